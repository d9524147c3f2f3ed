package provider;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.gms.fitness.data.DataSource;

import app.activity.callbacks.SingleUseValue;
import kotlin.jvm.functions.Function1;
import api2.ApiServices;
import json.JsonMappers;
import okhttp3.OkHttpClient;

/**
 * Static access to the app's data sources.
 */
public final class RepositoryProvider {
    private RepositoryProvider() {}

    private static ApiServices apiServices;

    /** The member's session (login.SessionManager registers itself here); its token signs each call. */
    public static login2.AuthView session;

    /**
     * The app's Call-based services (AppApi, WorkoutProgramApi), built once on the app's Gson. Each
     * call hands out the session's current token as the cookieJar's Basic credentials.
     */
    public static synchronized ApiServices getApiServices() {
        if (apiServices == null) {
            apiServices = new ApiServices(new OkHttpClient(), JsonMappers.getJsonMapper());
        }
        if (session != null) {
            apiServices.cookieJar.credentials = session.getAuthToken();
        }
        return apiServices;
    }

    /**
     * Fitness data typed in by hand (Google Fit's "user_input" stream) is not counted.
     */
    public static boolean isExcludedSource(DataSource dataSource) {
        return dataSource != null && "user_input".equals(dataSource.getStreamName());
    }

    /**
     * Hands each value of the live data to the callback while the owner is active. A
     * SingleUseValue is unwrapped, and one already taken (or holding null) is skipped.
     */
    public static <T> void observe(LiveData<T> liveData, LifecycleOwner owner, Function1 callback) {
        liveData.observe(owner, value -> {
            if (value instanceof SingleUseValue) {
                Object content = ((SingleUseValue<?>) value).takeOnce();
                if (content != null) {
                    callback.invoke(content);
                }
            } else if (value != null) {
                callback.invoke(value);
            }
        });
    }

    /** The same as observe, for live data of one-time events. */
    public static <T> void observeEvent(LiveData<T> liveData, LifecycleOwner owner, Function1 callback) {
        observe(liveData, owner, callback);
    }
}

package provider;

import com.google.android.gms.fitness.data.DataSource;

import api2.ApiServices;
import json.JsonMappers;
import okhttp3.OkHttpClient;

/**
 * Static access to the app's data sources.
 */
public final class RepositoryProvider {
    private RepositoryProvider() {}

    private static ApiServices apiServices;

    /**
     * The app's Call-based services (AppApi, WorkoutProgramApi), built once on the app's Gson. The
     * session puts the member's credentials into its cookieJar.
     */
    public static synchronized ApiServices getApiServices() {
        if (apiServices == null) {
            apiServices = new ApiServices(new OkHttpClient(), JsonMappers.getJsonMapper());
        }
        return apiServices;
    }

    /**
     * Fitness data typed in by hand (Google Fit's "user_input" stream) is not counted.
     */
    public static boolean isExcludedSource(DataSource dataSource) {
        return dataSource != null && "user_input".equals(dataSource.getStreamName());
    }
}

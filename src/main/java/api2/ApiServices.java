/*
 * Builds one Retrofit instance over a copy of the given OkHttpClient, with the auth and app-header
 * interceptors and 30-second connect and read timeouts, and creates the two API interfaces from
 * it. The base URL is read from ConfigHolder once, at construction, so it must be set before this
 * object is built, and later changes do not reach these services.
 */
package api2;

import app.activity.callbacks.ConfigHolder;
import app.api.AppApi;
import app.api.WorkoutProgramApi;
import app.http.AppHeadersInterceptor;
import app.http.BasicAuthInterceptor;
import com.google.gson.Gson;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiServices {
    /**
     * mainService and api point to the same generated proxy.
     */
    public AppApi mainService;
    public AppApi api;
    public WorkoutProgramApi authService;
    /**
     * This is the same interceptor instance that is added to the client below, and it is public so
     * callers can reach it.
     */
    public BasicAuthInterceptor cookieJar = new BasicAuthInterceptor();

    public ApiServices(OkHttpClient httpClient, Gson gson) {
        OkHttpClient client;
        // newBuilder leaves the caller's client unchanged while sharing its connection pool and
        // dispatcher.
        OkHttpClient.Builder builder = httpClient.newBuilder();
        builder.addInterceptor(cookieJar);
        builder.addInterceptor(new AppHeadersInterceptor());
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        client = builder.build();

        Retrofit.Builder builder1 = new Retrofit.Builder();
        builder1.baseUrl(ConfigHolder.instance.getBaseUrl());
        builder1.client(client);
        Objects.requireNonNull(gson, "gson == null");
        GsonConverterFactory factory = GsonConverterFactory.create(gson);
        builder1.addConverterFactory(factory);
        final Retrofit retrofit = builder1.build();
        mainService = retrofit.create(AppApi.class);
        api = mainService;
        authService = retrofit.create(WorkoutProgramApi.class);
    }
}

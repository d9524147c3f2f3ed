package api2;

import app.activity.callbacks.ConfigHolder;
import app.api.AppApi;
import app.api.WorkoutProgramApi;
import app.http.AppHeadersInterceptor;
import app.http.BasicAuthInterceptor;
import com.google.gson.Gson;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class ApiServices {
    public AppApi mainService;
    public WorkoutProgramApi authService;
    public BasicAuthInterceptor cookieJar = new BasicAuthInterceptor();

    public ApiServices(nj.b0_2 httpClient, Gson gson) {
        nj.b0_2 client;
        nj.b0_2.a_2 builder = new nj.b0_2.a_2();
        builder.a = httpClient.p;
        builder.b = httpClient.q;
        oi.g_2.P(builder.c, httpClient.r);
        oi.g_2.P(builder.d, httpClient.s);
        builder.e = httpClient.t;
        builder.f = httpClient.u;
        builder.g = httpClient.v;
        builder.h = httpClient.w;
        builder.i = httpClient.x;
        builder.j = httpClient.y;
        builder.k = httpClient.z;
        builder.l = httpClient.A;
        builder.m = httpClient.B;
        builder.n = httpClient.C;
        builder.o = httpClient.D;
        builder.p = httpClient.E;
        builder.q = httpClient.F;
        builder.r = httpClient.G;
        builder.s = httpClient.H;
        builder.t = httpClient.I;
        builder.u = httpClient.J;
        builder.v = httpClient.K;
        builder.w = httpClient.L;
        builder.x = httpClient.M;
        builder.y = httpClient.N;
        builder.z = httpClient.O;
        builder.A = httpClient.P;
        builder.B = httpClient.Q;
        builder.C = com.nordaza.fitnessworld.R;
        builder.D = httpClient.S;
        builder.a(cookieJar);
        builder.a(new AppHeadersInterceptor());
        builder.b(30L, TimeUnit.SECONDS);
        builder.c(30L, TimeUnit.SECONDS);
        client = new nj.b0_2(builder);

        sk.a0_2.b_2 builder1 = new sk.a0_2.b_2();
        builder1.a(ConfigHolder.instance.getBaseUrl());
        builder1.b = client;
        Objects.requireNonNull(gson, "gson == null");
        uk.a_2 factory = new uk.a_2(gson);
        builder1.d.add(factory);
        final sk.a0_2 retrofit = builder1.b();
        mainService = retrofit.b(AppApi.class);
        authService = retrofit.b(WorkoutProgramApi.class);
    }
}

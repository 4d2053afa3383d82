/*
 * Builds one Retrofit instance lazily, on the first getInstance call, from two string resources
 * read through MyApp's context, and creates both API interfaces from it. An OkHttp interceptor
 * sends every request for the map host to the scheme, host and port of map_base_url, keeping its
 * path and query. Absolute map URLs in the interfaces therefore reach the configured server.
 * Callers share the two interfaces through the getters.
 */
package com.example.yunhuokuaiche.util;

import android.content.Context;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.model.DriverApi;
import com.example.yunhuokuaiche.mvp.model.MyApi;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one HTTP client of the app. Relative API paths resolve against the api_base_url setting;
 * requests to MyApi's absolute Tencent web-service URLs go to the map_base_url setting instead.
 */
public class HttpManager {
    private static final String MAP_HOST = "apis.map.qq.com";
    private static HttpManager instance;
    private final MyApi myApi;
    private final DriverApi driverApi;

    private HttpManager() {
        Context context = MyApp.getContext();
        // Parsed once, at construction; HttpUrl.get throws IllegalArgumentException if the
        // resource is not a valid http or https URL, and then no instance is built.
        final HttpUrl map = HttpUrl.get(context.getString(R.string.map_base_url));
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        HttpUrl url = request.url();
                        // Only the host is compared, so the map host is redirected whatever scheme
                        // or port the request had; other hosts pass through untouched.
                        if (MAP_HOST.equals(url.host())) {
                            url = url.newBuilder().scheme(map.scheme()).host(map.host()).port(map.port()).build();
                            request = request.newBuilder().url(url).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
        // Retrofit requires the base URL to end with "/", and relative paths in the interfaces
        // resolve against it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        myApi = retrofit.create(MyApi.class);
        driverApi = retrofit.create(DriverApi.class);
    }

    public static synchronized HttpManager getInstance() {
        // The synchronized method ensures that only one client and one pair of interfaces are
        // built, even when the first calls come from several threads.
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    public MyApi getMyApi() {
        return myApi;
    }

    public DriverApi getDriverApi() {
        return driverApi;
    }
}

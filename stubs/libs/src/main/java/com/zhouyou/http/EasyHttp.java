// Stand-in for RxEasyHttp's EasyHttp: keeps the base URL and the interceptors, builds one OkHttp
// client lazily and hands out POST requests that resolve relative URLs against the base URL.
package com.zhouyou.http;

import android.app.Application;
import android.content.Context;

import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class EasyHttp {
    private static final EasyHttp INSTANCE = new EasyHttp();
    private static Application application;

    private final List<Interceptor> interceptors = new ArrayList<>();
    private String baseUrl;
    private OkHttpClient client;

    private EasyHttp() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    /** The application given to init, or null before it. */
    public static Context getContext() {
        return application;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public synchronized EasyHttp setBaseUrl(String url) {
        baseUrl = url;
        return this;
    }

    public synchronized EasyHttp addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        client = null; // rebuilt with the new interceptor on the next call
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            for (Interceptor i : interceptors) {
                builder.addInterceptor(i);
            }
            client = builder.build();
        }
        return client;
    }

    /** An absolute URL as it is; a relative one against the base URL; null when neither works. */
    public synchronized HttpUrl resolve(String url) {
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) {
            return absolute;
        }
        HttpUrl base = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        return base == null ? null : base.resolve(url);
    }
}

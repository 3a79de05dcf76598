package com.xy.four_u;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain HTTP to the stub shop server, beside the app: fetches a page as a WebView would, and calls
 * the server's test/... routes.
 */
public final class StubHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private StubHttp() {
    }

    /** The body of a GET; fails on a status other than 200. */
    public static String get(String url) throws IOException {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (response.code() != 200) {
                throw new AssertionError("HTTP " + response.code() + " for " + url);
            }
            return response.body().string();
        }
    }

    /** POSTs a route's fields (name, value, ...) and returns the JSON reply. */
    public static String post(String route, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(BuildConfig.BASE_URL + "?route=" + route).post(form.build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            return response.body().string();
        }
    }
}

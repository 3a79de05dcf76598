package com.xy.four_u.data.net;

import android.text.TextUtils;

import com.xy.four_u.data.local.SpHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the token saved at login as the "token" header, so the server knows the user.
 */
class TokenInterceptor implements Interceptor {
    public static final String TOKEN = "token";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = SpHelper.getInstance().getToken();
        // Without a token, null or empty, as before login, the request goes out unchanged.
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        // header() replaces any token header the request already carried.
        return chain.proceed(request.newBuilder().header(TOKEN, token).build());
    }
}

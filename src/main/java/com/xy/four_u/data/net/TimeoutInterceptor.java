/*
 * Lets one request override the client's connect, read and write timeouts through headers named by
 * the three constants, each value in milliseconds. CommonApi.postComment, for example, sets all
 * three to 30000, so that request waits up to 30 seconds.
 */
package com.xy.four_u.data.net;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class TimeoutInterceptor implements Interceptor {
    public static final String CONNECT_TIMEOUT = "CONNECT_TIMEOUT";
    public static final String READ_TIMEOUT = "READ_TIMEOUT";
    public static final String WRITE_TIMEOUT = "WRITE_TIMEOUT";

    @Override
    public Response intercept(Chain chain) throws IOException {
        int connectTimeOut = chain.connectTimeoutMillis();
        int readTimeOut = chain.readTimeoutMillis();
        int writeTimeOut = chain.writeTimeoutMillis();

        Request request = chain.request();

        String newConnectTimeOutStr = request.header(CONNECT_TIMEOUT);
        String newReadTimeOutStr = request.header(READ_TIMEOUT);
        String newWriteTimeOutStr = request.header(WRITE_TIMEOUT);

        // A missing or empty header keeps the chain's current value. A non-numeric value makes
        // Integer.parseInt throw NumberFormatException out of intercept.
        int newConnectTimeOutStrInt = TextUtils.isEmpty(newConnectTimeOutStr) ? connectTimeOut : Integer.parseInt(newConnectTimeOutStr);
        int newReadTimeOutStrInt = TextUtils.isEmpty(newReadTimeOutStr) ? readTimeOut : Integer.parseInt(newReadTimeOutStr);
        int newWriteTimeOutStrInt = TextUtils.isEmpty(newWriteTimeOutStr) ? writeTimeOut : Integer.parseInt(newWriteTimeOutStr);

        // OkHttp allows these with* calls only outside network interceptors, which is why
        // RetrofitClient adds this class with addInterceptor. The new timeouts apply to this
        // proceed call, and the request is passed on unchanged, timeout headers included.
        return chain.withConnectTimeout(newConnectTimeOutStrInt, TimeUnit.MILLISECONDS)
                .withReadTimeout(newReadTimeOutStrInt, TimeUnit.MILLISECONDS)
                .withWriteTimeout(newWriteTimeOutStrInt, TimeUnit.MILLISECONDS)
                .proceed(request);
    }
}

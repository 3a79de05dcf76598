package com.xy.four_u.data.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 设置请求头: TimeoutInterceptor has read its timeout headers by now, so they are dropped here and
 * never go on the wire.
 */
class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // If this ran before TimeoutInterceptor, the timeout headers would be gone before they
        // were read.
        Request request = chain.request().newBuilder()
                .removeHeader(TimeoutInterceptor.CONNECT_TIMEOUT)
                .removeHeader(TimeoutInterceptor.READ_TIMEOUT)
                .removeHeader(TimeoutInterceptor.WRITE_TIMEOUT)
                .build();
        return chain.proceed(request);
    }
}

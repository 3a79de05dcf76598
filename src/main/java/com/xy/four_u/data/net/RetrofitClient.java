/*
 * Builds and holds one Retrofit instance for the app, created lazily on the first getInstance
 * call. It combines the base URL from BuildConfig with an OkHttp client carrying timeout, header,
 * token and logging interceptors. It also registers scalars and Gson converters and the LiveData
 * call adapter factory. getApi then hands out CommonApi implementations backed by that instance.
 */
package com.xy.four_u.data.net;

import com.xy.four_u.BuildConfig;
import com.xy.four_u.utils.LogUtils;
import com.xy.four_u.utils.StringUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {
    private static RetrofitClient instance;
    private CommonApi commonApi;
    private Retrofit retrofit;

    private RetrofitClient() {
        init();
    }

    /**
     * The outer null check skips the lock once the client exists. The inner check stops two
     * threads that both saw null from each building a client.
     */
    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    private void init() {
        // Retrofit asks converter factories in the order they were added, and Gson accepts any
        // type. Scalars must therefore come first so that String responses and String request
        // parts stay raw text.
        retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(buildOkHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();
    }

    /**
     * Only CommonApi is supported, and any other class gets null. Each call creates a new proxy
     * from the shared Retrofit, which caches parsed method annotations.
     */
    public <T> T getApi(Class<T> apiClass) {
        if (apiClass == CommonApi.class) {
            return retrofit.create(apiClass);
        }
        return null;
    }

    private OkHttpClient buildOkHttpClient() {
        HttpLoggingInterceptor.Logger logger = new HttpLoggingInterceptor.Logger() {

            @Override
            public void log(String message) {
                LogUtils.d(StringUtils.unicodeToCn(message));
            }
        };
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(logger);
        // 只记录请求行，避免密码、卡号和token写入日志
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Application interceptors run in the order added. TimeoutInterceptor adjusts the chain's
        // timeouts before the others proceed, and the logger, added last, sees the request after
        // the header and token interceptors have run.
        return new OkHttpClient.Builder()
                //  连接超时时间
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new TimeoutInterceptor())
                //设置请求头的拦截器
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new TokenInterceptor())
                    //日志拦截器
                .addInterceptor(loggingInterceptor)
                .build();
    }
}

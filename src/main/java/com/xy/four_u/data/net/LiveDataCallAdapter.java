/*
 * Wraps a Retrofit call in LiveData that sends the request once, when the LiveData first gains an
 * active observer, and posts a single ApiRespond with the outcome. A 2xx response yields EMPTY for
 * 204 or SUCCESS otherwise, both carrying the parsed body. Any other status, or a transport or
 * parsing failure, yields ERROR with null data and a user-facing message picked by status code or
 * exception type.
 */
package com.xy.four_u.data.net;

import androidx.lifecycle.LiveData;

import java.io.InterruptedIOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * R is the body type. Retrofit calls responseType to choose the body converter, so respondtype
 * must describe R itself, not the LiveData or ApiRespond around it; adapt then wraps each new
 * Call.
 */
public class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiRespond<R>>> {
    private Type respondtype;

    public LiveDataCallAdapter(Type respondtype) {
        this.respondtype = respondtype;
    }

    @Override
    public Type responseType() {
        return respondtype;
    }

    @Override
    public LiveData<ApiRespond<R>> adapt(final Call<R> call) {
        return new LiveData<ApiRespond<R>>() {
            // onActive runs again each time the observer count rises from zero, for example when a
            // screen returns to the foreground. The flag lets only the first of these enqueue,
            // since a Retrofit Call runs once and a second enqueue would throw. Later observers
            // receive the last posted value instead of triggering a new request.
            AtomicBoolean started = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                if (started.compareAndSet(false, true)) {
                    call.enqueue(new Callback<R>() {
                        @Override
                        public void onResponse(Call<R> call, Response<R> response) {
                            //SUCCESS code 2xx
                            if (response.isSuccessful()) {
                                //EMPTY code==204
                                if (response.code() == 204 || response == null) {
                                    // A 204 carries no body, so data is null here while the status
                                    // is EMPTY.
                                    ApiRespond<R> respond = new ApiRespond<>(response.body(),
                                            ApiRespond.Status.EMPTY,
                                            null);
                                    // postValue may be called from any thread; LiveData delivers
                                    // the value to observers on the main thread.
                                    postValue(respond);
                                } else {
                                    ApiRespond<R> respond = new ApiRespond<>(response.body(),
                                            ApiRespond.Status.SUCCESS,
                                            null);
                                    postValue(respond);
                                }
                            } else {
                                //code==500 服务器异常
                                if(response.code() == 500){
                                    // A 500 is reported with the same text as a failed connection,
                                    // not the server's reason phrase.
                                    ApiRespond<R> respond = new ApiRespond<>(null,
                                            ApiRespond.Status.ERROR,
                                            "无法连接到服务器");
                                    postValue(respond);
                                }else {
                                    //ERROR
                                    ApiRespond<R> respond = new ApiRespond<>(null,
                                            ApiRespond.Status.ERROR,
                                            response.message());
                                    // Other non-2xx codes, such as 404, surface the HTTP reason
                                    // phrase from the status line.
                                    postValue(respond);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<R> call, Throwable t) {
                            // The order of checks matters. SocketTimeoutException is a subclass of
                            // InterruptedIOException, so testing it first is what gives timeouts
                            // their own network-status message; with the branches swapped,
                            // timeouts would get the server message.
                            if (t instanceof ConnectException) {
                                ApiRespond<R> respond = new ApiRespond<>(null,
                                        ApiRespond.Status.ERROR,
                                        "无法连接到服务器");
                                postValue(respond);
                            } else if (t instanceof SocketTimeoutException) {
                                //请确认网络连接状态
                                ApiRespond<R> respond = new ApiRespond<>(null,
                                        ApiRespond.Status.ERROR,
                                        "请确认网络连接状态");
                                postValue(respond);
                            } else if(t instanceof InterruptedIOException){
                                // Remaining InterruptedIOExceptions, such as OkHttp's whole-call
                                // timeout, reuse the server message.
                                ApiRespond<R> respond = new ApiRespond<>(null,
                                        ApiRespond.Status.ERROR,
                                        "无法连接到服务器");
                                postValue(respond);
                            }else{
                                //ERROR
                                ApiRespond<R> respond = new ApiRespond<>(null,
                                        ApiRespond.Status.ERROR,
                                        "发生了错误");
                                // Everything else ends up here, including Gson conversion errors
                                // on a malformed body, which Retrofit reports through onFailure.
                                postValue(respond);
                            }
                        }
                    });
                }
            }
        };
    }
}

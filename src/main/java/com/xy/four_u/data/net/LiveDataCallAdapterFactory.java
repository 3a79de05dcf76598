/*
 * Retrofit asks get about each API method; it claims methods that return LiveData and hands a
 * LiveDataCallAdapter the body type found inside ApiRespond.
 */
package com.xy.four_u.data.net;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Adapts CommonApi methods declared as LiveData&lt;ApiRespond&lt;X&gt;&gt;; methods returning Call are left
 * to Retrofit.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != LiveData.class) {
            // Null tells Retrofit this factory does not apply, so other adapters, such as the
            // built-in Call one, are tried.
            return null;
        }
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(observableType) != ApiRespond.class
                || !(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("LiveData must hold ApiRespond<X>");
        }
        // For LiveData<ApiRespond<AddBasket>>, the body type passed on is AddBasket.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
        return new LiveDataCallAdapter<>(bodyType);
    }
}

package com.zallario.fapi.predictor.util;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets WebService methods return LiveData of the response body.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Returns null for any return type other than LiveData, so Retrofit tries the next factory.
     */
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            // A raw LiveData gives no body type to convert into.
            throw new IllegalArgumentException("LiveData return type must be parameterized");
        }
        // For LiveData<? extends Foo> this yields Foo, the type Retrofit converts the body into.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new LiveDataCallAdapter<>(bodyType);
    }
}

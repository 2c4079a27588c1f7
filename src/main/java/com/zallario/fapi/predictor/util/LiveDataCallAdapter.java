package com.zallario.fapi.predictor.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapts a call into a LiveData that runs it once, on its first active observer, and then emits
 * the body, or null when the request failed.
 */
public class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<R>> {
    private final Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public LiveData<R> adapt(Call<R> call) {
        return new LiveData<R>() {
            // A Retrofit Call can be enqueued only once, so this flag keeps later activations from
            // enqueueing it again.
            AtomicBoolean started = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                // Later activations reuse the first result instead of sending the request again.
                if (started.compareAndSet(false, true)) {
                    // postValue is used in both callbacks because it may be called from any
                    // thread; an observer arriving later gets the last value.
                    call.enqueue(new Callback<R>() {
                        @Override
                        public void onResponse(@NonNull Call<R> call, @NonNull Response<R> response) {
                            // An error status has no body, so it is posted as null too.
                            postValue(response.body());
                        }

                        @Override
                        public void onFailure(@NonNull Call<R> call, @NonNull Throwable throwable) {
                            // A failure also posts null, so observers cannot tell it from an error
                            // status by the value alone.
                            postValue(null);
                        }
                    });
                }
            }
        };
    }
}

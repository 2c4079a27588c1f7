package com.zallario.fapi.predictor.util;

import androidx.lifecycle.LiveData;

/**
 * A LiveData class that has {@code null} value.
 */
public class AbsentLiveData<T> extends LiveData<T> {
    private AbsentLiveData() {
        // Observers therefore get one null, once the post reaches the main thread.
        postValue(null);
    }

    public static <T> LiveData<T> create() {
        return new AbsentLiveData<>();
    }
}

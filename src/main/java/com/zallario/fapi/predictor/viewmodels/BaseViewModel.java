/*
 * Base for view models that expose rows through one stable LiveData while the source query can be
 * swapped. getRowsById detaches the shared observer from the old source, lets the subclass replace
 * data in setData, then observes the new source, copying each emission into currentRows.
 */
package com.zallario.fapi.predictor.viewmodels;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

public abstract class BaseViewModel<T> extends AndroidViewModel {

    protected LiveData<List<T>> data;
    private MutableLiveData<List<T>> currentRows = new MutableLiveData<>();
    private final Observer<List<T>> observer = rows -> {
        currentRows.setValue( rows );
    };

    public BaseViewModel(Application application) {
        super(application);
    }

    public LiveData<List<T>> getCurrentRows(){
        return currentRows;
    }

    public void getRowsById(final Bundle params) {
        if ( data != null ) {
            data.removeObserver( observer );
        }

        setData(params);

        if ( data != null ) {
            // observeForever has no lifecycle owner, so the observer stays attached until it is
            // removed here or in onCleared.
            data.observeForever( observer );
        }
    }

    protected abstract void setData(final Bundle params);

    @Override
    protected void onCleared() {
        super.onCleared();
        if ( data != null ) {
            data.removeObserver( observer );
        }
    }
}

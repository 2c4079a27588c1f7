/*
 * Runs one network fetch per instance and reports the outcome as a Resource<Boolean>. It reports
 * loading first, then success once the body has been parsed and saved, or an error. The
 * constructor posts fetchFromNetwork to the main thread. The response is parsed and saved on the
 * disk executor, and results go back to the main thread through setValue.
 */
package com.zallario.fapi.predictor.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zallario.fapi.predictor.AppExecutors;
import com.zallario.fapi.predictor.Config;
import com.zallario.fapi.predictor.api.ApiResponse;
import com.zallario.fapi.predictor.util.Objects;
import com.zallario.fapi.predictor.vo.Resource;
import com.zallario.fapi.predictor.vo.network.BaseData;

import timber.log.Timber;

/**
 * A generic class that fetches data from the network, hands the parsed body to
 * {@link #saveCallResult} and reports the outcome as a {@link Resource}.
 */
public abstract class NetworkBoundResource<RequestType> {
    private final AppExecutors appExecutors;

    private final MediatorLiveData<Resource<Boolean>> result = new MediatorLiveData<>();

    protected abstract LiveData<String> createCall();
    protected abstract boolean saveCallResult(@NonNull BaseData<RequestType> item);

    private final Class requestClass;

    /**
     * Must run on the main thread, because result.setValue is called directly. Posting the fetch
     * lets the constructor and asLiveData return before createCall runs.
     */
    NetworkBoundResource(AppExecutors appExecutors, Class requestClass) {
        this.appExecutors = appExecutors;
        this.requestClass = requestClass;
        result.setValue(Resource.loading(null));
        appExecutors.mainThread().execute(() -> fetchFromNetwork());
    }

    /**
     * Switches to the main thread so it can be called from the disk executor, and skips any value
     * equal to the current one.
     */
    private void setValue(Resource<Boolean> newValue) {
        appExecutors.mainThread().execute(() -> {
            if (!Objects.equals(result.getValue(), newValue)) {
                result.setValue(newValue);
            }
        });
    }

    private void fetchFromNetwork() {
        LiveData<String> apiCall = createCall();

        // Only the first emission is handled, because the source is removed right away.
        result.addSource(apiCall, response -> {
            Timber.tag(Config.NETWORK_TAG).d("Response: %s", response);
            ApiResponse apiResponse = new ApiResponse(response);
            result.removeSource(apiCall);
            if (apiResponse.isSuccessful()) {
                appExecutors.diskIO().execute(() -> {
                    BaseData<RequestType> processedResponse = processResponse(apiResponse);
                    if (processedResponse == null)
                        onFetchFailed();
                    else {
                        // The boolean returned by saveCallResult is not read. success(true) is
                        // posted whenever parsing produced a body.
                        saveCallResult(processedResponse);
                        setValue(Resource.success(true));
                    }
                });
            } else {
                onFetchFailed();
            }
        });
    }

    /**
     * Overrides should call super so the error is still posted. This method may run on either the
     * main thread or the disk executor.
     */
    protected void onFetchFailed() {
        setValue(Resource.error("Fetch failed", false));
    }

    // returns a LiveData that represents the resource
    LiveData<Resource<Boolean>> asLiveData() {
        return result;
    }

    private BaseData<RequestType> processResponse(ApiResponse response) {
        return response.getBody(requestClass);
    }
}

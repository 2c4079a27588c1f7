/*
 * Loads one remote data file for a caller-supplied table and keeps that table in step with it,
 * guarded by a named increment. load connects a NetworkBoundResource to requestCall, which asks
 * WebService for the file named in RepoInfo under Config.api_version. It also connects a save step
 * that diffs the stored rows against the response and then records the payload's cache_inc in
 * incrementDao. Unlike BaseRepo, the dao and element class are passed in on each call, so one
 * singleton serves every table.
 */
package com.zallario.fapi.predictor.repository;

import androidx.lifecycle.LiveData;

import com.zallario.fapi.predictor.AppExecutors;
import com.zallario.fapi.predictor.Config;
import com.zallario.fapi.predictor.api.WebService;
import com.zallario.fapi.predictor.db.dao.BaseDataDao;
import com.zallario.fapi.predictor.db.dao.IncrementDao;
import com.zallario.fapi.predictor.util.Functions;
import com.zallario.fapi.predictor.vo.Resource;
import com.zallario.fapi.predictor.vo.model.Increment;
import com.zallario.fapi.predictor.vo.network.BaseData;
import com.zallario.fapi.predictor.vo.utils.RepoInfo;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
class DataRepo{
    private final AppExecutors appExecutors;
    private final WebService webService;
    private final IncrementDao incrementDao;

    @Inject
    DataRepo(AppExecutors appExecutors, WebService webService, IncrementDao incrementDao) {
        this.appExecutors = appExecutors;
        this.webService = webService;
        this.incrementDao = incrementDao;
    }

    private void onFetchDataFailed(){

    }

    private LiveData<String> requestCall(String filename){
        return webService.getData(Config.api_version, filename);
    }
    /**
     * Reads the current rows and has Functions split them against the response into insert, update
     * and delete lists. All three lists go to dao.checkLists in that order. Each list is computed
     * once for the log and again for the call.
     */
    private <ObjectType> void saveResult(BaseData<ObjectType> data, BaseDataDao<ObjectType> dao, RepoInfo repoInfo) {
        List<ObjectType> dbData = dao.getData();
        Timber.d("configInsert:" + Functions.getToInsertList(dbData, data.data));
        Timber.d("configUpdate:" + Functions.getToUpdateList(dbData, data.data));
        Timber.d("configDelete:" + Functions.getToDeleteList(dbData, data.data));
        dao.checkLists(Functions.getToInsertList(dbData, data.data),
                Functions.getToUpdateList(dbData, data.data),
                Functions.getToDeleteList(dbData, data.data));
    }

    /**
     * increment must be non-null, because saveCallResult reads its name and saved_value.
     */
    public <ObjectType> LiveData<Resource<Boolean>> load(Increment increment, BaseDataDao<ObjectType> dao, RepoInfo repoInfo){
        return new NetworkBoundResource<ObjectType>(appExecutors, repoInfo.getObjectClass()) {

            @Override
            protected boolean saveCallResult(BaseData<ObjectType> item) {
                // Uses the same skip rule as BaseRepo: a cache_inc of 0, or one equal to the
                // stored saved_value, returns false and leaves the table untouched.
                if (item.cache_inc == 0 || item.cache_inc == increment.saved_value)
                    return false;
                try {
                    Increment nIncrement = new Increment();
                    nIncrement.name = increment.name;
                    nIncrement.value = item.cache_inc;
                    nIncrement.saved_value = item.cache_inc;

                    // The table is reconciled before the new increment is written. An exception
                    // during the save leaves the old saved_value in place, so a later check
                    // fetches again.
                    DataRepo.this.saveResult(item, dao, repoInfo);
                    incrementDao.update(nIncrement);

                    Timber.i("DataRepo saveCallResult success: inc_name=" + increment.name + "; old_value=" +
                            increment.saved_value + "; new_value=" +
                            item.cache_inc);
                    return true;
                } catch (Exception e) {
                    Timber.e("DataRepo saveCallResult exception:" + increment);
                    Timber.e(e);
                    return false;
                }
            }

            @Override
            protected LiveData<String> createCall() {
                return DataRepo.this.requestCall(repoInfo.getFileName());
            }

            @Override
            protected void onFetchFailed() {
                super.onFetchFailed();
                DataRepo.this.onFetchDataFailed();
            }
        }.asLiveData();
    }

}

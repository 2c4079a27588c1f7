/*
 * Fetches a remote payload for one id, writes it through a subclass hook and records the payload's
 * cache increment so that an identical payload is not saved twice. load builds a
 * NetworkBoundResource whose network call and save step go to requestCall and saveResult, and it
 * returns that resource's LiveData status. The dao field decides how the increment is kept. With a
 * dao, the increment row is updated here after a save. With no dao, the stored "global" increment
 * is the reference value and the subclass's saveResult stores it.
 */
package com.zallario.fapi.predictor.repository;

import androidx.lifecycle.LiveData;

import com.zallario.fapi.predictor.AppExecutors;
import com.zallario.fapi.predictor.Config;
import com.zallario.fapi.predictor.api.WebService;
import com.zallario.fapi.predictor.db.dao.IncrementDao;
import com.zallario.fapi.predictor.util.Functions;
import com.zallario.fapi.predictor.vo.Resource;
import com.zallario.fapi.predictor.vo.model.Increment;
import com.zallario.fapi.predictor.vo.network.BaseData;
import com.zallario.fapi.predictor.vo.utils.BaseId;

import timber.log.Timber;

abstract class BaseRepo<ObjectType, ObjectDao> {

    private AppExecutors appExecutors;
    WebService webService;
    IncrementDao incrementDao;
    /**
     * May be null. A null dao sends saveCallResult down the global-increment path.
     */
    ObjectDao dao;

    BaseRepo(AppExecutors appExecutors, WebService webService, IncrementDao incrementDao, ObjectDao dao) {
        this.appExecutors = appExecutors;
        this.webService = webService;
        this.incrementDao = incrementDao;
        this.dao = dao;
    }

    /**
     * Runs on the disk executor inside saveCallResult. An exception thrown here is caught there,
     * and the increment is left unchanged.
     */
    abstract void saveResult(BaseData<ObjectType> data, BaseId baseId);
    abstract LiveData<String> requestCall(BaseId baseId);
    abstract void onFetchDataFailed();


    public LiveData<Resource<Boolean>> load(Increment increment, BaseId baseId){
        // The class derived here is passed to NetworkBoundResource, which uses it to parse the
        // response body into BaseData of this type.
        Class<ObjectType> tClass = (Class<ObjectType>)Functions.getGenericParameterClass(this.getClass(), 0);
        return new NetworkBoundResource<ObjectType>(appExecutors, tClass) {
            @Override
            protected boolean saveCallResult(BaseData<ObjectType> item) {
                Timber.tag(Config.NETWORK_TAG).d("@saveCallResult");

                // Without a dao the global increment is used as the reference value
                Increment incrementCheck = increment;
                if (incrementCheck == null && dao == null){
                    incrementCheck = incrementDao.getIncrement("global");
                    if (incrementCheck == null) {
                        incrementCheck = new Increment();
                        incrementCheck.name = "global";
                        incrementCheck.value = -1;
                    }
                }

                // A cache_inc of zero, or one equal to the stored value, means nothing is new. For
                // example, a stored saved_value of 5 with cache_inc 5 returns false without
                // saving, while cache_inc 6 saves and records 6.
                if (item.cache_inc == 0 || item.cache_inc == incrementCheck.saved_value)
                    return false;
                try {
                    if (dao != null){
                        Increment increment = new Increment();
                        increment.name = incrementCheck.name;
                        increment.value = item.cache_inc;
                        increment.saved_value = item.cache_inc;

                        // The save runs before the increment update. If the save throws, the new
                        // value is never recorded, so the next fetch tries again.
                        saveResult(item, baseId);
                        incrementDao.update(increment);
                    }
                    else{
                        saveResult(item, baseId);
                    }

                    Timber.i("BaseRepo saveCallResult success: inc_name=" + incrementCheck.name + "; old_value="
                            + incrementCheck.saved_value + "; new_value=" + item.cache_inc);
                    return true;
                } catch (Exception e) {
                    Timber.e("BaseRepo saveCallResult exception:%s", incrementCheck);
                    Timber.e(e);
                    return false;
                }
            }

            @Override
            protected LiveData<String> createCall() {
                Timber.tag(Config.NETWORK_TAG).d("@createCall");
                return requestCall(baseId);
            }

            @Override
            protected void onFetchFailed() {
                super.onFetchFailed();
                Timber.tag(Config.NETWORK_TAG).d("@onFetchFailed");
                BaseRepo.this.onFetchDataFailed();
            }
        }.asLiveData();
    }

}

/*
 * Syncs the local set of increment rows with the server's list for an id and keeps the "global"
 * row in step with the payload's cache_inc. It passes a null dao to BaseRepo, so BaseRepo compares
 * against the stored global increment and leaves every increment write to saveResult here.
 */
package com.zallario.fapi.predictor.repository;

import androidx.lifecycle.LiveData;

import com.zallario.fapi.predictor.AppExecutors;
import com.zallario.fapi.predictor.Config;
import com.zallario.fapi.predictor.api.WebService;
import com.zallario.fapi.predictor.db.dao.IncrementDao;
import com.zallario.fapi.predictor.util.Functions;
import com.zallario.fapi.predictor.vo.model.Increment;
import com.zallario.fapi.predictor.vo.network.BaseData;
import com.zallario.fapi.predictor.vo.utils.BaseId;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GlobalIncrementsRepo extends BaseRepo<Increment, Object> {

    @Inject
    GlobalIncrementsRepo(AppExecutors appExecutors, WebService webService, IncrementDao incrementDao) {
        super(appExecutors, webService, incrementDao, null);
    }

    @Override
    void onFetchDataFailed() {

    }

    @Override
    LiveData<String> requestCall(BaseId baseId) {
        // baseId.baseId selects which list is requested, together with Config.api_version.
        return webService.getGlobalIncrements(Config.api_version, baseId.baseId);
    }

    @Override
    void saveResult(BaseData<Increment> data, BaseId baseId) {
        // The diff lists are computed from the rows read here, before the global row is adjusted
        // below.
        List<Increment> incrementList = incrementDao.getIncrements();
        List<Increment> toInsertList = Functions.getToInsertList(incrementList, data.data);
        List<Increment> toUpdateList = Functions.getToUpdateList(incrementList, data.data);
        List<Increment> toDeleteList = Functions.getToDeleteList(incrementList, data.data);

        Increment globalIncr = null;
        for (Increment increment : incrementList){
            if (increment.name.equals("global")) {
                globalIncr = increment;
                break;
            }
        }

        // A missing global row is created and queued for insert, so checkLists is enough. An
        // existing row is changed in place and passed separately to checkListsWithGlobal. For
        // example, cache_inc 7 sets both value and saved_value to 7 in either case.
        boolean fromDb = true;
        if (globalIncr == null){
            globalIncr = new Increment();
            globalIncr.name = "global";
            globalIncr.value = data.cache_inc;
            globalIncr.saved_value = data.cache_inc;
            toInsertList.add(globalIncr);
            fromDb = false;
        }
        else {
            globalIncr.value = data.cache_inc;
            globalIncr.saved_value = data.cache_inc;
        }

        if (fromDb) {
            incrementDao.checkListsWithGlobal(toInsertList, toUpdateList, toDeleteList, globalIncr);
        }
        else {
            incrementDao.checkLists(toInsertList, toUpdateList, toDeleteList);
        }
    }
}

/*
 * Starts loads for three server data sets (app config, ads and ad names) and honours an order
 * among them: ads wait until app_config has been saved, and ad_names wait until ads has been
 * saved. checkIncrement picks the dao, element class and path for a name and starts DataRepo.load.
 * It then records the LiveData in a static map until that LiveData reports a result, so only one
 * load per name runs while the name is tracked. clearIncrements empties the map so the same names
 * can be started again.
 */
package com.zallario.fapi.predictor.repository;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.zallario.fapi.predictor.Config;
import com.zallario.fapi.predictor.api.ApiPaths;
import com.zallario.fapi.predictor.db.dao.AdDao;
import com.zallario.fapi.predictor.db.dao.config.AppConfigDao;
import com.zallario.fapi.predictor.db.dao.names.AdsNamesDao;
import com.zallario.fapi.predictor.vo.Resource;
import com.zallario.fapi.predictor.vo.model.Increment;
import com.zallario.fapi.predictor.vo.model.ad.Ad;
import com.zallario.fapi.predictor.vo.model.config.BaseConfig;
import com.zallario.fapi.predictor.vo.model.names.AdName;
import com.zallario.fapi.predictor.vo.utils.BaseId;
import com.zallario.fapi.predictor.vo.utils.RepoInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class IncrementRepo {

    private DataRepo dataRepo;
    private AppConfigDao appConfigDao;
    private AdDao adDao;
    private AdsNamesDao adsNamesDao;
    /**
     * Static, so every instance shares one in-flight map keyed by increment name. The constructor
     * replaces it with an empty map, which drops any entries held before.
     */
    private static HashMap<String, LiveData<Resource<Boolean>>> currentIncrements = new HashMap<String, LiveData<Resource<Boolean>>>();
    private int app_id;

    @Inject
    IncrementRepo(DataRepo dataRepo,
                  AppConfigDao appConfigDao,
                  AdDao adDao,
                  AdsNamesDao adsNamesDao,
                  @Named("app_id") int app_id) {
        this.dataRepo = dataRepo;
        this.appConfigDao = appConfigDao;
        this.adDao = adDao;
        this.adsNamesDao = adsNamesDao;
        this.app_id = app_id;
        currentIncrements = new HashMap<String, LiveData<Resource<Boolean>>>();
    }

    // An increment can load only after all of its dependencies have been saved at least once
    private boolean canLoad(List<Increment> increments, List<String> dependsIncrements){
        for (Increment increment: increments){
            // A dependency missing from increments does not block. For example, ads with
            // saved_value 0 blocks ad_names, but a list with no ads entry lets ad_names load.
            if (dependsIncrements.contains(increment.name) && increment.saved_value <= 0) return false;
        }
        return true;
    }

    /**
     * Must be called on the main thread, because observeForever below requires it.
     */
    public void checkIncrement(List<Increment> increments, Increment increment) {
        // A name that is already tracked is skipped, so repeated checks while its load runs start
        // no second request.
        if (currentIncrements.containsKey(increment.name))
            return;

        Timber.tag(Config.NETWORK_TAG).d("@checkIncrement: %s;", increment.name);

        LiveData<Resource<Boolean>> data = null;
        BaseId baseId = new BaseId();
        baseId.baseId = app_id;

        List<String> dependsIncrements = new ArrayList<>();
        switch (increment.name){
            case "app_config":
                data = dataRepo.load(increment, appConfigDao,
                        new RepoInfo<>(BaseConfig.class, String.format(ApiPaths.APP_CONFIG, app_id)));
                break;

            case "ad_names":
                dependsIncrements.add("ads");
                if (!canLoad(increments,dependsIncrements))
                    return;
                data = dataRepo.load(increment, adsNamesDao,
                        new RepoInfo<>(AdName.class, String.format(ApiPaths.AD_NAMES, app_id)));
                break;

            case "ads":
                dependsIncrements.add("app_config");
                if (!canLoad(increments, dependsIncrements))
                    return;
                data = dataRepo.load(increment, adDao,
                        new RepoInfo<>(Ad.class, String.format(ApiPaths.AD, app_id)));
                break;
        }
        // Names outside the three cases leave data null, so nothing is started or recorded.
        if (data == null)
            return;

        Timber.tag(Config.NETWORK_TAG).d("@checkIncrement: %s; data != null", increment.name);

        currentIncrements.put(increment.name, data);
        final LiveData<Resource<Boolean>> load = data;
        data.observeForever(new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(@Nullable Resource<Boolean> booleanResource) {
                // Resources with null data are ignored. The first resource that carries a value
                // ends tracking for this load.
                if (booleanResource == null || booleanResource.data == null)
                    return;
                load.removeObserver(this);
                // The identity check stops this older observer from removing a newer load for the
                // same name that was started after clearIncrements.
                if (currentIncrements.get(increment.name) == load) {
                    currentIncrements.remove(increment.name);
                }
                Timber.tag(Config.NETWORK_TAG).d("@checkIncrement: %s; data onChanged",increment.name);
            }
        });
    }


    public void clearIncrements(){
        currentIncrements.clear();
    }
}

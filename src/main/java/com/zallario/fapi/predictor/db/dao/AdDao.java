package com.zallario.fapi.predictor.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zallario.fapi.predictor.vo.model.ad.Ad;
import com.zallario.fapi.predictor.vo.model.ui.AdUI;

import java.util.List;

/**
 * Ad rows read through Room, with the ad_names relation attached to each row by the AdUI query.
 */
@Dao
public abstract class AdDao extends BaseDataDao1<Ad> {

    // Ads for apps that are not installed, in the current locale or the 'zz' fallback, grouped by priority
    @Transaction
    @Query("SELECT * FROM (SELECT * FROM ads WHERE `adPackage` NOT IN (:installedApps) AND (lang = :currentLocale OR lang = 'zz') ORDER BY `lang` = 'zz', RANDOM()) GROUP BY priority")
    public abstract LiveData<List<AdUI>> getLiveAds(String currentLocale, List<String> installedApps);

    /**
     * Plain read of every ad row, with no locale or installed-app filter and no names attached.
     */
    @Query("SELECT * FROM ads")
    public abstract List<Ad> getData();

}

/*
 * Serves the main screen: it exposes the round list and the menu ads from their DAOs as LiveData,
 * and runs its two write operations on the disk-IO executor so database work stays off the calling
 * thread. The ad query is filtered by the current locale and by the packages installed on the
 * device. A reset clears fixture scores through fixtureDao and then reruns Calculator over
 * fixtures, table rows and commands.
 */
package com.zallario.fapi.predictor.viewmodels;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.zallario.fapi.predictor.AppExecutors;
import com.zallario.fapi.predictor.Config;
import com.zallario.fapi.predictor.db.dao.AdDao;
import com.zallario.fapi.predictor.db.dao.CommandDao;
import com.zallario.fapi.predictor.db.dao.FixtureDao;
import com.zallario.fapi.predictor.db.dao.RoundDao;
import com.zallario.fapi.predictor.db.dao.TableRowDao;
import com.zallario.fapi.predictor.util.Functions;
import com.zallario.fapi.predictor.viewmodels.calculation.Calculator;
import com.zallario.fapi.predictor.vo.model.Round;
import com.zallario.fapi.predictor.vo.model.ui.AdUI;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MainActivityViewModel extends AndroidViewModel {

    private final AppExecutors appExecutors;
    private final AdDao adDao;
    private final TableRowDao tableRowDao;
    private final RoundDao roundDao;
    private final FixtureDao fixtureDao;
    private final CommandDao commandDao;

    @Inject
    public MainActivityViewModel(Application application, AppExecutors appExecutors, AdDao adDao, RoundDao roundDao, FixtureDao fixtureDao, TableRowDao tableRowDao, CommandDao commandDao) {
        super(application);
        Timber.d("@constructor called");
        this.appExecutors = appExecutors;
        this.adDao = adDao;
        this.roundDao = roundDao;
        this.fixtureDao = fixtureDao;
        this.tableRowDao = tableRowDao;
        this.commandDao = commandDao;
    }

    public LiveData<List<Round>> getRounds() {
        return roundDao.getRounds();
    }

    public LiveData<List<AdUI>> getMenuAds(PackageManager packageManager) {
        // The installed-package list is built when this method is called, so a later call is
        // needed to reflect apps installed afterwards.
        return adDao.getLiveAds(Config.getCurrentLocale(), Functions.getInstalledAppsPackage(packageManager));
    }

    public void setNewCurrentRound(int round_number) {
        Runnable saveNewValues = () -> {
            roundDao.setNewCurrentRound(round_number);
        };

        // Returns before the write runs; the round change happens later on the disk-IO executor.
        appExecutors.diskIO().execute(saveNewValues);
    }

    public void resetApplicationData() {
        Runnable saveNewValues = () -> {
            // Both steps share one task, so Calculator always runs after the scores are reset and
            // never sees them half done.
            fixtureDao.resetScores();

            //пересчёт данных
            new Calculator(fixtureDao, tableRowDao, commandDao).calculate();
        };

        appExecutors.diskIO().execute(saveNewValues);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }
}

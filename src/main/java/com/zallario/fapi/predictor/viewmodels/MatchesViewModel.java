/*
 * Supplies matches for one round, or for all rounds, as rows for BaseViewModel, adding a date
 * header before each new day, and saves edited scores. A score change runs on the disk-IO
 * executor: it writes the fixture, then reruns Calculator over fixtures, table rows and commands.
 * The constructor also forces one recalculation when the stored "metric_kostil_version" is below
 * the class constant, then records the constant so the forced run happens once per increase.
 */
package com.zallario.fapi.predictor.viewmodels;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.lifecycle.Transformations;

import com.zallario.fapi.predictor.AppExecutors;
import com.zallario.fapi.predictor.db.dao.CommandDao;
import com.zallario.fapi.predictor.db.dao.FixtureDao;
import com.zallario.fapi.predictor.db.dao.TableRowDao;
import com.zallario.fapi.predictor.viewmodels.calculation.Calculator;
import com.zallario.fapi.predictor.vo.model.ui.match.DayNameUI;
import com.zallario.fapi.predictor.vo.model.ui.match.IsMatchRow;
import com.zallario.fapi.predictor.vo.model.ui.match.MatchRowUI;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MatchesViewModel extends BaseViewModel<IsMatchRow> {

    /**
     * Raising this value makes each install with a lower stored value recalculate once on the next
     * construction.
     */
    private static final int metric_kostil_current_version = 3;

    private final AppExecutors appExecutors;
    private final FixtureDao fixtureDao;
    private final TableRowDao tableRowDao;
    private final CommandDao commandDao;

    @Inject
    MatchesViewModel(Application application, AppExecutors appExecutors, FixtureDao fixtureDao, TableRowDao tableRowDao, CommandDao commandDao) {
        super(application);
        Timber.d("@constructor called");
        this.appExecutors = appExecutors;
        this.fixtureDao = fixtureDao;
        this.tableRowDao = tableRowDao;
        this.commandDao = commandDao;

        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplication());

        //чтобы пересчитать дополнительные метрики - нужно форсить пересчёт, чтобы данные пересчитались
        if(sharedPreferences.getInt("metric_kostil_version", 0) < metric_kostil_current_version){
            appExecutors.diskIO().execute(() -> {
                new Calculator(fixtureDao, tableRowDao, commandDao).calculate();
                // The version is written only after calculate returns, so if it throws, the
                // preference keeps its old value and the next construction tries again.
                sharedPreferences.edit()
                        .putInt("metric_kostil_version", metric_kostil_current_version)
                        .apply();
            });
        }
    }

    /**
     * lc_p and vc_p are kept only when local equals visitor; for example, 2-1 with 4 and 3 is
     * stored as 2-1 with 0 and 0, while 1-1 with 4 and 3 is stored as given.
     */
    public void setNewGoals(final int id, final int local, final int visitor, final int lc_p, final int vc_p) {
        Runnable saveNewValues = () -> {
            //если итоговый счёт разный
            //то обнуляем пенальти
            int new_lc_p = lc_p, new_vc_p = vc_p;
            if(local != visitor){
                new_lc_p = 0;
                new_vc_p = 0;
            }

            //запись результата
            fixtureDao.setNewScoresForMatch(id, local, visitor, new_lc_p, new_vc_p);

            //пересчёт данных
            new Calculator(fixtureDao, tableRowDao, commandDao).calculate();
        };

        appExecutors.diskIO().execute(saveNewValues);
    }

    @Override
    protected void setData(final Bundle params) {
        // A round of 0, or a missing "round" key, selects all matches; a positive number selects
        // that round's matches.
        data = Transformations.map(
                params.getInt("round", 0) > 0
                        ? fixtureDao.getMatches(params.getInt("round", 0))
                        : fixtureDao.getAllMatches(),
                input -> {
                    List<IsMatchRow> res = new ArrayList<>();
                    // A null list from the query yields an empty row list rather than null.
                    if(input != null){
                        DayNameUI prevMatchDate = null;
                        for(final MatchRowUI item : input){
                            // A header is added whenever getDayTime changes from the previous
                            // match; for example, days A, A, B give header, match, match, header,
                            // match. A day that reappears after a different day gets a second
                            // header.
                            if(prevMatchDate == null || prevMatchDate.baseDate.getDayTime() != item.match.start_date.getDayTime()){
                                prevMatchDate = new DayNameUI();
                                prevMatchDate.baseDate = item.match.start_date;
                                res.add(prevMatchDate);
                            }
                            res.add(item);
                        }
                    }
                    return res;
                }
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }
}

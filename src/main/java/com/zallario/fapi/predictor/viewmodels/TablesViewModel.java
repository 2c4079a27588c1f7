/*
 * Turns the stored tables into one flat list of display rows for a table screen. setData replaces
 * the inherited data with a LiveData mapped from TableDao.getAllTables(), so the list is rebuilt
 * each time that source emits. For each table the list gets an optional name row, then a header
 * and the table's rows sorted by TableResultComparator. Each row may also get a description looked
 * up by its position.
 */
package com.zallario.fapi.predictor.viewmodels;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Transformations;

import com.zallario.fapi.predictor.db.dao.TableDao;
import com.zallario.fapi.predictor.util.comparators.TableResultComparator;
import com.zallario.fapi.predictor.vo.model.ui.table.IsTableRow;
import com.zallario.fapi.predictor.vo.model.ui.table.TableHeaderUI;
import com.zallario.fapi.predictor.vo.model.ui.table.TableNameUI;
import com.zallario.fapi.predictor.vo.model.ui.table.TableRowUI;
import com.zallario.fapi.predictor.vo.model.ui.table.TableUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TablesViewModel extends BaseViewModel<IsTableRow> {

    private final TableDao tableDao;

    @Inject
    public TablesViewModel(Application application, TableDao tableDao) {
        super(application);

        Timber.d("@constructor called");

        this.tableDao = tableDao;
    }

    @Override
    protected void setData(Bundle args) {

        // The args bundle is not read, so every table returned by the DAO is included.
        data = Transformations.map(tableDao.getAllTables(), tablesUI -> {

            List<IsTableRow> result = new ArrayList<>();

            // A null emission yields an empty list instead of an error.
            if (tablesUI != null)
                for (TableUI tableUI : tablesUI) {

                    if (!tableUI.getTableName(getApplication().getApplicationContext()).isEmpty()) {
                        TableNameUI name = new TableNameUI();
                        name.name = tableUI.getTableName(getApplication().getApplicationContext());
                        result.add(name);
                    }

                    // A table with no rows adds only its name entry and gets no header.
                    if (tableUI.rows.size() > 0) {
                        result.add(new TableHeaderUI());
                        // Collections.sort reorders tableUI.rows in place, so the source object's
                        // row order changes as well.
                        Collections.sort(tableUI.rows, new TableResultComparator());
                        for (TableRowUI row : tableUI.rows) {
                            // A row whose position has an empty description keeps whatever
                            // description it already had.
                            if (!tableUI.getDescriptionByPosition(getApplication().getApplicationContext(), row.row.position).isEmpty())
                                row.description = tableUI.getDescriptionByPosition(getApplication().getApplicationContext(), row.row.position);
                            result.add(row);
                        }
                    }

                }

            return result;
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        Timber.d("@onCleared called");
    }
}

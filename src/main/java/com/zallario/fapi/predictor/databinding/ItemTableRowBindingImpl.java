/*
 * Fills one table row from a TableRowUI: position, command name, logo, match counts, points and
 * goal difference are read from the model and its nested TableRow and written to nine child views.
 * The position view also receives a color. setTableRow and invalidateAll mark work in mDirtyFlags
 * and request a rebind; executeBindings later takes the flags, derives every value in one pass and
 * pushes them all. Logo loading and coloring go through FragmentBindingAdapters on the binding
 * component, so this class needs a component that provides it.
 */
package com.zallario.fapi.predictor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.predictor.BR;
import com.zallario.fapi.predictor.binding.FragmentBindingAdapters;
import com.zallario.fapi.predictor.vo.model.ui.table.TableRowUI;

public class ItemTableRowBindingImpl extends ItemTableRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTableRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are located: the root at index 0 and the nine children at 1 to 9, which the
        // private constructor hands to the base in its parameter order rather than in index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTableRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index map: 1 position, 2 commandLogo, 3 command, 4 matches, 5 wins, 6 draws, 7 losts, 8
        // diff, 9 points; swapping any pair would put values into the wrong column.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Checked up front because executeBindings calls getFragmentBindingAdapters on
        // mBindingComponent for both the logo and the position color.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.command.setTag(null);
        this.commandLogo.setTag(null);
        this.diff.setTag(null);
        this.draws.setTag(null);
        this.losts.setTag(null);
        this.matches.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.points.setTag(null);
        this.position.setTag(null);
        this.wins.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views show the initial state, which is zeros when no row
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag; together with 0x1 from setTableRow it forms the
                // 0x3 mask that every branch in executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.tableRow == variableId) {
            setTableRow((TableRowUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTableRow(@Nullable TableRowUI TableRow) {
        this.mTableRow = TableRow;
        synchronized(this) {
            // ORed under the lock, so a pending full refresh is kept and a set that races with
            // executeBindings still triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tableRow);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside an existing TableRowUI reach the
        // views only when setTableRow or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared atomically; later changes set them again and schedule a
            // new pass.
            mDirtyFlags = 0;
        }
        com.zallario.fapi.predictor.vo.model.TableRow row = null;
        int tableRowColor = 0;
        com.zallario.fapi.predictor.vo.model.ui.table.TableRowUI tableRow = mTableRow;
        int commandId = 0;
        int rowLosts = 0;
        int rowGoalsFor = 0;
        int rowGoalsAgainst = 0;
        int rowPoints = 0;
        int rowDraws = 0;
        int rowWins = 0;
        int rowPosition = 0;
        int rowMatchesPlayed = 0;
        java.lang.String lostsText = null;
        java.lang.String pointsText = null;
        java.lang.String drawsText = null;
        java.lang.String winsText = null;
        java.lang.String positionText = null;
        java.lang.String matchesText = null;
        java.lang.String diffText = null;
        java.lang.String tableRowCommandNameGetRootContext = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null tableRow, the name stays null, the color 0 and the nested row null.
                if (tableRow != null) {
                    // read tableRow.row
                    row = tableRow.row;
                    // read tableRow.getColor()
                    tableRowColor = tableRow.getColor();
                    // read tableRow.getCommandName(getRoot().getContext())
                    tableRowCommandNameGetRootContext = tableRow.getCommandName(getRoot().getContext());
                }


                // row can be null even when tableRow is not; the name and color are then still
                // shown, while every count stays 0 and each text reads "0".
                if (row != null) {
                    // read tableRow.row.command_id
                    commandId = row.command_id;
                    // read tableRow.row.losts
                    rowLosts = row.losts;
                    // read tableRow.row.goals_for
                    rowGoalsFor = row.goals_for;
                    // read tableRow.row.goals_against
                    rowGoalsAgainst = row.goals_against;
                    // read tableRow.row.points
                    rowPoints = row.points;
                    // read tableRow.row.draws
                    rowDraws = row.draws;
                    // read tableRow.row.wins
                    rowWins = row.wins;
                    // read tableRow.row.position
                    rowPosition = row.position;
                    // read tableRow.row.matches_played
                    rowMatchesPlayed = row.matches_played;
                }


                // read String.valueOf(tableRow.row.losts)
                lostsText = java.lang.String.valueOf(rowLosts);
                // read String.valueOf(tableRow.row.points)
                pointsText = java.lang.String.valueOf(rowPoints);
                // read String.valueOf(tableRow.row.draws)
                drawsText = java.lang.String.valueOf(rowDraws);
                // read String.valueOf(tableRow.row.wins)
                winsText = java.lang.String.valueOf(rowWins);
                // read String.valueOf(tableRow.row.position)
                positionText = java.lang.String.valueOf(rowPosition);
                // read String.valueOf(tableRow.row.matches_played)
                matchesText = java.lang.String.valueOf(rowMatchesPlayed);
                // read String.valueOf(tableRow.row.goals_for - tableRow.row.goals_against)
                diffText = java.lang.String.valueOf(rowGoalsFor - rowGoalsAgainst);
        }
        // All ten view updates run together on each pass; diff shows goals_for minus
        // goals_against, so 12 scored and 15 conceded displays "-3".
        if ((dirtyFlags & 0x3L) != 0) {

            // The command name is resolved with the root view's Context and passed to the TextView
            // as is, including null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.command, tableRowCommandNameGetRootContext);
            // The logo is chosen from command_id alone; with no row this passes 0.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.commandLogo, commandId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diff, diffText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draws, drawsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.losts, lostsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matches, matchesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.points, pointsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.position, positionText);
            // The color from tableRow.getColor() is applied to the position view after its text is
            // set, and is 0 when no row is set.
            this.mBindingComponent.getFragmentBindingAdapters().setColor(this.position, tableRowColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wins, winsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tableRow
        flag 1 (0x2L): null
    flag mapping end*/
}

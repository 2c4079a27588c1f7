/*
 * Concrete item_match binding that fills a match row from a MatchRowUI and its Fixture. Each pass
 * reads every needed value once, fetching the team names with the root view's Context. Text goes
 * out through TextViewBindingAdapter, while logos, score colours and scores go through
 * FragmentBindingAdapters taken from the binding component. setMatch sets bit 0x1 and
 * invalidateAll sets bit 0x2, and executeBindings applies all views when either bit is set. A null
 * match or fixture leaves strings null and ids at 0, so both logos fall back to the empty
 * drawable.
 */
package com.zallario.fapi.predictor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.predictor.BR;
import com.zallario.fapi.predictor.R;
import com.zallario.fapi.predictor.binding.FragmentBindingAdapters;
import com.zallario.fapi.predictor.vo.model.ui.match.MatchRowUI;

public class ItemMatchBindingImpl extends ItemMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // scoreSeparator and pushAlarm carry no data expression, so they are located by id, at
        // slots 10 and 11 of twelve.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scoreSeparator, 10);
        sViewsWithIds.put(R.id.pushAlarm, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMatchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root layout at 0, the nine bound views at 1 to 9, and the two id-only
        // views at 10 and 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order. For example, bindings[2]
        // becomes localCommand and bindings[1] becomes localLogo.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.zallario.fapi.predictor.ui.views.ScoreText) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.zallario.fapi.predictor.ui.views.ScoreText) bindings[4]
            );
        // executeBindings calls getFragmentBindingAdapters on mBindingComponent, so a missing
        // component makes construction fail at once rather than at the first bind.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // Tags are cleared for the nine bound views and the root; the two id-only views are not in
        // this list.
        this.localCommand.setTag(null);
        this.localLogo.setTag(null);
        this.localScore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stadium.setTag(null);
        this.statusText.setTag(null);
        this.time.setTag(null);
        this.visitorCommand.setTag(null);
        this.visitorLogo.setTag(null);
        this.visitorScore.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the row is filled even if setMatch is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; executeBindings tests 0x3.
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
        if (BR.match == variableId) {
            // The cast accepts null, and a null match blanks the names, texts and logos on the
            // next pass.
            setMatch((MatchRowUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatch(@Nullable MatchRowUI Match) {
        this.mMatch = Match;
        synchronized(this) {
            // Bit 0x1 is set before observers are notified and a rebind is requested, so the
            // pending pass sees the new match.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.match);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setMatch that arrives during the update
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String matchMatchStartTime = null;
        // Numbers default to 0 when no match is set. A team id of 0 makes bindImage show the empty
        // drawable, and a score of 0 is still passed to setScoreText.
        int matchLocalScore = 0;
        java.lang.String matchStatusText = null;
        int matchVisitorScore = 0;
        java.lang.String matchVisitorCommandNameMboundView0GetContext = null;
        java.lang.String matchLocalCommandNameMboundView0GetContext = null;
        // When this stays null, bindScoreColor returns early and both score cells keep whatever
        // colours they had before.
        com.zallario.fapi.predictor.vo.model.ui.match.ScoreColor matchScoreColor = null;
        com.zallario.fapi.predictor.vo.model.Fixture matchMatch = null;
        int matchVisitorCommandMatchVisitorCommand = 0;
        java.lang.String matchStadiumMatchStadium = null;
        com.zallario.fapi.predictor.vo.model.ui.match.MatchRowUI match = mMatch;
        int matchLocalCommandMatchLocalCommand = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // The team name getters need a Context, which is taken from the root view.
                if (match != null) {
                    // read match.matchStartTime
                    matchMatchStartTime = match.getMatchStartTime();
                    // read match.localScore
                    matchLocalScore = match.getLocalScore();
                    // read match.statusText
                    matchStatusText = match.getStatusText();
                    // read match.visitorScore
                    matchVisitorScore = match.getVisitorScore();
                    // read match.getVisitorCommandName(getRoot().getContext())
                    matchVisitorCommandNameMboundView0GetContext = match.getVisitorCommandName(getRoot().getContext());
                    // read match.getLocalCommandName(getRoot().getContext())
                    matchLocalCommandNameMboundView0GetContext = match.getLocalCommandName(getRoot().getContext());
                    // read match.scoreColor
                    matchScoreColor = match.getScoreColor();
                    // read match.match
                    matchMatch = match.match;
                }
                // Fixture fields are read only when both the match and its fixture exist. For
                // example, a null match leaves both team ids at 0 and the stadium null.
                if (matchMatch != null) {
                    // read match.match.visitor_command
                    matchVisitorCommandMatchVisitorCommand = matchMatch.visitor_command;
                    // read match.match.stadium
                    matchStadiumMatchStadium = matchMatch.stadium;
                    // read match.match.local_command
                    matchLocalCommandMatchLocalCommand = matchMatch.local_command;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // There are no per-field bits, so any setMatch or invalidation rewrites all nine bound
            // views in one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localCommand, matchLocalCommandNameMboundView0GetContext);
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.localLogo, matchLocalCommandMatchLocalCommand);
            // Both score cells receive the same ScoreColor, and each is coloured before its score
            // is set.
            this.mBindingComponent.getFragmentBindingAdapters().bindScoreColor(this.localScore, matchScoreColor);
            this.mBindingComponent.getFragmentBindingAdapters().bindScoreText(this.localScore, matchLocalScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stadium, matchStadiumMatchStadium);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, matchStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, matchMatchStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitorCommand, matchVisitorCommandNameMboundView0GetContext);
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.visitorLogo, matchVisitorCommandMatchVisitorCommand);
            this.mBindingComponent.getFragmentBindingAdapters().bindScoreColor(this.visitorScore, matchScoreColor);
            this.mBindingComponent.getFragmentBindingAdapters().bindScoreText(this.visitorScore, matchVisitorScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

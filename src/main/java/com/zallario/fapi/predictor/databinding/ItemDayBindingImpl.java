/*
 * Concrete item_day binding that writes the day's name into the dayName text. The image view is
 * captured for callers but receives no data. setDay records bit 0x1 and invalidateAll records bit
 * 0x2. executeBindings copies and clears the bits under the lock, then sets the text when either
 * bit is present.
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
import com.zallario.fapi.predictor.vo.model.ui.match.DayNameUI;

public class ItemDayBindingImpl extends ItemDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image view carries no data expression, so it is located by id instead of by tag:
        // R.id.imageView goes to slot 2 of three.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDayBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, dayName at 1 and imageView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.dayName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the text is set even if setDay is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.day == variableId) {
            // The cast accepts null, and a null day leaves the text empty after the next pass.
            setDay((DayNameUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDay(@Nullable DayNameUI Day) {
        this.mDay = Day;
        synchronized(this) {
            // Bit 0x1 is set before observers are notified and a rebind is requested, so the
            // pending pass sees the new day.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a concurrent setDay from being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dayDayName = null;
        com.zallario.fapi.predictor.vo.model.ui.match.DayNameUI day = mDay;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null day, dayDayName stays null and the TextView is given null text.
                if (day != null) {
                    // read day.dayName
                    dayDayName = day.getDayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayName, dayDayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

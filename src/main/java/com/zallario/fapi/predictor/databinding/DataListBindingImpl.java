/*
 * Concrete data_list binding that shows or hides the list and the progress bar according to the
 * loading flag. Changes are recorded as bits in mDirtyFlags under the object lock and applied
 * later in executeBindings. That method copies and clears the bits, then sets visibility. Loading
 * true shows the progress bar and hides the list, and false does the reverse.
 */
package com.zallario.fapi.predictor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.predictor.BR;

public class DataListBindingImpl extends DataListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DataListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the progress bar at 1 and the list at 2, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DataListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        // The bound views were located by their tags, and those tags are cleared once the views
        // are captured.
        this.dataList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views show the default false flag, with the list visible
        // and the bar gone, even if setIsLoading is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. executeBindings tests 0x3, so either this bit
                // or the variable bit 0x1 triggers an update.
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
        // Any other id is reported as not set.
        if (BR.isLoading == variableId) {
            // The cast unboxes, so passing a null variable throws a NullPointerException.
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x1 is set before observers are notified and a rebind is requested, so the
            // pending pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the view update
            // marks a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        int isLoadingViewDataListAndroidVisibleGoneInt = 0;
        int isLoadingProgressBarAndroidVisibleGoneInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (isLoading) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }


                // read isLoading ? View.GONE : View.VISIBLE
                isLoadingViewDataListAndroidVisibleGoneInt = ((isLoading) ? (View.GONE) : (View.VISIBLE));
                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingProgressBarAndroidVisibleGoneInt = ((isLoading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are always set together, so exactly one of them is visible after each
            // pass.
            this.dataList.setVisibility(isLoadingViewDataListAndroidVisibleGoneInt);
            this.progressBar.setVisibility(isLoadingProgressBarAndroidVisibleGoneInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

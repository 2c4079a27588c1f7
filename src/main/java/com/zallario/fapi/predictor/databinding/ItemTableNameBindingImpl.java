/*
 * Binds a nullable table name to the item_table_name layout: the name becomes the text of the
 * inner TextView and decides whether the whole root ConstraintLayout is shown. setTableName and
 * invalidateAll record pending work in mDirtyFlags under the object lock and call requestRebind.
 * executeBindings later takes and clears those flags, then pushes the name and a visibility to the
 * two views. No observable fields are tracked, so a new value reaches the views only through
 * setTableName or setVariable.
 */
package com.zallario.fapi.predictor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.predictor.BR;

public class ItemTableNameBindingImpl extends ItemTableNameBinding {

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
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemTableNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and returns two views: the root at index 0 and the
        // name TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTableNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.TextView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings pass so the views reflect the initial, possibly null,
        // name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for a full refresh, and executeBindings tests the mask 0x3, so
                // this flag alone is enough to push both view properties even when no name has
                // been set.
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
        // Any other id is reported back as not handled.
        if (BR.tableName == variableId) {
            setTableName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTableName(@Nullable String TableName) {
        this.mTableName = TableName;
        synchronized(this) {
            // ORing keeps any pending full-refresh flag, and the lock pairs with the
            // read-and-clear in executeBindings, so a name set during a bind pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tableName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means any change made after this point
            // starts a fresh pending pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tableName = mTableName;
        boolean tableNameIsEmpty = false;
        int tableNameVisibilityViewGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null name skips this check and leaves tableNameIsEmpty false, so the root
                // stays VISIBLE with null text; a non-null name with no characters hides the root
                // with GONE.
                if (tableName != null) {
                    // read tableName.isEmpty()
                    tableNameIsEmpty = tableName.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(tableNameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read tableName.isEmpty() ? View.GONE : View.VISIBLE
                tableNameVisibilityViewGone = tableNameIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(tableNameVisibilityViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tableName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tableName
        flag 1 (0x2L): null
        flag 2 (0x4L): tableName.isEmpty() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): tableName.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}

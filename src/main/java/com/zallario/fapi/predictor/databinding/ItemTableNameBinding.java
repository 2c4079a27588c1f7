/*
 * Declares the binding for the item_table_name layout, which exposes a single bindable tableName
 * string. This base only stores the value and offers the inflate and bind entry points, which all
 * resolve to R.layout.item_table_name. The concrete subclass implements setTableName: it records
 * the value, marks it dirty and schedules a rebind.
 */
package com.zallario.fapi.predictor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.predictor.R;

public abstract class ItemTableNameBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter; getTableName returns it unchanged, so it reads null until
   * a name is set.
   */
  @Bindable
  protected String mTableName;

  protected ItemTableNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must also flag the change and request a rebind; otherwise the view keeps
   * showing the old name.
   */
  public abstract void setTableName(@Nullable String tableName);

  @Nullable
  public String getTableName() {
    return mTableName;
  }

  @NonNull
  public static ItemTableNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTableNameBinding>inflateInternal(inflater, R.layout.item_table_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTableNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTableNameBinding>inflateInternal(inflater, R.layout.item_table_name, null, false, component);
  }

  public static ItemTableNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTableNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTableNameBinding)bind(component, view, R.layout.item_table_name);
  }
}

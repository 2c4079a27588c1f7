/*
 * Abstract binding for the data_list layout that holds the list and progress bar views and the
 * bindable loading flag. Its static inflate and bind helpers go through ViewDataBinding with
 * R.layout.data_list. The overloads without a component pass DataBindingUtil's default component.
 * Setting the flag, and scheduling the view update that follows, are left to the concrete
 * subclass.
 */
package com.zallario.fapi.predictor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallario.fapi.predictor.R;

public abstract class DataListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written through setIsLoading so that the change marks the binding dirty; assigning the field
   * directly would not update the views.
   */
  @Bindable
  protected boolean mIsLoading;

  protected DataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataList, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
    this.progressBar = progressBar;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static DataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. A null root
    // means no parent layout params are applied.
    return ViewDataBinding.<DataListBinding>inflateInternal(inflater, R.layout.data_list, root, attachToRoot, component);
  }

  @NonNull
  public static DataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<DataListBinding>inflateInternal(inflater, R.layout.data_list, null, false, component);
  }

  @NonNull
  public static DataListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from data_list instead of inflating a new one.
    return (DataListBinding)bind(component, view, R.layout.data_list);
  }
}

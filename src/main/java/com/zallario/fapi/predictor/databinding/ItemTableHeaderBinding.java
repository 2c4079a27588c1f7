/*
 * Gives typed access to the six column TextViews of the item_table_header layout (diff, draws,
 * losts, matches, points and wins), with no bound variables. Callers get an instance either by
 * inflating the layout through an inflate overload or by wrapping an already inflated view with
 * bind. Overloads without a component argument forward DataBindingUtil's default component. Every
 * path ends in ViewDataBinding's inflateInternal or bind with R.layout.item_table_header.
 */
package com.zallario.fapi.predictor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.predictor.R;

public abstract class ItemTableHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView diff;

  @NonNull
  public final TextView draws;

  @NonNull
  public final TextView losts;

  @NonNull
  public final TextView matches;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView wins;

  /**
   * Subclasses pass in each view already located in the inflated hierarchy, and the fields are
   * final, so these references stay fixed for the binding's lifetime.
   */
  protected ItemTableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView diff, TextView draws, TextView losts, TextView matches, TextView points,
      TextView wins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diff = diff;
    this.draws = draws;
    this.losts = losts;
    this.matches = matches;
    this.points = points;
    this.wins = wins;
  }

  @NonNull
  public static ItemTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemTableHeaderBinding>inflateInternal(inflater, R.layout.item_table_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTableHeaderBinding>inflateInternal(inflater, R.layout.item_table_header, null, false, component);
  }

  public static ItemTableHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTableHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build around the view, so the cast relies
    // on the view having been inflated from item_table_header.
    return (ItemTableHeaderBinding)bind(component, view, R.layout.item_table_header);
  }
}

/*
 * Declares the binding for one row of the item_table_row layout, holding references to the
 * position, command, logo and statistics views plus a bindable TableRowUI. The concrete subclass
 * fills these fields from the inflated hierarchy and implements setTableRow, which stores
 * mTableRow and schedules the rebind that fills the views. The inflate and bind overloads all
 * resolve to R.layout.item_table_row, forwarding DataBindingUtil's default component when none is
 * given.
 */
package com.zallario.fapi.predictor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.predictor.R;
import com.zallario.fapi.predictor.vo.model.ui.table.TableRowUI;

public abstract class ItemTableRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView command;

  /**
   * The only ImageView in the row; every other field is a TextView that receives text from the
   * bound row.
   */
  @NonNull
  public final ImageView commandLogo;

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
  public final TextView position;

  @NonNull
  public final TextView wins;

  /**
   * Set only through setTableRow; it holds the whole UI model from which every view's content is
   * derived.
   */
  @Bindable
  protected TableRowUI mTableRow;

  protected ItemTableRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView command, ImageView commandLogo, TextView diff, TextView draws, TextView losts,
      TextView matches, TextView points, TextView position, TextView wins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.command = command;
    this.commandLogo = commandLogo;
    this.diff = diff;
    this.draws = draws;
    this.losts = losts;
    this.matches = matches;
    this.points = points;
    this.position = position;
    this.wins = wins;
  }

  /**
   * A null row is accepted; the implementation then shows zeros and no command name.
   */
  public abstract void setTableRow(@Nullable TableRowUI tableRow);

  @Nullable
  public TableRowUI getTableRow() {
    return mTableRow;
  }

  @NonNull
  public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given it supplies layout params, and the root is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<ItemTableRowBinding>inflateInternal(inflater, R.layout.item_table_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTableRowBinding>inflateInternal(inflater, R.layout.item_table_row, null, false, component);
  }

  public static ItemTableRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTableRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTableRowBinding)bind(component, view, R.layout.item_table_row);
  }
}

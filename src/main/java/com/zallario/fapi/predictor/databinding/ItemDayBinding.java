/*
 * Abstract binding for the item_day layout that holds the day name text, an image view and the
 * bindable DayNameUI. Its static inflate and bind helpers go through ViewDataBinding with
 * R.layout.item_day. The overloads without a component pass DataBindingUtil's default component.
 * Storing the day and scheduling the text update are left to the concrete subclass.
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
import com.zallario.fapi.predictor.vo.model.ui.match.DayNameUI;

public abstract class ItemDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayName;

  @NonNull
  public final ImageView imageView;

  /**
   * Null until setDay is called; getDay returns it as is.
   */
  @Bindable
  protected DayNameUI mDay;

  protected ItemDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayName, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayName = dayName;
    this.imageView = imageView;
  }

  /**
   * Accepts null, which clears the day text on the next pass.
   */
  public abstract void setDay(@Nullable DayNameUI Day);

  @Nullable
  public DayNameUI getDay() {
    return mDay;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. A null root
    // means no parent layout params are applied.
    return ViewDataBinding.<ItemDayBinding>inflateInternal(inflater, R.layout.item_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemDayBinding>inflateInternal(inflater, R.layout.item_day, null, false, component);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_day instead of inflating a new one.
    return (ItemDayBinding)bind(component, view, R.layout.item_day);
  }
}

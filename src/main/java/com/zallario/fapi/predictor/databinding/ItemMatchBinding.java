/*
 * Abstract binding for the item_match layout that holds the eleven views of a match row and the
 * bindable MatchRowUI. The views are the team names, the logos, the two ScoreText score cells, the
 * separator, stadium, status, time and the alarm icon. Its static inflate and bind helpers go
 * through ViewDataBinding with R.layout.item_match. The overloads without a component pass
 * DataBindingUtil's default component. Storing the match and filling the views are left to the
 * concrete subclass.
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
import com.zallario.fapi.predictor.ui.views.ScoreText;
import com.zallario.fapi.predictor.vo.model.ui.match.MatchRowUI;

public abstract class ItemMatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView localCommand;

  @NonNull
  public final ImageView localLogo;

  /**
   * Receives its number through bindScoreText and its colours through bindScoreColor.
   */
  @NonNull
  public final ScoreText localScore;

  @NonNull
  public final ImageView pushAlarm;

  @NonNull
  public final TextView scoreSeparator;

  @NonNull
  public final TextView stadium;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView visitorCommand;

  @NonNull
  public final ImageView visitorLogo;

  @NonNull
  public final ScoreText visitorScore;

  /**
   * Null until setMatch is called; getMatch returns it as is.
   */
  @Bindable
  protected MatchRowUI mMatch;

  /**
   * The view parameters follow the field names in alphabetical order, not layout order, so the
   * subclass must pass its slots in this order. For example, localCommand comes first although it
   * sits in slot 2.
   */
  protected ItemMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView localCommand, ImageView localLogo, ScoreText localScore, ImageView pushAlarm,
      TextView scoreSeparator, TextView stadium, TextView statusText, TextView time,
      TextView visitorCommand, ImageView visitorLogo, ScoreText visitorScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localCommand = localCommand;
    this.localLogo = localLogo;
    this.localScore = localScore;
    this.pushAlarm = pushAlarm;
    this.scoreSeparator = scoreSeparator;
    this.stadium = stadium;
    this.statusText = statusText;
    this.time = time;
    this.visitorCommand = visitorCommand;
    this.visitorLogo = visitorLogo;
    this.visitorScore = visitorScore;
  }

  /**
   * Accepts null, which blanks the row's texts and logos on the next pass.
   */
  public abstract void setMatch(@Nullable MatchRowUI Match);

  @Nullable
  public MatchRowUI getMatch() {
    return mMatch;
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. A null root
    // means no parent layout params are applied.
    return ViewDataBinding.<ItemMatchBinding>inflateInternal(inflater, R.layout.item_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemMatchBinding>inflateInternal(inflater, R.layout.item_match, null, false, component);
  }

  @NonNull
  public static ItemMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_match instead of inflating a new one.
    return (ItemMatchBinding)bind(component, view, R.layout.item_match);
  }
}

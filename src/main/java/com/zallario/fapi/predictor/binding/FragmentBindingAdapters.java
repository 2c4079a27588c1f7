/*
 * Supplies the view-setting helpers that the match row binding calls through its binding
 * component. Team logos are looked up as drawable resources by name, score cells get their
 * background and text colours from a ScoreColor, and score numbers are handed to ScoreText. The
 * one injected Context is shared by every method for resource lookups.
 */
package com.zallario.fapi.predictor.binding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zallario.fapi.predictor.Config;
import com.zallario.fapi.predictor.R;
import com.zallario.fapi.predictor.ui.views.ScoreText;
import com.zallario.fapi.predictor.vo.model.ui.match.ScoreColor;

import javax.inject.Inject;

public class FragmentBindingAdapters {
  private final Context context;

  @Inject
  public FragmentBindingAdapters(Context context) {
    this.context = context;
  }

  /**
   * Builds the resource name "logo_" plus the id, so id 42 looks up drawable logo_42. An id of
   * zero or less, the noLogos switch, or a lookup that returns 0 all show R.drawable.empty
   * instead.
   */
  public void bindImage(ImageView imageView, int command_id) {
    int image = 0;

    if (!Config.noLogos && command_id > 0) {
        try {
            image = context.getResources().getIdentifier("logo_" + command_id, "drawable", context.getPackageName());
        } catch (Resources.NotFoundException ignored) {}

        if (image > 0) {
            imageView.setImageResource(image);
        } else {
            imageView.setImageResource(R.drawable.empty);
        }
    } else {
        imageView.setImageResource(R.drawable.empty);
    }
  }

  public void setColor(View view, int color) {
    view.setBackgroundColor(color);
  }

  /**
   * A null color leaves the view unchanged. A bg of zero or more is used as a drawable resource
   * id, while a negative bg falls back to bgColor as a colour resource. The text colour goes to
   * the view itself when it is a TextView; otherwise it goes to the ScoreText's next view, if
   * there is one.
   */
  public void bindScoreColor(View view, ScoreColor color) {

    if (color == null)
      return;

    if (color.getBg() >= 0) {
      view.setBackground(context.getResources().getDrawable(color.getBg()));
    }
    else {
      view.setBackgroundColor(ContextCompat.getColor(context,color.getBgColor()));
    }

    if (view instanceof TextView)
      ((TextView) view).setTextColor(ContextCompat.getColor(context,color.getTxtColor()));
    else if (view instanceof ScoreText){
      final TextView nextView = (TextView) ((ScoreText) view).getNextView();
      if (nextView != null)
        nextView.setTextColor(ContextCompat.getColor(context,color.getTxtColor()));
    }
  }

  public void bindScoreText(ScoreText view,int newScore) {
      view.setScoreText(newScore);
  }
}

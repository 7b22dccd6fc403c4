/*
 * Finds the seven views of the push-message dialog by id and writes them into the dialog's fields:
 * the card, two images, the close icon, the text block and its two text views. unbind sets them
 * back to null and may run only once.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class NotifiDialog_ViewBinding implements Unbinder {
  private NotifiDialog target;

  public NotifiDialog_ViewBinding(NotifiDialog target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public NotifiDialog_ViewBinding(NotifiDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.notifi_cv, "field 'cardView'", CardView.class);
    target.oneImg = Utils.findRequiredViewAsType(source, R.id.one_notifi_img, "field 'oneImg'", ImageView.class);
    target.twoImg = Utils.findRequiredViewAsType(source, R.id.two_notifi_img, "field 'twoImg'", ImageView.class);
    target.cancelImg = Utils.findRequiredViewAsType(source, R.id.cancel_img, "field 'cancelImg'", ImageView.class);
    target.textLl = Utils.findRequiredViewAsType(source, R.id.text_ll, "field 'textLl'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Setting target to null first makes a second unbind throw instead of clearing the fields
    // again.
    NotifiDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.oneImg = null;
    target.twoImg = null;
    target.cancelImg = null;
    target.textLl = null;
    target.titleTv = null;
    target.contentTv = null;
  }
}

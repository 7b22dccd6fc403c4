/*
 * Binds the message work details screen's 15 views into MessageWorkDetailsActivity fields and
 * clears them on unbind. The lookups are required, so binding fails at once when an id is missing
 * or has the wrong class.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class MessageWorkDetailsActivity_ViewBinding implements Unbinder {
  private MessageWorkDetailsActivity target;

  /**
   * Searches the decor view, so it is meant for use after the activity's layout has been set.
   */
  @UiThread
  public MessageWorkDetailsActivity_ViewBinding(MessageWorkDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup casts to the field's type. rv must be an androidx RecyclerView and noNetLl a
   * LinearLayout, or the bind throws IllegalStateException naming that field.
   */
  @UiThread
  public MessageWorkDetailsActivity_ViewBinding(MessageWorkDetailsActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", EditText.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.send_btn, "field 'sendBtn'", Button.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.addRl = Utils.findRequiredViewAsType(source, R.id.add_rl, "field 'addRl'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    target.startEndRl = Utils.findRequiredViewAsType(source, R.id.start_end_rl, "field 'startEndRl'", RelativeLayout.class);
    target.startEndTv = Utils.findRequiredViewAsType(source, R.id.start_end_tv, "field 'startEndTv'", TextView.class);
    target.netRl = Utils.findRequiredViewAsType(source, R.id.net_rl, "field 'netRl'", RelativeLayout.class);
    target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", LinearLayout.class);
    // noNetRefreshRl comes from the refresh_rl id; only the id, not the field name, decides which
    // view is bound.
    target.noNetRefreshRl = Utils.findRequiredViewAsType(source, R.id.refresh_rl, "field 'noNetRefreshRl'", RelativeLayout.class);
    target.noticeRl = Utils.findRequiredViewAsType(source, R.id.notice_rl, "field 'noticeRl'", RelativeLayout.class);
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
    target.ckTv = Utils.findRequiredViewAsType(source, R.id.ck_tv, "field 'ckTv'", TextView.class);
  }

  /**
   * Call once. The stored activity is cleared before the fields, and a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessageWorkDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 15 fields, one for each lookup in the constructor; a field added there but not
    // set to null here would keep its view referenced after unbind.
    target.rv = null;
    target.commentEdit = null;
    target.sendBtn = null;
    target.backImg = null;
    target.addRl = null;
    target.titleTv = null;
    target.bottomRl = null;
    target.startEndRl = null;
    target.startEndTv = null;
    target.netRl = null;
    target.noNetLl = null;
    target.noNetRefreshRl = null;
    target.noticeRl = null;
    target.noticeTv = null;
    target.ckTv = null;
  }
}

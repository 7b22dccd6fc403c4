/*
 * Fills YhjShareActivity's view fields from its layout by resource id and clears them on unbind.
 * Views are searched in the decor view or in a given source view. Every binding is required, so a
 * missing id or mismatched type fails construction with the field's name. After unbind the
 * activity's fields are null and this binder cannot be unbound again.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.MyYellowProgressBar;

public class YhjShareActivity_ViewBinding implements Unbinder {
  private YhjShareActivity target;

  public YhjShareActivity_ViewBinding(YhjShareActivity target) {
    // Delegates to the two-argument constructor with the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public YhjShareActivity_ViewBinding(YhjShareActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.taskRv = Utils.findRequiredViewAsType(source, R.id.task_rv, "field 'taskRv'", RecyclerView.class);
    target.allTaskRl = Utils.findRequiredViewAsType(source, R.id.all_task_rl, "field 'allTaskRl'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", LinearLayout.class);
    target.refreshRl = Utils.findRequiredViewAsType(source, R.id.refresh_rl, "field 'refreshRl'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // Bound as the app's own MyYellowProgressBar, so the layout element must be that class or a
    // subclass of it.
    target.myProgressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'myProgressBar'", MyYellowProgressBar.class);
    target.signRl = Utils.findRequiredViewAsType(source, R.id.sign_rl, "field 'signRl'", RelativeLayout.class);
    // The signBtn field holds the view with id sign_btn_rl, a RelativeLayout rather than a button
    // widget.
    target.signBtn = Utils.findRequiredViewAsType(source, R.id.sign_btn_rl, "field 'signBtn'", RelativeLayout.class);
    target.signBtnTv = Utils.findRequiredViewAsType(source, R.id.sign_btn_tv, "field 'signBtnTv'", TextView.class);
    target.signNumTv = Utils.findRequiredViewAsType(source, R.id.sign_num_tv, "field 'signNumTv'", TextView.class);
    target.monthSignNumTv = Utils.findRequiredViewAsType(source, R.id.month_sign_num_tv, "field 'monthSignNumTv'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    target.calendarRv = Utils.findRequiredViewAsType(source, R.id.calendar_rv, "field 'calendarRv'", RecyclerView.class);
    target.cardRv = Utils.findRequiredViewAsType(source, R.id.card_rv, "field 'cardRv'", RecyclerView.class);
    target.cardRl = Utils.findRequiredViewAsType(source, R.id.card_rl, "field 'cardRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YhjShareActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all seventeen bound fields so the activity keeps no view references after unbinding.
    target.backImg = null;
    target.taskRv = null;
    target.allTaskRl = null;
    target.titleTv = null;
    target.noNetLl = null;
    target.refreshRl = null;
    target.scrollView = null;
    target.myProgressBar = null;
    target.signRl = null;
    target.signBtn = null;
    target.signBtnTv = null;
    target.signNumTv = null;
    target.monthSignNumTv = null;
    target.messageTv = null;
    target.calendarRv = null;
    target.cardRv = null;
    target.cardRl = null;
  }
}

/*
 * Binds MyHonorActivity's @BindView fields to views by id, in the form ButterKnife generates. The
 * constructor looks up each id under a source view and assigns the result to the matching field,
 * and unbind nulls every one of them. findRequiredViewAsType throws when an id is absent or the
 * view has the wrong type, so the layout must contain every id listed here. The one-argument
 * constructor searches the window's decor view, so the content view must be set before binding.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;

public class MyHonorActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks bindings that are already cleared.
   */
  private MyHonorActivity target;

  public MyHonorActivity_ViewBinding(MyHonorActivity target) {
    // Uses the decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MyHonorActivity_ViewBinding(MyHonorActivity target, View source) {
    this.target = target;

    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    // The field is a plain View, so it is looked up without a type check.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBarView'");
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.honorMarkRl = Utils.findRequiredViewAsType(source, R.id.honor_mark_rl, "field 'honorMarkRl'", RelativeLayout.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundImageView.class);
    target.headWkImg = Utils.findRequiredViewAsType(source, R.id.head_wk_img, "field 'headWkImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.honorLl = Utils.findRequiredViewAsType(source, R.id.honor_ll, "field 'honorLl'", LinearLayout.class);
    target.headGjCv = Utils.findRequiredViewAsType(source, R.id.head_guajian_cv, "field 'headGjCv'", CardView.class);
    target.headGjTitleTv = Utils.findRequiredViewAsType(source, R.id.head_guanjian_tv, "field 'headGjTitleTv'", TextView.class);
    target.headGjRv = Utils.findRequiredViewAsType(source, R.id.head_guanjian_rv, "field 'headGjRv'", RecyclerView.class);
    target.honorXzCv = Utils.findRequiredViewAsType(source, R.id.honor_xunzhang_cv, "field 'honorXzCv'", CardView.class);
    target.honorXzTitleTv = Utils.findRequiredViewAsType(source, R.id.honor_xunzhang_tv, "field 'honorXzTitleTv'", TextView.class);
    target.honorXzRv = Utils.findRequiredViewAsType(source, R.id.honor_xunzhang_rv, "field 'honorXzRv'", RecyclerView.class);
    target.readTimeCv = Utils.findRequiredViewAsType(source, R.id.reading_time_cv, "field 'readTimeCv'", CardView.class);
    target.readTimeTitleTv = Utils.findRequiredViewAsType(source, R.id.reading_time_tv, "field 'readTimeTitleTv'", TextView.class);
    target.readTimeRv = Utils.findRequiredViewAsType(source, R.id.reading_time_rv, "field 'readTimeRv'", RecyclerView.class);
    target.emptyTxgjLl = Utils.findRequiredViewAsType(source, R.id.empty_txgj_ll, "field 'emptyTxgjLl'", LinearLayout.class);
    target.emptyHonorLl = Utils.findRequiredViewAsType(source, R.id.empty_honor_ll, "field 'emptyHonorLl'", LinearLayout.class);
    target.emptyTimeTv = Utils.findRequiredViewAsType(source, R.id.empty_reading_time_tv, "field 'emptyTimeTv'", TextView.class);
    target.moreRl = Utils.findRequiredViewAsType(source, R.id.more_rl, "field 'moreRl'", RelativeLayout.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'moreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyHonorActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree; any use of them after
    // unbind sees null.
    target.titleRl = null;
    target.statusBarView = null;
    target.titleTv = null;
    target.backImg = null;
    target.mScrollView = null;
    target.honorMarkRl = null;
    target.headImg = null;
    target.headWkImg = null;
    target.nameTv = null;
    target.honorLl = null;
    target.headGjCv = null;
    target.headGjTitleTv = null;
    target.headGjRv = null;
    target.honorXzCv = null;
    target.honorXzTitleTv = null;
    target.honorXzRv = null;
    target.readTimeCv = null;
    target.readTimeTitleTv = null;
    target.readTimeRv = null;
    target.emptyTxgjLl = null;
    target.emptyHonorLl = null;
    target.emptyTimeTv = null;
    target.moreRl = null;
    target.moreTv = null;
  }
}

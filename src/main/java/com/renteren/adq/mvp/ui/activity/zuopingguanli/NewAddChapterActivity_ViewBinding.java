/*
 * Wires the new-chapter screen's views into NewAddChapterActivity. Construction finds each view by
 * id under the root and assigns the activity's field, and unbind sets them back to null. It binds
 * the same fields as the draft screen's binding except guoduEdit, with the same ids and classes,
 * so a layout change to a shared id affects both. The order is construct, use, then unbind once.
 */
package com.renteren.adq.mvp.ui.activity.zuopingguanli;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.renteren.adq.customview.MyEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

/**
 * Binds NewAddChapterActivity's 14 views, as ButterKnife's processor would write it. A missing id or a wrong view type throws during construction.
 */
public class NewAddChapterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Its being null marks the binding as spent.
   */
  private NewAddChapterActivity target;

  public NewAddChapterActivity_ViewBinding(NewAddChapterActivity target) {
    // The decor view must already hold the inflated layout, so construct this after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public NewAddChapterActivity_ViewBinding(NewAddChapterActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here and leaves the activity only partly
    // bound.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.juanTv = Utils.findRequiredViewAsType(source, R.id.jm_tv, "field 'juanTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    // Requires the custom MyEditText class at chapter_name_edit in this screen's layout.
    target.chapterNameEdit = Utils.findRequiredViewAsType(source, R.id.chapter_name_edit, "field 'chapterNameEdit'", MyEditText.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", EditText.class);
    target.cxLl = Utils.findRequiredViewAsType(source, R.id.cx_ll, "field 'cxLl'", LinearLayout.class);
    target.htLl = Utils.findRequiredViewAsType(source, R.id.ht_ll, "field 'htLl'", LinearLayout.class);
    target.cxCheckLl = Utils.findRequiredViewAsType(source, R.id.cx_check_ll, "field 'cxCheckLl'", LinearLayout.class);
    target.htCheckLl = Utils.findRequiredViewAsType(source, R.id.ht_check_ll, "field 'htCheckLl'", LinearLayout.class);
    target.sendLl = Utils.findRequiredViewAsType(source, R.id.send_check_ll, "field 'sendLl'", LinearLayout.class);
    target.ylLl = Utils.findRequiredViewAsType(source, R.id.yl_check_ll, "field 'ylLl'", LinearLayout.class);
    target.zzyhsRl = Utils.findRequiredViewAsType(source, R.id.zzyhs_rl, "field 'zzyhsRl'", RelativeLayout.class);
    target.zzyhsContentRl = Utils.findRequiredViewAsType(source, R.id.zzyhs_content_rl, "field 'zzyhsContentRl'", RelativeLayout.class);
    target.zzyhsContentTv = Utils.findRequiredViewAsType(source, R.id.zzyhs_tv, "field 'zzyhsContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NewAddChapterActivity target = this.target;
    // Throws on a second call, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each view reference, so these fields no longer keep the destroyed activity's view tree
    // reachable.
    target.backImg = null;
    target.juanTv = null;
    target.numTv = null;
    target.chapterNameEdit = null;
    target.contentEdit = null;
    target.cxLl = null;
    target.htLl = null;
    target.cxCheckLl = null;
    target.htCheckLl = null;
    target.sendLl = null;
    target.ylLl = null;
    target.zzyhsRl = null;
    target.zzyhsContentRl = null;
    target.zzyhsContentTv = null;
  }
}

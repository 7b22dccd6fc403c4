/*
 * Connects twenty-two @BindView fields of EditNovelActivity to views found by id under a root
 * view, and nulls them all again on unbind. The constructor that takes only the activity searches
 * from the window's decor view. The other constructor takes any root and assigns each field
 * through Utils.findRequiredViewAsType, which fails on a missing id or a view of the wrong class,
 * so the layout must contain every listed id with the listed type. Fields and ids are paired
 * explicitly in each call, and each field assigned here is also reset in unbind.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class EditNovelActivity_ViewBinding implements Unbinder {
  private EditNovelActivity target;

  /**
   * Call only after the activity has set its content view, since lookups start from the decor
   * view.
   */
  public EditNovelActivity_ViewBinding(EditNovelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditNovelActivity_ViewBinding(EditNovelActivity target, View source) {
    this.target = target;

    target.novelEdit = Utils.findRequiredViewAsType(source, R.id.novel_edit, "field 'novelEdit'", EditText.class);
    // Field names and ids do not always match, as here where novelNumTv binds num_tv and
    // novelNumRl binds num_rl, so a layout change must follow the id in each call, not the field
    // name.
    target.novelNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'novelNumTv'", TextView.class);
    target.novelNumRl = Utils.findRequiredViewAsType(source, R.id.num_rl, "field 'novelNumRl'", RelativeLayout.class);
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.zjztTv = Utils.findRequiredViewAsType(source, R.id.zjzt_tv, "field 'zjztTv'", TextView.class);
    target.shztTv = Utils.findRequiredViewAsType(source, R.id.shzt_tv, "field 'shztTv'", TextView.class);
    target.chapterStatusRl = Utils.findRequiredViewAsType(source, R.id.chapter_status_rl, "field 'chapterStatusRl'", RelativeLayout.class);
    target.cxLl = Utils.findRequiredViewAsType(source, R.id.cx_ll, "field 'cxLl'", LinearLayout.class);
    target.cxCheckLl = Utils.findRequiredViewAsType(source, R.id.cx_check_ll, "field 'cxCheckLl'", LinearLayout.class);
    target.htLl = Utils.findRequiredViewAsType(source, R.id.ht_ll, "field 'htLl'", LinearLayout.class);
    target.htCheckLl = Utils.findRequiredViewAsType(source, R.id.ht_check_ll, "field 'htCheckLl'", LinearLayout.class);
    target.ylLl = Utils.findRequiredViewAsType(source, R.id.yl_ll, "field 'ylLl'", LinearLayout.class);
    target.ylCheckLl = Utils.findRequiredViewAsType(source, R.id.yl_check_ll, "field 'ylCheckLl'", LinearLayout.class);
    target.sendLl = Utils.findRequiredViewAsType(source, R.id.send_ll, "field 'sendLl'", LinearLayout.class);
    target.sendCheckLl = Utils.findRequiredViewAsType(source, R.id.send_check_ll, "field 'sendCheckLl'", LinearLayout.class);
    target.sendCheckTv = Utils.findRequiredViewAsType(source, R.id.send_check_tv, "field 'sendCheckTv'", TextView.class);
    target.zzyhsRl = Utils.findRequiredViewAsType(source, R.id.zzyhs_rl, "field 'zzyhsRl'", RelativeLayout.class);
    // rootView is typed as RelativeLayout, so the layout's root_view element has to be that class
    // or binding fails.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.jmRl = Utils.findRequiredViewAsType(source, R.id.jm_rl, "field 'jmRl'", RelativeLayout.class);
    target.chapterNameEdit = Utils.findRequiredViewAsType(source, R.id.chapter_name_edit, "field 'chapterNameEdit'", EditText.class);
    target.zzyhsTv = Utils.findRequiredViewAsType(source, R.id.zzyhs_tv, "field 'zzyhsTv'", TextView.class);
    target.zzyhsContentRl = Utils.findRequiredViewAsType(source, R.id.zzyhs_content_rl, "field 'zzyhsContentRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the member so the fields can still be nulled
    // through it.
    EditNovelActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.novelEdit = null;
    target.novelNumTv = null;
    target.novelNumRl = null;
    target.backRl = null;
    target.zjztTv = null;
    target.shztTv = null;
    target.chapterStatusRl = null;
    target.cxLl = null;
    target.cxCheckLl = null;
    target.htLl = null;
    target.htCheckLl = null;
    target.ylLl = null;
    target.ylCheckLl = null;
    target.sendLl = null;
    target.sendCheckLl = null;
    target.sendCheckTv = null;
    target.zzyhsRl = null;
    target.rootView = null;
    target.jmRl = null;
    target.chapterNameEdit = null;
    target.zzyhsTv = null;
    target.zzyhsContentRl = null;
  }
}

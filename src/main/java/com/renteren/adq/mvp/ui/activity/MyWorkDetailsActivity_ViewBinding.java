/*
 * Binds twelve views of MyWorkDetailsActivity to its fields and clears them again. These are the
 * back image, the title, seven issue check boxes, the work title, the content text and the image
 * grid. The one-argument constructor searches the activity window's decor view, while the other
 * searches a given root. Every lookup is required and fails if the id is absent or has another
 * type. unbind nulls all twelve fields and throws if called a second time.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class MyWorkDetailsActivity_ViewBinding implements Unbinder {
  private MyWorkDetailsActivity target;

  public MyWorkDetailsActivity_ViewBinding(MyWorkDetailsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public MyWorkDetailsActivity_ViewBinding(MyWorkDetailsActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.czwtBtn = Utils.findRequiredViewAsType(source, R.id.czwt_btn, "field 'czwtBtn'", CheckBox.class);
    target.phoneBtn = Utils.findRequiredViewAsType(source, R.id.phone_btn, "field 'phoneBtn'", CheckBox.class);
    target.nrshBtn = Utils.findRequiredViewAsType(source, R.id.nrsh_btn, "field 'nrshBtn'", CheckBox.class);
    target.zwhdBtn = Utils.findRequiredViewAsType(source, R.id.zwhd_btn, "field 'zwhdBtn'", CheckBox.class);
    target.xgxxBtn = Utils.findRequiredViewAsType(source, R.id.xgxx_btn, "field 'xgxxBtn'", CheckBox.class);
    target.ypcbBtn = Utils.findRequiredViewAsType(source, R.id.ypcb_btn, "field 'ypcbBtn'", CheckBox.class);
    target.qtBtn = Utils.findRequiredViewAsType(source, R.id.qt_btn, "field 'qtBtn'", CheckBox.class);
    target.workTitleTv = Utils.findRequiredViewAsType(source, R.id.work_title_tv, "field 'workTitleTv'", TextView.class);
    // workContentTv is looked up under the question_tv id, so renaming that layout id breaks this
    // binding, not the field.
    target.workContentTv = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'workContentTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyWorkDetailsActivity target = this.target;
    // Clearing target first makes any repeated unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.czwtBtn = null;
    target.phoneBtn = null;
    target.nrshBtn = null;
    target.zwhdBtn = null;
    target.xgxxBtn = null;
    target.ypcbBtn = null;
    target.qtBtn = null;
    target.workTitleTv = null;
    target.workContentTv = null;
    target.rv = null;
  }
}

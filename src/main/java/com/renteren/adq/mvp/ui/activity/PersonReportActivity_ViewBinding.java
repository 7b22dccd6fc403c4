/*
 * Binds PersonReportActivity's seven view fields by id from a root view and clears them on unbind.
 * The one-argument constructor uses the activity window's decor view as root, so the layout must
 * already be set for the lookups to succeed. findRequiredViewAsType throws when an id is missing
 * or the view has another type. unbind nulls target first, so a second call throws
 * IllegalStateException, and then nulls each field so the activity keeps no view references.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class PersonReportActivity_ViewBinding implements Unbinder {
  private PersonReportActivity target;

  public PersonReportActivity_ViewBinding(PersonReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonReportActivity_ViewBinding(PersonReportActivity target, View source) {
    this.target = target;

    // Each id and expected class must match the activity's layout; for example, content_rv and
    // img_rv have to be RecyclerViews or binding fails here.
    target.reportNoticeTv = Utils.findRequiredViewAsType(source, R.id.person_report_notice_tv, "field 'reportNoticeTv'", TextView.class);
    target.cancelImg = Utils.findRequiredViewAsType(source, R.id.cancel_img, "field 'cancelImg'", ImageView.class);
    target.personNameTv = Utils.findRequiredViewAsType(source, R.id.person_name_tv, "field 'personNameTv'", TextView.class);
    target.contentRv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'contentRv'", RecyclerView.class);
    target.reasonEdit = Utils.findRequiredViewAsType(source, R.id.report_reason_edit, "field 'reasonEdit'", EditText.class);
    target.imgRv = Utils.findRequiredViewAsType(source, R.id.img_rv, "field 'imgRv'", RecyclerView.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PersonReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportNoticeTv = null;
    target.cancelImg = null;
    target.personNameTv = null;
    target.contentRv = null;
    target.reasonEdit = null;
    target.imgRv = null;
    target.saveRl = null;
  }
}

/*
 * Binds the report dialog's seven view fields by id from a root view, which defaults to the
 * dialog's window decor view, and nulls them all on unbind. A missing id or mismatched view type
 * throws during construction, so the dialog's layout must contain every listed view.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class JuBaoDialog_ViewBinding implements Unbinder {
  private JuBaoDialog target;

  @UiThread
  public JuBaoDialog_ViewBinding(JuBaoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JuBaoDialog_ViewBinding(JuBaoDialog target, View source) {
    this.target = target;

    target.cancelImg = Utils.findRequiredViewAsType(source, R.id.cancel_img, "field 'cancelImg'", ImageView.class);
    // The field titleTv is bound to the view with id person_name_tv, so renaming either side must
    // keep this pairing.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.person_name_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.contentRv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'contentRv'", RecyclerView.class);
    target.reasonEdit = Utils.findRequiredViewAsType(source, R.id.report_reason_edit, "field 'reasonEdit'", EditText.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
    target.reportTv = Utils.findRequiredViewAsType(source, R.id.report_notice_tv, "field 'reportTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JuBaoDialog target = this.target;
    // Unbinding twice throws because the first call clears target, so each binding can be undone
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelImg = null;
    target.titleTv = null;
    target.contentTv = null;
    target.contentRv = null;
    target.reasonEdit = null;
    target.saveRl = null;
    target.reportTv = null;
  }
}

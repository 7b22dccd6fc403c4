/*
 * Binds the annotated view fields of ZqAllFragment. The constructor looks up each view by id in
 * the source view, checks its type and writes it into the matching field. unbind() nulls all those
 * fields and drops the reference to the fragment, so the fragment stops holding onto its views.
 */
package com.renteren.adq.mvp.ui.fragment.reading;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.LabelsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ZqAllFragment_ViewBinding implements Unbinder {
  private ZqAllFragment target;

  /**
   * Each lookup fails if an id is missing from the inflated layout or the view has a different
   * type. The string argument names the field in that error message.
   */
  public ZqAllFragment_ViewBinding(ZqAllFragment target, View source) {
    this.target = target;

    target.typeLl = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'typeLl'", LinearLayout.class);
    target.oneFlowLl = Utils.findRequiredViewAsType(source, R.id.one_ll, "field 'oneFlowLl'", LinearLayout.class);
    target.oneFlowLv = Utils.findRequiredViewAsType(source, R.id.one_flow, "field 'oneFlowLv'", LabelsView.class);
    target.twoFlowLl = Utils.findRequiredViewAsType(source, R.id.two_ll, "field 'twoFlowLl'", LinearLayout.class);
    target.twoFlowLv = Utils.findRequiredViewAsType(source, R.id.two_flow, "field 'twoFlowLv'", LabelsView.class);
    target.threeLl = Utils.findRequiredViewAsType(source, R.id.three_ll, "field 'threeLl'", LinearLayout.class);
    target.threeFlowLv = Utils.findRequiredViewAsType(source, R.id.three_flow, "field 'threeFlowLv'", LabelsView.class);
    target.fourLl = Utils.findRequiredViewAsType(source, R.id.four_ll, "field 'fourLl'", LinearLayout.class);
    target.fourFlowLv = Utils.findRequiredViewAsType(source, R.id.four_flow, "field 'fourFlowLv'", LabelsView.class);
    target.controlTv = Utils.findRequiredViewAsType(source, R.id.control_tv, "field 'controlTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
  }

  /**
   * It can only be called once, because target is cleared on the first call and a second call
   * throws.
   */
  @Override
  public void unbind() {
    ZqAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.typeLl = null;
    target.oneFlowLl = null;
    target.oneFlowLv = null;
    target.twoFlowLl = null;
    target.twoFlowLv = null;
    target.threeLl = null;
    target.threeFlowLv = null;
    target.fourLl = null;
    target.fourFlowLv = null;
    target.controlTv = null;
    target.rv = null;
    target.srl = null;
    target.emptyLl = null;
  }
}

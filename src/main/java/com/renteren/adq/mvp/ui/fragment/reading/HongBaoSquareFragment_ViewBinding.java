/*
 * Binds fourteen views from an inflated layout onto fields of HongBaoSquareFragment by resource
 * id, and unbind later sets those same fields back to null. The constructor runs once against the
 * layout's root view and fills every field before it returns. Each lookup throws if its id is
 * missing from the layout or its view is not of the declared class, so the layout and the field
 * types must change together. The instance is meant to be unbound once; a second unbind throws.
 */
package com.renteren.adq.mvp.ui.fragment.reading;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HongBaoSquareFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment's fields; null means the bindings were already
   * cleared.
   */
  private HongBaoSquareFragment target;

  /**
   * Every lookup below searches under source, so source must be the root the fragment's layout was
   * inflated into; the quoted field name only labels the exception message.
   */
  public HongBaoSquareFragment_ViewBinding(HongBaoSquareFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.oneImg = Utils.findRequiredViewAsType(source, R.id.one_head_img, "field 'oneImg'", ImageView.class);
    target.twoImg = Utils.findRequiredViewAsType(source, R.id.two_head_img, "field 'twoImg'", ImageView.class);
    target.threeImg = Utils.findRequiredViewAsType(source, R.id.three_head_img, "field 'threeImg'", ImageView.class);
    target.oneNameTv = Utils.findRequiredViewAsType(source, R.id.one_name_tv, "field 'oneNameTv'", TextView.class);
    target.twoNameTv = Utils.findRequiredViewAsType(source, R.id.two_name_tv, "field 'twoNameTv'", TextView.class);
    target.threeNameTv = Utils.findRequiredViewAsType(source, R.id.three_name_tv, "field 'threeNameTv'", TextView.class);
    target.oneMoneyTv = Utils.findRequiredViewAsType(source, R.id.one_money_tv, "field 'oneMoneyTv'", TextView.class);
    target.twoMoneyTv = Utils.findRequiredViewAsType(source, R.id.two_money_tv, "field 'twoMoneyTv'", TextView.class);
    target.threeMoneyTv = Utils.findRequiredViewAsType(source, R.id.three_money_tv, "field 'threeMoneyTv'", TextView.class);
    // Looked up without a class, so emptyHeader is typed as plain View and any view type under
    // that id is accepted.
    target.emptyHeader = Utils.findRequiredView(source, R.id.header_empty, "field 'emptyHeader'");
    target.rankHeader = Utils.findRequiredViewAsType(source, R.id.header_rank, "field 'rankHeader'", CardView.class);
    target.thbdTv = Utils.findRequiredViewAsType(source, R.id.thbd, "field 'thbdTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HongBaoSquareFragment target = this.target;
    // A repeated unbind fails loudly instead of quietly nulling the fields of a fragment that may
    // already be bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding object no longer
    // holds the fragment.
    this.target = null;

    // Clearing each field lets the views be collected while the fragment instance itself is still
    // alive.
    target.srl = null;
    target.rv = null;
    target.oneImg = null;
    target.twoImg = null;
    target.threeImg = null;
    target.oneNameTv = null;
    target.twoNameTv = null;
    target.threeNameTv = null;
    target.oneMoneyTv = null;
    target.twoMoneyTv = null;
    target.threeMoneyTv = null;
    target.emptyHeader = null;
    target.rankHeader = null;
    target.thbdTv = null;
  }
}

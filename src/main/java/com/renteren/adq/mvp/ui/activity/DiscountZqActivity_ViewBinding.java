/*
 * Binds the six view fields of DiscountZqActivity. The two-argument constructor finds each id
 * under the source view, checks its type and stores it on the activity, so those fields are usable
 * once construction returns. The one-argument constructor passes the window's decor view as the
 * source. unbind drops the activity reference and nulls each field it set.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DiscountZqActivity_ViewBinding implements Unbinder {
  private DiscountZqActivity target;

  public DiscountZqActivity_ViewBinding(DiscountZqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiscountZqActivity_ViewBinding(DiscountZqActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.discountRv = Utils.findRequiredViewAsType(source, R.id.discount_rv, "field 'discountRv'", RecyclerView.class);
    target.orderRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'orderRv'", RecyclerView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DiscountZqActivity target = this.target;
    // A null target means unbind has already run, so repeating it throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.discountRv = null;
    target.orderRv = null;
    target.rv = null;
    target.srl = null;
  }
}

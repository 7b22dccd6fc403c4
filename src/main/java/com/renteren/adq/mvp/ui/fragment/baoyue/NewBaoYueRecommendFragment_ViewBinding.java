/*
 * Binds the views of an inflated NewBaoYueRecommendFragment layout to its fields, using the same
 * ids and view classes as the BaoYueRecommendFragment binding. The constructor fills each field by
 * looking up its id within the source view, so the fragment's layout must provide all of them with
 * matching classes. unbind nulls the fields and may be called only once; a second call throws.
 */
package com.renteren.adq.mvp.ui.fragment.baoyue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class NewBaoYueRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Reference held between construction and unbind; unbind sets it to null, and that is how a
   * repeated unbind is detected.
   */
  private NewBaoYueRecommendFragment target;

  public NewBaoYueRecommendFragment_ViewBinding(NewBaoYueRecommendFragment target, View source) {
    this.target = target;

    // Lookups stay inside source, so ids shared with other fragments' layouts, such as srl or rv,
    // resolve to this layout's views only. A missing id or wrong view class throws
    // IllegalStateException with the quoted field name, leaving earlier fields bound.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshRl = Utils.findRequiredViewAsType(source, R.id.refresh_rl, "field 'refreshRl'", RelativeLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.emptyRefreshRl = Utils.findRequiredViewAsType(source, R.id.empty_refresh_rl, "field 'emptyRefreshRl'", RelativeLayout.class);
    target.zwLl = Utils.findRequiredViewAsType(source, R.id.zw_ll, "field 'zwLl'", LinearLayout.class);
    // The Banner class comes from the com.youth.banner library; the element with this id must be a
    // Banner or a subclass, or the cast check fails.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.oneImg = Utils.findRequiredViewAsType(source, R.id.one_img, "field 'oneImg'", ImageView.class);
    target.twoImg = Utils.findRequiredViewAsType(source, R.id.two_img, "field 'twoImg'", ImageView.class);
    target.threeImg = Utils.findRequiredViewAsType(source, R.id.three_img, "field 'threeImg'", ImageView.class);
    target.oneBookImg = Utils.findRequiredViewAsType(source, R.id.one_book_img, "field 'oneBookImg'", ImageView.class);
    // This field reads the id two_book_image, unlike the one_book_img form used just above; the
    // layout must define exactly this name.
    target.twoBookImg = Utils.findRequiredViewAsType(source, R.id.two_book_image, "field 'twoBookImg'", ImageView.class);
    target.oneTitleTv = Utils.findRequiredViewAsType(source, R.id.one_title, "field 'oneTitleTv'", TextView.class);
    target.oneDescriptionTv = Utils.findRequiredViewAsType(source, R.id.one_description, "field 'oneDescriptionTv'", TextView.class);
    target.onePriceTv = Utils.findRequiredViewAsType(source, R.id.one_price, "field 'onePriceTv'", TextView.class);
    target.twoTitleTv = Utils.findRequiredViewAsType(source, R.id.two_title, "field 'twoTitleTv'", TextView.class);
    target.twoDescriptionTv = Utils.findRequiredViewAsType(source, R.id.two_description, "field 'twoDescriptionTv'", TextView.class);
    target.twoPriceTv = Utils.findRequiredViewAsType(source, R.id.two_price, "field 'twoPriceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NewBaoYueRecommendFragment target = this.target;
    // A second unbind sees the null left by the first and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields are nulled so the binder itself stops referencing the fragment;
    // the local copy drives the clearing.
    this.target = null;

    // Each field bound in the constructor is nulled here, so the fragment keeps no references to
    // these views after unbind. The two lists must stay in step when bindings change.
    target.srl = null;
    target.noNetLl = null;
    target.rv = null;
    target.refreshRl = null;
    target.emptyLl = null;
    target.emptyRefreshRl = null;
    target.zwLl = null;
    target.banner = null;
    target.oneImg = null;
    target.twoImg = null;
    target.threeImg = null;
    target.oneBookImg = null;
    target.twoBookImg = null;
    target.oneTitleTv = null;
    target.oneDescriptionTv = null;
    target.onePriceTv = null;
    target.twoTitleTv = null;
    target.twoDescriptionTv = null;
    target.twoPriceTv = null;
  }
}

/*
 * Binds twenty-two views from an inflated layout onto fields of MianFeiFragment by resource id,
 * and unbind later sets those same fields back to null. The fields cover a SwipeRefreshLayout and
 * list, the no-network and empty-state containers with their refresh areas, a Banner, two book
 * entries with image, title, description and price, and a title bar with search views. The
 * constructor fills every field before returning, and any missing id or wrong view class throws
 * right away. unbind is meant to be called once, after which the binding keeps no reference to the
 * fragment.
 */
package com.renteren.adq.mvp.ui.fragment.reading;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.youth.banner.Banner;

public class MianFeiFragment_ViewBinding implements Unbinder {
  /**
   * Held only for unbind; a null value means the fields were already cleared.
   */
  private MianFeiFragment target;

  /**
   * source must be the root of the fragment's inflated layout, since every id below is searched
   * only under it.
   */
  public MianFeiFragment_ViewBinding(MianFeiFragment target, View source) {
    this.target = target;

    // srl must be declared in MianFeiFragment as a SwipeRefreshLayout for this cast to succeed.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", LinearLayout.class);
    target.refreshRl = Utils.findRequiredViewAsType(source, R.id.refresh_rl, "field 'refreshRl'", RelativeLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.emptyRefreshRl = Utils.findRequiredViewAsType(source, R.id.empty_refresh_rl, "field 'emptyRefreshRl'", RelativeLayout.class);
    target.zwLl = Utils.findRequiredViewAsType(source, R.id.zw_ll, "field 'zwLl'", LinearLayout.class);

    // The ids from here on must match the layout exactly as written, since a renamed id fails at
    // runtime, not at compile time.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.oneBookImg = Utils.findRequiredViewAsType(source, R.id.one_book_img, "field 'oneBookImg'", ImageView.class);
    // The second book's image id has a different suffix from the first, so renaming either one
    // needs the layout updated as well.
    target.twoBookImg = Utils.findRequiredViewAsType(source, R.id.two_book_image, "field 'twoBookImg'", ImageView.class);
    target.oneTitleTv = Utils.findRequiredViewAsType(source, R.id.one_title, "field 'oneTitleTv'", TextView.class);
    target.oneDescriptionTv = Utils.findRequiredViewAsType(source, R.id.one_description, "field 'oneDescriptionTv'", TextView.class);
    target.onePriceTv = Utils.findRequiredViewAsType(source, R.id.one_price, "field 'onePriceTv'", TextView.class);
    target.twoTitleTv = Utils.findRequiredViewAsType(source, R.id.two_title, "field 'twoTitleTv'", TextView.class);
    target.twoDescriptionTv = Utils.findRequiredViewAsType(source, R.id.two_description, "field 'twoDescriptionTv'", TextView.class);
    target.twoPriceTv = Utils.findRequiredViewAsType(source, R.id.two_price, "field 'twoPriceTv'", TextView.class);
    // Found without a class check, so barView is a plain View and accepts any widget under that
    // id.
    target.barView = Utils.findRequiredView(source, R.id.bar_view, "field 'barView'");
    target.searchRl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'searchRl'", RelativeLayout.class);
    // Gray and white search icons are bound as two separate views; this binding does not decide
    // which one is shown.
    target.searchGrayImg = Utils.findRequiredViewAsType(source, R.id.search_img_gray, "field 'searchGrayImg'", ImageView.class);
    target.searchWhiteImg = Utils.findRequiredViewAsType(source, R.id.search_img_white, "field 'searchWhiteImg'", ImageView.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MianFeiFragment target = this.target;
    // A second unbind throws instead of touching a fragment that may already have newer bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is dropped first, so this object no longer keeps it reachable.
    this.target = null;

    // Each view is nulled so the view tree can be collected while the fragment instance still
    // exists.
    target.srl = null;
    target.rv = null;
    target.noNetLl = null;
    target.refreshRl = null;
    target.emptyLl = null;
    target.emptyRefreshRl = null;
    target.zwLl = null;
    target.banner = null;
    target.oneBookImg = null;
    target.twoBookImg = null;
    target.oneTitleTv = null;
    target.oneDescriptionTv = null;
    target.onePriceTv = null;
    target.twoTitleTv = null;
    target.twoDescriptionTv = null;
    target.twoPriceTv = null;
    target.barView = null;
    target.searchRl = null;
    target.searchGrayImg = null;
    target.searchWhiteImg = null;
    target.searchTv = null;
    target.titleRl = null;
  }
}

/*
 * Connects EndFragment's view fields to its layout. The constructor finds each view by id in the
 * source root and stores it in the matching field of the target fragment. unbind sets every one of
 * those fields back to null, so the fragment holds no view references afterwards. The id-to-field
 * pairs are fixed here, so renaming an id in the layout or a field in the fragment must be matched
 * in this file.
 */
package com.renteren.adq.mvp.ui.fragment.reading;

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

public class EndFragment_ViewBinding implements Unbinder {
  private EndFragment target;

  public EndFragment_ViewBinding(EndFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from the layout or the view has a different class. A bad layout therefore fails at bind time
    // rather than leaving a null field.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.end_rv, "field 'rv'", RecyclerView.class);
    target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", LinearLayout.class);
    target.refreshRl = Utils.findRequiredViewAsType(source, R.id.refresh_rl, "field 'refreshRl'", RelativeLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.emptyRefreshRl = Utils.findRequiredViewAsType(source, R.id.empty_refresh_rl, "field 'emptyRefreshRl'", RelativeLayout.class);
    target.zwLl = Utils.findRequiredViewAsType(source, R.id.zw_ll, "field 'zwLl'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.oneImg = Utils.findRequiredViewAsType(source, R.id.one_img, "field 'oneImg'", ImageView.class);
    target.twoImg = Utils.findRequiredViewAsType(source, R.id.two_img, "field 'twoImg'", ImageView.class);
    target.threeImg = Utils.findRequiredViewAsType(source, R.id.three_img, "field 'threeImg'", ImageView.class);
    target.oneBookImg = Utils.findRequiredViewAsType(source, R.id.one_book_img, "field 'oneBookImg'", ImageView.class);
    // The field twoBookImg is bound to the id two_book_image, not two_book_img, unlike
    // oneBookImg's one_book_img.
    target.twoBookImg = Utils.findRequiredViewAsType(source, R.id.two_book_image, "field 'twoBookImg'", ImageView.class);
    target.oneTitleTv = Utils.findRequiredViewAsType(source, R.id.one_title, "field 'oneTitleTv'", TextView.class);
    target.oneDescriptionTv = Utils.findRequiredViewAsType(source, R.id.one_description, "field 'oneDescriptionTv'", TextView.class);
    target.onePriceTv = Utils.findRequiredViewAsType(source, R.id.one_price, "field 'onePriceTv'", TextView.class);
    target.twoTitleTv = Utils.findRequiredViewAsType(source, R.id.two_title, "field 'twoTitleTv'", TextView.class);
    target.twoDescriptionTv = Utils.findRequiredViewAsType(source, R.id.two_description, "field 'twoDescriptionTv'", TextView.class);
    target.twoPriceTv = Utils.findRequiredViewAsType(source, R.id.two_price, "field 'twoPriceTv'", TextView.class);
    // barView uses findRequiredView with no class check, so any view type under bar_view in the
    // layout is accepted.
    target.barView = Utils.findRequiredView(source, R.id.bar_view, "field 'barView'");
    target.searchRl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'searchRl'", RelativeLayout.class);
    target.searchGrayImg = Utils.findRequiredViewAsType(source, R.id.search_img_gray, "field 'searchGrayImg'", ImageView.class);
    target.searchWhiteImg = Utils.findRequiredViewAsType(source, R.id.search_img_white, "field 'searchWhiteImg'", ImageView.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EndFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a second call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the fragment before clearing the fragment's fields.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must be added
    // to the other.
    target.srl = null;
    target.rv = null;
    target.noNetLl = null;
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
    target.barView = null;
    target.searchRl = null;
    target.searchGrayImg = null;
    target.searchWhiteImg = null;
    target.searchTv = null;
    target.titleRl = null;
  }
}

/*
 * Fills ReadingFragment's view fields from its layout and clears them when the view goes away. The
 * constructor looks up 21 ids in the source view and assigns each result, cast to the declared
 * type, to the matching field. unbind sets every field to null and drops the target reference, so
 * the fragment must not touch these views after that. A layout change that removes or retypes one
 * of these ids makes the lookup fail during binding.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.renteren.adq.R;

public class ReadingFragment_ViewBinding implements Unbinder {
  private ReadingFragment target;

  public ReadingFragment_ViewBinding(ReadingFragment target, View source) {
    this.target = target;

    // Field names and ids do not always match. allSearchRl is bound to search_rl and searchRl to
    // reading_search_rl, so trace a view through its id, not its field name.
    target.allSearchRl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'allSearchRl'", RelativeLayout.class);
    target.searchRl = Utils.findRequiredViewAsType(source, R.id.reading_search_rl, "field 'searchRl'", RelativeLayout.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.reading_type_tv, "field 'typeTv'", TextView.class);
    target.searchGrayImg = Utils.findRequiredViewAsType(source, R.id.search_img_gray, "field 'searchGrayImg'", ImageView.class);
    target.searchWhiteImg = Utils.findRequiredViewAsType(source, R.id.search_img_white, "field 'searchWhiteImg'", ImageView.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    target.grayDownImg = Utils.findRequiredViewAsType(source, R.id.reading_type_down_gray, "field 'grayDownImg'", ImageView.class);
    target.whiteDownImg = Utils.findRequiredViewAsType(source, R.id.reading_type_down_white, "field 'whiteDownImg'", ImageView.class);
    target.readingTab = Utils.findRequiredViewAsType(source, R.id.reading_tab, "field 'readingTab'", SlidingTabLayout.class);
    target.whiteTypeImg = Utils.findRequiredViewAsType(source, R.id.white_type_img, "field 'whiteTypeImg'", ImageView.class);
    target.blackTypeImg = Utils.findRequiredViewAsType(source, R.id.black_type_img, "field 'blackTypeImg'", ImageView.class);
    target.blackListenImg = Utils.findRequiredViewAsType(source, R.id.main_listen_black_img, "field 'blackListenImg'", ImageView.class);
    target.whiteListenImg = Utils.findRequiredViewAsType(source, R.id.main_listen_white_img, "field 'whiteListenImg'", ImageView.class);
    // The two gif views are typed as plain ImageView, so the layout must declare them as ImageView
    // or a subclass.
    target.blackListenGif = Utils.findRequiredViewAsType(source, R.id.main_listen_black_gif, "field 'blackListenGif'", ImageView.class);
    target.whiteListenGif = Utils.findRequiredViewAsType(source, R.id.main_listen_white_gif, "field 'whiteListenGif'", ImageView.class);
    target.blackSearchImg = Utils.findRequiredViewAsType(source, R.id.black_search_img, "field 'blackSearchImg'", ImageView.class);
    target.whiteSearchImg = Utils.findRequiredViewAsType(source, R.id.white_search_img, "field 'whiteSearchImg'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // This lookup has no type argument, so the field only needs to accept a plain View.
    target.barView = Utils.findRequiredView(source, R.id.bar_view, "field 'barView'");
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.readingVp = Utils.findRequiredViewAsType(source, R.id.reading_vp, "field 'readingVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ReadingFragment target = this.target;
    // Throws if the bindings were already cleared, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled in the same order it was bound, so a new binding must be added both to
    // the constructor and here.
    target.allSearchRl = null;
    target.searchRl = null;
    target.typeTv = null;
    target.searchGrayImg = null;
    target.searchWhiteImg = null;
    target.searchTv = null;
    target.grayDownImg = null;
    target.whiteDownImg = null;
    target.readingTab = null;
    target.whiteTypeImg = null;
    target.blackTypeImg = null;
    target.blackListenImg = null;
    target.whiteListenImg = null;
    target.blackListenGif = null;
    target.whiteListenGif = null;
    target.blackSearchImg = null;
    target.whiteSearchImg = null;
    target.rv = null;
    target.barView = null;
    target.titleRl = null;
    target.readingVp = null;
  }
}

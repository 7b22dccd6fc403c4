/*
 * Connects a NovelDetailsFragment to the views of its inflated layout. The constructor fills each
 * field with a view looked up by id in source and cast to the field's type. unbind reverses every
 * assignment and forgets the fragment. Lookups are resolved only inside this fragment's own source
 * view, so ids such as notice_rl or tag_rl may hold different view classes here than in the other
 * fragments' layouts.
 */
package com.renteren.adq.mvp.ui.fragment.noveldetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class NovelDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; while it is null, unbind refuses to
   * run again.
   */
  private NovelDetailsFragment target;

  public NovelDetailsFragment_ViewBinding(NovelDetailsFragment target, View source) {
    // Stored before the lookups, so a failed lookup leaves this binding holding the target with
    // only the earlier fields filled.
    this.target = target;

    // The lookups run top to bottom, and the first one that fails stops the constructor. For
    // example, if book_status were missing from the layout, bookImg would already be set while
    // bookStatusTv and every field after it would be left untouched.
    target.bookImg = Utils.findRequiredViewAsType(source, R.id.book_img, "field 'bookImg'", ImageView.class);
    target.bookStatusTv = Utils.findRequiredViewAsType(source, R.id.book_status, "field 'bookStatusTv'", TextView.class);
    target.bookNameTv = Utils.findRequiredViewAsType(source, R.id.book_name_tv, "field 'bookNameTv'", TextView.class);
    target.bookPayStatusTv = Utils.findRequiredViewAsType(source, R.id.book_pay_status, "field 'bookPayStatusTv'", TextView.class);
    // Bound to id author_tv. The comment fragment reads its author name from author_name_tv, so
    // the two layouts name this view differently.
    target.authorNameTv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'authorNameTv'", TextView.class);
    target.bookNumTv = Utils.findRequiredViewAsType(source, R.id.book_num, "field 'bookNumTv'", TextView.class);
    target.tjNumTv = Utils.findRequiredViewAsType(source, R.id.tj_num, "field 'tjNumTv'", TextView.class);
    target.tjRl = Utils.findRequiredViewAsType(source, R.id.tj_rl, "field 'tjRl'", RelativeLayout.class);
    target.ypRl = Utils.findRequiredViewAsType(source, R.id.yp_rl, "field 'ypRl'", RelativeLayout.class);
    target.scNumTv = Utils.findRequiredViewAsType(source, R.id.sc_num, "field 'scNumTv'", TextView.class);
    target.dsNumTv = Utils.findRequiredViewAsType(source, R.id.ds_num, "field 'dsNumTv'", TextView.class);
    target.dsRl = Utils.findRequiredViewAsType(source, R.id.ds_rl, "field 'dsRl'", RelativeLayout.class);
    target.ypNumTv = Utils.findRequiredViewAsType(source, R.id.yp_num, "field 'ypNumTv'", TextView.class);
    target.bookIntroduceTv = Utils.findRequiredViewAsType(source, R.id.book_introduce_tv, "field 'bookIntroduceTv'", TextView.class);
    target.bookIntroduceStatusTv = Utils.findRequiredViewAsType(source, R.id.introduce_status_tv, "field 'bookIntroduceStatusTv'", TextView.class);
    target.updateCatalogRl = Utils.findRequiredViewAsType(source, R.id.update_rl, "field 'updateCatalogRl'", RelativeLayout.class);
    target.updateCatalogTv = Utils.findRequiredViewAsType(source, R.id.update_catalog, "field 'updateCatalogTv'", TextView.class);
    target.updateTimeTv = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'updateTimeTv'", TextView.class);
    target.collectionRl = Utils.findRequiredViewAsType(source, R.id.collection_rl, "field 'collectionRl'", RelativeLayout.class);
    target.collectionTv = Utils.findRequiredViewAsType(source, R.id.collection_tv, "field 'collectionTv'", TextView.class);
    target.readingRl = Utils.findRequiredViewAsType(source, R.id.read_rl, "field 'readingRl'", RelativeLayout.class);
    target.readingTv = Utils.findRequiredViewAsType(source, R.id.read_tv, "field 'readingTv'", TextView.class);
    target.buyRl = Utils.findRequiredViewAsType(source, R.id.buy_rl, "field 'buyRl'", RelativeLayout.class);
    // allRl is declared as a LinearLayout despite its suffix. The element with id all_rl must be a
    // LinearLayout, or this lookup throws.
    target.allRl = Utils.findRequiredViewAsType(source, R.id.all_rl, "field 'allRl'", LinearLayout.class);
    target.smallGbjRl = Utils.findRequiredViewAsType(source, R.id.gbj_rl_small, "field 'smallGbjRl'", RelativeLayout.class);
    target.smallZyRl = Utils.findRequiredViewAsType(source, R.id.small_zy_rl, "field 'smallZyRl'", RelativeLayout.class);
    target.smallZyContentTv = Utils.findRequiredViewAsType(source, R.id.zy_content_small, "field 'smallZyContentTv'", TextView.class);
    target.smallGbjContentTv = Utils.findRequiredViewAsType(source, R.id.gbj_content_small, "field 'smallGbjContentTv'", TextView.class);
    target.disCountRl = Utils.findRequiredViewAsType(source, R.id.discount_rl, "field 'disCountRl'", RelativeLayout.class);
    target.disCountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'disCountTv'", TextView.class);
    target.buyTv = Utils.findRequiredViewAsType(source, R.id.buy_tv, "field 'buyTv'", TextView.class);
    target.scRl = Utils.findRequiredViewAsType(source, R.id.sc_rl, "field 'scRl'", RelativeLayout.class);
    target.scTv = Utils.findRequiredViewAsType(source, R.id.sc_tv, "field 'scTv'", TextView.class);
    target.zzggTv = Utils.findRequiredViewAsType(source, R.id.zzgg_tv, "field 'zzggTv'", TextView.class);
    // Requires the rating bar from the materialratingbar library. A platform RatingBar under the
    // ratingbar id would fail the type check.
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mRatingBar'", MaterialRatingBar.class);
    target.starTv = Utils.findRequiredViewAsType(source, R.id.star_tv, "field 'starTv'", TextView.class);
    target.tagRl = Utils.findRequiredViewAsType(source, R.id.tag_rl, "field 'tagRl'", RelativeLayout.class);
    target.baoYueRl = Utils.findRequiredViewAsType(source, R.id.baoyue_explain_rl, "field 'baoYueRl'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.ktRl = Utils.findRequiredViewAsType(source, R.id.kt_rl, "field 'ktRl'", RelativeLayout.class);
    target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", LinearLayout.class);
    target.refreshRl = Utils.findRequiredViewAsType(source, R.id.refresh_rl, "field 'refreshRl'", RelativeLayout.class);
    // A plain ScrollView under id scrollview with no underscore. The comment and welfare bindings
    // expect a NestedScrollView under scroll_view, so moving layout fragments between these
    // screens means changing both the id and the class.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    // The field name differs from its id: allFlowLl is looked up as R.id.flow and must be a
    // LinearLayout.
    target.allFlowLl = Utils.findRequiredViewAsType(source, R.id.flow, "field 'allFlowLl'", LinearLayout.class);
    target.oneFlowLl = Utils.findRequiredViewAsType(source, R.id.one_flow_ll, "field 'oneFlowLl'", LinearLayout.class);
    target.twoFlowLl = Utils.findRequiredViewAsType(source, R.id.two_flow_ll, "field 'twoFlowLl'", LinearLayout.class);
    target.threeFlowLl = Utils.findRequiredViewAsType(source, R.id.three_flow_ll, "field 'threeFlowLl'", LinearLayout.class);
    target.bookBkImg = Utils.findRequiredViewAsType(source, R.id.book_bk_img, "field 'bookBkImg'", ImageView.class);
    target.xzImg = Utils.findRequiredViewAsType(source, R.id.xz_img, "field 'xzImg'", ImageView.class);
    target.authorXzImg = Utils.findRequiredViewAsType(source, R.id.author_xz_img, "field 'authorXzImg'", ImageView.class);
    target.toWelfareImg = Utils.findRequiredViewAsType(source, R.id.to_welfare_img, "field 'toWelfareImg'", ImageView.class);
    target.smlabelTv = Utils.findRequiredViewAsType(source, R.id.smlabel_tv, "field 'smlabelTv'", TextView.class);
    target.bookInfoTv = Utils.findRequiredViewAsType(source, R.id.book_info_tv, "field 'bookInfoTv'", TextView.class);
    target.bookInfoLl = Utils.findRequiredViewAsType(source, R.id.book_info_ll, "field 'bookInfoLl'", LinearLayout.class);
    target.tsxxTv = Utils.findRequiredViewAsType(source, R.id.tsxx_tv, "field 'tsxxTv'", TextView.class);
    target.allSoundRl = Utils.findRequiredViewAsType(source, R.id.all_sound_rl, "field 'allSoundRl'", RelativeLayout.class);
    target.oneSoundRl = Utils.findRequiredViewAsType(source, R.id.one_sound_rl, "field 'oneSoundRl'", RelativeLayout.class);
    target.oneSoundBookImg = Utils.findRequiredViewAsType(source, R.id.one_sound_book_img, "field 'oneSoundBookImg'", ImageView.class);
    target.oneSoundBookNameTv = Utils.findRequiredViewAsType(source, R.id.one_sound_book_name_tv, "field 'oneSoundBookNameTv'", TextView.class);
    target.oneSoundLastUpdateTv = Utils.findRequiredViewAsType(source, R.id.one_sound_last_update_tv, "field 'oneSoundLastUpdateTv'", TextView.class);
    // The RecyclerView is only bound here; its adapter and layout manager must be set by the
    // fragment after binding.
    target.soundRv = Utils.findRequiredViewAsType(source, R.id.sound_rv, "field 'soundRv'", RecyclerView.class);
    target.downBookShelfRl = Utils.findRequiredViewAsType(source, R.id.down_bookshelf_rl, "field 'downBookShelfRl'", RelativeLayout.class);
    target.normalRl = Utils.findRequiredViewAsType(source, R.id.normal_rl, "field 'normalRl'", RelativeLayout.class);
    target.bookImgRl = Utils.findRequiredViewAsType(source, R.id.book_img_rl, "field 'bookImgRl'", RelativeLayout.class);
    target.noticeQjtImg = Utils.findRequiredViewAsType(source, R.id.author_qjt_notice_img, "field 'noticeQjtImg'", ImageView.class);
    target.noticeGxygImg = Utils.findRequiredViewAsType(source, R.id.author_gxyg_notice_img, "field 'noticeGxygImg'", ImageView.class);
    // Here notice_rl is a RelativeLayout, while the comment fragment binds the same id as a
    // CardView. Each binding checks only against its own layout.
    target.noticeRl = Utils.findRequiredViewAsType(source, R.id.notice_rl, "field 'noticeRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local first, because the field is cleared before the views are.
    NovelDetailsFragment target = this.target;
    // A second unbind, or one after a failed release, ends here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind call fails at the check above.
    this.target = null;

    // The release list matches the constructor's assignments one to one and in the same order. Any
    // field added to or removed from the constructor must change here as well, or a view reference
    // survives unbind.
    target.bookImg = null;
    target.bookStatusTv = null;
    target.bookNameTv = null;
    target.bookPayStatusTv = null;
    target.authorNameTv = null;
    target.bookNumTv = null;
    target.tjNumTv = null;
    target.tjRl = null;
    target.ypRl = null;
    target.scNumTv = null;
    target.dsNumTv = null;
    target.dsRl = null;
    target.ypNumTv = null;
    target.bookIntroduceTv = null;
    target.bookIntroduceStatusTv = null;
    target.updateCatalogRl = null;
    target.updateCatalogTv = null;
    target.updateTimeTv = null;
    target.collectionRl = null;
    target.collectionTv = null;
    target.readingRl = null;
    target.readingTv = null;
    target.buyRl = null;
    target.allRl = null;
    target.smallGbjRl = null;
    target.smallZyRl = null;
    target.smallZyContentTv = null;
    target.smallGbjContentTv = null;
    target.disCountRl = null;
    target.disCountTv = null;
    target.buyTv = null;
    target.scRl = null;
    target.scTv = null;
    target.zzggTv = null;
    target.mRatingBar = null;
    target.starTv = null;
    target.tagRl = null;
    target.baoYueRl = null;
    target.titleTv = null;
    target.contentTv = null;
    target.ktRl = null;
    target.noNetLl = null;
    target.refreshRl = null;
    target.mScrollView = null;
    target.allFlowLl = null;
    target.oneFlowLl = null;
    target.twoFlowLl = null;
    target.threeFlowLl = null;
    target.bookBkImg = null;
    target.xzImg = null;
    target.authorXzImg = null;
    target.toWelfareImg = null;
    target.smlabelTv = null;
    target.bookInfoTv = null;
    target.bookInfoLl = null;
    target.tsxxTv = null;
    target.allSoundRl = null;
    target.oneSoundRl = null;
    target.oneSoundBookImg = null;
    target.oneSoundBookNameTv = null;
    target.oneSoundLastUpdateTv = null;
    target.soundRv = null;
    target.downBookShelfRl = null;
    target.normalRl = null;
    target.bookImgRl = null;
    target.noticeQjtImg = null;
    target.noticeGxygImg = null;
    target.noticeRl = null;
  }
}

/*
 * Looks up each view the listen-book details screen uses by resource id inside a root view, and
 * stores it in the matching field of the activity. It then clears all of those fields again on
 * unbind. All lookups happen at construction, so the layout must already be inflated into the
 * root. Unbind may run only once, and afterwards every bound field of the activity is null. The
 * bind and unbind sequences list the same 66 fields in the same order, so a field added to one has
 * to be added to the other.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;

public class ListenBookDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  private ListenBookDetailsActivity target;

  /**
   * Binds against the window's decor view, so the activity must have set its content view before
   * this runs. Otherwise the lookups below find nothing and fail.
   */
  public ListenBookDetailsActivity_ViewBinding(ListenBookDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches source and its descendants for each id. findRequiredViewAsType throws
   * IllegalStateException, quoting the field description, when an id is absent or the view is not
   * of the given class. A layout that lacks any of these ids therefore fails here at bind time,
   * not later through a null field.
   */
  public ListenBookDetailsActivity_ViewBinding(ListenBookDetailsActivity target, View source) {
    this.target = target;

    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    // statusBarView uses the untyped lookup, so any View subclass is accepted for the status bar
    // id.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBarView'");
    target.bookNameTv = Utils.findRequiredViewAsType(source, R.id.book_name_tv, "field 'bookNameTv'", TextView.class);
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    // backBg, shareBg and zbHeadImg are typed as the app's RoundImageView, so the layout must use
    // that class for these ids; a plain ImageView there would fail the type check.
    target.backBg = Utils.findRequiredViewAsType(source, R.id.back_bg, "field 'backBg'", RoundImageView.class);
    // Field names and ids do not always match. backImg reads back_img_black, shareImg reads
    // share_rl_black, toByRl reads baoyue_rl, soundCommentRv reads the plain id rv and
    // permissionIntroduceRl reads introduce_rl, so search by id when tracing a view from the
    // layout.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img_black, "field 'backImg'", ImageView.class);
    target.shareRl = Utils.findRequiredViewAsType(source, R.id.share_rl, "field 'shareRl'", RelativeLayout.class);
    target.shareBg = Utils.findRequiredViewAsType(source, R.id.share_bg, "field 'shareBg'", RoundImageView.class);
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.share_rl_black, "field 'shareImg'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.sb, "field 'mSeekBar'", SeekBar.class);
    target.curTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_cur_time, "field 'curTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'endTimeTv'", TextView.class);
    target.bookImg = Utils.findRequiredViewAsType(source, R.id.book_img, "field 'bookImg'", ImageView.class);
    target.bookBgRl = Utils.findRequiredViewAsType(source, R.id.book_bg_rl, "field 'bookBgRl'", RelativeLayout.class);
    target.chapterNameTv = Utils.findRequiredViewAsType(source, R.id.chapter_name_tv, "field 'chapterNameTv'", TextView.class);
    target.listenNumTv = Utils.findRequiredViewAsType(source, R.id.listen_num_tv, "field 'listenNumTv'", TextView.class);
    target.commentNumTv = Utils.findRequiredViewAsType(source, R.id.comment_num_tv, "field 'commentNumTv'", TextView.class);
    target.updateTimeTv = Utils.findRequiredViewAsType(source, R.id.update_time_tv, "field 'updateTimeTv'", TextView.class);
    target.collectionRl = Utils.findRequiredViewAsType(source, R.id.collection_rl, "field 'collectionRl'", RelativeLayout.class);
    // The collection and reward counters use short ids (sc_tv, sc_num, ds_num) rather than names
    // matching their fields, so edit the id, not the field name, when the layout changes.
    target.collectionTv = Utils.findRequiredViewAsType(source, R.id.sc_tv, "field 'collectionTv'", TextView.class);
    target.collectionNumTv = Utils.findRequiredViewAsType(source, R.id.sc_num, "field 'collectionNumTv'", TextView.class);
    target.rewardRl = Utils.findRequiredViewAsType(source, R.id.reward_rl, "field 'rewardRl'", RelativeLayout.class);
    target.rewardNumTv = Utils.findRequiredViewAsType(source, R.id.ds_num, "field 'rewardNumTv'", TextView.class);
    target.zanRl = Utils.findRequiredViewAsType(source, R.id.zan_rl, "field 'zanRl'", RelativeLayout.class);
    target.zanNumTv = Utils.findRequiredViewAsType(source, R.id.zan_num, "field 'zanNumTv'", TextView.class);
    target.buyAllRl = Utils.findRequiredViewAsType(source, R.id.buy_all_rl, "field 'buyAllRl'", RelativeLayout.class);
    target.discountRl = Utils.findRequiredViewAsType(source, R.id.discount_rl, "field 'discountRl'", RelativeLayout.class);
    target.discountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discountTv'", TextView.class);
    target.toReadRl = Utils.findRequiredViewAsType(source, R.id.toread_rl, "field 'toReadRl'", RelativeLayout.class);
    target.toByRl = Utils.findRequiredViewAsType(source, R.id.baoyue_rl, "field 'toByRl'", RelativeLayout.class);
    target.baoYueTv = Utils.findRequiredViewAsType(source, R.id.baoyue_tv, "field 'baoYueTv'", TextView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.introduceStatusTv = Utils.findRequiredViewAsType(source, R.id.introduce_status_tv, "field 'introduceStatusTv'", TextView.class);
    target.zbHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'zbHeadImg'", RoundImageView.class);
    target.zbNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'zbNameTv'", TextView.class);
    target.zbIntroduceTv = Utils.findRequiredViewAsType(source, R.id.zb_introduce_tv, "field 'zbIntroduceTv'", TextView.class);
    target.soundCommentRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'soundCommentRv'", RecyclerView.class);
    target.jjTv = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jjTv'", TextView.class);
    target.catalogImg = Utils.findRequiredViewAsType(source, R.id.listen_ml_img, "field 'catalogImg'", ImageView.class);
    target.preImg = Utils.findRequiredViewAsType(source, R.id.listen_pre_img, "field 'preImg'", ImageView.class);
    target.playImg = Utils.findRequiredViewAsType(source, R.id.listen_play_img, "field 'playImg'", ImageView.class);
    target.stopImg = Utils.findRequiredViewAsType(source, R.id.listen_stop_img, "field 'stopImg'", ImageView.class);
    target.nextImg = Utils.findRequiredViewAsType(source, R.id.listen_next_img, "field 'nextImg'", ImageView.class);
    // Two scroll containers are bound, mScrollView on scroll_view and noScrollView on
    // noScrollview. Both are required, so both must exist in the same layout even if only one is
    // shown at a time.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.moreCommentRl = Utils.findRequiredViewAsType(source, R.id.more_comment_rl, "field 'moreCommentRl'", RelativeLayout.class);
    target.moreCommentTv = Utils.findRequiredViewAsType(source, R.id.more_comment_tv, "field 'moreCommentTv'", TextView.class);
    target.emptyCommentRl = Utils.findRequiredViewAsType(source, R.id.empty_comment_rl, "field 'emptyCommentRl'", RelativeLayout.class);
    target.catalogRv = Utils.findRequiredViewAsType(source, R.id.catalog_rv, "field 'catalogRv'", RecyclerView.class);
    target.bottomCatalogLl = Utils.findRequiredViewAsType(source, R.id.bottom_catalog_ll, "field 'bottomCatalogLl'", LinearLayout.class);
    target.bottomOtherRl = Utils.findRequiredViewAsType(source, R.id.bottom_other_rl, "field 'bottomOtherRl'", RelativeLayout.class);
    target.allRl = Utils.findRequiredViewAsType(source, R.id.all_rl, "field 'allRl'", RelativeLayout.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    target.dsImg = Utils.findRequiredViewAsType(source, R.id.listen_ds_img, "field 'dsImg'", ImageView.class);
    target.grayPreImg = Utils.findRequiredViewAsType(source, R.id.listen_gray_pre_img, "field 'grayPreImg'", ImageView.class);
    target.grayNextImg = Utils.findRequiredViewAsType(source, R.id.listen_gray_next_img, "field 'grayNextImg'", ImageView.class);
    // selectRv is the third RecyclerView bound here, alongside soundCommentRv and catalogRv, each
    // on its own id.
    target.selectRv = Utils.findRequiredViewAsType(source, R.id.activity_catalog_select_rv, "field 'selectRv'", RecyclerView.class);
    target.lastUpdateChapterTv = Utils.findRequiredViewAsType(source, R.id.last_update_chapter_tv, "field 'lastUpdateChapterTv'", TextView.class);
    target.lastUpdateTimeTv = Utils.findRequiredViewAsType(source, R.id.last_update_time_tv, "field 'lastUpdateTimeTv'", TextView.class);
    target.chapterTimeTv = Utils.findRequiredViewAsType(source, R.id.chapter_time, "field 'chapterTimeTv'", TextView.class);
    target.buyAllChapterRl = Utils.findRequiredViewAsType(source, R.id.buy_all_chapter_rl, "field 'buyAllChapterRl'", RelativeLayout.class);
    target.noScrollView = Utils.findRequiredViewAsType(source, R.id.noScrollview, "field 'noScrollView'", NestedScrollView.class);
    target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", LinearLayout.class);
    target.refreshRl = Utils.findRequiredViewAsType(source, R.id.refresh_rl, "field 'refreshRl'", RelativeLayout.class);
    target.permissionIntroduceRl = Utils.findRequiredViewAsType(source, R.id.introduce_rl, "field 'permissionIntroduceRl'", RelativeLayout.class);
    target.permissionIntroduceTv = Utils.findRequiredViewAsType(source, R.id.permission_introduce_tv, "field 'permissionIntroduceTv'", TextView.class);
    target.smallIntroduceTv = Utils.findRequiredViewAsType(source, R.id.small_introduce_tv, "field 'smallIntroduceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below can still reach the
    // activity.
    ListenBookDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so this binding no longer keeps the activity reachable.
    this.target = null;

    // Every field set in the constructor is reset here. Afterwards any activity code touching
    // these fields sees null, so view access has to stop before unbind is called.
    target.titleRl = null;
    target.statusBarView = null;
    target.bookNameTv = null;
    target.backRl = null;
    target.backBg = null;
    target.backImg = null;
    target.shareRl = null;
    target.shareBg = null;
    target.shareImg = null;
    target.mSeekBar = null;
    target.curTimeTv = null;
    target.endTimeTv = null;
    target.bookImg = null;
    target.bookBgRl = null;
    target.chapterNameTv = null;
    target.listenNumTv = null;
    target.commentNumTv = null;
    target.updateTimeTv = null;
    target.collectionRl = null;
    target.collectionTv = null;
    target.collectionNumTv = null;
    target.rewardRl = null;
    target.rewardNumTv = null;
    target.zanRl = null;
    target.zanNumTv = null;
    target.buyAllRl = null;
    target.discountRl = null;
    target.discountTv = null;
    target.toReadRl = null;
    target.toByRl = null;
    target.baoYueTv = null;
    target.introduceTv = null;
    target.introduceStatusTv = null;
    target.zbHeadImg = null;
    target.zbNameTv = null;
    target.zbIntroduceTv = null;
    target.soundCommentRv = null;
    target.jjTv = null;
    target.catalogImg = null;
    target.preImg = null;
    target.playImg = null;
    target.stopImg = null;
    target.nextImg = null;
    target.mScrollView = null;
    target.moreCommentRl = null;
    target.moreCommentTv = null;
    target.emptyCommentRl = null;
    target.catalogRv = null;
    target.bottomCatalogLl = null;
    target.bottomOtherRl = null;
    target.allRl = null;
    target.bottomRl = null;
    target.dsImg = null;
    target.grayPreImg = null;
    target.grayNextImg = null;
    target.selectRv = null;
    target.lastUpdateChapterTv = null;
    target.lastUpdateTimeTv = null;
    target.chapterTimeTv = null;
    target.buyAllChapterRl = null;
    target.noScrollView = null;
    target.noNetLl = null;
    target.refreshRl = null;
    target.permissionIntroduceRl = null;
    target.permissionIntroduceTv = null;
    target.smallIntroduceTv = null;
  }
}

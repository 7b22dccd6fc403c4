/*
 * Connects the fields of a ReadActivity to the views in its layout, and later disconnects them. On
 * construction, each view is looked up by its resource id under a root view and checked to exist
 * and to have the expected class. It is then stored straight into the activity's field, so the
 * activity's layout must already be in place. unbind reverses this: it sets each field the
 * constructor assigned back to null and drops the binding's own reference to the activity. The two
 * lists must stay in step, because a field assigned above but not cleared below keeps its view
 * reachable from the activity after unbinding.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.PageView;

/**
 * Implements ButterKnife's Unbinder, so the holder of this object releases the bindings by calling
 * unbind exactly once.
 */
public class ReadActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is non-null from construction until unbind, and null
   * afterwards marks the bindings as already cleared.
   */
  private ReadActivity target;

  /**
   * Convenience form for an activity that uses the window's decor view as the search root. Any
   * view in the window's hierarchy can be found this way, including the content set with
   * setContentView.
   */
  public ReadActivity_ViewBinding(ReadActivity target) {
    // The content view must already be set at this point. Otherwise the first required lookup
    // below finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root. Each lookup searches source and its descendants by id, so
   * views outside that subtree cannot be bound.
   */
  public ReadActivity_ViewBinding(ReadActivity target, View source) {
    // If any lookup below throws, the constructor fails and no binding is returned. Fields
    // assigned before the failing lookup stay set on the activity.
    this.target = target;

    // findRequiredViewAsType finds the view with the given id under source and casts it to the
    // class passed last. It throws an IllegalStateException if the view is absent or of another
    // type, and the quoted text names the field in that message. Binding order only decides which
    // failure is reported first.
    target.allRl = Utils.findRequiredViewAsType(source, R.id.all_rl, "field 'allRl'", RelativeLayout.class);
    // Field names and id names need not match, as read_page_view fills pageView. Only the R.id
    // argument decides which view is found; the quoted text affects nothing but error messages.
    target.pageView = Utils.findRequiredViewAsType(source, R.id.read_page_view, "field 'pageView'", PageView.class);
    target.topMenuRl = Utils.findRequiredViewAsType(source, R.id.read_top_menu, "field 'topMenuRl'", RelativeLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.bookNameTv = Utils.findRequiredViewAsType(source, R.id.read_book_name, "field 'bookNameTv'", TextView.class);
    target.readMoreImg = Utils.findRequiredViewAsType(source, R.id.read_more_img, "field 'readMoreImg'", ImageView.class);
    target.menuRl = Utils.findRequiredViewAsType(source, R.id.menu_rl, "field 'menuRl'", RelativeLayout.class);
    target.downImg = Utils.findRequiredViewAsType(source, R.id.read_down_img, "field 'downImg'", ImageView.class);
    target.addTagImg = Utils.findRequiredViewAsType(source, R.id.read_add_tag_img, "field 'addTagImg'", ImageView.class);
    target.listenBookImg = Utils.findRequiredViewAsType(source, R.id.listen_img, "field 'listenBookImg'", ImageView.class);
    target.delTagImg = Utils.findRequiredViewAsType(source, R.id.read_del_tag_img, "field 'delTagImg'", ImageView.class);
    target.bottomMenuLl = Utils.findRequiredViewAsType(source, R.id.read_bottom_menu, "field 'bottomMenuLl'", LinearLayout.class);
    target.chapterCommentRl = Utils.findRequiredViewAsType(source, R.id.read_comment_rl, "field 'chapterCommentRl'", RelativeLayout.class);
    // Two separate comment-count views are bound, this one and commentNumTv further down, each
    // from its own id. Updating one leaves the other untouched.
    target.chapterCommentNumTv = Utils.findRequiredViewAsType(source, R.id.read_comment_num, "field 'chapterCommentNumTv'", TextView.class);
    target.catalogTv = Utils.findRequiredViewAsType(source, R.id.read_tv_catalog, "field 'catalogTv'", TextView.class);
    target.setTv = Utils.findRequiredViewAsType(source, R.id.read_tv_set, "field 'setTv'", TextView.class);
    target.addCollectionTv = Utils.findRequiredViewAsType(source, R.id.read_tv_add_collect, "field 'addCollectionTv'", TextView.class);
    target.delCollectionTv = Utils.findRequiredViewAsType(source, R.id.read_tv_del_collect, "field 'delCollectionTv'", TextView.class);
    target.preChapterTv = Utils.findRequiredViewAsType(source, R.id.read_tv_pre_chapter, "field 'preChapterTv'", TextView.class);
    target.nextChapterTv = Utils.findRequiredViewAsType(source, R.id.read_tv_next_chapter, "field 'nextChapterTv'", TextView.class);
    target.tagRl = Utils.findRequiredViewAsType(source, R.id.read_tag_rl, "field 'tagRl'", RelativeLayout.class);
    target.tagStatusTv = Utils.findRequiredViewAsType(source, R.id.read_tag_status_tv, "field 'tagStatusTv'", TextView.class);
    target.tagContentEdit = Utils.findRequiredViewAsType(source, R.id.read_tag_edit, "field 'tagContentEdit'", EditText.class);
    target.delTagBtn = Utils.findRequiredViewAsType(source, R.id.read_tag_del_btn, "field 'delTagBtn'", Button.class);
    target.changeTagBtn = Utils.findRequiredViewAsType(source, R.id.read_tag_change_btn, "field 'changeTagBtn'", Button.class);
    target.onePageRl = Utils.findRequiredViewAsType(source, R.id.one_page_rl, "field 'onePageRl'", RelativeLayout.class);
    target.onePageBookNameTv = Utils.findRequiredViewAsType(source, R.id.one_page_book_name_tv, "field 'onePageBookNameTv'", TextView.class);
    target.onePageBookAuthorTv = Utils.findRequiredViewAsType(source, R.id.one_page_book_author_tv, "field 'onePageBookAuthorTv'", TextView.class);
    target.onePageImg = Utils.findRequiredViewAsType(source, R.id.one_page_book_img, "field 'onePageImg'", ImageView.class);
    target.onePageIntroduceTv = Utils.findRequiredViewAsType(source, R.id.one_page_book_introduce_tv, "field 'onePageIntroduceTv'", TextView.class);
    target.onePageStatusTv = Utils.findRequiredViewAsType(source, R.id.one_page_book_status_tv, "field 'onePageStatusTv'", TextView.class);
    // findRequiredView takes no class, so it returns a plain View. oneView and twoView therefore
    // accept whatever widget type the layout uses for these ids, and only a missing view raises an
    // exception.
    target.oneView = Utils.findRequiredView(source, R.id.one_view, "field 'oneView'");
    target.twoView = Utils.findRequiredView(source, R.id.two_view, "field 'twoView'");
    target.lastrl = Utils.findRequiredViewAsType(source, R.id.last_rl, "field 'lastrl'", RelativeLayout.class);
    target.nextUpdateTimeTv = Utils.findRequiredViewAsType(source, R.id.next_update_time_tv, "field 'nextUpdateTimeTv'", TextView.class);
    target.otherBookRv = Utils.findRequiredViewAsType(source, R.id.other_book_rv, "field 'otherBookRv'", RecyclerView.class);
    target.tcydRl = Utils.findRequiredViewAsType(source, R.id.tcyd_rl, "field 'tcydRl'", RelativeLayout.class);
    target.topOneView = Utils.findRequiredView(source, R.id.top_one_view, "field 'topOneView'");
    target.topTwoView = Utils.findRequiredView(source, R.id.top_two_view, "field 'topTwoView'");
    target.bottomOneView = Utils.findRequiredView(source, R.id.bottom_one_view, "field 'bottomOneView'");
    // The field bottomTwoView is filled from the id spelled bottome_two_view. Renaming that id in
    // the layout means changing this argument, not the field.
    target.bottomTwoView = Utils.findRequiredView(source, R.id.bottome_two_view, "field 'bottomTwoView'");
    target.qtzpTv = Utils.findRequiredViewAsType(source, R.id.qtzp_tv, "field 'qtzpTv'", TextView.class);
    // The class argument, not the suffix of the field name, fixes the type check. noNetLl is
    // checked as a RelativeLayout, and scrollContentRl further down as a LinearLayout. Changing a
    // layout element's type therefore requires changing the class here and the field's type in the
    // activity together.
    target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", RelativeLayout.class);
    target.noNetRefreshRl = Utils.findRequiredViewAsType(source, R.id.no_net_refresh_rl, "field 'noNetRefreshRl'", RelativeLayout.class);
    target.oneBookLl = Utils.findRequiredViewAsType(source, R.id.one_book_ll, "field 'oneBookLl'", LinearLayout.class);
    target.oneBookImg = Utils.findRequiredViewAsType(source, R.id.one_book_img, "field 'oneBookImg'", ImageView.class);
    target.oneBookNameTv = Utils.findRequiredViewAsType(source, R.id.one_book_name_tv, "field 'oneBookNameTv'", TextView.class);
    // The scroll container is checked as the androidx NestedScrollView. A platform ScrollView
    // under this id would fail the type check.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.up_down_mode_view, "field 'scrollView'", NestedScrollView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.controlRl = Utils.findRequiredViewAsType(source, R.id.control_rl, "field 'controlRl'", RelativeLayout.class);
    target.preChapterRl = Utils.findRequiredViewAsType(source, R.id.pre_chapter_rl, "field 'preChapterRl'", RelativeLayout.class);
    target.commentNumRl = Utils.findRequiredViewAsType(source, R.id.comment_num_rl, "field 'commentNumRl'", RelativeLayout.class);
    target.commentNumTv = Utils.findRequiredViewAsType(source, R.id.comment_num_tv, "field 'commentNumTv'", TextView.class);
    target.nextChapterRl = Utils.findRequiredViewAsType(source, R.id.next_chapter_rl, "field 'nextChapterRl'", RelativeLayout.class);
    target.upDownRl = Utils.findRequiredViewAsType(source, R.id.up_down_mode_rl, "field 'upDownRl'", RelativeLayout.class);
    target.upDownBg = Utils.findRequiredViewAsType(source, R.id.up_down_mode_bg, "field 'upDownBg'", RelativeLayout.class);
    target.scrollErrorRl = Utils.findRequiredViewAsType(source, R.id.scroll_error_rl, "field 'scrollErrorRl'", RelativeLayout.class);
    // The id ends in _ll while the field ends in Rl, and the check is against LinearLayout. As
    // everywhere in this constructor, only the class argument matters for the cast.
    target.scrollContentRl = Utils.findRequiredViewAsType(source, R.id.scroll_content_ll, "field 'scrollContentRl'", LinearLayout.class);
    target.noDownContentTv = Utils.findRequiredViewAsType(source, R.id.empty_content_tv, "field 'noDownContentTv'", TextView.class);
    target.shjlRl = Utils.findRequiredViewAsType(source, R.id.shjl_rl, "field 'shjlRl'", RelativeLayout.class);
    target.suoContentTv = Utils.findRequiredViewAsType(source, R.id.suo_content_tv, "field 'suoContentTv'", TextView.class);
    target.upDownAuthorSayRl = Utils.findRequiredViewAsType(source, R.id.up_down_author_say_rl, "field 'upDownAuthorSayRl'", RelativeLayout.class);
    target.upDownAuthorNameTv = Utils.findRequiredViewAsType(source, R.id.up_down_author_tv, "field 'upDownAuthorNameTv'", TextView.class);
    target.upDownAuthorContentTv = Utils.findRequiredViewAsType(source, R.id.up_down_content_tv, "field 'upDownAuthorContentTv'", TextView.class);
    target.upDownOtherLl = Utils.findRequiredViewAsType(source, R.id.up_down_other_ll, "field 'upDownOtherLl'", LinearLayout.class);
    target.upDownMonthTicketLl = Utils.findRequiredViewAsType(source, R.id.up_down_month_ticket_ll, "field 'upDownMonthTicketLl'", LinearLayout.class);
    target.upDownMonthTicketTv = Utils.findRequiredViewAsType(source, R.id.up_down_month_ticket_tv, "field 'upDownMonthTicketTv'", TextView.class);
    target.upDownRecommendLl = Utils.findRequiredViewAsType(source, R.id.up_down_recommend_ll, "field 'upDownRecommendLl'", LinearLayout.class);
    target.upDownRecommendTv = Utils.findRequiredViewAsType(source, R.id.up_down_recommend_tv, "field 'upDownRecommendTv'", TextView.class);
    target.upDownRewardLl = Utils.findRequiredViewAsType(source, R.id.up_down_reward_ll, "field 'upDownRewardLl'", LinearLayout.class);
    target.upDownRewardTv = Utils.findRequiredViewAsType(source, R.id.up_down_reward_tv, "field 'upDownRewardTv'", TextView.class);
    target.upDownPayRl = Utils.findRequiredViewAsType(source, R.id.up_down_pay_rl, "field 'upDownPayRl'", RelativeLayout.class);
    target.upDownYdbMoneyTv = Utils.findRequiredViewAsType(source, R.id.up_down_ydb_money_tv, "field 'upDownYdbMoneyTv'", TextView.class);
    target.upDowncbMoneyTv = Utils.findRequiredViewAsType(source, R.id.up_down_cb_money_tv, "field 'upDowncbMoneyTv'", TextView.class);
    // ydbPayCb and autoBuyCb are checked as CheckBox, although their ids end in rb. The layout
    // element must be a CheckBox or a subclass of it; a RadioButton would fail, since it does not
    // extend CheckBox.
    target.ydbPayCb = Utils.findRequiredViewAsType(source, R.id.ydb_pay_rb, "field 'ydbPayCb'", CheckBox.class);
    target.autoBuyCb = Utils.findRequiredViewAsType(source, R.id.auto_buy_rb, "field 'autoBuyCb'", CheckBox.class);
    target.upDownBuyChapterRl = Utils.findRequiredViewAsType(source, R.id.up_down_buy_chapter_rl, "field 'upDownBuyChapterRl'", RelativeLayout.class);
    target.upDownBuyChapterTv = Utils.findRequiredViewAsType(source, R.id.up_down_buy_chapter_tv, "field 'upDownBuyChapterTv'", TextView.class);
    target.upDownBuyAllRl = Utils.findRequiredViewAsType(source, R.id.up_down_buy_all_rl, "field 'upDownBuyAllRl'", RelativeLayout.class);
    target.upDownBuyAllChapterTv = Utils.findRequiredViewAsType(source, R.id.buy_all_tv, "field 'upDownBuyAllChapterTv'", TextView.class);
    target.upDownOpenVipRl = Utils.findRequiredViewAsType(source, R.id.up_down_open_vip_rl, "field 'upDownOpenVipRl'", RelativeLayout.class);
    target.upDownToShareLl = Utils.findRequiredViewAsType(source, R.id.up_down_to_share_ll, "field 'upDownToShareLl'", LinearLayout.class);
    target.upDownChangeYhqTv = Utils.findRequiredViewAsType(source, R.id.to_yhj_tv, "field 'upDownChangeYhqTv'", TextView.class);
    // bgView is typed as RelativeLayout, so the element behind bg_view must be one, even though
    // the field name gives no hint of a container.
    target.bgView = Utils.findRequiredViewAsType(source, R.id.bg_view, "field 'bgView'", RelativeLayout.class);
    target.listenRl = Utils.findRequiredViewAsType(source, R.id.listen_rl, "field 'listenRl'", RelativeLayout.class);
    target.listenTopLl = Utils.findRequiredViewAsType(source, R.id.listen_top_ll, "field 'listenTopLl'", LinearLayout.class);
    target.listenBottomLl = Utils.findRequiredViewAsType(source, R.id.listen_bottom_ll, "field 'listenBottomLl'", LinearLayout.class);
    target.listenPreTv = Utils.findRequiredViewAsType(source, R.id.listen_pre_tv, "field 'listenPreTv'", TextView.class);
    target.listenNextTv = Utils.findRequiredViewAsType(source, R.id.listen_next_tv, "field 'listenNextTv'", TextView.class);
    // These radio buttons, like the speed set further down, are only located here. Grouping and
    // checked state come from the layout and from code in the activity.
    target.manRtn = Utils.findRequiredViewAsType(source, R.id.man_rbtn, "field 'manRtn'", RadioButton.class);
    target.woManRtn = Utils.findRequiredViewAsType(source, R.id.woman_rbtn, "field 'woManRtn'", RadioButton.class);
    target.noneRtn = Utils.findRequiredViewAsType(source, R.id.none_rbtn, "field 'noneRtn'", RadioButton.class);
    target.tenRtn = Utils.findRequiredViewAsType(source, R.id.ten_rbtn, "field 'tenRtn'", RadioButton.class);
    target.twentyRtn = Utils.findRequiredViewAsType(source, R.id.twenty_rbtn, "field 'twentyRtn'", RadioButton.class);
    target.thirtyRtn = Utils.findRequiredViewAsType(source, R.id.thirty_rbtn, "field 'thirtyRtn'", RadioButton.class);
    target.listenCancelTv = Utils.findRequiredViewAsType(source, R.id.listen_cancel_tv, "field 'listenCancelTv'", TextView.class);
    target.listenCancelRl = Utils.findRequiredViewAsType(source, R.id.listen_cancel_rl, "field 'listenCancelRl'", RelativeLayout.class);
    // The speed buttons use the generic ids one_rbtn to four_rbtn, so adding an element with one
    // of those ids elsewhere in the same tree could change which view the lookup returns.
    target.oneSpeedRtn = Utils.findRequiredViewAsType(source, R.id.one_rbtn, "field 'oneSpeedRtn'", RadioButton.class);
    target.twoSpeedRtn = Utils.findRequiredViewAsType(source, R.id.two_rbtn, "field 'twoSpeedRtn'", RadioButton.class);
    target.threeSpeedRtn = Utils.findRequiredViewAsType(source, R.id.three_rbtn, "field 'threeSpeedRtn'", RadioButton.class);
    target.fourSpeedRtn = Utils.findRequiredViewAsType(source, R.id.four_rbtn, "field 'fourSpeedRtn'", RadioButton.class);
    // Switch here is the platform android.widget.Switch. An element under these ids of another
    // switch class fails the type check unless it extends this one.
    target.ydbPaySwitch = Utils.findRequiredViewAsType(source, R.id.ydb_pay_switch, "field 'ydbPaySwitch'", Switch.class);
    target.autoBuySwitch = Utils.findRequiredViewAsType(source, R.id.auto_buy_switch, "field 'autoBuySwitch'", Switch.class);
    target.upDownYdbLl = Utils.findRequiredViewAsType(source, R.id.up_down_ydb_ll, "field 'upDownYdbLl'", LinearLayout.class);
    target.upDownYdbNoticeImg = Utils.findRequiredViewAsType(source, R.id.ydb_notice_img, "field 'upDownYdbNoticeImg'", ImageView.class);
    // Last lookup. The field kqdzdyTv is filled from the id kqzddy, whose letters come in another
    // order, so searching the layout for the field name will not find this view.
    target.kqdzdyTv = Utils.findRequiredViewAsType(source, R.id.kqzddy, "field 'kqdzdyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared first, while the local keeps the activity
    // reachable for the nulling below.
    ReadActivity target = this.target;
    // A second call to unbind fails at once with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means the binding no longer holds the activity. Any
    // later unbind call then hits the check above.
    this.target = null;

    // Setting each field to null releases the activity's hold on its view tree. Activity code that
    // touches one of these fields after unbind gets a NullPointerException, so such code must run
    // before unbinding or check for null.
    target.allRl = null;
    target.pageView = null;
    target.topMenuRl = null;
    target.backImg = null;
    target.bookNameTv = null;
    target.readMoreImg = null;
    target.menuRl = null;
    target.downImg = null;
    target.addTagImg = null;
    target.listenBookImg = null;
    target.delTagImg = null;
    target.bottomMenuLl = null;
    target.chapterCommentRl = null;
    target.chapterCommentNumTv = null;
    target.catalogTv = null;
    target.setTv = null;
    target.addCollectionTv = null;
    target.delCollectionTv = null;
    target.preChapterTv = null;
    target.nextChapterTv = null;
    target.tagRl = null;
    target.tagStatusTv = null;
    target.tagContentEdit = null;
    target.delTagBtn = null;
    target.changeTagBtn = null;
    target.onePageRl = null;
    target.onePageBookNameTv = null;
    target.onePageBookAuthorTv = null;
    target.onePageImg = null;
    target.onePageIntroduceTv = null;
    target.onePageStatusTv = null;
    // Views bound without a type argument are cleared the same way as the typed ones.
    target.oneView = null;
    target.twoView = null;
    target.lastrl = null;
    target.nextUpdateTimeTv = null;
    target.otherBookRv = null;
    target.tcydRl = null;
    target.topOneView = null;
    target.topTwoView = null;
    target.bottomOneView = null;
    target.bottomTwoView = null;
    target.qtzpTv = null;
    target.noNetLl = null;
    target.noNetRefreshRl = null;
    target.oneBookLl = null;
    target.oneBookImg = null;
    target.oneBookNameTv = null;
    target.scrollView = null;
    target.titleTv = null;
    target.contentTv = null;
    target.controlRl = null;
    target.preChapterRl = null;
    target.commentNumRl = null;
    target.commentNumTv = null;
    target.nextChapterRl = null;
    target.upDownRl = null;
    target.upDownBg = null;
    target.scrollErrorRl = null;
    target.scrollContentRl = null;
    target.noDownContentTv = null;
    target.shjlRl = null;
    target.suoContentTv = null;
    target.upDownAuthorSayRl = null;
    target.upDownAuthorNameTv = null;
    target.upDownAuthorContentTv = null;
    target.upDownOtherLl = null;
    target.upDownMonthTicketLl = null;
    target.upDownMonthTicketTv = null;
    target.upDownRecommendLl = null;
    target.upDownRecommendTv = null;
    target.upDownRewardLl = null;
    target.upDownRewardTv = null;
    target.upDownPayRl = null;
    target.upDownYdbMoneyTv = null;
    target.upDowncbMoneyTv = null;
    target.ydbPayCb = null;
    target.autoBuyCb = null;
    target.upDownBuyChapterRl = null;
    target.upDownBuyChapterTv = null;
    target.upDownBuyAllRl = null;
    target.upDownBuyAllChapterTv = null;
    target.upDownOpenVipRl = null;
    target.upDownToShareLl = null;
    target.upDownChangeYhqTv = null;
    target.bgView = null;
    target.listenRl = null;
    target.listenTopLl = null;
    target.listenBottomLl = null;
    target.listenPreTv = null;
    target.listenNextTv = null;
    target.manRtn = null;
    target.woManRtn = null;
    target.noneRtn = null;
    target.tenRtn = null;
    target.twentyRtn = null;
    target.thirtyRtn = null;
    target.listenCancelTv = null;
    target.listenCancelRl = null;
    target.oneSpeedRtn = null;
    target.twoSpeedRtn = null;
    target.threeSpeedRtn = null;
    target.fourSpeedRtn = null;
    target.ydbPaySwitch = null;
    target.autoBuySwitch = null;
    target.upDownYdbLl = null;
    target.upDownYdbNoticeImg = null;
    // Matches the last lookup in the constructor. A field added there needs a matching null
    // assignment here, or its view stays referenced after unbind.
    target.kqdzdyTv = null;
  }
}

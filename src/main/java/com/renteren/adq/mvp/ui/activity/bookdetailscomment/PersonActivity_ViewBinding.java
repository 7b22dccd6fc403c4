/*
 * Connects the person screen's layout views to fields of PersonActivity and later releases them.
 * The one-argument constructor searches the activity's whole window, and the two-argument one
 * searches a given root view. Both assign every field up front, so a missing id or a view of the
 * wrong type fails at construction rather than on first use. unbind() reverses this by nulling the
 * same fields, and it may run only once per binding object.
 */
package com.renteren.adq.mvp.ui.activity.bookdetailscomment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;

public class PersonActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind() so that method can reach the fields it clears; null afterwards marks
   * the binding as spent.
   */
  private PersonActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below fail.
   */
  public PersonActivity_ViewBinding(PersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup writes straight into a field of target, so those fields cannot be private and this
   * class must stay in the activity's package. The quoted text only names the field in
   * ButterKnife's error message when the id is absent or the view has another type.
   */
  public PersonActivity_ViewBinding(PersonActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The id and the field name differ here (num_rl fills authorNumLl, typed as LinearLayout), so
    // renaming either the layout id or the field means editing this line by hand; person_num_rl
    // into personNumLl below follows the same pattern.
    target.authorNumLl = Utils.findRequiredViewAsType(source, R.id.num_rl, "field 'authorNumLl'", LinearLayout.class);
    target.ylTv = Utils.findRequiredViewAsType(source, R.id.yl_tv, "field 'ylTv'", TextView.class);
    target.czsjTv = Utils.findRequiredViewAsType(source, R.id.czsj_tv, "field 'czsjTv'", TextView.class);
    target.zpslTv = Utils.findRequiredViewAsType(source, R.id.zpsl_tv, "field 'zpslTv'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundImageView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.authorNameTv = Utils.findRequiredViewAsType(source, R.id.author_name_tv, "field 'authorNameTv'", TextView.class);
    target.authorIntroduceTv = Utils.findRequiredViewAsType(source, R.id.author_introduce_tv, "field 'authorIntroduceTv'", TextView.class);
    target.xxImg = Utils.findRequiredViewAsType(source, R.id.xx_img, "field 'xxImg'", ImageView.class);
    target.xsImg = Utils.findRequiredViewAsType(source, R.id.xs_img, "field 'xsImg'", ImageView.class);
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
    target.wkImg = Utils.findRequiredViewAsType(source, R.id.head_wk_img, "field 'wkImg'", ImageView.class);
    target.xzImg = Utils.findRequiredViewAsType(source, R.id.xz_img, "field 'xzImg'", ImageView.class);
    // The ids zz, qyzz and jpzz have no _img suffix, unlike their field names, so match them in
    // the layout by id.
    target.zzImg = Utils.findRequiredViewAsType(source, R.id.zz, "field 'zzImg'", ImageView.class);
    target.qyzzImg = Utils.findRequiredViewAsType(source, R.id.qyzz, "field 'qyzzImg'", ImageView.class);
    target.jpzzImg = Utils.findRequiredViewAsType(source, R.id.jpzz, "field 'jpzzImg'", ImageView.class);
    target.personNumLl = Utils.findRequiredViewAsType(source, R.id.person_num_rl, "field 'personNumLl'", LinearLayout.class);
    target.readTimeTv = Utils.findRequiredViewAsType(source, R.id.read_time_tv, "field 'readTimeTv'", TextView.class);
    target.buyAllNumTv = Utils.findRequiredViewAsType(source, R.id.buyall_num_tv, "field 'buyAllNumTv'", TextView.class);
    // comment_tv fills commentNumTv, while comment_title_tv and the other comment_ ids are bound
    // separately below.
    target.commentNumTv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'commentNumTv'", TextView.class);
    target.typeRg = Utils.findRequiredViewAsType(source, R.id.type_rg, "field 'typeRg'", RadioGroup.class);
    target.workRb = Utils.findRequiredViewAsType(source, R.id.works_rb, "field 'workRb'", RadioButton.class);
    target.personRb = Utils.findRequiredViewAsType(source, R.id.person_rb, "field 'personRb'", RadioButton.class);
    target.personLl = Utils.findRequiredViewAsType(source, R.id.person_ll, "field 'personLl'", LinearLayout.class);
    target.honorLl = Utils.findRequiredViewAsType(source, R.id.honor_ll, "field 'honorLl'", LinearLayout.class);
    target.chengJiuTitleTv = Utils.findRequiredViewAsType(source, R.id.chengjiu_title_tv, "field 'chengJiuTitleTv'", TextView.class);
    target.readingTimeRv = Utils.findRequiredViewAsType(source, R.id.reading_time_rv, "field 'readingTimeRv'", RecyclerView.class);
    target.readingTimeTv = Utils.findRequiredViewAsType(source, R.id.reading_time_tv, "field 'readingTimeTv'", TextView.class);
    target.honorRv = Utils.findRequiredViewAsType(source, R.id.honor_rv, "field 'honorRv'", RecyclerView.class);
    target.commentRl = Utils.findRequiredViewAsType(source, R.id.comment_rl, "field 'commentRl'", RelativeLayout.class);
    target.commentTitleTv = Utils.findRequiredViewAsType(source, R.id.comment_title_tv, "field 'commentTitleTv'", TextView.class);
    target.commentMoreTv = Utils.findRequiredViewAsType(source, R.id.comment_more_tv, "field 'commentMoreTv'", TextView.class);
    target.commentNameTv = Utils.findRequiredViewAsType(source, R.id.comment_name_tv, "field 'commentNameTv'", TextView.class);
    target.commentContentTv = Utils.findRequiredViewAsType(source, R.id.comment_content_tv, "field 'commentContentTv'", TextView.class);
    target.subscribeLl = Utils.findRequiredViewAsType(source, R.id.subscribe_ll, "field 'subscribeLl'", LinearLayout.class);
    target.dingYueTitleTv = Utils.findRequiredViewAsType(source, R.id.dingyue_title_tv, "field 'dingYueTitleTv'", TextView.class);
    // book_rv fills subscribeBookRv, a different list from rv and the other RecyclerViews bound
    // here.
    target.subscribeBookRv = Utils.findRequiredViewAsType(source, R.id.book_rv, "field 'subscribeBookRv'", RecyclerView.class);
    // Plain findRequiredView does no type check, so the status_bar id may be any View subclass in
    // the layout.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBarView'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.tmImg = Utils.findRequiredViewAsType(source, R.id.tm_img, "field 'tmImg'", ImageView.class);
    target.interactionRl = Utils.findRequiredViewAsType(source, R.id.interaction_rl, "field 'interactionRl'", RelativeLayout.class);
    target.interactionTv = Utils.findRequiredViewAsType(source, R.id.interaction_tv, "field 'interactionTv'", TextView.class);
    target.typeImg = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'typeImg'", ImageView.class);
    target.whiteBackImg = Utils.findRequiredViewAsType(source, R.id.white_back_img, "field 'whiteBackImg'", ImageView.class);
    // The report icons come in a black and a white variant, as the back images do with backImg and
    // whiteBackImg; each variant is a separate view and both are required.
    target.blackReportImg = Utils.findRequiredViewAsType(source, R.id.black_person_report_img, "field 'blackReportImg'", ImageView.class);
    target.whiteReportImg = Utils.findRequiredViewAsType(source, R.id.white_person_report_img, "field 'whiteReportImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be nulled after this.target is reset.
    PersonActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binding's own reference to the activity before its fields are cleared.
    this.target = null;

    // Every field assigned in the constructor is nulled here in the same order; a binding added
    // above needs its matching null line here so the activity stops holding that view.
    target.rv = null;
    target.authorNumLl = null;
    target.ylTv = null;
    target.czsjTv = null;
    target.zpslTv = null;
    target.headImg = null;
    target.titleRl = null;
    target.backImg = null;
    target.authorNameTv = null;
    target.authorIntroduceTv = null;
    target.xxImg = null;
    target.xsImg = null;
    target.bgImg = null;
    target.wkImg = null;
    target.xzImg = null;
    target.zzImg = null;
    target.qyzzImg = null;
    target.jpzzImg = null;
    target.personNumLl = null;
    target.readTimeTv = null;
    target.buyAllNumTv = null;
    target.commentNumTv = null;
    target.typeRg = null;
    target.workRb = null;
    target.personRb = null;
    target.personLl = null;
    target.honorLl = null;
    target.chengJiuTitleTv = null;
    target.readingTimeRv = null;
    target.readingTimeTv = null;
    target.honorRv = null;
    target.commentRl = null;
    target.commentTitleTv = null;
    target.commentMoreTv = null;
    target.commentNameTv = null;
    target.commentContentTv = null;
    target.subscribeLl = null;
    target.dingYueTitleTv = null;
    target.subscribeBookRv = null;
    target.statusBarView = null;
    target.mScrollView = null;
    target.tmImg = null;
    target.interactionRl = null;
    target.interactionTv = null;
    target.typeImg = null;
    target.whiteBackImg = null;
    target.blackReportImg = null;
    target.whiteReportImg = null;
    target.titleTv = null;
  }
}

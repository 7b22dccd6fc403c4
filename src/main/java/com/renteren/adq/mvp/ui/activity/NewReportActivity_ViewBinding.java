/*
 * Fills NewReportActivity's view fields from a view tree and later clears them again. The
 * one-argument constructor binds against the activity window's decor view, and the two-argument
 * one binds against any root passed in. Each lookup goes by id and casts to the field's declared
 * type, and the string names the field in the exception message. unbind nulls every field that the
 * constructor set, and it can be called only once.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

/**
 * Binds the report screen's views by id for its @BindView fields; findRequiredViewAsType throws if
 * any is absent or of another type.
 */
public class NewReportActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and unbind uses that to detect a second call.
   */
  private NewReportActivity target;

  public NewReportActivity_ViewBinding(NewReportActivity target) {
    // The decor view is the window's root, so the layout must already be set on the activity
    // before this runs, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public NewReportActivity_ViewBinding(NewReportActivity target, View source) {
    // The activity is kept so that unbind can later clear the same activity's fields.
    this.target = target;

    // This class assigns the activity's fields directly, so those fields must not be private.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
    // The radio group that picks the report type, followed by its buttons.
    target.reportTypeRg = Utils.findRequiredViewAsType(source, R.id.report_type_rg, "field 'reportTypeRg'", RadioGroup.class);
    target.contentBtn = Utils.findRequiredViewAsType(source, R.id.content_btn, "field 'contentBtn'", RadioButton.class);
    target.contentCxBtn = Utils.findRequiredViewAsType(source, R.id.content_cx_btn, "field 'contentCxBtn'", RadioButton.class);
    target.mxCxBtn = Utils.findRequiredViewAsType(source, R.id.mx_cx_btn, "field 'mxCxBtn'", RadioButton.class);
    target.ycBtn = Utils.findRequiredViewAsType(source, R.id.yc_btn, "field 'ycBtn'", RadioButton.class);
    target.sjBtn = Utils.findRequiredViewAsType(source, R.id.sj_btn, "field 'sjBtn'", RadioButton.class);
    target.reportChapterBtn = Utils.findRequiredViewAsType(source, R.id.report_chapter_btn, "field 'reportChapterBtn'", RadioButton.class);
    target.reportBookBtn = Utils.findRequiredViewAsType(source, R.id.report_book_btn, "field 'reportBookBtn'", RadioButton.class);
    // These three containers hold the parts of the form; they are bound here, and what they show
    // is up to the activity.
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    target.cxLl = Utils.findRequiredViewAsType(source, R.id.cx_ll, "field 'cxLl'", LinearLayout.class);
    target.sjLl = Utils.findRequiredViewAsType(source, R.id.sj_ll, "field 'sjLl'", LinearLayout.class);
    // The text views for the notice and for the book and chapter names come next.
    target.contentNoticeTv = Utils.findRequiredViewAsType(source, R.id.content_notice_tv, "field 'contentNoticeTv'", TextView.class);
    target.bookNameTv = Utils.findRequiredViewAsType(source, R.id.book_name_tv, "field 'bookNameTv'", TextView.class);
    target.chapterNameTv = Utils.findRequiredViewAsType(source, R.id.chapter_name_tv, "field 'chapterNameTv'", TextView.class);
    // This is the free-text reason box of the content section.
    target.reportReasonEdit = Utils.findRequiredViewAsType(source, R.id.report_reason_edit, "field 'reportReasonEdit'", EditText.class);
    // The six checkboxes are bound out of numeric order; each field gets the id that matches its
    // own name.
    target.contentTwoBtn = Utils.findRequiredViewAsType(source, R.id.content_two_btn, "field 'contentTwoBtn'", CheckBox.class);
    target.contentFourBtn = Utils.findRequiredViewAsType(source, R.id.content_four_btn, "field 'contentFourBtn'", CheckBox.class);
    target.contentThreeBtn = Utils.findRequiredViewAsType(source, R.id.content_three_btn, "field 'contentThreeBtn'", CheckBox.class);
    target.contentFiveBtn = Utils.findRequiredViewAsType(source, R.id.content_five_btn, "field 'contentFiveBtn'", CheckBox.class);
    target.contentSixBtn = Utils.findRequiredViewAsType(source, R.id.content_six_btn, "field 'contentSixBtn'", CheckBox.class);
    target.contentOneBtn = Utils.findRequiredViewAsType(source, R.id.content_one_btn, "field 'contentOneBtn'", CheckBox.class);
    // These edit boxes and the image list belong to the section bound to cx_ll.
    target.cxPtEdit = Utils.findRequiredViewAsType(source, R.id.cx_pt_edit, "field 'cxPtEdit'", EditText.class);
    target.cxBookNameEdit = Utils.findRequiredViewAsType(source, R.id.cx_book_name_edit, "field 'cxBookNameEdit'", EditText.class);
    target.cxAuthorEdit = Utils.findRequiredViewAsType(source, R.id.cx_author_edit, "field 'cxAuthorEdit'", EditText.class);
    target.cxUrlEdit = Utils.findRequiredViewAsType(source, R.id.cx_url_edit, "field 'cxUrlEdit'", EditText.class);
    // Only the view is bound here; its adapter and layout manager are not set in this class.
    target.cxImgRv = Utils.findRequiredViewAsType(source, R.id.cx_img_rv, "field 'cxImgRv'", RecyclerView.class);
    // The field name and the id differ here, and the id ycwg_notice_tv is the one that is looked
    // up.
    target.ycNoticeTv = Utils.findRequiredViewAsType(source, R.id.ycwg_notice_tv, "field 'ycNoticeTv'", TextView.class);
    target.sjNoticeTv = Utils.findRequiredViewAsType(source, R.id.sj_notice_tv, "field 'sjNoticeTv'", TextView.class);
    // These title and explanation text views, with the type list, go with the wgnr section.
    target.wgnrTitleTv = Utils.findRequiredViewAsType(source, R.id.wgnr_title_tv, "field 'wgnrTitleTv'", TextView.class);
    target.wgnrExplainTv = Utils.findRequiredViewAsType(source, R.id.wgnr_explain_tv, "field 'wgnrExplainTv'", TextView.class);
    target.wgnrTypeRv = Utils.findRequiredViewAsType(source, R.id.wgnr_type_rv, "field 'wgnrTypeRv'", RecyclerView.class);
    // The ycwg and kysj title and explanation pairs come next, followed by the sj tips.
    target.ycwgTitleTv = Utils.findRequiredViewAsType(source, R.id.ycwg_title_tv, "field 'ycwgTitleTv'", TextView.class);
    target.ycwgExplainTv = Utils.findRequiredViewAsType(source, R.id.ycwg_explain_tv, "field 'ycwgExplainTv'", TextView.class);
    target.kysjTitleTv = Utils.findRequiredViewAsType(source, R.id.kysj_title_tv, "field 'kysjTitleTv'", TextView.class);
    target.kysjExplainTv = Utils.findRequiredViewAsType(source, R.id.kysj_explain_tv, "field 'kysjExplainTv'", TextView.class);
    target.sjTipsOneTv = Utils.findRequiredViewAsType(source, R.id.sj_tips_one_tv, "field 'sjTipsOneTv'", TextView.class);
    target.sjTipsTwoTv = Utils.findRequiredViewAsType(source, R.id.sj_tips_two_tv, "field 'sjTipsTwoTv'", TextView.class);
    // kysjRl is bound as a RelativeLayout, so the view with id kysj_rl must be one, or the cast
    // check fails.
    target.kysjRl = Utils.findRequiredViewAsType(source, R.id.kysj_rl, "field 'kysjRl'", RelativeLayout.class);
    target.sjNumTv = Utils.findRequiredViewAsType(source, R.id.sj_num_tv, "field 'sjNumTv'", TextView.class);
    // The field sjEdit is bound to the id sj_reason_edit.
    target.sjEdit = Utils.findRequiredViewAsType(source, R.id.sj_reason_edit, "field 'sjEdit'", EditText.class);
    target.sjImgRv = Utils.findRequiredViewAsType(source, R.id.sj_img_rv, "field 'sjImgRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewReportActivity target = this.target;
    // A second call throws, because the activity reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call stops at the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to the views. The activity must not use
    // these fields after unbind.
    target.backImg = null;
    target.titleTv = null;
    target.saveRl = null;
    target.reportTypeRg = null;
    target.contentBtn = null;
    target.contentCxBtn = null;
    target.mxCxBtn = null;
    target.ycBtn = null;
    target.sjBtn = null;
    target.reportChapterBtn = null;
    target.reportBookBtn = null;
    target.contentLl = null;
    target.cxLl = null;
    target.sjLl = null;
    target.contentNoticeTv = null;
    target.bookNameTv = null;
    target.chapterNameTv = null;
    target.reportReasonEdit = null;
    target.contentTwoBtn = null;
    target.contentFourBtn = null;
    target.contentThreeBtn = null;
    target.contentFiveBtn = null;
    target.contentSixBtn = null;
    target.contentOneBtn = null;
    target.cxPtEdit = null;
    target.cxBookNameEdit = null;
    target.cxAuthorEdit = null;
    target.cxUrlEdit = null;
    target.cxImgRv = null;
    target.ycNoticeTv = null;
    target.sjNoticeTv = null;
    target.wgnrTitleTv = null;
    target.wgnrExplainTv = null;
    target.wgnrTypeRv = null;
    target.ycwgTitleTv = null;
    target.ycwgExplainTv = null;
    target.kysjTitleTv = null;
    target.kysjExplainTv = null;
    target.sjTipsOneTv = null;
    target.sjTipsTwoTv = null;
    target.kysjRl = null;
    target.sjNumTv = null;
    target.sjEdit = null;
    // This list has to match the constructor's list; a field bound there but missing here would
    // keep its view after unbind.
    target.sjImgRv = null;
  }
}

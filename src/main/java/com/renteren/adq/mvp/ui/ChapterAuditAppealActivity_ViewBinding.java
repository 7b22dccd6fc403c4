/*
 * Links ChapterAuditAppealActivity's view fields to the views of its layout and releases them
 * again. The one-argument constructor searches the window's decor view. The two-argument
 * constructor takes any root view and assigns all ten fields through Utils.findRequiredViewAsType.
 * unbind nulls the same ten fields and can succeed only once.
 */
package com.renteren.adq.mvp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ChapterAuditAppealActivity_ViewBinding implements Unbinder {
  private ChapterAuditAppealActivity target;

  public ChapterAuditAppealActivity_ViewBinding(ChapterAuditAppealActivity target) {
    // Uses the whole window as the search root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ChapterAuditAppealActivity_ViewBinding(ChapterAuditAppealActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has a different type, and
    // the quoted field name goes into that message. Field names do not always echo the id: zjTv
    // uses zjm_tv and thLl uses thly_ll.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.zjTv = Utils.findRequiredViewAsType(source, R.id.zjm_tv, "field 'zjTv'", TextView.class);
    target.chapterNameTv = Utils.findRequiredViewAsType(source, R.id.chapter_name_tv, "field 'chapterNameTv'", TextView.class);
    target.sslyTv = Utils.findRequiredViewAsType(source, R.id.ssly_tv, "field 'sslyTv'", TextView.class);
    target.reasonEdit = Utils.findRequiredViewAsType(source, R.id.reason_edit, "field 'reasonEdit'", EditText.class);
    target.thLl = Utils.findRequiredViewAsType(source, R.id.thly_ll, "field 'thLl'", LinearLayout.class);
    target.thlyTv = Utils.findRequiredViewAsType(source, R.id.thly_tv, "field 'thlyTv'", TextView.class);
    target.thReasonTv = Utils.findRequiredViewAsType(source, R.id.th_reason_tv, "field 'thReasonTv'", TextView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ChapterAuditAppealActivity target = this.target;
    // Because target is cleared first, a second unbind throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding views after unbinding; any later use of
    // them fails.
    target.titleTv = null;
    target.backImg = null;
    target.zjTv = null;
    target.chapterNameTv = null;
    target.sslyTv = null;
    target.reasonEdit = null;
    target.thLl = null;
    target.thlyTv = null;
    target.thReasonTv = null;
    target.saveBtn = null;
  }
}

/*
 * Binds the views of the screen that edits an already published chapter. It covers the draft
 * screen's bindings except guoduEdit, and adds views such as whImg, zjztTv, auditAppealTv, shztTv,
 * chshTv, shzLl and chshLl. Construction looks up every view under the given root and writes it
 * into the activity's fields, and unbind nulls them all and may run only once. The ids and view
 * classes must match the layout the activity inflates, because any mismatch stops binding with an
 * exception.
 */
package com.renteren.adq.mvp.ui.activity.zuopingguanli;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.renteren.adq.customview.MyEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

/**
 * Binds ChangeReleaseChapterActivity's 21 views, as ButterKnife's processor would write it. A missing id or a wrong view type throws during construction.
 */
public class ChangeReleaseChapterActivity_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind. unbind's null check relies on this.
   */
  private ChangeReleaseChapterActivity target;

  public ChangeReleaseChapterActivity_ViewBinding(ChangeReleaseChapterActivity target) {
    // Searches the window's decor view, which holds the layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeReleaseChapterActivity_ViewBinding(ChangeReleaseChapterActivity target, View source) {
    this.target = target;

    // Every required lookup throws on a missing id or a view of the wrong class. The quoted text
    // only names the field inside that exception.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.juanTv = Utils.findRequiredViewAsType(source, R.id.jm_tv, "field 'juanTv'", TextView.class);
    target.chapterNameEdit = Utils.findRequiredViewAsType(source, R.id.chapter_name_edit, "field 'chapterNameEdit'", MyEditText.class);
    target.whImg = Utils.findRequiredViewAsType(source, R.id.wh_img, "field 'whImg'", ImageView.class);
    target.zjztTv = Utils.findRequiredViewAsType(source, R.id.zjzt_tv, "field 'zjztTv'", TextView.class);
    // The id is auditappeal_tv, all lower case, while the field is auditAppealTv. Ids are matched
    // exactly as R declares them.
    target.auditAppealTv = Utils.findRequiredViewAsType(source, R.id.auditappeal_tv, "field 'auditAppealTv'", TextView.class);
    target.shztTv = Utils.findRequiredViewAsType(source, R.id.shzt_tv, "field 'shztTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.chshTv = Utils.findRequiredViewAsType(source, R.id.chsh_tv, "field 'chshTv'", TextView.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", EditText.class);
    target.cxCheckLl = Utils.findRequiredViewAsType(source, R.id.cx_check_ll, "field 'cxCheckLl'", LinearLayout.class);
    target.cxLl = Utils.findRequiredViewAsType(source, R.id.cx_ll, "field 'cxLl'", LinearLayout.class);
    target.htCheckLl = Utils.findRequiredViewAsType(source, R.id.ht_check_ll, "field 'htCheckLl'", LinearLayout.class);
    target.htLl = Utils.findRequiredViewAsType(source, R.id.ht_ll, "field 'htLl'", LinearLayout.class);
    // ylLl and sendLl bind the *_check_ll ids, but cxLl and htLl bind cx_ll and ht_ll, and the
    // separate cxCheckLl and htCheckLl fields take cx_check_ll and ht_check_ll.
    target.ylLl = Utils.findRequiredViewAsType(source, R.id.yl_check_ll, "field 'ylLl'", LinearLayout.class);
    target.sendLl = Utils.findRequiredViewAsType(source, R.id.send_check_ll, "field 'sendLl'", LinearLayout.class);
    target.zzyhsContentTv = Utils.findRequiredViewAsType(source, R.id.zzyhs_tv, "field 'zzyhsContentTv'", TextView.class);
    target.zzyhsRl = Utils.findRequiredViewAsType(source, R.id.zzyhs_rl, "field 'zzyhsRl'", RelativeLayout.class);
    target.zzyhsContentRl = Utils.findRequiredViewAsType(source, R.id.zzyhs_content_rl, "field 'zzyhsContentRl'", RelativeLayout.class);
    // shzLl and chshLl are bound only on this screen among the three chapter editors here.
    target.shzLl = Utils.findRequiredViewAsType(source, R.id.shz_ll, "field 'shzLl'", LinearLayout.class);
    target.chshLl = Utils.findRequiredViewAsType(source, R.id.chsh_ll, "field 'chshLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangeReleaseChapterActivity target = this.target;
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here. A field added above must also be
    // nulled here, or its view stays referenced from the activity.
    target.backImg = null;
    target.juanTv = null;
    target.chapterNameEdit = null;
    target.whImg = null;
    target.zjztTv = null;
    target.auditAppealTv = null;
    target.shztTv = null;
    target.numTv = null;
    target.chshTv = null;
    target.contentEdit = null;
    target.cxCheckLl = null;
    target.cxLl = null;
    target.htCheckLl = null;
    target.htLl = null;
    target.ylLl = null;
    target.sendLl = null;
    target.zzyhsContentTv = null;
    target.zzyhsRl = null;
    target.zzyhsContentRl = null;
    target.shzLl = null;
    target.chshLl = null;
  }
}

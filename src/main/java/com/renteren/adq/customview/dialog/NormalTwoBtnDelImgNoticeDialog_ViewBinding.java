/*
 * Looks up nine views by id in a dialog's view tree and stores them in the dialog's
 * package-visible fields, then sets those fields back to null on unbind. The single-argument
 * constructor searches the window's decor view, so it must run after the dialog has set its
 * content view, and unbind may run only once per binding.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class NormalTwoBtnDelImgNoticeDialog_ViewBinding implements Unbinder {
  private NormalTwoBtnDelImgNoticeDialog target;

  /**
   * Passes the dialog window's decor view as the search root; if the content view has not been set
   * yet, none of the ids are found and the lookups below fail with an exception.
   */
  public NormalTwoBtnDelImgNoticeDialog_ViewBinding(NormalTwoBtnDelImgNoticeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public NormalTwoBtnDelImgNoticeDialog_ViewBinding(NormalTwoBtnDelImgNoticeDialog target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the tree or the view there is not of the given
    // class, so the layout must hold all nine views; the quoted string only names the field in
    // that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
    target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
    target.delImg = Utils.findRequiredViewAsType(source, R.id.del_img, "field 'delImg'", ImageView.class);
    target.noNoticeRl = Utils.findRequiredViewAsType(source, R.id.no_notice_rl, "field 'noNoticeRl'", RelativeLayout.class);
    target.noNoticeCb = Utils.findRequiredViewAsType(source, R.id.no_notice_cb, "field 'noNoticeCb'", CheckBox.class);
    target.leftBtnTv = Utils.findRequiredViewAsType(source, R.id.left_btn_tv, "field 'leftBtnTv'", TextView.class);
    target.rightBtnTv = Utils.findRequiredViewAsType(source, R.id.right_btn_tv, "field 'rightBtnTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing this.target before nulling the fields makes a second call
    // fail at the check below instead of running again.
    NormalTwoBtnDelImgNoticeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.cancelRl = null;
    target.saveRl = null;
    target.delImg = null;
    target.noNoticeRl = null;
    target.noNoticeCb = null;
    target.leftBtnTv = null;
    target.rightBtnTv = null;
  }
}

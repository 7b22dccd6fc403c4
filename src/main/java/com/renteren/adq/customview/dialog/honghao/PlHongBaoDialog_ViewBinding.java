/*
 * Links PlHongBaoDialog's seven @BindView fields to their views and clears them in unbind.
 * ButterKnife.bind(dialog) reaches this class by name and passes the dialog's decor view as the
 * search root.
 */
package com.renteren.adq.customview.dialog.honghao;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;

public class PlHongBaoDialog_ViewBinding implements Unbinder {
  private PlHongBaoDialog target;

  /**
   * Searches the window's decor view, so setContentView must already have run.
   */
  public PlHongBaoDialog_ViewBinding(PlHongBaoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlHongBaoDialog_ViewBinding(PlHongBaoDialog target, View source) {
    this.target = target;

    // Each lookup is required and type-checked; a missing or mistyped id throws and names the
    // field in the message.
    target.delImg = Utils.findRequiredViewAsType(source, R.id.del_img, "field 'delImg'", ImageView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.qhbRl = Utils.findRequiredViewAsType(source, R.id.qhb_rl, "field 'qhbRl'", RelativeLayout.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.limitTv = Utils.findRequiredViewAsType(source, R.id.limit_tv, "field 'limitTv'", TextView.class);
  }

  /**
   * Can run only once: it clears target first and throws on a second call, then nulls every bound
   * field.
   */
  @Override
  public void unbind() {
    PlHongBaoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delImg = null;
    target.headImg = null;
    target.nameTv = null;
    target.contentTv = null;
    target.qhbRl = null;
    target.introduceTv = null;
    target.limitTv = null;
  }
}

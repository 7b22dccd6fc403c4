/*
 * Links JcHongBaoDialog's @BindView fields to the views in its layout, and clears them again in
 * unbind. ButterKnife.bind(dialog) finds this class by its name and takes the dialog's decor view
 * as the root to search.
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

public class JcHongBaoDialog_ViewBinding implements Unbinder {
  private JcHongBaoDialog target;

  /**
   * With no root given, the search uses the whole window's decor view, so the content view must
   * already be set when this runs.
   */
  public JcHongBaoDialog_ViewBinding(JcHongBaoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing from the layout or has another view type,
   * ButterKnife throws and names the field from the description string.
   */
  public JcHongBaoDialog_ViewBinding(JcHongBaoDialog target, View source) {
    this.target = target;

    // The ids and types here must stay in step with the @BindView annotations and with the
    // dialog_jc_hb layout.
    target.delImg = Utils.findRequiredViewAsType(source, R.id.del_img, "field 'delImg'", ImageView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.limitTv = Utils.findRequiredViewAsType(source, R.id.limit_tv, "field 'limitTv'", TextView.class);
    target.oneRl = Utils.findRequiredViewAsType(source, R.id.one_rl, "field 'oneRl'", RelativeLayout.class);
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    target.twoRl = Utils.findRequiredViewAsType(source, R.id.two_rl, "field 'twoRl'", RelativeLayout.class);
    target.twoTv = Utils.findRequiredViewAsType(source, R.id.two_tv, "field 'twoTv'", TextView.class);
    target.threeRl = Utils.findRequiredViewAsType(source, R.id.three_rl, "field 'threeRl'", RelativeLayout.class);
    target.threeTv = Utils.findRequiredViewAsType(source, R.id.three_tv, "field 'threeTv'", TextView.class);
    target.fourRl = Utils.findRequiredViewAsType(source, R.id.four_rl, "field 'fourRl'", RelativeLayout.class);
    target.fourTv = Utils.findRequiredViewAsType(source, R.id.four_tv, "field 'fourTv'", TextView.class);
  }

  /**
   * Unbinding can be done only once; a second call finds target null and throws.
   */
  @Override
  public void unbind() {
    JcHongBaoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes later calls fail fast, and nulling the fields stops the dialog
    // from holding on to its views.
    this.target = null;

    target.delImg = null;
    target.headImg = null;
    target.nameTv = null;
    target.contentTv = null;
    target.introduceTv = null;
    target.limitTv = null;
    target.oneRl = null;
    target.oneTv = null;
    target.twoRl = null;
    target.twoTv = null;
    target.threeRl = null;
    target.threeTv = null;
    target.fourRl = null;
    target.fourTv = null;
  }
}

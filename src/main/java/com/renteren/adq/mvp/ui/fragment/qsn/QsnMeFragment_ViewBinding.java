/*
 * Butter Knife binding for QsnMeFragment: the constructor looks up seventeen views in the inflated
 * layout by ID and assigns them to the fragment's fields, and unbind sets the same fields back to
 * null.
 */
package com.renteren.adq.mvp.ui.fragment.qsn;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;

public class QsnMeFragment_ViewBinding implements Unbinder {
  private QsnMeFragment target;

  /**
   * The binding keeps the target so unbind can clear it; it must be built after the layout is
   * inflated, since every lookup is required.
   */
  public QsnMeFragment_ViewBinding(QsnMeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an ID is missing from the layout or the view has another
    // type; the quoted field name goes into that error message.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.me_head_img, "field 'headImg'", RoundImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.me_name_tv, "field 'nameTv'", TextView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.me_id_tv, "field 'idTv'", TextView.class);
    target.editImg = Utils.findRequiredViewAsType(source, R.id.me_edit_img, "field 'editImg'", ImageView.class);
    target.ypTv = Utils.findRequiredViewAsType(source, R.id.yp_tv, "field 'ypTv'", TextView.class);
    target.tjpTv = Utils.findRequiredViewAsType(source, R.id.tjp_tv, "field 'tjpTv'", TextView.class);
    target.ydbTv = Utils.findRequiredViewAsType(source, R.id.ydb_tv, "field 'ydbTv'", TextView.class);
    target.jndTv = Utils.findRequiredViewAsType(source, R.id.jnd_tv, "field 'jndTv'", TextView.class);
    target.cbTv = Utils.findRequiredViewAsType(source, R.id.cb_tv, "field 'cbTv'", TextView.class);
    target.wtbzLl = Utils.findRequiredViewAsType(source, R.id.me_wtbz_ll, "field 'wtbzLl'", LinearLayout.class);
    // The me_set_ll layout is bound to the field named setRl.
    target.setRl = Utils.findRequiredViewAsType(source, R.id.me_set_ll, "field 'setRl'", LinearLayout.class);
    target.cbLl = Utils.findRequiredViewAsType(source, R.id.cb_ll, "field 'cbLl'", LinearLayout.class);
    target.ydbLl = Utils.findRequiredViewAsType(source, R.id.ydb_ll, "field 'ydbLl'", LinearLayout.class);
    target.jndLl = Utils.findRequiredViewAsType(source, R.id.jnd_ll, "field 'jndLl'", LinearLayout.class);
    target.ypTjpLl = Utils.findRequiredViewAsType(source, R.id.yp_tjp_ll, "field 'ypTjpLl'", LinearLayout.class);
    target.grzxTv = Utils.findRequiredViewAsType(source, R.id.grzx_tv, "field 'grzxTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    QsnMeFragment target = this.target;
    // Calling unbind twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after unbind.
    target.headImg = null;
    target.nameTv = null;
    target.idTv = null;
    target.editImg = null;
    target.ypTv = null;
    target.tjpTv = null;
    target.ydbTv = null;
    target.jndTv = null;
    target.cbTv = null;
    target.wtbzLl = null;
    target.setRl = null;
    target.cbLl = null;
    target.ydbLl = null;
    target.jndLl = null;
    target.ypTjpLl = null;
    target.grzxTv = null;
    target.titleTv = null;
  }
}

/*
 * Binds 23 view fields of SigningActivity by id from a root view, and clears them again in unbind.
 * Each lookup throws if the id is missing or the view is not of the given class. The layout behind
 * SigningActivity must therefore contain every id here with the matching widget type. The target
 * field links the constructor and unbind, and the first unbind sets it to null.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class SigningActivity_ViewBinding implements Unbinder {
  private SigningActivity target;

  /**
   * Searches from the window's decor view, which requires the activity's layout to be in place
   * before binding.
   */
  public SigningActivity_ViewBinding(SigningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description strings name the target field and appear only in the error that a failed
   * lookup raises.
   */
  public SigningActivity_ViewBinding(SigningActivity target, View source) {
    this.target = target;

    target.tipsRv = Utils.findRequiredViewAsType(source, R.id.tips_rv, "field 'tipsRv'", RecyclerView.class);
    target.zpNameTv = Utils.findRequiredViewAsType(source, R.id.zp_name_tv, "field 'zpNameTv'", TextView.class);
    target.zpRl = Utils.findRequiredViewAsType(source, R.id.zp_rl, "field 'zpRl'", RelativeLayout.class);
    target.zpdgTv = Utils.findRequiredViewAsType(source, R.id.zpdg_tv, "field 'zpdgTv'", TextView.class);
    target.zpdgRl = Utils.findRequiredViewAsType(source, R.id.zpdg_rl, "field 'zpdgRl'", RelativeLayout.class);
    target.qyzzQylxRl = Utils.findRequiredViewAsType(source, R.id.qyzz_qylx_rl, "field 'qyzzQylxRl'", RelativeLayout.class);
    // Field and id names differ here: zz_qzp_btn fills qzpBtn, zz_qzz_btn fills qzzBtn, zz_dz_btn
    // fills dzBtn and zz_zz_btn fills zzBtb, so a rename must change both sides.
    target.qzpBtn = Utils.findRequiredViewAsType(source, R.id.zz_qzp_btn, "field 'qzpBtn'", RadioButton.class);
    target.qzzBtn = Utils.findRequiredViewAsType(source, R.id.zz_qzz_btn, "field 'qzzBtn'", RadioButton.class);
    target.zzQylxRl = Utils.findRequiredViewAsType(source, R.id.zz_qylx_rl, "field 'zzQylxRl'", RelativeLayout.class);
    target.dzBtn = Utils.findRequiredViewAsType(source, R.id.zz_dz_btn, "field 'dzBtn'", RadioButton.class);
    target.zzBtb = Utils.findRequiredViewAsType(source, R.id.zz_zz_btn, "field 'zzBtb'", RadioButton.class);
    target.zzQyfsRl = Utils.findRequiredViewAsType(source, R.id.zz_qyfs_rl, "field 'zzQyfsRl'", RelativeLayout.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    target.getYzmBtn = Utils.findRequiredViewAsType(source, R.id.get_yzm_btn, "field 'getYzmBtn'", Button.class);
    target.yzmEdt = Utils.findRequiredViewAsType(source, R.id.yzm_edt, "field 'yzmEdt'", EditText.class);
    target.yzmRl = Utils.findRequiredViewAsType(source, R.id.yzm_rl, "field 'yzmRl'", RelativeLayout.class);
    target.emailEdt = Utils.findRequiredViewAsType(source, R.id.email_edt, "field 'emailEdt'", EditText.class);
    target.tjsqRl = Utils.findRequiredViewAsType(source, R.id.tjsq_rl, "field 'tjsqRl'", RelativeLayout.class);
    target.sqjlRl = Utils.findRequiredViewAsType(source, R.id.sqjl_rl, "field 'sqjlRl'", RelativeLayout.class);
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    // The ids container, card and signfrom_edt map to containerFl, cardView and signFromEdit, so
    // searching the layout by field name will not find them.
    target.containerFl = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerFl'", FrameLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
    target.signFromEdit = Utils.findRequiredViewAsType(source, R.id.signfrom_edt, "field 'signFromEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    SigningActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 23 fields bound in the constructor is reset here, so a field added there needs a
    // matching line here.
    target.tipsRv = null;
    target.zpNameTv = null;
    target.zpRl = null;
    target.zpdgTv = null;
    target.zpdgRl = null;
    target.qyzzQylxRl = null;
    target.qzpBtn = null;
    target.qzzBtn = null;
    target.zzQylxRl = null;
    target.dzBtn = null;
    target.zzBtb = null;
    target.zzQyfsRl = null;
    target.phoneEdt = null;
    target.getYzmBtn = null;
    target.yzmEdt = null;
    target.yzmRl = null;
    target.emailEdt = null;
    target.tjsqRl = null;
    target.sqjlRl = null;
    target.backRl = null;
    target.containerFl = null;
    target.cardView = null;
    target.signFromEdit = null;
  }
}

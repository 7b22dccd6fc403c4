/*
 * Wires each view field of MeFragment to its view in the inflated layout and clears those fields
 * again later, following ButterKnife's Unbinder contract. The constructor looks up every id under
 * the given root view, casts the view to the field's declared type and stores it straight into the
 * fragment's package-private fields. The fragment can use these fields only between construction
 * and unbind. The object is meant for one use: build it with the fragment's root view, then call
 * unbind once when that view is torn down.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbinding; a null value marks the bindings as already
   * cleared.
   */
  private MeFragment target;

  /**
   * source is the root view of the fragment's layout. Every lookup below is required, so if an id
   * is missing from that layout, or the view found has another type, ButterKnife throws
   * IllegalStateException and only the fields before the failing line are set. The quoted string
   * names the field in that error message.
   */
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    target.newsRl = Utils.findRequiredViewAsType(source, R.id.me_news_rl, "field 'newsRl'", RelativeLayout.class);
    // RoundImageView is the app's own view class, and the view under this id must be that class or
    // a subclass for the cast to succeed.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.me_head_img, "field 'headImg'", RoundImageView.class);
    target.jpzzImg = Utils.findRequiredViewAsType(source, R.id.jpzz, "field 'jpzzImg'", ImageView.class);
    target.qyzzImg = Utils.findRequiredViewAsType(source, R.id.qyzz, "field 'qyzzImg'", ImageView.class);
    target.zzImg = Utils.findRequiredViewAsType(source, R.id.zz, "field 'zzImg'", ImageView.class);
    target.vipImg = Utils.findRequiredViewAsType(source, R.id.vip_img, "field 'vipImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.me_name_tv, "field 'nameTv'", TextView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.me_id_tv, "field 'idTv'", TextView.class);
    target.editImg = Utils.findRequiredViewAsType(source, R.id.me_edit_img, "field 'editImg'", ImageView.class);
    target.ypTv = Utils.findRequiredViewAsType(source, R.id.yp_tv, "field 'ypTv'", TextView.class);
    target.tjpTv = Utils.findRequiredViewAsType(source, R.id.tjp_tv, "field 'tjpTv'", TextView.class);
    target.loginRl = Utils.findRequiredViewAsType(source, R.id.me_login_rl, "field 'loginRl'", RelativeLayout.class);
    target.meShareLl = Utils.findRequiredViewAsType(source, R.id.me_share_ll, "field 'meShareLl'", LinearLayout.class);
    target.ydbTv = Utils.findRequiredViewAsType(source, R.id.ydb_tv, "field 'ydbTv'", TextView.class);
    target.jndTv = Utils.findRequiredViewAsType(source, R.id.jnd_tv, "field 'jndTv'", TextView.class);
    target.cbTv = Utils.findRequiredViewAsType(source, R.id.cb_tv, "field 'cbTv'", TextView.class);
    target.xfBtn = Utils.findRequiredViewAsType(source, R.id.xf_btn, "field 'xfBtn'", Button.class);
    target.cbczLl = Utils.findRequiredViewAsType(source, R.id.me_cbcz_ll, "field 'cbczLl'", LinearLayout.class);
    target.dhmLl = Utils.findRequiredViewAsType(source, R.id.me_dhm_ll, "field 'dhmLl'", LinearLayout.class);
    target.wdcjLl = Utils.findRequiredViewAsType(source, R.id.me_wdcj_ll, "field 'wdcjLl'", LinearLayout.class);
    target.wtbzLl = Utils.findRequiredViewAsType(source, R.id.me_wtbz_ll, "field 'wtbzLl'", LinearLayout.class);
    // setRl, zzflRl, grayZpglRl, zpglRl, grayZzgjxRl and zzgjxRl end in Rl but hold LinearLayouts
    // from _ll ids, so code using them gets a LinearLayout, not a RelativeLayout.
    target.setRl = Utils.findRequiredViewAsType(source, R.id.me_set_ll, "field 'setRl'", LinearLayout.class);
    target.zzflRl = Utils.findRequiredViewAsType(source, R.id.me_zzfl_ll, "field 'zzflRl'", LinearLayout.class);
    target.grayZpglRl = Utils.findRequiredViewAsType(source, R.id.me_gray_zpgl_ll, "field 'grayZpglRl'", LinearLayout.class);
    target.zpglRl = Utils.findRequiredViewAsType(source, R.id.me_zpgl_ll, "field 'zpglRl'", LinearLayout.class);
    target.grayZzgjxRl = Utils.findRequiredViewAsType(source, R.id.me_gray_zzgjx_ll, "field 'grayZzgjxRl'", LinearLayout.class);
    target.zzgjxRl = Utils.findRequiredViewAsType(source, R.id.me_zzgjx_ll, "field 'zzgjxRl'", LinearLayout.class);
    target.cbLl = Utils.findRequiredViewAsType(source, R.id.cb_ll, "field 'cbLl'", LinearLayout.class);
    target.ydbLl = Utils.findRequiredViewAsType(source, R.id.ydb_ll, "field 'ydbLl'", LinearLayout.class);
    target.jndLl = Utils.findRequiredViewAsType(source, R.id.jnd_ll, "field 'jndLl'", LinearLayout.class);
    target.ypTjpLl = Utils.findRequiredViewAsType(source, R.id.yp_tjp_ll, "field 'ypTjpLl'", LinearLayout.class);
    target.cwzzTv = Utils.findRequiredViewAsType(source, R.id.cwzz_tv, "field 'cwzzTv'", TextView.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.me_version_tv, "field 'versionTv'", TextView.class);
    target.numRl = Utils.findRequiredViewAsType(source, R.id.num_rl, "field 'numRl'", RelativeLayout.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.wdkjLl = Utils.findRequiredViewAsType(source, R.id.me_wdkj_ll, "field 'wdkjLl'", LinearLayout.class);
    target.authroWkImg = Utils.findRequiredViewAsType(source, R.id.author_wk_img, "field 'authroWkImg'", ImageView.class);
    target.introduceByTv = Utils.findRequiredViewAsType(source, R.id.introduce_by, "field 'introduceByTv'", TextView.class);
    target.grzxTv = Utils.findRequiredViewAsType(source, R.id.grzx_tv, "field 'grzxTv'", TextView.class);
    target.zzzxTv = Utils.findRequiredViewAsType(source, R.id.zzzx_tv, "field 'zzzxTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.notifiView = Utils.findRequiredViewAsType(source, R.id.me_notifi, "field 'notifiView'", SimpleMarqueeView.class);
    target.notifiRl = Utils.findRequiredViewAsType(source, R.id.notifi_rl, "field 'notifiRl'", RelativeLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  /**
   * Detaches the fragment from its views, so it keeps no references into a view tree that has been
   * destroyed.
   */
  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A second call throws instead of quietly doing nothing, so each binding object can be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes every later unbind call on this object fail
    // the check above.
    this.target = null;

    // Every field set in the constructor is reset here. A field added to one list must also be
    // added to the other, or the fragment keeps a stale view after unbind.
    target.newsRl = null;
    target.headImg = null;
    target.jpzzImg = null;
    target.qyzzImg = null;
    target.zzImg = null;
    target.vipImg = null;
    target.nameTv = null;
    target.idTv = null;
    target.editImg = null;
    target.ypTv = null;
    target.tjpTv = null;
    target.loginRl = null;
    target.meShareLl = null;
    target.ydbTv = null;
    target.jndTv = null;
    target.cbTv = null;
    target.xfBtn = null;
    target.cbczLl = null;
    target.dhmLl = null;
    target.wdcjLl = null;
    target.wtbzLl = null;
    target.setRl = null;
    target.zzflRl = null;
    target.grayZpglRl = null;
    target.zpglRl = null;
    target.grayZzgjxRl = null;
    target.zzgjxRl = null;
    target.cbLl = null;
    target.ydbLl = null;
    target.jndLl = null;
    target.ypTjpLl = null;
    target.cwzzTv = null;
    target.versionTv = null;
    target.numRl = null;
    target.numTv = null;
    target.wdkjLl = null;
    target.authroWkImg = null;
    target.introduceByTv = null;
    target.grzxTv = null;
    target.zzzxTv = null;
    target.titleTv = null;
    target.notifiView = null;
    target.notifiRl = null;
    target.srl = null;
  }
}

/*
 * Connects the view fields of TeHuiSoundActivity to views found by id and clears them on unbind.
 * It follows the same pattern as the novel binding, but without a type list and with an extra
 * sound image. The constructor needs the activity's layout already set, since any missing id makes
 * its lookup throw. unbind nulls each field it set and refuses a second call.
 */
package com.renteren.adq.mvp.ui.activity.baoyue;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TeHuiSoundActivity_ViewBinding implements Unbinder {
  private TeHuiSoundActivity target;

  @UiThread
  public TeHuiSoundActivity_ViewBinding(TeHuiSoundActivity target) {
    // Looks every view up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeHuiSoundActivity_ViewBinding(TeHuiSoundActivity target, View source) {
    this.target = target;

    // A missing view, or one of another class, makes this throw with the quoted field named in the
    // message.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.zxrkRl = Utils.findRequiredViewAsType(source, R.id.zxrk_rl, "field 'zxrkRl'", RelativeLayout.class);
    // zxrkTv is read from R.id.zxrk and fwzbTv from R.id.fwzb, not from ids matching the field
    // names.
    target.zxrkTv = Utils.findRequiredViewAsType(source, R.id.zxrk, "field 'zxrkTv'", TextView.class);
    target.zxrkRv = Utils.findRequiredViewAsType(source, R.id.zxrk_rv, "field 'zxrkRv'", RecyclerView.class);
    target.fwzbTv = Utils.findRequiredViewAsType(source, R.id.fwzb, "field 'fwzbTv'", TextView.class);
    target.fwzbCv = Utils.findRequiredViewAsType(source, R.id.fwzb_cv, "field 'fwzbCv'", CardView.class);
    target.fwOneBookImg = Utils.findRequiredViewAsType(source, R.id.fw_one_book_img, "field 'fwOneBookImg'", ImageView.class);
    target.fwOneBookNameTv = Utils.findRequiredViewAsType(source, R.id.fw_one_book_name, "field 'fwOneBookNameTv'", TextView.class);
    target.fwOneAuthorNameTv = Utils.findRequiredViewAsType(source, R.id.fw_one_author, "field 'fwOneAuthorNameTv'", TextView.class);
    // Bound as RoundImageView, so the view with this id must be that class or a subclass of it.
    target.fwOneAuthorImg = Utils.findRequiredViewAsType(source, R.id.fw_one_author_img, "field 'fwOneAuthorImg'", RoundImageView.class);
    target.fwTwoBookImg = Utils.findRequiredViewAsType(source, R.id.fw_two_book_img, "field 'fwTwoBookImg'", ImageView.class);
    target.fwThreeBookImg = Utils.findRequiredViewAsType(source, R.id.fw_three_book_img, "field 'fwThreeBookImg'", ImageView.class);
    target.fwFourBookImg = Utils.findRequiredViewAsType(source, R.id.fw_four_book_img, "field 'fwFourBookImg'", ImageView.class);
    target.fwFiveBookImg = Utils.findRequiredViewAsType(source, R.id.fw_five_book_img, "field 'fwFiveBookImg'", ImageView.class);
    // rv uses R.id.baoyue_sound_rv and soundImg uses R.id.by_sound_img, so any change to these
    // layout ids has to be mirrored here.
    target.thysTv = Utils.findRequiredViewAsType(source, R.id.thys_tv, "field 'thysTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.baoyue_sound_rv, "field 'rv'", RecyclerView.class);
    target.soundImg = Utils.findRequiredViewAsType(source, R.id.by_sound_img, "field 'soundImg'", ImageView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeHuiSoundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes a repeated unbind throw at the check above.
    this.target = null;

    // Every field set in the constructor, soundImg included, is nulled here so the activity keeps
    // no bound view afterwards.
    target.backImg = null;
    target.titleTv = null;
    target.zxrkRl = null;
    target.zxrkTv = null;
    target.zxrkRv = null;
    target.fwzbTv = null;
    target.fwzbCv = null;
    target.fwOneBookImg = null;
    target.fwOneBookNameTv = null;
    target.fwOneAuthorNameTv = null;
    target.fwOneAuthorImg = null;
    target.fwTwoBookImg = null;
    target.fwThreeBookImg = null;
    target.fwFourBookImg = null;
    target.fwFiveBookImg = null;
    target.thysTv = null;
    target.rv = null;
    target.soundImg = null;
    target.srl = null;
  }
}

/*
 * Binds the views of an inflated BaoYueSoundFragment layout to its fields: a SmartRefreshLayout,
 * two RecyclerViews, a CardView with five book images, name and author text views and a
 * RoundImageView, plus further text and image views. The constructor looks each one up by id in
 * the source view, which must already be inflated. unbind nulls the same fields and throws if
 * called after the binding has already been released.
 */
package com.renteren.adq.mvp.ui.fragment.baoyue;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaoYueSoundFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; a null value means the binding has been
   * released.
   */
  private BaoYueSoundFragment target;

  public BaoYueSoundFragment_ViewBinding(BaoYueSoundFragment target, View source) {
    this.target = target;

    // Each call finds the view by id under source and checks it against the given class. A missing
    // view or a class mismatch throws IllegalStateException carrying the quoted field description,
    // and fields already assigned stay set.
    target.zxrkRl = Utils.findRequiredViewAsType(source, R.id.zxrk_rl, "field 'zxrkRl'", RelativeLayout.class);
    target.zxrkTv = Utils.findRequiredViewAsType(source, R.id.zxrk, "field 'zxrkTv'", TextView.class);
    target.zxrkRv = Utils.findRequiredViewAsType(source, R.id.zxrk_rv, "field 'zxrkRv'", RecyclerView.class);
    target.fwzbTv = Utils.findRequiredViewAsType(source, R.id.fwzb, "field 'fwzbTv'", TextView.class);
    target.fwzbCv = Utils.findRequiredViewAsType(source, R.id.fwzb_cv, "field 'fwzbCv'", CardView.class);
    target.fwOneBookImg = Utils.findRequiredViewAsType(source, R.id.fw_one_book_img, "field 'fwOneBookImg'", ImageView.class);
    target.fwOneBookNameTv = Utils.findRequiredViewAsType(source, R.id.fw_one_book_name, "field 'fwOneBookNameTv'", TextView.class);
    target.fwOneAuthorNameTv = Utils.findRequiredViewAsType(source, R.id.fw_one_author, "field 'fwOneAuthorNameTv'", TextView.class);
    // RoundImageView is a class from this project, so the layout element with this id must be that
    // class or a subclass.
    target.fwOneAuthorImg = Utils.findRequiredViewAsType(source, R.id.fw_one_author_img, "field 'fwOneAuthorImg'", RoundImageView.class);
    target.fwTwoBookImg = Utils.findRequiredViewAsType(source, R.id.fw_two_book_img, "field 'fwTwoBookImg'", ImageView.class);
    target.fwThreeBookImg = Utils.findRequiredViewAsType(source, R.id.fw_three_book_img, "field 'fwThreeBookImg'", ImageView.class);
    target.fwFourBookImg = Utils.findRequiredViewAsType(source, R.id.fw_four_book_img, "field 'fwFourBookImg'", ImageView.class);
    target.fwFiveBookImg = Utils.findRequiredViewAsType(source, R.id.fw_five_book_img, "field 'fwFiveBookImg'", ImageView.class);
    target.thysTv = Utils.findRequiredViewAsType(source, R.id.thys_tv, "field 'thysTv'", TextView.class);
    // The rv field is filled from baoyue_sound_rv, while the novel fragment's binding fills its
    // field of the same name from baoyue_novel_rv.
    target.rv = Utils.findRequiredViewAsType(source, R.id.baoyue_sound_rv, "field 'rv'", RecyclerView.class);
    target.soundImg = Utils.findRequiredViewAsType(source, R.id.by_sound_img, "field 'soundImg'", ImageView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaoYueSoundFragment target = this.target;
    // Only the first unbind finds a non-null target; every later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binder stops referencing the fragment, while the local copy is still
    // used to null the fields.
    this.target = null;

    // Mirrors the constructor field for field, so the fragment holds no references to these views
    // once unbind returns. Adding a binding means adding its null assignment here too.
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

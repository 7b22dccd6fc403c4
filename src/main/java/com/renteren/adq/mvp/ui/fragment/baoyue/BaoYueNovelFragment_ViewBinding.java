/*
 * Connects the views of an inflated BaoYueNovelFragment layout to that fragment's fields and
 * releases them again, following the ButterKnife Unbinder contract. The constructor looks up every
 * view by resource id inside the given source view, so it must run after that view is inflated and
 * before the fragment reads these fields. unbind then nulls the same fields and may be called
 * once; a second call throws.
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

public class BaoYueNovelFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is what marks the binding as
   * already released.
   */
  private BaoYueNovelFragment target;

  public BaoYueNovelFragment_ViewBinding(BaoYueNovelFragment target, View source) {
    this.target = target;

    // Each lookup searches only the source view's hierarchy for the id and casts the result to the
    // given class. A missing id or a view of another class throws IllegalStateException with the
    // quoted field description in its message, so binding stops at the first bad id and the fields
    // assigned above it stay set.
    target.typeRv = Utils.findRequiredViewAsType(source, R.id.type_rv, "field 'typeRv'", RecyclerView.class);
    target.zxrkRl = Utils.findRequiredViewAsType(source, R.id.zxrk_rl, "field 'zxrkRl'", RelativeLayout.class);
    target.zxrkTv = Utils.findRequiredViewAsType(source, R.id.zxrk, "field 'zxrkTv'", TextView.class);
    target.zxrkRv = Utils.findRequiredViewAsType(source, R.id.zxrk_rv, "field 'zxrkRv'", RecyclerView.class);
    target.fwzbTv = Utils.findRequiredViewAsType(source, R.id.fwzb, "field 'fwzbTv'", TextView.class);
    target.fwzbCv = Utils.findRequiredViewAsType(source, R.id.fwzb_cv, "field 'fwzbCv'", CardView.class);
    target.fwOneBookImg = Utils.findRequiredViewAsType(source, R.id.fw_one_book_img, "field 'fwOneBookImg'", ImageView.class);
    target.fwOneBookNameTv = Utils.findRequiredViewAsType(source, R.id.fw_one_book_name, "field 'fwOneBookNameTv'", TextView.class);
    target.fwOneAuthorNameTv = Utils.findRequiredViewAsType(source, R.id.fw_one_author, "field 'fwOneAuthorNameTv'", TextView.class);
    // RoundImageView is the project's own view class, so the layout element with this id must be
    // that class or a subclass for the type check to pass.
    target.fwOneAuthorImg = Utils.findRequiredViewAsType(source, R.id.fw_one_author_img, "field 'fwOneAuthorImg'", RoundImageView.class);
    target.fwTwoBookImg = Utils.findRequiredViewAsType(source, R.id.fw_two_book_img, "field 'fwTwoBookImg'", ImageView.class);
    target.fwThreeBookImg = Utils.findRequiredViewAsType(source, R.id.fw_three_book_img, "field 'fwThreeBookImg'", ImageView.class);
    target.fwFourBookImg = Utils.findRequiredViewAsType(source, R.id.fw_four_book_img, "field 'fwFourBookImg'", ImageView.class);
    target.fwFiveBookImg = Utils.findRequiredViewAsType(source, R.id.fw_five_book_img, "field 'fwFiveBookImg'", ImageView.class);
    // The field thxsTv is filled from the byxs_tv id; the id, not the field name, is what must
    // exist in the layout.
    target.thxsTv = Utils.findRequiredViewAsType(source, R.id.byxs_tv, "field 'thxsTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.baoyue_novel_rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaoYueNovelFragment target = this.target;
    // The first unbind leaves target null, so any repeated call lands here and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binder keeps no reference to the fragment afterwards; the
    // local copy is used to null the fields.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so after unbind the fragment holds
    // no view references from this layout. A field added to the constructor needs a matching line
    // in this list.
    target.typeRv = null;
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
    target.thxsTv = null;
    target.rv = null;
    target.srl = null;
  }
}

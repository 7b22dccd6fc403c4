/*
 * Generated ButterKnife binder for MyAllMarkFragment. The constructor finds each of the nineteen
 * bound views in the inflated layout and stores it in the matching fragment field, and unbind
 * clears those fields again. The binder holds the fragment in target between the two calls, and
 * unbind can run only once.
 */
package com.renteren.adq.mvp.ui.fragment.hwmark;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;

public class MyAllMarkFragment_ViewBinding implements Unbinder {
  /**
   * Kept from construction until unbind, which sets it to null to mark the bindings as cleared.
   */
  private MyAllMarkFragment target;

  /**
   * source is the root of the inflated layout. Every lookup is required, so a missing id or a view
   * of another type throws IllegalStateException with the quoted field description.
   */
  public MyAllMarkFragment_ViewBinding(MyAllMarkFragment target, View source) {
    this.target = target;

    // Field names need not match ids: R.id.title feeds titleTv and R.id.speaker_tv feeds speakTv.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.oneBg = Utils.findRequiredViewAsType(source, R.id.one_bg, "field 'oneBg'", RoundImageView.class);
    target.twoBg = Utils.findRequiredViewAsType(source, R.id.two_bg, "field 'twoBg'", RoundImageView.class);
    target.fourBg = Utils.findRequiredViewAsType(source, R.id.four_bg, "field 'fourBg'", RoundImageView.class);
    target.sixBg = Utils.findRequiredViewAsType(source, R.id.six_bg, "field 'sixBg'", RoundImageView.class);
    target.sevenBg = Utils.findRequiredViewAsType(source, R.id.seven_bg, "field 'sevenBg'", RoundImageView.class);
    target.oneNum = Utils.findRequiredViewAsType(source, R.id.one_num, "field 'oneNum'", TextView.class);
    target.twoNum = Utils.findRequiredViewAsType(source, R.id.two_num, "field 'twoNum'", TextView.class);
    target.threeNum = Utils.findRequiredViewAsType(source, R.id.three_num, "field 'threeNum'", TextView.class);
    target.fourNum = Utils.findRequiredViewAsType(source, R.id.four_num, "field 'fourNum'", TextView.class);
    target.fiveNum = Utils.findRequiredViewAsType(source, R.id.five_num, "field 'fiveNum'", TextView.class);
    target.sixNum = Utils.findRequiredViewAsType(source, R.id.six_num, "field 'sixNum'", TextView.class);
    target.sevenNum = Utils.findRequiredViewAsType(source, R.id.seven_num, "field 'sevenNum'", TextView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.shareRl = Utils.findRequiredViewAsType(source, R.id.share_rl, "field 'shareRl'", RelativeLayout.class);
    // headImg and the background views are cast to the custom RoundImageView, so the layout must
    // declare that class for these ids.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundImageView.class);
    target.speakTv = Utils.findRequiredViewAsType(source, R.id.speaker_tv, "field 'speakTv'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    // codeImg is bound as a plain ImageView; the fragment shows it only while capturing a share
    // picture.
    target.codeImg = Utils.findRequiredViewAsType(source, R.id.code_img, "field 'codeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyAllMarkFragment target = this.target;
    // A second unbind throws here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree; every field
    // assigned in the constructor is cleared here.
    target.titleTv = null;
    target.oneBg = null;
    target.twoBg = null;
    target.fourBg = null;
    target.sixBg = null;
    target.sevenBg = null;
    target.oneNum = null;
    target.twoNum = null;
    target.threeNum = null;
    target.fourNum = null;
    target.fiveNum = null;
    target.sixNum = null;
    target.sevenNum = null;
    target.introduceTv = null;
    target.shareRl = null;
    target.headImg = null;
    target.speakTv = null;
    target.mScrollView = null;
    target.codeImg = null;
  }
}

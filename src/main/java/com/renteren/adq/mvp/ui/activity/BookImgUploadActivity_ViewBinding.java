/*
 * Connects the views of the BookImgUploadActivity layout to its fields and releases them. The
 * one-argument constructor searches from the window's decor view. The two-argument constructor
 * looks up each id under source and casts it to the listed widget class, failing with a message
 * that names the field when an id is absent or of another type. unbind first takes the target out
 * of the binding, so it works once and throws on a second call, and then nulls every field it set.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class BookImgUploadActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and the only record that the bindings are still live.
   */
  private BookImgUploadActivity target;

  @UiThread
  public BookImgUploadActivity_ViewBinding(BookImgUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookImgUploadActivity_ViewBinding(BookImgUploadActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.bookAddImg = Utils.findRequiredViewAsType(source, R.id.add_book_img, "field 'bookAddImg'", ImageView.class);
    target.bookZtTypeSelectRl = Utils.findRequiredViewAsType(source, R.id.zt_type_select_rl, "field 'bookZtTypeSelectRl'", RelativeLayout.class);
    target.bookZtTypeSelectTv = Utils.findRequiredViewAsType(source, R.id.zt_type_select_tv, "field 'bookZtTypeSelectTv'", TextView.class);
    target.bookZtNameEdit = Utils.findRequiredViewAsType(source, R.id.book_zt_name_edit, "field 'bookZtNameEdit'", EditText.class);
    target.userDefaultTv = Utils.findRequiredViewAsType(source, R.id.user_default_tv, "field 'userDefaultTv'", TextView.class);
    target.hfAddImg = Utils.findRequiredViewAsType(source, R.id.hf_img, "field 'hfAddImg'", ImageView.class);
    target.hfZtTypeSelectRl = Utils.findRequiredViewAsType(source, R.id.hf_zt_type_select_rl, "field 'hfZtTypeSelectRl'", RelativeLayout.class);
    target.hfZtTypeSelectTv = Utils.findRequiredViewAsType(source, R.id.hf_zt_type_select_tv, "field 'hfZtTypeSelectTv'", TextView.class);
    target.hfZtNameEdit = Utils.findRequiredViewAsType(source, R.id.hf_zt_name_edit, "field 'hfZtNameEdit'", EditText.class);
    // Each of the two image slots binds its container, its image and its delete icon separately.
    // addImg is bound on its own, apart from both slots.
    target.oneCopyrightimageRl = Utils.findRequiredViewAsType(source, R.id.one_img_rl, "field 'oneCopyrightimageRl'", RelativeLayout.class);
    target.oneCopyrightImg = Utils.findRequiredViewAsType(source, R.id.one_img, "field 'oneCopyrightImg'", ImageView.class);
    target.oneDelImg = Utils.findRequiredViewAsType(source, R.id.one_del_img, "field 'oneDelImg'", ImageView.class);
    target.twoCopyrightimageRl = Utils.findRequiredViewAsType(source, R.id.two_img_rl, "field 'twoCopyrightimageRl'", RelativeLayout.class);
    target.twoCopyrightImg = Utils.findRequiredViewAsType(source, R.id.two_img, "field 'twoCopyrightImg'", ImageView.class);
    target.twoDelImg = Utils.findRequiredViewAsType(source, R.id.two_del_img, "field 'twoDelImg'", ImageView.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'addImg'", ImageView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", Button.class);
    // permissionIntroduceRl is bound to introduce_rl while its text view uses
    // permission_introduce_tv, so the two ids do not share a prefix.
    target.permissionIntroduceRl = Utils.findRequiredViewAsType(source, R.id.introduce_rl, "field 'permissionIntroduceRl'", RelativeLayout.class);
    target.permissionIntroduceTv = Utils.findRequiredViewAsType(source, R.id.permission_introduce_tv, "field 'permissionIntroduceTv'", TextView.class);
    target.smallIntroduceTv = Utils.findRequiredViewAsType(source, R.id.small_introduce_tv, "field 'smallIntroduceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookImgUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so the activity keeps no view
    // references after unbind. Any field added to the lookups above needs a matching line in this
    // block.
    target.backImg = null;
    target.bookAddImg = null;
    target.bookZtTypeSelectRl = null;
    target.bookZtTypeSelectTv = null;
    target.bookZtNameEdit = null;
    target.userDefaultTv = null;
    target.hfAddImg = null;
    target.hfZtTypeSelectRl = null;
    target.hfZtTypeSelectTv = null;
    target.hfZtNameEdit = null;
    target.oneCopyrightimageRl = null;
    target.oneCopyrightImg = null;
    target.oneDelImg = null;
    target.twoCopyrightimageRl = null;
    target.twoCopyrightImg = null;
    target.twoDelImg = null;
    target.addImg = null;
    target.saveBtn = null;
    target.permissionIntroduceRl = null;
    target.permissionIntroduceTv = null;
    target.smallIntroduceTv = null;
  }
}

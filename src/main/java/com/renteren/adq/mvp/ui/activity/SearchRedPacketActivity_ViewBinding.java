/*
 * Binds SearchRedPacketActivity's annotated view fields. The constructor looks up each view by id
 * under the given root, or under the window's decor view when only the activity is given. It
 * stores each view cast to its field's type and fails if a view is missing or of another class.
 * unbind nulls every field and can be called only once.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class SearchRedPacketActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it and throws if it is already null.
   */
  private SearchRedPacketActivity target;

  @UiThread
  public SearchRedPacketActivity_ViewBinding(SearchRedPacketActivity target) {
    // Views are looked up under the decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchRedPacketActivity_ViewBinding(SearchRedPacketActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // text names the field in that error.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.delImg = Utils.findRequiredViewAsType(source, R.id.del_img, "field 'delImg'", ImageView.class);
    target.defaultRedPacketRv = Utils.findRequiredViewAsType(source, R.id.default_redpacket_rv, "field 'defaultRedPacketRv'", RecyclerView.class);
    target.searchRedPacketRv = Utils.findRequiredViewAsType(source, R.id.search_redpacket_rv, "field 'searchRedPacketRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRedPacketActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.searchEdit = null;
    target.delImg = null;
    target.defaultRedPacketRv = null;
    target.searchRedPacketRv = null;
  }
}

/*
 * Binds the fragment's four annotated view fields from the inflated layout and later clears them.
 * The constructor looks up each id under source and fails if one is missing or of another type;
 * unbind nulls the same fields and may run only once.
 */
package com.renteren.adq.mvp.ui.fragment.listenbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ListenBookSerializationFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private ListenBookSerializationFragment target;

  public ListenBookSerializationFragment_ViewBinding(ListenBookSerializationFragment target,
      View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.listen_book_serialization_rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", LinearLayout.class);
    target.stImg = Utils.findRequiredViewAsType(source, R.id.st_img, "field 'stImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ListenBookSerializationFragment target = this.target;
    // A second unbind call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.noNetLl = null;
    target.stImg = null;
  }
}

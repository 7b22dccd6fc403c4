/*
 * Connects AuthorClassroomFragment's three view fields to their views in the inflated layout and
 * clears them again. The constructor looks up rv, srl and emptyLl by id and type. unbind nulls
 * them and works only once: a second call finds target null and throws IllegalStateException.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AuthorClassroomFragment_ViewBinding implements Unbinder {
  private AuthorClassroomFragment target;

  public AuthorClassroomFragment_ViewBinding(AuthorClassroomFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AuthorClassroomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.emptyLl = null;
  }
}

/*
 * Binds the views of ZtsdActivity. The constructor looks up each view by id in the given source,
 * or in the window's decor view when none is given, and stores it in the activity field with the
 * expected type. unbind clears those fields and the stored target, so it can run only once; a
 * second call throws IllegalStateException.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ZtsdActivity_ViewBinding implements Unbinder {
  private ZtsdActivity target;

  public ZtsdActivity_ViewBinding(ZtsdActivity target) {
    // Uses the whole window as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZtsdActivity_ViewBinding(ZtsdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.leftRv = Utils.findRequiredViewAsType(source, R.id.left_rv, "field 'leftRv'", RecyclerView.class);
    target.rightRv = Utils.findRequiredViewAsType(source, R.id.right_rv, "field 'rightRv'", RecyclerView.class);
    target.collectionRl = Utils.findRequiredViewAsType(source, R.id.collection_rl, "field 'collectionRl'", RelativeLayout.class);
    target.addCollectionTv = Utils.findRequiredViewAsType(source, R.id.add_collect_tv, "field 'addCollectionTv'", TextView.class);
    target.delCollectionTv = Utils.findRequiredViewAsType(source, R.id.del_collect_tv, "field 'delCollectionTv'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZtsdActivity target = this.target;
    // target is set to null before the fields are cleared, so this check catches any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.leftRv = null;
    target.rightRv = null;
    target.collectionRl = null;
    target.addCollectionTv = null;
    target.delCollectionTv = null;
    target.srl = null;
    target.emptyLl = null;
  }
}

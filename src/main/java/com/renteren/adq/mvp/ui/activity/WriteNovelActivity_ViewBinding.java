/*
 * Looks up the views WriteNovelActivity uses by resource id and stores them in its fields, then
 * releases them in unbind. The lookup starts from the decor view unless a source view is passed. A
 * missing id or a view of another type makes construction throw, with the field's name in the
 * message.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class WriteNovelActivity_ViewBinding implements Unbinder {
  private WriteNovelActivity target;

  public WriteNovelActivity_ViewBinding(WriteNovelActivity target) {
    // Delegates with the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public WriteNovelActivity_ViewBinding(WriteNovelActivity target, View source) {
    this.target = target;

    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    // The RadioButton, SwipeRefreshLayout and RecyclerView types asserted here must match the
    // layout elements, or the lookup throws and names the field.
    target.cgBtn = Utils.findRequiredViewAsType(source, R.id.cg_btn, "field 'cgBtn'", RadioButton.class);
    target.yfbBtn = Utils.findRequiredViewAsType(source, R.id.yfb_btn, "field 'yfbBtn'", RadioButton.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipelayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.draftRv = Utils.findRequiredViewAsType(source, R.id.draft_rv, "field 'draftRv'", RecyclerView.class);
    target.releaseRv = Utils.findRequiredViewAsType(source, R.id.release_rv, "field 'releaseRv'", RecyclerView.class);
    target.writeRl = Utils.findRequiredViewAsType(source, R.id.write_rl, "field 'writeRl'", RelativeLayout.class);
    target.releaseSrl = Utils.findRequiredViewAsType(source, R.id.release_srl, "field 'releaseSrl'", SwipeRefreshLayout.class);
    target.releaseRl = Utils.findRequiredViewAsType(source, R.id.release_rl, "field 'releaseRl'", RelativeLayout.class);
    target.draftRl = Utils.findRequiredViewAsType(source, R.id.draft_rl, "field 'draftRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WriteNovelActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases all ten view references held by the activity.
    target.backRl = null;
    target.cgBtn = null;
    target.yfbBtn = null;
    target.swipeRefreshLayout = null;
    target.draftRv = null;
    target.releaseRv = null;
    target.writeRl = null;
    target.releaseSrl = null;
    target.releaseRl = null;
    target.draftRl = null;
  }
}

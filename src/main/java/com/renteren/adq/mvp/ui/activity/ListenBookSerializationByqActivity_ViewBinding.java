/*
 * Finds the five views of the audio book list screen by id inside a root view, assigns them to the
 * activity's fields, and clears those fields on unbind. The layout must already be inflated when
 * binding runs, and unbind may run only once.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ListenBookSerializationByqActivity_ViewBinding implements Unbinder {
  private ListenBookSerializationByqActivity target;

  public ListenBookSerializationByqActivity_ViewBinding(ListenBookSerializationByqActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ListenBookSerializationByqActivity_ViewBinding(ListenBookSerializationByqActivity target,
      View source) {
    this.target = target;

    // The missing-view and wrong-type checks throw IllegalStateException naming the field. Each id
    // must exist in this screen's layout with the given class.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.byq_rv, "field 'rv'", RecyclerView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ListenBookSerializationByqActivity target = this.target;
    // target doubles as the unbound flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null, so it must not touch its views once unbind
    // has run.
    target.headImg = null;
    target.rv = null;
    target.backImg = null;
    target.srl = null;
    target.titleTv = null;
  }
}

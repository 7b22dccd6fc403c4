/*
 * Binds twelve views from the dialog layout onto the matching fields of a NewHonorDialog, and
 * clears them again later. The one-argument constructor uses the dialog window's decor view as the
 * root and passes it to the two-argument constructor. That constructor resolves each id with
 * Utils.findRequiredViewAsType, so a missing id or a view of the wrong type fails when the binding
 * is created. unbind nulls the target and every bound field, and it may run only once.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class NewHonorDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind; a null here means the bindings are already cleared.
   */
  private NewHonorDialog target;

  public NewHonorDialog_ViewBinding(NewHonorDialog target) {
    // The decor view holds the dialog's content, so the content view must be set before binding or
    // the required ids cannot be found.
    this(target, target.getWindow().getDecorView());
  }

  public NewHonorDialog_ViewBinding(NewHonorDialog target, View source) {
    this.target = target;

    target.delImg = Utils.findRequiredViewAsType(source, R.id.del_img, "field 'delImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.oneHonorLl = Utils.findRequiredViewAsType(source, R.id.one_honor_ll, "field 'oneHonorLl'", LinearLayout.class);
    target.oneHonorImg = Utils.findRequiredViewAsType(source, R.id.one_honor_img, "field 'oneHonorImg'", ImageView.class);
    target.oneHonorNameTv = Utils.findRequiredViewAsType(source, R.id.one_honor_name_tv, "field 'oneHonorNameTv'", TextView.class);
    target.twoHonorLl = Utils.findRequiredViewAsType(source, R.id.two_honor_ll, "field 'twoHonorLl'", LinearLayout.class);
    target.twoAHonorImg = Utils.findRequiredViewAsType(source, R.id.two_a_honor_img, "field 'twoAHonorImg'", ImageView.class);
    target.twoAHonorNameTv = Utils.findRequiredViewAsType(source, R.id.two_a_honor_name_tv, "field 'twoAHonorNameTv'", TextView.class);
    target.twoBHonorImg = Utils.findRequiredViewAsType(source, R.id.two_b_honor_img, "field 'twoBHonorImg'", ImageView.class);
    target.twoBHonorNameTv = Utils.findRequiredViewAsType(source, R.id.two_b_honor_name_tv, "field 'twoBHonorNameTv'", TextView.class);
    target.honorRv = Utils.findRequiredViewAsType(source, R.id.honor_rv, "field 'honorRv'", RecyclerView.class);
    // The field toHonorRl comes from the id to_my_honor_rl, whose name does not match the field
    // name.
    target.toHonorRl = Utils.findRequiredViewAsType(source, R.id.to_my_honor_rl, "field 'toHonorRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewHonorDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a second unbind call reaches the throw above.
    this.target = null;

    target.delImg = null;
    target.titleTv = null;
    target.oneHonorLl = null;
    target.oneHonorImg = null;
    target.oneHonorNameTv = null;
    target.twoHonorLl = null;
    target.twoAHonorImg = null;
    target.twoAHonorNameTv = null;
    target.twoBHonorImg = null;
    target.twoBHonorNameTv = null;
    target.honorRv = null;
    target.toHonorRl = null;
  }
}

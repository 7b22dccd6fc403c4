/*
 * Binds WorkIntroduceActivity's six @BindView fields with ButterKnife: the constructor looks each
 * id up under a root view and casts it to the field's type, and unbind clears the fields again.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class WorkIntroduceActivity_ViewBinding implements Unbinder {
  private WorkIntroduceActivity target;

  public WorkIntroduceActivity_ViewBinding(WorkIntroduceActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WorkIntroduceActivity_ViewBinding(WorkIntroduceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'saveTv'", TextView.class);
    target.fbtEdt = Utils.findRequiredViewAsType(source, R.id.fbt_edit, "field 'fbtEdt'", EditText.class);
    target.tjwaEdt = Utils.findRequiredViewAsType(source, R.id.tjwa_edit, "field 'tjwaEdt'", EditText.class);
    target.introduceEdt = Utils.findRequiredViewAsType(source, R.id.introduce_edit, "field 'introduceEdt'", EditText.class);
    target.gsEdit = Utils.findRequiredViewAsType(source, R.id.gs_edit, "field 'gsEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    WorkIntroduceActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.saveTv = null;
    target.fbtEdt = null;
    target.tjwaEdt = null;
    target.introduceEdt = null;
    target.gsEdit = null;
  }
}

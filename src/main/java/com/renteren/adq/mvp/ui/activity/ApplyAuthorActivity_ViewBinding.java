/*
 * Binds ApplyAuthorActivity's seven view fields to layout views by id, and nulls them again in
 * unbind. The one-argument constructor searches the activity's decor view, while the two-argument
 * form searches any given root view. unbind may run only once per binding, because a second call
 * finds target already cleared and throws.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ApplyAuthorActivity_ViewBinding implements Unbinder {
    private ApplyAuthorActivity target;

    public ApplyAuthorActivity_ViewBinding(ApplyAuthorActivity target) {
        // Delegates to the two-argument constructor, so the lookup rules are the same for both.
        this(target,target.getWindow().getDecorView());
    }
    public ApplyAuthorActivity_ViewBinding(ApplyAuthorActivity target, View source) {
        this.target=target;
        // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or
        // the view is of another class. Each id here must therefore exist in
        // activity_apply_author.
        target.backImg=Utils.findRequiredViewAsType(source,R.id.back_img,"field 'backImg'", ImageView.class);
        target.bmEdit=Utils.findRequiredViewAsType(source,R.id.bm,"field 'bmEdit'", EditText.class);
        target.emailEdit=Utils.findRequiredViewAsType(source,R.id.email,"field 'emailEdit'", EditText.class);
        target.qqEdit=Utils.findRequiredViewAsType(source,R.id.qq,"field 'qqEdit'", EditText.class);
        target.saveRl=Utils.findRequiredViewAsType(source,R.id.save_rl,"field 'saveRl'", RelativeLayout.class);
        target.idCardEdit=Utils.findRequiredViewAsType(source,R.id.num_edit,"field 'idCardEdit'", EditText.class);
        target.realNameEdit=Utils.findRequiredViewAsType(source,R.id.real_name_edit,"field 'realNameEdit'", EditText.class);
    }

    @Override
    public void unbind() {
        ApplyAuthorActivity target=this.target;
        if (target==null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before nulling the fields makes any later unbind call fail the check
        // above.
        this.target=null;

        target.backImg=null;
        target.bmEdit=null;
        target.emailEdit=null;
        target.qqEdit=null;
        target.saveRl=null;
        target.idCardEdit=null;
        target.realNameEdit=null;
    }
}

/*
 * Connects the four views of the password screen to the activity's fields and releases them again.
 * The one-argument constructor uses the activity window's decor view as the root for the lookups.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class AuthorInfoPsTestActivity_ViewBinding implements Unbinder {
    private AuthorInfoPsTestActivity target;

    public AuthorInfoPsTestActivity_ViewBinding(AuthorInfoPsTestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AuthorInfoPsTestActivity_ViewBinding(AuthorInfoPsTestActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view is not of the given
        // type, so a layout change that drops one of these ids fails at bind time.
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.psEdit = Utils.findRequiredViewAsType(source, R.id.ps_edit, "field 'psEdit'", EditText.class);
        target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
        target.forgetPsTv = Utils.findRequiredViewAsType(source, R.id.forget_ps_tv, "field 'forgetPsTv'", TextView.class);
    }

    @Override
    public void unbind() {
        AuthorInfoPsTestActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields of an
        // activity that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImg = null;
        target.psEdit = null;
        target.saveRl = null;
        target.forgetPsTv = null;
    }
}

/*
 * Looks up ApplyAuthorTipsActivity's back image and agree button by id, and nulls both in unbind.
 * A second unbind call throws because target is already null.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ApplyAuthorTipsActivity_ViewBinding implements Unbinder {
    private ApplyAuthorTipsActivity target;

    public ApplyAuthorTipsActivity_ViewBinding(ApplyAuthorTipsActivity target) {
        this(target,target.getWindow().getDecorView());
    }
    public ApplyAuthorTipsActivity_ViewBinding(ApplyAuthorTipsActivity target, View source) {
        this.target=target;
        target.backImg=Utils.findRequiredViewAsType(source,R.id.back_img,"field 'backImg'", ImageView.class);
        // Throws, naming agreeRl, if agree_rl is missing or is not a RelativeLayout.
        target.agreeRl=Utils.findRequiredViewAsType(source,R.id.agree_rl, "field 'agreeRl'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        ApplyAuthorTipsActivity target=this.target;
        if (target==null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated unbind detectable.
        this.target=null;

        target.backImg=null;
        target.agreeRl=null;

    }
}

/*
 * Connects the eight menu rows of the toolbox screen to the activity's fields and releases them
 * again. The one-argument constructor looks them up from the activity window's decor view, and the
 * two-argument form accepts any root view that contains these ids.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class AuthorToolBoxActivity_ViewBinding implements Unbinder {
    private AuthorToolBoxActivity target;

    public AuthorToolBoxActivity_ViewBinding(AuthorToolBoxActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AuthorToolBoxActivity_ViewBinding(AuthorToolBoxActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id, or a view that is not a RelativeLayout, throws
        // here, so all eight fields are non-null once the constructor returns.
        target.zzflRl = Utils.findRequiredViewAsType(source, R.id.zzfl_rl, "field 'zzflRl'", RelativeLayout.class);
        target.sqqyRl = Utils.findRequiredViewAsType(source, R.id.sqqy_rl, "field 'sqqyRl'", RelativeLayout.class);
        target.sqsjRl = Utils.findRequiredViewAsType(source, R.id.sqsj_rl, "field 'sqsjRl'", RelativeLayout.class);
        target.jxflRl = Utils.findRequiredViewAsType(source, R.id.jxfl_rl, "field 'jxflRl'", RelativeLayout.class);
        target.sytxRl = Utils.findRequiredViewAsType(source, R.id.sytx_rl, "field 'sytxRl'", RelativeLayout.class);
        target.zzzlRl = Utils.findRequiredViewAsType(source, R.id.zzzl_rl, "field 'zzzlRl'", RelativeLayout.class);
        target.tgjlRl = Utils.findRequiredViewAsType(source, R.id.tgjl_rl, "field 'tgjlRl'", RelativeLayout.class);
        target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AuthorToolBoxActivity target = this.target;
        // Clearing target before nulling the fields means a second unbind throws rather than
        // repeating the work on a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments all eight row fields are null, so the activity must not touch
        // them once it has been unbound.
        target.zzflRl = null;
        target.sqqyRl = null;
        target.sqsjRl = null;
        target.jxflRl = null;
        target.sytxRl = null;
        target.zzzlRl = null;
        target.tgjlRl = null;
        target.backRl = null;
    }
}

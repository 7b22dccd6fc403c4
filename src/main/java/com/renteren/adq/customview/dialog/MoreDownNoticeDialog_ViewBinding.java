/*
 * Connects MoreDownNoticeDialog's title and two tap areas to views found under a root view, and
 * clears them on unbind.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class MoreDownNoticeDialog_ViewBinding implements Unbinder {
    private MoreDownNoticeDialog target;

    public MoreDownNoticeDialog_ViewBinding(MoreDownNoticeDialog target) {
        // Takes the decor view as the root, so it depends on setContentView having run first.
        this(target, target.getWindow().getDecorView());
    }

    public MoreDownNoticeDialog_ViewBinding(MoreDownNoticeDialog target, View source) {
        this.target = target;


        // A missing id or a view of another type throws an exception that names the field.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
        target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        MoreDownNoticeDialog target = this.target;
        // A second call throws, because target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.titleTv = null;
        target.cancelRl = null;
        target.saveRl = null;


    }
}

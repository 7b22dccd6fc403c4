/*
 * Connects the ten @BindView fields of ListenSkDialog, nine radio buttons and the save button, to
 * views found under a root view, and clears them again on unbind.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ListenSkDialog_ViewBinding implements Unbinder {
    private ListenSkDialog target;

    /**
     * Uses the window's decor view as the root, so it must run after setContentView, or the
     * lookups find nothing.
     */
    public ListenSkDialog_ViewBinding(ListenSkDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public ListenSkDialog_ViewBinding(ListenSkDialog target, View source) {
        this.target = target;


        // Each lookup throws an exception naming the field if the id is absent or the view has a
        // different type, so a mismatched layout fails at bind time instead of leaving a null
        // field.
        target.bxZtBtn = Utils.findRequiredViewAsType(source, R.id.bx_zt, "field 'bxZtBtn'", RadioButton.class);
        target.lzZtBtn = Utils.findRequiredViewAsType(source, R.id.lz_zt, "field 'lzZtBtn'", RadioButton.class);
        target.wjZtBtn = Utils.findRequiredViewAsType(source, R.id.wj_zt, "field 'wjZtBtn'", RadioButton.class);
        target.bxLyBtn = Utils.findRequiredViewAsType(source, R.id.bx_ly, "field 'bxLyBtn'", RadioButton.class);
        target.hwLyBtn = Utils.findRequiredViewAsType(source, R.id.hw_ly, "field 'hwLyBtn'", RadioButton.class);
        target.grLyBtn = Utils.findRequiredViewAsType(source, R.id.gr_ly, "field 'grLyBtn'", RadioButton.class);
        target.bxFlBtn = Utils.findRequiredViewAsType(source, R.id.bx_fl, "field 'bxFlBtn'", RadioButton.class);
        target.gbjFlBtn = Utils.findRequiredViewAsType(source, R.id.gbj_fl, "field 'gbjFlBtn'", RadioButton.class);
        target.yssFlBtn = Utils.findRequiredViewAsType(source, R.id.yss_fl, "field 'yssFlBtn'", RadioButton.class);
        target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", Button.class);
    }

    @Override
    public void unbind() {
        ListenSkDialog target = this.target;
        // A second unbind throws, because target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references to the views, so initData must not run
        // after this point.
        target.bxZtBtn = null;
        target.lzZtBtn = null;
        target.wjZtBtn = null;
        target.bxLyBtn = null;
        target.hwLyBtn = null;
        target.grLyBtn = null;
        target.bxFlBtn = null;
        target.gbjFlBtn = null;
        target.yssFlBtn = null;
        target.saveBtn = null;


    }
}

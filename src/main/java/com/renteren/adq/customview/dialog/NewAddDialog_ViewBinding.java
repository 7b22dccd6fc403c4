/*
 * Connects NewAddDialog's two labels and save button to views found under a root view, and clears
 * them on unbind.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class NewAddDialog_ViewBinding implements Unbinder {
    private NewAddDialog target;

    public NewAddDialog_ViewBinding(NewAddDialog target) {
        // Takes the decor view as the root, so it depends on setContentView having run first.
        this(target, target.getWindow().getDecorView());
    }

    public NewAddDialog_ViewBinding(NewAddDialog target, View source) {
        this.target = target;

        // A missing id or a view of another type throws an exception that names the field.
        target.typeOneTv =
                Utils.findRequiredViewAsType(source, R.id.dialog_type_one, "field 'typeOneTv'", TextView.class);
        target.typeTwoTv =
                Utils.findRequiredViewAsType(source, R.id.dialog_type_two, "field 'typeTwoTv'", TextView.class);
        target.saveBtn =
                Utils.findRequiredViewAsType(source, R.id.dialog_save_btn, "field 'saveBtn'", Button.class);

    }

    @Override
    public void unbind() {
        NewAddDialog target = this.target;
        // A second call throws, because target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.typeOneTv = null;
        target.typeTwoTv = null;
        target.saveBtn = null;

    }
}

/*
 * Connects ChangeTypeActivity's annotated view fields to the views in its layout, and clears them
 * again. The one-argument constructor searches the activity window's decor view, while the
 * two-argument form searches any given root. Each lookup fails with a message naming the field if
 * the id is missing or the view has another type.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ChangeTypeActivity_ViewBinding implements Unbinder {
    private ChangeTypeActivity target;

    public ChangeTypeActivity_ViewBinding(ChangeTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangeTypeActivity_ViewBinding(ChangeTypeActivity target, View source) {
        this.target = target;

        target.typeOneTv = Utils.findRequiredViewAsType(source, R.id.dialog_type_one, "field 'typeOneTv'", TextView.class);
        target.saveBtn = Utils.findRequiredViewAsType(source, R.id.dialog_save_btn, "field 'saveBtn'", Button.class);
        // The outer layout and both inner panels are bound separately because the activity
        // switches their visibility and click handling independently.
        target.changeTypeAtyRl = Utils.findRequiredViewAsType(source, R.id.change_type_aty, "field 'changeTypeAtyRl'", RelativeLayout.class);
        target.changeTypeRl = Utils.findRequiredViewAsType(source, R.id.change_type_rl, "field 'changeTypeRl'", RelativeLayout.class);
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.create_novel_name_edit, "field 'nameEdit'", EditText.class);
        target.createBtn = Utils.findRequiredViewAsType(source, R.id.create_novel_btn, "field 'createBtn'", Button.class);
        target.createNovelRl = Utils.findRequiredViewAsType(source, R.id.create_novel_rl, "field 'createNovelRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChangeTypeActivity target = this.target;
        // unbind may run once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.typeOneTv = null;
        target.saveBtn = null;
        target.changeTypeAtyRl = null;
        target.changeTypeRl = null;
        target.nameEdit = null;
        target.createBtn = null;
        target.createNovelRl = null;
    }
}

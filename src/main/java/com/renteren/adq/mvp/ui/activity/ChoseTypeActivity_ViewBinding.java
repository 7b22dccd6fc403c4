/*
 * Looks up the two views the activity needs from its layout and writes them into its fields, then
 * clears them again on unbind. The single-argument constructor searches the window's decor view.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ChoseTypeActivity_ViewBinding implements Unbinder {
    private ChoseTypeActivity target;

    public ChoseTypeActivity_ViewBinding(ChoseTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChoseTypeActivity_ViewBinding(ChoseTypeActivity target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.chose_type_rv, "field 'rv'", RecyclerView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.chose_type_back, "field 'backImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChoseTypeActivity target = this.target;
        // A second unbind call fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.backImg = null;
    }
}

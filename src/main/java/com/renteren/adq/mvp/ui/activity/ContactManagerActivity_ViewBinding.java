/*
 * Fills ContactManagerActivity's fourteen view fields from its layout and clears them on unbind.
 * They are a back image and title, seven check boxes, two text inputs, an introduction label, a
 * save container and a RecyclerView. Every lookup runs once in the constructor, so the activity's
 * layout must be in place first. Once unbind runs, the fields are null again.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ContactManagerActivity_ViewBinding implements Unbinder {
    private ContactManagerActivity target;

    /**
     * Searches from the decor view of the activity's window, which holds the whole content view.
     */
    public ContactManagerActivity_ViewBinding(ContactManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContactManagerActivity_ViewBinding(ContactManagerActivity target, View source) {
        this.target = target;

        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // The seven options are bound as CheckBox, so the layout must declare them as check boxes
        // or a subclass, or the lookup throws.
        target.czwtBtn = Utils.findRequiredViewAsType(source, R.id.czwt_btn, "field 'czwtBtn'", CheckBox.class);
        target.phoneBtn = Utils.findRequiredViewAsType(source, R.id.phone_btn, "field 'phoneBtn'", CheckBox.class);
        target.nrshBtn = Utils.findRequiredViewAsType(source, R.id.nrsh_btn, "field 'nrshBtn'", CheckBox.class);
        target.zwhdBtn = Utils.findRequiredViewAsType(source, R.id.zwhd_btn, "field 'zwhdBtn'", CheckBox.class);
        target.xgxxBtn = Utils.findRequiredViewAsType(source, R.id.xgxx_btn, "field 'xgxxBtn'", CheckBox.class);
        target.ypcbBtn = Utils.findRequiredViewAsType(source, R.id.ypcb_btn, "field 'ypcbBtn'", CheckBox.class);
        target.qtBtn = Utils.findRequiredViewAsType(source, R.id.qt_btn, "field 'qtBtn'", CheckBox.class);
        target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", EditText.class);
        target.questionEdit = Utils.findRequiredViewAsType(source, R.id.question_edit, "field 'questionEdit'", EditText.class);
        target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
        // The save control is bound as a RelativeLayout container, not as a button.
        target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ContactManagerActivity target = this.target;
        // A repeated unbind throws here rather than quietly nulling fields that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field drops its reference, so the activity no longer holds these views after
        // unbind.
        target.backImg = null;
        target.titleTv = null;
        target.czwtBtn = null;
        target.phoneBtn = null;
        target.nrshBtn = null;
        target.zwhdBtn = null;
        target.xgxxBtn = null;
        target.ypcbBtn = null;
        target.qtBtn = null;
        target.titleEdit = null;
        target.questionEdit = null;
        target.introduceTv = null;
        target.saveRl = null;
        target.rv = null;
    }
}

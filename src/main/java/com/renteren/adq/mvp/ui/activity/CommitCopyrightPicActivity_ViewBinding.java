/*
 * Fills the fourteen view fields of CommitCopyrightPicActivity from its layout and empties them
 * again on unbind. The views cover an image with type and name labels, cancel and status labels,
 * two image slots each with a container, image and delete icon, an add icon and a save button.
 * Every lookup runs once in the constructor, so the layout must already be in place. After unbind
 * the fields are null, so the activity must not touch them.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class CommitCopyrightPicActivity_ViewBinding implements Unbinder {
    private CommitCopyrightPicActivity target;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * or the lookups below fail.
     */
    public CommitCopyrightPicActivity_ViewBinding(CommitCopyrightPicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommitCopyrightPicActivity_ViewBinding(CommitCopyrightPicActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // class, and the quoted field name appears in that error.
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.bookImg = Utils.findRequiredViewAsType(source, R.id.book_img, "field 'bookImg'", ImageView.class);
        // The id name differs from the field name here, so searching the layout by the field name
        // will not find it.
        target.bookZtTypeTv = Utils.findRequiredViewAsType(source, R.id.zt_type_select_tv, "field 'bookZtTypeTv'", TextView.class);
        target.bookZtNameTv = Utils.findRequiredViewAsType(source, R.id.book_zt_name_tv, "field 'bookZtNameTv'", TextView.class);
        target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
        // The same three-view group of container, image and delete icon repeats for the second
        // slot below.
        target.oneCopyrightImgRl = Utils.findRequiredViewAsType(source, R.id.one_img_rl, "field 'oneCopyrightImgRl'", RelativeLayout.class);
        target.oneCopyrightImg = Utils.findRequiredViewAsType(source, R.id.one_img, "field 'oneCopyrightImg'", ImageView.class);
        target.oneDelImg = Utils.findRequiredViewAsType(source, R.id.one_del_img, "field 'oneDelImg'", ImageView.class);
        target.twoCopyrightImgRl = Utils.findRequiredViewAsType(source, R.id.two_img_rl, "field 'twoCopyrightImgRl'", RelativeLayout.class);
        target.twoCopyrightImg = Utils.findRequiredViewAsType(source, R.id.two_img, "field 'twoCopyrightImg'", ImageView.class);
        target.twoDelImg = Utils.findRequiredViewAsType(source, R.id.two_del_img, "field 'twoDelImg'", ImageView.class);
        target.addImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'addImg'", ImageView.class);
        target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", Button.class);
    }

    @Override
    public void unbind() {
        CommitCopyrightPicActivity target = this.target;
        // Guards against unbinding twice: the first call cleared target, so a second call throws
        // instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImg = null;
        target.bookImg = null;
        target.bookZtTypeTv = null;
        target.bookZtNameTv = null;
        target.cancelTv = null;
        target.statusTv = null;
        target.oneCopyrightImgRl = null;
        target.oneCopyrightImg = null;
        target.oneDelImg = null;
        target.twoCopyrightImgRl = null;
        target.twoCopyrightImg = null;
        target.twoDelImg = null;
        target.addImg = null;
        target.saveBtn = null;
    }
}

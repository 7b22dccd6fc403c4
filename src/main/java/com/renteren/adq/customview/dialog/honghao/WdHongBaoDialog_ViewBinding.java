/*
 * Links each view field of WdHongBaoDialog, including the comment EditText, to the view with its
 * id, and later clears them. The one-argument constructor searches the dialog window's decor view,
 * so setContentView must already have run. Each lookup must find a view of the declared type.
 * unbind works once: it drops the target and nulls all eight bound fields.
 */
package com.renteren.adq.customview.dialog.honghao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;

public class WdHongBaoDialog_ViewBinding implements Unbinder {
    private WdHongBaoDialog target;

    public WdHongBaoDialog_ViewBinding(WdHongBaoDialog target) {
        // The decor view is the root that holds the inflated dialog_wd_hb views.
        this(target, target.getWindow().getDecorView());
    }

    public WdHongBaoDialog_ViewBinding(WdHongBaoDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException if the id is missing or the view
        // has another type, and the quoted field name goes into the message.
        target.delImg = Utils.findRequiredViewAsType(source, R.id.del_img, "field 'delImg'", ImageView.class);
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        target.qhbRl = Utils.findRequiredViewAsType(source, R.id.qhb_rl, "field 'qhbRl'", RelativeLayout.class);
        target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
        target.limitTv = Utils.findRequiredViewAsType(source, R.id.limit_tv, "field 'limitTv'", TextView.class);
        // The comment field must be an EditText, because the claim tap reads its text.
        target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", EditText.class);
    }

    @Override
    public void unbind() {
        WdHongBaoDialog target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.delImg = null;
        target.headImg = null;
        target.nameTv = null;
        target.contentTv = null;
        target.qhbRl = null;
        target.introduceTv = null;
        target.limitTv = null;
        target.commentEdit = null;
    }
}

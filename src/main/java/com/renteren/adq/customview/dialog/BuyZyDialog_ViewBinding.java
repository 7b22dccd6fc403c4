/*
 * ButterKnife binding for BuyZyDialog: the constructor finds the title, close icon, content and
 * save views by id and stores them in the dialog's fields, and unbind sets them back to null.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class BuyZyDialog_ViewBinding implements Unbinder {
    private BuyZyDialog target;

    @UiThread
    public BuyZyDialog_ViewBinding(BuyZyDialog target) {
        // Uses the decor view, which holds the layout only after setContentView; a missing id or a
        // wrong view type throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyZyDialog_ViewBinding(BuyZyDialog target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.delImg = Utils.findRequiredViewAsType(source, R.id.del_img, "field 'delImg'", ImageView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyZyDialog target = this.target;
        // A second unbind throws; clearing target on the next line is what makes this check work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.delImg = null;
        target.contentTv = null;
        target.saveRl = null;
    }
}

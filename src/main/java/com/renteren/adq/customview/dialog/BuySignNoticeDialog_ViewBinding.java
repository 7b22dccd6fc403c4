/*
 * ButterKnife binding for BuySignNoticeDialog: the constructor looks up four views by id and
 * stores them in the dialog's fields, and unbind sets them back to null.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class BuySignNoticeDialog_ViewBinding implements Unbinder {
    private BuySignNoticeDialog target;

    @UiThread
    public BuySignNoticeDialog_ViewBinding(BuySignNoticeDialog target) {
        // Resolves ids within the decor view, so binding only works after setContentView; a
        // missing or wrongly typed view throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuySignNoticeDialog_ViewBinding(BuySignNoticeDialog target, View source) {
        this.target = target;

        // The quoted field description in each call is used only in the error message when a
        // lookup fails.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        target.cancelRl = Utils.findRequiredViewAsType(source, R.id.cancel_rl, "field 'cancelRl'", RelativeLayout.class);
        target.saveRl = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuySignNoticeDialog target = this.target;
        // Calling unbind a second time throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.contentTv = null;
        target.cancelRl = null;
        target.saveRl = null;
    }
}

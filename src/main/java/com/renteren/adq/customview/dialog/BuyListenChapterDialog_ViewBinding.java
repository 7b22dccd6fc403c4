/*
 * ButterKnife binding for BuyListenChapterDialog: the constructor looks up four views by id and
 * writes them into the dialog's package-visible fields, and unbind sets them back to null.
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

public class BuyListenChapterDialog_ViewBinding implements Unbinder {
    private BuyListenChapterDialog target;

    @UiThread
    public BuyListenChapterDialog_ViewBinding(BuyListenChapterDialog target) {
        // Searches the window's decor view, so it must run after setContentView; a missing id or a
        // view of the wrong type makes findRequiredViewAsType throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyListenChapterDialog_ViewBinding(BuyListenChapterDialog target, View source) {
        this.target = target;

        target.cancelImg = Utils.findRequiredViewAsType(source, R.id.cancel_img, "field 'cancelImg'", ImageView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
        target.payRl = Utils.findRequiredViewAsType(source, R.id.pay_rl, "field 'payRl'", RelativeLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyListenChapterDialog target = this.target;
        // A second unbind throws instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes any later call fail the check above.
        this.target = null;

        target.cancelImg = null;
        target.moneyTv = null;
        target.payRl = null;
        target.titleTv = null;
    }
}

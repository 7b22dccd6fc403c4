/*
 * ButterKnife binding for BuySignAndAdvVideoDialog: the constructor fills the dialog's six
 * package-visible view fields from the inflated layout, and unbind clears them. The dialog's
 * setters check these fields for null to tell whether views exist yet.
 */
package com.renteren.adq.customview.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class BuySignAndAdvVideoDialog_ViewBinding implements Unbinder {
    private BuySignAndAdvVideoDialog target;

    @UiThread
    public BuySignAndAdvVideoDialog_ViewBinding(BuySignAndAdvVideoDialog target) {
        // Uses the decor view, so it can only succeed after setContentView has inflated the
        // layout; any missing id makes findRequiredViewAsType throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuySignAndAdvVideoDialog_ViewBinding(BuySignAndAdvVideoDialog target, View source) {
        this.target = target;

        target.signNumTv = Utils.findRequiredViewAsType(source, R.id.sign_num_tv, "field 'signNumTv'", TextView.class);
        target.monthSignNumTv = Utils.findRequiredViewAsType(source, R.id.month_sign_num_tv, "field 'monthSignNumTv'", TextView.class);
        target.calendarRv = Utils.findRequiredViewAsType(source, R.id.calendar_rv, "field 'calendarRv'", RecyclerView.class);
        target.signBtn = Utils.findRequiredViewAsType(source, R.id.sign_btn, "field 'signBtn'", RelativeLayout.class);
        target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_btn_tv, "field 'signTv'", TextView.class);
        target.advBtn = Utils.findRequiredViewAsType(source, R.id.adv_btn, "field 'advBtn'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuySignAndAdvVideoDialog target = this.target;
        // Unbinding twice throws, because target is cleared on the line below during the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, setTitle and setIsSign go back to storing values without touching
        // views.
        target.signNumTv = null;
        target.monthSignNumTv = null;
        target.calendarRv = null;
        target.signBtn = null;
        target.signTv = null;
        target.advBtn = null;
    }
}

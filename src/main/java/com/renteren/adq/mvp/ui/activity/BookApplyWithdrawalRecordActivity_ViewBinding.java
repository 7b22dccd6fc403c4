/*
 * Binds the back button, title, swipe-refresh container and list of
 * BookApplyWithdrawalRecordActivity to its fields, and clears them on unbind. The constructor must
 * run after the activity's layout is set, because each required lookup fails when its id is
 * missing or of another type. unbind nulls the stored target first, so calling it twice throws.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class BookApplyWithdrawalRecordActivity_ViewBinding implements Unbinder {

    private BookApplyWithdrawalRecordActivity target;

    @UiThread
    public BookApplyWithdrawalRecordActivity_ViewBinding(BookApplyWithdrawalRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookApplyWithdrawalRecordActivity_ViewBinding(BookApplyWithdrawalRecordActivity target, View source) {
        this.target = target;

        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookApplyWithdrawalRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImg = null;
        target.titleTv = null;
        // srl and rv are used by the activity's refresh listener and presenter callbacks, which
        // would find null here if they ran after unbind.
        target.srl = null;
        target.rv = null;
    }
}

/*
 * Connects the activity's annotated view fields to the views in its layout, and later sets them
 * back to null. The one-argument constructor searches the window's decor view, so the layout must
 * be set before binding. unbind may run once; a second call throws IllegalStateException.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ListenSkActivity_ViewBinding implements Unbinder {
    private ListenSkActivity target;

    @UiThread
    public ListenSkActivity_ViewBinding(ListenSkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ListenSkActivity_ViewBinding(ListenSkActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is absent from the layout or its view has
        // another type, so a layout mismatch surfaces at bind time.
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // The change_img view fills saiXuanImg, the button that opens the filter dialog.
        target.saiXuanImg = Utils.findRequiredViewAsType(source, R.id.change_img, "field 'saiXuanImg'", ImageView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
        target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", LinearLayout.class);
        target.refreshRl = Utils.findRequiredViewAsType(source, R.id.refresh_rl, "field 'refreshRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListenSkActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeated unbind fail at the check above.
        this.target = null;

        // After these assignments the activity's view fields are null, so its listeners and
        // presenter callbacks must not touch views once unbind has run.
        target.backImg = null;
        target.titleTv = null;
        target.rv = null;
        target.saiXuanImg = null;
        target.srl = null;
        target.noNetLl = null;
        target.refreshRl = null;
    }
}

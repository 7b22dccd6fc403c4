/*
 * Binds four views into ListenBookEndFragment's fields from the root view and nulls them on
 * unbind, which throws if called twice.
 */
package com.renteren.adq.mvp.ui.fragment.listenbook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ListenBookEndFragment_ViewBinding implements Unbinder {
    private ListenBookEndFragment target;

    public ListenBookEndFragment_ViewBinding(ListenBookEndFragment target, View source) {
        this.target = target;

        // The field rv is filled from the id listen_book_end_rv. Each lookup throws, naming the
        // field, when the id is missing or the view type differs.
        target.rv = Utils.findRequiredViewAsType(source, R.id.listen_book_end_rv, "field 'rv'", RecyclerView.class);
        target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", LinearLayout.class);
        target.refreshRl = Utils.findRequiredViewAsType(source, R.id.refresh_rl, "field 'refreshRl'", RelativeLayout.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ListenBookEndFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail on the null check above.
        this.target = null;

        target.rv = null;
        target.noNetLl = null;
        target.refreshRl = null;
        target.srl = null;
    }
}

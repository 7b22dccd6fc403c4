/*
 * Binds five views of the audition layout into ListenBookAuditionFragment's fields and clears them
 * on unbind, which may run only once.
 */
package com.renteren.adq.mvp.ui.fragment.listenbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ListenBookAuditionFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind. The null check in unbind uses it to reject a repeated call.
     */
    private ListenBookAuditionFragment target;

    public ListenBookAuditionFragment_ViewBinding(ListenBookAuditionFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view is of another
        // type.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // The ImageView with id change_img fills saiXuanImg, which the fragment uses as its filter
        // button.
        target.saiXuanImg = Utils.findRequiredViewAsType(source, R.id.change_img, "field 'saiXuanImg'", ImageView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
        target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", LinearLayout.class);
        target.refreshRl = Utils.findRequiredViewAsType(source, R.id.refresh_rl, "field 'refreshRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ListenBookAuditionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.saiXuanImg = null;
        target.srl = null;
        target.noNetLl = null;
        target.refreshRl = null;
    }
}

/*
 * Connects ListenBookTypeListActivity's four view fields to the views in its layout, and clears
 * them on unbind. The one-argument constructor searches the window's decor view, while the other
 * searches a given root.
 */
package com.renteren.adq.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class ListenBookTypeListActivity_ViewBinding implements Unbinder {
    private ListenBookTypeListActivity target;

    @UiThread
    public ListenBookTypeListActivity_ViewBinding(ListenBookTypeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ListenBookTypeListActivity_ViewBinding(ListenBookTypeListActivity target, View source) {
        this.target = target;

        // Each view must exist with the given id and type, otherwise the lookup throws and names
        // the field.
        target.rv = Utils.findRequiredViewAsType(source, R.id.listen_book_type_rv, "field 'rv'", RecyclerView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ListenBookTypeListActivity target = this.target;
        // Unbinding twice throws, because the first call clears target before nulling the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.backImg = null;
        target.titleTv = null;
        target.srl = null;
    }
}

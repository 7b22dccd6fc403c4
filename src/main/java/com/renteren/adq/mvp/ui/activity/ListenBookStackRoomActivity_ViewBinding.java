/*
 * Connects ListenBookStackRoomActivity's five view fields to the views in its layout, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view,
 * while the two-argument one searches any root it is given. unbind can be called only once per
 * binding.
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

public class ListenBookStackRoomActivity_ViewBinding implements Unbinder {
    private ListenBookStackRoomActivity target;

    @UiThread
    public ListenBookStackRoomActivity_ViewBinding(ListenBookStackRoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ListenBookStackRoomActivity_ViewBinding(ListenBookStackRoomActivity target, View source) {
        this.target = target;

        // Each lookup requires the id to exist with the stated type; the quoted field name
        // identifies the field in the exception if it does not.
        target.rv = Utils.findRequiredViewAsType(source, R.id.listen_book_type_rv, "field 'rv'", RecyclerView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
        target.saiXuanImg = Utils.findRequiredViewAsType(source, R.id.saixuan_img, "field 'saiXuanImg'", ImageView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ListenBookStackRoomActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is dropped first, so this object no longer holds a reference to the activity.
        this.target = null;

        target.rv = null;
        target.backImg = null;
        target.titleTv = null;
        target.saiXuanImg = null;
        target.srl = null;
    }
}

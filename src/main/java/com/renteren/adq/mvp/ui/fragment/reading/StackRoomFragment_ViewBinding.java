/*
 * Connects StackRoomFragment's five view fields to the views with matching ids inside a source
 * view, and clears them again on unbind, which may run only once per binding.
 */
package com.renteren.adq.mvp.ui.fragment.reading;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StackRoomFragment_ViewBinding implements Unbinder {
    private StackRoomFragment target;

    public StackRoomFragment_ViewBinding(StackRoomFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is missing or the view has
        // a different type.
        target.rv = Utils.findRequiredViewAsType(source, R.id.stack_room_rv, "field 'rv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.changeImg = Utils.findRequiredViewAsType(source, R.id.change_img, "field 'changeImg'", ImageView.class);
        target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", LinearLayout.class);
        target.refreshRl = Utils.findRequiredViewAsType(source, R.id.refresh_rl, "field 'refreshRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        StackRoomFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to its views.
        target.rv = null;
        target.srl = null;
        target.changeImg = null;
        target.noNetLl = null;
        target.refreshRl = null;
    }
}

/*
 * Binds ten views of a subscription layout into fields of MySubscribeMarkFragment. These are two
 * tab radio buttons, two empty-state LinearLayouts, and for each of the book and listen sides a
 * RecyclerView, a SwipeRefreshLayout and a RelativeLayout container. The constructor fills the
 * fields from the root view and unbind clears them, and unbind may run only once per binding.
 */
package com.renteren.adq.mvp.ui.fragment.hwmark;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class MySubscribeMarkFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. A null value marks the binding as already cleared.
     */
    private MySubscribeMarkFragment target;

    public MySubscribeMarkFragment_ViewBinding(MySubscribeMarkFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception with the field description if the id is absent under
        // source or the view has another type, so the layout must hold all ten ids.
        target.bookBtn = Utils.findRequiredViewAsType(source, R.id.book_btn, "field 'bookBtn'", RadioButton.class);
        target.listenBtn = Utils.findRequiredViewAsType(source, R.id.listen_btn, "field 'listenBtn'", RadioButton.class);
        target.bookRv = Utils.findRequiredViewAsType(source, R.id.book_rv, "field 'bookRv'", RecyclerView.class);
        target.bookSrl = Utils.findRequiredViewAsType(source, R.id.book_srl, "field 'bookSrl'", SwipeRefreshLayout.class);
        target.bookRl = Utils.findRequiredViewAsType(source, R.id.book_rl, "field 'bookRl'", RelativeLayout.class);
        target.listenRv = Utils.findRequiredViewAsType(source, R.id.listen_rv, "field 'listenRv'", RecyclerView.class);
        target.listenSrl = Utils.findRequiredViewAsType(source, R.id.listen_srl, "field 'listenSrl'", SwipeRefreshLayout.class);
        target.listenRl = Utils.findRequiredViewAsType(source, R.id.listen_rl, "field 'listenRl'", RelativeLayout.class);
        // The field emptyLl is filled from the id empty_comment_ll, not from an id matching the
        // field name.
        target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_comment_ll, "field 'emptyLl'", LinearLayout.class);
        target.emptyListenLl = Utils.findRequiredViewAsType(source, R.id.empty_listen_ll, "field 'emptyListenLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MySubscribeMarkFragment target = this.target;
        // A second unbind throws here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the fragment drop its references to the views once the binding
        // is released.
        target.bookBtn = null;
        target.listenBtn = null;
        target.bookRv = null;
        target.bookSrl = null;
        target.bookRl = null;
        target.listenRv = null;
        target.listenSrl = null;
        target.listenRl = null;
        target.emptyLl = null;
        target.emptyListenLl = null;
    }
}

/*
 * Binds the @BindView fields of MyCommentMarkFragment for ButterKnife. The constructor looks up
 * each id in the given root view and assigns the view, cast to the field's declared type, to the
 * fragment. unbind clears the same fields. findRequiredViewAsType fails if a view is missing or
 * has a different type, so the layout must contain all thirteen ids. A binding can be unbound only
 * once, because the second call finds its target already cleared.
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

public class MyCommentMarkFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind. A null value marks the binding as cleared.
     */
    private MyCommentMarkFragment target;

    public MyCommentMarkFragment_ViewBinding(MyCommentMarkFragment target, View source) {
        this.target = target;

        target.commentBtn = Utils.findRequiredViewAsType(source, R.id.comment_btn, "field 'commentBtn'", RadioButton.class);
        target.listenBtn = Utils.findRequiredViewAsType(source, R.id.listen_btn, "field 'listenBtn'", RadioButton.class);
        target.commentRv = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'commentRv'", RecyclerView.class);
        target.listenRv = Utils.findRequiredViewAsType(source, R.id.listen_rv, "field 'listenRv'", RecyclerView.class);
        target.cqRv = Utils.findRequiredViewAsType(source, R.id.cq_rv, "field 'cqRv'", RecyclerView.class);
        target.bookSrl = Utils.findRequiredViewAsType(source, R.id.book_srl, "field 'bookSrl'", SwipeRefreshLayout.class);
        target.cqSrl = Utils.findRequiredViewAsType(source, R.id.cq_srl, "field 'cqSrl'", SwipeRefreshLayout.class);
        target.listenSrl = Utils.findRequiredViewAsType(source, R.id.listen_srl, "field 'listenSrl'", SwipeRefreshLayout.class);
        target.bookRl = Utils.findRequiredViewAsType(source, R.id.book_rl, "field 'bookRl'", RelativeLayout.class);
        target.listenRl = Utils.findRequiredViewAsType(source, R.id.listen_rl, "field 'listenRl'", RelativeLayout.class);
        target.cqRl = Utils.findRequiredViewAsType(source, R.id.cq_rl, "field 'cqRl'", RelativeLayout.class);
        target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_comment_ll, "field 'emptyLl'", LinearLayout.class);
        target.emptyListenLl = Utils.findRequiredViewAsType(source, R.id.empty_listen_ll, "field 'emptyListenLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyCommentMarkFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is set to null so the fragment stops holding the views from the layout that
        // was bound.
        target.commentBtn = null;
        target.listenBtn = null;
        target.commentRv = null;
        target.listenRv = null;
        target.cqRv = null;
        target.bookSrl = null;
        target.cqSrl = null;
        target.listenSrl = null;
        target.bookRl = null;
        target.listenRl = null;
        target.cqRl = null;
        target.emptyLl = null;
        target.emptyListenLl = null;
    }
}

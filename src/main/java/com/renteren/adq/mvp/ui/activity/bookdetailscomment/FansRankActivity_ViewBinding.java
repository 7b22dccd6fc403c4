/*
 * Binds FansRankActivity's back button, list, title and refresh layout by id from a view tree and
 * clears them on unbind, which may be called only once.
 */
package com.renteren.adq.mvp.ui.activity.bookdetailscomment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class FansRankActivity_ViewBinding implements Unbinder {
    private FansRankActivity target;

    public FansRankActivity_ViewBinding(FansRankActivity target) {
        // Searches the decor view of the activity's window for every id.
        this(target, target.getWindow().getDecorView());
    }

    public FansRankActivity_ViewBinding(FansRankActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws here, and the quoted text names the
        // field in the error.
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.titleTv=Utils.findRequiredViewAsType(source,R.id.title_tv,"field 'titleTv'",TextView.class);
        target.srl=Utils.findRequiredViewAsType(source,R.id.srl,"field 'srl'",SwipeRefreshLayout.class);

    }

    @Override
    public void unbind() {
        FansRankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind call fail at the check above.
        this.target = null;

        target.backImg = null;
        target.rv = null;
        target.titleTv=null;
        target.srl=null;
    }
}

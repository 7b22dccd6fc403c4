/*
 * Binds HongBaoDetailsActivity's back button, status panels, time text, list, record title and
 * head layout by id, and clears them on unbind. The header layout that getHeaderView inflates
 * reuses several of these ids, but its views are found separately there and are never bound by
 * this class.
 */
package com.renteren.adq.mvp.ui.activity.bookdetailscomment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class HongBaoDetailsActivity_ViewBinding implements Unbinder {
    private HongBaoDetailsActivity target;

    public HongBaoDetailsActivity_ViewBinding(HongBaoDetailsActivity target) {
        // Searches the decor view of the activity's window for every id.
        this(target, target.getWindow().getDecorView());
    }

    public HongBaoDetailsActivity_ViewBinding(HongBaoDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view has another class, and
        // the quoted text names the field in the error.
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.oneStatusTv=Utils.findRequiredViewAsType(source,R.id.one_status_tv,"field 'oneStatusTv'",TextView.class);
        target.twoStatusLl=Utils.findRequiredViewAsType(source,R.id.two_status_ll,"field 'twoStatusLl'",LinearLayout.class);
        target.twoStatusTv=Utils.findRequiredViewAsType(source,R.id.two_status_tv,"field 'twoStatusTv'",TextView.class);
        target.threeStatusLl= Utils.findRequiredViewAsType(source,R.id.three_status_ll,"field 'threeStatusLl'",LinearLayout.class);
        target.timeTv=Utils.findRequiredViewAsType(source,R.id.time_tv,"field 'timeTv'",TextView.class);
        target.rv=Utils.findRequiredViewAsType(source,R.id.rv,"field 'rv'",RecyclerView.class);
        target.jlTv=Utils.findRequiredViewAsType(source,R.id.jl_tv,"field 'jlTv'",TextView.class);
        target.headLl=Utils.findRequiredViewAsType(source,R.id.head_ll,"field 'headLl'",LinearLayout.class);
    }

    @Override
    public void unbind() {
        HongBaoDetailsActivity target = this.target;
        // A second call fails here, because target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImg = null;
        target.oneStatusTv=null;
        target.twoStatusLl=null;
        target.twoStatusTv=null;
        target.threeStatusLl=null;
        target.timeTv=null;
        target.rv=null;
        target.jlTv=null;
        target.headLl=null;
    }
}

/*
 * Binds CbFragment's five view fields to views found by id in the inflated layout, and clears them
 * again on unbind. Each lookup throws if the id is absent or the view has another type, and unbind
 * drops the target reference first so that a second call raises IllegalStateException.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;

public class CbFragment_ViewBinding implements Unbinder {
    private CbFragment target;

    public CbFragment_ViewBinding(CbFragment target, View source) {
        this.target = target;

        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
        target.sygzTv = Utils.findRequiredViewAsType(source, R.id.sygz_tv, "field 'sygzTv'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // The refresh field is bound to id swipelayout and must be a SwipeRefreshLayout, matching
        // the @BindView declaration in CbFragment.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipelayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CbFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTv = null;
        target.numTv = null;
        target.sygzTv = null;
        target.rv = null;
        target.swipeRefreshLayout = null;
    }
}

/*
 * Connects CatalogFragment's view fields to the views in an inflated layout and later clears them.
 * The constructor looks up each of ten ids in the given source view and assigns the typed result
 * to the matching fragment field. unbind nulls the same fields and drops the target reference, so
 * it can run only once per binding.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renteren.adq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CatalogFragment_ViewBinding implements Unbinder {
    private CatalogFragment target;

    /**
     * Each lookup is required: a missing id, or a view of the wrong class, fails here instead of
     * leaving a null field, and the quoted field name appears in that failure message.
     */
    public CatalogFragment_ViewBinding(CatalogFragment target, View source) {
        this.target = target;

        target.lastUpdateChapterTv = Utils.findRequiredViewAsType(source, R.id.last_update_chapter_tv, "field 'lastUpdateChapterTv'", TextView.class);
        target.lastUpdateTimeTv = Utils.findRequiredViewAsType(source, R.id.last_update_time_tv, "field 'lastUpdateTimeTv'", TextView.class);
        target.selectRv = Utils.findRequiredViewAsType(source, R.id.catalog_select_rv, "field 'selectRv'", RecyclerView.class);
        // The catalog list is the view with the generic id rv, while the selector list uses
        // catalog_select_rv.
        target.catalogRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'catalogRv'", RecyclerView.class);
        target.buyBtn = Utils.findRequiredViewAsType(source, R.id.buy_btn, "field 'buyBtn'", Button.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.netRl = Utils.findRequiredViewAsType(source, R.id.net_rl, "field 'netRl'", RelativeLayout.class);
        target.noNetLl = Utils.findRequiredViewAsType(source, R.id.no_net_ll, "field 'noNetLl'", LinearLayout.class);
        target.refreshRl = Utils.findRequiredViewAsType(source, R.id.refresh_rl, "field 'refreshRl'", RelativeLayout.class);
        target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CatalogFragment target = this.target;
        // Clearing target first makes a second unbind call fail with this exception instead of
        // silently repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lastUpdateChapterTv = null;
        target.lastUpdateTimeTv = null;
        target.selectRv = null;
        target.catalogRv = null;
        target.buyBtn = null;
        target.srl = null;
        target.netRl = null;
        target.noNetLl = null;
        target.refreshRl = null;
        target.emptyLl = null;
    }
}

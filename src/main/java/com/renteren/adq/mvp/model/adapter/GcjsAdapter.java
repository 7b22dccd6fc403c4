/*
 * Turns a tree of GcjsExpandFatherBean and GcjsExpandSonBean nodes into two row kinds, choosing
 * each row's type only from the node's class and leaving the drawing to the two registered
 * providers.
 */
package com.renteren.adq.mvp.model.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.renteren.adq.mvp.model.bean.gcjs.GcjsExpandFatherBean;
import com.renteren.adq.mvp.model.bean.gcjs.GcjsExpandSonBean;
import com.renteren.adq.mvp.model.bean.gcjs.provider.GcjsFirstProvider;
import com.renteren.adq.mvp.model.bean.gcjs.provider.GcjsSecondProvider;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Expandable list of all withdrawal applications: GcjsExpandFatherBean headers (GcjsFirstProvider,
 * type 1) with their GcjsExpandSonBean detail rows (GcjsSecondProvider, type 2).
 */
public class GcjsAdapter extends BaseNodeAdapter {

    public GcjsAdapter() {
        // Passing null starts the adapter empty; rows appear only once a node list is given to it.
        super(null);
        addNodeProvider(new GcjsFirstProvider());
        addNodeProvider(new GcjsSecondProvider());
    }

    /**
     * The returned type must match the providers' getItemViewType.
     */
    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof GcjsExpandFatherBean) {
            return 1;
        } else if (node instanceof GcjsExpandSonBean) {
            return 2;
        }
        // Returned for a node that is neither a father nor a son bean, so such a node matches
        // neither of the two types used here.
        return -1;
    }
}

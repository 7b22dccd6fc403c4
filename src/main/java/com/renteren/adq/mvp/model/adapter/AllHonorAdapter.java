/*
 * Shows the honor list as a two-level tree by registering one provider per level and mapping each
 * node to its level's view type by the node's class.
 */
package com.renteren.adq.mvp.model.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.renteren.adq.mvp.model.bean.AllHonorContentPackageBean;
import com.renteren.adq.mvp.model.bean.AllHonorTitlePackageBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Expandable honor list: AllHonorTitlePackageBean group headers (AllHonorTitleProvider, type 1)
 * with their AllHonorContentPackageBean rows (AllHonorContentProvider, type 2).
 */
public class AllHonorAdapter extends BaseNodeAdapter {

    public AllHonorAdapter() {
        // The adapter starts with no data; the nodes are handed to it later.
        super(null);
        addNodeProvider(new AllHonorTitleProvider());
        addNodeProvider(new AllHonorContentProvider());
    }

    /**
     * The returned type must match the providers' getItemViewType.
     */
    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof AllHonorTitlePackageBean) {
            return 1;
        } else if (node instanceof AllHonorContentPackageBean) {
            return 2;
        }
        // A node of any other class gets -1, which neither registered level uses.
        return -1;
    }
}

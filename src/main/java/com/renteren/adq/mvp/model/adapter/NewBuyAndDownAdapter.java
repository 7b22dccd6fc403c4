/*
 * Lays out BuyAndDownOneBean and BuyAndDownTwoBean nodes as two levels of one list, with the level
 * of each row chosen by its node's class and one provider registered per level.
 */
package com.renteren.adq.mvp.model.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.renteren.adq.mvp.model.bean.BuyAndDownOneBean;
import com.renteren.adq.mvp.model.bean.BuyAndDownTwoBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Buy-and-download tree: BuyAndDownOneBean blocks of chapters (BuyAndDownOneProvider, type 1) with
 * their BuyAndDownTwoBean chapter rows (BuyAndDownTwoProvider, type 2).
 */
public class NewBuyAndDownAdapter extends BaseNodeAdapter {

    public NewBuyAndDownAdapter() {
        // No initial data; the tree is supplied after construction.
        super(null);
        addNodeProvider(new BuyAndDownOneProvider());
        addNodeProvider(new BuyAndDownTwoProvider());
    }

    /**
     * The returned type must match the providers' getItemViewType.
     */
    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof BuyAndDownOneBean) {
            return 1;
        } else if (node instanceof BuyAndDownTwoBean) {
            return 2;
        }
        // Any node class other than the two beans maps to -1, outside both levels.
        return -1;
    }
}

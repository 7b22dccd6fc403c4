/*
 * Builds a two-level list of a work's released volumes and their chapters: it registers
 * JuanProvider and ChapterProvider and, for each position, picks the provider by checking the
 * node's class, volume beans first, then chapter beans. Rows are only drawn by the providers; this
 * class only chooses between them.
 */
package com.renteren.adq.mvp.model.adapter.authorworks;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.renteren.adq.mvp.model.bean.authorworks.provider.ChapterProvider;
import com.renteren.adq.mvp.model.bean.authorworks.provider.JuanProvider;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterNameBean;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseJuanNameBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Published chapters of a work, grouped by volume: ReleaseJuanNameBean volume rows (JuanProvider,
 * type 1) with their ReleaseChapterNameBean chapter rows (ChapterProvider, type 2).
 */
public class ReleaseListAdapter extends BaseNodeAdapter {

    public ReleaseListAdapter() {
        // Starts empty; the volume and chapter nodes are set on the adapter later.
        super(null);
        addNodeProvider(new JuanProvider());
        addNodeProvider(new ChapterProvider());
    }

    /**
     * The returned type must match the providers' getItemViewType.
     */
    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof ReleaseJuanNameBean) {
            return 1;
        } else if (node instanceof ReleaseChapterNameBean) {
            return 2;
        }
        // A node of neither bean class gets -1, a type neither provider registered here uses.
        return -1;
    }
}

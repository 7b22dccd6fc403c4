/*
 * Binds category groups to rows that each hold a header image, a name and a nested two-column grid
 * of sub categories. The grid is served by a fresh ChoseTypeDetailsAdapter on each bind.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.ChoseTypeBean;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

/**
 * 类说明：选择分类
 */

public class ChoseTypeAdapter extends BaseQuickAdapter<ChoseTypeBean.DataBean, BaseViewHolder> {
    /**
     * Overwritten on each bind, so it holds only the adapter of the row bound most recently.
     */
    private ChoseTypeDetailsAdapter mAdapter;

    public ChoseTypeAdapter() {
        super(R.layout.item_chose_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChoseTypeBean.DataBean dataBean) {
        ImageView img = holder.getView(R.id.title_img);
        TextView name = holder.getView(R.id.title_name);
        RecyclerView rv = holder.getView(R.id.rv);
        // Integer halving picks the header image: positions 0 and 1 give 0 and image one, position
        // 3 gives 1 and image two, and NO_POSITION (-1) also halves to 0.
        int position = holder.getAdapterPosition() /2;
        if (position == 0) {
            Glide.with(getContext()).load(R.mipmap.ic_chose_type_one).into(img);
        } else {
            Glide.with(getContext()).load(R.mipmap.ic_chose_type_two).into(img);
        }
        name.setText(dataBean.getTypename());
        mAdapter = new ChoseTypeDetailsAdapter();
        mAdapter.setAnimationEnable(true);
        int spanCount = 2;
        int spacing = 0;
        boolean includeEdge = false;
        // The nested RecyclerView is reused along with its holder, so the spacing decoration is
        // added only once instead of stacking up on each bind.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        }
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // With a null or empty list any adapter from an earlier bind is detached.
        if (dataBean.getList() != null && dataBean.getList().size() > 0) {
            mAdapter.setNewData(dataBean.getList());
            rv.setAdapter(mAdapter);
        } else {
            rv.setAdapter(null);
        }
    }
}

/*
 * Binds a group entry that holds a list of items into a nested three-column grid. Each bind builds
 * a new NewReading128DetailsAdapter over the group's data and attaches it to the item's
 * RecyclerView.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

public class NewReading128Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean, BaseViewHolder> {

    /**
     * Holds only the inner adapter created by the most recent bind, because each call to convert
     * overwrites it.
     */
    private NewReading128DetailsAdapter mAdapter;

    public NewReading128Adapter() {
        super(R.layout.item_novel_128_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean bean) {
        RecyclerView view = helper.getView(R.id.rv);
        mAdapter = new NewReading128DetailsAdapter();
        mAdapter.setAnimationEnable(true);
        // Item decorations add up on a reused RecyclerView, so the spacing decoration is added
        // only when none is present yet.
        if (view.getItemDecorationCount() == 0) {
            view.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        }
        // The span count of 3 matches the column count passed to the spacing decoration.
        view.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // For null or empty data any adapter from an earlier bind is detached.
        if (bean.getData() != null && bean.getData().size() > 0) {
            mAdapter.setNewData(bean.getData());
            view.setAdapter(mAdapter);
        } else {
            view.setAdapter(null);
        }

    }

}

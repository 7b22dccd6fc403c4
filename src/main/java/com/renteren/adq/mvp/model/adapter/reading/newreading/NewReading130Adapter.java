/*
 * Shows each group of entries as a page-like item. Each item is set to the screen width divided by
 * 1.2 and holds a two-column grid. That grid is filled by a new NewReading130DetailsAdapter on
 * every bind.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

public class NewReading130Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean, BaseViewHolder> {
    public NewReading130Adapter() {
        super(R.layout.item_novel_130_details);
    }

    private NewReading130DetailsAdapter mAdapter;

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean item) {

        // Width is screen width / 1.2 truncated to int, e.g. 1080 px gives 900 px, which leaves
        // part of the next item visible.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams((int) (getContext().getResources().getDisplayMetrics().widthPixels / 1.2), ViewGroup.LayoutParams.MATCH_PARENT);
        helper.itemView.setLayoutParams(lp);

        RecyclerView recyclerView = helper.getView(R.id.rv);
        mAdapter = new NewReading130DetailsAdapter();
        mAdapter.setAnimationEnable(true);
        // A recycled RecyclerView keeps its decorations, so the spacing decoration is added only
        // once instead of stacking on every bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 0, false));
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        if (item.getData() != null && item.getData().size() > 0) {

            mAdapter.setNewData(item.getData());
            recyclerView.setAdapter(mAdapter);

        } else {
            // An empty or missing group removes the adapter so the recycled grid does not show the
            // previous group's books.
            recyclerView.setAdapter(null);
        }

    }


}

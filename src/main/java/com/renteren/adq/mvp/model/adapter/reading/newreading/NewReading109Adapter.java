/*
 * Lays out each group of books as a column whose width is the screen width divided by 1.2, and
 * whose height matches the parent. It fills the column with a vertical NewReading109DetailsAdapter
 * list of the group's books. A new inner adapter and layout manager are made on each bind, and
 * mAdapter holds only the latest one.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;

public class NewReading109Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean, BaseViewHolder> {

    private NewReading109DetailsAdapter mAdapter;

    public NewReading109Adapter() {
        super(R.layout.item_novel_109_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean item) {

        // Example: on a 1080-pixel-wide screen, the item is (int)(1080 / 1.2) = 900 pixels wide.
        // The cast truncates any fraction.
        int screenWidth = (int) (getContext().getResources().getDisplayMetrics().widthPixels / 1.2);
        ViewGroup.LayoutParams ll = new ViewGroup.LayoutParams(
                screenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        helper.itemView.setLayoutParams(ll);

        RecyclerView rv = helper.getView(R.id.rv);
        mAdapter = new NewReading109DetailsAdapter();
        mAdapter.setAnimationEnable(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(mLayoutManager);

        // rv only keeps an adapter when the group has at least one book.
        if (item.getData() != null && item.getData().size() > 0) {

            mAdapter.setNewData(item.getData());
            rv.setAdapter(mAdapter);

        } else {
            rv.setAdapter(null);
        }

    }
}

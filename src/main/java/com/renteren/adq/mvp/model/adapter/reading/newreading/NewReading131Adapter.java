/*
 * Shows each group of entries as an item whose width is the screen width divided by 1.2. Each item
 * holds a vertical list filled by a new NewReading131DetailsAdapter on every bind.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;

public class NewReading131Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean, BaseViewHolder> {

    public NewReading131Adapter() {
        super(R.layout.item_novel_131_details);
    }

 
    private NewReading131DetailsAdapter mAdapter;

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean item) {
        // e.g. a 1080-pixel-wide screen gives 900-pixel items.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams((int) (getContext().getResources().getDisplayMetrics().widthPixels / 1.2), ViewGroup.LayoutParams.MATCH_PARENT);
        helper.itemView.setLayoutParams(lp);
        RecyclerView mRecyclerView = helper.getView(R.id.rv);
        mAdapter = new NewReading131DetailsAdapter();
        mAdapter.setAnimationEnable(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The group's data is set as is, including when it is null or empty.
        mAdapter.setNewData(item.getData());
        // The size check guards get(0), so the debug log of the first entry's attr as JSON only
        // runs for non-empty groups.
        if (item.getData() != null && item.getData().size() > 0) {
            Log.d("131", "convert: "+new Gson().toJson(item.getData().get(0).getAttr()));
        }
        mRecyclerView.setAdapter(mAdapter);

    }


}

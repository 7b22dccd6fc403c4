/*
 * Shows each entry as a single name line and sends a tap to a details screen chosen by the entry's
 * type. Type 1 opens novel details with the link id under "bookId", type 8 opens listen-book
 * details under "soundId", and any other type leaves the tap with no effect. The 114 row uses it
 * as its inner list and gives it at most three entries.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;

public class NewReading114DetailsAdapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {
    public NewReading114DetailsAdapter() {
        super(R.layout.item_novel_114_small_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean dataBean) {
        helper.setText(R.id.name_tv, dataBean.getLinkname());
        // Set anew on each bind so a recycled item opens the entry now bound to it.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDetails(dataBean);
            }
        });
    }

    /**
     * The link id is passed as a String, e.g. 305 becomes "305"; the bookId and soundId keys match
     * the two screens being started.
     */
    private void toDetails(NewReadingBean.DataBeanX.ArrBean.DataBean dataBean) {
        if (dataBean.getType() == 1) {
            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
            intent.putExtra("bookId", dataBean.getLinkid() + "");
            getContext().startActivity(intent);
        } else if (dataBean.getType() == 8) {
            Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
            intent.putExtra("soundId", dataBean.getLinkid() + "");
            getContext().startActivity(intent);
        }
    }
}

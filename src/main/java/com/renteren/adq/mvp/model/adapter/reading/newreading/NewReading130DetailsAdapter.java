/*
 * Renders one entry's title in the nested grid and opens its details screen on click. The screen
 * is chosen by the entry's type. Other types are ignored.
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

public class NewReading130DetailsAdapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {

    public NewReading130DetailsAdapter() {
        super(R.layout.item_novel_130_small_details);

    }
 

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean item) {

        helper.setText(R.id.book_name_tv, item.getLinkname());
        // The listener is reset on each bind so a recycled cell opens the entry it currently
        // shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDetails(item);
            }
        });
    }

    /**
     * Type 1 starts novel details with the link id as the "bookId" string; type 8 starts
     * listen-book details with it as "soundId".
     */
    private void toDetails(NewReadingBean.DataBeanX.ArrBean.DataBean data) {
        if (data.getType() == 1) {
            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
            intent.putExtra("bookId", "" + data.getLinkid());
            getContext().startActivity(intent);
        } else if (data.getType() == 8) {
            Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
            intent.putExtra("soundId", "" + data.getLinkid());
            getContext().startActivity(intent);
        }
    }
}

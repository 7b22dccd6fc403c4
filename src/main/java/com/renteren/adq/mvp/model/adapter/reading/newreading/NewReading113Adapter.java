/*
 * Binds book entries as name-only rows. Tapping a row passes its entry to toDetails, which opens a
 * detail screen picked by the entry's type.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;

public class NewReading113Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {
    public NewReading113Adapter() {
        super(R.layout.item_novel_113_details);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, NewReadingBean.DataBeanX.ArrBean.DataBean dataBean) {
        baseViewHolder.setText(R.id.book_name_tv, dataBean.getLinkname());
        // Setting the listener on each bind ties a reused row to the entry it shows now.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDetails(dataBean);
            }
        });
    }

    /**
     * Type 1 opens the novel detail screen with a bookId extra, and type 8 opens the listen-book
     * screen with a soundId extra. The id is concatenated into text, e.g. "42", and any other type
     * does nothing.
     */
    private void toDetails(NewReadingBean.DataBeanX.ArrBean.DataBean dataBean) {
        if (dataBean.getType() == 1) {
            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
            intent.putExtra("bookId", "" + dataBean.getLinkid());
            getContext().startActivity(intent);
        } else if (dataBean.getType() == 8) {
            Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
            intent.putExtra("soundId", "" + dataBean.getLinkid());
            getContext().startActivity(intent);
        }
    }
}

/*
 * Binds one entry into a plain item with an untransformed cover, a bold title and an optional
 * discount tag, and makes the whole item open the entry's details screen when tapped. toDetails
 * routes by type: type 1 starts the novel details screen with a bookId extra, type 8 starts the
 * audio-novel screen with a soundId extra, and any other type does nothing.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.utils.StringUtils;

public class NewReading125Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {

    public NewReading125Adapter() {
        super(R.layout.item_novel_125_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean dataBean) {
        ImageView bookImg = helper.getView(R.id.book_img);
        Glide.with(getContext()).load(dataBean.getImage()).into(bookImg);
        TextView bookNameTv = helper.getView(R.id.book_name);
        // Fake bold makes the Paint draw a simulated bold stroke over the current typeface;
        // setting it on every bind is harmless because the value is the same each time.
        bookNameTv.getPaint().setFakeBoldText(true);

        //活动标签
        TextView discountTv = helper.getView(R.id.discount_tv);
        // Hiding or showing the tag on every bind stops a recycled holder from keeping the
        // previous entry's tag.
        if (StringUtils.isEmpty(dataBean.getDiscountTag())) {
            discountTv.setVisibility(View.GONE);
        } else {
            discountTv.setVisibility(View.VISIBLE);
            discountTv.setText(dataBean.getDiscountTag());
        }

        helper.setText(R.id.book_name, dataBean.getLinkname());
        // A new listener bound to this entry replaces the old one on each bind, so taps follow the
        // data the item currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDetails(dataBean);
            }
        });
    }

    /**
     * The id is turned into a String before it is put in the intent, so the receiving screen reads
     * a String extra.
     */
    private void toDetails(NewReadingBean.DataBeanX.ArrBean.DataBean bean) {
        //1.小说，8.有声小说
        if (bean.getType() == 1) {
            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
            intent.putExtra("bookId", "" + bean.getLinkid());
            getContext().startActivity(intent);
        } else if (bean.getType() == 8) {
            Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
            intent.putExtra("soundId", "" + bean.getLinkid());
            getContext().startActivity(intent);
        }
    }
}

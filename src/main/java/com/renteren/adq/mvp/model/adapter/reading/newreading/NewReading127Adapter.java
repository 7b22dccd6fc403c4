/*
 * Binds one entry into an item with a cover, a bold title, the author and an optional discount
 * tag, and makes the whole item open the entry's details screen when tapped. toDetails starts the
 * novel screen for type 1 or the audio-novel screen for type 8, passing the link id as a String
 * extra, and ignores other types.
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

public class NewReading127Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {

    public NewReading127Adapter() {
        super(R.layout.item_novel_127_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean dataBean) {
        ImageView bookImg = helper.getView(R.id.book_img);
        TextView bookNameTv = helper.getView(R.id.book_name_tv);
        // Fake bold comes from the TextView's Paint and is applied on each bind, including to
        // recycled holders.
        bookNameTv.getPaint().setFakeBoldText(true);
        Glide.with(getContext()).load(dataBean.getImage()).into(bookImg);
        helper.setText(R.id.book_name_tv, dataBean.getLinkname())
                .setText(R.id.author_tv, dataBean.getAuthor());

        //活动标签
        TextView discountTv = helper.getView(R.id.discount_tv);
        // Setting the tag view to GONE or VISIBLE on every bind keeps an earlier entry's tag from
        // showing on a reused holder.
        if (StringUtils.isEmpty(dataBean.getDiscountTag())) {
            discountTv.setVisibility(View.GONE);
        } else {
            discountTv.setVisibility(View.VISIBLE);
            discountTv.setText(dataBean.getDiscountTag());
        }

        // The click listener captures this bind's entry and overwrites any listener left from an
        // earlier bind.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDetails(dataBean);
            }
        });
    }

    /**
     * The extra key depends on the type, "bookId" for 1 and "soundId" for 8, and the id is turned
     * into a String in both cases.
     */
    private void toDetails(NewReadingBean.DataBeanX.ArrBean.DataBean bean){
        //1.小说，8.有声小说
        if(bean.getType()==1){
            Intent intent =new Intent(getContext(),NovelDetailsActivity.class);
            intent.putExtra("bookId",""+bean.getLinkid());
            getContext().startActivity(intent);
        }else if(bean.getType()==8){
            Intent intent =new Intent(getContext(),ListenBookDetailsActivity.class);
            intent.putExtra("soundId",""+bean.getLinkid());
            getContext().startActivity(intent);
        }
    }
}

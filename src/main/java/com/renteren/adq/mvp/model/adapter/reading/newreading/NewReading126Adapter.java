/*
 * Binds one entry into an item that shows its cover, a bold title, an optional discount tag, a
 * round avatar loaded from the entry's uimage, the author with a "CV: " prefix, and an intro.
 * Tapping the item calls toDetails, which opens the novel or audio-novel screen based on the
 * entry's type and passes the link id as a string.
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
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.utils.StringUtils;

public class NewReading126Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {

    public NewReading126Adapter() {
        super(R.layout.item_novel_126_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean dataBean) {
        ImageView bookImg = helper.getView(R.id.book_img);
        Glide.with(getContext()).load(dataBean.getImage()).into(bookImg);
        TextView bookNameTv = helper.getView(R.id.book_name_tv);
        // Fake bold is applied through the TextView's Paint, so it does not depend on the typeface
        // having a bold style.
        bookNameTv.getPaint().setFakeBoldText(true);

        //活动标签
        TextView discountTv = helper.getView(R.id.discount_tv);
        // The tag visibility is set on every bind because holders are recycled between entries.
        if (StringUtils.isEmpty(dataBean.getDiscountTag())) {
            discountTv.setVisibility(View.GONE);
        } else {
            discountTv.setVisibility(View.VISIBLE);
            discountTv.setText(dataBean.getDiscountTag());
        }

        RoundImageView authorImg = helper.getView(R.id.author_img);
        // The avatar image goes into a RoundImageView, so Glide gets no rounding transform here.
        Glide.with(getContext()).load(dataBean.getUimage()).into(authorImg);

        // The author text is always prefixed, so an author "Name" is shown as "CV: Name".
        helper.setText(R.id.book_name_tv, dataBean.getLinkname())
                .setText(R.id.author_tv, "CV: " + dataBean.getAuthor())
                .setText(R.id.introduce_tv, dataBean.getContent());

        // Replacing the listener on each bind ties taps to the entry currently shown in a recycled
        // item.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDetails(dataBean);
            }
        });
    }

    /**
     * Any type other than 1 or 8 leaves the tap without effect.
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

/*
 * Binds an audio-book style entry: a cover with rounded corners, a narrator avatar, name,
 * description, the author with a "CV:" prefix, and a play count shortened to units of ten thousand
 * (万) from 10000 up. Glide loads both images with default images for loading and failure.
 * toDetails holds the same type-based routing as the other detail adapters: type 1 opens novel
 * details and type 8 opens listen-book details.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;

import java.math.BigDecimal;

public class NewReading119Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {
    public NewReading119Adapter() {
        super(R.layout.item_novel_119_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean bookList) {

        ImageView bookImg = helper.getView(R.id.book_img);
        RoundImageView headImg = helper.getView(R.id.head_img);
        TextView bookNameTv = helper.getView(R.id.book_name_tv);
        TextView introduceTv = helper.getView(R.id.introduce_tv);
        TextView authorNameTv = helper.getView(R.id.author_name_tv);
        TextView listenNumTv = helper.getView(R.id.listen_num_tv);
        // RoundedCorners takes a radius in pixels, so the cover corners are 8 px at every screen
        // density.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));

        Glide.with(getContext())
                .load(bookList.getImage())
                .placeholder(R.mipmap.ic_defult_book_img)
                .error(R.mipmap.ic_defult_book_img)
                .apply(options)
                .into(bookImg);
        // The avatar uses the default head image both while loading and when the load fails.
        Glide.with(getContext())
                .load(bookList.getUimage())
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(headImg);
        bookNameTv.setText(bookList.getLinkname());
        introduceTv.setText(bookList.getContent());
        authorNameTv.setText("CV:" + bookList.getAuthor());
        // Parsing with Integer.valueOf requires getAllvisit to be a decimal integer string within
        // int range.
        int allVisit = Integer.valueOf(bookList.getAttr().getAllvisit());
        // Dividing by 10000.00 gives double division with no truncation, then the result is
        // rounded half-up to two places, e.g. 123456 gives 12.3456, then 12.35 and "12.35万";
        // 100000 gives "10.0万" because the double prints one decimal. Below 10000 the raw string
        // is shown, e.g. "9876".
        if (allVisit >= 10000) {
            listenNumTv.setText(new BigDecimal(allVisit / 10000.00).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "万");
        } else {
            listenNumTv.setText(bookList.getAttr().getAllvisit() + "");
        }

    }

    /**
     * Type 1 passes the link id as "bookId" to novel details and type 8 as "soundId" to
     * listen-book details, both as Strings; other types open nothing.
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

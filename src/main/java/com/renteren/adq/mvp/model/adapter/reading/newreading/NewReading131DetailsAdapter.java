/*
 * Binds one audio or book entry with a rounded cover, author avatar, title, intro and
 * "CV:"-prefixed author name. It also shows a visit count that is shortened to units of 万 at 10000
 * and above. A row click opens the details screen chosen by type.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.content.Intent;
import android.util.Log;
import android.view.View;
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

//根据类型区分作品用不同跳转
public class NewReading131DetailsAdapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {

    public NewReading131DetailsAdapter() {
        super(R.layout.item_novel_131_small_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean item) {
        ImageView mBookImg = helper.getView(R.id.book_img);
        RoundImageView mHeadImg = helper.getView(R.id.head_img);
        TextView mBookNameTv = helper.getView(R.id.book_name_tv);
        TextView mIntroduceTv = helper.getView(R.id.introduce_tv);
        TextView mAuthorName = helper.getView(R.id.author_name_tv);
        TextView mListenNum = helper.getView(R.id.listen_num_tv);
        // The cover uses 8-pixel rounded corners; cover and avatar fall back to default images
        // while loading or on failure.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        Glide.with(getContext()).load(item.getImage())
                .placeholder(R.mipmap.ic_defult_book_img)
                .error(R.mipmap.ic_defult_book_img).
                apply(options)
                .into(mBookImg);
        Glide.with(getContext()).load(item.getUimage())
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(mHeadImg);
        mBookNameTv.setText(item.getLinkname());
        mIntroduceTv.setText(item.getContent());
        mAuthorName.setText("CV:" + item.getAuthor());
        // The visit count is turned into text and parsed, so a value that is not integer text
        // throws NumberFormatException and stops the bind.
        int num = Integer.valueOf("" + item.getAttr().getAllvisit());
            Log.d("131", "convert: "+item.getAttr().getAllvisit());
        // From 10000 up the count is divided by 10000 and rounded half-up to two decimals, e.g.
        // 123456 gives 12.3456, which shows as "12.35万"; exactly 10000 shows as "1.0" plus 万
        // because the double is printed; 9999 is shown as is.
        if (num >= 10000) {
            mListenNum.setText(new BigDecimal(num / 10000.00).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "万");
        } else {
            mListenNum.setText(item.getAttr().getAllvisit() + "");
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDetails(item);
            }
        });

    }

    /**
     * Type 1 opens novel details ("bookId"), type 8 opens listen-book details ("soundId"); other
     * types do nothing.
     */
    private void toDetails(NewReadingBean.DataBeanX.ArrBean.DataBean data) {
        if (data.getType()==1){
            Intent intent=new Intent(getContext(), NovelDetailsActivity.class);
            intent.putExtra("bookId",""+data.getLinkid());
            getContext().startActivity(intent);
        }else if (data.getType()==8){
            Intent intent=new Intent(getContext(), ListenBookDetailsActivity.class);
            intent.putExtra("soundId",""+data.getLinkid());
            getContext().startActivity(intent);
        }

    }
}

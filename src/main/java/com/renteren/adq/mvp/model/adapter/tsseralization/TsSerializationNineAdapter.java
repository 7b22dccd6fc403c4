/*
 * Fills an item_listen_nine row from one serialization entry: a bold title taken from getBookName,
 * a "CV: " anchor line, the intro, listen and reply values, and two Glide images. Because the
 * holder is recycled, each bind resets all of these views.
 */
package com.renteren.adq.mvp.model.adapter.tsseralization;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookSerializationBean;

public class TsSerializationNineAdapter extends BaseQuickAdapter<ListenBookSerializationBean.DateBean.DataBean, BaseViewHolder> { public TsSerializationNineAdapter() {
        super(R.layout.item_listen_nine);
        }

        @Override
        protected void convert(BaseViewHolder helper, ListenBookSerializationBean.DateBean.DataBean item) {
            TextView bookName=helper.getView(R.id.book_name_tv);
            // The bold flag is set on the Paint of the title view, not through a typeface.
            bookName.getPaint().setFakeBoldText(true);

            helper.setText(R.id.book_name_tv,item.getBookName())
                    .setText(R.id.author_tv,"CV: "+item.getAnchor())
                    .setText(R.id.introduce_tv,item.getIntro())
                    .setText(R.id.listen_tv,item.getListen()+"")
                    .setText(R.id.comment_tv,item.getReplicenum());

            RoundImageView mRImgHead=helper.getView(R.id.author_img);
            ImageView mImgBook= helper.getView(R.id.book_img);

            // Glide.into on an ImageView replaces any earlier request still pending for that view,
            // so a fast-scrolled, recycled row ends up showing this entry's cover.
            Glide.with(getContext()).load(item.getImage()).into(mImgBook);

            Glide.with(getContext()).load(item.getAnchorImage()).into(mRImgHead);
        }
        }

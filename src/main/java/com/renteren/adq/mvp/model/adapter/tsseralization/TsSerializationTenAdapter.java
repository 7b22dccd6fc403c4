/*
 * Binds item_listen_ten rows: a Glide cover, a bold title from getBookName, and getLabel shown in
 * listen_tv.
 */
package com.renteren.adq.mvp.model.adapter.tsseralization;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookSerializationBean;

public class TsSerializationTenAdapter extends BaseQuickAdapter<ListenBookSerializationBean.DateBean.DataBean, BaseViewHolder> { public TsSerializationTenAdapter() {
        super(R.layout.item_listen_ten);
        }

        @Override
        protected void convert(BaseViewHolder helper, ListenBookSerializationBean.DateBean.DataBean item) {
            // This layout's title id is book_name, not book_name_tv as in the eight and nine
            // layouts, so the id here has to match item_listen_ten.
            TextView bookName=helper.getView(R.id.book_name);
            bookName.getPaint().setFakeBoldText(true);

            ImageView mImgBook= helper.getView(R.id.book_img);
            Glide.with(getContext()).load(item.getImage()).into(mImgBook);

            helper.setText(R.id.book_name,item.getBookName())
                    .setText(R.id.listen_tv,item.getLabel());
        }
        }

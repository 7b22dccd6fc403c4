/*
 * Binds rows of the item_listen_two_three_four layout. Each bind starts a Glide load of the cover,
 * then sets the title from getAname and the listen field from getListen.
 */
package com.renteren.adq.mvp.model.adapter.tsseralization;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookSerializationBean;

public class TsSerializationTypeTwoThreeFourAdapter extends BaseQuickAdapter<ListenBookSerializationBean.DateBean.DataBean, BaseViewHolder> { public TsSerializationTypeTwoThreeFourAdapter() {
        super(R.layout.item_listen_two_three_four);
        }

        @Override
        protected void convert(BaseViewHolder helper, ListenBookSerializationBean.DateBean.DataBean item) {
            ImageView mImgBook= helper.getView(R.id.book_img);
            Glide.with(getContext()).load(item.getImage()).into(mImgBook);
            TextView bookName=helper.getView(R.id.book_name);

            // setText returns the holder, so both fields are set in one chained call.
            helper.setText(R.id.book_name,item.getAname())
                    .setText(R.id.listen_tv,item.getListen());
        }
        }

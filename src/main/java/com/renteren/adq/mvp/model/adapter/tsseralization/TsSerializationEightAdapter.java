/*
 * Binds one serialization list entry to an item_listen_eight row for a BaseQuickAdapter list. The
 * library calls convert once per visible row with a reused BaseViewHolder, so each call overwrites
 * every text and image it touches. Glide loads the cover and anchor avatar asynchronously through
 * the adapter's context.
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

public class TsSerializationEightAdapter extends BaseQuickAdapter<ListenBookSerializationBean.DateBean.DataBean, BaseViewHolder> { public TsSerializationEightAdapter() {
    super(R.layout.item_listen_eight);
}

    @Override
    protected void convert(BaseViewHolder helper, ListenBookSerializationBean.DateBean.DataBean item) {
        TextView bookName=helper.getView(R.id.book_name_tv);
        // The fake-bold flag lives on the view's Paint and stays set after the row is recycled, so
        // setting it again on each bind is idempotent.
        bookName.getPaint().setFakeBoldText(true);

        helper.setText(R.id.book_name_tv,item.getAname())
                .setText(R.id.author_tv,"CV: "+item.getAnchor())
                .setText(R.id.introduce_tv,item.getIntro())
                .setText(R.id.listen_tv,item.getListen()+"")
                .setText(R.id.comment_tv,item.getReplicenum()+"");

        RoundImageView mRImgHead=helper.getView(R.id.author_img);
        ImageView mImgBook= helper.getView(R.id.book_img);

        Glide.with(getContext()).load(item.getImage()).into(mImgBook);

        Glide.with(getContext()).load(item.getAnchorImage()).into(mRImgHead);
    }
}

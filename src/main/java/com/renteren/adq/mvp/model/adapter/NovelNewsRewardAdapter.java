/*
 * Builds reward-news rows from the same item_news_novel layout as the comment feed. Each row shows
 * time, content, sender name, book cover and avatar, with a default head image if the avatar fails
 * to load. A quoted-post block shows only when the message type is 12 and the poster is non-empty.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.NovelNewsRewardBean;
import com.renteren.adq.utils.StringUtils;

public class NovelNewsRewardAdapter extends BaseQuickAdapter<NovelNewsRewardBean.DataBeanX.DataBean, BaseViewHolder> {


    public NovelNewsRewardAdapter() {
        super(R.layout.item_news_novel);
    }

    @Override
    protected void convert(BaseViewHolder helper, NovelNewsRewardBean.DataBeanX.DataBean item) {
        // setText returns the BaseViewHolder, so the time, content and sender fields are filled in
        // one chain.
        helper.setText(R.id.time_tv, item.getPostTime())
                .setText(R.id.content_tv, item.getContent())
                .setText(R.id.name_tv, item.getFromName());

        RelativeLayout reviewsLayout = (RelativeLayout) helper.getView(R.id.reviews_rl);
        ImageView bookImg = helper.getView(R.id.book_img);
        ImageView headImg = helper.getView(R.id.head_img);

        Glide.with(getContext()).load(item.getBookImage()).into(bookImg);
        Glide.with(getContext())
                .load(item.getAvatar())
                .error(R.mipmap.ic_default_head)
                .into(headImg);

        // The block needs a non-empty poster and message type 12, and is then filled as
        // poster:postText, so poster X with text great reads X:great. Every other case sets it to
        // GONE, which also resets rows that are reused.
        if (!StringUtils.isEmpty(item.getPoster()) && item.getMessageType() == 12) {
            reviewsLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.reviews_tv, item.getPoster() + ":" + item.getPostText());
        } else {
            reviewsLayout.setVisibility(View.GONE);
        }

    }
}

/*
 * Binds recommended-book rows in a list that supports loading more pages through LoadMoreModule.
 * Each row shows a cover, a bold name, the author and the recommendation text. The shoucang value
 * decides whether the row shows the collect control or the already-collected control.
 */
package com.renteren.adq.mvp.model.adapter.collection;

import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.collection.FindRecommendBean;

/**
 * LoadMoreModule lets the host append further pages to this list.
 */
public class FindRecommendAdapter extends BaseQuickAdapter<FindRecommendBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public FindRecommendAdapter() {
        super(R.layout.item_find_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindRecommendBean.DataBean item) {
        RelativeLayout rl = helper.getView(R.id.collection_rl);
        RelativeLayout collectionedRl = helper.getView(R.id.collectioned_rl);
        ImageView iv = helper.getView(R.id.book_img);
        Glide.with(getContext()).load(item.getImage()).into(iv);
        TextView content = helper.getView(R.id.book_name_tv);
        TextPaint tp = content.getPaint();
        tp.setFakeBoldText(true);
        helper.setText(R.id.book_name_tv, item.getBookName())
                .setText(R.id.author_name_tv, item.getAuthor())
                .setText(R.id.introduce_tv, item.getRecommandtext());
        // Exactly one of the two layouts is visible. A value of 0 shows the collect control, and
        // any other value shows the collected state.
        if (item.getShoucang() == 0) {
                //未收藏
                collectionedRl.setVisibility(View.GONE);
                rl.setVisibility(View.VISIBLE);
        } else {
                collectionedRl.setVisibility(View.VISIBLE);
                rl.setVisibility(View.GONE);
        }
    }
}

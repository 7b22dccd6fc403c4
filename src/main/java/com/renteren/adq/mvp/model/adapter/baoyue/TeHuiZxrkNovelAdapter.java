/*
 * Binds ByNovelRecommendBean.DataBean.NewBean items into item_tehui_zxrk rows: article name,
 * author, a Glide-loaded cover, and one of two shelf icons. An isCase of 0 shows the add icon; any
 * other value shows the remove icon. No click handling is attached here.
 */
package com.renteren.adq.mvp.model.adapter.baoyue;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.ByNovelRecommendBean;

public class TeHuiZxrkNovelAdapter extends BaseQuickAdapter<ByNovelRecommendBean.DataBean.NewBean,BaseViewHolder> {

    public TeHuiZxrkNovelAdapter() {
        super(R.layout.item_tehui_zxrk);
    }

    @Override
    protected void convert(BaseViewHolder helper, ByNovelRecommendBean.DataBean.NewBean item) {
        helper.setText(R.id.book_name_tv,item.getArticlename())
                .setText(R.id.author_tv,item.getAuthor());

        ImageView bookCover = helper.getView(R.id.book_img);
        ImageView addCollectImg = helper.getView(R.id.add_collect_img);
        ImageView delCollectImg = helper.getView(R.id.del_collect_img);

        Glide.with(getContext()).load(item.getImage()).into(bookCover);
        // Both branches set both icons because rows are recycled: setting only one would leave the
        // other as the previous item set it. For example, a row reused from an isCase 1 book would
        // then show both icons.
        if (item.getIsCase() == 0){
            addCollectImg.setVisibility(View.VISIBLE);
            delCollectImg.setVisibility(View.GONE);
        }else {
            addCollectImg.setVisibility(View.GONE);
            delCollectImg.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Binds author search results into item_search_author rows, loading each photo with Glide and
 * showing the author name. The row at layout position 4 is drawn differently: it gets the
 * ic_search_more image and a fixed text color in place of the photo. LoadMoreModule enables
 * BaseQuickAdapter's load-more support.
 */
package com.renteren.adq.mvp.model.adapter.search;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.SearchListBean;

public class SearchAuthorAdapter extends BaseQuickAdapter<SearchListBean.DataBean.AuthorBean, BaseViewHolder> implements LoadMoreModule {
    public SearchAuthorAdapter() {
        super(R.layout.item_search_author);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchListBean.DataBean.AuthorBean item) {
        ImageView img = helper.getView(R.id.author_img);
        TextView tvName = helper.getView(R.id.author_name_tv);
        // getLayoutPosition counts from 0, so this is the fifth row. A header added to the adapter
        // would shift which item lands in this slot.
        if (helper.getLayoutPosition() == 4) {
            Glide.with(getContext()).load(R.mipmap.ic_search_more).into(img);
            tvName.setText(item.getAuthor());
            tvName.setTextColor(Color.parseColor("#7E7CFB"));
        } else {
            Glide.with(getContext())
                    .load(item.getPhoto())
                    .placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head)
                    .into(img);
            tvName.setText(item.getAuthor());
        }
    }
}

/*
 * Displays each DataBean as an item_by_twenty_one_rv_type row holding title, author and a
 * Glide-loaded cover; a tap opens the novel or audiobook detail screen according to the jump type.
 */
package com.renteren.adq.mvp.model.adapter.byrecommend;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.ByRecommendBean;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;

public class ByTypeTwentyOneAdapter extends BaseQuickAdapter<ByRecommendBean.DataBean,BaseViewHolder> {
    public ByTypeTwentyOneAdapter() {
        super(R.layout.item_by_twenty_one_rv_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, ByRecommendBean.DataBean dataBean) {
        helper.setText(R.id.book_name_tv,dataBean.getBookname())
                .setText(R.id.author_tv,dataBean.getAuthor());
        ImageView bookImg = helper.getView(R.id.book_img);
        Glide.with(getContext()).load(dataBean.getImage()).into(bookImg);
        // A fresh listener on each bind captures this bean, keeping clicks correct after the row
        // is recycled for another item.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 launches NovelDetailsActivity with "bookId", type 2 launches
                // ListenBookDetailsActivity with "soundId"; both carry the book id as a String and
                // no other type does anything.
                if(dataBean.getJumptype()==1){
                    Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                    intent.putExtra("bookId",dataBean.getBookid()+"");
                    getContext().startActivity(intent);
                }
                else if(dataBean.getJumptype()==2){
                    Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
                    intent.putExtra("soundId",dataBean.getBookid()+"");
                    getContext().startActivity(intent);
                }
            }
        });
    }
}

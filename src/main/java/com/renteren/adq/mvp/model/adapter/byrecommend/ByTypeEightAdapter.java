/*
 * Binds each DataBean of a recommendation section to one item_by_eight_rv_type row showing the
 * book name, the read count and a cover image loaded with Glide. Tapping a row opens a novel or
 * audiobook detail screen depending on the bean's jump type, passing the book id as a string
 * extra.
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

/*
 * 文件说明：——书籍列表
 * */
public class ByTypeEightAdapter extends BaseQuickAdapter<ByRecommendBean.DataBean,BaseViewHolder> {
    public ByTypeEightAdapter() {
        super(R.layout.item_by_eight_rv_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, ByRecommendBean.DataBean dataBean) {
        // Concatenation turns the read count into a String before it is shown.
        helper.setText(R.id.book_name,dataBean.getBookname())
                .setText(R.id.listen_tv,dataBean.getReadnum()+"");
        ImageView bookImg = helper.getView(R.id.book_img);
        Glide.with(getContext()).load(dataBean.getImage()).into(bookImg);
        // A new listener is set on every bind and captures this call's bean, so a recycled row
        // opens the item it now shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jump type 1 opens NovelDetailsActivity with extra "bookId", 2 opens
                // ListenBookDetailsActivity with "soundId"; any other value ignores the tap.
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

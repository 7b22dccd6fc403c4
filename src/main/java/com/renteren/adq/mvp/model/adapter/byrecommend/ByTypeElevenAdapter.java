/*
 * Binds each DataBean to an item_by_eleven_rv_type row showing the title, a "CV: "-prefixed
 * author, the intro and the read count, plus a cover and an author photo fetched by Glide. A click
 * routes by jump type to the novel or audiobook detail screen with the book id as a string extra.
 */
package com.renteren.adq.mvp.model.adapter.byrecommend;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.ByRecommendBean;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;

public class ByTypeElevenAdapter extends BaseQuickAdapter<ByRecommendBean.DataBean,BaseViewHolder> {
    public ByTypeElevenAdapter() {
        super(R.layout.item_by_eleven_rv_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, ByRecommendBean.DataBean dataBean) {
        // The author is shown with a "CV: " prefix, and the read count is converted to a String by
        // concatenation.
        helper.setText(R.id.book_name_tv,dataBean.getBookname())
                .setText(R.id.author_tv,"CV: "+dataBean.getAuthor())
                .setText(R.id.introduce_tv,dataBean.getIntro())
                .setText(R.id.listen_tv,dataBean.getReadnum()+"");
        RoundImageView authorImg = helper.getView(R.id.author_img);
        ImageView bookImg = helper.getView(R.id.book_img);
        Glide.with(getContext()).load(dataBean.getImage()).into(bookImg);
        // The photo goes into the RoundImageView, separate from the cover loaded just above.
        Glide.with(getContext()).load(dataBean.getPhoto()).into(authorImg);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 sends "bookId" to NovelDetailsActivity, type 2 sends "soundId" to
                // ListenBookDetailsActivity; other types do nothing on click.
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

/*
 * Binds BySoundRecommendBean.DataBean.NewBean items into item_tehui_sound_zxrk rows with the
 * article name, author and a cover loaded through Glide.
 */
package com.renteren.adq.mvp.model.adapter.baoyue;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.BySoundRecommendBean;

public class TeHuiSoundZxrkAdapter extends BaseQuickAdapter<BySoundRecommendBean.DataBean.NewBean,BaseViewHolder> {

    public TeHuiSoundZxrkAdapter() {
        super(R.layout.item_tehui_sound_zxrk);
    }

    @Override
    protected void convert(BaseViewHolder helper, BySoundRecommendBean.DataBean.NewBean item) {
        // Both text views are filled in one chain because setText returns the holder.
        helper.setText(R.id.book_name_tv,item.getArticlename())
                .setText(R.id.author_tv,item.getAuthor());

        ImageView bookCover = helper.getView(R.id.book_img);

        // Each bind reloads the cover, replacing the image left in the recycled row.
        Glide.with(getContext()).load(item.getImage()).into(bookCover);
    }
}

/*
 * Binds a category tile with its name, count and image, and from the sixth row on swaps the tile
 * for the second layout, all_type_rl.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.ByNovelTypeBean;

public class ByNovelTypeAdapter extends BaseQuickAdapter<ByNovelTypeBean.DataBean, BaseViewHolder> {

    public ByNovelTypeAdapter() {
        super(R.layout.item_by_novel_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, ByNovelTypeBean.DataBean item) {
        RelativeLayout typeRl=helper.getView(R.id.type_rl);
        RelativeLayout allTypeRl=helper.getView(R.id.all_type_rl);
        helper.setText(R.id.type_name,item.getSortname())
                .setText(R.id.type_num,item.getNum()+"部");
        ImageView typeImg=helper.getView(R.id.type_img);
        Glide.with(getContext()).load(item.getImage()).into(typeImg);
        // Positions 0 to 4 show the category tile, and position 5 and later show the other layout.
        // Name, count and image are still set on the hidden tile.
        if(helper.getAdapterPosition()>=5){
            typeRl.setVisibility(View.GONE);
            allTypeRl.setVisibility(View.VISIBLE);
        }else{
            typeRl.setVisibility(View.VISIBLE);
            allTypeRl.setVisibility(View.GONE);
        }
    }
}

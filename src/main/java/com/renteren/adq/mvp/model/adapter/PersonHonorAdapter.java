/*
 * Lists a user's honors from MyPersonInfoBean, one item_person_honor row each, with the honor
 * image loaded by Glide and the name shown in bold.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.MyPersonInfoBean;

public class PersonHonorAdapter extends BaseQuickAdapter<MyPersonInfoBean.DataBean.HonorListBean, BaseViewHolder> {
    public PersonHonorAdapter() {
        super(R.layout.item_person_honor);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPersonInfoBean.DataBean.HonorListBean item) {
        ImageView honorImg = helper.getView(R.id.honor_img);
        TextView honorNameTv = helper.getView(R.id.honor_name_tv);
        // Fake bold thickens the glyphs by painting, so the text looks bold even when the font has
        // no bold face.
        honorNameTv.getPaint().setFakeBoldText(true);

        Glide.with(getContext()).load(item.getImage()).into(honorImg);
        honorNameTv.setText(item.getName());


    }


}

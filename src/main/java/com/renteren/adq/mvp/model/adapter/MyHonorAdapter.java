/*
 * Lists the user's medals, loading each medal's image and showing its name in fake-bold text in
 * the item_honor_xunzhang layout.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.MyHonorListBean;

//我的勋章适配器
public class MyHonorAdapter extends BaseQuickAdapter<MyHonorListBean.DataBean.HonorListBean, BaseViewHolder> {
    public MyHonorAdapter() {
        super(R.layout.item_honor_xunzhang);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHonorListBean.DataBean.HonorListBean item) {
        ImageView img = helper.getView(R.id.img);
        TextView nameTv = helper.getView(R.id.name_tv);
        // Fake bold thickens the medal name through the paint alone, without a bold typeface.
        nameTv.getPaint().setFakeBoldText(true);
        Glide.with(getContext()).load(item.getImage()).into(img);
        nameTv.setText(item.getName());
    }
}

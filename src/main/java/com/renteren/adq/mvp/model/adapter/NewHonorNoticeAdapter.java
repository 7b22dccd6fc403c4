/*
 * Turns each honor entry into a row from item_new_honor_notice, showing its image and its name in
 * bold between quote marks. BaseQuickAdapter holds the list, recycles the holders and supplies
 * getContext(), so convert is the only step this class adds.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.NewHonorNoticeBean;

public class NewHonorNoticeAdapter extends BaseQuickAdapter<NewHonorNoticeBean.DataBean.ListBean, BaseViewHolder> {



    public NewHonorNoticeAdapter() {
        super(R.layout.item_new_honor_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHonorNoticeBean.DataBean.ListBean item) {
        ImageView honorImg = helper.getView(R.id.honor_img);
        TextView honorNameTv = helper.getView(R.id.honor_name_tv);

        // Glide fetches the image off the main thread and sets it on the view when ready, so the
        // row can appear before its picture.
        Glide.with(getContext()).load(item.getImage()).into(honorImg);
        honorNameTv.getPaint().setFakeBoldText(true);
        // The same closing quote character is used on both sides, so a name X is shown as “X“.
        honorNameTv.setText("“" + item.getName() + "“");


    }
}

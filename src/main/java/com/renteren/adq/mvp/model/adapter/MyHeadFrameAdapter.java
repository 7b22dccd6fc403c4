/*
 * Lists the user's avatar frames, showing each frame's image and name with a wear toggle below it.
 * The toggle's background and label depend on whether the frame is the one currently selected.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.MyHonorListBean;

//我的头像框适配器
public class MyHeadFrameAdapter extends BaseQuickAdapter<MyHonorListBean.DataBean.HeadFrameListBean, BaseViewHolder> {
    public MyHeadFrameAdapter() {
        super(R.layout.item_honor_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHonorListBean.DataBean.HeadFrameListBean item) {
        ImageView img = helper.getView(R.id.img);
        TextView nameTv = helper.getView(R.id.name_tv);
        RelativeLayout statusRl = helper.getView(R.id.status_rl);
        TextView statusTv = helper.getView(R.id.status_tv);
        Glide.with(getContext()).load(item.getImage()).into(img);
        nameTv.setText(item.getName());
        // A selected value of 1 marks the worn frame and gives a light purple shape with 取消佩戴
        // (take off); any other value gives the solid purple shape with 佩戴 (wear).
        if (item.getSelected() == 1) {
            statusRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_18_light_zi));
            statusTv.setText("取消佩戴");
        } else {
            statusRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_18_zi));
            statusTv.setText("佩戴");
        }
    }
}

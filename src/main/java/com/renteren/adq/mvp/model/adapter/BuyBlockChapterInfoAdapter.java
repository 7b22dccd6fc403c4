/*
 * Binds a list of named buttons, where each item's select flag chooses either a filled background
 * with white text or a gray outline with gray text.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.readbookdetails.BuyBlockChapterInfoBean;

public class BuyBlockChapterInfoAdapter extends BaseQuickAdapter<BuyBlockChapterInfoBean.DataBean.BtnListBean, BaseViewHolder> {

    public BuyBlockChapterInfoAdapter() {
        super(R.layout.item_buy_block_chapter_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyBlockChapterInfoBean.DataBean.BtnListBean item) {
        RelativeLayout rl=helper.getView(R.id.rl);
        TextView nameTv=helper.getView(R.id.tv);
        nameTv.setText(item.getBtnName());
        // Both branches set the background and the text color, so a recycled row never keeps the
        // previous item's selected look.
        if(item.isSelect()){
            rl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_3_zi));
            nameTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
        }else{
            rl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_3_gray_stroke));
            nameTv.setTextColor(getContext().getResources().getColor(R.color.text_gray_ten));
        }
    }
}

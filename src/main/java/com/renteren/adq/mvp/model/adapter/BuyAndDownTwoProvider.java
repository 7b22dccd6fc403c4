/*
 * Renders a chapter row (view type 2) under a header from BuyAndDownOneProvider, reading
 * everything from the bean's catalog entry. A chapter with status 2 is drawn as locked: red "【锁章】"
 * label, lock icon, and no checkbox. Other chapters show a checkbox bound to the bean's select
 * flag and a gray label built from the VIP, downloaded and bought flags. Tapping either the whole
 * row or the checkbox toggles that flag, and the header's select-all changes the same flag through
 * nodeSetData.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.BuyAndDownTwoBean;

public class BuyAndDownTwoProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_buy_and_down_two;
    }

    @Override
    public void convert(
            @NonNull BaseViewHolder helper,
            @NonNull BaseNode item) {
        BuyAndDownTwoBean twoBean = (BuyAndDownTwoBean) item;
        ImageView vipImg = helper.getView(R.id.vip_img);
        TextView chapterNameTv = helper.getView(R.id.chapter_name_tv);
        TextView chapterStatusTv = helper.getView(R.id.chapter_status_tv);
        CheckBox chapterCb = helper.getView(R.id.chapter_select_cb);
        ImageView suoImg=helper.getView(R.id.suo_img);
        chapterNameTv.setText(twoBean.getBean().getSqlUserCatalogBean().getChapterName());
        // VIP and free chapters handle the locked case the same way. They differ only in the VIP
        // icon and the label texts.
        if (twoBean.getBean().getSqlUserCatalogBean().getIsVip()) {
            vipImg.setVisibility(View.VISIBLE);
            // The label, its color, the checkbox and the lock icon are set in both the locked and
            // open branches, so a recycled row shows nothing left over from a previous chapter.
            if(twoBean.getBean().getSqlUserCatalogBean().getStatus()==2){
                chapterStatusTv.setText("【锁章】");
                chapterStatusTv.setTextColor(getContext().getResources().getColor(R.color.text_red));
                chapterCb.setVisibility(View.GONE);
                suoImg.setVisibility(View.VISIBLE);

            }else{
                chapterStatusTv.setTextColor(getContext().getResources().getColor(R.color.text_gray_eight));
                chapterCb.setVisibility(View.VISIBLE);
                suoImg.setVisibility(View.GONE);
                // Downloaded is checked before bought. A chapter flagged as both gets "已购买|已下载",
                // one that is bought but not downloaded gets "已购买", and any other gets "未购买".
                if(twoBean.getBean().getSqlUserCatalogBean().getIsDown()){
                    chapterStatusTv.setText("已购买|已下载");
                }else if(twoBean.getBean().getSqlUserCatalogBean().getIsBuy()){
                    chapterStatusTv.setText("已购买");
                }else{
                    chapterStatusTv.setText("未购买");
                }
                if(twoBean.getBean().isSelect()){
                    chapterCb.setChecked(true);
                }else{
                    chapterCb.setChecked(false);
                }
            }
        } else {
            vipImg.setVisibility(View.GONE);
            if(twoBean.getBean().getSqlUserCatalogBean().getStatus()==2){
                chapterStatusTv.setText("【锁章】");
                chapterStatusTv.setTextColor(getContext().getResources().getColor(R.color.text_red));
                chapterCb.setVisibility(View.GONE);
                suoImg.setVisibility(View.VISIBLE);
            }else{
                chapterStatusTv.setTextColor(getContext().getResources().getColor(R.color.text_gray_eight));
                chapterCb.setVisibility(View.VISIBLE);
                suoImg.setVisibility(View.GONE);
                // Free chapters have no bought state here, only downloaded or not.
                if(twoBean.getBean().getSqlUserCatalogBean().getIsDown()){
                    chapterStatusTv.setText("免费|已下载");
                }else{
                    chapterStatusTv.setText("免费");
                }
                if(twoBean.getBean().isSelect()){
                    chapterCb.setChecked(true);
                }else{
                    chapterCb.setChecked(false);
                }
            }
        }
        // Updates the model and the checkbox together. The listener is set again on every bind,
        // replacing the one from whatever chapter the recycled view showed before.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(twoBean.getBean().isSelect()){
                    twoBean.getBean().setSelect(false);
                    chapterCb.setChecked(false);
                }else{
                    twoBean.getBean().setSelect(true);
                    chapterCb.setChecked(true);
                }
            }
        });
        // A tap on the box toggles it by itself first. The handler then sets it from the flipped
        // model value, which gives the same result as long as the box matched the model before the
        // tap.
        chapterCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(twoBean.getBean().isSelect()){
                    twoBean.getBean().setSelect(false);
                    chapterCb.setChecked(false);
                }else{
                    twoBean.getBean().setSelect(true);
                    chapterCb.setChecked(true);
                }
            }
        });
    }

}

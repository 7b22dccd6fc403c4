/*
 * Binds one reward cell of a share-task step: the count in a font from the app's assets, plus an
 * icon, a mark and a colour. The gifttype and cardtype mapping is the same as in the daily-task
 * gift grid, applied to FxylBean step card items.
 */
package com.renteren.adq.mvp.model.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.FxylBean;

public class ShareGetGiftAdapter extends BaseQuickAdapter<FxylBean.DataBean.ShareTaskBean.SteplistBean.CardlistBean, BaseViewHolder> {
    public ShareGetGiftAdapter() {
        super(R.layout.item_share_get_gift);
    }
    @Override
    protected void convert(BaseViewHolder helper, FxylBean.DataBean.ShareTaskBean.SteplistBean.CardlistBean item) {
        ImageView giftImg = helper.getView(R.id.gift_img);
        ImageView xImg = helper.getView(R.id.x_img);
        TextView giftNum = helper.getView(R.id.gift_num);
        // Concatenating with an empty string hands setText text; a bare int argument would select
        // the resource-id overload instead.
        giftNum.setText(""+item.getNum());
        // Loaded again on every bind; a missing font asset makes createFromAsset throw.
        Typeface shareTf = Typeface.createFromAsset(getContext().getAssets(), "fonts/sharetv.ttf");
        giftNum.setTypeface(shareTf);
        // For gifttype 0, only cardtypes 0, 2, 3 and 4 set a picture. Any other cardtype leaves
        // the recycled view's icon, mark and colour.
        if (item.getGifttype()==0){
            if (item.getCardtype()==0){
                giftImg.setImageResource(R.mipmap.ic_share_czj);
                xImg.setImageResource(R.mipmap.ic_share_orgine_x);
                giftNum.setTextColor(getContext().getResources().getColor(R.color.text_share_orange));
            }else if (item.getCardtype()==2){
                giftImg.setImageResource(R.mipmap.ic_share_dsj);
                xImg.setImageResource(R.mipmap.ic_share_zi_x);
                giftNum.setTextColor(getContext().getResources().getColor(R.color.text_share_zi));
            }else if (item.getCardtype()==3){
                giftImg.setImageResource(R.mipmap.ic_share_dyj);
                xImg.setImageResource(R.mipmap.ic_share_fen_x);
                giftNum.setTextColor(getContext().getResources().getColor(R.color.text_share_fen));
            }else if (item.getCardtype()==4){
                giftImg.setImageResource(R.mipmap.ic_share_zjxmj);
                xImg.setImageResource(R.mipmap.ic_share_green_x);
                giftNum.setTextColor(getContext().getResources().getColor(R.color.text_share_blue));
            }
        }else if (item.getGifttype()==1){
            giftImg.setImageResource(R.mipmap.ic_share_cb);
            xImg.setImageResource(R.mipmap.ic_share_zi_x);
            giftNum.setTextColor(getContext().getResources().getColor(R.color.text_share_zi));
        }else if (item.getGifttype()==2){
            giftImg.setImageResource(R.mipmap.ic_share_hytyk);
            xImg.setImageResource(R.mipmap.ic_share_fen_x);
            giftNum.setTextColor(getContext().getResources().getColor(R.color.text_share_fen));
        }else if (item.getGifttype()==3){
            giftImg.setImageResource(R.mipmap.ic_share_ydb);
            xImg.setImageResource(R.mipmap.ic_share_green_x);
            giftNum.setTextColor(getContext().getResources().getColor(R.color.text_share_green));
        }else if (item.getGifttype()==4){
            giftImg.setImageResource(R.mipmap.ic_share_jnd);
            xImg.setImageResource(R.mipmap.ic_share_blue_x);
            giftNum.setTextColor(getContext().getResources().getColor(R.color.text_share_blue));
        }else if (item.getGifttype()==5){
            giftImg.setImageResource(R.mipmap.ic_share_yp);
            xImg.setImageResource(R.mipmap.ic_share_orgine_x);
            giftNum.setTextColor(getContext().getResources().getColor(R.color.text_share_orange));
        }
    }
}

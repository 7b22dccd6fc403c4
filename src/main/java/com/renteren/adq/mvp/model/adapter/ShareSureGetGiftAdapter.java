/*
 * Binds each gift entry of a share-reward list to a row of three views: a gift icon, the x_img
 * icon and the gift count drawn in a font loaded from the app's assets. The gift type picks the
 * icon pair and the count's text color, and for gift type 0 the card type picks them instead.
 * Values are matched as plain integers, and a value outside the listed cases sets none of the
 * three styles on the row.
 */
package com.renteren.adq.mvp.model.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.ShareGetGiftBean;

public class ShareSureGetGiftAdapter extends BaseQuickAdapter<ShareGetGiftBean.DataBean.GiftlistBean, BaseViewHolder> {


    /**
     * The base adapter inflates item_share_sure_get_gift for every row and hands each holder to
     * convert.
     */
    public ShareSureGetGiftAdapter(){
        super(R.layout.item_share_sure_get_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareGetGiftBean.DataBean.GiftlistBean item) {
        ImageView mGiftImg = helper.getView(R.id.gift_img);
        ImageView mXImg = helper.getView(R.id.x_img);
        TextView mGiftNum = helper.getView(R.id.gift_num);
        // Adding an empty string turns the count into text, so it is shown as a number rather than
        // passed to the setText overload that takes a string resource id.
        mGiftNum.setText(item.getGiftnum()+"");
        // A new Typeface is created from the asset on each bind; createFromAsset throws if
        // fonts/sharetv.ttf is not in the assets folder.
        Typeface faceNumber = Typeface.createFromAsset(getContext().getAssets(), "fonts/sharetv.ttf");//得到字体
        mGiftNum.setTypeface(faceNumber);
        if(item.getGifttype() == 0){
            // Card types 0, 2, 3 and 4 are handled; for card type 1, for example, the row gets no
            // icon or color from this method.
            if(item.getCardtype()==0){
                mGiftImg.setImageResource(R.mipmap.ic_share_czj);
                mXImg.setImageResource(R.mipmap.ic_share_orgine_x);
                mGiftNum.setTextColor(getContext().getResources().getColor(R.color.text_share_orange));
            }else if(item.getCardtype()==2){
                mGiftImg.setImageResource(R.mipmap.ic_share_dsj);
                mXImg.setImageResource(R.mipmap.ic_share_zi_x);
                mGiftNum.setTextColor(getContext().getResources().getColor(R.color.text_share_zi));
            }else if(item.getCardtype()==3){
                mGiftImg.setImageResource(R.mipmap.ic_share_dyj);
                mXImg.setImageResource(R.mipmap.ic_share_fen_x);
                mGiftNum.setTextColor(getContext().getResources().getColor(R.color.text_share_fen));
            }else if(item.getCardtype()==4){
                mGiftImg.setImageResource(R.mipmap.ic_share_zjxmj);
                mXImg.setImageResource(R.mipmap.ic_share_green_x);
                mGiftNum.setTextColor(getContext().getResources().getColor(R.color.text_share_blue));
            }
        }else if(item.getGifttype() == 1){
            // Gift types 1 to 5 reuse resources of the card branches: gift type 1 takes the same x
            // icon and color as card type 2, and type 5 the same as card type 0.
            mGiftImg.setImageResource(R.mipmap.ic_share_cb);
            mXImg.setImageResource(R.mipmap.ic_share_zi_x);
            mGiftNum.setTextColor(getContext().getResources().getColor(R.color.text_share_zi));
        }else if(item.getGifttype() == 2){
            mGiftImg.setImageResource(R.mipmap.ic_share_hytyk);
            mXImg.setImageResource(R.mipmap.ic_share_fen_x);
            mGiftNum.setTextColor(getContext().getResources().getColor(R.color.text_share_fen));
        }else if(item.getGifttype() == 3){
            mGiftImg.setImageResource(R.mipmap.ic_share_ydb);
            mXImg.setImageResource(R.mipmap.ic_share_green_x);
            mGiftNum.setTextColor(getContext().getResources().getColor(R.color.text_share_green));
        }else if(item.getGifttype() == 4){
            mGiftImg.setImageResource(R.mipmap.ic_share_jnd);
            mXImg.setImageResource(R.mipmap.ic_share_blue_x);
            mGiftNum.setTextColor(getContext().getResources().getColor(R.color.text_share_blue));
        }else if(item.getGifttype()==5){
            mGiftImg.setImageResource(R.mipmap.ic_share_yp);
            mXImg.setImageResource(R.mipmap.ic_share_orgine_x);
            mGiftNum.setTextColor(getContext().getResources().getColor(R.color.text_share_orange));
        }
    }
}

/*
 * Binds packet log rows into item_hongbao_details, always setting the avatar, name and time. It
 * then picks which of money_ll, da_tv or wcz_tv to show from packetType, packetState and the
 * item's egold. Set packetType and packetState on the adapter before binding. For any packetType
 * below 5, exactly one of the three views ends up visible.
 */
package com.renteren.adq.mvp.model.adapter.readbookdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.HongBaoDetailsBean;

public class HongBaoDetailsAdapter extends BaseQuickAdapter<HongBaoDetailsBean.DataBean.PacketLogsBean, BaseViewHolder> {
    public HongBaoDetailsAdapter() {
        super(R.layout.item_hongbao_details);
    }

    /**
     * A packetType below 3, or equal to 4, shows the amount. A type of 3 defers to packetState,
     * and any other value sets none of the three views.
     */
    private int packetType;

    public void setPacketType(int packetType) {
        this.packetType = packetType;
    }

    /**
     * Read only when packetType is 3. State 1 shows the amount or wcz_tv, and any other state
     * shows the item's answer in da_tv.
     */
    private int packetState;

    public void setPacketState(int packetState) {
        this.packetState = packetState;
    }

    @Override
    protected void convert(BaseViewHolder helper, HongBaoDetailsBean.DataBean.PacketLogsBean item) {
        ImageView headImg = helper.getView(R.id.head_img);
        TextView wczTv = helper.getView(R.id.wcz_tv);
        TextView moneyTv = helper.getView(R.id.money_tv);
        TextView daTv = helper.getView(R.id.da_tv);
        LinearLayout moneyLl = helper.getView(R.id.money_ll);
        Glide.with(getContext()).load(item.getUserImg()).into(headImg);

        helper.setText(R.id.name_tv,item.getUserName()).setText(R.id.time_tv,item.getAddTime());
        // Each branch sets all three views because recycled holders keep the visibility left by
        // the previous row.
        if (packetType<3 || packetType==4){
            moneyLl.setVisibility(View.VISIBLE);
            daTv.setVisibility(View.GONE);
            wczTv.setVisibility(View.GONE);
            moneyTv.setText(""+item.getEgold());

        }else if (packetType==3){
            if (packetState==1){
                if (0==item.getEgold()){
                    // Example: type 3, state 1 and egold 0 hides the amount and shows wcz_tv,
                    // while egold 12 shows "12" in money_tv instead.
                    moneyLl.setVisibility(View.GONE);
                    daTv.setVisibility(View.GONE);
                    wczTv.setVisibility(View.VISIBLE);
                }else {
                    moneyLl.setVisibility(View.VISIBLE);
                    daTv.setVisibility(View.GONE);
                    wczTv.setVisibility(View.GONE);
                    moneyTv.setText(""+item.getEgold());
                }


            }else {
                moneyLl.setVisibility(View.GONE);
                daTv.setVisibility(View.VISIBLE);
                wczTv.setVisibility(View.GONE);
                daTv.setText(item.getAnswer());
            }

        }
    }
}

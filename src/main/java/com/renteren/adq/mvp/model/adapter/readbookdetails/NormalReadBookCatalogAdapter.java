/*
 * Turns catalog entries into item_catalog rows. Entries with chapterType 1 are drawn bold with
 * every icon and lock view hidden. Other entries are drawn regular, and isVip picks between the
 * money and lock icons and the download icon. A status of 2 brings up suo_tv, and suo_rl too for
 * VIP entries.
 */
package com.renteren.adq.mvp.model.adapter.readbookdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlNormalCatalogBean;

public class NormalReadBookCatalogAdapter extends BaseQuickAdapter<SqlNormalCatalogBean, BaseViewHolder> {
    public NormalReadBookCatalogAdapter(){
        super(R.layout.item_catalog);
    }

    @Override
    protected void convert(BaseViewHolder helper, SqlNormalCatalogBean item) {
        // Held so its paint can be switched between bold and regular below.
        TextView chapterNameTv = helper.getView(R.id.chapter_name_tv);
        helper.setText(R.id.chapter_name_tv,item.getChapterName());

        TextView suoTv = helper.getView(R.id.suo_tv);
        RelativeLayout suoRl = helper.getView(R.id.suo_rl);
        ImageView moneyImg = helper.getView(R.id.money_img);
        ImageView chapterDownImg = helper.getView(R.id.chapter_down_img);
        ImageView chapterSuoImg = helper.getView(R.id.chapter_suo_img);

        if (item.getChapterType()==1){
            //卷
            moneyImg.setVisibility(View.GONE);
            chapterDownImg.setVisibility(View.GONE);
            chapterSuoImg.setVisibility(View.GONE);
            suoTv.setVisibility(View.GONE);
            suoRl.setVisibility(View.GONE);
            // Bold is set in both branches because the TextPaint belongs to a recycled view and
            // would otherwise keep the last row's weight.
            chapterNameTv.getPaint().setFakeBoldText(true);

        }else {
            //章
            chapterNameTv.getPaint().setFakeBoldText(false);
            if (item.getIsVip()){
                moneyImg.setVisibility(View.VISIBLE);

                // VIP entry with status 2 shows suo_tv inside suo_rl and hides the lock image. Any
                // other status shows chapter_suo_img instead.
                if (item.getStatus()==2){
                    suoTv.setVisibility(View.VISIBLE);
                    suoRl.setVisibility(View.VISIBLE);
                    chapterSuoImg.setVisibility(View.GONE);
                    chapterDownImg.setVisibility(View.GONE);
                }else {
                    chapterSuoImg.setVisibility(View.VISIBLE);
                    chapterDownImg.setVisibility(View.GONE);
                    suoRl.setVisibility(View.GONE);
                    suoTv.setVisibility(View.GONE);

                }


            }else {
                moneyImg.setVisibility(View.GONE);
                chapterSuoImg.setVisibility(View.GONE);
                suoRl.setVisibility(View.GONE);
                // Non-VIP entries always show the download icon and never the money or lock icons.
                // suo_tv alone follows status 2.
                chapterDownImg.setVisibility(View.VISIBLE);
                if (item.getStatus()==2){
                    suoTv.setVisibility(View.VISIBLE);
                }else {
                    suoTv.setVisibility(View.GONE);
                }
            }

        }
    }
}

/*
 * Binds each chapter of an audiobook catalog into item_listenbook_catalog rows through
 * BaseQuickAdapter. convert colors the chapter name from the position passed to setSelectPos. It
 * formats the chapter length from seconds into minutes and seconds. It then shows the download,
 * delete or lock panel from the item's downloaded, VIP and bought flags.
 */
package com.renteren.adq.mvp.model.adapter.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCatalogBean;

public class ListenBookCatalogAdapter extends BaseQuickAdapter<ListenBookCatalogBean.DataBean.ChapterlistBean
        , BaseViewHolder> {
    private String TAG = "听书目录adapter";

    /**
     * Adapter position of the highlighted chapter; -1 matches no row, so nothing is highlighted
     * until setSelectPos is called. The setter does not refresh the list, so a new value only
     * shows on rows bound afterwards.
     */
    private int selectPos = -1;

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    public ListenBookCatalogAdapter() {
        super(R.layout.item_listenbook_catalog);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenBookCatalogBean.DataBean.ChapterlistBean item) {
        RelativeLayout downRl = helper.getView(R.id.chapter_down_rl);
        RelativeLayout delRl = helper.getView(R.id.chapter_del_rl);
        RelativeLayout suoRl = helper.getView(R.id.chapter_suo_rl);
        RelativeLayout downProgressRl = helper.getView(R.id.chapter_down_progress_rl);
        TextView nameTv = helper.getView(R.id.chapter_name_tv);
        ImageView moneyImg = helper.getView(R.id.money_img);
        if (selectPos == helper.getAdapterPosition()) {
            nameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_zi));
        } else {
            nameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
        }

        // getTime() must hold a whole number of seconds as text, or Integer.valueOf throws. For
        // 125 seconds fen is 2 and the remainder 5 is padded to "05", giving "2:05"; 600 gives
        // "10:00".
        int fen = Integer.valueOf(item.getTime()) / 60;
        String miao;

        if (Integer.valueOf(item.getTime()) % 60 < 10) {
            miao = "0" + (Integer.valueOf(item.getTime()) % 60);
        } else {
            miao = "" + (Integer.valueOf(item.getTime()) % 60);
        }
        // A downloaded chapter shows only the delete panel. Otherwise a VIP chapter shows the
        // price icon plus download when bought or the lock when not, and a free chapter hides the
        // icon and offers download.
        if (item.isDown()) {
            delRl.setVisibility(View.VISIBLE);
            downRl.setVisibility(View.GONE);
            suoRl.setVisibility(View.GONE);
        } else {
            if (item.isIsVip()) {
                moneyImg.setVisibility(View.VISIBLE);
                if (item.isIsBuy()) {
                    downRl.setVisibility(View.VISIBLE);
                    delRl.setVisibility(View.GONE);
                    suoRl.setVisibility(View.GONE);
                } else {
                    downRl.setVisibility(View.GONE);
                    delRl.setVisibility(View.GONE);
                    suoRl.setVisibility(View.VISIBLE);
                }
            } else {
                moneyImg.setVisibility(View.GONE);
                downRl.setVisibility(View.VISIBLE);
                delRl.setVisibility(View.GONE);
                suoRl.setVisibility(View.GONE);
            }
        }
        helper.setText(R.id.chapter_name_tv, item.getChapterName())
                .setText(R.id.chapter_time, fen + ":" + miao);
    }
}

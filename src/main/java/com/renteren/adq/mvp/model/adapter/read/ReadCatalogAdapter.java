/*
 * Shows a book's catalog from SqlUserCatalogBean rows. The selected row's name is drawn in text_zi
 * and the others in text_black. Volume rows (chapterType 1) are bold and show no icons. Chapter
 * rows show a VIP icon when isVip is true, and also a lock icon when that VIP chapter has not been
 * bought.
 */
package com.renteren.adq.mvp.model.adapter.read;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlUserCatalogBean;

public class ReadCatalogAdapter extends BaseQuickAdapter<SqlUserCatalogBean, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so no row is highlighted until an index is set. setSelectPos
     * does not refresh the list by itself.
     */
    private int selectPos = -1;

    public ReadCatalogAdapter() {
        super(R.layout.item_read_catalog);
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, SqlUserCatalogBean item) {
        ImageView vipImg = helper.getView(R.id.vip_img);
        ImageView suoImg = helper.getView(R.id.suo_img);
        TextView nameTv = helper.getView(R.id.name_tv);
        int position = helper.getAdapterPosition();
        // The selection is written back onto the bean, so isSelected follows selectPos for each
        // row that is bound.
        if (selectPos == position) {
            item.setIsSelected(true);
        } else {
            item.setIsSelected(false);
        }
        if (item.getIsSelected()) {
            nameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_zi));
            item.setIsSelected(true);
        } else {
            nameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
            item.setIsSelected(false);
        }
        helper.setText(R.id.name_tv, item.getChapterName());
        TextView name = helper.getView(R.id.name_tv);
        // Every branch sets the visibility of both icons and the bold flag, since a recycled row
        // keeps the previous item's state.
        if (item.getChapterType() == 1) {
            //卷
            suoImg.setVisibility(View.GONE);
            vipImg.setVisibility(View.GONE);
            name.getPaint().setFakeBoldText(true);
        } else {
            //章节
            name.getPaint().setFakeBoldText(false);
            if (item.getIsVip()) {
                //v章 拥有
                if (item.getIsBuy()) {
                    vipImg.setVisibility(View.VISIBLE);
                    suoImg.setVisibility(View.GONE);
                } else {//v章  未拥有
                    vipImg.setVisibility(View.VISIBLE);
                    suoImg.setVisibility(View.VISIBLE);
                }
            } else {//普通
                vipImg.setVisibility(View.GONE);
                suoImg.setVisibility(View.GONE);
            }
        }

    }
}

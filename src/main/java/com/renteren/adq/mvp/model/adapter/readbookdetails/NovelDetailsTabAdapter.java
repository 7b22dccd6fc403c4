/*
 * Styles a row of tab labels from NovelDetailTabBean items. A tab flagged showSelect is drawn
 * larger and bold, other tabs smaller and regular, and showTag toggles qhb_img. In novel mode
 * (isNovel, true by default), the tab at layout position 2 also shows num in parentheses when num
 * is non-zero. With isNovel false the colours change and num_tv stays hidden. setNovel and setNum
 * are read during binding, so they affect only rows bound afterwards.
 */
package com.renteren.adq.mvp.model.adapter.readbookdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.readbookdetails.NovelDetailTabBean;

public class NovelDetailsTabAdapter extends BaseQuickAdapter<NovelDetailTabBean, BaseViewHolder> {
    public NovelDetailsTabAdapter(){
        super(R.layout.item_novel_details_tab);
    }

    private boolean isNovel = true;

    public void setNovel(boolean novel) {
        isNovel = novel;
    }

    private int num;

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * This shared field is overwritten by each convert call and only ever holds the layout
     * position of the row being bound.
     */
    private int position;
    @Override
    protected void convert(BaseViewHolder helper, NovelDetailTabBean item) {
        ImageView qhbImg = helper.getView(R.id.qhb_img);
        TextView textTv = helper.getView(R.id.text_tv);
        TextView numTv = helper.getView(R.id.num_tv);
        position = helper.getLayoutPosition();
        if (item.isShowTag()){
            qhbImg.setVisibility(View.VISIBLE);
        }else {
            qhbImg.setVisibility(View.GONE);
        }
        textTv.setText(item.getName());
        if (item.isShowSelect()){
            // Selected tabs use 18sp bold and unselected ones 15sp regular; setTextSize with one
            // argument takes sp.
            textTv.setTextSize(18);
            textTv.getPaint().setFakeBoldText(true);
            if (isNovel){
                textTv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
                //=====判断是否是第三个tab
                if (position==2){
                    // Example: a selected third tab with num 7 shows "(7)" at 12sp bold in
                    // text_zi. Unselected, it shows "(7)" at 10sp regular in text_black, and num 0
                    // hides the count either way.
                    if (num==0){
                        numTv.setVisibility(View.GONE);
                    }else {
                        numTv.setVisibility(View.VISIBLE);
                        numTv.setTextSize(12);
                        numTv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
                        numTv.getPaint().setFakeBoldText(true);
                        numTv.setText("("+num+")");
                    }
                }else {
                    numTv.setVisibility(View.GONE);
                }
            }else {
                // Outside novel mode a selected tab is text_black and an unselected one is
                // text_gray_eight. The count is never shown.
                textTv.setTextColor(getContext().getResources().getColor(R.color.text_black));
                numTv.setVisibility(View.GONE);
            }

        }else {
            textTv.setTextSize(15);
            textTv.getPaint().setFakeBoldText(false);
            if (isNovel){
                textTv.setTextColor(getContext().getResources().getColor(R.color.text_black));
                //=====判断是否是第三个tab
                if (position==2){
                    if (num==0){
                        numTv.setVisibility(View.GONE);
                    }else {
                        numTv.setVisibility(View.VISIBLE);
                        numTv.setTextSize(10);
                        numTv.setTextColor(getContext().getResources().getColor(R.color.text_black));
                        numTv.setText("("+num+")");
                        numTv.getPaint().setFakeBoldText(false);
                    }
                }else {
                    numTv.setVisibility(View.GONE);
                }

            }else {
                textTv.setTextColor(getContext().getResources().getColor(R.color.text_gray_eight));
                numTv.setVisibility(View.GONE);
            }

        }
    }
}

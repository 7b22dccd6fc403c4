/*
 * Binds an author's own works to one of two row layouts chosen by item type. Type 2 rows load a
 * cover image with Glide. Type 1 rows have no image and take a background color from the article
 * id. Both branches derive the same values: a status word from fullflag, a visibility word from
 * display, a VIP badge from isvip and a formatted update time, and then write them into their
 * layout's views. The fields fullStatusText, displayText and time are scratch state shared across
 * binds, and each bind overwrites them before use.
 */
package com.renteren.adq.mvp.model.adapter.authorworks;

import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.authorworks.myworks.MyWorksBean;
import com.renteren.adq.utils.StringUtils;

public class MyAuthorWorksAdapter extends BaseMultiItemQuickAdapter<MyWorksBean, BaseViewHolder> {

    private String fullStatusText;/** 连载完结状态 */
    private String displayText;/** 显示隐藏状态 */
    private long time;

    public MyAuthorWorksAdapter() {
        super();
        // BaseMultiItemQuickAdapter picks the layout from each MyWorksBean's item type, so every
        // bean must report type 1 or 2.
        addItemType(2, R.layout.item_workslist_img_text);
        addItemType(1, R.layout.item_workslist_text);
    }


    @Override
    protected void convert(final BaseViewHolder holder, MyWorksBean lineItem) {
        switch (holder.getItemViewType()) {
            case 1:
                // The alternating colors follow article id parity, not list position. Id 7 gives 7
                // % 2 == 1 and the second color. A negative odd id gives -1, matches neither
                // branch, and leaves the recycled background in place.
                if (lineItem.getMyWorksBean().getArticleid() % 2 == 0){
                    holder.setBackgroundColor(R.id.text_bg_rl, Color.parseColor("#FFE8EEFF"));
                }else if (lineItem.getMyWorksBean().getArticleid() % 2 == 1){
                    holder.setBackgroundColor(R.id.text_bg_rl, Color.parseColor("#FFD4D3F7"));
                }
                /** 更新时间 */
                time = Long.valueOf(lineItem.getMyWorksBean().getLastchaptertime() + "");
                RelativeLayout textVipRl=holder.getView(R.id.text_vip_rl);
                /** 连载完结状态 */
                if (lineItem.getMyWorksBean().getFullflag() == 0) {
                    // fullflag 0 selects the first status word and any other value selects the
                    // second; display and isvip below follow the same 0-versus-other rule.
                    fullStatusText = "连载";
                } else {
                    fullStatusText = "完结";
                }
                /** 显示隐藏状态 */
                if (lineItem.getMyWorksBean().getDisplay()==0){
                    displayText="公开";
                }else {
                    displayText="隐藏";
                }
                if (lineItem.getMyWorksBean().getIsvip()==0){
                    textVipRl.setVisibility(View.GONE);
                }else {
                    textVipRl.setVisibility(View.VISIBLE);
                }
                // time comes from lastchaptertime turned into text and parsed back, so text that
                // is not a valid long throws NumberFormatException. A value of 0 clears the field
                // instead of being formatted, which also removes a recycled row's old time. Other
                // values use StringUtils.getTime with code 9.
                if (time == 0) {
                    holder.setText(R.id.text_update_time_tv, "");
                } else {
                    holder.setText(R.id.text_update_time_tv, StringUtils.getTime(time,9));
                }
                TextView  bookNameTv= holder.getView(R.id.text_book_name_tv);;
                TextPaint tp = bookNameTv.getPaint(); // 获取手机画笔
                tp.setFakeBoldText(true); // 设置加粗
                // The status line joins the two words with " | ". For example, fullflag 0 and
                // display 0 give the first word of each pair.
                holder.setText(R.id.text_book_name_tv, lineItem.getMyWorksBean().getArticlename())
                        .setText(R.id.text_nove_num_tv, lineItem.getMyWorksBean().getSize()+"字")
                        .setText(R.id.text_book_status_tv, fullStatusText+" | "+displayText);
                break;
            case 2:
                /** 更新时间 */
                time = Long.valueOf(lineItem.getMyWorksBean().getLastchaptertime() + "");
                RelativeLayout vipRl=holder.getView(R.id.vip_rl);
                /** 连载完结状态 */
                if (lineItem.getMyWorksBean().getFullflag() == 0) {
                    fullStatusText = "连载";
                } else {
                    fullStatusText = "完结";
                }
                /** 显示隐藏状态 */
                if (lineItem.getMyWorksBean().getDisplay()==0){
                    displayText="公开";
                }else {
                    displayText="隐藏";
                }
                if (lineItem.getMyWorksBean().getIsvip()==0){
                    vipRl.setVisibility(View.GONE);
                }else {
                    vipRl.setVisibility(View.VISIBLE);
                }
                if (time == 0) {
                    holder.setText(R.id.update_time_tv, "");
                } else {
                    holder.setText(R.id.update_time_tv, StringUtils.getTime(time,9));
                }
                TextView  imgTextbookNameTv= holder.getView(R.id.book_name_tv);;
                TextPaint tp1 = imgTextbookNameTv.getPaint(); // 获取手机画笔
                tp1.setFakeBoldText(true); // 设置加粗
                holder.setText(R.id.book_name_tv, lineItem.getMyWorksBean().getArticlename())
                        .setText(R.id.nove_num_tv, lineItem.getMyWorksBean().getSize()+"字")
                        .setText(R.id.book_status_tv, fullStatusText+" | "+displayText);
                ImageView  bookImg=holder.getView(R.id.book_img);
                // Unlike the other image loads, this cover sets no placeholder or error image.
                Glide.with(getContext())
                        .load(lineItem.getMyWorksBean().getImage())
                        .into(bookImg);
                break;
        }
    }
}

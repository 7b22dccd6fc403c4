/*
 * Binds one catalog entry from SqlUserCatalogBean, which is either a volume header or a chapter
 * row. A chapterType of 1 shows only the volume block with its name. Any other value shows the
 * chapter block with its name, update time and word count. The chapter block also gets a highlight
 * color when selected and one combination of lock and VIP indicators, chosen from the VIP, bought
 * and status flags.
 */
package com.renteren.adq.mvp.model.adapter.readbookdetails;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlUserCatalogBean;

public class UserReadBookCatalogAdapter extends BaseQuickAdapter<SqlUserCatalogBean, BaseViewHolder> {
    /**
     * Tag string; it is not read anywhere in this class.
     */
    private String TAG="用户目录adapter";
    public UserReadBookCatalogAdapter() {
        super(R.layout.item_catalog);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, SqlUserCatalogBean item) {
        RelativeLayout mJuanRl = helper.getView(R.id.juan_rl);
        TextView mJuanTv = helper.getView(R.id.juan_name_tv);
        RelativeLayout mChapterRl = helper.getView(R.id.chapter_rl);
        TextView mChapterNameTv = helper.getView(R.id.chapter_name_tv);
        TextView mSuoTv = helper.getView(R.id.suo_tv);
        ImageView mVipImg = helper.getView(R.id.vip_img);
        TextView mUpdateTimeTv = helper.getView(R.id.update_time_tv);

        ImageView no_buy = helper.getView(R.id.no_buy_suo);
        ImageView is_bug_suo = helper.getView(R.id.buy_suo);
        RelativeLayout suo_rl = helper.getView(R.id.suo_rl);
        TextView size_tv = helper.getView(R.id.size_tv);


        // In the volume branch the chapter views keep whatever state a reused row left in them,
        // but they stay hidden because chapter_rl is gone.
        if (item.getChapterType() == 1) {
            //卷显示
            mJuanRl.setVisibility(View.VISIBLE);
            mJuanTv.setText(item.getChapterName());
            mChapterRl.setVisibility(View.GONE);
        } else {
            //章节显示
            mJuanRl.setVisibility(View.GONE);
            mChapterRl.setVisibility(View.VISIBLE);
            mChapterNameTv.setText(item.getChapterName());
            //时间
            mUpdateTimeTv.setText(item.getUpdateTime());
            //字数
            size_tv.setText(item.getSize()+"字");

            // The selected chapter is drawn in text_zi and every other one in text_black. Both
            // branches set a color so a reused row never keeps the old highlight.
            if (item.getIsSelected()) {
                mChapterNameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_zi));
            } else {
                mChapterNameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
            }

            // A status of 2 overrides the VIP and bought flags: every branch then shows suo_tv and
            // suo_rl and hides the VIP image and both lock images. Otherwise a VIP chapter shows
            // the VIP image plus buy_suo when bought, or no_buy_suo when not. A free chapter with
            // any other status shows no indicators at all.
            if (item.getIsVip()) {
                if (item.getIsBuy()) {
                    if (item.getStatus() == 2) {
                        mVipImg.setVisibility(View.GONE);
                        mSuoTv.setVisibility(View.VISIBLE);
                        suo_rl.setVisibility(View.VISIBLE);
                        is_bug_suo.setVisibility(View.GONE);
                        no_buy.setVisibility(View.GONE);
                    } else {
                        mVipImg.setVisibility(View.VISIBLE);
                        is_bug_suo.setVisibility(View.VISIBLE);
                        no_buy.setVisibility(View.GONE);
                        suo_rl.setVisibility(View.GONE);
                        mSuoTv.setVisibility(View.GONE);
                    }
                } else {
                    if (item.getStatus() == 2) {
                        mVipImg.setVisibility(View.GONE);
                        mSuoTv.setVisibility(View.VISIBLE);
                        suo_rl.setVisibility(View.VISIBLE);
                        is_bug_suo.setVisibility(View.GONE);
                        no_buy.setVisibility(View.GONE);
                    } else {
                        mVipImg.setVisibility(View.VISIBLE);
                        is_bug_suo.setVisibility(View.GONE);
                        no_buy.setVisibility(View.VISIBLE);
                        suo_rl.setVisibility(View.GONE);
                        mSuoTv.setVisibility(View.GONE);
                    }
                }
            } else {
                mVipImg.setVisibility(View.GONE);
                is_bug_suo.setVisibility(View.GONE);
                no_buy.setVisibility(View.GONE);
                // For a non-VIP chapter the VIP and both lock images are already hidden above, so
                // only the suo views depend on status.
                if (item.getStatus() == 2) {
                    mSuoTv.setVisibility(View.VISIBLE);
                    suo_rl.setVisibility(View.VISIBLE);

                } else {
                    mSuoTv.setVisibility(View.GONE);
                    suo_rl.setVisibility(View.GONE);
                }
            }
        }
    }

}

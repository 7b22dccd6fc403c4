/*
 * Binds signing-history records to rows showing date, book name, a signing type label and a status
 * badge whose colors follow the record's type id. Only rows with type id 1 show the arrow, which
 * reflects the item's isShowYy flag together with the reason text below it. A caller toggling that
 * flag can notify the row with the payload "showYy", and the payload overload then changes only
 * the reason text and arrow; an empty payload list leads to a full bind.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.SigningHistoryBean;
import com.renteren.adq.utils.StringUtils;

import java.util.List;

public class SigningHistoryAdapter extends BaseQuickAdapter<SigningHistoryBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Type id of the row currently being bound; every bind overwrites it before the status
     * branches read it.
     */
    private int typeId; //提交状态
    /**
     * Label for the signing type, assigned only for signing types 1, 2 and 13.
     */
    private String signType; //签约类型

    public SigningHistoryAdapter() {
        super(R.layout.item_signing_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, SigningHistoryBean.DataBean item) {
        RoundImageView mDian = helper.getView(R.id.dian);
        mDian.setImageDrawable(ContextCompat.getDrawable(getContext(),R.color.view_zi));
        //提交状态背景
        RelativeLayout mStatusRl = helper.getView(R.id.status_rl);
        //提交状态
        TextView mSatusTv = helper.getView(R.id.status_tv);
        //不通过原因
        TextView mWtgYyTv = helper.getView(R.id.wtg_yy_tv);
        //箭头

        ImageView mDownImg = helper.getView(R.id.down_img);
        //箭头布局
        LinearLayout mDownLl = helper.getView(R.id.down_ll);
        mWtgYyTv.setText(item.getTexts());
        // Only waiting rows (typeid 1) can fold the text with the arrow; other rows always show it.
        mWtgYyTv.setVisibility(item.getTypeid() != 1 || item.isShowYy() ? View.VISIBLE : View.GONE);

        if (item.getSigntype() == 1) {
            signType = "作者签约";
        } else if (item.getSigntype() ==2) {
            signType = "作品签约";
        }else if (item.getSigntype() ==13) { //新作签约
            signType = "新作签约";
        }

        // Each setText returns the holder, so the four texts are set in one chain; the date goes
        // through StringUtils.getTime with the argument 1.
        helper.setText(R.id.time, StringUtils.getTime(item.getDate(),1))
                .setText(R.id.book_name, item.getBookname())
                .setText(R.id.signing_type, signType)
                .setText(R.id.status_tv, item.getTypeName());
        typeId = item.getTypeid();
        //根据状态改变颜色背景
        if (typeId == 1) { //等待处理
            mSatusTv.setTextColor(getContext().getResources().getColor(R.color.text_gray_eight));
            mStatusRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_18_gray_six));
            // The arrow image follows isShowYy, so a full rebind shows the same state the showYy
            // payload last set.
            mDownImg.setImageResource(item.isShowYy() ? R.mipmap.ic_xx : R.mipmap.ic_xs);
            mDownLl.setVisibility(View.VISIBLE);
        } else if (typeId == 5) {//作者撤销
            // Type ids 5, 12 and 11 share the gray badge, reset the arrow image and hide the arrow
            // area.
            mSatusTv.setTextColor(getContext().getResources().getColor(R.color.text_gray_eight));
            mStatusRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_18_gray_six));
            mDownImg.setImageResource(R.mipmap.ic_xs);
            mDownLl.setVisibility(View.GONE);
        }else if (typeId == 12) {//作品下架
            mSatusTv.setTextColor(getContext().getResources().getColor(R.color.text_gray_eight));
            mStatusRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_18_gray_six));
            mDownImg.setImageResource(R.mipmap.ic_xs);
            mDownLl.setVisibility(View.GONE);
        }else if (typeId == 11) {//作品上架
            mSatusTv.setTextColor(getContext().getResources().getColor(R.color.text_gray_eight));
            mStatusRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_18_gray_six));
            mDownImg.setImageResource(R.mipmap.ic_xs);
            mDownLl.setVisibility(View.GONE);
        }else if (typeId == 41) { //签约成功
            // Type id 41 gets a filled badge with white text; its arrow image is left as it is
            // since the arrow area is hidden.
            mSatusTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
            mStatusRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_18_zi));
            mDownLl.setVisibility(View.GONE);
        } else {
            // Every other type id, such as 2, gets the outlined badge with text_zi text.
            mSatusTv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
            mStatusRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_18_zi_stoke));
            mDownLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SigningHistoryBean.DataBean item, List<?> payloads) {
        // The super call runs first; an empty payload list means a full bind, otherwise only the
        // first payload is read and compared with "showYy".
        super.convert(helper, item, payloads);
        if (payloads.isEmpty()) {
            convert(helper, item);
        } else {
            String pay = payloads.get(0).toString();
            //不通过原因
            TextView mWtgYyTv = helper.getView(R.id.wtg_yy_tv);
            //箭头
            ImageView mDownImg = helper.getView(R.id.down_img);
            if ("showYy".equals(pay)) {
                // The reason text and arrow follow the flag already stored on the item, so the
                // caller must change isShowYy before notifying.
                if (item.isShowYy()) {
                    mWtgYyTv.setVisibility(View.VISIBLE);
                    mDownImg.setImageResource(R.mipmap.ic_xx);
                } else {
                    mWtgYyTv.setVisibility(View.GONE);
                    mDownImg.setImageResource(R.mipmap.ic_xs);
                }
            }
        }
    }
}

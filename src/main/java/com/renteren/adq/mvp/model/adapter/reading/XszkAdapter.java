/*
 * Binds books on limited-time discount: name, author, text, new price, struck-through old price,
 * discount and a rounded cover. Each row then shows either a bought block or a buy block, and
 * inside the buy block a cart icon only when showShop is on, picking the filled or empty icon from
 * the item's cart state. The payload overload refreshes just those controls when a row is notified
 * with "buyBook" or "addShop", and falls back to a full bind otherwise.
 */
package com.renteren.adq.mvp.model.adapter.reading;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.reading.XszkBean;

import java.util.List;

public class XszkAdapter extends BaseQuickAdapter<XszkBean.DataBean.ArticleDataBean, BaseViewHolder> {
    //是否展示加入购物车样式
    private boolean showShop;

    /**
     * Read on each full bind and on "buyBook" payloads but not on "addShop" ones, so rows already
     * shown change only after they are rebound.
     */
    public void setShowShop(boolean showShop) {
        this.showShop = showShop;
    }

    public XszkAdapter() {
        super(R.layout.item_xszk);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, XszkBean.DataBean.ArticleDataBean bean) {
        TextView mBookNameTv=holder.getView(R.id.book_name_tv);
        mBookNameTv.getPaint().setFakeBoldText(true);

        TextView mMoneyTv=holder.getView(R.id.money_tv);
        mMoneyTv.getPaint().setFakeBoldText(true);

        TextView mOldMoneyTv=holder.getView(R.id.old_money_tv);
        // Strikes through the old price so it reads as the price before the discount.
        mOldMoneyTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        holder.setText(R.id.book_name_tv,bean.getArticlename())
                .setText(R.id.author_tv,bean.getAuthor())
                .setText(R.id.content_tv,bean.getContent())
                .setText(R.id.money_tv,""+bean.getNewPrice())
                .setText(R.id.discount_tv,bean.getDiscount()+"折")
                .setText(R.id.old_money_tv,""+bean.getOldPrice());
        ImageView mBookImg=holder.getView(R.id.book_img);
        RoundImageView mAuthorImg=holder.getView(R.id.author_head_img);
        // The author avatar is hidden on every row of this list.
        mAuthorImg.setVisibility(View.GONE);
        // RoundedCorners takes a radius in pixels, here 12.
        RequestOptions options=RequestOptions.bitmapTransform(new RoundedCorners(12));
        Glide.with(getContext()).load(bean.getImage()).apply(options).into(mBookImg);

        ImageView gwcImg=holder.getView(R.id.gwc_check_img);
        ImageView gwcedImg=holder.getView(R.id.gwc_checked_img);
        RelativeLayout buyRl=holder.getView(R.id.buy_rl);
        RelativeLayout buyEndRl=holder.getView(R.id.buy_end_rl);
        // A bought book shows the bought block and never a cart icon; an unbought one shows the
        // buy block, with a cart icon only when showShop is on.
        if (bean.isIsBuy()){
            buyEndRl.setVisibility(View.VISIBLE);
            buyRl.setVisibility(View.GONE);
            gwcedImg.setVisibility(View.GONE);
            gwcImg.setVisibility(View.GONE);
        }else{
            buyEndRl.setVisibility(View.GONE);
            buyRl.setVisibility(View.VISIBLE);
            //按钮显示状态
            if (showShop){
                if (bean.isAddShop()){
                    gwcedImg.setVisibility(View.VISIBLE);
                    gwcImg.setVisibility(View.GONE);
                }else{
                    gwcedImg.setVisibility(View.GONE);
                    gwcImg.setVisibility(View.VISIBLE);
                }
            }else{
                gwcedImg.setVisibility(View.GONE);
                gwcImg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rows notified with a payload are bound here instead of by the two-argument convert.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, XszkBean.DataBean.ArticleDataBean bean, @NonNull List<? extends Object> payloads) {
        super.convert(holder, bean, payloads);
        // An empty payload list means a plain notify, so the whole row is rebound.
        if (payloads.isEmpty()){
            convert(holder,bean);
        }else {
            //修改购物车按钮样式
            String key=payloads.get(0).toString();
            // Repeats the buy-state logic of the full bind, so both places must be changed
            // together.
            if ("buyBook".equals(key)){
                RelativeLayout buyRl=holder.getView(R.id.buy_rl);
                RelativeLayout buyEndRl=holder.getView(R.id.buy_end_rl);
                ImageView gwcImg=holder.getView(R.id.gwc_check_img);
                ImageView gwcedImg=holder.getView(R.id.gwc_checked_img);
                if (bean.isIsBuy()){
                    buyEndRl.setVisibility(View.VISIBLE);
                    buyRl.setVisibility(View.GONE);
                    gwcedImg.setVisibility(View.GONE);
                    gwcImg.setVisibility(View.GONE);
                }else{
                    buyEndRl.setVisibility(View.GONE);
                    buyRl.setVisibility(View.VISIBLE);
                    if (showShop){
                        if (bean.isAddShop()){
                            gwcedImg.setVisibility(View.VISIBLE);
                            gwcImg.setVisibility(View.GONE);
                        }else{
                            gwcedImg.setVisibility(View.GONE);
                            gwcImg.setVisibility(View.VISIBLE);
                        }
                    }else {
                        gwcedImg.setVisibility(View.GONE);
                        gwcImg.setVisibility(View.GONE);
                    }

                }

            }else if ("addShop".equals(key)){
                // Toggles only the two cart icons, without checking showShop or the bought state.
                ImageView gwcImg=holder.getView(R.id.gwc_check_img);
                ImageView gwcedImg=holder.getView(R.id.gwc_checked_img);
                //修改加入购物车状态
                if (bean.isAddShop()){
                    gwcedImg.setVisibility(View.VISIBLE);
                    gwcImg.setVisibility(View.GONE);
                }else{
                    gwcedImg.setVisibility(View.GONE);
                    gwcImg.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}

/*
 * Binds each article of a list to a shop row: Glide loads the cover from the item's image address
 * into book_img, and the article name and new price are shown in synthesized bold.
 */
package com.renteren.adq.mvp.model.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.XszkBean;

public class ShopAdapter extends BaseQuickAdapter<XszkBean.DataBean.ArticleDataBean, BaseViewHolder> {

    public ShopAdapter(){
        super(R.layout.item_shop);
    }


    @Override
    protected void convert(BaseViewHolder helper, XszkBean.DataBean.ArticleDataBean item) {
        ImageView bookImg = helper.getView(R.id.book_img);
        TextView bookName = helper.getView(R.id.book_name_tv);
        TextView bookMoney = helper.getView(R.id.money_tv);
        ImageView delImg = helper.getView(R.id.del_img);
        Glide.with(getContext())
                .load(item.getImage())
                .into(bookImg);
        bookName.setText(item.getArticlename());
        // The empty string turns the price into text, so a numeric price is not taken as a string
        // resource id.
        bookMoney.setText(item.getNewPrice()+"");
        bookName.getPaint().setFakeBoldText(true);
        bookMoney.getPaint().setFakeBoldText(true);
    }
}

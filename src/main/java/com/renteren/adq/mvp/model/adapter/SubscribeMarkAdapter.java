/*
 * Binds subscribed books to rows with cover, title, author and two cost lines, each line hidden
 * unless its amount is above zero. On a full bind the item's visible flag decides whether the more
 * section is expanded, in which case a nested list shows the item's child entries through a
 * SubscribeSonMarkAdapter. A "sonMore" payload expands that section without rebinding the rest of
 * the row, building its own child adapter from getSonBeen.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.SubscribeMarkBean;

import java.util.List;

public class SubscribeMarkAdapter extends BaseQuickAdapter<SubscribeMarkBean.DataBeanX.DataBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Holds the child adapter made by the most recent full bind. The "sonMore" payload path makes
     * its own instance for the row being bound.
     */
    private SubscribeSonMarkAdapter mSonMarkAdapter;
    private String TAG="订阅适配器";

    public SubscribeMarkAdapter() {
        super(R.layout.item_subscribe_mark);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubscribeMarkBean.DataBeanX.DataBean item) {
//更多版块
        RelativeLayout mMoreRl = helper.getView(R.id.more_rl);
//收缩控制
        ImageView mXxImg = helper.getView(R.id.xx_img);
        ImageView mXsImg = helper.getView(R.id.xs_img);
//更多章节
        RecyclerView mMoreRv = helper.getView(R.id.more_rv);
//整体更多版块内容
        RelativeLayout mMoreSonRl = helper.getView(R.id.more_son_rl);

//查看更多最新变更
        ImageView mMoreImg = helper.getView(R.id.more_img);
        //适配更多章节
        mMoreRv.setHasFixedSize(true);
        // The inner list gets a new vertical LinearLayoutManager on every full bind of the row.
        mMoreRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // A child adapter is made even for collapsed rows, but it is set on the inner list only in
        // the expanded branch.
        mSonMarkAdapter = new SubscribeSonMarkAdapter();
        mSonMarkAdapter.setAnimationEnable(true);
        TextView mBookName = helper.getView(R.id.book_name);
        mBookName.getPaint().setFakeBoldText(true);
        TextView mCostMoney = helper.getView(R.id.cost_money);
        TextView mCostYdb = helper.getView(R.id.cost_ydb);
        if (item.getEglod() > 0) {
            mCostMoney.setVisibility(View.VISIBLE);
        } else {
            mCostMoney.setVisibility(View.GONE);
        }

        // Double.valueOf accepts the amount either as text or as a number; as text it must parse
        // as a decimal or valueOf throws.
        if (Double.valueOf(item.getLuckyMoney()) > 0) {
            mCostYdb.setVisibility(View.VISIBLE);
        } else {
            mCostYdb.setVisibility(View.GONE);
        }
        // The cost texts carry their currency suffix and are set even on a line that was just
        // hidden.
        helper.setText(R.id.book_name, item.getBookName())
                .setText(R.id.author_tv, item.getAuthor())
                .setText(R.id.cost_money,item.getEglod()+"三叶虫币")
                .setText(R.id.cost_ydb,item.getLuckyMoney()+"阅读币");
        ImageView bookImg = helper.getView(R.id.book_img);
        // Placeholder and error share the default cover, so a slow, missing or failed image shows
        // the same picture.
        Glide.with(getContext())
                .load(item.getBookImage())
                .placeholder(R.mipmap.ic_defult_book_img)
                .error(R.mipmap.ic_defult_book_img)
                .into(bookImg);


        if (item.isVisible()) {
            mMoreRl.setVisibility(View.VISIBLE);
            mXxImg.setVisibility(View.GONE);
            mXsImg.setVisibility(View.VISIBLE);
            // Child data goes into the adapter before it is attached to the inner list.
            mSonMarkAdapter.setNewData(item.getSonBeen());
            mMoreRv.setAdapter(mSonMarkAdapter);
            // isHaveInfo controls the inner more_son_rl block only while the section is expanded.
            if (item.isHaveInfo()) {
                mMoreSonRl.setVisibility(View.VISIBLE);
            } else {
                mMoreSonRl.setVisibility(View.GONE);
            }
        } else {
            // Collapsing only hides the container; the inner list keeps the adapter it last had.
            mMoreRl.setVisibility(View.GONE);
            mXxImg.setVisibility(View.VISIBLE);
            mXsImg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SubscribeMarkBean.DataBeanX.DataBean item, List<?> payloads) {
        // The super call runs first; with no payloads the row gets a full bind, otherwise every
        // payload is turned into a string and checked.
        super.convert(helper, item, payloads);
        if (payloads.isEmpty()) {
            convert(helper, item);
        } else {
//更多版块
            RelativeLayout mMoreRl = helper.getView(R.id.more_rl);
//收缩控制
            ImageView mXxImg = helper.getView(R.id.xx_img);
            ImageView mXsImg = helper.getView(R.id.xs_img);
//更多章节
            RecyclerView mMoreRv = helper.getView(R.id.more_rv);
//整体更多版块内容
            RelativeLayout mMoreSonRl = helper.getView(R.id.more_son_rl);
            for (Object payload : payloads) {
                String pyalo = String.valueOf(payload);
                // Only "sonMore" acts, and it only expands; hiding the section again goes through
                // a full bind with the visible flag off.
                if ("sonMore".equals(pyalo)) {

                    mMoreRl.setVisibility(View.VISIBLE);
                    mXxImg.setVisibility(View.GONE);
                    mXsImg.setVisibility(View.VISIBLE);

                    SubscribeSonMarkAdapter sonAdapter = new SubscribeSonMarkAdapter();
                    sonAdapter.setAnimationEnable(true);
                    sonAdapter.setNewData(item.getSonBeen());
                    mMoreRv.setAdapter(sonAdapter);
                    if (item.isHaveInfo()) {
                        mMoreSonRl.setVisibility(View.VISIBLE);
                    } else {
                        mMoreSonRl.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}

/*
 * Renders given-away books, each row showing name, a summary line of free chapters with received
 * and total counts, purchase time and cover. Each row can also show a nested list of receivers. On
 * every bind a fresh ComplimentarySonMarkAdapter is built, but it is filled and attached only when
 * the item reports itself visible; otherwise the nested container is hidden.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.GivenFreeReceivedBean;
import com.renteren.adq.mvp.model.bean.MyComplimentaryBean;

import java.util.List;

public class ComplimentaryMarkAdapter extends BaseQuickAdapter<MyComplimentaryBean.DataBeanX.DataBean, BaseViewHolder>
        implements LoadMoreModule {
    /**
     * Holds only the adapter built by the most recent convert call; each expanded row keeps its
     * own instance through setAdapter on its nested RecyclerView.
     */
    private ComplimentarySonMarkAdapter mSonMarkAdapter;
    private List<GivenFreeReceivedBean.DataBeanX.DataBean> sonBeen;
    private int id;

    public ComplimentaryMarkAdapter() {
        super(R.layout.item_complimentary);
    }

    public void setSonBeen(List<GivenFreeReceivedBean.DataBeanX.DataBean> sonBeen) {
        this.sonBeen = sonBeen;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyComplimentaryBean.DataBeanX.DataBean item) {
        RelativeLayout moreRl = holder.getView(R.id.more_rl);
        RecyclerView moreRv = holder.getView(R.id.more_rv);
        moreRv.setHasFixedSize(true);
        moreRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mSonMarkAdapter = new ComplimentarySonMarkAdapter();
        mSonMarkAdapter.setAnimationEnable(true);
        // The content line is free info, two spaces, then received/total; for example free info
        // "1-5", received 2 and free number 10 give "赠阅章节： 1-5  2/10".
        holder.setText(R.id.book_name, item.getBookName())
                .setText(R.id.content_tv, "赠阅章节： " + item.getFreeInfo() + "  "+ item.getReceived()+ "/" +item.getFreeNum())
                .setText(R.id.time_tv, item.getBuyTime());
        ImageView img = holder.getView(R.id.book_img);
        Glide.with(getContext())
                .load(item.getBookImage())
                .into(img);
        // Rows are recycled, so the GONE branch is needed to hide a container left visible by an
        // earlier expanded item; the nested data comes from the item itself.
        if (item.isVisible()){
            moreRl.setVisibility(View.VISIBLE);
            mSonMarkAdapter.setNewData(item.getSonBeen());
            moreRv.setAdapter(mSonMarkAdapter);
        }else {
            moreRl.setVisibility(View.GONE);
        }
    }
}

/*
 * Binds tag search results into item_search_tag_list rows: a bold book name, an HTML-rendered
 * intro, the author's name and photo, a book cover, and a horizontal strip of up to three labels.
 * For each row, convert builds a fresh FlowAdapter and a horizontal LinearLayoutManager for the
 * nested tag_rv list. It drops empty labels and hands the first three that remain to that
 * FlowAdapter. The flowBeen, newFlowBeen and mAdapter fields are replaced on every bind, so they
 * only ever describe the row bound last.
 */
package com.renteren.adq.mvp.model.adapter.search;

import android.text.Html;
import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.search.SearchTagListBean;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchTagListAdapter extends BaseQuickAdapter<SearchTagListBean.DataBean, BaseViewHolder> {
    private List<String> flowBeen;
    private FlowAdapter mAdapter;
    private List<String> newFlowBeen;

    public SearchTagListAdapter() {
        super(R.layout.item_search_tag_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchTagListBean.DataBean item) {
        TextView bookNameTv = helper.getView(R.id.book_name_tv);
        bookNameTv.setText(item.getBookname());
        TextPaint textPaint = bookNameTv.getPaint();
        textPaint.setFakeBoldText(true);
        // Html.fromHtml parses the intro's markup into styled text, so tags in it are rendered
        // rather than shown as written.
        helper.setText(R.id.book_introduce_tv, Html.fromHtml(item.getIntro())).setText(R.id.author_name_tv, item.getAuthor());

        RoundImageView authorImg = helper.getView(R.id.author_img);
        Glide.with(getContext())
                .load(item.getPhoto())
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(authorImg);

        // The cover has its own placeholder, shown while it loads and kept if the load fails.
        ImageView bookImg = helper.getView(R.id.book_img);
        Glide.with(getContext())
                .load(item.getPic())
                .placeholder(R.mipmap.ic_defult_book_img)
                .error(R.mipmap.ic_defult_book_img)
                .into(bookImg);

        RecyclerView mRecyclerView = helper.getView(R.id.tag_rv);
        // A new adapter and layout manager on each bind keep this row's labels apart from those of
        // the row it was recycled from.
        mAdapter = new FlowAdapter();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        flowBeen = new ArrayList<>();
        newFlowBeen = new ArrayList<>();
        mRecyclerView.setAdapter(mAdapter);
        // Labels rejected by StringUtils.isEmpty are skipped, so [a, "", b] leaves [a, b].
        if (item.getLabel() != null && item.getLabel().size() > 0) {
            for (String mDataBean : item.getLabel()) {
                if (!StringUtils.isEmpty(mDataBean)) {
                    flowBeen.add(mDataBean);
                }
            }
            // Labels are filled in only when at least one non-empty label remains.
            if (flowBeen.size() > 0) {
                if (flowBeen.size() > 3) {
                    // only the first three tags are shown
                    for (int i = 0; i < flowBeen.size(); i++) {
                        // With five labels a to e, i runs from 0 to 4 but only 0, 1 and 2 pass,
                        // giving [a, b, c].
                        if (i <= 2) {
                            newFlowBeen.add(flowBeen.get(i));
                        }
                    }
                    // setNewData makes the trimmed list the FlowAdapter's data.
                    mAdapter.setNewData(newFlowBeen);
                    mRecyclerView.setAdapter(mAdapter);
                } else {
                    // With three or fewer labels, every one is copied in order, so [a, b] stays
                    // [a, b].
                    for (String mDataBean : flowBeen) {
                        newFlowBeen.add(mDataBean);
                    }
                    mAdapter.setNewData(newFlowBeen);
                    mRecyclerView.setAdapter(mAdapter);
                }
            }
        }
    }
}

/*
 * Binds recommended-book search results into item_search_rxzp rows with a title, an HTML-parsed
 * intro, the author's name and avatar, a rounded cover, a rank badge on the first three rows and a
 * horizontal strip of up to three tag labels. The badges depend on the count passed to setSize.
 * size starts at 0, and 0 hides every badge. Each convert call builds a new FlowAdapter and new
 * label lists for its row and stores them in the instance fields, so those fields only reflect the
 * most recently bound row.
 */
package com.renteren.adq.mvp.model.adapter.search;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.SearchBean;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Describe: 推荐书籍
 */
public class SearchTjAdapter extends BaseQuickAdapter<SearchBean.DataBean.BookBean, BaseViewHolder> {
    /**
     * Replaced on every convert call, so it belongs to whichever row was bound last.
     */
    private FlowAdapter mAdapter;
    /**
     * Result count that drives the rank badges. 0 hides them and any positive count shows badges
     * at positions 0 to 2. Negative values match no branch, so visibility is left as it was.
     */
    private int size = 0;
    private List<String> flowBeen;
    private List<String> newFlowBeen;
    public SearchTjAdapter() {

        super(R.layout.item_search_rxzp);
    }

    /**
     * Call this with the result count before the rows are bound, because convert reads it for
     * every row and this setter does not re-bind rows already shown.
     */
    public void setSize(int size) {
        this.size = size;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchBean.DataBean.BookBean bookBean) {

        TextView bookNameTv = baseViewHolder.getView(R.id.book_name_tv);
        bookNameTv.setText(bookBean.getBookname());
        bookNameTv.getPaint().setFakeBoldText(true);

        // The intro is trimmed before HTML parsing so surrounding whitespace does not show as
        // blank space in the row.
        baseViewHolder
                .setText(R.id.book_introduce_tv, Html.fromHtml(bookBean.getIntro().trim()))
                .setText(R.id.author_name_tv, bookBean.getAuthor());

        RoundImageView authorIv = baseViewHolder.getView(R.id.author_img);
        Glide.with(getContext())
                .load(bookBean.getPhoto())
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(authorIv);

        ImageView bookImgIv = baseViewHolder.getView(R.id.book_img);
        // Rounds the loaded cover bitmap with a 12-pixel corner radius.
        RequestOptions bookIv = RequestOptions.bitmapTransform(new RoundedCorners(12));
        Glide.with(getContext()).load(bookBean.getPic())
                .placeholder(R.mipmap.ic_defult_book_img)
                .error(R.mipmap.ic_defult_book_img)
                .apply(bookIv)
                .into(bookImgIv);

        RelativeLayout topRl = baseViewHolder.getView(R.id.top_rl);
        ImageView topOneIv = baseViewHolder.getView(R.id.top_one_img);
        ImageView topTwoIv = baseViewHolder.getView(R.id.top_two_img);
        ImageView topThreeIv = baseViewHolder.getView(R.id.top_three_img);
        // Picks which of the three badges this row shows. For example, position 1 shows only the
        // second badge.
        int itemPosition =  baseViewHolder.getAdapterPosition();


        // With one or two results only positions 0 to 2 are handled here.
        if (size > 0 && size < 3) {
            if (itemPosition == 0) {
                topRl.setVisibility(View.VISIBLE);
                topOneIv.setVisibility(View.VISIBLE);
                topTwoIv.setVisibility(View.GONE);
                topThreeIv.setVisibility(View.GONE);
            } else if (itemPosition == 1) {
                topRl.setVisibility(View.VISIBLE);
                topOneIv.setVisibility(View.GONE);
                topTwoIv.setVisibility(View.VISIBLE);
                topThreeIv.setVisibility(View.GONE);
            } else if (itemPosition == 2) {
                topRl.setVisibility(View.VISIBLE);
                topOneIv.setVisibility(View.GONE);
                topTwoIv.setVisibility(View.GONE);
                topThreeIv.setVisibility(View.VISIBLE);
            }
        } else if (size == 0) {
            // No results: the whole badge container is hidden whatever the position.
            topRl.setVisibility(View.GONE);
        } else if (size >= 3) {
            // With three or more results, positions 0, 1 and 2 get the first, second and third
            // badge. Every later row hides the container, so a recycled view from a top row loses
            // its badge.
            if (itemPosition == 0) {
                topRl.setVisibility(View.VISIBLE);
                topOneIv.setVisibility(View.VISIBLE);
                topTwoIv.setVisibility(View.GONE);
                topThreeIv.setVisibility(View.GONE);
            } else if (itemPosition == 1) {
                topRl.setVisibility(View.VISIBLE);
                topOneIv.setVisibility(View.GONE);
                topTwoIv.setVisibility(View.VISIBLE);
                topThreeIv.setVisibility(View.GONE);
            } else if (itemPosition == 2) {
                topRl.setVisibility(View.VISIBLE);
                topOneIv.setVisibility(View.GONE);
                topTwoIv.setVisibility(View.GONE);
                topThreeIv.setVisibility(View.VISIBLE);
            } else {
                topRl.setVisibility(View.GONE);
            }
        }

        //adapter
        RecyclerView tagRv = baseViewHolder.getView(R.id.tag_rv);
        // A fresh tag adapter and horizontal layout manager are made on each bind, so a recycled
        // row never shows another book's tags.
        mAdapter = new FlowAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        tagRv.setLayoutManager(manager);
        tagRv.setAdapter(mAdapter);
        flowBeen = new ArrayList<>();
        newFlowBeen = new ArrayList<>();

        // When the label list is null or empty, the new FlowAdapter gets no data and the strip
        // stays blank.
        if (bookBean.getLabel() != null && bookBean.getLabel().size() > 0) {
            flowBeen = bookBean.getLabel();
            // Entries flagged by StringUtils.isEmpty are removed through the iterator, which
            // avoids the ConcurrentModificationException that removing inside a for-each loop
            // would raise.
            Iterator<String> flowIterator = flowBeen.iterator();
            while (flowIterator.hasNext()) {
                if (StringUtils.isEmpty(flowIterator.next())) {
                    flowIterator.remove();
                }
            }

            if (flowBeen.size() > 0) {
                if (flowBeen.size() > 3) {
                    // Keeps only indices 0 to 2. With five labels A to E, the strip receives A, B
                    // and C.
                    for (int i = 0; i <flowBeen.size() ; i++) {
                        if (i <= 2) {
                            newFlowBeen.add(flowBeen.get(i));
                        }
                    }
                    mAdapter.setNewData(newFlowBeen);
                    tagRv.setAdapter(mAdapter);
                }else{
                    for (String flowBean : flowBeen) {
                        newFlowBeen.add(flowBean);
                    }
                    mAdapter.setNewData(newFlowBeen);
                    tagRv.setAdapter(mAdapter);
                }
            }
        }
    }
}

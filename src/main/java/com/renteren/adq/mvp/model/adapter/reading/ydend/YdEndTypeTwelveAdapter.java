/*
 * Binds a featured book to a row with a round author avatar, a rounded cover, a bold title, the
 * author, an HTML intro and a horizontal strip of up to three genre tags. On each bind it builds a
 * fresh ReadingFlowAdapter, drops the labels that StringUtils.isEmpty rejects, and hands the first
 * three remaining labels to the tag strip.
 */
package com.renteren.adq.mvp.model.adapter.reading.ydend;

import android.text.Html;
import android.widget.ImageView;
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
import com.renteren.adq.mvp.model.adapter.reading.ReadingFlowAdapter;
import com.renteren.adq.mvp.model.bean.EndBean;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class YdEndTypeTwelveAdapter extends BaseQuickAdapter<EndBean.DataBean.ArrBean, BaseViewHolder> {
    /**
     * mFlowBeen, mNewFlowBeen and mFlowAdapter are overwritten on every convert call, so they only
     * hold the state of the most recently bound row.
     */
    private List<String> mFlowBeen;
    private List<String> mNewFlowBeen;
    private ReadingFlowAdapter mFlowAdapter;

    public YdEndTypeTwelveAdapter() {
        super(R.layout.item_end_type_twelve_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, EndBean.DataBean.ArrBean item) {
        ImageView imgBook = helper.getView(R.id.book_img);
        RoundImageView imgHead = helper.getView(R.id.author_head_ing);
        Glide.with(getContext()).load(item.getUimage()).into(imgHead);

        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(12));
        Glide.with(getContext())
                .load(item.getImage())
                .apply(requestOptions)
                .into(imgBook);

        TextView bookName = helper.getView(R.id.book_name);
        bookName.getPaint().setFakeBoldText(true);//字体加粗

        helper.setText(R.id.book_name, item.getAname())
                .setText(R.id.book_author, item.getAuthor())
                .setText(R.id.book_introduce, Html.fromHtml(item.getIntro()));

        //书籍流派标签
        RecyclerView recyclerView = helper.getView(R.id.tag_rv);
        // A new tag adapter and horizontal layout manager are attached on each bind, so a recycled
        // row starts with an empty strip rather than its previous item's tags.
        mFlowAdapter = new ReadingFlowAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mFlowAdapter);
        mFlowBeen = new ArrayList<>();
        mNewFlowBeen = new ArrayList<>();
        // A null or empty label list skips filtering and leaves the strip empty.
        if (item.getLabel() != null && item.getLabel().size() > 0) {
            for (String label : item.getLabel()) {
                if (!StringUtils.isEmpty(label)) {
                    mFlowBeen.add(label);
                }
            }
            // If no non-blank label remains, the tag list keeps the empty adapter set above.
            if (mFlowBeen.size() > 0) {
                // Only indexes 0 to 2 are copied. For example, labels ["都市","","玄幻","言情","悬疑"]
                // filter down to four and show 都市, 玄幻 and 言情.
                if (mFlowBeen.size() > 3) {
                    for (int i = 0; i < mFlowBeen.size(); i++) {
                        if (i <= 2) {
                            mNewFlowBeen.add(mFlowBeen.get(i));
                        }
                    }
                    // setNewData replaces the adapter's list with the trimmed labels.
                    mFlowAdapter.setNewData(mNewFlowBeen);
                    recyclerView.setAdapter(mFlowAdapter);
                } else {
                    for (String flowStr : mFlowBeen) {
                        mNewFlowBeen.add(flowStr);
                    }
                    mFlowAdapter.setNewData(mNewFlowBeen);
                    recyclerView.setAdapter(mFlowAdapter);
                }
            }
        }
    }
}

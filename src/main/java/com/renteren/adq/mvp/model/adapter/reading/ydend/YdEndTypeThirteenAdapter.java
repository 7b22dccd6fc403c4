/*
 * Binds a book item to a row with its cover, the author's round avatar, the book name, the author,
 * and up to three label chips. Labels from item.getLabel() fill three fixed slots in order, and
 * any slot without a label is hidden.
 */
package com.renteren.adq.mvp.model.adapter.reading.ydend;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.EndBean;

public class YdEndTypeThirteenAdapter extends BaseQuickAdapter<EndBean.DataBean.ArrBean, BaseViewHolder> {
    public YdEndTypeThirteenAdapter() {
        super(R.layout.item_end_type_thirteen_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, EndBean.DataBean.ArrBean item) {

        ImageView img = helper.getView(R.id.book_img);
       RoundImageView authorImg = helper.getView(R.id.author_img);
        Glide.with(getContext()).load(item.getImage()).into(img);
        // The avatar comes from getUimage, which is separate from the book cover in getImage.
        Glide.with(getContext()).load(item.getUimage()).into(authorImg);
        helper.setText(R.id.book_name, item.getAname())
                .setText(R.id.book_author, item.getAuthor());
        //标签1
        RelativeLayout rlOne = helper.getView(R.id.one_flow_rl);
        //标签2
        RelativeLayout rlTwo = helper.getView(R.id.two_flow_rl);
        //标签3
        RelativeLayout rlThree = helper.getView(R.id.three_flow_rl);
        // getLabel() must return a non-null list. Each branch sets all three slots because
        // recycled rows keep the previous item's visibility. For ["a","b","c","d"] the third
        // branch shows a, b and c and drops d.
        if (item.getLabel().size() == 1) {
            helper.setText(R.id.one_flow_tv, item.getLabel().get(0));
            rlOne.setVisibility(View.VISIBLE);
            rlTwo.setVisibility(View.GONE);
            rlThree.setVisibility(View.GONE);

        } else if (item.getLabel().size() == 2) {
            helper.setText(R.id.one_flow_tv, item.getLabel().get(0));
            helper.setText(R.id.two_flow_tv, item.getLabel().get(1));
            rlOne.setVisibility(View.VISIBLE);
            rlTwo.setVisibility(View.VISIBLE);
            rlThree.setVisibility(View.GONE);

        } else if (item.getLabel().size() >= 3) {
            helper.setText(R.id.one_flow_tv, item.getLabel().get(0));
            helper.setText(R.id.two_flow_tv, item.getLabel().get(1));
            helper.setText(R.id.three_flow_tv, item.getLabel().get(2));
            rlOne.setVisibility(View.VISIBLE);
            rlTwo.setVisibility(View.VISIBLE);
            rlThree.setVisibility(View.VISIBLE);
        } else {
            rlOne.setVisibility(View.GONE);
            rlTwo.setVisibility(View.GONE);
            rlThree.setVisibility(View.GONE);
        }
    }
}

/*
 * Binds each serialization ArrBeanX to an item_novel_type_three row with name, author and
 * introduction text, a cover with 12 px rounded corners, and up to three label slots. convert
 * fills the text first and then starts the cover load. It then chooses how many label containers
 * to show from the size of the label list, filling each shown slot from the list in order.
 */
package com.renteren.adq.mvp.model.adapter.reading.ydseralization;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.serialization.NewYdSerializationBean;

public class YdSerializationTypeThreeAdapter extends BaseQuickAdapter<NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX,
        BaseViewHolder> {

    public YdSerializationTypeThreeAdapter() {
        super(R.layout.item_novel_type_three);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX item) {
        helper.setText(R.id.book_name_tv,item.getBookName())
                .setText(R.id.author_name_tv,item.getAuthor())
                .setText(R.id.book_introduce_tv,item.getBookIntro());
        TextView bookNameTv=helper.getView(R.id.book_name_tv);
        ImageView bookImg = helper.getView(R.id.book_img);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(12));
        Glide.with(getContext()).load(item.getImage()).apply(requestOptions).into(bookImg);
        RelativeLayout oneFlowRl = helper.getView(R.id.one_flow_rl);
        RelativeLayout twoFlowRl = helper.getView(R.id.two_flow_rl);
        RelativeLayout threeFlowRl = helper.getView(R.id.three_flow_rl);
        // Every branch sets the visibility of all three containers, since a recycled row may still
        // carry labels from the item bound before it.
        if (item.getLabel().size() == 1){
            helper.setText(R.id.one_flow_tv,item.getLabel().get(0));
            oneFlowRl.setVisibility(View.VISIBLE);
            twoFlowRl.setVisibility(View.GONE);
            threeFlowRl.setVisibility(View.GONE);
        }else if(item.getLabel().size()==2){
            helper.setText(R.id.one_flow_tv,item.getLabel().get(0)).
                    setText(R.id.two_flow_tv,item.getLabel().get(1));
            oneFlowRl.setVisibility(View.VISIBLE);
            twoFlowRl.setVisibility(View.VISIBLE);
            threeFlowRl.setVisibility(View.GONE);
        } else if (item.getLabel().size() >=3){
            helper.setText(R.id.one_flow_tv,item.getLabel().get(0)).
                    setText(R.id.two_flow_tv,item.getLabel().get(1)).
                    setText(R.id.three_flow_tv,item.getLabel().get(2));
            oneFlowRl.setVisibility(View.VISIBLE);
            twoFlowRl.setVisibility(View.VISIBLE);
            threeFlowRl.setVisibility(View.VISIBLE);
        }else {
            oneFlowRl.setVisibility(View.GONE);
            twoFlowRl.setVisibility(View.GONE);
            threeFlowRl.setVisibility(View.GONE);
        }
    }

}

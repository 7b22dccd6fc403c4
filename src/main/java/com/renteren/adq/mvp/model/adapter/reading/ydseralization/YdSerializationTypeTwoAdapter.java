/*
 * Binds each serialization ArrBeanX to an item_serialization_type_rv_two row with a cover with 12
 * px rounded corners, name, author and introduction text, and up to three label slots. convert
 * starts the cover load first, then sets the text. It then shows one container per label, up to
 * three, filling the slots from the list in order. The result matches
 * YdSerializationTypeThreeAdapter apart from the layout, the author view id and the order of the
 * steps.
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

public class YdSerializationTypeTwoAdapter extends BaseQuickAdapter<NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX, BaseViewHolder> {

    public YdSerializationTypeTwoAdapter() {
        super(R.layout.item_serialization_type_rv_two);
    }
    @Override
    protected void convert(BaseViewHolder helper, NewYdSerializationBean.DataBeanX.DataBean.ArrBeanX item) {
        ImageView bookImg = helper.getView(R.id.book_img);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(12));
        Glide.with(getContext()).load(item.getImage()).apply(requestOptions).into(bookImg);
        RelativeLayout oneFlowRl = helper.getView(R.id.one_flow_rl);
        RelativeLayout twoFlowRl = helper.getView(R.id.two_flow_rl);
        RelativeLayout threeFlowRl = helper.getView(R.id.three_flow_rl);
        TextView bookNameTv = helper.getView(R.id.book_name_tv);
        helper.setText(R.id.book_name_tv,item.getBookName())
                .setText(R.id.book_author_tv,item.getAuthor())
                .setText(R.id.book_introduce_tv,item.getBookIntro());
        // Every branch sets all three containers, because a reused row may still show labels from
        // the item it displayed before.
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

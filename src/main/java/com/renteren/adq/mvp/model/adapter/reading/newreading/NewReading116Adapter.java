/*
 * Binds one discount-style row per ArrBean: a background color that alternates with adapter
 * position, the title, a day count worked out from the row's start and end times, and a nested
 * list of entries shown by a fresh NewReading116DetailsAdapter. Tapping the discount area opens a
 * screen chosen by the row's type, with the same mapping as the 114 row. Each inner entry handles
 * its own tap.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.mvp.ui.activity.SpecialDetailsActivity;
import com.renteren.adq.mvp.ui.activity.TimeLimitDiscountActivity;

/**
 * 限时折扣 一张大图 下排三大块
 */
public class NewReading116Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean, BaseViewHolder> {

    /**
     * Replaced on every bind, so it refers to the inner adapter of the row bound last.
     */
    private NewReading116DetailsAdapter mAdapter;

    public NewReading116Adapter() {
        super(R.layout.item_novel_116_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean arrBean) {
        ImageView imgBg = helper.getView(R.id.bg_img);
        TextView titleTv = helper.getView(R.id.title_tv);
        TextView timeTv = helper.getView(R.id.time_tv);
        RelativeLayout discountRL = helper.getView(R.id.discount_rl);
        // Only a background color is set on the ImageView, with no image loaded; odd positions get
        // the first color and even positions the second.
        if (helper.getAdapterPosition() % 2 == 1) {
            imgBg.setBackgroundColor(Color.parseColor("#7B7B9A"));
        } else {
            imgBg.setBackgroundColor(Color.parseColor("#AE7588"));
        }
        titleTv.setText(arrBean.getTitle());
        // The span is divided by 24*60*60 = 86400, which yields days when both times are in
        // seconds, e.g. 172800 gives "2"; with integer getters the division drops any part day.
        timeTv.setText("" + (arrBean.getEndtime() - arrBean.getStarttime()) / 24 / 60 / 60);
        RecyclerView rv = helper.getView(R.id.rv);
        // A fresh inner adapter on each bind keeps a recycled holder from showing the entries of
        // its earlier row.
        mAdapter = new NewReading116DetailsAdapter();
        mAdapter.setAnimationEnable(true);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Unlike the 114 row, every entry is listed with no cap of three. With null or empty data,
        // any inner adapter from an earlier bind is detached.
        if (arrBean.getData() != null && arrBean.getData().size() > 0) {
            mAdapter.setNewData(arrBean.getData());
            rv.setAdapter(mAdapter);
        } else {
            rv.setAdapter(null);
        }

        discountRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 0 and 3 open special details with hid and title and differ only in
                // isShowZt; type 2 opens the discount screen with the jump URL; any other type
                // does nothing.
                int type = arrBean.getType();
                switch (type) {//0普通专题1小说榜单2限时折扣3订阅专题
                    case 0:
                        Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                        intent.putExtra("titleId", "" + arrBean.getHid());
                        intent.putExtra("title", arrBean.getTitle());
                        intent.putExtra("isShowZt", false);
                        getContext().startActivity(intent);
                        break;
                    case 1:
                        break;
                    case 2:
                        Intent intent2 = new Intent(getContext(), TimeLimitDiscountActivity.class);
                        intent2.putExtra("url", arrBean.getJump());
                        getContext().startActivity(intent2);
                        break;
                    case 3:
                        Intent intent1 = new Intent(getContext(), SpecialDetailsActivity.class);
                        intent1.putExtra("titleId", "" + arrBean.getHid());
                        intent1.putExtra("title", arrBean.getTitle());
                        intent1.putExtra("isShowZt", true);
                        getContext().startActivity(intent1);
                        break;
                }
            }
        });
    }
}

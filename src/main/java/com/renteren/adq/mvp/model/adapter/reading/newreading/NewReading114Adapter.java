/*
 * Binds one row per ArrBean: a title, a background that alternates with adapter position, up to
 * three cover images and a nested vertical list of entries shown by a fresh
 * NewReading114DetailsAdapter. The cover slots and the inner list both read the same getData()
 * list, so slot N and inner item N show the same entry. Tapping the more area opens a screen
 * chosen by the row's type. Taps on single entries are handled by the inner adapter, not here.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.mvp.ui.activity.SpecialDetailsActivity;
import com.renteren.adq.mvp.ui.activity.TimeLimitDiscountActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 三小块排列三排
 * 包括限时折扣 专题推荐
 */
public class NewReading114Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean, BaseViewHolder> {

    /**
     * Replaced on every bind, so it always refers to the inner adapter of the row bound most
     * recently, not to any particular row.
     */
    private NewReading114DetailsAdapter mAdapter;

    public NewReading114Adapter() {
        super(R.layout.item_novel_114_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean arrBean) {
        TextView titleTv = helper.getView(R.id.title_tv);
        titleTv.setText(arrBean.getTitle());
        RecyclerView rv = helper.getView(R.id.rv);
        RelativeLayout moreRL = helper.getView(R.id.more_rl);
        ImageView bgImg = helper.getView(R.id.bg_img);
        ImageView oneImg = helper.getView(R.id.one_img);
        ImageView twoImg = helper.getView(R.id.two_img);
        ImageView threeImg = helper.getView(R.id.three_img);
        titleTv.setText(arrBean.getTitle());
        // Odd positions get the first background and even ones the second, e.g. positions 0, 1, 2
        // get two, one, two; a holder with no position (-1) gives -1 % 2 == -1 in Java and falls
        // to the second.
        if (helper.getAdapterPosition() % 2 == 1) {
            Glide.with(getContext()).load(R.mipmap.ic_114_bg_one).into(bgImg);
        } else {
            Glide.with(getContext()).load(R.mipmap.ic_114_bg_two).into(bgImg);
        }
        // A new inner adapter on each bind gives a recycled holder a list built only from the new
        // row's data.
        mAdapter = new NewReading114DetailsAdapter();
        mAdapter.setAnimationEnable(true);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // When data is null or empty, all three cover slots are hidden and any inner adapter from
        // an earlier bind is detached.
        if (arrBean.getData() != null && arrBean.getData().size() > 0) {
            // Every branch sets all three visibilities because holders are recycled: a slot hidden
            // for a one-entry row must be shown again when the holder is reused for a three-entry
            // row; e.g. size 2 shows one_img and two_img and hides three_img.
            if (arrBean.getData().size() == 1) {
                oneImg.setVisibility(View.VISIBLE);
                twoImg.setVisibility(View.GONE);
                threeImg.setVisibility(View.GONE);
                Glide.with(getContext()).load(arrBean.getData().get(0).getImage()).into(oneImg);
            } else if (arrBean.getData().size() == 2) {
                oneImg.setVisibility(View.VISIBLE);
                twoImg.setVisibility(View.VISIBLE);
                threeImg.setVisibility(View.GONE);
                Glide.with(getContext()).load(arrBean.getData().get(0).getImage()).into(oneImg);
                Glide.with(getContext()).load(arrBean.getData().get(1).getImage()).into(twoImg);
            } else if (arrBean.getData().size() >= 3) {
                oneImg.setVisibility(View.VISIBLE);
                twoImg.setVisibility(View.VISIBLE);
                threeImg.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(arrBean.getData().get(0).getImage()).into(oneImg);
                Glide.with(getContext()).load(arrBean.getData().get(1).getImage()).into(twoImg);
                Glide.with(getContext()).load(arrBean.getData().get(2).getImage()).into(threeImg);
            }
            // Entries past the third are dropped from the inner list, e.g. five entries give
            // subList(0, 3) with indices 0 to 2; subList is a view backed by the bean's list, not
            // a copy.
            if (arrBean.getData().size() >= 3) {
                List<NewReadingBean.DataBeanX.ArrBean.DataBean> list = new ArrayList<>();
                list = arrBean.getData().subList(0, 3);
                mAdapter.setNewData(list);
                rv.setAdapter(mAdapter);
            } else {
                mAdapter.setNewData(arrBean.getData());
                rv.setAdapter(mAdapter);
            }
        } else {
            oneImg.setVisibility(View.GONE);
            twoImg.setVisibility(View.GONE);
            threeImg.setVisibility(View.GONE);
            rv.setAdapter(null);
        }

        // A new listener is set on each bind and captures this row's arrBean, replacing the one
        // from the holder's earlier row.
        moreRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 0 and 3 both open the special details screen with the hid and title, and
                // differ only in the isShowZt flag (false and true); type 2 opens the discount
                // screen with the row's jump URL; 1 and any other value do nothing.
                int type = arrBean.getType();
                switch (type) {//0普通专题1小说榜单2限时折扣3订阅专题
                    case 0:
                        Intent intent = new Intent(getContext(), SpecialDetailsActivity.class);
                        // Prefixing "" turns the hid into a String extra, e.g. 42 becomes "42", so
                        // the receiving screen must read it as a string.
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

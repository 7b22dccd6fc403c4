/*
 * Feeds banner pages from ByBannerBean items. Each page is inflated from one layout and shows a
 * title, up to three notice lines, and a bottom image.
 */
package com.renteren.adq.mvp.model.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.cbrecharge.ByBannerBean;
import com.renteren.adq.utils.StringUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ByOneBannerAdapter extends BannerAdapter<ByBannerBean, BannerViewHolder> {

    private Context mContext;

    public ByOneBannerAdapter(Context context, List<ByBannerBean> datas){
        super(datas);
        mContext=context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup viewGroup, int i) {
        // BannerUtils inflates the page layout against the banner's view group, and the holder is
        // built on that view.
        BannerViewHolder holder=new BannerViewHolder(BannerUtils.getView(viewGroup,R.layout.item_by_banner_one));
        return holder;
    }

    @Override
    public void onBindView(BannerViewHolder bannerViewHolder, ByBannerBean myBannerBean, int i, int i1) {
        bannerViewHolder.titleTv.setText(myBannerBean.getTitle());
        bannerViewHolder.oneNoticeTv.setText(myBannerBean.getOneNotice());
        // Visibility is set in both branches, so a recycled page that hid this line shows it again
        // when the next item has text. The first and third lines are always set.
        if(StringUtils.isEmpty(myBannerBean.getTwoNotice())){
            bannerViewHolder.twoNoticeTv.setVisibility(View.GONE);
        }else{
            bannerViewHolder.twoNoticeTv.setVisibility(View.VISIBLE);
            bannerViewHolder.twoNoticeTv.setText(myBannerBean.getTwoNotice());
        }
        bannerViewHolder.threeNoticeTv.setText(myBannerBean.getThreeNotice());
        // The bean's id is passed straight to setImageResource, so it must be a valid image
        // resource id.
        bannerViewHolder.bottomImg.setImageResource(myBannerBean.getId());
    }

}

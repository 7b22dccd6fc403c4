/*
 * Binds audition book items into cards half the screen wide, scaling each cover's height to keep
 * its source aspect ratio, and supports paged loading through LoadMoreModule. convert sets the
 * intro text, resizes the image view from the item's stored image size, then loads the cover at
 * exactly that size.
 */
package com.renteren.adq.mvp.model.adapter.listenbook;

import android.text.Html;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookAuditionBean;
import com.yalantis.ucrop.util.ScreenUtils;

import org.jetbrains.annotations.NotNull;

public class ListenBookAuditionAdapter extends BaseQuickAdapter<ListenBookAuditionBean.DataBean, BaseViewHolder>
        implements LoadMoreModule {
    public ListenBookAuditionAdapter() {
        super(R.layout.item_listen_book_audition);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ListenBookAuditionBean.DataBean item) {
        ImageView bookImg = helper.getView(R.id.book_img);//书籍图片
        // The label is rendered bold, enlarged and monospaced in front of the intro, inside one
        // HTML run.
        helper.setText(R.id.book_introduce_tv,        Html.fromHtml("<font><big><b><tt>" + item.getLabel() + "</tt></b></big>" + item.getIntro() + "</font>"));//简介

        RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)bookImg.getLayoutParams();
        // Half the screen width after taking off 24 pixels, using integer division; for example, a
        // 1080-pixel screen gives (1080-24)/2 = 528.
        params.width=(ScreenUtils.getScreenWidth(getContext())-24)/2;
        float oldWidth=item.getImgWidth();
        float onWidth=0+params.width;
        // Scaling the stored height by the width ratio keeps the aspect: a 400x600 source at width
        // 528 gives a scale of 1.32 and a height of 792. The division is in float, so a zero
        // stored width gives Infinity rather than an exception.
        float scale=onWidth/oldWidth;
        float newHigh=scale*item.getImgHight();
        params.height=(int)newHigh;
        bookImg.setLayoutParams(params);

        // override decodes the bitmap at the computed box size, so it matches the resized view.
        Glide.with(getContext())
                .load(item.getImg())
                .override(params.width,params.height)
                .into(bookImg);
    }
}

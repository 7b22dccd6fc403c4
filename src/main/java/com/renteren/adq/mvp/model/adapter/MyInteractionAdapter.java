/*
 * Binds one interaction message: the other party's avatar, a name and content pair, and a
 * formatted time. The layout has two name and content pairs, and the item's type decides which
 * pair is visible. The post text is parsed as HTML before display.
 */
package com.renteren.adq.mvp.model.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.model.bean.MyInteractionBean;
import com.renteren.adq.utils.StringUtils;

//我的互动消息适配器
public class MyInteractionAdapter extends BaseQuickAdapter<MyInteractionBean.DataBean.MarklistBean, BaseViewHolder> {
    public MyInteractionAdapter() {
        super(R.layout.item_my_interaction);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInteractionBean.DataBean.MarklistBean item) {
        RoundImageView headImg = helper.getView(R.id.head_img);
        TextView getNameTv = helper.getView(R.id.get_name_tv);
        TextView getContentTv = helper.getView(R.id.get_content_tv);
        getNameTv.getPaint().setFakeBoldText(true);
        TextView giveNameTv = helper.getView(R.id.give_name_tv);
        TextView giveContentTv = helper.getView(R.id.give_content_tv);
        giveNameTv.getPaint().setFakeBoldText(true);
        TextView timeTv = helper.getView(R.id.time_tv);
        // The default head image is shown while loading and also when the avatar fails to load.
        Glide.with(getContext()).load(item.getAvatar())
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(headImg);
        // Type 1 shows the get pair and hides the give pair, and any other type does the reverse;
        // all four visibilities are set each time so a reused row cannot show both pairs.
        if (item.getType() == 1) {
            getNameTv.setVisibility(View.VISIBLE);
            getContentTv.setVisibility(View.VISIBLE);
            giveContentTv.setVisibility(View.GONE);
            giveNameTv.setVisibility(View.GONE);
            getNameTv.setText(item.getPoster());
            // Html.fromHtml turns markup in posttext into styled text rather than showing the
            // tags.
            getContentTv.setText(Html.fromHtml(item.getPosttext()));
        } else {
            getNameTv.setVisibility(View.GONE);
            getContentTv.setVisibility(View.GONE);
            giveContentTv.setVisibility(View.VISIBLE);
            giveNameTv.setVisibility(View.VISIBLE);
            giveNameTv.setText(item.getPoster());
            giveContentTv.setText(Html.fromHtml(item.getPosttext()));
        }
        String time = item.getPosttime();
        // The raw posttime string is passed to StringUtils.getTime with the argument 1, and its
        // result is what the row displays.
        timeTv.setText(StringUtils.getTime(time,1));
    }
}

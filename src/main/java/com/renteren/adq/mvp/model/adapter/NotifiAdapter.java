/*
 * Renders notices as slides of a youth banner carousel. Each NotifiBean entry becomes one slide
 * inflated from item_notifi_banner through BannerUtils.getView. Its title is parsed as HTML, so
 * markup in the title shows as styling.
 */
package com.renteren.adq.mvp.model.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.serialization.NotifiBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class NotifiAdapter extends BannerAdapter<NotifiBean.DataBean,NotifiAdapter.NotifiViewHolder> {




    public NotifiAdapter(List<NotifiBean.DataBean> datas) {
        super(datas);
    }

    @Override
    public NotifiViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new NotifiViewHolder(BannerUtils.getView(parent,R.layout.item_notifi_banner));
    }

    @Override
    public void onBindView(NotifiViewHolder holder, NotifiBean.DataBean data, int position, int size) {
        // Html.fromHtml turns tags in the title into styled text, so a title such as <b>New</b>
        // shows in bold rather than as literal tags.
        holder.notifiTv.setText(Html.fromHtml(data.getTitle()));
    }

    /**
     * Finds the title view once per holder, so binding a recycled slide only sets its text.
     */
    class NotifiViewHolder extends RecyclerView.ViewHolder {
        TextView notifiTv;


        public NotifiViewHolder(View view) {
            super(view);
            notifiTv = view.findViewById(R.id.title_tv);
        }
    }
}

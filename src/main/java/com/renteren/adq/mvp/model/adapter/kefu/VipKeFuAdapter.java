/*
 * Binds each VipKeFuBean in a BaseQuickAdapter list to one item_vip_kefu row. The constructor
 * fixes the row layout, and convert fills the row's image view through Glide and its name text
 * view for every bound item.
 */
package com.renteren.adq.mvp.model.adapter.kefu;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.agreenment.VipKeFuBean;

import org.jetbrains.annotations.NotNull;

public class VipKeFuAdapter extends BaseQuickAdapter<VipKeFuBean, BaseViewHolder> {
    public VipKeFuAdapter() {
        super(R.layout.item_vip_kefu);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, VipKeFuBean item) {
        ImageView img = helper.getView(R.id.img);
        Glide.with(getContext()).load(item.getId()).into(img);
        helper.setText(R.id.name_tv, item.getName());
    }
}

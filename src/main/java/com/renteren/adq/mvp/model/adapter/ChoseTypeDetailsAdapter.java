/*
 * Binds sub category beans to grid cells showing a name and two book images; tapping a cell opens
 * TypeBookActivity for that sub category.
 */
package com.renteren.adq.mvp.model.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.ChoseTypeBean;
import com.renteren.adq.mvp.ui.activity.publicui.TypeBookActivity;

public class ChoseTypeDetailsAdapter extends BaseQuickAdapter<ChoseTypeBean.DataBean.ListBean, BaseViewHolder> {
    public ChoseTypeDetailsAdapter() {
        super(R.layout.item_chose_type_details);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChoseTypeBean.DataBean.ListBean listBean) {
        TextView name = holder.getView(R.id.name_tv);
        name.setText(listBean.getSortname());
        ImageView one = holder.getView(R.id.one_book_img);
        ImageView two = holder.getView(R.id.two_book_img);
        // Both images load through Glide from the bean's two image fields.
        Glide.with(getContext()).load(listBean.getImage1()).into(one);
        Glide.with(getContext()).load(listBean.getImage2()).into(two);


        // The listener is replaced on each bind and reads the bean passed to this call, so a
        // recycled cell opens the sub category it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TypeBookActivity.class);
                // Sort id and count are turned into strings before they are put, so the receiving
                // activity must read them as string extras.
                intent.putExtra("id",listBean.getSortid()+"");
                intent.putExtra("name",listBean.getSortname());
                intent.putExtra("num",listBean.getNum()+"");
                getContext().startActivity(intent);
            }
        });
    }

}

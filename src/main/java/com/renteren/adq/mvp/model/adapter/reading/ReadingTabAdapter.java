/*
 * Draws a strip of tabs from ReadingTabBean items. Each row gets its name, at most one of two
 * corner badges plus a separate qhb badge, and a text size and colour that mark the selected tab.
 * The showWhite flag is set from outside and read on every bind, switching between an all-white
 * scheme and a coloured one.
 */
package com.renteren.adq.mvp.model.adapter.reading;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.ReadingTabBean;

public class ReadingTabAdapter extends BaseQuickAdapter<ReadingTabBean, BaseViewHolder> {
    private boolean showWhite;

    /**
     * Only rows bound after this call use the new value, so rows already on screen need a refresh.
     */
    public void setShowWhite(boolean showWhite) {
        this.showWhite = showWhite;
    }

    public ReadingTabAdapter() {
        super(R.layout.item_test);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ReadingTabBean bean) {
        TextView tabTv=holder.getView(R.id.text_tv);
        ImageView qhbImg=holder.getView(R.id.qhb_img);
        ImageView imageView1=holder.getView(R.id.new_img);
        ImageView imageView2=holder.getView(R.id.xszk_img);

        Log.d("头部标题", "convert: "+bean.getName());
        tabTv.setText(bean.getName());

        // The xszk badge wins over the new badge: either flag alone shows its own badge, both set
        // shows only xszk, and neither set hides both.
        if (bean.isShowNew()){
            if (bean.isShowXsth()){
                imageView2.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.GONE);
            }else{
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.GONE);
            }
        }else {
            if (bean.isShowXsth()){
                imageView2.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.GONE);
            }else{
                imageView1.setVisibility(View.GONE);
                imageView2.setVisibility(View.GONE);
            }
        }

        if (bean.isShowQhb()){
            qhbImg.setVisibility(View.VISIBLE);
        }else{
            qhbImg.setVisibility(View.GONE);
        }

        // In white mode every tab is white and selection shows only by size, 19 sp against 14 sp;
        // otherwise the selected tab also turns text_zi and the rest text_black.
        if (showWhite){
            tabTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
            if (bean.isSelect()){
                tabTv.setTextSize(19);
            }else{
                tabTv.setTextSize(14);
            }
        }else{
            if (bean.isSelect()){
                tabTv.setTextSize(19);
                tabTv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
            }else{
                tabTv.setTextSize(14);
                tabTv.setTextColor(getContext().getResources().getColor(R.color.text_black));
            }
        }


    }
}

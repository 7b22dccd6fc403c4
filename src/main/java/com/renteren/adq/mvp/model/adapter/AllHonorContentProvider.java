/*
 * Binds one achievement entry row inside an expandable node list, which the node adapter routes
 * here by view type 2. It loads the image with Glide, fills the name, description and a
 * "progress/total" counter, and picks a status label and color from the status code. It turns the
 * two count strings into a whole-number percentage for the custom progress bar. The entry's type
 * then chooses between the full detail layout and a layout that shows only the name line.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.MyProgressBar;
import com.renteren.adq.mvp.model.bean.AllHonorContentPackageBean;
import com.renteren.adq.utils.StringUtils;

import org.jetbrains.annotations.NotNull;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class AllHonorContentProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // View type 2 is this content row; the title provider in the same tree uses 1, so the two
        // kinds of node stay on separate layouts.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_all_honor_content;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode item) {
        ImageView img = (ImageView)helper.getView(R.id.img);
        TextView nameTv = (TextView)helper.getView(R.id.name_tv);
        MyProgressBar myProgressBar = (MyProgressBar)helper.getView(R.id.myProgressBar);
        myProgressBar.setProgressColorString("#7E7CFB");
        myProgressBar.setStrokeColorString("#F0EFFF");
        TextView contentTv = (TextView)helper.getView(R.id.content_tv);
        TextView progressTv = (TextView)helper.getView(R.id.progress_tv);
        TextView statusTv = (TextView)helper.getView(R.id.status_tv);
        TextView timeTv = (TextView)helper.getView(R.id.time_name_tv);
        AllHonorContentPackageBean bean  = (AllHonorContentPackageBean) item;
        // When the wrapper or its inner bean is null, nothing is rebound, and a recycled row keeps
        // the values of its previous entry.
        if(bean!=null&&bean.getBean()!=null){
            Glide.with(getContext()).load(bean.getBean().getImgUrl()).into(img);
            nameTv.setText(bean.getBean().getName());
            contentTv.setText(bean.getBean().getContent());
            progressTv.setText(bean.getBean().getProgressNum()+"/"+bean.getBean().getAllNum());
            // Only status 0 gets the not-achieved text and gray color; every other status value
            // counts as achieved.
            if(bean.getBean().getStatus()==0){
                statusTv.setText("未达成");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_gray_eight));
            }else {
                statusTv.setText("已达成");
                statusTv.setTextColor(getContext().getResources().getColor(R.color.text_zi));
            }
            // The percentage is computed only when both counts are non-empty and not "0"; the "0"
            // check on the total keeps the division away from zero. Every other case resets the
            // bar to 0, so a recycled row never shows stale progress.
            if(!StringUtils.isEmpty(bean.getBean().getProgressNum())&&!"0".equals(bean.getBean().getProgressNum())){
                if(!StringUtils.isEmpty(bean.getBean().getAllNum())&&!"0".equals(bean.getBean().getAllNum())){
                    // Locale.US fixes the decimal separator to '.', which keeps Double.valueOf
                    // able to parse the formatted ratio on devices whose locale writes a comma.
                    // Example: progress "1" and total "4" give 0.25, formatted "0.25", times 100
                    // is 25.0, so the bar is set to 25 of 100.
                    DecimalFormat df   = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                    //格式化
                    String   ratio   = df.format((float)Integer.valueOf(bean.getBean().getProgressNum())/Integer.valueOf(bean.getBean().getAllNum()));
                    double percent= (Double.valueOf(ratio)*100);
                    myProgressBar.setProgress((int)percent,100);
                }else {
                    myProgressBar.setProgress(0,100);
                }
            }else {
                myProgressBar.setProgress(0,100);
            }
           // The separate name line gets the same name text as nameTv, because type 0 shows only
           // nameTv and the other types show only this line.
           timeTv.setText(bean.getBean().getName());
            // Type 0 is the full entry with progress and status; any other type collapses the row
            // to the single name line.
            if(bean.getBean().getType()==0){
                timeTv.setVisibility(View.GONE);
                nameTv.setVisibility(View.VISIBLE);
                myProgressBar.setVisibility(View.VISIBLE);
                contentTv.setVisibility(View.VISIBLE);
                progressTv.setVisibility(View.VISIBLE);
                statusTv.setVisibility(View.VISIBLE);
                contentTv.setVisibility(View.VISIBLE);
            }else {
                timeTv.setVisibility(View.VISIBLE);
                nameTv.setVisibility(View.GONE);
                myProgressBar.setVisibility(View.GONE);
                contentTv.setVisibility(View.GONE);
                progressTv.setVisibility(View.GONE);
                statusTv.setVisibility(View.GONE);
                contentTv.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Shows a list of image strings, each loaded by Glide into a ResizeableImageView from
 * item_notifidetails, and logs every item under TAG as it binds.
 */
package com.renteren.adq.mvp.model.adapter;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.customview.ResizeableImageView;

public class NotifiDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String TAG = "通知Adapter";
    private int itemWidth;


    public NotifiDetailsAdapter() {
        super(R.layout.item_notifidetails);
    }

    private int imgWidth,imgHeight;

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ResizeableImageView notifiImg = helper.getView(R.id.notifi_img);


        // Logs the exact string passed to Glide for each row, so a bad URL can be found in the
        // log.
        Log.d(TAG, "convert: "+item);

        Glide.with(getContext()).load(item).into(notifiImg);







    }
}

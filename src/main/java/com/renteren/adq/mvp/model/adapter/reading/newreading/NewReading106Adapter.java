/*
 * Binds image-only entries into item_novel_106_details. convert loads the cover with 10-pixel
 * rounded corners. It scales the container to 1.1 when the entry's select flag is set and back to
 * 1 otherwise, so the enlarged item follows each entry's flag whenever the row is bound again.
 * setItemPos stores a position supplied from outside, and toBig plays a short scale-up animation
 * on an image view.
 */
package com.renteren.adq.mvp.model.adapter.reading.newreading;

import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;

public class NewReading106Adapter extends BaseQuickAdapter<NewReadingBean.DataBeanX.ArrBean.DataBean, BaseViewHolder> {

    /**
     * Position supplied through setItemPos; 0 until it is set.
     */
    private int itemPos = 0;

    public NewReading106Adapter() {
        super(R.layout.item_novel_106_details);
    }

    public void setItemPos(int itemPos){
        Log.d("106哇",  "setItemPos:" + itemPos);
        this.itemPos = itemPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReadingBean.DataBeanX.ArrBean.DataBean item) {

        helper.getAdapterPosition();
        ImageView img = helper.getView(R.id.img);
        final LinearLayout scaleLayout = helper.getView(R.id.view);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(getContext())
                .load(item.getImage())
                .apply(options)
                .into(img);

        // 选中项放大显示
        if (item.isSelect()){
            // Both branches set the scale because holders are reused; without the reset to 1, a
            // reused row would stay enlarged.
            scaleLayout.setScaleX(1.1f);
            scaleLayout.setScaleY(1.1f);
        }else {
            scaleLayout.setScaleX(1f);
            scaleLayout.setScaleY(1f);
        }


    }

    /**
     * Scales the view from 1.0 to 1.1 on both axes over 200 ms, with the vertical pivot at 30% of
     * its height. Horizontally, the pivot is the left edge for position 0 and 30% of the width
     * otherwise, so the first item grows only to the right. fillAfter on the set keeps the
     * enlarged state after the animation ends. The last position also gets 10 pixels of right
     * padding.
     */
    private void toBig(final ImageView view, final int pos) {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation;
        if (pos == 0) {
            scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.10f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.3f);
        } else {
            scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.10f, Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF, 0.3f);
        }
        scaleAnimation.setDuration(200);
        scaleAnimation.setFillAfter(false);
        scaleAnimation.setRepeatCount(0);

        animationSet.addAnimation(scaleAnimation);
        animationSet.setFillAfter(true);
        // Clearing stops any animation still running on the view, so the new one starts from scale
        // 1.0.
        view.clearAnimation();
        view.startAnimation(animationSet);

        if (pos == getData().size() - 1) {
            view.setPadding(0, 0, 10, 0);
        }
    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
}

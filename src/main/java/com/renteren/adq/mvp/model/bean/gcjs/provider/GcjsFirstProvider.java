/*
 * Binds the parent rows of the tree list, view type 1, and toggles them on click. A full bind sets
 * the title from GcjsNameBean, adds a review label unless the state is 3, and sets the arrow angle
 * at once. A click asks the adapter to expand or collapse with payload 110. The partial bind that
 * follows only turns the arrow over 200 ms and leaves the texts as they were.
 */
package com.renteren.adq.mvp.model.bean.gcjs.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.gcjs.GcjsExpandFatherBean;

import java.util.List;

/**
 *@Package   com.renteren.adq.mvp.model.bean.gcjs.provider
 *@ClassName GcjsFirstProvider
 */
public class GcjsFirstProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Must differ from the 2 returned by GcjsSecondProvider so the two row kinds stay apart.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_gcjs_first;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        GcjsExpandFatherBean bean= (GcjsExpandFatherBean) data;
        // Any state other than 3 gets the same label that the state comment gives for state 1.
        if(bean.getBean().getState()!=3){
            helper.setText(R.id.first_tv,bean.getBean().getTitle()).setText(R.id.two_tv,"(审核中)");
        }else{
            helper.setText(R.id.first_tv,bean.getBean().getTitle()).setText(R.id.two_tv,"");
        }
        // Sets the arrow without animation, so a recycled row shows the right angle for its own
        // node at once.
        setArrowSpin(helper, data, false);

    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data, List<?> payloads) {
        for (Object payload : payloads) {
            // Only payload 110, which onClick sends, turns the arrow; any other payload changes
            // nothing.
            if (payload instanceof Integer && (int) payload == 110) {
                setArrowSpin(helper, data,true);
            }
        }
    }
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        GcjsExpandFatherBean bean= (GcjsExpandFatherBean) data;
        ImageView imageView = helper.getView(R.id.img);
        if (bean.isExpanded()) {
            if (isAnimate) {
                // Expanded rows point the arrow at 180 degrees and collapsed rows at 0.
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(180f).start();
            } else {
                imageView.setRotation(180f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0f).start();
            } else {
                imageView.setRotation(0f);
            }
        }
    }
    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Passes 110 as the payload of the parent's change, which sends the rebind to the payload
        // convert above.
        getAdapter().expandOrCollapse(position, true, true, 110);
    }
}

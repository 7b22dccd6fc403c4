/*
 * Renders the header node (view type 1) of a two-level tree in a node adapter: a name, a select
 * checkbox, and an arrow turned by the node's expanded state. Checking or unchecking the header
 * copies the new state to each child BuyAndDownTwoBean whose catalog status is not 2. Each changed
 * child is pushed back through nodeSetData so its row is redrawn. A tap on the row toggles
 * expansion with payload 110, which routes the rebind into the payload convert so the arrow
 * rotates with an animation instead of being set straight.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.BuyAndDownOneBean;
import com.renteren.adq.mvp.model.bean.BuyAndDownTwoBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class BuyAndDownOneProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Differs from the 2 that BuyAndDownTwoProvider returns for child rows, so the adapter can
        // tell header and chapter providers apart.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_buy_and_down_one;
    }

    @Override
    public void convert(
            @NotNull BaseViewHolder helper, @NotNull BaseNode item) {
        // The cast throws ClassCastException if a node of any other type reaches this provider.
        BuyAndDownOneBean oneBean = (BuyAndDownOneBean) item;
        TextView nameTv = helper.getView(R.id.juan_name_tv);
        CheckBox selectCb = helper.getView(R.id.juan_select_cb);
        nameTv.setText(oneBean.getBean().getName());
        // Set from the model on each bind so a recycled checkbox does not keep the previous
        // header's state.
        selectCb.setChecked(oneBean.getBean().isSelect());
        selectCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new state is taken from the model, not the box: a selected header becomes
                // unselected and an unselected one becomes selected.
                if(oneBean.getBean().isSelect()){
                    oneBean.getBean().setSelect(false);
                    for(int i=0;i<oneBean.getChildNode().size();++i){
                        BuyAndDownTwoBean childBean=(BuyAndDownTwoBean) oneBean.getChildNode().get(i);
                        // Children with status 2 keep their selection; BuyAndDownTwoProvider hides
                        // their checkbox. Example: with children of status 0, 2 and 1, only
                        // indices 0 and 2 are updated.
                        if(childBean.getBean().getSqlUserCatalogBean().getStatus()!=2){
                            childBean.getBean().setSelect(false);
                            // Puts the same bean back at index i under this header, which makes
                            // the adapter redraw that child row with its new check state.
                            getAdapter().nodeSetData(item,i,childBean);
                        }

                    }
                }else{
                    oneBean.getBean().setSelect(true);
                    for(int i=0;i<oneBean.getChildNode().size();++i){
                        BuyAndDownTwoBean childBean=(BuyAndDownTwoBean) oneBean.getChildNode().get(i);
                        if(childBean.getBean().getSqlUserCatalogBean().getStatus()!=2){
                            childBean.getBean().setSelect(true);
                            getAdapter().nodeSetData(item,i,childBean);
                        }

                    }
                }
            }
        });
        // A full bind only snaps the arrow to the current expanded state, with no animation.
        setArrowSpin(helper, item, false);
    }

    @Override
    public void convert(
            @NotNull BaseViewHolder helper, @NotNull BaseNode item, @NotNull List<?> payloads) {
        // Only an Integer payload equal to 110 is handled. Other payloads leave the row as it is,
        // because this overload does nothing else.
        for (Object o : payloads) {
            if (o instanceof Integer){
                if ((Integer) o == 110) {
                    setArrowSpin(helper, item, true);
                }
            }

        }
    }

    private void setArrowSpin(BaseViewHolder helper, BaseNode item, boolean isAnimate) {
        BuyAndDownOneBean entity = (BuyAndDownOneBean) item;
        ImageView imageView = helper.getView(R.id.down_img);
        // Expanded means 180 degrees and collapsed means 0. The 200 ms decelerating animation ends
        // at the same angle the non-animated path sets.
        if (entity.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(180f)
                        .start();
            } else {
                imageView.setRotation(180f);
            }

        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView)
                        .setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0f)
                        .start();
            } else {
                imageView.setRotation(0f);
            }
        }
    }

    @Override
    public void onClick(
            @NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // The 110 passed as payload is the value the payload convert checks for. Changing it on
        // only one side would stop the arrow animation.
        getAdapter().expandOrCollapse(position, true, true, 110);
    }
}

/*
 * Binds the group header rows (view type 1) of the same achievement tree: a bold title, an
 * optional "(progress/total)" counter, and a down arrow whose rotation follows the node's expanded
 * state. A tap asks the adapter to expand or collapse the node and passes 110 as the payload. The
 * payload overload of convert catches that value and animates the arrow. A full bind instead snaps
 * the arrow straight to its final angle.
 */
package com.renteren.adq.mvp.model.adapter;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.AllHonorTitlePackageBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class AllHonorTitleProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_all_honor_title;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode item) {
        TextView titleTv = (TextView) helper.getView(R.id.title_tv);
        // Fake bold is set on the paint at every bind, so recycled headers stay bold without
        // relying on a style in the layout.
        titleTv.getPaint().setFakeBoldText(true);
        TextView progressTv = (TextView) helper.getView(R.id.progress_tv);
        AllHonorTitlePackageBean bean = (AllHonorTitlePackageBean) item;
        if (bean != null && bean.getBean() != null) {
            titleTv.setText(bean.getBean().getName());
            // The counter is hidden only when the total is exactly the string "0"; any other
            // total, empty included, is shown in parentheses.
            if ("0".equals(bean.getBean().getAllNum())) {
                progressTv.setVisibility(View.GONE);
            } else {
                progressTv.setVisibility(View.VISIBLE);
                progressTv.setText("(" + bean.getBean().getProgressNum() + "/" + bean.getBean().getAllNum() + ")");
            }
            // A full bind sets the rotation with no animation, so a recycled header shows the
            // right arrow at once.
            setArrowSpin(helper, item, false);


        }
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode item, @NotNull List<?> payloads) {
        super.convert(helper, item, payloads);
        // Only an Integer payload equal to 110, the value passed from onClick, triggers the
        // animated turn; other payloads are ignored here.
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == 110) {
                setArrowSpin(helper, item, true);
            }
        }
    }

    /**
     * The arrow rotates to an absolute angle: 180 degrees when expanded, 0 when collapsed. Calling
     * this again for the same state changes nothing. The animated path takes 200 ms and slows down
     * toward its end.
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        AllHonorTitlePackageBean entity = (AllHonorTitlePackageBean) data;
        ImageView imageView = helper.getView(R.id.down_img);
        if (entity.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(180f)
                        .start();
            } else {
                imageView.setRotation(180f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            } else {
                imageView.setRotation(0f);
            }
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        // The 110 passed here is the payload that the payload overload of convert looks for to
        // animate the arrow.
        getAdapter().expandOrCollapse(position, true, true, 110);

    }
}

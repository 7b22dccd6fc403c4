/*
 * Binds volume header rows, view type 1, in the same tree list and controls their expand arrow. A
 * full bind sets the volume name, hides the more button when the name equals 未分卷, wires that
 * button to post a ReleaseJuanMoreEvent with its screen position, and sets the arrow angle without
 * animation. Tapping the row asks the adapter to expand or collapse it with payload 110. That
 * payload brings the row back through the partial convert, which only animates the arrow. The 110
 * in onClick and in the payload check must stay equal or the arrow stops turning on taps.
 */
package com.renteren.adq.mvp.model.bean.authorworks.provider;

import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import com.azhon.appupdate.utils.ScreenUtil;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseJuanNameBean;
import com.renteren.adq.mvp.model.event.ReleaseJuanMoreEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JuanProvider extends BaseNodeProvider {

    private int itemPosition;
    boolean isFirst = true;


    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_novel_juan;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {

        ReleaseJuanNameBean oneBean = (ReleaseJuanNameBean) baseNode;


        //设置卷名
        if (oneBean.getBean().getChaptername().equals("未分卷")) {
            RelativeLayout moreJuanRl = baseViewHolder.getView(R.id.more_juan_rl);
            moreJuanRl.setVisibility(View.GONE);
            baseViewHolder.setText(R.id.item_novel_juan_name, oneBean.getBean().getChaptername());
        } else {
            RelativeLayout moreJuanRl = baseViewHolder.getView(R.id.more_juan_rl);
            moreJuanRl.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.item_novel_juan_name, oneBean.getBean().getChaptername());
        }
        //设置展开箭头图片
        baseViewHolder.setImageResource(R.id.item_novel_juan_img, R.mipmap.ic_down_gray);

        // Same view as moreJuanRl; the listener is attached even when the button is hidden, but a
        // GONE view receives no clicks.
        RelativeLayout moreRl = baseViewHolder.getView(R.id.more_juan_rl);
        moreRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long juanId = oneBean.getBean().getJuanid();
                int[] location = new int[2];
                moreRl.getLocationOnScreen(location);
                int screenHeight = ScreenUtil.getHeight(getContext());

                // Unlike the chapter event, this passes a fixed 0L chapter id and 0 position, and
                // adds the volume name.
                EventBus.getDefault().post(new ReleaseJuanMoreEvent(location[0], location[1], screenHeight, moreRl, 0L, juanId, 0, oneBean.getBean().getChaptername()));
            }
        });
        // Sets the angle instantly so a recycled view shows the right angle for this row's
        // expanded state.
        setArrowSpin(baseViewHolder, baseNode, false);

    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
        // Only an Integer payload equal to 110 acts; other payloads are ignored, and the name and
        // listener are not rebound on this path.
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == 110) {
                setArrowSpin(helper, item, true);
            }
        }
    }

    /**
     * Expanded rows point to 180 degrees and collapsed rows to 0. The animated path turns over 200
     * ms with a decelerate curve, and the other path jumps straight to the angle.
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        ReleaseJuanNameBean bean = (ReleaseJuanNameBean) data;
        ImageView imageView = helper.getView(R.id.item_novel_juan_img);
        if (bean.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator()).rotation(180f)
                        .start();
            } else {
                imageView.setRotation(180f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator()).rotation(0f)
                        .start();
            } else {
                imageView.setRotation(0f);
            }
        }
    }


    @Override
    public void onClick(BaseViewHolder baseViewHolder, View view, BaseNode baseNode, int position) {
        // Arguments are the position, animate true, notify true, and the payload 110 that the
        // partial convert checks for.
        getAdapter().expandOrCollapse(position, true, true, 110);

        Log.d("发布列表", "convert: 11111");

    }



}

/*
 * Shows a bottom-anchored monthly-plan purchase sheet. It holds a two-column grid of goods from a
 * ByInfoBean, a tips block, and either a coupon row or a share row, chosen by whether the user has
 * cards. The bean must be passed to setByInfoBean before the dialog is first shown, because
 * onCreate reads it only once, in initData. Tapping an item's radio button makes it the only
 * selection, applies any stored coupon to its price and reports its id and position to the
 * ShowDialogListener. setYhjInfo picks or clears a coupon later, and each discounted item keeps
 * its undiscounted amount in oldMoeny so the price can be recomputed or restored.
 */
package com.renteren.adq.customview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renteren.adq.R;
import com.renteren.adq.mvp.model.adapter.recharge.ByRechargeAdapter;
import com.renteren.adq.mvp.model.bean.cbrecharge.ByInfoBean;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

//包月充值选择弹窗
public class ByInfoDialog extends Dialog {
    private static final String TAG = "ByInfoDialog";
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ljkt_rl)
    RelativeLayout ktRl;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.to_share_rl)
    RelativeLayout toShareRl;
    @BindView(R.id.to_share_tv)
    TextView toShareTv;
    @BindView(R.id.to_yhj_rl)
    RelativeLayout toYhjRl;
    @BindView(R.id.to_yhj_tv)
    TextView toYhjTv;
    private ByRechargeAdapter mAdapter;
    private int goodId;
    private ShowDialogListener mListener;
    private ByInfoBean mByInfoBean;
    private ToShareListener toShareListener;
    private ToYhjListener toYhjListener;
    /**
     * Coupon rate as a whole-number percent, divided by 100 before use, so 80 charges 80% of the
     * price; 0 means the item click handler applies no discount.
     */
    private int yhjDiscount = 0;  //优惠券折扣
    private int yhjId = 0;//优惠券ID
    private String yhjContent;
    /**
     * Index into goodBeen of the selected item, or -1 while nothing is selected; item clicks and
     * setYhjInfo both set it.
     */
    private int checkPos =-1;
    /**
     * Copied from the bean in initData; when no coupon is chosen it decides whether the coupon row
     * or the share row is visible.
     */
    private boolean hasCards ;

    /**
     * Stores the coupon and reprices the item at checkPos. Before onCreate binds the views,
     * toYhjTv is null, so only the fields are saved and the next item click applies the discount.
     * With non-empty coupon text the price is rebuilt from the backed-up amount, so repeated calls
     * never stack discounts. With empty text the row visibility is reset and the original price is
     * put back.
     */
    public void setYhjInfo(String yhjContent, int yhjDiscount,int checkPos) {
        this.yhjContent = yhjContent;
        this.yhjDiscount = yhjDiscount;
        this.checkPos=checkPos;
        if (toYhjTv != null) {
            if (!StringUtils.isEmpty(yhjContent)) {
                toYhjTv.setText("已选：" + yhjContent);
                if (goodBeen != null && goodBeen.size()>0 && checkPos!=-1 ) {
                    // Prefers the saved original amount and falls back to the current price on
                    // first use, while oldMoeny is still empty.
                    String oldMoeny = StringUtils.isEmpty(goodBeen.get(checkPos).getOldMoeny())
                            ? goodBeen.get(checkPos).getMoney() : goodBeen.get(checkPos).getOldMoeny();
                    if (!StringUtils.isEmpty(oldMoeny)) {
                        //备份原始金额，便于返回
                        goodBeen.get(checkPos).setOldMoeny(oldMoeny);
                        float oldMoenyfloat = Float.valueOf(oldMoeny);
                        // Both the rate and the result are rounded half-up to two places. For an
                        // amount of 30 and a yhjDiscount of 85, the rate is 0.85 and the new price
                        // 25.5, stored as the text "25.5".
                        float discount = new BigDecimal((float) (yhjDiscount / 100.0))
                                .setScale(2, BigDecimal.ROUND_HALF_UP)
                                .floatValue();
                        float aft = new BigDecimal(oldMoenyfloat * discount)
                                .setScale(2, BigDecimal.ROUND_HALF_UP)
                                .floatValue();
                        goodBeen.get(checkPos).setMoney(""+aft);
                        mAdapter.notifyDataSetChanged();
                    }

                }
            } else //无优惠券
            {
                if (hasCards)
                {
                    toYhjRl.setVisibility(View.VISIBLE);
                    toYhjTv.setText("使用充值券~");
                    toShareRl.setVisibility(View.GONE);
                }else
                {
                    toYhjRl.setVisibility(View.GONE);
                    toShareRl.setVisibility(View.VISIBLE);
                }
                // Only an item that was once discounted has oldMoeny set, so an item never priced
                // with a coupon keeps its price.
                if (checkPos !=-1 && !StringUtils.isEmpty(goodBeen.get(checkPos).getOldMoeny())) {
                    goodBeen.get(checkPos).setMoney(goodBeen.get(checkPos).getOldMoeny());
                    mAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    public void setByInfoBean(ByInfoBean byInfoBean) {
        mByInfoBean = byInfoBean;
    }

    public void setListener(ShowDialogListener listener) {
        mListener = listener;
    }

    public void setToYhjListener(ToYhjListener listener) {
        toYhjListener = listener;
    }

    public void setToShareListener(ToShareListener listener) {
        toShareListener = listener;
    }

    /**
     * The activity is kept for the grid layout manager built in initData.
     */
    public ByInfoDialog(Activity context) {
        super(context, R.style.CustomDialog);
        mActivity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_by);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // initData must run before initClick, which registers handlers on the adapter that
        // initData creates.
        setUpWindow();
        initData();
        initClick();
    }

    private void setUpWindow() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;                   // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;                  // 高度
        // Full width, content height, pinned to the bottom of the screen.
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    private Activity mActivity;
    private List<ByInfoBean.DataBean.GoodsBean> goodBeen;

    private void initData() {
        mAdapter = new ByRechargeAdapter();
        mAdapter.setAnimationEnable(true);
        rv.addItemDecoration(new GridSpaceItemDecoration(2, 30, true));
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // With a null bean or null data nothing is filled in, and both rows keep the visibility
        // set in the layout.
        if (mByInfoBean != null && mByInfoBean.getData() != null) {
            if (mByInfoBean.getData().getGoods() != null && mByInfoBean.getData().getGoods().size() > 0) {
                goodBeen = new ArrayList<>();
                // goodBeen refers to the bean's own goods list, so price and selection changes
                // made here show through the bean as well.
                goodBeen = mByInfoBean.getData().getGoods();
                mAdapter.setNewData(goodBeen);
                rv.setAdapter(mAdapter);
            }
            if (mByInfoBean.getData().getTips() != null && mByInfoBean.getData().getTips().size() > 0) {
                String tipsStr = "";
                for (int i = 0; i < mByInfoBean.getData().getTips().size(); i++) {
                    // Each tip is preceded by a newline, so tips "a" and "b" become "\na\nb", with
                    // a blank first line.
                    tipsStr = tipsStr + "\n" + mByInfoBean.getData().getTips().get(i);
                }
                tipsTv.setText(tipsStr);
            }
            hasCards = mByInfoBean.getData().isHascards();
            if (hasCards)
            {
                toYhjRl.setVisibility(View.VISIBLE);
                toShareRl.setVisibility(View.GONE);
            }else
            {
                toYhjRl.setVisibility(View.GONE);
                toShareRl.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initClick() {
        mAdapter.addChildClickViewIds(R.id.rbtn);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The loop keeps a single selection. The tapped item becomes selected, and every
                // other item is unselected and, if it was discounted, gets its original price
                // back.
                List<ByInfoBean.DataBean.GoodsBean> stringss = adapter.getData();
                //这里的position 可以得到被点击的 item position
                goodId = stringss.get(position).getId();
                if (view.getId() == R.id.rbtn) {
                    for (int i = 0; i < stringss.size(); i++) {
                        if (i == position) {
                            // Only a newly chosen item backs up its price and takes the discount;
                            // tapping the item that is already selected leaves its price
                            // untouched. Here the product is stored without the two-place rounding
                            // that setYhjInfo applies.
                            if (!stringss.get(i).isSelect()) {
                                checkPos = i;
                                if (!StringUtils.isEmpty(stringss.get(checkPos).getMoney()))
                                {
                                    stringss.get(checkPos).setOldMoeny(stringss.get(checkPos).getMoney());
                                    float oldMoeny = Float.valueOf(stringss.get(checkPos).getMoney());
                                    if (yhjDiscount!=0) {
                                        float discount = new BigDecimal((float) (yhjDiscount / 100.0))
                                                .setScale(2, BigDecimal.ROUND_HALF_UP)
                                                .floatValue();
                                        stringss.get(checkPos).setMoney(""+oldMoeny*discount);
                                    }
                                }
                            }
                            stringss.get(position).setSelect(true);
                        } else {
                            stringss.get(i).setSelect(false);
                            if (!StringUtils.isEmpty(stringss.get(i).getOldMoeny()))
                            {
                                stringss.get(i).setMoney(stringss.get(i).getOldMoeny());
                            }
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                    // goodId was read from the tapped item before the view-id check.
                    if (mListener != null) mListener.click(goodId, position);
                }

            }
        });
        // Taps on the coupon text and on the share row only forward to their listeners; the dialog
        // changes nothing itself.
        toYhjTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toYhjListener != null) toYhjListener.click();
            }
        });

        toShareRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toShareListener != null) toShareListener.click();
            }
        });
    }


    /**
     * Receives the chosen goods id and its grid position after each radio-button tap.
     */
    public interface ShowDialogListener {
        void click(int id, int position);
    }

    public interface ToShareListener {
        void click();
    }

    public interface ToYhjListener {
        void click();
    }

}

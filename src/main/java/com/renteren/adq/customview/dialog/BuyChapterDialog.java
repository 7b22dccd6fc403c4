/*
 * Shows a bottom-anchored chapter purchase dialog with two balance labels, a payment checkbox, an
 * auto-buy checkbox, rows for one chapter, all chapters and the monthly plan, and coupon and share
 * entries, and forwards each tap to an optional listener. The setters store their values, and
 * initData applies them to the views once during onCreate. setBuyOneChapterContent, setHascards
 * and setYhjMsg also update the views directly once they are bound, so only these three take
 * effect after the dialog is shown. Checkbox taps report 1 for checked and 0 for unchecked.
 */
package com.renteren.adq.customview.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;
import com.renteren.adq.base.BaseDialog;
import com.renteren.adq.utils.StringUtils;

/**
 * 购买章节dialog
 */
public class BuyChapterDialog extends BaseDialog {
    private static final String TAG = "购买章节dialog";
    @BindView(R.id.ydb_tv)
    TextView ydbTv;
    @BindView(R.id.cb_tv)
    TextView cbTv;
    @BindView(R.id.ydb_pay_rb)
    CheckBox ydbPayRb;
    @BindView(R.id.open_auto_buy_rb)
    CheckBox openAutoBuyRb;
    @BindView(R.id.buy_one_chapter_rl)
    RelativeLayout buyOneChapterRl;
    @BindView(R.id.buy_one_chapter_tv)
    TextView buyOneChapterTv;
    @BindView(R.id.buy_all_chapter_rl)
    RelativeLayout buyAllChapterRl;
    @BindView(R.id.buy_all_chapter_tv)
    TextView buyAllChapterTv;
    @BindView(R.id.open_monthly_rl)
    RelativeLayout openMonthlyRl;
    @BindView(R.id.open_monthly_tv)
    TextView openMonthlyTv;
    @BindView(R.id.fxkdflq)
    TextView fxkdyhj;
    @BindView(R.id.to_share_tv)
    TextView toShareTv;
    @BindView(R.id.to_yhj_tv)
    TextView toYhjTv;

    /**
     * Both balances are shown only by initData, and cbMoney is followed there by the suffix 虫币.
     */
    private String ydbMoney;
    private String cbMoney;
    private int ydbPay = 0;
    /**
     * Only 0 and 1 change the auto-buy checkbox in initData; any other value leaves the checked
     * state from the layout.
     */
    private int autoBuy = 0;
    private String buyOneChapterContent;
    private String buyAllChapterContent;
    private String yhjMsg;
    private boolean isBuyAllShow = false;//默认不显示购买全部
    private boolean isOpenMonthlyShow = false;//默认不显示开通包月
    private boolean isHascards;//默认没有点券
    /**
     * Every listener is optional, and a tap whose listener is null is ignored, though a checkbox
     * still toggles its own state.
     */
    private YdbPayClickListener mYdbPayClickListener;
    private AutoBuyClickListener mAutoBuyClickListener;
    private BuyOneChapterListener mBuyOneChapterListener;
    private BuyAllChapterListener mBuyAllChapterListener;
    private OpenMonthlyListener mOpenMonthlyListener;
    private ToYhjListener mToYhjListener;
    private ToShareListener mToShareListener;

    public void setYdbMoney(String ydbMoney) {
        this.ydbMoney = ydbMoney;
    }

    public void setCbMoney(String cbMoney) {
        this.cbMoney = cbMoney;
    }

    /**
     * 设置购买单章显示的内容
     * @param buyOneChapterContent
     */
    public void setBuyOneChapterContent(String buyOneChapterContent) {
        this.buyOneChapterContent = buyOneChapterContent;
        // Before onCreate the view field is still null, so the text is only stored and initData
        // shows it later; an empty value leaves the current text unchanged.
        if (buyOneChapterTv != null && !StringUtils.isEmpty(buyOneChapterContent)) {
            buyOneChapterTv.setText(buyOneChapterContent);
        }
    }

    /**
     * 设置购买全部章节显示的内容
     * @param buyAllChapterContent
     */
    public void setBuyAllChapterContent(String buyAllChapterContent) {
        // Only stored, so a call after the dialog is created leaves the shown text as it was.
        this.buyAllChapterContent = buyAllChapterContent;
    }

    /**
     * 设置是否显示购买全部
     *
     * @param buyAllShow
     */
    public void setBuyAllShow(boolean buyAllShow) {
        isBuyAllShow = buyAllShow;
    }

    /**
     * 是否可以使用点券设置
     *
     * @param hascards
     */
    public void setHascards(boolean hascards) {
        isHascards = hascards;
        // Once the views are bound, they switch at once by the same rule initData uses: when true,
        // the coupon entry is shown and the fxkdyhj hint and share entry are hidden, and when
        // false it is the reverse.
        if (fxkdyhj != null && toShareTv != null && toYhjTv != null) {
            if (isHascards) {
                fxkdyhj.setVisibility(View.GONE);
                toShareTv.setVisibility(View.GONE);
                toYhjTv.setVisibility(View.VISIBLE);
            } else {
                fxkdyhj.setVisibility(View.VISIBLE);
                toShareTv.setVisibility(View.VISIBLE);
                toYhjTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置已选优惠券信息
     *
     * @param yhjMsg
     */
    public void setYhjMsg(String yhjMsg) {
        this.yhjMsg = yhjMsg;
        if(toYhjTv!=null){
            // Unlike initData, an empty value here resets the label to its default text, so
            // clearing a coupon while the dialog is open restores that label.
            if (StringUtils.isEmpty(yhjMsg)) {
                toYhjTv.setText("使用福利券 >>");
            } else {
                toYhjTv.setText("已选：" + yhjMsg + ">>");
            }
        }

    }

    /**
     * 设置是否显示开通包月
     *
     * @param openMonthlyShow
     */
    public void setOpenMonthlyShow(boolean openMonthlyShow) {
        // Only stored; initData reads it when the dialog is created.
        isOpenMonthlyShow = openMonthlyShow;
    }

    public BuyChapterDialog(Context context) {
        // Passes the context and style to BaseDialog; no view work happens until onCreate.
        super(context, R.style.CustomDialog);
    }

    public void setYdbPayClickListener(YdbPayClickListener mYdbPayClickListener) {
        this.mYdbPayClickListener = mYdbPayClickListener;
    }

    public void setAutoBuyClickListener(AutoBuyClickListener mAutoBuyClickListener) {
        this.mAutoBuyClickListener = mAutoBuyClickListener;
    }

    public void setBuyOneChapterListener(BuyOneChapterListener mBuyOneChapterListener) {
        this.mBuyOneChapterListener = mBuyOneChapterListener;
    }

    public void setBuyAllChapterListener(BuyAllChapterListener mBuyAllChapterListener) {
        this.mBuyAllChapterListener = mBuyAllChapterListener;
    }

    public void setOpenMonthlyListener(OpenMonthlyListener mOpenMonthlyListener) {
        this.mOpenMonthlyListener = mOpenMonthlyListener;
    }

    public void setmToYhjListener(ToYhjListener mToYhjListener) {
        this.mToYhjListener = mToYhjListener;
    }

    public void setmToShareListener(ToShareListener mToShareListener) {
        this.mToShareListener = mToShareListener;
    }

    /**
     * 设置是否自动购买
     *
     * @param autoBuy
     */
    public void setAutoBuy(int autoBuy) {
        // Expected to be 0 or 1, the same values AutoBuyClickListener reports.
        this.autoBuy = autoBuy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_chapter);

        ButterKnife.bind(this);

        // Tapping outside dismisses the dialog without calling any listener.
        setCanceledOnTouchOutside(true);
        setUpWindow();
        initData();
        initClick();
    }

    //设置dialog窗口大小
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width and anchored to the bottom edge, where the catalog purchase dialog is
        // centered.
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    private void initData() {
        // The empty-string prefix turns the value into text, so a null amount is shown as "null".
        ydbTv.setText("" + ydbMoney);
        cbTv.setText(cbMoney + "虫币");

        // Both texts are set every time, so null or empty content clears the layout text, whereas
        // setBuyOneChapterContent skips empty values.
        buyOneChapterTv.setText(buyOneChapterContent);
        buyAllChapterTv.setText(buyAllChapterContent);
        if (isBuyAllShow) {//显示购买全部
            buyAllChapterRl.setVisibility(View.VISIBLE);
        } else {//不显示购买全部
            buyAllChapterRl.setVisibility(View.GONE);
        }

        if (isOpenMonthlyShow) {
            openMonthlyRl.setVisibility(View.VISIBLE);
        } else {
            openMonthlyRl.setVisibility(View.GONE);
        }

        if (autoBuy == 0) {
            openAutoBuyRb.setChecked(false);
        } else if (autoBuy == 1) {
            openAutoBuyRb.setChecked(true);
        }

        if (isHascards) {
            fxkdyhj.setVisibility(View.GONE);
            toShareTv.setVisibility(View.GONE);
            toYhjTv.setVisibility(View.VISIBLE);
        } else {
            fxkdyhj.setVisibility(View.VISIBLE);
            toShareTv.setVisibility(View.VISIBLE);
            toYhjTv.setVisibility(View.GONE);
        }
        // An empty yhjMsg keeps the label from the layout rather than the default text that
        // setYhjMsg writes.
        if (!StringUtils.isEmpty(yhjMsg)) {
            toYhjTv.setText("已选：" + yhjMsg+">>");
        }
    }

    private void initClick() {
        //阅点币选项
        ydbPayRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mYdbPayClickListener != null) {
                    // A CheckBox toggles itself before its click listener runs, so isChecked is
                    // the new state: checked reports 1 and unchecked reports 0.
                    if (ydbPayRb.isChecked()) {
                        //选中了阅点币
                        mYdbPayClickListener.ydbPayClick(1);
                    } else {
                        //未选中阅点币
                        mYdbPayClickListener.ydbPayClick(0);
                    }
                }
            }
        });
        //自动购买点击事件监听
        openAutoBuyRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAutoBuyClickListener != null) {
                    // Same 1/0 mapping as the payment checkbox; the tap does not change the
                    // autoBuy field.
                    if (openAutoBuyRb.isChecked()) {
                        mAutoBuyClickListener.autoBuyClick(1);
                    } else {
                        mAutoBuyClickListener.autoBuyClick(0);
                    }
                }
            }
        });
        //点击购买单章节
        buyOneChapterRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row taps only notify the listener and never dismiss the dialog, so the listener
                // decides whether to close it.
                if (mBuyOneChapterListener != null) {
                    mBuyOneChapterListener.buyOneChapterClick();
                }
            }
        });
        //点击购买全部
        buyAllChapterRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuyAllChapterListener != null) {
                    mBuyAllChapterListener.buyAllChapterClick();
                }
            }
        });
        //点击开通包月
        openMonthlyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOpenMonthlyListener != null) {
                    mOpenMonthlyListener.openMonthLyClick();
                }
            }
        });

        //点击可用的优惠券
        toYhjTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mToYhjListener != null) {
                    mToYhjListener.click();
                }
            }
        });

        //点击分享
        toShareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mToShareListener != null) {
                    mToShareListener.click();
                }
            }
        });
    }

    //阅点币购买点击事件监听
    public interface YdbPayClickListener {
        void ydbPayClick(int payType);
    }

    //自动购买点击事件监听
    public interface AutoBuyClickListener {
        void autoBuyClick(int autoBuy);
    }

    //购买单章
    public interface BuyOneChapterListener {
        void buyOneChapterClick();
    }

    //购买全部
    public interface BuyAllChapterListener {
        void buyAllChapterClick();
    }

    //开通包月
    public interface OpenMonthlyListener {
        void openMonthLyClick();
    }

    //点击优惠券
    public interface ToYhjListener {
        void click();
    }

    //点击分享
    public interface ToShareListener {
        void click();
    }
}

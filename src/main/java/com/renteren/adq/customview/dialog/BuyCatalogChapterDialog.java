/*
 * Shows a centered purchase dialog with a price, an optional struck-through original price, two
 * payment rows and coupon and share entries, and passes each tap to an optional listener set by
 * the caller. The setters only store values, and initData reads them once during onCreate, so
 * prices, the coupon flag and the coupon text must be set before the dialog is first shown.
 * onCreate inflates the layout, binds views with ButterKnife, sizes the window, fills the views
 * and then attaches click handlers, in that order because the last two steps need the bound views.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;
import com.renteren.adq.utils.StringUtils;

/**
 * 目录多章或单章购买获取信息dialog
 */
public class BuyCatalogChapterDialog extends Dialog {
    private static final String TAG = "目录多章或单章购买获取信息dialog";
    @BindView(R.id.new_money_tv)
    TextView newMoneyTv;
    @BindView(R.id.old_money_tv)
    TextView oldMoneyTv;
    @BindView(R.id.buy_tv)
    TextView buyTv;
    @BindView(R.id.sycb_pay_rl)
    RelativeLayout sycbPayRl;
    @BindView(R.id.ydb_pay_rl)
    RelativeLayout ydbPayRl;
    @BindView(R.id.fxkdflq)
    TextView fxkdyhj;
    @BindView(R.id.to_share_tv)
    TextView toShareTv;
    @BindView(R.id.to_yhj_tv)
    TextView toYhjTv;
    @BindView(R.id.jxcbsy)
    TextView jxcbsyTv;

    /**
     * Each listener is optional, and a tap whose listener is null does nothing.
     */
    private SycbPayListener mSycbPayListener;
    private YdbPayListener mYdbPayListener;
    private ToYhjListener mToYhjListener;
    private ToShareListener mToShareListener;
    /**
     * Both prices are kept as strings and parsed with Double.valueOf only when neither is empty,
     * so a non-numeric value makes initData throw NumberFormatException out of onCreate.
     */
    private String payprice, sumprice;//需要支付的金额和原价
    /**
     * When true, initData shows the coupon entry and the jxcbsy text; when false, it shows the
     * fxkdyhj hint and the share entry.
     */
    private boolean isHascards;
    /**
     * Put into the coupon entry label only when it is non-empty; otherwise the layout's own text
     * stays.
     */
    private String yhjMsg;

    /**
     * 设置已选优惠券信息
     *
     * @param yhjMsg
     */
    public void setYhjMsg(String yhjMsg) {
        this.yhjMsg = yhjMsg;
    }

    /**
     * 是否有优惠券
     *
     * @param hascards
     */
    public void setHascards(boolean hascards) {
        isHascards = hascards;
    }

    /**
     * 设置原价
     *
     * @param sumprice
     */
    public void setSumprice(String sumprice) {
        this.sumprice = sumprice;
    }

    /**
     * 设置实际需要支付的金额
     *
     * @param payprice
     */
    public void setPayprice(String payprice) {
        this.payprice = payprice;
    }

    public BuyCatalogChapterDialog(Context context) {
        super(context, R.style.CustomDialog);
    }


    public void setSycbPayListener(SycbPayListener mSycbPayListener) {
        this.mSycbPayListener = mSycbPayListener;
    }

    public void setYdbPayListener(YdbPayListener mYdbPayListener) {
        this.mYdbPayListener = mYdbPayListener;
    }

    public void setToYhjListener(ToYhjListener mToYhjListener) {
        this.mToYhjListener = mToYhjListener;
    }

    public void setToShareListener(ToShareListener mToShareListener) {
        this.mToShareListener = mToShareListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind, because every bound id is looked up
        // under the window's decor view.
        setContentView(R.layout.dialog_buy_catalog_chapter);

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
        // Width fills the screen and height follows the content, and setAttributes is what applies
        // the edited params to the window.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    private void initData() {
        // setFlags replaces the paint's flags with the strike-through flag alone instead of adding
        // it to them.
        oldMoneyTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置删除线
        // If either price is empty, only sumprice is shown, and the original-price and buyTv views
        // are hidden.
        if (StringUtils.isEmpty(payprice) || StringUtils.isEmpty(sumprice)) {
            newMoneyTv.setText(sumprice);
            oldMoneyTv.setVisibility(View.GONE);
            buyTv.setVisibility(View.GONE);
        } else if (Double.valueOf(payprice) < Double.valueOf(sumprice)) {
            newMoneyTv.setText(payprice);
            oldMoneyTv.setText(sumprice);
            buyTv.setVisibility(View.VISIBLE);
        } else {
            newMoneyTv.setText(sumprice);
            oldMoneyTv.setVisibility(View.GONE);
            buyTv.setVisibility(View.GONE);
        }

        if (isHascards) {
            fxkdyhj.setVisibility(View.GONE);
            toShareTv.setVisibility(View.GONE);
            toYhjTv.setVisibility(View.VISIBLE);
            jxcbsyTv.setVisibility(View.VISIBLE);
        } else {
            fxkdyhj.setVisibility(View.VISIBLE);
            toShareTv.setVisibility(View.VISIBLE);
            toYhjTv.setVisibility(View.GONE);
            jxcbsyTv.setVisibility(View.GONE);
        }
        // The prefix and the ">>" suffix are added here, and an empty yhjMsg keeps the layout's
        // default label.
        if (!StringUtils.isEmpty(yhjMsg)) {
            toYhjTv.setText("已选：" + yhjMsg + ">>");
        }
    }

    private void initClick() {
        sycbPayRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount sent is the text shown as the main price, so it is payprice in the
                // discounted case and sumprice otherwise.
                String ckjg = newMoneyTv.getText().toString();
                if (mSycbPayListener != null) {
                    mSycbPayListener.sycbPayClick(ckjg);
                }
            }
        });

        ydbPayRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ckjg = newMoneyTv.getText().toString();
                if (mYdbPayListener != null) {
                    mYdbPayListener.ydbPayClick(ckjg);
                }
            }
        });

        toShareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mToShareListener != null) {
                    mToShareListener.click();
                }
            }
        });

        toYhjTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mToYhjListener != null) {
                    mToYhjListener.click();
                }
            }
        });
    }

    //sycb支付点击事件监听
    public interface SycbPayListener {
        void sycbPayClick(String money);
    }

    //阅点币购买点击事件监听
    public interface YdbPayListener {
        void ydbPayClick(String money);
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

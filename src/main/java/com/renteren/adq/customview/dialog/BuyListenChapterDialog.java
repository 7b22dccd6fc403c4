/*
 * Shows a centered, full-width prompt with a price, an optional title, a cancel icon and a pay
 * area, and sends taps on those two to caller-supplied listeners. The caller sets the price, title
 * and listeners before the dialog is created. onCreate inflates the layout, binds the views and
 * sets the window size, then copies the stored strings into the views once. Neither tap handler
 * dismisses the dialog.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;
import com.renteren.adq.utils.StringUtils;

public class BuyListenChapterDialog extends Dialog {
    @BindView(R.id.cancel_img)
    ImageView cancelImg;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.pay_rl)
    RelativeLayout payRl;
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Only stored; initData reads it once, so calling this after the dialog is created does not
     * change the shown price.
     */
    public void setMoney(String money) {
        this.money = money;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String money;
    private String title;
    private PayListener mPayListener;
    private CancelListener mCancelListener;

    public BuyListenChapterDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.mCancelListener = cancelListener;
    }

    public void setPayListener(PayListener payListener) {
        this.mPayListener = payListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_listen_chapter);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // setCanceledOnTouchOutside(true) also turns cancelable on, so this call has to come after
        // it; with cancelable false, neither the back key nor an outside tap cancels the dialog.
        setCancelable(false);
        setUpWindow();
        initData();
    }

    private void initData() {
        this.moneyTv.setText(money);
        // A null or empty title leaves the text the layout gives titleTv.
        if (!StringUtils.isEmpty(title)) {
            this.titleTv.setText(title);
        }
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, the tap does nothing.
                if (mCancelListener != null) {
                    mCancelListener.click();
                }
            }
        });
        payRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPayListener != null) {
                    mPayListener.click();
                }
            }
        });
    }

    private void setUpWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public interface PayListener {
        void click();
    }

    public interface CancelListener {
        void click();
    }
}

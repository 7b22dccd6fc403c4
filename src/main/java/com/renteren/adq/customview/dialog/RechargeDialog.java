/*
 * Offers a choice between two payment methods in a full-width sheet pinned to the bottom of the
 * screen, plus a cancel entry, and passes each tap to a listener the caller supplies. The
 * constructor only applies the CustomDialog style. onCreate, which Android runs on the first show,
 * inflates the layout, finds the views, sizes the window, writes the texts and attaches the click
 * handlers, in that order. The handlers read the listener fields at click time, so listeners can
 * be set before or after show. A missing listener makes its button do nothing.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renteren.adq.R;

/**
 * Bottom sheet for choosing how to pay a recharge. WeChat Pay reports type 1 and Alipay type 2 to
 * the recharge listener, the values the recharge screens switch on. No button closes the sheet.
 */
public class RechargeDialog extends Dialog {
    private static final String TAG = "选择支付方式dialog";

    /** Type handed to RechargeListener for WeChat Pay. */
    private static final int TYPE_WX = 1;
    /** Type handed to RechargeListener for Alipay. */
    private static final int TYPE_ALI = 2;

    private TextView titleTv;
    private TextView wxPayTv;
    private TextView aliPayTv;
    private TextView cancelTv;

    private CancelListener mCancelListener;
    /**
     * Read on every payment tap; null is allowed and simply drops the tap.
     */
    private RechargeListener mRechargeListener;

    public RechargeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setCancelListener(CancelListener cancelListener) {
        mCancelListener = cancelListener;
    }

    public void setRechargeListener(RechargeListener rechargeListener) {
        mRechargeListener = rechargeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls, which search it and would
        // otherwise return null and make initData throw.
        setContentView(R.layout.dialog_recharge);
        titleTv = findViewById(R.id.title_tv);
        wxPayTv = findViewById(R.id.wx_pay_tv);
        aliPayTv = findViewById(R.id.ali_pay_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        // A tap outside cancels the sheet without calling either listener.
        setCanceledOnTouchOutside(true);
        setUpWindow();
        initData();
        initClick();
    }

    private void setUpWindow() {
        Window window = getWindow();
        // The params are changed in place and only take effect through setAttributes at the end.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    private void initData() {
        titleTv.setText("选择支付方式");
        // Fake bold thickens the title through its paint, with no bold typeface needed.
        titleTv.getPaint().setFakeBoldText(true);
        wxPayTv.setText("微信支付");
        aliPayTv.setText("支付宝支付");
        cancelTv.setText("取消");
    }

    private void initClick() {
        wxPayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends TYPE_WX, so a WeChat Pay tap reaches the listener as 1; the Alipay handler
                // below sends 2.
                if (mRechargeListener != null) mRechargeListener.rechargeClick(TYPE_WX);
            }
        });
        aliPayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRechargeListener != null) mRechargeListener.rechargeClick(TYPE_ALI);
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) mCancelListener.cancelClick();
            }
        });
    }

    public interface CancelListener {
        void cancelClick();
    }

    public interface RechargeListener {
        void rechargeClick(int type);
    }
}

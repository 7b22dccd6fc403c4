/*
 * Displays the coupon rules as styled text in a full-width, centred dialog with one acknowledge
 * button. It is built on the shared dialog_use_rule layout, which must contain title_tv,
 * content_tv and cancel_tv. onCreate, run when the dialog is first shown, sets the layout before
 * the lookups and then sizes the window. It finally calls initData to write the texts and bind the
 * button.
 */
package com.renteren.adq.customview.dialog.userule;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renteren.adq.R;

/**
 * Rules of the coupons (优惠券) shown in 我的卡券.
 */
public class YhjRuleDialog extends Dialog {
    private static final String TAG = "优惠券规则dialog";

    private TextView titleTv;
    private TextView contentTv;
    private TextView cancelTv;

    private CancelListener mCancelListener;

    public YhjRuleDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.mCancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_use_rule);
        titleTv = findViewById(R.id.title_tv);
        contentTv = findViewById(R.id.content_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        // An outside touch leaves the rules open.
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initData();
    }

    private void setUpWindow() {
        // Fills the width, wraps the height and centres the window; setAttributes commits the
        // edited params.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void initData() {
        titleTv.setText("优惠券使用规则");
        titleTv.getPaint().setFakeBoldText(true);
        // The highlighted parts are inline font tags; the rest keeps the view's own colour.
        contentTv.setText(Html.fromHtml("优惠券可在<font color=\"#7E7CFB\">订阅章节</font>或<font color=\"#7E7CFB\">开通包月</font>时选择使用，按券面抵扣。<br/>"
                + "每次支付只能使用一张优惠券。"));
        cancelTv.setText("知道了");
        // The button only calls the listener, so the listener has to dismiss the dialog. Back
        // still cancels it.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read on each tap, so setting it after show works; without one
                // the tap does nothing.
                if (mCancelListener != null) mCancelListener.click();
            }
        });
    }

    public interface CancelListener {
        void click();
    }
}

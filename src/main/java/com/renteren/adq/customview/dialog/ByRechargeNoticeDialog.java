/*
 * Shows a centered notice about monthly-plan reading, with a cancel button and a recharge button.
 * The text and click wiring are built once in onCreate. Tapping outside does not close it, and
 * each button only forwards to its listener, so the caller decides when to dismiss it. The value
 * given to setType is handed back unchanged with the recharge tap.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;

public class ByRechargeNoticeDialog extends Dialog {
    private static final String TAG = "包月提示dialog";
    @BindView(R.id.one_notice_tv)
    TextView oneNoticeTv;
    @BindView(R.id.two_notice_tv)
    TextView twoNoticeTv;
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.recharge_rl)
    RelativeLayout rechargeRl;
    private CancelListener mCancelListener;
    private RechargeListener mRechargeListener;
    /**
     * Caller-defined value, 0 unless setType is called; it is read at click time, so it can be
     * changed even after the dialog is shown.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public void setCancelListener(CancelListener cancelListener) {
        mCancelListener = cancelListener;
    }

    public void setRechargeListener(RechargeListener rechargeListener) {
        mRechargeListener = rechargeListener;
    }

    public ByRechargeNoticeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_by_recharge_notice);
        ButterKnife.bind(this);
        // Outside taps are ignored, so the two buttons remain the intended ways out.
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initData();
        initClick();
    }

    private void setUpWindow() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;                   // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;                  // 高度
        // Full width and content height, centered on the screen.
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    private void initData() {
        // Html.fromHtml turns the font tag into a colored span, so only the enclosed phrase is
        // drawn in the accent color.
        String strOne = " 包月用户仅能在包月期内免费阅读<font color ='" + "#8377FF" + "'>包月专区</font>的作品哦";
        oneNoticeTv.setText(Html.fromHtml(strOne));

        String strTwo = "注：小说名前带<font color ='" + "#8377FF" + "'>【包月】</font>标签的作品为包月书，非包月书仍需付费";
        twoNoticeTv.setText(Html.fromHtml(strTwo));
    }

    private void initClick() {
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) mCancelListener.cancelClick();
            }
        });
        rechargeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are checked for null on each tap, so they can be set before or after
                // showing.
                if (mRechargeListener != null) mRechargeListener.rechargeClick(type);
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

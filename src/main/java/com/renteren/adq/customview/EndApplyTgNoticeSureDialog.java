/*
 * Confirmation dialog built on the shared notice layout, with its title, message and both button
 * labels set in code. The cancel row hands control to CancelListener, which is also left to
 * dismiss the dialog; the agree row only dismisses. A tap outside the dialog closes it too.
 */
package com.renteren.adq.customview;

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
 * 完结推广申请的二次确认：在提示框里选了"不申请"之后弹出。点"确定不申请"回调 CancelListener，
 * 由页面取消该项申请并关闭本框；点"继续申请"只关闭本框。与提示框共用 dialog_end_apply_tg_notice 布局。
 */
public class EndApplyTgNoticeSureDialog extends Dialog {

    private CancelListener mCancelListener;

    public EndApplyTgNoticeSureDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold title_tv, content_tv, cancel_tv, agree_tv, cancel_rl and agree_rl;
        // for a missing id, findViewById returns null and the calls below throw.
        setContentView(R.layout.dialog_end_apply_tg_notice);
        setCanceledOnTouchOutside(true);
        // The window is set after setContentView, still inside onCreate, so the first show is
        // already full width, as tall as its content, and centered.
        setUpWindow();
        TextView titleTv = findViewById(R.id.title_tv);
        TextView contentTv = findViewById(R.id.content_tv);
        TextView cancelTv = findViewById(R.id.cancel_tv);
        TextView agreeTv = findViewById(R.id.agree_tv);
        titleTv.setText("温馨提示");
        contentTv.setText("确定不申请吗？");
        cancelTv.setText("确定不申请");
        agreeTv.setText("继续申请");
        findViewById(R.id.cancel_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener decides what to undo and dismisses the dialog itself.
                if (mCancelListener != null) {
                    mCancelListener.click();
                }
            }
        });
        findViewById(R.id.agree_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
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

    /**
     * The click reads the field when it happens, so the listener may be set before or after show;
     * with none set, the cancel row does nothing.
     */
    public void setCancelListener(CancelListener cancelListener) {
        mCancelListener = cancelListener;
    }

    public interface CancelListener {
        void click();
    }
}

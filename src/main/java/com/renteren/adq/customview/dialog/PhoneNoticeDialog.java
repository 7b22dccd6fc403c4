/*
 * Shows a full-width dialog, as tall as its content and centered on screen, with one close area
 * whose taps go to CancelListener.cancelClick. In onCreate the layout is set and bound before the
 * window is sized and the click handler is attached. Touching outside does not close it. No code
 * here calls dismiss, so the caller closes the dialog from its listener.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;

public class PhoneNoticeDialog extends Dialog {

    private static final String TAG = "作者公告dialog";
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;

    /**
     * Read when the tap happens, so setListener works before or after the dialog is shown, and
     * null means taps are ignored.
     */
    private CancelListener mListener;

    public void setListener(CancelListener mListener) {
        this.mListener = mListener;
    }

    public PhoneNoticeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_phone_notice);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initData();
        initClick();
    }

    /**
     * Sets the window to MATCH_PARENT width and WRAP_CONTENT height, and Gravity.CENTER places it
     * in the middle of the screen rather than at an edge.
     */
    private void setUpWindow() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;   //设置宽度
        lp.height = FrameLayout.LayoutParams.WRAP_CONTENT; //设置高度
        lp.gravity = Gravity.CENTER;    ///设置弹窗显示的位置
        dialogWindow.setAttributes(lp);
    }

    /**
     * Needs cancelRl to be bound, which is why it runs only after ButterKnife.bind in onCreate.
     */
    private void initData() {
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.cancelClick();
                }
            }
        });
    }


    private void initClick() {
    }

    public interface CancelListener {
        void cancelClick();
    }
}

/*
 * Shows a centred, full-width notice with a bold title and a single close button. onCreate sets
 * the layout, binds the views, sizes the window, styles the title and then wires the button. The
 * button only forwards the tap to cancelListener. The dialog never dismisses itself and ignores
 * taps outside it.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;

public class JsfsNoticeDialog extends Dialog {
    private static final String TAG = "包月作品结算方式dialog";
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * This field is public and read at click time, so it can be assigned directly or replaced
     * after the dialog is shown; while it is null the button does nothing.
     */
    public JsfsNoticeDialog.CancelListener cancelListener;

    public void setCancelListener(JsfsNoticeDialog.CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public JsfsNoticeDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jsfs);
        // Must come after setContentView and before initData and initClick, which use the bound
        // titleTv and cancelRl.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initData();
        initClick();
    }


    private void setUpWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, height wrapped to the content, centred on screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void initData() {
        // 设置字体为粗体
        titleTv.getPaint().setFakeBoldText(true);
    }

    private void initClick() {
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener == null) return;
                cancelListener.click();
            }
        });
    }

    public interface CancelListener {
        void click();
    }
}

/*
 * Shows a centred, full-width confirmation dialog with one message and two buttons, and passes
 * each tap to a listener the caller sets. The message is copied into the view once, in onCreate,
 * so setContent must run before the dialog is first shown. Listeners are looked up at click time,
 * so they can be replaced later. Taps outside do not close the dialog, and neither button
 * dismisses it, so the listeners must.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;
import com.renteren.adq.utils.StringUtils;

public class JndExchangeDialog extends Dialog {
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.content_tv)
    TextView contentTv;

    private CancelListener mCancelListener;
    private SaveListener mSaveListener;
    /**
     * Message to display; when it is null or empty, the built-in confirmation text is shown
     * instead.
     */
    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    public void setCancelListener(CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public void setSaveListener(SaveListener mSaveListener) {
        this.mSaveListener = mSaveListener;
    }

    public JndExchangeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jnd_exchange);
        // Binding must follow setContentView because it looks views up in the layout just set, and
        // initData relies on the bound fields being non-null.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initData();
    }

    private void initData() {
        if (StringUtils.isEmpty(content)) {
            contentTv.setText("确定兑换吗？");
        } else {
            contentTv.setText(content);
        }

        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) mCancelListener.click();
            }
        });
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSaveListener != null) mSaveListener.click();
            }
        });
    }

    private void setUpWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // -1 and -2 are the platform values of MATCH_PARENT and WRAP_CONTENT, so the window spans
        // the screen width and its height fits the content.
        params.width = -1;
        params.height = -2;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public interface CancelListener {
        void click();
    }

    public interface SaveListener {
        void click();
    }
}

/*
 * Builds a centred, full-width confirmation window from a fixed layout, sets fixed title and
 * button texts, shows a caller-supplied message and forwards the two taps to optional callbacks.
 * onCreate binds the views, sizes the window, fills the texts and wires the clicks, in that order,
 * because each later step needs the bound views. The message can arrive before or after onCreate
 * because setContent and initData both apply it.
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
import com.renteren.adq.utils.StringUtils;

/**
 * Asks whether a third-party account that is already bound to another user should be merged into
 * this one. Both buttons only call their listeners, so the caller decides when to dismiss.
 */
public class AccountMergingNoticeDialog extends Dialog {
    private static final String TAG = "账号合并提示dialog";

    private TextView titleTv;
    private TextView contentTv;
    private TextView cancelTv;
    private TextView saveTv;

    /**
     * Holds the message until initData runs. Null or empty leaves whatever text the layout
     * defines.
     */
    private String content;
    private CancelListener mCancelListener;
    private SaveListener mSaveListener;

    public AccountMergingNoticeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.mCancelListener = cancelListener;
    }

    public void setSaveListener(SaveListener saveListener) {
        this.mSaveListener = saveListener;
    }

    /**
     * Can be called before or after show: before onCreate the text is kept for initData, after it
     * the text is set at once.
     */
    public void setContent(String content) {
        this.content = content;
        // Before the first show contentTv is still null, so only the field is stored. An empty
        // string is skipped and never clears text already shown.
        if (contentTv != null && !StringUtils.isEmpty(content)) {
            contentTv.setText(content);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_account_merging_notice);
        titleTv = findViewById(R.id.title_tv);
        contentTv = findViewById(R.id.content_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        saveTv = findViewById(R.id.save_tv);
        // Outside touches are ignored, while back still cancels by Dialog's default.
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initData();
        initClick();
    }

    /**
     * Widens the window to the screen, lets its height follow the content and centres it.
     */
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void initData() {
        titleTv.setText("账号合并");
        titleTv.getPaint().setFakeBoldText(true);
        cancelTv.setText("取消");
        saveTv.setText("去合并");
        if (!StringUtils.isEmpty(content)) {
            contentTv.setText(content);
        }
    }

    private void initClick() {
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing and the dialog stays open.
                if (mCancelListener != null) mCancelListener.click();
            }
        });
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSaveListener != null) mSaveListener.click();
            }
        });
    }

    public interface CancelListener {
        void click();
    }

    public interface SaveListener {
        void click();
    }
}

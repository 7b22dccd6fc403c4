/*
 * Offers two publishing choices and a cancel entry in a full-width sheet at the bottom of the
 * screen, passing each tap to its own optional listener. Everything is set up inline in onCreate,
 * which runs on the first show: layout, lookups, window, texts and then handlers. Each listener
 * field is checked when its button is pressed, so a listener can be set after show. An unset
 * listener makes its button inert.
 */
package com.renteren.adq.customview.dialog.zuopingguanli;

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
 * Bottom sheet of the chapter editor for publishing: now (立即发布) or at a set time (定时发布). Each
 * choice only calls its listener; the caller dismisses.
 */
public class SendChapterDialog extends Dialog {
    private static final String TAG = "发布章节dialog";

    private TextView ljfbTv;
    private TextView dsfbTv;
    private TextView cancelTv;

    private LjfbListener mLjfbListener;
    private DsfbListener mDsfbListener;
    private CancelListener mCancelListener;

    public SendChapterDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setLjfbListener(LjfbListener ljfbListener) {
        this.mLjfbListener = ljfbListener;
    }

    public void setDsfbListener(DsfbListener dsfbListener) {
        this.mDsfbListener = dsfbListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.mCancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_chapter);
        ljfbTv = findViewById(R.id.ljfb_tv);
        dsfbTv = findViewById(R.id.dsfb_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        // A tap outside cancels the sheet without calling any listener, not even the cancel one.
        setCanceledOnTouchOutside(true);
        setUpWindow();
        ljfbTv.setText("立即发布");
        dsfbTv.setText("定时发布");
        cancelTv.setText("取消");
        ljfbTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLjfbListener != null) mLjfbListener.click();
            }
        });
        dsfbTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDsfbListener != null) mDsfbListener.click();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) mCancelListener.click();
            }
        });
    }

    private void setUpWindow() {
        // Full width, content height, pinned to the bottom edge; setAttributes applies the edited
        // params.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * All three listener interfaces declare the same click(), so one object implementing several
     * of them would handle those buttons with a single method.
     */
    public interface LjfbListener {
        void click();
    }

    public interface DsfbListener {
        void click();
    }

    public interface CancelListener {
        void click();
    }
}

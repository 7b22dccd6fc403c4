/*
 * Shows a fixed download confirmation in a full-width, centred window and forwards the cancel and
 * confirm taps to optional callbacks. onCreate binds the views, sizes the window, fills the texts
 * and wires the clicks, in that order, since the later steps need the bound views. Nothing about
 * the book is passed in.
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
 * Asks before downloading the chapters of a book for offline reading. Both buttons only call their
 * listeners; the caller dismisses.
 */
public class DownNoticeDialog extends Dialog {
    private static final String TAG = "下载提示dialog";

    private TextView titleTv;
    private TextView contentTv;
    private TextView cancelTv;
    private TextView saveTv;

    /**
     * Both listeners may stay null; the matching tap is then ignored.
     */
    private CancelListener mCancelListener;
    private SaveListener mSaveListener;

    public DownNoticeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.mCancelListener = cancelListener;
    }

    public void setSaveListener(SaveListener saveListener) {
        this.mSaveListener = saveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_down_notice);
        titleTv = findViewById(R.id.title_tv);
        contentTv = findViewById(R.id.content_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        saveTv = findViewById(R.id.save_tv);
        // Outside touches are ignored; back still cancels by Dialog's default.
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initData();
        initClick();
    }

    /**
     * Full width, height wrapped to the content, centred.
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
        titleTv.setText("下载提示");
        titleTv.getPaint().setFakeBoldText(true);
        // The message and labels are fixed here and overwrite the layout's text.
        contentTv.setText("下载后可离线阅读，确定下载本书章节吗？");
        cancelTv.setText("取消");
        saveTv.setText("下载");
    }

    private void initClick() {
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No listener means the dialog stays open after cancel.
                if (mCancelListener != null) mCancelListener.click();
            }
        });
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Downloading is left entirely to the listener. This tap only reports, and it can
                // fire again while the dialog is open.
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

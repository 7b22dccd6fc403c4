/*
 * Confirms a deletion whose title and message the caller supplies, in a full-width, centred
 * window, and forwards the two taps to optional callbacks. Each text setter stores its value and
 * also writes it to the view if onCreate has already run. initData writes the stored values on
 * creation, so the order of set and show does not matter. The button labels are fixed.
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
 * Delete confirmation with a settable title and message. Both buttons only call their listeners;
 * the caller dismisses.
 */
public class DelNoticeDialog extends Dialog {
    private static final String TAG = "删除提示dialog";

    private TextView titleTv;
    private TextView contentTv;
    private TextView cancelTv;
    private TextView saveTv;

    /**
     * Null or empty means initData uses the default title.
     */
    private String title;
    /**
     * Null or empty leaves the layout's message text.
     */
    private String content;
    private CancelListener mCancelListener;
    private SaveListener mSaveListener;

    public DelNoticeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.mCancelListener = cancelListener;
    }

    public void setSaveListener(SaveListener saveListener) {
        this.mSaveListener = saveListener;
    }

    /**
     * Before onCreate the title is kept for initData; after it, it is set at once. An empty
     * title keeps the default "删除确认".
     */
    public void setTitle(String title) {
        this.title = title;
        // titleTv is null before the first onCreate. An empty title is skipped here rather than
        // resetting the shown title to the default.
        if (titleTv != null && !StringUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
    }

    /**
     * Before onCreate the text is kept for initData; after it, it is set at once.
     */
    public void setContent(String content) {
        this.content = content;
        // An empty message is skipped, so text already shown stays.
        if (contentTv != null && !StringUtils.isEmpty(content)) {
            contentTv.setText(content);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_del_notice);
        titleTv = findViewById(R.id.title_tv);
        contentTv = findViewById(R.id.content_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        saveTv = findViewById(R.id.save_tv);
        // Outside touches are ignored; back still cancels.
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initData();
        initClick();
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void initData() {
        // Example: a null title gives "删除确认", while the title "删除章节" shows that text instead.
        titleTv.setText(StringUtils.isEmpty(title) ? "删除确认" : title);
        titleTv.getPaint().setFakeBoldText(true);
        if (!StringUtils.isEmpty(content)) {
            contentTv.setText(content);
        }
        // The confirm label is always "删除", whatever title is set.
        cancelTv.setText("取消");
        saveTv.setText("删除");
    }

    private void initClick() {
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No listener means the tap does nothing and the dialog stays open.
                if (mCancelListener != null) mCancelListener.click();
            }
        });
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback takes no arguments, so the caller must know what is being deleted.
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

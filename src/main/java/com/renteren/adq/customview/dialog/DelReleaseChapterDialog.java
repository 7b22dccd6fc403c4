/*
 * Collects a deletion reason in a full-width, centred dialog with fixed texts, submits it as raw
 * text to a callback and handles cancel itself. All setup happens inside onCreate after the views
 * are bound.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.renteren.adq.R;

/**
 * Asks for the reason when a published chapter may only be deleted by request. Save passes the
 * reason as typed and leaves closing to the listener; cancel has no listener and dismisses the
 * dialog itself.
 */
public class DelReleaseChapterDialog extends Dialog {
    private static final String TAG = "删除已发布章节dialog";

    private TextView titleTv;
    private EditText contentEdit;
    private TextView cancelTv;
    private TextView saveTv;

    /**
     * The only callback. Without it, submit does nothing and the dialog stays open.
     */
    private SaveListener saveListener;

    public DelReleaseChapterDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_del_release_chapter);
        titleTv = findViewById(R.id.title_tv);
        contentEdit = findViewById(R.id.content_edit);
        cancelTv = findViewById(R.id.cancel_tv);
        saveTv = findViewById(R.id.save_tv);
        // Outside touches are ignored so a half-typed reason is not lost; back still cancels.
        setCanceledOnTouchOutside(false);
        setUpWindow();
        titleTv.setText("申请删除章节");
        titleTv.getPaint().setFakeBoldText(true);
        // The hint shows only while the input is empty; nothing is prefilled.
        contentEdit.setHint("请输入删除原因");
        cancelTv.setText("取消");
        saveTv.setText("提交");
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog here directly, so callers need no cancel listener.
                dismiss();
            }
        });
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason is sent untrimmed and without an empty check, so "" or spaces reach
                // the listener as typed.
                if (saveListener != null) saveListener.click(contentEdit.getText().toString());
            }
        });
    }

    /**
     * Sizes the window to full width and content height, centred.
     */
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public interface SaveListener {
        void click(String content);
    }
}

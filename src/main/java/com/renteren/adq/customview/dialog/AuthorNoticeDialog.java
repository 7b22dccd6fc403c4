/*
 * Displays one block of text under a fixed title with a close button. A single instance can be
 * reused for several shows, because setContent updates a live view as well as the stored text.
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
 * Shows the author's notice (作者公告) of a book. Its callers set no listener, so the close button and
 * an outside touch dismiss it directly.
 */
public class AuthorNoticeDialog extends Dialog {
    private static final String TAG = "作者公告dialog";

    private TextView titleTv;
    private TextView contentTv;
    private TextView closeTv;

    /**
     * The last text passed to setContent, kept for the first onCreate.
     */
    private String content;

    public AuthorNoticeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    /**
     * Called before every show, also after the first one, so an existing view is updated at once.
     */
    public void setContent(String content) {
        this.content = content;
        // contentTv is null until the first onCreate. Null content shows as empty text.
        if (contentTv != null) {
            contentTv.setText(content);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_author_notice);
        titleTv = findViewById(R.id.title_tv);
        contentTv = findViewById(R.id.content_tv);
        closeTv = findViewById(R.id.close_tv);
        // Unlike the confirmation dialogs, a touch outside the window cancels it.
        setCanceledOnTouchOutside(true);
        setUpWindow();
        titleTv.setText("作者公告");
        titleTv.getPaint().setFakeBoldText(true);
        // Applies text stored before the first show, since setContent could not reach the view
        // then.
        contentTv.setText(content);
        closeTv.setText("关闭");
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing needs no help from the caller: the button dismisses directly.
                dismiss();
            }
        });
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}

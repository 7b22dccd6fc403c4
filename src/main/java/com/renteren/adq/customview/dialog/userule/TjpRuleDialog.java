/*
 * Presents the rules of recommendation tickets as formatted text inside a centred, full-width
 * dialog that closes through a single button. The shared dialog_use_rule layout supplies the
 * title, content and button views, so those three IDs must exist there. Setup happens once, in
 * onCreate on the first show. The layout comes first so the lookups succeed, then the window is
 * sized, then initData writes the texts and the click handler.
 */
package com.renteren.adq.customview.dialog.userule;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renteren.adq.R;

/**
 * Rules of 推荐票 (recommendation tickets).
 */
public class TjpRuleDialog extends Dialog {
    private static final String TAG = "推荐票规则dialog";

    private TextView titleTv;
    private TextView contentTv;
    private TextView cancelTv;

    private CancelListener mCancelListener;

    public TjpRuleDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.mCancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_use_rule);
        titleTv = findViewById(R.id.title_tv);
        contentTv = findViewById(R.id.content_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        // Touching outside leaves the dialog open.
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initData();
    }

    /**
     * Sizes the window to the screen width and its content height and centres it; the changes
     * apply only through setAttributes.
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
        titleTv.setText("推荐票规则");
        titleTv.getPaint().setFakeBoldText(true);
        // The highlighted parts are inline font tags; the rest keeps the view's own colour.
        contentTv.setText(Html.fromHtml("推荐票可以投给喜欢的作品，每投一次消耗相应张数的<font color=\"#7E7CFB\">推荐票</font>。<br/>"
                + "推荐票不足时无法投票。"));
        cancelTv.setText("知道了");
        // The button only calls the listener, so the listener has to dismiss the dialog. Back
        // still cancels it.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is checked on each tap, so it can be set after show; if it
                // stays null the button has no effect.
                if (mCancelListener != null) mCancelListener.click();
            }
        });
    }

    public interface CancelListener {
        void click();
    }
}

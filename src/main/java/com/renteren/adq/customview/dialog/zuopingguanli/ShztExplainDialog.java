/*
 * Explains the review states a chapter can have, as colour-coded text in a centred full-width
 * dialog with one acknowledge button. onCreate, run on the first show, inflates
 * dialog_shzt_explain, finds the title, content and button views and sizes the window. It then
 * calls initData for the texts and the click handler. The button handler reads its listener on
 * each tap, so registration may come after show.
 */
package com.renteren.adq.customview.dialog.zuopingguanli;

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
 * Explains the review states a published chapter can show, in the colours the chapter page uses.
 */
public class ShztExplainDialog extends Dialog {
    private static final String TAG = "审核状态说明dialog";

    private TextView titleTv;
    private TextView contentTv;
    private TextView cancelTv;

    private CancelListener mCancelListener;

    public ShztExplainDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.mCancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shzt_explain);
        titleTv = findViewById(R.id.title_tv);
        contentTv = findViewById(R.id.content_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        // Outside taps do not close the explanation.
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initData();
    }

    private void setUpWindow() {
        // Full screen width, wrapped height, centred; setAttributes puts the edited params into
        // effect.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * Builds five entries, one per line through the br tags; the last two states share one colour.
     */
    private void initData() {
        titleTv.setText("审核状态说明");
        titleTv.getPaint().setFakeBoldText(true);
        // The highlighted parts are inline font tags; the rest keeps the view's own colour.
        contentTv.setText(Html.fromHtml("<font color=\"#FFBA00\">审核中</font>：章节已提交，等待编辑审核。<br/>"
                + "<font color=\"#22C390\">审核通过</font>：章节已通过审核。<br/>"
                + "<font color=\"#F12C21\">审核不通过</font>：章节未通过审核，请修改后重新提交。<br/>"
                + "<font color=\"#C2C2C2\">作者撤回</font>：作者撤回了本次审核。<br/>"
                + "<font color=\"#C2C2C2\">编辑修文</font>：编辑修改了章节内容。"));
        cancelTv.setText("知道了");
        // The button only calls the listener, so the listener has to dismiss the dialog. Back
        // still cancels it.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap is dropped.
                if (mCancelListener != null) mCancelListener.click();
            }
        });
    }

    public interface CancelListener {
        void click();
    }
}

/*
 * Shows a full-width, centered notice dialog with optional body text and two tap targets: jrqsn_tv
 * reports to ToQsnListener and cancel_rl reports to CancelListener. The body text is read once
 * when onCreate runs, while each listener is read on every tap. Touching outside does not close
 * the dialog. No code here calls dismiss, so the listeners decide what happens next.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;
import com.renteren.adq.utils.StringUtils;

public class QsnNoticeDialog extends Dialog {
    private static final String TAG = "青少年模式dialog";

    /**
     * Keeps the text from the layout unless content is set before the dialog is created.
     */
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.jrqsn_tv)
    TextView qsnmsTv;

    /**
     * Applied in initData only when StringUtils.isEmpty returns false for it, and otherwise the
     * layout's own text stays.
     */
    private String content;
    private ToQsnListener qsnListener;
    private CancelListener cancelListener;

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Has an effect only if called before the first show, because initData reads content once, in
     * onCreate.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setQsnListener(ToQsnListener qsnListener) {
        this.qsnListener = qsnListener;
    }


    public QsnNoticeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    /**
     * setContentView and ButterKnife.bind must come before initData and initClick, which use
     * contentTv, qsnmsTv and cancelRl.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qsn);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initData();
        initClick();
    }

    private void setUpWindow() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;   //设置宽度
        lp.height = FrameLayout.LayoutParams.WRAP_CONTENT; //设置高度
        lp.gravity = Gravity.CENTER;    ///设置弹窗显示的位置
        dialogWindow.setAttributes(lp);
    }


    /**
     * Example: if setContent is given a message before show, contentTv displays that message; if
     * setContent is never called, the text from content_tv in the layout remains.
     */
    private void initData() {
        if (!StringUtils.isEmpty(content)) {

            contentTv.setText(content);
        }
    }


    /**
     * Each handler checks its listener when the tap happens, so a missing listener makes that tap
     * do nothing.
     */
    private void initClick() {
        qsnmsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (qsnListener != null) {
                    qsnListener.click();
                }
            }
        });
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelListener != null) {
                    cancelListener.click();
                }
            }
        });
    }

    public interface ToQsnListener {
        void click();
    }

    public interface CancelListener {
        void click();
    }
}

/*
 * Shows a centered, full-width notice dialog with two buttons. Callers can replace its body text
 * and agree-button label before it is shown. Callers set content, agreeContent and the two
 * listeners first. On first show, onCreate inflates the layout, binds the views through
 * ButterKnife, sizes the window, copies the stored strings into the views and wires the two button
 * areas to the listeners. A click only forwards to its listener, so closing the dialog is the
 * listener's job.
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

public class EndApplyTgNoticeDialog extends Dialog {

    private static final String TAG = "完结申请推广提示dialog";
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.agree_rl)
    RelativeLayout agreeRl;
    @BindView(R.id.agree_tv)
    TextView agreeTv;
    /**
     * Read only by initData, which runs once from onCreate. Calling setContent after the dialog is
     * first shown does not change the text on screen.
     */
    private String content;
    private String agreeContent;

    public void setAgreeContent(String agreeContent) {
        this.agreeContent = agreeContent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public EndApplyTgNoticeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_end_apply_tg_notice);
        // Must follow setContentView, because the views are looked up in the inflated layout.
        // Every @BindView field is null before this line.
        ButterKnife.bind(this);
        // A tap outside closes the dialog directly and does not call mCancelListener, which fires
        // only from cancelRl.
        setCanceledOnTouchOutside(true);
        setUpWindow();
        initData();
        initClick();
    }

    private void setUpWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width spans the screen and the height follows the content, with the window centered
        // by the gravity below.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void initData() {
        // When content is empty by StringUtils.isEmpty, the view keeps the text the layout
        // defines. agreeContent below follows the same rule.
        if (!StringUtils.isEmpty(content)) {
            contentTv.setText(content);
        }
        if (!StringUtils.isEmpty(agreeContent)) {
            agreeTv.setText(agreeContent);
        }
    }

    private void initClick() {
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set the tap does nothing, and the dialog stays open in every
                // case.
                if (mCancelListener != null) {
                    mCancelListener.click();
                }
            }
        });
        agreeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSaveListener != null) {
                    mSaveListener.click();
                }
            }
        });
    }

    private CancelListener mCancelListener;

    public void setCancelListener(CancelListener cancelListener) {
        mCancelListener = cancelListener;
    }

    /**
     * Both listener fields are read at click time, not in onCreate, so they can be set or replaced
     * even after the dialog is shown.
     */
    public interface CancelListener {
        void click();
    }

    private SaveListener mSaveListener;

    public void setSaveListener(SaveListener saveListener) {
        mSaveListener = saveListener;
    }

    public interface SaveListener {
        void click();
    }


}

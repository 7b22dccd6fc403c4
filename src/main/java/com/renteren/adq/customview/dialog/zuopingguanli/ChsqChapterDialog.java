/*
 * Shows a dialog whose body text depends on a status code, with a cancel area and a save area that
 * pass their taps to listeners. The caller sets the status and the listeners, then shows the
 * dialog. onCreate inflates and binds the layout, turns off dismissal by outside taps, and then
 * runs initData. initData chooses which text views are visible and wires the taps. Neither tap
 * closes the dialog, so a listener must dismiss it.
 */
package com.renteren.adq.customview.dialog.zuopingguanli;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;

public class ChsqChapterDialog extends Dialog {
    /**
     * The default is empty, which selects the plain content text.
     */
    private String sm_status = "";
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.ss_content_tv)
    TextView ssContentTv;
    @BindView(R.id.ss_two_content_tv)
    TextView ssTwoContentTv;

    private CancelListener mCancelListener;
    private SaveListener mSaveListener;

    public void setCancelListener(CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public void setSaveListener(SaveListener mSaveListener) {
        this.mSaveListener = mSaveListener;
    }

    /**
     * This must be called before the first show, since the status is read only inside onCreate,
     * which runs once. Later calls leave the visible text unchanged.
     */
    public void setSm_status(String sm_status) {
        this.sm_status = sm_status;
    }

    public ChsqChapterDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chsq_chapter);
        // Binding must come after setContentView, so that initData finds all five views.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        initData();
    }

    private void initData() {
        // A status of "50" or "51" shows the two ss texts and hides contentTv. Any other value,
        // including null, shows only contentTv. For example "51" takes the first branch and "5"
        // takes the second. Putting the literal first keeps a null status from throwing.
        if ("50".equals(sm_status) || "51".equals(sm_status)) {
            ssContentTv.setVisibility(View.VISIBLE);
            ssTwoContentTv.setVisibility(View.VISIBLE);
            contentTv.setVisibility(View.GONE);
        } else {
            ssContentTv.setVisibility(View.GONE);
            ssTwoContentTv.setVisibility(View.GONE);
            contentTv.setVisibility(View.VISIBLE);
        }
        // Listeners are read at tap time, so they may be set before or after the dialog is shown.
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCancelListener != null) {
                    mCancelListener.click();
                }
            }
        });
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSaveListener != null) {
                    mSaveListener.click();
                }
            }
        });
    }

    private void setUpWindow() {
        Window mWindow = getWindow();
        WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mParams.gravity = Gravity.BOTTOM;
        mWindow.setAttributes(mParams);
    }

    public interface SaveListener {
        void click();
    }

    public interface CancelListener {
        void click();
    }
}

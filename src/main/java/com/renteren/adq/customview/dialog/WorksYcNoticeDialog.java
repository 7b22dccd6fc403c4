/*
 * A centered notice dialog with a bold title and two tappable areas whose taps go to optional
 * cancel and save listeners. Layout, binding and window setup all happen in onCreate. The click
 * handlers read the listener fields only when tapped, so the listeners may be set before or after
 * show().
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

/**
 * 点击隐藏小说作品，出现提示dialog
 */
public class WorksYcNoticeDialog extends Dialog {
    private static final String TAG = "隐藏小说点击封面提示dialog";
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;
    private CancelListener mCancelListener;
    private SaveListener mSaveListener;

    private String content;

    public interface CancelListener {
        void click();
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.mCancelListener = cancelListener;
    }

    public interface SaveListener {
        void click();
    }

    public void setSaveListener(SaveListener saveListener) {
        mSaveListener = saveListener;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public WorksYcNoticeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yc_notice);
        ButterKnife.bind(this);
        // A tap outside closes the dialog without invoking either listener.
        setCanceledOnTouchOutside(true);
        setUpWindow();
        titleTv.getPaint().setFakeBoldText(true);
        initData();
        initClick();
    }

    /**
     * The window takes the full width, its height follows the content, and it is centered on
     * screen.
     */
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    private void initData() {

    }

    private void initClick() {
        // Neither handler dismisses the dialog, and a tap with no listener set has no effect.
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != mCancelListener){
                    mCancelListener.click();
                }
            }
        });
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null!=mSaveListener){
                    mSaveListener.click();
                }
            }
        });
    }
}

/*
 * Centered confirmation dialog with a title and two tap areas, cancel and save, each forwarded to
 * its own optional listener. onCreate inflates and binds the layout, sizes the window, bolds the
 * title and attaches the two tap handlers. Neither handler dismisses the dialog, so the listener
 * has to.
 */
package com.renteren.adq.customview.dialog;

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

/**
 * 描述：是否覆盖下载提示dialog
 */
public class MoreDownNoticeDialog extends Dialog {
    private static final String TAG = "是否覆盖下载提示dialog";
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;

    /**
     * Either listener may be null, and then the matching tap does nothing. Both are read at tap
     * time, so setting them after the dialog is shown still takes effect.
     */
    private SaveListener mSaveListener;
    private CancelListener mCancelListener;

    public void setCancelListener(CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public void setSaveListener(SaveListener mSaveListener) {
        this.mSaveListener = mSaveListener;
    }

    private String content;

    public void setContent(String content){
        this.content = content;
    }
    public MoreDownNoticeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_more_down_notice);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setUpWindow();
        // Fake bold makes the paint draw the title heavier without changing its typeface.
        titleTv.getPaint().setFakeBoldText(true);
        initData();
        initClick();

    }


    /**
     * Gives the window full width and a height fitted to its content, centered on the screen.
     */
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }


    private void initClick() {
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) {
                    mCancelListener.click();
                }
            }
        });

        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSaveListener != null) {
                    mSaveListener.click();
                }
            }
        });
    }


    private void initData() {

    }

    public interface CancelListener {
        void click();
    }

    public interface SaveListener {
        void click();
    }
}

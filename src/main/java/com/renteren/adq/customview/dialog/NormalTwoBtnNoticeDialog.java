/*
 * Shows a centred, full-width modal with a title and two tappable areas, each passing its tap to
 * an optional listener. Callers may set the title and listeners at any time. onCreate inflates the
 * layout, binds the views, sizes the window, copies the stored title into its view and then wires
 * the clicks. Neither tap closes the dialog here, so a listener has to call dismiss() if the
 * dialog should close.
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
import com.renteren.adq.utils.StringUtils;

public class NormalTwoBtnNoticeDialog extends Dialog {
    private static final String TAG = "普通两个按钮dialog";

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;

    @BindView(R.id.save_rl)
    RelativeLayout saveRl;

    private CancelListener mCancelListener;

    private SaveListener mSaveListener;

    private String title;

    public void setCancelListener(CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public void setSaveListener(SaveListener mSaveListener) {
        this.mSaveListener = mSaveListener;
    }

    /**
     * Overloads Dialog.setTitle with a String parameter, so a String argument comes here and
     * leaves the window title unchanged. The views are null until binding in onCreate, so before
     * show() only the field is stored and initData applies it later. A null or empty title leaves
     * the current text as it is.
     */
    public void setTitle(String title) {
        this.title = title;
        if (titleTv != null && !StringUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
    }

    public NormalTwoBtnNoticeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal_two_btn_notice);
        ButterKnife.bind(this);

        // Touches outside the window are ignored, so the user has to use one of the two areas.
        setCanceledOnTouchOutside(false);
        setUpWindow();
        // Draws the title in synthetic bold through its Paint instead of using a bold typeface.
        titleTv.getPaint().setFakeBoldText(true);
        initData();
        initClick();
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //设置宽授满屏
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void initData() {
        if (!StringUtils.isEmpty(title)) titleTv.setText(title);
    }

    private void initClick() {
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCancelListener != null) mCancelListener.click();
            }
        });

        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSaveListener != null) mSaveListener.click();
            }
        });
    }

    public interface SaveListener {
        void click();
    }

    public interface CancelListener {
        void click();
    }
}

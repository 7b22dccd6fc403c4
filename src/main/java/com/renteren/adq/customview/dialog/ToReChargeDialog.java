/*
 * Shows a full-width, centered two-choice dialog built on BaseDialog and passes taps on the two
 * areas to optional listeners. On first show, onCreate inflates the layout, binds the views, sizes
 * the window, then runs initData and initClick in that order. Tapping outside cancels the dialog
 * without calling either listener, and the dialog never dismisses itself on a tap.
 */
package com.renteren.adq.customview.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;
import com.renteren.adq.base.BaseDialog;

public class ToReChargeDialog extends BaseDialog {
    private static final String TAG = "充值dialog";
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;

    /**
     * Both listeners may be null; a tap on the matching area then does nothing.
     */
    private CancelListener mCancelListener;
    private SaveListener mSaveListener;
    public void setCancelListener(CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public void setSaveListener(SaveListener mSaveListener) {
        this.mSaveListener = mSaveListener;
    }

    public ToReChargeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_to_recharge);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Unlike SignOutDialog, a tap outside closes this dialog; neither callback fires, because
        // only the two areas' click handlers call them.
        setCanceledOnTouchOutside(true);
        setUpWindow();
        initData();
        initClick();
    }

    /**
     * Makes the window span the screen width, take its content's height and sit in the center.
     */
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    } private void initClick() {
        // The handlers read the listener fields when clicked, so listeners set after show() still
        // take effect.
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSaveListener!=null){
                    mSaveListener.saveClick();
                }
            }
        });
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener!=null){
                    mCancelListener.cancleClick();
                }
            }
        });
    }

    private void initData() {
    }

    /**
     * The callback is named cancleClick, not cancelClick as in SignOutDialog, so implementations
     * of the two CancelListener types are not interchangeable.
     */
    public interface CancelListener {
        void cancleClick();
    }

    public interface  SaveListener{
        void saveClick();
    }
}

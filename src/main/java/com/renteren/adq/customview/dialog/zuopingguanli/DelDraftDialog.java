/*
 * Shows a centered, full-width confirmation dialog with a cancel area and a save area, and passes
 * each tap to the listener registered for it. Both listener interfaces declare click(), so the
 * setter chosen decides which tap a callback receives. onCreate inflates and binds the layout,
 * blocks dismissal by outside taps, sizes the window and wires the handlers. Taps do not close the
 * dialog on their own.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;

public class DelDraftDialog extends Dialog {
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;

    private SaveListener mSaveListener;
    private CancelListener mCancelListener;

    /**
     * This can be set before or after showing, since the handler reads the field at tap time.
     * While it is null, the cancel tap does nothing.
     */
    public void setCancelListener(CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public void setSaveListener(SaveListener mSaveListener) {
        this.mSaveListener = mSaveListener;
    }

    public DelDraftDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_del_draft);
        // Binding must follow setContentView, or the lookups fail.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initData();
    }

    private void initData() {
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
        // The attributes are edited in place and written back, because changes take effect on the
        // window only through setAttributes.
        WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mParams.gravity = Gravity.CENTER;
        mWindow.setAttributes(mParams);
    }

    public interface SaveListener {
        void click();
    }

    public interface CancelListener {
        void click();
    }
}

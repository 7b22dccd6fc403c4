/*
 * Shows a centered, full-width confirmation dialog with a save area and a cancel area, and passes
 * each tap to the listener the caller registered for it. The caller sets the listeners through the
 * two setters and then shows the dialog. onCreate inflates the layout, binds the two areas, sizes
 * the window and wires the click handlers. Neither tap closes the dialog by itself, so a listener
 * has to dismiss it.
 */
package com.renteren.adq.customview.dialog.wirtemodel;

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

public class SureDelJuanDialog extends Dialog {
    private Context mContext;
    private static final String TAG = "是否删除分卷";

    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;
    private SaveListener mSaveListener;
    private CancelListener mCancelListener;

    /**
     * This can be called before or after showing, because the click handler reads the field at tap
     * time. While it is null, the cancel tap does nothing.
     */
    public void setCancelListener(CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public void setSaveListener(SaveListener mSaveListener) {
        this.mSaveListener = mSaveListener;
    }

    public SureDelJuanDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sure_del_juan);
        // Binding must follow setContentView, because it looks the ids up in the window's views
        // and fails if the layout is not there yet.
        ButterKnife.bind(this);
        // Taps outside the dialog are ignored, but the back key still cancels it, since cancelable
        // keeps its default.
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initData();
    }

    private void setUpWindow() {
        Window mWindow = getWindow();
        WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mParams.gravity = Gravity.CENTER;
        mWindow.setAttributes(mParams);
    }

    private void initData() {
        // The save tap only forwards to the listener and is ignored while no listener is set.
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSaveListener != null) {
                    mSaveListener.saveClick();
                }
            }
        });
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCancelListener != null) {
                    mCancelListener.cancelClick();
                }
            }
        });
    }

    public interface SaveListener {
        void saveClick();
    }

    public interface CancelListener {
        void cancelClick();
    }
}

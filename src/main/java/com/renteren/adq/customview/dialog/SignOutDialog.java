/*
 * Shows a full-width, centered two-choice dialog and forwards a tap on either choice to a listener
 * the caller supplies. The caller sets the listeners, then the first show() runs onCreate, which
 * inflates the layout, binds the two views, sizes the window and attaches the click handlers. The
 * dialog never dismisses itself, so each listener must close it if that is wanted.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;

public class SignOutDialog extends Dialog {

    private static final String TAG = "绑定手机dialog";
    private Context mContext;
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;

    /**
     * Either listener may stay null; a tap on the matching area is then ignored.
     */
    private CancelListener mCancelListener;
    private SaveListener mSaveListener;

    public void setCancelListener(CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public void setSaveListener(SaveListener mSaveListener) {
        this.mSaveListener = mSaveListener;
    }

    public SignOutDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_out);
        // Binding has to come after setContentView, because the lookups search the window's decor
        // view for cancel_rl and save_rl, which exist only once the layout is inflated.
        ButterKnife.bind(this);
        // Outside taps do not close the dialog, so the user has to pick one of the two areas; the
        // back key keeps Dialog's default cancel behaviour.
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initData();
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
    }

    private void initData() {
        // The handlers read the listener fields at click time, so a listener set after show()
        // still receives taps.
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSaveListener != null) {
                    mSaveListener.saveClick();
                }
            }
        });
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) {
                    mCancelListener.cancelClick();
                }
            }
        });
    }

    public interface CancelListener {
        void cancelClick();
    }

    public interface SaveListener {
        void saveClick();
    }
}

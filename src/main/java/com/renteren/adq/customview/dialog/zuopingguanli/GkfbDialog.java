/*
 * Shows a centered, full-width dialog with bold body text, which can be replaced by text from the
 * caller, plus cancel and save areas whose taps go to registered listeners. The caller sets the
 * content and the listeners, then shows the dialog. onCreate inflates and binds the layout, sizes
 * the window, styles and fills the text, and finally wires the taps. Taps do not dismiss the
 * dialog by themselves.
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
import com.renteren.adq.utils.StringUtils;

public class GkfbDialog extends Dialog {
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;
    @BindView(R.id.content_tv)
    TextView contentTv;
    private String content;
    private SaveListener mSaveListener;
    private CancelListener mCancelListener;

    public void setCancelListener(CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public void setSaveListener(SaveListener mSaveListener) {
        this.mSaveListener = mSaveListener;
    }

    /**
     * The content is read only in onCreate, so it must be set before the first show. Later calls
     * do not change the displayed text.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public GkfbDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gkfb);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setUpWindow();
        // This runs after binding, because contentTv is null until then. The bold style applies
        // whether or not the text is replaced below.
        contentTv.getPaint().setFakeBoldText(true);
        // When StringUtils.isEmpty reports the content as empty, the text from the layout stays as
        // it is.
        if(!StringUtils.isEmpty(content)){
            contentTv.setText(content);
        }
        initData();
    }

    /**
     * Listeners are read at tap time, so setting them after the dialog is shown still works.
     */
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

/*
 * Shows a centered, full-width yes/no dialog with a bold title and body text that callers can
 * replace. Callers set content and the cancel and save listeners. On first show, onCreate inflates
 * and binds the layout, sizes the window, bolds the title, fills the body and wires the two button
 * areas. Each click only forwards to its listener, and closing the dialog is left to that
 * listener.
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

public class IsAutoSignDialog extends Dialog {

    private static final String TAG = "是否自动签约dialog";
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;
    /**
     * Read only once, in initData. Calling setContent after the first show does not change the
     * visible text.
     */
    private String content;

    public void setCancelListener(CancelListener cancelListener) {
        mCancelListener = cancelListener;
    }

    public void setSaveListener(SaveListener saveListener) {
        mSaveListener = saveListener;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public IsAutoSignDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_is_auto_sign);
        // Must follow setContentView. titleTv, contentTv and both button areas are null until this
        // line.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setUpWindow();
        // Makes the title's paint draw synthetic bold. It must come after bind, because titleTv is
        // null before that.
        titleTv.getPaint().setFakeBoldText(true);
        initData();
        initClick();
    }

    private void setUpWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void initData() {
        // An empty value by StringUtils.isEmpty keeps the body text defined in the layout.
        if (!StringUtils.isEmpty(content)) {
            contentTv.setText(content);
        }
    }

    private void initClick() {
        // The listener is read at tap time, so it can be set after show. With none set, the tap
        // does nothing.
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

    private CancelListener mCancelListener;

    public interface CancelListener {
        void click();
    }

    private SaveListener mSaveListener;

    public interface SaveListener {
        void click();
    }
}

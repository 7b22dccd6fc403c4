/*
 * Shows a centered dialog with caller-supplied text, a close icon and a save area. onCreate binds
 * the views and copies the stored content in once, so setContent only matters before the first
 * show. The save tap passes the text currently shown to CopyUrlListener, and the close tap calls
 * CancelSendDialogListener; neither handler dismisses the dialog.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;

public class BuyZyDialog extends Dialog {
    private static final String TAG = "获取赠阅信息dialog";
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.del_img)
    ImageView delImg;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;
    private String content;
    private CopyUrlListener mListener;
    private CancelSendDialogListener mCancelSendDialogListener;

    public void setContent(String content) {
        this.content = content;
    }

    public void setListener(CopyUrlListener listener) {
        this.mListener = listener;
    }

    public void setCancelSendDialogListener(CancelSendDialogListener cancelSendDialogListener) {
        this.mCancelSendDialogListener = cancelSendDialogListener;
    }

    public BuyZyDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_zy);
        ButterKnife.bind(this);
        // Outside taps do not cancel the dialog; closing is left to the close icon's listener or
        // the back key, which stays enabled by default.
        setCanceledOnTouchOutside(false);
        setUpWindow();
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
        // A null content shows as empty text. titleTv is bound but keeps the text from the layout.
        this.contentTv.setText(content);
    }

    private void initClick() {
        delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelSendDialogListener != null) {
                    mCancelSendDialogListener.click();
                }
            }
        });
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the view rather than the content field, so the listener gets exactly what
                // is displayed; a null content arrives as an empty string.
                String content = contentTv.getText().toString();
                if (mListener != null) {
                    mListener.click(content);
                }
            }
        });
    }

    public interface CopyUrlListener {
        void click(String content);
    }

    public interface CancelSendDialogListener {
        void click();
    }
}

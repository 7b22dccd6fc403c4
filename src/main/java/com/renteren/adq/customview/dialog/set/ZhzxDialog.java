/*
 * Warns that account data and rights cannot be recovered after cancellation and asks whether to go
 * on, in a centred full-width dialog with cancel and continue buttons. The constructor applies
 * only the style. onCreate, which runs on the first show, inflates dialog_zhzx, finds the views,
 * sizes the window, sets the texts and binds the clicks in that order. Both listeners are looked
 * up when a button is pressed, so they can be registered before or after showing. An unregistered
 * listener makes its button do nothing.
 */
package com.renteren.adq.customview.dialog.set;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renteren.adq.R;

/**
 * Notice before starting an account cancellation (账号注销). Save goes on to the cancellation page;
 * both buttons only call their listeners and the caller dismisses.
 */
public class ZhzxDialog extends Dialog {
    private static final String TAG = "账号注销提示dialog";

    private TextView titleTv;
    private TextView contentTv;
    private TextView cancelTv;
    private TextView saveTv;

    private CancelListener mCancelListener;
    private SaveListener mSaveListener;

    public ZhzxDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.mCancelListener = cancelListener;
    }

    public void setSaveListener(SaveListener saveListener) {
        this.mSaveListener = saveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The findViewById calls below depend on this layout being set first.
        setContentView(R.layout.dialog_zhzx);
        titleTv = findViewById(R.id.title_tv);
        contentTv = findViewById(R.id.content_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        saveTv = findViewById(R.id.save_tv);
        // Only the buttons or Back can close the warning; taps outside it are ignored.
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initData();
        initClick();
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Matches the screen width, wraps the height and centres the window; setAttributes applies
        // the edited params.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void initData() {
        titleTv.setText("注销账号");
        // Fake bold makes the title heavier through the paint alone, without a bold typeface.
        titleTv.getPaint().setFakeBoldText(true);
        contentTv.setText("注销后，账号中的数据和权益将无法恢复，确定要申请注销吗？");
        cancelTv.setText("取消");
        saveTv.setText("继续");
    }

    private void initClick() {
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) mCancelListener.cancelClick();
            }
        });
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSaveListener != null) mSaveListener.saveClick();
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

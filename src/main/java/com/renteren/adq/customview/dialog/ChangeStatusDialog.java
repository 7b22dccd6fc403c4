/*
 * Bottom-anchored, full-width dialog with two rows, one forwarding a tap to SaveListener and the
 * other to CancelListener. onCreate inflates and binds the rows, sizes the window and allows
 * closing by an outside touch. Listeners are read at tap time, so they can be set before or after
 * showing. Neither handler dismisses the dialog.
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

public class ChangeStatusDialog extends Dialog {
    @BindView(R.id.dialog_cancel)
    RelativeLayout cancelRl;
    @BindView(R.id.dialog_sqwj)
    RelativeLayout sqwjTv;
    private SaveListener saveListener;
    private CancelListener cancelListener;

    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void registerForContextMenu(View view) {
        super.registerForContextMenu(view);
    }

    public ChangeStatusDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_status);
        // Must come after setContentView so that dialog_cancel and dialog_sqwj are present to
        // bind.
        ButterKnife.bind(this);
        setUpWindow();
        setCanceledOnTouchOutside(true);
        initData();
    }

    /**
     * Full width, height from content, gravity bottom. The attributes must be written back for the
     * change to apply.
     */
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    private void initData() {
        // sqwjTv is a RelativeLayout, and tapping it goes to SaveListener with no arguments.
        sqwjTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saveListener != null) {
                    saveListener.click();
                }
            }
        });
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.click();
                }
            }
        });
    }

    public interface CancelListener {
        void click();
    }

    public interface SaveListener {
        void click();
    }
}

/*
 * Shows the dialog_progress layout in a full-width window, as tall as its content and centered on
 * screen, and touching outside does not close it. It has no listeners or bound views, so the
 * caller closes it with dismiss, or the user can use the back key, since setCancelable is never
 * turned off here.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.renteren.adq.R;

/**
 * 进度dialog
 */
public class ProgressDialog extends Dialog {

    private static final String TAG = "progress";
    public ProgressDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initData();
        initClick();
    }

    /**
     * Changes the window attributes after setContentView. MATCH_PARENT width with CENTER gravity
     * fills the width, and the height follows the layout's content.
     */
    private void setUpWindow() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;   //设置宽度
        lp.height = FrameLayout.LayoutParams.WRAP_CONTENT; //设置高度
        lp.gravity = Gravity.CENTER;    ///设置弹窗显示的位置
        dialogWindow.setAttributes(lp);
    }

    private void initData() {

    }


    private void initClick() {

    }


}

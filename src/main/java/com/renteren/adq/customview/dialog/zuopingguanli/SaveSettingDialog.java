/*
 * Asks whether to save unsaved work settings before leaving, in a centred full-width dialog with a
 * don't-save and a save button. onCreate, run on the first show, inflates dialog_save_setting,
 * finds the four views, sizes the window, sets the texts and wires the buttons, each step relying
 * on the one before. Listeners are read on each tap, so they may be set at any time. A missing
 * listener makes its button do nothing.
 */
package com.renteren.adq.customview.dialog.zuopingguanli;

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
 * Shown when leaving the work settings with unsaved sections. Cancel leaves without saving, save
 * sends the settings; both only call their listeners and the caller dismisses.
 */
public class SaveSettingDialog extends Dialog {
    private static final String TAG = "保存作品设定dialog";

    private TextView titleTv;
    private TextView contentTv;
    private TextView cancelTv;
    private TextView saveTv;

    private CancelListener mCancelListener;
    private SaveListener mSaveListener;

    public SaveSettingDialog(Context context) {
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
        setContentView(R.layout.dialog_save_setting);
        titleTv = findViewById(R.id.title_tv);
        contentTv = findViewById(R.id.content_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        saveTv = findViewById(R.id.save_tv);
        // Outside taps are ignored, so leaving needs a button choice or Back.
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initData();
        initClick();
    }

    private void setUpWindow() {
        // Full width, content height, centred; the edits only apply through setAttributes.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void initData() {
        titleTv.setText("保存提示");
        titleTv.getPaint().setFakeBoldText(true);
        contentTv.setText("作品设定还未保存，是否保存后再离开？");
        cancelTv.setText("不保存");
        saveTv.setText("保存");
    }

    private void initClick() {
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) mCancelListener.click();
            }
        });
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CancelListener and SaveListener both declare click(), so one object implementing
                // both would run the same method for either button; separate instances keep the
                // two choices apart.
                if (mSaveListener != null) mSaveListener.click();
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

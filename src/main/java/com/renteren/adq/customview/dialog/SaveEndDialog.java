/*
 * Shows a centred, full-width confirmation dialog with a cancel area and a confirm area, and each
 * area forwards its tap to the matching listener. onCreate sets the content, binds the views,
 * stops outside touches from closing the dialog, bolds the sfwjTv text, applies the window layout
 * and then wires the clicks. Neither tap dismisses the dialog here.
 */
package com.renteren.adq.customview.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;

public class SaveEndDialog extends Dialog {
    private static final String TAG = "申请完结dialog";
    private saveListener mSaveListener;
    private cancelListener mCancelListener;
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;
    @BindView(R.id.sfwj)
    TextView sfwjTv;
    @BindView(R.id.qdsqwj)
    TextView qdsqwjTv;

    public void setCancelListener(cancelListener cancelListener) {
        mCancelListener = cancelListener;
    }

    public void setSaveListener(saveListener saveListener) {
        mSaveListener = saveListener;
    }

    public SaveEndDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save_end);
        // bind must follow setContentView and come before the sfwjTv access and the click wiring,
        // which both use bound fields.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        // Fake bold makes the paint draw the text heavier without needing a bold typeface.
        sfwjTv.getPaint().setFakeBoldText(true);
        setUpWindow();
        initData();
        initClick();
    }
    // 设置弹窗宽度铺满、居中显示
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = MATCH_PARENT;
        lp.height = WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        // The attributes are read, edited and written back; changing lp alone would not reach the
        // window.
        window.setAttributes(lp);
    }

    private void initClick() {
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener is set, tapping either area does nothing.
                if(mCancelListener!=null){
                    mCancelListener.click();
                }
            }
        });
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mSaveListener!=null){
                    mSaveListener.click();
                }
            }
        });
    }

    private void initData(){

    }

    public interface cancelListener {
        void click();
    }

    public interface saveListener {
        void click();
    }
}

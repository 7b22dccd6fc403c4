/*
 * Shows a full-width dialog at the bottom of the screen with a save-photo area and a cancel area,
 * and each area forwards its tap to its own callback interface. onCreate sets the content, binds
 * the two areas, applies the window layout and then attaches the click handlers. The handlers call
 * a callback only when it is set, and neither closes the dialog; a tap outside does close it.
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

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;

public class SavePhotoDialog extends Dialog {
    @BindView(R.id.save_photo_rl)
    RelativeLayout savePhotoRl;
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;

    private SavePhotoClick mSavePhotoClick;
    private CancelClick mCancelClick;


    public void setSavePhotoClick(SavePhotoClick savePhotoClick) {
        mSavePhotoClick = savePhotoClick;
    }

    public void setCancelClick(CancelClick cancelClick) {
        mCancelClick = cancelClick;
    }

    public SavePhotoDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save_photo);
        // Binding must come after setContentView and before initData, which sets listeners on the
        // bound areas.
        ButterKnife.bind(this);
        // 纯显示弹窗样式
        setUpWindow();
        // 点击外部可取消
        setCanceledOnTouchOutside(true);
        initData();
    }

    /**
     * This method only attaches the two click handlers, and each one is a no-op until its callback
     * is set.
     */
    private void initData() {
        savePhotoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSavePhotoClick != null) {
                    mSavePhotoClick.savePhotoClick();
                }
            }
        });
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelClick != null) {
                    mCancelClick.cancelClick();
                }
            }
        });
    }

    // 设置弹窗宽度铺满、底部弹出
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = MATCH_PARENT;
        // WRAP_CONTENT keeps the window only as tall as the layout content.
        lp.height = WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
    public interface SavePhotoClick {
        void savePhotoClick();
    }

    public interface CancelClick {
        void cancelClick();
    }
}

/*
 * Centered one-button notice dialog that shows a message in titleTv and passes taps on its two
 * tappable areas to optional listeners. setContent works before or after creation. Before, the
 * text is stored and initData applies it; after, it goes straight to the bound view. Outside
 * touches do not cancel the dialog, and neither click dismisses it, so callers must dismiss it
 * from their listeners.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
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

/**
 * 通用的单按钮提示dialog
 */
public class NormalSingleBtnDialog extends Dialog {
    private String TGA = "通用单按钮noticeDialog";
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.lxgly_rl)
    RelativeLayout lxglyRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private String content;

    public void setCancelListener(CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public void setSaveListener(SaveListener mSaveListener) {
        this.mSaveListener = mSaveListener;
    }

    private CancelListener mCancelListener;
    private SaveListener mSaveListener;

    public void setContent(String content) {
        this.content = content;
        // titleTv is null until onCreate binds it. A null or empty content keeps whatever text the
        // view already shows.
        if (titleTv != null) {
            if (!StringUtils.isEmpty(content)) {
                titleTv.setText(content);
            }
        }
    }

    public interface CancelListener {
        void click();
    }

    public interface SaveListener {
        void click();
    }

    public NormalSingleBtnDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal_notice_signle_btn);
        ButterKnife.bind(this);
        // The dialog stays open on outside touches, so only the listeners or the back key end it.
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initData();
    }

    private void initData() {
        // Applies text stored by a setContent call made before the views existed.
        if (!StringUtils.isEmpty(content)) {
            titleTv.setText(content);
        }
        // Fake bold on the view's paint makes the message text bold.
        TextPaint tp = titleTv.getPaint();
        tp.setFakeBoldText(true);
        //取消按钮点击回调
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) {
                    mCancelListener.click();
                }
            }
        });
        //保存按钮点击回调
        lxglyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSaveListener != null) {
                    mSaveListener.click();
                }
            }
        });
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The window is full width and content height, centered on screen.
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}

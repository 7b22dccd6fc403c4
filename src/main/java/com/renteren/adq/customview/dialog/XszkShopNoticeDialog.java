/*
 * Shows a full-width, centered dialog whose only wired action is the save_rl row, which reports to
 * the CancelListener if one is set. onCreate inflates the layout, binds saveRl and titleTv, blocks
 * dismissal by outside taps, sizes the window, bolds the title and attaches the click handler, in
 * that order. Only the cancel listener has a setter here.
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

/**
 * 限时折扣购物车说明Dialog
 */

public class XszkShopNoticeDialog extends Dialog {

    private static final String TAG = "限时折扣购物车说明dialog";
    private ToVipListener mToVipListener;
    private SaveListener mSaveListener;
    private CancelListener mCancelListener;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * May be called before or after the dialog is shown, because the click handler reads the field
     * when clicked; leaving it null makes the save row do nothing.
     */
    public void setmCancelListener(CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public XszkShopNoticeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_xszk_shop_notice);
        // Must come after setContentView, since binding finds the annotated views in the layout
        // just inflated.
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(false); //点击外部区域不关闭dialog
        setUpWindow();

        initData();
        initClick();
    }

    private void setUpWindow() {
        //居中弹出
        Window window = this.getWindow();
        // Width fills the screen and height wraps the content; the edited attributes only apply
        // once passed back through setAttributes.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    private void initData() {

        titleTv.getPaint().setFakeBoldText(true); //中粗体

    }

    private void initClick() {

        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here, so closing it on this click is left to the
                // listener.
                if (mCancelListener != null) {
                    mCancelListener.cancelClick();
                }
            }
        });
    }

    public interface ToShareListener {
        void click();
    }

    public interface ToYhjListener {
        void click();
    }

    public interface ToVipListener {
        void toVipClick();
    }

    public interface SaveListener {
        void saveClick();
    }

    public interface CancelListener {
        void cancelClick();
    }

}

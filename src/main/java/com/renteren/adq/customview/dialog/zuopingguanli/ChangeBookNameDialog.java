/*
 * Shows a centered, full-width dialog with a bold title, a cancel area and an lxgly area, and
 * passes each tap to the matching listener. Both listener interfaces declare the same click()
 * method, so the setter a caller uses decides which tap its callback receives. onCreate inflates
 * and binds the layout, turns off dismissal by outside taps, sizes the window and then wires the
 * taps. The dialog stays open after either tap unless a listener dismisses it.
 */
package com.renteren.adq.customview.dialog.zuopingguanli;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;

public class ChangeBookNameDialog extends Dialog {
    private String TGA = "修改小说名dialog";
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.lxgly_rl)
    RelativeLayout lxglyRl;
    @BindView(R.id.title_tv)
    TextView titleTv;

    private SaveListener mSaveListener;
    private CancelListener mCancelListener;

    /**
     * The lxgly area, not an area named save, triggers this listener. While it is null, that tap
     * has no effect.
     */
    public void setSaveListener(SaveListener mSaveListener) {
        this.mSaveListener = mSaveListener;
    }

    public void setCancelListener(CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public ChangeBookNameDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_book_name);
        // This must come after setContentView, because titleTv and the two areas are looked up in
        // the inflated layout.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initData();
    }

    private void initData() {
        // Fake bold makes the paint draw the title bold whatever weight the typeface has.
        titleTv.getPaint().setFakeBoldText(true);
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCancelListener != null) {
                    mCancelListener.click();
                }
            }
        });
        lxglyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSaveListener != null) {
                    mSaveListener.click();
                }
            }
        });
    }

    private void setUpWindow() {
        Window mWindow = getWindow();
        WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mParams.gravity = Gravity.CENTER;
        mWindow.setAttributes(mParams);
    }

    public interface SaveListener {
        void click();
    }

    public interface CancelListener {
        void click();
    }
}

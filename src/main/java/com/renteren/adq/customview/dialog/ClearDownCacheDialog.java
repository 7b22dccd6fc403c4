/*
 * Bottom-anchored, full-width dialog with three tap targets: a cancel card and two clear rows,
 * each forwarding to its own listener. onCreate inflates and binds, allows outside-touch closing,
 * sizes the window, wires the clicks and then draws the cancel text in fake bold. Listeners are
 * read at tap time, and none of the handlers dismisses the dialog. The caller therefore decides
 * what each choice does and when the dialog closes.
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

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;

/**
 * 清理缓存dialog
 */

public class ClearDownCacheDialog extends Dialog {
    private static final String TAG = "清理缓存dialog";
    @BindView(R.id.cancel_cv)
    CardView cancelCv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.clear_cathe_rl)
    RelativeLayout clearCacheRl;
    @BindView(R.id.clear_down_rl)
    RelativeLayout clearDownRl;
    private CancelClickListener cancelClickListener;
    private ClearCacheListener clearCacheListener;
    private ClearDownListener clearDownListener;

    public void setCancelClickListener(CancelClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    public void setClearCacheListener(ClearCacheListener clearCacheListener) {
        this.clearCacheListener = clearCacheListener;
    }

    public void setClearDownListener(ClearDownListener clearDownListener) {
        this.clearDownListener = clearDownListener;
    }

    public ClearDownCacheDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_clear_down_cache);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setUpWindow();
        initData();
        initClick();
        // Fake bold thickens the stroke through the text's Paint instead of switching typeface. It
        // needs cancelTv bound, so it must stay after ButterKnife.bind.
        cancelTv.getPaint().setFakeBoldText(true);
    }

    /**
     * Full width, content height, pinned to the bottom. The attributes only take effect once they
     * are written back to the window.
     */
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    private void initClick() {
        // The cancel tap is handled on the CardView. cancelTv is bound only so its text can be
        // styled.
        cancelCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelClickListener != null) {
                    cancelClickListener.click();
                }
            }
        });
        // Both clear rows call listeners that take no arguments, so each row needs its own
        // listener to tell the two actions apart.
        clearCacheRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clearCacheListener != null) {
                    clearCacheListener.click();
                }
            }
        });
        clearDownRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clearDownListener != null) {
                    clearDownListener.click();
                }
            }
        });
    }

    private void initData() {
    }

    public interface CancelClickListener {
        void click();
    }

    public interface ClearCacheListener {
        void click();
    }

    public interface ClearDownListener {
        void click();
    }
}

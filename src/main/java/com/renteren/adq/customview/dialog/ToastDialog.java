/*
 * Shows a one-button notice with a content text and an optional tip line, and reports a tap on the
 * button through CancelListener. The caller sets content, tip and listener before the first
 * show(), because onCreate copies content and tip into the views only once. Later setter calls do
 * not change views that already exist, and the dialog does not dismiss itself when the button is
 * tapped.
 */
package com.renteren.adq.customview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;
import com.renteren.adq.utils.StringUtils;

public class ToastDialog extends Dialog {
    private static final String TAG = "普通通知用的dialog";
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.tip_tv)
    TextView tipTv;


    private CancelListener mCancelListener;
    private String content;
    private String tip;
    /**
     * Starts false, so the tip row stays hidden unless setTip is called with true.
     */
    private boolean showTips=false;

    /**
     * Takes an Activity rather than any Context.
     */
    public ToastDialog(Activity context) {
        super(context, R.style.CustomDialog);

    }
    public void setmCancelListener(CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }
    public void setContent(String content) {
        this.content = content;
    }
    /**
     * The tip shows only when showTip is true and the text is not empty; for example, setTip("",
     * true) still hides the row.
     */
    public void setTip(String tip,boolean showTip) {
        this.tip = tip;
        this.showTips=showTip;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_listen_read);
        ButterKnife.bind(this);
        // Tapping outside closes the notice without calling the listener.
        setCanceledOnTouchOutside(true);
        initData();
        initClick();
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Runs once from onCreate; the tip row is set to VISIBLE or GONE every time, so its visibility
     * in the layout never decides the result.
     */
    private void initData() {
        contentTv.setText(content);
        if (showTips&&!StringUtils.isEmpty(tip)){
            tipTv.setVisibility(View.VISIBLE);
            tipTv.setText(tip);
        }else {
            tipTv.setVisibility(View.GONE);
        }
    }
    private void initClick() {
        // The listener is read at click time and may be null, in which case the tap is ignored.
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener!=null){
                    mCancelListener.click();
                }
            }
        });
    }
    public interface CancelListener {
        void click();
    }
}

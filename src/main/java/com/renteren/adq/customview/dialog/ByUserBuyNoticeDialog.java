/*
 * Shows a centered confirmation whose message comes from setContent and is drawn in fake bold,
 * with cancel and save buttons that only forward to their listeners. The content is read once in
 * onCreate, so it must be set before the first show, and later calls don't change the text on
 * screen. Outside taps do not dismiss it.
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

public class ByUserBuyNoticeDialog extends Dialog {
    private static final String TAG = "包月用户买包月章节dialog";
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;
    private String content;

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }

    /**
     * Only stored here; it takes effect when onCreate copies it into contentTv.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public interface CancelListener {
        void click();
    }

    public interface SaveListener {
        void click();
    }

    /**
     * Public as well as settable; each tap checks for null, so they can be assigned at any time.
     */
    public CancelListener cancelListener;
    public SaveListener saveListener;

    public ByUserBuyNoticeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_by_user_buy_notice);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initData();
        initClick();
    }

    private void setUpWindow() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;                   // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;                  // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    private void initData() {
        contentTv.setText(content);
        // Fake bold thickens the strokes through the view's paint instead of switching to a bold
        // typeface.
        contentTv.getPaint().setFakeBoldText(true); //加粗
    }

    private void initClick() {
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) cancelListener.click();
            }
        });
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saveListener != null) saveListener.click();
            }
        });
    }
}

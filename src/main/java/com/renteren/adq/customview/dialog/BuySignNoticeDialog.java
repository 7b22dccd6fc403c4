/*
 * Shows a centered notice with a fixed title, caller-supplied body text and two tap areas, using
 * the dialog_clear_down_cache_notice layout. The body must be set with setContent before the
 * dialog is first shown, because onCreate copies it into the view once, after binding. Taps on the
 * cancel and confirm areas only call the registered listeners; the dialog does not close itself.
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
import com.renteren.adq.utils.StringUtils;

public class BuySignNoticeDialog extends Dialog {
    private String TAG = "补签提示";
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;
    private CancelClickListener cancelClickListener;
    private SaveListener saveListener;
    private String content;

    public BuySignNoticeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setCancelClickListener(CancelClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }

    /**
     * Null and empty strings both end up as an empty body.
     */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_clear_down_cache_notice);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setUpWindow();
        initData();
        initClick();
        // Runs after initData; fake bold draws the title with a synthetic stroke while keeping the
        // same typeface.
        this.titleTv.getPaint().setFakeBoldText(true);
    }

    private void setUpWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void initData() {
        // Setting the title in code replaces whatever text the layout gives title_tv.
        this.titleTv.setText("提示");
        if (StringUtils.isEmpty(content)) {
            // Setting explicit empty text clears any placeholder text from the layout when content
            // is null or empty.
            this.contentTv.setText("");
        } else {
            this.contentTv.setText(content);
        }
    }

    private void initClick() {
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, the tap does nothing.
                if (cancelClickListener != null) {
                    cancelClickListener.click();
                }
            }
        });
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saveListener != null) {
                    saveListener.click();
                }
            }
        });
    }

    public interface CancelClickListener {
        void click();
    }

    public interface SaveListener {
        void click();
    }
}

/*
 * A centered confirmation dialog with a bold title, a message, and cancel and confirm areas, each
 * of which forwards its tap to an optional listener. The message can be given before or after the
 * dialog is shown. setContent stores it and also writes it to the view once the view is bound, and
 * onCreate applies any stored message.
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

/**
 * 三方解绑提示dialog
 */
public class UnBindThirdNoticeDialog extends Dialog {
    private static final String TAG = "三方解绑提示dialog";
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;

    /**
     * Both listeners are optional. With no listener set a tap does nothing, and neither tap
     * dismisses the dialog itself.
     */
    private CancelListener mCancelListener;
    private SaveListener mSaveListener;

    private String content;

    public void setCancelListener(CancelListener cancelListener) {
        this.mCancelListener = cancelListener;
    }

    public interface CancelListener {
        void click();
    }

    public void setSaveListener(SaveListener saveListener) {
        mSaveListener = saveListener;
    }

    public interface SaveListener {
        void click();
    }

    public void setContent(String content) {
        this.content = content;
        // contentTv stays null until onCreate binds the views, so before the first show() the text
        // is only stored and initData applies it later. Empty content is ignored and the layout's
        // text stays.
        if (null != contentTv && !StringUtils.isEmpty(content)) {
            contentTv.setText(content);
        }
    }

    public UnBindThirdNoticeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unbind_third);
        ButterKnife.bind(this);
        // A tap outside closes the dialog without calling either listener.
        setCanceledOnTouchOutside(true);
        setUpWindow();
        // Bolds the title through the paint's fake-bold flag rather than through a typeface.
        titleTv.getPaint().setFakeBoldText(true);
        initData();
        initClick();
    }

    /**
     * The window takes the full width, its height follows the content, and it is centered on
     * screen.
     */
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    private void initData() {
        if (!StringUtils.isEmpty(content)) {
            contentTv.setText(content);
        }
    }

    private void initClick() {
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mCancelListener) {
                    mCancelListener.click();
                }
            }
        });
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mSaveListener) {
                    mSaveListener.click();
                }
            }
        });
    }
}

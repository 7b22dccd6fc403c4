/*
 * A centered notice dialog with a title, a text body and a close area. The content can be set
 * either before or after the dialog is created. The close area only notifies CancelClickListener,
 * while a touch outside cancels the dialog directly.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;

public class SignAuthorDialog extends Dialog {
    private static final String TAG = "申请签约通知dialog";
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.cancel__rl)
    RelativeLayout cancelRl;

    private String content;


    public void setClickListener(CancelClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private CancelClickListener clickListener;

    /**
     * Before onCreate the view is still null, so the text is only stored and initData applies it
     * later. Afterwards the text is shown immediately.
     */
    public void setContent(String content) {
        this.content = content;
        if (contentTv != null) {
            contentTv.setText(content);
        }
    }
//点击关闭
    public interface CancelClickListener{
        public void click();
    }
    public SignAuthorDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_author);
        ButterKnife.bind(this);
        // Unlike the close area, a touch outside dismisses without calling the listener.
        setCanceledOnTouchOutside(true);
        setUpWindow();
        initData();
        initClick();
        // Fake bold makes the title look bold without changing its typeface.
        titleTv.getPaint().setFakeBoldText(true);
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
    private void initData() {
        // A null content leaves whatever text the layout provides.
        if (content != null) {
            contentTv.setText(content);
        }

        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the close area does nothing, because the dialog does not
                // dismiss itself.
                if (clickListener!=null){
                    clickListener.click();
                }
            }
        });

    }
    private void initClick() {

    }
}

/*
 * Shows a fixed explanation of the word-count rule as colored rich text and leaves closing to the
 * caller. The close icon and its surrounding layout both forward taps to one CancelListener, and
 * neither dismisses the dialog itself. Tapping outside is turned off, so closing it by touch
 * relies on that listener.
 */
package com.renteren.adq.customview.dialog.zuopingguanli;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;

public class QqxfvzSizeExplainDialog extends Dialog {

    private String TAG="全勤新发v章字数";

    @BindView(R.id.cancel_img)
    ImageView cancelImg;
    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;
    @BindView(R.id.one_tv)
    TextView oneTv;

    /**
     * Until setCancelListener runs, taps on either close control do nothing.
     */
    private CancelListener mCancelListener;

    public void setCancelListener(CancelListener cancelListener) {
        this.mCancelListener = cancelListener;
    }

    public QqxfvzSizeExplainDialog(Context context) {
        super(context, R.style.CustomDialog);
    }
    public interface CancelListener{
        void click();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qqxfv_size);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        initData();
    }
    private void initData() {
       // Html.fromHtml turns the font tags into colored spans: the opening sentence is black and
       // the two figures use the accent color.
       oneTv.setText(Html.fromHtml("<font color=\"#000000\">自然月里该部作品每天发布的，新增章节字数需达到</font>" +
               "<font color=\"#7E7CFB\">3000字</font>以上，当月总字数<font color=\"#7E7CFB\">不少于10万字；</font>"));
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) {
                    mCancelListener.click();
                }
            }
        });
        // A second tap target with the same effect as the icon.
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) {
                    mCancelListener.click();
                }
            }
        });
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;//底部弹出
        window.setAttributes(attributes);
    }
}

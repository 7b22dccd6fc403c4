/*
 * Full-width, centered dialog with two payment rows, cb_pay_rl and ydb_pay_rl, each passing its
 * click to its own optional listener. onCreate inflates the layout, binds the views, allows
 * dismissal by tapping outside, sizes the window, bolds the title and attaches both handlers, in
 * that order.
 */
package com.renteren.adq.customview.dialog;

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
import com.renteren.adq.base.BaseDialog;

public class YdbBuyChapterNoticeDialog extends BaseDialog {
    private static final String TAG = "阅读币订阅章节dialog";
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.cb_pay_rl)
    RelativeLayout cbRl;
    @BindView(R.id.ydb_pay_rl)
    RelativeLayout ydbRl;
    private CbPayListener mCbPayListener;
    private YdbPayListener mYdbPayListener;
    private String content;

    /**
     * Either listener may stay null, in which case its row ignores clicks; both are read at click
     * time, so they can be set after show.
     */
    public void setmCbPayListener(CbPayListener mCbPayListener) {
        this.mCbPayListener = mCbPayListener;
    }

    public void setmYdbPayListener(YdbPayListener mYdbPayListener) {
        this.mYdbPayListener = mYdbPayListener;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public YdbBuyChapterNoticeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ydb_buy_chapter);
        // Must follow setContentView, since binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true); //点击外部区域可以关闭dialog
        setUpWindow();

        initData();
        initClick();
    }

    private void setUpWindow() {
        //居中弹出
        Window window = this.getWindow();
        // Width fills the screen and height wraps the content; gravity centers the window.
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

        cbRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither handler dismisses the dialog, so closing it is up to the listener.
                if (mCbPayListener != null) {
                    mCbPayListener.click();
                }
            }
        });

        ydbRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mYdbPayListener != null) {
                    mYdbPayListener.click();
                }
            }
        });


    }

    /**
     * Both interfaces share the same click() shape but are separate types so each row gets its own
     * setter.
     */
    public interface CbPayListener {
        void click();
    }

    public interface YdbPayListener {
        void click();
    }
}

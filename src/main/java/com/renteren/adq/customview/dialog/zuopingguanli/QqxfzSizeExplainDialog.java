/*
 * Shows a one-line definition of a monthly word count in the dialog_qqxfv_size layout, with a
 * close icon and the area around it as tap targets. onCreate, run on the first show, sets that
 * layout, finds the three views and calls initData to write the text and wire both tap targets.
 * Nothing here sizes the window, so its size and placement come from the CustomDialog style and
 * the layout.
 */
package com.renteren.adq.customview.dialog.zuopingguanli;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renteren.adq.R;

/**
 * Static explanation of the full-attendance new-word count (全勤新发字数) of the monthly statistics.
 * It shares the layout of QqxfvzSizeExplainDialog, which explains the VIP-chapter count beside it.
 * Touching outside does not close it; the close icon and its area only call the listener.
 */
public class QqxfzSizeExplainDialog extends Dialog {

    private String TAG = "全勤新发字数";

    private ImageView cancelImg;
    private RelativeLayout cancelRl;
    private TextView oneTv;

    private CancelListener mCancelListener;

    public void setCancelListener(CancelListener cancelListener) {
        this.mCancelListener = cancelListener;
    }

    public QqxfzSizeExplainDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public interface CancelListener {
        void click();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qqxfv_size);
        cancelImg = findViewById(R.id.cancel_img);
        cancelRl = findViewById(R.id.cancel_rl);
        oneTv = findViewById(R.id.one_tv);
        setCanceledOnTouchOutside(false);
        initData();
    }

    private void initData() {
        // Both runs of text carry a font colour, so none of it uses the view's own text colour.
        oneTv.setText(Html.fromHtml("<font color=\"#000000\">自然月里该部作品每天</font>" +
                "<font color=\"#7E7CFB\">新发布章节</font>的字数合计。"));
        // One handler serves both targets, so either tap reaches the listener the same way; with
        // no listener set, neither closes the dialog, leaving Back.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) {
                    mCancelListener.click();
                }
            }
        };
        cancelImg.setOnClickListener(close);
        cancelRl.setOnClickListener(close);
    }
}

/*
 * Shows the dialog_phone_explain layout with one close area that reports taps to a CancelListener,
 * and touching outside does not close it. No code here calls dismiss, so the caller closes the
 * dialog from its listener.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;

public class PhoneExplainDialog extends Dialog {


    @BindView(R.id.cancel_rl)
    RelativeLayout cancelRl;

    /**
     * Optional, and when null, taps on cancelRl are ignored. It is read when the tap happens, so
     * it can be set before or after the dialog is shown.
     */
    private CancelListener mCancelListener;

    public void setCancelListener(CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }

    public PhoneExplainDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_phone_explain);
        // Must come after setContentView, because binding looks up cancel_rl in the content that
        // was just set.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        initData();
    }

    private void initData() {
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCancelListener != null) {
                    mCancelListener.click();
                }
            }
        });
    }


    public interface CancelListener {
        void click();
    }


}

/*
 * Shows a non-dismissible notice asking the user to accept the user agreement and privacy policy.
 * The body text carries two tappable titles, each opening its own screen. The agree and disagree
 * rows only pass the tap on to the listener the caller has set, so the caller decides what happens
 * next, including dismissing the dialog.
 */
package com.renteren.adq.customview.dialog.agreement;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renteren.adq.R;
import com.renteren.adq.mvp.ui.activity.me.YsxyActivity;
import com.renteren.adq.mvp.ui.activity.set.YhxyActvitiy;
import com.renteren.adq.utils.SpannableStringUtils;

/**
 * 温馨提示dialog
 */

public class WxtsDialog extends Dialog {
    private TextView contentTv;
    private String content = "";
    private DialogNoAgreeListener noAgreeListener;
    private DialogAgreeListener listener;
    private Context context;
    /**
     * Tap target for the first bracketed title: it starts YhxyActvitiy from the context given to
     * the constructor.
     */
    private ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(context, YhxyActvitiy.class);
            context.startActivity(intent);
        }

        // Draws the link text in R.color.text_zi with no underline, so it shows as colored text
        // rather than the default underlined link.
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.text_zi));
            ds.setUnderlineText(false);
        }
    };

    /**
     * Tap target for the second bracketed title; it works like clickableSpan but starts
     * YsxyActivity.
     */
    private ClickableSpan twolickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(context, YsxyActivity.class);
            context.startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.text_zi));
            ds.setUnderlineText(false);
        }
    };
    private RelativeLayout agreeRl;
    private RelativeLayout noAgreeRl;

    public void setNoAgreeListener(DialogNoAgreeListener noAgreeListener) {
        this.noAgreeListener = noAgreeListener;
    }

    public void setListener(DialogAgreeListener listener) {
        this.listener = listener;
    }

    public interface DialogAgreeListener {
        void click();
    }

    public interface DialogNoAgreeListener {
        void click();
    }


    /**
     * The context is kept because both spans use it, both to start activities and to resolve the
     * link color.
     */
    public WxtsDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView looks up views by id in this
        // content.
        setContentView(R.layout.dialog_wxts);
        initView();
        initData();
        // Taps outside the dialog do not close it, so the user has to answer through one of the
        // two rows.
        setCanceledOnTouchOutside(false);


    }

    private void initData() {
        // Neither row calls dismiss itself; with no listener set, a tap does nothing and the
        // dialog stays open.
        agreeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.click();
                }
            }
        });
        noAgreeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noAgreeListener != null) {
                    noAgreeListener.click();
                }
            }
        });
    }

    /**
     * Builds the sentence from its parts, calling setClickSpan right after each bracketed title so
     * that each title gets its own span.
     */
    private void initView() {
        agreeRl = findViewById(R.id.dialog_wxts_agree_rl);
        contentTv = findViewById(R.id.content_tv);
        noAgreeRl = findViewById(R.id.dialog_no_agree_rl);
        //您需要同意《用户协议》及《隐私政策》才能使用星河阅读。
        SpannableStringBuilder spannableString = SpannableStringUtils.getBuilder("您需要同意")
                .append("《用户协议》").setClickSpan(clickableSpan)
                .append("及").append("《隐私政策》").setClickSpan(twolickableSpan).
                        append("才能使用星河阅读。").create();
        contentTv.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, and
        // the titles could not be tapped.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

}

/*
 * Builds a two-part consent prompt from an AgreeMentInfoBean data bean. The first text view joins
 * five tip segments; tips two and four get clickable spans that open the agreement screens. The
 * second text view renders a list of colored HTML segments, and its links report their URLs to
 * listener callbacks. Callers pass the bean and listeners before showing, and onCreate reads them
 * once. With a null bean the two text views are not filled, and only the refuse and agree rows are
 * wired.
 */
package com.renteren.adq.customview.dialog.agreement;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;
import com.renteren.adq.mvp.model.bean.agreenment.AgreeMentInfoBean;
import com.renteren.adq.mvp.ui.activity.me.YsxyActivity;
import com.renteren.adq.mvp.ui.activity.set.YhxyActvitiy;
import com.renteren.adq.utils.SpannableStringUtils;
import com.renteren.adq.utils.StringUtils;

public class PrivacyAgreementDialog extends Dialog {

    @BindView(R.id.content_one_tv)
    TextView contentTv;
    @BindView(R.id.content_two_tv)
    TextView twoContentTv;
    @BindView(R.id.refuse_rl)
    RelativeLayout refuseRl;
    @BindView(R.id.agree_rl)
    RelativeLayout agreeRl;
    private Context context;
    /**
     * Collects the HTML for the second text view; while it is still empty, no array item has been
     * taken yet.
     */
    private String content = "";
    /**
     * Segment texts start empty, so a missing tip adds nothing to the joined text.
     */
    private String startContent = "";
    private String middleContent = "";
    private String yhxyContent = "";
    private String yszcContent = "";
    private String endContent = "";

    /**
     * Sent as the url extra when the matching span opens its activity.
     */
    private String yhxyUrl = "";
    private String yszcUrl = "";


    /**
     * Span colors are parsed with Color.parseColor each time the span is drawn.
     */
    private String startColor = "";
    private String middleColor = "";
    private String yhxyColor = "";
    private String yszcColor = "";
    private String endColor = "";

    private AgreeMentInfoBean.DataBean detailBean;

    public void setContentBeen(AgreeMentInfoBean.DataBean detailBean) {
        this.detailBean = detailBean;
    }

    private NoAgreeClickListener mNoAgreeClickListener;

    public void setNoAgreeClickListener(NoAgreeClickListener noAgreeClickListener) {
        mNoAgreeClickListener = noAgreeClickListener;
    }

    private AgreeClickListener mAgreeClickListener;

    public void setAgreeClickListener(AgreeClickListener agreeClickListener) {
        mAgreeClickListener = agreeClickListener;
    }


    private UserAgreementClickListener mUserAgreementClickListener;

    public void setmUserAgreementClickListener(UserAgreementClickListener mUserAgreementClickListener) {
        this.mUserAgreementClickListener = mUserAgreementClickListener;
    }

    private PrivacyClickListener mPrivacyClickListener;

    public void setmPrivacyClickListener(PrivacyClickListener mPrivacyClickListener) {
        this.mPrivacyClickListener = mPrivacyClickListener;
    }

    public PrivacyAgreementDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_agreement);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setCancelable(false);


        // All text building depends on the bean; when it is null, initData only wires the buttons.
        if (detailBean != null) {
            if (detailBean.getNewTips1() != null) {
                startContent = detailBean.getNewTips1().getContent();
                startColor = detailBean.getNewTips1().getColor();
            }

            if (detailBean.getNewTips2() != null) {
                yhxyContent = detailBean.getNewTips2().getContent();
                yhxyColor = detailBean.getNewTips2().getColor();
                yhxyUrl = detailBean.getNewTips2().getUrl();
                // ChangeLine is compared with the string "true", so any other value, null
                // included, keeps the segment on the same line. The newline goes before the
                // segment, not after it.
                if ("true".equals(detailBean.getNewTips2().getChangeLine())) {
                    yhxyContent = "\n" + yhxyContent;
                }
            }
            if (detailBean.getNewTips3() != null) {
                middleContent = detailBean.getNewTips3().getContent();
                middleColor = detailBean.getNewTips3().getColor();
                if ("true".equals(detailBean.getNewTips3().getChangeLine())) {
                    middleContent = "\n" + middleContent;
                }
            }
            if (detailBean.getNewTips4() != null) {
                yszcContent = detailBean.getNewTips4().getContent();
                yszcColor = detailBean.getNewTips4().getColor();
                yszcUrl = detailBean.getNewTips4().getUrl();
                if ("true".equals(detailBean.getNewTips4().getChangeLine())) {
                    yszcContent = "\n" + yszcContent;
                }
            }
            if (detailBean.getNewTips5() != null) {
                endContent = detailBean.getNewTips5().getContent();
                endColor = detailBean.getNewTips5().getColor();
                if ("true".equals(detailBean.getNewTips5().getChangeLine())) {
                    endContent = "\n" + endContent;
                }
            }

            // Segments are appended in the order 1, 2, 3, 4, 5. setClickSpan is called right after
            // tips 2 and 4, each time with one of the spans defined at the end of this class.
            contentTv.setText(SpannableStringUtils.getBuilder(startContent).append(yhxyContent).setClickSpan(yhxySpan).
                    append(middleContent).append(yszcContent).setClickSpan(yszeSpan)
                    .append(endContent).create());
            // LinkMovementMethod is what passes taps to ClickableSpan.onClick; without it the
            // spans are drawn but do not react.
            contentTv.setMovementMethod(LinkMovementMethod.getInstance());


            if (detailBean.getNewArrays() != null && detailBean.getNewArrays().size() > 0) {

                // Example: items A (no change line), B (change line) and C (URL u, no change line)
                // build the font-wrapped A, then a br tag and the font-wrapped B, then the
                // font-wrapped C with an anchor to u.
                for (AgreeMentInfoBean.DataBean.NewArraysBean detailBeanNewArray : detailBean.getNewArrays()) {

                    // The first item starts the string. Its change-line flag adds a leading br tag
                    // instead of a separator.
                    if (StringUtils.isEmpty(content)) {
                        // This local shadows the field, hence the explicit this.content below.
                        String content = detailBeanNewArray.getContent();
                        this.content = content;
                        this.content = "<font color ='" + detailBeanNewArray.getColor() + "'>" + this.content + "</font>";
                        if ("true".equals(detailBeanNewArray.getChangeLine())) {
                            this.content = "<br>" + this.content;
                        }
                        // Skips the joining logic below, which applies only to later items.
                        continue;
                    }

                    // A later item with its change-line flag set is joined after a br tag and is
                    // never given a link, even when it has a URL.
                    if ("true".equals(detailBeanNewArray.getChangeLine())) {
                        String content = detailBeanNewArray.getContent();
                        content = "<font color ='" + detailBeanNewArray.getColor() + "'>" + content + "</font>";
                        this.content = this.content + "<br>" + content;
                    } else {
                        String content = detailBeanNewArray.getContent();
                        // Only same-line items with a non-empty URL are wrapped in an anchor,
                        // which getClickableHtml then turns into a clickable span.
                        if (!StringUtils.isEmpty(detailBeanNewArray.getUrl())) {
                            String url = detailBeanNewArray.getUrl();
                            content = "<font color ='" + detailBeanNewArray.getColor() + "'><a href=" + url + ">" + content + "</font>";
                        } else {
                            content = "<font color ='" + detailBeanNewArray.getColor() + "'>" + content + "</font>";
                        }
                        this.content = this.content + content;
                    }

                }
            }

            // If the bean had no array items, content is still empty and this view shows empty
            // text.
            twoContentTv.setText(getClickableHtml(this.content));
            twoContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        }


        initData();

    }


    /**
     * Adds a ClickableSpan with the same start, end and flags as the given URLSpan, so a tap on
     * that text runs the routing below. The URLSpan stays in the builder.
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder,
                                  final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
                Log.d("隐私服务", "onClick: 11111");
                String url = urlSpan.getURL();
                // Routing is by substring: any URL containing privacyAgreement goes to the privacy
                // listener, and every other URL goes to the user-agreement listener. Each listener
                // receives the full URL.
                if (url.contains("privacyAgreement")) {
                    if (mPrivacyClickListener != null) {
                        mPrivacyClickListener.click(url);
                    }
                } else {
                    if (mUserAgreementClickListener != null) {
                        mUserAgreementClickListener.click(url);
                    }

                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the linked text in a fixed opaque color, RGB 54, 92, 124, with no
                // underline.
                ds.setColor(Color.argb(255, 54, 92, 124));
                ds.setUnderlineText(false); // 去除超链接的下划线
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }


    /**
     * Parses the HTML into a mutable builder and wraps every URLSpan found across its full length.
     * This way each anchor in the array text calls back through setLinkClickable.
     */
    private CharSequence getClickableHtml(String html) {
        Spanned sequence = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }


    /**
     * Both rows only notify their listeners; closing the dialog is left to the caller.
     */
    private void initData() {
        refuseRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNoAgreeClickListener != null) {
                    mNoAgreeClickListener.click();
                }
            }
        });

        agreeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAgreeClickListener != null) {
                    mAgreeClickListener.click();
                }
            }
        });

    }

    public interface NoAgreeClickListener {
        void click();
    }

    public interface AgreeClickListener {
        void click();
    }

    /**
     * Receives the URL of a tapped anchor that does not contain privacyAgreement.
     */
    public interface UserAgreementClickListener {
        void click(String url);
    }

    /**
     * Receives the URL of a tapped anchor that contains privacyAgreement.
     */
    public interface PrivacyClickListener {
        void click(String url);
    }

    /**
     * Opens the user agreement screen with yhxyUrl as the url extra. The field is read at click
     * time, so it carries the value onCreate took from tip 2.
     */
    private ClickableSpan yhxySpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(context, YhxyActvitiy.class);
            intent.putExtra("url", yhxyUrl);
            context.startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The color is read at draw time, after onCreate has filled it from tip 2.
            ds.setColor(Color.parseColor(yhxyColor));
            ds.setUnderlineText(false);
        }
    };

    /**
     * Works like yhxySpan but for tip 4, opening the privacy screen with yszcUrl and drawing in
     * yszcColor.
     */
    private ClickableSpan yszeSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(context, YsxyActivity.class);
            intent.putExtra("url", yszcUrl);
            context.startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor(yszcColor));
            ds.setUnderlineText(false);
        }
    };
}

/*
 * Explains how to reset the guardian password. initView builds one styled sentence whose middle
 * part links to YsxyActivity, and the back image finishes the screen. The span is a field created
 * with the instance, so it already exists when initView uses it.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseActivity;
import com.renteren.adq.mvp.ui.activity.me.YsxyActivity;
import com.renteren.adq.utils.SpannableStringUtils;

/**
 * 密码说明
 */
public class QsnPsNoticeActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.notice_one_tv)
    TextView noticeOneTv;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        // Fake bold on the title paint makes it bold without a bold font resource.
        titleTv.getPaint().setFakeBoldText(true);
        // Pieces are appended in order, and the click span is set right after the bracketed part
        // is appended.
        noticeOneTv.setText(SpannableStringUtils.getBuilder("若需重置青少年模式密码，请前往：")
                .append("【个人中心-消息-站内信】").setClickSpan(span)
                .append("联系管理员，并发送内容如下：").create());
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qsn_ps_notice;
    }

    /**
     * The anonymous span keeps a reference to this activity, which it uses to start YsxyActivity
     * when the link is tapped.
     */
    private ClickableSpan span = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            //点击事件，跳转相应页面
            Intent intent = new Intent(QsnPsNoticeActivity.this, YsxyActivity.class);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            //去掉链接的下划线，并设置点击区域颜色
            ds.setColor(getResources().getColor(R.color.text_zi));
            ds.setUnderlineText(false);
        }
    };
}

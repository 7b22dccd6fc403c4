/*
 * Shows a web page in a WebView under a white status bar with dark icons. initView finds the views
 * and reads the page address from the "url" intent extra. initData then sets up the WebView and
 * loads that address, and onDestroy destroys the WebView. initData depends on the fields that
 * initView sets, so the base class must call them in that order.
 */
package com.renteren.adq.mvp.ui.activity.zuopingguanli;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseActivity;
import com.renteren.adq.utils.StringUtils;

/**
 * 全勤明细: the attendance details of a work's month, from the "url" extra that the monthly
 * statistics screen passes.
 */
public class QqmxActivity extends BaseActivity {

    private ImageView backImg;
    private TextView titleTv;
    private WebView mWebView;

    /**
     * Null or empty when the starting intent carries no "url" extra. In that case nothing is
     * loaded.
     */
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qqmx;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // fitsSystemWindows(true) keeps the layout below the status bar. Dark status-bar text is
        // what stays readable on the white bar.
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        backImg = findViewById(R.id.back_img);
        titleTv = findViewById(R.id.title_tv);
        mWebView = findViewById(R.id.web_view);
        url = getIntent().getStringExtra("url");
        titleTv.setText("全勤明细");
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setJavaScriptEnabled(true);
        // A text zoom of 100 keeps the page's font at its own size whatever the system font scale
        // is.
        mWebSettings.setTextZoom(100);
        // With a plain WebViewClient set, links open inside this WebView rather than in an
        // external browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        // Skips loading when url is null or empty, which leaves the WebView blank.
        if (!StringUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // Guards against onDestroy running before initView has assigned the view.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}

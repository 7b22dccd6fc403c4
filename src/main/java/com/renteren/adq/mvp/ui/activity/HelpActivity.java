/*
 * Extends BaseActivity with no presenter. The page address is fixed when the activity is created:
 * the new base URL plus the help path with type=hwapp. initData loads it once.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.net.BaseURl;
import com.renteren.adq.base.BaseActivity;

/**
 * 问题帮助: the help page in a WebView. Links stay inside it, and back goes back through its history
 * before closing the screen.
 */
public class HelpActivity extends BaseActivity {

    private ImageView backImg;
    private TextView titleTv;
    private WebView mWebView;

    /**
     * Built when the field is initialised, so BaseURl's base address at that moment is the one
     * used.
     */
    private String url = BaseURl.getBaseUrl(BaseURl.URL_NAME_NEW) + "index.php/wap/page/help?type=hwapp";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        backImg = findViewById(R.id.back_img);
        titleTv = findViewById(R.id.title_tv);
        mWebView = findViewById(R.id.web_view);
        // A fixed title; no chrome client is set, so the page's own title never replaces it.
        titleTv.setText("问题帮助");
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setTextZoom(100);
        // Links open inside this WebView, so back can return through them.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Releases the WebView's resources before the activity finishes being destroyed.
            mWebView.destroy();
        }
        super.onDestroy();
    }
}

/*
 * Shows one web page with a back button and the page's title in the header. initView finds the
 * views and reads the "url" extra, and initData wires the back button, sets up the WebView and
 * loads the address. Back presses step through the WebView's own history before leaving, and
 * onDestroy releases the WebView.
 */
package com.renteren.adq.mvp.ui.activity;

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
 * Opens a link followed from the agreement pages (YsxyActivity, YhxyActvitiy) given by the "url"
 * extra. Further links stay inside this WebView; the title is the page's own.
 */
public class NewH5Activity extends BaseActivity {

    private ImageView backImg;
    private TextView titleTv;
    private WebView mWebView;

    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_h5;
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
        // This is null when the extra is absent, and initData then loads nothing.
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header button goes through onBackPressed, so it also steps back through page
                // history before closing the screen.
                onBackPressed();
            }
        });
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setJavaScriptEnabled(true);
        // A text zoom of 100 keeps page text at its own size whatever the system font scale is.
        mWebSettings.setTextZoom(100);
        // With any WebViewClient set, clicked links load here instead of being handed to another
        // app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // The header changes on every navigation, because each newly loaded page reports
                // its own title.
                titleTv.setText(pageTitle);
            }
        });
        // A null or empty address leaves a blank page, and no message is shown.
        if (!StringUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Example: after following two links, two back presses return to the first page, and a
        // third one closes the screen.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The WebView is destroyed before the activity finishes tearing down, and it must not
            // be used after this.
            mWebView.destroy();
        }
        super.onDestroy();
    }
}

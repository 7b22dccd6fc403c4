/*
 * initView reads the "url" and "title" extras and shows a caller title at once. initData sets up
 * the WebView and starts the load, and the chrome client later supplies the page title when no
 * caller title exists. The title field is read both in initView and in that callback, so it must
 * not change after initView.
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
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.H5ActivityContract;
import com.renteren.adq.mvp.presenter.H5ActivityPresenter;
import com.renteren.adq.utils.StringUtils;

/**
 * Shows the page given by the "url" extra in a WebView. The "title" extra is the title; without
 * one, the page's own title is shown. Links stay inside this WebView, and back goes back through
 * its history before closing the screen.
 */
public class H5Activity extends BaseMVPActivity<H5ActivityContract.Presenter> implements H5ActivityContract.View {

    private ImageView backImg;
    private TextView titleTv;
    private WebView mWebView;

    private String url;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    protected H5ActivityContract.Presenter bindPresenter() {
        return new H5ActivityPresenter();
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
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // A missing or empty title leaves the header blank until the page reports its own title.
        if (!StringUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing the header arrow through onBackPressed makes it step back through page
                // history just like the system back key.
                onBackPressed();
            }
        });
        WebSettings mWebSettings = mWebView.getSettings();
        // File access is off, while JavaScript and DOM storage are on for pages that need scripts
        // and local storage.
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        // A fixed zoom of 100 keeps page text at the page's own size whatever the system font
        // scale is.
        mWebSettings.setTextZoom(100);
        // With a plain WebViewClient, link taps load in this WebView instead of going to a browser
        // app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // A title passed by the caller wins over the page's own.
                if (StringUtils.isEmpty(title)) {
                    titleTv.setText(pageTitle);
                }
            }
        });
        // With no url nothing is loaded, and the screen stays blank.
        if (!StringUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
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
            // Destroying before super.onDestroy releases the WebView's resources while the
            // activity is still being torn down.
            mWebView.destroy();
        }
        super.onDestroy();
    }
}

/*
 * initView reads the "type" and "title" extras and asks the presenter for the page address.
 * initData sets up the WebView, and showH5Url loads the address the server returns. The WebView is
 * loaded only from showH5Url, so a failed or empty response leaves it blank.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.H5UrlActivityContract;
import com.renteren.adq.mvp.model.bean.H5UrlBean;
import com.renteren.adq.mvp.presenter.H5UrlActivityPresenter;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

/**
 * Shows a page whose address the server gives for the "type" extra (for example "fobit", the
 * rules on forbidden content), under the "title" extra.
 */
public class H5UrlActivity extends BaseMVPActivity<H5UrlActivityContract.Presenter> implements H5UrlActivityContract.View {

    private String TAG = "H5链接";

    private ImageView backImg;
    private TextView titleTv;
    private WebView mWebView;

    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5_url;
    }

    @Override
    protected H5UrlActivityContract.Presenter bindPresenter() {
        return new H5UrlActivityPresenter();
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
        type = getIntent().getStringExtra("type");
        // The title is shown as given; a missing extra leaves the header empty, since setText with
        // null shows no text.
        titleTv.setText(getIntent().getStringExtra("title"));
        // type is sent as received, even when the extra is missing.
        mPresenter.getH5Url(type);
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
        // Unlike H5Activity, DOM storage is not turned on here.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setTextZoom(100);
        // Keeps link taps inside this WebView, which the back handling below relies on.
        mWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void showH5Url(H5UrlBean h5UrlBean) {
        // The page loads only when status is 1, data exists and its url is not empty. Otherwise
        // the server's message is shown and the page stays blank.
        if (h5UrlBean.getStatus() == 1 && h5UrlBean.getData() != null
                && !StringUtils.isEmpty(h5UrlBean.getData().getUrl())) {
            mWebView.loadUrl(h5UrlBean.getData().getUrl());
        } else {
            Tips.show(h5UrlBean.getMsg());
        }
    }

    @Override
    public void showH5UrlError(Throwable e) {
        // Request failures are only logged; the user sees a blank page with no message.
        Log.d(TAG, "showH5UrlError: " + e);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history first and closes the screen only when there is
        // nothing to go back to.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}

/*
 * Shows the "url" extra. initView reads the extras, and initData either hands a PDF to an
 * installed viewer and finishes, or configures the WebView and loads the address. The page title
 * fills the title bar, downloads go to whatever app opens their type, and back steps through the
 * WebView history before leaving. The WebView is destroyed in onDestroy.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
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
 * Opens a link or an attachment from a forum post. The "url" extra is the address. With "isPDF"
 * the file goes to a PDF viewer app when the device has one, since a WebView cannot show PDF;
 * otherwise, and for every other link, it loads in the WebView.
 */
public class StringWebActivity extends BaseActivity {

    private ImageView backImg;
    private TextView titleTv;
    private WebView mWebView;

    private String url;
    private boolean isPDF;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_string_web;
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
        isPDF = getIntent().getBooleanExtra("isPDF", false);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // With no url the screen stays blank, and only the back button works.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // The viewer is tried only for PDFs. When it returns false, the PDF falls through to the
        // WebView instead.
        if (isPDF && openWithViewer(url)) {
            // Finishing leaves the viewer on top, so back from it returns to the caller rather
            // than to a blank page.
            finish();
            return;
        }
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setBuiltInZoomControls(true);
        // file: access is off, while JavaScript is on for the loaded pages.
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setJavaScriptEnabled(true);
        // Fixed at 100 so that the system font size does not rescale pages.
        mWebSettings.setTextZoom(100);
        // A plain WebViewClient keeps link taps inside this WebView instead of opening a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                titleTv.setText(pageTitle);
            }
        });
        // A link that turns out to be a file download is handed to the app that opens its type.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(downloadUrl), mimetype);
                // With no matching app the download is silently ignored.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });
        mWebView.loadUrl(url);
    }

    /**
     * Returns false when no installed app views PDF files.
     */
    private boolean openWithViewer(String pdfUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(pdfUrl), "application/pdf");
        // Checking resolveActivity first means startActivity is never reached without an app to
        // handle it.
        if (intent.resolveActivity(getPackageManager()) == null) {
            return false;
        }
        startActivity(intent);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first; the header button goes through this same path.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is released before the activity is torn down.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}

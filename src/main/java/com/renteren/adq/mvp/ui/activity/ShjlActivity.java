/*
 * Shows, in a WebView, a web page for the chapter whose id arrives in the chapterId intent extra.
 * The page address is built from that id, JavaScript and zoom controls are enabled, and the back
 * row closes the screen.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseActivity;

/**
 * 描述：审核记录
 */
public class ShjlActivity extends BaseActivity {


    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.shjl_web)
    WebView mWebView;

    private String TAG = "审核记录";
    private String url;
    private WebSettings mWebSettings;
    private String chapterId;
    private int uid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shjl;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.view_white).statusBarDarkFont(true).init();
        // If the extra is missing this is null, and string concatenation then inserts the text
        // null into the address.
        chapterId = getIntent().getStringExtra("chapterId");
        url = "https://api.novel-app.example/index.php/wap/book/chapterlog/chapterid/" + chapterId + "?isapp=1";
        // All settings are applied before loadUrl, so the first page load already uses them.
        mWebSettings = mWebView.getSettings();
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setTextZoom(100);
        mWebView.loadUrl(url);
    }

    @Override
    protected void initData() {
        // Closing the activity ends the page view; there is no in-page back navigation.
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

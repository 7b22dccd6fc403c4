/*
 * Shows a fixed manual page from the "new" base address in a WebView, set up the same way as the
 * other web screens. The back arrow and the system back button both go through onBackPressed,
 * which reads the "isFirstIn" preference. On 1 it stores 0 and starts AuthorWorksActivity before
 * closing itself. Otherwise it only closes. In both cases the closing runs without a transition
 * animation.
 */
package com.renteren.adq.mvp.ui.activity.zuopingguanli;

import android.content.Intent;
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
import com.renteren.adq.mvp.ui.activity.AuthorWorksActivity;
import com.renteren.adq.utils.SPUtils;

/**
 * 使用手册: the author's manual. MeFragment opens it instead of the works list while "isFirstIn" is
 * 1; leaving it then clears that mark and goes on to the works list, so the manual shows first
 * only once. Opened from the works list itself, it just closes.
 */
public class UseManualActivity extends BaseActivity {

    private ImageView backImg;
    private TextView titleTv;
    private WebView mWebView;

    /**
     * Built once, when the activity object is created. A base-address property changed later takes
     * effect only on the next opening.
     */
    private String url = BaseURl.getBaseUrl(BaseURl.URL_NAME_NEW) + "index.php/wap/page/useManual?type=hwapp";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_use_manual;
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
        titleTv.setText("使用手册");
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the arrow through onBackPressed, so both ways out share the first-run
                // handling below.
                onBackPressed();
            }
        });
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setTextZoom(100);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // The default -1 stands for an unset preference and, like 0, only closes the screen. The
        // unboxing cast needs an Integer stored under this key.
        int isFirstIn = (Integer) SPUtils.get(this, "isFirstIn", -1);
        if (isFirstIn == 1) {
            // Stored as 0 before the works list starts, so opening this screen again later only
            // closes it.
            SPUtils.put(this, "isFirstIn", 0);
            startActivity(new Intent(this, AuthorWorksActivity.class));
        }
        super.onBackPressed();
        // Passing 0 for both animations turns off the transition of this finish.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}

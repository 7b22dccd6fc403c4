/*
 * Shows the user agreement in a WebView, using the "url" intent extra or a fixed default address
 * when that extra is absent. Any link the page navigates to is not loaded in place; it is opened
 * in NewH5Activity instead. initView settles the address, and initData configures the WebView and
 * then loads it.
 */
package com.renteren.adq.mvp.ui.activity.set;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseActivity;
import com.renteren.adq.mvp.ui.activity.NewH5Activity;

public class YhxyActvitiy extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.yhxy_web)
    WebView mWebView;
    @BindView(R.id.title)
    TextView titleTv;

    private WebSettings mWebSettings;
    /**
     * Default address; initView overwrites it with the intent extra and restores it when that
     * extra is absent.
     */
    private String url = "https://api.sample-reader.example/index.php/wap/page/userAgreement?type=hwapp";
    private String TAG = "用户协议";

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.view_white).statusBarDarkFont(true)
                .init();
        // getStringExtra returns null when no extra was passed, which the next check handles.
        url = getIntent().getStringExtra("url");
        if (url == null) {
            url = "https://api.sample-reader.example/index.php/wap/page/userAgreement?type=hwapp";
        }
        // The title is fixed whatever address is loaded.
        titleTv.setText("用户协议");
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("协议弹窗", "shouldOverrideUrlLoading: " + url);
                Intent noticeIntent = new Intent(YhxyActvitiy.this, NewH5Activity.class);
                noticeIntent.putExtra("url", url);
                startActivity(noticeIntent);
                return true;

            }
        });
        mWebSettings = mWebView.getSettings();
        mWebSettings.setBuiltInZoomControls(true); // 支持缩放
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setJavaScriptEnabled(true);
        // A text zoom of 100 keeps the page's text at its own size regardless of the system font
        // scale.
        mWebSettings.setTextZoom(100);
        // Loaded last so that the client and settings above apply to the first page.
        mWebView.loadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yhxy;
    }
}

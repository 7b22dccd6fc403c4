/*
 * Shows a privacy-policy page in a WebView. initView takes the address from the "url" intent extra
 * and falls back to a fixed address when the extra is empty. initData then configures the WebView
 * and loads that address. Any link the page tries to follow is not loaded here but opened in
 * NewH5Activity with the target address.
 */
package com.renteren.adq.mvp.ui.activity.me;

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
import com.renteren.adq.utils.StringUtils;

public class YsxyActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.yhxy_web)
    WebView mWebView;
    @BindView(R.id.title)
    TextView titleTv;

    /**
     * Overwritten in initView from the intent extra; the fallback there repeats this same address.
     */
    private String url="https://api.novelapp.example/index.php/wap/page/privacyAgreement?type=hwapp";

    private WebSettings mWebSettings;


    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        url=getIntent().getStringExtra("url");
        // A missing extra leaves url null; the fallback is taken whenever StringUtils.isEmpty
        // reports the value empty.
        if (StringUtils.isEmpty(url)){
            url="https://api.novelapp.example/index.php/wap/page/privacyAgreement?type=hwapp";
        }
        titleTv.setText("隐私政策");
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
                Log.d("协议弹窗", "shouldOverrideUrlLoading: "+url);
                Intent intent = new Intent(YsxyActivity.this,NewH5Activity.class);
                intent.putExtra("url",url);
                startActivity(intent);
                return true;
            }
        });
        mWebSettings=mWebView.getSettings();
        mWebSettings.setBuiltInZoomControls(true);//开启内置缩放
        mWebSettings.setAllowFileAccess(false);//禁止访问文件数据
        mWebSettings.setJavaScriptEnabled(true);//开启JavaScript支持
        mWebSettings.setTextZoom(100);//文字显示大小
        // Loads only after the client and settings are set, so the first page already runs with
        // JavaScript on and text zoom fixed at 100.
        mWebView.loadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yhxy;
    }
}

/*
 * Shows a web page whose URL comes from the intent extra "url" in a WebView with JavaScript on,
 * file access off and built-in zoom controls; the back button finishes the activity.
 */
package com.renteren.adq.mvp.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.renteren.adq.R;
import com.renteren.adq.base.BaseActivity;

public class JndUseRoleActivity extends BaseActivity{


    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.sign_web)
    WebView mWebView;

    private WebSettings mWebSettings;


    private String TAG = "纪年点规则";


    private String url;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_jnd_use_role;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        url = getIntent().getStringExtra("url");
        mWebSettings = mWebView.getSettings();
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setJavaScriptEnabled(true);
        // Text zoom is a percentage, so 100 renders text at the page's own size.
        mWebSettings.setTextZoom(100);
        mWebView.loadUrl(url);

    }

    @Override
    protected void initData() {
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }


}

/*
 * Shows the recharge agreement page in a WebView below a back button. initView gives the status
 * bar a white color with dark icons. initData wires the back button to finish and loads the fixed
 * agreement address. JavaScript and zoom controls are on, file access is off, and text is scaled
 * to 30 percent.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseActivity;

public class RechageAgreeActivity extends BaseActivity {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.yhxy_web)
    WebView mWebView;

    //充值协议
    private String url = "https://api.bookapp.example/index.php/wap/page/rechargeAgreement";
    private WebSettings mWebSettings;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_agree;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // fitsSystemWindows(true) needs a status bar color, so statusBarColor is set in the same
        // chain before init().
        ImmersionBar.with(this)
                .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mWebSettings = mWebView.getSettings();
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setJavaScriptEnabled(true);
        // setTextZoom takes a percentage, so 30 draws text at under a third of its default size.
        mWebSettings.setTextZoom(30);
        mWebView.loadUrl(url);
    }
}

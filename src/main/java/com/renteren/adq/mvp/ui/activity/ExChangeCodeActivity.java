/*
 * Shows the prize-exchange page in a WebView. initView reads the uid, derives a token as the
 * 32-character MD5 of a fixed prefix joined with the uid, and asks the presenter for the page with
 * type. The presenter answers through showExChange, which appends uid, token and isApp=1 to the
 * returned URL before loading it. The layout is the sign page's layout, reused here.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.ExChangeCodeActivityContract;
import com.renteren.adq.mvp.model.bean.SignBean;
import com.renteren.adq.mvp.presenter.ExChangeCodeActivityPresenter;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.SPUtils;

public class ExChangeCodeActivity extends BaseMVPActivity<ExChangeCodeActivityContract.Presenter> implements ExChangeCodeActivityContract.View {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.sign_web)
    WebView mWebView;
    private String TAG = "兑换码";
    private WebSettings mWebSettings;
    private String url;
    /**
     * Sent unchanged to the presenter to choose which page URL is returned.
     */
    private String type = "bonusExchange";
    private int uid;
    private String token;

    @Override
    protected ExChangeCodeActivityContract.Presenter bindPresenter() {
        return new ExChangeCodeActivityPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)     //状态栏颜色
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        title.setText("奖品兑换");
        Log.d(TAG, "initView: ++++");
        uid = (int) SPUtils.get(this, "uid", 0);
        // Computed before getExchange so that the token is already set when showExChange builds
        // the URL.
        token = MD5Utils.strToMd5By32("TOKEN_SALT_PLACEHOLDER@" + uid + "@");
        mPresenter.getExchange(type);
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


    @Override
    public void showExChange(SignBean signBean) {
        url = signBean.getUrl();
        // Appends with "&", so the returned URL is expected to carry a query already, e.g.
        // "base?a=1" becomes "base?a=1&uid=5&token=…&isApp=1".
        url = url + "&uid=" + uid + "&token=" + token + "&isApp=1";
        mWebSettings = mWebView.getSettings();
        mWebSettings.setBuiltInZoomControls(true);
        // File access is turned off while JavaScript is turned on for the loaded page.
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setTextZoom(100);
        mWebView.loadUrl(url);
    }

    @Override
    public void showExChangeError(Throwable throwable) {
        // Errors are only logged, so the WebView stays empty when the request fails.
        Log.d(TAG, "showExChangeError: " + throwable);
    }


}

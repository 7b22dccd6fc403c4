/*
 * Loads a sign page in a WebView in two steps. initView reads uid, derives token as an MD5 of a
 * fixed prefix joined with the uid, and asks the presenter for a base address using the type key.
 * showSignUrl then appends uid, a version, the token and a raw flag, applies the WebView settings
 * and loads the page. Presenter errors are only logged.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.SignActivityContract;
import com.renteren.adq.mvp.model.bean.SignBean;
import com.renteren.adq.mvp.presenter.SignActivityPresenter;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.SPUtils;

public class SignActivity extends BaseMVPActivity<SignActivityContract.Presenter>
    implements SignActivityContract.View {


    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.sign_web)
    WebView mWebView;

    private String TAG = "签到";
    private String url;
    private WebSettings mWebSettings;
    /**
     * Read from SPUtils with default 0, so a user with no stored uid is sent as 0.
     */
    private int uid;
    /**
     * Key passed to getSignUrl to choose which address comes back.
     */
    private String type = "sign_url20190730";
    /**
     * Must be set before showSignUrl runs. initView ensures this by computing it before the
     * presenter request.
     */
    private String token;



    @Override
    protected SignActivityContract.Presenter bindPresenter() {
        return new SignActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.view_white).statusBarDarkFont(true).init();
        Log.d(TAG, "initView: ++++");
        uid = (int) SPUtils.get(this,"uid",0);
        // The token depends only on uid, so the same user always gets the same value. For uid 42
        // it is the MD5 of the prefix followed by 42@.
        token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@"+uid+"@");
        // The reply arrives in showSignUrl or showSignUrlError.
        mPresenter.getSignUrl(type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ____");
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
    public void showSignUrl(SignBean signBean) {
        url = signBean.getUrl();
        // Parameters are joined with &, so the returned address must already contain a query part.
        // For uid 42 the first added part is &uid=42.
        url = url + "&uid="+uid+"&signVersion=sign201908&token="+token+"&isRaw=1";
        Log.d(TAG, "showSignUrl: url"+signBean.getUrl());
        // The WebView is set up here, just before the only load, rather than in initView.
        mWebSettings = mWebView.getSettings();
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setTextZoom(100);
        mWebView.loadUrl(url);
    }

    @Override
    public void showSignUrlError(Throwable throwable) {
        // On failure nothing is loaded, so the WebView stays empty and the user sees no message.
        Log.d(TAG, "showSignUrlError: "+throwable);
    }

}

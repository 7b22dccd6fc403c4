/*
 * Shows an agreement page in a WebView. It computes a token from the type string and asks the
 * presenter for the page data. When a non-empty url comes back, it loads that url with uid and
 * token parameters appended. Errors are only logged, and the back image closes the screen.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.MianZeXieYiActivityPresenter;
import com.renteren.adq.mvp.contract.MianZeXieYiActivityContract;
import com.renteren.adq.mvp.model.bean.MianZeXieYiBean;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.StringUtils;

public class MianZeXieYiActivity extends BaseMVPActivity<MianZeXieYiActivityContract.Presenter> implements MianZeXieYiActivityContract.View{
    @BindView(R.id.back_img)
    ImageView backImg;
    private String TAG="免责协议";
    private WebSettings mWebSettings;
    @BindView(R.id.yhxy_web)
    WebView mWebView;
    private String token;
    private String url;
    /**
     * Both the presenter request and the token hash use this value, so they stay in step only
     * while they share it.
     */
    private String type="exemptionAgreement";//免责协议
    @Override
    protected MianZeXieYiActivityContract.Presenter bindPresenter() {
        return new MianZeXieYiActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.view_white).statusBarDarkFont(true).init();;
        // Computed before the presenter call, so the token is ready even if the result arrives at
        // once.
        token = MD5Utils.strToMd5By32("YOUR_SECRET_KEY"+"@"+type+"@");
        mPresenter.getMianZeXieYi(type);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void showMianZeXieYi(MianZeXieYiBean bean) {
        // An empty url leaves the WebView unconfigured and blank.
        if (!StringUtils.isEmpty(bean.getUrl())){
            // The parameters are joined with '&', so they extend a query string the returned url
            // already carries.
            url=bean.getUrl()+"&uid=exemptionAgreement&token="+token;
            mWebSettings = mWebView.getSettings();
            mWebSettings.setBuiltInZoomControls(true);
            mWebSettings.setAllowFileAccess(false);
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setTextZoom(100);
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void showMianZeXieYiError(Throwable e) {
        // A failure leaves the page blank; nothing here retries the request.
        Log.d(TAG, "showMianZeXieYiError: "+e);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mianzexieyi;
    }
}

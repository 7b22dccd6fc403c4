/*
 * Shows a web page inside a container view instead of native content. initView sets up the status
 * bar and builds a WebView that fills the bound container. It then enables zoom and JavaScript,
 * pins the text zoom and loads url; onDestroy detaches the WebView again.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.util.Log;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.App;
import com.renteren.adq.base.BaseFragment;
import com.renteren.adq.net.BaseURl;

public class AuthorWelfareFragment extends BaseFragment {
    private String TAG = "作者福利";
    @BindView(R.id.web_view)
    ConstraintLayout constraintLayout;
    private WebView mWebView;
    private WebSettings mWebSettings;
    /** The system property adq.baseUrl.www points the page at another host (the backend stand-in). */
    private String url = BaseURl.getBaseUrl(BaseURl.URL_NAME_WWW)
            + "index.php/wap/page/welfare";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_author_welfare;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: ");
    }

    @Override
    protected void initView() {
        Log.d(TAG, "initView: ");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // The WebView is built with the application context and added in code, so the layout only
        // supplies the container it fills.
        mWebView = new WebView(App.getContext());
        mWebView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT
                , ConstraintLayout.LayoutParams.MATCH_PARENT));
        constraintLayout.addView(mWebView);
        mWebSettings = mWebView.getSettings();
        mWebSettings.setBuiltInZoomControls(true);//开启缩放功能
        mWebSettings.setAllowFileAccess(false);//设定WebView是否允许WebView使用File协议
        mWebSettings.setJavaScriptEnabled(true);//设置webview支持js
        // Pins text zoom at 100 percent.
        mWebSettings.setTextZoom(100);
        mWebView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        // The container field is nulled when bindings are cleared, so the WebView is removed from
        // it only while it is still bound; removeAllViews then clears the WebView's own children.
        if (constraintLayout != null) {
            constraintLayout.removeView(mWebView);
        }
        mWebView.removeAllViews();
    }
}

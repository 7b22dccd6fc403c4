/*
 * Hosts the discount page and turns its buy calls into purchases. The page calls DiscountJs.buy,
 * which moves to the main thread, where getBuyInfo stores typeId and articleIds and asks the
 * presenter for the price. showXszkBuyInfo shows XszkBuyBookDialog, whose confirm calls shopBuy
 * with the stored values. showShopBuy reloads the page on success. uid and token are refreshed in
 * onResume and used by every request, and a second buy before confirming replaces the stored
 * purchase.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.XszkBuyBookDialog;
import com.renteren.adq.mvp.contract.TimeLimitDiscountActivityContract;
import com.renteren.adq.mvp.model.bean.ShopBuyBean;
import com.renteren.adq.mvp.model.bean.reading.XszkGetBuyInfoBean;
import com.renteren.adq.mvp.presenter.TimeLimitDiscountActivityPresenter;
import com.renteren.adq.mvp.ui.activity.cbrecharge.BYRechargeActivity;
import com.renteren.adq.net.BaseURl;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.VersionUtils;

/**
 * 限时折扣: the discount page given by the "url" extra, else the app's own discount page, in a
 * WebView. The page buys through the "android" JavaScript object: buy(typeId, articleIds) asks for
 * the discounted price of the comma-separated books, the price dialog confirms, and the purchase
 * reloads the page so it shows the books as bought. A user who is not signed in is sent to the login screen first.
 */
public class TimeLimitDiscountActivity extends BaseMVPActivity<TimeLimitDiscountActivityContract.Presenter> implements TimeLimitDiscountActivityContract.View {

    private String TAG = "限时折扣";

    private ImageView backImg;
    private TextView titleTv;
    private WebView mWebView;

    private String url;
    /**
     * 0 means not signed in; getBuyInfo checks it before any request.
     */
    private int uid;
    private String token;

    /**
     * The books and discount of the purchase being priced, kept for shopBuy.
     */
    private int typeId;
    private String articleIds;

    private XszkBuyBookDialog mBuyBookDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_time_limit_discount;
    }

    @Override
    protected TimeLimitDiscountActivityContract.Presenter bindPresenter() {
        return new TimeLimitDiscountActivityPresenter();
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
        url = getIntent().getStringExtra("url");
        if (StringUtils.isEmpty(url)) {
            // A type-14 link passes no url: the discount page of the app's page host, which
            // adq.baseUrl.www points elsewhere.
            url = BaseURl.getBaseUrl(BaseURl.URL_NAME_WWW) + "index.php/wap/page/discount";
        }
        // A fixed title that onReceivedTitle replaces only when the page has a non-empty one.
        titleTv.setText("限时折扣");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every return, so a login made meanwhile counts.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setJavaScriptEnabled(true);
        // DOM storage is on so the page's scripts can keep data in it.
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setTextZoom(100);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                if (!StringUtils.isEmpty(pageTitle)) {
                    titleTv.setText(pageTitle);
                }
            }
        });
        // Exposed to the page as window.android. Only buy is annotated with @JavascriptInterface,
        // so it is the only method the page can call.
        mWebView.addJavascriptInterface(new DiscountJs(), "android");
        if (!StringUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * Called by the page on the WebView's thread; the work moves to the main thread.
     */
    private class DiscountJs {
        @JavascriptInterface
        public void buy(final String discountTypeId, final String bookIds) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getBuyInfo(discountTypeId, bookIds);
                }
            });
        }
    }

    private void getBuyInfo(String discountTypeId, String bookIds) {
        // Not signed in: go to login. onResume rereads uid on return, so the page's next buy
        // proceeds.
        if (uid == 0) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // A non-numeric type id or empty ids are ignored silently, which also keeps parseInt from
        // being reached with bad text.
        if (!StringUtils.isNumeric(discountTypeId) || StringUtils.isEmpty(bookIds)) {
            return;
        }
        typeId = Integer.parseInt(discountTypeId);
        articleIds = bookIds;
        mPresenter.getXszkGetBuyInfo(VersionUtils.getVerName(this), token, typeId, uid, articleIds);
    }

    @Override
    public void showXszkBuyInfo(XszkGetBuyInfoBean bean) {
        if (bean.getStatus() != 1 || bean.getData() == null) {
            return;
        }
        mBuyBookDialog = new XszkBuyBookDialog(this);
        // The book count is the number of comma-separated ids; for example, "12,34,56" gives 3.
        mBuyBookDialog.setNum(articleIds.split(",").length);
        mBuyBookDialog.setOldMoney(bean.getData().getFullprice_old());
        mBuyBookDialog.setNewMoney(bean.getData().getFullprice_new() + "");
        // A VIP is told the extra discount already applies. Others see how many coins membership
        // would save, and tapping it opens monthly recharge.
        if (bean.getData().isIsvip()) {
            mBuyBookDialog.setByMoney("已享受包月折上折 >");
        } else {
            mBuyBookDialog.setByMoney("开通包月会员可以再省" + bean.getData().getVip_save() + "三叶虫币 >");
        }
        mBuyBookDialog.show();
        mBuyBookDialog.setToVipListener(new XszkBuyBookDialog.ToVipListener() {
            @Override
            public void toVipClick() {
                startActivity(new Intent(TimeLimitDiscountActivity.this, BYRechargeActivity.class));
                mBuyBookDialog.dismiss();
            }
        });
        mBuyBookDialog.setSaveListener(new XszkBuyBookDialog.SaveListener() {
            @Override
            public void saveClick() {
                // Buys with the typeId and articleIds stored by getBuyInfo, and with the token
                // read at the last onResume.
                mPresenter.shopBuy(VersionUtils.getVerName(TimeLimitDiscountActivity.this), token, typeId, uid, articleIds);
                mBuyBookDialog.dismiss();
            }
        });
        mBuyBookDialog.setmCancelListener(new XszkBuyBookDialog.CancelListener() {
            @Override
            public void cancelClick() {
                mBuyBookDialog.dismiss();
            }
        });
    }

    @Override
    public void showXszkBuyInfoError(Throwable e) {
        Log.d(TAG, "showXszkBuyInfoError: " + e);
    }

    @Override
    public void showShopBuy(ShopBuyBean bean) {
        Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        // The message shows either way; only success reloads, so the page shows the new purchase.
        if (bean.getStatus() == 1) {
            mWebView.reload();
        }
    }

    @Override
    public void showShopBuyError(Throwable e) {
        Log.d(TAG, "showShopBuyError: " + e);
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history before leaving; the header button uses the same path.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity, which also ends the page's access to the
        // "android" object.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}

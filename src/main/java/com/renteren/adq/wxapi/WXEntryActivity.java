/*
 * Runs a chain of callbacks that must happen in order. onResp reads the isWxBind flag and the auth
 * code, and the presenter answers showTokenAndId with the token JSON, which then asks for the
 * profile. showUserInfo sends everything to WxLogin, and showWxLogin or showWxLoginError ends the
 * flow. Each step leaves its results in fields (authCode, accessToken, openId, unionId,
 * wxUserInfo, nickName, isWxBind) that later steps read, so no step works out of order. The
 * presenter is attached in onCreate and detached in onDestroy.
 */
package com.renteren.adq.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.renteren.adq.mvp.contract.WXEntryContract;
import com.renteren.adq.mvp.model.bean.login.WxLoginBean;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.model.event.WxSuccessEvent;
import com.renteren.adq.mvp.presenter.WXEntryActivityPresenter;
import com.renteren.adq.mvp.ui.activity.login.QQBindPhoneActivity;
import com.renteren.adq.net.BaseURl;
import com.renteren.adq.utils.SPUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat's answer to a SendAuth request (WeChat opens <package>.wxapi.WXEntryActivity). The auth
 * code is exchanged for an access token and the WeChat profile, then sent to the app's server.
 * LoginActivity stores isWxBind 0 before asking (a login); SetUserInfoActivity stores 1 (binding
 * WeChat to the signed-in account). A login saves the account as LoginActivity does and posts
 * LoginSuccessEvent; an account without a phone goes on to QQBindPhoneActivity; a binding answers
 * SetUserInfoActivity with WxSuccessEvent. The screen has no layout and closes when done.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler, WXEntryContract.View {
    private static final String TAG = "微信登录";
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    private IWXAPI api;
    private WXEntryContract.Presenter mPresenter;
    private String authCode;
    private String accessToken;
    private String openId;
    private String unionId;
    private String wxUserInfo;
    private String nickName;
    private int isWxBind;

    /** WeChat's OAuth host; the system property adq.baseUrl.wx points it elsewhere (a test's server). */
    private static String wxApiUrl() {
        String url = System.getProperty(BaseURl.PROPERTY_PREFIX + "wx", "https://api.weixin.qq.com/");
        // An override without a trailing slash gets one, so the "sns/..." paths appended below
        // join cleanly; the default already ends in a slash.
        return url.endsWith("/") ? url : url + "/";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new WXEntryActivityPresenter();
        // The presenter must be attached before handleIntent, because handling the intent can call
        // onResp at once, which uses mPresenter.
        mPresenter.attachView(this);
        // false turns signature checking off here, unlike the true used in WXShareManager.
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        // handleIntent returns false when the intent is not a WeChat callback, and with no layout
        // there is nothing to show, so the screen closes.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when a second callback arrives at the running
        // instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat to the app are not handled; the screen simply closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onResp: type:" + resp.getType() + ">>errCode:" + resp.errCode);
        // Only a successful SendAuth answer goes on. Other answer types and failures fall to the
        // else branch and close the screen, with a toast only when the user cancels.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Read here, before any network call, so the WxLogin act and the final branch in
            // showWxLogin agree on login versus bind; the Integer default means the flag must have
            // been stored as an int.
            isWxBind = (int) SPUtils.get(this, "isWxBind", 0);
            authCode = ((SendAuth.Resp) resp).code;
            // The presenter answers through showTokenAndId with the raw response body.
            mPresenter.getTokenAndId(wxApiUrl() + "sns/oauth2/access_token?appid=" + WX_APP_ID
                    + "&secret=" + WX_APP_SECRET + "&code=" + authCode + "&grant_type=authorization_code");
        } else {
            if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toast.makeText(this, "已取消", Toast.LENGTH_SHORT).show();
            }
            finish();
        }
    }

    @Override
    public void showTokenAndId(String userInfo) {
        try {
            // optString gives "" for a missing key, so a WeChat error reply with no access_token
            // leads to the failure toast below; a parse failure leaves accessToken null, and the
            // same check catches that too.
            JSONObject jsonObject = new JSONObject(userInfo);
            accessToken = jsonObject.optString("access_token");
            openId = jsonObject.optString("openid");
            unionId = jsonObject.optString("unionid");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (accessToken == null || accessToken.isEmpty()) {
            Toast.makeText(this, "微信授权失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The profile response comes back through showUserInfo.
        mPresenter.getWxUserInfo(wxApiUrl() + "sns/userinfo?access_token=" + accessToken + "&openid=" + openId);
    }

    @Override
    public void showUserInfo(String userInfo) {
        wxUserInfo = userInfo;
        try {
            JSONObject jsonObject = new JSONObject(userInfo);
            nickName = jsonObject.optString("nickname");
            // The profile's unionid wins when it is present; otherwise the value from the token
            // step is kept and later passed to QQBindPhoneActivity.
            if (jsonObject.has("unionid")) {
                unionId = jsonObject.optString("unionid");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Read with a String default, so this is "" when no token has been stored yet.
        String token = (String) SPUtils.get(this, "newToken", "");
        // Fields as Api.WxLogin names them: token, code, openId, type (9 is WeChat, as in
        // QQBindPhoneActivity), act, info (the WeChat profile), uname, password, mobile.
        mPresenter.WxLogin(token, authCode, openId, "9", isWxBind == 1 ? "bind" : "login", wxUserInfo,
                nickName, "", "");
    }

    @Override
    public void showWxLogin(WxLoginBean bean) {
        Log.d(TAG, "showWxLogin: " + new Gson().toJson(bean));
        // A binding resets the stored flag to 0, so the next WeChat answer counts as a login, then
        // passes the whole response to the waiting screen without checking its status.
        if (isWxBind == 1) {
            SPUtils.put(this, "isWxBind", 0);
            EventBus.getDefault().post(new WxSuccessEvent(new Gson().toJson(bean), nickName));
        } else if (bean.getStatus() == 1 && bean.getData() != null) {
            int uid = bean.getData().getUid();
            String userName = bean.getData().getUname();
            String newToken = bean.getData().getTp_token();
            String oldToken = bean.getData().getToken();
            String groupId = bean.getData().getGroupid() + "";
            SPUtils.put(this, "uid", uid);
            SPUtils.put(this, "userName", userName == null ? "" : userName);
            SPUtils.put(this, "newToken", newToken == null ? "" : newToken);
            SPUtils.put(this, "oldToken", oldToken == null ? "" : oldToken);
            SPUtils.put(this, "groupId", groupId);
            SPUtils.put(this, "firstLogin", 1);
            SPUtils.put(this, "lastLoginType", "9");
            Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new LoginSuccessEvent(uid, userName, newToken, oldToken, groupId, 1, "wx"));
        } else if (bean.getStatus() == 2) {
            Intent intent = new Intent(this, QQBindPhoneActivity.class);
            intent.putExtra("type", "WX");
            intent.putExtra("WXaccessToken", accessToken);
            intent.putExtra("WXOpenId", openId);
            intent.putExtra("WXInfo", wxUserInfo);
            intent.putExtra("WXUnionId", unionId);
            startActivity(intent);
        } else {
            // Any other status shows the server's own message.
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
        // Every branch closes this screen once the server has answered.
        finish();
    }

    @Override
    public void showWxLoginError(Throwable e) {
        Log.d(TAG, "showWxLoginError: " + e);
        Toast.makeText(this, "微信登录失败", Toast.LENGTH_SHORT).show();
        // A failed server call ends the flow and leaves the stored isWxBind flag as it was.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        mPresenter.detachView();
    }
}

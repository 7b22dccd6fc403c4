/*
 * Drives every login path of the screen and funnels each success into one chain. A presenter
 * request returns through a show callback; onLogin saves the account and asks for the profile.
 * showUserInfo or its error asks for the youth-mode status, and showQsn or its error calls
 * finishLogin, which records the last type, posts LoginSuccessEvent and closes. isCodeLogin picks
 * which form the login button submits. loginType, set with each request, names the analytics event
 * and travels with the posted event. QQ and Weibo tokens stay in fields so a status-2 answer can
 * pass them on. EventBus registration lasts from initView to onDestroy.
 */
package com.renteren.adq.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.PhoneNoticeDialog;
import com.renteren.adq.mvp.contract.LoginContract;
import com.renteren.adq.mvp.model.bean.CodeLoginBean;
import com.renteren.adq.mvp.model.bean.FastLoginBean;
import com.renteren.adq.mvp.model.bean.LoginBean;
import com.renteren.adq.mvp.model.bean.NewUserInfoBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.ShowQsnBean;
import com.renteren.adq.mvp.model.bean.YxBean;
import com.renteren.adq.mvp.model.bean.login.QQLoginBean;
import com.renteren.adq.mvp.model.bean.login.WbLoginBean;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.presenter.LoginPresenter;
import com.renteren.adq.mvp.ui.activity.login.ForgetPsActivity;
import com.renteren.adq.mvp.ui.activity.login.QQBindPhoneActivity;
import com.renteren.adq.mvp.ui.activity.me.YsxyActivity;
import com.renteren.adq.mvp.ui.activity.me.SendCodeCaptcha;
import com.renteren.adq.mvp.ui.activity.qsn.QsnMainActivity;
import com.renteren.adq.mvp.ui.activity.set.YhxyActvitiy;
import com.renteren.adq.net.BaseURl;
import com.renteren.adq.utils.DeviceIdUtil;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Login screen, opened with no extras wherever a logged-out user needs an account. Logs in by SMS
 * code (a slide captcha before the code is sent) or by password, or through QQ, WeChat or Weibo.
 * The carrier's one-click login has no SDK here, so its entry only leads to the code form. After a
 * login the account is saved where the other screens read it, the profile and the youth-mode
 * status are fetched, LoginSuccessEvent is posted and the screen closes (into QsnMainActivity when
 * youth mode is on). A third-party account without a phone goes on to QQBindPhoneActivity.
 * WeChat answers in wxapi.WXEntryActivity, which posts LoginSuccessEvent itself.
 */
public class LoginActivity extends BaseMVPActivity<LoginContract.Presenter> implements LoginContract.View {
    /**
     * onRequestPermissionsResult matches this code, so answers to any other request leave the
     * explanation panel alone.
     */
    private static final int PERMISSIONS_REQUEST_READ_PHONE_CODE = 1003;
    /**
     * The same id both creates the WeChat API and registers it in wxLogin.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.ps_phone_rl)
    RelativeLayout psPhoneRl;
    @BindView(R.id.ps_phone_edit)
    EditText psPhoneEdit;
    @BindView(R.id.ps_edit)
    EditText psEdit;
    @BindView(R.id.ps_rl)
    RelativeLayout psRl;
    @BindView(R.id.ps_login_ll)
    LinearLayout psLoginLl;
    @BindView(R.id.code_rl)
    RelativeLayout codeRl;
    @BindView(R.id.code_phone_num)
    EditText codePhoneEdit;
    @BindView(R.id.code_num)
    EditText codeNumEdit;
    @BindView(R.id.code_send_tv)
    TextView sendCodeTv;
    @BindView(R.id.code_phone_rl)
    RelativeLayout codePhoneRl;
    @BindView(R.id.code_login_ll)
    LinearLayout codeLoginLl;
    @BindView(R.id.code_login_tv)
    TextView codeTv;
    @BindView(R.id.ps_login_tv)
    TextView psTv;
    @BindView(R.id.wj_ps)
    TextView wjPsTv;
    @BindView(R.id.login_rl)
    RelativeLayout loginRl;
    @BindView(R.id.fast_login_rl)
    RelativeLayout fastLoginRl;
    @BindView(R.id.qq_login)
    ImageView qqLoginImg;
    @BindView(R.id.wb_login)
    ImageView wbLoginImg;
    @BindView(R.id.wx_login)
    ImageView wxLoginImg;
    @BindView(R.id.agree_cb)
    CheckBox agreeCb;
    @BindView(R.id.read_tv)
    TextView readTv;
    @BindView(R.id.agree_tv)
    TextView agreeTv;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.user_name)
    Button userNameBtn;
    @BindView(R.id.all_login_rl)
    RelativeLayout allLoginRl;
    @BindView(R.id.container)
    FrameLayout containerFl;
    @BindView(R.id.phone_notice)
    ImageView phoneNoticeImg;
    @BindView(R.id.last_qq_login_img)
    ImageView lastQQLoginImg;
    @BindView(R.id.last_wx_login_img)
    ImageView lastWxLoginImg;
    @BindView(R.id.last_wb_login_img)
    ImageView lastWbLoginImg;
    @BindView(R.id.introduce_rl)
    RelativeLayout permissionIntroduceRl;
    @BindView(R.id.permission_introduce_tv)
    TextView permissionIntroduceTv;
    @BindView(R.id.small_introduce_tv)
    TextView smallIntroduceTv;

    /**
     * Besides tagging every Log.d in this class, it is handed to SendCodeCaptcha.
     */
    private String TAG = "登录";
    /**
     * This text fills the permission panel while the phone-state request is open.
     */
    private String introduce = "识别设备、接收短信验证码,账号登录";
    /** true: the SMS code form; false: the password form. */
    private boolean isCodeLogin = true;
    /**
     * Set when the send-code button is tapped and read later by the captcha callback. The code
     * therefore goes to the number that was in the field at that tap, even if the field is edited
     * before the captcha is solved.
     */
    private String phone;
    /**
     * Built once in initView and cancelled in onDestroy.
     */
    private SendCodeCaptcha captcha;
    /**
     * One dialog instance serves the screen: the notice icon shows it and its cancel listener, set
     * in initData, dismisses it.
     */
    private PhoneNoticeDialog mPhoneNoticeDialog;
    private Tencent mTencent;
    private IWBAPI mWBAPI;
    /**
     * The device ids are read once in initView and reused for password login, the profile request
     * and every analytics call.
     */
    private String deviceId;
    private String androidId;

    /**
     * These hold the current login's account. onLogin writes them and showUserInfo refreshes the
     * name and group. requestQsn, dataCollect and finishLogin read them after the network round
     * trips.
     */
    private int uid;
    private String userName;
    private String newToken;
    private String oldToken;
    private String groupId;
    /** code, ps, fast, qq or wb; sent with LoginSuccessEvent. */
    private String loginType;

    @Override
    protected LoginContract.Presenter bindPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // keyboardEnable lets the bar library resize the layout when the keyboard opens, so the
        // input fields stay visible.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        // Registered here and unregistered in onDestroy, so loginSuccess can close this screen
        // when another screen finishes the login.
        EventBus.getDefault().register(this);
        deviceId = DeviceIdUtil.getDeviceId(this);
        androidId = DeviceIdUtil.getAndroidId(this);
        // The captcha is drawn over containerFl. Once it is solved, it hands its result id to the
        // lambda, which sends the code to the number stored in phone by the send-code tap.
        captcha = new SendCodeCaptcha(this, containerFl, sendCodeTv, TAG,
                rid -> mPresenter.sendCode(VersionUtils.getVerName(LoginActivity.this), phone, rid, "", ""));
        mPhoneNoticeDialog = new PhoneNoticeDialog(this);
        // One Tencent instance serves both the login call and onActivityResult, so the same
        // listener receives the QQ answer.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext(), "com.renteren.adq");
        // No carrier SDK gives a number for one-click login, so the code form is the start.
        fastLoginRl.setVisibility(View.GONE);
        showCodeForm();
        showLastLoginType();
        requestPhoneStatePermission();
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both tabs only switch forms; the login button reads isCodeLogin to decide which request
        // to send.
        codeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCodeForm();
            }
        });
        psTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPsForm();
            }
        });
        // One-click login needs the carrier SDK; without it this entry leads to the code form.
        fastLoginRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCodeForm();
            }
        });
        userNameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCodeForm();
            }
        });
        wjPsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgetPsActivity.class));
            }
        });
        phoneNoticeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPhoneNoticeDialog.show();
            }
        });
        mPhoneNoticeDialog.setListener(new PhoneNoticeDialog.CancelListener() {
            @Override
            public void cancelClick() {
                mPhoneNoticeDialog.dismiss();
            }
        });
        readTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, YhxyActvitiy.class));
            }
        });
        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, YsxyActivity.class));
            }
        });
        sendCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone = codePhoneEdit.getText().toString().trim();
                // Only emptiness is checked here. The server's reply to the send request is shown
                // as a tip in showSendCode.
                if (StringUtils.isEmpty(phone)) {
                    Tips.show("请输入手机号");
                    return;
                }
                // No code is requested yet; the request goes out from the captcha callback after
                // the user solves it.
                captcha.show();
            }
        });
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement box gates every login request, both forms and all three
                // third-party ones, but not the sending of a code.
                if (!isAgree()) {
                    return;
                }
                if (isCodeLogin) {
                    codeLogin();
                } else {
                    psLogin();
                }
            }
        });
        qqLoginImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAgree()) {
                    return;
                }
                // An existing QQ session is dropped first, so each tap asks for a new
                // authorization instead of reusing stored tokens.
                if (mTencent.isSessionValid()) {
                    mTencent.logout(LoginActivity.this);
                }
                // The QQ answer comes back through onActivityResult, which forwards it to
                // qqLoginListener.
                mTencent.login(LoginActivity.this, "all", qqLoginListener);
            }
        });
        wxLoginImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAgree()) {
                    wxLogin();
                }
            }
        });
        wbLoginImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAgree()) {
                    wbLogin();
                }
            }
        });
    }

    /**
     * The form shown decides which request the login button sends, and the forgotten-password link
     * appears only with the password form.
     */
    private void showCodeForm() {
        isCodeLogin = true;
        codeLoginLl.setVisibility(View.VISIBLE);
        psLoginLl.setVisibility(View.GONE);
        wjPsTv.setVisibility(View.GONE);
        codeTv.setTextColor(getResources().getColor(R.color.text_black));
        psTv.setTextColor(getResources().getColor(R.color.text_gray_ten));
    }

    private void showPsForm() {
        isCodeLogin = false;
        codeLoginLl.setVisibility(View.GONE);
        psLoginLl.setVisibility(View.VISIBLE);
        wjPsTv.setVisibility(View.VISIBLE);
        psTv.setTextColor(getResources().getColor(R.color.text_black));
        codeTv.setTextColor(getResources().getColor(R.color.text_gray_ten));
    }

    /** Marks the third-party button used last: 1 QQ, 8 Weibo, 9 WeChat, as QQBindPhoneActivity saves it. */
    private void showLastLoginType() {
        // Any other stored value hides all three marks, including the "0" that finishLogin writes.
        String lastLoginType = (String) SPUtils.get(this, "lastLoginType", "");
        lastQQLoginImg.setVisibility("1".equals(lastLoginType) ? View.VISIBLE : View.GONE);
        lastWbLoginImg.setVisibility("8".equals(lastLoginType) ? View.VISIBLE : View.GONE);
        lastWxLoginImg.setVisibility("9".equals(lastLoginType) ? View.VISIBLE : View.GONE);
    }

    private boolean isAgree() {
        if (!agreeCb.isChecked()) {
            Toast.makeText(this, "请先阅读并同意用户协议和隐私政策", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void codeLogin() {
        // Unlike the send-code tap, this reads the number again, so the login uses whatever is in
        // the field now.
        String phoneNum = codePhoneEdit.getText().toString().trim();
        String code = codeNumEdit.getText().toString().trim();
        if (StringUtils.isEmpty(phoneNum)) {
            Tips.show("请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            Tips.show("请输入验证码");
            return;
        }
        // loginType must be set before the request, because onLogin builds the analytics event
        // name from it.
        loginType = "code";
        mPresenter.codeLogin("android", VersionUtils.getVerName(this), phoneNum, code, 1);
    }

    private void psLogin() {
        String name = psPhoneEdit.getText().toString().trim();
        String password = psEdit.getText().toString().trim();
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(password)) {
            Tips.show("请输入账号和密码");
            return;
        }
        loginType = "ps";
        // Password login sends the device id along with the account and password; trim also strips
        // spaces from the ends of the password.
        mPresenter.psLogin("android", deviceId, name, password);
    }

    /** WeChat answers in wxapi.WXEntryActivity; isWxBind 0 tells it this is a login, not a bind. */
    private void wxLogin() {
        // The API is created and registered again on each tap. When WeChat is missing, the method
        // returns before isWxBind is written.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(this, "微信未安装", Toast.LENGTH_SHORT).show();
            return;
        }
        // The flag is written before sendReq, since the reply is handled in another activity that
        // reads it from storage.
        SPUtils.put(this, "isWxBind", 0);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "renteren";
        wxApi.sendReq(req);
    }

    private void wbLogin() {
        // The Weibo API is built and registered on the first tap only, then reused. Until then
        // onActivityResult skips its callback.
        if (mWBAPI == null) {
            mWBAPI = WBAPIFactory.createWBAPI(this);
            AuthInfo authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://www.novelsite.example/api/weibo/loginback.php", "");
            mWBAPI.registerApp(this, authInfo);
        }
        mWBAPI.authorize(this, wbAuthListener);
    }

    /**
     * Filled by the Weibo callback and read only by toBindPhone; each new authorization overwrites
     * them.
     */
    private String wbAccessToken;
    private String wbUid;
    private String wbExpiresTime;
    private String wbScreenName;
    private WbAuthListener wbAuthListener = new WbAuthListener() {
        @Override
        public void onComplete(Oauth2AccessToken token) {
            // The token parts are kept so that a status-2 reply in showWbLogin can hand them to
            // the phone-binding screen. The expiry time becomes a string by concatenation.
            wbAccessToken = token.getAccessToken();
            wbUid = token.getUid();
            wbExpiresTime = token.getExpiresTime() + "";
            wbScreenName = token.getScreenName();
            // The server's answer to this request arrives in showWbLogin or showWbLoginError.
            mPresenter.WbLogin(wbAccessToken, wbUid);
        }

        @Override
        public void onError(UiError uiError) {
            Log.d(TAG, "wb onError: " + uiError.errorMessage);
            Toast.makeText(LoginActivity.this, "微博登录失败", Toast.LENGTH_SHORT).show();
        }

        // Cancelling shows nothing and leaves the form as it was.
        @Override
        public void onCancel() {
        }
    };

    /**
     * Filled by the QQ callback and read only by toBindPhone.
     */
    private String qqAccessToken;
    private String qqOpenId;
    private IUiListener qqLoginListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            // The QQ result is read as JSON, and optString gives an empty string for a missing
            // key; those values are passed on as they are.
            JSONObject jsonObject = (JSONObject) o;
            qqOpenId = jsonObject.optString("openid");
            qqAccessToken = jsonObject.optString("access_token");
            // Storing the session on the Tencent instance is what makes isSessionValid true on a
            // later tap, which then logs out first.
            mTencent.setOpenId(qqOpenId);
            mTencent.setAccessToken(qqAccessToken, jsonObject.optString("expires_in"));
            // The server's answer to this request arrives in showQQLogin or showQQLoginError.
            mPresenter.QQLogin(qqAccessToken, qqOpenId);
        }

        @Override
        public void onError(com.tencent.tauth.UiError uiError) {
            Log.d(TAG, "qq onError: " + uiError.errorMessage);
            Toast.makeText(LoginActivity.this, "QQ登录失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to both SDK callbacks without checking requestCode; the Weibo one only
        // runs once mWBAPI exists.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);
        if (mWBAPI != null) {
            mWBAPI.authorizeCallback(this, requestCode, resultCode, data);
        }
    }

    /** The explanation stays over the form while the system asks; the answer hides it. */
    private void requestPhoneStatePermission() {
        // If the permission is already granted, the panel is hidden and no system dialog is shown.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            permissionIntroduceRl.setVisibility(View.GONE);
            return;
        }
        permissionIntroduceRl.setVisibility(View.VISIBLE);
        permissionIntroduceTv.setText(introduce);
        smallIntroduceTv.setVisibility(View.GONE);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE},
                PERMISSIONS_REQUEST_READ_PHONE_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_READ_PHONE_CODE) {
            // The panel is hidden whether the permission was granted or denied; nothing else here
            // depends on the answer.
            permissionIntroduceRl.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the account under the keys the other screens read, then asks for the profile; the
     * youth-mode status follows and ends the login.
     */
    private void onLogin(int uid, String userName, String newToken, String oldToken, String groupId) {
        // The fields are set first because dataCollect, requestQsn and finishLogin read uid and
        // newToken from them rather than from parameters.
        this.uid = uid;
        this.userName = userName;
        this.newToken = newToken;
        this.oldToken = oldToken;
        this.groupId = groupId;
        // The account is stored before any follow-up request, so it stays saved even if the
        // profile or youth-mode request fails. Null strings are stored as empty ones.
        SPUtils.put(this, "uid", uid);
        SPUtils.put(this, "userName", userName == null ? "" : userName);
        SPUtils.put(this, "newToken", newToken == null ? "" : newToken);
        SPUtils.put(this, "oldToken", oldToken == null ? "" : oldToken);
        SPUtils.put(this, "groupId", groupId == null ? "" : groupId);
        SPUtils.put(this, "firstLogin", 1);
        // For example, a code login sends the event pg_login_click_code_success.
        dataCollect("pg_login_click_" + loginType + "_success");
        // The answer to this request, success or error, continues the chain in showUserInfo or
        // showUserInfoError.
        mPresenter.getUserInfo(uid, newToken, 0, androidId, deviceId);
    }

    private void requestQsn() {
        // accesstime is stored per user: uid 42 reads the key accesstime42, and gets 0 when that
        // user has none yet.
        int aTime = (int) SPUtils.get(this, "accesstime" + uid, 0);
        mPresenter.showQsn(VersionUtils.getVerName(this), newToken, uid, aTime);
    }

    private void finishLogin() {
        // Only QQ and Weibo get their own values. Every other loginType (code, ps, fast) stores
        // "0", which shows no mark on the next visit.
        if ("qq".equals(loginType)) {
            SPUtils.put(this, "lastLoginType", "1");
        } else if ("wb".equals(loginType)) {
            SPUtils.put(this, "lastLoginType", "8");
        } else {
            SPUtils.put(this, "lastLoginType", "0");
        }
        Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
        // Listeners receive the account fields together with the constant 1 and loginType. This
        // class is subscribed too, so loginSuccess also runs for this post.
        EventBus.getDefault().post(new LoginSuccessEvent(uid, userName, newToken, oldToken, groupId, 1, loginType));
        finish();
    }

    private void dataCollect(String eventId) {
        // A null IMEI is sent as an empty string.
        String imei = DeviceIdUtil.getIMEI(this) == null ? "" : DeviceIdUtil.getIMEI(this);
        String netWorkType = "";
        // Only the results 0 and 1 are mapped; any other network state sends an empty type.
        switch (NetworkUtils.getNetWorkInfo(this)) {
            case 0:
                netWorkType = "4g";
                break;
            case 1:
                netWorkType = "wifi";
                break;
        }
        // Because this reads the uid field, it must run after onLogin has set it. eventId fills
        // two of the arguments.
        mPresenter.dataCollect(VersionUtils.getVerName(this), 0, uid, BaseURl.LOGIN_PAGECODE, "click", eventId,
                deviceId, DeviceIdUtil.getPhoneMode(), netWorkType, DeviceIdUtil.getSystemVersion(), androidId, imei,
                "android", eventId);
    }

    /** A third-party account that has no phone yet binds one first. */
    private void toBindPhone(String type) {
        Intent intent = new Intent(this, QQBindPhoneActivity.class);
        intent.putExtra("type", type);
        // Any type other than "QQ" is treated as Weibo and sends the Weibo token fields.
        if ("QQ".equals(type)) {
            intent.putExtra("QQaccessToken", qqAccessToken);
            intent.putExtra("QQOpenId", qqOpenId);
        } else {
            intent.putExtra("WBaccessToken", wbAccessToken);
            intent.putExtra("WBExpiresTime", wbExpiresTime);
            intent.putExtra("WBUid", wbUid);
            intent.putExtra("WBInfo", wbScreenName);
        }
        // This screen is not finished here; it stays beneath the bind screen until loginSuccess
        // closes it.
        startActivity(intent);
    }

    @Override
    public void showFastLogin(FastLoginBean bean) {
        // Any answer without status 1 and data shows the server message and falls back to the code
        // form.
        if (bean.getStatus() == 1 && bean.getData() != null) {
            loginType = "fast";
            onLogin(bean.getData().getUid(), bean.getData().getUname(), bean.getData().getTp_token(),
                    bean.getData().getToken(), bean.getData().getGroupid() + "");
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            showCodeForm();
        }
    }

    @Override
    public void showFastLoginError(Throwable e) {
        Log.d(TAG, "showFastLoginError: " + e);
        // A network failure also falls back to the code form, with only a log line.
        showCodeForm();
    }

    @Override
    public void showPsLogin(LoginBean bean) {
        // Success needs both status 1 and data. Otherwise the server's msg is shown and the form
        // stays as it is for a retry. groupid is turned into a string, so 3 becomes "3".
        if (bean.getStatus() == 1 && bean.getData() != null) {
            onLogin(bean.getData().getUid(), bean.getData().getUname(), bean.getData().getTp_token(),
                    bean.getData().getToken(), bean.getData().getGroupid() + "");
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showPsLoginError(Throwable e) {
        Log.d(TAG, "showPsLoginError: " + e);
        Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCodeLogin(CodeLoginBean bean) {
        if (bean.getStatus() == 1 && bean.getData() != null) {
            onLogin(bean.getData().getUid(), bean.getData().getUname(), bean.getData().getTp_token(),
                    bean.getData().getToken(), bean.getData().getGroupid() + "");
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showCodeLoginError(Throwable e) {
        Log.d(TAG, "showCodeLoginError: " + e);
        Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSendCode(SendCodeBean bean) {
        // The whole reply is logged as JSON, then its msg is shown whether the send succeeded or
        // not.
        Log.d(TAG, "showSendCode: " + new Gson().toJson(bean));
        Tips.show(bean.getMsg());
    }

    @Override
    public void showSendCodeError(Throwable e) {
        // A failed send is only logged.
        Log.d(TAG, "showSendCodeError: " + e);
    }

    @Override
    public void showQsn(ShowQsnBean bean) {
        // A status of 0 leaves youth mode off. Any other status opens QsnMainActivity first, so
        // that screen starts as this one closes.
        if (bean.getStatus() == 1 && bean.getData() != null) {
            // Read back as an int by every screen that sends it with showQsn.
            int accesstime = bean.getData().getAccesstime();
            SPUtils.put(this, "accesstime" + uid, accesstime);
            SPUtils.put(this, "qsnStatus" + uid, bean.getData().getStatus());
            if (bean.getData().getStatus() != 0) {
                startActivity(new Intent(this, QsnMainActivity.class));
            }
        }
        // This runs on every reply, even a failed one, so the login completes without youth-mode
        // data.
        finishLogin();
    }

    @Override
    public void showQsnError(Throwable e) {
        Log.d(TAG, "showQsnError: " + e);
        // A failed youth-mode request still completes the login, with nothing stored for
        // accesstime or qsnStatus.
        finishLogin();
    }

    @Override
    public void showQQLogin(QQLoginBean bean) {
        // Status 1 logs in. Status 2 passes the stored QQ token and openid to the bind screen
        // instead of logging in. Any other status shows msg.
        if (bean.getStatus() == 1 && bean.getData() != null) {
            loginType = "qq";
            onLogin(bean.getData().getUid(), bean.getData().getUname(), bean.getData().getTp_token(),
                    bean.getData().getToken(), bean.getData().getGroupid() + "");
        } else if (bean.getStatus() == 2) {
            toBindPhone("QQ");
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showQQLoginError(Throwable e) {
        Log.d(TAG, "showQQLoginError: " + e);
        Toast.makeText(this, "QQ登录失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWbLogin(WbLoginBean bean) {
        // This handles the same three statuses as QQ, but passes the Weibo token fields on status
        // 2.
        if (bean.getStatus() == 1 && bean.getData() != null) {
            loginType = "wb";
            onLogin(bean.getData().getUid(), bean.getData().getUname(), bean.getData().getTp_token(),
                    bean.getData().getToken(), bean.getData().getGroupid() + "");
        } else if (bean.getStatus() == 2) {
            toBindPhone("WB");
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWbLoginError(Throwable e) {
        Log.d(TAG, "showWbLoginError: " + e);
        Toast.makeText(this, "微博登录失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showUserInfo(NewUserInfoBean bean) {
        // On success the profile's name and group replace the ones from the login reply; in every
        // case requestQsn continues the chain.
        if (bean.getStatus() == 1) {
            userName = bean.getUserName();
            groupId = bean.getGroupid() + "";
            SPUtils.put(this, "userName", userName == null ? "" : userName);
            SPUtils.put(this, "groupId", groupId);
            SPUtils.put(this, "isSign", bean.getIsSign());
            SPUtils.put(this, "vipTime", bean.getVipTime() == null ? "" : bean.getVipTime());
        }
        requestQsn();
    }

    @Override
    public void showUserInfoError(Throwable e) {
        Log.d(TAG, "showUserInfoError: " + e);
        // If the profile request fails, the login reply's name and group are kept, and the
        // youth-mode status is still requested.
        requestQsn();
    }

    @Override
    public void showYx(YxBean yxBean) {
    }

    /** A login finished elsewhere (WXEntryActivity, QQBindPhoneActivity) closes this screen too. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        // This also fires for this screen's own post in finishLogin, since the class is
        // registered.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The captcha is cancelled before the screen goes, and unregistering keeps EventBus from
        // delivering to a destroyed screen.
        captcha.cancel();
        EventBus.getDefault().unregister(this);
    }
}

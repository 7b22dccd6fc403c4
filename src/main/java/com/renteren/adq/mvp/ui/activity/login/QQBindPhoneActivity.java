/*
 * Binds a phone number to a third-party login and then completes the sign-in. initView reads the
 * third-party credentials from the Intent and builds a captcha view. Tapping send-code shows that
 * captcha in containerFl, and a passed captcha asks the presenter to send an SMS code and starts a
 * 60-second countdown. Tapping save submits the phone, code, password and the credentials for
 * loginType through sanFangBindPhone. showSanFangBindPhone stores the returned session and calls
 * showQsn, and its result or error posts LoginSuccessEvent and closes the screen.
 */
package com.renteren.adq.mvp.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.QQBindPhoneActivityContract;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.ShowQsnBean;
import com.renteren.adq.mvp.model.bean.login.SanFangBindPhoneBean;
import com.renteren.adq.mvp.model.bean.me.CheckCodeBean;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.presenter.QQBindPhoneActivityPresenter;
import com.renteren.adq.mvp.ui.activity.qsn.QsnMainActivity;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;
import com.ishumei.sdk.captcha.SmCaptchaWebView;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter from bindPresenter is reached through mPresenter, and its responses come back
 * through the show* callbacks below.
 */
public class QQBindPhoneActivity extends BaseMVPActivity<QQBindPhoneActivityContract.Presenter>
        implements QQBindPhoneActivityContract.View {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sjh)
    TextView sjhTv;
    @BindView(R.id.phone_edit)
    EditText phoneNumEdit;
    @BindView(R.id.srsjh)
    TextView srsjhTv;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.send_code_tv)
    TextView sendCodeTv;
    @BindView(R.id.sryzm)
    TextView sryzmTv;
    @BindView(R.id.ps_edit)
    EditText psEdit;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;
    @BindView(R.id.container)
    FrameLayout containerFl;
    /**
     * This is replaced by a fresh instance from initSM whenever a new challenge is needed, so
     * listeners must never hold an old reference.
     */
    private SmCaptchaWebView smCaptchaWebView;
    private String TAG = "三方登录绑定手机";
    private String phone;
    private String code;
    private TimeCount time;
    /**
     * Every captcha callback (ready, error or result) sets this to true. From then on, each
     * send-code tap discards the current captcha view and builds a new one instead of re-adding
     * it.
     */
    private boolean isSendCode = false;
    /**
     * Only "WX" and "QQ" are matched exactly; any other value, null included, takes the WB branch
     * everywhere.
     */
    private String loginType;
    private String qqAccessToken;
    private String qqOpenId;
    private String wxAccessToken;
    private String wbAccessToken;
    private String wxOpenId;
    private String wxUserInfo;
    private String wxUnionId;
    private String wbExpiresTime;
    private String wbUid;
    private String wbUserInfo;
    /**
     * Starts as the stored value and is replaced by the uid from the bind response.
     */
    private int uid;
    private String userName;
    private String newToken;
    private String oldToken;
    private String groupId;
    private String token;

    @Override
    protected QQBindPhoneActivityContract.Presenter bindPresenter() {
        return new QQBindPhoneActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)     //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true)
                .init();
        // The stored value is cast to Integer, and the default 0 is used when no uid has been
        // saved.
        uid = (Integer) SPUtils.get(this, "uid", 0);
        loginType = getIntent().getStringExtra("type");
        qqAccessToken = getIntent().getStringExtra("QQaccessToken");
        qqOpenId = getIntent().getStringExtra("QQOpenId");
        wxAccessToken = getIntent().getStringExtra("WXaccessToken");
        wxOpenId = getIntent().getStringExtra("WXOpenId");
        wxUserInfo = getIntent().getStringExtra("WXInfo");
        wxUnionId = getIntent().getStringExtra("WXUnionId");
        wbAccessToken = getIntent().getStringExtra("WBaccessToken");
        wbExpiresTime = getIntent().getStringExtra("WBExpiresTime");
        wbUid = getIntent().getStringExtra("WBUid");
        wbUserInfo = getIntent().getStringExtra("WBInfo");
        // 60000 ms with 1000 ms ticks gives about sixty onTick calls; for example, 59500 ms left
        // shows as 59 seconds.
        time = new TimeCount(60000, 1000);
        // This must run before initData's listener can fire, because that listener calls getParent
        // on smCaptchaWebView.
        initSM();
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sendCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captcha success callback later sends the SMS to this captured field, not to
                // the box's current text.
                phone = phoneNumEdit.getText().toString();
                if (!StringUtils.isEmpty(phone)) {
                    // After any captcha callback, the old view is swapped for a rebuilt one so a
                    // new challenge loads. Otherwise the view is added only when it is detached,
                    // because adding a view that already has a parent throws
                    // IllegalStateException.
                    if (isSendCode) {
                        containerFl.removeView(smCaptchaWebView);
                        initSM();
                        containerFl.addView(smCaptchaWebView);
                    } else if (smCaptchaWebView.getParent() == null) {
                        containerFl.addView(smCaptchaWebView);
                    }
                } else {
                    Tips.show("请输入手机号");
                }
            }
        });
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone = phoneNumEdit.getText().toString();
                code = codeEdit.getText().toString();
                // The check uses untrimmed text, so whitespace-only input passes here; the login
                // helpers trim the code again before sending.
                if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(code)) {
                    Tips.show("请输入完整信息");
                } else {
                    // This uses the same type dispatch as showCheckCode and putLastLogin.
                    if ("WX".equals(loginType)) {
                        wxLogin();
                    } else if ("QQ".equals(loginType)) {
                        qqLogin();
                    } else {
                        wbLogin();
                    }
                }
            }
        });
        // Shows the hint label only while the phone box is empty after trimming.
        phoneNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isEmpty(s.toString().trim())) {
                    srsjhTv.setVisibility(View.VISIBLE);
                } else {
                    srsjhTv.setVisibility(View.GONE);
                }
            }
        });
        // Shows the code hint label only while the code box is empty after trimming.
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isEmpty(s.toString().trim())) {
                    sryzmTv.setVisibility(View.VISIBLE);
                } else {
                    sryzmTv.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Uses type "8", with wbUid as the account id and an empty union id.
     */
    private void wbLogin() {
        code = codeEdit.getText().toString().trim();
        String pw = psEdit.getText().toString().trim();
        mPresenter.sanFangBindPhone("android", phone, code, "8", wbUid, "", wbAccessToken, pw);
    }

    /**
     * Uses type "1", with the QQ open id and an empty union id.
     */
    private void qqLogin() {
        code = codeEdit.getText().toString().trim();
        String pw = psEdit.getText().toString().trim();
        mPresenter.sanFangBindPhone("android", phone, code, "1", qqOpenId, "", qqAccessToken, pw);
    }

    /**
     * Uses type "9", the only variant that also sends a union id.
     */
    private void wxLogin() {
        code = codeEdit.getText().toString().trim();
        String pw = psEdit.getText().toString().trim();
        mPresenter.sanFangBindPhone("android", phone, code, "9", wxOpenId, wxUnionId, wxAccessToken, pw);
    }

    /**
     * Each call creates a new 800 x 624 pixel captcha view and assigns it to the field, which
     * drops the previous instance.
     */
    private void initSM() {
        smCaptchaWebView = new SmCaptchaWebView(this);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(800, 624);
        smCaptchaWebView.setLayoutParams(layoutParams);
        // All three callbacks set isSendCode, so the next send-code tap always rebuilds the view.
        SmCaptchaWebView.ResultListener listener = new SmCaptchaWebView.ResultListener() {
            @Override
            public void onReady() {
                Log.d(TAG, "onReady: ");
                isSendCode = true;
            }

            @Override
            public void onError(int errorCode) {
                Log.d(TAG, "onError: " + errorCode);
                isSendCode = true;
            }

            @Override
            public void onSuccess(CharSequence token, boolean success) {
                // On a passed check the view is removed and the token is sent as the request id.
                // time.start then disables the send button until the countdown ends.
                if (success) {
                    isSendCode = true;
                    Log.d(TAG, "onSuccess: " + token + ">>>b:" + success);
                    containerFl.removeView(smCaptchaWebView);//隐藏dialog
                    Log.d(TAG, "onSuccess: phone:" + phone + "rid:" + token + "version:" + VersionUtils.getVerName(QQBindPhoneActivity.this));
                    // Concatenating token with "" turns the CharSequence into a String.
                    mPresenter.sendCode(VersionUtils.getVerName(QQBindPhoneActivity.this), phone, token + "", "", "");
                    time.start();
                } else {
                    // A failed check also removes the view and only shows a message; no code is
                    // requested.
                    isSendCode = true;
                    Log.d(TAG, "onSuccess: " + token + ">>>b:" + success);
                    containerFl.removeView(smCaptchaWebView);//隐藏dialog
                    Tips.show("您的验证未通过");
                }
            }
        };
        SmCaptchaWebView.SmOption option = new SmCaptchaWebView.SmOption();
        /**
         * 设置分配给客户的企业标识
         */
        option.setOrganization("YOUR_ORGANIZATION_ID");
        // The business id prvoided by shumeitech.
        option.setAppId("default");
        option.setMode("slide");

        // A failed init is only logged, and the view is still attached on the next tap.
        int ret = smCaptchaWebView.initWithOption(option, listener);
        if (SmCaptchaWebView.SMCAPTCHA_SUCCESS != ret) {
            Log.d(TAG, "initSM: " + ret);

        }
    }


    @Override
    public void showCode(SendCodeBean bean) {
        Log.d(TAG, "showCode: " + new Gson().toJson(bean));
        // Only status 1 copies data into code; the server message is shown either way.
        if (bean.getStatus() == 1) {
            code = (String) bean.getData();
        }
        Tips.show(bean.getMsg());
    }

    @Override
    public void showCodeError(Throwable e) {
        Log.d(TAG, "showCodeError: " + e);
    }

    @Override
    public void showSanFangBindPhone(SanFangBindPhoneBean bean) {
        // On status 1 the session is persisted along with firstLogin set to 1. Then the per-user
        // access time is read under a key built from the uid (uid 42 gives "accesstime42") and
        // passed to showQsn. The fields set here are reused later by LoginSuccessEvent.
        if (bean.getStatus() == 1) {
            uid = bean.getData().getUid();
            userName = bean.getData().getUname();
            newToken = bean.getData().getTp_token();
            oldToken = bean.getData().getToken();
            groupId = bean.getData().getGroupid()+"";
            Log.d(TAG, "showUserInfo: +uid" + uid);
            SPUtils.put(this, "uid", uid);
            SPUtils.put(this, "userName", userName);
            SPUtils.put(this, "newToken", newToken);
            SPUtils.put(this, "oldToken", oldToken);
            SPUtils.put(this, "groupId", groupId);
            SPUtils.put(this, "firstLogin", 1);
            int aTime = (int) SPUtils.get(this, "accesstime" + uid, 0);
            mPresenter.showQsn(VersionUtils.getVerName(this), newToken, uid, aTime);
        }else {
            Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showSanFangBindPhoneError(Throwable e) {
        Log.d(TAG, "showSanFangBindPhoneError: " + e);
    }

    @Override
    public void showCheckCode(CheckCodeBean bean) {
        // When the code check passes, this repeats the save path's dispatch for the current
        // loginType.
        if (bean.getStatus() == 1) {
            if ("WX".equals(loginType)) {
                wxLogin();
            } else if ("QQ".equals(loginType)) {
                qqLogin();
            } else {
               wbLogin();
            }
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showCheckCodeError(Throwable e) {
        Log.d(TAG, "showCheckCodeError: " + e);
    }

    @Override
    public void showQsn(ShowQsnBean bean) {
        // Every branch ends the same way: toast, putLastLogin, post the event and finish. Only
        // status 1 with a nonzero data status opens QsnMainActivity first, and only status 1
        // stores accesstime and qsnStatus for this uid.
        if (bean.getStatus() == 1) {
            SPUtils.put(this, "accesstime" + uid, bean.getData().getAccesstime());
            SPUtils.put(this, "qsnStatus" + uid, bean.getData().getStatus());
            if (bean.getData().getStatus() == 0) {
                Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
                putLastLogin();
                EventBus.getDefault().post(new LoginSuccessEvent(uid, userName, newToken, oldToken, groupId,1,loginType));
                finish();
            } else {
                startActivity(new Intent(this, QsnMainActivity.class));
                Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
                putLastLogin();
                EventBus.getDefault().post(new LoginSuccessEvent(uid, userName, newToken, oldToken, groupId,1,loginType));
                finish();
            }
        } else {
            Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
            putLastLogin();
            EventBus.getDefault().post(new LoginSuccessEvent(uid, userName, newToken, oldToken, groupId,1,loginType));
            finish();
        }
    }

    @Override
    public void showQsnError(Throwable e) {
        Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
        putLastLogin();
        EventBus.getDefault().post(new LoginSuccessEvent(uid, userName, newToken, oldToken, groupId,1,loginType));
        finish();
        Log.d(TAG, "showQsnError: " + e);
    }

    /**
     * Stores the same type codes passed to sanFangBindPhone: WX is 9, QQ is 1 and anything else is
     * 8.
     */
    private void putLastLogin() {
        if ("WX".equals(loginType)) {
            SPUtils.put(this,"lastLoginType","9");
        } else if ("QQ".equals(loginType)) {
            SPUtils.put(this,"lastLoginType","1");
        } else {
            SPUtils.put(this,"lastLoginType","8");
        }
    }

    /**
     * An inner, non-static class that updates sendCodeTv directly, so it relies on the activity's
     * views still being bound.
     */
    class TimeCount extends CountDownTimer {                //获取验证码按钮CountDownTimer类
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clicks are disabled again on every tick and only re-enabled in onFinish.
            sendCodeTv.setTextColor(Color.parseColor("#FF7E7CFB"));
            sendCodeTv.setClickable(false);
            sendCodeTv.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");
        }

        @Override
        public void onFinish() {
            sendCodeTv.setText("重新获取验证码");
            sendCodeTv.setClickable(true);
            sendCodeTv.setTextColor(Color.parseColor("#4EB84A"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching views after the activity is destroyed.
        time.cancel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qq_bind_phone;
    }
}

/*
 * Lets a signed-in user change the bound phone number by entering the account password, a new
 * number and an SMS code. The send-code button mounts a slide captcha web view in containerFl. A
 * passed captcha removes that view, asks the presenter to send the code with the captcha response,
 * and starts a 60-second countdown that disables the button. The save button passes token, uid,
 * password, phone and code to the presenter, whose replies come back through the show* and
 * checkCode callbacks. A status of 1 posts the new phone on the EventBus and closes the screen.
 */
package com.renteren.adq.mvp.ui.activity.me;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.renteren.adq.mvp.contract.PsChangePhoneActivityContract;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.CheckCodeBean;
import com.renteren.adq.mvp.model.bean.me.PsChangePhoneBean;
import com.renteren.adq.mvp.model.event.ChangeBindPhoneEvent;
import com.renteren.adq.mvp.presenter.PsChangePhoneActivityPresenter;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;
import com.ishumei.sdk.captcha.SmCaptchaWebView;

import org.greenrobot.eventbus.EventBus;

/**
 * 通过密码来修改手机号
 */
public class PsChangePhoneActivity extends BaseMVPActivity<PsChangePhoneActivityContract.Presenter> implements PsChangePhoneActivityContract.View{

    /**
     * Tag used by every Log.d call in this activity and its captcha listener.
     */
    private String TAG = "通过密码来修改手机号";

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.ps_edit)
    EditText psEdit;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.new_phone_edit)
    EditText newPhoneEdit;
    @BindView(R.id.send_code_tv)
    TextView sendCodeTv;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;

    /**
     * Replaced by initSM whenever a fresh captcha is needed; it sits in containerFl only while
     * shown, and getParent tells whether it is attached.
     */
    private SmCaptchaWebView smCaptchaWebView;
    @BindView(R.id.container)
    FrameLayout containerFl;
    /**
     * Created in initView and started from the captcha's onSuccess, so it must exist before any
     * captcha can pass; onDestroy cancels it.
     */
    private TimeCount time;
    /**
     * Set to true by every captcha callback and never reset, so after the first load, error or
     * result, each send-code click builds a new captcha view.
     */
    private boolean isSendCode = false;

    /**
     * uid and token are read once in initView and passed unchanged to psChangePhone; phone holds
     * the number last read from newPhoneEdit on a send or save click.
     */
    private int uid;
    private String token = "";
    private String phone = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ps_change_phone;
    }

    @Override
    protected PsChangePhoneActivityContract.Presenter bindPresenter() {
        return new PsChangePhoneActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        // The casts assume the stored values are an int and a String, matching the defaults given
        // here.
        uid = (int) SPUtils.get(this,"uid",0);
        token =  (String) SPUtils.get(this,"newToken","");
        // 60000 ms in total with a tick every 1000 ms, so the button counts down for about a
        // minute.
        time = new TimeCount(60000,1000);
        // Runs here so smCaptchaWebView is non-null when the first send-code click calls getParent
        // on it.
        initSM();
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput();
                finish();
            }
        });

        sendCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput();
                phone = newPhoneEdit.getText().toString();
                // Example: "1234" passes the empty check but fails the length test (4 < 5), so
                // only a toast shows and no captcha appears.
                if (StringUtils.isEmpty(phone)){
                    Toast.makeText(PsChangePhoneActivity.this,"手机号码不能为空",Toast.LENGTH_SHORT).show();
                }else if (phone.length()<5){
                    Toast.makeText(PsChangePhoneActivity.this,"请输入正确手机号",Toast.LENGTH_SHORT).show();
                }else {
                    //判断是否需要重新刷新
                    if (isSendCode){
                        // The old view must be removed before initSM overwrites the field;
                        // otherwise its reference is lost and the stale captcha stays in the
                        // container beside the new one.
                        containerFl.removeView(smCaptchaWebView);
                        initSM();
                        containerFl.addView(smCaptchaWebView);
                    }else if (smCaptchaWebView.getParent() == null){
                        containerFl.addView(smCaptchaWebView);
                    }
                }


            }
        });

        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                String code = codeEdit.getText().toString();
                String ps = psEdit.getText().toString();
                // Re-read on save, so the event posted on success carries the number that was
                // actually submitted, even if it was edited after the code was sent.
                phone = newPhoneEdit.getText().toString();
                if (StringUtils.isEmpty(phone)){
                    Toast.makeText(PsChangePhoneActivity.this,"手机号码不能为空",Toast.LENGTH_SHORT).show();
                }else if (StringUtils.isEmpty(ps)){
                    Toast.makeText(PsChangePhoneActivity.this,"账号密码不能为空",Toast.LENGTH_SHORT).show();
                }else {
                    // Only phone and password are required here; the code is passed as typed,
                    // empty included, and the reply arrives in showPsChangePhone or
                    // showPsChangePhoneError.
                    mPresenter.psChangePhone(token,uid,ps,phone,code);
                }
            }
        });
    }

    @Override
    public void showPsChangePhone(PsChangePhoneBean psChangePhoneBean) {
        // The server message is shown for every status; only 1 closes the screen, any other value
        // leaves the form open for another try.
        Tips.show(psChangePhoneBean.getMsg());
        int status = psChangePhoneBean.getStatus();
        if (status ==1){
            // Carries the phone field as read on the last save click.
            EventBus.getDefault().post(new ChangeBindPhoneEvent(phone));
            finish();
        }
    }

    @Override
    public void showPsChangePhoneError(Throwable e) {
        Log.d(TAG,"showPsChangePhoneError: "+e);
        Toast.makeText(PsChangePhoneActivity.this,"修改失败，请稍后再试~",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSendCode(SendCodeBean sendCodeBean) {
        // Only shows the server message; the countdown was already started in onSuccess, whatever
        // this reply says.
        Tips.show(sendCodeBean.getMsg());
    }

    @Override
    public void showSendCodeError(Throwable e) {
        // The countdown keeps running after a send failure, so the user waits it out before
        // retrying.
        Log.d(TAG,"showSendCodeError: "+e);
        Toast.makeText(this,"发送验证码失败",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void checkCode(CheckCodeBean checkCodeBean) {
        // The reply is serialised to JSON only for the log line.
        Log.d(TAG,"checkCode: "+new Gson().toJson(checkCodeBean));
        Tips.show(checkCodeBean.getMsg());
    }

    @Override
    public void checkCodeError(Throwable e) {
        Log.d(TAG,"checkCodeError: "+e);
        Toast.makeText(this,"验证码校验错误，请稍后再试~",Toast.LENGTH_SHORT).show();
    }

    private void initSM() {
        // Each call builds a new web view and listener and overwrites the field, so a caller must
        // detach any previous view first.
        smCaptchaWebView = new SmCaptchaWebView(this);
        // Fixed size in pixels, not dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(800, 624);
        smCaptchaWebView.setLayoutParams(params);

        //创建验证结果回调接口
        SmCaptchaWebView.ResultListener listener = new SmCaptchaWebView.ResultListener() {
            @Override
            public void onReady() {
                // WebView加载完成
                Log.d(TAG,"onReady: ");
                //刷新
                isSendCode = true;
            }

            @Override
            public void onError(int i) {
                // WebView加载错误
                Log.d(TAG,"onError: "+i);
                isSendCode = true;
            }

            /**
             * @param serverResponse 验证结果
             * @param verifySuccess 是否验证成功
             */
            @Override
            public void onSuccess(CharSequence serverResponse, boolean verifySuccess) {
                // verifySuccess separates a passed slide from a failed one; both branches remove
                // the view and set isSendCode, so the next click builds a fresh captcha.
                if (verifySuccess){
                    // 前端校验成功
                    isSendCode = true;
                    Log.d(TAG,"onSuccess: "+serverResponse+">>>b:"+verifySuccess);
                    containerFl.removeView(smCaptchaWebView);
                    //发送验证码
                    String phone = newPhoneEdit.getText().toString();
                    Log.d(TAG,"onSuccess: phone:"+phone+"rid:"+serverResponse+"version:"+
                            //versionName
                            VersionUtils.getVerName(PsChangePhoneActivity.this));
                    // Arguments are the app version name, the phone, the captcha response
                    // converted to a String, and two empty strings.
                    mPresenter.sendCode(VersionUtils
                                    .getVerName(PsChangePhoneActivity.this),
                            phone,""+serverResponse,"","");
                    // Started as soon as the request is issued, not on its reply, so the button is
                    // disabled for the full minute even if sending fails.
                    time.start();
                    //验证通过开始倒计时
                }else {
                    //前端验证未通过
                    isSendCode = true;
                    Log.d(TAG,"onSuccess: "+serverResponse+">>>b:"+verifySuccess);
                    containerFl.removeView(smCaptchaWebView);
                    Tips.show("您的验证未通过");
                }
            }
        };

        SmCaptchaWebView.SmOption option = new SmCaptchaWebView.SmOption();
        option.setOrganization("YOUR_ORGANIZATION_ID"); // 组织标识
        option.setAppId("default"); // 应用标识
        option.setMode("slide");

        // 初始化验证
        int code = smCaptchaWebView.initWithOption(option, listener);
        // A failed init is only logged; the view is still added to the container when send-code is
        // clicked.
        if (SmCaptchaWebView.SMCAPTCHA_SUCCESS != code) {
            // 调用失败, 记录错误码
            Log.d(TAG,"initSM: "+code);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching sendCodeTv after the activity is
        // gone.
        time.cancel();
    }

    /**
     * A non-static inner class so its callbacks can reach sendCodeTv.
     */
    class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Every tick disables the button and shows whole seconds left; for example 42500 ms
            // left gives 42500 / 1000 = 42.
            sendCodeTv.setTextColor(Color.parseColor("#FF7E7CFB"));
            sendCodeTv.setClickable(false);
            sendCodeTv.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");
        }
        @Override
        public void onFinish() {//计时完毕时触发
            // Re-enables the button with a retry label once the countdown ends.
            sendCodeTv.setText("重新获取验证码");
            sendCodeTv.setClickable(true);
            sendCodeTv.setTextColor(Color.parseColor("#4EB84A"));
        }
    }

    //隐藏软键盘
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window's decor has not been created yet; in that case
        // nothing is hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

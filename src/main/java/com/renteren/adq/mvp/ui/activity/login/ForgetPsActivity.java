/*
 * Runs the forgot-password screen. The user enters a phone number, passes a slide captcha shown in
 * a web view, gets a code and enters the new password twice. A click on the code button adds the
 * captcha view to containerFl. The captcha's success callback asks the presenter to send the code
 * and starts a 60-second countdown that disables the button. The save button checks the inputs
 * locally and hands them to the presenter, whose results come back through the show methods of the
 * view contract. The field phoneNum is shared between both buttons and the captcha callback, and
 * isSendCode decides whether the next code click rebuilds the captcha.
 */
package com.renteren.adq.mvp.ui.activity.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.PhoneNoticeDialog;
import com.renteren.adq.mvp.contract.ForgetPsActivityContract;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.ChangePsBean;
import com.renteren.adq.mvp.presenter.ForgetPsActivityPresenter;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;
import com.ishumei.sdk.captcha.SmCaptchaWebView;

public class ForgetPsActivity extends BaseMVPActivity<ForgetPsActivityContract.Presenter>
        implements ForgetPsActivityContract.View {
    private String TAG = "忘记密码";


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.phone_edt)
    EditText phoneEdit;
    @BindView(R.id.code_edt)
    EditText codeEdit;
    @BindView(R.id.code_btn)
    Button codeBtn;
    @BindView(R.id.new_ps_edt)
    EditText newPsEdit;
    @BindView(R.id.see_new_ps_img)
    ImageView seeNewPsImg;
    @BindView(R.id.sure_ps_edit)
    EditText surePsEdit;
    @BindView(R.id.see_sure_ps_img)
    ImageView seeSurePsImg;
    @BindView(R.id.sure_ps_tv)
    TextView surePsTv;
    @BindView(R.id.save_btn)
    Button sureChangeBtn;
    @BindView(R.id.container)
    FrameLayout containerFl;
    /**
     * These fields are read from the inputs on each click. phoneNum is also what the captcha
     * success callback sends, so it holds the number typed at the last code or save click.
     */
    private String phoneNum;
    private String newPs;
    private String surePs;
    private String codeNum;
    private PhoneNoticeDialog mDialog;
    private SmCaptchaWebView smCaptchaWebView;
    /**
     * Becomes true once the captcha reports ready, an error or a result. From then on a code click
     * replaces the captcha view with a fresh one instead of reusing it.
     */
    private boolean isSendCode = false;
    /**
     * Tracks whether each password field currently shows plain text. Its eye icon toggles it.
     */
    private boolean newPsCanSee = false;
    private boolean surePsCanSee = false;
    private TimeCount time;//计时器

    @Override
    protected ForgetPsActivityContract.Presenter bindPresenter() {
        return new ForgetPsActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(true)//解决软键盘与底部输入框冲突问题
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        // The timer runs 60000 ms in total with a tick every 1000 ms, so the code button counts
        // down about 60 seconds before it can be pressed again.
        time = new TimeCount(60000, 1000);//初始化计时器
        // Built here so that a captcha view already exists at the first code click, which only
        // adds it to the container.
        initSM();
        mDialog = new PhoneNoticeDialog(this);
    }

    @Override
    protected void initData() {
        // Tapping the phone label opens the notice dialog, and the dialog's cancel callback only
        // dismisses it.
        phoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.show();
            }
        });
        mDialog.setListener(new PhoneNoticeDialog.CancelListener() {
            @Override
            public void cancelClick() {
                mDialog.dismiss();
            }
        });

        codeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneNum = phoneEdit.getText().toString();
                // An empty number stops here, before any captcha is shown, because the captcha's
                // success callback sends the code to phoneNum.
                if (StringUtils.isEmpty(phoneNum)) {
                    hideInput();
                    Toast.makeText(ForgetPsActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isSendCode) {
                    // The old view is removed while smCaptchaWebView still points to it. initSM
                    // then replaces the field with a new view, so each later request starts a new
                    // challenge.
                    containerFl.removeView(smCaptchaWebView);
                    initSM();
                    hideInput();
                    containerFl.addView(smCaptchaWebView);
                } else {//第一次走这里
                    hideInput();
                    // Adding a view that already has a parent throws. So repeated clicks before
                    // any captcha callback leave the existing view in place.
                    if (smCaptchaWebView.getParent() == null) {
                        containerFl.addView(smCaptchaWebView);
                    }
                }
            }
        });

        sureChangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneNum = phoneEdit.getText().toString();
                codeNum = codeEdit.getText().toString();
                // The passwords are trimmed, but the phone number and code are taken as typed.
                newPs = newPsEdit.getText().toString().trim();
                surePs = surePsEdit.getText().toString().trim();
                // If any of the four fields is empty, the click ends with a notice and no request.
                if (StringUtils.isEmpty(phoneNum) || StringUtils.isEmpty(codeNum) || StringUtils.isEmpty(newPs) || StringUtils.isEmpty(surePs)) {
                    hideInput();
                    Tips.show("输入为空");
                    return;
                }
                // A mismatch is checked before length. With "abcd" and "abce" the red notice
                // appears, with "abc" twice the length toast appears, and with "abcd" twice the
                // presenter is called with the app version name.
                if (newPs.equals(surePs)) {
                    if (newPs.length() >= 4 && surePs.length() >= 4) {
                        //调用修改密码
                        mPresenter.changePs(VersionUtils.getVerName(ForgetPsActivity.this),
                                phoneNum, codeNum, newPs, surePs);
                    } else {
                        hideInput();
                        Toast.makeText(ForgetPsActivity.this, "密码长度不能少于4位", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hideInput();
                    surePsTv.setText("*2次密码不一致");
                    surePsTv.setTextColor(getResources().getColor(R.color.text_red));
                }
            }
        });

        //看新密码
        seeNewPsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password transformation masks the text and the hide-returns one shows it
                // plain. Each tap flips the mode and the flag together.
                if (newPsCanSee) {
                    //可以看隐藏
                    newPsEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    newPsCanSee = false;
                } else {//不可以就变成可以看见
                    newPsEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    newPsCanSee = true;
                }
            }
        });
        //看确认密码
        seeSurePsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (surePsCanSee) {
                    //可以看隐藏
                    surePsEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    surePsCanSee = false;
                } else {//不可以就变成可以看见
                    surePsEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    surePsCanSee = true;
                }
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Creates a new 800 by 624 pixel captcha web view, wires its callbacks and initialises it in
     * slide mode. Every call replaces smCaptchaWebView, so callers must detach the previous view
     * first.
     */
    private void initSM() {
        smCaptchaWebView = new SmCaptchaWebView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(800, 624);
        smCaptchaWebView.setLayoutParams(layoutParams);
        SmCaptchaWebView.ResultListener resultListener = new SmCaptchaWebView.ResultListener() {
            @Override
            public void onReady() {
                Log.d(TAG, "onReady: ");
                isSendCode = true;
            }

            @Override
            public void onError(int code) {
                Log.d(TAG, "onError: " + code);
                isSendCode = true;
            }

            @Override
            public void onSuccess(CharSequence rid, boolean pass) {
                // On a pass, the view is removed, the code request goes out with the captcha's rid
                // as text plus two empty strings, and the countdown starts. On a failure, the view
                // is removed and a notice is shown, with no countdown, so the button stays usable.
                if (pass) {
                    isSendCode = true;
                    Log.d(TAG, "onSuccess: " + rid + ">>>b:" + pass);
                    //验证成功  发送短信
                    containerFl.removeView(smCaptchaWebView);
                    Log.d(TAG, "onSuccess: phone:" + phoneNum + "rid:" + rid
                            + "version:" + VersionUtils.getVerName(ForgetPsActivity.this));
                    mPresenter.sendCode(VersionUtils.getVerName(ForgetPsActivity.this), phoneNum, rid + "", "", "");
                    time.start();
                } else {
                    isSendCode = true;
                    Log.d(TAG, "onSuccess: " + rid + ">>>b:" + pass);
                    containerFl.removeView(smCaptchaWebView);
                    Tips.show("您的验证未通过");
                }
            }
        };
        SmCaptchaWebView.SmOption smOption = new SmCaptchaWebView.SmOption();
        smOption.setOrganization("YOUR_SM_ORGANIZATION"); //数美分配的用户标识
        smOption.setAppId("default");//应用标识
        smOption.setMode("slide");    //滑动验证码
        // initWithOption returns a status. Any value other than SMCAPTCHA_SUCCESS is only logged,
        // and later clicks still add this view.
        int smStatus = smCaptchaWebView.initWithOption(smOption, resultListener);

        if (SmCaptchaWebView.SMCAPTCHA_SUCCESS != smStatus) {
            Log.d(TAG, "initSM: " + smStatus);
        }
    }

    @Override
    public void showSendCode(SendCodeBean sendCodeBean) {
        // Shows the server's message whatever it says. The countdown has already started in the
        // captcha callback, whatever this response holds.
        Tips.show(sendCodeBean.getMsg());
    }

    @Override
    public void showSendCodeError(Throwable e) {
        // A failed code request is only logged, so the user sees no notice and the countdown keeps
        // running.
        Log.d(TAG, "showSendCodeError: " + e);
    }

    @Override
    public void showChangePs(ChangePsBean changePsBean) {
        Tips.show(changePsBean.getMsg());
        // Status 1 closes the screen. Any other status leaves it open after showing the message.
        if (changePsBean.getStatus() == 1) {
            finish();
        }
    }

    @Override
    public void showChangePsError(Throwable e) {
        // A failed password change is only logged, and the screen stays open with the inputs kept.
        Log.d(TAG, "showChangePsError: " + e);
    }

    /**
     * Hides the soft keyboard using the decor view's window token. peekDecorView gives null when
     * the window has no decor yet, and then nothing happens.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {
        /**
         * Drives the code button: disabled with a seconds label while counting, and enabled again
         * when the count finishes.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores clickability and the green text so that a new code can be requested.
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
            codeBtn.setTextColor(Color.parseColor("#4EB84A"));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            codeBtn.setTextColor(Color.parseColor("#FF7E7CFB"));
            codeBtn.setClickable(false);
            // Integer division drops the fraction, so 59999 ms left shows "(59) 秒".
            codeBtn.setText("(" + millisUntilFinished / 1000 + ") " + "秒");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks so that they do not write to codeBtn after the activity is
        // destroyed.
        time.cancel();//页面销毁时取消计时器
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_ps;
    }

}

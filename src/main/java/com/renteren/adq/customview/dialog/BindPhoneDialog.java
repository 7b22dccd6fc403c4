/*
 * Shows a centered, full-width dialog for binding a phone number: the user enters a number, passes
 * a slide captcha to request a verification code, then submits number and code. Tapping the code
 * button puts a SmCaptchaWebView into the container. A passing result hands the phone and the
 * captcha's rid to CodeListener and starts a 60-second TimeCount that keeps the code button
 * disabled until it finishes. The isSendCode flag, set by every captcha callback, decides whether
 * the next tap builds a fresh captcha or re-adds the current one. With no listener set, taps on
 * delImg, the code button, hbzhTv and phoneTv do nothing.
 */
package com.renteren.adq.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renteren.adq.R;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.ishumei.sdk.captcha.SmCaptchaWebView;

//绑定手机dialog
public class BindPhoneDialog extends Dialog {
    private static final String TAG = "绑定手机dialog";
    private Context mContext;
    private CancelListener mCancelListener;
    private CodeListener mCodeListener;
    private SaveListener mSaveListener;
    private HbzhListener mHbzhListener;
    private IntroduceListener mIntroduceListener;
    public void setCancelListener(CancelListener mCancelListener) {
        this.mCancelListener = mCancelListener;
    }
    public void setCodeListener(CodeListener mCodeListener) {
        this.mCodeListener = mCodeListener;
    }
    public void setSaveListener(SaveListener mSaveListener) {
        this.mSaveListener = mSaveListener;
    }
    public void setHbzhListener(HbzhListener hbzhListener) {
        this.mHbzhListener = hbzhListener;
    }
    public void setIntroduceListener(IntroduceListener introduceListener) {
        this.mIntroduceListener = introduceListener;
    }
    /**
     * Only has an effect if called before onCreate runs, because onCreate checks the flag once,
     * right after the timer is built.
     */
    public void setCancelTime(boolean cancelTime) {
        isCancelTime = cancelTime;
    }
    private boolean isCancelTime = false;
    public BindPhoneDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }
    @BindView(R.id.phone_edt)
    EditText phoneEdt;
    @BindView(R.id.code_edt)
    EditText codeEdt;
    @BindView(R.id.hbzh_tv)
    TextView hbzhTv;
    @BindView(R.id.code_rl)
    RelativeLayout codeRl;
    @BindView(R.id.code_tv)
    TextView codeTv;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;
    @BindView(R.id.del_img)
    ImageView delImg;
    @BindView(R.id.container)
    FrameLayout containerFl;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    /**
     * phone is re-read from phoneEdt on each code or save tap; the captcha callback uses the value
     * stored by the last code tap.
     */
    private String phone,code;
    private SmCaptchaWebView smCaptchaWebView;
    /**
     * Set true by every captcha callback (ready, error, pass or fail); while it is false, a code
     * tap re-adds the existing captcha view instead of building a new one.
     */
    private boolean isSendCode = false;
    private TimeCount time;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bind_phone);
        // Binding must come first, since every later step touches bound views.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setUpWindow();
        initSM();
        initData();
        initClick();
        // time is only created in initData, so this check has to come after it.
        if (isCancelTime){
            time.cancel();
        }
    }

    /**
     * 设置window属性
     */
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
    }

    private void initData() {
        // Counts down 60000 ms in 1000 ms steps, so the code button stays disabled for about 60
        // seconds after a passing captcha.
        time = new TimeCount(60000, 1000);
    }

    private void initClick() {
        delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer is only cancelled and the code button only re-enabled when a
                // CancelListener is set.
                if (mCancelListener != null){
                    mCancelListener.cancelClick();
                    time.cancel();
                    codeRl.setClickable(true);
                }
            }
        });
        codeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone = phoneEdt.getText().toString();
                // Nothing happens without a CodeListener, because a passing captcha hands its
                // result to that listener.
                if (mCodeListener != null){
                    if (StringUtils.isEmpty(phone)){
                        Tips.show("手机号不能为空呀");
                        return;
                    }
                    // Removing first keeps the container from holding the captcha twice;
                    // removeView does nothing if the view is not attached. Once isSendCode is true
                    // the current captcha has already reported, so initSM replaces
                    // smCaptchaWebView with a new one before it is added; before that, the view
                    // built in onCreate is reused.
                    containerFl.removeView(smCaptchaWebView);
                    if (isSendCode){
                        initSM();
                        containerFl.addView(smCaptchaWebView);
                    }else {
                        containerFl.addView(smCaptchaWebView);
                    }
                }
            }
        });
        hbzhTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHbzhListener != null){
                    mHbzhListener.hbzhClick();
                }
            }
        });
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone = phoneEdt.getText().toString();
                code = codeEdt.getText().toString();
                // Both fields must be non-empty. The tip is shown even when no SaveListener is
                // set, and the values get no other checks before they are passed on.
                if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(code)){
                    Tips.show("请输入完整信息");
                    return;
                }
                if (mSaveListener != null){
                    mSaveListener.saveClick(phone,code);
                }
            }
        });
        phoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIntroduceListener != null){
                    mIntroduceListener.introduceClick();
                }
            }
        });
    }

    /**
     * Builds a new SmCaptchaWebView sized 800 by 624 pixels and wires its ResultListener; the view
     * is not added to the container here, only on a code tap.
     */
    private void initSM() {
        // 创建 SmCaptchaWebView
        smCaptchaWebView = new SmCaptchaWebView(mContext);
        LinearLayout.LayoutParams fl1 = new LinearLayout.LayoutParams(800, 624);
        smCaptchaWebView.setLayoutParams(fl1);
        SmCaptchaWebView.ResultListener rl = new SmCaptchaWebView.ResultListener() {
            @Override
            public void onReady() {
                Log.d(TAG, "onReady: ");
                isSendCode = true;
            }

            @Override
            public void onError(int i) {
                Log.d(TAG, "onError: " + i);
                isSendCode = true;
            }
            @Override
            public void onSuccess(CharSequence rid, boolean pass) {
                // On a pass the view is removed, the phone from the last code tap and the rid go
                // to CodeListener, and the countdown starts; on a fail the view is only removed
                // and a tip is shown, so the code button stays usable.
                if (pass) {//验证通过
                    isSendCode = true;
                    Log.d(TAG, "onSuccess: " + rid + ">>>b:" + pass);
                    containerFl.removeView(smCaptchaWebView);
                    mCodeListener.codeClick(phone,rid+"");
                    time.start();
                }else {//验证未通过
                    isSendCode = true;
                    Log.d(TAG, "onSuccess: " + rid + ">>>b:" + pass);
                    containerFl.removeView(smCaptchaWebView);
                    Tips.show("您的验证未通过");
                }
            }
        };
        //webView 初始化
        SmCaptchaWebView.SmOption option = new SmCaptchaWebView.SmOption();
        option.setOrganization("YOUR_SM_ORGANIZATION"); // 组织标识
        option.setAppId( "default");
        option.setMode("slide");        // 指定按钮(默认拼图)
        // A non-success return code is only logged; the view is kept and can still be added on a
        // code tap.
        int msg = smCaptchaWebView.initWithOption(option, rl);
        if (SmCaptchaWebView.SMCAPTCHA_SUCCESS != msg) {
            Log.d(TAG, "initSM: " + msg);
        }
    }

    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {// 计时完毕时触发
            // Runs when the countdown ends and re-enables codeTv and codeRl with a retry label and
            // another text colour.
            codeTv.setText("重新获取");
            codeTv.setClickable(true);
            codeRl.setClickable(true);
            codeTv.setTextColor(Color.parseColor("#4EB84A"));
        }
        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Runs about once a second. millisUntilFinished is shown in whole seconds by integer
            // division, so 42500 ms shows as (42), and codeTv and codeRl are made unclickable on
            // every tick.
            codeTv.setTextColor(Color.parseColor("#FF7E7CFB"));
            codeTv.setClickable(false);
            codeRl.setClickable(false);
            codeTv.setText("(" + millisUntilFinished / 1000 + ") 秒");
        }
    }
    public interface CancelListener{
        void cancelClick();
    }
    /**
     * The second argument of codeClick is the captcha rid, not a code typed by the user.
     */
    public interface CodeListener{
        void codeClick(String phone,String code);
    }
    public interface SaveListener{
        void saveClick(String phone,String code);
    }
    public interface HbzhListener{
        void hbzhClick();
    }
    public interface IntroduceListener{
        void introduceClick();
    }
}

/*
 * Binds a number in two server steps: an SMS code send, gated by the shared SendCodeCaptcha, and
 * the bind request itself. The send button checks the typed number and shows the captcha; a passed
 * captcha runs the Sender lambda built in initView, which asks the presenter for a code. The save
 * button sends token, uid, the number and the code, and showBindPhone acts on the reply status.
 * uid and token are read once from SPUtils in initView.
 */
package com.renteren.adq.mvp.ui.activity.me;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.BindPhoneActivityContract;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.BindPhoneBean;
import com.renteren.adq.mvp.model.event.ChangeBindPhoneEvent;
import com.renteren.adq.mvp.presenter.BindPhoneActivityPresenter;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机号: binds a number to the account with its SMS code. ChangePhoneActivity opens it once the
 * old number is verified. A successful bind posts ChangeBindPhoneEvent with the new number and
 * closes the screen.
 */
public class BindPhoneActivity extends BaseMVPActivity<BindPhoneActivityContract.Presenter> implements BindPhoneActivityContract.View {

    private String TAG = "绑定手机号";

    private ImageView backImg;
    private EditText phoneEdit;
    private EditText codeEdit;
    private TextView sendCodeTv;
    private RelativeLayout saveRl;
    private FrameLayout containerFl;

    /**
     * Owns the captcha view placed in containerFl and the countdown shown on sendCodeTv; onDestroy
     * stops the countdown.
     */
    private SendCodeCaptcha captcha;

    private int uid;
    private String token = "";
    /**
     * The number sent with the last bind request, posted on success.
     */
    private String phone = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected BindPhoneActivityContract.Presenter bindPresenter() {
        return new BindPhoneActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        backImg = findViewById(R.id.back_img);
        phoneEdit = findViewById(R.id.phone_edit);
        codeEdit = findViewById(R.id.code_edit);
        sendCodeTv = findViewById(R.id.send_code_tv);
        saveRl = findViewById(R.id.save_rl);
        containerFl = findViewById(R.id.container);

        // With nothing stored, uid defaults to 0 and the token to an empty string, and both are
        // sent as they are.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        // The lambda runs later, when the captcha passes, so it sends whatever is in the phone
        // field at that moment, not at the click that opened the captcha.
        captcha = new SendCodeCaptcha(this, containerFl, sendCodeTv, TAG,
                rid -> mPresenter.sendCode(VersionUtils.getVerName(BindPhoneActivity.this), phoneEdit.getText().toString().trim(), rid, "", "" + uid));
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard before closing so it doesn't stay up over the previous
                // screen.
                hideInput();
                finish();
            }
        });
        sendCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput();
                String number = phoneEdit.getText().toString().trim();
                // Only a non-empty number of at least 5 characters opens the captcha; "1234" gets
                // the second toast.
                if (StringUtils.isEmpty(number)) {
                    Toast.makeText(BindPhoneActivity.this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
                } else if (number.length() < 5) {
                    Toast.makeText(BindPhoneActivity.this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                } else {
                    captcha.show();
                }
            }
        });
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                phone = phoneEdit.getText().toString().trim();
                String code = codeEdit.getText().toString().trim();
                if (StringUtils.isEmpty(phone)) {
                    Toast.makeText(BindPhoneActivity.this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(code)) {
                    Toast.makeText(BindPhoneActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Unlike the send button, no length check here: any non-empty number and code
                    // go to the server, which decides through the status.
                    mPresenter.bindPhone(token, uid, phone, code);
                }
            }
        });
    }

    @Override
    public void showBindPhone(BindPhoneBean bindPhoneBean) {
        // The server's message is shown for every reply, passed or not.
        Tips.show(bindPhoneBean.getMsg());
        if (bindPhoneBean.getStatus() == 1) {
            // Posted before finish, carrying the number read at the last save click.
            EventBus.getDefault().post(new ChangeBindPhoneEvent(phone));
            finish();
        }
    }

    @Override
    public void showBindPhoneError(Throwable error) {
        Log.d(TAG, "showBindPhoneError: " + error);
        // A failed request only shows a toast; the screen stays open for another try.
        Toast.makeText(this, "绑定失败，请稍后再试~", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCode(SendCodeBean sendCodeBean) {
        // The status is not checked: the countdown already started when the captcha passed,
        // whatever this reply says.
        Tips.show(sendCodeBean.getMsg());
    }

    @Override
    public void showCodeError(Throwable error) {
        Log.d(TAG, "showCodeError: " + error);
        Toast.makeText(this, "发送验证码失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer write to sendCodeTv once the screen is gone.
        captcha.cancel();
    }

    /**
     * peekDecorView returns null before the window's decor exists, hence the check before using
     * its window token.
     */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

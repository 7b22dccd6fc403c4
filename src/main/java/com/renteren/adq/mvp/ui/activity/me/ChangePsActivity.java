/*
 * Changes the password through one of two presenter calls chosen by byCode: changePs with the
 * bound number and an SMS code, or changePsByOldPs with token, uid and the old password. setMode
 * sets which inputs show and what the switch says, and the save handler reads byCode to pick the
 * call, so the two stay in step only through setMode. The code route first passes SendCodeCaptcha,
 * whose Sender asks for a code to the number from the intent. Both success callbacks show the
 * server's message and close the screen on status 1.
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
import com.renteren.adq.mvp.contract.ChangePsActivityContract;
import com.renteren.adq.mvp.model.bean.ChangePsByOldPsBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.BindPhoneBean;
import com.renteren.adq.mvp.model.bean.me.ChangePsBean;
import com.renteren.adq.mvp.presenter.ChangePsActivityPresenter;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;

/**
 * 修改登录密码, in one of two ways: with an SMS code sent to the bound number (the "phone" extra), or
 * with the old password. Without a bound number only the old-password way is offered.
 */
public class ChangePsActivity extends BaseMVPActivity<ChangePsActivityContract.Presenter> implements ChangePsActivityContract.View {

    private String TAG = "修改登录密码";

    private ImageView backImg;
    private TextView switchTv;
    private TextView phoneTv;
    private EditText codeEdit;
    private TextView sendCodeTv;
    private EditText oldPsEdit;
    private EditText newPsEdit;
    private EditText surePsEdit;
    private RelativeLayout saveRl;
    private FrameLayout containerFl;

    private SendCodeCaptcha captcha;

    /**
     * uid defaults to 0 and the token to an empty string when nothing is stored; both are used
     * only by the old-password route.
     */
    private int uid;
    private String token = "";
    /**
     * Its emptiness decides the starting mode and whether the switch is shown at all.
     */
    private String phone;
    /**
     * true: change with the SMS code; false: change with the old password.
     */
    private boolean byCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_ps;
    }

    @Override
    protected ChangePsActivityContract.Presenter bindPresenter() {
        return new ChangePsActivityPresenter();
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
        switchTv = findViewById(R.id.switch_tv);
        phoneTv = findViewById(R.id.phone_tv);
        codeEdit = findViewById(R.id.code_edit);
        sendCodeTv = findViewById(R.id.send_code_tv);
        oldPsEdit = findViewById(R.id.old_ps_edit);
        newPsEdit = findViewById(R.id.new_ps_edit);
        surePsEdit = findViewById(R.id.sure_ps_edit);
        saveRl = findViewById(R.id.save_rl);
        containerFl = findViewById(R.id.container);

        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        phone = getIntent().getStringExtra("phone");
        phoneTv.setText(phone);
        captcha = new SendCodeCaptcha(this, containerFl, sendCodeTv, TAG,
                rid -> mPresenter.sendCode(VersionUtils.getVerName(ChangePsActivity.this), phone, rid, "", "" + uid));
        // With a number the screen starts in code mode; with none it starts in old-password mode
        // and hides the switch, so code mode, which would have no number to send to, can't be
        // reached.
        setMode(!StringUtils.isEmpty(phone));
        if (StringUtils.isEmpty(phone)) {
            switchTv.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one route's inputs and hides the other's; the new and confirm fields stay visible in
     * both, and the label names the route a tap would switch to.
     */
    private void setMode(boolean code) {
        byCode = code;
        phoneTv.setVisibility(code ? View.VISIBLE : View.GONE);
        codeEdit.setVisibility(code ? View.VISIBLE : View.GONE);
        sendCodeTv.setVisibility(code ? View.VISIBLE : View.GONE);
        oldPsEdit.setVisibility(code ? View.GONE : View.VISIBLE);
        switchTv.setText(code ? "使用原密码修改" : "使用手机验证码修改");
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
        switchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the route; typed text stays in hidden fields but is ignored by the save
                // handler.
                setMode(!byCode);
            }
        });
        sendCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput();
                // No number check here: the button shows only in code mode, which needs a bound
                // number to be reached.
                captcha.show();
            }
        });
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                String newPs = newPsEdit.getText().toString().trim();
                String surePs = surePsEdit.getText().toString().trim();
                // Checks run in order: both filled, equal, then at least 4 characters; "abc" typed
                // twice passes the first two and stops at the length check.
                if (StringUtils.isEmpty(newPs) || StringUtils.isEmpty(surePs)) {
                    Tips.show("输入为空");
                    return;
                }
                if (!newPs.equals(surePs)) {
                    Tips.show("2次密码不一致");
                    return;
                }
                if (newPs.length() < 4) {
                    Toast.makeText(ChangePsActivity.this, "密码长度不能少于4位", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the active route's own input is checked and sent; the hidden field's
                // content is ignored.
                if (byCode) {
                    String code = codeEdit.getText().toString().trim();
                    if (StringUtils.isEmpty(code)) {
                        Tips.show("验证码不能为空");
                    } else {
                        // Both the new password and its confirmation go to the server, though they
                        // already match here.
                        mPresenter.changePs(VersionUtils.getVerName(ChangePsActivity.this), phone, code, newPs, surePs);
                    }
                } else {
                    String oldPs = oldPsEdit.getText().toString().trim();
                    if (StringUtils.isEmpty(oldPs)) {
                        Tips.show("原密码不能为空");
                    } else {
                        mPresenter.changePsByOldPs(token, uid, oldPs, newPs, surePs);
                    }
                }
            }
        });
    }

    @Override
    public void showBindPhone(BindPhoneBean bindPhoneBean) {
        // Shows the server's message only; no status check and no navigation.
        Tips.show(bindPhoneBean.getMsg());
    }

    @Override
    public void showBindPhoneError(Throwable error) {
        Log.d(TAG, "showBindPhoneError: " + error);
    }

    @Override
    public void showChangePs(ChangePsBean changePsBean) {
        Tips.show(changePsBean.getMsg());
        // Any status other than 1 leaves the form open after the message, for another try.
        if (changePsBean.getStatus() == 1) {
            finish();
        }
    }

    @Override
    public void showChangePsError(Throwable error) {
        Log.d(TAG, "showChangePsError: " + error);
        Toast.makeText(this, "修改失败，请稍后再试~", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showChangePsByOldPs(ChangePsByOldPsBean changePsByOldPsBean) {
        Tips.show(changePsByOldPsBean.getMsg());
        if (changePsByOldPsBean.getStatus() == 1) {
            finish();
        }
    }

    @Override
    public void showChangePsBuyOldPsError(Throwable error) {
        Log.d(TAG, "showChangePsBuyOldPsError: " + error);
        // Same toast as the code route's failure.
        Toast.makeText(this, "修改失败，请稍后再试~", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSendCode(SendCodeBean sendCodeBean) {
        // The countdown already started when the captcha passed, whatever this reply says.
        Tips.show(sendCodeBean.getMsg());
    }

    @Override
    public void showSendCodeError(Throwable error) {
        Log.d(TAG, "showSendCodeError: " + error);
        Toast.makeText(this, "发送验证码失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer write to sendCodeTv once the screen is gone.
        captcha.cancel();
    }

    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

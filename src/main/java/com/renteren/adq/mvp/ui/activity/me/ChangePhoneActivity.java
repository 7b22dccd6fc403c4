/*
 * Checks a code sent to the bound number before any change is made. The send button shows
 * SendCodeCaptcha, whose Sender asks for a code to the number taken from the intent, and the next
 * button asks the presenter to check the typed code against that same number. checkCode opens the
 * bind screen and closes this one, so back from there skips this step; the password link leaves
 * the same way. uid from SPUtils goes only into the code request.
 */
package com.renteren.adq.mvp.ui.activity.me;

import android.content.Context;
import android.content.Intent;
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
import com.renteren.adq.mvp.contract.ChangePhoneActivityContract;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.CheckCodeBean;
import com.renteren.adq.mvp.presenter.ChangePhoneActivityPresenter;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;

/**
 * 更换手机号, first step: proves the user still holds the bound number (the "phone" extra) with an
 * SMS code. A passed check goes on to BindPhoneActivity for the new number. A user who no longer
 * has the old number changes it with the account password instead (PsChangePhoneActivity).
 */
public class ChangePhoneActivity extends BaseMVPActivity<ChangePhoneActivityContract.Presenter> implements ChangePhoneActivityContract.View {

    private String TAG = "更换手机号";

    private ImageView backImg;
    private TextView phoneTv;
    private EditText codeEdit;
    private TextView sendCodeTv;
    private RelativeLayout nextRl;
    private TextView psChangeTv;
    private FrameLayout containerFl;

    private SendCodeCaptcha captcha;

    private int uid;
    /**
     * The bound number, from the "phone" extra.
     */
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected ChangePhoneActivityContract.Presenter bindPresenter() {
        return new ChangePhoneActivityPresenter();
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
        phoneTv = findViewById(R.id.phone_tv);
        codeEdit = findViewById(R.id.code_edit);
        sendCodeTv = findViewById(R.id.send_code_tv);
        nextRl = findViewById(R.id.next_rl);
        psChangeTv = findViewById(R.id.ps_change_tv);
        containerFl = findViewById(R.id.container);

        uid = (int) SPUtils.get(this, "uid", 0);
        // May be null when the extra is missing; the send button checks for an empty number before
        // showing the captcha.
        phone = getIntent().getStringExtra("phone");
        phoneTv.setText(phone);
        // Unlike the bind screen, the code always goes to the fixed number from the intent, never
        // to a typed one.
        captcha = new SendCodeCaptcha(this, containerFl, sendCodeTv, TAG,
                rid -> mPresenter.sendCode(VersionUtils.getVerName(ChangePhoneActivity.this), phone, rid, "", "" + uid));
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
                // With no bound number there is nothing to send a code to, so the captcha is not
                // shown.
                if (StringUtils.isEmpty(phone)) {
                    Toast.makeText(ChangePhoneActivity.this, "您还未绑定手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                captcha.show();
            }
        });
        nextRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                String code = codeEdit.getText().toString().trim();
                if (StringUtils.isEmpty(code)) {
                    Toast.makeText(ChangePhoneActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // The check sends only the version name, the bound number and the code; no uid
                    // or token.
                    mPresenter.checkCode(VersionUtils.getVerName(ChangePhoneActivity.this), phone, code);
                }
            }
        });
        psChangeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish after starting, so back from the password route skips this screen.
                startActivity(new Intent(ChangePhoneActivity.this, PsChangePhoneActivity.class));
                finish();
            }
        });
    }

    @Override
    public void showSendCode(SendCodeBean sendCodeBean) {
        Tips.show(sendCodeBean.getMsg());
    }

    @Override
    public void showSendCodeError(Throwable error) {
        Log.d(TAG, "showSendCodeError: " + error);
        Toast.makeText(this, "发送验证码失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void checkCode(CheckCodeBean checkCodeBean) {
        // Only a passed check goes on to binding the new number.
        if (checkCodeBean.getStatus() == 1) {
            // No extras are passed; BindPhoneActivity reads uid and token from SPUtils itself.
            startActivity(new Intent(this, BindPhoneActivity.class));
            finish();
        } else {
            Tips.show(checkCodeBean.getMsg());
        }
    }

    @Override
    public void checkCodeError(Throwable error) {
        Log.d(TAG, "checkCodeError: " + error);
        // A failed request; a code the server rejects arrives in checkCode with another status
        // instead.
        Toast.makeText(this, "验证码校验错误，请稍后再试~", Toast.LENGTH_SHORT).show();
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

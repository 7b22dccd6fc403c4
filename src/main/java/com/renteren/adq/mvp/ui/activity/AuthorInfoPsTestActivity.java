/*
 * Asks the user for a password before opening a protected author screen, then routes onward based
 * on the extras the caller sent. initView reads the logged-in uid from SPUtils, and reads the
 * type, phone number, flags, list position and sign link id from the intent; initData wires the
 * three buttons. Tapping save trims the input and, when the device is online and the input is
 * non-empty, asks the presenter to check uid and password. The answer comes back through
 * showCheck, which picks the next activity by type and closes this one. The forget-password link
 * leads to either basic info or the password change screen, depending on whether a phone number
 * arrived.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.AuthorInfoPsTestActivityContract;
import com.renteren.adq.mvp.model.bean.AuthorInfoPsTestBean;
import com.renteren.adq.mvp.model.bean.CheckPsBean;
import com.renteren.adq.mvp.presenter.AuthorInfoPsTestActivityPresenter;
import com.renteren.adq.mvp.ui.activity.authortool.BczlActivity;
import com.renteren.adq.mvp.ui.activity.me.ChangePsActivity;
import com.renteren.adq.mvp.ui.activity.me.SetUserInfoActivity;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

public class AuthorInfoPsTestActivity extends BaseMVPActivity<AuthorInfoPsTestActivityContract.Presenter> implements AuthorInfoPsTestActivityContract.View{
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.ps_edit)
    EditText psEdit;

    @BindView(R.id.save_rl)
    RelativeLayout saveRl;

    @BindView(R.id.forget_ps_tv)
    TextView forgetPsTv;

    private String TAG = "测试密码";
    private String ps;//输入的密码
    private String phoneNum;//用户手机号
    private int isAuthor;
    private String sfzZmImg;//身份证正面照
    private String sfzBmImg;//身份证背面照
    private int type ;//0:查看详情和认证跳转  1提现 2推广列表 -1错误
    private int signId;//签约链接id
    private int pos;//点击签约时位置
    private boolean isabled ;
    private int isSign;
    private int uid;
    @Override
    protected AuthorInfoPsTestActivityContract.Presenter bindPresenter() {
        return  new AuthorInfoPsTestActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authorinfo_ps_test;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R .color.view_white).statusBarDarkFont(true)
                .keyboardMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();//状态栏闪开
        // uid comes from stored preferences rather than the intent, so the check runs against the
        // logged-in account; it is 0 if nothing is stored.
        uid = (int)SPUtils.get(AuthorInfoPsTestActivity.this,"uid",0);
        isSign = (int)SPUtils.get(AuthorInfoPsTestActivity.this,"isSign",0);
        //初始化
        type = getIntent().getIntExtra("type",-1);
        phoneNum = getIntent().getStringExtra("phoneNum");
        isAuthor = getIntent().getIntExtra("isAuthor",0);
        sfzZmImg = getIntent().getStringExtra("sfzZm");
        sfzBmImg = getIntent().getStringExtra("sfzBm");
        // isabled chooses between the unsigned and signed author info screens when type is 0; its
        // default of false leads to SignAuthorInfoActivity.
        isabled = getIntent().getBooleanExtra("isabled",false);
        pos = getIntent().getIntExtra("pos",0);
        // A missing signId keeps the field's initial value of 0, and pos likewise defaults to 0;
        // both are forwarded only when type is 2.
        signId = getIntent().getIntExtra("signId",signId);
    }

    @Override
    protected void initData() {
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input made only of spaces counts as empty and is rejected below.
                ps = psEdit.getText().toString().trim();
                // Connectivity is checked first, so a tap while offline shows the disconnect toast
                // even with an empty field, and no request is made.
                if (NetworkUtils.isAvailable()){
                    if (StringUtils.isEmpty(ps)){
                        Tips.show("未填写密码");
                    }else{
                        mPresenter.checkPsBean(uid,ps);
                    }
                }else{
                    Toast.makeText(AuthorInfoPsTestActivity.this, "网络连接断开", Toast.LENGTH_SHORT).show();//无网络
                }
            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        forgetPsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or missing phone number sends the user to basic info with isAuthor;
                // otherwise the number goes to the password change screen under the key "phone".
                // This screen stays open in both cases.
                if (StringUtils.isEmpty(phoneNum)){//未绑定手机号
                    //跳转到基础信息
                    Intent intent = new Intent(AuthorInfoPsTestActivity.this, SetUserInfoActivity.class);
                    intent.putExtra("isAuthor",isAuthor);
                    startActivity(intent);
                }else{//已绑定手机号
                    //到修改登录密码
                    Intent intent = new Intent(AuthorInfoPsTestActivity.this, ChangePsActivity.class);
                    intent.putExtra("phone",phoneNum);
                    startActivity(intent);
                }

            }
        });

    }

    @Override
    public void showCheck(CheckPsBean checkPsBean) {
        // Status 0 means the password was rejected and the server's message is shown; any other
        // status counts as passed.
        if (checkPsBean.getStatus() == 0){//密码不通过
            Tips.show(checkPsBean.getMsg());
        }else{//密码通过
            // Each navigating branch finishes this activity, so Back from the next screen skips
            // the password prompt. A type outside 0, 1, 2 and -1 does nothing and leaves the
            // prompt open.
            if (type == 0){//作者信息进入
                if (isabled){
                    Intent intent = new Intent(AuthorInfoPsTestActivity.this, NoSignAuthorInfoActivity.class);
                    startActivity(intent);
                    finish();
                }else{//跳转到信息详情
                    startActivity(new Intent(AuthorInfoPsTestActivity.this, SignAuthorInfoActivity.class));
                    finish();
                }
            }else if(type == 1){//跳转到稿费提现
                startActivity(new Intent(AuthorInfoPsTestActivity.this, SalaryWithdrawalActivity.class));
                finish();
            }else if (type == -1){
                Tips.show("错误");
            }else if (type == 2){//推广列表跳转
                // Type 2 passes its list position and sign link id on to the supplementary
                // documents screen, which reports back to the signing records with BczlEvent.
                Intent intent = new Intent(AuthorInfoPsTestActivity.this, BczlActivity.class);
                intent.putExtra("pos",pos);
                intent.putExtra("signId",signId);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void showCheckError(Throwable e) {
        // Only logs; the user sees no message and can tap save again.
        Log.d(TAG, "showCheckError: ");
    }

    /**
     * Left empty, like showAuthorInfoPsTestError; the result that drives navigation arrives
     * through showCheck.
     */
    @Override
    public void showAuthorInfoPsTest(AuthorInfoPsTestBean authorInfoPsTestBean) {

    }

    @Override
    public void showAuthorInfoPsTestError() {//作者信息密码校验失败

    }
}

/*
 * Shows the author toolbox menu and sends each entry to its screen. initView reads uid and the
 * stored token, then asks the presenter for author info; showAuthorInfo fills the isShow and
 * isabled flags from a successful response. Those flags gate the author profile entry: until a
 * response with status 1 and data arrives, isShow stays false and a tap shows only the not-signed
 * toast. The profile and withdrawal entries both go through AuthorInfoPsTestActivity and are told
 * apart by the type extra, 0 or 1.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.AuthorToolBoxContract;
import com.renteren.adq.mvp.model.bean.AuthorInfoBean;
import com.renteren.adq.mvp.presenter.AuthorToolBoxActivityPresenter;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;

/*
 * 作者工具箱
 */
public class AuthorToolBoxActivity extends BaseMVPActivity<AuthorToolBoxContract.Presenter> implements AuthorToolBoxContract.View{

    @BindView(R.id.zzfl_rl)
    RelativeLayout zzflRl;//作者福利
    @BindView(R.id.sqqy_rl)
    RelativeLayout sqqyRl;//申请签约
    @BindView(R.id.sqsj_rl)
    RelativeLayout sqsjRl;//申请上架
    @BindView(R.id.jxfl_rl)
    RelativeLayout jxflRl;//福利
    @BindView(R.id.sytx_rl)
    RelativeLayout sytxRl;//申请提现
    @BindView(R.id.zzzl_rl)
    RelativeLayout zzzlRl;//作者资料
    @BindView(R.id.tgjl_rl)
    RelativeLayout tgjlRl;//推广记录
    @BindView(R.id.back_rl)
    RelativeLayout backRl;//返回

    private String TAG = "作者工具箱";
    private String token;
    private int uid;
    private String sfzZmImg = "";//身份证正面
    private String sfzBmImg = "";//身份证背面
    private String phoneNum;
    private int isAuthor;
    /**
     * Written only by showAuthorInfo; it stays false before the response arrives or when the
     * request fails.
     */
    private boolean isShow = false;//是否显示作者资料
    /**
     * Forwarded to the password screen, where true leads to the unsigned author info screen after
     * a correct password.
     */
    private boolean isabled = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_author_toolbox;
    }

    @Override
    protected AuthorToolBoxContract.Presenter bindPresenter() {
        return new AuthorToolBoxActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //状态栏
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white).statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();//状态栏沉浸

        phoneNum = getIntent().getStringExtra("phoneNum");
        isAuthor = getIntent().getIntExtra("isAuthor",0);

        uid = (int)SPUtils.get(AuthorToolBoxActivity.this,"uid",0);
        // The token is stored under the newToken key and defaults to an empty string; it is sent
        // with uid in the author info request.
        token =(String)SPUtils.get(AuthorToolBoxActivity.this,"newToken","");
        Log.d(TAG, "initView: >>>uid:"  + uid);
        // The request starts here, before initData attaches the listeners. Its answer only sets
        // fields, so a tap before it returns sees the default values.
        mPresenter.getAuthorInfo(token,uid);
    }

    @Override
    protected void initData() {

        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        zzflRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuthorToolBoxActivity.this, ApplyTgActivity.class);
                startActivity(intent);

            }
        });

        sqqyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuthorToolBoxActivity.this, SigningActivity.class);
                startActivity(intent);

            }
        });

        sqsjRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuthorToolBoxActivity.this, ApplyShelfActivity.class);
                startActivity(intent);
            }
        });

        zzzlRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 sends the phone number and isabled but not isAuthor, so the password
                // screen's forget link then falls back to isAuthor 0.
                if (isShow){//显示作者资料
                    //跳转到密码校验
                    Intent intent = new Intent(AuthorToolBoxActivity.this, AuthorInfoPsTestActivity.class);
                    intent.putExtra("phoneNum",phoneNum);
                    intent.putExtra("type",0);
                    intent.putExtra("isabled",isabled);
                    startActivity(intent);
                }else{//不显示
                    Toast.makeText(AuthorToolBoxActivity.this, "您还不是签约用户,暂不开放此功能", Toast.LENGTH_SHORT).show();
                }

            }
        });

        tgjlRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tips.show("敬请期待！");
            }
        });

        jxflRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuthorToolBoxActivity.this, WelfareActivity.class);
                startActivity(intent);
            }
        });

        sytxRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到密码校验
                Intent intent = new Intent(AuthorToolBoxActivity.this, AuthorInfoPsTestActivity.class);
                // Type 1 opens the withdrawal screen after the check; isabled is not sent, because
                // the password screen reads it only for type 0.
                intent.putExtra("type",1);
                intent.putExtra("phoneNum",phoneNum);
                intent.putExtra("isAuthor",isAuthor);
                startActivity(intent);
            }
        });

    }

    @Override
    public void showAuthorInfo(AuthorInfoBean authorInfoBean) {
        // A status other than 1, or missing data, leaves all four fields as they were, so isShow
        // stays false after a failed first load.
        if (authorInfoBean.getStatus() == 1 && authorInfoBean.getData() != null){
            isShow = authorInfoBean.getData().isIsshow();
            isabled = authorInfoBean.getData().isIsabled();
            sfzZmImg = authorInfoBean.getData().getId_img_z();
            sfzBmImg = authorInfoBean.getData().getId_img_f();
        }
    }

    @Override
    public void showAuthorInfoError(Throwable e) {
        // Only logs; the flags keep their defaults, so the profile entry keeps showing the
        // not-signed toast.
        Log.d(TAG, "showAuthorInfoError: " + e);
    }
}

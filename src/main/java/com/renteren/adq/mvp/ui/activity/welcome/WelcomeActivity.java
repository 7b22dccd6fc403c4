/*
 * Runs the launch screen's consent and startup flow. It reads the stored login id, consent flag
 * and token, then asks the presenter for the privacy agreement, and the presenter answers through
 * showAgreeMentInfo or showAgreeMentInfoError. Depending on whether a user is logged in, has
 * already agreed, and whether the agreement was updated, it shows a privacy dialog, reports
 * consent back via getAgreeMentResult, or goes straight on. For a logged-out user, consent starts
 * a phone-state request and then a storage request, chained through onRequestPermissionsResult;
 * every path that continues ends in toMain, which opens MainActivity or QsnMainActivity and
 * finishes this screen.
 */
package com.renteren.adq.mvp.ui.activity.welcome;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.WelcomeVideoView;
import com.renteren.adq.customview.dialog.agreement.PrivacyAgreementDialog;
import com.renteren.adq.customview.dialog.agreement.WxtsDialog;
import com.renteren.adq.mvp.contract.WelcomeActivityContract;
import com.renteren.adq.mvp.model.bean.agreenment.AgreeMentInfoBean;
import com.renteren.adq.mvp.model.bean.agreenment.AgreeMentResultBean;
import com.renteren.adq.mvp.model.event.SignOutEvent;
import com.renteren.adq.mvp.presenter.WelcomeActivityPresenter;
import com.renteren.adq.mvp.ui.activity.MainActivity;
import com.renteren.adq.mvp.ui.activity.me.YsxyActivity;
import com.renteren.adq.mvp.ui.activity.qsn.QsnMainActivity;
import com.renteren.adq.mvp.ui.activity.set.YhxyActvitiy;
import com.renteren.adq.utils.DataCleanManager;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.VersionUtils;

import org.greenrobot.eventbus.EventBus;

public class WelcomeActivity extends BaseMVPActivity<WelcomeActivityContract.Presenter> implements WelcomeActivityContract.View {

    private static final int PERMISSIONS_REQUEST_ALL_CODE = 1002;

    /**
     * Request codes let onRequestPermissionsResult tell which single-permission request answered:
     * 1003 leads on to the storage request, and 1004 ends the chain in toMain.
     */
    private static final int PERMISSIONS_REQUEST_READ_PHONE_CODE = 1003;
    private static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_CODE = 1004;
    @BindView(R.id.welcome_img)
    ImageView welcomeImg;
    @BindView(R.id.welcome_btn)
    RelativeLayout welcomeBtn;
    @BindView(R.id.my_video)
    WelcomeVideoView mMyVideo;
    @BindView(R.id.video_rl)
    RelativeLayout videoRl;
    @BindView(R.id.introduce_rl)
    RelativeLayout permissionIntroduceRl;
    @BindView(R.id.permission_introduce_tv)
    TextView introduceTv;
    @BindView(R.id.small_introduce_tv)
    TextView smallIntroduceTv;
    /**
     * Loaded from preferences in initView; requestPermission stores 1 under the same key after
     * routing.
     */
    private int isFirstRequest = 0;
    /**
     * Written to preferences under "inApp" every time this screen is created.
     */
    private int inApp = 1;
    private static final String TAG = "welcome界面";
    /**
     * Logged-in user id, read once in initView; 0 means nobody is logged in. Refusing the updated
     * agreement resets it to 0.
     */
    private int uid = 0;
    private PrivacyAgreementDialog privacyAgreementDialog;
    private WxtsDialog mWxtsDialog;
    /**
     * 1 once the user has accepted through the logged-out consent dialogs, 0 otherwise; together
     * with uid it picks the branch in requestAgreementInfo and showAgreeMentInfo.
     */
    private int isAgree = 0;
    /**
     * Read from the "newToken" preference and sent with both presenter requests; it stays empty
     * when nothing is stored.
     */
    private String token="";
    @Override
    protected WelcomeActivityContract.Presenter bindPresenter() {
        return new WelcomeActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Makes the status and navigation bars transparent so the splash layout draws under them.
        ImmersionBar.with(this)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .transparentStatusBar()
                .transparentNavigationBar()
                .init();
        // Defaults describe a fresh install: no user, no earlier permission request, no consent
        // and no token. These must be loaded before requestAgreementInfo, which branches on them.
        uid = (int) SPUtils.get(this, "uid", 0);
        isFirstRequest = (int) SPUtils.get(this, "isFirstRequest", 0);
        isAgree= (int) SPUtils.get(this,"isAgree",0);
        token= (String) SPUtils.get(this,"newToken","");
        // Only starts the request; its result arrives later through the presenter callbacks, after
        // the preference writes below have run.
        requestAgreementInfo();
        SPUtils.put(this, "inApp", inApp);
        SPUtils.put(this,"serviceSoundId","");

    }

    @Override
    protected void initData() {
    }


    //请求协议信息，在启动页只有两种情况 一是用户未登录或登录
    private void requestAgreementInfo() {
        if (uid==0){
            if (isAgree==0){
                mPresenter.getAgreeMentInfo(VersionUtils.getVerName(this),  token, uid,"shunduo");
            }else {
                requestPermission();
            }

        }else {
            mPresenter.getAgreeMentInfo(VersionUtils.getVerName(this),  token, uid,"shunduo");
        }

    }

    //申请读取手机状态权限
    private void requestPhoneStatePermission() {
        // Shows the explanation panel with the phone-state text before the system dialog; the
        // small second line is hidden because it belongs to the storage request.
        permissionIntroduceRl.setVisibility(View.VISIBLE);
        introduceTv.setText(introduceOne);
        smallIntroduceTv.setVisibility(View.GONE);

        // The answer comes back under code 1003, which moves on to the storage request whether or
        // not this one was granted.
        ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_PHONE_STATE},
                PERMISSIONS_REQUEST_READ_PHONE_CODE);
    }

    //申请读写手机权限
    private void requestExternalStoragePermission() {
        // Reuses the same panel, swapping in the storage text and showing the supplementary line.
        permissionIntroduceRl.setVisibility(View.VISIBLE);
        introduceTv.setText(introduceTwo);
        smallIntroduceTv.setVisibility(View.VISIBLE);
        smallIntroduceTv.setText(smallIntroduce);
        // Answered under code 1004, which hides the panel and calls toMain regardless of the grant
        // result.
        ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PERMISSIONS_REQUEST_WRITE_EXTERNAL_CODE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts no permission request: every branch of the checks below calls toMain, so startup
     * continues whatever phone-state and storage access are granted.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            toMain();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            toMain();
        } else {
            toMain();
        }
        // Runs after toMain has already called finish, which does not stop this method, so the
        // flag is still stored while the screen closes.
        SPUtils.put(this, "isFirstRequest", 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Dispatches on the request code. The grant results of the phone-state and storage
        // requests are not read, so a denial also moves the flow on.
        switch (requestCode) {

            case PERMISSIONS_REQUEST_ALL_CODE:
                Log.d(TAG, "onRequestPermissionsResult: ");
                //权限请求失败
                for (int i = 0; i < grantResults.length; i++) {
                    Log.d(TAG, "onRequestPermissionsResult: i:" + i + ">>>>result:" + grantResults[i]);
                    Log.d(TAG, "onRequestPermissionsResult: i:" + i + ">>>>permissions:" + permissions[i]);

                    if (grantResults[1] == PackageManager.PERMISSION_DENIED) {
                        Toast.makeText(this, "您拒绝了app的存储权限导致app无法运行。可在系统设置中授予所需权限", Toast.LENGTH_SHORT)
                                .show();
                        return;
                    }
                }

                //如果所有权限都申请成功执行下一步
                int uid = (int) SPUtils.get(this, "uid", 0);
                // Status is stored per user; for example uid 42 reads "qsnStatus42". A value of 1
                // opens QsnMainActivity and 0 opens MainActivity.
                int qsnStatus = (int) SPUtils.get(this, "qsnStatus" + uid, 0);
                if (NetworkUtils.isAvailable()) {
                    if (uid == 0) {
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        if (qsnStatus == 0) {
                            Intent intent = new Intent(this, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            finish();
                        } else if (qsnStatus == 1) {
                            Intent intent = new Intent(this, QsnMainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            finish();
                        }
                    }
                } else {
                    if (uid == 0) {
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        if (qsnStatus == 0) {
                            Intent intent = new Intent(this, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            finish();
                        } else if (qsnStatus == 1) {
                            Intent intent = new Intent(this, QsnMainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                break;


            case PERMISSIONS_REQUEST_READ_PHONE_CODE:
                requestExternalStoragePermission();
                break;
            case PERMISSIONS_REQUEST_WRITE_EXTERNAL_CODE:
                // Hides the explanation panel shown by requestExternalStoragePermission before
                // leaving.
                permissionIntroduceRl.setVisibility(View.GONE);

                toMain();
                break;
        }
    }


    /**
     * Re-reads uid from preferences rather than using the field. A logged-out user or qsnStatus 0
     * goes to MainActivity, and qsnStatus 1 goes to QsnMainActivity. Any other status starts
     * nothing and leaves this screen open. Example: uid 7 with "qsnStatus7" set to 1 opens
     * QsnMainActivity and finishes.
     */
    private void toMain() {
        int qsnStatus;
        int uid = (int) SPUtils.get(this, "uid", 0);
        qsnStatus = (int) SPUtils.get(this, "qsnStatus" + uid, 0);

        if (NetworkUtils.isAvailable()) {
            if (uid == 0) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                // Removing the launch screen means Back from the next screen does not return here.
                finish();
            } else if (qsnStatus == 0) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            } else if (qsnStatus == 1) {
                Intent intent = new Intent(this, QsnMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();

            }

        } else {
            if (uid == 0) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            } else if (qsnStatus == 0) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();

            } else if (qsnStatus == 1) {
                Intent intent = new Intent(this, QsnMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Panel texts for the permission requests: introduceOne goes with phone state, and
     * introduceTwo plus smallIntroduce go with storage.
     */
    private String introduceOne = "识别设备、接收短信验证码,账号登录";//第一个权限申请说明
    private String introduceTwo = "阅读、下载小说及音频；上传头像及封面";//第二个权限申请说明
    private String smallIntroduce = "4.97及以前版本的用户建议开启存储权限以免丢失缓存数据如：已下载内容，历史阅读记录和存稿内容";//第二个权限申请补充说明


    /**
     * Any status other than 1 skips the agreement and continues through requestPermission. With
     * status 1, a logged-out user who has not agreed sees the privacy dialog, and one who has
     * agreed continues. A logged-in user sees the dialog again only when the data reports update 1
     * and isAgree is 0; update 1 with isAgree 1 just reports consent through getAgreeMentResult.
     */
    @Override
    public void showAgreeMentInfo(AgreeMentInfoBean agreeMentInfoBean) {
        if (agreeMentInfoBean.getStatus() == 1){
            if (uid==0&&isAgree==0){
                privacyAgreementDialog = new PrivacyAgreementDialog(this);
                // The dialog is shown even when no content came back; content is only set when
                // present.
                if (agreeMentInfoBean.getData()!=null){
                    privacyAgreementDialog.setContentBeen(agreeMentInfoBean.getData());
                }
                privacyAgreementDialog.show();
                //隐私协议同意点击回调
                privacyAgreementDialog.setAgreeClickListener(new PrivacyAgreementDialog.AgreeClickListener() {
                    @Override
                    public void click() {
                        // Storing isAgree 1 lets a later launch by a logged-out user skip the
                        // agreement request in requestAgreementInfo. The permission chain starts
                        // first and the dialog closes last.
                        requestPhoneStatePermission();
                        SPUtils.put(WelcomeActivity.this,"isAgree",1);
                        privacyAgreementDialog.dismiss();

                    }
                });
                //隐私协议不同意点击回调
                privacyAgreementDialog.setNoAgreeClickListener(new PrivacyAgreementDialog.NoAgreeClickListener() {
                    @Override
                    public void click() {
                        // Refusal opens a second prompt. Agreeing there behaves like agreeing in
                        // the privacy dialog, and refusing closes this screen without continuing.
                        mWxtsDialog = new WxtsDialog(WelcomeActivity.this);
                        mWxtsDialog.show();
                        //提示弹窗同意回调
                        mWxtsDialog.setListener(new WxtsDialog.DialogAgreeListener() {
                            @Override
                            public void click() {
                                requestPhoneStatePermission();
                                SPUtils.put(WelcomeActivity.this,"isAgree",1);
                                mWxtsDialog.dismiss();
                            }
                        });
                        //提示弹窗不同意回调
                        mWxtsDialog.setNoAgreeListener(new WxtsDialog.DialogNoAgreeListener() {
                            @Override
                            public void click() {
                                mWxtsDialog.dismiss();
                                finish();
                            }
                        });
                        // The privacy dialog closes right after the prompt is shown, leaving only
                        // the prompt on screen.
                        privacyAgreementDialog.dismiss();

                    }
                });
                //隐私协议点击查看
                privacyAgreementDialog.setmPrivacyClickListener(new PrivacyAgreementDialog.PrivacyClickListener() {
                    @Override
                    public void click(String url) {
                        Log.d("隐私服务", "onClick: 5555");
                        // The url from the dialog is passed to the viewer screen as the "url"
                        // extra, and the dialog stays open behind it.
                        Intent intent = new Intent(WelcomeActivity.this, YsxyActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);

                    }
                });
                //用户协议点击查看
                privacyAgreementDialog.setmUserAgreementClickListener(new PrivacyAgreementDialog.UserAgreementClickListener() {
                    @Override
                    public void click(String url) {
                        Log.d("隐私服务", "onClick: 44444");
                        Intent intent = new Intent(WelcomeActivity.this, YhxyActvitiy.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }
                });

            }else if (uid==0&&isAgree==1){
                requestPermission();
            }else if (uid!=0){
                // Null data counts as no update, so the user continues without a dialog.
                if (agreeMentInfoBean.getData()!=null&&agreeMentInfoBean.getData().getUpdate()==1){
                    if (isAgree==1){
                        mPresenter.getAgreeMentResult(VersionUtils.getVerName(WelcomeActivity.this), token,
                                uid);
                    }else {
                        privacyAgreementDialog = new PrivacyAgreementDialog(this);
                        if (agreeMentInfoBean.getData()!=null){
                            privacyAgreementDialog.setContentBeen(agreeMentInfoBean.getData());
                        }
                        privacyAgreementDialog.show();

                        //隐私协议同意点击回调
                        privacyAgreementDialog.setAgreeClickListener(new PrivacyAgreementDialog.AgreeClickListener() {
                            @Override
                            public void click() {
                                // Reports a logged-in user's consent to the server. The reply in
                                // showAgreeMentResult or showAgreeMentResultError then continues
                                // via requestPermission.
                                mPresenter.getAgreeMentResult(VersionUtils.getVerName(WelcomeActivity.this), token,
                                        uid);

                                privacyAgreementDialog.dismiss();

                            }
                        });
                        //隐私协议不同意点击回调
                        privacyAgreementDialog.setNoAgreeClickListener(new PrivacyAgreementDialog.NoAgreeClickListener() {
                            @Override
                            public void click() {
                                // Refusing the updated agreement logs the user out: the field and
                                // the stored uid become 0, caches are cleared and SignOutEvent is
                                // posted for subscribers. The screen then finishes without
                                // reaching toMain.
                                uid=0;
                                DataCleanManager.clearAllCache(WelcomeActivity.this);
                                SPUtils.put(WelcomeActivity.this, "uid", uid);
                                EventBus.getDefault().post(new SignOutEvent(uid));
                                privacyAgreementDialog.dismiss();
                                finish();
                            }
                        });
                        //隐私协议点击查看
                        privacyAgreementDialog.setmPrivacyClickListener(new PrivacyAgreementDialog.PrivacyClickListener() {
                            @Override
                            public void click(String url) {
                                Log.d("隐私服务", "onClick: 6666");
                                Intent intent = new Intent(WelcomeActivity.this, YsxyActivity.class);
                                intent.putExtra("url", url);
                                startActivity(intent);
                            }
                        });
                        //用户协议点击查看
                        privacyAgreementDialog.setmUserAgreementClickListener(new PrivacyAgreementDialog.UserAgreementClickListener() {
                            @Override
                            public void click(String url) {
                                Log.d("隐私服务", "onClick: 77777");
                                Intent intent = new Intent(WelcomeActivity.this, YhxyActvitiy.class);
                                intent.putExtra("url", url);
                                startActivity(intent);
                            }
                        });

                    }

                }else {
                    requestPermission();
                }
            }

        }else {
            requestPermission();

        }

    }

    /**
     * Any error, including a failed connection, leads to requestPermission and so to toMain.
     */
    @Override
    public void showAgreeMentInfoError(Throwable e) {
        Log.d(TAG, "showAgreeMentInfoError: "+e);
        //隐私政策请求失败走原逻辑
        requestPermission();

    }
    //已登录用户点击同意之后走原逻辑并请求同意结果
    @Override
    public void showAgreeMentResult(AgreeMentResultBean agreeMentResultBean) {
        // Stores isNewAgree 2 only when the server confirms with status 1; either way, startup
        // continues.
        if (agreeMentResultBean.getStatus() == 1){
            SPUtils.put(this,"isNewAgree",2);

        }
        //隐私政策请求成功走原逻辑
        requestPermission();
    }

    @Override
    public void showAgreeMentResultError(Throwable e) {
        Log.d(TAG, "showAgreeMentResultError: "+e);
        //隐私政策请求失败走原逻辑
        requestPermission();

    }
}

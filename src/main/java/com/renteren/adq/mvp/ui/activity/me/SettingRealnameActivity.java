/*
 * Runs a real-name check in two server steps with an authorization in between. A tap on the save
 * button reads the four text fields and asks the presenter to check them. When the reply has
 * status 1, it supplies verifyId, keyId and authInfo, and a background thread passes authInfo to
 * AuthTask.authV2. The result map is posted to mHandler as an SDK_AUTH_FLAG message, so the
 * follow-up runs on the main thread; there a success status sends the auth code back through the
 * presenter along with the stored verifyId and keyId. uid and token are read from SPUtils in
 * initView and go with both presenter calls.
 */
package com.renteren.adq.mvp.ui.activity.me;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alipay.sdk.app.AuthTask;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.SettingRealnameActivityContract;
import com.renteren.adq.mvp.model.bean.me.SendAuthCodeBean;
import com.renteren.adq.mvp.model.bean.me.SettingRealnameBean;
import com.renteren.adq.mvp.presenter.SettingRealnameActivityPresenter;
import com.renteren.adq.utils.AuthResult;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;

import java.util.Map;

public class SettingRealnameActivity extends BaseMVPActivity<SettingRealnameActivityContract.Presenter> implements SettingRealnameActivityContract.View{

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.real_name_edit)
    EditText realNameEdit;
    @BindView(R.id.num_edit)
    EditText idCardEdit;
    @BindView(R.id.mob_edit)
    EditText mobEdit;
    @BindView(R.id.ali_edit)
    EditText aliEdit;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;


    /**
     * Read once in initView; uid falls back to 0 and token to an empty string when nothing is
     * stored.
     */
    private int uid;
    /**
     * verifyId and keyId are filled by showRealnameCheck before the auth thread starts, so they
     * are already set when the handler forwards them with the auth code.
     */
    private String token,verifyId,authInfo,authCode,keyId;
    private String TAG="实名认证";
    /**
     * Message codes switched on in mHandler; SDK_PAY_FLAG messages fall through without action.
     */
    private static final int SDK_AUTH_FLAG = 2;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Snapshot of the four inputs, taken again on each save click and sent as typed.
     */
    private String realName,idCard,mob,ali;

    /**
     * Built on the main thread as the activity is constructed, so messages sent from the auth
     * thread are handled on the main thread, where dialogs can be shown and the presenter called.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            Log.d(TAG, "!!!!!msg.what!!!!: "+msg.what);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    break;
                }
                case SDK_AUTH_FLAG: {
                    //这里是实名认证获取授权的service里要使用的参数
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    Log.d(TAG, "!!!!!SDK_AUTH_FLAG!!!!: "+resultStatus);
                    // 判断resultStatus 为“9000”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //授权成功以后，获取authcode用以传给自己的服务器
                        authCode=authResult.getAuthCode();
                        // Pairs the code with the verifyId and keyId saved from the check reply;
                        // the answer arrives in showSendAuthCode or showSendAuthCodeError.
                        mPresenter.sendAuthCode(token,uid,verifyId,authCode,keyId);
                        Log.d(TAG, "!!!!!getAuthCode!!!02!");
                    } else {
                        // 其他状态值则为授权失败
                        showAlert(SettingRealnameActivity.this,"发生错误，授权失败");
                    }
                    break;
                }
                default:
                    break;
            }
        };

    };

    /**
     * Overload for callers that need no dismiss listener.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * 弹框
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        // Static, so it takes the context explicitly; the positive button has no listener, so
        // tapping it only closes the dialog.
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton("提示", null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(32)
                .init();
        // The casts rely on SPUtils returning the type of the default passed in; a missing key
        // gives uid 0 and an empty token.
        uid=(int)(SPUtils.get(this,"uid",0));
        token=(String)(SPUtils.get(this,"newToken",""));
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ali=aliEdit.getText().toString();
                mob=mobEdit.getText().toString();
                idCard=idCardEdit.getText().toString();
                realName=realNameEdit.getText().toString();
                // Starts the flow; the presenter's reply comes back through showRealnameCheck.
                mPresenter.checkRealname(token,uid,realName,idCard,mob,ali);
            }
        });
    }

    @Override
    protected SettingRealnameActivityContract.Presenter bindPresenter() {
        return new SettingRealnameActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_realname;
    }

    @Override
    public void showRealnameCheck(SettingRealnameBean settingRealnameBean) {
        // Only status 1 starts authorization; any other status shows the server's message and
        // leaves the form open for another try.
        if (settingRealnameBean.getStatus()==1){
            hideInput();
            verifyId=settingRealnameBean.getData().getVerifyId();
            keyId=settingRealnameBean.getData().getKeyId();
            authInfo = settingRealnameBean.getData().getAuthInfo();
            // authV2 blocks until the user finishes, so it runs on a new thread and hands its
            // result back by message instead of touching the UI.
            final Runnable authRunnable = new Runnable() {
                @Override
                public void run() {
                    // 构造AuthTask 对象
                    Log.d(TAG, "!!!!!run！！！AuthTask!!!!: ");
                    AuthTask authTask = new AuthTask(SettingRealnameActivity.this);
                    // 调用授权接口，获取授权结果
                    Map<String, String> result = authTask.authV2(authInfo, false);// false 屏蔽loading

                    // what routes the message to the auth branch of the handler's switch; the
                    // result Map travels in obj.
                    Message msg = new Message();
                    msg.what = SDK_AUTH_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread authThread = new Thread(authRunnable);
            authThread.start();
        }else {
            Tips.show(settingRealnameBean.getMsg());
        }

    }

    @Override
    public void showRealnameCheckError(Throwable throwable) {

    }

    @Override
    public void showSendAuthCode(SendAuthCodeBean sendAuthCodeBean) {
        // Status 1 means the server answered and passed carries the verdict; the screen closes in
        // both outcomes, but only passed == 1 is stored.
        if (sendAuthCodeBean.getStatus()==1){
            hideInput();
            int passed=sendAuthCodeBean.getData().getPassed();
            String msg=sendAuthCodeBean.getData().getMsg();
            if (passed==1){
                Log.d(TAG, "!!!!!实名认证成功!!!!: ");
                // Key is suffixed with uid, e.g. uid 42 gives realnameCheckStatus42, so each
                // account keeps its own flag.
                SPUtils.put(this,"realnameCheckStatus"+uid,passed);
            }else {
                Log.d(TAG, "!!!!!实名认证失败!!!!: ");
                Tips.show(msg);
            }
            finish();
        }else {
            Tips.show(sendAuthCodeBean.getMsg());
        }
    }

    @Override
    public void showSendAuthCodeError(Throwable throwable) {
        Log.d(TAG, "1111111!!!!!showSendAuthCodeError！！！callback!!!!: ");
    }

    /**
     * 隐藏键盘
     */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, hence the guard.
        View v = this.getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}

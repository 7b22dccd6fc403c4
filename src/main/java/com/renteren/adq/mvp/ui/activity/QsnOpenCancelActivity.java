/*
 * Password screen that either sets a guardian password while the mode is off or asks for it to
 * leave the mode while it is on; the choice comes from the qsnStatus value stored for each user.
 * Digits come in through four single EditTexts or through a VerifyCodeView. Whenever a full code
 * is present, it is sent with the app version name, token and uid to the presenter's
 * qsnOpenCancel, and the presenter answers through showQsnOpenCancel or showQsnOpenCancelError. On
 * success, the type and isQsnMain extras decide whether the screen stores the new status, opens
 * QsnMainActivity, posts a QsnEvent, or returns to MainActivity.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.VerifyCodeView;
import com.renteren.adq.mvp.contract.QsnOpenCancelContract;
import com.renteren.adq.mvp.model.bean.QsnOpenCancelBean;
import com.renteren.adq.mvp.model.event.QsnEvent;
import com.renteren.adq.mvp.presenter.QsnOpenCancelPresenter;
import com.renteren.adq.mvp.ui.activity.qsn.QsnMainActivity;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.VersionUtils;

import org.greenrobot.eventbus.EventBus;

public class QsnOpenCancelActivity extends BaseMVPActivity<QsnOpenCancelContract.Presenter>
                 implements QsnOpenCancelContract.View {
    @BindView(R.id.one_title_tv)
    TextView oneTitleTv;
    @BindView(R.id.two_title_tv)
    TextView twoTitleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.one_ps_edit)
    EditText oneEdit;
    @BindView(R.id.two_ps_edit)
    EditText twoEdit;
    @BindView(R.id.three_ps_edit)
    EditText threeEdit;
    @BindView(R.id.four_ps_edit)
    EditText fourEdit;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.ps_tv)
    TextView psTv;
    @BindView(R.id.verify_code_view)
    VerifyCodeView codeView;
    private String twoTitle;
    private String content;
    /**
     * uid and token are read from shared preferences in initView and read again before each
     * VerifyCodeView submission.
     */
    private int uid;
    private String token;
    private String ps;
    /**
     * A value of 0 means the mode is off for this uid; any other value selects the exit-mode
     * texts.
     */
    private int qsnStatus;
    private String TAG = "青少年开启关闭";
    /**
     * Set to 1 only when the launcher passes isQsnMain as 1; it decides whether a successful
     * change opens QsnMainActivity.
     */
    private int isQsnMain = 0;
    /**
     * Replaced by the "type" extra in initView; getStringExtra returns null when the launcher put
     * no such extra.
     */
    private String type = "";


    @Override
    protected QsnOpenCancelContract.Presenter bindPresenter() {
        return new QsnOpenCancelPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        // The result of SPUtils.get is cast, so the stored value must have the default's type: int
        // for uid and String for token.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        // The key joins the prefix and the uid, so uid 42 reads "qsnStatus42" and each account
        // keeps its own mode state; showQsnOpenCancel writes the same key.
        qsnStatus = (int) SPUtils.get(this, "qsnStatus" + uid, 0);
        type = getIntent().getStringExtra("type");
        isQsnMain = getIntent().getIntExtra("isQsnMain", 0);
        // Fake bold draws the title bold without a bold font resource.
        oneTitleTv.getPaint().setFakeBoldText(true);
        // Mode off: the code entered becomes the guardian password, so the forgotten-password link
        // is hidden.
        if (qsnStatus == 0) {
            twoTitleTv.setText("设置监护密码");
            contentTv.setText("开启青少年模式，需要设置监护密码，用于青少年模式的开启与解除");
            psTv.setVisibility(View.GONE);
        } else {
            twoTitleTv.setText("退出青少年模式");
            contentTv.setText("请输入监护密码");
            psTv.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initData() {
        // All four watchers run the same check. A change in any box submits once all four are
        // non-empty, joining them in box order, so 1, 2, 3, 4 gives "1234". Editing one box while
        // the others stay filled submits again; clearing a box stops submission.
        oneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String one = oneEdit.getText().toString();
                String two = twoEdit.getText().toString();
                String three = threeEdit.getText().toString();
                String four = fourEdit.getText().toString();
                if (!StringUtils.isEmpty(one) && !StringUtils.isEmpty(four)
                        && !StringUtils.isEmpty(two) && !StringUtils.isEmpty(three)) {
                    String ps = one + two + three + four;
                    // Uses the token and uid cached in initView, unlike the VerifyCodeView path,
                    // which reloads them.
                    mPresenter.qsnOpenCancel(VersionUtils.getVerName(QsnOpenCancelActivity.this),
                            token, uid, ps);
                }
            }
        });
        twoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String one = oneEdit.getText().toString();
                String two = twoEdit.getText().toString();
                String three = threeEdit.getText().toString();
                String four = fourEdit.getText().toString();
                if (!StringUtils.isEmpty(two) && !StringUtils.isEmpty(four)
                        && !StringUtils.isEmpty(one) && !StringUtils.isEmpty(three)) {
                    String ps = one + two + three + four;
                    mPresenter.qsnOpenCancel(VersionUtils.getVerName(QsnOpenCancelActivity.this),
                            token, uid, ps);
                }
            }
        });
        threeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String one = oneEdit.getText().toString();
                String two = twoEdit.getText().toString();
                String three = threeEdit.getText().toString();
                String four = fourEdit.getText().toString();
                if (!StringUtils.isEmpty(three) && !StringUtils.isEmpty(four)
                        && !StringUtils.isEmpty(one) && !StringUtils.isEmpty(two)) {
                    String ps = one + two + three + four;
                    mPresenter.qsnOpenCancel(VersionUtils.getVerName(QsnOpenCancelActivity.this),
                            token, uid, ps);
                }
            }
        });
        fourEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String one = oneEdit.getText().toString();
                String two = twoEdit.getText().toString();
                String three = threeEdit.getText().toString();
                String four = fourEdit.getText().toString();
                if (!StringUtils.isEmpty(four) && !StringUtils.isEmpty(one)
                        && !StringUtils.isEmpty(two) && !StringUtils.isEmpty(three)) {
                    String ps = one + two + three + four;
                    mPresenter.qsnOpenCancel(VersionUtils.getVerName(QsnOpenCancelActivity.this),
                            token, uid, ps);
                }
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                finish();
            }
        });
        // Second input path: it fires when the code view reports its content complete, and sends
        // that content as the password.
        codeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String ps = codeView.getEditContent();
                // Reloads uid and token from preferences, so any value stored since initView is
                // the one sent.
                uid = (int) SPUtils.get(QsnOpenCancelActivity.this, "uid", 0);
                token = (String) SPUtils.get(QsnOpenCancelActivity.this, "newToken", "");
                Log.d(TAG, "inputComplete: uid:" + uid);
                mPresenter.qsnOpenCancel(VersionUtils.getVerName(QsnOpenCancelActivity.this),
                        token, uid, ps);
                Log.d(TAG, "inputComplete");
                // The request is already sent here; the response arrives later through
                // showQsnOpenCancel.
                hideInput();
            }

            @Override
            public void invalidContent() {
            }
        });
        // The link is visible only in the exit case, as set in initView.
        psTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QsnOpenCancelActivity.this,QsnPsNoticeActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qsn_open_cancel;
    }

    @Override
    public void showQsnOpenCancel(QsnOpenCancelBean bean) {
        // Status 1 marks success. Any other status only shows the server message and leaves the
        // screen open for another try.
        if (bean.getStatus() == 1) {
            bean.getData().getStatus();
            // An empty type means the launcher did not pass the "qsn" extra that QsnCancelActivity
            // sets, and this branch records the result on the device.
            if (StringUtils.isEmpty(type)) {
                Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                // Stores the returned status under the per-user key, so the next launch of this
                // screen picks the matching texts.
                SPUtils.put(this, "qsnStatus" + uid, bean.getData().getStatus());
                Log.d(TAG, "showQsnOpenCancel: " + bean.getData().getStatus());
                // When launched from the mode's main screen, a returned status of 0 needs no
                // navigation and any other status opens QsnMainActivity; launches from other
                // screens instead get a QsnEvent carrying the new status through EventBus.
                if (isQsnMain == 1) {
                    if (bean.getData().getStatus() == 0) {
                        //关闭青少年
                    } else {
                        Intent intent = new Intent(this, QsnMainActivity.class);
                        startActivity(intent);
                    }
                } else {
                    //从其他界面进来
                    EventBus.getDefault().post(new QsnEvent(bean.getData().getStatus()));
                }
                // Every outcome of the empty-type branch ends by closing this screen.
                finish();
            } else {
                // A non-empty type returns to MainActivity without storing the returned status or
                // posting an event.
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showQsnOpenCancelError(Throwable e) {
        // Errors are only logged: the entered code stays in place and the user sees no message.
        Log.d(TAG, "showQsnOpenCancelError: " + e);
    }

    /**
     * Closes the soft keyboard for the whole window. peekDecorView returns null rather than
     * creating the decor view when none exists, and in that case nothing happens.
     */
    protected void hideInput(){
        InputMethodManager inputMethodManager =
                (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}

/*
 * Collects an author application from five text fields and hands it to the presenter together with
 * the uid and token read from SPUtils. The presenter answers through showApplyAuthor or
 * showApplyAuthorError. initView must run before the save click, because it loads the uid and
 * token that every submission sends. A reply with status 1 records a group id, hides the keyboard
 * and closes the screen. Any other status only shows the server message.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.ApplyAuthorActivityContract;
import com.renteren.adq.mvp.model.bean.ApplyAuthorBean;
import com.renteren.adq.mvp.presenter.ApplyAuthorActivityPresenter;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;

public class ApplyAuthorActivity extends BaseMVPActivity<ApplyAuthorActivityContract.Presenter> implements ApplyAuthorActivityContract.View {
    /**
     * Used only as the log tag for the error callback.
     */
    private String TAG = "申请成为作者";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.bm)
    EditText bmEdit;
    @BindView(R.id.email)
    EditText emailEdit;
    @BindView(R.id.qq)
    EditText qqEdit;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;
    @BindView(R.id.num_edit)
    EditText idCardEdit;
    @BindView(R.id.real_name_edit)
    EditText realNameEdit;
    /**
     * Snapshots of the edit texts, refreshed on every save click before the presenter call.
     */
    private String qq, email, bm, idCard, realName;
    private String token;
    private int uid;

    @Override
    protected ApplyAuthorActivityContract.Presenter bindPresenter() {
        return new ApplyAuthorActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // Read once at startup. The cast expects an Integer to be stored, and 0 comes back when no
        // uid was saved.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");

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
                // Values are read at click time and sent as they are, so an empty field goes out
                // as an empty string. No field is checked here.
                qq = qqEdit.getText().toString();
                email = emailEdit.getText().toString();
                bm = bmEdit.getText().toString();
                idCard = idCardEdit.getText().toString();
                realName = realNameEdit.getText().toString();
                mPresenter.applyAuthor(token, uid, bm, email, qq,idCard,realName);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_author;
    }

    @Override
    public void showApplyAuthor(ApplyAuthorBean bean) {
        // Only status 1 counts as success. Every other status keeps the form open so the user can
        // edit and resend.
        if (bean.getStatus()==1){
            Tips.show(bean.getMsg());
            // Stores the string "6" rather than an int under groupId, so readers of that key must
            // fetch it as a String.
            SPUtils.put(this,"groupId","6");
            // The keyboard is hidden before finish so that it does not stay open over the screen
            // that is shown next.
            hideInput();
            finish();
        }else {
            Tips.show(bean.getMsg());
        }

    }

    @Override
    public void showApplyAuthorError(Throwable e) {
        // Failures are only logged, and the user sees no message.
        Log.d(TAG, "showApplyAuthorError: "+e);
    }

    /**
     * peekDecorView returns null when the window has no decor yet, and then nothing is hidden. The
     * flag 0 adds no extra hide options.
     */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}

/*
 * Account cancellation screen whose single button either applies for cancellation or revokes a
 * pending application. The choice is driven by isZx, which starts from the "isCancellation" intent
 * extra. Applying goes through a confirm dialog, then sendZxzh; on success isZx becomes 1 and the
 * button switches to revoking. Revoking calls cancelZxzh directly and closes the screen on
 * success. The dialog is created in initView and its listeners are attached in initData, so that
 * order is required.
 */
package com.renteren.adq.mvp.ui.activity.set;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.set.SendZhzxDialog;
import com.renteren.adq.mvp.contract.set.ZhzxContract;
import com.renteren.adq.mvp.model.bean.set.CancelZxzhBean;
import com.renteren.adq.mvp.model.bean.set.SendZxzhBean;
import com.renteren.adq.mvp.presenter.set.ZhzxPresenter;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.VersionUtils;

/**
 * 账号注销
 */
public class ZhzxActivity extends BaseMVPActivity<ZhzxContract.Presenter> implements ZhzxContract.View {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.zx_btn)
    Button zxBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_one_title_tv)
    TextView topOneTitleTv;
    @BindView(R.id.top_two_title_tv)
    TextView topTwoTitleTv;
    @BindView(R.id.bottom_one_title_tv)
    TextView bottomOneTitleTv;
    @BindView(R.id.bottom_two_title_tv)
    TextView bottomTwoTitleTv;
    @BindView(R.id.bottom_three_title_tv)
    TextView bottomThreeTitleTv;

    /**
     * 1 means a cancellation is pending and the button revokes it; any other value means the
     * button applies.
     */
    private int isZx;
    private int uid;
    private String token;
    private String TAG = "账号注销";
    private SendZhzxDialog mZhzxDialog;

    @Override
    protected ZhzxContract.Presenter bindPresenter() {
        return new ZhzxPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).keyboardEnable(true).fitsSystemWindows(true)
                .statusBarColor(R.color.view_white).statusBarDarkFont(true).init();

        // Defaults to 0 when the extra is absent, which means the apply path.
        isZx = getIntent().getIntExtra("isCancellation", 0);
        uid = (int) SPUtils.get(ZhzxActivity.this, "uid", 0);
        token = (String) SPUtils.get(ZhzxActivity.this, "newToken", "");
        if (isZx == 1) {
            zxBtn.setText("取消注销");
        } else {
            zxBtn.setText("申请注销");
        }
        // Created here so that initData can attach its listeners.
        mZhzxDialog = new SendZhzxDialog(ZhzxActivity.this);
        setBold();
    }

    private void setBold() {
        titleTv.getPaint().setFakeBoldText(true);
        topTitleTv.getPaint().setFakeBoldText(true);
        topOneTitleTv.getPaint().setFakeBoldText(true);
        topTwoTitleTv.getPaint().setFakeBoldText(true);
        bottomOneTitleTv.getPaint().setFakeBoldText(true);
        bottomTwoTitleTv.getPaint().setFakeBoldText(true);
        bottomThreeTitleTv.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        zxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isZx == 1) {
                    // Revoking sends the request at once, without a confirm dialog.
                    mPresenter.cancelZxzh(VersionUtils.getVerName(ZhzxActivity.this), token, uid);
                } else {

                    mZhzxDialog.show();
                }
            }
        });
        mZhzxDialog.setCancelListener(new SendZhzxDialog.CancelListener() {
            @Override
            public void cancelClick() {
                mZhzxDialog.dismiss();
            }
        });
        mZhzxDialog.setSaveListener(new SendZhzxDialog.SaveListener() {
            @Override
            public void saveClick() {
                // Sends the app's version name with the token and uid; the reply arrives in
                // showSendZxzh.
                mPresenter.sendZxzh(VersionUtils.getVerName(ZhzxActivity.this), token, uid);
                // Dismissed as soon as the request is sent, without waiting for the reply.
                mZhzxDialog.dismiss();
            }
        });

    }

    @Override
    public void showSendZxzh(SendZxzhBean sendZxzhBean) {
        // On success the state and label flip, so the same button now revokes without leaving the
        // screen.
        if (sendZxzhBean.getStatus() == 1) {
            Toast.makeText(this, sendZxzhBean.getMsg(), Toast.LENGTH_SHORT).show();
            isZx = 1;
            zxBtn.setText("取消注销");
        } else {
            Toast.makeText(this, sendZxzhBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showSendZxzhError(Throwable e) {
        // Errors are only logged, and isZx and the button keep their state.
        Log.d(TAG, "showSendZxzhError: " + e);
    }

    //取消注销
    @Override
    public void showCancelZxzh(CancelZxzhBean cancelZxzhBean) {
        // On success the screen closes instead of setting isZx back to 0.
        if (cancelZxzhBean.getStatus() == 1) {
            Toast.makeText(this, cancelZxzhBean.getMsg(), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, cancelZxzhBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showCancelZxzhError(Throwable e) {
        Log.d(TAG, "shwoCancelZxzhError: " + e);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_zxzh;
    }
}

/*
 * The screen gathers the session (uid and token from SPUtils) and the extras in initView, then
 * initData fires a single advCollection request. Whichever callback answers shows a toast and
 * closes the screen, so the screen lives for one round trip and keeps no state between openings.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.AdvVideoActivityContract;
import com.renteren.adq.mvp.model.bean.AdvCollectionBean;
import com.renteren.adq.mvp.presenter.AdvVideoActivityPresenter;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

/**
 * 看视频: the ad-video task of the welfare centre (extra "taskId") and the make-up sign-in paid by
 * an ad (extras "signDay", "signMonth", with taskId 0). The app holds no ad SDK, so no video
 * plays: the screen reports the watched ad through advCollection at once, shows the answer and
 * closes; the welfare centre reloads its tasks when it comes back.
 */
public class AdvVideoActivity extends BaseMVPActivity<AdvVideoActivityContract.Presenter> implements AdvVideoActivityContract.View {

    /**
     * 广告形式: a rewarded video, the only form this screen reports.
     */
    private static final int AD_TYPE_VIDEO = 1;
    /**
     * The collection reports a finished view.
     */
    private static final int COLLECT_FINISHED = 1;

    /**
     * Log tag only; error details go to the debug log while the user sees a generic toast.
     */
    private String TAG = "看视频";

    private ImageView backImg;

    private int uid;
    private String token;
    private int taskId;
    private int signDay;
    private int signMonth;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_adv_video;
    }

    @Override
    protected AdvVideoActivityContract.Presenter bindPresenter() {
        return new AdvVideoActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        backImg = findViewById(R.id.back_img);
        // 0 and an empty token are the defaults when nothing is stored, and they are sent as they
        // are.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        taskId = readTaskId();
        // Both default to 0 when the welfare centre opens the screen, since it sends only a
        // taskId.
        signDay = getIntent().getIntExtra("signDay", 0);
        signMonth = getIntent().getIntExtra("signMonth", 0);
    }

    /**
     * The welfare centre passes the task id as an int, the sign-in dialog of the main screen as
     * the String it got from the server; both are read here.
     */
    private int readTaskId() {
        // getExtras() is null when the intent carries no extras, so the lookup is guarded; a
        // missing key also yields null.
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get("taskId");
        if (value instanceof Integer) {
            return (Integer) value;
        }
        // For example "12" becomes 12, while a non-numeric String or a value of any other type
        // ends as 0.
        if (value instanceof String && StringUtils.isNumeric((String) value)) {
            return Integer.parseInt((String) value);
        }
        return 0;
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sent straight away with an empty third argument, the video type, the finished state and
        // the task or sign-in day.
        mPresenter.advCollection(token, uid, "", AD_TYPE_VIDEO, COLLECT_FINISHED, taskId, signDay, signMonth);
    }

    @Override
    public void showAdvCollection(AdvCollectionBean bean) {
        // The server's message is shown whatever its status, and the screen closes in every case.
        Tips.show(bean.getMsg());
        finish();
    }

    @Override
    public void showAdvCollectionError(Throwable e) {
        Log.d(TAG, "showAdvCollectionError: " + e);
        // The screen closes on failure too, so a retry means opening it again.
        Tips.show("请求失败，请稍后再试~");
        finish();
    }
}

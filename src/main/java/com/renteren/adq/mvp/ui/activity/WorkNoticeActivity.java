/*
 * Edits a book's notice. The text from the "bookNotice" extra fills one EditText, and save sends
 * the trimmed text with the stored uid, token and novelId to the presenter. The reply arrives at
 * showChangeNotice or showChangeNoticeError. A successful reply posts a BookNoticeEvent carrying
 * the server's notice and both review statuses, then closes the screen.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.WorkNoticeActivityContract;
import com.renteren.adq.mvp.model.bean.WorkChangeBean;
import com.renteren.adq.mvp.model.event.BookNoticeEvent;
import com.renteren.adq.mvp.presenter.WorkNoticeActivityPresenter;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：修改公告
 */

public class WorkNoticeActivity extends BaseMVPActivity<WorkNoticeActivityContract.Presenter>
                                implements WorkNoticeActivityContract.View {

    private static final String TAG = "修改公告";
    private int uid;
    private String token;
    private int novelId;
    /**
     * Holds the incoming notice, then the trimmed text at save time, then the notice returned by
     * the server.
     */
    private String content;

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.notice_edit)
    EditText noticeEdt;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_worknotice;
    }

    @Override
    protected WorkNoticeActivityContract.Presenter bindPresenter() {
        return new WorkNoticeActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        content = getIntent().getStringExtra("bookNotice");
        // Uses the same SPUtils keys and defaults as the introduction screen: "uid" with 0 and
        // "newToken" with "".
        uid = (int) SPUtils.get(this,"uid",0);
        token = (String) SPUtils.get(this,"newToken","");
        novelId = getIntent().getIntExtra("novelId",0);
        noticeEdt.setText(content);
    }

    @Override
    protected void initData() {
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content = noticeEdt.getText().toString().trim();
                // No content check is made here, so an empty notice is sent as well.
                mPresenter.changeNotice(token,uid,novelId,content);
            }
        });
    }


    @Override
    public void showChangeNotice(WorkChangeBean workChangeBean) {
        // The message is shown for every reply; only status 1 posts the event and finishes, so
        // other statuses leave the edit open. Unlike the introduction screen, the event goes out
        // on every success that carries data, with no come check.
        Tips.show(workChangeBean.getMsg());
        if (workChangeBean.getStatus() == 1){
            if (workChangeBean.getData()!=null){
                content = workChangeBean.getData().getNotice();
                EventBus.getDefault().post(new BookNoticeEvent(content,workChangeBean.getData().getReviewIntro_status(),workChangeBean.getData().getReviewNotice_status()));
            }
            finish();
        }
    }

    @Override
    public void showChangeNoticeError(Throwable throwable) {
        // Failures are only logged and the screen stays open.
        Log.d(TAG, "showChangeNoticeError: "+throwable);
    }
}

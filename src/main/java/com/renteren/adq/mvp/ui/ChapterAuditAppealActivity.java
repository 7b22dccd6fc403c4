/*
 * Shows a form for appealing a chapter's audit result and submits it. initView reads uid and token
 * from SPUtils, and chapterId, chapterName and reason from the intent. It shows the chapter name
 * and shows the reason block only when a reason came in. initData wires the back and save buttons.
 * Pressing save sends the typed appeal through the presenter, which answers through
 * showChapterAuditAppeal or showChapterAuditAppealError. A reply with status 1 posts a
 * ChapterAppealEvent on the default EventBus and closes the screen.
 */
package com.renteren.adq.mvp.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.ChapterAuditAppealActivityContract;
import com.renteren.adq.mvp.model.bean.ChapterAuditAppealBean;
import com.renteren.adq.mvp.model.event.ChapterAppealEvent;
import com.renteren.adq.mvp.presenter.ChapterAuditAppealActivityPresenter;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 申诉复审
 */
public class ChapterAuditAppealActivity extends BaseMVPActivity<ChapterAuditAppealActivityContract.Presenter> implements ChapterAuditAppealActivityContract.View {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.chapter_name_tv)
    TextView chapterNameTv;
    @BindView(R.id.reason_edit)
    EditText reasonEdit;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.zjm_tv)
    TextView zjTv;
    @BindView(R.id.ssly_tv)
    TextView sslyTv;
    @BindView(R.id.thly_tv)
    TextView thlyTv;
    @BindView(R.id.th_reason_tv)
    TextView thReasonTv;
    @BindView(R.id.thly_ll)
    LinearLayout thLl;

    private String TAG = "申诉复审";
    private int uid = 0;
    private int chapterId = 0;
    private String token = "";
    private String reason = "";

    private String chapterName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chapter_audit_appeal;
    }

    @Override
    protected ChapterAuditAppealActivityContract.Presenter bindPresenter() {
        return new ChapterAuditAppealActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
        // The casts expect uid to be stored as an int and newToken as a String; absent keys give 0
        // and an empty token.
        uid = (int) SPUtils.get(ChapterAuditAppealActivity.this, "uid", 0);
        token = (String) SPUtils.get(ChapterAuditAppealActivity.this, "newToken", "");
        // Without a chapterId extra this stays 0, and "0" is then what the appeal sends.
        chapterId = getIntent().getIntExtra("chapterId", 0);
        chapterName = getIntent().getStringExtra("chapterName");
        reason = getIntent().getStringExtra("reason");

        // setFakeBoldText bolds these labels through their Paint rather than by changing the
        // typeface.
        titleTv.getPaint().setFakeBoldText(true);
        zjTv.getPaint().setFakeBoldText(true);
        sslyTv.getPaint().setFakeBoldText(true);
        thlyTv.getPaint().setFakeBoldText(true);

        // An empty reason hides the whole thLl block, although the text is still set below;
        // otherwise the block shows the reason.
        if (StringUtils.isEmpty(reason)) {
            thLl.setVisibility(View.GONE);
        } else {
            thLl.setVisibility(View.VISIBLE);
        }
        thReasonTv.setText(reason);
        chapterNameTv.setText(chapterName);

    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChapterAuditAppealActivity.this.finish();
            }
        });

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交申诉复审操作
                String appealReason = reasonEdit.getText().toString();
                // Empty input gets a toast and sends nothing, so the button can be pressed again
                // after typing.
                if (StringUtils.isEmpty(appealReason)) {
                    Toast.makeText(ChapterAuditAppealActivity.this, "请输入申诉理由", Toast.LENGTH_SHORT).show();
                } else {
                    // chapterId + "" turns the int into the String the presenter takes, for
                    // example 1057 into "1057".
                    mPresenter.doChapterAuditAppeal(token, uid, chapterId + "", appealReason);
                }
            }
        });
    }

    @Override
    public void showChapterAuditAppeal(ChapterAuditAppealBean bean) {
        Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        // The server message is toasted for every reply, but only status 1 counts as success. Any
        // other status leaves the screen open with the typed reason for another try.
        if (bean.getStatus() == 1) {
            //申诉成功,跳转然后刷新列表
            ChapterAppealEvent appealEvent = new ChapterAppealEvent();
            // No values are set on the event, so receivers learn only that an appeal succeeded.
            EventBus.getDefault().post(appealEvent);

            finish();
        }

    }

    @Override
    public void showChapterAuditAppealError(Throwable e) {
        // Errors are only logged under TAG; the user gets no message and can press save again.
        Log.d(TAG, "showChapterAuditAppealError: " + e);
    }
}

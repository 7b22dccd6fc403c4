/*
 * Lets the user set three opt-in flags (by, qd, ys) for the book named by the "bookId" intent
 * extra and submit them, together with fullflag, through the presenter. initView reads uid and
 * token from SPUtils, creates every dialog and asks the presenter for the agreement texts, which
 * come back through showWenAn or showWenAnError. initData attaches the click listeners, and these
 * use dialogs created in initView, so initView must run first. Opting out of a section takes two
 * dialogs: the notice dialog's cancel opens a confirm dialog, and only that confirm dialog's
 * cancel clears the flag. The save button sends the flags as they stand, and showNovelApplyEnd
 * closes the screen on success.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.EndApplyTgNoticeSureDialog;
import com.renteren.adq.customview.dialog.EndApplyTgNoticeDialog;
import com.renteren.adq.customview.dialog.JsfsNoticeDialog;
import com.renteren.adq.mvp.contract.NewEndApplyTgActivityContract;
import com.renteren.adq.mvp.model.bean.NewEndApplyTgWaBean;
import com.renteren.adq.mvp.model.bean.authorworks.WorkApplyEnd;
import com.renteren.adq.mvp.presenter.NewEndApplyTgActivityPresenter;
import com.renteren.adq.utils.SPUtils;

/**
 * Acts as the view side of NewEndApplyTgActivityContract. The presenter comes from bindPresenter
 * and is reached through mPresenter, and it reports results through the four show methods below.
 */
public class NewEndApplyTgActivity extends BaseMVPActivity<NewEndApplyTgActivityContract.Presenter> implements NewEndApplyTgActivityContract.View {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sqjrby)
    TextView sqjrbyTv;
    @BindView(R.id.sqqdtg)
    TextView sqqdtgTv;
    @BindView(R.id.sqysgb)
    TextView sqysgbTv;
    @BindView(R.id.by_cksm_tv)
    TextView byCksmTv;
    @BindView(R.id.by_cksm_rl)
    RelativeLayout byCksmRl;
    @BindView(R.id.by_check_img)
    ImageView byCheckImg;
    @BindView(R.id.by_checked_img)
    ImageView byCheckedImg;
    @BindView(R.id.by_introduce_tv)
    TextView byIntroduceTv;
    @BindView(R.id.by_xx_img)
    ImageView byxxImg;
    @BindView(R.id.by_xs_img)
    ImageView byxsImg;
    @BindView(R.id.qd_introduce_tv)
    TextView qdIntroduceTv;
    @BindView(R.id.qd_cksm_tv)
    TextView qdCksmTv;
    @BindView(R.id.qd_cksm_rl)
    RelativeLayout qdCksmRl;
    @BindView(R.id.qd_check_img)
    ImageView qdCheckImg;
    @BindView(R.id.qd_checked_img)
    ImageView qdCheckedImg;
    @BindView(R.id.qd_xx_img)
    ImageView qdxxImg;
    @BindView(R.id.qd_xs_img)
    ImageView qdxsImg;
    @BindView(R.id.ys_introduce_tv)
    TextView ysIntroduceTv;
    @BindView(R.id.ys_cksm_tv)
    TextView ysCksmTv;
    @BindView(R.id.ys_cksm_rl)
    RelativeLayout ysCksmRl;
    @BindView(R.id.ys_check_img)
    ImageView ysCheckImg;
    @BindView(R.id.ys_checked_img)
    ImageView ysCheckedImg;
    @BindView(R.id.ys_xx_img)
    ImageView ysxxImg;
    @BindView(R.id.ys_xs_img)
    ImageView ysxsImg;
    @BindView(R.id.save_rl)
    RelativeLayout saveRl;
    @BindView(R.id.byjsfs_tv)
    TextView byjsfsTv;
    /**
     * Explains one option and only has a cancel listener, which just dismisses it.
     */
    private JsfsNoticeDialog mJsfsNoticeDialog;
    private String TAG = "完结申请推广";
    /**
     * Read once in initView and passed unchanged to both presenter calls.
     */
    private int uid, bookId;
    private String token;
    /**
     * 1 means opted in and 0 means opted out. Every section starts at 1, and only a confirm
     * dialog's cancel listener sets one to 0. fullflag is never reassigned in this class, so it is
     * always sent as 1.
     */
    private int fullflag = 1, byflag = 1, qdflag = 1, ysflag = 1;
    /**
     * The three IntroduceShow values track whether each section's introduction is expanded. They
     * start false and are flipped only by that section's toggle listener.
     */
    private boolean byChecked = true, qdChecked = true, ysChecked = true, byIntroduceShow = false, qdIntroduceShow = false, ysIntroduceShow = false;
    /**
     * Each section gets its own notice/confirm pair so that its listeners change only that
     * section's flag and images.
     */
    private EndApplyTgNoticeDialog mByEndApplyTgNoticeDialog, mQdEndApplyTgNoticeDialog, mYsEndApplyTgNoticeDialog;
    private EndApplyTgNoticeSureDialog mByEndApplyTgNoticeSureDialog, mQdEndApplyTgNoticeSureDialog, mYsEndApplyTgNoticeSureDialog;
    //包月、渠道、有声的申请文案
    private String byYesWenAn,byNoWenAn,qdYesWenAn,qdNoWenAn,ysYesWenAn,ysNoWenAn;

    @Override
    protected void initView(Bundle mSavedInstanceState) {
        // Sets up a white status bar with dark icons that fits the system windows, and pans the
        // window when the soft keyboard opens.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        mJsfsNoticeDialog=new JsfsNoticeDialog(this);
        setBold();
        // The defaults apply when nothing is stored: uid becomes 0, token becomes "" and bookId
        // becomes 0 if the extra is missing. These values are still sent to the presenter.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        bookId = getIntent().getIntExtra("bookId", 0);
        mByEndApplyTgNoticeDialog = new EndApplyTgNoticeDialog(this);
        mQdEndApplyTgNoticeDialog = new EndApplyTgNoticeDialog(this);
        mYsEndApplyTgNoticeDialog = new EndApplyTgNoticeDialog(this);
        mByEndApplyTgNoticeSureDialog = new EndApplyTgNoticeSureDialog(this);
        mQdEndApplyTgNoticeSureDialog = new EndApplyTgNoticeSureDialog(this);
        mYsEndApplyTgNoticeSureDialog = new EndApplyTgNoticeSureDialog(this);
        // Until showWenAn succeeds, the six text fields stay null. A tap on a checked image before
        // then passes null content to the notice dialog.
        mPresenter.getWenAn(token, uid, bookId);
    }

    /**
     * Applies fake bold through the TextView paint, so no bold font resource is needed.
     */
    private void setBold() {
        titleTv.getPaint().setFakeBoldText(true);
        sqjrbyTv.getPaint().setFakeBoldText(true);
        sqqdtgTv.getPaint().setFakeBoldText(true);
        sqysgbTv.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Toggles the by introduction. From the collapsed start, the first tap shows the text,
        // changes the label, hides byxxImg and shows byxsImg. The second tap reverses every step.
        // The qd and ys toggles below work the same way with their own views and booleans.
        byCksmRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (byIntroduceShow) {
                    byIntroduceTv.setVisibility(View.GONE);
                    byCksmTv.setText("查看说明");
                    byxsImg.setVisibility(View.GONE);
                    byxxImg.setVisibility(View.VISIBLE);
                    byIntroduceShow = false;
                } else {
                    byIntroduceTv.setVisibility(View.VISIBLE);
                    byCksmTv.setText("收起说明");
                    byxsImg.setVisibility(View.VISIBLE);
                    byxxImg.setVisibility(View.GONE);
                    byIntroduceShow = true;
                }
            }
        });
        qdCksmRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qdIntroduceShow) {
                    qdIntroduceTv.setVisibility(View.GONE);
                    qdCksmTv.setText("查看说明");
                    qdxsImg.setVisibility(View.GONE);
                    qdxxImg.setVisibility(View.VISIBLE);
                    qdIntroduceShow = false;
                } else {
                    qdIntroduceTv.setVisibility(View.VISIBLE);
                    qdCksmTv.setText("收起说明");
                    qdxsImg.setVisibility(View.VISIBLE);
                    qdxxImg.setVisibility(View.GONE);
                    qdIntroduceShow = true;
                }
            }
        });
        ysCksmRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ysIntroduceShow) {
                    ysIntroduceTv.setVisibility(View.GONE);
                    ysCksmTv.setText("查看说明");
                    ysxsImg.setVisibility(View.GONE);
                    ysxxImg.setVisibility(View.VISIBLE);
                    ysIntroduceShow = false;
                } else {
                    ysIntroduceTv.setVisibility(View.VISIBLE);
                    ysCksmTv.setText("收起说明");
                    ysxsImg.setVisibility(View.VISIBLE);
                    ysxxImg.setVisibility(View.GONE);
                    ysIntroduceShow = true;
                }
            }
        });
        // byCheckImg is shown only while by is opted out. Tapping it opts back in at once, with no
        // dialog, and swaps back to the checked image.
        byCheckImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                byflag = 1;
                byCheckedImg.setVisibility(View.VISIBLE);
                byCheckImg.setVisibility(View.GONE);
            }
        });
        // Tapping the checked image does not change byflag. It only opens the notice dialog with
        // the "no" agreement text, so the user has to go through the dialogs to opt out.
        byCheckedImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //按月文案
                mByEndApplyTgNoticeDialog.setAgreeContent("申请进包月");
                mByEndApplyTgNoticeDialog.setContent(byNoWenAn);
                mByEndApplyTgNoticeDialog.show();
            }
        });
        // Cancel in the notice dialog moves on to the confirm dialog instead of opting out right
        // away.
        mByEndApplyTgNoticeDialog.setCancelListener(new EndApplyTgNoticeDialog.CancelListener() {
            @Override
            public void click() {
                mByEndApplyTgNoticeSureDialog.show();
                mByEndApplyTgNoticeDialog.dismiss();
            }
        });
        // Saving in the notice dialog keeps the user opted in. The images are already in the
        // checked state, so only the dialog needs closing.
        mByEndApplyTgNoticeDialog.setSaveListener(new EndApplyTgNoticeDialog.SaveListener() {
            @Override
            public void click() {
                byflag = 1;
                mByEndApplyTgNoticeDialog.dismiss();
            }
        });
        // This is the only place byflag becomes 0. The image swap here must stay in step with the
        // flag, because the check images are the only visible sign of it.
        mByEndApplyTgNoticeSureDialog.setCancelListener(new EndApplyTgNoticeSureDialog.CancelListener() {
            @Override
            public void click() {
                byflag = 0;
                byCheckedImg.setVisibility(View.GONE);
                byCheckImg.setVisibility(View.VISIBLE);
                mByEndApplyTgNoticeSureDialog.dismiss();
            }
        });


        // The qd section mirrors by: a direct opt-in on the unchecked image, and a two-dialog
        // opt-out from the checked image.
        qdCheckImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qdflag = 1;
                qdCheckedImg.setVisibility(View.VISIBLE);
                qdCheckImg.setVisibility(View.GONE);
            }
        });
        qdCheckedImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //频道文案
                mQdEndApplyTgNoticeDialog.setAgreeContent("申请推广");
                mQdEndApplyTgNoticeDialog.setContent(qdNoWenAn);
                mQdEndApplyTgNoticeDialog.show();
            }
        });
        mQdEndApplyTgNoticeDialog.setCancelListener(new EndApplyTgNoticeDialog.CancelListener() {
            @Override
            public void click() {
                mQdEndApplyTgNoticeSureDialog.show();
                mQdEndApplyTgNoticeDialog.dismiss();
            }
        });
        mQdEndApplyTgNoticeDialog.setSaveListener(new EndApplyTgNoticeDialog.SaveListener() {
            @Override
            public void click() {
                qdflag = 1;
                mQdEndApplyTgNoticeDialog.dismiss();
            }
        });
        // This is the only place qdflag becomes 0.
        mQdEndApplyTgNoticeSureDialog.setCancelListener(new EndApplyTgNoticeSureDialog.CancelListener() {
            @Override
            public void click() {
                qdflag = 0;
                qdCheckedImg.setVisibility(View.GONE);
                qdCheckImg.setVisibility(View.VISIBLE);
                mQdEndApplyTgNoticeSureDialog.dismiss();
            }
        });

        // The ys section mirrors by and qd, using its own flag, images and dialog pair.
        ysCheckImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ysflag = 1;
                ysCheckedImg.setVisibility(View.VISIBLE);
                ysCheckImg.setVisibility(View.GONE);
            }
        });
        ysCheckedImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //有声文案
                mYsEndApplyTgNoticeDialog.setAgreeContent("申请改编");
                mYsEndApplyTgNoticeDialog.setContent(ysNoWenAn);
                mYsEndApplyTgNoticeDialog.show();
            }
        });
        mYsEndApplyTgNoticeDialog.setCancelListener(new EndApplyTgNoticeDialog.CancelListener() {
            @Override
            public void click() {
                mYsEndApplyTgNoticeSureDialog.show();
                mYsEndApplyTgNoticeDialog.dismiss();
            }
        });
        mYsEndApplyTgNoticeDialog.setSaveListener(new EndApplyTgNoticeDialog.SaveListener() {
            @Override
            public void click() {
                ysflag = 1;
                mYsEndApplyTgNoticeDialog.dismiss();
            }
        });
        // This is the only place ysflag becomes 0.
        mYsEndApplyTgNoticeSureDialog.setCancelListener(new EndApplyTgNoticeSureDialog.CancelListener() {
            @Override
            public void click() {
                ysflag = 0;
                ysCheckedImg.setVisibility(View.GONE);
                ysCheckImg.setVisibility(View.VISIBLE);
                mYsEndApplyTgNoticeSureDialog.dismiss();
            }
        });


        // Sends the flags as they are at the moment of the tap, with no check that the texts or
        // bookId were loaded. Tapping twice sends two requests. The argument order is fullflag,
        // qdflag, byflag, ysflag, so qd comes before by.
        saveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.novelApplyEnd(token, uid, bookId, fullflag, qdflag, byflag, ysflag);
            }
        });

        // Opens the explanation dialog on each tap. The same instance is reused.
        byjsfsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mJsfsNoticeDialog.show();
            }
        });

        mJsfsNoticeDialog.setCancelListener(new JsfsNoticeDialog.CancelListener() {
            @Override
            public void click() {
                mJsfsNoticeDialog.dismiss();
            }
        });

    }

    @Override
    protected NewEndApplyTgActivityContract.Presenter bindPresenter() {

        return new NewEndApplyTgActivityPresenter();
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_new_end_apply_tg;
    }

    @Override
    public void showWenAn(NewEndApplyTgWaBean data) {
        // Status 1 means the texts arrived. The "yes" texts fill the introductions, and the "no"
        // texts are kept for the notice dialogs. Any other status only shows the message, and the
        // texts stay null.
        if (data.getStatus() == 1) {
            byYesWenAn=data.getData().getAgreement_month_yes();
            byNoWenAn=data.getData().getAgreement_month_no();
            qdYesWenAn=data.getData().getAgreement_cps_yes();
            qdNoWenAn=data.getData().getAgreement_cps_no();
            ysYesWenAn=data.getData().getAgreement_voice_yes();
            ysNoWenAn=data.getData().getAgreement_voice_no();
            byIntroduceTv.setText(byYesWenAn);
            qdIntroduceTv.setText(qdYesWenAn);
            ysIntroduceTv.setText(ysYesWenAn);
        } else {
            Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWenAnError(Throwable error) {
        // Only logs the error. The introductions stay empty, and the user gets no message.
        Log.d(TAG, "showWenAnError: " + error);
    }


    @Override
    public void showNovelApplyEnd(WorkApplyEnd data) {
        // On status 1 the screen closes and the server message is shown. On any other status the
        // screen stays open with its current choices, so the user can submit again.
        if (data.getStatus() == 1) {
            finish();
            Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showNovelApplyEndError(Throwable error) {
        // Only logs the error. The screen stays open, and the user gets no message.
        Log.d(TAG, "showNovelApplyEndError: " + error);
    }


}

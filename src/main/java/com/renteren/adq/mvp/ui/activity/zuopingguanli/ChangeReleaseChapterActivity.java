/*
 * Edits a chapter that has already been published. Text and review state are loaded through the
 * presenter, or from the local database when offline. The author can change the title, body and
 * author's note, then resubmit, withdraw a pending review or appeal, or leave with the edits kept
 * as a local draft. Every body change runs through the EditText watcher, which writes a normalised
 * copy to the local row and posts a ContentChangeEvent that this activity receives itself to build
 * the undo list cxBeen; undo and redo move entries between cxBeen and htBeen. The first* fields
 * hold the loaded snapshot that both exit paths compare against. Server replies land in the show*
 * callbacks, which update the same fields and local rows.
 */
package com.renteren.adq.mvp.ui.activity.zuopingguanli;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.MyEditText;
import com.renteren.adq.customview.dialog.ProgressDialog;
import com.renteren.adq.customview.dialog.ZzyhsDialog;
import com.renteren.adq.customview.dialog.zuopingguanli.ChsqChapterDialog;
import com.renteren.adq.customview.dialog.zuopingguanli.ShztExplainDialog;
import com.renteren.adq.mvp.contract.zuopingguanli.ChangeReleaseChapterContract;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterEditBean;
import com.renteren.adq.mvp.model.bean.authorworks.sqlbean.SqlReleaseWorkInfoBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.SqlReleaseChapterBean;
import com.renteren.adq.mvp.model.bean.zuopingguanli.ChapterAuditWithdrawBean;
import com.renteren.adq.mvp.model.event.AppStatusEvent;
import com.renteren.adq.mvp.model.event.ChangeReleaseChapterEvent;
import com.renteren.adq.mvp.model.event.ChapterAppealEvent;
import com.renteren.adq.mvp.model.event.ContentChangeEvent;
import com.renteren.adq.mvp.model.event.WorksDelRefreshEvent;
import com.renteren.adq.mvp.presenter.zuopingguanli.ChangeReleaseChapterPresenter;
import com.renteren.adq.mvp.ui.ChapterAuditAppealActivity;
import com.renteren.adq.mvp.ui.activity.PreViewActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.SoftKeyBoardListener;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeReleaseChapterActivity extends BaseMVPActivity<ChangeReleaseChapterContract.Presenter> implements ChangeReleaseChapterContract.View {
    /**
     * Log tag used by every Log.d call in this class.
     */
    private String TAG = "修改已发布章节";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.jm_tv)
    TextView juanTv;
    @BindView(R.id.chapter_name_edit)
    MyEditText chapterNameEdit;
    @BindView(R.id.wh_img)
    ImageView whImg;
    @BindView(R.id.zjzt_tv)
    TextView zjztTv;
    @BindView(R.id.auditappeal_tv)
    TextView auditAppealTv;
    @BindView(R.id.shzt_tv)
    TextView shztTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.chsh_tv)
    TextView chshTv;
    @BindView(R.id.content_edit)
    EditText contentEdit;
    @BindView(R.id.cx_check_ll)
    LinearLayout cxCheckLl;
    @BindView(R.id.cx_ll)
    LinearLayout cxLl;
    @BindView(R.id.ht_check_ll)
    LinearLayout htCheckLl;
    @BindView(R.id.ht_ll)
    LinearLayout htLl;
    @BindView(R.id.yl_check_ll)
    LinearLayout ylLl;
    @BindView(R.id.send_check_ll)
    LinearLayout sendLl;
    @BindView(R.id.zzyhs_tv)
    TextView zzyhsContentTv;
    @BindView(R.id.zzyhs_rl)
    RelativeLayout zzyhsRl;
    @BindView(R.id.zzyhs_content_rl)
    RelativeLayout zzyhsContentRl;
    @BindView(R.id.shz_ll)
    LinearLayout shzLl;
    @BindView(R.id.chsh_ll)
    LinearLayout chshLl;
    /**
     * chapterName, content and zzyhsContent are working copies refreshed from the editors before
     * each use. The first* trio is the loaded snapshot that the exit paths compare against.
     * changeContent is the body captured when the keyboard opens, and reason is the last review
     * note passed to the appeal screen.
     */
    private String chapterName = "", content = "", zzyhsContent = "", firstContent = "", firstChapterName = "", firstZzyhsContent = "", firstJuanId = "", changeContent = "", reason = "";
    /**
     * isContent is true after a body edit and false after a title edit, and gates the
     * keyboard-hide reformat. isFirstIn lets the first matching ContentChangeEvent replace the
     * undo seed. isDialog drops one undo entry. isCh makes an unchanged exit still post the
     * list-refresh event after a review withdrawal.
     */
    private boolean isContent = false, isFirstIn = true, isDialog = false, isCh = false;
    /**
     * isHuanHang is raised by the body's editor action and consumed by the auto-indent in
     * onTextChanged. isChapterAppeal tells the next details reply to restore the editor text
     * captured beforehand.
     */
    private boolean isHuanHang = false, isSsCh = false, isChapterAppeal = false, isShz = false;
    /**
     * Scratch list of non-empty paragraphs, rebuilt on every body change and on every keyboard
     * hide.
     */
    private List<String> contentBeen;
    private int novelId, chapterId;
    private long juanId;
    /**
     * isSave comes from the intent: 0 lets an existing local draft win over the server text, and
     * any other value makes the server reply overwrite the local row. releasePos defaults to -1
     * and is carried in every ChangeReleaseChapterEvent.
     */
    private int uid, isSave, releasePos;
    private String token;
    /**
     * Editor text captured before a details reload and written back into the editors once that
     * reply has been applied.
     */
    private String appealChapterContent = "";
    private String appealChapterName = "";
    /**
     * Review sub-status from the last load; "50" or "51" turns the withdraw action into
     * withdrawing an appeal.
     */
    private String sm_status = "";
    private String juanName;
    /**
     * Undo stack of whole body texts with the top at the end. Entry 0 is the seed and is never
     * popped, so undo needs a size above 1.
     */
    private List<String> cxBeen;
    /**
     * Redo stack, filled by undo and emptied from its end by redo.
     */
    private List<String> htBeen;
    private SoftKeyBoardListener mSoftKeyBoardListener;
    private String[] contentLines;
    private ZzyhsDialog mZzyhsDialog;
    private ProgressDialog mProgressDialog;
    private ShztExplainDialog mShztExplainDialog;
    private String ssContent = "";
    /**
     * Local draft row for chapterId. Most methods re-read it from the repository before use, so it
     * holds whichever read happened last.
     */
    private SqlReleaseWorkInfoBean releaseWorkInfoBean;
    /**
     * Last details reply with status 1. It supplies review fields when a draft row must be created
     * from scratch, and stays null until such a reply arrives.
     */
    private ReleaseChapterDetailsBean releaseChapterInfoBean;
    /**
     * Released-chapter list row, fetched again by chapterId each time it is updated.
     */
    private SqlReleaseChapterBean releaseChapterBean;
    private ChsqChapterDialog mChsqChapterDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_release_chapter;
    }

    @Override
    protected ChangeReleaseChapterContract.Presenter bindPresenter() {
        return new ChangeReleaseChapterPresenter();
    }

    /**
     * Reads the stored uid and token and the intent extras, starts loading through setInfo, then
     * creates the undo/redo lists, keyboard listener and dialogs.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.view_white)//修改状态栏颜色，支持Color、/color
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .keyboardEnable(true)//解决软键盘与底部输入框冲突问题
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)//单独指定软键盘模式
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Matches the unregister in onDestroy. The registration lets this activity receive its own
        // ContentChangeEvent as well as ChapterAppealEvent and AppStatusEvent.
        EventBus.getDefault().register(this);
        mProgressDialog = new ProgressDialog(ChangeReleaseChapterActivity.this);
        // uid and token come from shared preferences, with defaults 0 and "", and go into every
        // presenter call.
        uid = (int) SPUtils.get(ChangeReleaseChapterActivity.this, "uid", 0);
        token = (String) SPUtils.get(ChangeReleaseChapterActivity.this, "newToken", "");
        novelId = getIntent().getIntExtra("novelId", 0);
        chapterId = getIntent().getIntExtra("chapterId", 0);
        isSave = getIntent().getIntExtra("isSave", 0);
        //发布章节列表位置
        releasePos = getIntent().getIntExtra("releasePos", -1);
        juanId = getIntent().getLongExtra("juanId", 0);
        // The folder name is looked up locally by juanId and is shown on both the online and
        // offline paths.
        juanName = HwjnRepository.getInstance().getReleaseJuanName(juanId);
        setInfo();
        cxBeen = new ArrayList<>();
        htBeen = new ArrayList<>();
        contentBeen = new ArrayList<>();
        // The undo list starts with one entry, so a size above 1 means there is a step to undo.
        // Offline it is the local text; online it is "" until the first content event swaps it
        // for the loaded text.
        cxBeen.add(firstContent);
        //监听软键盘
        mSoftKeyBoardListener = new SoftKeyBoardListener(this);
        mZzyhsDialog = new ZzyhsDialog(ChangeReleaseChapterActivity.this);
        mShztExplainDialog = new ShztExplainDialog(ChangeReleaseChapterActivity.this);
    }

    private void setInfo() {
        // With a network, only the request is sent and the progress dialog shown; the editors are
        // filled later in showReleaseChapterDetails. Offline, the local row for chapterId is the
        // only source, and a missing row leaves the editors and snapshot empty.
        if (NetworkUtils.isAvailable()) {
            Log.d(TAG, "setInfo: uid:" + uid + ">>>chapterId:" + chapterId);
            mPresenter.getReleaseChapterDetails(token, uid, chapterId);
            mProgressDialog.show();
        } else {
            releaseWorkInfoBean = new SqlReleaseWorkInfoBean();
            releaseWorkInfoBean = HwjnRepository.getInstance().getReleaseWorkInfoBean(chapterId);
            if (releaseWorkInfoBean != null) {
                // The row supplies the three texts. The labels below map lock 0 to under review, 1
                // to locked, and any other value to normal.
                chapterName = releaseWorkInfoBean.getChaptername();
                content = releaseWorkInfoBean.getChaptercontent();
                zzyhsContent = releaseWorkInfoBean.getNotice();
                //章节状态
                if (releaseWorkInfoBean.getLock() == 0) {
                    //审核
                    zjztTv.setText("审核");
                    zjztTv.setTextColor(Color.parseColor("#FFFFBA00"));
                } else if (releaseWorkInfoBean.getLock() == 1) {
                    //锁章
                    zjztTv.setText("锁章");
                    zjztTv.setTextColor(Color.parseColor("#FFF12C21"));
                } else {
                    //正常
                    zjztTv.setText("正常");
                    zjztTv.setTextColor(Color.parseColor("#FF22C390"));
                }

                //审核状态
                if ("1".equals(releaseWorkInfoBean.getPass_status())) {
                    //不通过
                    shztTv.setText("审核不通过");
                    // The following branches are tried in order, so lock 0 wins over a passed
                    // status. Example: pass_status "2", post_type "2" and lock 0 shows 审核中. Only
                    // "1" is tested earlier, so it always shows as failed.
                    shztTv.setTextColor(Color.parseColor("#FFF12C21"));
                } else if (("0".equals(releaseWorkInfoBean.getPass_status()) && ("2".equals(releaseWorkInfoBean.getPost_type()) || "0".equals(releaseWorkInfoBean.getSm_status()))) || releaseWorkInfoBean.getLock() == 0) {
                    //审核中
                    shztTv.setText("审核中");
                    shztTv.setTextColor(Color.parseColor("#FFFFBA00"));
                } else if ("2".equals(releaseWorkInfoBean.getPass_status()) && "2".equals(releaseWorkInfoBean.getPost_type())) {
                    //审核通过
                    isShz = false;
                    shztTv.setText("审核通过");
                    shztTv.setTextColor(Color.parseColor("#FF22C390"));
                } else if ("20".equals(releaseWorkInfoBean.getPass_status())) {
                    //作者撤回
                    shztTv.setText("作者撤回");
                    shztTv.setTextColor(Color.parseColor("#FFC2C2C2"));
                } else if ("30".equals(releaseWorkInfoBean.getPass_status())) {
                    //编辑修文
                    shztTv.setText("编辑修文");
                    shztTv.setTextColor(Color.parseColor("#FFC2C2C2"));
                } else {
                    //无
                    shztTv.setText("无");
                    shztTv.setTextColor(Color.parseColor("#FFC2C2C2"));
                }

                // Same test as the 审核中 label. While a chapter is under review, the withdraw bar
                // replaces the submit bar, and sm_status is kept for the withdraw dialog and its
                // reply.
                if (("0".equals(releaseWorkInfoBean.getPass_status()) && ("2".equals(releaseWorkInfoBean.getPost_type()) || "0".equals(releaseWorkInfoBean.getSm_status()))) || releaseWorkInfoBean.getLock() == 0) {
                    chshLl.setVisibility(View.VISIBLE);
                    sendLl.setVisibility(View.GONE);
                    sm_status = releaseWorkInfoBean.getSm_status();
                    // Sub-status "50" or "51" labels the action as withdrawing an appeal rather
                    // than a review.
                    if ("50".equals(releaseWorkInfoBean.getSm_status()) || "51".equals(releaseWorkInfoBean.getSm_status())) {
                        chshTv.setText("撤回申诉");
                    } else {
                        chshTv.setText("撤回审核");
                    }
                } else {
                    chshLl.setVisibility(View.GONE);
                    sendLl.setVisibility(View.VISIBLE);
                }
                // The snapshot is taken before the setText calls below; initView seeds the undo
                // list with it, as the content watcher is not registered yet.
                firstChapterName = chapterName;
                firstContent = content;
                firstZzyhsContent = zzyhsContent;
                //section文件夹名称
                juanTv.setText(juanName);
                //section章节名称
                chapterNameEdit.setText(chapterName);
                //section章节内容
                contentEdit.setText(content);
                content = content.replaceAll("\\s*", "");
                numTv.setText(content.length() + "字");
                //作者寄语
                if (!StringUtils.isEmpty(zzyhsContent)) {
                    zzyhsContentRl.setVisibility(View.VISIBLE);
                    zzyhsRl.setVisibility(View.GONE);
                    zzyhsContentTv.setText(zzyhsContent);
                }
            } else {
                // An offline chapter with no local row keeps empty editors, and the undo seed
                // stays "".
                Log.d(TAG, "setInfo: 空白数据啊");
            }
        }
    }

    /**
     * Wires every listener. The body watcher attached here also fires for the later setText calls
     * in showReleaseChapterDetails, undo, redo, the keyboard-hide reformat and appStatusEvent.
     */
    @Override
    protected void initData() {
        //返回
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editor text is read fresh here because the fields can lag: the title watcher
                // never updates chapterName, and after a load content holds the stripped counting
                // text.
                chapterName = chapterNameEdit.getText().toString().trim();
                content = contentEdit.getText().toString().trim();
                zzyhsContent = zzyhsContentTv.getText().toString();
                // uid is re-read from preferences so the saved list row carries the latest stored
                // value.
                uid = (int) SPUtils.get(ChangeReleaseChapterActivity.this, "uid", 0);

                // Values that StringUtils.isEmpty reports as empty become "" before the equals
                // tests below.
                if (StringUtils.isEmpty(firstChapterName)) {
                    firstChapterName = "";
                }
                if (StringUtils.isEmpty(chapterName)) {
                    chapterName = "";
                }
                if (StringUtils.isEmpty(firstContent)) {
                    firstContent = "";
                }
                if (StringUtils.isEmpty(content)) {
                    content = "";
                }
                if (StringUtils.isEmpty(firstZzyhsContent)) {
                    firstZzyhsContent = "";
                }
                if (StringUtils.isEmpty(zzyhsContent)) {
                    zzyhsContent = "";
                }
                // Everything below runs only when FastClickUtils.isFastClick() returns true;
                // otherwise the tap is ignored and the screen stays open.
                if (FastClickUtils.isFastClick()) {
                    // Unchanged title, body and note means no draft is written. After a successful
                    // review withdrawal, isCh still posts the refresh event so the list row at
                    // releasePos redraws.
                    if (firstChapterName.equals(chapterName) && firstContent.equals(content) && firstZzyhsContent.equals(zzyhsContent)) {
                        if (isCh) {
                            EventBus.getDefault().post(new ChangeReleaseChapterEvent(releasePos));
                            ChangeReleaseChapterActivity.this.finish();
                        } else {
                            releaseWorkInfoBean = HwjnRepository.getInstance().getReleaseWorkInfoBean(chapterId);
                            Log.d(TAG, "onClick: content:" + releaseWorkInfoBean.getChaptercontent());

                            ChangeReleaseChapterActivity.this.finish();
                        }
                    } else {
                        // Something changed: the keyboard is hidden first, and an empty title
                        // blocks leaving with a toast. Otherwise the edits are stored as a local
                        // draft with isSave 0 before finishing.
                        hideInput();
                        if (StringUtils.isEmpty(chapterName)) {
                            Toast.makeText(ChangeReleaseChapterActivity.this, "请填写章节名称", Toast.LENGTH_SHORT).show();
                        } else {
                            // Updates the existing draft row, or creates one that copies review
                            // fields from the last details reply when there is one. size is the
                            // body length without ASCII whitespace.
                            releaseWorkInfoBean = HwjnRepository.getInstance().getReleaseWorkInfoBean(chapterId);
                            if (releaseWorkInfoBean != null) {
                                releaseWorkInfoBean.setChaptername(chapterName);
                                releaseWorkInfoBean.setChaptercontent(content);
                                releaseWorkInfoBean.setNotice(zzyhsContent);
                                releaseWorkInfoBean.setIsSave(0);
                                releaseWorkInfoBean.setSize(content.replaceAll("\\s*", "").length());
                                HwjnRepository.getInstance().saveReleaseWorksInfo(releaseWorkInfoBean);
                            } else {
                                releaseWorkInfoBean = new SqlReleaseWorkInfoBean();
                                releaseWorkInfoBean.setChapterId((long) chapterId);
                                releaseWorkInfoBean.setChaptername(chapterName);
                                releaseWorkInfoBean.setChaptercontent(content);
                                releaseWorkInfoBean.setNotice(zzyhsContent);
                                releaseWorkInfoBean.setArticleid(novelId);
                                releaseWorkInfoBean.setSize(content.replaceAll("\\s*", "").length());
                                if (releaseChapterInfoBean != null) {
                                    releaseWorkInfoBean.setPass_status(releaseChapterInfoBean.getData().getPass_status());
                                    releaseWorkInfoBean.setPass_note(releaseChapterInfoBean.getData().getPass_note());
                                    releaseWorkInfoBean.setLastupdatetime(releaseChapterInfoBean.getData().getLastupdatetime());
                                    releaseWorkInfoBean.setPost_type(releaseChapterInfoBean.getData().getPost_type());
                                    releaseWorkInfoBean.setSm_status(releaseChapterInfoBean.getData().getSm_status());
                                    releaseWorkInfoBean.setLock(releaseChapterInfoBean.getData().getLock());
                                    releaseWorkInfoBean.setChack_status(releaseChapterInfoBean.getData().getCheck_status());
                                }
                                releaseWorkInfoBean.setIsSave(0);
                                HwjnRepository.getInstance().saveReleaseWorksInfo(releaseWorkInfoBean);
                            }
                            // The list row is marked unsaved as well, and the event lets the list
                            // redraw position releasePos. The code expects a list row to exist for
                            // chapterId.
                            releaseChapterBean = HwjnRepository.getInstance().getReleaseChapterBean(chapterId);
                            releaseChapterBean.setIsSave(0);
                            releaseChapterBean.setChaptername(chapterName);
                            releaseChapterBean.setUid(uid);
                            HwjnRepository.getInstance().saveReleaseChapter(releaseChapterBean);
                            EventBus.getDefault().post(new ChangeReleaseChapterEvent(releasePos));
                            ChangeReleaseChapterActivity.this.finish();
                        }
                    }
                }
            }
        });
        //问号
        whImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShztExplainDialog.show();
            }
        });
        mShztExplainDialog.setCancelListener(new ShztExplainDialog.CancelListener() {
            @Override
            public void click() {
                mShztExplainDialog.dismiss();
            }
        });
        //section章节名称
        chapterNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A title edit clears isContent, so the next keyboard hide skips the body reformat
                // until the body is edited again.
                isContent = false;
            }
        });
        chapterNameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Enter key events are consumed, so the title stays on one line; IME actions that
                // arrive without a key event fall through with false.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        //section章节内容
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Auto-indent: when the flag from the editor action is set and the text ends with
                // the line separator, a CRLF plus two full-width spaces is appended and the cursor
                // moves to the end. The nested watcher call caused by setText sees text ending in
                // the indent rather than a separator, so it does not append again.
                String contentCh = s.toString();
                //自动缩进
                if (isHuanHang) {
                    if (contentCh.endsWith(System.lineSeparator())) {
                        contentEdit.setText(contentCh + "\r\n　　");
                        contentEdit.setSelection(contentEdit.getText().length());
                        isHuanHang = false;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Marks the body as the last field edited, which enables the keyboard-hide
                // reformat.
                isContent = true;
                // The count ignores ASCII whitespace only; for example "ab c\n" shows 3字.
                content = s.toString().replaceAll("\\s*", "");
                numTv.setText(content.length() + "字");
                contentBeen = new ArrayList<>();
                // Normalisation step 1: the trimmed text is split on line breaks, each line is
                // trimmed and loses its full-width double spaces, and empty lines are dropped.
                String contents = contentEdit.getText().toString().trim();
                Log.d(TAG, "afterTextChanged: content:" + contents);
                contentLines = new String[10000];
                contentLines = contents.split("\n|\r\n");
                for (int i = 0; i < contentLines.length; i++) {
                    String line = contentLines[i].trim().replaceAll("\r\n|\n", "").trim().replaceAll("　　", "");
                    if (!"".equals(line)) {
                        contentBeen.add(line);
                    }
                }
                Log.d(TAG, "afterTextChanged: contentBeen:" + contentBeen.toString());
                // Step 2: paragraphs are rejoined with a two-full-width-space indent and a blank
                // line between them, with no trailing break after the last. The regex removes
                // whitespace on both sides of any non-alphanumeric character, so "你 好 , ok go"
                // becomes "你好,ok go"; a space between two Latin words survives.
                String newContent = "";
                for (int j = 0; j < contentBeen.size(); j++) {
                    if ("".equals(newContent)) {
                        if (contentBeen.size() == 1) {
                            newContent = "　　" + contentBeen.get(j).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1");
                        } else {
                            newContent = "　　" + contentBeen.get(j).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1") + "\n\n";
                        }
                    } else {
                        if (j == contentBeen.size() - 1) {
                            newContent = newContent + "　　" + contentBeen.get(j).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1");
                        } else {
                            newContent = newContent + "　　" + contentBeen.get(j).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1") + "\n\n";
                        }
                    }
                }
                Log.d(TAG, "afterTextChanged: contentBeen:" + newContent);

                //存储到本地数据库
                releaseWorkInfoBean = HwjnRepository.getInstance().getReleaseWorkInfoBean(chapterId);
                if (releaseWorkInfoBean != null) {
                    releaseWorkInfoBean.setChaptername(chapterName);
                    releaseWorkInfoBean.setChaptercontent(newContent);
                    releaseWorkInfoBean.setNotice(zzyhsContent);
                    releaseWorkInfoBean.setIsSave(0);
                    releaseWorkInfoBean.setSize(newContent.replaceAll("\\s*", "").length());
                    HwjnRepository.getInstance().saveReleaseWorksInfo(releaseWorkInfoBean);
                } else {
                    releaseWorkInfoBean = new SqlReleaseWorkInfoBean();
                    releaseWorkInfoBean.setChapterId((long) chapterId);
                    releaseWorkInfoBean.setChaptername(chapterName);
                    releaseWorkInfoBean.setChaptercontent(newContent);
                    releaseWorkInfoBean.setNotice(zzyhsContent);
                    releaseWorkInfoBean.setArticleid(novelId);
                    releaseWorkInfoBean.setSize(newContent.replaceAll("\\s*", "").length());
                    // A row created here takes its review fields from the last details reply,
                    // except pass status, which is set to "".
                    if (releaseChapterInfoBean != null) {
                        releaseWorkInfoBean.setPass_status("");
                        releaseWorkInfoBean.setPass_note(releaseChapterInfoBean.getData().getPass_note());
                        releaseWorkInfoBean.setLastupdatetime(releaseChapterInfoBean.getData().getLastupdatetime());
                        releaseWorkInfoBean.setPost_type(releaseChapterInfoBean.getData().getPost_type());
                        releaseWorkInfoBean.setSm_status(releaseChapterInfoBean.getData().getSm_status());
                        releaseWorkInfoBean.setLock(releaseChapterInfoBean.getData().getLock());
                        releaseWorkInfoBean.setChack_status(releaseChapterInfoBean.getData().getCheck_status());
                    }
                    releaseWorkInfoBean.setIsSave(0);
                    HwjnRepository.getInstance().saveReleaseWorksInfo(releaseWorkInfoBean);
                }
                releaseWorkInfoBean = HwjnRepository.getInstance().getReleaseWorkInfoBean(chapterId);
                Log.d(TAG, "afterTextChanged: content:" + releaseWorkInfoBean.getChaptercontent());
                // Post and subscriber both run on the main thread, so EventBus calls
                // editContentChangeEvent directly. The undo list is therefore already updated when
                // this method returns.
                if ("".equals(s.toString())) {
                    //内容为空时不记录改动
                    Log.d(TAG, "afterTextChanged: 1改变了");
                } else {
                    Log.d(TAG, "afterTextChanged: 2改变了");
                    EventBus.getDefault().post(new ContentChangeEvent(s.toString()));
                }
            }
        });
        //回车换行时标记需要自动缩进
        contentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done, Send, or an Enter key-down arm the auto-indent. Returning false leaves the
                // event to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    isHuanHang = true;
                }
                return false;
            }
        });
        //查看章节预览
        ylLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview gets the trimmed body and title; an empty body only shows a toast.
                content = contentEdit.getText().toString().trim();
                chapterName = chapterNameEdit.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    Toast.makeText(ChangeReleaseChapterActivity.this, "没有内容可以预览", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(ChangeReleaseChapterActivity.this, PreViewActivity.class)
                            .putExtra("novelContent", content)
                            .putExtra("novelChapter", chapterName));
                }
            }
        });
        //撤销
        cxCheckLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undo moves the top entry onto the redo stack and shows the new top. The watcher
                // event that setText fires equals the new top, so nothing is re-added. Example:
                // cxBeen [A, AB] becomes [A], with htBeen [AB].
                if (cxBeen.size() > 1) {
                    String legacyContent = cxBeen.get(cxBeen.size() - 1);
                    htBeen.add(legacyContent);
                    cxBeen.remove(cxBeen.size() - 1);
                    String nowContent = cxBeen.get(cxBeen.size() - 1);
                    contentEdit.setText(nowContent);
                    contentEdit.clearFocus();

                    // The *CheckLl views and their plain twins alternate: the check variant is
                    // visible while the action is available. Here undo is turned off once only the
                    // seed remains, and redo is turned on.
                    if (cxBeen.size() <= 1) {
                        cxCheckLl.setVisibility(View.GONE);
                        cxLl.setVisibility(View.VISIBLE);
                    }
                    if (htBeen.size() > 0) {
                        htCheckLl.setVisibility(View.VISIBLE);
                        htLl.setVisibility(View.GONE);
                    }

                }

            }
        });
        //恢复
        htCheckLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redo shows the newest undone text and pops it. The watcher's event then pushes
                // that text back onto cxBeen unless it equals firstContent. Continuing the
                // example, htBeen [AB] and cxBeen [A] return to [] and [A, AB].
                if (htBeen.size() > 0) {
                    String text = htBeen.get(htBeen.size() - 1);
                    contentEdit.setText(text);
                    contentEdit.setSelection(contentEdit.getText().length());
                    htBeen.remove(htBeen.size() - 1);
                    if (htBeen.size() == 0) {
                        htLl.setVisibility(View.VISIBLE);
                        htCheckLl.setVisibility(View.GONE);
                    }
                }
            }
        });
        //监听软件盘
        mSoftKeyBoardListener.setListener(ChangeReleaseChapterActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The snapshot is taken when the keyboard opens, and only while the body was the
                // last field edited.
                if (isContent) {
                    changeContent = contentEdit.getText().toString();
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (isContent) {
                    if (!changeContent.equals(contentEdit.getText().toString())) {
                        contentBeen = new ArrayList<>();
                        String contents = contentEdit.getText().toString().trim();
                        Log.d(TAG, "keyBoardHide: content:" + contents);
                        contentLines = new String[10000];
                        contentLines = contents.split("\n|\r\n");
                        for (int i = 0; i < contentLines.length; i++) {
                            String line = contentLines[i].trim().replaceAll("\r\n|\n", "").trim().replaceAll("　　", "");
                            if (!"".equals(line)) {
                                contentBeen.add(line);
                            }
                        }
                        String newContent = "";
                        for (int j = 0; j < contentBeen.size(); j++) {
                            if ("".equals(newContent)) {
                                newContent = "　　" + contentBeen.get(j).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1") + "\n\n";
                            } else {
                                if (j == contentBeen.size() - 1) {
                                    newContent = newContent + "　　" + contentBeen.get(j).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1");
                                } else {
                                    newContent = newContent + "　　" + contentBeen.get(j).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1") + "\n\n";
                                }
                            }
                            Log.d(TAG, "keyBoardHide: newContent" + newContent);
                        }
                        contentEdit.setText(newContent);
                        contentEdit.setSelection(contentEdit.getText().length());
                    }
                }
            }
        });
        //作者寄语
        zzyhsRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-note row opens the dialog with no preset text, while the filled row
                // and the note text open it with the current note.
                mZzyhsDialog.show();
            }
        });
        zzyhsContentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zzyhsContent = zzyhsContentTv.getText().toString();
                mZzyhsDialog.setContent(zzyhsContent);
                mZzyhsDialog.show();
            }
        });
        zzyhsContentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zzyhsContent = zzyhsContentTv.getText().toString();
                mZzyhsDialog.setContent(zzyhsContent);
                mZzyhsDialog.show();
            }
        });
        // The note text scrolls within its view. The touch listener stops the parent from
        // intercepting between down and up so the scroll is not taken over, and returns false so
        // taps still reach the click listener.
        zzyhsContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        zzyhsContentTv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if ((event.getAction() == MotionEvent.ACTION_DOWN)) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                } //Touch down方法

                if ((event.getAction() == MotionEvent.ACTION_MOVE)) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if ((event.getAction() == MotionEvent.ACTION_UP)) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        //作者编辑寄语
        mZzyhsDialog.setSaveListener(new ZzyhsDialog.SaveListener() {
            @Override
            public void click(String content) {
                // An empty note clears the text and shows the empty-note row; any other text is
                // shown in the filled row. The exit and submit paths read the note back from
                // zzyhsContentTv.
                if (StringUtils.isEmpty(content)) {
                    zzyhsContent = "";
                    mZzyhsDialog.dismiss();
                    zzyhsContentTv.setText(zzyhsContent);
                    zzyhsRl.setVisibility(View.VISIBLE);
                    zzyhsContentRl.setVisibility(View.GONE);
                } else {
                    zzyhsContent = content;
                    mZzyhsDialog.dismiss();
                    zzyhsContentTv.setText(content);
                    zzyhsRl.setVisibility(View.GONE);
                    zzyhsContentRl.setVisibility(View.VISIBLE);
                }
            }
        });
        mZzyhsDialog.setCancelListener(new ZzyhsDialog.CancelListener() {
            @Override
            public void click() {
                mZzyhsDialog.dismiss();
            }
        });
        mZzyhsDialog.setEditTextListener(new ZzyhsDialog.EditTextListener() {
            @Override
            public void click(boolean isDialog1) {
                // While this flag is true, editContentChangeEvent drops the next entry it would
                // have recorded and then clears the flag.
                isDialog = isDialog1;
            }
        });
        //编辑保存
        sendLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation uses the trimmed values, but the request carries the untrimmed editor
                // text as the body and the trimmed note.
                chapterName = chapterNameEdit.getText().toString().trim();
                content = contentEdit.getText().toString().trim();
                zzyhsContent = zzyhsContentTv.getText().toString().trim();
                if (FastClickUtils.isFastClick()) {
                    // The title is checked before the body. A failed check or a missing network
                    // shows a tip and sends nothing; the reply arrives in showSendReleaseChapter
                    // or showSendReleaseChapterError.
                    if (StringUtils.isEmpty(chapterName)) {
                        Tips.show("请输入章节标题");
                    } else if (StringUtils.isEmpty(content)) {
                        Tips.show("请输入章节内容");
                    } else {
                        if (NetworkUtils.isAvailable()) {
                            Log.d(TAG, "onClick: uid:" + uid + ">>>chapterId:" + chapterId + ">>>chapterName:" + chapterName + "novelId:" + novelId + "chapterContent:" + content);
                            Log.d(TAG, "onClick: ceshi:" + content);
                            mProgressDialog.show();
                            mPresenter.sendReleaseChapter(token, uid, novelId, chapterId, chapterName, contentEdit.getText().toString(), zzyhsContent);
                        } else {
                            Tips.show("网络连接不可用");
                        }
                    }
                }
            }
        });
        //撤回审核
        chshLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap and given sm_status so it can present a review
                // or an appeal withdrawal. Confirming sends chapterId as a string, and the outcome
                // arrives in showChapterAuditWithdraw.
                mChsqChapterDialog = new ChsqChapterDialog(ChangeReleaseChapterActivity.this);
                mChsqChapterDialog.setSm_status(sm_status);
                mChsqChapterDialog.show();
                mChsqChapterDialog.setCancelListener(new ChsqChapterDialog.CancelListener() {
                    @Override
                    public void click() {
                        mChsqChapterDialog.dismiss();
                    }
                });
                mChsqChapterDialog.setSaveListener(new ChsqChapterDialog.SaveListener() {
                    @Override
                    public void click() {
                        Log.d(TAG, "click: uid:" + uid + ">>chapterId:" + chapterId);
                        mPresenter.getChapterAuditWithdraw(token, uid, "" + chapterId);
                        mChsqChapterDialog.dismiss();
                    }
                });
            }
        });
        //章节申诉
        auditAppealTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // reason is the last review note from the details reply. chapterName is the field
                // value, which the title watcher does not keep in step with the editor.
                startActivity(new Intent(ChangeReleaseChapterActivity.this, ChapterAuditAppealActivity.class)
                        .putExtra("reason", reason)
                        .putExtra("chapterId", chapterId)
                        .putExtra("chapterName", chapterName)
                );
            }
        });
    }

    //点击返回
    @Override
    public void onBackPressed() {
        // System back follows the same decision as the back arrow. super.onBackPressed is never
        // called, so the screen closes only through finish(), and a press rejected by the
        // fast-click check does nothing.
        if (FastClickUtils.isFastClick()) {
            chapterName = chapterNameEdit.getText().toString().trim();
            content = contentEdit.getText().toString().trim();
            zzyhsContent = zzyhsContentTv.getText().toString();
            uid = (int) SPUtils.get(ChangeReleaseChapterActivity.this, "uid", 0);

            if (StringUtils.isEmpty(firstChapterName)) {
                firstChapterName = "";
            }
            if (StringUtils.isEmpty(chapterName)) {
                chapterName = "";
            }
            if (StringUtils.isEmpty(firstContent)) {
                firstContent = "";
            }
            if (StringUtils.isEmpty(content)) {
                content = "";
            }
            if (StringUtils.isEmpty(firstZzyhsContent)) {
                firstZzyhsContent = "";
            }
            if (StringUtils.isEmpty(zzyhsContent)) {
                zzyhsContent = "";
            }
            if (firstChapterName.equals(chapterName) && firstContent.equals(content) && firstZzyhsContent.equals(zzyhsContent)) {
                if (isCh) {
                    EventBus.getDefault().post(new ChangeReleaseChapterEvent(releasePos));
                    ChangeReleaseChapterActivity.this.finish();
                } else {
                    ChangeReleaseChapterActivity.this.finish();
                }
            } else {
                // Unlike the back arrow, this path goes straight to the draft write without first
                // re-reading the local row.
                hideInput();
                if (StringUtils.isEmpty(chapterName)) {
                    Toast.makeText(ChangeReleaseChapterActivity.this, "请填写章节名称", Toast.LENGTH_SHORT).show();
                } else {
                    releaseWorkInfoBean = HwjnRepository.getInstance().getReleaseWorkInfoBean(chapterId);
                    if (releaseWorkInfoBean != null) {
                        releaseWorkInfoBean.setChaptername(chapterName);
                        releaseWorkInfoBean.setChaptercontent(content);
                        releaseWorkInfoBean.setNotice(zzyhsContent);
                        releaseWorkInfoBean.setIsSave(0);
                        releaseWorkInfoBean.setSize(content.replaceAll("\\s*", "").length());
                        HwjnRepository.getInstance().saveReleaseWorksInfo(releaseWorkInfoBean);
                    } else {
                        releaseWorkInfoBean = new SqlReleaseWorkInfoBean();
                        releaseWorkInfoBean.setChapterId((long) chapterId);
                        releaseWorkInfoBean.setChaptername(chapterName);
                        releaseWorkInfoBean.setChaptercontent(content);
                        releaseWorkInfoBean.setNotice(zzyhsContent);
                        releaseWorkInfoBean.setArticleid(novelId);
                        releaseWorkInfoBean.setSize(content.replaceAll("\\s*", "").length());
                        if (releaseChapterInfoBean != null) {
                            releaseWorkInfoBean.setPass_status(releaseChapterInfoBean.getData().getPass_status());
                            releaseWorkInfoBean.setPass_note(releaseChapterInfoBean.getData().getPass_note());
                            releaseWorkInfoBean.setLastupdatetime(releaseChapterInfoBean.getData().getLastupdatetime());
                            releaseWorkInfoBean.setPost_type(releaseChapterInfoBean.getData().getPost_type());
                            releaseWorkInfoBean.setSm_status(releaseChapterInfoBean.getData().getSm_status());
                            releaseWorkInfoBean.setLock(releaseChapterInfoBean.getData().getLock());
                            releaseWorkInfoBean.setChack_status(releaseChapterInfoBean.getData().getCheck_status());
                        }

                        releaseWorkInfoBean.setIsSave(0);
                        HwjnRepository.getInstance().saveReleaseWorksInfo(releaseWorkInfoBean);
                    }
                    releaseChapterBean = HwjnRepository.getInstance().getReleaseChapterBean(chapterId);
                    releaseChapterBean.setIsSave(0);
                    releaseChapterBean.setChaptername(chapterName);
                    releaseChapterBean.setUid(uid);
                    HwjnRepository.getInstance().saveReleaseChapter(releaseChapterBean);
                    EventBus.getDefault().post(new ChangeReleaseChapterEvent(releasePos));
                    ChangeReleaseChapterActivity.this.finish();
                }
            }
        }
    }

    @Override
    public void showReleaseChapterDetails(ReleaseChapterDetailsBean releaseChapterDetailsBean) {
        // The progress dialog from setInfo is closed first. A status other than 1 only shows the
        // server message and leaves the editors as they were.
        mProgressDialog.dismiss();
        if (releaseChapterDetailsBean.getStatus() == 1) {
            releaseChapterInfoBean = new ReleaseChapterDetailsBean();
            //保存chapterInfoBean
            releaseChapterInfoBean = releaseChapterDetailsBean;
            //获取服务端返回的章节内容
            content = releaseChapterDetailsBean.getData().getChaptercontent();
            chapterName = releaseChapterDetailsBean.getData().getChaptername();
            // The lock and pass-status labels below use the same order of tests as the offline
            // path in setInfo.
            zzyhsContent = releaseChapterDetailsBean.getData().getNotice();
            //章节状态
            if (releaseChapterDetailsBean.getData().getLock() == 0) {
                //审核
                zjztTv.setText("审核");
                zjztTv.setTextColor(Color.parseColor("#FFFFBA00"));
            } else if (releaseChapterDetailsBean.getData().getLock() == 1) {
                //锁章
                zjztTv.setText("锁章");
                zjztTv.setTextColor(Color.parseColor("#FFF12C21"));
            } else {
                //正常
                zjztTv.setText("正常");
                zjztTv.setTextColor(Color.parseColor("#FF22C390"));
            }

            //审核状态
            if ("1".equals(releaseChapterDetailsBean.getData().getPass_status())) {
                //不通过
                shztTv.setText("审核不通过");
                shztTv.setTextColor(Color.parseColor("#FFF12C21"));
            } else if (("0".equals(releaseChapterDetailsBean.getData().getPass_status()) && ("2".equals(releaseChapterDetailsBean.getData().getPost_type()) || "0".equals(releaseChapterDetailsBean.getData().getSm_status()))) || releaseChapterDetailsBean.getData().getLock() == 0) {
                //审核中
                shztTv.setText("审核中");
                shztTv.setTextColor(Color.parseColor("#FFFFBA00"));
            } else if ("2".equals(releaseChapterDetailsBean.getData().getPass_status()) && "2".equals(releaseChapterDetailsBean.getData().getPost_type())) {
                //审核通过
                shztTv.setText("审核通过");
                shztTv.setTextColor(Color.parseColor("#FF22C390"));
            } else if ("20".equals(releaseChapterDetailsBean.getData().getPass_status())) {
                //作者撤回
                shztTv.setText("作者撤回");
                shztTv.setTextColor(Color.parseColor("#FFC2C2C2"));
            } else if ("30".equals(releaseChapterDetailsBean.getData().getPass_status())) {
                //编辑修文
                shztTv.setText("编辑修文");
                shztTv.setTextColor(Color.parseColor("#FFC2C2C2"));
            } else {
                //无
                shztTv.setText("无");
                shztTv.setTextColor(Color.parseColor("#FFC2C2C2"));
            }
            // The appeal link appears only when showAppeal is 1, and reason keeps the last review
            // note for it.
            if (releaseChapterDetailsBean.getData().getShowAppeal() == 1) {
                auditAppealTv.setVisibility(View.VISIBLE);
            } else {
                auditAppealTv.setVisibility(View.GONE);
            }
            reason = releaseChapterDetailsBean.getData().getLastPassNote();
            // noSubmit 2 overrides the status label and hides both actions, leaving only the
            // under-review bar. Otherwise the withdraw-or-submit choice is made as in setInfo.
            if (releaseChapterDetailsBean.getData().getNoSubmit() == 2) {
                shzLl.setVisibility(View.VISIBLE);
                chshLl.setVisibility(View.GONE);
                sendLl.setVisibility(View.GONE);
                shztTv.setText("审核中");
                shztTv.setTextColor(Color.parseColor("#FFFFBA00"));
            } else {
                shzLl.setVisibility(View.GONE);
                if (("0".equals(releaseChapterDetailsBean.getData().getPass_status()) && ("2".equals(releaseChapterDetailsBean.getData().getPost_type()) || "0".equals(releaseChapterDetailsBean.getData().getSm_status()))) || releaseChapterDetailsBean.getData().getLock() == 0) {
                    chshLl.setVisibility(View.VISIBLE);
                    sendLl.setVisibility(View.GONE);
                    sm_status = releaseChapterDetailsBean.getData().getSm_status();
                    if ("50".equals(releaseChapterDetailsBean.getData().getSm_status()) || "51".equals(releaseChapterDetailsBean.getData().getSm_status())) {
                        chshTv.setText("撤回申诉");
                    } else {
                        chshTv.setText("撤回审核");
                    }
                } else {
                    chshLl.setVisibility(View.GONE);
                    sendLl.setVisibility(View.VISIBLE);
                }
            }

            // The snapshot is taken before the editors are filled. Filling the body fires the
            // watcher, and its ContentChangeEvent must equal firstContent to replace the "" undo
            // seed. Example: server text A gives cxBeen [A] and clears isFirstIn.
            firstChapterName = chapterName;
            firstContent = content;
            firstZzyhsContent = zzyhsContent;
            //section文件夹名称
            juanTv.setText(juanName);
            //section章节名称
            chapterNameEdit.setText(chapterName);
            //section章节内容
            if (isSave == 0) {
                Log.d(TAG, "showReleaseChapterDetails:走进来的嘛");
                releaseWorkInfoBean = HwjnRepository.getInstance().getReleaseWorkInfoBean(chapterId);
                if (releaseWorkInfoBean != null) {
                    content = releaseWorkInfoBean.getChaptercontent();
                    chapterName = releaseWorkInfoBean.getChaptername();
                    zzyhsContent = releaseWorkInfoBean.getNotice();
                    Log.d(TAG, "showReleaseChapterDetails: content:" + content);
                    firstContent = content;
                    firstChapterName = chapterName;
                    firstZzyhsContent = zzyhsContent;
                    contentEdit.setText(content);
                    chapterNameEdit.setText(chapterName);
                    content = content.replaceAll("\\s*", "");
                    numTv.setText(content.length() + "字");
                } else {
                    contentEdit.setText(content);
                    content = content.replaceAll("\\s*", "");
                    numTv.setText(content.length() + "字");
                }
            } else {
                contentEdit.setText(content);
                content = content.replaceAll("\\s*", "");
                numTv.setText(content.length() + "字");
            }

            //作者寄语
            if (!StringUtils.isEmpty(zzyhsContent)) {
                zzyhsContentRl.setVisibility(View.VISIBLE);
                zzyhsRl.setVisibility(View.GONE);
                zzyhsContentTv.setText(zzyhsContent);
            }
            // With isSave 0, the local row only gets the reply's lock, post type, note and
            // statuses, and its draft text is kept. A missing row is created holding just those
            // fields.
            if (isSave == 0) {
                releaseWorkInfoBean = HwjnRepository.getInstance().getReleaseWorkInfoBean(chapterId);
                if (releaseWorkInfoBean != null) {
                    releaseWorkInfoBean.setIsSave(releaseWorkInfoBean.getIsSave());
                    releaseWorkInfoBean.setLock(releaseChapterDetailsBean.getData().getLock());
                    releaseWorkInfoBean.setPost_type(releaseChapterDetailsBean.getData().getPost_type());
                    releaseWorkInfoBean.setPass_note(releaseChapterDetailsBean.getData().getPass_note());
                    releaseWorkInfoBean.setPass_status(releaseChapterDetailsBean.getData().getPass_status());
                    releaseWorkInfoBean.setSm_status(releaseChapterDetailsBean.getData().getSm_status());
                } else {
                    releaseWorkInfoBean = new SqlReleaseWorkInfoBean();
                    releaseWorkInfoBean.setLock(releaseChapterDetailsBean.getData().getLock());
                    releaseWorkInfoBean.setPost_type(releaseChapterDetailsBean.getData().getPost_type());
                    releaseWorkInfoBean.setPass_note(releaseChapterDetailsBean.getData().getPass_note());
                    releaseWorkInfoBean.setPass_status(releaseChapterDetailsBean.getData().getPass_status());
                    releaseWorkInfoBean.setSm_status(releaseChapterDetailsBean.getData().getSm_status());
                }
                HwjnRepository.getInstance().saveReleaseWorksInfo(releaseWorkInfoBean);
            } else {
                // With any other isSave, the local row is marked saved with isSave 1 and rewritten
                // from the current fields plus the reply's review fields.
                releaseWorkInfoBean = HwjnRepository.getInstance().getReleaseWorkInfoBean(chapterId);
                if (releaseWorkInfoBean != null) {
                    releaseWorkInfoBean.setChapterId((long) chapterId);
                    releaseWorkInfoBean.setIsSave(1);
                    releaseWorkInfoBean.setChaptername(chapterName);
                    releaseWorkInfoBean.setChaptercontent(content);
                    releaseWorkInfoBean.setNotice(zzyhsContent);
                    releaseWorkInfoBean.setLock(releaseChapterDetailsBean.getData().getLock());
                    releaseWorkInfoBean.setPost_type(releaseChapterDetailsBean.getData().getPost_type());
                    releaseWorkInfoBean.setPass_note(releaseChapterDetailsBean.getData().getPass_note());
                    releaseWorkInfoBean.setPass_status(releaseChapterDetailsBean.getData().getPass_status());
                    releaseWorkInfoBean.setSm_status(releaseChapterDetailsBean.getData().getSm_status());
                } else {
                    releaseWorkInfoBean = new SqlReleaseWorkInfoBean();
                    releaseWorkInfoBean.setChapterId((long) chapterId);
                    releaseWorkInfoBean.setIsSave(1);
                    releaseWorkInfoBean.setChaptername(chapterName);
                    releaseWorkInfoBean.setChaptercontent(content);
                    releaseWorkInfoBean.setNotice(zzyhsContent);
                    releaseWorkInfoBean.setLock(releaseChapterDetailsBean.getData().getLock());
                    releaseWorkInfoBean.setPost_type(releaseChapterDetailsBean.getData().getPost_type());
                    releaseWorkInfoBean.setPass_note(releaseChapterDetailsBean.getData().getPass_note());
                    releaseWorkInfoBean.setPass_status(releaseChapterDetailsBean.getData().getPass_status());
                    releaseWorkInfoBean.setSm_status(releaseChapterDetailsBean.getData().getSm_status());
                }
                HwjnRepository.getInstance().saveReleaseWorksInfo(releaseWorkInfoBean);
            }

            //isChapterAppeal
            if (isChapterAppeal) {
                isChapterAppeal = false;
                releaseChapterBean = HwjnRepository.getInstance().getReleaseChapterBean(chapterId);
                releaseChapterBean.setCheck_status(releaseChapterDetailsBean.getData().getCheck_status());
                releaseChapterBean.setLock(releaseChapterDetailsBean.getData().getLock());
                releaseChapterBean.setChaptername(releaseChapterDetailsBean.getData().getChaptername());
                releaseChapterBean.setUid(uid);
                HwjnRepository.getInstance().saveReleaseChapter(releaseChapterBean);
                EventBus.getDefault().post(new ChangeReleaseChapterEvent(releasePos));

                contentEdit.setText(appealChapterContent);
                chapterNameEdit.setText(appealChapterName);
                // The captured content is replaced by its whitespace-free form, used only for the
                // count.
                appealChapterContent = appealChapterContent.replaceAll("\\s*", "");
                numTv.setText(appealChapterContent.length() + "字");
            }
            if (isChapterAppeal) {
                isChapterAppeal = false;
                releaseChapterBean = HwjnRepository.getInstance().getReleaseChapterBean(chapterId);
                releaseChapterBean.setCheck_status(releaseChapterDetailsBean.getData().getCheck_status());
                releaseChapterBean.setLock(releaseChapterDetailsBean.getData().getLock());
                releaseChapterBean.setChaptername(releaseChapterDetailsBean.getData().getChaptername());
                releaseChapterBean.setUid(uid);
                HwjnRepository.getInstance().saveReleaseChapter(releaseChapterBean);
                EventBus.getDefault().post(new ChangeReleaseChapterEvent(releasePos));

                contentEdit.setText(appealChapterContent);
                chapterNameEdit.setText(appealChapterName);
                appealChapterContent = appealChapterContent.replaceAll("\\s*", "");
                numTv.setText(appealChapterContent.length() + "字");
            }
        } else {
            Tips.show(releaseChapterDetailsBean.getMsg());
        }
    }

    @Override
    public void showReleaseChapterDetailsError(Throwable e) {
        // A failed load is only logged.
        Log.d(TAG, "showReleaseChapterDetailsError: " + e);
    }

    @Override
    public void showSendReleaseChapter(ReleaseChapterEditBean releaseChapterEditBean) {
        // The reply is serialised with Gson only for the log line.
        mProgressDialog.dismiss();
        String json = new Gson().toJson(releaseChapterEditBean);
        Log.d(TAG, "showSendReleaseChapter: " + json);
        if (releaseChapterEditBean.getStatus() == 1) {
            uid = (int) SPUtils.get(ChangeReleaseChapterActivity.this, "uid", 0);
            Tips.show(releaseChapterEditBean.getMsg());

            // On success, the list row is marked saved with isSave 1 and takes the server's check
            // status, chapter type, lock and title.
            releaseChapterBean = HwjnRepository.getInstance().getReleaseChapterBean(chapterId);
            releaseChapterBean.setIsSave(1);
            releaseChapterBean.setCheck_status(releaseChapterEditBean.getData().getCheck_status());
            releaseChapterBean.setChaptertype(releaseChapterEditBean.getData().getChaptertype());
            releaseChapterBean.setLock(releaseChapterEditBean.getData().getLock());
            releaseChapterBean.setChaptername(releaseChapterEditBean.getData().getChaptername());
            releaseChapterBean.setUid(uid);
            HwjnRepository.getInstance().saveReleaseChapter(releaseChapterBean);

            // post_type and pass_status are the reply's integer codes turned into strings, which
            // are the forms the status chains test. Example: chaptertype 2 becomes "2", as the
            // 审核通过 test expects.
            releaseWorkInfoBean = HwjnRepository.getInstance().getReleaseWorkInfoBean(chapterId);
            if (releaseWorkInfoBean != null) {
                releaseWorkInfoBean.setLock(releaseChapterEditBean.getData().getLock());
                releaseWorkInfoBean.setPost_type(releaseChapterEditBean.getData().getChaptertype() + "");
                releaseWorkInfoBean.setPass_status(releaseChapterEditBean.getData().getCheck_status() + "");
            } else {
                releaseWorkInfoBean = new SqlReleaseWorkInfoBean();
                releaseWorkInfoBean.setChapterId((long) chapterId);
                releaseWorkInfoBean.setChaptername(releaseChapterEditBean.getData().getChaptername());
                releaseWorkInfoBean.setChaptercontent(releaseChapterEditBean.getData().getChaptercontent());
                releaseWorkInfoBean.setNotice(releaseChapterEditBean.getData().getNotice());
                releaseWorkInfoBean.setLock(releaseChapterEditBean.getData().getLock());
                releaseWorkInfoBean.setPost_type(releaseChapterEditBean.getData().getChaptertype() + "");
                releaseWorkInfoBean.setPass_status(releaseChapterEditBean.getData().getCheck_status() + "");
            }
            HwjnRepository.getInstance().saveReleaseWorksInfo(releaseWorkInfoBean);
            // Both events are posted before finish so other screens can refresh;
            // WorksDelRefreshEvent carries no data.
            EventBus.getDefault().post(new ChangeReleaseChapterEvent(releasePos));
            EventBus.getDefault().post(new WorksDelRefreshEvent());
            finish();
        } else {
            Tips.show(releaseChapterEditBean.getMsg());
        }
    }

    @Override
    public void showSendReleaseChapterError(Throwable e) {
        // Closes the dialog and logs; the screen stays open with the edits in place.
        mProgressDialog.dismiss();
        Log.d(TAG, "showSendReleaseChapterError: " + e);
    }

    @Override
    public void showChapterAuditWithdraw(ChapterAuditWithdrawBean chapterAuditWithdrawBean) {
        // On success, the label and bars switch to the withdrawn state at once, and details are
        // then reloaded without showing the progress dialog.
        if (chapterAuditWithdrawBean.getStatus() == 1) {
            Tips.show(chapterAuditWithdrawBean.getMsg());
            uid = (int) SPUtils.get(ChangeReleaseChapterActivity.this, "uid", 0);
            shztTv.setText("作者撤回");
            shztTv.setTextColor(Color.parseColor("#FFC2C2C2"));
            sendLl.setVisibility(View.VISIBLE);
            chshLl.setVisibility(View.GONE);
            // Withdrawing an appeal ("50" or "51") captures the editor text so the reload can
            // restore it. Withdrawing a review sets isCh and writes check status 20 to the list
            // row.
            if ("50".equals(sm_status) || "51".equals(sm_status)) {
                isChapterAppeal = true;
                appealChapterContent = contentEdit.getText().toString();
                appealChapterName = chapterNameEdit.getText().toString();
            } else {
                isCh = true;
                releaseChapterBean = HwjnRepository.getInstance().getReleaseChapterBean(chapterId);
                releaseChapterBean.setCheck_status(20);
                releaseChapterBean.setUid(uid);
                HwjnRepository.getInstance().saveReleaseChapter(releaseChapterBean);
            }
            mPresenter.getReleaseChapterDetails(token, uid, chapterId);
        } else {
            Tips.show(chapterAuditWithdrawBean.getMsg());
        }
    }

    @Override
    public void showChapterAuditWithdrawError(Throwable e) {
        Log.d(TAG, "showChapterAuditWithdrwaError: ");
    }

    /**
     * Keeps the undo stack in step with the body watcher. The first event equal to the loaded text
     * replaces the seed. Later events are pushed only when they differ from the top, differ from
     * firstContent and no note-dialog flag is pending. Each keystroke produces its own event, so
     * each keystroke becomes an undo step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editContentChangeEvent(ContentChangeEvent contentChangeEvent) {
        Log.d(TAG, "editContentChangeEvent: " + contentChangeEvent.getContent());
        if (isFirstIn && firstContent.equals(contentChangeEvent.getContent())) {
            //第一次进来
            cxBeen.remove(0);
            // Removing and then adding keeps the size at 1 while swapping the "" seed for the
            // loaded text.
            cxBeen.add(firstContent);
            Log.d(TAG, "editContentChangeEvent: 1");
            isFirstIn = false;
        } else {
            //不是第一次
            //不是第一次进来 与下面一个相同 会有重复元素
            if (!contentChangeEvent.getContent().equals(cxBeen.get(cxBeen.size() - 1))) {
                // A return to the loaded text is never pushed, so the stack does not hold a second
                // copy of the seed.
                if (firstContent.equals(contentChangeEvent.getContent())) {
                    //撤回会到原始状态
                    Log.d(TAG, "editContentChangeEvent: 3");
                } else {
                    if (isDialog) {
                        if (isDialog) {
                            Log.d(TAG, "editContentChangeEvent: 4");
                            //作者寄语弹框
                            isDialog = false;
                        }
                    } else {
                        Log.d(TAG, "editContentChangeEvent: 5");
                        //添加进list
                        cxBeen.add(contentChangeEvent.getContent());
                    }
                }
            }

        }
        // This only turns undo on; turning it off is left to the undo handler.
        if (cxBeen.size() > 1) {
            cxCheckLl.setVisibility(View.VISIBLE);
            cxLl.setVisibility(View.GONE);
        }
    }

    /**
     * On a ChapterAppealEvent, the editor text is captured and details are reloaded.
     * showReleaseChapterDetails writes the captured text back after applying the reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chapterAppealEvent(ChapterAppealEvent chapterAppealEvent) {
        isChapterAppeal = true;
        appealChapterName = chapterNameEdit.getText().toString();
        appealChapterContent = contentEdit.getText().toString();
        mPresenter.getReleaseChapterDetails(token, uid, chapterId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in initView, so EventBus drops its reference to this activity and
        // stops delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Status 0 stores the local row back as a draft. Any other status reloads the editors from
     * that row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appStatusEvent(AppStatusEvent appStatusEvent) {
        int status = appStatusEvent.getStatus();
        Log.d(TAG, "appStatusEvent: " + status);
        if (status == 0) {
            //隐藏键盘
            hideInput();
            // The values come from the releaseWorkInfoBean field, which is the row last read, not
            // from the editors; afterTextChanged keeps that row in step with the normalised body.
            chapterName = releaseWorkInfoBean.getChaptername();
            content = releaseWorkInfoBean.getChaptercontent();
            zzyhsContent = releaseWorkInfoBean.getNotice();
            juanName = juanTv.getText().toString().trim();
            // The draft is written only when the title or the body is non-empty.
            if (!StringUtils.isEmpty(chapterName) || !StringUtils.isEmpty(content)) {
                //存储到本地数据库
                releaseWorkInfoBean = HwjnRepository.getInstance().getReleaseWorkInfoBean(chapterId);
                if (releaseWorkInfoBean != null) {
                    releaseWorkInfoBean.setChaptername(chapterName);
                    releaseWorkInfoBean.setChaptercontent(content);
                    releaseWorkInfoBean.setNotice(zzyhsContent);
                    releaseWorkInfoBean.setIsSave(0);
                    releaseWorkInfoBean.setSize(content.replaceAll("\\s*", "").length());
                    HwjnRepository.getInstance().saveReleaseWorksInfo(releaseWorkInfoBean);
                } else {
                    releaseWorkInfoBean = new SqlReleaseWorkInfoBean();
                    releaseWorkInfoBean.setChapterId((long) chapterId);
                    releaseWorkInfoBean.setChaptername(chapterName);
                    releaseWorkInfoBean.setChaptercontent(content);
                    releaseWorkInfoBean.setNotice(zzyhsContent);
                    releaseWorkInfoBean.setArticleid(novelId);
                    releaseWorkInfoBean.setSize(content.replaceAll("\\s*", "").length());
                    if (releaseChapterInfoBean != null) {
                        releaseWorkInfoBean.setPass_status(releaseChapterInfoBean.getData().getPass_status());
                        releaseWorkInfoBean.setPass_note(releaseChapterInfoBean.getData().getPass_note());
                        releaseWorkInfoBean.setLastupdatetime(releaseChapterInfoBean.getData().getLastupdatetime());
                        releaseWorkInfoBean.setPost_type(releaseChapterInfoBean.getData().getPost_type());
                        releaseWorkInfoBean.setSm_status(releaseChapterInfoBean.getData().getSm_status());
                        releaseWorkInfoBean.setLock(releaseChapterInfoBean.getData().getLock());
                        releaseWorkInfoBean.setChack_status(releaseChapterInfoBean.getData().getCheck_status());
                    }
                    releaseWorkInfoBean.setIsSave(0);
                    HwjnRepository.getInstance().saveReleaseWorksInfo(releaseWorkInfoBean);
                }
            }
        } else {
            // This local variable shadows the field, so the field keeps the row that was read
            // earlier.
            SqlReleaseWorkInfoBean releaseWorkInfoBean = HwjnRepository.getInstance().getReleaseWorkInfoBean(chapterId);
            if (releaseWorkInfoBean != null) {
                //section文件夹名称
                juanTv.setText(juanName);
                //section章节名称
                chapterNameEdit.setText(releaseWorkInfoBean.getChaptername());
                //section章节内容
                contentEdit.setText(releaseWorkInfoBean.getChaptercontent());
                // Setting the body above fires the watcher, which writes it back and records an
                // undo step. The count uses the row's body.
                String newContent = releaseWorkInfoBean.getChaptercontent().replaceAll("\\s*", "");
                numTv.setText(newContent.length() + "字");
                //作者寄语
                if (!StringUtils.isEmpty(releaseWorkInfoBean.getNotice())) {
                    zzyhsContentRl.setVisibility(View.VISIBLE);
                    zzyhsRl.setVisibility(View.GONE);
                    // The note view is filled from the zzyhsContent field, while the visibility
                    // test uses the row's note.
                    zzyhsContentTv.setText(zzyhsContent);
                }
            }
        }
    }

    /**
     * Hides the keyboard using the decor view's window token. If the decor view has not been
     * created yet, nothing happens.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}

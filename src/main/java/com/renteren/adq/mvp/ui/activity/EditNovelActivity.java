/*
 * Screen for writing or editing one novel chapter: a chapter title, a body and an optional
 * author's note. The intent extra chapterStatus picks the mode: 0 works on a local draft row, 1 on
 * a released chapter's local record, and 2 starts a new draft. Content is loaded from the local
 * repository or, when online, through the presenter, whose show* callbacks fill the editor. The
 * text watcher posts ContentChangeEvent to EventBus, and editContentChangeEvent turns each event
 * into an undo snapshot. The back and send buttons save locally or upload, then post EventBus
 * events for other screens and finish.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.ZzyhsDialog;
import com.renteren.adq.mvp.contract.EditNovelActivityContract;
import com.renteren.adq.mvp.model.bean.authorworks.DraftDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSaveBean;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSendBean;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterEditBean;
import com.renteren.adq.mvp.model.bean.authorworks.sqlbean.SqlReleaseWorkInfoBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.SqlDraftSaveBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.SqlReleaseChapterBean;
import com.renteren.adq.mvp.model.event.ChangeDraftEvent;
import com.renteren.adq.mvp.model.event.ChangeReleaseChapterEvent;
import com.renteren.adq.mvp.model.event.ContentChangeEvent;
import com.renteren.adq.mvp.model.event.NewAddDraftEvent;
import com.renteren.adq.mvp.model.event.SendDraftEvent;
import com.renteren.adq.mvp.presenter.EditNovelActivityPresenter;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditNovelActivity extends BaseMVPActivity<EditNovelActivityContract.Presenter> implements EditNovelActivityContract.View {

    /**
     * Log tag used by every Log.d call in this activity.
     */
    private static final String TAG = "写小说";
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.chapter_name_edit)
    EditText chapterNameEdit;
    private String chapterName;
    /**
     * Author's-note text; an empty string shows the add-note row instead of the note panel in
     * setEditStatus.
     */
    private String zzyhsContent;
    /**
     * Reused for several forms of the body: whitespace-stripped for counting, trimmed for
     * validation, and raw editor text inside saveDraft.
     */
    private String content;
    /**
     * Chapter body as loaded, before setEditStatus adds any leading indent.
     */
    private String text;
    @BindView(R.id.novel_edit)
    EditText novelEdit;

    /**
     * Single-element list that getWfbDraft and getDraftArray serialize to JSON for
     * newOrChangeDraft.
     */
    private List<SqlDraftSaveBean> saveBeen;
    private List<SqlDraftSaveBean> totalSaveBeen;
    /**
     * Current local draft row; saveDraft, getWfbDraft, getDraftArray and showSaveDraft each
     * reassign it.
     */
    private SqlDraftSaveBean saveBean;
    /**
     * uid and token are read once from SPUtils in initView and passed to every presenter request.
     */
    private int uid;
    private String token;
    @BindView(R.id.num_rl)
    RelativeLayout novelNumRl;
    @BindView(R.id.num_tv)
    TextView novelNumTv;
    /**
     * Both ids come from intent extras and default to 0 when absent; mode 2 sends 0 as the chapter
     * id regardless.
     */
    private int novelId;
    private int chapterId;
    /**
     * cxBeen is the undo stack of full-text snapshots and htBeen the redo stack; setEditStatus
     * seeds cxBeen with the loaded body.
     */
    private List<String> cxBeen, htBeen;
    @BindView(R.id.cx_ll)
    LinearLayout cxLl;
    @BindView(R.id.cx_check_ll)
    LinearLayout cxCheckLl;
    @BindView(R.id.ht_ll)
    LinearLayout htLl;
    @BindView(R.id.ht_check_ll)
    LinearLayout htCheckLl;
    private List<String> contentBeen;
    @BindView(R.id.jm_rl)
    RelativeLayout jmRl;
    @BindView(R.id.yl_ll)
    LinearLayout ylLl;
    @BindView(R.id.yl_check_ll)
    LinearLayout ylCheckLl;
    @BindView(R.id.zzyhs_content_rl)
    RelativeLayout zzyhsContentRl;
    @BindView(R.id.zzyhs_tv)
    TextView zzyhsTv;
    @BindView(R.id.zzyhs_rl)
    RelativeLayout zzyhsRl;
    private ZzyhsDialog zzyhsDialog;
    @BindView(R.id.send_ll)
    LinearLayout sendLl;
    @BindView(R.id.send_check_ll)
    LinearLayout sendCheckLl;
    @BindView(R.id.send_check_tv)
    TextView sendCheckTv;
    //判断是否是保存的，0为保存，1为传入
    private int isSave;
    /**
     * Defaults to -1 when the extra is missing; netStatus handles only 0, 1 and 2, so any other
     * value never calls setEditStatus.
     */
    private int chapterStatus;
    @BindView(R.id.chapter_status_rl)
    RelativeLayout chapterStatusRl;
    @BindView(R.id.zjzt_tv)
    TextView zjztTv;
    /**
     * Set only by showReleaseChapterDetails; the back button copies its review fields into a newly
     * created local release record.
     */
    private ReleaseChapterDetailsBean releaseChapterInfoBean;
    @BindView(R.id.shzt_tv)
    TextView shztTv;
    /**
     * releasePos and draftPos are read from the intent (default -1) and returned in
     * ChangeReleaseChapterEvent and ChangeDraftEvent.
     */
    private int releasePos;
    private int draftPos;
    /**
     * Key of the local draft row used by getDraftSaveBean; defaults to -1.
     */
    private long pk;
    private SqlReleaseWorkInfoBean releaseWorkInfoBean;
    private SqlReleaseChapterBean releaseChapterBean;

    @Override
    protected EditNovelActivityContract.Presenter bindPresenter() {
        return new EditNovelActivityPresenter();
    }

    @BindView(R.id.root_view)
    RelativeLayout rootView;


    /**
     * Reads every intent extra before netStatus, because netStatus branches on chapterStatus and
     * isSave. isSave falls back to its own field value, which is 0 on a new instance.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        // Registration lets editContentChangeEvent receive the ContentChangeEvent posted by this
        // screen's own text watcher; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Both lists must exist before netStatus, since setEditStatus adds the first snapshot to
        // cxBeen.
        cxBeen = new ArrayList<>();
        htBeen = new ArrayList<>();
        //初始化
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        Log.d(TAG, "initView");
        novelId = getIntent().getIntExtra("novelId", 0);
        chapterId = getIntent().getIntExtra("chapterId", 0);
        chapterStatus = getIntent().getIntExtra("chapterStatus", -1);
        pk = getIntent().getLongExtra("pk", -1);
        isSave = getIntent().getIntExtra("isSave", isSave);
        draftPos = getIntent().getIntExtra("draftPos", -1);
        releasePos = getIntent().getIntExtra("releasePos", -1);
        zzyhsDialog = new ZzyhsDialog(this);
        //判断网络状态，读取相应数据进行显示
        netStatus();
    }


    /**
     * Fills the editor by mode. When online with isSave not 0, modes 0 and 1 ask the presenter for
     * details, and showDraftDetails or showReleaseChapterDetails calls setEditStatus later.
     * Otherwise data comes from the local repository. The offline branch ignores isSave, and mode
     * 2 always starts empty.
     */
    private void netStatus() {
        if (NetworkUtils.isAvailable()) {
            if (chapterStatus == 0) {
                if (isSave == 0) {
                    saveBean = HwjnRepository.getInstance().getDraftSaveBean(pk);
                    chapterName = saveBean.getChaptername();
                    text = saveBean.getChaptercontent();
                    zzyhsContent = saveBean.getNotice();
                    setEditStatus(text);
                } else {
                    mPresenter.getDraftDetails(token, uid, chapterId);
                }
                // The chapter-status row is shown only in mode 1.
                chapterStatusRl.setVisibility(View.GONE);
            } else if (chapterStatus == 1) {
                if (isSave == 0) {
                    releaseWorkInfoBean = new SqlReleaseWorkInfoBean();
                    releaseWorkInfoBean = HwjnRepository.getInstance().getReleaseWorkInfoBean(chapterId);
                    if (releaseWorkInfoBean != null) {
                        chapterName = releaseWorkInfoBean.getChaptername();
                        text = releaseWorkInfoBean.getChaptercontent();
                        zzyhsContent = releaseWorkInfoBean.getNotice();
                        // Lock value 0 shows "审核", 1 shows "锁章", and any other value shows "正常".
                        // The same mapping appears in the offline branch and in
                        // showReleaseChapterDetails.
                        if (releaseWorkInfoBean.getLock() == 0) {
                            zjztTv.setText("审核");
                            zjztTv.setTextColor(Color.parseColor("#FFFFBA00"));
                        } else if (releaseWorkInfoBean.getLock() == 1) {
                            zjztTv.setText("锁章");
                            zjztTv.setTextColor(Color.parseColor("#FFF12C21"));
                        } else {
                            zjztTv.setText("正常");
                            zjztTv.setTextColor(Color.parseColor("#FF22C390"));
                        }

                        // Review label branches are tested in order. pass_status "1" comes first;
                        // then "0" with post_type "2" or sm_status "0"; then "2" with post_type
                        // "2"; anything else shows "无". For example, pass_status "0", post_type
                        // "1", sm_status "1" falls through to "无".
                        if ("1".equals(releaseWorkInfoBean.getPass_status())) {
                            shztTv.setText("审核不通过");
                            shztTv.setTextColor(Color.parseColor("#FFF12C21"));
                        } else if ("0".equals(releaseWorkInfoBean.getPass_status()) && ("2".equals(releaseWorkInfoBean.getPost_type()) || "0".equals(releaseWorkInfoBean.getSm_status()))) {
                            shztTv.setText("审核中");
                            shztTv.setTextColor(Color.parseColor("#FFFFBA00"));
                        } else if ("2".equals(releaseWorkInfoBean.getPass_status()) && "2".equals(releaseWorkInfoBean.getPost_type())) {
                            shztTv.setText("通过");
                            shztTv.setTextColor(Color.parseColor("#FF22C390"));
                        } else {
                            shztTv.setText("无");
                            shztTv.setTextColor(Color.parseColor("#FFC2C2C2"));
                        }
                        setEditStatus(text);
                    } else {
                        // With no local record the editor starts empty, but the status labels are
                        // not set.
                        setEditStatus("");
                    }
                } else {
                    mPresenter.getReleaseChapterDetails(token, uid, chapterId);
                }
                chapterStatusRl.setVisibility(View.VISIBLE);
                // In mode 1 the send button is relabelled "修改".
                sendCheckTv.setText("修改");
            } else if (chapterStatus == 2) {
                chapterName = "";
                text = "";
                zzyhsContent = "";
                chapterStatusRl.setVisibility(View.GONE);
                setEditStatus(text);
            }
        } else {
            //读取数据库
            if (chapterStatus == 0) {
                // Offline, the draft is read from the local store by pk even when isSave is 1.
                saveBean = HwjnRepository.getInstance().getDraftSaveBean(pk);
                chapterName = saveBean.getChaptername();
                text = saveBean.getChaptercontent();
                zzyhsContent = saveBean.getNotice();
                chapterStatusRl.setVisibility(View.GONE);
                setEditStatus(text);
            } else if (chapterStatus == 1) {
                // Same local loading and label mapping as the online mode-1 branch with isSave 0.
                sendCheckTv.setText("修改");
                releaseWorkInfoBean = new SqlReleaseWorkInfoBean();
                releaseWorkInfoBean = HwjnRepository.getInstance().getReleaseWorkInfoBean(chapterId);
                if (releaseWorkInfoBean != null) {
                    chapterName = releaseWorkInfoBean.getChaptername();
                    text = releaseWorkInfoBean.getChaptercontent();
                    zzyhsContent = releaseWorkInfoBean.getNotice();
                    if (releaseWorkInfoBean.getLock() == 0) {
                        zjztTv.setText("审核");
                        zjztTv.setTextColor(Color.parseColor("#FFFFBA00"));
                    } else if (releaseWorkInfoBean.getLock() == 1) {
                        zjztTv.setText("锁章");
                        zjztTv.setTextColor(Color.parseColor("#FFF12C21"));
                    } else {
                        zjztTv.setText("正常");
                        zjztTv.setTextColor(Color.parseColor("#FF22C390"));
                    }

                    if ("1".equals(releaseWorkInfoBean.getPass_status())) {
                        shztTv.setText("审核不通过");
                        shztTv.setTextColor(Color.parseColor("#FFF12C21"));
                    } else if ("0".equals(releaseWorkInfoBean.getPass_status()) && ("2".equals(releaseWorkInfoBean.getPost_type()) || "0".equals(releaseWorkInfoBean.getSm_status()))) {
                        shztTv.setText("审核中");
                        shztTv.setTextColor(Color.parseColor("#FFFFBA00"));
                    } else if ("2".equals(releaseWorkInfoBean.getPass_status()) && "2".equals(releaseWorkInfoBean.getPost_type())) {
                        shztTv.setText("通过");
                        shztTv.setTextColor(Color.parseColor("#FF22C390"));
                    } else {
                        shztTv.setText("无");
                        shztTv.setTextColor(Color.parseColor("#FFC2C2C2"));
                    }
                    setEditStatus(text);
                } else {
                    setEditStatus("");
                }
            } else if (chapterStatus == 2) {
                // A new chapter clears all three text fields before seeding the editor.
                chapterName = "";
                text = "";
                zzyhsContent = "";
                chapterStatusRl.setVisibility(View.GONE);
                setEditStatus(text);
            }
        }
    }

    /**
     * Seeds the editor, word count, title, first undo snapshot and note panel from the loaded
     * values. chapterName and zzyhsContent must already be set by the caller.
     */
    private void setEditStatus(String text) {
        // The filter is installed before setText, and TextView filters also apply to setText. A
        // loaded body containing any surrogate or other-symbol character is therefore replaced as
        // a whole by an empty string.
        novelEdit.setFilters(new InputFilter[]{inputFilter});
        novelEdit.setText(text);
        // The count ignores all whitespace. For example, "\t\t\t\tab c" becomes "abc" and shows
        // "3字".
        content = text.replaceAll("\\s*", "");
        novelNumTv.setText(content.length() + "字");
        chapterNameEdit.setText(chapterName);
        // Both branches store the loaded body itself, so the bottom undo snapshot has no added
        // indent.
        if ("".equals(text)) {
            cxBeen.add("");
        } else {
            cxBeen.add(text);
        }
//        如果edittext是空的
        if ("".equals(novelEdit.getText().toString())) {
            // An empty editor gets a four-tab paragraph indent at the cursor.
            int i = novelEdit.getSelectionStart();
            novelEdit.getText().insert(i, "\t\t\t\t");
        } else {
//          如果Edittext中有光标
            int i = novelEdit.getSelectionEnd();
            // The indent is inserted at the selection end only when the body does not already
            // start with four tabs; the cursor is then moved to the end.
            if (!text.startsWith("\t\t\t\t")) {
                novelEdit.getEditableText().insert(i, "\t\t\t\t");
            }
            novelEdit.setFocusable(true);
            novelEdit.setSelection(novelEdit.getText().length());
        }
        // An empty note shows the add-note row; otherwise the note text is shown in its panel.
        if ("".equals(zzyhsContent)) {
            zzyhsRl.setVisibility(View.VISIBLE);
            zzyhsContentRl.setVisibility(View.GONE);
        } else {
            zzyhsRl.setVisibility(View.GONE);
            zzyhsContentRl.setVisibility(View.VISIBLE);
            zzyhsTv.setText(zzyhsContent);
        }
    }

    /**
     * Wires every button, the text watcher, the Enter-key handler and the note dialog callbacks.
     */
    @Override
    protected void initData() {
//        返回
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title and body are trimmed for validation; the note is taken from the displayed
                // note view.
                chapterName = chapterNameEdit.getText().toString().trim();
                content = novelEdit.getText().toString().trim();
                zzyhsContent = zzyhsTv.getText().toString();
                // Leaving needs a non-empty title and body; otherwise a toast is shown and the
                // screen stays open.
                if ("".equals(chapterName)) {
                    Toast.makeText(EditNovelActivity.this, "请填写章节名称", Toast.LENGTH_SHORT).show();
                } else if ("".equals(content)) {
                    Toast.makeText(EditNovelActivity.this, "章节内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Drafts are always written locally first. When online, the upload result in
                    // showSaveDraft finishes the screen; offline, ChangeDraftEvent is posted with
                    // false here (true after a successful upload) and the screen closes.
                    if (chapterStatus == 0) {
                        //草稿
                        saveDraft();
                        if (NetworkUtils.isAvailable()) {
                            Log.d(TAG, "onClick: json:" + getWfbDraft() + ">>uid:" + uid);
                            mPresenter.newOrChangeDraft(token, uid, getWfbDraft());
                        } else {
                            EventBus.getDefault().post(new ChangeDraftEvent(draftPos, false));
                            finish();
                        }
                    } else if (chapterStatus == 1) {
                        // Updates the local release record, or creates one with the novel and
                        // chapter ids. Size is the non-whitespace length of the trimmed body.
                        releaseWorkInfoBean = HwjnRepository.getInstance().getReleaseWorkInfoBean(chapterId);
                        if (releaseWorkInfoBean != null) {
                            releaseWorkInfoBean.setChaptername(chapterName);
                            releaseWorkInfoBean.setChaptercontent(content);
                            releaseWorkInfoBean.setNotice(zzyhsContent);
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
                            // When server details were loaded earlier, their review and lock
                            // fields seed the new local record.
                            if (releaseChapterInfoBean != null) {
                                releaseWorkInfoBean.setPass_status(releaseChapterInfoBean.getData().getPass_status());
                                releaseWorkInfoBean.setPass_note(releaseChapterInfoBean.getData().getPass_note());
                                releaseWorkInfoBean.setLastupdatetime(releaseChapterInfoBean.getData().getLastupdatetime());
                                releaseWorkInfoBean.setPost_type(releaseChapterInfoBean.getData().getPost_type());
                                releaseWorkInfoBean.setSm_status(releaseChapterInfoBean.getData().getSm_status());
                                releaseWorkInfoBean.setLock(releaseChapterInfoBean.getData().getLock());
                                releaseWorkInfoBean.setChack_status(releaseChapterInfoBean.getData().getCheck_status());
                            }
                            // isSave 0 is written here; showSendReleaseChapter sets the chapter
                            // record's isSave to 1 after a successful send.
                            releaseWorkInfoBean.setIsSave(0);
                            HwjnRepository.getInstance().saveReleaseWorksInfo(releaseWorkInfoBean);
                        }
                        // The chapter-list record is marked 0 locally, then releasePos is posted
                        // and the screen finishes without any upload.
                        releaseChapterBean = HwjnRepository.getInstance().getReleaseChapterBean(chapterId);
                        releaseChapterBean.setIsSave(0);
                        HwjnRepository.getInstance().saveReleaseChapter(releaseChapterBean);
                        EventBus.getDefault().post(new ChangeReleaseChapterEvent(releasePos));
                        finish();
                    } else if (chapterStatus == 2) {
                        //新增
                        saveDraft();
                        if (NetworkUtils.isAvailable()) {
                            Log.d(TAG, "onClick: json:" + getDraftArray() + ">>uid:" + uid);
                            mPresenter.newOrChangeDraft(token, uid, getDraftArray());
                        } else {
                            totalSaveBeen = new ArrayList<>();
                            totalSaveBeen = HwjnRepository.getInstance().getDraftAllBeen(novelId);
                            // Offline, the last stored draft of the novel is posted as the newly
                            // added one.
                            EventBus.getDefault().post(new NewAddDraftEvent(totalSaveBeen.get(totalSaveBeen.size() - 1)));
                            finish();
                        }
                    }

                }
            }
        });
        // Only afterTextChanged does work: it recounts non-whitespace characters and posts
        // non-empty text for editContentChangeEvent to snapshot.
        novelEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                content = s.toString().replaceAll("\\s*", "");
                novelNumTv.setText(content.length() + "字");
                if (!"".equals(s.toString())) {
                    EventBus.getDefault().post(new ContentChangeEvent(s.toString()));
                }
            }
        });

        // Enter is consumed on both down and up, so the default newline is never inserted. On
        // key-up it inserts three CRLF pairs plus a four-tab indent at the cursor. Other keys
        // return false and keep default handling.
        novelEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_ENTER) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        int index = novelEdit.getSelectionEnd();
                        novelEdit.getEditableText().insert(index, "\r\n\r\n\r\n\t\t\t\t");
                    }
                    return true;
                }
                return false;
            }
        });
//        撤销
        cxCheckLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top snapshot is copied to redo and popped only if more than one remains; the
                // editor then shows the new top. Example: ["", "a", "ab"] leaves redo with "ab",
                // cxBeen ["", "a"], and editor "a". The setText echo "a" equals the top, so no
                // duplicate is pushed.
                if (cxBeen.size() > 0) {
                    String delText = cxBeen.get(cxBeen.size() - 1);
                    htBeen.add(delText);
                    if (cxBeen.size()>1){
                        cxBeen.remove(cxBeen.size() - 1);
                    }
                    int selectionStart = novelEdit.getSelectionStart();
                    String text = cxBeen.get(cxBeen.size() - 1);
                    int selectionEnd = novelEdit.getSelectionEnd();
                    novelEdit.setText(text);
                    // At one snapshot or fewer, the active undo control is swapped for its
                    // inactive one.
                    if (cxBeen.size()<=1) {
                        cxLl.setVisibility(View.VISIBLE);
                        cxCheckLl.setVisibility(View.GONE);
                    }
                    if (htBeen.size() > 0) {
                        htCheckLl.setVisibility(View.VISIBLE);
                        htLl.setVisibility(View.GONE);
                    }
                }
            }
        });
//        恢复
        htCheckLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redo restores the last undone text with the cursor at the end; an empty redo
                // stack clears the editor. The restored text comes back through ContentChangeEvent
                // and is pushed onto cxBeen again when it differs from the top.
                if (htBeen.size() > 0) {
                    String htText = htBeen.get(htBeen.size() - 1);
                    novelEdit.setText(htText);
                    novelEdit.setSelection(novelEdit.getText().length());
                    htBeen.remove(htBeen.size() - 1);
                }else {
                    novelEdit.setText("");
                    novelEdit.setSelection(novelEdit.getText().length());
                }
                // Each button's active and inactive views are toggled from the remaining stack
                // sizes.
                if (htBeen.size() <= 0) {
                    htLl.setVisibility(View.VISIBLE);
                    htCheckLl.setVisibility(View.GONE);
                }
                if (cxBeen.size() > 0) {
                    cxCheckLl.setVisibility(View.VISIBLE);
                    cxLl.setVisibility(View.GONE);
                }
            }
        });
//        预览
        ylCheckLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local variable shadows the content field, so preview does not change it;
                // the trimmed body is passed as "novelContent".
                String content = novelEdit.getText().toString().trim();
                if ("".equals(content)) {
                    Toast.makeText(EditNovelActivity.this, "没有内容可以预览", Toast.LENGTH_SHORT).show();
                } else {
                    Intent yl = new Intent(EditNovelActivity.this, PreViewActivity.class);
                    yl.putExtra("novelContent", content);
                    startActivity(yl);
                }
            }
        });
//        作者有话说
        zzyhsRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zzyhsDialog.show();
            }
        });
//        作者有话说保存按钮
        zzyhsDialog.setSaveListener(new ZzyhsDialog.SaveListener() {
            @Override
            public void click(String zzyhsContent) {
                // An empty note keeps the dialog open with a toast. Otherwise the note is stored
                // in the field, which the parameter shadows, and shown in the panel.
                if ("".equals(zzyhsContent)) {
                    Toast.makeText(EditNovelActivity.this, "没有要保存的内容", Toast.LENGTH_SHORT).show();
                } else {
                    EditNovelActivity.this.zzyhsContent = zzyhsContent;
                    zzyhsDialog.dismiss();
                    zzyhsTv.setText(zzyhsContent);
                    zzyhsRl.setVisibility(View.GONE);
                    zzyhsContentRl.setVisibility(View.VISIBLE);
                }
            }
        });
        zzyhsDialog.setCancelListener(new ZzyhsDialog.CancelListener() {
            @Override
            public void click() {
                // Cancel only closes the dialog and leaves the current note unchanged.
                zzyhsDialog.dismiss();
            }
        });
//        发送
        sendCheckLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every mode validates the trimmed title and body and needs a network. The
                // untrimmed editor text is what gets sent. Results arrive in showSendDraft or
                // showSendReleaseChapter.
                chapterName = chapterNameEdit.getText().toString().trim();
                content = novelEdit.getText().toString().trim();
                zzyhsContent = zzyhsTv.getText().toString().trim();
                if (chapterStatus == 0) {
                    if ("".equals(chapterName)) {
                        Tips.show("请输入章节标题");
                    } else if ("".equals(content)) {
                        Tips.show("请输入章节内容");
                    } else {
                        if (NetworkUtils.isAvailable()) {
                            Log.d(TAG, "onClick: uid:" + uid + ">>>chapterId:" + chapterId + ">>>chapterName:" + chapterName + "novelId:" + novelId + "chapterContent:" + content);
                            mPresenter.sendDraft(token, uid, novelId, chapterId, chapterName, novelEdit.getText().toString(), zzyhsContent);
                        } else {
                            Tips.show("网络连接不可用");
                        }
                    }
                } else if (chapterStatus == 1) {
                    if ("".equals(chapterName)) {
                        Tips.show("请输入章节标题");
                    } else if ("".equals(content)) {
                        Tips.show("请输入章节内容");
                    } else {
                        if (NetworkUtils.isAvailable()) {
                            Log.d(TAG, "onClick: uid:" + uid + ">>>chapterId:" + chapterId + ">>>chapterName:" + chapterName + "novelId:" + novelId + "chapterContent:" + content);
                            mPresenter.sendReleaseChapter(token, uid, novelId, chapterId, chapterName, novelEdit.getText().toString(), zzyhsContent);
                        } else {
                            Tips.show("网络连接不可用");
                        }
                    }
                } else if (chapterStatus == 2) {
                    if ("".equals(chapterName)) {
                        Tips.show("请输入章节标题");
                    } else if ("".equals(content)) {
                        Tips.show("请输入章节内容");
                    } else {
                        if (NetworkUtils.isAvailable()) {
                            // A new chapter is sent with chapter id 0.
                            mPresenter.sendDraft(token, uid, novelId, 0, chapterName, novelEdit.getText().toString(), zzyhsContent);
                        } else {
                            Tips.show("网络连接不可用");
                        }
                    }
                }
            }
        });
    }

    /**
     * Reloads the draft row by pk, which saveDraft has just written, and serializes it as a
     * one-element JSON array. Every backslash is removed from the serialized JSON, including those
     * Gson writes for escape sequences.
     */
    private String getWfbDraft() {
        Gson gson = new Gson();
        saveBeen = new ArrayList<>();
        saveBean = new SqlDraftSaveBean();
        saveBean = HwjnRepository.getInstance().getDraftSaveBean(pk);
        saveBeen.add(saveBean);
        String draftSendBeen = gson.toJson(saveBeen).replace("\\", "");
        return draftSendBeen;
    }

    /**
     * Takes the last row of getDraftAllBeen(novelId) as the draft to upload, and serializes it the
     * same way as getWfbDraft.
     */
    private String getDraftArray() {
        Gson gson = new Gson();
        saveBeen = new ArrayList<>();
        totalSaveBeen = new ArrayList<>();
        totalSaveBeen = HwjnRepository.getInstance().getDraftAllBeen(novelId);
        saveBean = new SqlDraftSaveBean();
        saveBean = totalSaveBeen.get(totalSaveBeen.size() - 1);
        saveBeen.add(saveBean);
        String draftSendBeen = gson.toJson(saveBeen).replace("\\", "");
        return draftSendBeen;
    }

    /**
     * Writes the editor state to the local draft store: it updates the row found by pk (keeping
     * pk) or inserts a new row without a pk. Both paths store the raw body and displayed note,
     * zero ispub, pubdate and isSave, and set size to the non-whitespace length. chapterName must
     * already be set by the caller.
     */
    private void saveDraft() {
        saveBean = HwjnRepository.getInstance().getDraftSaveBean(pk);
        if (saveBean != null) {
            saveBean.setDraftid(chapterId);
            saveBean.setChaptername(chapterName);
            content = novelEdit.getText().toString();
            saveBean.setChaptercontent(content);
            zzyhsContent = zzyhsTv.getText().toString();
            saveBean.setNotice(zzyhsContent);
            saveBean.setArticleid(novelId);
            saveBean.setIspub(0);
            saveBean.setPubdate(0);
            saveBean.setIsSave(0);
            saveBean.setPk(pk);
            saveBean.setSize(content.replaceAll("\\s*", "").length());
            HwjnRepository.getInstance().saveDraft(saveBean);
        } else {
            saveBean = new SqlDraftSaveBean();
            saveBean.setArticleid(novelId);
            saveBean.setDraftid(chapterId);
            saveBean.setChaptername(chapterName);
            content = novelEdit.getText().toString();
            saveBean.setChaptercontent(content);
            zzyhsContent = zzyhsTv.getText().toString();
            saveBean.setNotice(zzyhsContent);
            saveBean.setIspub(0);
            saveBean.setPubdate(0);
            saveBean.setIsSave(0);
            saveBean.setSize(content.replaceAll("\\s*", "").length());
            HwjnRepository.getInstance().saveDraft(saveBean);
        }
    }

    /**
     * Rejects an inserted chunk as a whole if any character is a surrogate half or in the
     * OTHER_SYMBOL category; returning null keeps the input unchanged. Pasting "hi" plus an emoji
     * therefore inserts nothing.
     */
    public InputFilter inputFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    //Filter out the emoji
                    return "";
                }
            }
            return null;
        }
    };


    /**
     * Pushes the incoming text as a new undo snapshot only when it differs from the current top,
     * which stops undo and redo setText echoes from duplicating entries. An empty stack takes the
     * text unconditionally, and the undo control is then made active.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editContentChangeEvent(ContentChangeEvent event) {
        if (cxBeen.size() > 0 && cxBeen != null) {
            if (!event.getContent().equals(cxBeen.get(cxBeen.size() - 1))) {
                cxBeen.add(event.getContent());
                if (cxCheckLl.getVisibility() == View.GONE) {
                    cxCheckLl.setVisibility(View.VISIBLE);
                    cxLl.setVisibility(View.GONE);
                }
            }

        } else {
            cxBeen.add(event.getContent());
        }
        if (cxBeen.size() > 0 && cxBeen != null) {
            cxCheckLl.setVisibility(View.VISIBLE);
            cxLl.setVisibility(View.GONE);
        }

    }


    /**
     * Unregisters from EventBus, matching the registration in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_novel;
    }

    /**
     * On status 1, the first returned entry's pk finds the local row, which gets the server
     * draftid and isSave 1. Mode 0 then posts ChangeDraftEvent(draftPos, true), and mode 2 posts
     * NewAddDraftEvent with the row. The screen finishes on both success and failure.
     */
    @Override
    public void showSaveDraft(DraftSaveBean bean) {
        if (bean.getStatus() == 1) {
            Log.d(TAG, "showSaveDraft: " + new Gson().toJson(bean.getData().get(0)));
            saveBean = HwjnRepository.getInstance().getDraftSaveBean(Long.valueOf(bean.getData().get(0).getPk()));
            Log.d(TAG, "showSaveDraft: " + new Gson().toJson(saveBean).replace("\\", ""));
            saveBean.setDraftid((bean.getData().get(0).getDraftid()));
            saveBean.setIsSave(1);
            HwjnRepository.getInstance().saveDraft(saveBean);
            Tips.show(bean.getMsg());
            if (chapterStatus == 0) {
                EventBus.getDefault().post(new ChangeDraftEvent(draftPos, true));
            } else if (chapterStatus == 2) {
                EventBus.getDefault().post(new NewAddDraftEvent(saveBean));
            }
            finish();
        } else {
            Tips.show(bean.getMsg());
            finish();
        }
    }

    /**
     * Upload errors are only logged, so the screen stays open after the local save.
     */
    @Override
    public void showSaveDraftError(Throwable e) {
        Log.d(TAG, "showSaveDraftError: " + e);
    }

    /**
     * On status 1, server values fill the fields and then the editor; otherwise only the message
     * is shown.
     */
    @Override
    public void showDraftDetails(DraftDetailsBean bean) {
        if (bean.getStatus() == 1) {
            text = bean.getData().getChaptercontent();
            chapterName = bean.getData().getChaptername();
            zzyhsContent = bean.getData().getNotice();
            setEditStatus(text);
        } else {
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showDraftDetailsError(Throwable e) {
        Log.d(TAG, "showDraftDetailsError: " + e);
    }

    /**
     * On success, the response is kept for the back button's new-record path, and the same lock
     * and review labels as in netStatus are set before the editor is filled.
     */
    @Override
    public void showReleaseChapterDetails(ReleaseChapterDetailsBean bean) {
        if (bean.getStatus() == 1) {
            releaseChapterInfoBean = new ReleaseChapterDetailsBean();
            releaseChapterInfoBean = bean;
            text = bean.getData().getChaptercontent();
            chapterName = bean.getData().getChaptername();
            zzyhsContent = bean.getData().getNotice();
            if (bean.getData().getLock() == 0) {
                zjztTv.setText("审核");
                zjztTv.setTextColor(Color.parseColor("#FFFFBA00"));
            } else if (bean.getData().getLock() == 1) {
                zjztTv.setText("锁章");

                zjztTv.setTextColor(Color.parseColor("#FFF12C21"));
            } else {
                zjztTv.setText("正常");
                zjztTv.setTextColor(Color.parseColor("#FF22C390"));
            }

            if ("1".equals(bean.getData().getPass_status())) {
                shztTv.setText("审核不通过");
                shztTv.setTextColor(Color.parseColor("#FFF12C21"));
            } else if ("0".equals(bean.getData().getPass_status()) && ("2".equals(bean.getData().getPost_type()) || "0".equals(bean.getData().getSm_status()))) {
                shztTv.setText("审核中");
                shztTv.setTextColor(Color.parseColor("#FFFFBA00"));
            } else if ("2".equals(bean.getData().getPass_status()) && "2".equals(bean.getData().getPost_type())) {
                shztTv.setText("通过");
                shztTv.setTextColor(Color.parseColor("#FF22C390"));
            } else {
                shztTv.setText("无");
                shztTv.setTextColor(Color.parseColor("#FFC2C2C2"));
            }
            setEditStatus(text);
        } else {
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showReleaseChapterDetailsError(Throwable e) {
        Log.d(TAG, "showReleaseChapterDetailsError: " + e);
    }

    /**
     * A successful send posts SendDraftEvent and closes; a failure shows the message and keeps the
     * editor open.
     */
    @Override
    public void showSendDraft(DraftSendBean bean) {
        if (bean.getStatus() == 1) {
            Tips.show(bean.getMsg());
            EventBus.getDefault().post(new SendDraftEvent());
            finish();
        } else {
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showSendDraftError(Throwable e) {
        Log.d(TAG, "showSendDraftError: " + e);
    }

    /**
     * A successful edit marks the local chapter record as saved (isSave 1) before closing.
     */
    @Override
    public void showSendReleaseChapter(ReleaseChapterEditBean bean) {
        if (bean.getStatus() == 1) {
            Tips.show(bean.getMsg());
            releaseChapterBean = HwjnRepository.getInstance().getReleaseChapterBean(chapterId);
            releaseChapterBean.setIsSave(1);
            HwjnRepository.getInstance().saveReleaseChapter(releaseChapterBean);
            finish();
        } else {
            Tips.show(bean.getMsg());
        }
    }

    /**
     * Errors are only logged and the screen stays open.
     */
    @Override
    public void showSendReleaseChapterError(Throwable e) {
        Log.d(TAG, "showSendReleaseChapterError: " + e);
    }
}

/*
 * Edits one chapter draft stored on the device, found by the "pk" extra, and keeps the local
 * record, its server copy and any publish request in step with the editor. initView loads the
 * draft through HwjnRepository into the views and records its title, content, notice and volume
 * label as a baseline. The listeners in initData reformat content into indented paragraphs, write
 * it back through saveDraft and post ContentChangeEvent to feed the undo list. Leaving with
 * changes uploads the JSON from getWfbDraft, and the presenter callbacks update the local record
 * and finish.
 */
package com.renteren.adq.mvp.ui.activity.zuopingguanli;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.MyEditText;
import com.renteren.adq.customview.dialog.ProgressDialog;
import com.renteren.adq.customview.dialog.ZzyhsDialog;
import com.renteren.adq.customview.dialog.zuopingguanli.SendChapterDialog;
import com.renteren.adq.mvp.contract.zuopingguanli.ChangeDraftChapterContract;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSaveBean;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSendBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.SqlDraftSaveBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.SqlReleaseJuanBean;
import com.renteren.adq.mvp.model.event.AppStatusEvent;
import com.renteren.adq.mvp.model.event.ChangeDraftEvent;
import com.renteren.adq.mvp.model.event.ContentChangeEvent;
import com.renteren.adq.mvp.model.event.SendNewReleaseChapterEvent;
import com.renteren.adq.mvp.model.event.WorksDelRefreshEvent;
import com.renteren.adq.mvp.presenter.zuopingguanli.ChangeDraftChapterPresenter;
import com.renteren.adq.mvp.ui.activity.PreViewActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.SoftKeyBoardListener;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract's View, so the presenter reports upload and publish results through
 * showSaveDraft, showSaveDraftError, showSendNewChapter and showSendNewChapterError, each of which
 * may finish the activity.
 */
public class ChangeDraftChapterActivity extends BaseMVPActivity<ChangeDraftChapterContract.Presenter> implements ChangeDraftChapterContract.View {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.jm_tv)
    TextView juanTv;
    @BindView(R.id.chapter_name_edit)
    MyEditText chapterNameEdit;
    @BindView(R.id.content_edit)
    EditText contentEdit;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.send_check_ll)
    LinearLayout sendLl;
    @BindView(R.id.yl_check_ll)
    LinearLayout ylLl;
    @BindView(R.id.zzyhs_rl)
    RelativeLayout zzyhsRl;
    @BindView(R.id.zzyhs_content_rl)
    RelativeLayout zzyhsContentRl;
    @BindView(R.id.cx_check_ll)
    LinearLayout cxCheckLl;
    @BindView(R.id.cx_ll)
    LinearLayout cxLl;
    @BindView(R.id.ht_ll)
    LinearLayout htLl;
    @BindView(R.id.ht_check_ll)
    LinearLayout htCheckLl;
    @BindView(R.id.guodu_edit)
    EditText guoduEdit;
    @BindView(R.id.zzyhs_tv)
    TextView zzyhsContentTv;
    private String TAG = "修改未发布草稿";
    private TimePickerView pvTime;
    private OptionsPickerView juanPv;
    private String token;
    private int uid;
    private SoftKeyBoardListener mSoftKeyBoardListener;
    private ZzyhsDialog mZzyhsDialog;
    /**
     * Novel id from the intent; used to load the volume list and written as articleid on every
     * saveDraft call.
     */
    private int novelId;
    /**
     * Volume id held as a decimal string; "0" means no volume. setInfo sets it from the stored
     * record and the volume picker replaces it, and saveDraft parses it back to an int.
     */
    private String juanId;
    /**
     * Local primary key of the draft record; saveDraft, getWfbDraft, the save paths and
     * appStatusEvent all look the record up by it, and it is -1 when the intent carries no "pk"
     * extra.
     */
    private long pk;
    private SendChapterDialog mSendChapterDialog;
    /**
     * Scratch copies that handlers reassign from the views just before use; saveDraft takes the
     * title from this field rather than from the view, so callers set it first.
     */
    private String chapterName = "";
    private String chaptercontent = "";
    private String[] contentLines;
    private List<String> contentBeen;
    private int chapterIsPub;
    private int chapterIsSave;
    private String chapterNotice = "";
    private int articleid;
    private String articlename = "";
    private int chapterPubTime;
    /**
     * Server-side draft id; the intent value is replaced by the stored one in setInfo, and it is
     * sent with a publish request and written back in saveDraft.
     */
    private int draftId;
    private SqlDraftSaveBean draftBean;
    private List<SqlDraftSaveBean> saveBeen;
    /**
     * Content snapshot taken when the keyboard opens, compared on close to decide whether to
     * reformat.
     */
    private String changeContent = "";
    /**
     * True when the most recent text change came from the content editor and false after a title
     * change, so the keyboard handlers only act on content edits.
     */
    private boolean isContent = false;
    /**
     * Undo and redo stacks of full content strings with the top at the end; the last undo entry
     * always matches the text shown.
     */
    private List<String> cxBeen;
    private List<String> htBeen;
    /**
     * While true, editContentChangeEvent replaces the seeded undo entry instead of pushing.
     */
    private boolean isFirst = true;
    /**
     * Baseline captured in setInfo; the back paths compare the current views against these four
     * values to decide whether anything must be saved.
     */
    private String firstChapterContent = "";
    private String firstChapterName = "";
    private String firstChapterNotice = "";
    private String firstJuanName = "";
    /**
     * Set from the notice dialog's edit-text callback; makes editContentChangeEvent skip the next
     * content change instead of pushing it onto the undo list.
     */
    private boolean isDialogClick = false;
    private List<SqlReleaseJuanBean> sqlReleaseJuanAllBeen;
    /**
     * Set by an Enter, Done or Send editor action and consumed by the next content change that
     * ends in a line separator.
     */
    private boolean isHuanHang = false;
    /**
     * List position from the intent, echoed back unchanged in ChangeDraftEvent and
     * SendNewReleaseChapterEvent.
     */
    private int draftPos;
    private ProgressDialog mProgressDialog;
    private List<SqlDraftSaveBean> totalSaveBeen;
    private int isSave;
    private String juanName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_draft_chapter;
    }

    @Override
    protected ChangeDraftChapterContract.Presenter bindPresenter() {
        return new ChangeDraftChapterPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

            // adjustResize with keyboardEnable lets the layout shrink when the soft keyboard
            // opens, which the keyboard show and hide listener relies on.
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)           //使用该属性,必须指定状态栏颜色
                    .statusBarColor(R.color.view_white)
                    .statusBarDarkFont(true)
                    .keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    .init();


        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Needed for the ContentChangeEvent and AppStatusEvent subscribers; paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        uid = (int) SPUtils.get(ChangeDraftChapterActivity.this, "uid", 0);
        token = (String) SPUtils.get(ChangeDraftChapterActivity.this, "newToken", "");
        novelId = getIntent().getIntExtra("novelId", 0);
        draftId = getIntent().getIntExtra("draftId", 0);
        // Defaults of -1 mark a missing pk or list position; 0 marks a missing novel or draft id.
        pk = getIntent().getLongExtra("pk", -1);
        draftPos = getIntent().getIntExtra("draftPos", -1);
        // Runs before setInfo, so when a stored draft exists its volume label overwrites the label
        // getJuanBeen may set here.
        getJuanBeen();
        setInfo();
        // cxBeen starts with the loaded content as its baseline, so index 0 exists and undo stops
        // at the original draft.
        cxBeen = new ArrayList<>();
        htBeen = new ArrayList<>();
        contentBeen = new ArrayList<>();
        cxBeen.add(firstChapterContent);
        // Cleared here, so the first branch of editContentChangeEvent only applies to events
        // delivered before this point.
        isFirst = false;
        mSoftKeyBoardListener = new SoftKeyBoardListener(this);
        // initData attaches listeners to these dialogs, so they must already exist when it runs.
        mZzyhsDialog = new ZzyhsDialog(this);
        mSendChapterDialog = new SendChapterDialog(this);
        mProgressDialog = new ProgressDialog(this);
        // Built once here, so the picker's earliest selectable time is ten minutes after this
        // call, not after the picker is opened.
        initTimePicker();
        // Makes the notice text scroll inside its view; the touch listener in initData stops the
        // parent from taking over that scroll.
        zzyhsContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
    }



    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are filtered by FastClickUtils so the save and upload below
                // are not started twice.
                if (FastClickUtils.isFastClick()) {
                    hideInput();
                    chapterName = chapterNameEdit.getText().toString().trim();
                    chaptercontent = contentEdit.getText().toString().trim();
                    chapterNotice = zzyhsContentTv.getText().toString().trim();
                    juanName = juanTv.getText().toString().trim();
                    // Placeholders are substituted before the baseline comparison, so an emptied
                    // title compares equal to a draft that was stored with the placeholder title.
                    if (StringUtils.isEmpty(chapterName)) {
                        chapterName = "无标题";
                    }
                    if (StringUtils.isEmpty(chaptercontent)) {
                        chaptercontent = "无内容";
                    }
                    Log.d(TAG, "setInfo: changeContent:" + chaptercontent + ">>>chapterName:" + chapterName + ">>chapterNotice:" + chapterNotice + ">>juanName:" + juanName);
                    // All four values must match the baseline to leave without saving; a change to
                    // the volume label alone is enough to trigger a save and upload.
                    if (firstChapterContent.equals(chaptercontent) && firstChapterName.equals(chapterName) && firstChapterNotice.equals(chapterNotice) && firstJuanName.equals(juanName)) {
                        Log.d(TAG, "onClick: 111");
                        finish();
                    } else {
                        Log.d(TAG, "onClick: 2232");
                        // The local record is updated first with its own stored publish flag and
                        // date, so a back press never changes a scheduled time.
                        draftBean = HwjnRepository.getInstance().getDraftSaveBean(pk);
                        if (draftBean != null) {
                            saveDraft(draftBean.getIspub(), draftBean.getPubdate(), chaptercontent, false);
                        } else {
                            saveDraft(0, 0, chaptercontent, false);
                        }
                        // Online, the progress dialog stays up until a presenter callback finishes
                        // the activity; offline, the local record keeps isSave 0 and the event
                        // reports false.
                        if (NetworkUtils.isAvailable()) {
                            mProgressDialog.show();
                            mPresenter.saveNewDraft(token, uid, getWfbDraft());
                        } else {
                            EventBus.getDefault().post(new ChangeDraftEvent(draftPos,false));
                            finish();
                        }
                    }
                }
            }
        });
        zzyhsContentTv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Down and move claim the gesture so the parent does not intercept the notice
                // text's scroll; up releases it. Returning false leaves the click listener
                // working.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        juanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String juanName = juanTv.getText().toString();
                // The picker opens only when at least one volume with a non-zero id exists,
                // because initOptionPicker is only called in that case.
                if (sqlReleaseJuanAllBeen != null && sqlReleaseJuanAllBeen.size() > 0) {
                    if (juanPv != null) {
                        juanPv.show();
                    }
                }
            }
        });
        chapterNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A title edit clears the content flag so the keyboard listener does not reformat
                // after typing a title.
                isContent = false;
            }
        });
        chapterNameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes hardware Enter key events on the title so they are not acted on; other
                // editor actions fall through.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {//判断是否是“回车键”
                    return true;
                } else {
                    return false;
                }
            }
        });
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String inputContent = s.toString();
                // After an Enter action, a trailing line separator gets a CRLF and a full-width
                // two-character indent appended. The setText call re-enters this method while the
                // flag is still set, but the new text ends with the indent, so it does not loop.
                if (isHuanHang && inputContent.endsWith(System.lineSeparator())) {
                    inputContent = inputContent + "\r\n　　";
                    contentEdit.setText(inputContent);
                    contentEdit.setSelection(contentEdit.getText().length());
                    isHuanHang = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any content change marks the content editor as last edited and recomputes the
                // count and the stored copy below.
                isContent = true;
                chaptercontent = s.toString().replaceAll("\\s*", "");
                if (StringUtils.isEmpty(chaptercontent)) {
                    numTv.setText("0字");
                } else {
                    numTv.setText(chaptercontent.length() + "字");
                }
                contentBeen = new ArrayList<>();
                String content = contentEdit.getText().toString().trim();
                Log.d(TAG, "afterTextChanged: content:" + content);
                contentLines = new String[10000];
                // Splits on LF or CRLF; blank lines give empty pieces that the filter below drops.
                contentLines = content.split("\n|\r\n");
                for (int i = 0; i < contentLines.length; i++) {
                    // Each line is trimmed and loses any full-width double space, so existing
                    // indents are removed before the single indent is added back in the join
                    // below.
                    String line = contentLines[i].trim().replaceAll("\r\n|\n", "").trim().replaceAll("　　", "");
                    if (!"".equals(line)) {
                        contentBeen.add(line);
                    }
                }
                Log.d(TAG, "afterTextChanged: contentBeen:" + contentBeen.toString());
                String newContent = "";
                for (int i = 0; i < contentBeen.size(); i++) {
                    if ("".equals(newContent)) {
                        if (contentBeen.size() == 1) {
                            // Drops ASCII whitespace around any character that is not an ASCII
                            // letter or digit: "x , y" becomes "x,y", while "a b" keeps its space
                            // because both neighbours are letters.
                            newContent = "　　" + contentBeen.get(i).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1");
                        } else {
                            newContent = "　　" + contentBeen.get(i).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1") + "\n\n";
                        }
                    } else {
                        if (i == contentBeen.size() - 1) {
                            newContent = newContent + "　　" + contentBeen.get(i).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1");
                        } else {
                            newContent = newContent + "　　" + contentBeen.get(i).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1") + "\n\n";
                        }
                    }
                    Log.d(TAG, "afterTextChanged: newContent" + newContent);
                }
                // The reformatted text is only stored in the local record, not put back into the
                // editor; the stored publish flag and date are kept.
                draftBean = HwjnRepository.getInstance().getDraftSaveBean(pk);
                if (StringUtils.isEmpty(chapterName)) {
                    chapterName = "无标题";
                }
                if (StringUtils.isEmpty(newContent)) {
                    newContent = "无内容";
                }
                if (draftBean != null) {
                    saveDraft(draftBean.getIspub(), draftBean.getPubdate(), newContent, false);
                } else {
                    saveDraft(0, 0, newContent, false);
                }
                // An empty editor posts no ContentChangeEvent, so clearing all text never becomes
                // an undo entry.
                if ("".equals(s.toString())) {
                    Log.d(TAG, "afterTextChanged: 1改变了");
                } else {
                    Log.d(TAG, "afterTextChanged: 2改变了");
                    EventBus.getDefault().post(new ContentChangeEvent(s.toString()));
                }
            }
        });
        contentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only sets the flag; returning false lets the editor still insert the newline
                // that onTextChanged then extends.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    //处理事件
                    isHuanHang = true;
                }
                return false;
            }
        });

        cxCheckLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undo needs at least two entries so the baseline stays. With cx [orig, A, B],
                // undo moves B to the redo stack and shows A; the change event for A matches the
                // new top, so nothing is pushed.
                if (cxBeen.size() > 1) {
                    String cxContent = cxBeen.get(cxBeen.size() - 1);
                    htBeen.add(cxContent);
                    cxBeen.remove(cxBeen.size() - 1);
                    cxContent = cxBeen.get(cxBeen.size() - 1);
                    contentEdit.setText(cxContent);
                    contentEdit.clearFocus();
                    // The undo and redo buttons each come as a pair of views, one active and one
                    // inactive, swapped by visibility.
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

        htCheckLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redo shows the top redo entry and drops it; its change event differs from the
                // undo top, so it is pushed back there (cx [orig, A] plus redo B gives cx [orig,
                // A, B]).
                if (htBeen.size() > 0) {
                    String htContent = htBeen.get(htBeen.size() - 1);
                    contentEdit.setText(htContent);
                    contentEdit.setSelection(contentEdit.getText().length());
                    htBeen.remove(htBeen.size() - 1);
                    if (htBeen.size() == 0) {
                        htLl.setVisibility(View.VISIBLE);
                        htCheckLl.setVisibility(View.GONE);
                    }
                }
            }
        });


        sendLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBeen = new ArrayList<>();
                String content = contentEdit.getText().toString().trim();
                // Emptiness is checked before the placeholder is substituted, so an empty editor
                // still fails the check below even though the placeholder is formatted into it.
                boolean isEmptyContent = StringUtils.isEmpty(content);
                if (StringUtils.isEmpty(content)) {
                    content = "无内容";
                }
                contentLines = new String[10000];
                contentLines = content.split("\n|\r\n");
                for (int i = 0; i < contentLines.length; i++) {
                    String line = contentLines[i].trim().replaceAll("\r\n|\n", "").trim().replaceAll("　　", "");
                    if (!"".equals(line)) {
                        contentBeen.add(line);
                    }
                }
                String newContent = "";
                for (int i = 0; i < contentBeen.size(); i++) {
                    if ("".equals(newContent)) {
                        newContent = "　　" + contentBeen.get(i).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1") + "\n\n";
                    } else {
                        if (i == contentBeen.size() - 1) {
                            newContent = newContent + "　　" + contentBeen.get(i).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1");
                        } else {
                            newContent = newContent + "　　" + contentBeen.get(i).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1") + "\n\n";
                        }
                    }
                }
                // Putting the formatted text in the editor fires the content watcher, which saves
                // the local record and posts an undo event.
                contentEdit.setText(newContent);
                contentEdit.setSelection(contentEdit.getText().length());
                contentEdit.clearFocus();
                // Title is checked before content; only when both are present does the send dialog
                // open.
                if (StringUtils.isEmpty(chapterNameEdit.getText().toString().trim())) {
                    Toast.makeText(ChangeDraftChapterActivity.this, "标题还是空的哦~", Toast.LENGTH_SHORT).show();
                } else if (isEmptyContent) {
                    Toast.makeText(ChangeDraftChapterActivity.this, "章节还是空的哦~", Toast.LENGTH_SHORT).show();
                } else {
                    mSendChapterDialog.show();
                }
            }
        });

        mSendChapterDialog.setLjfbListener(new SendChapterDialog.LjfbListener() {
            @Override
            public void click() {
                // The minimum length counts all non-whitespace characters, so indents and
                // punctuation are included; the request itself sends the untrimmed editor text
                // with the chosen volume id.
                chapterName = chapterNameEdit.getText().toString().trim();
                chapterNotice = zzyhsContentTv.getText().toString().trim();
                if (NetworkUtils.isAvailable()) {
                    chaptercontent = contentEdit.getText().toString().replaceAll("\\s*", "");
                    mSendChapterDialog.dismiss();
                    if (chaptercontent.length() < 100) {
                        Toast.makeText(ChangeDraftChapterActivity.this, "章节发布不能小于100字哦~", Toast.LENGTH_SHORT).show();
                    } else {
                        chaptercontent = contentEdit.getText().toString();
                        Log.d(TAG, "click: 立即发送：" + draftId);
                        mPresenter.sendNewChapter(token, uid, novelId, chapterName, chaptercontent, chapterNotice, draftId, juanId);
                    }
                } else {
                    mSendChapterDialog.dismiss();
                    Toast.makeText(ChangeDraftChapterActivity.this, "网络连接不可用", Toast.LENGTH_SHORT).show();
                }
            }
        });

        mSendChapterDialog.setDsfbListener(new SendChapterDialog.DsfbListener() {
            @Override
            public void click() {
                // Scheduled publishing goes through the time picker, whose handlers save and
                // upload the draft with a publish time instead of publishing directly.
                mSendChapterDialog.dismiss();
                pvTime.show();
            }
        });

        mSendChapterDialog.setCancelListener(new SendChapterDialog.CancelListener() {
            @Override
            public void click() {
                mSendChapterDialog.dismiss();
            }
        });
        ylLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview gets the trimmed content and the title as shown, with no
                // placeholders.
                chaptercontent = contentEdit.getText().toString().trim();
                chapterName = chapterNameEdit.getText().toString().trim();
                if (StringUtils.isEmpty(chaptercontent)) {
                    Toast.makeText(ChangeDraftChapterActivity.this, "没有内容可以预览", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(ChangeDraftChapterActivity.this, PreViewActivity.class);
                    intent.putExtra("novelContent", chaptercontent);
                    intent.putExtra("novelChapter", chapterName);
                    startActivity(intent);
                }
            }
        });

        mSoftKeyBoardListener.setListener(ChangeDraftChapterActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Snapshot only when content was the last thing edited, so a keyboard opened for
                // the title leaves the old snapshot.
                if (isContent) {
                    changeContent = contentEdit.getText().toString();
                }
            }

            @Override
            public void keyBoardHide(int height) {
                // Reformats only when the content changed while the keyboard was open, using the
                // same joining as the send button; the setText fires the watcher, so the result is
                // saved and becomes an undo entry.
                if (isContent && !changeContent.equals(contentEdit.getText().toString())) {
                    contentBeen = new ArrayList<>();
                    String content = contentEdit.getText().toString().trim();
                    if (StringUtils.isEmpty(content)) {
                        content = "无内容";
                    }
                    contentLines = new String[10000];
                    contentLines = content.split("\n|\r\n");
                    for (int i = 0; i < contentLines.length; i++) {
                        String line = contentLines[i].trim().replaceAll("\r\n|\n", "").trim().replaceAll("　　", "");
                        if (!"".equals(line)) {
                            contentBeen.add(line);
                        }
                    }
                    String newContent = "";
                    for (int i = 0; i < contentBeen.size(); i++) {
                        if ("".equals(newContent)) {
                            newContent = "　　" + contentBeen.get(i).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1") + "\n\n";
                        } else {
                            if (i == contentBeen.size() - 1) {
                                newContent = newContent + "　　" + contentBeen.get(i).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1");
                            } else {
                                newContent = newContent + "　　" + contentBeen.get(i).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1") + "\n\n";
                            }
                        }
                    }
                    contentEdit.setText(newContent);
                    contentEdit.setSelection(contentEdit.getText().length());
                }
            }
        });
        // The empty notice row and the filled notice row both open the same dialog; the filled
        // ones first load the current notice text into it.
        zzyhsRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mZzyhsDialog.show();
            }
        });
        zzyhsContentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chapterNotice = zzyhsContentTv.getText().toString();
                mZzyhsDialog.setContent(chapterNotice);
                mZzyhsDialog.show();
            }
        });
        zzyhsContentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chapterNotice = zzyhsContentTv.getText().toString();
                mZzyhsDialog.setContent(chapterNotice);
                mZzyhsDialog.show();
            }
        });

        mZzyhsDialog.setSaveListener(new ZzyhsDialog.SaveListener() {
            @Override
            public void click(String content) {
                // An empty notice shows the empty row and clears the text; otherwise the text row
                // is shown. The notice is only stored when saveDraft next reads it from the view.
                if (StringUtils.isEmpty(content)) {
                    chapterNotice = "";
                    mZzyhsDialog.dismiss();
                    zzyhsContentTv.setText(chapterNotice);
                    zzyhsRl.setVisibility(View.VISIBLE);
                    zzyhsContentRl.setVisibility(View.GONE);
                } else {
                    chapterNotice = content;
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
            public void click(boolean isDialogClicked) {
                // Whatever the dialog reports is kept until the next content change event reads
                // and clears it.
                isDialogClick = isDialogClicked;
            }
        });

    }

    /**
     * Same checks and save as the back image, without the fast-click filter; super is not called,
     * so the activity only closes through finish here or in a presenter callback.
     */
    @Override
    public void onBackPressed() {
        hideInput();
        chapterName = chapterNameEdit.getText().toString().trim();
        chaptercontent = contentEdit.getText().toString().trim();
        chapterNotice = zzyhsContentTv.getText().toString().trim();
        juanName = juanTv.getText().toString().trim();
        if (StringUtils.isEmpty(chapterName)) {
            chapterName = "无标题";
        }
        if (StringUtils.isEmpty(chaptercontent)) {
            chaptercontent = "无内容";
        }
        if (firstChapterContent.equals(chaptercontent) && firstChapterName.equals(chapterName) && firstChapterNotice.equals(chapterNotice) && firstJuanName.equals(juanName)) {
            finish();
        } else {
            draftBean = HwjnRepository.getInstance().getDraftSaveBean(pk);
            if (draftBean != null) {
                saveDraft(draftBean.getIspub(), draftBean.getPubdate(), chaptercontent, false);
            } else {
                saveDraft(0, 0, chaptercontent, false);
            }
            if (NetworkUtils.isAvailable()) {
                mProgressDialog.show();
                mPresenter.saveNewDraft(token, uid, getWfbDraft());
            } else {
                EventBus.getDefault().post(new ChangeDraftEvent(draftPos,false));
                finish();
            }

        }
    }

    /**
     * Loads the record for pk into the fields and views and sets the baseline; with no record it
     * only shows a toast, leaving the baseline empty.
     */
    private void setInfo() {
        draftBean = HwjnRepository.getInstance().getDraftSaveBean(pk);
        if (draftBean != null) {
            Log.d(TAG, "setInfo: pk:" + pk + ">>>bean:" + new Gson().toJson(draftBean));
            draftId = draftBean.getDraftid();
            chapterName = draftBean.getChaptername();
            chaptercontent = draftBean.getChaptercontent();
            chapterNotice = draftBean.getNotice();
            chapterIsPub = draftBean.getIspub();
            articleid = draftBean.getArticleid();
            articlename = draftBean.getArticlename();
            chapterPubTime = draftBean.getPubdate();
            juanId = draftBean.getVolumeid() + "";
            juanName = draftBean.getVolumename();
            // A volume id of 0 shows the no-volume label, which also becomes the baseline volume
            // name.
            if (StringUtils.isEmpty(juanId) || "0".equals(juanId)) {
                juanName = "未分卷";
            }
            // The baseline takes the stored values untrimmed, while the back paths compare trimmed
            // view text, so stored surrounding whitespace counts as a change.
            firstChapterName = chapterName;
            firstChapterContent = chaptercontent;
            firstChapterNotice = chapterNotice;
            firstJuanName = juanName;
            Log.d(TAG, "setInfo: firstChapterName:" + firstChapterName + ">>>firstChapterContent:" + firstChapterContent + ">>firstChapterNotice:" + firstChapterNotice + ">>firstJuanName:" + firstJuanName);
            juanTv.setText(juanName);
            chapterNameEdit.setText(chapterName);
            contentEdit.setText(chaptercontent);
            // The count comes from the stored size, not from the text just set.
            numTv.setText(draftBean.getSize() + "字");
            if (!StringUtils.isEmpty(chapterNotice)) {
                zzyhsContentRl.setVisibility(View.VISIBLE);
                zzyhsRl.setVisibility(View.GONE);
                zzyhsContentTv.setText(chapterNotice);
            } else {
                zzyhsRl.setVisibility(View.VISIBLE);
                zzyhsContentRl.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(this, "获取内容失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard and unregisters so no further events reach this destroyed instance.
        super.onDestroy();
        hideInput();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Drives the undo list from ContentChangeEvent. The list is seeded with the loaded content, so
     * undo can never go below the original draft. Later events are pushed only when they differ
     * from the current top. Text equal to the
     * original is never pushed, and one event is skipped after the notice dialog's edit-text flag
     * was set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editContentChangeEvent(ContentChangeEvent event) {
        // While isFirst is set, an event carrying the original content replaces the seed entry
        // instead of adding a second copy.
        if (isFirst && firstChapterContent.equals(event.getContent())) {
            cxBeen.remove(0);
            cxBeen.add(firstChapterContent);
            Log.d(TAG, "editContentChangeEvent: 1");
            isFirst = false;
        } else {
            if (!event.getContent().equals(cxBeen.get(cxBeen.size() - 1))) {
                if (firstChapterContent.equals(event.getContent())) {
                    Log.d(TAG, "editContentChangeEvent: 3");
                } else {
                    if (isDialogClick) {
                        Log.d(TAG, "editContentChangeEvent: 4");
                        isDialogClick = false;
                    } else {
                        Log.d(TAG, "editContentChangeEvent: 5");
                        cxBeen.add(event.getContent());
                    }
                }
            }
        }
        // The undo button is only shown here; the undo handler hides it again once only the
        // baseline remains.
        if (cxBeen.size() > 1) {
            cxCheckLl.setVisibility(View.VISIBLE);
            cxLl.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appStatusEvent(AppStatusEvent event) {
        int status = event.getStatus();
        Log.d(TAG, "appStatusEvent: " + status);
        // Status 0 only writes the views to the local record, and only if the title or content is
        // non-empty; any other status reloads the views from that record.
        if (status == 0) {
            hideInput();
            chapterName = chapterNameEdit.getText().toString().trim();
            chaptercontent = contentEdit.getText().toString().trim();
            chapterNotice = zzyhsContentTv.getText().toString().trim();
            juanName = juanTv.getText().toString().trim();
            if (!StringUtils.isEmpty(chapterName) || !StringUtils.isEmpty(chaptercontent)) {
                if (StringUtils.isEmpty(chapterName)) {
                    chapterName = "无标题";
                }
                if (StringUtils.isEmpty(chaptercontent)) {
                    chaptercontent = "无内容";
                }
                draftBean = HwjnRepository.getInstance().getDraftSaveBean(pk);
                if (draftBean != null) {
                    saveDraft(draftBean.getIspub(), draftBean.getPubdate(), chaptercontent, false);
                } else {
                    saveDraft(0, 0, chaptercontent, false);
                }
            }
        } else {
            // Reloading fires the content watcher and posts change events, so the reloaded text
            // may become an undo entry.
            SqlDraftSaveBean draftSaveBean = HwjnRepository.getInstance().getDraftSaveBean(pk);
            if (draftSaveBean != null) {
                chapterNameEdit.setText(draftSaveBean.getChaptername());
                contentEdit.setText(draftSaveBean.getChaptercontent());
                if (!StringUtils.isEmpty(draftSaveBean.getNotice())) {
                    zzyhsContentRl.setVisibility(View.VISIBLE);
                    zzyhsRl.setVisibility(View.GONE);
                    zzyhsContentTv.setText(draftSaveBean.getNotice());
                } else {
                    zzyhsRl.setVisibility(View.VISIBLE);
                    zzyhsContentRl.setVisibility(View.GONE);
                }
                contentEdit.setSelection(contentEdit.getText().length());
                contentEdit.clearFocus();
            }
        }
    }

    /**
     * Keeps only volumes with a non-zero id; the picker is built only if any remain, so juanPv
     * stays null otherwise.
     */
    private void getJuanBeen() {
        sqlReleaseJuanAllBeen = new ArrayList<>();
        List<SqlReleaseJuanBean> sqlReleaseJuanBeen = new ArrayList<>();
        sqlReleaseJuanBeen = HwjnRepository.getInstance().getReleaseJuanBeen(novelId);
        if (sqlReleaseJuanBeen != null && sqlReleaseJuanBeen.size() > 0) {
            Log.d(TAG, "getJuanBeen: 卷：" + new Gson().toJson(sqlReleaseJuanBeen));
            for (int i = 0; i < sqlReleaseJuanBeen.size(); i++) {
                if (sqlReleaseJuanBeen.get(i).getJuanid() != 0) {
                    sqlReleaseJuanAllBeen.add(sqlReleaseJuanBeen.get(i));
                }
            }
            if (sqlReleaseJuanAllBeen != null && sqlReleaseJuanAllBeen.size() > 0) {
                initOptionPicker();
            }
        } else {
            // Shown when the repository has no volumes at all; setInfo may replace it with the
            // stored label.
            juanTv.setText("未分卷");
        }
    }

    /**
     * Single-level picker over the filtered volume list; choosing an entry changes only the label
     * and juanId, which are saved on the next saveDraft.
     */
    private void initOptionPicker() {

        juanPv = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = sqlReleaseJuanAllBeen.get(options1).getPickerViewText();
                juanTv.setText(tx);
                // The id is stored as text so saveDraft can parse it back; the label becomes the
                // volume name written with the record.
                juanId = sqlReleaseJuanAllBeen.get(options1).getJuanid() + "";
            }
        })
                .setTitleText("作品")//标题
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.LTGRAY)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.parseColor("#FF7E7CFB"))
                .setSubmitColor(Color.parseColor("#FF7E7CFB"))
                .setTextColorCenter(Color.parseColor("#000000"))
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "", "")
                .setOutSideColor(0x00000000) //设置外部遮罩颜色
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();

        juanPv.setPicker(sqlReleaseJuanAllBeen);//添加数据源
    }

    private void initTimePicker() {
        // The range starts ten minutes after picker creation; the end date is then moved until it
        // lies after the start.
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.MINUTE, 10);
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the 2 here selects the third month. The end moves on
        // by whole years once it has passed.
        endDate.set(2027, 2, 28, 0, 0, 0);
        while (endDate.before(startDate)) {
            endDate.add(Calendar.YEAR, 1);
        }
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Date nowDate = new Date();
                // Rechecks against the time of selection, because the range was fixed at creation:
                // built at 11:50 (start 12:00) and used at 12:00, picking 12:05 fails since the
                // earliest allowed is 12:10. The comparison is strict and in whole seconds.
                int earliestTime = StringUtils.getSecondTimestamp(new Date(nowDate.getTime() + 10 * 60 * 1000));
                int pickedTime = StringUtils.getSecondTimestamp(date);
                if (pickedTime > earliestTime) {
                    if (NetworkUtils.isAvailable()) {
                        chaptercontent = contentEdit.getText().toString().trim();
                        chapterName = chapterNameEdit.getText().toString().trim();
                        String content = contentEdit.getText().toString();
                        if (StringUtils.isEmpty(chapterName)) {
                            chapterName = "无标题";
                        }
                        if (StringUtils.isEmpty(content)) {
                            content = "无内容";
                        }
                        Log.d(TAG, "onTimeSelect: chapterContent.length:" + chaptercontent.length());
                        // This length counts the trimmed text with inner whitespace, unlike the
                        // immediate-publish check, which strips all whitespace.
                        if (chaptercontent.length() < 100) {
                            Toast.makeText(ChangeDraftChapterActivity.this, "章节发布不能小于100字哦~", Toast.LENGTH_SHORT).show();
                        } else {
                            // Marks the record scheduled with the picked time in seconds and
                            // uploads it; the activity finishes in a presenter callback.
                            saveDraft(1, pickedTime, content, false);
                            mPresenter.saveNewDraft(token, uid, getWfbDraft());
                        }
                    } else {
                        Tips.show("当前网络连接不可用");
                    }
                } else {
                    Toast.makeText(ChangeDraftChapterActivity.this, "定时发布最早需要在10分钟之后", Toast.LENGTH_SHORT).show();

                }
            }
        })
                .setDate(startDate)
                .setRangDate(startDate, endDate)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                }).setCancelText("清除设置")
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (NetworkUtils.isAvailable()) {
                            chaptercontent = contentEdit.getText().toString().trim();
                            chapterName = chapterNameEdit.getText().toString().trim();
                            String content = contentEdit.getText().toString();
                            if (StringUtils.isEmpty(chapterName)) {
                                chapterName = "无标题";
                            }
                            if (StringUtils.isEmpty(content)) {
                                content = "无内容";
                            }
                            if (chaptercontent.length() < 100) {
                                Toast.makeText(ChangeDraftChapterActivity.this, "章节发布不能小于100字哦~", Toast.LENGTH_SHORT).show();
                            } else {
                                // The cancel button clears the schedule: ispub 0 with isFixedTime
                                // true makes saveDraft store 0 and 0 instead of keeping the old
                                // values, then the record is uploaded.
                                saveDraft(0, 0, content, true);
                                mPresenter.saveNewDraft(token, uid, getWfbDraft());
                            }
                        } else {
                            Tips.show("当前网络连接不可用");
                        }
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        // When the picker runs as a dialog, its container is stretched full width and the window
        // pinned to the bottom with a slide animation and a light dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Writes the views into the record for pk, updating it or inserting a new one, and marks it
     * not yet synced with isSave 0. The title comes from the chapterName field and the notice and
     * volume name from their views.
     */
    private void saveDraft(int ispub, int time, String content, boolean isFixedTime) {
        draftBean = HwjnRepository.getInstance().getDraftSaveBean(pk);
        uid = (int) SPUtils.get(ChangeDraftChapterActivity.this, "uid", 0);
        if (draftBean != null) {
            draftBean.setArticleid(novelId);
            draftBean.setDraftid(draftId);
            draftBean.setChaptername(chapterName);
            draftBean.setChaptercontent(content);
            chapterNotice = zzyhsContentTv.getText().toString();
            draftBean.setNotice(chapterNotice);
            // ispub 1 or isFixedTime writes the given flag and time; otherwise the stored flag and
            // date are kept, so ordinary saves never change a schedule.
            if (ispub == 1) {
                draftBean.setIspub(ispub);
                draftBean.setPubdate(time);
            } else {
                if (isFixedTime) {
                    draftBean.setIspub(ispub);
                    draftBean.setPubdate(time);
                } else {
                    draftBean.setIspub(draftBean.getIspub());
                    draftBean.setPubdate(draftBean.getPubdate());
                }
            }
            // A null juanId is stored as 0; otherwise juanId must hold a decimal integer here, or
            // Integer.valueOf throws NumberFormatException.
            draftBean.setVolumeid(Integer.valueOf(juanId == null ? "0" : juanId));
            String volumeName = juanTv.getText().toString();
            draftBean.setVolumename(volumeName);
            // isSave 0 marks the record as not synced; showSaveDraft sets it to 1 after the server
            // confirms.
            draftBean.setIsSave(0);
            draftBean.setPk(pk);
            draftBean.setUid(uid);
            draftBean.setSize(content.replaceAll("\\s*", "").length());
            HwjnRepository.getInstance().saveDraft(draftBean);
        } else {
            // A new record gets the given flag and time directly and no pk; the repository's
            // insert assigns its key.
            draftBean = new SqlDraftSaveBean();
            draftBean.setArticleid(novelId);
            draftBean.setDraftid(draftId);
            draftBean.setChaptername(chapterName);
            draftBean.setChaptercontent(content);
            chapterNotice = zzyhsContentTv.getText().toString();
            draftBean.setNotice(chapterNotice);
            draftBean.setIspub(ispub);
            draftBean.setPubdate(time);
            draftBean.setVolumeid(Integer.valueOf(juanId == null ? "0" : juanId));
            String volumeName = juanTv.getText().toString();
            draftBean.setVolumename(volumeName);
            draftBean.setIsSave(0);
            draftBean.setUid(uid);
            draftBean.setSize(content.replaceAll("\\s*", "").length());
            HwjnRepository.getInstance().insertDraft(draftBean);
        }
    }

    /**
     * On status 1 the local draft is removed, list refresh events are posted and the activity
     * finishes; otherwise only the message is shown and the editor stays open.
     */
    @Override
    public void showSendNewChapter(DraftSendBean bean) {
        if (bean.getStatus() == 1) {
            Tips.show(bean.getMsg());
            // Here the local record is looked up and deleted by draftId rather than by pk.
            draftBean = HwjnRepository.getInstance().getDraftSaveBean(draftId);
            if (draftBean != null) {
                HwjnRepository.getInstance().delDraftChapter(draftId);
            }
            EventBus.getDefault().post(new WorksDelRefreshEvent());
            EventBus.getDefault().post(new SendNewReleaseChapterEvent(2, draftPos));
            finish();
        } else {
            Tips.show(bean.getMsg());
        }
    }

    /**
     * Only logs; the activity stays open so the user can try again.
     */
    @Override
    public void showSendNewChapterError(Throwable error) {
        Log.d(TAG, "showSendNewChapterError: " + error);
    }

    /**
     * Status 1 writes the server draft id into each local record named in the response and marks
     * it synced. Either status finishes the activity, but only success posts ChangeDraftEvent.
     */
    @Override
    public void showSaveDraft(DraftSaveBean bean) {
        if (bean.getStatus() == 1) {
            uid = (int) SPUtils.get(ChangeDraftChapterActivity.this, "uid", 0);
            if (bean.getData() != null) {
                for (DraftSaveBean.DataBean dataBean : bean.getData()) {
                    long draftPk = dataBean.getPk();
                    SqlDraftSaveBean draft = HwjnRepository.getInstance().getDraftSaveBean(draftPk);
                    // Each response entry carries the local pk it came from, which is how the
                    // server id is matched to the right record.
                    draft.setDraftid(dataBean.getDraftid());
                    draft.setIsSave(1);
                    draft.setUid(uid);
                    HwjnRepository.getInstance().saveDraft(draft);
                }
            }
            Tips.show(bean.getMsg());
            EventBus.getDefault().post(new ChangeDraftEvent(draftPos,true));
            finish();
        } else {
            Tips.show(bean.getMsg());
            finish();
        }
    }

    /**
     * A failed upload leaves the local record with isSave 0, reports false and closes, as the
     * offline back path does.
     */
    @Override
    public void showSaveDraftError(Throwable error) {
        Log.d(TAG, "showSaveDraftError: " + error);
        EventBus.getDefault().post(new ChangeDraftEvent(draftPos,false));
        finish();
    }

    /**
     * Reads the record for pk back from the repository, so it reflects the saveDraft call made
     * just before, and serializes it as a one-element JSON array.
     */
    private String getWfbDraft() {
        Gson gson = new Gson();
        saveBeen = new ArrayList<>();
        draftBean = new SqlDraftSaveBean();
        draftBean = HwjnRepository.getInstance().getDraftSaveBean(pk);
        saveBeen.add(draftBean);
        return gson.toJson(saveBeen);
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window has a decor view; in that case there is
        // nothing to hide from.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}

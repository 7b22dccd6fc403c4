/*
 * Runs the screen where an author writes a new chapter for the novel named by the "novelId" intent
 * extra, then saves it as a draft or publishes it now or at a chosen time. Every content edit, and
 * leaving with a title or text typed, first writes the draft to the local repository through
 * saveDraft. The row's key is kept in pk, so later saves update that row. With a network the same
 * bean is then sent as JSON through the presenter, whose show* callbacks mark the row synced and
 * close the screen. Content edits also feed an undo stack through a ContentChangeEvent posted and
 * received on EventBus, which needs registration from initView until onDestroy.
 */
package com.renteren.adq.mvp.ui.activity.zuopingguanli;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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
import com.renteren.adq.customview.dialog.ZzyhsDialog;
import com.renteren.adq.customview.dialog.zuopingguanli.SendChapterDialog;
import com.renteren.adq.mvp.contract.zuopingguanli.NewAddChapterContract;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSaveBean;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSendBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.SqlDraftSaveBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.SqlReleaseJuanBean;
import com.renteren.adq.mvp.model.event.AppStatusEvent;
import com.renteren.adq.mvp.model.event.ContentChangeEvent;
import com.renteren.adq.mvp.model.event.NewAddDraftEvent;
import com.renteren.adq.mvp.model.event.SendNewReleaseChapterEvent;
import com.renteren.adq.mvp.model.event.WorksDelRefreshEvent;
import com.renteren.adq.mvp.presenter.zuopingguanli.NewAddChapterActivityPresenter;
import com.renteren.adq.mvp.ui.activity.PreViewActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.SoftKeyBoardListener;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewAddChapterActivity extends BaseMVPActivity<NewAddChapterContract.Presenter> implements NewAddChapterContract.View {
    private String TAG = "新建章节";
    /**
     * Article id of every draft and the key for the local volume and draft lookups; it is 0 when
     * the intent carries no "novelId" extra.
     */
    private int novelId;
    /**
     * This novel's local drafts, reloaded on an offline exit or a failed draft upload so that the
     * last entry can be posted to listeners.
     */
    private List<SqlDraftSaveBean> totalSaveBeen;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.jm_tv)
    TextView juanTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.chapter_name_edit)
    MyEditText chapterNameEdit;
    @BindView(R.id.content_edit)
    EditText contentEdit;
    @BindView(R.id.cx_ll)
    LinearLayout cxLl;
    @BindView(R.id.ht_ll)
    LinearLayout htLl;
    @BindView(R.id.cx_check_ll)
    LinearLayout cxCheckLl;
    @BindView(R.id.ht_check_ll)
    LinearLayout htCheckLl;
    @BindView(R.id.send_check_ll)
    LinearLayout sendLl;
    @BindView(R.id.yl_check_ll)
    LinearLayout ylLl;
    //存储撤销
    private List<String> cxBeen;
    //存储恢复
    private List<String> htBeen;
    //内容选择器
    private OptionsPickerView juanPv;

    /**
     * Scratch list of non-empty paragraphs, rebuilt by each reformat pass before they are joined
     * with indents.
     */
    private List<String> contentBeen;
    private String[] contentLines;

    /**
     * Volumes with a non-zero juanid; the volume picker shows this list and its selected index
     * points into it.
     */
    private List<SqlReleaseJuanBean> sqlReleaseJuanAllBeen;
    /**
     * Volume id as text, taken from the picker or from the last volume. It is "0" when the novel
     * has volumes but none with a non-zero id, and it is left unset when the novel has no volumes
     * at all.
     */
    private String juanId;
    /**
     * Scratch values that most handlers overwrite from the fields just before use, so no handler
     * can rely on what another left here.
     */
    private String chapterName = "";
    private String content = "";
    private TimePickerView pvTime;
    /**
     * Set true after the content field changes and false after the title changes; keyBoardHide
     * reformats the body only while it is true.
     */
    private boolean isContent = false;
    private SoftKeyBoardListener mSoftKeyBoardListener;
    /**
     * Bean built by the most recent saveDraft call. getWfbDraft, the save callbacks and
     * appStatusEvent all read it, so it stays null until the first save.
     */
    private SqlDraftSaveBean saveBean;
    @BindView(R.id.zzyhs_rl)
    RelativeLayout zzyhsRl;
    @BindView(R.id.zzyhs_content_rl)
    RelativeLayout zzyhsContentRl;
    @BindView(R.id.zzyhs_tv)
    TextView zzyhsContentTv;
    private ZzyhsDialog mZzyhsDialog;
    private String zzyhsContent = "";
    private SendChapterDialog mSendChapterDialog;
    private int uid;
    private String token;
    private List<SqlDraftSaveBean> saveBeen;

    /**
     * Local key of this screen's draft row; 0 means no row exists yet, so the next saveDraft
     * inserts a row instead of updating one.
     */
    private long pk = 0;

    public void setPk(long pk) {
        this.pk = pk;
    }

    public long getPk() {
        return pk;
    }

    @Override
    protected NewAddChapterContract.Presenter bindPresenter() {
        return new NewAddChapterActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Shows dark status-bar icons on white and resizes the window for the soft keyboard, so
        // the bottom action bar stays above it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)   //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .keyboardEnable(true)  //解决软键盘与底部输入框冲突问题
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)//设置软键盘弹出模式
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Pairs with the unregister in onDestroy and must run before any ContentChangeEvent is
        // posted, or undo entries would be lost.
        EventBus.getDefault().register(this);
        novelId = getIntent().getIntExtra("novelId", 0);
        // Needs novelId, so it has to follow the read of the intent extra.
        getJuanBeen();
        // The uid and token read here are passed to every presenter call.
        uid = (int) SPUtils.get(NewAddChapterActivity.this, "uid", 0);
        token = (String) SPUtils.get(NewAddChapterActivity.this, "newToken", "");

        cxBeen = new ArrayList<>();
        htBeen = new ArrayList<>();
        contentBeen = new ArrayList<>();
        // The empty baseline at index 0 is the last state undo can return to; undo only acts while
        // the list holds more than this entry.
        cxBeen.add("");
        mSoftKeyBoardListener = new SoftKeyBoardListener(NewAddChapterActivity.this);
        mZzyhsDialog = new ZzyhsDialog(NewAddChapterActivity.this);
        mSendChapterDialog = new SendChapterDialog(NewAddChapterActivity.this);

        initTimePicker();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_add_chapter;
    }

    @Override
    protected void initData() {


        // Leaves the screen and keeps what was typed. The draft is written locally first, then
        // uploaded when a network is available; in that case showSaveDraft or showSaveDraftError
        // finishes the Activity.
        backImg.setOnClickListener(view -> {
            hideInput();
            chapterName = chapterNameEdit.getText().toString().trim();
            content = contentEdit.getText().toString();
            zzyhsContent = zzyhsContentTv.getText().toString();
            // Continues only when FastClickUtils.isFastClick returns true; a rejected tap does
            // nothing.
            if (FastClickUtils.isFastClick()) {
                //需要考虑到是否要保存草稿内容
                if (StringUtils.isEmpty(chapterName) && StringUtils.isEmpty(content)) {
                    finish();
                } else {
                    // Placeholders keep a draft that has only a title or only text from being
                    // stored with an empty field.
                    if (StringUtils.isEmpty(chapterName)) {
                        chapterName = "无标题";
                    }
                    if (StringUtils.isEmpty(content)) {
                        content = "无内容";
                    }
                    // Reading pk and writing it back makes the first save insert a row and every
                    // later save update that same row.
                    long pk = getPk();
                    pk = saveDraft(0, 0, content, pk);
                    setPk(pk);
                    if (NetworkUtils.isAvailable()) {
                        //发送草稿接口
                        String sendData = new Gson().toJson(getWfbDraft());
                        Log.d(TAG, "onClick: 发送的数据：" + sendData);
                        // getWfbDraft serialises the bean that saveDraft just built, so this call
                        // must come after the save.
                        mPresenter.saveNewDraft(token, uid, getWfbDraft());
                    } else {
                        totalSaveBeen = new ArrayList<>();
                        // Offline, the draft stays local only. The last entry of this novel's
                        // local drafts is posted so that other screens can show it.
                        totalSaveBeen = HwjnRepository.getInstance().getDraftAllBeen(novelId);
                        EventBus.getDefault().post(new NewAddDraftEvent(totalSaveBeen.get(totalSaveBeen.size() - 1)));
                        finish();
                    }


                }

            }

        });

        // Opens the volume picker when the novel has volumes; otherwise it shows a message.
        juanTv.setOnClickListener(view -> {
            String juanName = juanTv.getText().toString();
            // The picker is built only when getJuanBeen found volumes, which is why it can be null
            // here.
            if (sqlReleaseJuanAllBeen != null && sqlReleaseJuanAllBeen.size() > 0 && juanPv != null) {
                juanPv.show();
            } else {
                Toast.makeText(NewAddChapterActivity.this, "暂无任何分卷", Toast.LENGTH_SHORT).show();
            }
        });

        // Title edits only clear isContent, so hiding the keyboard after typing a title leaves the
        // body alone.
        chapterNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isContent = false;
            }
        });

        chapterNameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // Reports Enter-key events as handled, so Enter in the title does not get the
                // editor's default handling.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });


        // Keeps the body in indented paragraphs, updates the character count, saves the draft and
        // records undo entries on every change.
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //添加空格逻辑
                String str = charSequence.toString();
                // isHuanHang is set by the editor-action listener when Enter is pressed. Once the
                // resulting line break arrives, two full-width spaces are appended as the new
                // paragraph's indent. On Android System.lineSeparator() is "\n".
                if (isHuanHang && str.endsWith(System.lineSeparator())) {
                    str += "　　";
                    // setText runs this watcher again, but the text now ends in the indent and not
                    // a line break, so the branch is not entered twice even though the flag is
                    // cleared only afterwards.
                    contentEdit.setText(str);
                    contentEdit.setSelection(contentEdit.getText().length());//输入框状态重置
                    isHuanHang = false;//改变状态
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                isContent = true;
                content = editable.toString().replaceAll("\\s*", "");
                numTv.setText(content.length() + "字");
                contentBeen = new ArrayList<>();
                contentEdit.getText().toString();
                // This shadowing local removes whitespace, line breaks included, on both sides of
                // every character that is not an ASCII letter or digit; for example, "a , b"
                // becomes "a,b".
                String content = editable.toString().replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1");
                Log.d(TAG, "afterTextChanged: content:" + content);
                // Splits the text into lines and keeps only the lines that are still non-empty
                // after cleaning, one paragraph each.
                contentLines = content.split("\n|\r\n");
                for (int i = 0; i < contentLines.length; i++) {
                    // trim() does not remove the full-width space, so the two-character indents
                    // are stripped explicitly before the emptiness test.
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
                            newContent = "　　" + contentBeen.get(i).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1");
                        } else {
                            newContent = "　　" + contentBeen.get(i).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1") + "\n\n";
                        }
                    } else {
                        if (i == contentBeen.size() - 1) {
                            newContent += "　　" + contentBeen.get(i).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1");
                        } else {
                            newContent += "　　" + contentBeen.get(i).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1") + "\n\n";
                        }
                    }
                    Log.d(TAG, "afterTextChanged: newContent" + newContent);
                }
                //保存草稿
                long pk = getPk();
                // The draft is saved on every change and in the reformatted shape, which can
                // differ from the text shown in the field.
                pk = saveDraft(0, 0, newContent, pk);
                setPk(pk);

                // An empty field posts nothing, so clearing the text, or undoing back to the
                // baseline, adds no undo entry.
                if (!"".equals(editable.toString())) {
                    EventBus.getDefault().post(new ContentChangeEvent(editable.toString()));
                }
            }
        });
        contentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the editor handle Enter as usual, so the line break is
                // still inserted and onTextChanged then adds the indent.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                    isHuanHang = true;//改变状态
                }


                return false;
            }
        });

        //撤销
        cxCheckLl.setOnClickListener(view -> {
            // Undo needs at least two entries because index 0 is the empty baseline. The top entry
            // moves to the redo list and the entry beneath it is shown.
            if (cxBeen.size() > 1) {
                String legacyContent = cxBeen.get(cxBeen.size() - 1);
                htBeen.add(legacyContent);
                cxBeen.remove(cxBeen.size() - 1);
                String nowContent = cxBeen.get(cxBeen.size() - 1);
                // This setText fires the content watcher, which posts the same text again.
                // editContentChangeEvent skips it because it equals the new top, so the undo stack
                // does not regrow.
                contentEdit.setText(nowContent);
                contentEdit.setSelection(contentEdit.getText().length());
                // Each pair of layouts swaps between an enabled and a disabled look: cxCheckLl
                // shows while undo is possible and cxLl otherwise, and htCheckLl and htLl work the
                // same way for redo.
                if (cxBeen.size() <= 1) {
                    cxCheckLl.setVisibility(View.GONE);
                    cxLl.setVisibility(View.VISIBLE);
                }
                if (htBeen.size() > 0) {
                    htCheckLl.setVisibility(View.VISIBLE);
                    htLl.setVisibility(View.GONE);
                }
            }
        });
        //恢复
        htCheckLl.setOnClickListener(view -> {
            if (htBeen.size() > 0) {
                String legacyContent = htBeen.get(htBeen.size() - 1);
                // Restoring also fires the watcher. Adjacent undo entries never match, so the
                // restored text differs from the undo top and is pushed back onto the undo stack.
                contentEdit.setText(legacyContent);
                contentEdit.setSelection(contentEdit.getText().length());
                htBeen.remove(htBeen.size() - 1);
                if (htBeen.size() == 0) {
                    htLl.setVisibility(View.VISIBLE);
                    htCheckLl.setVisibility(View.GONE);
                }
            }
        });

        // Reformats the body before validating it. The steps match afterTextChanged, except that
        // the whole-text whitespace pass is skipped and only each paragraph is cleaned.
        sendLl.setOnClickListener(view -> {
            contentBeen = new ArrayList<>();
            String content = contentEdit.getText().toString().trim();
            Log.d(TAG, "keyBoardHide: content:" + content);
            contentLines = new String[10000];
            contentLines = content.split("\n|\r\n");
            for (int i = 0; i < contentLines.length; i++) {
                String line = contentLines[i].trim().replaceAll("\r\n|\n", "").trim().replaceAll("　　", "");
                if (!"".equals(line)) {
                    contentBeen.add(line);
                }
            }
            Log.d(TAG, "keyBoardHide: contentBeen:" + contentBeen.toString());
            String newContent = "";
            for (int i = 0; i < contentBeen.size(); i++) {
                if ("".equals(newContent)) {
                    if (contentBeen.size() == 1) {
                        Log.d(TAG, "onClick: 1");
                        newContent = "　　" + contentBeen.get(i).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1");
                    } else {
                        Log.d(TAG, "onClick: 2");
                        newContent = "　　" + contentBeen.get(i).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1") + "\n\n";
                    }
                } else {
                    if (i == contentBeen.size() - 1) {
                        Log.d(TAG, "onClick: 3");
                        newContent += "　　" + contentBeen.get(i).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1");
                    } else {
                        Log.d(TAG, "onClick: 4");
                        newContent += "　　" + contentBeen.get(i).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1") + "\n\n";
                    }
                }
                Log.d(TAG, "keyBoardHide: newContent" + newContent);
            }
            // Replacing the text fires the content watcher, which saves the formatted draft and
            // records an undo entry.
            contentEdit.setText(newContent);
            contentEdit.setSelection(contentEdit.getText().length());
            chapterName = chapterNameEdit.getText().toString().trim();
            String content1 = contentEdit.getText().toString();
            // The title is checked before the content, and the publish-choice dialog opens only
            // when both are present.
            if (StringUtils.isEmpty(chapterName)) {
                Toast.makeText(NewAddChapterActivity.this, "标题还是空的哦~", Toast.LENGTH_SHORT).show();
            } else if (StringUtils.isEmpty(content1)) {
                Toast.makeText(NewAddChapterActivity.this, "章节还是空的哦~", Toast.LENGTH_SHORT).show();
            } else {
                mSendChapterDialog.show();
            }
        });

        mSendChapterDialog.setLjfbListener(new SendChapterDialog.LjfbListener() {
            @Override
            public void click() {
                //要检查标题和点击发布
                chapterName = chapterNameEdit.getText().toString().trim();
                zzyhsContent = zzyhsContentTv.getText().toString().trim();
                // Past the fast-click gate, the dialog is dismissed on every path before any
                // message appears.
                if (FastClickUtils.isFastClick()) {
                    if (NetworkUtils.isAvailable()) {
                        content = contentEdit.getText().toString().replaceAll("\\s*", "");
                        mSendChapterDialog.dismiss();
                        // The 100-character minimum counts non-whitespace characters only, while
                        // the text sent below keeps its paragraph formatting.
                        if (content.length() < 100) {
                            Toast.makeText(NewAddChapterActivity.this, "章节发布不能小于100字哦~", Toast.LENGTH_SHORT).show();
                        } else {
                            content = contentEdit.getText().toString();
                            Log.d(TAG, "click: uid:" + uid + ">>novelId:" + novelId + ">>chaptername:" + chapterName + ">>content:" + content + ">>juanId:" + juanId);
                            // The result arrives in showSendNewChapter or showSendNewChapterError;
                            // juanId is concatenated, so it is sent as text.
                            mPresenter.sendNewChapter(token, uid, novelId, chapterName, content, zzyhsContent, "" + juanId);
                        }

                    } else {
                        mSendChapterDialog.dismiss();
                        Toast.makeText(NewAddChapterActivity.this, "网络连接不可用", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        mSendChapterDialog.setDsfbListener(new SendChapterDialog.DsfbListener() {
            @Override
            public void click() {
                //要进行时间选择的逐个判断
                mSendChapterDialog.dismiss();
                // Scheduled publishing continues in the time picker's onTimeSelect.
                pvTime.show();
            }
        });

        mSendChapterDialog.setCancelListener(new SendChapterDialog.CancelListener() {
            @Override
            public void click() {
                mSendChapterDialog.dismiss();
            }
        });

        //预览
        ylLl.setOnClickListener(view -> {
            content = contentEdit.getText().toString().trim();
            chapterName = chapterNameEdit.getText().toString().trim();
            if (StringUtils.isEmpty(content)) {
                Toast.makeText(NewAddChapterActivity.this, "没有内容可以预览", Toast.LENGTH_SHORT).show();
            } else {
                // The preview receives the trimmed text and title through the "novelContent" and
                // "novelChapter" extras.
                Intent intent = new Intent(NewAddChapterActivity.this, PreViewActivity.class);
                intent.putExtra("novelContent", content);
                intent.putExtra("novelChapter", chapterName);
                startActivity(intent);
            }
        });


        mSoftKeyBoardListener.setListener(NewAddChapterActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // Runs only when the last edit was in the content field. It uses the same reformat
                // steps as the send button.
                if (isContent) {
                    contentBeen = new ArrayList<>();
                    String content = contentEdit.getText().toString().trim();
                    Log.d(TAG, "keyBoardHide: content:" + content);
                    contentLines = new String[10000];
                    contentLines = content.split("\n|\r\n");
                    for (int i = 0; i < contentLines.length; i++) {
                        String line = contentLines[i].trim().replaceAll("\r\n|\n", "").trim().replaceAll("　　", "");
                        if (!"".equals(line)) {
                            contentBeen.add(line);
                        }
                    }
                    Log.d(TAG, "keyBoardHide: contentBeen:" + contentBeen.toString());
                    String newContent = "";
                    for (int i = 0; i < contentBeen.size(); i++) {
                        if ("".equals(newContent)) {
                            if (contentBeen.size() == 1) {
                                newContent = "　　" + contentBeen.get(i).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1");
                            } else {
                                newContent = "　　" + contentBeen.get(i).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1") + "\n\n";
                            }
                        } else {
                            if (i == contentBeen.size() - 1) {
                                newContent += "　　" + contentBeen.get(i).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1");
                            } else {
                                newContent += "　　" + contentBeen.get(i).replaceAll("\\s*([^A-Za-z0-9])\\s*", "$1") + "\n\n";
                            }
                        }
                        Log.d(TAG, "keyBoardHide: newContent" + newContent);
                    }
                    // This setText fires afterTextChanged, which sets isContent true again and
                    // saves the draft.
                    contentEdit.setText(newContent);
                    contentEdit.setSelection(contentEdit.getText().length());
                }
            }
        });


        /**
         * 作者有话说的逻辑
         */
        zzyhsRl.setOnClickListener(view -> {
            // The placeholder row, the filled row and the note text all open the same dialog, so
            // the note can be added or edited from whichever row is visible.
            mZzyhsDialog.show();

        });

        zzyhsContentRl.setOnClickListener(view -> {
            mZzyhsDialog.show();

        });

        // Scrolling movement lets a long note scroll inside its text view.
        zzyhsContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        zzyhsContentTv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Holding the parent off during down and move keeps an enclosing scroller from
                // taking the gesture, and up releases it. Returning false lets the click listener
                // still fire.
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
        //二次点击
        zzyhsContentTv.setOnClickListener(view -> {
            mZzyhsDialog.show();
        });

        mZzyhsDialog.setSaveListener(new ZzyhsDialog.SaveListener() {
            @Override
            public void click(String content) {
                // An empty note is refused with a message and the dialog stays open.
                if (StringUtils.isEmpty(content)) {
                    Toast.makeText(NewAddChapterActivity.this, "没有要保存的内容", Toast.LENGTH_SHORT).show();
                } else {
                    zzyhsContent = content;
                    mZzyhsDialog.dismiss();
                    zzyhsContentTv.setText(content);
                    // Swaps the empty placeholder row for the row that shows the note.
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

    }

    /**
     * Set when Enter is pressed in the content field and cleared once the indent follows the
     * resulting line break.
     */
    private boolean isHuanHang = false;

    static void indent(Editable text, int start)
    {
        CharSequence indent = NewAddChapterActivity.getIndent(text, start);

        if (!TextUtils.isEmpty(indent))
            text.insert(start + 1, indent);
    }

    static CharSequence getIndent(Editable text, int location)
    {
        // The line starts at the character after the last '\n' before location, or at 0 when there
        // is none.
        int lineStart = lastIndexOf(text, '\n', location - 1);

        if (lineStart < 0)
            lineStart = 0;
        else
            ++lineStart;

        // The scan runs up to and including location, so a line whose whitespace reaches location
        // counts as blank.
        int lineEnd = location + 1;

        int indentEnd = lineStart;

        while (indentEnd < lineEnd) {
            if (!NewAddChapterActivity.isWhitespace(text.charAt(indentEnd)))
                break;

            ++indentEnd;
        }

        // a line made only of whitespace gets no indent
        if (indentEnd >= lineEnd)
            indentEnd = lineStart;

        if (indentEnd > lineStart)
            return text.subSequence(lineStart, indentEnd).toString();

        // Returns null, not an empty string, when the line has no leading whitespace.
        return null;
    }

    /**
     * Space, tab and the full-width space count as whitespace; the last is the character this
     * screen uses for indents.
     */
    static boolean isWhitespace(char c)
    {
        switch (c) {
            case ' ':
            case '\t':
            case '　':
                return true;

            default:
                return false;
        }
    }


    /**
     * Scans backward from start, clamped to the last index, and returns the first match or -1. A
     * negative start also gives -1.
     */
    private static int lastIndexOf(Editable text, char c, int start)
    {
        if (c < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
            for (int i = Math.min(start, text.length() - 1); i >= 0; --i) {
                if (text.charAt(i) == c)
                    return i;
            }

            return -1;
        } else
            return lastIndexOfSupplementary(text, c, start);
    }

    /**
     * Looks for a surrogate pair, clamping start to length - 2 so that charAt(i + 1) stays in
     * range. An invalid code point gives -1.
     */
    private static int lastIndexOfSupplementary(Editable text, int c, int start)
    {
        if (Character.isValidCodePoint(c)) {
            char highSurrogate = Character.highSurrogate(c);
            char lowSurrogate = Character.lowSurrogate(c);

            for (int i = Math.min(start, text.length() - 2); i >= 0; --i) {
                if (text.charAt(i) == highSurrogate && text.charAt(i + 1) == lowSurrogate)
                    return i;
            }
        }

        return -1;
    }


    /**
     * System back follows the same save-and-exit steps as the back arrow. super is not called, so
     * the Activity closes only through the finish calls here or in the save callbacks.
     */
    @Override
    public void onBackPressed()
    {
        chapterName = chapterNameEdit.getText().toString().trim();
        content = contentEdit.getText().toString();
        zzyhsContent = zzyhsContentTv.getText().toString();

        // A back press rejected by the fast-click check is ignored and the screen stays open.
        if (FastClickUtils.isFastClick()) {
            //需要考虑到是否要保存草稿内容
            if (StringUtils.isEmpty(chapterName) && StringUtils.isEmpty(content)) {
                finish();
            } else {
                if (StringUtils.isEmpty(chapterName)) {
                    chapterName = "无标题";
                }
                if (StringUtils.isEmpty(content)) {
                    content = "无内容";
                }
                long pk = getPk();
                pk = saveDraft(0, 0, content, pk);
                setPk(pk);

                if (NetworkUtils.isAvailable()) {
                    //发送草稿接口
                    String sendData = new Gson().toJson(getWfbDraft());
                    Log.d(TAG, "onClick: 发送的数据：" + sendData);
                    mPresenter.saveNewDraft(token, uid, getWfbDraft());
                } else {
                    totalSaveBeen = new ArrayList<>();
                    totalSaveBeen = HwjnRepository.getInstance().getDraftAllBeen(novelId);
                    EventBus.getDefault().post(new NewAddDraftEvent(totalSaveBeen.get(totalSaveBeen.size() - 1)));
                    finish();
                }


            }

        }
    }

    /**
     * Loads this novel's volumes from the local repository, keeps those with a non-zero juanid and
     * preselects the last one kept as the default volume.
     */
    private void getJuanBeen() {
        this.sqlReleaseJuanAllBeen = new ArrayList<>();
        List<SqlReleaseJuanBean> juanBeen = new ArrayList<>();
        juanBeen = HwjnRepository.getInstance().getReleaseJuanBeen(novelId);
        // With volumes but none kept, the label reads "未分卷" and juanId is "0". With no volumes at
        // all, only the label is set.
        if (juanBeen != null && juanBeen.size() > 0) {
            Log.d(TAG, "getJuanBeen: juanBeen:" + new Gson().toJson(juanBeen));
            for (int i = 0; i < juanBeen.size(); i++) {
                if (juanBeen.get(i).getJuanid() != 0) {
                    sqlReleaseJuanAllBeen.add(juanBeen.get(i));
                }
            }
            if (sqlReleaseJuanAllBeen != null && sqlReleaseJuanAllBeen.size() > 0) {
                Log.d(TAG, "getJuanBeen: 有正常分卷");
                juanTv.setText(sqlReleaseJuanAllBeen.get(sqlReleaseJuanAllBeen.size() - 1).getChaptername());
                juanId = "" + sqlReleaseJuanAllBeen.get(sqlReleaseJuanAllBeen.size() - 1).getJuanid();
                initOptionPicker();
            } else {
                Log.d(TAG, "getJuanBeen: 没分卷");
                juanTv.setText("未分卷");
                juanId = "0";
            }


        } else {
            juanTv.setText("未分卷");
        }


    }

    /**
     * 初始化分卷组件
     * 初始化数据
     */
    private void initOptionPicker() {
        //条件选择器
        juanPv = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String juanName = sqlReleaseJuanAllBeen.get(options1).getPickerViewText();
                // options1 indexes sqlReleaseJuanAllBeen, the same list given to setPicker, so the
                // label and the id stay in step.
                juanTv.setText(juanName);
                juanId = sqlReleaseJuanAllBeen.get(options1).getJuanid() + "";
            }

        })

                .setTitleText("分卷")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 1)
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

        //加载文章分卷列表
        juanPv.setPicker(sqlReleaseJuanAllBeen);

    }

    /**
     * 时间选择器
     */

    private void initTimePicker() {//Dialog 模式下，在底部弹出
        // The earliest selectable time is ten minutes after the picker is built; startDate is the
        // same Calendar object, not a copy.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        selectedDate.add(Calendar.MINUTE, 10);
        Calendar startDate = selectedDate;
        Calendar endDate = Calendar.getInstance();

        int endYear = 2027;
        int endMonth = 2;
        int endDay = 28;
        int endHour = 0;
        int endMinute = 0;
        int endSecond = 0;

        // The end bound is a fixed moment, moved forward one year at a time until it is no longer
        // before the start, so the range is never inverted.
        endDate.set(endYear, endMonth, endDay, endHour, endMinute, endSecond);
        while (endDate.before(startDate)) {
            endDate.add(Calendar.YEAR, 1);
        }
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Date nowDate = new Date();
                // The ten-minute rule is checked again against the current time because the picker
                // may be shown long after it was built. The chosen second timestamp must be
                // strictly greater.
                int nowTimes = StringUtils.getSecondTimestamp(new Date(nowDate.getTime() + 10 * 60 * 1000));

                int timestamp = StringUtils.getSecondTimestamp(date);
                if (timestamp > nowTimes) {
                    //正常逻辑
                    if (NetworkUtils.isAvailable()) {


                        content = contentEdit.getText().toString().replaceAll("\\s*", "");
                        chapterName = chapterNameEdit.getText().toString().trim();
                        String chapterContent = contentEdit.getText().toString();
                        if (StringUtils.isEmpty(chapterName)) {
                            chapterName = "无标题";
                        }
                        if (StringUtils.isEmpty(chapterContent)) {
                            chapterContent = "无内容";
                        }
                        // Only text with at least 100 non-whitespace characters is scheduled. It
                        // is saved locally with isPub 1 and the chosen timestamp, then uploaded
                        // through saveNewDraft like any other draft.
                        if (content.length() < 100) {
                            Toast.makeText(NewAddChapterActivity.this, "章节发布不能小于100字哦~", Toast.LENGTH_SHORT).show();
                        } else {
                            long pk = getPk();
                            pk = saveDraft(1, timestamp, chapterContent, pk);
                            setPk(pk);
                            mPresenter.saveNewDraft(token, uid, getWfbDraft());
                        }


                    } else {
                        Tips.show("当前网络连接不可用");
                    }
                } else {
                    Toast.makeText(NewAddChapterActivity.this, "定时发布最早需要在10分钟之后", Toast.LENGTH_SHORT).show();
                }
                Log.d(TAG, "onTimeSelect: date:" + timestamp + ">>>nowDate:" + nowTimes);

                Log.i("pvTime", "onTimeSelect");
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // When the picker runs as a dialog, its container is anchored full width at the bottom,
        // with a slide animation and a light dim.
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
                dialogWindow.setDimAmount(0.3f);//设置灰色背景
            }
        }
    }

    /**
     * 保存草稿
     */
    private long saveDraft(int isPub, int pubDate, String content, long PK) {
        // Builds a fresh bean on each call and stores it in saveBean. When PK is positive it
        // updates that row; otherwise it inserts a row and returns its key. It returns 0 when the
        // inserted row cannot be read back, so the next call inserts again.
        uid = (int) SPUtils.get(NewAddChapterActivity.this, "uid", 0);
        saveBean = new SqlDraftSaveBean();
        saveBean.setArticleid(novelId);
        // draftid 0 marks a row the server has not given an id yet; showSaveDraft writes the
        // server's id later.
        saveBean.setDraftid(0);

        // The title always comes from the field, not from the caller; only the content is passed
        // in.
        chapterName = chapterNameEdit.getText().toString().trim();
        if (StringUtils.isEmpty(chapterName)) {
            chapterName = "无标题";
        }
        if (StringUtils.isEmpty(content)) {
            content = "无内容";
        }
        saveBean.setChaptername(chapterName);
        saveBean.setChaptercontent(content);
        //作者有话说
        zzyhsContent = zzyhsContentTv.getText().toString();
        Log.d(TAG, "saveDraft: zzyhsContent:" + zzyhsContent);
        saveBean.setNotice(zzyhsContent);

        saveBean.setIspub(isPub);
        saveBean.setPubdate(pubDate);

        if (StringUtils.isEmpty(juanId + "")) {
            saveBean.setVolumeid(0);
        } else {
            saveBean.setVolumeid(Integer.valueOf(juanId + ""));
        }

        String juanName = juanTv.getText().toString();
        saveBean.setVolumename(juanName);


        saveBean.setIsSave(0);
        saveBean.setUid(uid);
        // size counts non-whitespace characters, the same measure used by the counter and by the
        // 100-character rule.
        saveBean.setSize(content.replaceAll("\\s*", "").length());

        // lastupdate is the text returned by StringUtils.dateToTimeStamp, parsed as an int.
        int lastAppdateTime = Integer.valueOf(StringUtils.dateToTimeStamp(new Date()));
        saveBean.setLastupdate(lastAppdateTime);

        if (PK > 0) {
            saveBean.setPk(PK);
            HwjnRepository.getInstance().saveDraft(saveBean);
            return PK;
        } else {
            //插入新草稿并取回其主键
            HwjnRepository.getInstance().insertDraft(saveBean);
            // The new key is read back by fetching the last row with draftid 0, the id set above.
            SqlDraftSaveBean mDraftSaveBeen = HwjnRepository.getInstance().getDraftSaveBeanLast(saveBean.getDraftid());
            if (mDraftSaveBeen != null) {
                return mDraftSaveBeen.getPk();
            }
        }
        return 0;
    }

    /**
     * Wraps saveBean in a one-element list and serialises it with Gson, so the upload is a JSON
     * array that reflects only the latest saveDraft call.
     */
    private String getWfbDraft() {
        Gson gson = new Gson();
        saveBeen = new ArrayList<>();
        saveBeen.add(saveBean);
        String wfbDrafts = gson.toJson(saveBeen);

        return wfbDrafts;
    }


    /**
     * Formats a date as year-month-day hours:minutes:seconds in the default locale and time zone.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Runs on the main thread for each ContentChangeEvent. It pushes the text onto the undo stack
     * unless it equals the current top, so adjacent entries always differ, and it enables undo
     * once any entry sits above the baseline.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editContentChangeEvent(ContentChangeEvent contentChangeEvent) {
        String newContent = contentChangeEvent.getContent();
        if (!newContent.equals(cxBeen.get(cxBeen.size() - 1))) {
            cxBeen.add(contentChangeEvent.getContent());
        }
        if (cxBeen.size() > 1) {
            cxCheckLl.setVisibility(View.VISIBLE);
            cxLl.setVisibility(View.GONE);
        }
    }
    /**
     * On status 1, calls delSqlDraftSaveBean with 0, the draftid saveDraft gives unsynced rows. It
     * then tells listeners that a chapter was released and that works lists should refresh, and
     * closes the screen. Any other status only shows the server message.
     */
    @Override
    public void showSendNewChapter(DraftSendBean draftSendBean) {
        if (draftSendBean.getStatus() == 1) {
            Tips.show(draftSendBean.getMsg());
            HwjnRepository.getInstance().delSqlDraftSaveBean(0);
            EventBus.getDefault().post(new SendNewReleaseChapterEvent(1, 0));
            EventBus.getDefault().post(new WorksDelRefreshEvent());
            finish();
        } else {
            Tips.show(draftSendBean.getMsg());
        }
    }

    @Override
    public void showSendNewChapterError(Throwable e) {
        // Only logs the error; the screen stays open with the text unchanged.
        Log.d(TAG, "showSendNewChapterError: " + e);
    }

    @Override
    public void showSaveDraft(DraftSaveBean draftSaveBean) {
        // Each returned entry carries a local pk and the server draftid. The matching local row
        // gets that draftid, isSave 1 and the current uid. The screen closes whatever the status
        // is.
        if (draftSaveBean.getStatus() == 1) {

            uid = (int) SPUtils.get(NewAddChapterActivity.this, "uid", 0);
            if (draftSaveBean.getData() != null && draftSaveBean.getData().size() > 0) {
                DraftSaveBean.DataBean dataBean = null;
                for (int i = 0; i < draftSaveBean.getData().size(); i++) {
                    dataBean = draftSaveBean.getData().get(i);
                    if (dataBean != null) {
                        long pk = dataBean.getPk();
                        SqlDraftSaveBean mDraftSaveBean = null;
                        mDraftSaveBean = HwjnRepository.getInstance().getDraftSaveBean(pk);
                        if (mDraftSaveBean != null) {
                            mDraftSaveBean.setDraftid(dataBean.getDraftid());
                            mDraftSaveBean.setIsSave(1);
                            mDraftSaveBean.setUid(uid);
                        } else {
                            // With no local row for that pk, a new bean holding only the server
                            // fields is passed to the repository's saveDraft.
                            mDraftSaveBean = new SqlDraftSaveBean();
                            mDraftSaveBean.setDraftid(dataBean.getDraftid());
                            mDraftSaveBean.setIsSave(1);
                            mDraftSaveBean.setUid(uid);
                        }

                        HwjnRepository.getInstance().saveDraft(mDraftSaveBean);
                    }
                }
            }

            // Posts the bean from the last local save, not the entries the server returned.
            EventBus.getDefault().post(new NewAddDraftEvent(saveBean));
            Tips.show(draftSaveBean.getMsg());

            finish();
        } else {
            Tips.show(draftSaveBean.getMsg());
            finish();
        }
    }

    /**
     * The draft is kept locally, so the screen closes as it does offline.
     */
    @Override
    public void showSaveDraftError(Throwable e) {
        Log.d(TAG, "showSaveDraftError: " + e);
        // Listeners receive the last entry of getDraftAllBeen for this novel.
        totalSaveBeen = HwjnRepository.getInstance().getDraftAllBeen(novelId);
        EventBus.getDefault().post(new NewAddDraftEvent(totalSaveBeen.get(totalSaveBeen.size() - 1)));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appStatusEvent(AppStatusEvent appStatusEvent) {
        // Status 0 saves what was typed to the local draft without uploading it. Any other status,
        // once a draft exists, reloads the last row with saveBean's draftid into the fields.
        int type = appStatusEvent.getStatus();
        Log.d(TAG, "appStatusEvent: " + type);
        if (type == 0) {
            chapterName = chapterNameEdit.getText().toString().trim();
            content = contentEdit.getText().toString();
            zzyhsContent = zzyhsContentTv.getText().toString();
            //需要考虑是否需要存草稿
            if (StringUtils.isEmpty(chapterName) && StringUtils.isEmpty(content)) {

            } else {
                if (StringUtils.isEmpty(chapterName)) {
                    chapterName = "无标题";
                }
                if (StringUtils.isEmpty(content)) {
                    content = "无内容";
                }
                long pk = getPk();
                pk = saveDraft(0, 0, content, pk);
                setPk(pk);
            }
        } else if (saveBean != null) {
            int newSaveDraftID = saveBean.getDraftid();
            SqlDraftSaveBean sqlDraftSaveBean = null;
            sqlDraftSaveBean = HwjnRepository.getInstance().getDraftSaveBeanLast(newSaveDraftID);
            if (sqlDraftSaveBean != null) {
                // These setText calls run the watchers, so reloading also saves the draft again
                // and, for non-empty text, adds an undo entry.
                chapterNameEdit.setText(sqlDraftSaveBean.getChaptername());
                contentEdit.setText(sqlDraftSaveBean.getChaptercontent());
                // The row that shows note text replaces the placeholder only when the saved note
                // is not empty.
                if (!StringUtils.isEmpty(sqlDraftSaveBean.getNotice())) {
                    zzyhsContentRl.setVisibility(View.VISIBLE);
                    zzyhsRl.setVisibility(View.GONE);
                    zzyhsContentTv.setText(sqlDraftSaveBean.getNotice());
                } else {
                    zzyhsRl.setVisibility(View.VISIBLE);
                    zzyhsContentRl.setVisibility(View.GONE);
                }
                contentEdit.setSelection(contentEdit.getText().length());
                contentEdit.clearFocus();
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering balances the registration in initView, so EventBus keeps no reference to
        // the closed screen.
        super.onDestroy();
        hideInput();
        EventBus.getDefault().unregister(this);
    }

    protected void hideInput() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when no decor view exists yet; in that case there is no
        // keyboard to hide.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}

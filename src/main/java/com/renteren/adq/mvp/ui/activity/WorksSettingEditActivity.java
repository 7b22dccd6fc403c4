/*
 * Text editor screen for one piece of content passed in by intent. It shows a character count that
 * ignores whitespace, keeps a multi-step undo and redo in two string lists, opens a preview, and
 * sends the edited text back over EventBus. Each edit goes from the TextWatcher into a
 * ContentChangeEvent that this same activity receives in editExplainEvent, which appends it to the
 * undo list. Undo and redo rewrite the editor, so they re-enter that same loop. On leaving, the
 * text is compared with the starting value and, if it changed, posted as one of two event types
 * chosen by the type extra.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.WorksSettingEditActivityContract;
import com.renteren.adq.mvp.model.event.ContentChangeEvent;
import com.renteren.adq.mvp.model.event.WorksSettingEvent;
import com.renteren.adq.mvp.model.event.ZpdgSignEvent;
import com.renteren.adq.mvp.presenter.WorksSettingEditActivityPresenter;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorksSettingEditActivity extends BaseMVPActivity<WorksSettingEditActivityContract.Presenter> implements WorksSettingEditActivityContract.View {
    private static final String TAG = "作品设定设置";

    @BindView(R.id.novel_edit)
    EditText novelEdit;
    @BindView(R.id.num_tv)
    TextView novelNumTv;

    @BindView(R.id.num_rl)
    RelativeLayout novelNumRl;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.name_edit)
    TextView nameTv;
    @BindView(R.id.cx_ll)
    LinearLayout cxLl;
    @BindView(R.id.cx_check_ll)
    LinearLayout cxCheckLl;
    @BindView(R.id.ht_ll)
    LinearLayout htLl;
    @BindView(R.id.ht_check_ll)
    LinearLayout htCheckLl;
    @BindView(R.id.yl_ll)
    LinearLayout ylLl;
    @BindView(R.id.yl_check_ll)
    LinearLayout ylCheckLl;
    @BindView(R.id.send_ll)
    LinearLayout sendLl;
    @BindView(R.id.send_check_ll)
    LinearLayout sendCheckLl;

    /**
     * Undo history: element 0 is the starting content and the last element is the text most
     * recently recorded from the editor, so a size of 1 means there is nothing left to undo.
     */
    private List<String> cxBeen;//保存撤销内容
    /**
     * Redo stack filled by undo; its last element is the first one restored.
     */
    private List<String> htBeen;//保存恢复内容
    private String text = "";
    private String name;
    private String content = "";
    /**
     * Snapshot of the incoming content; leaving posts nothing while the editor still equals it,
     * and edits that return to it are not pushed onto the undo list.
     */
    private String firstContent = "";
    /**
     * 0 sends the result as a WorksSettingEvent and 1 as a ZpdgSignEvent; any other value finishes
     * without posting.
     */
    private int type = 0;

    @Override
    protected WorksSettingEditActivityContract.Presenter bindPresenter() {
        return new WorksSettingEditActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_works_setting_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        cxBeen = new ArrayList<>();
        htBeen = new ArrayList<>();
        name = getIntent().getStringExtra("name");
        content = getIntent().getStringExtra("content");
        type = getIntent().getIntExtra("type", 0);
        firstContent = content;
        // Seeds the undo list with the original; undo removes only the last element and only when
        // the size is above 1, so this bottom entry stays.
        cxBeen.add(content);//作为撤销的初始保存
        Log.d(TAG, "initView: content:" + content);
        nameTv.setText(name);//设置标题
        novelEdit.setText(content);
        if (!StringUtils.isEmpty(content)) {
            // Strips all whitespace before counting, e.g. "ab c\n" shows 3字; the else branch shows
            // 0字.
            novelNumTv.setText(content.replaceAll("\\s*", "").length() + "字");//设置文字总数
        } else {
            novelNumTv.setText(0 + "字");//设置文字总数
        }
        novelEdit.clearFocus();//使得不能自己弹出
        //事件总线注册
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // Back button: compares the raw editor text, whitespace included, with firstContent, so
        // adding only a space still counts as a change and gets posted.
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                content = novelEdit.getText().toString();
                if (content.equals(firstContent)) {
                    finish();
                } else {
                    if (type == 0) {
                        EventBus.getDefault().post(new WorksSettingEvent(name, content));
                    } else if (type == 1) {
                        EventBus.getDefault().post(new ZpdgSignEvent(content));
                    }

                    finish();
                }
            }
        });
        novelEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Overwrites the content field with whitespace-stripped text for counting only;
                // the back and preview handlers re-read the editor instead of using this value.
                content = editable.toString().replaceAll("\\s*", "");
                novelNumTv.setText(content.length() + "字");//设置文字总数
                // An empty editor posts nothing, so clearing all text is not recorded as an undo
                // step and the undo list keeps its previous top.
                if ("".equals(editable.toString())) {
                    Log.d(TAG, "afterTextChanged: 1改变了");
                } else {
                    Log.d(TAG, "afterTextChanged: 2改变了");
                    // Delivered back to editExplainEvent in this activity; undo's own setText also
                    // lands here, but that text equals the undo list's top and is ignored there.
                    EventBus.getDefault().post(new ContentChangeEvent(editable.toString()));
                }
            }
        });
        //撤销
        cxCheckLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput();
                // Needs at least two entries: the top (the current text) moves to the redo stack
                // and the editor shows the new top. Example: undo [A, B, C] becomes [A, B], redo
                // gets C, editor shows B.
                if (cxBeen.size() > 1) {
                    //恢复
                    String text = cxBeen.get(cxBeen.size() - 1);
                    htBeen.add(text);
                    cxBeen.remove(cxBeen.size() - 1);
                    String previousText = cxBeen.get(cxBeen.size() - 1);
                    novelEdit.setText(previousText);
                    novelEdit.clearFocus();
                    // Only the original is left, so the active undo control is swapped for its
                    // inactive twin and the redo control is enabled below.
                    if (cxBeen.size() <= 1) {
                        //不能再撤销
                        cxCheckLl.setVisibility(View.GONE);
                        cxLl.setVisibility(View.VISIBLE);
                    }
                    if (htBeen.size() > 0) {
                        //可以恢复
                        htCheckLl.setVisibility(View.VISIBLE);
                        htLl.setVisibility(View.GONE);
                    }

                }


            }
        });
        //恢复
        htCheckLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput();
                // Puts the latest undone text back in the editor; the resulting text event pushes
                // it onto the undo list unless it equals firstContent, which also re-enables undo.
                // Example: undo [A], redo [C, B]; redo shows B, redo becomes [C], undo becomes [A,
                // B].
                if (htBeen.size() > 0) {
                    //恢复
                    String text = htBeen.get(htBeen.size() - 1);
                    novelEdit.setText(text);//文本恢复
                    novelEdit.setSelection(novelEdit.getText().length());//光标移到末尾
                    htBeen.remove(htBeen.size() - 1);//删除已恢复的内容
                    if (htBeen.size() == 0) {
                        htLl.setVisibility(View.VISIBLE);
                        htCheckLl.setVisibility(View.GONE);
                    }

                }
            }
        });
        ylCheckLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed text is both the emptiness test and what goes to the preview, so
                // whitespace-only content shows the toast instead.
                content = novelEdit.getText().toString().trim();
                if ("".equals(content)) {
                    Toast.makeText(WorksSettingEditActivity.this, "没有内容可以预览", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(WorksSettingEditActivity.this, PreViewActivity.class);
                    intent.putExtra("novelContent", content);
                    intent.putExtra("novelChapter", name);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same rule as the back button: unchanged text finishes without posting any event, so the
        // receiver keeps its current value.
        content = novelEdit.getText().toString();
        if (content.equals(firstContent)) {
            finish();
        } else {
            if (type == 0) {
                EventBus.getDefault().post(new WorksSettingEvent(name, content));
            } else if (type == 1) {
                EventBus.getDefault().post(new ZpdgSignEvent(content));
            }
            finish();
        }

    }

    /**
     * Runs on the main thread for every ContentChangeEvent, including those this activity posts
     * from its TextWatcher. It pushes the text only when it differs from both the undo list's top
     * and firstContent, so repeated events and returns to the original add nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editExplainEvent(ContentChangeEvent event) {
        if (!event.getContent().equals(cxBeen.get(cxBeen.size() - 1))) {
            if (firstContent.equals(event.getContent())) {
                Log.d(TAG, "editContentChangeEvent: 3");
            } else {
                Log.d(TAG, "editContentChangeEvent: 5");
                cxBeen.add(event.getContent());
            }

        }
        Log.d(TAG, "editExplainEvent: cxBeen:" + cxBeen.toString());
        // Shows the active undo control once there is something to undo; hiding it again is left
        // to the undo handler.
        if (cxBeen.size() > 1) {
            cxCheckLl.setVisibility(View.VISIBLE);
            cxLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters so the bus stops delivering to a destroyed activity; this pairs with the
        // register call in initView.
        super.onDestroy();
        //事件总线取消注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hides the soft keyboard using the decor view's window token; peekDecorView returns null
     * before a decor exists, and then nothing is done.
     */
    protected void hideInput() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}

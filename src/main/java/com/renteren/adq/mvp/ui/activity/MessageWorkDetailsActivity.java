/*
 * Shows one work-order conversation as a chat list, polls it for new messages, and lets the user
 * send text or one picked image and open or close the conversation. initView reads the saved uid
 * and token plus the intent extras, builds the adapter and both dialogs, and starts a one-minute
 * polling loop through the handler; initData then wires the click and adapter listeners. Every
 * request goes through the presenter, whose answers arrive in the show* callbacks. A full reload
 * rebuilds the rows and the image-URL list from scratch, while sent messages are appended locally.
 * The status field is shared by the open/close button, the dialogs and showChangeWorkStatus.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.NormalTwoBtnDelImgNoticeDialog;
import com.renteren.adq.mvp.contract.MessageWorkDetailsListActivityContract;
import com.renteren.adq.mvp.model.adapter.MessageWorkDetailsAdapter;
import com.renteren.adq.mvp.model.bean.ChangeWorkStatusBean;
import com.renteren.adq.mvp.model.bean.MessageWorkDetailsListBean;
import com.renteren.adq.mvp.model.bean.MessageWorksDetailsBean;
import com.renteren.adq.mvp.model.bean.WorkSendMsgBean;
import com.renteren.adq.mvp.model.bean.sysytemnews.ReadSystemNewsBean;
import com.renteren.adq.mvp.model.event.ReadNewsEvent;
import com.renteren.adq.mvp.model.event.RefreshWorkListOneEvent;
import com.renteren.adq.mvp.presenter.MessageWorkDetailsActivityPresenter;
import com.renteren.adq.utils.GlideCacheEngine;
import com.renteren.adq.utils.GlideEngine;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Each show* callback changes views and the adapter directly, so it has to run on the main thread.
 */
public class MessageWorkDetailsActivity extends BaseMVPActivity<MessageWorkDetailsListActivityContract.Presenter>
        implements MessageWorkDetailsListActivityContract.View {

    private String TAG = "工单详情";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ck_tv)
    TextView ckTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.add_rl)
    RelativeLayout addRl;
    @BindView(R.id.comment_edit)
    EditText commentEdit;
    @BindView(R.id.send_btn)
    Button sendBtn;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.notice_tv)
    TextView noticeTv;
    @BindView(R.id.start_end_tv)
    TextView startEndTv;
    @BindView(R.id.start_end_rl)
    RelativeLayout startEndRl;
    @BindView(R.id.notice_rl)
    RelativeLayout noticeRl;
    @BindView(R.id.net_rl)
    RelativeLayout netRl;

    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R.id.refresh_rl)
    RelativeLayout noNetRefreshRl;


    /**
     * Read in initView from SPUtils under the key "newToken" and passed to the send, image send,
     * read and status-change requests.
     */
    private String token = "";
    /**
     * Read under the key "uid"; it goes with each text request and as a text field in the image
     * upload form.
     */
    private int uid;
    private MessageWorkDetailsAdapter mAdapter;
    /**
     * Conversation id from the intent, default 0, used in every request and passed to
     * MyWorkDetailsActivity when the notice bar is tapped.
     */
    private int workId;
    /**
     * Starts from the intent extra, default -1. Any value other than 0 labels the button as reopen
     * and hides the input bar, and showChangeWorkStatus flips it between 0 and 1 only after the
     * server returns status 1.
     */
    private int status;
    /**
     * Row index from the intent, default 0, only echoed back in ReadNewsEvent and
     * RefreshWorkListOneEvent so the posted events carry the row they concern.
     */
    private int pos;
    /**
     * The value 1 selects the handler layout; any other value, including the default 0, selects
     * the asker layout.
     */
    private int isManager;
    /**
     * getStringExtra returns null when the extra is absent, which replaces the empty default
     * before it reaches noticeTv.
     */
    private String title = "";
    /**
     * Two instances of the same dialog class so each keeps its own save listener: openDialog sends
     * status 0 and cancelDialog sends status 1.
     */
    private NormalTwoBtnDelImgNoticeDialog openDialog;
    private NormalTwoBtnDelImgNoticeDialog cancelDialog;
    /**
     * URLs of the image messages in row order; the preview screen receives this whole list plus
     * the index of the tapped image. Refilled on a reload that returns data and extended by
     * showSendImgMsg.
     */
    private ArrayList<String> imgUrlBeen;
    /**
     * Polling loop: each UPDATE_UI message reloads the whole conversation and schedules the next
     * one. It is started once in initView and stopped only by onDestroy removing all messages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_UI) {
                getData();
                handler.sendEmptyMessageDelayed(UPDATE_UI, 1000 * 60);
            }
        }
    };
    /**
     * The only message code handleMessage acts on; any other what value is ignored.
     */
    private static final int UPDATE_UI = 0x00;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_work_details;
    }

    @Override
    protected MessageWorkDetailsListActivityContract.Presenter bindPresenter() {
        return new MessageWorkDetailsActivityPresenter();
    }

    /**
     * Reads state before the visibility branch that depends on it, and creates mAdapter and both
     * dialogs here because initData attaches listeners to them.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        //状态栏透明和间距处理
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .keyboardEnable(true)
                .init();

        // Each cast matches the type of the default passed in, 0 for uid and an empty string for
        // the token.
        uid = (int) SPUtils.get(MessageWorkDetailsActivity.this, "uid", 0);
        token = (String) SPUtils.get(MessageWorkDetailsActivity.this, "newToken", "");
        workId = getIntent().getIntExtra("workId", 0);
        status = getIntent().getIntExtra("status", -1);
        pos = getIntent().getIntExtra("pos", 0);
        title = getIntent().getStringExtra("title");
        isManager = getIntent().getIntExtra("isManager", 0);
        titleTv.getPaint().setFakeBoldText(true);
        noticeTv.setText(title);
        // Examples: isManager 1 shows the input bar and hides the status button and ckTv whatever
        // the status; isManager 0 with status 0 shows "结束提问" and the bar; with status 1 or the
        // default -1 it shows "开启提问" and hides the bar.
        if (isManager == 1) {
            // 作为处理人员时，隐藏右上角按钮和开启结束提问按钮
            startEndRl.setVisibility(View.GONE);
            bottomRl.setVisibility(View.VISIBLE);
            ckTv.setVisibility(View.GONE);
        } else {
            ckTv.setVisibility(View.VISIBLE);
            if (status == 0) {
                startEndTv.setText("结束提问");
                bottomRl.setVisibility(View.VISIBLE);
            } else {
                startEndTv.setText("开启提问");
                bottomRl.setVisibility(View.GONE);
            }
        }


        mAdapter = new MessageWorkDetailsAdapter();
        rv.setLayoutManager(new LinearLayoutManager(MessageWorkDetailsActivity.this));
        mAdapter.getUpFetchModule().setUpFetchEnable(true);
        openDialog = new NormalTwoBtnDelImgNoticeDialog(MessageWorkDetailsActivity.this);
        cancelDialog = new NormalTwoBtnDelImgNoticeDialog(MessageWorkDetailsActivity.this);

        // Created before the first poll so showMessageWorksDetails can clear and refill it.
        imgUrlBeen = new ArrayList<>();
        // Runs the first load at once through handleMessage, which also schedules the next one a
        // minute later; the loop reschedules even when getData finds no network.
        handler.sendEmptyMessage(UPDATE_UI);
        // Sent once per screen opening; when its answer has status 1, showReadSystemNews posts
        // ReadNewsEvent with pos.
        mPresenter.readSystemNews(token, uid, workId, 0);
    }

    /**
     * Toggles between the content container and the offline panel. With no network it sends no
     * request, so the list keeps whatever the last load showed.
     */
    private void getData() {
        if (NetworkUtils.isAvailable()) {
            netRl.setVisibility(View.VISIBLE);
            noNetLl.setVisibility(View.GONE);
            mPresenter.getMessageWorksDetails(workId);
        } else {
            netRl.setVisibility(View.GONE);
            noNetLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registers listeners only; loading was already started by initView.
     */
    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        addRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network is checked before the picker opens, because a picked image is
                // uploaded straight away.
                if (NetworkUtils.isAvailable()) {
                    photoSelector();
                } else {
                    Toast.makeText(MessageWorkDetailsActivity.this, "网络连接断开，请检查网络连接~", Toast.LENGTH_SHORT).show();
                }

            }
        });


        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so whitespace-only input counts as empty, e.g. "   " becomes "" and
                // shows the prompt toast. hideInput runs before any check, so the keyboard closes
                // on every path. The text box is cleared only in showSendMsg, so a rejected send
                // keeps the typed text.
                String content = commentEdit.getText().toString().trim();
                hideInput();
                if (NetworkUtils.isAvailable()) {
                    if (StringUtils.isEmpty(content)) {
                        Toast.makeText(MessageWorkDetailsActivity.this, "请输入要跟管理员说的话", Toast.LENGTH_SHORT).show();
                    } else {
                        mPresenter.workSendMsg(token, uid, workId, content);
                    }
                } else {
                    Toast.makeText(MessageWorkDetailsActivity.this, "网络连接断开，请检查网络连接~", Toast.LENGTH_SHORT).show();
                }

            }
        });

        startEndRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: status:" + status);
                if (NetworkUtils.isAvailable()) {
                    // Only status 1 offers to reopen; any other value, including the default -1,
                    // offers to close.
                    if (status == 1) {
                        //重启
                        openDialog.setTitle("提示");
                        openDialog.setContent("是否重启会话？\n若有新问题请创建新会话");
                        openDialog.setGoneDelImg(true);
                        openDialog.show();
                    } else {
                        //结束
                        cancelDialog.setTitle("提示");
                        cancelDialog.setContent("是否确认结束与管理员的对话？\n若有新的问题请创建新会话联系管理员");
                        cancelDialog.setGoneDelImg(true);
                        cancelDialog.show();
                    }
                } else {
                    Toast.makeText(MessageWorkDetailsActivity.this, "网络连接断开，请检查网络连接~", Toast.LENGTH_SHORT).show();
                }

            }
        });

        openDialog.setCancelListener(new NormalTwoBtnDelImgNoticeDialog.CancelListener() {
            @Override
            public void click(boolean check) {
                openDialog.dismiss();
            }
        });
        openDialog.setSaveListener(new NormalTwoBtnDelImgNoticeDialog.SaveListener() {
            @Override
            public void click(boolean check) {
                openDialog.dismiss();
                // Requests reopening with status 0; the label, input bar and status field change
                // only in showChangeWorkStatus.
                mPresenter.changeWorkStatus(token, uid, workId, 0);
            }
        });

        cancelDialog.setCancelListener(new NormalTwoBtnDelImgNoticeDialog.CancelListener() {
            @Override
            public void click(boolean check) {
                cancelDialog.dismiss();
            }
        });
        cancelDialog.setSaveListener(new NormalTwoBtnDelImgNoticeDialog.SaveListener() {
            @Override
            public void click(boolean check) {
                cancelDialog.dismiss();
                // Requests closing with status 1; the screen finishes only once
                // showChangeWorkStatus sees status 1 in the answer.
                mPresenter.changeWorkStatus(token, uid, workId, 1);
            }
        });


        mAdapter.setToDetailsListener(new MessageWorkDetailsAdapter.ToDetailsListener() {
            @Override
            public void click(int position, String url) {
                if (imgUrlBeen != null && imgUrlBeen.size() > 0) {
                    // Finds the tapped URL's index in imgUrlBeen. The loop keeps the last match,
                    // so for [a, b, a] tapping a gives 2, and a URL not in the list falls back to
                    // 0. An empty list opens nothing.
                    int nowPosition = 0;
                    for (int i = 0; i < imgUrlBeen.size(); i++) {
                        if (url.equals(imgUrlBeen.get(i))) {
                            nowPosition = i;
                        }
                    }
                    Intent intent = new Intent(MessageWorkDetailsActivity.this, ImageDetailsActivity.class);
                    intent.putExtra("pos", nowPosition);
                    intent.putStringArrayListExtra("imgUrlBeen", imgUrlBeen);
                    startActivity(intent);
                }

            }
        });


        // Taps on parsed link text open the URL in H5Activity; an empty URL is ignored.
        mAdapter.setToH5Listener(new MessageWorkDetailsAdapter.ToH5Listener() {
            @Override
            public void click(int position, String url) {
                if (!StringUtils.isEmpty(url)) {
                    Intent intent = new Intent(MessageWorkDetailsActivity.this, H5Activity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            }
        });


        // Opens the work-order detail screen for the same workId.
        noticeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MessageWorkDetailsActivity.this, MyWorkDetailsActivity.class);
                intent.putExtra("workId", workId);
                startActivity(intent);
            }
        });

        // Manual retry doing the same as getData but with a toast when still offline; the polling
        // loop keeps running on its own either way.
        noNetRefreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isAvailable()) {
                    netRl.setVisibility(View.VISIBLE);
                    noNetLl.setVisibility(View.GONE);
                    mPresenter.getMessageWorksDetails(workId);
                } else {
                    Toast.makeText(MessageWorkDetailsActivity.this, "网络连接断开", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    /**
     * Replaces the whole list with the server's messages, turning each into a row of type 0 or 1
     * and parsing anchors into separate fields for the adapter, then scrolls to the newest row.
     */
    @Override
    public void showMessageWorksDetails(MessageWorksDetailsBean bean) {
        // Ends any up-fetch in progress before the rows are replaced, whatever the answer's
        // status.
        mAdapter.getUpFetchModule().setUpFetching(false);
        if (bean.getStatus() == 1) {
            List<MessageWorkDetailsListBean> list = new ArrayList<>();
            // imgUrlBeen is cleared only inside this branch, so an empty answer keeps the previous
            // URLs and just sets the empty view.
            if (bean.getData() != null && bean.getData().size() > 0) {
                // 每次刷新都会重新加载全部消息，图片列表需重建
                imgUrlBeen.clear();
                for (MessageWorksDetailsBean.DataBean data : bean.getData()) {
                    // Anchor parsing, e.g. content "see <a href='u'>here</a> now" gives start "see
                    // ", url "u", link text "here" and end " now". Start is the text before the
                    // matched anchor and end is the text after its closing "</a>". Each match in
                    // the loop overwrites the same fields, so the last match's values are kept.
                    if (data.getContent().contains("<a")) {
                        //既包含超链接,又有文字，进行解析
                        Pattern pattern;
                        Matcher matcher;
                        // Group 1 captures the href value and group 2 the link text up to the
                        // closing tag. setUrl and setaContent below read them, so changing the group
                        // order breaks them.
                        String linkRegex = "(?i)<a[^>]+href[=\"']+([^\"']+)[\"']?[^>]*>((?!<\\/a>)[\\s\\S]*)<\\/a>";
                        pattern = Pattern.compile(linkRegex);
                        matcher = pattern.matcher(data.getContent());
                        while (matcher.find()) {
                            String normalStartStr = data.getContent().substring(0, matcher.start());
                            // normalEndStr runs up to the start of the closing tag, so its length
                            // plus "</a>".length() equals matcher.end(), and endStr is the content
                            // after the match. Example: content length 30 with match end 26 gives
                            // normalEndStr length 22 and endStr from 26 to 30. The stored end text
                            // is endStr, not normalEndStr.
                            String normalEndStr = data.getContent().substring(0, matcher.end() - "</a>".length());
                            String endStr;
                            if (normalEndStr.length() + "</a>".length() <= data.getContent().length()) {
                                endStr = data.getContent().substring(normalEndStr.length() + "</a>".length(), data.getContent().length());
                            } else {
                                endStr = "";
                            }
                            data.setNormalStartStr(normalStartStr);
                            data.setNormalEndStr(endStr);
                            data.setUrl(matcher.group(1));
                            data.setaContent(matcher.group(2));
                        }
                    }

                    // Messages with fromId 0 become item type 0 and all others type 1. Messages
                    // appended locally by showSendImgMsg and showSendMsg are always type 1.
                    if ((data.getFromId() == 0)) {
                        list.add(new MessageWorkDetailsListBean(0, data));
                    } else {
                        list.add(new MessageWorkDetailsListBean(1, data));
                    }
                    // Only messages with a non-empty image feed the preview list, keeping the same
                    // order as their rows.
                    if (!StringUtils.isEmpty(data.getImage())) {
                        imgUrlBeen.add(data.getImage());
                    }
                }

                if (list.size() != 0) {
                    View footer = getFooter();
                    View header = getFooter();
                    // Both old views are removed before new ones are added, so repeated polls keep
                    // exactly one header and one footer; without this each minute would stack
                    // another pair. Both are inflated from the same footer_empty layout.
                    mAdapter.removeAllFooterView();
                    mAdapter.removeAllHeaderView();
                    mAdapter.addHeaderView(header);
                    mAdapter.addFooterView(footer);
                    // Replaces the rows, so messages appended locally by the send callbacks are
                    // dropped in favour of the server's list.
                    mAdapter.setNewData(list);
                }


                // Serializes the full row list to JSON for the debug log on each non-empty load.
                Log.d(TAG, "showMessageWorksDetails: >>>:" + new Gson().toJson(list));
            } else {
                // Reached when data is null or empty; the empty view shows in place of rows.
                mAdapter.setEmptyView(getEmptyDataView());
            }
            // The RecyclerView first gets its adapter here, on the first answer, and it is set
            // again on each later answer.
            rv.setAdapter(mAdapter);

            // Runs after every accepted reload, polls included, so the view moves to the newest
            // message each time.
            scrollToBottom();
        } else {
            // For a status other than 1 the current rows are not replaced; only the empty view is
            // set and the server's msg is shown.
            mAdapter.setEmptyView(getEmptyDataView());
            rv.setAdapter(mAdapter);
            Tips.show(bean.getMsg());
        }


    }

    @Override
    public void showDetailsListError(Throwable e) {
        // Load errors are only logged; the offline panel stays hidden and the next poll retries a
        // minute later.
        Log.d(TAG, "showDetailsListError: " + e);
    }

    @Override
    public void showSendImgMsg(WorkSendMsgBean bean) {
        // Copies the server's echo of the sent image message into a new DataBean and appends it as
        // a type 1 row without anchor parsing. A status other than 1 shows the server's msg in a
        // toast.
        if (bean.getStatus() == 1) {
            if (bean.getData() != null) {
                MessageWorksDetailsBean.DataBean data = new MessageWorksDetailsBean.DataBean();
                data.setMessageid(bean.getData().getMessageid());
                data.setWorkid(bean.getData().getWorkid());
                data.setPostTime(bean.getData().getPostTime());
                data.setFromId(bean.getData().getFromId());
                data.setFromName(bean.getData().getFromName());
                data.setToId(bean.getData().getToId());
                data.setToName(bean.getData().getToName());
                data.setTitle(bean.getData().getTitle());
                data.setContent(bean.getData().getContent());
                data.setMessagetype(bean.getData().getMessagetype());
                data.setShowTime(bean.getData().getShowTime());
                data.setCellType(bean.getData().getCellType());
                data.setImage(bean.getData().getImage());

                // Adding the URL here lets the preview index find a just-sent image before the
                // next reload rebuilds the list.
                if (imgUrlBeen != null && !StringUtils.isEmpty(bean.getData().getImage())) {
                    imgUrlBeen.add(bean.getData().getImage());
                }
                // Adds to the adapter's own row list, then a full notify redraws it;
                // scrollToBottom uses the new size.
                mAdapter.getData().add(new MessageWorkDetailsListBean(1, data));
                mAdapter.notifyDataSetChanged();
                scrollToBottom();
            }
        } else {
            Toast.makeText(MessageWorkDetailsActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showSendImgMsgError(Throwable e) {
        Log.d(TAG, "showSendImgMsgError: " + e);
    }

    @Override
    public void showSendMsg(WorkSendMsgBean bean) {

        // Same copy as showSendImgMsg but leaves imgUrlBeen alone. With status 1 the input is
        // cleared and unfocused even when data is null, in which case no row is appended.
        if (bean.getStatus() == 1) {
            commentEdit.setText("");
            commentEdit.clearFocus();
            if (bean.getData() != null) {
                MessageWorksDetailsBean.DataBean data = new MessageWorksDetailsBean.DataBean();
                data.setMessageid(bean.getData().getMessageid());
                data.setWorkid(bean.getData().getWorkid());
                data.setPostTime(bean.getData().getPostTime());
                data.setFromId(bean.getData().getFromId());
                data.setFromName(bean.getData().getFromName());
                data.setToId(bean.getData().getToId());
                data.setToName(bean.getData().getToName());
                data.setTitle(bean.getData().getTitle());
                data.setContent(bean.getData().getContent());
                data.setMessagetype(bean.getData().getMessagetype());
                data.setShowTime(bean.getData().getShowTime());
                data.setCellType(bean.getData().getCellType());
                data.setImage(bean.getData().getImage());

                mAdapter.getData().add(new MessageWorkDetailsListBean(1, data));
                mAdapter.notifyDataSetChanged();
                scrollToBottom();
            }

        } else {
            Toast.makeText(MessageWorkDetailsActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showSendMsgError(Throwable e) {
        Log.d(TAG, "showSendMsgError: " + e);
    }

    @Override
    public void showChangeWorkStatus(ChangeWorkStatusBean bean) {
        Log.d(TAG, "showChangeWorkStatus: " + new Gson().toJson(bean));
        // A status other than 1 in the answer leaves status and the layout unchanged and shows the
        // server's msg; a local status that is neither 0 nor 1 changes nothing.
        if (bean.getStatus() == 1) {
            // Status 0 means open and 1 means closed, matching what openDialog and cancelDialog send.
            // Closing posts the row update for pos and then leaves the screen; reopening stays and
            // shows the input bar again.
            if (status == 0) {
                startEndTv.setText("开启提问");
                bottomRl.setVisibility(View.GONE);
                status = 1;
                EventBus.getDefault().post(new RefreshWorkListOneEvent(pos, status));
                finish();
            } else if (status == 1) {
                startEndTv.setText("结束提问");
                bottomRl.setVisibility(View.VISIBLE);
                status = 0;
                EventBus.getDefault().post(new RefreshWorkListOneEvent(pos, status));
            }
        } else {
            Toast.makeText(MessageWorkDetailsActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void showChangeWorkStatusError(Throwable e) {
        Log.d(TAG, "showChangeWorkStatusError: " + e);
    }

    @Override
    public void showReadSystemNews(ReadSystemNewsBean bean) {
        if (bean.getStatus() == 1) {
            // Only an answer with status 1 posts the event; failures and other statuses are silent
            // apart from the error log.
            EventBus.getDefault().post(new ReadNewsEvent(pos));
        }
    }

    @Override
    public void showReadSystemNewsError(Throwable e) {
        Log.d(TAG, "showReadSystemNewsError: " + e);
    }


    /**
     * 图片选择
     */
    private void photoSelector() {

        // Opens the gallery for exactly one still image with compression on and cropping, camera
        // and gif off. The callback picks the final file path, checks its size and uploads it as a
        // multipart form through workSendImgMsg, whose answer arrives in showSendImgMsg.
        PictureSelector.create(MessageWorkDetailsActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_QQ_style)// 主题样式设置
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .isWithVideoImage(false)// 图片和视频是否可以同选,只在ofAll模式下有效
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 获取图片资源缓存
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向，不设置默认使用系统
                .isOriginalImageControl(false)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .imageFormat("image/jpg")// 拍照保存图片格式
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .hideBottomControls(true)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // 结果回调
                        for (LocalMedia media : result) {
                            Log.i(TAG, "是否压缩:" + media.isCompressed());
                            Log.i(TAG, "压缩:" + media.getCompressPath());
                            Log.i(TAG, "原图:" + media.getPath());
                            Log.i(TAG, "是否裁剪:" + media.isCut());
                            Log.i(TAG, "裁剪:" + media.getCutPath());
                            Log.i(TAG, "是否开启原图:" + media.isOriginal());
                            Log.i(TAG, "原图路径:" + media.getOriginalPath());
                            Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                            Log.i(TAG, "Size: " + media.getSize());
                        }
                        // Reads only the first result; the picker is set to a minimum and maximum
                        // of one image. A null item or an empty path uploads nothing.
                        LocalMedia media = result.get(0);
                        if (media != null && !TextUtils.isEmpty(media.getPath())) {
                            String path;
                            // Path choice: cut but not compressed uses the cut path; compressed,
                            // cut or not, uses the compressed path; neither uses the original
                            // path.
                            if (media.isCut() && !media.isCompressed()) {
                                // 裁剪过
                                path = media.getCutPath();
                            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                path = media.getCompressPath();
                            } else {
                                // 原图
                                path = media.getPath();
                            }

                            Log.i(TAG, "原图地址::" + media.getPath());

                            if (media.isCut()) {
                                Log.i(TAG, "裁剪地址::" + media.getCutPath());
                            }
                            if (media.isCompressed()) {
                                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
                            }
                            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
                            }
                            if (media.isOriginal()) {
                                Log.i(TAG, "是否开启原图功能::" + true);
                                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
                            }

                            // Size in whole KB by integer division: 512,000 bytes gives 500 and
                            // passes, 513,024 bytes gives 501 and is rejected with a toast, with
                            // nothing uploaded.
                            if (new File(path).length() / 1024 > 500) {
                                Toast.makeText(MessageWorkDetailsActivity.this, "图片大小不能超过100Kb", Toast.LENGTH_SHORT).show();
                            } else {
                                // The file list holds exactly one file, so the loop below adds one
                                // "files[]" part named after the file; uid and workId follow as
                                // text fields, and the token is passed separately.
                                List<File> fileList = new ArrayList<>();
                                fileList.add(new File(path));
                                // 创建 RequestBody，用于封装构建RequestBody
                                MultipartBody.Builder builder = new MultipartBody.Builder();
                                builder.setType(MultipartBody.FORM);
                                for (File file : fileList) {
                                    // The part's media type is image/png for any picked file.
                                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                                    builder.addFormDataPart("files[]", file.getName(), requestBody);
                                }
                                //添加其它信息
                                builder.addFormDataPart("uid", "" + uid);
                                builder.addFormDataPart("workId", "" + workId);
                                MultipartBody body = builder.build();
                                // The answer arrives in showSendImgMsg, or in showSendImgMsgError
                                // on failure.
                                mPresenter.workSendImgMsg(token, body);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.i(TAG, "PictureSelector Cancel");
                    }
                });
    }


    private void scrollToBottom() {
        // Relies on the LinearLayoutManager set in initView; an offset of 0 aligns the target
        // row's top with the list's top edge.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(getBottomDataPosition(), 0);
    }


    /**
     * 底部
     */
    private int getBottomDataPosition() {
        // Adapter position of the last message: headers come first, so one header and 5 messages
        // give 1 + 5 - 1 = 5 (position 0 is the header, 1 to 5 the messages). The footer is not
        // counted.
        return mAdapter.getHeaderLayoutCount() + mAdapter.getData().size() - 1;
    }

    // 隐藏软键盘
    protected void hideInput() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        // peekDecorView returns null while no decor view exists yet, and then hiding is skipped.
        if (null != v) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private View getFooter() {
        // Inflated against rv without attaching, so layout params come from the RecyclerView; each
        // call returns a new view because a view added as header or footer is owned by the
        // adapter.
        View view = getLayoutInflater().inflate(R.layout.footer_empty, rv, false);
        return view;
    }


    private View getEmptyDataView() {
        // A new empty view on each call, for the same reason as getFooter.
        View view = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        return view;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes every pending poll so no reload runs after destruction; clearing the field
            // drops the handler, which as an anonymous inner class holds a reference to this
            // activity.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}

/*
 * Shows one audiobook comment thread, with its top post and the replies under it, and lets the
 * user like the post, reply to it or report it. initView reads the topic id, sound name and sound
 * id from the Intent and the user id and token from SPUtils. It then asks the presenter for report
 * categories and for the thread. Results come back through the show callbacks, which fill the
 * views and the fields posterName, commentText and mReportContentTypeBeans that the report dialog
 * reads later. initData attaches the click handlers and uses mAdapter, so it relies on initView
 * having run first. EventBus login and sign-out events keep uid current between registration in
 * initView and removal in onDestroy.
 */
package com.renteren.adq.mvp.ui.activity.listenbook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.JuBaoDialog;
import com.renteren.adq.mvp.contract.listenbook.ListenCommentDetailsActivityContract;
import com.renteren.adq.mvp.model.adapter.CommentDetailsHonorAdapter;
import com.renteren.adq.mvp.model.adapter.CommentTimeAdapter;
import com.renteren.adq.mvp.model.adapter.ReportContentTypeBean;
import com.renteren.adq.mvp.model.adapter.readbookdetails.NovelDetailsCommentDetailsAdapter;
import com.renteren.adq.mvp.model.bean.ListenSendReplyCommentBean;
import com.renteren.adq.mvp.model.bean.ReportCommentContentBean;
import com.renteren.adq.mvp.model.bean.read.novel.JuBaoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.BookCommentDetailsBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.CommentZanBean;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.model.event.SignOutEvent;
import com.renteren.adq.mvp.presenter.listenbook.ListenCommentDetailsActivityPresenter;
import com.renteren.adq.mvp.ui.activity.H5Activity;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of the listen-comment contract; every request goes through mPresenter from
 * bindPresenter, and each request has a success and an error callback below.
 */
public class ListenCommentDetailsActivity extends BaseMVPActivity<ListenCommentDetailsActivityContract.Presenter> implements ListenCommentDetailsActivityContract.View {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.jb_tv)
    TextView jbTv;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.zan_img)
    ImageView zanImg;
    @BindView(R.id.zan_check_img)
    ImageView zanCheckImg;
    @BindView(R.id.two_content_tv)
    TextView twoContentTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.all_comment_num_tv)
    TextView allCommentNumTv;
    @BindView(R.id.rv)
    RecyclerView commentRv;
    @BindView(R.id.comment_edit)
    EditText contentEdt;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.honor_rv)
    RecyclerView honorRv;
    @BindView(R.id.time_rv)
    RecyclerView timeRv;
    /**
     * Thread id from the Intent extra "topicId"; it is sent with the detail, like, reply and
     * report requests.
     */
    private String topicId;
    private NovelDetailsCommentDetailsAdapter mAdapter;
    private String TAG = "有声评论详情";
    /**
     * Holds the saved login token at first, but the like handler overwrites it with an MD5
     * signature, so senders that need the login token read SPUtils again at send time.
     */
    private String token;
    /**
     * A value of 0 means logged out; the report, like and reply handlers test it before sending
     * anything.
     */
    private int uid;
    private String order = "ASC";
    private String bookName;
    private String soundId;
    private JuBaoDialog juBaoDialog;
    /**
     * Both start empty, so a report dialog opened before the thread loads shows its labels with
     * nothing after them.
     */
    private String posterName = "";
    private String commentText = "";
    private int limit = 100;//分页条数
    private int offset = 0;//偏移量
    /**
     * Report categories appended by showReportComment and handed to each new report dialog; the
     * list is never cleared.
     */
    private List<ReportContentTypeBean> mReportContentTypeBeans;
    private CommentDetailsHonorAdapter mCommentHonorAdapter;
    private CommentTimeAdapter mCommentTimeAdapter;

    @Override
    protected ListenCommentDetailsActivityContract.Presenter bindPresenter() {
        return new ListenCommentDetailsActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listen_comment_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        // Adjust-resize keyboard mode shrinks the layout when the keyboard opens, so the reply box
        // at the bottom is not covered.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.view_white).statusBarDarkFont(true).keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init();

        topicId = getIntent().getStringExtra("topicId");
        bookName = getIntent().getStringExtra("soundName");
        soundId = getIntent().getStringExtra("soundId");
        // Defaults to 0, the logged-out value, when no uid has been saved.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");

        // The reply adapter is created here but attached to commentRv only in
        // showListenCommentDetails, once replies arrive.
        mAdapter = new NovelDetailsCommentDetailsAdapter();
        commentRv.setLayoutManager(new LinearLayoutManager(ListenCommentDetailsActivity.this));
        commentRv.setNestedScrollingEnabled(false);
        commentRv.setHasFixedSize(true);

        mReportContentTypeBeans = new ArrayList<>();
        // Report categories and the thread are requested independently; either result may arrive
        // first, and the dialog only needs the categories by the time it opens.
        mPresenter.getReportComment();
        Log.d(TAG, "initView: topicID： " + topicId + ">>uid:" + uid);
        // The same request is repeated after a successful reply so that the new reply appears.
        mPresenter.listenCommentDetails(uid, topicId, 1, 1);
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        jbTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users go to login; loginSuccess then updates uid, so coming back
                // needs no reload.
                if (uid==0){
                    //未登录去登录
                    Intent intent = new Intent(ListenCommentDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }else {
                    //已登录打开举报弹框
                    juBaoDialog = new JuBaoDialog(ListenCommentDetailsActivity.this);
                    juBaoDialog.setTitle("用户名： " + posterName);
                    juBaoDialog.setContent("评论内容： " + commentText);
                    //添加内容类型
                    if (mReportContentTypeBeans != null && mReportContentTypeBeans.size() > 0) {
                        //添加数据
                        juBaoDialog.setReportContentTypeBeans(mReportContentTypeBeans);
                    }
                    // Listeners are attached right after show; taps reach them later on the main
                    // thread, so they are set in time.
                    juBaoDialog.show();
                    juBaoDialog.setListener(new JuBaoDialog.SendListener() {
                        @Override
                        public void click(int type, String content) {
                            // Re-read from SPUtils because a like tap may have replaced the token
                            // field with a signature.
                            token = (String) SPUtils.get(ListenCommentDetailsActivity.this, "newToken", "");
                            // The category type and the free text come from the dialog; soundId
                            // and bookName come from the Intent.
                            mPresenter.juBao(token, soundId, topicId, bookName, commentText, 2, type, content, uid);
                            juBaoDialog.dismiss();
                        }
                    });

                    juBaoDialog.setCancelListener(new JuBaoDialog.CancelListener() {
                        @Override
                        public void click() {
                            juBaoDialog.dismiss();
                        }
                    });

                    juBaoDialog.setRePortListener(new JuBaoDialog.RePortListener() {
                        @Override
                        public void click() {
                            // The rules link in the dialog opens a page in H5Activity with the
                            // title passed as an extra.
                            Intent intent = new Intent(ListenCommentDetailsActivity.this, H5Activity.class);
                            intent.putExtra("url", "https://api.app.example/index.php/wap/page/complain/type/1");
                            intent.putExtra("title", "用户社区规则");
                            startActivity(intent);
                        }
                    });
                }
            }
        });

        // Only views registered here raise onItemChildClick, so without this the reply icon on
        // each row would do nothing.
        mAdapter.addChildClickViewIds(R.id.hf_img);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //获取对应的对象
                BookCommentDetailsBean.DataBeanX.DataBean dataBean = (BookCommentDetailsBean.DataBeanX.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.hf_img:
                        String poster = dataBean.getPoster();
                        // Replying to a row only prefills an @mention in the input; it is sent
                        // later as plain text to the same topic.
                        contentEdt.setText("@" + poster + " ");
                        break;
                }
            }
        });

        //点赞
        zanImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (uid == 0) {
                    //未登录去登录
                    Intent intent = new Intent(ListenCommentDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // The like signature is an MD5 of a fixed prefix followed by uid, "like" and
                    // topicId, joined with '@'; with uid 5 and topic "12", the hashed string ends
                    // in "5@like@12".
                    token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + uid + "@like@" + topicId);
                    Log.d(TAG, "onClick: topicId:" + topicId + ">>uid:" + uid);
                    // The result goes to showCommentZan, which flips the icons without a reload.
                    mPresenter.ListenCommentDetailsZan(topicId, "like", uid, token);
                }
            }
        });

        //提交评论
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read before the keyboard is hidden; the keyboard hides even when the
                // tap is then throttled.
                String content = contentEdt.getText().toString();
                hideInput();
                // Nothing is sent unless isFastClick returns true; the timing rule lives in
                // FastClickUtils.
                if (FastClickUtils.isFastClick()) {
                    if (uid == 0) {
                        //未登录去登录
                        Intent intent = new Intent(ListenCommentDetailsActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        // Empty input shows a toast and sends nothing.
                        if (StringUtils.isEmpty(content)) {
                            Toast.makeText(ListenCommentDetailsActivity.this, "回复的内容是空的呀~", Toast.LENGTH_SHORT).show();
                        } else {
                            // Uses the stored login token rather than the token field, which may
                            // hold the like signature.
                            String newToken = (String) SPUtils.get(ListenCommentDetailsActivity.this, "newToken", "");
                            Log.d(TAG, "onClick: topicId： " + topicId + ">>uid:" + uid + ">>content:" + content);
                            // The result goes to showReViewComment.
                            mPresenter.listenSendReplyComment(newToken, uid, topicId, content, "0");
                        }
                    }
                }
            }
        });

    }

    @Override
    public void showListenCommentDetails(BookCommentDetailsBean bookCommentDetailsBean) {
        Log.d(TAG, "showListenCommentDetails: :" + new Gson().toJson(bookCommentDetailsBean));
        // Only status 1 updates the screen; any other status leaves the views as they were.
        if (bookCommentDetailsBean.getStatus() == 1) {
            //先设置主贴内容
            if (bookCommentDetailsBean.getData() != null) {
                //设置主贴内容
                if (bookCommentDetailsBean.getData().getTopicData() != null) {
                    // Kept for the report dialog's title and content, and sent as the reported
                    // text.
                    posterName = bookCommentDetailsBean.getData().getTopicData().getPoster();
                    commentText = bookCommentDetailsBean.getData().getTopicData().getPosttext();
                    //头像
                    Glide.with(this).load(bookCommentDetailsBean.getData().getTopicData().getAvatar()).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into(headImg);
                    //用户名
                    userNameTv.setText(bookCommentDetailsBean.getData().getTopicData().getPoster());
                    // Fake bold renders the name bold without needing a bold typeface.
                    userNameTv.getPaint().setFakeBoldText(true);
                    //时间
                    timeTv.setText(StringUtils.getTime(bookCommentDetailsBean.getData().getTopicData().getPosttime(), 1));
                    //章节名
                    twoContentTv.setText(bookCommentDetailsBean.getData().getTopicData().getChapterName());
                    //主贴内容
                    contentTv.setText(Html.fromHtml(bookCommentDetailsBean.getData().getTopicData().getPosttext()));
                    //点赞
                    if (bookCommentDetailsBean.getData().getTopicData().getIsLike() == 0) {
                        //没有点赞
                        zanImg.setVisibility(View.VISIBLE);
                        // An isLike of 0 shows the tappable zanImg; any other value shows
                        // zanCheckImg, which gets no listener in this class, so a liked post
                        // cannot be liked again here.
                        zanCheckImg.setVisibility(View.GONE);
                    } else {
                        //点赞
                        zanImg.setVisibility(View.GONE);
                        zanCheckImg.setVisibility(View.VISIBLE);
                    }

                    //设置书评徽章
                    if (bookCommentDetailsBean.getData().getTopicData().getHonorList() != null && bookCommentDetailsBean.getData().getTopicData().getHonorList().size() > 0) {
                        // A new adapter and layout manager are made on each load, so a reload
                        // replaces the badges instead of adding to them.
                        honorRv.setVisibility(View.VISIBLE);
                        mCommentHonorAdapter = new CommentDetailsHonorAdapter();
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        honorRv.setLayoutManager(linearLayoutManager);
                        mCommentHonorAdapter.setNewData(bookCommentDetailsBean.getData().getTopicData().getHonorList());
                        honorRv.setAdapter(mCommentHonorAdapter);
                    } else {
                        honorRv.setVisibility(View.GONE);
                    }

                    //设置阅读打卡图片
                    if (bookCommentDetailsBean.getData().getTopicData().getReadingTime() != null && bookCommentDetailsBean.getData().getTopicData().getReadingTime().getTimeImg() != null && bookCommentDetailsBean.getData().getTopicData().getReadingTime().getTimeImg().size() > 0) {
                        // Check-in images are laid out in a three-column grid, again rebuilt on
                        // each load.
                        timeRv.setVisibility(View.VISIBLE);
                        mCommentTimeAdapter = new CommentTimeAdapter();
                        timeRv.setLayoutManager(new GridLayoutManager(this, 3));
                        mCommentTimeAdapter.setNewData(bookCommentDetailsBean.getData().getTopicData().getReadingTime().getTimeImg());
                        timeRv.setAdapter(mCommentTimeAdapter);
                    } else {
                        timeRv.setVisibility(View.GONE);
                    }
                }

                //设置评论列表
                if (bookCommentDetailsBean.getData() != null && bookCommentDetailsBean.getData().getData().size() > 0) {
                    //设置回帖总数
                    allCommentNumTv.setText("全部评论(" + bookCommentDetailsBean.getData().getData().size() + ")");
                    //赋值
                    mAdapter.setNewData(bookCommentDetailsBean.getData().getData());
                    // The count in the label is the size of the returned list; setNewData replaces
                    // the rows on each reload.
                    commentRv.setAdapter(mAdapter);
                } else {
                    // An empty reply list changes only the label; rows already in mAdapter from an
                    // earlier load stay on screen.
                    allCommentNumTv.setText("全部评论（0）");
                }
            }
        }
    }

    @Override
    public void showListenCommentDetailsError(Throwable throwable) {
        // A failed thread load only logs, so the screen keeps its layout defaults or its last
        // data.
        Log.d(TAG, "showListenCommentDetailsError: " + throwable);
    }

    @Override
    public void showJuBao(JuBaoBean juBaoBean) {
        // The server message is shown whether or not the report succeeded.
        Toast.makeText(ListenCommentDetailsActivity.this, juBaoBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showJuBaoError(Throwable throwable) {
        Log.d(TAG, "showJuBaoError: " + throwable);
    }

    @Override
    public void showCommentZan(CommentZanBean commentZanBean) {
        // On success the icons switch to the liked state locally, matching what a reload would
        // show.
        if (commentZanBean.getStatus() == 1) {
            zanImg.setVisibility(View.GONE);
            zanCheckImg.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(this, commentZanBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showCommentZanError(Throwable throwable) {
        Log.d(TAG, "showCommentZanError: " + throwable);
    }

    @Override
    public void showReViewComment(ListenSendReplyCommentBean listenSendReplyCommentBean) {
        // On success the input is cleared and the thread is fetched again; on failure the typed
        // text stays so it can be resent.
        if (listenSendReplyCommentBean.getStatus() == 1) {
            //成功添加评论
            contentEdt.setText("");
            contentEdt.clearFocus();
            //重新加载数据
            mPresenter.listenCommentDetails(uid, topicId, 1, 1);
        } else {
            Toast.makeText(this, listenSendReplyCommentBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showReViewCommentError(Throwable throwable) {
        Log.d(TAG, "showReViewCommentError: " + throwable);
    }

    @Override
    public void showReportComment(ReportCommentContentBean reportCommentContentBean) {
        // Each server category becomes an unselected ReportContentTypeBean with an empty
        // roundtype. getReportComment is called once, from initView, so each category is added
        // once per screen.
        if (reportCommentContentBean.getStatus() == 1) {
            if (reportCommentContentBean.getData() != null) {
                if (reportCommentContentBean.getData().getType() != null && reportCommentContentBean.getData().getType().size() > 0) {
                    for (ReportCommentContentBean.DataBean.TypeBean typeBean : reportCommentContentBean.getData().getType()) {
                        ReportContentTypeBean reportContentTypeBean = new ReportContentTypeBean();
                        reportContentTypeBean.setName(typeBean.getName());
                        reportContentTypeBean.setRoundtype("");
                        reportContentTypeBean.setType(typeBean.getType());
                        reportContentTypeBean.setSelect(false);
                        mReportContentTypeBeans.add(reportContentTypeBean);
                    }
                }
            }
        }
    }

    @Override
    public void showReportCommentError(Throwable throwable) {
        Log.d(TAG, "showReportCommentError: " + throwable);
    }

    /**
     * 已登录
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        // Only uid changes here; the token is not copied because every sender reads it from
        // SPUtils when needed.
        uid = event.getUid();
    }

    /**
     * 已退出登录
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userIdEventBus(SignOutEvent event) {
        // uid takes the id carried by the event; the click handlers treat 0 as logged out.
        uid = event.getUserId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop reaching this screen after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor view yet; in that case there is no
        // keyboard to hide and nothing is done.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}

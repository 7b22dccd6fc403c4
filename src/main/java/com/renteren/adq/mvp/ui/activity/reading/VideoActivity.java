/*
 * Plays a vertical, page-at-a-time list of short video chapters and lets the user switch chapter,
 * like a chapter, read and post comments, report a comment and share. initView reads the intent
 * extras and the stored login values, sets up the three lists and sends two POST requests:
 * getReport fills the report-type list, and getInfo loads the chapters and binds them to both
 * chapter adapters. initData then attaches the click, page and adapter listeners. Most of these
 * listeners read or write mCurrentPosition, the index of the chapter treated as current. Playback
 * uses the Jzvd player views inside each page and is released on pause, on page release and on
 * detach. EventBus events push playback progress into the list adapter and reload the chapters
 * after a login.
 */
package com.renteren.adq.mvp.ui.activity.reading;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.MyVideo;
import com.renteren.adq.customview.dialog.JuBaoDialog;
import com.renteren.adq.mvp.contract.VideoActivityContract;
import com.renteren.adq.mvp.model.adapter.ReportContentTypeBean;
import com.renteren.adq.mvp.model.adapter.reading.video.OnViewPagerListener;
import com.renteren.adq.mvp.model.adapter.reading.video.VideoChangeChapterAdapter;
import com.renteren.adq.mvp.model.adapter.reading.video.VideoCommentAdapter;
import com.renteren.adq.mvp.model.adapter.reading.video.VideoListAdapter;
import com.renteren.adq.mvp.model.adapter.reading.video.ViewPagerLayoutManager;
import com.renteren.adq.mvp.model.bean.reading.SendCommentBean;
import com.renteren.adq.net.BaseURl;
import com.renteren.adq.mvp.model.bean.reading.VideoCommentBean;
import com.renteren.adq.mvp.model.bean.reading.VideoListBean;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.model.event.VideoProgressEvent;
import com.renteren.adq.mvp.presenter.VideoActivityPresenter;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.mvp.ui.activity.MainActivity;
import com.renteren.adq.mvp.ui.activity.ShareActivity;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields marked BindView are ButterKnife view bindings for the layout ids they name. The
 * remaining fields hold the loaded data and the login state that the request callbacks and
 * listeners share.
 */
public class VideoActivity extends BaseMVPActivity<VideoActivityContract.Presenter>
        implements VideoActivityContract.View {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.change_video_tv)
    TextView changeVideoTv;
    @BindView(R.id.rv)
    RecyclerView videoListRv;
    @BindView(R.id.share_img)
    ImageView shareImg;
    @BindView(R.id.change_video_ll)
    LinearLayout changeVideoLl;
    @BindView(R.id.change_video_rl)
    RelativeLayout changeVideoRl;
    @BindView(R.id.change_video_rv)
    RecyclerView changeVideoRv;
    @BindView(R.id.comment_title_tv)
    TextView commentTitleTv;
    @BindView(R.id.comment_top_rl)
    RelativeLayout commentTopRl;
    @BindView(R.id.comment_rv)
    RecyclerView commentRv;
    @BindView(R.id.comment_edit)
    EditText commentEdit;
    @BindView(R.id.save_comment_img)
    ImageView sendCommentImg;
    @BindView(R.id.comment_rl)
    RelativeLayout commentRl;


    /**
     * Log tag for the playback and paging messages in this screen.
     */
    private String TAG = "短剧";
    private String videoId;
    /**
     * Chapters from the latest getInfo response. The same list is given to the video pager adapter
     * and the chapter picker adapter, so an index into it is both a page in videoListRv and a row
     * in changeVideoRv.
     */
    private List<VideoListBean.DataBean.ChapterlistBean> mVideoListBeen;
    /**
     * Scratch reference used while parsing. After a successful load it points at the first
     * chapter, whose name becomes the title.
     */
    private VideoListBean.DataBean.ChapterlistBean mVideoListBean;
    /**
     * Base address that is put in front of every request path in this class.
     */
    private String urlHost;
    private VideoChangeChapterAdapter mChangeChapterAdapter;
    private VideoListAdapter mVideoListAdapter;
    private ViewPagerLayoutManager mViewPagerLayoutManager;
    /**
     * A value of 0 means nobody is logged in: the like and report handlers then open LoginActivity
     * instead of sending a request.
     */
    private int uid;
    /**
     * Sent as the "token" header on every request except getReport. It is replaced by
     * loginSuccess.
     */
    private String token;
    private VideoCommentAdapter mCommentAdapter;
    private VideoCommentBean.DataBean videoCommentBean;
    /**
     * Comments of the comment panel last opened. It stays null until a panel is first loaded, and
     * sendComment puts new comments at its front.
     */
    private List<VideoCommentBean.DataBean> videoCommentBeen;
    private JuBaoDialog mJuBaoDialog;
    /**
     * Report categories from getReport. Each new report dialog receives this list only when it is
     * non-empty.
     */
    private List<ReportContentTypeBean> mReportContentTypeBeans;
    /**
     * An intent extra value of 1 makes the back button open MainActivity before this screen
     * closes.
     */
    private int isWelcome;

    @Override
    protected VideoActivityContract.Presenter bindPresenter() {
        return new VideoActivityPresenter();
    }

    /**
     * Besides returning the layout, this applies the window setup: no title bar, fullscreen, and
     * ADJUST_RESIZE so the layout shrinks when the soft keyboard shows the comment box. Android
     * requires requestWindowFeature to be called before the content view is set.
     */
    @Override
    protected int getLayoutId() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_video;
    }

    /**
     * A value of -1 means no chapter is current yet. The share, chapter-list, report and
     * send-comment handlers turn -1 into 0, and the progress handler treats -1 as page 0.
     */
    private int mCurrentPosition = -1;
    private String videoChapterName;
    /**
     * Chapter requested by the caller, 0 when the extra is absent. getInfo sends it to the server
     * and uses it to pick the starting page.
     */
    private int videoChapterId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration lets getVideoProgress and loginSuccess receive events. onDestroy removes
        // it.
        EventBus.getDefault().register(this);
        // Must be set before getReport and getInfo, which build every request URL from it. The
        // system property adq.baseUrl.video points it at another host (the backend stand-in).
        urlHost = System.getProperty(BaseURl.PROPERTY_PREFIX + "video", "https://api.video-app.example/");
        videoChapterId = getIntent().getIntExtra("chapterId", 0);
        Log.d(TAG, "initView: videoChapterId:" + videoChapterId);

        videoId = getIntent().getStringExtra("videoId");
        // SPUtils.get returns the stored value, or the given default when nothing is stored, so a
        // user who has never logged in gets uid 0 and an empty token.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        isWelcome = getIntent().getIntExtra("isWelcome", 0);
        mChangeChapterAdapter = new VideoChangeChapterAdapter(this);
        LinearLayoutManager linearLayoutManager = new
                LinearLayoutManager(VideoActivity.this);
        changeVideoRv.setLayoutManager(linearLayoutManager);
        mVideoListAdapter = new VideoListAdapter(VideoActivity.this);
        // A vertical ViewPagerLayoutManager shows one chapter per page. Its page callbacks are
        // attached in initData.
        mViewPagerLayoutManager = new ViewPagerLayoutManager(this,
                OrientationHelper.VERTICAL);
        videoListRv.setLayoutManager(mViewPagerLayoutManager);
        mCommentAdapter = new VideoCommentAdapter(VideoActivity.this);
        commentRv.setLayoutManager(new LinearLayoutManager(VideoActivity.this));
        // The list is created before getReport so that its callback has a list to append to.
        mReportContentTypeBeans = new ArrayList<>();
        // Both requests are asynchronous and run independently, so either response may arrive
        // first.
        getReport();
        getInfo();
    }

    /**
     * Posts without parameters. When status is 1, it appends one ReportContentTypeBean per entry
     * of data.type, each with the entry's name and type code, an empty roundtype and no selection.
     * Entries are appended, not replaced, and the method is called only from initView. Malformed
     * JSON is caught and only printed.
     */
    private void getReport() {
        OkGo.<String>post(urlHost + "api.php/api/report_app/reportCommentData")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("举报内容", "response：" + response.body());
                        try {
                            JSONObject mReportBody = new JSONObject(response.body());
                            // optInt yields 0 for a missing status, so a missing status is treated
                            // like any status other than 1 and nothing is added.
                            if (mReportBody.optInt("status") == 1) {
                                JSONObject mReportData = mReportBody.optJSONObject("data");
                                if (mReportData != null) {
                                    JSONArray mTypes = mReportData.optJSONArray("type");

                                    ReportContentTypeBean mReportContentTypeBean;
                                    for (int i = 0; i < mTypes.length(); i++) {
                                        JSONObject mType = mTypes.getJSONObject(i);
                                        mReportContentTypeBean = new ReportContentTypeBean();
                                        mReportContentTypeBean.setName(mType.optString("name"));
                                        mReportContentTypeBean.setRoundtype("");
                                        mReportContentTypeBean.setType(mType.optInt("type"));
                                        mReportContentTypeBean.setSelect(false);
                                        mReportContentTypeBeans.add(mReportContentTypeBean);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The field is replaced by a new empty list before the request is sent. Until the response
     * arrives, handlers that read mVideoListBeen see an empty list, and a reload after login
     * rebuilds the list from scratch instead of appending to it.
     */
    private void getInfo() {
        mVideoListBeen = new ArrayList<>();
        // lastupdate is always sent as 0. videoChapterId comes from the intent, and videoId comes
        // from the intent or from the previous load.
        OkGo.<String>post(urlHost + "api.php/api/video_app/chapterList")
                .headers("token", token)
                .params("videoChapterId", videoChapterId)
                .params("lastupdate", 0)
                .params("videoId", videoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("短剧列表", "response：" + response.body());
                        try {
                            JSONObject mListBody = new JSONObject(response.body());
                            if (mListBody.optInt("status") == 1) {
                                JSONObject mListData = mListBody.optJSONObject("data");
                                JSONArray chapterList = mListData.optJSONArray("chapterlist");
                                for (int i = 0; i < chapterList.length(); i++) {
                                    JSONObject chapterJson = chapterList.getJSONObject(i);
                                    mVideoListBean = new VideoListBean.DataBean.ChapterlistBean();
                                    mVideoListBean.pareJSON(chapterJson);
                                    mVideoListBeen.add(mVideoListBean);
                                }
                                // Only a non-empty response rebinds the adapters and sets the
                                // title. On an empty chapter list the screen keeps whatever it
                                // showed before.
                                if (mVideoListBeen != null && mVideoListBeen.size() > 0) {
                                    mVideoListBean = new VideoListBean.DataBean.ChapterlistBean();
                                    mVideoListBean = mVideoListBeen.get(0);
                                    nameTv.setText(mVideoListBean.getVideoName());
                                    // Both adapters receive the same list object, so setSelect
                                    // changes made for the picker are stored in the beans the
                                    // pager also uses.
                                    mVideoListAdapter.setBeen(mVideoListBeen);
                                    videoListRv.setAdapter(mVideoListAdapter);
                                    mChangeChapterAdapter.setBeen(mVideoListBeen);
                                    changeVideoRv.setAdapter(mChangeChapterAdapter);
                                    // The videoId from the intent is overwritten by the first
                                    // chapter's id as a string. sendReview later posts this value.
                                    videoId = "" + mVideoListBeen.get(0).getVideoId();
                                    // There is no break, so if several entries match, the last one
                                    // wins. mCurrentPosition set here is what onInitComplete
                                    // plays. setAdapter opens the list at its first item again, so
                                    // a page chosen before a reload is not kept.
                                    mCurrentPosition = -1;
                                    for (int i = 0; i < mVideoListBeen.size(); i++) {
                                        if (videoChapterId == mVideoListBeen.get(i).getVideoChapterId()) {
                                            // Example: chapters with ids 11, 12 and 13 and a
                                            // requested id of 12 scroll to page 1 and leave
                                            // mCurrentPosition at 1. When no id matches, the list
                                            // stays at page 0 and the position stays -1.
                                            videoListRv.scrollToPosition(i);
                                            Log.d(TAG, "onSuccess: pos:" + i);
                                            mCurrentPosition = i;
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // Reacts only when FastClickUtils.isFastClick returns true. With isWelcome equal to 1,
        // MainActivity is started before this activity finishes. Otherwise the activity just
        // finishes.
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtils.isFastClick()) {
                    if (isWelcome == 1) {
                        Intent intent = new Intent(VideoActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                }
            }
        });
        // Tapping the dimmed area around the chapter picker hides the picker.
        changeVideoLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeVideoLl.setVisibility(View.GONE);
            }
        });
        // Giving the inner panel its own click listener makes it consume its taps, so taps inside
        // the picker do not reach changeVideoLl and close it.
        changeVideoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String videoName = "";
                String videoChapterIntroduce = "";
                String bookImg = "";
                int videoChapterId = 0;
                // Only the entry at mCurrentPosition is read. With no page chosen yet, the first
                // chapter is shared. If the list is empty, the share screen gets empty strings and
                // chapter id 0.
                if (mCurrentPosition == -1) {
                    // The reset to 0 is stored in the field, so after a share the current page
                    // counts as 0 until a page is selected.
                    mCurrentPosition = 0;
                }
                if (mVideoListBeen != null && mVideoListBeen.size() > 0) {
                    for (int i = 0; i < mVideoListBeen.size(); i++) {
                        if (i == mCurrentPosition) {
                            videoName = mVideoListBeen.get(i).getVideoName();
                            videoChapterIntroduce = mVideoListBeen.get(i).getIntro();
                            videoChapterId = mVideoListBeen.get(i).getVideoChapterId();
                            bookImg = mVideoListBeen.get(i).getFirstimage();
                        }
                    }
                }
                Intent intent = new Intent(VideoActivity.this, ShareActivity.class);
                // The chapter fields are passed to ShareActivity as extras under these keys,
                // together with shareType 4.
                intent.putExtra("shareType", 4);
                intent.putExtra("videoName", videoName);
                intent.putExtra("videoChapterId", videoChapterId);
                intent.putExtra("bookImg", bookImg);
                intent.putExtra("videoChapterIntroduce", videoChapterIntroduce);
                startActivity(intent);
            }
        });

        // onInitComplete plays the page chosen by getInfo. onPageRelease stops all players only
        // when the page being released is the current one. onPageSelected ignores a repeat of the
        // current page, and otherwise starts playback before recording the new page.
        mViewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                autoPlayVideo(mCurrentPosition);
                Log.d(TAG, "onInitComplete: ");
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.d(TAG, "onPageRelease: ");
                if (mCurrentPosition == position) {
                    Jzvd.releaseAllVideos();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Log.d(TAG, "onPageSelected: ");
                if (mCurrentPosition == position) {
                    return;
                }
                autoPlayVideo(position);
                mCurrentPosition = position;
            }
        });

        // When a page view leaves the window, and its player's data source contains the URL of the
        // player that is currently active, all players are released. Fullscreen playback is
        // exempt, so a fullscreen player is not stopped when its list item detaches.
        videoListRv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                Jzvd jzvd = view.findViewById(R.id.my_video);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null &&
                        jzvd.jzDataSource != null &&
                        jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
        // Opening the picker marks only the current chapter as selected and clears every other
        // flag, then scrolls the picker to that row and redraws it. With no chapters loaded, the
        // picker is shown but left unchanged.
        mVideoListAdapter.setShowChapterListListener(new VideoListAdapter.ShowChapterListListener() {
            @Override
            public void showChapterList() {
                changeVideoLl.setVisibility(View.VISIBLE);
                if (mCurrentPosition == -1) {
                    mCurrentPosition = 0;
                }
                if (mVideoListBeen != null && mVideoListBeen.size() > 0) {
                    for (int i = 0; i < mVideoListBeen.size(); i++) {
                        if (mCurrentPosition == i) {
                            mVideoListBeen.get(i).setSelect(true);
                        } else {
                            mVideoListBeen.get(i).setSelect(false);
                        }
                    }
                    changeVideoRv.scrollToPosition(mCurrentPosition);
                    mChangeChapterAdapter.notifyDataSetChanged();
                }
            }
        });
        // Picking a chapter jumps the pager straight to that page, starts playback, records the
        // page as current and closes the picker.
        mChangeChapterAdapter.setClickListener(new VideoChangeChapterAdapter.ItemClickListener() {
            @Override
            public void changeChapter(int pos) {
                videoListRv.scrollToPosition(pos);
                autoPlayVideo(pos);
                mCurrentPosition = pos;
                changeVideoLl.setVisibility(View.GONE);
            }
        });

        // Tapping the comment overlay hides the comment panel. The loaded comment list is kept.
        commentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentRl.setVisibility(View.GONE);
            }
        });
        mVideoListAdapter.setShowCommentListener(new VideoListAdapter.ShowCommentListener() {
            @Override
            public void click(VideoListBean.DataBean.ChapterlistBean bean, int pos) {
                // A new list is made on each open. The panel is shown only when status is 1, and
                // then the adapter is rebound to the new list, even when it is empty.
                videoCommentBeen = new ArrayList<>();
                // The comments requested are those of the chapter whose button was tapped, taken
                // from the bean and not from mCurrentPosition.
                OkGo.<String>post(urlHost + "api.php/api/video_app/getReviewList")
                        .headers("token", token)
                        .params("videoId", bean.getVideoId())
                        .params("videoChapterId", bean.getVideoChapterId())
                        .params("uid", uid)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    JSONObject commentBody = new JSONObject(response.body());
                                    if (commentBody.optInt("status") == 1) {
                                        // The panel is made visible before the entries are parsed.
                                        // If the JSON fails part way, the panel stays open and the
                                        // adapter is not rebound.
                                        commentRl.setVisibility(View.VISIBLE);
                                        JSONArray commentData = commentBody.optJSONArray("data");
                                        if (commentData != null && commentData.length() > 0) {
                                            for (int i = 0; i < commentData.length(); i++) {
                                                videoCommentBean = new VideoCommentBean.DataBean();
                                                JSONObject commentBean = commentData.optJSONObject(i);
                                                videoCommentBean.pareJSON(commentBean);
                                                videoCommentBeen.add(videoCommentBean);
                                            }
                                        }
                                        mCommentAdapter.setBeen(videoCommentBeen);
                                        commentRv.setAdapter(mCommentAdapter);
                                    } else {
                                        // A status other than 1 leaves the panel hidden and shows
                                        // a short failure toast.
                                        Toast.makeText(VideoActivity.this,
                                                "获取评论失败", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        });
        // Liking and unliking both call the same endpoint through zanClick. The server's islike
        // reply decides which way the local count moves. A logged-out user is sent to login.
        mVideoListAdapter.setAddZanListener(new VideoListAdapter.AddZanListener() {
            @Override
            public void click(VideoListBean.DataBean.ChapterlistBean bean, int pos) {
                if (uid == 0) {
                    Intent intent = new Intent(VideoActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    zanClick(bean, pos);
                }
            }
        });
        mVideoListAdapter.setDelZanListener(new VideoListAdapter.DelZanListener() {
            @Override
            public void click(VideoListBean.DataBean.ChapterlistBean bean, int pos) {
                if (uid == 0) {
                    Intent intent = new Intent(VideoActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    zanClick(bean, pos);
                }
            }
        });

        // Each report opens a new dialog that shows the comment author and text. Report categories
        // are attached only if getReport has already returned some.
        mCommentAdapter.setJuBaoListener(new VideoCommentAdapter.JuBaoListener() {
            @Override
            public void click(VideoCommentBean.DataBean bean) {
                if (uid == 0) {
                    Intent intent = new Intent(VideoActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    mJuBaoDialog = new JuBaoDialog(VideoActivity.this);
                    mJuBaoDialog.setTitle("用户名： " + bean.getUname());
                    mJuBaoDialog.setContent("评论内容： " + bean.getPosttext());
                    if (mReportContentTypeBeans != null && mReportContentTypeBeans.size() > 0) {
                        mJuBaoDialog.setReportContentTypeBeans(mReportContentTypeBeans);
                    }
                    mJuBaoDialog.show();
                    mJuBaoDialog.setListener(new JuBaoDialog.SendListener() {
                        @Override
                        public void click(int type, String content) {
                            if (mCurrentPosition == -1) {
                                mCurrentPosition = 0;
                            }
                            // The report refers to the comment's video and chapter ids and sends
                            // the screen title as aname and the comment text as cname, with
                            // cometype 4 and the type and text chosen in the dialog.
                            OkGo.<String>post(urlHost + "api.php/api/book_app/report")
                                    .headers("token", token)
                                    .params("aid", bean.getVideoid())
                                    .params("cid", bean.getChapterid())
                                    .params("aname", nameTv.getText().toString())
                                    .params("cname", bean.getPosttext())
                                    .params("cometype", 4)
                                    .params("type", type)
                                    .params("content", content)
                                    .params("uid", uid)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            try {
                                                JSONObject mJuBao = new JSONObject(response.body());
                                                // Both branches show the message returned by the
                                                // server, so success and failure differ only in
                                                // their text.
                                                if (mJuBao.optInt("status") == 1) {
                                                    Toast.makeText(VideoActivity.this,
                                                            mJuBao.optString("msg"), Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(VideoActivity.this,
                                                            mJuBao.optString("msg"), Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                            // The dialog closes as soon as the request is sent, without waiting
                            // for the reply.
                            mJuBaoDialog.dismiss();
                        }
                    });
                    mJuBaoDialog.setCancelListener(new JuBaoDialog.CancelListener() {
                        @Override
                        public void click() {
                            mJuBaoDialog.dismiss();
                        }
                    });
                }
            }
        });

        // Posts the typed text as a comment on the current chapter (0 when none is chosen) under
        // the videoId that getInfo stored. Empty text shows a toast and sends nothing.
        sendCommentImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = commentEdit.getText().toString();
                if (mCurrentPosition == -1) {
                    mCurrentPosition = 0;
                }
                if (comment == null || "".equals(comment)) {
                    Toast.makeText(VideoActivity.this,
                            "评论内容不能为空！", Toast.LENGTH_SHORT).show();
                } else {
                    OkGo.<String>post(urlHost + "api.php/api/video_app/sendReview")
                            .headers("token", token)
                            .params("uid", uid)
                            .params("videoId", videoId)
                            .params("videoChapterId", mVideoListBeen.get(mCurrentPosition)
                                    .getVideoChapterId())
                            .params("text", comment)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    try {
                                        JSONObject commentBody = new JSONObject(response.body());
                                        if (commentBody.optInt("status") == 1) {
                                            JSONArray commentData = commentBody.optJSONArray("data");
                                            if (commentData != null && commentData.length() > 0) {
                                                // The first item of the reply's data array is parsed
                                                // as a SendCommentBean. Its id fields are converted
                                                // with Integer.valueOf into the VideoCommentBean
                                                // shape used by the comment list.
                                                VideoCommentBean.DataBean bean = new VideoCommentBean.DataBean();
                                                SendCommentBean.DataBean sendBean = new SendCommentBean.DataBean();
                                                sendBean.pareJSON(commentData.getJSONObject(0));
                                                bean.setPostid(Integer.valueOf(sendBean.getPostid()));
                                                bean.setVideoid(Integer.valueOf(sendBean.getVideoid()));
                                                bean.setChapterid(Integer.valueOf(sendBean.getChapterid()));
                                                bean.setUid(Integer.valueOf(sendBean.getUid()));
                                                bean.setUname(sendBean.getUname());
                                                bean.setPhoto(sendBean.getPhoto());
                                                bean.setPosttime(sendBean.getPosttime());
                                                bean.setPosttext(sendBean.getPosttext());
                                                // The new comment goes to the front of the open
                                                // list. A non-empty list gets a single-row insert
                                                // notice, while an empty list gets a full refresh.
                                                // If no panel was ever loaded, the list is null and
                                                // the comment is not added locally.
                                                if (videoCommentBeen != null) {
                                                    if (videoCommentBeen.size() > 0) {
                                                        videoCommentBeen.add(0, bean);
                                                        mCommentAdapter.notifyItemInserted(0);
                                                    } else {
                                                        videoCommentBeen.add(0, bean);
                                                        mCommentAdapter.notifyDataSetChanged();
                                                    }
                                                }
                                                // The input is cleared and loses focus only when the
                                                // reply includes the new comment. Otherwise the
                                                // typed text stays.
                                                commentEdit.setText("");
                                                commentEdit.clearFocus();
                                                Toast.makeText(VideoActivity.this,
                                                        "评论成功", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(VideoActivity.this,
                                                    "评论失败", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * Sends one toggle request for the chapter at adapter position pos. When the reply's islike is
     * 1, the local count goes up by one, and otherwise it goes down by one. Example: likenum 7
     * with islike 1 becomes 8 and is marked liked. Only that row is redrawn, with the "zan"
     * payload.
     */
    private void zanClick(VideoListBean.DataBean.ChapterlistBean bean, int pos) {
        OkGo.<String>post(urlHost + "api.php/api/video_app/clickLike")
                .headers("token", token)
                .params("uid", uid)
                .params("videoId", bean.getVideoId())
                .params("videoChapterId", bean.getVideoChapterId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject likeBody = new JSONObject(response.body());
                            if (likeBody.optInt("status") == 1) {
                                JSONObject likeNum = likeBody.optJSONObject("data");
                                int islike = likeNum.optInt("islike");
                                int likenum = mVideoListBeen.get(pos).getLikenum();
                                if (islike == 1) {
                                    //点赞
                                    mVideoListBeen.get(pos).setIslike(true);
                                    mVideoListBeen.get(pos).setLikenum(likenum + 1);
                                    mVideoListAdapter.notifyItemChanged(pos, "zan");
                                } else {
                                    //取消点赞
                                    mVideoListBeen.get(pos).setIslike(false);
                                    mVideoListBeen.get(pos).setLikenum(likenum - 1);
                                    mVideoListAdapter.notifyItemChanged(pos, "zan");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Starts the player found in the first child view currently attached to the list, when that
     * child and its my_video player exist. Nothing happens before any page has been laid out.
     */
    private void autoPlayVideo(int position) {
        if (videoListRv != null) {
            View item = videoListRv.getChildAt(0);
            if (item != null) {
                MyVideo jzVideo = item.findViewById(R.id.my_video);
                if (jzVideo != null) {
                    jzVideo.startVideoAfterPreloading();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When the Jzvd player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every player is released whenever the screen leaves the foreground. Playback does not
        // resume on its own when the screen returns.
        Jzvd.releaseAllVideos();
    }

    /**
     * Progress, position and duration are stored in the list adapter, then only the current row
     * (row 0 while none is chosen) is redrawn with the "seekBar" payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVideoProgress(VideoProgressEvent event) {
        if (event != null) {
            int progress = event.getProgress();
            long curPosition = event.getCurPosition();
            long allDur = event.getAllDur();
            mVideoListAdapter.setProgress(progress);
            mVideoListAdapter.setCurTime(curPosition);
            mVideoListAdapter.setAllDur(allDur);
            if (mCurrentPosition == -1) {
                mVideoListAdapter.notifyItemChanged(0, "seekBar");
            } else {
                mVideoListAdapter.notifyItemChanged(mCurrentPosition, "seekBar");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        uid = event.getUid();
        token = event.getNewToken();
        // The reload uses the new token, replaces the chapter list and recomputes mCurrentPosition
        // from videoChapterId.
        getInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, so a destroy after a failed or skipped registration
        // does not call unregister on an unknown subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

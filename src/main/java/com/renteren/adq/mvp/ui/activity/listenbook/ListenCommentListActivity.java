/*
 * Shows the comment list for one audio item named by the "soundId" intent extra, with the item's
 * title, anchor and tag above the list. At start it reads the stored uid and asks the presenter
 * for report categories. If the network is up, it also asks for the item info and the first
 * comment page; the presenter answers through the show*, loadMore and *Error callbacks. The filter
 * popup, pull-to-refresh, load-more and the login event all share one set of paging state (offset,
 * limit, reviewType, refresh), and each either restarts or advances the same comment request.
 * Liking, reporting and posting need a nonzero uid, otherwise LoginActivity opens, and a
 * LoginSuccessEvent from EventBus updates uid and reloads the list.
 */
package com.renteren.adq.mvp.ui.activity.listenbook;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.JuBaoDialog;
import com.renteren.adq.customview.pop.ChangeCommentPop;
import com.renteren.adq.mvp.contract.listenbook.ListenCommentListActivityContract;
import com.renteren.adq.mvp.model.adapter.ListenBookCommentAdapter;
import com.renteren.adq.mvp.model.adapter.ReportContentTypeBean;
import com.renteren.adq.mvp.model.bean.ListenSendCommentBean;
import com.renteren.adq.mvp.model.bean.ReportCommentContentBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCommentBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenCommentSoundInfoBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenCommentZanBean;
import com.renteren.adq.mvp.model.bean.read.novel.JuBaoBean;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.presenter.listenbook.ListenCommentListActivityPresenter;
import com.renteren.adq.mvp.ui.activity.H5Activity;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 有声评论列表界面
 */
public class ListenCommentListActivity extends BaseMVPActivity<ListenCommentListActivityContract.Presenter>
        implements ListenCommentListActivityContract.View {
    private String TAG = "有声评论列表";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.book_name_tv)
    TextView bookNameTv;
    @BindView(R.id.author_name_tv)
    TextView authorNameTv;
    @BindView(R.id.tag_tv)
    TextView tagTv;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.comment_type_tv)
    TextView commentTypeTv;
    @BindView(R.id.comment_rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.content_edit)
    EditText contentEdit;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    /**
     * Starts at 0 and becomes 1 once refresh() runs; no code here sets it back to 0.
     * showCommentList reads it to choose between showing the empty view and finishing load-more,
     * and to decide whether to attach the adapter.
     */
    private int refresh = 0;
    /**
     * Start index sent with each comment request. Load-more advances it by limit (0, 20, 40, ...).
     * A filter change, refresh or login sets it back to 0.
     */
    private int offset = 0;
    private int limit = 20;
    private String soundId;
    private int commentPos = 0;

    private List<ListenBookCommentBean.DataBeanX.DataBean> mDataBeen;
    private ListenBookCommentAdapter mAdapter;

    private Date mDate;

    /**
     * Filter value sent with every comment request. Under "0", an empty result hides the filter
     * label, and a successful post triggers a reload.
     */
    private String reviewType = "0";
    private ChangeCommentPop mChangeCommentPop;
    //举报
    private JuBaoDialog juBaoDialog;

    /**
     * Report categories filled by showReportComment and handed to each new report dialog. It
     * starts empty, and while it is still empty the dialog is shown without them.
     */
    private List<ReportContentTypeBean> mReportContentTypeBeans;
    //用户信息
    private int uid;
    /**
     * Overwritten with the stored "newToken" inside the report listener just before the report is
     * sent.
     */
    private String token;
    /**
     * Together with the two offsets, used by showPopup to drop the filter popup below
     * commentTypeTv at its start edge with no shift.
     */
    private int mGravity = Gravity.START;
    private int mOffsetX = 0;
    private int mOffsetY = 0;
    private String typeName;
    private String soundName;
    private String authorName;
    private String tag;

    @Override
    protected ListenCommentListActivityContract.Presenter bindPresenter() {
        return new ListenCommentListActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration here is matched by unregister in onDestroy, so loginSuccess receives events
        // only while this activity exists.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        //用户信息
        uid = (int) SPUtils.get(this, "uid", 0);
        // Key for every request on this screen: item info, comment pages, likes, reports and
        // posts.
        soundId = getIntent().getStringExtra("soundId");
        mAdapter = new ListenBookCommentAdapter();
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setAnimationEnable(true);
        mChangeCommentPop = new ChangeCommentPop(this);
        // Gives the popup a transparent background drawable.
        mChangeCommentPop.setBackgroundDrawable(new ColorDrawable(0));
        // Measures the popup content up front using sizes from makeDropDownMeasureSpec, so its
        // measured size exists before it is first shown.
        mChangeCommentPop.getContentView().measure(makeDropDownMeasureSpec(mChangeCommentPop.getWidth()),
                makeDropDownMeasureSpec(mChangeCommentPop.getHeight()));
        titleTv.getPaint().setFakeBoldText(true);
        bookNameTv.getPaint().setFakeBoldText(true);
        mDate = new Date();
        mReportContentTypeBeans = new ArrayList<>();
        // Report categories are requested whatever the network state; only the requests below
        // depend on the check.
        mPresenter.getReportComment();
        // Network is checked only here. When offline, the no-network layout replaces the scroll
        // view, list and input bar, and no item info or comments are requested.
        if (NetworkUtils.isAvailable()) {
            noNetLl.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
            srl.setVisibility(View.VISIBLE);
            bottomLl.setVisibility(View.VISIBLE);
            //获取有声详情
            String token = MD5Utils.strToMd5By32("YOUR_SIGN_SALT@soundInfo@" + soundId + "@" + uid);
            Log.d(TAG, "详情:uid:" + uid + ">>>soundId:" + soundId);
            mPresenter.getListenCommentSoundInfo(uid, soundId, token);
            // Comment requests use the stored "newToken" instead of a hash, with "" when nothing
            // is stored.
            String token1 = (String) SPUtils.get(this, "newToken", "");
            //获取评论列表
            mPresenter.getListenBookDetailsComment(token1, uid, soundId, limit, offset, reviewType, 1);
        } else {
            noNetLl.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);
            srl.setVisibility(View.GONE);
            bottomLl.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        srl.setRefreshHeader(new MaterialHeader(this));
        srl.setRefreshFooter(new ClassicsFooter(this));
        initRefreshLayout();
        initLoadMore();
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commentTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });
        // This and the next two listeners behave the same. Picking the current type only closes
        // the popup. Another type resets offset to 0, stores the type, updates the label and
        // requests the first page. typeName is updated in both cases.
        mChangeCommentPop.setDtCommentListener(new ChangeCommentPop.DtCommentListener() {
            @Override
            public void click(String type, String typeName1) {
                typeName = typeName1;
                if (type.equals(reviewType)) {
                    mChangeCommentPop.dismiss();
                } else {
                    offset = 0;
                    reviewType = type;
                    commentTypeTv.setText(typeName1);
                    String token = (String) SPUtils.get(ListenCommentListActivity.this, "newToken", "");
                    mPresenter.getListenBookDetailsComment(token, uid, soundId, limit, offset, reviewType, 1);
                    mChangeCommentPop.dismiss();
                }
            }
        });
        mChangeCommentPop.setJpCommentlistener(new ChangeCommentPop.JpCommentlistener() {
            @Override
            public void click(String type, String typeName1) {
                typeName = typeName1;
                if (type.equals(reviewType)) {
                    mChangeCommentPop.dismiss();
                } else {
                    offset = 0;
                    reviewType = type;
                    commentTypeTv.setText(typeName1);
                    String token = (String) SPUtils.get(ListenCommentListActivity.this, "newToken", "");
                    mPresenter.getListenBookDetailsComment(token, uid, soundId, limit, offset, reviewType, 1);
                    mChangeCommentPop.dismiss();
                }
            }
        });
        mChangeCommentPop.setQbCommentListener(new ChangeCommentPop.QbCommentListener() {
            @Override
            public void click(String type, String typeName1) {
                typeName = typeName1;
                if (type.equals(reviewType)) {
                    mChangeCommentPop.dismiss();
                } else {
                    offset = 0;
                    reviewType = type;
                    commentTypeTv.setText(typeName1);
                    String token = (String) SPUtils.get(ListenCommentListActivity.this, "newToken", "");
                    mPresenter.getListenBookDetailsComment(token, uid, soundId, limit, offset, reviewType, 1);
                    mChangeCommentPop.dismiss();
                }
            }
        });
        // Registers the like and report icons as child targets, so taps on them reach
        // onItemChildClick instead of the row click listener.
        mAdapter.addChildClickViewIds(R.id.zan_img, R.id.jb_img);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ListenBookCommentBean.DataBeanX.DataBean item = (ListenBookCommentBean.DataBeanX.DataBean) adapter.getItem(position);
                commentPos = position;
                switch (view.getId()) {
                    case R.id.zan_img:
                        // uid 0 is the SPUtils default when no user is stored, so it is treated as
                        // logged out and opens login.
                        if (uid == 0) {
                            Intent intent = new Intent(ListenCommentListActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            // Like signature: MD5 of the fixed prefix, soundId, the comment's
                            // topicid and uid joined by "@". For example soundId "12", topicid 7
                            // and uid 5 give "...@12@7@5". The list is not changed here; only
                            // showListenCommentZan reacts to the result.
                            String token = MD5Utils.strToMd5By32("YOUR_SIGN_SALT@" + soundId + "@" + item.getTopicid() + "@" + uid);
                            Log.d(TAG, "onItemChildClick: soundId:" + soundId + ">>topicid:" + item.getTopicid());
                            mPresenter.listenCommentZan(uid, soundId, token, "reading", item.getTopicid() + "");
                        }
                        break;
                    case R.id.jb_img:
                        if (uid == 0) {
                            Intent intent = new Intent(ListenCommentListActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            // A new dialog is built on every tap. Its listeners are attached right
                            // after show(), on the same main-thread pass, before any user tap can
                            // reach them.
                            juBaoDialog = new JuBaoDialog(ListenCommentListActivity.this);
                            juBaoDialog.setTitle("用户名：" + " " + item.getPoster());
                            juBaoDialog.setContent("评论内容：" + " " + item.getPosttext());
                            // Categories are passed only once showReportComment has filled the
                            // list.
                            if (mReportContentTypeBeans != null && mReportContentTypeBeans.size() > 0) {
                                juBaoDialog.setReportContentTypeBeans(mReportContentTypeBeans);
                            }
                            juBaoDialog.show();
                            juBaoDialog.setListener(new JuBaoDialog.SendListener() {
                                @Override
                                public void click(int type, String content) {
                                    token = (String) SPUtils.get(ListenCommentListActivity.this, "newToken", "");
                                    //举报
                                    mPresenter.juBao(token, soundId + "", item.getTopicid() + "", soundName, item.getPosttext(),
                                            0, type, content, uid);
                                    juBaoDialog.dismiss();
                                }
                            });
                            juBaoDialog.setCancelListener(new JuBaoDialog.CancelListener() {
                                @Override
                                public void click() {
                                    juBaoDialog.dismiss();
                                }
                            });
                            // The rules link opens the community rules page in H5Activity with a
                            // fixed title.
                            juBaoDialog.setRePortListener(new JuBaoDialog.RePortListener() {
                                @Override
                                public void click() {
                                    Intent intent = new Intent(ListenCommentListActivity.this, H5Activity.class);
                                    intent.putExtra("url", "https://api.reading-app.example/index.php/wap/page/complain/type/1");
                                    intent.putExtra("title", "用户社区规则");
                                    startActivity(intent);
                                }
                            });
                        }
                        break;
                }
            }
        });
        //跳转到详情
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with topicid as a string. soundName stays null until
                // showListenCommentSoundInfo has succeeded.
                ListenBookCommentBean.DataBeanX.DataBean item = (ListenBookCommentBean.DataBeanX.DataBean) adapter.getItem(position);
                Intent intent = new Intent(ListenCommentListActivity.this, ListenCommentDetailsActivity.class);
                intent.putExtra("topicId", item.getTopicid() + "");
                intent.putExtra("soundName", soundName);
                startActivity(intent);
            }
        });
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a comment made only of whitespace counts as empty and is rejected
                // below.
                String commentText = contentEdit.getText().toString().trim();
                // The keyboard is hidden before any branch runs, including the login redirect.
                hideInput();
                if (uid == 0) {
                    Intent intent = new Intent(ListenCommentListActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else if (StringUtils.isEmpty(commentText)) {
                    Toast.makeText(ListenCommentListActivity.this, "评论内容是空的啊", Toast.LENGTH_SHORT).show();
                } else {
                    String token = (String) SPUtils.get(ListenCommentListActivity.this, "newToken", "");
                    Log.d(TAG, "click: bookId:" + soundId + ">>uid:" + uid);
                    // The result arrives in showSendComment, which clears the input on success.
                    mPresenter.listenSendComment(token, uid, soundId, commentText, "0");
                }
            }
        });
    }

    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    // The refresh animation is told to end after 1 second, independent of when the
                    // response arrives; the request starts right after.
                    refreshLayout.finishRefresh(1000);
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    // false marks the refresh as failed, so no request is sent while offline.
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    private void refresh() {
        // Restarts paging from the first page under the current filter and switches
        // showCommentList into its after-refresh behaviour.
        offset = 0;
        refresh = 1;
        String token = (String) SPUtils.get(this, "newToken", "");
        mPresenter.getListenBookDetailsComment(token, uid, soundId, limit, offset, reviewType, 1);
    }

    private void initLoadMore() {
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    // The footer animation is told to end after 2 seconds, independent of the
                    // response.
                    refreshLayout.finishLoadMore(2000);
                    loadMore();
                } else {
                    Tips.show("网络连接断开");
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    private void loadMore() {
        // Advances to the next page: offset 0 becomes 20 for the second page. loadMoreError
        // subtracts limit again, so after a failure the next attempt asks for the same page.
        offset += limit;
        String token = (String) SPUtils.get(this, "newToken", "");
        mPresenter.getListenBookDetailsComment(token, uid, soundId, limit, offset, reviewType, 1);
    }

    @Override
    public void showListenCommentSoundInfo(ListenCommentSoundInfoBean commentSoundInfoBean) {
        // Only status 1 fills the header; any other status leaves the title, anchor and tag
        // unchanged.
        if (commentSoundInfoBean.getStatus() == 1) {
            Log.d(TAG, "showListenCommentSoundInfo: " + new Gson().toJson(commentSoundInfoBean));
            soundName = commentSoundInfoBean.getData().getSoundName();
            authorName = commentSoundInfoBean.getData().getAnchorName();
            tag = commentSoundInfoBean.getData().getTag();
            bookNameTv.setText(soundName);
            // The anchor name is shown with a "CV" prefix.
            authorNameTv.setText("CV" + authorName);
            tagTv.setText(tag);
        }
    }

    @Override
    public void showListenCommentSoundInfoError(Throwable e) {
        Log.d(TAG, "showListenCommentSoundInfoError: " + e);
    }

    @Override
    public void showCommentList(ListenBookCommentBean commentBean) {
        Log.d(TAG, "showCommentList: " + new Gson().toJson(commentBean));
        // With status 1 and a non-empty list, the adapter's data is replaced. With an empty list,
        // the adapter is cleared and the empty view shown, and the filter label stays visible
        // under any type other than "0" so the user can switch back.
        if (commentBean.getStatus() == 1) {
            if (commentBean.getData() != null) {
                if (commentBean.getData().getData() != null && commentBean.getData().getData().size() > 0) {
                    emptyLl.setVisibility(View.GONE);
                    commentTypeTv.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(commentBean.getData().getData());
                } else {
                    mAdapter.setNewData(new ArrayList<>());
                    commentTypeTv.setVisibility("0".equals(reviewType) ? View.GONE : View.VISIBLE);
                    emptyLl.setVisibility(View.VISIBLE);
                }
            } else {
                // When data is null, the empty view is shown before any refresh; after a refresh
                // the footer is finished instead.
                if (refresh == 0) {
                    commentTypeTv.setVisibility(View.GONE);
                    emptyLl.setVisibility(View.VISIBLE);
                } else {
                    srl.finishLoadMore();
                }
            }
            // The adapter is attached on responses while refresh is 0, or whenever the list has
            // none yet. Its data is set above before it is attached.
            if (refresh == 0 || rv.getAdapter() == null) {
                rv.setAdapter(mAdapter);
            }
        }else {
            // A status other than 1 is handled the same way as null data.
            if (refresh == 0) {
                commentTypeTv.setVisibility(View.GONE);
                emptyLl.setVisibility(View.VISIBLE);
            } else {
                srl.finishLoadMore();
            }
        }
    }

    @Override
    public void showCommentListError(Throwable e) {
        Log.d(TAG, "showCommentListError: " + e);
    }

    @Override
    public void loadMore(ListenBookCommentBean commentBean) {
        Log.d(TAG, "loadMore: " + new Gson().toJson(commentBean));
        if (commentBean.getStatus() == 1) {
            // Status 1 appends the page to the items already shown; any other status only finishes
            // the footer.
            mAdapter.addData(commentBean.getData().getData());
        } else {
            srl.finishLoadMore();
        }
    }

    @Override
    public void loadMoreError(Throwable e) {
        Log.d(TAG, "loadMoreError: " + e);
        // Undoes the advance from loadMore(): a failed request at offset 40 leaves offset at 20,
        // so the next load-more requests 40 again.
        offset -= limit;
    }

    @Override
    public void showJuBao(JuBaoBean juBaoBean) {
        // The server message is shown whatever the report status.
        Toast.makeText(this, juBaoBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showJUBaoError(Throwable e) {
        Log.d(TAG, "showJUBaoError: " + e);
    }

    @Override
    public void showListenCommentZan(ListenCommentZanBean commentZanBean) {
        // Only a failed like shows a message; a successful one changes nothing on screen.
        if (commentZanBean.getStatus() != 1) {
            Toast.makeText(this, commentZanBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showListenCommentZanError(Throwable e) {
        Log.d(TAG, "showListenCommentZanError: " + e);
    }

    @Override
    public void showSendComment(ListenSendCommentBean commentBean) {
        // On success the input is cleared and unfocused. The list reloads only under filter "0";
        // under other filters it stays as it was.
        if (commentBean.getStatus() == 1) {
            contentEdit.setText("");
            contentEdit.clearFocus();
            Toast.makeText(this, commentBean.getMsg(), Toast.LENGTH_SHORT).show();
            if ("0".equals(reviewType)) {
                refresh();
            }
        } else {
            Toast.makeText(this, commentBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showSendCommentError(Throwable e) {
        Log.d(TAG, "showSendCommentError: " + e);
    }

    @Override
    public void showReportComment(ReportCommentContentBean commentContentBean) {
        // Each server category is copied as an unselected ReportContentTypeBean with its name and
        // type and an empty roundtype, then appended to the shared list.
        if (commentContentBean.getStatus() == 1 && commentContentBean.getData() != null
                && commentContentBean.getData().getType() != null && commentContentBean.getData().getType().size() > 0) {
            for (ReportCommentContentBean.DataBean.TypeBean typeBean : commentContentBean.getData().getType()) {
                ReportContentTypeBean reportContentTypeBean = new ReportContentTypeBean();
                reportContentTypeBean.setName(typeBean.getName());
                reportContentTypeBean.setRoundtype("");
                reportContentTypeBean.setType(typeBean.getType());
                reportContentTypeBean.setSelect(false);
                mReportContentTypeBeans.add(reportContentTypeBean);
            }
        }
    }

    @Override
    public void showReportCommentError(Throwable e) {
        Log.d(TAG, "showReportCommentError: " + e);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_listen_comment_list;
    }

    /**
     * Turns a popup width or height into a measure spec. WRAP_CONTENT gives UNSPECIFIED mode; any
     * other value gives EXACTLY with the size bits of the value, so a width of 300 becomes EXACTLY
     * 300.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode = measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.UNSPECIFIED :
                View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    private void showPopup() {
        // The popup's type is set to 2 every time before it is shown.
        mChangeCommentPop.setType(2);
        // Anchors the popup below the filter label using the stored gravity and offsets.
        PopupWindowCompat.showAsDropDown(mChangeCommentPop, commentTypeTv, mOffsetX, mOffsetY, mGravity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // threadMode代表订户要运行在什么线程。这里写的MAIN表示订户运行在主线程
    public void loginSuccess(LoginSuccessEvent event) {
        // The uid comes from the event and the event's token is used directly, without reading
        // storage. Paging restarts at offset 0 under the current filter.
        uid = event.getUid();
        offset = 0;
        mPresenter.getListenBookDetailsComment(event.getNewToken(), uid, soundId, limit, offset, reviewType, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps EventBus from delivering events to this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, and then no hide
        // request is made.
        View v = this.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}

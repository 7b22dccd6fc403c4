/*
 * Shows one reading activity: a header with its image, time, introduction and join bar, and a
 * three-column grid of entered books loaded page by page through the ActivityDetailsContract
 * presenter. initView reads the activity id from the Intent. Online, it requests page 1 with
 * isFirst = 1; offline, it rebuilds the screen from a JSON snapshot kept in HwjnRepository. The
 * presenter answers through the View callbacks. showNewActivityDetails fills the header and writes
 * the snapshot only while isFirst is 1, and refresh, load-more and sort changes set isFirst to 0
 * so later answers touch only the book list. A user with a non-zero uid can join by choosing one
 * of their works in a picker, which is built once those works arrive. EventBus login and sign-out
 * events keep uid current.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.contract.ActivityDetailsContract;
import com.renteren.adq.mvp.model.adapter.reading.ydactivity.YdActivityDetailsAdapter;
import com.renteren.adq.mvp.model.bean.SqlCacheBean;
import com.renteren.adq.mvp.model.bean.reading.YdActivityBookBean;
import com.renteren.adq.mvp.model.bean.reading.YdActivityJoinBean;
import com.renteren.adq.mvp.model.bean.yuedu.YdActivityDetailsBean;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.model.event.SignOutEvent;
import com.renteren.adq.mvp.presenter.ActivityDetailsPresenter;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 阅读活动详情
 */
public class ActivityDetailsActivity extends BaseMVPActivity<ActivityDetailsContract.Presenter>
        implements ActivityDetailsContract.View {


    /**
     * Serves as the log tag and as the prefix of the cache key built with title and hid.
     */
    private String TAG = "活动详情";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.activity_img)
    ImageView actImg;
    @BindView(R.id.introduce_tv)
    TextView introduceTv;
    @BindView(R.id.bg_zi)
    RoundImageView bgZi;
    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R.id.refresh_rl)
    RelativeLayout refreshRl;
    @BindView(R.id.top_ll)
    LinearLayout topLl;
    @BindView(R.id.zk_img)
    ImageView zkImg;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;
    /**
     * User id read from SharedPreferences with default 0. The join button treats 0 as not logged
     * in, and the login and sign-out events overwrite it.
     */
    private int uid;
    /**
     * Activity id from the "hid" Intent extra. It goes into the cache key, the token and every
     * details request.
     */
    private String hid;
    /**
     * Page size sent with each details request. In the three-column grid, a full page of 12 fills
     * four rows.
     */
    private int limit = 12;
    /**
     * Page number starting at 1. Refresh and sort changes reset it to 1 and load-more adds one, so
     * two load-mores after the first page request page 3.
     */
    private int page = 1;
    /**
     * Holds 1 until the first refresh, load-more or sort change sets it to 0. While it is 1, a
     * details response is also cached and fills the header views.
     */
    private int isFirst = 1;
    /**
     * showNewActivityDetails attaches mAdapter to rv only while this is 0.
     */
    private int refresh = 0;
    /**
     * Sort order sent to the server, either "2" or "1". typeTv labels "2" as 分数排序 and "1" as 最近更新.
     */
    private String ordertype = "2";
    /**
     * MD5 computed once in initView from hid, and reused when the user's works are fetched again
     * after login.
     */
    private String token;
    private String imgUrl;
    /**
     * The introduction text and the arrow image both flip this one flag, so either view collapses
     * or expands the text.
     */
    private boolean isBriefOpen = false;//简介是否展开收起的标记
    /**
     * The logged-in user's works from showActivityBook. It becomes non-empty only in the same step
     * that builds pvOptions, which bgZi relies on before calling show().
     */
    private List<YdActivityBookBean.DataBean> bookBeen;
    /**
     * Stays null until showActivityBook receives at least one work.
     */
    private OptionsPickerView pvOptions;

    private YdActivityDetailsAdapter mAdapter;
    /**
     * Cached details snapshot, looked up in initView and replaced whenever a first-page response
     * is saved.
     */
    private SqlCacheBean mSqlDetailsCacheBean;
    private SqlCacheBean mSqlBookListBeen;
    /**
     * Details parsed from the cached JSON in getCache.
     */
    private YdActivityDetailsBean mYdActivityDetailsBean;
    /**
     * Starts as the "title" Intent extra and is replaced by the server title after a first-page
     * response with info.
     */
    private String title;

    @Override
    protected ActivityDetailsContract.Presenter bindPresenter() {
        return new ActivityDetailsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // Registered here and unregistered in onDestroy, so the two @Subscribe methods below
        // receive events only while the screen exists.
        EventBus.getDefault().register(this);
        // Stored as an int under "uid"; the default 0 means no logged-in user.
        uid = (int) SPUtils.get(ActivityDetailsActivity.this, "uid", 0);
        Intent intent = getIntent();
        hid = intent.getStringExtra("hid");
        title = intent.getStringExtra("title");
        Log.d(TAG, "initView: hid:" + hid);
        // Without the extra, titleTv keeps its layout text until a response supplies a title.
        if (title != null) {
            titleTv.setText(title);
        }
        bgZi.setImageDrawable(ContextCompat.getDrawable(this, R.color.view_zi));
        // Created before initData sets its click listener. It is attached to rv only when book
        // data arrives or a details response has a status other than 1.
        mAdapter = new YdActivityDetailsAdapter();
        mAdapter.setAnimationEnable(true);
        // Uses three columns, matching the span count of the GridLayoutManager below.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, 30, true));
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        // The key is built from the Intent title. Java concatenation turns a null title into
        // "null", so the key still exists when no title was passed.
        mSqlDetailsCacheBean = HwjnRepository.getInstance().getCacheBean(TAG + title + hid);
        // Online, page 1 is requested with isFirst 1 so the response fills the header and is
        // cached. Offline, the cache is used, or the no-network panel is shown when nothing is
        // cached.
        if (NetworkUtils.isAvailable()) {
            noNetLl.setVisibility(View.GONE);
            topLl.setVisibility(View.VISIBLE);
            mPresenter.getNewActivityDetails(hid, isFirst, ordertype, limit, page);
        } else {
            if (mSqlDetailsCacheBean != null) {
                getCache();
            } else {
                noNetLl.setVisibility(View.VISIBLE);
                topLl.setVisibility(View.GONE);
            }
        }
        // The token is an MD5 of a fixed prefix joined with hid and "@". It is built whatever the
        // network state, and the user's works are requested right after.
        token = MD5Utils.strToMd5By32("YOUR_TOKEN_SALT@" + hid + "@");
        // Also runs when uid is 0; loginSuccess repeats this request with the new uid.
        mPresenter.getActivityBook(uid, token);
    }

    /**
     * Rebuilds the header and the first book page from the cached JSON, the same way
     * showNewActivityDetails handles a live response, except that titleTv keeps the Intent title.
     * initView calls it only when mSqlDetailsCacheBean is non-null.
     */
    private void getCache() {
        mYdActivityDetailsBean = new Gson().fromJson(mSqlDetailsCacheBean.getJson(),YdActivityDetailsBean.class);
        if (mYdActivityDetailsBean != null && mYdActivityDetailsBean.getData() != null){
            if (mYdActivityDetailsBean.getData().getInfo() != null){
                imgUrl = mYdActivityDetailsBean.getData().getInfo().getImage();
                Glide.with(this).load(imgUrl)
                        .into(actImg);
                // Example: message "A" plus one detail with title "T" and content "C" gives
                // "A\nT\n\nC". When StringUtils.isEmpty reports the message empty, the text starts
                // with a newline.
                String text = StringUtils.isEmpty(mYdActivityDetailsBean.getData().getInfo().getMessage())
                        ? "" : mYdActivityDetailsBean.getData().getInfo().getMessage();
                if (mYdActivityDetailsBean.getData().getInfo().getDetail() != null
                        && mYdActivityDetailsBean.getData().getInfo().getDetail().size() > 0) {
                    for (YdActivityDetailsBean.DataBean.InfoBean.DetailBean bean :
                            mYdActivityDetailsBean.getData().getInfo().getDetail()) {
                        String detailText = bean.getTitle() + "\n\n" + bean.getContent();
                        text = text + "\n" + detailText;
                    }
                }
                introduceTv.setText(text);
                // An auto value of 1 shows the bottom join bar; any other value hides it.
                if (mYdActivityDetailsBean.getData().getInfo().getAuto() == 1){
                    bottomRl.setVisibility(View.VISIBLE);
                }else {
                    bottomRl.setVisibility(View.GONE);
                }
                timeTv.setText(mYdActivityDetailsBean.getData().getInfo().getTime());
            }
            // When the cached list is missing or empty, rv is left without an adapter.
            if (mYdActivityDetailsBean.getData().getBookList() != null
                    && mYdActivityDetailsBean.getData().getBookList().size() > 0){
                mAdapter.setNewData(mYdActivityDetailsBean.getData().getBookList());
                rv.setAdapter(mAdapter);
            }
        }
    }

    @Override
    protected void initData() {
        // Header and footer are set before the refresh and load-more listeners are attached.
        srl.setRefreshHeader(new MaterialHeader(this));
        srl.setRefreshFooter(new ClassicsFooter(this));
        initRefreshLayout();
        initLoadMore();
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityDetailsActivity.this.finish();
            }
        });

        // Collapsed means 4 lines with the arrow at 0 degrees. Expanded lifts the line limit and
        // turns the arrow to 180 degrees over a 200 ms decelerating animation.
        introduceTv.setOnClickListener((v)->{
            if (isBriefOpen) {
                introduceTv.setMaxLines(4);
                isBriefOpen = false;
                ViewCompat.animate(zkImg)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0)
                        .start();
            } else {
                introduceTv.setMaxLines(Integer.MAX_VALUE);
                isBriefOpen = true;
                ViewCompat.animate(zkImg)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(180)
                        .start();
            }

        });

        // Runs the same toggle as the introduction text, on the shared isBriefOpen flag.
        zkImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBriefOpen) {
                    introduceTv.setMaxLines(4);
                    isBriefOpen = false;
                    ViewCompat.animate(zkImg)
                            .setDuration(200)
                            .setInterpolator(new DecelerateInterpolator())
                            .rotation(0)
                            .start();
                } else {
                    introduceTv.setMaxLines(Integer.MAX_VALUE);
                    isBriefOpen = true;
                    ViewCompat.animate(zkImg)
                            .setDuration(200)
                            .setInterpolator(new DecelerateInterpolator())
                            .rotation(180)
                            .start();
                }
            }
        });

        // Each tap switches between the two sort orders and reloads page 1 with isFirst 0, so only
        // the book grid is replaced and the header stays.
        typeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ordertype.equals("1")) {
                    typeTv.setText("分数排序");
                    ordertype = "2";
                    isFirst = 0;
                    page = 1;
                    Log.d(TAG, "onClick: hid:" + hid + ">>>isFirst:" + isFirst + ">>>orderType:" + ordertype);
                    mPresenter.getNewActivityDetails(hid, isFirst, ordertype, limit, page);
                } else if (ordertype.equals("2")) {
                    typeTv.setText("最近更新");
                    ordertype = "1";
                    isFirst = 0;
                    page = 1;
                    Log.d(TAG, "onClick: hid:" + hid + ">>>isFirst:" + isFirst + ">>>orderType:" + ordertype);
                    mPresenter.getNewActivityDetails(hid, isFirst, ordertype, limit, page);
                }
            }
        });

        bgZi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A uid of 0 opens login. On success, loginSuccess sets uid and fetches the user's
                // works again.
                if (uid == 0) {
                    Intent intent = new Intent(ActivityDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // bookBeen is non-empty only after initOptionPicker has run, so pvOptions
                    // exists when show() is reached.
                    if (bookBeen == null || bookBeen.size() == 0){
                        Tips.show("您没有参赛作品");
                    }else {
                        pvOptions.show();
                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding BookListBean items, as given by
                // setNewData and addData. The "" + prefix turns the numeric id into a String, for
                // example 42 into "42".
                YdActivityDetailsBean.DataBean.BookListBean bean = (YdActivityDetailsBean.DataBean.BookListBean)
                        adapter.getItem(position);
                Intent intent = new Intent(ActivityDetailsActivity.this, NovelDetailsActivity.class);
                intent.putExtra("bookId", "" + bean.getArticleid());
                startActivity(intent);
            }
        });

        refreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the current isFirst, page and ordertype. If the screen opened
                // offline, isFirst is still 1, so the retry also fills and caches the header.
                if (NetworkUtils.isAvailable()) {
                    noNetLl.setVisibility(View.GONE);
                    topLl.setVisibility(View.VISIBLE);
                    mPresenter.getNewActivityDetails(hid, isFirst, ordertype, limit, page);
                } else {
                    Tips.show("网络连接断开");
                }
            }
        });
    }

    /**
     * 刷新
     */
    private void initRefreshLayout() {
        // finishRefresh(500) ends the indicator after 500 ms whether or not the response has
        // arrived. Offline, finishRefresh(false) ends it as a failure.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (NetworkUtils.isAvailable()) {
                    refreshlayout.finishRefresh(500);
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    refreshlayout.finishRefresh(false);
                }
            }
        });
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Reloads page 1 with isFirst 0 and keeps the chosen order. Pull-to-refresh and a
        // successful join both call it.
        Log.d(TAG, "refresh: hid:" + hid);
        page = 1;
        isFirst = 0;
        mPresenter.getNewActivityDetails(hid, isFirst, ordertype, limit, page);
    }

    /**
     * 加载更多
     */
    private void initLoadMore() {
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (NetworkUtils.isAvailable()) {
                    refreshlayout.finishLoadMore(500);
                    loadMore();
                } else {
                    Tips.show("网络连接断开");
                    refreshlayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // The page number is increased before the request, so it stays advanced even if that
        // request fails, for example 1 becomes 2.
        page = page + 1;
        isFirst = 0;
        mPresenter.getNewActivityDetails(hid, isFirst, ordertype, limit, page);
    }

    /**
     * 加载更多
     *
     * @param bean
     */
    @Override
    public void loadMore(YdActivityDetailsBean bean) {
        // Appends only when the status is 1 and the list is non-empty; otherwise the grid is
        // unchanged and page keeps its new value.
        if (bean.getStatus() == 1) {
            if (bean.getData() != null) {
                if (bean.getData().getBookList() != null && bean.getData().getBookList().size() > 0) {
                    mAdapter.addData(bean.getData().getBookList());
                }
            }
        }
    }

    /**
     * 加载更多错误
     *
     * @param e
     */
    @Override
    public void loadMoreError(Throwable e) {
        // The failure is only logged; the user sees no message.
        Log.d(TAG, "loadMoreError: " + e);
    }

    @Override
    public void showJoinActivity(YdActivityJoinBean bean) {
        // Status 1 reloads the book list from page 1. The server message is shown whatever the
        // status.
        if(bean.getStatus() == 1){
            refresh();
        }
        Tips.show(bean.getMsg());
    }

    /**
     * 加入活动错误
     *
     * @param e
     */
    @Override
    public void showJoinActivityError(Throwable e) {
        // Only logged; no message is shown to the user.
        Log.d(TAG, "showJoinActivityError: " + e);
    }

    /**
     * 活动作品
     *
     * @param bean
     */
    @Override
    public void showActivityBook(YdActivityBookBean bean) {
        // Reset to an empty list first, so a failed or empty answer makes bgZi show the "没有参赛作品"
        // tip instead of the picker.
        bookBeen = new ArrayList<>();
        if (bean.getStatus() == 1) {
            if (bean.getData() != null && bean.getData().size() > 0) {
                bookBeen = bean.getData();
                for (YdActivityBookBean.DataBean s : bean.getData()) {
                    YdActivityBookBean.DataBean dataBean = new YdActivityBookBean.DataBean();
                    dataBean.setAid(s.getAid());
                }
                // The picker is rebuilt on each non-empty answer, for example again after
                // loginSuccess.
                initOptionPicker();
            }
        }
    }

    /**
     * 活动作品错误
     *
     * @param e
     */
    @Override
    public void showActivityBookError(Throwable e) {
        Log.d(TAG, "showActivityBookError: " + e);
    }


    /**
     * 活动详情界面
     *
     * @param bean
     */
    @Override
    public void showNewActivityDetails(YdActivityDetailsBean bean) {
        // Logs the whole response as JSON.
        Log.d(TAG, "showActivityDetails: " + new Gson().toJson(bean));
        if (bean.getStatus() == 1) {
            if (bean.getData() != null) {
                // Only a first-page load with isFirst 1 writes the cache and the header. Refresh,
                // sort and load-more responses skip to the book list below.
                if (isFirst == 1) {
                    // The whole response, including its book list, is saved, so getCache can
                    // restore both header and grid offline.
                    String json = new Gson().toJson(bean);
                    mSqlDetailsCacheBean = new SqlCacheBean();
                    // The key uses title before the server title replaces it further down, so it
                    // matches the key looked up in initView.
                    mSqlDetailsCacheBean.setName(TAG + title + hid);
                    mSqlDetailsCacheBean.setJson(json);
                    HwjnRepository.getInstance().saveSqlCache(mSqlDetailsCacheBean);
                    if (bean.getData().getInfo() != null) {
                        imgUrl = bean.getData().getInfo().getImage();
                        Glide.with(this).load(imgUrl)
                                .into(actImg);
                        String text = StringUtils.isEmpty(bean.getData().getInfo().getMessage())
                                ? "" : bean.getData().getInfo().getMessage();
                        if (bean.getData().getInfo().getDetail() != null
                                && bean.getData().getInfo().getDetail().size() > 0) {
                            for (YdActivityDetailsBean.DataBean.InfoBean.DetailBean bean1 :
                                    bean.getData().getInfo().getDetail()) {
                                String detailText = bean1.getTitle() + "\n\n" + bean1.getContent();
                                text = text + "\n" + detailText;
                            }
                        }
                        introduceTv.setText(text);
                        if (bean.getData().getInfo().getAuto() == 1){
                            bottomRl.setVisibility(View.VISIBLE);
                        }else {
                            bottomRl.setVisibility(View.GONE);
                        }
                        // The server title replaces the Intent title for the screen.
                        title = bean.getData().getInfo().getTitle();
                        titleTv.setText(title);
                        timeTv.setText(bean.getData().getInfo().getTime());
                    } else {
                        // A response without info shows a placeholder and hides the join bar.
                        introduceTv.setText("暂无内容");
                        bottomRl.setVisibility(View.GONE);
                    }
                }
                // setNewData replaces the grid contents, which is how sort changes and refresh
                // reset the list to page 1.
                if (bean.getData().getBookList() != null && bean.getData().getBookList().size() > 0) {
                    mAdapter.setNewData(bean.getData().getBookList());
                    if (refresh == 0) {
                        rv.setAdapter(mAdapter);
                    }
                }
            }
        } else {
            // When the status is not 1, the adapter is still attached, so rv shows whatever
            // mAdapter holds.
            if (refresh == 0) {
                rv.setAdapter(mAdapter);
            }
        }
    }

    /**
     * 活动详情错误
     *
     * @param e
     */
    @Override
    public void showNewActivityDetailsError(Throwable e) {
        // Only logged; the screen keeps its current content.
        Log.d(TAG, "showNewActivityDetailsError: " + e);
    }

    /**
     * Builds a single-column picker over bookBeen, where options1 is the chosen index. The chosen
     * aid is sent to joinActivity with the app version name, the stored "newToken" (default ""),
     * hid, uid and the constant 2. The result comes back in showJoinActivity.
     */
    private void initOptionPicker() {//条件选择器初始化
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String aid = bookBeen.get(options1).getAid();
                String newToken = (String) SPUtils.get(ActivityDetailsActivity.this,"newToken","");
                mPresenter.joinActivity(VersionUtils.getVerName(ActivityDetailsActivity.this),
                        newToken, aid, hid,uid,2);
            }
        })
                .setTitleText("选择参赛作品")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.parseColor("#FF7E7CFB"))
                .setSubmitColor(Color.parseColor("#FF7E7CFB"))
                .setTextColorCenter(Color.BLACK)
                .isRestoreItem(true)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "", "")
                .setOutSideColor(0xFFFFFFFF) //设置外部遮罩颜色
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();

        // The picker shows the same list that onOptionsSelect indexes, so positions line up with
        // bookBeen.
        pvOptions.setPicker(bookBeen);
    }

    /**
     * Runs on the main thread. It stores the new uid and fetches the user's works with the token
     * from initView, which rebuilds the picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        uid = event.getUid();
        mPresenter.getActivityBook(uid, token);
    }
    /**
     * Only uid changes here. If the event carries 0, bgZi sends the user to login again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userIdEventBus(SignOutEvent event) {
        uid = event.getUserId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so events stop reaching this destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}

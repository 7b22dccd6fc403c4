/*
 * Shows the signed-in author's works in a two-column staggered grid, with summary counts and a
 * career-length figure above it. initView reads the uid and token from SPUtils, sizes the
 * status-bar spacer and calls netStatus. netStatus first fills the grid and counts from rows
 * cached in HwjnRepository. When the network is up, it also asks the presenter for the first page
 * and the counts. The presenter callbacks showAuthorWorks and showAuthorWorksCount replace what is
 * on screen and write the new data back to the repository. That cache is what an offline start
 * shows. initData wires the fading title bar, the grid's gap handling, navigation clicks and
 * pull-to-refresh.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.mvp.contract.AuthorWorksActivityContract;
import com.renteren.adq.mvp.model.adapter.authorworks.MyAuthorWorksAdapter;
import com.renteren.adq.mvp.model.bean.authorworks.AuthorWorksCountBean;
import com.renteren.adq.mvp.model.bean.authorworks.NewAddNovelBean;
import com.renteren.adq.mvp.model.bean.authorworks.myworks.AuthorWorksBean;
import com.renteren.adq.mvp.model.bean.authorworks.myworks.MyWorksBean;
import com.renteren.adq.mvp.model.bean.authorworks.myworks.SqlAuthorWorksBean;
import com.renteren.adq.mvp.model.bean.authorworks.sqlbean.SqlAuthorWorksCountBean;
import com.renteren.adq.mvp.model.event.ChangeTypeEvent;
import com.renteren.adq.mvp.presenter.AuthorWorksActivityPresenter;
import com.renteren.adq.mvp.ui.activity.zuopingguanli.UseManualActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//作者作品主页
public class AuthorWorksActivity extends BaseMVPActivity<AuthorWorksActivityContract.Presenter> implements AuthorWorksActivityContract.View {
    private static final String TAG = "我的作品";
    @BindView(R.id.activity_authorworks_rv)
    RecyclerView rv;
    //作品数量
    @BindView(R.id.works_all_num)
    TextView allNumTv;
    //完结数量
    @BindView(R.id.works_end_num)
    TextView endNumTv;
    //签约数量
    @BindView(R.id.works_signing_num)
    TextView signingNumTv;
    //写作生涯起始时间
    @BindView(R.id.works_time)
    TextView startTimeTv;
    @BindView(R.id.bg_zi)
    RoundImageView newAddImg;
    //下拉刷新控件
    @BindView(R.id.swipelayout)
    SwipeRefreshLayout swipeRefreshLayout;
    //流式布局:
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private MyAuthorWorksAdapter myAuthorWorksAdapter;
    private int isFisrtIn = 0;
    /**
     * Page number sent with every works request. refresh sets it back to 1 and loadMore advances
     * it.
     */
    private int page = 1;
    /**
     * Starts at 0 and refresh sets it to 1. Nothing here sets it back, so it only tells whether
     * any pull-to-refresh has happened yet. showAuthorWorks and the error callback branch on it.
     */
    private int refrsh = 0;
    /**
     * Page size sent to the presenter, so one request asks for at most 50 works.
     */
    private int limit = 50;
    /**
     * Read from SPUtils in initView; a missing entry gives uid 0 and an empty token, and both are
     * still sent to the presenter and repository.
     */
    private int uid;
    private String token;
    /**
     * groupId, groupContent and typeContent are only written by changeType from a ChangeTypeEvent;
     * groupId stays -1 until such an event arrives.
     */
    private int groupId = -1;
    private String groupContent;
    private String typeContent;
    /**
     * Filter value passed as the type argument of every works request.
     */
    private String type="all";
    /**
     * Working lists and beans shared by netStatus and showAuthorWorks. Each of those methods
     * replaces them with new instances before filling them.
     */
    private List<MyWorksBean> myWorksBeen;
    private SqlAuthorWorksBean worksBean;
    private List<SqlAuthorWorksBean> worksBeen;
    private SqlAuthorWorksCountBean worksCountBean;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.sysc_tv)
    TextView syscTv;
    @BindView(R.id.status_bar)
    View statusBarView;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_works;
    }

    @Override
    protected AuthorWorksActivityContract.Presenter bindPresenter() {
        return new AuthorWorksActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Transparent status bar with dark icons, so the header and the statusBarView spacer show
        // through behind it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to a
        // finished activity.
        EventBus.getDefault().register(this);
        myAuthorWorksAdapter = new MyAuthorWorksAdapter();
        myAuthorWorksAdapter.setAnimationEnable(true);
        // Two vertical spans; the int[2] buffer in onScrollStateChanged relies on this count being
        // 2.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(staggeredGridLayoutManager);

        // The grid sits inside mScrollView, so its own nested scrolling is turned off and the
        // outer scroll view moves the whole page. The title-fade listener depends on that scroll.
        rv.setNestedScrollingEnabled(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        Log.d(TAG, "initView: " + token);
        // The add-work image is filled with a plain colour drawable rather than a picture.
        newAddImg.setImageDrawable(ContextCompat.getDrawable(this, R.color.view_zi));

        //获取状态栏高度
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        //获取actionBar高度
        ImmersionBar.getActionBarHeight(this);
        Log.d(TAG, "initView: " + statusBarHeight);

        // The spacer's height is set to the measured status-bar height, so content below it starts
        // under the translucent status bar.
        RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relParams.height = statusBarHeight;
        statusBarView.setLayoutParams(relParams);
        // Runs last in initView, because it needs the adapter, uid and token set up above.
        netStatus();
    }

    /**
     * Both branches fill the grid and the counts from the local repository. Only the online branch
     * then sends the two network requests, whose callbacks overwrite what was shown here.
     */
    private void netStatus() {
        if (NetworkUtils.isAvailable()) {
            //有网
            //一开始调用我的作品列表接口和作者作品统计接口
            myWorksBeen = new ArrayList<>();
            worksBeen = new ArrayList<>();
            worksCountBean = new SqlAuthorWorksCountBean();
            // The repository result replaces the empty list created just above; it may be null,
            // which the next check handles.
            worksBeen = HwjnRepository.getInstance().getAuthorWorks(uid);
            //判断本地保存的集合是否有数据如果有先展示本地的数据
            if (null != worksBeen && worksBeen.size() > 4) {
                for (int i = 0; i < worksBeen.size(); i++) {
                    worksBean = new SqlAuthorWorksBean();
                    worksBean = worksBeen.get(i);
                    worksBean.setOrder(i);
                    // Each row becomes a MyWorksBean of item type 1 when its image path contains
                    // "nocover2", otherwise type 2. Its index in the list is stored as its order.
                    if (worksBean.getImage().contains("nocover2")) {
                        myWorksBeen.add(new MyWorksBean(1, worksBean));
                    } else {
                        myWorksBeen.add(new MyWorksBean(2, worksBean));
                    }
                }
                myAuthorWorksAdapter.setNewData(myWorksBeen);
            } else {
                myAuthorWorksAdapter.setEmptyView(getEmptyDataView());
            }
            // Installed in either case, so the network callback can reuse the same adapter.
            rv.setAdapter(myAuthorWorksAdapter);
            //先展示本地保存的作品统计
            worksCountBean = HwjnRepository.getInstance().getAuthorWorksCount(uid);
            if (null != worksCountBean) {
                allNumTv.setText(worksCountBean.getAll() + "");
                endNumTv.setText(worksCountBean.getEnd() + "");
                signingNumTv.setText(worksCountBean.getSign() + "");
                // Writetime is subtracted from the current second timestamp and divided by 3600
                // and 24, giving whole days. Example: 800 days gives 26 months of 30 days, which
                // is 2 years and 2 spare months.
                long longTime = Long.valueOf(worksCountBean.getWritetime() + "");
                long allDay = (StringUtils.getSecondTimestamp(new Date(System.currentTimeMillis())) - longTime) / 3600 / 24;
                Log.d(TAG, "showAuthorWorksCount: allDay:" + allDay);
                long allMonth = allDay / 30;
                Log.d(TAG, "showAuthorWorksCount: allMonth:" + allMonth);
                long allYear = allMonth / 12;
                Log.d(TAG, "showAuthorWorksCount:allYear:" + allYear);
                long yuMonth = allMonth % 12;
                Log.d(TAG, "showAuthorWorksCount:yuMonth:" + yuMonth);
                // Spare months are turned into integer tenths of a year: 2 months gives 20/12 = 1,
                // so the text reads "2.1年". Eleven months gives 9.
                long yearTenths = yuMonth * 10 / 12;
                startTimeTv.setText(allYear + "." + yearTenths + "年");



            } else {
                allNumTv.setText("0");
                endNumTv.setText("0");
                signingNumTv.setText("0");
                startTimeTv.setText("0年");
            }
            //获取一页50条数据
            mPresenter.getAuthorWorks(token, uid, type, page, limit);
            mPresenter.getAuthorWorksCount(token, uid);

        } else {
            //没网直接从表中拉出已保存的数据显示
            myWorksBeen = new ArrayList<>();
            worksBeen = new ArrayList<>();
            worksCountBean = new SqlAuthorWorksCountBean();
            worksBeen = HwjnRepository.getInstance().getAuthorWorks(uid);
            //判断本地保存的集合是否有数据如果有先展示本地的数据
            if (null != worksBeen && worksBeen.size() > 0) {
                for (int i = 0; i < worksBeen.size(); i++) {
                    worksBean = new SqlAuthorWorksBean();
                    worksBean = worksBeen.get(i);
                    worksBean.setOrder(i);
                    if (worksBean.getImage().contains("nocover2")) {
                        myWorksBeen.add(new MyWorksBean(1, worksBean));
                    } else {
                        myWorksBeen.add(new MyWorksBean(2, worksBean));
                    }
                }
                myAuthorWorksAdapter.setNewData(myWorksBeen);
            } else {
                myAuthorWorksAdapter.setEmptyView(getEmptyDataView());
            }
            rv.setAdapter(myAuthorWorksAdapter);

            //展示本地保存的作品统计
            worksCountBean = HwjnRepository.getInstance().getAuthorWorksCount(uid);
            if (null != worksCountBean) {
                allNumTv.setText(worksCountBean.getAll() + "");
                endNumTv.setText(worksCountBean.getEnd() + "");
                signingNumTv.setText(worksCountBean.getSign() + "");
                long longTime = Long.valueOf(worksCountBean.getWritetime() + "");
                long allDay = (StringUtils.getSecondTimestamp(new Date(System.currentTimeMillis())) - longTime) / 3600 / 24;
                Log.d(TAG, "showAuthorWorksCount: allDay:" + allDay);
                long allMonth = allDay / 30;
                Log.d(TAG, "showAuthorWorksCount: allMonth:" + allMonth);
                long allYear = allMonth / 12;
                Log.d(TAG, "showAuthorWorksCount:allYear:" + allYear);
                long yuMonth = allMonth % 12;
                Log.d(TAG, "showAuthorWorksCount:yuMonth:" + yuMonth);
                long yearTenths = yuMonth * 10 / 12;
                startTimeTv.setText(allYear + "." + yearTenths + "年");
            } else {
                allNumTv.setText("0");
                endNumTv.setText("0");
                signingNumTv.setText("0");
                startTimeTv.setText("0年");
            }
        }
    }

    @Override
    protected void initData() {
        // Fades the title bar and status spacer in with scroll. The alpha is 0 up to 50 px and 255
        // beyond 500 px. In between it grows linearly over 450 px: scrollY 275 gives (225 × 255) /
        // 450 = 127.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int i, int scrollY, int i2, int oldScrollY) {
                Log.d(TAG, "onScrollChange: scrollY:" + scrollY + ">>>oldScrollY:" + oldScrollY);

                int alpha;
                if (scrollView.getScrollY() <= 50) {
                    alpha = 0;
                } else {
                    if (scrollView.getScrollY() > 500) {
                        alpha = 255;
                    } else {
                        alpha = (scrollView.getScrollY() - 50) * 255 / 450;
                    }
                }

                if (alpha <= 0) {
                    //设置标题最小透明度
                    titleRl.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    statusBarView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (alpha >= 255) {
                    //设置标题最大透明度
                    titleRl.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    statusBarView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                } else {
                    //设置标题的背景颜色
                    titleRl.setBackgroundColor(Color.argb(alpha, alpha, alpha, alpha));
                    statusBarView.setBackgroundColor(Color.argb(alpha, alpha, alpha, alpha));
                }
            }
        });
        //recyclerview的滚动监听
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The buffer length must equal the span count, 2, because the layout manager
                // writes one position per span.
                int[] into = new int[2];
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(into);
                // When scrolling stops and either column's first fully visible item is position 1,
                // the items are reassigned to spans. The two columns are then laid out again from
                // the top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (into[0] == 1 || into[1] == 1)) {//滚动停止
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }

            }
        });

        // Uses the adapter created in initView, so initView must have run first.
        myAuthorWorksAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each click action here runs only when FastClickUtils.isFastClick returns true.
                if (FastClickUtils.isFastClick()) {
                    MyWorksBean item = (MyWorksBean) adapter.getItem(position);
                    Intent intent = new Intent(AuthorWorksActivity.this, AuthorWorksDetailsActivity.class);
                    // The article id is passed as a String extra, so the detail screen must read
                    // "novelId" as a string.
                    intent.putExtra("novelId", item.getMyWorksBean().getArticleid() + "");
                    startActivity(intent);
                }
            }
        });
        //新建作品点击事件
        newAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtils.isFastClick()) {
                    Intent intent = new Intent(AuthorWorksActivity.this, ChangeTypeActivity.class);
                    startActivity(intent);
                }

            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        syscTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtils.isFastClick()) {
                    Intent intent = new Intent(AuthorWorksActivity.this, UseManualActivity.class);
                    startActivity(intent);
                    // Passing 0 for both animations opens the manual screen without a transition.
                    overridePendingTransition(0, 0);
                }
            }
        });

        initRefreshLayout();
    }

    private void initLoadMore() {
    }

    // 实现下拉刷新功能
    private void initRefreshLayout() {
        //设置刷新进度条显示的颜色
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // 设置下拉刷新监听器
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts only when the network is available. Otherwise the spinner is
                // stopped at once, because no callback would stop it.
                if (NetworkUtils.isAvailable()) {
                    refresh();
                } else {
                    //刷新失败
                    Tips.show("网络连接断开");
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Resets paging to the first page and marks refresh mode before asking again for both works
     * and counts.
     */
    private void refresh() {
        page = 1;
        refrsh = 1;
        mPresenter.getAuthorWorks(token, uid, type, page, limit);
        mPresenter.getAuthorWorksCount(token, uid);
    }

    /**
     * Moves to the next page and requests it with the same type and page size.
     */
    private void loadMore() {
        page++;
        mPresenter.getAuthorWorks(token, uid, type, page, limit);
    }

    @Override
    public void loadMoreAuthorWorks(AuthorWorksBean authorWorksBean) {
    }

    @Override
    public void showAuthorWorks(AuthorWorksBean authorWorksBean) {
        // Status 1 is treated as success; any other status shows the server's message instead.
        if (authorWorksBean.getStatus() == 1) {
            swipeRefreshLayout.setRefreshing(false);
            // Fresh lists are built, so the server page fully replaces the cached rows on screen
            // instead of adding to them.
            myWorksBeen = new ArrayList<>();
            worksBeen = new ArrayList<>();
            for (int i = 0; i < authorWorksBean.getData().getData().size(); i++) {
                worksBean = new SqlAuthorWorksBean();
                worksBean.setArticleid(authorWorksBean.getData().getData().get(i).getArticleid());
                worksBean.setArticlename(authorWorksBean.getData().getData().get(i).getArticlename());
                worksBean.setSize(authorWorksBean.getData().getData().get(i).getSize());
                worksBean.setIsvip(authorWorksBean.getData().getData().get(i).getIsvip());
                worksBean.setLastchaptertime(authorWorksBean.getData().getData().get(i).getLastchaptertime());
                worksBean.setFullflag(authorWorksBean.getData().getData().get(i).getFullflag());
                worksBean.setDisplay(authorWorksBean.getData().getData().get(i).getDisplay());
                worksBean.setImage(authorWorksBean.getData().getData().get(i).getImage());
                worksBean.setUid(uid);
                // Order is the index within this response. Each work is written to the repository
                // as it is built, so an offline start can show this list again.
                worksBean.setOrder(i);
                if (authorWorksBean.getData().getData().get(i).getImage().contains("nocover2")) {
                    myWorksBeen.add(new MyWorksBean(1, worksBean));
                } else {
                    myWorksBeen.add(new MyWorksBean(2, worksBean));
                }
                worksBeen.add(worksBean);
                HwjnRepository.getInstance().saveAuthorWork(worksBean);

            }
            // An empty server page switches to the empty view.
            if (myWorksBeen.size() > 0) {
                myAuthorWorksAdapter.setNewData(myWorksBeen);
            } else {
                myAuthorWorksAdapter.setEmptyView(getEmptyDataView());
            }
            // The adapter is re-installed only before any refresh. After a refresh, setNewData on
            // the installed adapter is enough.
            if (refrsh == 0) {
                rv.setAdapter(myAuthorWorksAdapter);
            }
        } else {
            // Both branches toast the message; in refresh mode the spinner is also stopped.
            if (refrsh == 0) {
                Toast.makeText(this, authorWorksBean.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(this, authorWorksBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showAuthorWorksError(Throwable e) {
        Log.d(TAG, "showAuthorWorksError: " + e);
        // The spinner is stopped in every case, but the failure tip shows only after a refresh. On
        // the first load the cached rows stay on screen quietly.
        swipeRefreshLayout.setRefreshing(false);
        if (refrsh != 0) {
            //刷新失败
            Tips.show("刷新失败");
        }
    }

    @Override
    public void showAuthorWorksCount(AuthorWorksCountBean authorWorksCountBean) {
        // On success the server counts are shown using the same day, month and year arithmetic as
        // netStatus. They are then saved under this uid for later offline display.
        if (authorWorksCountBean.getStatus() == 1) {

            worksCountBean = new SqlAuthorWorksCountBean();
            allNumTv.setText(authorWorksCountBean.getData().getAll() + "");
            endNumTv.setText(authorWorksCountBean.getData().getEnd() + "");
            signingNumTv.setText(authorWorksCountBean.getData().getSign() + "");
            long longTime = Long.valueOf(authorWorksCountBean.getData().getWritetime() + "");
            long allDay = (StringUtils.getSecondTimestamp(new Date(System.currentTimeMillis())) - longTime) / 3600 / 24;
            Log.d(TAG, "showAuthorWorksCount: allDay:" + allDay);
            long allMonth = allDay / 30;
            Log.d(TAG, "showAuthorWorksCount: allMonth:" + allMonth);
            long allYear = allMonth / 12;
            Log.d(TAG, "showAuthorWorksCount:allYear:" + allYear);
            long yuMonth = allMonth % 12;
            Log.d(TAG, "showAuthorWorksCount:yuMonth:" + yuMonth);
            long yearTenths = yuMonth * 10 / 12;
            startTimeTv.setText(allYear + "." + yearTenths + "年");
            worksCountBean.setAll(authorWorksCountBean.getData().getAll());
            worksCountBean.setEnd(authorWorksCountBean.getData().getEnd());
            worksCountBean.setSign(authorWorksCountBean.getData().getSign());
            worksCountBean.setWritetime(authorWorksCountBean.getData().getWritetime());
            worksCountBean.setUid((long) uid);
            // This saved record is what netStatus reads back with getAuthorWorksCount.
            HwjnRepository.getInstance().saveAuthorWorksCount(worksCountBean);
        } else {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showAuthorWorksCountError(Throwable e) {
        Log.d(TAG, "showAuthorWorksCountError: " + e);

    }

    @Override
    public void showNewAddNovel(NewAddNovelBean newAddNovelBean) {
    }

    @Override
    public void showNewAddNovelError(Throwable e) {
        Log.d(TAG, "showNewAddNovelError: " + e);
    }

    /**
     * 根据传入的透明度和颜色值生成带有透明度的颜色值
     *
     * @param dstColor   颜色值
     * @param dstalpha   透明数
     */
    public int changeAlpha(int dstColor, float dstalpha) {
        //获取red
        int red = Color.red(dstColor);
        //获取green
        int green = Color.green(dstColor);
        //获取blue
        int blue = Color.blue(dstColor);
        //按比例变换透明度
        return Color.argb((int) (Color.alpha(dstColor) * dstalpha), red, green, blue);
    }

    /**
     * Runs on the main thread for each ChangeTypeEvent posted while this activity is registered,
     * and only stores the event's group and type values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeType(ChangeTypeEvent event) {
        groupId = event.getGroupId();
        groupContent = event.getGroupName();
        typeContent = event.getTypeName();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the registration made in initView, after which no more ChangeTypeEvent deliveries
        // reach this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Inflated against rv without attaching it, so the adapter can own it as its empty view. Its
     * click listener does nothing.
     */
    private View getEmptyDataView() {
        View notDataView = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return notDataView;
    }
}

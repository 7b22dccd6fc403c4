/*
 * Shows the home serial-reading tab as a RecyclerView that receives rows 15 at a time from a full
 * in-memory list, with pull-to-refresh, load-more and a fallback to a locally cached copy.
 * lazyLoad first draws whatever is stored under the "首页连载" cache key and then asks the presenter
 * for page 1. showNewReading either saves and renders the answer through doData or falls back to
 * getCacheBean(2), which shows the cache or the no-network view. setList turns each server section
 * into a typed row, except style 1, which becomes the banner header built by getHeaderView.
 * offset, limit and loadMoreEnd are shared by doData, getCacheBean, loadMore and refresh, and both
 * rebuild paths reset them through startPagingAgain before slicing the first page.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.renteren.adq.R;
import com.renteren.adq.base.App;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.SerializationContract;
import com.renteren.adq.mvp.model.adapter.reading.NewReadingAdapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReadingBannerAdapter;
import com.renteren.adq.mvp.model.bean.BigRewardBean;
import com.renteren.adq.mvp.model.bean.ShowNewPacketBean;
import com.renteren.adq.mvp.model.bean.SqlCacheBean;
import com.renteren.adq.mvp.model.bean.reading.HomeShowUpdateBean;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.mvp.model.bean.reading.NewReadingListBean;
import com.renteren.adq.mvp.model.event.ActivityUpdateEvent;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.model.event.SearchChangeEvent;
import com.renteren.adq.mvp.model.event.SignOutEvent;
import com.renteren.adq.mvp.model.event.VpChangeCallBackEvent;
import com.renteren.adq.mvp.model.event.VpChangeEvent;
import com.renteren.adq.mvp.presenter.SerializationPresenter;
import com.renteren.adq.mvp.ui.activity.ActivityDetailsActivity;
import com.renteren.adq.mvp.ui.activity.H5Activity;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.ListenBookSerializationByqActivity;
import com.renteren.adq.mvp.ui.activity.NotifiDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.mvp.ui.activity.TimeLimitDiscountActivity;
import com.renteren.adq.mvp.ui.activity.YhjShareActivity;
import com.renteren.adq.mvp.ui.activity.bookdetails.HbgcActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.BYRechargeActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.CbRechargeActivity;
import com.renteren.adq.mvp.ui.activity.reading.RankActivity;
import com.renteren.adq.mvp.ui.activity.reading.ReadingActivityActivity;
import com.renteren.adq.mvp.ui.activity.reading.VideoActivity;
import com.renteren.adq.mvp.ui.activity.reading.XszkActivity;
import com.renteren.adq.mvp.ui.activity.stackroom.SkDetailsActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.BlurTransformations;
import com.renteren.adq.utils.FastClickUtils;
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
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 首页连载Fragment
 * */
public class SerializationFragment extends BaseMVPFragment<SerializationContract.Presenter> implements SerializationContract.View {
    /**
     * The list view; doData and getCacheBean re-set the adapter on it every time they render, and
     * its vertical scroll deltas drive the search-bar events posted from initData.
     */
    @BindView(R.id.serialization_rv)
    RecyclerView rv;
    private String TAG="阅读连载";
    /**
     * Pull-to-refresh and load-more container; its no-more-data state is closed by
     * finishLoadMoreWithNoMoreData and reopened in this class only by startPagingAgain.
     */
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Becomes visible only in getCacheBean(2) when nothing is cached; a successful render or
     * either retry button hides it again.
     */
    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R.id.refresh_rl)
    RelativeLayout refreshRl;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.empty_refresh_rl)
    RelativeLayout emptyRefreshRl;

    /**
     * Running sum of vertical scroll deltas in pixels; nothing here resets it on refresh, and
     * VpChangeEvent reports it back when this tab is position 0.
     */
    private int scrollPos = 0;
    private NewReadingAdapter mNewReadingAdapter;
    /**
     * Set from VpChangeEvent; only the value 0 triggers a reply.
     */
    private int nowFragmentPos;//当前Fragment
    /**
     * Read only while the header is built, so a later showNewPacket answer changes the badge only
     * at the next rebuild.
     */
    private boolean showNewRed=false;//新人红包
    /**
     * The value 1 shows the activity badge when the header is built; set by showUpdate and by
     * ActivityUpdateEvent.
     */
    private int activityUpdateShow;//活动更新提示

    /**
     * Index of the first row of the last page handed to the adapter; loadMore advances it by limit
     * before slicing, so pages start at 0, 15, 30 and so on.
     */
    private int offset = 0;//上拉加载更多偏移量
    /**
     * Also the threshold for ending paging at once: a mapped list of 15 or fewer rows gets the
     * footer on its first render.
     */
    private int limit = 15;//上拉加载更多每次数量
    /**
     * Guards the end-of-list branch in loadMore so the footer is added once; cleared by refresh
     * and startPagingAgain.
     */
    private int loadMoreEnd = 0;//上拉加载更多结束 1加载结束
    private NewReadingBannerAdapter mNewReadingBannerAdapter;
    /**
     * Sections of the last successful server answer, which doData both caches as JSON and maps
     * into rows.
     */
    private List<NewReadingBean.DataBeanX> readingBeans;

    /**
     * The latch makes the opaque-bar event fire once per crossing of 80 px rather than on every
     * scroll callback.
     */
    private int eventPost = 0;//发送搜索框变化EventBus 0 未发送 1已发送
    private String token;
    /**
     * Filled from SharedPreferences in onResume; freeTime, activityTime and endTime go to
     * showUpdate in lazyLoad and hold 0 until onResume has run.
     */
    private int freeTime,activityTime,endTime,uid;

    /**
     * Full mapped row list; the adapter receives new ArrayLists copied from 15-row slices, but the
     * row objects are shared, so edits made through the adapter's data also change this list.
     */
    private List<NewReadingListBean> mNewListBeen;
    /**
     * Skips the reward list request on the first onResume; every later resume calls
     * getBigRewardList.
     */
    private boolean isRewardFirst=true;

    @Override
    protected SerializationContract.Presenter bindPresenter() {
        return new SerializationPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, replacing whatever loginSuccess or userIdEventBus stored; token
        // and uid are used only in the showNewPacket call below.
        freeTime = (int) SPUtils.get(getContext(), "freeTime", 0);
        activityTime = (int) SPUtils.get(getContext(), "activityTime", 0);
        endTime = (int) SPUtils.get(getContext(), "endTime", 0);
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        token = (String) SPUtils.get(getContext(), "newToken", "");
        // The answer arrives in showNewPacket and only sets showNewRed, which takes effect when
        // the header is next built.
        mPresenter.showNewPacket(VersionUtils.getVerName(getContext()),token,uid);
        if (isRewardFirst){
            isRewardFirst=false;
        }else {
            //获取大转盘奖励滚动
            mPresenter.getBigRewardList();
        }
    }

    @Override
    protected void initView() {
        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // initView from failing; onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Created before any data exists; it is attached to rv only later, when doData or
        // getCacheBean renders.
        mNewReadingAdapter = new NewReadingAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setHasFixedSize(true);
    }

    @Override
    protected void initData() {

        srl.setRefreshHeader(new MaterialHeader(getContext()));
        srl.setRefreshFooter(new ClassicsFooter(getContext()));

        //刷新
        initRefreshLayout();
        //上拉加载
        loadMoreLayout();
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling toward the bottom, so the sum tracks distance from
                // the top; scrolling 50 px then 40 px gives 90, which crosses 80 and posts once.
                scrollPos += dy;
                if (scrollPos > 80) {//大于80px发送消息 背景不透明
                    if (eventPost == 0) {
                        EventBus.getDefault().post(new SearchChangeEvent(0, false, true));
                        eventPost = 1;
                    }

                } else {
                    // Only an exact return to 0 resets the latch, so a list resting between 1 and
                    // 80 px sends nothing, while each callback that leaves the sum at 0 posts
                    // again.
                    if (scrollPos == 0) {
                        EventBus.getDefault().post(new SearchChangeEvent(0, true, false));
                        eventPost = 0;
                    }
                }
            }
        });
        // Retry from the no-network view: the list is made visible before the request so a success
        // renders into it, and a failure reaches getCacheBean(2), which chooses the views again.
        refreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isAvailable()) {
                    srl.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.VISIBLE);
                    noNetLl.setVisibility(View.GONE);
                    emptyLl.setVisibility(View.GONE);
                    mPresenter.getNewReading(VersionUtils.getVerName(getContext()), 1);
                } else {
                    Toast.makeText(getContext(), "网络连接断开", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same retry as the no-network button, wired to the empty view's refresh area.
        emptyRefreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isAvailable()) {
                    srl.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.VISIBLE);
                    noNetLl.setVisibility(View.GONE);
                    emptyLl.setVisibility(View.GONE);
                    mPresenter.getNewReading(VersionUtils.getVerName(getContext()), 1);
                } else {
                    Toast.makeText(getContext(), "网络连接断开", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 上拉加载 初始化
     */
    private void loadMoreLayout() {
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                /**判断网络*/
                if (NetworkUtils.isAvailable()) {
                    // loadMore slices rows from mNewListBeen synchronously and makes no request;
                    // finishLoadMore(500) only ends the loading state after 500 ms.
                    loadMore();
                    refreshLayout.finishLoadMore(500);
                } else {
                    Tips.show("网络连接断开");
                    // Marks the attempt failed without touching offset, so the next successful
                    // pull continues from the same page.
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // offset moves before the bounds check, so pulls past the end keep moving it; with 16 rows
        // the first pull gives offset 15 and appends index 15 alone, and the next gives offset 30,
        // where 16 - 30 < 0 takes the end branch, closing load-more and adding the footer.
        offset += limit;
        List<NewReadingListBean> list = new ArrayList<>();
        if (mNewListBeen != null && mNewListBeen.size() > 0) {
            if (mNewListBeen.size() - offset > 0) {
                if (mNewListBeen.size() - offset >= limit) {
                    list = new ArrayList<>(mNewListBeen.subList(offset, offset + limit));
                } else {
                    list = new ArrayList<>(mNewListBeen.subList(offset, mNewListBeen.size()));
                }
                if (list.size() > 0) {
                    mNewReadingAdapter.addData(list);
                }
            } else {
                //加载全部之后
                if (loadMoreEnd == 0) {
                    srl.finishLoadMoreWithNoMoreData();
                    View footerView = getFooterView();
                    // Existing footers are removed first so at most one footer view is present.
                    mNewReadingAdapter.removeAllFooterView();
                    mNewReadingAdapter.addFooterView(footerView);
                    loadMoreEnd = 1;
                }
            }
        }
    }

    /**
     * 下拉刷新 初始化
     */
    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Posted before the network check, so a scroll of 0 is reported even when the
                // refresh then fails on the network check.
                EventBus.getDefault().post(new VpChangeCallBackEvent(0,0));
                /**判断网络*/
                if (NetworkUtils.isAvailable()) {
                    // The 1 s delay only ends the refresh animation; the data arrives separately
                    // through showNewReading or showNewReadingError.
                    refreshLayout.finishRefresh(1000);
                    refresh();

                } else {
                    Tips.show("网络连接断开");
                    refreshLayout.finishRefresh(false);
                }

            }
        });
    }

    /**
     * 下拉刷新方法
     */
    private void refresh() {

        // Paging state and the footer are cleared at once, while the layout's no-more-data state
        // is reopened only when the answer is rendered through startPagingAgain.
        offset = 0;
        loadMoreEnd = 0;
        mNewReadingAdapter.removeAllFooterView();
        // Page 1 is requested; whatever comes back replaces the whole mapped list rather than
        // appending to it.
        mPresenter.getNewReading(VersionUtils.getVerName(App.getContext()), 1);

    }

    @Override
    public void showNewReading(NewReadingBean newReadingBean) {
        Log.d(TAG, "show连载: newReadingBean:" + new Gson().toJson(newReadingBean));
        // Anything other than status 1 with a non-empty data list falls back to the cache, so an
        // empty server answer leaves cached content on screen instead of clearing it.
        if (newReadingBean.getStatus() == 1) {
            if (newReadingBean.getData() != null&&newReadingBean.getData().size()>0) {
                emptyLl.setVisibility(View.GONE);
                noNetLl.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                srl.setVisibility(View.VISIBLE);
                readingBeans = new ArrayList<>();
                readingBeans = newReadingBean.getData();
                doData();
            } else {
                getCacheBean(2);
            }
        }else {
            getCacheBean(2);
        }
    }

    /**
     * 处理服务器更新返回的数据
     */
    private void doData() {
        /**存储首页连载缓存*/
        String json2 = new Gson().toJson(readingBeans);
        // Saved before rendering so a later lazyLoad or failed request shows this answer; the name
        // must match the key read in getCacheBean.
        SqlCacheBean sqlCacheBean2 = new SqlCacheBean();
        sqlCacheBean2.setJson(json2);
        sqlCacheBean2.setName("首页连载");
        HwjnRepository.getInstance().saveSqlCache(sqlCacheBean2);

        Log.d(TAG, "doData: >>>>>>>>>>>>111");
        // The old list is replaced, and startPagingAgain runs before slicing so the first page
        // starts at offset 0 even after load-more had moved it.
        mNewListBeen = new ArrayList<>();
        startPagingAgain();
        setList(readingBeans);
        // setList has just filled mNewListBeen and, for a style 1 section, swapped the header;
        // with offset 0 this slice is the first min(size, 15) rows, and an empty list gives an
        // empty page.
        List<NewReadingListBean> gridData = new ArrayList<>();
        if (mNewListBeen != null && mNewListBeen.size() > 0) {
            if (mNewListBeen.size() - offset >= 0) {
                if (mNewListBeen.size() - offset >= limit) {
                    gridData = new ArrayList<>(mNewListBeen.subList(offset, offset + limit));
                } else {
                    gridData = new ArrayList<>(mNewListBeen.subList(offset, mNewListBeen.size()));
                }
            }
        }
        mNewReadingAdapter.setNewData(gridData);
        rv.setAdapter(mNewReadingAdapter);

        // With 15 rows 15 - 0 <= 15, so paging ends immediately with the footer; with 16 rows
        // load-more stays open for one more page.
        if (mNewListBeen.size() - offset <= limit) {
            srl.finishLoadMoreWithNoMoreData();
            View footerView = getFooterView();
            mNewReadingAdapter.removeAllFooterView();
            mNewReadingAdapter.addFooterView(footerView);
            loadMoreEnd = 1;
        }
    }

    @Override
    public void showNewReadingError(Throwable e) {
        // Any failed request falls back to the cached copy or, when nothing is cached, to the
        // no-network view.
        getCacheBean(2);
        Log.d(TAG, "showNewReadingError: " + e);
    }

    @Override
    public void showNewPacket(ShowNewPacketBean newPacketBean) {
        // Only a status 1 reply with data changes the flag; any other reply keeps the previous
        // value.
        if (newPacketBean.getStatus()==1){
            if (newPacketBean.getData()!=null) {
                if (newPacketBean.getData().isIsshow()) {
                    showNewRed=true;
                } else {
                    showNewRed=false;
                }
            }
        }
    }

    @Override
    public void showNewPacketError(Throwable e) {
        Log.d(TAG, "showNewPacketError: "+e);
    }

    @Override
    public void showUpdate(HomeShowUpdateBean homeShowUpdateBean) {
        if (homeShowUpdateBean.getStatus()==1){
            // Stored for the next getHeaderView call; a header already on screen keeps its current
            // badge state.
            activityUpdateShow=homeShowUpdateBean.getData().getActivity_update();
        }
    }

    @Override
    public void showUpdateError(Throwable e) {
        Log.d(TAG, "showUpdateError: "+e);
    }

    @Override
    public void showRewardList(BigRewardBean bigRewardBean) {
        Log.d(TAG, "showRewardList: "+new Gson().toJson(bigRewardBean));
        if (bigRewardBean.getStatus()==1){
            // Each reward entry becomes a banner-data bean holding only its content as linkname,
            // so the whole list can be set straight into a row's data with the bean type that row
            // already uses.
            if (bigRewardBean.getData()!=null&&bigRewardBean.getData().getRewardList()!=null&&bigRewardBean.getData().getRewardList().size()>0){
                List<NewReadingBean.DataBeanX.ArrBean.DataBean> rewardList=new ArrayList<>();
                for (BigRewardBean.DataBean.RewardListBean bean:bigRewardBean.getData().getRewardList()){
                    NewReadingBean.DataBeanX.ArrBean.DataBean bean1=new NewReadingBean.DataBeanX.ArrBean.DataBean();
                    bean1.setLinkname(bean.getContent());
                    rewardList.add(bean1);
                }
                if (mNewReadingAdapter!=null&&mNewReadingAdapter.getData()!=null){
                    List<NewReadingListBean> list=new ArrayList<>();
                    // Only rows already handed to the adapter are updated; type -1 rows still
                    // waiting in mNewListBeen for load-more keep their old data.
                    list=mNewReadingAdapter.getData();

                    if (list!=null&&list.size()>0){
                        for (NewReadingListBean newReadingListBean:list){
                            // Each type -1 row must have at least one arr entry, since the first
                            // one is read without a check.
                            if (newReadingListBean.getItemType()==-1){
                                newReadingListBean.getDataBean().getArr().get(0).setData(rewardList);
                            }
                        }

                        // A full refresh of the list because any number of rows may have changed.
                        mNewReadingAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void showRewardListError(Throwable e) {
        Log.d(TAG, "showRewardListError: "+e);
    }

    /**
     * 加载banner
     */
    private void setBanner(NewReadingBean.DataBeanX arrBean) {
        // Called from setList for each style 1 section; removing old headers first means the last
        // such section wins and a rebuild does not stack headers.
        View headerView = getHeaderView(arrBean);
        mNewReadingAdapter.removeAllHeaderView();
        mNewReadingAdapter.addHeaderView(headerView);
    }

    /**
     * 连载头部
     */
    private View getHeaderView(NewReadingBean.DataBeanX arrBean) {
        // Inflated with rv as parent for layout parameters but not attached, leaving the adapter
        // to add it.
        View headerView = getLayoutInflater().inflate(R.layout.header_yd_serialization, rv, false);
        ImageView bg=headerView.findViewById(R.id.bg_img);
        Banner banner = headerView.findViewById(R.id.banner);
        RelativeLayout rl=headerView.findViewById(R.id.three_rl);
        ImageView hbImg=headerView.findViewById(R.id.hb_img);
        ImageView rankImg=headerView.findViewById(R.id.rank_img);
        ImageView hdImg=headerView.findViewById(R.id.hd_img);
        ImageView newRedImg=headerView.findViewById(R.id.new_red_img);
        ImageView newAtyImg=headerView.findViewById(R.id.new_aty_img);
        // Without a non-empty first data list the header comes back bare: no banner adapter, no
        // click handlers on the shortcuts, and the badges keep their layout defaults.
        if (arrBean.getArr()!=null&&arrBean.getArr().size()>0&&arrBean.getArr().get(0)!=null&&arrBean.getArr().get(0).getData()!=null&&arrBean.getArr().get(0).getData().size()>0) {
            mNewReadingBannerAdapter = new NewReadingBannerAdapter(arrBean.getArr().get(0).getData(), getContext());
            banner.setAdapter(mNewReadingBannerAdapter);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The click data is the banner item itself, a DataBean from the header
                    // section's first arr list.
                    NewReadingBean.DataBeanX.ArrBean.DataBean arrBean=(NewReadingBean.DataBeanX.ArrBean.DataBean) data;
                    Log.d(TAG, "OnBannerClick: "+new Gson().toJson(data)+"pos"+position+">>>arrBean"+new Gson().toJson(arrBean));
                    // type picks the target screen and linkid is passed as text under a key that
                    // differs per screen; types outside 1 to 14 do nothing.
                    int type = arrBean.getType();
                    if (type == 1) {
                        Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                        intent.putExtra("bookId", arrBean.getLinkid() + "");
                        startActivity(intent);
                    } else if (type == 2) {
                        Intent intent = new Intent(getContext(), NotifiDetailsActivity.class);
                        intent.putExtra("topicId", arrBean.getLinkid() + "");
                        startActivity(intent);
                    } else if (type == 3) {
                        Intent intent = new Intent(getContext(), ListenBookSerializationByqActivity.class);
                        startActivity(intent);
                    } else if (type == 4) {
                        Intent intent = new Intent(getContext(), CbRechargeActivity.class);
                        startActivity(intent);
                    } else if (type == 5) {
                        Intent intent = new Intent(getContext(), BYRechargeActivity.class);
                        intent.putExtra("pos",0);
                        startActivity(intent);
                    } else if (type == 6) {
                        Intent intent = new Intent(getContext(), ActivityDetailsActivity.class);
                        intent.putExtra("hid",arrBean.getLinkid()+"");
                        intent.putExtra("title",arrBean.getLinkname());
                        startActivity(intent);
                    } else if (type == 7) {
                        Intent intent = new Intent(getContext(), SkDetailsActivity.class);
                        intent.putExtra("id",arrBean.getLinkid()+"");
                        intent.putExtra("title",arrBean.getLinkname());
                        startActivity(intent);
                    }else if (type == 8) {
                        Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
                        intent.putExtra("soundId",arrBean.getLinkid()+"");
                        startActivity(intent);
                    }else if (type == 9) {
                        // For type 9 the linkid value itself is passed under "url".
                        Intent intent = new Intent(getContext(), H5Activity.class);
                        intent.putExtra("url",arrBean.getLinkid()+"");
                        startActivity(intent);
                    }else if (type == 10) {
                        Intent intent = new Intent(getContext(), VideoActivity.class);
                        intent.putExtra("videoId",arrBean.getLinkid()+"");
                        startActivity(intent);
                    }else if (type == 11) {
                        Intent intent = new Intent(getContext(), XszkActivity.class);
                        // Type 11 passes an Integer parsed from linkid's text, so linkid must be
                        // numeric for this type.
                        intent.putExtra("typeId",Integer.valueOf(arrBean.getLinkid()+""));
                        startActivity(intent);
                    }else if (type == 12) {
                        Intent intent = new Intent(getContext(), YhjShareActivity.class);
                        startActivity(intent);
                    }else if (type == 13) {
                        Intent intent = new Intent(getContext(), HbgcActivity.class);
                        intent.putExtra("intype",1);
                        startActivity(intent);
                    } else if (type == 14) {
                        Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                        startActivity(intent);
                    }
                }
            });
            //banner切换时高斯模糊
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Runs on every scroll frame and blurs the image at the reported position into
                    // bg; the position must index the same first data list that feeds the banner
                    // adapter.
                    Glide.with(getContext())
                            .load(arrBean.getArr().get(0).getData().get(position).getImage())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .apply(RequestOptions.bitmapTransform(new BlurTransformations(getContext(), 25, 3)))
                            .into(bg);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageSelected(int position) {

                }
            });
            banner.setBannerRound(BannerUtils.dp2px(5));

            hbImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each shortcut opens its screen only when FastClickUtils.isFastClick()
                    // returns true.
                    if (FastClickUtils.isFastClick()){
                        Intent intent = new Intent(getContext(), HbgcActivity.class);
                        intent.putExtra("intype",1);
                        startActivity(intent);
                    }
                }
            });
            rankImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (FastClickUtils.isFastClick()){
                        Intent intent = new Intent(getContext(), RankActivity.class);
                        startActivity(intent);
                    }
                }
            });
            hdImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (FastClickUtils.isFastClick()){
                        Intent intent = new Intent(getContext(), ReadingActivityActivity.class);
                        startActivity(intent);
                    }
                }
            });

            // Both badges reflect showNewRed and activityUpdateShow as they stand at build time
            // and are not updated afterwards.
            if (showNewRed){
                newRedImg.setVisibility(View.VISIBLE);
            }else {
                newRedImg.setVisibility(View.GONE);
            }
            if (activityUpdateShow==1){
                newAtyImg.setVisibility(View.VISIBLE);
            }else {
                newAtyImg.setVisibility(View.GONE);
            }
        }
        return headerView;
    }

    /**
     * 获取底部视图
     */
    private View getFooterView() {
        // A new view each call, since a view can have only one parent; callers remove the old
        // footer before adding it.
        return getLayoutInflater().inflate(R.layout.footer_new_reading, rv, false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void VpChangeEvent(VpChangeEvent event) {
        // Only position 0 gets a reply, carrying the current scroll sum.
        nowFragmentPos=event.getPostion();
        if (nowFragmentPos==0){
            EventBus.getDefault().post(new VpChangeCallBackEvent(scrollPos,0));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        // Stored, though onResume re-reads both from preferences before their only use.
        uid=event.getUid();
        token=event.getNewToken();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userIdEventBus(SignOutEvent event) {
        // Only uid changes on sign-out; token keeps its value until the next onResume re-reads it.
        uid=event.getUserId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void activityUpdate(ActivityUpdateEvent event) {
        // Takes effect at the next header build, not on the header already shown.
        activityUpdateShow=event.getActivityUpdate();
        Log.d(TAG, "activityUpdate:"+activityUpdateShow);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Null-checked because the adapter exists only after initView; the four cancel calls are
        // made together here as the fragment is destroyed.
        if (mNewReadingAdapter!=null){
            mNewReadingAdapter.cancelAllTimers();
            mNewReadingAdapter.cancelAllTimer();
            mNewReadingAdapter.cancelAll();
            mNewReadingAdapter.cancelAllTimersReward();
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The cache is drawn first so the screen has content before the request answers; with
        // nothing cached, getCacheBean(1) still resets the list and paging state but leaves the
        // views as they are.
        getCacheBean(1);
        // freeTime, activityTime and endTime are whatever onResume last read, or 0 if it has not
        // run.
        mPresenter.showUpdate(VersionUtils.getVerName(getContext()),freeTime,activityTime,endTime);
        mPresenter.getNewReading(VersionUtils.getVerName(getContext()),1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_serialization;
    }

    /**
     * Maps sections in order into rows whose type number equals the style; null sections and
     * unlisted styles such as 0 or 115 are dropped, and style 1 builds the header, so styles [1,
     * 101, 115, 2] give rows [101, 2] plus a header.
     */
    private void setList(List<NewReadingBean.DataBeanX> listData) {

        for (NewReadingBean.DataBeanX dataBeanX : listData) {

            if (dataBeanX != null && dataBeanX.getStyle() == -1) {
                //广告为9个item 或者 4个item
                NewReadingListBean newReadingListBean = new NewReadingListBean(-1, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 2) {
                //橱窗和附带文字的大 广告
                NewReadingListBean newReadingListBean = new NewReadingListBean(2, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 15) {
                //全宽度大图
                NewReadingListBean newReadingListBean = new NewReadingListBean(15, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 101) {
                NewReadingListBean newReadingListBean = new NewReadingListBean(101, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 102) {
                NewReadingListBean newReadingListBean = new NewReadingListBean(102, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 103) {
                NewReadingListBean newReadingListBean = new NewReadingListBean(103, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 104) {
                NewReadingListBean newReadingListBean = new NewReadingListBean(104, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 105) {
                NewReadingListBean newReadingListBean = new NewReadingListBean(105, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 106) {
                //挑书，默认选中第一项
                if (dataBeanX.getArr()!=null&&dataBeanX.getArr().size()>0&&dataBeanX.getArr().get(0).getData()!=null&&dataBeanX.getArr().get(0).getData().size()>0){
                    dataBeanX.getArr().get(0).getData().get(0).setSelect(true);
                }

                // The row is added even when the guard above fails, so a section with no arr or
                // empty data still appears as a row with nothing selected.
                NewReadingListBean newReadingListBean = new NewReadingListBean(106, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 107) {
                NewReadingListBean newReadingListBean = new NewReadingListBean(107, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 108) {
                //随机换书
                NewReadingListBean newReadingListBean = new NewReadingListBean(108, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 109) {
                //头图
                NewReadingListBean newReadingListBean = new NewReadingListBean(109, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 110) {
                //精选
                NewReadingListBean newReadingListBean = new NewReadingListBean(110, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 111) {
                //独播好书
                NewReadingListBean newReadingListBean = new NewReadingListBean(111, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 112) {
                //热销榜
                NewReadingListBean newReadingListBean = new NewReadingListBean(112, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 113) {
                //榜单金刚
                NewReadingListBean newReadingListBean = new NewReadingListBean(113, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 114) {
                //抢购金刚
                NewReadingListBean newReadingListBean = new NewReadingListBean(114, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 116) {
                NewReadingListBean newReadingListBean = new NewReadingListBean(116, dataBeanX);
                mNewListBeen.add(newReadingListBean);

            } else if (dataBeanX != null && dataBeanX.getStyle() == 117) {
                //选择男女
                NewReadingListBean newReadingListBean = new NewReadingListBean(117, dataBeanX);
                mNewListBeen.add(newReadingListBean);

            } else if (dataBeanX != null && dataBeanX.getStyle() == 118) {
                NewReadingListBean newReadingListBean = new NewReadingListBean(118, dataBeanX);
                mNewListBeen.add(newReadingListBean);

            } else if (dataBeanX != null && dataBeanX.getStyle() == 119) {
                NewReadingListBean newReadingListBean = new NewReadingListBean(119, dataBeanX);
                mNewListBeen.add(newReadingListBean);

            } else if (dataBeanX != null && dataBeanX.getStyle() == 120) {
                NewReadingListBean newReadingListBean = new NewReadingListBean(120, dataBeanX);
                mNewListBeen.add(newReadingListBean);

            } else if (dataBeanX != null && dataBeanX.getStyle() == 121) {
                NewReadingListBean newReadingListBean = new NewReadingListBean(121, dataBeanX);
                mNewListBeen.add(newReadingListBean);

            } else if (dataBeanX != null && dataBeanX.getStyle() == 122) {
                NewReadingListBean newReadingListBean = new NewReadingListBean(122, dataBeanX);
                mNewListBeen.add(newReadingListBean);

            } else if (dataBeanX != null && dataBeanX.getStyle() == 123) {
                NewReadingListBean newReadingListBean = new NewReadingListBean(123, dataBeanX);
                mNewListBeen.add(newReadingListBean);

            } else if (dataBeanX != null && dataBeanX.getStyle() == 124) {
                NewReadingListBean newReadingListBean = new NewReadingListBean(124, dataBeanX);
                mNewListBeen.add(newReadingListBean);

            } else if (dataBeanX != null && dataBeanX.getStyle() == 125) {
                NewReadingListBean newReadingListBean = new NewReadingListBean(125, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 126) {
                NewReadingListBean newReadingListBean = new NewReadingListBean(126, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 127) {
                NewReadingListBean newReadingListBean = new NewReadingListBean(127, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 128) {
                NewReadingListBean newReadingListBean = new NewReadingListBean(128, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 129) {
                //male中转Fragment
                NewReadingListBean newReadingListBean = new NewReadingListBean(129, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 130) {
                //female中转Fragment
                NewReadingListBean newReadingListBean = new NewReadingListBean(130, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 131) {
                NewReadingListBean newReadingListBean = new NewReadingListBean(131, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 132) {
                NewReadingListBean newReadingListBean = new NewReadingListBean(132, dataBeanX);
                mNewListBeen.add(newReadingListBean);
            } else if (dataBeanX != null && dataBeanX.getStyle() == 1) {
                //顶部三合一banner
                setBanner(dataBeanX);
            }
        }
    }

    /**
     * The rebuilt list is shown from its first page, with load-more open again.
     */
    private void startPagingAgain() {
        offset = 0;
        loadMoreEnd = 0;
        // Reopens load-more after an earlier finishLoadMoreWithNoMoreData; refresh alone does not
        // do this.
        srl.setNoMoreData(false);
        mNewReadingAdapter.removeAllFooterView();
    }

    /**
     * 从本地缓存获取
     */
    private void getCacheBean(int what) {
        // lazyLoad passes 1 before any data arrives, and the failure paths pass 2; what matters
        // only when nothing is cached.
        SqlCacheBean sqlCacheBean3 = HwjnRepository.getInstance().getCacheBean("首页连载");
        mNewListBeen = new ArrayList<>();
        startPagingAgain();
        // With a cache, both branches render exactly as doData does, except that nothing is saved.
        if (what == 1) {
            if (sqlCacheBean3 != null) {
                srl.setVisibility(View.VISIBLE);
                rv.setVisibility(View.VISIBLE);
                noNetLl.setVisibility(View.GONE);
                emptyLl.setVisibility(View.GONE);

                List<NewReadingBean.DataBeanX> data = new ArrayList<>();
                // Parsed from the JSON that doData saved, so cached sections go through the same
                // setList mapping, header included.
                data = StringUtils.jsonToArrayList(sqlCacheBean3.getJson(), NewReadingBean.DataBeanX.class);
                setList(data);
                List<NewReadingListBean> gridData2 = new ArrayList<>();
                if (mNewListBeen != null && mNewListBeen.size() > 0) {
                    if (mNewListBeen.size() - offset >= 0) {
                        if (mNewListBeen.size() - offset >= limit) {
                            gridData2 = new ArrayList<>(mNewListBeen.subList(offset, offset + limit));
                        } else {
                            gridData2 = new ArrayList<>(mNewListBeen.subList(offset, mNewListBeen.size()));
                        }
                    }
                }
                mNewReadingAdapter.setNewData(gridData2);
                rv.setAdapter(mNewReadingAdapter);
                // Same end test as doData: 15 or fewer rows close load-more and add the footer at
                // once.
                if (mNewListBeen.size() - offset <= limit) {
                    srl.finishLoadMoreWithNoMoreData();
                    View footerView = getFooterView();
                    mNewReadingAdapter.removeAllFooterView();
                    mNewReadingAdapter.addFooterView(footerView);
                    loadMoreEnd = 1;
                }
            }
        } else {
            if (sqlCacheBean3 != null) {
                srl.setVisibility(View.VISIBLE);
                rv.setVisibility(View.VISIBLE);
                noNetLl.setVisibility(View.GONE);
                emptyLl.setVisibility(View.GONE);
                List<NewReadingBean.DataBeanX> data2 = new ArrayList<>();
                data2 = StringUtils.jsonToArrayList(sqlCacheBean3.getJson(), NewReadingBean.DataBeanX.class);
                setList(data2);
                List<NewReadingListBean> gridData2 = new ArrayList<>();
                if (mNewListBeen != null && mNewListBeen.size() > 0) {
                    if (mNewListBeen.size() - offset >= 0) {
                        if (mNewListBeen.size() - offset >= limit) {
                            gridData2 = new ArrayList<>(mNewListBeen.subList(offset, offset + limit));
                        } else {
                            gridData2 = new ArrayList<>(mNewListBeen.subList(offset, mNewListBeen.size()));
                        }
                    }
                }
                mNewReadingAdapter.setNewData(gridData2);
                rv.setAdapter(mNewReadingAdapter);

                if (mNewListBeen.size() - offset <= limit) {
                    srl.finishLoadMoreWithNoMoreData();
                    View footerView = getFooterView();
                    mNewReadingAdapter.removeAllFooterView();
                    mNewReadingAdapter.addFooterView(footerView);
                    loadMoreEnd = 1;
                }
            } else {
                // Only what == 2 with no cache switches to the no-network view; with what == 1 the
                // views are left unchanged.
                srl.setVisibility(View.GONE);
                rv.setVisibility(View.GONE);
                noNetLl.setVisibility(View.VISIBLE);
                emptyLl.setVisibility(View.GONE);
            }
        }
    }
}

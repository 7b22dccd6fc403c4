/*
 * Shows a scrolling feed of sectioned content fetched through the presenter, with a banner header,
 * pull-to-refresh and paging done locally. lazyLoad first fills the list from the SQL cache and
 * then asks for fresh data. showNewReading stores the response as JSON and rebuilds the list; a
 * failure falls back to that cache, or to the no-network layout when the cache is empty. setList
 * turns each section into a typed list item, or into the header for style 1. Each page is a slice
 * of mNewListBeen chosen by the shared offset, limit and loadMoreEnd fields, and the scroll
 * distance switches the title bar between a transparent look and a white one.
 */
package com.renteren.adq.mvp.ui.fragment.reading;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.EndContract;
import com.renteren.adq.mvp.model.adapter.reading.NewReadingAdapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReadingBannerAdapter;
import com.renteren.adq.mvp.model.bean.SqlCacheBean;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.mvp.model.bean.reading.NewReadingListBean;
import com.renteren.adq.mvp.presenter.EndPresenter;
import com.renteren.adq.mvp.ui.activity.ActivityDetailsActivity;
import com.renteren.adq.mvp.ui.activity.DiscountZqActivity;
import com.renteren.adq.mvp.ui.activity.H5Activity;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.ListenBookSerializationByqActivity;
import com.renteren.adq.mvp.ui.activity.NewEndActivity;
import com.renteren.adq.mvp.ui.activity.NotifiDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.mvp.ui.activity.SearchActivity;
import com.renteren.adq.mvp.ui.activity.TimeLimitDiscountActivity;
import com.renteren.adq.mvp.ui.activity.YhjShareActivity;
import com.renteren.adq.mvp.ui.activity.ZtsdActivity;
import com.renteren.adq.mvp.ui.activity.bookdetails.HbgcActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.BYRechargeActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.CbRechargeActivity;
import com.renteren.adq.mvp.ui.activity.reading.VideoActivity;
import com.renteren.adq.mvp.ui.activity.reading.XszkActivity;
import com.renteren.adq.mvp.ui.activity.stackroom.SkDetailsActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.BlurTransformations;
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
import java.util.Date;
import java.util.List;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;
import me.samlss.broccoli.PlaceholderParameter;

/**
 * The bound views come from fragment_end. They are separate from the views in the header that
 * getHeaderView inflates, even where the ids match.
 */
public class EndFragment extends BaseMVPFragment<EndContract.Presenter> implements EndContract.View {
    @BindView(R.id.end_rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.one_img)
    ImageView oneImg;
    @BindView(R.id.two_img)
    ImageView twoImg;
    @BindView(R.id.three_img)
    ImageView threeImg;
    /**
     * In the shown code this banner is only a target for a shimmer placeholder. The banner that
     * shows real pages sits in the inflated header and carries the same id.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.one_book_img)
    ImageView oneBookImg;
    @BindView(R.id.two_book_image)
    ImageView twoBookImg;
    @BindView(R.id.one_title)
    TextView oneTitleTv;
    @BindView(R.id.one_description)
    TextView oneDescriptionTv;
    @BindView(R.id.one_price)
    TextView onePriceTv;
    @BindView(R.id.two_title)
    TextView twoTitleTv;
    @BindView(R.id.two_description)
    TextView twoDescriptionTv;
    @BindView(R.id.two_price)
    TextView twoPriceTv;
    /**
     * getCacheBean(2) makes this visible when neither the network nor the cache gave any data. The
     * two retry targets wired in initData hide it again.
     */
    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R.id.bar_view)
    View barView;
    @BindView(R.id.search_rl)
    RelativeLayout searchRl;

    @BindView(R.id.search_img_gray)
    ImageView searchGrayImg;
    @BindView(R.id.search_img_white)
    ImageView searchWhiteImg;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.refresh_rl)
    RelativeLayout refreshRl;
    @BindView(R.id.empty_refresh_rl)
    RelativeLayout emptyRefreshRl;
    /**
     * Every successful load, from the network or from the cache, hides this view. Nothing in the
     * shown code makes it visible.
     */
    @BindView(R.id.zw_ll)
    LinearLayout zwLl;




    /**
     * This one adapter instance is reused for every load. Its data, header and footer are replaced
     * in place instead of building a new adapter.
     */
    private NewReadingAdapter mNewReadingAdapter;

    private int nowFragmentPos;
    private String TAG = "阅读完结";
    private NewReadingBannerAdapter mNewReadingBannerAdapter;
    /**
     * Holds the full list of typed items built by setList. Each visible page is a copy of a
     * subList of it, so the adapter never holds a view of this list.
     */
    private List<NewReadingListBean> mNewListBeen;
    private Date mDate;
    private Broccoli mBroccoli;


    /**
     * A seconds timestamp from StringUtils, written to SPUtils under "endTime" at creation and on
     * each refresh. This class never reads it back.
     */
    private int endTime = 0;
    /**
     * Start index of the last page handed to the adapter. refresh() resets it to 0, and each
     * loadMore call adds limit.
     */
    private int offset = 0;
    /**
     * Page size. It is used both to slice mNewListBeen and to decide when the no-more-data footer
     * appears.
     */
    private int limit = 15;
    /**
     * Set to 1 once the no-more-data footer has been added, so loadMore does not add it again.
     * refresh() sets it back to 0.
     */
    private int loadMoreEnd = 0;

    /**
     * getNewReading on the presenter supplied here drives the data flow. Its results come back
     * through showNewReading or showNewReadingError.
     */
    @Override
    protected EndContract.Presenter bindPresenter() {
        return new EndPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_end;
    }

    /**
     * Running total of vertical scroll in pixels, summed from onScrolled deltas. refresh() resets
     * it.
     */
    private int scrollPos = 0;
    /**
     * Set to 1 after the white title style is applied, so scrolling further does not reapply it on
     * every frame.
     */
    private int eventPost = 0;

    @Override
    protected void initView() {
        mNewReadingAdapter = new NewReadingAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // item变化不会改变recycleview的高度，可以设此属性为true提高性能
        rv.setHasFixedSize(true);
        // The placeholders must exist before any data arrives, because both showNewReading and
        // getCacheBean call removeAllPlaceholders on mBroccoli.
        initPlaceholders();
        mDate = new Date();
        // This records the moment the view was built. refresh() repeats the same two steps with a
        // new Date.
        endTime = StringUtils.getSecondTimestamp(mDate);
        SPUtils.put(getContext(), "endTime", endTime);

        // barView is given exactly the status bar height, so the title row below it clears the
        // status bar area.
        int statusBarHeight1 = ImmersionBar.getStatusBarHeight(getActivity());
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rl.height = statusBarHeight1;
        barView.setLayoutParams(rl);

        // This initial search look (white icon, white text, translucent background) matches what
        // scrollListener(false, true) restores when the list is scrolled back to the top.
        searchGrayImg.setVisibility(View.GONE);
        searchWhiteImg.setVisibility(View.VISIBLE);
        searchTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
        searchRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_16_bantouming));

    }

    /**
     * Adds twelve placeholders, all built with the same animated gradient settings: on the
     * fragment banner, the three images, the two book covers, and the two title, description and
     * price groups. It then shows all of them at once.
     */
    private void initPlaceholders() {
        mBroccoli = new Broccoli();
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(banner)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DFDFDF"),
                        Color.parseColor("#BBBBBB"),
                        0f,
                        3000,
                        new LinearInterpolator()))
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(oneImg)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DFDFDF"),
                        Color.parseColor("#BBBBBB"),
                        0f,
                        3000,
                        new LinearInterpolator()))
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(twoImg)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DFDFDF"),
                        Color.parseColor("#BBBBBB"),
                        0f,
                        3000,
                        new LinearInterpolator()))
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(threeImg)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DFDFDF"),
                        Color.parseColor("#BBBBBB"),
                        0f,
                        3000,
                        new LinearInterpolator()))
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(oneBookImg)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DFDFDF"),
                        Color.parseColor("#BBBBBB"),
                        0f,
                        3000,
                        new LinearInterpolator()))
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(twoBookImg)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                        Color.parseColor("#BBBBBB"),
                        0f,
                        3000,
                        new LinearInterpolator()))
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(oneTitleTv)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                        Color.parseColor("#BBBBBB"),
                        0f,
                        3000,
                        new LinearInterpolator()))
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(oneDescriptionTv)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                        Color.parseColor("#BBBBBB"),
                        0f,
                        3000,
                        new LinearInterpolator()))
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(onePriceTv)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                        Color.parseColor("#BBBBBB"),
                        0f,
                        3000,
                        new LinearInterpolator()))
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(twoTitleTv)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                        Color.parseColor("#BBBBBB"),
                        0f,
                        3000,
                        new LinearInterpolator()))
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(twoDescriptionTv)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                        Color.parseColor("#BBBBBB"),
                        0f,
                        3000,
                        new LinearInterpolator()))
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(twoPriceTv)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                        Color.parseColor("#BBBBBB"),
                        0f,
                        3000,
                        new LinearInterpolator()))
                .build());

        // show runs last so it covers every placeholder registered above.
        showPlaceholders();
    }

    private void showPlaceholders() {
        mBroccoli.show();
    }

    @Override
    protected void initData() {
        // A footer must be set, because the load-more listener below finishes through it and
        // loadMore may switch it to the no-more-data state.
        srl.setRefreshHeader(new MaterialHeader(getContext()));
        srl.setRefreshFooter(new ClassicsFooter(getContext()));
        // 刷新监听
        initRefreshLayout();
        // 加载监听
        loadMoreLayout();

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: dy values of 50 and then 40 bring scrollPos to 90, which is over 80, so
                // the white title is applied once. Scrolling back up by 90 brings it to 0, which
                // resets the title.
                scrollPos = scrollPos + dy;
                if (scrollPos > 80) {
                    if (eventPost == 0) {
                        scrollListener(true, false);
                        eventPost = 1;
                    }
                } else if (scrollPos == 0) {
                    scrollListener(false, true);
                    eventPost = 0;
                }
            }
        });

        // Retry from the no-network or empty state. It shows the list views again before the
        // request, so a failed request must hide them again through getCacheBean(2). The offset
        // and the footer state are left as they are.
        refreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isAvailable()) {
                    srl.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.VISIBLE);
                    noNetLl.setVisibility(View.GONE);
                    emptyLl.setVisibility(View.GONE);
                    // The second argument is 2 in every getNewReading call in this class.
                    mPresenter.getNewReading(VersionUtils.getVerName(getContext()),2);
                } else {
                    Toast.makeText(getContext(), "网络连接断开", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same behaviour as the retry above, wired to the second retry target.
        emptyRefreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isAvailable()) {
                    srl.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.VISIBLE);
                    noNetLl.setVisibility(View.GONE);
                    emptyLl.setVisibility(View.GONE);
                    mPresenter.getNewReading(VersionUtils.getVerName(getContext()),2);
                } else {
                    Toast.makeText(getContext(), "网络连接断开", Toast.LENGTH_SHORT).show();
                }
            }
        });


        searchRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                // searchType is passed as the string "0", not as an int.
                intent.putExtra("searchType", "0");
                startActivity(intent);
            }
        });
    }

    private void loadMoreLayout() {
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No request is made here. Paging only slices the list already held in
                // mNewListBeen, so the only network check is this availability test.
                if (NetworkUtils.isAvailable()) {
                    loadMore();
                    // Because loadMore is synchronous, the footer is simply closed after a 500 ms
                    // delay. There is no result to wait for.
                    refreshLayout.finishLoadMore(500);
                } else {
                    Tips.show("网络连接断开");
                    // Passing false ends the load-more as failed, so the footer does not report
                    // success when offline.
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * The offset is moved forward before slicing. Example with 40 items: calls give 15..30, then
     * 30..40. The next call makes offset 45, so 40 - 45 is not above 0, and the footer and
     * no-more-data state are set.
     */
    private void loadMore() {
        offset = offset + limit;
        List<NewReadingListBean> newNewListBeen = new ArrayList<>();
        // With a null or empty list nothing happens, not even the footer, so repeated pulls only
        // keep moving the offset.
        if (mNewListBeen != null && mNewListBeen.size() > 0) {
            if (mNewListBeen.size() - offset > 0) {
                if (mNewListBeen.size() - offset >= limit) {
                    // The slice is copied into a new ArrayList so that addData gets a list
                    // independent of mNewListBeen.
                    newNewListBeen = new ArrayList<>(mNewListBeen.subList(offset, (offset + limit)));
                } else {
                    newNewListBeen = new ArrayList<>(mNewListBeen.subList(offset, mNewListBeen.size()));
                }
                if (newNewListBeen.size() > 0) {
                    mNewReadingAdapter.addData(newNewListBeen);
                }
            } else {
                // Because of this guard, repeated pulls after the end add the footer only once.
                // offset still grows on each pull.
                if (loadMoreEnd == 0) {
                    srl.finishLoadMoreWithNoMoreData();
                    //footer没有数据
                    View footerView = getFooterView();
                    mNewReadingAdapter.removeAllFooterView();
                    mNewReadingAdapter.addFooterView(footerView);
                    loadMoreEnd = 1;
                }
            }
        }
    }

    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    // The header is scheduled to close after 1000 ms whatever the request does.
                    // The actual result arrives later through showNewReading or
                    // showNewReadingError.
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
     * Resets all paging and scroll state before requesting, so that showNewReading slices the new
     * data from index 0.
     */
    private void refresh() {
        scrollPos = 0;
        mDate = new Date();
        endTime = StringUtils.getSecondTimestamp(mDate);
        SPUtils.put(getContext(), "endTime", endTime);
        offset = 0;
        loadMoreEnd = 0;
        // Removing the end footer lets a longer new list page again. showNewReading or
        // getCacheBean adds the footer back when the new list fits in one page.
        mNewReadingAdapter.removeAllFooterView();
        mPresenter.getNewReading(VersionUtils.getVerName(getContext()),2);
    }

    @Override
    public void showNewReading(NewReadingBean bean) {
        // Only status 1 with a non-empty data list counts as success. Any other response falls
        // back to the cache, exactly like a network error.
        if (bean.getStatus() == 1) {
            if (bean.getData() != null && bean.getData().size() > 0) {
                emptyLl.setVisibility(View.GONE);
                noNetLl.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                srl.setVisibility(View.VISIBLE);
                zwLl.setVisibility(View.GONE);
                //缓存
                String gsonCache = new Gson().toJson(bean.getData());
                SqlCacheBean cacheBean = new SqlCacheBean();
                cacheBean.setJson(gsonCache);
                cacheBean.setName("首页完结");
                HwjnRepository.getInstance().saveSqlCache(cacheBean);

                // A new list is required here because setList only appends. Without it, a refresh
                // would add the new sections after the old ones.
                mNewListBeen = new ArrayList<>();
                setList(bean.getData());
                List<NewReadingListBean> newNewListBeen = new ArrayList<>();
                if (mNewListBeen != null && mNewListBeen.size() > 0) {
                    if (mNewListBeen.size() - offset >= limit) {
                        newNewListBeen = new ArrayList<>(mNewListBeen.subList(offset, (offset + limit)));
                    } else {
                        newNewListBeen = new ArrayList<>(mNewListBeen.subList(offset, mNewListBeen.size()));
                    }
                }
                mNewReadingAdapter.setNewData(newNewListBeen);
                // The adapter is set again on every load. For the first load this is what attaches
                // it, because initView never sets it.
                rv.setAdapter(mNewReadingAdapter);
                // The placeholders are removed only after new data is in the adapter, so the
                // shimmer covers the gap until content exists.
                mBroccoli.removeAllPlaceholders();
                // Example: 15 items at offset 0 gives 15 <= 15, so the footer is shown at once. 16
                // items gives 16 > 15, so the footer waits until loadMore runs past the end.
                if (mNewListBeen.size() - offset <= limit) {
                    srl.finishLoadMoreWithNoMoreData();
                    //footer没有数据
                    View footerView = getFooterView();
                    mNewReadingAdapter.removeAllFooterView();
                    mNewReadingAdapter.addFooterView(footerView);
                    loadMoreEnd = 1;
                }
            } else {
                // Empty data still counts as a failure here, so a cached list, if any, stays on
                // screen instead of being replaced by nothing.
                getCacheBean(2);
            }
        } else {
            getCacheBean(2);
        }

    }

    @Override
    public void showNewReadingError(Throwable e) {
        // Type 2 means the no-network layout is shown if no cache exists. The exception is only
        // logged.
        getCacheBean(2);
        Log.d(TAG, "showNewReadingError: " + e);
    }


    /**
     * Any existing header is removed first, so that a cache load followed by a network load leaves
     * a single header.
     */
    private void setBanner(NewReadingBean.DataBeanX dataBeanX) {
        View headerView = getHeaderView(dataBeanX);
        mNewReadingAdapter.removeAllHeaderView();
        mNewReadingAdapter.addHeaderView(headerView);
    }

    private View getHeaderView(NewReadingBean.DataBeanX dataBeanX) {
        // Inflating with rv as parent but not attaching gives the header layout params suited to
        // the RecyclerView. The adapter attaches it later.
        View view = getLayoutInflater().inflate(R.layout.header_yd_end, rv, false);
        ImageView bgImg = view.findViewById(R.id.bg_img);
        Banner nsv = view.findViewById(R.id.banner);
        ImageView zxwjImg = view.findViewById(R.id.zxwj_img);
        ImageView ztsdImg = view.findViewById(R.id.ztsd_img);
        ImageView szzqImg = view.findViewById(R.id.szzq_img);
        // Only the first arr entry feeds the banner. Without data there, the header is still
        // returned, but the banner has no adapter and the three shortcut images get no click
        // listeners, because those are set inside this block.
        if (dataBeanX.getArr() != null && dataBeanX.getArr().size() > 0 && dataBeanX.getArr().get(0) != null) {
            NewReadingBean.DataBeanX.ArrBean arrBean = dataBeanX.getArr().get(0);
            if (arrBean.getData() != null && arrBean.getData().size() > 0) {
                mNewReadingBannerAdapter = new NewReadingBannerAdapter(dataBeanX.getArr().get(0).getData(), getContext());
                nsv.setAdapter(mNewReadingBannerAdapter);
                nsv.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // The click data is cast to the banner item type, so the banner adapter's
                        // items must be of that type.
                        NewReadingBean.DataBeanX.ArrBean.DataBean bean = (NewReadingBean.DataBeanX.ArrBean.DataBean) data;
                        Log.d(TAG, "OnBannerClick: " + new Gson().toJson(data) + "pos" + position + ">>>arrBean" + new Gson().toJson(bean));
                        // The banner item type chooses the screen to open. linkid is turned into a
                        // string with "" + for most targets. Types outside 1 to 14 do nothing.
                        int type = bean.getType();
                        if (type == 1) {
                            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                            intent.putExtra("bookId", "" + bean.getLinkid());
                            startActivity(intent);
                        } else if (type == 2) {
                            Intent intent = new Intent(getContext(), NotifiDetailsActivity.class);
                            intent.putExtra("topicId", "" + bean.getLinkid());
                            startActivity(intent);
                        } else if (type == 3) {
                            Intent intent = new Intent(getContext(), ListenBookSerializationByqActivity.class);
                            startActivity(intent);
                        } else if (type == 4) {
                            Intent intent = new Intent(getContext(), CbRechargeActivity.class);
                            startActivity(intent);
                        } else if (type == 5) {
                            Intent intent = new Intent(getContext(), BYRechargeActivity.class);
                            intent.putExtra("pos", 0);
                            startActivity(intent);
                        } else if (type == 6) {
                            Intent intent = new Intent(getContext(), ActivityDetailsActivity.class);
                            intent.putExtra("hid", "" + bean.getLinkid());
                            intent.putExtra("title", bean.getLinkname());
                            startActivity(intent);
                        } else if (type == 7) {
                            Intent intent = new Intent(getContext(), SkDetailsActivity.class);
                            intent.putExtra("id", "" + bean.getLinkid());
                            intent.putExtra("title", bean.getLinkname());
                            startActivity(intent);
                        } else if (type == 8) {
                            Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
                            intent.putExtra("soundId", "" + bean.getLinkid());
                            startActivity(intent);
                        }else if (type == 9) {
                            Intent intent = new Intent(getContext(), H5Activity.class);
                            // For type 9, linkid itself is passed as the url extra.
                            intent.putExtra("url", "" + bean.getLinkid());
                            startActivity(intent);
                        }else if (type == 10) {
                            Intent intent = new Intent(getContext(), VideoActivity.class);
                            intent.putExtra("videoId", "" + bean.getLinkid());
                            startActivity(intent);
                        }else if (type == 11) {
                            Intent intent = new Intent(getContext(), XszkActivity.class);
                            // Integer.valueOf throws NumberFormatException when linkid is not
                            // decimal integer text. This is the only branch that passes it as an
                            // int.
                            intent.putExtra("typeId", Integer.valueOf("" + bean.getLinkid()));
                            startActivity(intent);
                        }else if (type == 12) {
                            Intent intent = new Intent(getContext(), YhjShareActivity.class);
                            startActivity(intent);
                        }else if (type == 13) {
                            Intent intent = new Intent(getContext(), HbgcActivity.class);
                            intent.putExtra("intype",1);
                            startActivity(intent);
                        }else if (type == 14) {
                            Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                            startActivity(intent);
                        }

                    }
                });

                // The blurred background follows the banner page. onPageScrolled fires many times
                // during a swipe, and each call starts a Glide load for the image at that
                // position.
                nsv.addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // The image is read from the captured dataBeanX list by position, so
                        // position must stay within the same list that was given to
                        // NewReadingBannerAdapter.
                        Glide.with(getContext())
                                .load(dataBeanX.getArr().get(0).getData().get(position).getImage())
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .apply(RequestOptions.bitmapTransform(new BlurTransformations(getContext(), 25, 3)))
                                .into(bgImg);

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Rounds the banner corners by 5 dp, converted to pixels by BannerUtils.
                nsv.setBannerRound(BannerUtils.dp2px(5));

                zxwjImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), NewEndActivity.class);
                        startActivity(intent);
                    }
                });

                ztsdImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ZtsdActivity.class);
                        startActivity(intent);
                    }
                });

                szzqImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), DiscountZqActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }
        return view;
    }

    private View getFooterView() {
        // A new footer view is inflated on every call. Callers remove the existing footers first,
        // so only one stays attached.
        View view = getLayoutInflater().inflate(R.layout.footer_new_reading, rv, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the fragment is destroyed before initView has
        // created the adapter. Each of the adapter's cancel methods is then called in turn.
        if (mNewReadingAdapter != null) {
            mNewReadingAdapter.cancelAllTimers();
            mNewReadingAdapter.cancelAllTimer();
            mNewReadingAdapter.cancelAll();
            mNewReadingAdapter.cancelAllTimersReward();
        }
    }

    /**
     * This Handler is created when the fragment is constructed, so it uses that thread's looper.
     * runnable keeps the posted task so onDestroyView can cancel it.
     */
    Handler mHandler = new Handler();
    Runnable runnable;

    /**
     * The cache is shown first (type 1, silent when empty) so the list appears at once. The
     * network request then replaces it through showNewReading or falls back to the cache again.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        runnable = new Runnable() {
            @Override
            public void run() {
                getCacheBean(1);
                mPresenter.getNewReading(VersionUtils.getVerName(getContext()), 2);
            }
        };
        // The work starts after 100 ms instead of running inside lazyLoad itself.
        mHandler.postDelayed(runnable, 100);
    }

    /**
     * type 1 is the first fill at startup and does nothing visible when no cache exists. Any other
     * type is a fallback and shows the no-network layout when the cache is empty. With a cache
     * present, both paths render the same way.
     */
    private void getCacheBean(int type) {
        SqlCacheBean cacheBean = HwjnRepository.getInstance().getCacheBean("首页完结");
        // The list is cleared before the cache is checked. With no cache, mNewListBeen stays
        // empty, so loadMore will do nothing.
        mNewListBeen = new ArrayList<>();
        if (type == 1) {
            if (cacheBean != null) {
                srl.setVisibility(View.VISIBLE);
                rv.setVisibility(View.VISIBLE);
                noNetLl.setVisibility(View.GONE);
                emptyLl.setVisibility(View.GONE);
                zwLl.setVisibility(View.GONE);

                List<NewReadingListBean> newNewListBeen = new ArrayList<>();
                // The stored JSON is read back as a list of sections and goes through the same
                // setList path as live data, so the header and the item types are rebuilt the same
                // way.
                setList(StringUtils.jsonToArrayList(cacheBean.getJson(), NewReadingBean.DataBeanX.class));
                if (mNewListBeen != null && mNewListBeen.size() > 0) {
                    if (mNewListBeen.size() - offset >= limit) {
                        newNewListBeen = new ArrayList<>(mNewListBeen.subList(offset, (offset + limit)));
                    } else {
                        newNewListBeen = new ArrayList<>(mNewListBeen.subList(offset, mNewListBeen.size()));
                    }
                }
                // Unlike showNewReading, the placeholders are removed before setting the data.
                // They are gone either way by the time this method returns.
                mBroccoli.removeAllPlaceholders();
                mNewReadingAdapter.setNewData(newNewListBeen);
                rv.setAdapter(mNewReadingAdapter);
                // Same footer rule as in showNewReading. Example: 10 cached items at offset 0
                // gives 10 <= 15, so the no-more-data footer is added at once.
                if (mNewListBeen.size() - offset <= limit) {
                    srl.finishLoadMoreWithNoMoreData();
                    //footer没有数据
                    View footerView = getFooterView();
                    mNewReadingAdapter.removeAllFooterView();
                    mNewReadingAdapter.addFooterView(footerView);
                    loadMoreEnd = 1;
                }
            }
        } else {
            if (cacheBean != null) {
                srl.setVisibility(View.VISIBLE);
                rv.setVisibility(View.VISIBLE);
                noNetLl.setVisibility(View.GONE);
                emptyLl.setVisibility(View.GONE);
                zwLl.setVisibility(View.GONE);

                List<NewReadingListBean> newNewListBeen = new ArrayList<>();
                setList(StringUtils.jsonToArrayList(cacheBean.getJson(), NewReadingBean.DataBeanX.class));
                if (mNewListBeen != null && mNewListBeen.size() > 0) {
                    if (mNewListBeen.size() - offset >= limit) {
                        newNewListBeen = new ArrayList<>(mNewListBeen.subList(offset, (offset + limit)));
                    } else {
                        newNewListBeen = new ArrayList<>(mNewListBeen.subList(offset, mNewListBeen.size()));
                    }
                }
                mBroccoli.removeAllPlaceholders();
                mNewReadingAdapter.setNewData(newNewListBeen);
                rv.setAdapter(mNewReadingAdapter);
                if (mNewListBeen.size() - offset <= limit) {
                    srl.finishLoadMoreWithNoMoreData();
                    //footer没有数据
                    View footerView = getFooterView();
                    mNewReadingAdapter.removeAllFooterView();
                    mNewReadingAdapter.addFooterView(footerView);
                    loadMoreEnd = 1;
                }
            } else {
                // Only this path hides the refresh layout and the list, which leaves the
                // no-network layout and its retry target as the only controls.
                srl.setVisibility(View.GONE);
                rv.setVisibility(View.GONE);
                noNetLl.setVisibility(View.VISIBLE);
                emptyLl.setVisibility(View.GONE);
                zwLl.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Appends one item per section to mNewListBeen, keeping the response order. The caller must
     * reset the list first. Null sections and styles not listed here are dropped without an item.
     */
    private void setList(List<NewReadingBean.DataBeanX> mData) {
        for (NewReadingBean.DataBeanX arrBean : mData) {
            // The style number becomes the first argument of NewReadingListBean, next to the
            // section itself, so each listed style gives one item with that number.
            if (arrBean != null && arrBean.getStyle() == 2) {
                mNewListBeen.add(new NewReadingListBean(2, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 15) {
                mNewListBeen.add(new NewReadingListBean(15, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 101) {
                mNewListBeen.add(new NewReadingListBean(101, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 102) {
                mNewListBeen.add(new NewReadingListBean(102, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 103) {
                mNewListBeen.add(new NewReadingListBean(103, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 104) {
                mNewListBeen.add(new NewReadingListBean(104, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 105) {
                mNewListBeen.add(new NewReadingListBean(105, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 106) {
                // 默认选中第一项
                if (arrBean.getArr() != null && arrBean.getArr().size() > 0) {
                    // Only the first data entry of the first arr entry is marked. The flag is set
                    // on the section object before it is wrapped, so the item carries it.
                    if (arrBean.getArr().get(0).getData() != null && arrBean.getArr().get(0).getData().size() > 0) {
                        arrBean.getArr().get(0).getData().get(0).setSelect(true);
                    }
                }
                mNewListBeen.add(new NewReadingListBean(106, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 107) {
                mNewListBeen.add(new NewReadingListBean(107, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 108) {
                mNewListBeen.add(new NewReadingListBean(108, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 109) {
                mNewListBeen.add(new NewReadingListBean(109, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 110) {
                mNewListBeen.add(new NewReadingListBean(110, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 111) {
                mNewListBeen.add(new NewReadingListBean(111, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 112) {
                mNewListBeen.add(new NewReadingListBean(112, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 113) {
                mNewListBeen.add(new NewReadingListBean(113, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 114) {
                mNewListBeen.add(new NewReadingListBean(114, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 116) {
                mNewListBeen.add(new NewReadingListBean(116, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 117) {
                mNewListBeen.add(new NewReadingListBean(117, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 118) {
                mNewListBeen.add(new NewReadingListBean(118, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 119) {
                mNewListBeen.add(new NewReadingListBean(119, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 120) {
                mNewListBeen.add(new NewReadingListBean(120, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 121) {
                mNewListBeen.add(new NewReadingListBean(121, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 122) {
                mNewListBeen.add(new NewReadingListBean(122, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 123) {
                mNewListBeen.add(new NewReadingListBean(123, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 124) {
                mNewListBeen.add(new NewReadingListBean(124, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 125) {
                mNewListBeen.add(new NewReadingListBean(125, arrBean));
            }  else if (arrBean != null && arrBean.getStyle() == 126) {
                mNewListBeen.add(new NewReadingListBean(126, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 127) {
                mNewListBeen.add(new NewReadingListBean(127, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 128) {
                mNewListBeen.add(new NewReadingListBean(128, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 129) {
                mNewListBeen.add(new NewReadingListBean(129, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 130) {
                mNewListBeen.add(new NewReadingListBean(130, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 131) {
                mNewListBeen.add(new NewReadingListBean(131, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 132) {
                mNewListBeen.add(new NewReadingListBean(132, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 128) {
                mNewListBeen.add(new NewReadingListBean(128, arrBean));
            } else if (arrBean != null && arrBean.getStyle() == 1) {
                //banner
                setBanner(arrBean);
            }
        }
    }


    /**
     * show=true applies dark status-bar icons, a white title and a gray search box. show=false
     * with reset=true restores the transparent title and the white search look from initView.
     * show=false with reset=false keeps a white title with black search text.
     */
    public void scrollListener(boolean show, boolean reset) {
        if (show) {
            ImmersionBar.with(getActivity()).statusBarDarkFont(true).keyboardMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
            titleRl.setBackgroundColor(getResources().getColor(R.color.view_white));
            searchRl.setBackground(getResources().getDrawable(R.drawable.shape_16_gray_two));
            searchGrayImg.setVisibility(View.VISIBLE);
            searchWhiteImg.setVisibility(View.GONE);
            searchTv.setTextColor(getResources().getColor(R.color.text_gray_five));
        } else {
            // Both non-show branches first apply dark status-bar text. The reset branch then
            // applies light text straight away, so the light setting is the one that wins.
            ImmersionBar.with(getActivity()).statusBarDarkFont(true).keyboardMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
            if (reset) {
                ImmersionBar.with(getActivity()).statusBarDarkFont(false).keyboardMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
                titleRl.setBackgroundColor(getResources().getColor(R.color.transparent));
                searchGrayImg.setVisibility(View.GONE);
                searchWhiteImg.setVisibility(View.VISIBLE);
                searchTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
                searchRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_16_bantouming));
            } else {
                titleRl.setBackgroundColor(getResources().getColor(R.color.view_white));
                searchGrayImg.setVisibility(View.VISIBLE);
                searchWhiteImg.setVisibility(View.GONE);
                searchTv.setTextColor(getContext().getResources().getColor(R.color.text_black));
                searchRl.setBackground(getResources().getDrawable(R.drawable.shape_16_gray_two));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending lazyLoad task, so that getCacheBean and the request do not run
        // against views that have already been torn down.
        mHandler.removeCallbacks(runnable);
    }
}

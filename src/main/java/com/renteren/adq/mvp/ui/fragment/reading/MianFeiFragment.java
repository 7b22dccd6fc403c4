/*
 * Shows a sectioned reading feed, with shimmer placeholders until content arrives, and restyles
 * its title bar as the list scrolls. initView sets up the placeholders, adapter and status-bar
 * spacer, and initData wires the refresh, retry, search and scroll listeners. lazyLoad posts a
 * delayed task that first shows any cached feed and then asks the presenter for fresh data. The
 * presenter answers through showMianFei or shwoMianFeiError. A successful answer is saved to the
 * local cache under TAG. A failed or empty one falls back to that cache or to the no-network
 * panel. Both paths end in setListBeen, which turns sections into typed adapter rows and builds
 * the banner header.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.MianFeiContract;
import com.renteren.adq.mvp.model.adapter.reading.NewReadingAdapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReadingBannerAdapter;
import com.renteren.adq.mvp.model.bean.SqlCacheBean;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.mvp.model.bean.reading.NewReadingListBean;
import com.renteren.adq.mvp.presenter.MianFeiPresenter;
import com.renteren.adq.mvp.ui.activity.ActivityDetailsActivity;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.ListenBookSerializationByqActivity;
import com.renteren.adq.mvp.ui.activity.NotifiDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.mvp.ui.activity.SearchActivity;
import com.renteren.adq.mvp.ui.activity.TimeLimitDiscountActivity;
import com.renteren.adq.mvp.ui.activity.YhjShareActivity;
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
 * The View side of MianFeiContract, paired with the presenter made in bindPresenter; mPresenter is
 * inherited from BaseMVPFragment.
 */
public class MianFeiFragment extends BaseMVPFragment<MianFeiContract.Presenter> implements MianFeiContract.View {
    /**
     * Serves as both the log tag and the cache row name: saveSqlCache stores under it and
     * getCacheBean reads by it, so changing it stops earlier cached feeds from being found.
     */
    private String TAG = "免费";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh_rl)
    RelativeLayout refreshRl;
    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R.id.empty_refresh_rl)
    RelativeLayout emptyRefreshRl;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    //标题title
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.search_rl)
    RelativeLayout searchRl;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.search_img_gray)
    ImageView searchGrayImg;
    @BindView(R.id.search_img_white)
    ImageView searchWhiteImg;
    //状态栏
    @BindView(R.id.bar_view)
    View barView;
    //占位用
    @BindView(R.id.zw_ll)
    LinearLayout zwLl;
    /**
     * The banner and the one/two book views are used in this class only as shimmer targets in
     * initPlaceholders; their content is not set here.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.one_book_img)
    ImageView oneBookImg;
    @BindView(R.id.one_title)
    TextView oneTitleTv;
    @BindView(R.id.one_description)
    TextView oneDescriptionTv;
    @BindView(R.id.one_price)
    TextView onePriceTv;
    @BindView(R.id.two_book_image)
    ImageView twoBookImg;
    @BindView(R.id.two_title)
    TextView twoTitleTv;
    @BindView(R.id.two_description)
    TextView twoDescriptionTv;
    @BindView(R.id.two_price)
    TextView twoPriceTv;


    /**
     * Holds the shimmer placeholders registered in initPlaceholders; removeAllPlaceholders is
     * called once the adapter has rows, from either network or cache.
     */
    private Broccoli mBroccoli;
    private NewReadingAdapter mNewReadingAdapter;
    /**
     * Replaced each time a header is built, so it always belongs to the most recent banner
     * section.
     */
    private NewReadingBannerAdapter mNewReadingBannerAdapter;
    /**
     * Running sum of vertical scroll deltas, used as the list's offset from the top; reset to 0
     * when a refresh starts because the list is rebuilt.
     */
    private int scrollPos = 0;
    private Date mDate;
    /**
     * Seconds timestamp written to preferences under "freeTime" in initView and again at each
     * refresh that finds a network.
     */
    private int freeTime = 0;

    private int nowFragmentPos;
    /**
     * 0 while the title is in its top-of-list style, 1 after the scrolled style has been applied,
     * so the style change runs once per crossing rather than on every scroll event.
     */
    private int eventPost = 0;

    @Override
    protected MianFeiContract.Presenter bindPresenter() {
        return new MianFeiPresenter();
    }

    @Override
    protected void initView() {
        // Placeholders come first so the shimmer is showing while the delayed load in lazyLoad is
        // still pending.
        initPlaceholders();

        mNewReadingAdapter = new NewReadingAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setHasFixedSize(true);

        mDate = new Date();
        // Stored at creation so the "freeTime" preference holds a value even before any refresh.
        freeTime = StringUtils.getSecondTimestamp(mDate);
        SPUtils.put(getContext(), "freeTime", freeTime);

        //设置状态栏高度
        int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
        // The spacer view is sized to the exact status-bar height, so the title row starts just
        // below the system bar.
        RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barParams.height = statusBarHeight;
        barView.setLayoutParams(barParams);

        // Starting title style matches the reset branch of scrollListener (white icon and text,
        // translucent search box), which is the state used when the list is at the top.
        searchGrayImg.setVisibility(View.GONE);
        searchWhiteImg.setVisibility(View.VISIBLE);
        searchTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
        searchRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_16_bantouming));
    }

    /**
     * Registers each of the nine header views with a gradient drawable that animates between two
     * gray tones over 3000 ms with a linear interpolator, then shows them all together.
     */
    private void initPlaceholders() {
        mBroccoli = new Broccoli();

        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(banner)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#BBBBBB"), 0F, 3000, new LinearInterpolator())) //shimmer color.
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(oneBookImg)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#BBBBBB"), 0F, 3000, new LinearInterpolator())) //shimmer color.
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(twoBookImg)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#BBBBBB"), 0F, 3000, new LinearInterpolator())) //shimmer color.
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(oneTitleTv)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#BBBBBB"), 0F, 3000, new LinearInterpolator())) //shimmer color.
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(oneDescriptionTv)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#BBBBBB"), 0F, 3000, new LinearInterpolator())) //shimmer color.
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(onePriceTv)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#BBBBBB"), 0F, 3000, new LinearInterpolator())) //shimmer color.
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(twoTitleTv)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#BBBBBB"), 0F, 3000, new LinearInterpolator())) //shimmer color.
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(twoDescriptionTv)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#BBBBBB"), 0F, 3000, new LinearInterpolator())) //shimmer color.
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(twoPriceTv)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#BBBBBB"), 0F, 3000, new LinearInterpolator())) //shimmer color.
                .build());
        // Called only after every view is registered, so all placeholders start animating in one
        // show call.
        showPlaceholders();
    }

    private void showPlaceholders() {
        mBroccoli.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mianfei;
    }

    @Override
    protected void initData() {
        // Set up before the other listeners so pull-to-refresh works as soon as the view is bound.
        initRefreshLayout();
        //滑动监听
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // dy is positive when scrolling down and negative when scrolling up, so the sum tracks
            // the distance from the top.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: deltas of 50 then 40 give 90, which exceeds 80 and applies the scrolled
                // style once; scrolling back by -90 returns the sum to exactly 0 and restores the
                // top style.
                scrollPos = scrollPos + dy;
                Log.d(TAG, "onScrolled: scrollPos:" + scrollPos);
                // The eventPost check stops repeated ImmersionBar and background calls on every
                // frame past 80 px.
                if (scrollPos > 80) {
                    if (eventPost == 0) {
                        boolean show = true;
                        boolean reset = false;
                        scrollListener(show, reset);
                        eventPost = 1;
                    }
                } else if (scrollPos == 0) {
                    boolean show = false;
                    boolean reset = true;
                    scrollListener(show, reset);
                    eventPost = 0;
                }
            }
        });
        //无网点击
        refreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list containers are made visible before the request starts; showMianFei or
                // shwoMianFeiError then decides the final visibility. The request passes the app
                // version name and 10.
                if (NetworkUtils.isAvailable()) {
                    srl.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.VISIBLE);
                    noNetLl.setVisibility(View.GONE);
                    emptyLl.setVisibility(View.GONE);
                    mPresenter.getMianFei(VersionUtils.getVerName(getContext()), 10);
                } else {
                    Toast.makeText(getContext(), "网络连接断开", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same retry as the no-network panel, for the empty-content panel.
        emptyRefreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isAvailable()) {
                    srl.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.VISIBLE);
                    noNetLl.setVisibility(View.GONE);
                    emptyLl.setVisibility(View.GONE);
                    mPresenter.getMianFei(VersionUtils.getVerName(getContext()), 10);
                } else {
                    Toast.makeText(getContext(), "网络连接断开", Toast.LENGTH_SHORT).show();
                }
            }
        });

        searchRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                {
                    Intent intent = new Intent(getActivity(), SearchActivity.class);
                    // Opens search with searchType "0" as a string extra.
                    intent.putExtra("searchType", "0");
                    startActivity(intent);
                }
            }
        });

    }

    private void initRefreshLayout() {
        // Sets the refresh spinner colour to RGB 47, 223, 189.
        srl.setColorSchemeColors(Color.rgb(47, 223, 189));
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // On refresh with a network, resets the scroll sum, stores a new "freeTime"
                // timestamp and re-requests; the spinner is stopped later in showMianFei or
                // shwoMianFeiError.
                if (NetworkUtils.isAvailable()) {
                    scrollPos = 0;
                    mDate = new Date();
                    freeTime = StringUtils.getSecondTimestamp(mDate);
                    SPUtils.put(getContext(), "freeTime", freeTime);
                    mPresenter.getMianFei(VersionUtils.getVerName(getContext()), 10);
                } else {
                    Tips.show("网络连接断开");
                    // No request is made here, so the spinner has to be stopped manually or it
                    // would keep spinning.
                    srl.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void showMianFei(NewReadingBean bean) {
        srl.setRefreshing(false);
        if (bean.getStatus() == 1) {
            if (bean.getData() != null && bean.getData().size() > 0) {
                emptyLl.setVisibility(View.GONE);
                noNetLl.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                srl.setVisibility(View.VISIBLE);
                zwLl.setVisibility(View.GONE);
                //存储
                //首先把源数据转化为json
                String json = new Gson().toJson(bean.getData());
                //封装到bean中
                SqlCacheBean sqlCacheBean = new SqlCacheBean();
                // Only the section list is serialized, not the whole response, because
                // getCacheBean parses the JSON back as a list of DataBeanX.
                sqlCacheBean.setJson(json);
                sqlCacheBean.setName(TAG);
                // The feed is saved before setListBeen runs, so the first-item selection that
                // setListBeen sets on style 106 is not in the stored JSON; it is applied again
                // whenever the cache is read.
                HwjnRepository.getInstance().saveSqlCache(sqlCacheBean);
                //处理
                List<NewReadingListBean> listBeans = new ArrayList<>();
                // Besides filling listBeans, this may replace the adapter header through setBanner
                // when a style 1 section is present.
                setListBeen(bean.getData(), listBeans);

                mNewReadingAdapter.setNewData(listBeans);
                // The adapter is attached here rather than in initView, so the list stays empty
                // until network or cached data arrives.
                rv.setAdapter(mNewReadingAdapter);
                mBroccoli.removeAllPlaceholders();
                View footerView = getFooterView();
                // Removing before adding keeps exactly one footer across repeated refreshes.
                mNewReadingAdapter.removeAllFooterView();
                mNewReadingAdapter.addFooterView(footerView);

            } else {
                // A successful status with no sections is treated like a failure and falls back to
                // the cache.
                getCacheBean(2);
            }
        } else {
            getCacheBean(2);
        }

    }

    private void setBanner(NewReadingBean.DataBeanX dataBeanX) {
        // Removing all headers first means each call leaves exactly one header, built from the
        // latest banner section.
        View headerView = getHeaderView(dataBeanX);
        mNewReadingAdapter.removeAllHeaderView();
        mNewReadingAdapter.addHeaderView(headerView);
    }

    @Override
    public void shwoMianFeiError(Throwable e) {
        getCacheBean(2);
        Log.d(TAG, "shwoMianFeiError: " + e);
        srl.setRefreshing(false);
    }

    /**
     * Inflates a new header for each call and always hides three_rl. Only the first entry of
     * getArr feeds the banner; if that entry or its data list is missing or empty, the header is
     * returned with no banner adapter and no listeners.
     */
    private View getHeaderView(NewReadingBean.DataBeanX dataBeanX) {
        View headView = getLayoutInflater().inflate(R.layout.header_yd_end, rv, false);
        ImageView bgImg = headView.findViewById(R.id.bg_img);
        Banner banner1 = headView.findViewById(R.id.banner);
        RelativeLayout threeLl = headView.findViewById(R.id.three_rl);
        threeLl.setVisibility(View.GONE);
        if (dataBeanX.getArr() != null && dataBeanX.getArr().size() > 0) {
            if (dataBeanX.getArr().get(0) != null && dataBeanX.getArr().get(0).getData() != null && dataBeanX.getArr().get(0).getData().size() > 0) {
                mNewReadingBannerAdapter = new NewReadingBannerAdapter(dataBeanX.getArr().get(0).getData(), getContext());
                banner1.setAdapter(mNewReadingBannerAdapter);
                banner1.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // The banner passes back the item at the clicked page, which comes from
                        // the list given to NewReadingBannerAdapter, so the cast matches that
                        // list's element type.
                        NewReadingBean.DataBeanX.ArrBean.DataBean arrBean = (NewReadingBean.DataBeanX.ArrBean.DataBean) data;
                        Log.d(TAG, "OnBannerClick: " + new Gson().toJson(data) + "pos" + position + ">>>arrBean" + new Gson().toJson(arrBean));
                        // Picks the destination screen from the item type and passes linkid as a
                        // string extra. Types not listed here, such as 9, do nothing. Example:
                        // type 7 with linkid 5 opens SkDetailsActivity with id "5" and title set
                        // to linkname.
                        int type = arrBean.getType();
                        if (type == 1) {
                            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                            intent.putExtra("bookId", arrBean.getLinkid() + "");
                            startActivity(intent);
                        } else if (type == 2) {
                            //想法贴
                            Intent intent = new Intent(getContext(), NotifiDetailsActivity.class);
                            intent.putExtra("topicId", arrBean.getLinkid() + "");
                            startActivity(intent);
                        } else if (type == 3) {
                            Intent intent = new Intent(getContext(), ListenBookSerializationByqActivity.class);
                            startActivity(intent);
                        } else if (type == 4) {
                            //充值页面
                            Intent intent = new Intent(getContext(), CbRechargeActivity.class);
                            startActivity(intent);
                        } else if (type == 5) {
                            //包月充值
                            Intent intent = new Intent(getContext(), BYRechargeActivity.class);
                            intent.putExtra("pos", 0);
                            startActivity(intent);
                        } else if (type == 6) {
                            //活动
                            Intent intent = new Intent(getContext(), ActivityDetailsActivity.class);
                            intent.putExtra("hid", arrBean.getLinkid() + "");
                            intent.putExtra("title", arrBean.getLinkname());
                            startActivity(intent);
                        } else if (type == 7) {
                            //书库
                            Intent intent = new Intent(getContext(), SkDetailsActivity.class);
                            intent.putExtra("id", arrBean.getLinkid() + "");
                            intent.putExtra("title", arrBean.getLinkname());
                            startActivity(intent);
                        } else if (type == 8) {
                            //听书详情
                            Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
                            intent.putExtra("soundId", arrBean.getLinkid() + "");
                            startActivity(intent);
                        } else if (type == 10) {
                            //视频专区
                            Intent intent = new Intent(getContext(), VideoActivity.class);
                            intent.putExtra("videoId", arrBean.getLinkid() + "");
                            startActivity(intent);
                        } else if (type == 11) {
                            Intent intent = new Intent(getContext(), XszkActivity.class);
                            // linkid is turned into text and parsed back to an int; a value that
                            // is not a whole number makes Integer.valueOf throw
                            // NumberFormatException.
                            int inType = Integer.valueOf(arrBean.getLinkid() + "");
                            intent.putExtra("typeId", inType);
                            getContext().startActivity(intent);
                        } else if (type == 12) {
                            Intent intent = new Intent(getContext(), YhjShareActivity.class);
                            getContext().startActivity(intent);
                        } else if (type == 13) {
                            Intent intent = new Intent(getContext(), HbgcActivity.class);
                            intent.putExtra("intype", 1);
                            getContext().startActivity(intent);

                        } else if (type == 14) {
                            //限时折扣
                            Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                            getContext().startActivity(intent);

                        }
                    }
                });
                banner1.addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Loads a blurred copy of the current page image into the header
                        // background. This runs on every scroll callback, so the disk cache keeps
                        // repeated loads of the same image cheap. position indexes the same list
                        // that was given to the banner adapter.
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

                // Rounds the banner corners to 5 dp, converted to pixels.
                banner1.setBannerRound(BannerUtils.dp2px(5));
            }
        }
        return headView;
    }

    private View getFooterView() {
        // Inflated with rv as parent but not attached, so the footer gets RecyclerView layout
        // params while the adapter adds it.
        View footerView = getLayoutInflater().inflate(R.layout.footer_new_reading, rv, false);
        return footerView;
    }

    /**
     * Created when the fragment is constructed, so posted tasks run on that thread's looper.
     */
    Handler mHandler = new Handler();
    /**
     * Kept as a field so onDestroy can cancel the delayed load if it has not run yet.
     */
    Runnable runnable;

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        runnable = new Runnable() {
            @Override
            public void run() {
                getCacheBean(1);
                mPresenter.getMianFei(VersionUtils.getVerName(getContext()), 10);
            }
        };
        mHandler.postDelayed(runnable, 100);
    }

    /**
     * Mode 1 is the startup path and changes the UI only when a cache row exists, leaving the
     * placeholders in place otherwise. Any other mode is the failure path: it shows the cache if
     * present, or the no-network panel if not.
     */
    private void getCacheBean(int fromWhere) {
        //获取存储
        SqlCacheBean sqlCacheBean = HwjnRepository.getInstance().getCacheBean(TAG);
        List<NewReadingListBean> listBeans = new ArrayList<>();
        if (fromWhere == 1) {
            if (sqlCacheBean != null) {
                srl.setVisibility(View.VISIBLE);
                rv.setVisibility(View.VISIBLE);
                noNetLl.setVisibility(View.GONE);
                emptyLl.setVisibility(View.GONE);
                zwLl.setVisibility(View.GONE);
                List<NewReadingBean.DataBeanX> dataBeanXES = new ArrayList<>();
                // Parses the stored JSON back into the section list that showMianFei serialized.
                dataBeanXES = StringUtils.jsonToArrayList(sqlCacheBean.getJson(), NewReadingBean.DataBeanX.class);
                setListBeen(dataBeanXES, listBeans);
                mNewReadingAdapter.setNewData(listBeans);
                rv.setAdapter(mNewReadingAdapter);
                View footerView = getFooterView();
                mNewReadingAdapter.removeAllFooterView();
                mNewReadingAdapter.addFooterView(footerView);
                // Placeholders are removed only after the adapter has its rows, so the shimmer
                // does not disappear before content is ready.
                mBroccoli.removeAllPlaceholders();
            }
        } else {
            if (sqlCacheBean != null) {
                srl.setVisibility(View.VISIBLE);
                rv.setVisibility(View.VISIBLE);
                noNetLl.setVisibility(View.GONE);
                emptyLl.setVisibility(View.GONE);
                zwLl.setVisibility(View.GONE);
                List<NewReadingBean.DataBeanX> dataBeanXES = new ArrayList<>();
                dataBeanXES = StringUtils.jsonToArrayList(sqlCacheBean.getJson(), NewReadingBean.DataBeanX.class);
                setListBeen(dataBeanXES, listBeans);
                mNewReadingAdapter.setNewData(listBeans);
                rv.setAdapter(mNewReadingAdapter);
                View footerView = getFooterView();
                mNewReadingAdapter.removeAllFooterView();
                mNewReadingAdapter.addFooterView(footerView);
                mBroccoli.removeAllPlaceholders();
            } else {
                // With nothing cached and the request failed, only the no-network panel stays
                // visible; its refresh button is the way to retry.
                srl.setVisibility(View.GONE);
                rv.setVisibility(View.GONE);
                noNetLl.setVisibility(View.VISIBLE);
                emptyLl.setVisibility(View.GONE);
                zwLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Appends to listBeans in input order, using each section's style number as the row's view
     * type. Null sections and styles with no branch are dropped. Style 1 goes to the header rather
     * than the list. Example: styles [1, 2, null, 999] produce a header from the first and a
     * single row of type 2. A null dataBeans list throws NullPointerException in the loop.
     */
    private void setListBeen(List<NewReadingBean.DataBeanX> dataBeans, List<NewReadingListBean> listBeans) {
        for (NewReadingBean.DataBeanX data : dataBeans) {
            if (data != null && data.getStyle() == 2) {
                NewReadingListBean listBean = new NewReadingListBean(2, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 15) {
                NewReadingListBean listBean = new NewReadingListBean(15, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 101) {
                NewReadingListBean listBean = new NewReadingListBean(101, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 102) {
                NewReadingListBean listBean = new NewReadingListBean(102, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 103) {
                NewReadingListBean listBean = new NewReadingListBean(103, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 104) {
                NewReadingListBean listBean = new NewReadingListBean(104, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 105) {
                NewReadingListBean listBean = new NewReadingListBean(105, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 106) {
                if (data.getArr() != null && data.getArr().size() > 0) {
                    if (data.getArr().get(0).getData() != null && data.getArr().get(0).getData().size() > 0) {
                        // Marks the first item of the first group as selected, so a style 106 row
                        // starts with a default choice; this changes the bean that is passed to
                        // the adapter.
                        data.getArr().get(0).getData().get(0).setSelect(true);
                    }
                }
                NewReadingListBean listBean = new NewReadingListBean(106, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 107) {
                NewReadingListBean listBean = new NewReadingListBean(107, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 108) {
                NewReadingListBean listBean = new NewReadingListBean(108, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 109) {
                NewReadingListBean listBean = new NewReadingListBean(109, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 110) {
                NewReadingListBean listBean = new NewReadingListBean(110, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 111) {
                NewReadingListBean listBean = new NewReadingListBean(111, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 112) {
                NewReadingListBean listBean = new NewReadingListBean(112, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 113) {
                NewReadingListBean listBean = new NewReadingListBean(113, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 114) {
                NewReadingListBean listBean = new NewReadingListBean(114, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 116) {
                NewReadingListBean listBean = new NewReadingListBean(116, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 117) {
                NewReadingListBean listBean = new NewReadingListBean(117, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 118) {
                NewReadingListBean listBean = new NewReadingListBean(118, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 119) {
                NewReadingListBean listBean = new NewReadingListBean(119, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 120) {
                NewReadingListBean listBean = new NewReadingListBean(120, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 121) {
                NewReadingListBean listBean = new NewReadingListBean(121, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 122) {
                NewReadingListBean listBean = new NewReadingListBean(122, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 123) {
                NewReadingListBean listBean = new NewReadingListBean(123, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 124) {
                NewReadingListBean listBean = new NewReadingListBean(124, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 125) {
                NewReadingListBean listBean = new NewReadingListBean(125, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 126) {
                NewReadingListBean listBean = new NewReadingListBean(126, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 127) {
                NewReadingListBean listBean = new NewReadingListBean(127, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 128) {
                NewReadingListBean listBean = new NewReadingListBean(128, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 129) {
                NewReadingListBean listBean = new NewReadingListBean(129, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 130) {
                NewReadingListBean listBean = new NewReadingListBean(130, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 131) {
                NewReadingListBean listBean = new NewReadingListBean(131, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 132) {
                NewReadingListBean listBean = new NewReadingListBean(132, data);
                listBeans.add(listBean);
            } else if (data != null && data.getStyle() == 128) {
                NewReadingListBean listBean = new NewReadingListBean(128, data);
                listBeans.add(listBean);
            }else if (data != null && data.getStyle() == 1) {
                // Each style 1 section replaces the header, so when there are several, the last
                // one in the list wins.
                setBanner(data);
            }
        }


    }

    /**
     * show gives the scrolled style: white title bar, gray search box and icon, dark status-bar
     * text. When show is false and reset is true, it restores the top style: transparent bar,
     * white icon and text, light status-bar text. onScrolled calls it only with (true, false) or
     * (false, true).
     */
    public void scrollListener(boolean show, boolean reset) {
        if (show) {
            //设置状态栏黑色字体
            ImmersionBar.with(getActivity()).statusBarDarkFont(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
            titleRl.setBackgroundColor(getResources().getColor(R.color.view_white));
            searchRl.setBackground(getResources().getDrawable(R.drawable.shape_16_gray_two));
            searchGrayImg.setVisibility(View.VISIBLE);
            searchWhiteImg.setVisibility(View.GONE);
            searchTv.setTextColor(getResources().getColor(R.color.text_gray_five));
        } else {

            ImmersionBar.with(getActivity()).statusBarDarkFont(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
            if (reset) {
                // Runs after the dark-font call above, so in the reset case the light status-bar
                // text is what remains.
                ImmersionBar.with(getActivity()).statusBarDarkFont(false).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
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
    public void onDestroy() {
        super.onDestroy();
        if (mNewReadingAdapter != null) {
            mNewReadingAdapter.cancelAllTimers();
            mNewReadingAdapter.cancelAllTimer();
            mNewReadingAdapter.cancelAll();
            mNewReadingAdapter.cancelAllTimersReward();
        }
        mHandler.removeCallbacks(runnable);
    }
}

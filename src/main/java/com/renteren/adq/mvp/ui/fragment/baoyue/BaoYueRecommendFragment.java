/*
 * Shows a recommendation feed in a RecyclerView, first from a locally stored JSON cache and then
 * from the presenter's network response, under a header that combines a banner with the signed-in
 * user's subscription state. lazyLoad renders the cache and requests fresh data.
 * showVipMonthRecommend writes any non-empty result back into the same cache entry, and every
 * failure path falls back to that entry through getCacheBean. setList turns each raw entry into a
 * typed row by its style code and routes style 1 to setBanner instead. The header is built only
 * once both bannerEnd and userEnd are true, so whichever of setBanner or the user-info callbacks
 * finishes second builds it, while scroll distance and page changes are exchanged with other
 * screens over EventBus.
 */
package com.renteren.adq.mvp.ui.fragment.baoyue;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.BaoYueRecommendContract;
import com.renteren.adq.mvp.model.adapter.reading.NewReadingAdapter;
import com.renteren.adq.mvp.model.adapter.reading.newreading.NewReadingBannerAdapter;
import com.renteren.adq.mvp.model.bean.NewUserInfoBean;
import com.renteren.adq.mvp.model.bean.SqlCacheBean;
import com.renteren.adq.mvp.model.bean.UserInfoBean;
import com.renteren.adq.mvp.model.bean.reading.NewReadingBean;
import com.renteren.adq.mvp.model.bean.reading.NewReadingListBean;
import com.renteren.adq.mvp.model.event.SearchChangeEvent;
import com.renteren.adq.mvp.model.event.SignOutEvent;
import com.renteren.adq.mvp.model.event.VpChangeCallBackEvent;
import com.renteren.adq.mvp.model.event.VpChangeEvent;
import com.renteren.adq.mvp.presenter.BaoYueRecommendPresenter;
import com.renteren.adq.mvp.ui.activity.ActivityDetailsActivity;
import com.renteren.adq.mvp.ui.activity.H5Activity;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.ListenBookSerializationByqActivity;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.mvp.ui.activity.NotifiDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.mvp.ui.activity.TimeLimitDiscountActivity;
import com.renteren.adq.mvp.ui.activity.YhjShareActivity;
import com.renteren.adq.mvp.ui.activity.baoyue.TeHuiNovelActivity;
import com.renteren.adq.mvp.ui.activity.bookdetails.HbgcActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.BYRechargeActivity;
import com.renteren.adq.mvp.ui.activity.cbrecharge.CbRechargeActivity;
import com.renteren.adq.mvp.ui.activity.reading.VideoActivity;
import com.renteren.adq.mvp.ui.activity.reading.XszkActivity;
import com.renteren.adq.mvp.ui.activity.stackroom.SkDetailsActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.BlurTransformations;
import com.renteren.adq.utils.DataCleanManager;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;
import me.samlss.broccoli.PlaceholderParameter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the view side of the contract: the presenter calls back into showVipMonthRecommend,
 * showVipMonthRecommendError, showUserInfo and showUserInfoError, and each of those paths ends in
 * the cache rendering or header building below.
 */
public class BaoYueRecommendFragment extends BaseMVPFragment<BaoYueRecommendContract.Presenter>
        implements BaoYueRecommendContract.View {
    /**
     * Log tag used by the Log.d calls in this class.
     */
    private String TAG = "包月";
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;

    @BindView(R.id.refresh_rl)
    RelativeLayout refreshRl;
    @BindView(R.id.empty_refresh_rl)
    RelativeLayout emptyRefreshRl;
    /**
     * Adapter for every feed row; its footer is replaced on each render, its header is replaced
     * whenever getHeaderView runs, and onDestroy cancels its timers.
     */
    private NewReadingAdapter mNewReadingAdapter;

    /**
     * The one, two and three views below are only used here as placeholder targets in
     * initPlaceholders; this class sets no content on them.
     */
    @BindView(R.id.one_img)
    ImageView oneImg;
    @BindView(R.id.one_book_img)
    ImageView oneBookImg;
    @BindView(R.id.one_title)
    TextView oneTitleTv;
    @BindView(R.id.one_description)
    TextView oneDescriptionTv;
    @BindView(R.id.one_price)
    TextView onePriceTv;

    @BindView(R.id.two_img)
    ImageView twoImg;
    @BindView(R.id.two_book_image)
    ImageView twoBookImg;
    @BindView(R.id.two_title)
    TextView twoTitleTv;
    @BindView(R.id.two_description)
    TextView twoDescriptionTv;
    @BindView(R.id.two_price)
    TextView twoPriceTv;

    @BindView(R.id.three_img)
    ImageView threeImg;

    /**
     * Hidden whenever a list is rendered from the network or the cache.
     */
    @BindView(R.id.zw_ll)
    LinearLayout zwLl;

    /**
     * Banner in the fragment layout, used here only as a placeholder target; the banner that shows
     * data is a separate one inflated inside getHeaderView.
     */
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Raw entries from the network or the cache, in server order; setList reads them.
     */
    private List<NewReadingBean.DataBeanX> mBeen;
    /**
     * Typed rows built by setList; it must be a fresh list before each setList call because
     * setList only appends.
     */
    private List<NewReadingListBean> listBeen;
    private Broccoli mBroccoli;
    /**
     * Banner items, taken from the first arr of the style-1 entry; read when the header is built
     * and again by the header banner's page-change listener.
     */
    private List<NewReadingBean.DataBeanX.ArrBean.DataBean> bannerBeen;
    private NewReadingBannerAdapter mNewReadingBannerAdapter;
    private SqlCacheBean mSqlCacheBean;
    /**
     * Signed-in id read from shared preferences with default 0; 0 means no user and switches the
     * header to its sign-in path.
     */
    private int uid;
    private String token;
    private UserInfoBean mUserInfoBean;
    /**
     * Last page position received through VpChangeEvent.
     */
    private int nowFragmentPos;
    /**
     * Accumulated vertical scroll of the list, summed from every dy in onScrolled.
     */
    private int scrollPos = 0;
    /**
     * Latch that is 1 after the scrolled-away event has been posted, so that event goes out once
     * per scroll away; reset to 0 when scrollPos returns to 0.
     */
    private int eventPost = 0;
    /**
     * Gate for header creation: bannerEnd is set by setBanner, userEnd by onResume when signed
     * out, by showUserInfo, showUserInfoError and userIdEventBus; whoever sets its flag while the
     * other is already true builds the header.
     */
    private boolean bannerEnd = false, userEnd = false;


    @Override
    protected BaoYueRecommendContract.Presenter bindPresenter() {
        return new BaoYueRecommendPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_baoyue_recommend;
    }

    @Override
    public void onResume() {
        super.onResume();
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        token = (String) SPUtils.get(getContext(), "newToken", "");
        if (uid == 0) {
            userEnd = true;
            // Builds the header now only if banner data has already arrived; otherwise setBanner
            // builds it when it does.
            if (mNewReadingAdapter != null && bannerEnd) {
                View headerView = getHeaderView();
                mNewReadingAdapter.setHeaderView(headerView);
            }
        } else {
            mPresenter.getUserInfo(uid, token);

        }
    }

    @Override
    protected void initView() {
        // The isRegistered check keeps a second call from registering again, since EventBus
        // rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initPlaceholders();
        // The adapter is created here but attached to rv only when data is first rendered.
        mNewReadingAdapter = new NewReadingAdapter();
        mNewReadingAdapter.setMonth(true);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        //固定每个item的大小 优化卡顿
        rv.setHasFixedSize(true);
    }

    /**
     * Puts a grey gradient placeholder, DDDDDD to BBBBBB with a 3000 ms duration and linear
     * interpolator, on the layout banner and on each of the one, two and three views, then shows
     * them immediately; they stay until a render or the no-network layout calls
     * removeAllPlaceholders.
     */
    private void initPlaceholders() {
        mBroccoli = new Broccoli();
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(banner)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#BBBBBB"),
                        0, 3000, new LinearInterpolator()))
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(oneImg)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#BBBBBB"),
                        0, 3000, new LinearInterpolator()))
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(twoImg)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#BBBBBB"),
                        0, 3000, new LinearInterpolator()))
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(threeImg)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#BBBBBB"),
                        0, 3000, new LinearInterpolator()))
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(oneBookImg)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#BBBBBB"),
                        0, 3000, new LinearInterpolator()))
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(twoBookImg)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#BBBBBB"),
                        0, 3000, new LinearInterpolator()))
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(oneTitleTv)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#BBBBBB"),
                        0, 3000, new LinearInterpolator()))
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(oneDescriptionTv)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#BBBBBB"),
                        0, 3000, new LinearInterpolator()))
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(onePriceTv)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#BBBBBB"),
                        0, 3000, new LinearInterpolator()))
                .build());

        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(twoTitleTv)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#BBBBBB"),
                        0, 3000, new LinearInterpolator()))
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(twoDescriptionTv)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#BBBBBB"),
                        0, 3000, new LinearInterpolator()))
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(twoPriceTv)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#BBBBBB"),
                        0, 3000, new LinearInterpolator()))
                .build());

        showPlaceholders();
    }

    private void showPlaceholders() {
        mBroccoli.show();
    }

    @Override
    protected void initData() {
        srl.setRefreshHeader(new MaterialHeader(getContext()));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Posts a zero offset tagged 1 on every pull, before the network check, so
                // listeners receive it even when the refresh then fails.
                EventBus.getDefault().post(new VpChangeCallBackEvent(0, 1));
                if (NetworkUtils.isAvailable()) {
                    // Closes the refresh header after a fixed 2000 ms delay, independent of when
                    // the response arrives; the result still reaches showVipMonthRecommend on its
                    // own.
                    refreshLayout.finishRefresh(2000);
                    noNetLl.setVisibility(View.GONE);
                    mPresenter.getVipMonthRecommend(VersionUtils.getVerName(getContext()));
                } else {
                    Tips.show("网络连接断开");
                    refreshLayout.finishRefresh(false);//传入false表示刷新失败
                }
            }
        });

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling up, so scrollPos
                // tracks the offset from the top. Example: dy 50 then 40 gives 90, past 80, so one
                // event is posted and eventPost becomes 1; further scrolling posts nothing until
                // the offset returns to exactly 0, which posts the opposite event and clears the
                // latch. Offsets from 1 to 80 post nothing.
                scrollPos = scrollPos + dy;
                Log.d(TAG, "onScrolled: scrollPos:" + scrollPos);
                if (scrollPos > 80) {
                    if (eventPost == 0) {
                        EventBus.getDefault().post(new SearchChangeEvent(2, false, true));
                        eventPost = 1;
                    }
                } else if (scrollPos == 0) {
                    EventBus.getDefault().post(new SearchChangeEvent(2, true, false));
                    eventPost = 0;
                }
            }
        });

        // The retry buttons in the no-network and empty layouts repeat the request without the
        // pull animation; a failed request lands in getCacheBean(2) again.
        refreshRl.setOnClickListener(v -> {
            if (NetworkUtils.isAvailable()) {
                noNetLl.setVisibility(View.GONE);
                mPresenter.getVipMonthRecommend(VersionUtils.getVerName(getContext()));
            } else {
                Tips.show("网络连接断开");
            }
        });
        emptyRefreshRl.setOnClickListener(v -> {
            if (NetworkUtils.isAvailable()) {
                noNetLl.setVisibility(View.GONE);
                mPresenter.getVipMonthRecommend(VersionUtils.getVerName(getContext()));
            } else {
                Tips.show("网络连接断开");
            }
        });
    }

    /**
     * Opens the recharge screen with a pos extra; the header passes 0 for its open or renew button
     * and one entry, and 2 and 4 for the other two entries.
     */
    private void toVipRecharge(int pos) {

        Intent intent = new Intent(getContext(), BYRechargeActivity.class);
        intent.putExtra("pos", pos);
        startActivity(intent);

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The work is deferred 100 ms on the handler created with the fragment, and the runnable
        // is kept so onDestroy can cancel it if it has not run. getCacheBean(1) renders the cache
        // first so a list appears before the network reply arrives.
        mHandler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                getCacheBean(1);
                mPresenter.getVipMonthRecommend(VersionUtils.getVerName(getContext()));
            }
        }, 100);
    }

    /**
     * Handler and pending runnable used by lazyLoad and cleared in onDestroy.
     */
    Handler mHandler = new Handler();
    Runnable runnable;

    @Override
    public void showVipMonthRecommend(NewReadingBean bean) {
        if (bean.getStatus() == 1) {
            if (bean.getData() != null && bean.getData().size() > 0) {
                emptyLl.setVisibility(View.GONE);
                noNetLl.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                srl.setVisibility(View.VISIBLE);
                zwLl.setVisibility(View.GONE);
                // Saves the raw data as JSON under the same name getCacheBean reads, so the next
                // start or the next failure shows this response.
                String json = new Gson().toJson(bean.getData());
                SqlCacheBean cacheBean = new SqlCacheBean();
                cacheBean.setJson(json);
                cacheBean.setName("包月推荐");
                HwjnRepository.getInstance().saveSqlCache(cacheBean);
                // A new list is needed here because setList appends to listBeen.
                listBeen = new ArrayList<>();
                mBeen = new ArrayList<>();
                mBeen = bean.getData();
                // setList may call setBanner, which builds the header at this point if user info
                // has already finished.
                setList();
                // Data is set before the adapter is attached, so the first layout already has the
                // rows.
                mNewReadingAdapter.setNewData(listBeen);
                rv.setAdapter(mNewReadingAdapter);
                mBroccoli.removeAllPlaceholders();
                View footerView = getFooterView();
                // Footers are removed before adding one, so repeated renders keep a single footer.
                mNewReadingAdapter.removeAllFooterView();
                mNewReadingAdapter.addFooterView(footerView);
            } else {
                getCacheBean(2);
            }
        } else {
            getCacheBean(2);
        }
    }

    @Override
    public void showVipMonthRecommendError(Throwable e) {
        Log.d(TAG, "showVipMonthRecommendError: " + e);
        getCacheBean(2);
    }

    @Override
    public void showUserInfo(NewUserInfoBean bean) {
        mUserInfoBean = new UserInfoBean();
        if (bean.getStatus() == 1) {
            mUserInfoBean.setTp_token(bean.getTp_token());
            mUserInfoBean.setImage(bean.getImage());
            mUserInfoBean.setUserId(bean.getUserId());
            mUserInfoBean.setUserName(bean.getUserName());
            mUserInfoBean.setIsAuthor(bean.getIsAuthor());
            mUserInfoBean.setIsSign(bean.getIsSign());
            mUserInfoBean.setEgold(bean.getEgold());
            mUserInfoBean.setVipTime(bean.getVipTime());
            mUserInfoBean.setVote(bean.getVote());
            mUserInfoBean.setPoints(bean.getPoints());
            mUserInfoBean.setSignToday(bean.getSignToday());
            mUserInfoBean.setGroupid(bean.getGroupid()+"");
            mUserInfoBean.setLuckeyMoney(bean.getLuckeyMoney()+"");
            mUserInfoBean.setAuthorFrameImgUrl(bean.getAuthorFrameImgUrl());
            mUserInfoBean.setVipvote(bean.getVipvote());
            mUserInfoBean.setPhonenum(bean.getPhonenum());
            mUserInfoBean.setLastloginType(bean.getLastloginType()+"");
        } else {
            // For other statuses, code 2000 is treated as a sign-out: uid is reset to 0, two
            // preference keys are removed, the cache is cleared, uid 0 is saved and SignOutEvent
            // is posted. Any other code falls back to the user info stored locally for this uid;
            // if that lookup yields null, getHeaderView shows the signed-out labels.
            if (!StringUtils.isEmpty("" + bean.getCode()) && bean.getCode() != 2000) {
                mUserInfoBean = HwjnRepository.getInstance().getUserInfo(uid);
            } else if (bean.getCode() == 2000) {
                uid = 0;
                SPUtils.remove(getContext(), "firstLogin");
                SPUtils.remove(getContext(), "novelTag");
                DataCleanManager.clearAllCache(getContext());
                SPUtils.put(getContext(), "uid", uid);
                // This fragment is subscribed as well, so userIdEventBus also receives this event,
                // takes uid from it and may rebuild the header.
                EventBus.getDefault().post(new SignOutEvent(uid));
            }
        }
        // The user side is marked finished whatever the outcome, so a failed lookup never blocks
        // the header.
        userEnd = true;
        if (mNewReadingAdapter != null && bannerEnd) {
            View headerView = getHeaderView();
            mNewReadingAdapter.setHeaderView(headerView);
        }
    }

    @Override
    public void showUserInfoError(Throwable e) {
        Log.d(TAG, "showUserInfoError: " + e);
        // On a network error the header uses the locally stored user info for the current uid.
        mUserInfoBean = HwjnRepository.getInstance().getUserInfo(uid);
        userEnd = true;
        if (mNewReadingAdapter != null && bannerEnd) {
            View headerView = getHeaderView();
            mNewReadingAdapter.setHeaderView(headerView);
        }
    }

    /**
     * Requires getArr() to hold at least one element, since the first arr supplies the banner
     * items. Marks the banner side finished and builds the header now if user info is already
     * done; otherwise a user-info callback or onResume builds it.
     */
    private void setBanner(NewReadingBean.DataBeanX x) {
        bannerBeen = new ArrayList<>();
        bannerBeen = x.getArr().get(0).getData();
        bannerEnd = true;
        if (userEnd) {
            View headerView = getHeaderView();
            mNewReadingAdapter.setHeaderView(headerView);
        }
    }

    private View getFooterView() {
        // Inflated with rv as parent only for layout parameters; the false flag leaves attaching
        // to the adapter.
        View footerView = getLayoutInflater().inflate(R.layout.footer_new_reading, rv, false);
        return footerView;
    }

    private View getHeaderView() {
        // A new header is inflated on each call, so each rebuild gets new views, listeners and
        // banner adapter; the local banner here shadows the placeholder field of the same name.
        View headerView = getLayoutInflater().inflate(R.layout.header_by, rv, false);
        ImageView bgImg = headerView.findViewById(R.id.bg_img);
        Banner banner = headerView.findViewById(R.id.banner);
        LinearLayout bqtqLl = headerView.findViewById(R.id.bqtq_ll);
        LinearLayout dyzkLl = headerView.findViewById(R.id.dyzk_ll);
        LinearLayout byqcdLl = headerView.findViewById(R.id.byqcd_ll);
        TextView byTimeTv = headerView.findViewById(R.id.by_time_tv);
        RelativeLayout ktbyRl = headerView.findViewById(R.id.ktby_rl);
        TextView ktbyTv = headerView.findViewById(R.id.ktby_tv);
        ImageView byxsImg = headerView.findViewById(R.id.byxs_img);
        // Signed out or without user info shows the open label and hides the date. A user whose
        // vip time equals the not-opened marker string gets the same labels. Anyone else gets the
        // renew label and an expiry text built from the vip time plus a suffix.
        if (uid == 0 || mUserInfoBean == null) {
            ktbyTv.setText("开通包月");
            byTimeTv.setVisibility(View.GONE);
        } else {
            // Stores the user info locally each time a signed-in header is built; showUserInfo and
            // showUserInfoError read it back when the server lookup fails.
            HwjnRepository.getInstance().saveUserInfo(mUserInfoBean);
            if ("未开通".equals(mUserInfoBean.getVipTime())) {
                ktbyTv.setText("开通包月");
                byTimeTv.setVisibility(View.GONE);
            } else {
                ktbyTv.setText("立即续费");
                byTimeTv.setVisibility(View.VISIBLE);
                byTimeTv.setText(mUserInfoBean.getVipTime() + "到期");
            }
        }
        // The three entries and the open button require a user: with uid 0 they open the login
        // screen, otherwise the recharge screen with pos 0, 4, 2 and 0. The byxs image opens its
        // screen without that check.
        byqcdLl.setOnClickListener(view -> {
            if (uid == 0) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                startActivity(intent);
            } else {
                toVipRecharge(0);
            }
        });
        bqtqLl.setOnClickListener(view -> {
            if (uid == 0) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                startActivity(intent);
            } else {
                toVipRecharge(4);
            }
        });
        dyzkLl.setOnClickListener(view -> {
            if (uid == 0) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                startActivity(intent);
            } else {
                toVipRecharge(2);
            }
        });
        byxsImg.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), TeHuiNovelActivity.class);
            startActivity(intent);
        });
        ktbyRl.setOnClickListener(view -> {
            if (uid == 0) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                startActivity(intent);
            } else {
                toVipRecharge(0);
            }
        });
        // The banner is configured only when items exist; otherwise the header keeps an empty
        // banner.
        if (bannerBeen != null && bannerBeen.size() > 0) {
            mNewReadingBannerAdapter = new NewReadingBannerAdapter(bannerBeen, getContext());
            banner.setAdapter(mNewReadingBannerAdapter);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object o, int position) {
                    // The item's type picks the destination and its linkid is passed as a string
                    // extra. Types outside 1 to 14 do nothing. Type 5 opens recharge with pos 0
                    // without the login check used by the header buttons. Type 11 parses linkid
                    // with Integer.valueOf, which throws NumberFormatException if it is not
                    // numeric.
                    NewReadingBean.DataBeanX.ArrBean.DataBean bean = (NewReadingBean.DataBeanX.ArrBean.DataBean) o;
                    int type = bean.getType();
                    if (type == 1) {
                        Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                        intent.putExtra("bookId", bean.getLinkid() + "");
                        startActivity(intent);
                    } else if (type == 2) {
                        Intent intent = new Intent(getContext(), NotifiDetailsActivity.class);
                        intent.putExtra("topicId", bean.getLinkid() + "");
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
                        intent.putExtra("hid", bean.getLinkid() + "");
                        intent.putExtra("title", bean.getLinkname());
                        startActivity(intent);
                    } else if (type == 7) {
                        Intent intent = new Intent(getContext(), SkDetailsActivity.class);
                        intent.putExtra("id", bean.getLinkid() + "");
                        intent.putExtra("title", bean.getLinkname());
                        startActivity(intent);
                    } else if (type == 8) {
                        Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
                        intent.putExtra("soundId", bean.getLinkid() + "");
                        startActivity(intent);
                    } else if (type == 9) {
                        Intent intent = new Intent(getContext(), H5Activity.class);
                        intent.putExtra("url", bean.getLinkid() + "");
                        startActivity(intent);
                    } else if (type == 10) {
                        Intent intent = new Intent(getContext(), VideoActivity.class);
                        intent.putExtra("videoId", bean.getLinkid() + "");
                        startActivity(intent);
                    } else if (type == 11) {
                        Intent intent = new Intent(getContext(), XszkActivity.class);
                        intent.putExtra("typeId", Integer.valueOf(bean.getLinkid() + ""));
                        startActivity(intent);
                    } else if (type == 12) {
                        Intent intent = new Intent(getContext(), YhjShareActivity.class);
                        startActivity(intent);
                    } else if (type == 13) {
                        Intent intent = new Intent(getContext(), HbgcActivity.class);
                        intent.putExtra("intype", 1);
                        startActivity(intent);
                    } else if (type == 14) {
                        Intent intent = new Intent(getContext(), TimeLimitDiscountActivity.class);
                        startActivity(intent);
                    }
                }
            });
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    // On each page selection the selected item's image is loaded into the header
                    // background bgImg with the blur transformation built from arguments 25 and 3;
                    // it reads the bannerBeen field by position.
                    Glide.with(getContext())
                            .load(bannerBeen.get(position).getImage())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存的是经过变换后的资源
                            .apply(RequestOptions.bitmapTransform(new BlurTransformations(getContext(), 25, 3)))
                            .into(bgImg);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            //设置图片圆角角度
            banner.setBannerRound(BannerUtils.dp2px(5));
        }
        return headerView;

    }

    /**
     * Takes uid from the event, so a sign-out sets it to 0, counts as the user side finishing, and
     * rebuilds the header with signed-out labels if banner data is ready.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userIdEventBus(SignOutEvent event) {
        uid = event.getUserId();
        userEnd = true;
        if (mNewReadingAdapter != null && bannerEnd) {
            View headerView = getHeaderView();
            mNewReadingAdapter.setHeaderView(headerView);
        }
    }


    /**
     * Renders the stored feed if one exists. With type 1, the initial load, a missing cache leaves
     * the placeholders and current views as they are, because the network request follows. With
     * any other type, used after a failed or empty response, a missing cache shows the no-network
     * layout and removes the placeholders. A cache whose JSON parses to null or an empty list
     * still makes the list visible but does not touch the adapter.
     */
    private void getCacheBean(int type) {
        mBeen = new ArrayList<>();
        mSqlCacheBean = HwjnRepository.getInstance().getCacheBean("包月推荐");
        listBeen = new ArrayList<>();
        if (type == 1) {
            if (mSqlCacheBean != null) {
                noNetLl.setVisibility(View.GONE);
                emptyLl.setVisibility(View.GONE);
                zwLl.setVisibility(View.GONE);
                srl.setVisibility(View.VISIBLE);
                rv.setVisibility(View.VISIBLE);
                mBeen = StringUtils.jsonToArrayList(mSqlCacheBean.getJson(), NewReadingBean.DataBeanX.class);
                if (mBeen != null) {
                    if (mBeen.size() > 0) {
                        setList();
                        mNewReadingAdapter.setNewData(listBeen);
                        rv.setAdapter(mNewReadingAdapter);
                        mBroccoli.removeAllPlaceholders();
                        View footerView = getFooterView();
                        mNewReadingAdapter.removeAllFooterView();
                        mNewReadingAdapter.addFooterView(footerView);
                    }
                }
            }
        } else {
            if (mSqlCacheBean != null) {
                noNetLl.setVisibility(View.GONE);
                emptyLl.setVisibility(View.GONE);
                zwLl.setVisibility(View.GONE);
                srl.setVisibility(View.VISIBLE);
                rv.setVisibility(View.VISIBLE);
                mBeen = StringUtils.jsonToArrayList(mSqlCacheBean.getJson(), NewReadingBean.DataBeanX.class);
                if (mBeen != null) {
                    if (mBeen.size() > 0) {
                        setList();
                        mNewReadingAdapter.setNewData(listBeen);
                        rv.setAdapter(mNewReadingAdapter);
                        mBroccoli.removeAllPlaceholders();
                        View footerView = getFooterView();
                        mNewReadingAdapter.removeAllFooterView();
                        mNewReadingAdapter.addFooterView(footerView);
                    }
                }
            } else {
                noNetLl.setVisibility(View.VISIBLE);
                emptyLl.setVisibility(View.GONE);
                zwLl.setVisibility(View.GONE);
                srl.setVisibility(View.GONE);
                rv.setVisibility(View.GONE);
                mBroccoli.removeAllPlaceholders();
            }
        }
    }

    /**
     * Each non-null entry becomes one row tagged with its style, in server order; style 1 adds no
     * row and feeds setBanner instead, and styles not listed, such as 115, produce nothing.
     * Example: styles 1, 106 and 999 give one row of type 106 plus the banner.
     */
    private void setList() {
        for (NewReadingBean.DataBeanX x : mBeen) {
            if (x != null) {
                if (x.getStyle() == 2) {
                    listBeen.add(new NewReadingListBean(2, x));
                } else if (x.getStyle() == 15) {
                    listBeen.add(new NewReadingListBean(15, x));
                } else if (x.getStyle() == 101) {
                    listBeen.add(new NewReadingListBean(101, x));
                } else if (x.getStyle() == 102) {
                    listBeen.add(new NewReadingListBean(102, x));
                } else if (x.getStyle() == 103) {
                    listBeen.add(new NewReadingListBean(103, x));
                } else if (x.getStyle() == 104) {
                    listBeen.add(new NewReadingListBean(104, x));
                } else if (x.getStyle() == 105) {
                    listBeen.add(new NewReadingListBean(105, x));
                } else if (x.getStyle() == 106) {
                    // Style 106 sets the select flag on the first item of its first arr before the
                    // row is added; it is skipped when arr or that item list is null or empty.
                    if (x.getArr() != null && x.getArr().size() > 0) {
                        if (x.getArr().get(0).getData() != null && x.getArr().get(0).getData().size() > 0) {
                            x.getArr().get(0).getData().get(0).setSelect(true);
                        }
                    }
                    listBeen.add(new NewReadingListBean(106, x));
                } else if (x.getStyle() == 107) {
                    listBeen.add(new NewReadingListBean(107, x));
                } else if (x.getStyle() == 108) {
                    listBeen.add(new NewReadingListBean(108, x));
                } else if (x.getStyle() == 109) {
                    listBeen.add(new NewReadingListBean(109, x));
                } else if (x.getStyle() == 110) {
                    listBeen.add(new NewReadingListBean(110, x));
                } else if (x.getStyle() == 111) {
                    listBeen.add(new NewReadingListBean(111, x));
                } else if (x.getStyle() == 112) {
                    listBeen.add(new NewReadingListBean(112, x));
                } else if (x.getStyle() == 113) {
                    listBeen.add(new NewReadingListBean(113, x));
                } else if (x.getStyle() == 114) {
                    listBeen.add(new NewReadingListBean(114, x));
                } else if (x.getStyle() == 116) {
                    listBeen.add(new NewReadingListBean(116, x));
                } else if (x.getStyle() == 117) {
                    listBeen.add(new NewReadingListBean(117, x));
                } else if (x.getStyle() == 118) {
                    listBeen.add(new NewReadingListBean(118, x));
                } else if (x.getStyle() == 119) {
                    listBeen.add(new NewReadingListBean(119, x));
                } else if (x.getStyle() == 120) {
                    listBeen.add(new NewReadingListBean(120, x));
                } else if (x.getStyle() == 121) {
                    listBeen.add(new NewReadingListBean(121, x));
                } else if (x.getStyle() == 122) {
                    listBeen.add(new NewReadingListBean(122, x));
                } else if (x.getStyle() == 123) {
                    listBeen.add(new NewReadingListBean(123, x));
                } else if (x.getStyle() == 124) {
                    listBeen.add(new NewReadingListBean(124, x));
                } else if (x.getStyle() == 125) {
                    listBeen.add(new NewReadingListBean(125, x));
                } else if (x.getStyle() == 126) {
                    listBeen.add(new NewReadingListBean(126, x));
                } else if (x.getStyle() == 127) {
                    listBeen.add(new NewReadingListBean(127, x));
                } else if (x.getStyle() == 128) {
                    listBeen.add(new NewReadingListBean(128, x));
                } else if (x.getStyle() == 129) {
                    listBeen.add(new NewReadingListBean(129, x));
                } else if (x.getStyle() == 130) {
                    listBeen.add(new NewReadingListBean(130, x));
                } else if (x.getStyle() == 131) {
                    listBeen.add(new NewReadingListBean(131, x));
                } else if (x.getStyle() == 132) {
                    listBeen.add(new NewReadingListBean(132, x));
                } else if (x.getStyle() == 128) {
                    listBeen.add(new NewReadingListBean(128, x));
                } else if (x.getStyle() == 1) {
                    setBanner(x);
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void VpChangeEvent(VpChangeEvent event) {
        nowFragmentPos = event.getPostion();
        if (nowFragmentPos == 2) {
            EventBus.getDefault().post(new VpChangeCallBackEvent(scrollPos, 2));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mNewReadingAdapter != null) {
            mNewReadingAdapter.cancelAllTimers();
            mNewReadingAdapter.cancelAllTimer();
            mNewReadingAdapter.cancelAll();
            mNewReadingAdapter.cancelAllTimersReward();
        }
        mHandler.removeCallbacks(runnable);
    }
}

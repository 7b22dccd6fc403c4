/*
 * Shows the monthly-membership recommendation page: a pull-to-refresh list of typed sections, a
 * header with a banner and membership shortcuts, and a footer. lazyLoad first draws the sections
 * cached in the local repository, then asks the presenter for fresh data. The presenter's success
 * and error callbacks either render the server sections and re-save them as JSON, or fall back to
 * the cache, or show an empty view. The header needs two inputs that arrive separately: banner
 * slides come from setList, and the user record comes from onResume or the user-info callbacks.
 * Two flags make sure the header is built only once both have arrived. A scroll listener fades the
 * status bar and posts tab colour events as the list moves.
 */
package com.renteren.adq.mvp.ui.fragment.baoyue;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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
import com.gyf.immersionbar.ImmersionBar;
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
import com.renteren.adq.mvp.model.event.SignOutEvent;
import com.renteren.adq.mvp.model.event.TabChangeColorEvent;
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
 * View side of the monthly recommendation contract. Presenter responses arrive through the show*
 * callbacks, and the fields below carry state between them, the lifecycle hooks and the header
 * builder.
 */
public class NewBaoYueRecommendFragment extends BaseMVPFragment<BaoYueRecommendContract.Presenter> implements BaoYueRecommendContract.View {
    /**
     * This layout banner is used in this class only as a shimmer placeholder target. The banner
     * that shows slides is a separate instance inflated inside getHeaderView.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * This view and the book, title, description and price views below it are referenced here only
     * as targets for the shimmer placeholders.
     */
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
     * Retry button inside the no-network container noNetLl.
     */
    @BindView(R.id.refresh_rl)
    RelativeLayout refreshRl;
    /**
     * noNetLl, zwLl, emptyLl and srl are the state containers. Each render path sets all of them
     * together, so exactly the intended one is visible.
     */
    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R.id.zw_ll)
    LinearLayout zwLl;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    /**
     * Retry button inside the empty-state container emptyLl.
     */
    @BindView(R.id.empty_refresh_rl)
    RelativeLayout emptyRefreshRl;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.one_img)
    ImageView oneImg;
    @BindView(R.id.two_img)
    ImageView twoImg;
    @BindView(R.id.three_img)
    ImageView threeImg;
    /**
     * Running vertical offset of the list. It changes only by adding each onScrolled dy, and the
     * fade in initData reads it.
     */
    private int scrollPos = 0;




    /**
     * Created once in initView. Every render path later reuses it with new rows, a new header and
     * a new footer.
     */
    private NewReadingAdapter mNewReadingAdapter;
    private NewReadingBannerAdapter mNewReadingBannerAdapter;
    /**
     * Typed rows handed to the adapter. setList only appends to it, so callers assign a new list
     * before each build.
     */
    private List<NewReadingListBean> listBeen;
    /**
     * Last cache row read under the fixed recommendation cache name, or null when none is stored.
     */
    private SqlCacheBean mSqlCacheBean;
    /**
     * Raw server or cached sections that setList turns into rows.
     */
    private List<NewReadingBean.DataBeanX> mBeen;
    /**
     * Log tag used by the two error callbacks.
     */
    private String TAG = "包月包月";
    /**
     * Shimmer controller. It is filled in initPlaceholders and cleared with removeAllPlaceholders
     * once real content is shown.
     */
    private Broccoli mBroccoli;
    private int nowFragmentPos;
    /**
     * Banner slides, taken from the first arr entry of the style 1 section. The header's banner
     * adapter and its page-change blur both read this list by position.
     */
    private List<NewReadingBean.DataBeanX.ArrBean.DataBean> bannerBeen;
    /**
     * Creates the presenter that this view's requests go through.
     */
    @Override
    protected BaoYueRecommendContract.Presenter bindPresenter() {
        return new BaoYueRecommendPresenter();
    }

    private int eventPost = 0;
    /**
     * Login token read from SPUtils on each resume and passed to the user-info request.
     */
    private String token;
    /**
     * Logged-in user id from SPUtils. 0 means no user; a sign-out event or a server code of 2000
     * can also reset it to 0.
     */
    private int uid;
    /**
     * Set by setBanner once slides are known. Together with userEnd it gates header creation, and
     * whichever side finishes last builds the header.
     */
    private boolean bannerEnd = false;
    /**
     * Set on every user path: logged out, user-info success or error, offline fallback, or
     * sign-out event. Neither flag is cleared in this class, so later arrivals rebuild the header
     * at once.
     */
    private boolean userEnd = false;
    /**
     * User record rendered in the header. It may be null when the repository has no stored record
     * for uid.
     */
    private UserInfoBean mUserInfoBean;

    /**
     * Re-reads login state on each resume, because login or sign-out may have happened elsewhere.
     * A logged-out user is settled at once. An online logged-in user triggers getUserInfo, and the
     * header then waits for showUserInfo or showUserInfoError. An offline logged-in user reads the
     * stored record directly.
     */
    @Override
    public void onResume() {
        super.onResume();
        uid = (Integer)SPUtils.get(getContext(), "uid", 0);
        token = (String)SPUtils.get(getContext(), "newToken", "");
        if(uid==0){
            userEnd = true;
            // The adapter exists only after initView. The header also needs bannerBeen, so without
            // a banner it waits for setBanner.
            if(mNewReadingAdapter!=null&&bannerEnd){
                View headerView = getHeaderView();
                mNewReadingAdapter.setHeaderView(headerView);
            }
        }else{
            if(NetworkUtils.isAvailable()){
                mPresenter.getUserInfo(uid,token);
            }else{
                if(uid!=0){
                    // Offline, this reads the record that getHeaderView saved through saveUserInfo
                    // the last time it rendered a logged-in user.
                    UserInfoBean userInfo = HwjnRepository.getInstance().getUserInfo(uid);
                    userEnd = true;
                    mUserInfoBean = userInfo;
                    if(mNewReadingAdapter!=null&&bannerEnd){
                        View headerView = getHeaderView();
                        mNewReadingAdapter.setHeaderView(headerView);
                    }
                }
            }
        }
    }

    /**
     * Sets a light-font status bar and pan keyboard mode, starts the shimmer, and creates the
     * adapter in month mode. The adapter is not attached to the list until the first data arrives.
     */
    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // Placeholders are registered and shown before any data, so the shimmer covers the layout
        // until a render path removes it.
        initPlaceholders();
        mNewReadingAdapter = new NewReadingAdapter();
        mNewReadingAdapter.setMonth(true);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setHasFixedSize(true);
        // Initial tab colours: a transparent background with white text. This matches the alpha 0
        // branch of the scroll fade, so the tabs start in the same state as an unscrolled list.
        EventBus.getDefault().post(new TabChangeColorEvent(
                Color.argb(0, 255, 255, 255),
                Color.rgb(255, 255, 255)));

    }

    /**
     * Registers twelve views with the shimmer: the banner, three images, two book images, two
     * titles, two descriptions and two prices. Each view gets its own gradient drawable between
     * the same two grey shades. Adding a view means repeating one builder block before
     * showPlaceholders runs.
     */
    private void initPlaceholders(){

        mBroccoli = new Broccoli();
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(banner)
                .setDrawable(
                        new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                                Color.parseColor("#BBBBBB"),
                                0,
                                3000,
                                new LinearInterpolator())) //flicker duration
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(oneImg)
                .setDrawable(
                        new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                                Color.parseColor("#BBBBBB"),
                                0,
                                3000,
                                new LinearInterpolator())) //flicker duration
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(twoImg)
                .setDrawable(
                        new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                                Color.parseColor("#BBBBBB"),
                                0,
                                3000,
                                new LinearInterpolator())) //flicker duration
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(threeImg)
                .setDrawable(
                        new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                                Color.parseColor("#BBBBBB"),
                                0,
                                3000,
                                new LinearInterpolator())) //flicker duration
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(oneBookImg)
                .setDrawable(
                        new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                                Color.parseColor("#BBBBBB"),
                                0,
                                3000,
                                new LinearInterpolator())) //flicker duration
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(twoBookImg)
                .setDrawable(
                        new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                                Color.parseColor("#BBBBBB"),
                                0,
                                3000,
                                new LinearInterpolator())) //flicker duration
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(oneTitleTv)
                .setDrawable(
                        new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                                Color.parseColor("#BBBBBB"),
                                0,
                                3000,
                                new LinearInterpolator())) //flicker duration
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(oneDescriptionTv)
                .setDrawable(
                        new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                                Color.parseColor("#BBBBBB"),
                                0,
                                3000,
                                new LinearInterpolator())) //flicker duration
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(onePriceTv)
                .setDrawable(
                        new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                                Color.parseColor("#BBBBBB"),
                                0,
                                3000,
                                new LinearInterpolator())) //flicker duration
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(twoTitleTv)
                .setDrawable(
                        new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                                Color.parseColor("#BBBBBB"),
                                0,
                                3000,
                                new LinearInterpolator())) //flicker duration
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(twoDescriptionTv)
                .setDrawable(
                        new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                                Color.parseColor("#BBBBBB"),
                                0,
                                3000,
                                new LinearInterpolator())) //flicker duration
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(twoPriceTv)
                .setDrawable(
                        new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),
                                Color.parseColor("#BBBBBB"),
                                0,
                                3000,
                                new LinearInterpolator())) //flicker duration
                .build());
        // Shown only after every view is registered, so all twelve views shimmer together.
        showPlaceholders();
    }
    private void showPlaceholders() {
        mBroccoli.show();

    }
    /**
     * Wires pull-to-refresh, the two retry buttons and the scroll-driven fade. Every reload path
     * reaches the presenter with the app version name and checks the network first.
     */
    @Override
    protected void initData() {

        //刷新
        srl.setRefreshHeader(new MaterialHeader(getContext()));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                if (NetworkUtils.isAvailable()) {
                    layout.finishRefresh(2000);
                    noNetLl.setVisibility(View.GONE);
                    mPresenter.getVipMonthRecommend(VersionUtils.getVerName(getContext()));
                } else {
                    Tips.show("网络连接断开");
                    layout.finishRefresh(false);
                }
            }
        });

        //重新加载
        refreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (NetworkUtils.isAvailable()) {
                    noNetLl.setVisibility(View.GONE);
                    mPresenter.getVipMonthRecommend(VersionUtils.getVerName(getContext()));
                } else {
                    Tips.show("网络连接断开");
                }
            }
        });
        // Retry from the empty view. emptyLl stays visible until a response callback switches the
        // containers.
        emptyRefreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isAvailable()) {
                    noNetLl.setVisibility(View.GONE);
                    mPresenter.getVipMonthRecommend(VersionUtils.getVerName(getContext()));
                } else {
                    Tips.show("网络连接断开");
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
                // dy is positive when scrolling down, so the sum tracks the distance from the top
                // of the list.
                scrollPos += dy;


                // Alpha is 0 up to 50 px, rises linearly over the next 450 px, and is 255 past 500
                // px. For example, scrollPos 275 gives 255 * 225 / 450 = 127 after integer
                // division; multiplying before dividing keeps that precision.
                int alpha;
                if (scrollPos <= 50) {
                    alpha = 0;
                } else if (scrollPos > 500) {
                    alpha = 255;
                } else {
                    alpha = 255 * (scrollPos - 50) / 450;
                }

                // The status bar blends from transparent to view_white by alpha with dark font.
                // This runs on every scroll callback.
                ImmersionBar.with(getActivity())
                        .statusBarColorInt(getResources().getColor(R.color.transparent)
                                , getResources().getColor(R.color.view_white), alpha)
                        .statusBarDarkFont(true)
                        .init();
                // Tab colours follow the same alpha. At the top the background is transparent with
                // white text; past 500 px it is opaque white with black text. In between, for
                // example at alpha 127, the background is argb(127, 127, 127, 127) and the text is
                // rgb(128, 128, 128).
                if (alpha <= 0) {
                    EventBus.getDefault().post(new TabChangeColorEvent(
                            Color.argb(0, 255, 255, 255),
                            Color.rgb(255, 255, 255)));
                } else if (alpha >= 255) {
                    EventBus.getDefault().post(new TabChangeColorEvent(
                            Color.argb(255, 255, 255, 255),
                            Color.rgb(0, 0, 0)
                    ));
                } else {
                    EventBus.getDefault().post(new TabChangeColorEvent(
                            Color.argb(alpha, alpha, alpha, alpha),
                            Color.rgb(255 - alpha, 255 - alpha, 255 - alpha)));
                }
            }
        });
    }

    /**
     * Status 1 with at least one section renders the server data and caches it. Status 1 with no
     * sections, or any other status, falls back to the cached sections. With no cache, the empty
     * view is shown instead.
     */
    @Override
    public void showVipMonthRecommend(NewReadingBean bean) {
        if (bean.getStatus() == 1) {
            if (bean.getData() != null && bean.getData().size() > 0) {
                emptyLl.setVisibility(View.GONE);
                noNetLl.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                srl.setVisibility(View.VISIBLE);
                zwLl.setVisibility(View.GONE);
                // The sections are stored as JSON under the fixed cache name, so lazyLoad and the
                // fallbacks can restore them with jsonToArrayList into DataBeanX.
                String s = new Gson().toJson(bean.getData());
                SqlCacheBean cacheBean = new SqlCacheBean();
                cacheBean.setJson(s);
                cacheBean.setName("包月推荐");
                HwjnRepository.getInstance().saveSqlCache(cacheBean);
                // A fresh listBeen is required because setList appends. Reusing the old list would
                // repeat every row on each refresh.
                listBeen = new ArrayList<>();
                mBeen = new ArrayList<>();
                mBeen = bean.getData();
                // setList may call setBanner, and so build the header, before the new rows are
                // handed to the adapter.
                setList();
                mNewReadingAdapter.setNewData(listBeen);
                rv.setAdapter(mNewReadingAdapter);
                // Real content is now visible, so the shimmer is dropped.
                mBroccoli.removeAllPlaceholders();
                // The footer is removed before it is added, so repeated loads keep a single
                // footer.
                View footerView = getFooterView();
                mNewReadingAdapter.removeAllFooterView();
                mNewReadingAdapter.addFooterView(footerView);
            }else{
                // Server returned status 1 with no sections: reuse the last cached sections
                // instead.
                mSqlCacheBean = HwjnRepository.getInstance().getCacheBean("包月推荐");

                mBeen = new ArrayList<>();
                listBeen = new ArrayList<>();
                if (mSqlCacheBean != null) {
                    srl.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.VISIBLE);
                    noNetLl.setVisibility(View.GONE);
                    emptyLl.setVisibility(View.GONE);
                    zwLl.setVisibility(View.GONE);
                    mBeen = StringUtils.jsonToArrayList(mSqlCacheBean.getJson(), NewReadingBean.DataBeanX.class);
                    setList();
                    mNewReadingAdapter.setNewData(listBeen);
                    rv.setAdapter(mNewReadingAdapter);
                    View footerView = getFooterView();
                    mNewReadingAdapter.removeAllFooterView();
                    mNewReadingAdapter.addFooterView(footerView);
                    mBroccoli.removeAllPlaceholders();
                } else {
                    srl.setVisibility(View.GONE);
                    rv.setVisibility(View.GONE);
                    noNetLl.setVisibility(View.GONE);
                    // No data and no cache: only the empty view with its retry button stays
                    // visible.
                    emptyLl.setVisibility(View.VISIBLE);
                    zwLl.setVisibility(View.GONE);
                }



            }
        } else {
            // Non-success status: same cache-or-empty fallback as the branch above.
            mSqlCacheBean = HwjnRepository.getInstance().getCacheBean("包月推荐");

            mBeen = new ArrayList<>();
            listBeen = new ArrayList<>();
            if (mSqlCacheBean != null) {
                srl.setVisibility(View.VISIBLE);
                rv.setVisibility(View.VISIBLE);
                noNetLl.setVisibility(View.GONE);
                emptyLl.setVisibility(View.GONE);
                zwLl.setVisibility(View.GONE);
                mBeen = StringUtils.jsonToArrayList(mSqlCacheBean.getJson(), NewReadingBean.DataBeanX.class);
                setList();
                mNewReadingAdapter.setNewData(listBeen);
                rv.setAdapter(mNewReadingAdapter);
                mBroccoli.removeAllPlaceholders();
                View footerView = getFooterView();
                mNewReadingAdapter.removeAllFooterView();
                mNewReadingAdapter.addFooterView(footerView);
            } else {
                srl.setVisibility(View.GONE);
                rv.setVisibility(View.GONE);
                noNetLl.setVisibility(View.GONE);
                emptyLl.setVisibility(View.VISIBLE);
                zwLl.setVisibility(View.GONE);
            }
        }


    }



    /**
     * A failed request takes the same cache-or-empty fallback as a non-success status.
     */
    @Override
    public void showVipMonthRecommendError(Throwable e) {
        Log.d(TAG, "showVipMonthRecommendError: " + e);
        mSqlCacheBean = HwjnRepository.getInstance().getCacheBean("包月推荐");
        mBeen = new ArrayList<>();
        listBeen = new ArrayList<>();
        if (mSqlCacheBean != null) {
            srl.setVisibility(View.VISIBLE);
            rv.setVisibility(View.VISIBLE);
            noNetLl.setVisibility(View.GONE);
            emptyLl.setVisibility(View.GONE);
            mBeen = StringUtils.jsonToArrayList(mSqlCacheBean.getJson(), NewReadingBean.DataBeanX.class);
            setList();
            mNewReadingAdapter.setNewData(listBeen);
            rv.setAdapter(mNewReadingAdapter);
            View footerView = getFooterView();
            mNewReadingAdapter.removeAllFooterView();
            mNewReadingAdapter.addFooterView(footerView);
        } else {
            srl.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
            noNetLl.setVisibility(View.GONE);
            emptyLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the user record from the response when status is 1. For other codes except 2000, it
     * falls back to the stored local record. In every case it then marks the user side done and,
     * if the banner is ready, builds the header.
     */
    @Override
    public void showUserInfo(NewUserInfoBean bean) {
        // A new record is created on each call. For code 2000 it stays blank, but uid is set to 0,
        // so getHeaderView shows the logged-out state and ignores it.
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
            // Numeric fields such as groupid, luckeyMoney and lastloginType are turned into
            // strings by concatenation with an empty string.
            mUserInfoBean.setGroupid(bean.getGroupid()+"");
            mUserInfoBean.setLuckeyMoney(bean.getLuckeyMoney()+"");
            mUserInfoBean.setAuthorFrameImgUrl(bean.getAuthorFrameImgUrl());
            mUserInfoBean.setVipvote(bean.getVipvote());
            mUserInfoBean.setPhonenum(bean.getPhonenum());
            mUserInfoBean.setLastloginType(bean.getLastloginType()+"");
        } else if (!StringUtils.isEmpty("" + bean.getCode()) && bean.getCode() != 2000) {
            // Replaces the blank record with the stored one. That may be null, and getHeaderView
            // checks for it.
            mUserInfoBean = HwjnRepository.getInstance().getUserInfo(uid);
        }else if(bean.getCode()==2000){
            // Code 2000 logs the user out locally. It saves uid 0, removes two preference keys,
            // clears the app cache, and broadcasts a SignOutEvent carrying uid 0.
            uid = 0;
            SPUtils.remove(getContext(), "firstLogin");
            SPUtils.remove(getContext(), "novelTag");
            DataCleanManager.clearAllCache(getContext());
            SPUtils.put(getContext(), "uid", uid);

            EventBus.getDefault().post(new SignOutEvent(uid));
        }
        userEnd = true;
        if(mNewReadingAdapter!=null&&bannerEnd){
            View headerView = getHeaderView();
            mNewReadingAdapter.setHeaderView(headerView);
        }
    }

    /**
     * On failure, the stored record for uid stands in. It may be null, which getHeaderView renders
     * as logged out.
     */
    @Override
    public void showUserInfoError(Throwable e) {
        Log.d(TAG, "showUserInfoError: " + e);

        UserInfoBean userInfo = HwjnRepository.getInstance().getUserInfo(uid);
        userEnd = true;
        mUserInfoBean = userInfo;
        if(mNewReadingAdapter!=null&&bannerEnd){
            View headerView = getHeaderView();
            mNewReadingAdapter.setHeaderView(headerView);
        }
    }

    /**
     * Takes the slides from the first arr entry, so a style 1 section must carry at least one arr
     * entry. It marks the banner side ready and builds the header if the user side has already
     * finished.
     */
    private void setBanner(NewReadingBean.DataBeanX x) {
        bannerBeen = new ArrayList<>();
        bannerBeen = x.getArr().get(0).getData();
        bannerEnd = true;
        if(userEnd){
            View headerView = getHeaderView();
            mNewReadingAdapter.setHeaderView(headerView);
        }
    }


    /**
     * Inflates a new header on every call, so each setHeaderView replaces the previous header. It
     * fills the membership status, wires four shortcuts and sets up the banner. Inflating with rv
     * as parent but without attaching gives the view list layout params.
     */
    private View getHeaderView() {

        View view = getLayoutInflater().inflate(R.layout.header_recommend_by, rv, false);
        ImageView bgImg = view.findViewById(R.id.bg_img);
        Banner banner = view.findViewById(R.id.banner);
        LinearLayout bqtqLl = view.findViewById(R.id.bqtq_ll);
        LinearLayout dyzkLl = view.findViewById(R.id.dyzk_ll);
        LinearLayout byqcdLl = view.findViewById(R.id.byqcd_ll);
        TextView byTimeTv = view.findViewById(R.id.by_time_tv);
        RelativeLayout ktbyRl = view.findViewById(R.id.ktby_rl);
        TextView ktbyTv = view.findViewById(R.id.ktby_tv);
        // A logged-in user with a record has it saved, so an offline resume can read it back. When
        // getVipTime equals the fixed not-activated marker, the expiry line is hidden. Otherwise
        // the renew label is shown, with the VIP time followed by a fixed suffix.
        if(uid!=0&&mUserInfoBean!=null){
            HwjnRepository.getInstance().saveUserInfo(mUserInfoBean);
            if ("未开通".equals(mUserInfoBean.getVipTime())) {
                ktbyTv.setText("开通包月");
                byTimeTv.setVisibility(View.GONE);
            } else {
                ktbyTv.setText("立即续费");
                byTimeTv.setVisibility(View.VISIBLE);
                byTimeTv.setText(mUserInfoBean.getVipTime() + "到期");
            }
        }else{
            ktbyTv.setText("开通包月");
            byTimeTv.setVisibility(View.GONE);
        }
        // All four shortcuts send a logged-out user to LoginActivity. A logged-in user goes to the
        // recharge page with a pos extra: this one and ktbyRl pass 0, bqtqLl passes 4, dyzkLl
        // passes 2.
        byqcdLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uid == 0) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    toVipRecharge(0);
                }
            }
        });

        bqtqLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uid == 0) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    toVipRecharge(4);
                }
            }
        });
        dyzkLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uid == 0) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    toVipRecharge(2);
                }
            }
        });

        ktbyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uid == 0) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    toVipRecharge(0);
                }
            }
        });

        // With no slides, the header banner gets no adapter and no listeners.
        if(bannerBeen!=null&&bannerBeen.size()>0){
            mNewReadingBannerAdapter = new NewReadingBannerAdapter(bannerBeen, getContext());
            banner.setAdapter(mNewReadingBannerAdapter);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object item, int position) {
                    NewReadingBean.DataBeanX.ArrBean.DataBean bean = (NewReadingBean.DataBeanX.ArrBean.DataBean) item;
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
                    } else if (type == 9) {
                        Intent intent = new Intent(getContext(), H5Activity.class);
                        intent.putExtra("url", "" + bean.getLinkid());
                        startActivity(intent);
                    } else if (type == 10) {
                        Intent intent = new Intent(getContext(), VideoActivity.class);
                        intent.putExtra("videoId", "" + bean.getLinkid());
                        startActivity(intent);
                    } else if (type == 11) {
                        Intent intent = new Intent(getContext(), XszkActivity.class);
                        intent.putExtra("typeId", Integer.valueOf(bean.getLinkid() + ""));
                        startActivity(intent);
                    }else if(type==12){
                        Intent intent = new Intent(getContext(), YhjShareActivity.class);
                        startActivity(intent);
                    }else if(type==13){
                        Intent intent = new Intent(getContext(), HbgcActivity.class);
                        intent.putExtra("intype",1);
                        startActivity(intent);
                    }else if(type==14){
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

                    // Each selected slide's image is blurred into the header background. position
                    // indexes bannerBeen, the same list given to the banner adapter.
                    // DiskCacheStrategy.RESOURCE caches the transformed result.
                    Glide.with(getContext()).load(bannerBeen.get(position).getImage())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .apply(RequestOptions.bitmapTransform(new BlurTransformations(getContext(), 25, 3)))
                            .into(bgImg);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Rounds the banner corners by 5 dp, converted to pixels.
            banner.setBannerRound(BannerUtils.dp2px(5));
        }
        return view;

    }

    /**
     * Opens the membership recharge screen with the given value in the "pos" extra.
     */
    private void toVipRecharge(int pos) {
        Intent intent = new Intent(getContext(), BYRechargeActivity.class);
        intent.putExtra("pos",pos);
        startActivity(intent);
    }

    /**
     * Turns each section into a typed row whose view type equals its style. The style 1 section
     * becomes the banner through setBanner instead of a row. Null sections and styles not listed
     * are dropped. For example, styles [1, 2, 999, 106] set the banner and append rows 2 and 106
     * only. It appends to listBeen, which callers reset first.
     */
    private void setList() {


        for (NewReadingBean.DataBeanX x : mBeen) {
            if (x != null && x.getStyle() == 2) {
                listBeen.add(new NewReadingListBean(2, x));
            } else if (x != null && x.getStyle() == 15) {
                listBeen.add(new NewReadingListBean(15, x));
            } else if (x != null && x.getStyle() == 101) {
                listBeen.add(new NewReadingListBean(101, x));
            } else if (x != null && x.getStyle() == 102) {
                listBeen.add(new NewReadingListBean(102, x));
            } else if (x != null && x.getStyle() == 103) {
                listBeen.add(new NewReadingListBean(103, x));
            } else if (x != null && x.getStyle() == 104) {
                listBeen.add(new NewReadingListBean(104, x));
            } else if (x != null && x.getStyle() == 105) {
                listBeen.add(new NewReadingListBean(105, x));
            } else if (x != null && x.getStyle() == 106) {
                // Style 106 marks the first item of its first arr entry as selected, when both
                // exist, so the adapter starts with one entry selected.
                if (x.getArr() != null && x.getArr().size() > 0 && x.getArr().get(0).getData() != null && x.getArr().get(0).getData().size() > 0) {
                    x.getArr().get(0).getData().get(0).setSelect(true);
                }
                listBeen.add(new NewReadingListBean(106, x));
            } else if (x != null && x.getStyle() == 107) {
                listBeen.add(new NewReadingListBean(107, x));
            } else if (x != null && x.getStyle() == 108) {
                listBeen.add(new NewReadingListBean(108, x));
            } else if (x != null && x.getStyle() == 109) {
                listBeen.add(new NewReadingListBean(109, x));
            } else if (x != null && x.getStyle() == 110) {
                listBeen.add(new NewReadingListBean(110, x));
            } else if (x != null && x.getStyle() == 111) {
                listBeen.add(new NewReadingListBean(111, x));
            } else if (x != null && x.getStyle() == 112) {
                listBeen.add(new NewReadingListBean(112, x));
            } else if (x != null && x.getStyle() == 113) {
                listBeen.add(new NewReadingListBean(113, x));
            } else if (x != null && x.getStyle() == 114) {
                listBeen.add(new NewReadingListBean(114, x));
            } else if (x != null && x.getStyle() == 116) {
                listBeen.add(new NewReadingListBean(116, x));
            } else if (x != null && x.getStyle() == 117) {
                listBeen.add(new NewReadingListBean(117, x));
            }else if (x != null && x.getStyle() == 118) {
                listBeen.add(new NewReadingListBean(118, x));
            }else if (x != null && x.getStyle() == 119) {
                listBeen.add(new NewReadingListBean(119, x));
            }else if (x != null && x.getStyle() == 120) {
                listBeen.add(new NewReadingListBean(120, x));
            }else if (x != null && x.getStyle() == 121) {
                listBeen.add(new NewReadingListBean(121, x));
            }else if (x != null && x.getStyle() == 122) {
                listBeen.add(new NewReadingListBean(122, x));
            }else if (x != null && x.getStyle() == 123) {
                listBeen.add(new NewReadingListBean(123, x));
            }else if (x != null && x.getStyle() == 124) {
                listBeen.add(new NewReadingListBean(124, x));
            }else if (x != null && x.getStyle() == 125) {
                listBeen.add(new NewReadingListBean(125, x));
            }else if (x != null && x.getStyle() == 126) {
                listBeen.add(new NewReadingListBean(126, x));
            }else if (x != null && x.getStyle() == 127) {
                listBeen.add(new NewReadingListBean(127, x));
            }else if (x != null && x.getStyle() == 128) {
                listBeen.add(new NewReadingListBean(128, x));
            }else if (x != null && x.getStyle() == 129) {
                listBeen.add(new NewReadingListBean(129, x));
            }else if (x != null && x.getStyle() == 130) {
                listBeen.add(new NewReadingListBean(130, x));
            }else if (x != null && x.getStyle() == 131) {
                listBeen.add(new NewReadingListBean(131, x));
            }else if (x != null && x.getStyle() == 132) {
                listBeen.add(new NewReadingListBean(132, x));
            }else if (x != null && x.getStyle() == 128) {
                listBeen.add(new NewReadingListBean(128, x));
            }
            else if (x != null && x.getStyle() == 1) {
                setBanner(x);
            }

        }
    }

    /**
     * Layout inflated for this fragment.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_baoyue_recommend;
    }

    /**
     * On the main thread, takes the user id from the event and marks the user side done. After a
     * sign-out the id is 0, so the rebuilt header shows the logged-out state even though
     * mUserInfoBean still holds the old record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userIdEventBus(SignOutEvent event) {
        uid = event.getUserId();
        userEnd = true;
        if(mNewReadingAdapter!=null&&bannerEnd){
            View headerView = getHeaderView();
            mNewReadingAdapter.setHeaderView(headerView);
        }
    }

    /**
     * Stops the adapter's four kinds of timers when the fragment is destroyed. This is skipped if
     * initView never created the adapter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mNewReadingAdapter != null) {
            mNewReadingAdapter.cancelAllTimers();
            mNewReadingAdapter.cancelAllTimer();
            mNewReadingAdapter.cancelAll();
            mNewReadingAdapter.cancelAllTimersReward();

        }
    }

    /**
     * Creates a new footer each time; callers remove the old one before adding it.
     */
    private View getFooterView() {
        return getLayoutInflater().inflate(R.layout.footer_new_reading, rv, false);
    }

    /**
     * Created with the fragment, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    Handler mHandler = new Handler();
    Runnable runnable;

    /**
     * After a 100 ms delay, online, it draws any non-empty cached sections first and then always
     * requests fresh data, so the server result replaces the cached view. Without a cache, the
     * shimmer stays until a callback renders. Offline, it shows the cache, or the no-network view
     * when nothing is cached.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        runnable = new Runnable() {
            @Override
            public void run() {
                mBeen = new ArrayList<>();
                mSqlCacheBean = HwjnRepository.getInstance().getCacheBean("包月推荐");

                listBeen = new ArrayList<>();
                if (NetworkUtils.isAvailable()) {
                    if (mSqlCacheBean != null) {
                        mBeen = StringUtils.jsonToArrayList(mSqlCacheBean.getJson(), NewReadingBean.DataBeanX.class);
                        if (mBeen != null && mBeen.size() > 0) {
                            noNetLl.setVisibility(View.GONE);
                            emptyLl.setVisibility(View.GONE);
                            srl.setVisibility(View.VISIBLE);
                            rv.setVisibility(View.VISIBLE);
                            zwLl.setVisibility(View.GONE);
                            setList();
                            mNewReadingAdapter.setNewData(listBeen);
                            rv.setAdapter(mNewReadingAdapter);
                            mBroccoli.removeAllPlaceholders();
                            View footerView = getFooterView();
                            mNewReadingAdapter.removeAllFooterView();
                            mNewReadingAdapter.addFooterView(footerView);
                        }
                    }
                    // Runs whether or not cached sections were drawn above.
                    mPresenter.getVipMonthRecommend(VersionUtils.getVerName(getContext()));
                } else {
                    if (mSqlCacheBean != null) {
                        noNetLl.setVisibility(View.GONE);
                        emptyLl.setVisibility(View.GONE);
                        zwLl.setVisibility(View.GONE);
                        srl.setVisibility(View.VISIBLE);
                        rv.setVisibility(View.VISIBLE);
                        mBeen = StringUtils.jsonToArrayList(mSqlCacheBean.getJson(), NewReadingBean.DataBeanX.class);
                        // A cache row holding an empty list leaves the list visible but with no
                        // rows and the shimmer still shown.
                        if (mBeen != null && mBeen.size() > 0) {
                            setList();
                            mNewReadingAdapter.setNewData(listBeen);
                            rv.setAdapter(mNewReadingAdapter);
                            mBroccoli.removeAllPlaceholders();
                            View footerView = getFooterView();
                            mNewReadingAdapter.removeAllFooterView();
                            mNewReadingAdapter.addFooterView(footerView);
                        }
                    } else {

                        // Offline with no cache: the no-network view with its retry button is the
                        // only container shown, and the shimmer is removed.
                        noNetLl.setVisibility(View.VISIBLE);
                        emptyLl.setVisibility(View.GONE);
                        zwLl.setVisibility(View.GONE);
                        srl.setVisibility(View.GONE);
                        rv.setVisibility(View.GONE);
                        mBroccoli.removeAllPlaceholders();
                    }

                }
            }
        };
        // The 100 ms delay posts the load to the handler instead of running it inside lazyLoad.
        mHandler.postDelayed(runnable, 100);

    }
}

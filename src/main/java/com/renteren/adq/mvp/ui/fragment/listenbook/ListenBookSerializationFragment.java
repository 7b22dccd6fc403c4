/*
 * Shows the audiobook home tab: a swipe-to-refresh list whose header holds an image carousel and
 * three shortcut buttons, and whose footer is a fixed layout. On creation it first renders any
 * JSON snapshot stored in the local cache, then, when the network is up, asks the presenter for
 * fresh data. showSerialization receives that reply, rebuilds the header and rows, and writes the
 * reply back to the cache for the next offline start. Scroll distance is summed in scrollPos and
 * reported over EventBus, and the fragment stays registered on the bus from initView until
 * onDestroy.
 */
package com.renteren.adq.mvp.ui.fragment.listenbook;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.renteren.adq.mvp.contract.ListenBookSerializationContract;
import com.renteren.adq.mvp.model.adapter.banner.TsSerializationBannerAdapter;
import com.renteren.adq.mvp.model.adapter.listenbook.TsSerializationAdapter;
import com.renteren.adq.mvp.model.bean.SqlCacheBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookSerializationBean;
import com.renteren.adq.mvp.model.bean.listenbook.TsSerializationListBean;
import com.renteren.adq.mvp.model.event.SearchChangeEvent;
import com.renteren.adq.mvp.model.event.VpChangeCallBackEvent;
import com.renteren.adq.mvp.model.event.VpChangeEvent;
import com.renteren.adq.mvp.presenter.ListenBookSerializationPresenter;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.ListenBookSerializationByqActivity;
import com.renteren.adq.mvp.ui.activity.ListenGbjActivity;
import com.renteren.adq.mvp.ui.activity.ListenSkActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.BlurTransformations;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListenBookSerializationFragment extends BaseMVPFragment<ListenBookSerializationContract.Presenter> implements ListenBookSerializationContract.View {
    @BindView(R.id.listen_book_serialization_rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R.id.st_img)
    ImageView stImg;
    private String TAG = "有声书";
    // Hashed with MD5 to form the request token
    private String token = "YOUR_API_SECRET@/riku/hwjn_module/sound/homepage.php";
    /**
     * Cache row for this screen; loaded in initView and read by getCache, then replaced by a new
     * row built from each successful reply.
     */
    private SqlCacheBean mSqlCacheBean;
    /**
     * One adapter is reused for cache and network renders, so its header and footer are cleared
     * before new ones are added.
     */
    private TsSerializationAdapter mAdapter;
    private ListenBookSerializationBean mListenBookSerializationBean;
    /**
     * Rows handed to the adapter; a new list is built on every render rather than appended to.
     */
    private List<TsSerializationListBean> mListBeen;
    private TsSerializationBannerAdapter mBannerAdapter;
    /**
     * Last sound id read from preferences when the top image is tapped; empty means none is saved.
     */
    private String nowSoundId = "";

    @Override
    protected ListenBookSerializationContract.Presenter bindPresenter() {
        return new ListenBookSerializationPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_listen_book_serialization;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mAdapter = new TsSerializationAdapter();
        mAdapter.setAnimationEnable(true);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        // Must be read before getCache, which only consults this field; the name string is the
        // same key showSerialization writes under.
        mSqlCacheBean = HwjnRepository.getInstance().getCacheBean("听书有声书");
        // Cached data is rendered in both branches so the screen fills at once; when online, the
        // request's reply then replaces it through showSerialization.
        if (NetworkUtils.isAvailable()) {
            getCache();
            Log.d(TAG, "initView: " + MD5Utils.strToMd5By32(token));
            mPresenter.getListenBookSerialization(MD5Utils.strToMd5By32(token));
        } else {
            getCache();
        }
    }

    /**
     * Rebuilds the screen from the stored JSON; does nothing when no row exists or its JSON is
     * empty, and leaves the list untouched when the parsed date list is null or empty.
     */
    private void getCache() {
        if (mSqlCacheBean != null) {
            if (!StringUtils.isEmpty(mSqlCacheBean.getJson())) {
                mListenBookSerializationBean = new Gson()
                        .fromJson(mSqlCacheBean.getJson(), ListenBookSerializationBean.class);
                // The header is attached to the adapter before the adapter is set on the
                // RecyclerView below.
                if (mListenBookSerializationBean.getLunbo() != null && mListenBookSerializationBean.getLunbo().size() > 0) {
                    showBanners(mListenBookSerializationBean.getLunbo());
                }
                if (mListenBookSerializationBean.getDate() != null && mListenBookSerializationBean.getDate().size() > 0) {
                    mListBeen = new ArrayList<>();
                    // Map isdie values onto adapter item types; unknown values are skipped
                    for (ListenBookSerializationBean.DateBean bean : mListenBookSerializationBean.getDate()) {
                        // For example isdie "3" and "4" become type 2 like "2", "7" becomes type 6
                        // like "6", while "5" or null matches nothing and that entry is dropped.
                        if ("2".equals(bean.getIsdie())) {
                            mListBeen.add(new TsSerializationListBean(2, bean));
                        } else if ("3".equals(bean.getIsdie())) {
                            mListBeen.add(new TsSerializationListBean(2, bean));
                        } else if ("4".equals(bean.getIsdie())) {
                            mListBeen.add(new TsSerializationListBean(2, bean));
                        } else if ("6".equals(bean.getIsdie())) {
                            mListBeen.add(new TsSerializationListBean(6, bean));
                        } else if ("7".equals(bean.getIsdie())) {
                            mListBeen.add(new TsSerializationListBean(6, bean));
                        } else if ("8".equals(bean.getIsdie())) {
                            mListBeen.add(new TsSerializationListBean(8, bean));
                        } else if ("9".equals(bean.getIsdie())) {
                            mListBeen.add(new TsSerializationListBean(9, bean));
                        } else if ("10".equals(bean.getIsdie())) {
                            mListBeen.add(new TsSerializationListBean(10, bean));
                        }
                    }
                    mAdapter.setNewData(mListBeen);
                    rv.setAdapter(mAdapter);
                    View footerView = getFooterView();
                    // Clearing first keeps a single footer even when this runs again after an
                    // earlier render.
                    mAdapter.removeAllFooterView();
                    mAdapter.addFooterView(footerView);
                }
            }
        }

    }


    @Override
    protected void initData() {
        srl.setColorSchemeColors(Color.rgb(47, 223, 189));
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Sent on every pull, before the network check, with 0 and 2 where the
                // VpChangeEvent handler replies with scrollPos and 1.
                EventBus.getDefault().post(new VpChangeCallBackEvent(0, 2));
                if (NetworkUtils.isAvailable()) {
                    Log.d(TAG, "initView: " + MD5Utils.strToMd5By32(token));
                    mPresenter.getListenBookSerialization(MD5Utils.strToMd5By32(token));
                } else {
                    // Offline, the spinner must be stopped here, since no reply will reach
                    // showSerialization or showSerializationError.
                    Tips.show("网络连接断开");
                    srl.setRefreshing(false);
                }
            }
        });
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is signed, so scrollPos is the running vertical offset since the list was
                // created; scrolling down 50 then 40 gives 90.
                scrollPos += dy;
                Log.d(TAG, "onScrolled: scrollPos:" + scrollPos);
                // At 90 the first branch posts once and sets eventPost to 1, so further scrolling
                // past 80 posts nothing more; only an exact return to 0 posts the opposite event
                // and re-arms it, while offsets from 1 to 80 post nothing.
                if (scrollPos > 80) {
                    if (eventPost == 0) {
                        EventBus.getDefault().post(new SearchChangeEvent(1, false, true));
                        eventPost = 1;
                    }
                } else if (scrollPos == 0) {
                    EventBus.getDefault().post(new SearchChangeEvent(1, true, false));
                    eventPost = 0;
                }
            }

        });
        stImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-read on each tap so a sound id saved since creation is picked up; with none
                // saved, the fixed id "104" is opened.
                nowSoundId = (String) SPUtils.get(getContext(), "serviceSoundId", "");
                if (StringUtils.isEmpty(nowSoundId)) {
                    Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
                    intent.putExtra("soundId", "104");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
                    intent.putExtra("soundId", nowSoundId);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Running scroll offset, also reported when a VpChangeEvent for position 1 arrives.
     */
    private int scrollPos = 0;
    /**
     * 0 until the past-80 event has been posted, then 1 until the offset returns to 0.
     */
    private int eventPost = 0;

    @Override
    public void showSerialization(ListenBookSerializationBean listenBookSerializationBean) {
        srl.setRefreshing(false);
        if (listenBookSerializationBean.getStatus() == 1) {
            String s = new Gson().toJson(listenBookSerializationBean);
            // A fresh cache row is built each time instead of editing the one loaded in initView.
            mSqlCacheBean = new SqlCacheBean();
            mSqlCacheBean.setName("听书有声书");
            mSqlCacheBean.setJson(s);

            if (listenBookSerializationBean.getLunbo() != null && listenBookSerializationBean.getLunbo().size() > 0) {
                showBanners(listenBookSerializationBean.getLunbo());
            }
            if (listenBookSerializationBean.getDate() != null && listenBookSerializationBean.getDate().size() > 0) {
                mListBeen = new ArrayList<>();
                // Map isdie values onto adapter item types; unknown values are skipped
                for (ListenBookSerializationBean.DateBean bean : listenBookSerializationBean.getDate()) {
                    if ("2".equals(bean.getIsdie())) {
                        mListBeen.add(new TsSerializationListBean(2, bean));
                    } else if ("3".equals(bean.getIsdie())) {
                        mListBeen.add(new TsSerializationListBean(2, bean));
                    } else if ("4".equals(bean.getIsdie())) {
                        mListBeen.add(new TsSerializationListBean(2, bean));
                    } else if ("6".equals(bean.getIsdie())) {
                        mListBeen.add(new TsSerializationListBean(6, bean));
                    } else if ("7".equals(bean.getIsdie())) {
                        mListBeen.add(new TsSerializationListBean(6, bean));
                    } else if ("8".equals(bean.getIsdie())) {
                        mListBeen.add(new TsSerializationListBean(8, bean));
                    } else if ("9".equals(bean.getIsdie())) {
                        mListBeen.add(new TsSerializationListBean(9, bean));
                    } else if ("10".equals(bean.getIsdie())) {
                        mListBeen.add(new TsSerializationListBean(10, bean));
                    }
                }
                // Saved only inside the non-empty date branch, so a reply with banners but no rows
                // is never written to the cache.
                HwjnRepository.getInstance().saveSqlCache(mSqlCacheBean);

                mAdapter.setNewData(mListBeen);
                rv.setAdapter(mAdapter);
                View footerView = getFooterView();
                mAdapter.removeAllFooterView();
                mAdapter.addFooterView(footerView);
            }
        }

    }

    /**
     * Replaces any previous header with a newly built one, so repeated renders never stack
     * carousels.
     */
    private void showBanners(List<ListenBookSerializationBean.LunboBean> lunbo) {
        View headerView = getHeaderView(lunbo);
        mAdapter.removeAllHeaderView();
        mAdapter.addHeaderView(headerView);
    }

    @Override
    public void showSerializationError(Throwable throwable) {
        Log.d(TAG, "showSerializationError: " + throwable);
        srl.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void VpChangeEvent(VpChangeEvent event) {
        if (event.getPostion() == 1) {
            EventBus.getDefault().post(new VpChangeCallBackEvent(scrollPos, 1));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initView so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    private View getHeaderView(List<ListenBookSerializationBean.LunboBean> lunbo) {
        // Inflated against rv without attaching, so the RecyclerView's layout params apply while
        // the adapter adds it as a header.
        View ts_header = getLayoutInflater().inflate(R.layout.header_listen_serialization, rv, false);
        ImageView gbjImg = ts_header.findViewById(R.id.gbj_img);
        ImageView byqImg = ts_header.findViewById(R.id.byq_img);
        ImageView skImg = ts_header.findViewById(R.id.sk_img);
        Banner banner = ts_header.findViewById(R.id.banner);
        ImageView bgImg = ts_header.findViewById(R.id.bg_img);

        // The carousel is set up only for a non-empty list; the three shortcut buttons below are
        // wired either way.
        if (lunbo != null && lunbo.size() > 0) {
            mBannerAdapter = new TsSerializationBannerAdapter(lunbo, getContext());
            banner.setAdapter(mBannerAdapter);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The adapter passes the clicked LunboBean as data, and its lid is sent as the
                    // soundId extra.
                    ListenBookSerializationBean.LunboBean lunboBean = (ListenBookSerializationBean.LunboBean) data;
                    Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
                    intent.putExtra("soundId", lunboBean.getLid());
                    startActivity(intent);
                }
            });
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                // Runs on each scroll callback and indexes lunbo directly with the callback's
                // position to pick the image.
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Blurred copy of the current banner image as the header background
                    Glide.with(getContext())
                            .load(lunbo.get(position).getImage())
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
            // Rounds the carousel corners by 5 dp, converted to pixels for the current screen
            // density.
            banner.setBannerRound(BannerUtils.dp2px(5));
        }
        byqImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ListenBookSerializationByqActivity.class);
                startActivity(intent);
            }
        });
        gbjImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ListenGbjActivity.class);
                startActivity(intent);
            }
        });
        skImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ListenSkActivity.class);
                startActivity(intent);
            }
        });
        return ts_header;
    }

    /**
     * Returns a new footer on each call, since the adapter's previous footer is removed before
     * this one is added.
     */
    private View getFooterView() {
        View bottomView = getLayoutInflater().inflate(R.layout.footer_new_reading, rv, false);
        return bottomView;
    }
}

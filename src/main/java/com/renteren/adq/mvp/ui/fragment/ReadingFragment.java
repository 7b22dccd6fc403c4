/*
 * Hosts the reading screen: a ViewPager of three or four child pages, a RecyclerView grid of tab
 * labels kept in step with the pager, and a title bar. The title bar's search box, type picker and
 * listen icon switch between a white-on-transparent scheme and a dark-on-white scheme. The
 * open-listen flag decides whether the audio page sits at index 1, and so it decides every index
 * check and search-type code below. Page changes go from the pager listener into
 * refreshIndicatorData and out as VpChangeEvent posts. Incoming SearchChangeEvent and
 * VpChangeCallBackEvent restyle the bar only when their page index equals the page on screen.
 * Playback state comes from a bound ListenBookService and from the sound id kept in SPUtils.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.customview.dialog.agreement.AgreeMentDialog;
import com.renteren.adq.customview.dialog.agreement.KeFuDialog;
import com.renteren.adq.customview.dialog.agreement.WxtsDialog;
import com.renteren.adq.mvp.contract.ReadingContract;
import com.renteren.adq.mvp.model.adapter.reading.ReadingTabAdapter;
import com.renteren.adq.mvp.model.bean.agreenment.KeFuBean;
import com.renteren.adq.mvp.model.bean.agreenment.VipKeFuBean;
import com.renteren.adq.mvp.model.bean.reading.ReadingTabBean;
import com.renteren.adq.mvp.model.event.ListenBindServiceEvent;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.model.event.SearchChangeEvent;
import com.renteren.adq.mvp.model.event.SignOutEvent;
import com.renteren.adq.mvp.model.event.StopSoundEvent;
import com.renteren.adq.mvp.model.event.ToBaoYueEvent;
import com.renteren.adq.mvp.model.event.VpChangeCallBackEvent;
import com.renteren.adq.mvp.model.event.VpChangeEvent;
import com.renteren.adq.mvp.model.event.YhjChangeEvent;
import com.renteren.adq.mvp.presenter.ReadingPresenter;
import com.renteren.adq.mvp.ui.activity.ChoseTypeActivity;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.SearchActivity;
import com.renteren.adq.mvp.ui.fragment.baoyue.BaoYueRecommendFragment;
import com.renteren.adq.mvp.ui.fragment.listenbook.ListenBookSerializationFragment;
import com.renteren.adq.mvp.ui.fragment.reading.StackRoomFragment;
import com.renteren.adq.service.ListenBookService;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of ReadingContract: bindPresenter supplies a ReadingPresenter, and the
 * presenter reports back through showKeFu and showKeFuError.
 */
public class ReadingFragment extends BaseMVPFragment<ReadingContract.Presenter> implements ReadingContract.View {

    private String TAG="阅读页";

    @BindView(R.id.reading_search_rl)
    RelativeLayout searchRl;

    @BindView(R.id.title_rl)
    RelativeLayout titleRl;

    @BindView(R.id.reading_tab)
    SlidingTabLayout readingTab;
    @BindView(R.id.reading_vp)
    ViewPager readingVp;

    @BindView(R.id.search_img_gray)
    ImageView searchGrayImg;
    @BindView(R.id.search_img_white)
    ImageView searchWhiteImg;

    @BindView(R.id.search_tv)
    TextView searchTv;

    private String[] titles;
    /**
     * Page fragments in pager order. initFragment builds them under the same flag and in the same
     * order as mBeen, so tab index i and page index i always refer to the same section.
     */
    private ArrayList<Fragment> fragments;
    private ReadingAdapter adapter;

    /**
     * The child fragment manager, so the pages belong to this fragment rather than to the hosting
     * activity.
     */
    private FragmentManager mFragmentManager;
    //是否同意了用户协议
    private int isAgree;
    @BindView(R.id.reading_type_tv)
    TextView typeTv;

    @BindView(R.id.reading_type_down_white)
    ImageView whiteDownImg;

    @BindView(R.id.reading_type_down_gray)
    ImageView grayDownImg;

    @BindView(R.id.search_rl)
    RelativeLayout allSearchRl;

    @BindView(R.id.white_type_img)
    ImageView whiteTypeImg;

    @BindView(R.id.black_type_img)
    ImageView blackTypeImg;

    @BindView(R.id.white_search_img)
    ImageView whiteSearchImg;

    @BindView(R.id.black_search_img)
    ImageView blackSearchImg;

    @BindView(R.id.bar_view)
    View barView;

    /**
     * Cached login values. initView and onResume read them from SPUtils, and the login and
     * sign-out events overwrite them.
     */
    private String token;
    private int uid;
    private int length;

    private Animation mTopInAnim;
    private Animation mTopOutAnim;

    /**
     * Binder to the playback service. It is null until onServiceConnected runs and is reset to
     * null by closeService. Every playing check tests it for null first and hides the listen icons
     * when it is missing.
     */
    private ListenBookService.MyBinder mBinder;
    /**
     * Connection kept so that closeService can unbind the same object; null while this fragment
     * has not bound.
     */
    private MyConnertion mConnertion;

    //Tab
    private GridLayoutManager mLinearLayoutManager;
    private ReadingTabAdapter mReadingTabAdapter;
    /**
     * Tab entries. refreshIndicatorData clears every select flag and then sets the one at the
     * chosen index.
     */
    private List<ReadingTabBean> mBeen;

    /**
     * Page last reported by the pager's onPageSelected; starts at 0. Incoming events must carry
     * this index to be applied.
     */
    private int pos = 0;
    /**
     * Index of the highlighted tab. refreshIndicatorData writes it, and the three search click
     * handlers read it to pick a search type.
     */
    private int selectPosition = 0;    //选中位置
    private boolean isTopSearchShow = true;

    /**
     * Copy of the "serviceSoundId" preference, reread before each use; an empty value means there
     * is no sound to show or open.
     */
    private String nowSoundId = "";

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.main_listen_black_gif)
    ImageView blackListenGif;
    @BindView(R.id.main_listen_white_gif)
    ImageView whiteListenGif;

    @BindView(R.id.main_listen_black_img)
    ImageView blackListenImg;
    @BindView(R.id.main_listen_white_img)
    ImageView whiteListenImg;

    /**
     * Defaults to false; the one-argument constructor or initView's read of the arguments sets it.
     */
    private boolean openListenFlg;

    /**
     * openListenFlg is fixed at construction and kept in the arguments, so a fragment the system
     * recreates through the no-argument constructor reads it back in initView. It decides the tab
     * count, the page list, the grid span count, the search-type codes and every index check below.
     */
    public ReadingFragment(){
    }

    public ReadingFragment(boolean openListen){
        this.openListenFlg=openListen;
        Bundle bundle=new Bundle();
        bundle.putBoolean("openListen",openListen);
        setArguments(bundle);
    }

    @Override
    protected ReadingContract.Presenter bindPresenter() {
        return new ReadingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reading;
    }

    @Override
    public void onResume() {
        super.onResume();
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        token = (String) SPUtils.get(getContext(), "newToken", "");
        isHasSound();
    }

    //一进App判断是否有声音在播放
    private void isHasSound() {
        nowSoundId = (String) SPUtils.get(getContext(), "serviceSoundId", "");
        if (StringUtils.isEmpty(nowSoundId)) {
            blackListenGif.setVisibility(View.GONE);
            whiteListenGif.setVisibility(View.GONE);
            blackListenImg.setVisibility(View.GONE);
            whiteListenImg.setVisibility(View.GONE);
        } else {
            // A stored id without a binder, for example before ListenBindServiceEvent has led to a
            // bind, still hides everything because the playing state cannot be read.
            if (mBinder != null) {
                if (mBinder.isPlaying()) {
                    blackListenGif.setVisibility(View.GONE);
                    whiteListenGif.setVisibility(View.VISIBLE);
                    blackListenImg.setVisibility(View.GONE);
                    whiteListenImg.setVisibility(View.GONE);
                    // Reloads the GIF into the white view as it becomes visible.
                    Glide.with(getContext())
                            .load(R.mipmap.ic_main_listen_gif_white)
                            .into(whiteListenGif);
                } else {
                    blackListenGif.setVisibility(View.GONE);
                    whiteListenGif.setVisibility(View.GONE);
                    blackListenImg.setVisibility(View.GONE);
                    whiteListenImg.setVisibility(View.VISIBLE);
                }
            } else {
                blackListenGif.setVisibility(View.GONE);
                whiteListenGif.setVisibility(View.GONE);
                blackListenImg.setVisibility(View.GONE);
                whiteListenImg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts the service and also binds it. Because it is started, unbinding alone does not end
     * it, which is why closeService also calls stopService. mBinder is not set here; it arrives
     * later in MyConnertion.onServiceConnected.
     */
    private void bindService() {
        Intent intent = new Intent(getContext(), ListenBookService.class);
        getContext().startService(intent);
        mConnertion = new MyConnertion();
        getContext().bindService(intent, mConnertion, Context.BIND_AUTO_CREATE);
    }

    /**
     * Order matters here. The flag must be read before setTopTab and initFragment, because both
     * branch on it. initFragment must run before initViewPager, because the adapter reads
     * fragments and mFragmentManager.
     */
    @Override
    protected void initView() {
        // Registers the @Subscribe handlers below; onDestroy unregisters them.
        EventBus.getDefault().register(this);
        // Missing arguments count as false, which gives the three-page layout.
        openListenFlg=getArguments()!=null&&getArguments().getBoolean("openListen");
        //Tab
        setTopTab();
        isAgree = (int) SPUtils.get(getContext(), "isAgree", 0);
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        token = (String) SPUtils.get(getContext(), "newToken", "");
        // Preloads both animated icons; visibility then decides which one is seen.
        Glide.with(getContext())
                .load(R.mipmap.ic_main_listen_gif_black)
                .into(blackListenGif);
        Glide.with(getContext())
                .load(R.mipmap.ic_main_listen_gif_white)
                .into(whiteListenGif);
        initMenuAnim();
        initTitle();
        initFragment();
        initViewPager();
        // Created here so mKeFuDialog is non-null before any showKeFu call; showKeFu replaces it
        // with a fresh instance.
        mKeFuDialog = new KeFuDialog(getContext());
    }

    /**
     * Builds the tabs in the same order initFragment builds the pages: 连载, then 听书 only when the
     * flag is set, then 包月 and 书库. With the flag on, index 1 is 听书 and index 3 is 书库. With it off,
     * index 1 is 包月 and index 2 is 书库.
     */
    private void setTopTab() {
        mBeen = new ArrayList<>();
        mBeen.add(new ReadingTabBean(false, false, false, true, "连载"));
        if (openListenFlg) {
            mBeen.add(new ReadingTabBean(false, false, false, false, "听书"));
        }
        mBeen.add(new ReadingTabBean(false, false, false, false, "包月"));
        mBeen.add(new ReadingTabBean(false, false, false, false, "书库"));

        mReadingTabAdapter = new ReadingTabAdapter();
        if (openListenFlg) {
            // The span count matches the tab count so the tabs share one row.
            mLinearLayoutManager = new GridLayoutManager(getContext(), 4);
        } else {
            mLinearLayoutManager = new GridLayoutManager(getContext(), 3);
        }
        rv.setLayoutManager(mLinearLayoutManager);
        mReadingTabAdapter.setNewData(mBeen);
        // Tabs start in the white style to match the transparent title bar that initTitle sets up.
        mReadingTabAdapter.setShowWhite(true);
        rv.setAdapter(mReadingTabAdapter);

    }

    /**
     * Sizes the spacer to the status-bar height so the title row sits below the status bar. It
     * then applies the white-on-transparent scheme that VpChangeCallBack also restores when a page
     * reports no scroll offset.
     */
    private void initTitle() {
        //动态设置高度
        int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.height = statusBarHeight;
        barView.setLayoutParams(params);

        whiteTypeImg.setVisibility(View.VISIBLE);
        blackTypeImg.setVisibility(View.GONE);
        whiteSearchImg.setVisibility(View.VISIBLE);
        blackSearchImg.setVisibility(View.GONE);
        typeTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
        whiteDownImg.setVisibility(View.VISIBLE);
        grayDownImg.setVisibility(View.GONE);
        searchGrayImg.setVisibility(View.GONE);
        searchWhiteImg.setVisibility(View.VISIBLE);
        searchTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
        searchRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_16_bantouming));
    }

    /**
     * Adds pages under the same flag and order as setTopTab, giving 4 pages with the flag on and 3
     * with it off.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new SerializationFragment());
        if (openListenFlg) {
            fragments.add(new ListenBookSerializationFragment());
        }
        fragments.add(new BaoYueRecommendFragment());
        fragments.add(new StackRoomFragment());
        mFragmentManager = getChildFragmentManager();
    }

    private void initViewPager() {
        // The adapter reads the fragments list live, so the list must be filled before the adapter
        // is set.
        adapter = new ReadingAdapter(mFragmentManager);
        readingVp.setAdapter(adapter);
        // Keeps one page on each side of the current one. Because destroyItem below is empty,
        // pages moved beyond that range are not detached either.
        readingVp.setOffscreenPageLimit(1);
        readingVp.setCurrentItem(0);
    }

    /**
     * Wires up the clicks and the pager listener. It dereferences mReadingTabAdapter and
     * readingVp, so initView must already have run.
     */
    @Override
    protected void initData() {
// 选择分类
        whiteTypeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ChoseTypeActivity.class);
                startActivity(intent);
            }
        });
        blackTypeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ChoseTypeActivity.class);
                startActivity(intent);
            }
        });
        typeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ChoseTypeActivity.class);
                startActivity(intent);
            }
        });

        // All four listen views lead to toListenDetails, which does nothing when no sound id is
        // saved.
        blackListenImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toListenDetails();
            }
        });

        blackListenGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toListenDetails();
            }
        });

        whiteListenImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toListenDetails();
            }
        });

        whiteListenGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toListenDetails();
            }
        });

        //搜索
        whiteSearchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (openListenFlg) {
                    if (selectPosition == 1) {
                        toSearch("2");
                    } else if (selectPosition == 2) {
                        toSearch("1");
                    } else {
                        toSearch("0");
                    }
                } else {
                    if (selectPosition == 1) {
                        toSearch("1");
                    } else {
                        toSearch("0");
                    }
                }
            }
        });

        // Same mapping as the white icon; this black icon is the one visible on the last tab.
        blackSearchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (openListenFlg) {
                    if (selectPosition == 1) {
                        toSearch("2");
                    } else if (selectPosition == 2) {
                        toSearch("1");
                    } else {
                        toSearch("0");
                    }
                } else {
                    if (selectPosition == 1) {
                        toSearch("1");
                    } else {
                        toSearch("0");
                    }
                }
            }
        });

        // Same mapping again, for taps on the search box itself.
        searchRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openListenFlg) {
                    if (selectPosition == 1) {
                        toSearch("2");
                    } else if (selectPosition == 2) {
                        toSearch("1");
                    } else {
                        toSearch("0");
                    }
                } else {
                    if (selectPosition == 1) {
                        toSearch("1");
                    } else {
                        toSearch("0");
                    }
                }
            }
        });
        // Ignores taps on the tab that is already selected. Otherwise refreshIndicatorData
        // highlights the tapped tab and moves the pager, which in turn fires onPageSelected.
        mReadingTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReadingTabBean item = (ReadingTabBean) adapter.getItem(position);
                if (!item.isSelect()) {
                    refreshIndicatorData(position);
                    // Scrolls the grid so the tapped tab's row starts at the top, and keeps the
                    // layout anchored from the start.
                    mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
                    mLinearLayoutManager.setStackFromEnd(false);
                }
            }
        });
        readingVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {
                Log.d(TAG, "onPageSelected: " + ReadingFragment.this.pos);
                ReadingFragment.this.pos = pos;
                refreshIndicatorData(pos);
                // True only for the last tab, 书库: index 3 of 4 with the flag on, or index 2 of 3
                // with it off. That page gets an opaque white title and dark status-bar text;
                // every other page starts with a transparent title. Both branches post
                // VpChangeEvent with the new index.
                if ((openListenFlg && pos > 2) || (!openListenFlg && pos == 2)) {
                    Log.d(TAG, "--onPageSelected--: " + pos);
                    titleRl.setBackgroundColor(getResources().getColor(R.color.view_white));
                    Log.d(TAG, "onPageSelected: vpPos:" + pos);
                    ImmersionBar.with(getActivity()).statusBarDarkFont(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
                    EventBus.getDefault().post(new VpChangeEvent(pos));
                } else {
                    titleRl.setBackgroundColor(getResources().getColor(R.color.transparent));
                    EventBus.getDefault().post(new VpChangeEvent(pos));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Opens SearchActivity with the code chosen by the click handlers, under the "searchType"
     * extra.
     */
    private void toSearch(String type) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("searchType", type);
        startActivity(intent);
    }

    /**
     * Reads the sound id fresh from SPUtils rather than trusting nowSoundId, so a value saved
     * since the last refresh is used. An empty id opens nothing.
     */
    private void toListenDetails() {
        nowSoundId = (String) SPUtils.get(getContext(), "serviceSoundId", "");
        if (!StringUtils.isEmpty(nowSoundId)) {
            Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
            intent.putExtra("soundId", nowSoundId);
            startActivity(intent);
        }
    }

    /**
     * 改变选中指示器状态
     *
     * @param position
     */
    private void refreshIndicatorData(int position) {
        // Clears every flag before setting one, so exactly one tab ends up selected. position must
        // lie within mBeen, or get throws.
        for (int i = 0; i < mBeen.size(); i++) {
            ReadingTabBean indicatorBean = mBeen.get(i);
            indicatorBean.setSelect(false);
        }
        mBeen.get(position).setSelect(true);
        selectPosition = position;

        // The placeholder text follows the same tab mapping as the search codes: text specific to
        // 听书 or 包月 on those tabs, and site-wide text everywhere else.
        if (openListenFlg) {
            if (position == 1) {
                searchTv.setText("搜索有声小说");
            } else if (position == 2) {
                searchTv.setText("搜索包月小说/作者/标签");
            } else {
                searchTv.setText("搜索全站小说/作者/标签");
            }
        } else {
            if (position == 1) {
                searchTv.setText("搜索包月小说/作者/标签");
            } else {
                searchTv.setText("搜索全站小说/作者/标签");
            }
        }

        // Same last-tab test as onPageSelected. The last tab switches the type, listen and search
        // icons to their black variants and the tabs to the dark style; any other tab restores the
        // white variants.
        if ((openListenFlg && position > 2) || (!openListenFlg && position == 2)) {
            whiteTypeImg.setVisibility(View.GONE);
            blackTypeImg.setVisibility(View.VISIBLE);
            whiteListenImg.setVisibility(View.GONE);
            blackListenImg.setVisibility(View.VISIBLE);
            whiteSearchImg.setVisibility(View.GONE);
            blackSearchImg.setVisibility(View.VISIBLE);
            mReadingTabAdapter.setShowWhite(false);
        } else {
            mReadingTabAdapter.setShowWhite(true);
            whiteTypeImg.setVisibility(View.VISIBLE);
            blackTypeImg.setVisibility(View.GONE);

            whiteListenImg.setVisibility(View.VISIBLE);
            blackListenImg.setVisibility(View.GONE);

            whiteSearchImg.setVisibility(View.VISIBLE);
            blackSearchImg.setVisibility(View.GONE);
        }
        // Redraws the tabs so the new select flag and colour style appear.
        mReadingTabAdapter.notifyDataSetChanged();
        // Moves the pager when called from a tab tap; when called from onPageSelected, the page is
        // already current.
        readingVp.setCurrentItem(position);
    }

    /**
     * Serves the prebuilt fragments by index. The count is 3 or 4 depending on the flag, and each
     * index returns the same instance every time.
     */
    private class ReadingAdapter extends FragmentPagerAdapter {

        public ReadingAdapter(FragmentManager fm) {
            super(fm);
        }

        public ReadingAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Does not call the superclass, so a page that leaves the offscreen range stays attached
         * to the child manager and keeps its state.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }

    /**
     * Loads the slide animations once; the null check turns any later call into a no-op. The out
     * animation's duration is overridden to 200 ms.
     */
    private void initMenuAnim() {
        if (mTopInAnim != null) {
            return;
        }
        mTopInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_top_in);
        mTopOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_top_out);
        mTopOutAnim.setDuration(200);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchChangeEvent(SearchChangeEvent searchChangeEvent) {
        boolean top = searchChangeEvent.isTop();
        int pos = searchChangeEvent.getPos();
        boolean isSlidDown = searchChangeEvent.isSlidDown();
        Log.d(TAG, "SearchChangeEvent: fragmentPos:" + pos + "isTop:" + top + "点击pos：" + this.pos);
        // Events for any page other than pos are dropped, so an offscreen page cannot restyle the
        // bar.
        if (pos == this.pos) {
            if (pos > 2) {
                ImmersionBar.with(getActivity()).statusBarDarkFont(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
            } else {
                if (isSlidDown) {  //往下滑，标题栏不透明
                    /*TopMenu的展示与隐藏*/
                    ImmersionBar.with(getActivity()).statusBarDarkFont(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
                    allSearchRl.setVisibility(View.GONE);
                    isTopSearchShow = false;
                    titleRl.setBackgroundColor(getResources().getColor(R.color.view_white));
                    mReadingTabAdapter.setShowWhite(false);
                    mReadingTabAdapter.notifyDataSetChanged();
                } else {
                    // Both remaining cases set dark status-bar text first; the top branch then
                    // switches it back to light straight away.
                    ImmersionBar.with(getActivity()).statusBarDarkFont(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
                    if (top) {    //置顶标题栏透明
                        ImmersionBar.with(getActivity()).statusBarDarkFont(false).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();

                        isTopSearchShow = true;
                        titleRl.setBackgroundColor(getResources().getColor(R.color.transparent));
                        allSearchRl.setVisibility(View.VISIBLE);
                        typeTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
                        whiteDownImg.setVisibility(View.VISIBLE);
                        grayDownImg.setVisibility(View.GONE);
                        searchGrayImg.setVisibility(View.GONE);
                        searchWhiteImg.setVisibility(View.VISIBLE);
                        searchTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
                        searchRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_16_bantouming));

                        whiteTypeImg.setVisibility(View.VISIBLE);
                        blackTypeImg.setVisibility(View.GONE);
                        whiteListenImg.setVisibility(View.VISIBLE);
                        blackListenImg.setVisibility(View.GONE);
                        whiteSearchImg.setVisibility(View.VISIBLE);
                        blackSearchImg.setVisibility(View.GONE);
                        mReadingTabAdapter.setShowWhite(true);
                        mReadingTabAdapter.notifyDataSetChanged();

                        // The listen icon uses the white variants here because the bar is
                        // transparent. The decision is the same one isHasSound makes.
                        nowSoundId = (String) SPUtils.get(getContext(), "serviceSoundId", "");
                        if (StringUtils.isEmpty(nowSoundId)) {
                            blackListenGif.setVisibility(View.GONE);
                            whiteListenGif.setVisibility(View.GONE);
                            blackListenImg.setVisibility(View.GONE);
                            whiteListenImg.setVisibility(View.GONE);
                        } else {
                            if (mBinder != null) {
                                if (mBinder.isPlaying()) {
                                    blackListenGif.setVisibility(View.GONE);
                                    whiteListenGif.setVisibility(View.VISIBLE);
                                    blackListenImg.setVisibility(View.GONE);
                                    whiteListenImg.setVisibility(View.GONE);
                                    Glide.with(getContext())
                                            .load(R.mipmap.ic_main_listen_gif_white)
                                            .into(whiteListenGif);
                                } else {
                                    blackListenGif.setVisibility(View.GONE);
                                    whiteListenGif.setVisibility(View.GONE);
                                    blackListenImg.setVisibility(View.GONE);
                                    whiteListenImg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                blackListenGif.setVisibility(View.GONE);
                                whiteListenGif.setVisibility(View.GONE);
                                blackListenImg.setVisibility(View.GONE);
                                whiteListenImg.setVisibility(View.GONE);
                            }
                        }
                    } else {  //灰色搜索文本
                        // Gray scheme: the search row stays visible, and the listen icon below
                        // switches to its black variants to stand out on the white bar.
                        isTopSearchShow = true;
                        /*TopMenu的展示与隐藏*/
                        titleRl.setBackgroundColor(getResources().getColor(R.color.view_white));
                        allSearchRl.setVisibility(View.VISIBLE);
                        typeTv.setTextColor(getContext().getResources().getColor(R.color.text_black));
                        whiteDownImg.setVisibility(View.GONE);
                        grayDownImg.setVisibility(View.VISIBLE);
                        searchGrayImg.setVisibility(View.VISIBLE);
                        searchWhiteImg.setVisibility(View.GONE);
                        searchTv.setTextColor(getContext().getResources().getColor(R.color.text_black));
                        searchRl.setBackground(getResources().getDrawable(R.drawable.shape_16_gray_two));

                        // Same empty-id, no-binder and playing checks as above, but showing the
                        // black variants.
                        nowSoundId = (String) SPUtils.get(getContext(), "serviceSoundId", "");
                        if (StringUtils.isEmpty(nowSoundId)) {
                            blackListenGif.setVisibility(View.GONE);
                            whiteListenGif.setVisibility(View.GONE);
                            blackListenImg.setVisibility(View.GONE);
                            whiteListenImg.setVisibility(View.GONE);
                        } else {
                            if (mBinder != null) {
                                if (mBinder.isPlaying()) {
                                    blackListenGif.setVisibility(View.VISIBLE);
                                    whiteListenGif.setVisibility(View.GONE);
                                    blackListenImg.setVisibility(View.GONE);
                                    whiteListenImg.setVisibility(View.GONE);
                                    Glide.with(getContext())
                                            .load(R.mipmap.ic_main_listen_gif_black)
                                            .into(blackListenGif);
                                } else {
                                    blackListenGif.setVisibility(View.GONE);
                                    whiteListenGif.setVisibility(View.GONE);
                                    blackListenImg.setVisibility(View.VISIBLE);
                                    whiteListenImg.setVisibility(View.GONE);
                                }
                            } else {
                                blackListenGif.setVisibility(View.GONE);
                                whiteListenGif.setVisibility(View.GONE);
                                blackListenImg.setVisibility(View.GONE);
                                whiteListenImg.setVisibility(View.GONE);
                            }
                        }

                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void VpChangeCallBack(VpChangeCallBackEvent vpChangeCallBackEvent) {
        int scrollPos = vpChangeCallBackEvent.getScrollPos();
        int pos = vpChangeCallBackEvent.getPos();
        // Only the page on screen may change the bar; reports from other pages are ignored.
        if (pos == this.pos) {
            if ((openListenFlg && pos > 2) || (!openListenFlg && pos == 2)) {
                ImmersionBar.with(getActivity()).statusBarDarkFont(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
                titleRl.setBackgroundColor(getResources().getColor(R.color.view_white));
                allSearchRl.setVisibility(View.VISIBLE);
                typeTv.setTextColor(getContext().getResources().getColor(R.color.text_black));
                whiteDownImg.setVisibility(View.GONE);
                grayDownImg.setVisibility(View.VISIBLE);
                searchGrayImg.setVisibility(View.VISIBLE);
                searchWhiteImg.setVisibility(View.GONE);
                searchTv.setTextColor(getContext().getResources().getColor(R.color.text_black));
                searchRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_16_gray_two));
                mReadingTabAdapter.setShowWhite(false);
                mReadingTabAdapter.notifyDataSetChanged();
                // Every branch picks the listen icon the same way. No saved id or no binder hides
                // all four views, playing shows the matching animated icon and paused shows the
                // static one. Black variants go with the white bar, white variants with the
                // transparent bar.
                nowSoundId = (String) SPUtils.get(getContext(), "serviceSoundId", "");
                if (StringUtils.isEmpty(nowSoundId)) {
                    blackListenGif.setVisibility(View.GONE);
                    whiteListenGif.setVisibility(View.GONE);
                    blackListenImg.setVisibility(View.GONE);
                    whiteListenImg.setVisibility(View.GONE);
                } else {
                    if (mBinder != null) {
                        if (mBinder.isPlaying()) {
                            blackListenGif.setVisibility(View.VISIBLE);
                            whiteListenGif.setVisibility(View.GONE);
                            blackListenImg.setVisibility(View.GONE);
                            whiteListenImg.setVisibility(View.GONE);
                            Glide.with(getContext())
                                    .load(R.mipmap.ic_main_listen_gif_black)
                                    .into(blackListenGif);
                        } else {
                            blackListenGif.setVisibility(View.GONE);
                            whiteListenGif.setVisibility(View.GONE);
                            blackListenImg.setVisibility(View.VISIBLE);
                            whiteListenImg.setVisibility(View.GONE);
                        }
                    } else {
                        blackListenGif.setVisibility(View.GONE);
                        whiteListenGif.setVisibility(View.GONE);
                        blackListenImg.setVisibility(View.GONE);
                        whiteListenImg.setVisibility(View.GONE);
                    }
                }
            } else if (scrollPos > 0) {
                /*TopMenu的展示与隐藏*/
                ImmersionBar.with(getActivity()).statusBarDarkFont(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
                mReadingTabAdapter.setShowWhite(false);
                mReadingTabAdapter.notifyDataSetChanged();
                titleRl.setBackgroundColor(getResources().getColor(R.color.view_white));
                typeTv.setTextColor(getContext().getResources().getColor(R.color.text_black));
                whiteDownImg.setVisibility(View.GONE);
                grayDownImg.setVisibility(View.VISIBLE);
                searchGrayImg.setVisibility(View.VISIBLE);
                searchWhiteImg.setVisibility(View.GONE);
                searchTv.setTextColor(getContext().getResources().getColor(R.color.text_black));
                searchRl.setBackground(getResources().getDrawable(R.drawable.shape_16_gray_two));
                allSearchRl.setVisibility(View.GONE);
                // Records that the search row is now hidden; the at-top branch below sets it back
                // to true.
                isTopSearchShow = false;

                nowSoundId = (String) SPUtils.get(getContext(), "serviceSoundId", "");
                if (StringUtils.isEmpty(nowSoundId)) {
                    blackListenGif.setVisibility(View.GONE);
                    whiteListenGif.setVisibility(View.GONE);
                    blackListenImg.setVisibility(View.GONE);
                    whiteListenImg.setVisibility(View.GONE);
                } else {
                    if (mBinder != null) {
                        if (mBinder.isPlaying()) {
                            blackListenGif.setVisibility(View.VISIBLE);
                            whiteListenGif.setVisibility(View.GONE);
                            blackListenImg.setVisibility(View.GONE);
                            whiteListenImg.setVisibility(View.GONE);
                            Glide.with(getContext())
                                    .load(R.mipmap.ic_main_listen_gif_black)
                                    .into(blackListenGif);
                        } else {
                            blackListenGif.setVisibility(View.GONE);
                            whiteListenGif.setVisibility(View.GONE);
                            blackListenImg.setVisibility(View.VISIBLE);
                            whiteListenImg.setVisibility(View.GONE);
                        }
                    } else {
                        blackListenGif.setVisibility(View.GONE);
                        whiteListenGif.setVisibility(View.GONE);
                        blackListenImg.setVisibility(View.GONE);
                        whiteListenImg.setVisibility(View.GONE);
                    }
                }

            } else {
                // Light status-bar text to match the white icons on the transparent bar.
                ImmersionBar.with(getActivity()).statusBarDarkFont(false).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
                isTopSearchShow = true;
                /*TopMenu的展示与隐藏*/
                titleRl.setBackgroundColor(getResources().getColor(R.color.transparent));
                allSearchRl.setVisibility(View.VISIBLE);
                typeTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
                whiteDownImg.setVisibility(View.VISIBLE);
                grayDownImg.setVisibility(View.GONE);
                searchGrayImg.setVisibility(View.GONE);
                searchWhiteImg.setVisibility(View.VISIBLE);
                searchTv.setTextColor(getContext().getResources().getColor(R.color.text_white));
                searchRl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_16_bantouming));

                whiteTypeImg.setVisibility(View.VISIBLE);
                blackTypeImg.setVisibility(View.GONE);
                whiteListenImg.setVisibility(View.VISIBLE);
                blackListenImg.setVisibility(View.GONE);
                whiteSearchImg.setVisibility(View.VISIBLE);
                blackSearchImg.setVisibility(View.GONE);
                mReadingTabAdapter.setShowWhite(true);
                mReadingTabAdapter.notifyDataSetChanged();
                nowSoundId = (String) SPUtils.get(getContext(), "serviceSoundId", "");
                if (StringUtils.isEmpty(nowSoundId)) {
                    blackListenGif.setVisibility(View.GONE);
                    whiteListenGif.setVisibility(View.GONE);
                    blackListenImg.setVisibility(View.GONE);
                    whiteListenImg.setVisibility(View.GONE);
                } else {
                    if (mBinder != null) {
                        if (mBinder.isPlaying()) {
                            blackListenGif.setVisibility(View.GONE);
                            whiteListenGif.setVisibility(View.VISIBLE);
                            blackListenImg.setVisibility(View.GONE);
                            whiteListenImg.setVisibility(View.GONE);
                            Glide.with(getContext())
                                    .load(R.mipmap.ic_main_listen_gif_white)
                                    .into(whiteListenGif);
                        } else {
                            blackListenGif.setVisibility(View.GONE);
                            whiteListenGif.setVisibility(View.GONE);
                            blackListenImg.setVisibility(View.GONE);
                            whiteListenImg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        blackListenGif.setVisibility(View.GONE);
                        whiteListenGif.setVisibility(View.GONE);
                        blackListenImg.setVisibility(View.GONE);
                        whiteListenImg.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent loginSuccessEvent) {
        uid = loginSuccessEvent.getUid();
        token = loginSuccessEvent.getNewToken();
    }

    private AgreeMentDialog mAgreeMentDialog;
    private WxtsDialog mWxtsDialog;
    private KeFuDialog mKeFuDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userIdEventBus(SignOutEvent signInEvent) {
        uid = signInEvent.getUserId();
        closeService();
    }

    /**
     * Hides every listen view first, so no icon is left pointing at a stopped service. The binder
     * is called only while bound and is cleared afterwards, so later checks treat it as gone.
     * stopService is needed because bindService also started the service.
     */
    private void closeService() {
        blackListenGif.setVisibility(View.GONE);
        whiteListenGif.setVisibility(View.GONE);
        blackListenImg.setVisibility(View.GONE);
        whiteListenImg.setVisibility(View.GONE);
        if (mBinder != null) {
            mBinder.stopPlaying();
            mBinder.stopService();
            mBinder = null;
        }
        Intent intent = new Intent(getActivity(), ListenBookService.class);
        getActivity().stopService(intent);
        // Unbinds only when a connection is held, since unbindService throws for a connection that
        // is not bound. Clearing the field stops a second call from unbinding again.
        if (mConnertion != null) {
            getActivity().unbindService(mConnertion);
            mConnertion = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void yhjChangeEvent(YhjChangeEvent yhjChangeEvent) {
        readingVp.setCurrentItem(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ToBaoYueEvent(ToBaoYueEvent baoYueEvent) {
        if (openListenFlg) {
            readingVp.setCurrentItem(2);
        } else {
            readingVp.setCurrentItem(1);
        }
    }

    @Override
    public void showKeFu(KeFuBean keFuBean) {
        if (keFuBean.getStatus() == 1) {
            mKeFuDialog = new KeFuDialog(getContext());
            mKeFuDialog.setTitle(keFuBean.getData().getTitle());
            mKeFuDialog.setWeChatId(keFuBean.getData().getWechatid());
            mKeFuDialog.setUrl(keFuBean.getData().getImage());
            // Each text line gets a fixed icon by its position, using the four icons in order.
            // Three lines give three rows with the first three icons. Six lines give four rows,
            // and the last two lines are dropped. A null or empty list leaves the dialog with no
            // rows.
            List<VipKeFuBean> list = new ArrayList<>();
            List<String> txt = keFuBean.getData().getTxt();
            if (txt != null && txt.size() != 0) {
                if (txt.size() == 1) {
                    list.add(new VipKeFuBean(R.mipmap.ic_byfl, txt.get(0)));
                } else if (txt.size() == 2) {
                    list.add(new VipKeFuBean(R.mipmap.ic_byfl, txt.get(0)));
                    list.add(new VipKeFuBean(R.mipmap.ic_hdyh, txt.get(1)));
                } else if (txt.size() == 3) {
                    list.add(new VipKeFuBean(R.mipmap.ic_byfl, txt.get(0)));
                    list.add(new VipKeFuBean(R.mipmap.ic_hdyh, txt.get(1)));
                    list.add(new VipKeFuBean(R.mipmap.ic_zstw, txt.get(2)));
                } else {
                    list.add(new VipKeFuBean(R.mipmap.ic_byfl, txt.get(0)));
                    list.add(new VipKeFuBean(R.mipmap.ic_hdyh, txt.get(1)));
                    list.add(new VipKeFuBean(R.mipmap.ic_zstw, txt.get(2)));
                    list.add(new VipKeFuBean(R.mipmap.ic_zblb, txt.get(3)));
                }
            }
            mKeFuDialog.setBeen(list);
            mKeFuDialog.show();
            // The listener is attached after show(); its cancel action only dismisses the dialog.
            mKeFuDialog.setCancelListener(new KeFuDialog.CancelListener() {
                @Override
                public void click() {
                    mKeFuDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void showKeFuError(Throwable e) {
        Log.d(TAG, "showKeFuError: " + e);
    }

    /**
     * 接受有关有声播放的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopSoundEvent(StopSoundEvent stopSoundEvent) {
        if (mBinder != null) {
            if (mBinder.isPlaying()) {
                mBinder.stopPlaying();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindListenServiceEvent(ListenBindServiceEvent listenBindServiceEvent) {
        bindService();
    }

    /**
     * Receives the binder after bindService returns. The cast requires the service's onBind to
     * return its MyBinder.
     */
    private class MyConnertion implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(TAG, "onServiceConnected: ");
            mBinder = (ListenBookService.MyBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(TAG, "onServiceDisconnected: ");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

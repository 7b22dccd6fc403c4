/*
 * Hosts three fragments in a ViewPager under a SlidingTabLayout and keeps the per-tab unread
 * badges in step with the server. initView reads uid and token from SPUtils, takes the start tab
 * from the extras, builds the pager, and may mark system news read at once. Every count reply
 * redraws the badges, posts a NoReadMessageEvent for other screens and can send the read request.
 * A successful read clears the system badge and fetches the counts again, and readSent keeps that
 * cycle from repeating within one visit.
 */
package com.renteren.adq.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.systemnews.NewsActivityContract;
import com.renteren.adq.mvp.model.bean.me.NoReadNumBean;
import com.renteren.adq.mvp.model.bean.sysytemnews.ReadSystemNewsBean;
import com.renteren.adq.mvp.model.event.NoReadMessageEvent;
import com.renteren.adq.mvp.presenter.systemnews.NewsActivityPresenter;
import com.renteren.adq.mvp.ui.fragment.NovelNewsFragment;
import com.renteren.adq.mvp.ui.fragment.SystemNewsFragment;
import com.renteren.adq.mvp.ui.fragment.WorkListFragment;
import com.renteren.adq.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 消息: three tabs, the novel news (comments and rewards), the system news and the support tickets.
 * MeFragment passes the unread counts (novelNum, sysNum, workNum) for the tab badges; other
 * screens pass "pos", or "toSystemNews" to open on the system news. The counts are fetched again
 * on every return, and opening the system news marks it read.
 */
public class NewsActivity extends BaseMVPActivity<NewsActivityContract.Presenter> implements NewsActivityContract.View {

    /**
     * These positions must match the order in which the fragments are added and the order of
     * titles.
     */
    private static final int POS_NOVEL = 0;
    private static final int POS_SYSTEM = 1;
    private static final int POS_WORK = 2;
    /**
     * The type readSystemNews takes for the system news; the ticket screen sends 0 with its ticket
     * id.
     */
    private static final int READ_TYPE_SYSTEM = 1;

    private String TAG = "消息";

    private ImageView backImg;
    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;

    private ArrayList<Fragment> fragments;
    /**
     * The index of each title matches the fragment at the same position in fragments.
     */
    private String[] titles = new String[]{"小说消息", "系统消息", "我的工单"};

    private int uid;
    private String token;
    private int novelNum;
    private int sysNum;
    private int workNum;
    private int pos;
    /**
     * Set once a read request went out for the current visit of the system tab, so the counts
     * that answer it don't send another.
     */
    private boolean readSent = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    protected NewsActivityContract.Presenter bindPresenter() {
        return new NewsActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        backImg = findViewById(R.id.back_img);
        mTabLayout = findViewById(R.id.tab);
        mViewPager = findViewById(R.id.vp);

        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        novelNum = getIntent().getIntExtra("novelNum", 0);
        sysNum = getIntent().getIntExtra("sysNum", 0);
        workNum = getIntent().getIntExtra("workNum", 0);
        // The "pos" extra defaults to the novel tab, and toSystemNews overrides it.
        pos = getIntent().getIntExtra("pos", POS_NOVEL);
        if (getIntent().getBooleanExtra("toSystemNews", false)) {
            pos = POS_SYSTEM;
        }
        // Example: a pos of 5 or -1 falls back to 0, so setCurrentTab never gets an index that has
        // no fragment.
        if (pos < POS_NOVEL || pos > POS_WORK) {
            pos = POS_NOVEL;
        }

        fragments = new ArrayList<>();
        fragments.add(new NovelNewsFragment());
        fragments.add(new SystemNewsFragment());
        fragments.add(new WorkListFragment());
        // A limit of 3 with three pages keeps every fragment alive while the user switches tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(new NewsPagerAdapter(getSupportFragmentManager()));
        mTabLayout.setViewPager(mViewPager, titles, this, fragments);
        // The counts from the extras show at once, before the first fetch answers.
        showBadges();
        mTabLayout.setCurrentTab(pos);
        // This covers opening straight onto the system tab, and the page listener covers later
        // switches to it.
        if (pos == POS_SYSTEM) {
            readSystemNews();
        }
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The flag is reset on each selection of the tab, so every new visit may send one
                // read.
                if (position == POS_SYSTEM) {
                    readSent = false;
                    readSystemNews();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The counts are fetched on every resume, including the first, so the server's numbers
        // replace those from the extras.
        mPresenter.getNoReadMessage(token, uid);
    }

    /**
     * Only sent while the system news has unread items, once per visit of the tab.
     */
    private void readSystemNews() {
        // Example: with sysNum 3 and readSent false, the read is sent and readSent becomes true.
        // With sysNum 0 from a missing extra, nothing is sent until a count reply reports unread
        // items while the system tab is showing.
        if (sysNum > 0 && !readSent) {
            readSent = true;
            mPresenter.readSystemNews(token, uid, 0, READ_TYPE_SYSTEM);
        }
    }

    private void showBadges() {
        showBadge(POS_NOVEL, novelNum);
        showBadge(POS_SYSTEM, sysNum);
        showBadge(POS_WORK, workNum);
    }

    private void showBadge(int position, int num) {
        // A count of zero or less hides the badge instead of showing 0.
        if (num > 0) {
            mTabLayout.showMsg(position, num);
        } else {
            mTabLayout.hideMsg(position);
        }
    }

    @Override
    public void showReadSystemNews(ReadSystemNewsBean readSystemNewsBean) {
        // On any other status the badge stays and readSent stays true, so no retry happens until
        // the tab is selected again.
        if (readSystemNewsBean.getStatus() == 1) {
            sysNum = 0;
            showBadge(POS_SYSTEM, sysNum);
            // The other screens' badges follow the new counts.
            mPresenter.getNoReadMessage(token, uid);
        }
    }

    @Override
    public void showReadSystemNewsError(Throwable throwable) {
        Log.d(TAG, "showReadSystemNewsError: " + throwable);
    }

    @Override
    public void showNoReadMessage(NoReadNumBean noReadNumBean) {
        // A failed or empty reply leaves the earlier counts and badges as they were.
        if (noReadNumBean.getStatus() == 1 && noReadNumBean.getData() != null) {
            NoReadNumBean.DataBean data = noReadNumBean.getData();
            novelNum = data.getNovelNum();
            sysNum = data.getSysNum();
            workNum = data.getWorkNum();
            showBadges();
            // The total comes from getAllNum in the reply and is not summed here.
            EventBus.getDefault().post(new NoReadMessageEvent(novelNum, sysNum, workNum, data.getAllNum()));
            // Read success leads to a count fetch, and the reply calls back here. If the server
            // still reports unread items, readSent stops a second read, which breaks the loop.
            if (mViewPager.getCurrentItem() == POS_SYSTEM) {
                readSystemNews();
            }
        }
    }

    @Override
    public void showNoReadMessageError(Throwable throwable) {
        Log.d(TAG, "showNoReadMessageError: " + throwable);
    }

    private class NewsPagerAdapter extends FragmentPagerAdapter {
        NewsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // This returns the instance built in initView for that position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}

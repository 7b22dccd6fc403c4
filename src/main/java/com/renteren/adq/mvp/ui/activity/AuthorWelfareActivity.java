/*
 * Shows a horizontal strip of titles in a RecyclerView, kept in step with a ViewPager of
 * fragments. initView reads the stored uid and token and asks the presenter for the partition
 * list. It also seeds the title and fragment lists with one fixed first entry, paired with an
 * AuthorWelfareFragment. When the presenter answers, showAuthorPartition appends the fetched
 * titles and one AuthorClassroomFragment per appended title, then attaches the pager adapter; on
 * error the pager shows only the fixed first page. Tapping a title or swiping a page sets the
 * selected flag and scrolls the strip so that position is centered.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.AuthorWelfareActivityContract;
import com.renteren.adq.mvp.model.adapter.AuthorPartitionAdapter;
import com.renteren.adq.mvp.model.bean.AuthorPartitionBean;
import com.renteren.adq.mvp.presenter.AuthorWelfareActivityPresenter;
import com.renteren.adq.mvp.ui.fragment.AuthorClassroomFragment;
import com.renteren.adq.mvp.ui.fragment.AuthorWelfareFragment;
import com.renteren.adq.utils.CenterLayoutManager;
import com.renteren.adq.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 作者福利
 */
public class AuthorWelfareActivity extends BaseMVPActivity<AuthorWelfareActivityContract.Presenter> implements AuthorWelfareActivityContract.View {

    private AuthorClassroomAdapter vpAdapter;
    private String TAG = "作者课堂";
    private int uid;
    private String token = "";
    private String groupId = "";
    private AuthorPartitionAdapter titleAdapter;
    private List<AuthorPartitionBean.DataBean.ListBean> titleBeen;
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.search_rl)
    RelativeLayout searchRl;
    private CenterLayoutManager centerLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_author_welfare;
    }

    @Override
    protected AuthorWelfareActivityContract.Presenter bindPresenter() {
        return new AuthorWelfareActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // uid falls back to 0 and token to an empty string when nothing is stored; both are passed
        // unchanged to the partition request.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        groupId = getIntent().getStringExtra("groupId");

        fragmentManager = getSupportFragmentManager();

        mPresenter.getAuthorPartition(token, uid);

        titleBeen = new ArrayList<>();
        // This fixed title sits at index 0 and pairs with the fragment added below at index 0 of
        // fragments; fetched titles are appended after it, so strip and pager positions line up by
        // index.
        AuthorPartitionBean.DataBean.ListBean listBean = new AuthorPartitionBean.DataBean.ListBean(0, "作者福利", true);
        titleBeen.add(listBean);

        fragments = new ArrayList<>();
        AuthorWelfareFragment authorWelfareFragment = new AuthorWelfareFragment();
        fragments.add(authorWelfareFragment);

        titleAdapter = new AuthorPartitionAdapter();
        centerLayoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rv.setLayoutManager(centerLayoutManager);
    }

    @Override
    protected void initData() {
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the flag on every other title and sets it on the tapped one; the pager
                // and strip only move if the tapped title was not already selected. For example,
                // with A selected in [A, B, C], tapping position 2 leaves only C selected and
                // shows page 2, whose onPageSelected then runs refreshIndicatorData for the same
                // position.
                AuthorPartitionBean.DataBean.ListBean data = (AuthorPartitionBean.DataBean.ListBean)adapter.getItem(position);
                if (titleAdapter.getData() == null || titleAdapter.getData().size() <= 0){
                    return;
                }
                for (int i = 0; i < titleAdapter.getData().size(); i++) {
                    if (i == position) {
                        if (!data.isSelect()){
                            titleAdapter.getData().get(i).setSelect(true);
                            viewPager.setCurrentItem(position);
                            centerLayoutManager.smoothScrollToPosition(rv, new RecyclerView.State(), position);
                        }
                    } else {
                        titleAdapter.getData().get(i).setSelect(false);
                    }
                }
                titleAdapter.notifyDataSetChanged();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for swipes and also for the setCurrentItem call in the title click handler,
                // so selection and centering follow either path.
                refreshIndicatorData(position);
                centerLayoutManager.smoothScrollToPosition(rv, new RecyclerView.State(), position);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        searchRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuthorWelfareActivity.this, SearchForumActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Clears the flag on every entry in titleBeen, then sets it on the adapter's item at position.
     * Position must be within titleAdapter's data, which holds no items until showAuthorPartition
     * succeeds. The final setCurrentItem targets the page that is already selected.
     */
    private void refreshIndicatorData(int position) {
        for (AuthorPartitionBean.DataBean.ListBean bean : titleBeen) {
            bean.setSelect(false);
        }
        Log.d(TAG, "onItemChildClick: pos"+position);
        titleAdapter.getData().get(position).setSelect(true);
        titleAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(position);
    }

    @Override
    public void showAuthorPartition(AuthorPartitionBean bean) {
        // Titles are appended only when status is 1 and the list is non-empty, and null entries
        // are skipped; otherwise titleBeen keeps only the fixed entry and rv is never given an
        // adapter.
        if (bean.getStatus() == 1){
            if (bean.getData() != null){
                if (bean.getData().getList() != null){
                    if (bean.getData().getList().size() > 0){
                        for (AuthorPartitionBean.DataBean.ListBean listBean : bean.getData().getList()) {
                            if (listBean != null){
                                titleBeen.add(listBean);
                            }
                        }
                        titleAdapter.setNewData(titleBeen);
                        rv.setAdapter(titleAdapter);
                    }

                }
            }
        }

        if (titleBeen != null && titleBeen.size() >1 ){
            // Starts at 1 because index 0 already holds AuthorWelfareFragment; each later title
            // gets a classroom fragment built from its forum id, so 3 fetched titles give 4 titles
            // and 4 pages.
            for (int i = 1;i<titleBeen.size();i++){
                fragments.add(AuthorClassroomFragment.newInstance(titleBeen.get(i).getForumid()));
            }
        }

        vpAdapter = new AuthorClassroomAdapter(fragmentManager, fragments);
        viewPager.setAdapter(vpAdapter);
        // Keeps up to 6 pages on each side of the current one alive, so the state adapter does not
        // destroy and rebuild them while swiping.
        viewPager.setOffscreenPageLimit(6);

    }

    @Override
    public void showAuthorPartitionError(Throwable e) {
        Log.d(TAG, "showAuthorPartitionError: " + e);
        // Only the fixed first fragment is in the list here, so the pager shows a single page and
        // rv has no adapter.
        vpAdapter = new AuthorClassroomAdapter(fragmentManager, fragments);
        viewPager.setAdapter(vpAdapter);

    }

    /**
     * Serves pages from the prebuilt fragment list instead of creating them in getItem.
     * getPageTitle indexes titleBeen at the same position, so both lists must keep the same length
     * and order.
     */
    private class AuthorClassroomAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> mFragments;

        public AuthorClassroomAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titleBeen.get(position).getForumname();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Log.d(TAG, "getItem: " + position);
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // Counts the outer fragments list, which is the same list object passed in as
            // mFragments.
            return fragments.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            Log.d(TAG, "destroyItem: " + position);
            super.destroyItem(container, position, object);
        }
    }
}

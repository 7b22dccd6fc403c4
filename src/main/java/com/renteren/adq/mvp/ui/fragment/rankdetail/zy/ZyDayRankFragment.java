/*
 * Sets up a day ranking screen on the same fragment_all_rank layout as the other ranking tabs.
 * bindPresenter supplies a ZyDayRankPresenter. initView styles the status bar, builds an
 * AllRankDetailsAdapter kept in a field, and gives the RecyclerView a two-column vertical
 * staggered grid. initData is empty.
 */
package com.renteren.adq.mvp.ui.fragment.rankdetail.zy;

import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.ZyDayRankContract;
import com.renteren.adq.mvp.model.adapter.rank.AllRankDetailsAdapter;
import com.renteren.adq.mvp.presenter.ZyDayRankPresenter;

public class ZyDayRankFragment extends BaseMVPFragment<ZyDayRankContract.Presenter> implements ZyDayRankContract.View {
    @BindView(R.id.all_rank_rv)
    RecyclerView rv;
    private AllRankDetailsAdapter adapter;

    @Override
    protected ZyDayRankContract.Presenter bindPresenter() {
        return new ZyDayRankPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_rank;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // The adapter takes the host activity as its context; getActivity() returns null when the
        // fragment is not attached to an activity.
        adapter = new AllRankDetailsAdapter(getActivity());
        // Two spans, vertical: items fill two columns and scroll top to bottom, each column
        // keeping its own item heights.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
    }

    @Override
    protected void initData() {

    }
}

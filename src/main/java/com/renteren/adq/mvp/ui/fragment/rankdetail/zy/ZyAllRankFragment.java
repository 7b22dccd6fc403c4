/*
 * Sets up a ranking screen. bindPresenter supplies a ZyAllRankPresenter and getLayoutId the shared
 * fragment_all_rank layout. initView styles the status bar and gives the RecyclerView a two-column
 * vertical staggered grid. initData is empty.
 */
package com.renteren.adq.mvp.ui.fragment.rankdetail.zy;

import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.ZyAllRankContract;
import com.renteren.adq.mvp.presenter.ZyAllRankPresenter;

public class ZyAllRankFragment extends BaseMVPFragment<ZyAllRankContract.Presenter> implements ZyAllRankContract.View {
    @BindView(R.id.all_rank_rv)
    RecyclerView rv;
    @Override
    protected ZyAllRankContract.Presenter bindPresenter() {
        return new ZyAllRankPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_rank;
    }

    @Override
    protected void initView() {
        // The status bar is drawn white with dark icons so they stay readable. Content fits inside
        // the system bars, and the soft keyboard pans the window instead of resizing it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // With two spans laid out vertically, items fill two columns and scroll top to bottom, and
        // each column keeps its own item heights.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
    }

    @Override
    protected void initData() {

    }
}

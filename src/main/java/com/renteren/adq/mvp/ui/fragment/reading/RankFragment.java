/*
 * Fragment for the reading rank screen that inflates fragment_rank, creates a RankPresenter and
 * sets dark status-bar icons when its view is set up. It implements the rank view callbacks, but
 * the rank, title-list and title-list error callbacks do nothing, and showError only writes a
 * debug log. getHeaderView inflates a header layout against the rank list.
 */
package com.renteren.adq.mvp.ui.fragment.reading;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.RankContract;
import com.renteren.adq.mvp.model.adapter.RankAdapter;
import com.renteren.adq.mvp.model.bean.RankBean;
import com.renteren.adq.mvp.model.bean.RankListTitleBean;
import com.renteren.adq.mvp.presenter.RankPresenter;

public class RankFragment extends BaseMVPFragment<RankContract.Presenter> implements RankContract.View {


    /**
     * Filled by ButterKnife from R.id.rank_rv, so it is null until binding has run.
     */
    @BindView(R.id.rank_rv)
    RecyclerView rv;


    /**
     * Used as the log tag in showError.
     */
    private String TAG = "阅读排行";
    private RankAdapter adapter;
    private int scrollPos = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected RankContract.Presenter bindPresenter() {
        // Returns a new presenter on each call; the base class decides when to call it.
        return new RankPresenter();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

    }





    @Override
    public void showRank(RankBean bean) {

    }

    @Override
    public void showRankTitleList(RankListTitleBean bean) {

    }

    @Override
    public void showRankTitleListError(Throwable e) {

    }

    @Override
    public void showError(Throwable e) {
        // Errors are only logged at debug level, and the screen shows nothing to the user.
        Log.d(TAG, "showError: "+e);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private View getHeaderView() {
        // Inflated with rv as parent so its layout params resolve for a RecyclerView, but not
        // attached, so the caller can add it itself; rv must already be bound.
        return getLayoutInflater().inflate(R.layout.header_yd_empty_library, rv, false);
    }
}

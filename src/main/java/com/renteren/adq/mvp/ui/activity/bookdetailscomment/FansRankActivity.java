/*
 * Shows a book's fan ranking, fetched through a presenter, with pull-to-refresh. initView reads
 * the book id from the intent and asks the presenter for the list, which answers through
 * showFansList or showFansListError. When more than three entries arrive, the first three are
 * drawn into a separate header view and the rest fill the adapter; otherwise every entry goes to
 * the adapter, which is told the count through setSize. The refresh field records that a swipe
 * refresh has happened, so a later response replaces the old header instead of stacking a second
 * one.
 */
package com.renteren.adq.mvp.ui.activity.bookdetailscomment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.FansRankActivityContract;
import com.renteren.adq.mvp.model.adapter.readbookdetails.FansRankAdapter;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.FansRankBean;
import com.renteren.adq.mvp.presenter.FansRankActivityPresenter;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;

import java.util.ArrayList;
import java.util.List;

public class FansRankActivity extends BaseMVPActivity<FansRankActivityContract.Presenter>
        implements FansRankActivityContract.View {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    private String TAG = "粉丝榜单";

    private String bookId;
    private String token;

    private FansRankAdapter mFansRankAdapter;

    private List<FansRankBean.DataBean> been;
    private List<FansRankBean.DataBean> moreBeen;
    /**
     * 0 until the first swipe refresh, then 1 for the rest of the activity's life; showFansList
     * reads it to decide whether an existing header must be removed first.
     */
    private int refresh = 0;

    @Override
    protected FansRankActivityContract.Presenter bindPresenter() {
        return new FansRankActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.view_white).statusBarDarkFont(true).init();

        titleTv.getPaint().setFakeBoldText(true);

        bookId = getIntent().getStringExtra("bookId");

        // Read from shared preferences under "newToken", with an empty string when nothing is
        // stored.
        token = (String) SPUtils.get(this, "newToken", "");

        mFansRankAdapter = new FansRankAdapter();
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        Log.d(TAG, "initView: bookId:" + bookId);
        // The adapter is attached to the RecyclerView only when a successful response reaches
        // showFansList, so the list stays empty until then.
        mPresenter.getFansList(bookId);
    }

    @Override
    protected void initData() {

        initRefreshLayout();
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Item clicks are only logged with their position.
        mFansRankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.d(TAG, "onItemClick: " + position);
            }
        });
    }

    private void initRefreshLayout() {
        srl.setColorSchemeColors(Color.rgb(47, 223, 189));
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a network no request is made: the spinner is stopped at once and
                // load-more is turned back on, so the screen is not left in a refreshing state.
                if (NetworkUtils.isAvailable()) {
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    srl.setRefreshing(false);
                    mFansRankAdapter
                            .getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
    }

    private void refresh() {
        // Load-more stays off while the refresh request is pending; showFansListError turns it
        // back on if the request fails.
        mFansRankAdapter.getLoadMoreModule().setEnableLoadMore(false);
        refresh = 1;
        mPresenter.getFansList(bookId);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_rank;
    }


    @Override
    public void showFansList(FansRankBean fansRankBean) {

        Log.d(TAG, "showFansList: " + new Gson().toJson(fansRankBean));
        // The spinner is stopped first, so it ends whatever status the response carries.
        srl.setRefreshing(false);

        // Any status other than 1 leaves the current list and header as they were.
        if (fansRankBean.getStatus() == 1) {

            // Example: 10 entries give a header holding indices 0 to 2 and an adapter list holding
            // indices 3 to 9, so adapter position 0 is the fourth-ranked fan.
            if (fansRankBean.getData().size() > 3) {
                //header
                been = new ArrayList<>();

                //item
                moreBeen = new ArrayList<>();

                // subList returns views backed by the response's list, not copies, so the header
                // list and the item list share that list's storage.
                been = fansRankBean.getData()
                        .subList(0, 3);
                moreBeen = fansRankBean.getData()
                        .subList(3, fansRankBean.getData()
                                .size());

                View headerView = getHeaderView(been, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                // On the first load there is no header yet; after a refresh the earlier header is
                // removed first, so only one header is shown.
                if (refresh == 0) {
                    mFansRankAdapter.addHeaderView(headerView);
                } else {
                    mFansRankAdapter.removeAllHeaderView();
                    mFansRankAdapter.addHeaderView(headerView);
                }

                mFansRankAdapter.setNewData(moreBeen);
                // The same adapter instance is attached again on every response.
                rv.setAdapter(mFansRankAdapter);
            } else {

                // With three or fewer entries no header is built, and setSize hands the entry
                // count to the adapter.
                mFansRankAdapter.setSize(fansRankBean.getData().size());
                mFansRankAdapter.setNewData(fansRankBean.getData());
                rv.setAdapter(mFansRankAdapter);
            }
        }
    }


    @Override
    public void showFansListError(Throwable e) {
        Log.d(TAG, "showFansListError: " + e);
        srl.setRefreshing(false);
        // Restores load-more, which refresh() switched off before making the request.
        mFansRankAdapter.getLoadMoreModule().setEnableLoadMore(true);
        Tips.show("加载失败");
    }

    /**
     * Reads indices 0, 1 and 2, so the list needs at least three entries; showFansList only passes
     * it a three-item sublist. Inflating with rv as parent but attachToRoot false gives the header
     * RecyclerView layout params without adding it to rv itself.
     */
    private View getHeaderView(List<FansRankBean.DataBean> been,
                               View.OnClickListener onClickListener) {
        View headerView = getLayoutInflater().inflate(R.layout.header_fans, rv,
                false);

        ImageView headImage1 = headerView.findViewById(R.id.one_head_img);
        ImageView headImage2 = headerView.findViewById(R.id.two_head_img);
        ImageView headImage3 = headerView.findViewById(R.id.three_head_img);

        TextView headName1 = headerView.findViewById(R.id.one_name_tv);
        TextView headName2 = headerView.findViewById(R.id.two_name_tv);
        TextView headName3 = headerView.findViewById(R.id.three_name_tv);

        TextView buyNum1 = headerView.findViewById(R.id.one_num_tv);
        TextView buyNum2 = headerView.findViewById(R.id.two_num_tv);
        TextView buyNum3 = headerView.findViewById(R.id.three_num_tv);

        // Glide shows the default head image while the avatar loads and also when the load fails.
        Glide.with(this)
                .load(been.get(0).getImage())
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(headImage1);
        headName1.setText(been.get(0).getUname());
        // The label is the fixed prefix followed by whatever getMoney returns, turned into text by
        // the concatenation.
        buyNum1.setText("投喂了" + been.get(0).getMoney());
        Glide.with(this)
                .load(been.get(1).getImage())
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(headImage2);
        headName2.setText(been.get(1).getUname());
        buyNum2.setText("投喂了" + been.get(1).getMoney());

        Glide.with(this)
                .load(been.get(2).getImage())
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(headImage3);
        headName3.setText(been.get(2).getUname());
        buyNum3.setText("投喂了" + been.get(2).getMoney());
        // The listener passed from showFansList has an empty body, so tapping the header has no
        // effect.
        headerView.setOnClickListener(onClickListener);

        return headerView;
    }
}

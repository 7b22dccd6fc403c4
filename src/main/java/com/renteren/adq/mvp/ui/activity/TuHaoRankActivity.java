/*
 * Shows two paged red-packet leaderboards on one screen, one requested from the presenter with
 * type 2 and one with type 0, switched by two radio buttons. initView requests the first page of
 * each, and the presenter answers through the View callbacks. A page of more than three entries is
 * split into a three-person header view plus adapter rows, while exactly three entries fill fixed
 * podium layouts instead. Load-more requests ask for the next offset, and their callbacks advance
 * that offset and append rows. Both lists share bgRl, whose background fades from transparent to
 * white as the visible list scrolls, tracked per list in oneScrollPos and twoScrollPos.
 */
package com.renteren.adq.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.App;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.TuHaoRankContract;
import com.renteren.adq.mvp.model.adapter.homeYd.YdTuHaoRankAdapter;
import com.renteren.adq.mvp.model.bean.reading.TuHaoRankBean;
import com.renteren.adq.mvp.model.bean.readinghongbao.YdHongbaoRankBean;
import com.renteren.adq.mvp.presenter.TuHaoRankActivityPresenter;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View half of the rank contract; the presenter comes from bindPresenter and is
 * reached through mPresenter.
 */
public class TuHaoRankActivity extends BaseMVPActivity<TuHaoRankContract.Presenter>
implements TuHaoRankContract.View{

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.qrbd_btn)
    RadioButton oneBtn;
    @BindView(R.id.zb_btn)
    RadioButton twoBtn;

    @BindView(R.id.bg_rl)
    RelativeLayout bgRl;
    //rv
    @BindView(R.id.one_rv)
    RecyclerView oneRv;
    @BindView(R.id.two_rv)
    RecyclerView twoRv;
    //variable
    private String TAG = "红包土豪榜";
    /**
     * Per list, the All list holds every converted entry of the first page, the plain list is a
     * subList view of its first three, and the More list is a view of the rest until each
     * load-more page replaces it with a fresh list.
     */
    private List<TuHaoRankBean> mOneAllBeen,mOneBeen,mOneMoreBeen;
    private List<TuHaoRankBean> mTwoAllBeen,mTwoBeen,mTwoMoreBeen;
    /**
     * Read once in initView from preferences under "newToken" (empty string when absent) and sent
     * with every request.
     */
    private String token;
    /**
     * Page size and offset of the last page received for the type-2 list; the next page is always
     * asked for at offset plus limit.
     */
    private int oneLimit = 20;
    private int oneOffset = 0;

    /**
     * The same paging pair for the type-0 list, kept apart so the two lists page independently.
     */
    private int twoLimit = 20;
    private int twoOffset = 0;
    private YdTuHaoRankAdapter mOneAdapter,mTwoAdapter;
    /**
     * Fixed podium views used for the type-2 list only when exactly three entries arrive; the
     * header_ views below play the same role for the type-0 list.
     */
    @BindView(R.id.three_head_img)
    ImageView threeImg;
    @BindView(R.id.three_name_tv)
    TextView threeNameTv;
    @BindView(R.id.three_num_tv)
    TextView threeMoneyTv;
    @BindView(R.id.two_head_img)
    ImageView twoImg;
    @BindView(R.id.two_name_tv)
    TextView twoNameTv;
    @BindView(R.id.two_num_tv)
    TextView twoMoneyTv;
    @BindView(R.id.one_head_img)
    ImageView oneImg;
    @BindView(R.id.one_name_tv)
    TextView oneNameTv;
    @BindView(R.id.one_num_tv)
    TextView oneMoneyTv;
    /**
     * Shown together with the podium when the type-2 list has no more than three entries.
     */
    @BindView(R.id.empty_one_rank)
    LinearLayout emptyOneRnakLl;
    /**
     * Wraps the podium views bound above.
     */
    @BindView(R.id.header_one_ll)
    LinearLayout headerLl;
    @BindView(R.id.header_three_head_img)
    ImageView headerThreeImg;
    @BindView(R.id.header_three_name_tv)
    TextView headerThreeNameTv;
    @BindView(R.id.header_three_num_tv)
    TextView headerThreeMoneyTv;
    @BindView(R.id.header_two_head_img)
    ImageView headerTwoImg;
    @BindView(R.id.header_two_name_tv)
    TextView headerTwoNameTv;
    @BindView(R.id.header_two_num_tv)
    TextView headerTwoMoneyTv;
    @BindView(R.id.header_one_head_img)
    ImageView headerOneImg;
    @BindView(R.id.header_one_name_tv)
    TextView headerOneNameTv;
    @BindView(R.id.header_one_num_tv)
    TextView headerOneMoneyTv;

    /**
     * Podium for the type-0 list when exactly three entries arrive.
     */
    @BindView(R.id.header_two_ll)
    LinearLayout twoHeaderLl;

    private int uid;

    @Override
    protected TuHaoRankContract.Presenter bindPresenter() {
        return new TuHaoRankActivityPresenter();
    }

    @Override
    protected void initView(Bundle bundle) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();

        // Must be loaded before the requests below, which send it.
        token = (String) SPUtils.get(this, "newToken", "");

        // initData registers load-more listeners on these adapters, so they must exist before it
        // runs; they are attached to their RecyclerViews only in the callbacks, and only when more
        // than three entries arrive.
        mOneAdapter = new YdTuHaoRankAdapter();
        oneRv.setLayoutManager(new LinearLayoutManager(this));

        mTwoAdapter = new YdTuHaoRankAdapter();
        twoRv.setLayoutManager(new LinearLayoutManager(this));

        Log.d(TAG, "initView: token loaded");
        //获取红包排行榜
        mPresenter.getYdHongBaoRank(VersionUtils.getVerName(this),token,2,oneLimit,oneOffset);

        //获取累计红包排行
        mPresenter.getYdHongBaoRank(VersionUtils.getVerName(this),token,0,twoLimit,twoOffset);

        // Only the type-2 list starts visible, matching its button as the first tab.
        twoRv.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        //返回按钮
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //土豪排行上拉加载更多
        mOneAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Without a network the footer is put straight into its failed state, so it stops
                // loading and can be retried.
                if (NetworkUtils.isAvailable()){
                    oneLoadMore();
                }else {
                    Tips.show("网络连接断开");
                    mOneAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });

        //土豪排行累计上拉加载更多
        mTwoAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (NetworkUtils.isAvailable()){
                    twoLoadMore();
                }else {
                    Tips.show("网络连接断开");
                    mTwoAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });

        //切换
        oneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bgRl is shared by both lists, so switching tabs re-applies this list's own
                // scroll fade.
                changeAlpha(oneScrollPos);
                twoHeaderLl.setVisibility(View.GONE);
                // An empty or missing list changes nothing. More than three entries shows the
                // scrolling list, and one to three show the podium with the empty layout.
                if (mOneAllBeen != null && mOneAllBeen.size()>0){
                    if (mOneAllBeen.size()>3){
                        oneRv.setVisibility(View.VISIBLE);
                        twoRv.setVisibility(View.GONE);
                    }else if (mOneAllBeen.size() <= 3){
                        oneRv.setVisibility(View.GONE);
                        twoRv.setVisibility(View.GONE);
                        headerLl.setVisibility(View.VISIBLE);
                        emptyOneRnakLl.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        //切换
        twoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type-2 podium and empty layout are hidden first so they never overlap the
                // type-0 list.
                changeAlpha(twoScrollPos);
                headerLl.setVisibility(View.GONE);
                emptyOneRnakLl.setVisibility(View.GONE);
                if (mTwoAllBeen != null && mTwoAllBeen.size()>0){
                    if (mTwoAllBeen.size()>3){
                        oneRv.setVisibility(View.GONE);
                        twoRv.setVisibility(View.VISIBLE);
                    }else if (mTwoAllBeen.size()== 3){
                        oneRv.setVisibility(View.GONE);
                        twoRv.setVisibility(View.GONE);
                        twoHeaderLl.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


        //滚动设置alpha 由0-255
        oneRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Summed dy can dip below zero, for example after a fling back to the top; when
                // scrolling stops the position is reset to 0 and the background becomes
                // transparent again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && oneScrollPos < 0){
                    oneScrollPos = 0;
                    changeAlpha(oneScrollPos);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down, so the running sum approximates pixels from
                // the top. Scrolling 300 down then 100 up leaves 200.
                oneScrollPos += dy;
                changeAlpha(oneScrollPos);
                Log.d(TAG, "onScrollChange: 土豪榜"+dy+"scrollPos:"+ oneScrollPos);
            }
        });

        //滚动设置alpha 由0-255
        twoRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && twoScrollPos < 0){
                    twoScrollPos = 0;
                    changeAlpha(twoScrollPos);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same tracking as the type-2 list, kept in its own counter so each tab remembers
                // its fade.
                twoScrollPos += dy;
                changeAlpha(twoScrollPos);
                Log.d(TAG, "onScrollChange: 土豪榜"+dy+"scrollPos:"+ twoScrollPos);
            }
        });
    }

    //红包排行加载更多
    private void oneLoadMore(){
        // The next page is requested at one page past the offset: 20, then 40 with the default
        // limit. The offset advances only once that page arrives. The response is appended as-is.
        mPresenter.getYdHongBaoRank(VersionUtils.getVerName(this),token,2,oneLimit,oneOffset + oneLimit);
    }

    //累计红包排行加载更多
    private void twoLoadMore(){

        // Same scheme as oneLoadMore, using the type-0 list's limit and offset with request type
        // 0.
        mPresenter.getYdHongBaoRank(VersionUtils.getVerName(this),token,0,twoLimit,twoOffset + twoLimit);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tu_hao_rank;
    }

    @Override
    public void showYdHongBaoRank(YdHongbaoRankBean ydHongbaoRankBean) {
        // The whole response is serialized with Gson just for the debug log.
        Log.d(TAG, "showYdHongBaoRank: "+new Gson().toJson(ydHongbaoRankBean));
        // Re-enabled on every first-page response so the footer can trigger paging again.
        mOneAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Status 1 means success. Any other status only shows a toast and leaves the current lists
        // and views as they were.
        if (ydHongbaoRankBean.getStatus() ==1){
            mOneAllBeen = new ArrayList<>();
            mOneBeen = new ArrayList<>();
            mOneMoreBeen = new ArrayList<>();

            // Each server entry is copied field by field into the adapter's bean type: amount,
            // name, photo, rank and uid.
            for (YdHongbaoRankBean.DataBean dataBean :ydHongbaoRankBean.getData()){
                TuHaoRankBean tuHaoRankBean = new TuHaoRankBean();
                tuHaoRankBean.setAmount(dataBean.getAmount());
                tuHaoRankBean.setName(dataBean.getName());
                tuHaoRankBean.setPhoto(dataBean.getPhoto());
                tuHaoRankBean.setRank(dataBean.getRank());
                tuHaoRankBean.setUid(dataBean.getUid());
                mOneAllBeen.add(tuHaoRankBean);
            }

            // Zero to two entries match neither branch below and leave the views untouched.
            if (mOneAllBeen.size() >3){
                oneRv.setVisibility(View.VISIBLE);
                headerLl.setVisibility(View.GONE);
                emptyOneRnakLl.setVisibility(View.GONE);

                // Both are subList views backed by mOneAllBeen. With 20 entries the header gets
                // indices 0 to 2 and the adapter gets the other 17.
                mOneBeen = mOneAllBeen.subList(0,3);
                mOneMoreBeen = mOneAllBeen.subList(3,mOneAllBeen.size());

                View topView = getOneHeaderView(mOneBeen, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                // Passes the adapter its row count, 17 in the example above.
                mOneAdapter.setSize(mOneMoreBeen.size());
                mOneAdapter.addHeaderView(topView);
                mOneAdapter.setNewData(mOneMoreBeen);
                oneRv.setAdapter(mOneAdapter);
            } else if (mOneAllBeen.size() == 3){
                oneRv.setVisibility(View.GONE);
                headerLl.setVisibility(View.VISIBLE);
                emptyOneRnakLl.setVisibility(View.VISIBLE);
                mOneAdapter.setEmptyView(getOneEmptyDataView());
                Glide.with(this)
                        .load(mOneAllBeen.get(0).getPhoto())
                        .into(oneImg);
                oneNameTv.setText(mOneAllBeen.get(0).getName());
                oneMoneyTv.setText(mOneAllBeen.get(0).getAmount());

                Glide.with(this)
                        .load(mOneAllBeen.get(1).getPhoto())
                        .into(twoImg);
                twoNameTv.setText(mOneAllBeen.get(1).getName());
                twoMoneyTv.setText(mOneAllBeen.get(1).getAmount());

                Glide.with(this)
                        .load(mOneAllBeen.get(2).getPhoto())
                        .into(threeImg);
                threeNameTv.setText(mOneAllBeen.get(2).getName());
                threeMoneyTv.setText(mOneAllBeen.get(2).getAmount());


            }

        }else {
            Tips.show("内容获取失败");
        }
    }

    @Override
    public void showYdHongBaoRankError(Throwable throwable) {
        Log.d(TAG, "showYdHongBaoRankError: "+throwable);
    }

    @Override
    public void loadMore(YdHongbaoRankBean ydHongbaoRankBean) {
        // Appends a further page to the type-2 list.
        mOneAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (ydHongbaoRankBean.getStatus() ==1){
            mOneMoreBeen = new ArrayList<>();
            for (YdHongbaoRankBean.DataBean dataBean :ydHongbaoRankBean.getData()){
                TuHaoRankBean tuHaoRankBean = new TuHaoRankBean();
                tuHaoRankBean.setAmount(dataBean.getAmount());
                tuHaoRankBean.setName(dataBean.getName());
                tuHaoRankBean.setPhoto(dataBean.getPhoto());
                tuHaoRankBean.setRank(dataBean.getRank());
                tuHaoRankBean.setUid(dataBean.getUid());
                mOneMoreBeen.add(tuHaoRankBean);
            }
            // The offset advances only on a successful page, so after a failure the retry asks for
            // the same offset again.
            oneOffset = oneOffset + oneLimit;
            mOneAdapter.addData(mOneMoreBeen);

            // A page shorter than the limit means the server has no more. With limit 20, receiving
            // 12 ends paging, while receiving 20 lets the footer load again.
            if (ydHongbaoRankBean.getData().size() <oneLimit){
                mOneAdapter.getLoadMoreModule().loadMoreEnd();
            }else {
                mOneAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }else {
            // A non-success status puts the footer into its retryable failed state without
            // touching the offset.
            mOneAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void loadMoreError(Throwable throwable) {
        Log.d(TAG, "loadMoreError: "+throwable);
        // Without this the footer would stay in its loading state after a network error.
        mOneAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void showYdAllHongBaoRank(YdHongbaoRankBean ydHongbaoRankBean) {
        // Mirrors showYdHongBaoRank for the type-0 list. In the more-than-three branch it does not
        // change twoRv's visibility, which stays hidden until twoBtn is clicked.
        mTwoAdapter.getLoadMoreModule().setEnableLoadMore(true);
        Log.d(TAG, "showYdAllHongBaoRank: "+new Gson().toJson(ydHongbaoRankBean));
        if (ydHongbaoRankBean.getStatus() ==1){
            mTwoAllBeen = new ArrayList<>();
            mTwoBeen = new ArrayList<>();
            mTwoMoreBeen = new ArrayList<>();

            for (YdHongbaoRankBean.DataBean dataBean :ydHongbaoRankBean.getData()){
                TuHaoRankBean tuHaoRankBean = new TuHaoRankBean();
                tuHaoRankBean.setAmount(dataBean.getAmount());
                tuHaoRankBean.setName(dataBean.getName());
                tuHaoRankBean.setPhoto(dataBean.getPhoto());
                tuHaoRankBean.setRank(dataBean.getRank());
                tuHaoRankBean.setUid(dataBean.getUid());
                mTwoAllBeen.add(tuHaoRankBean);
            }

            // As with the type-2 list, entries 0 to 2 go to the header and the rest become rows.
            if (mTwoAllBeen.size() >3){
                twoHeaderLl.setVisibility(View.GONE);

                mTwoBeen = mTwoAllBeen.subList(0,3);
                mTwoMoreBeen = mTwoAllBeen.subList(3,mTwoAllBeen.size());

                View topView = getTwoHeaderView(mTwoBeen, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                mTwoAdapter.setSize(mTwoMoreBeen.size());
                mTwoAdapter.addHeaderView(topView);
                mTwoAdapter.setNewData(mTwoMoreBeen);
                twoRv.setAdapter(mTwoAdapter);
            } else if (mTwoAllBeen.size() == 3){
                // Three entries fill the header_ podium views and show their layout directly.
                twoHeaderLl.setVisibility(View.VISIBLE);
                mTwoAdapter.setEmptyView(getTwoEmptyDataView());

                Glide.with(this)
                        .load(mTwoAllBeen.get(0).getPhoto())
                        .into(headerOneImg);
                headerOneNameTv.setText(mTwoAllBeen.get(0).getName());
                headerOneMoneyTv.setText(mTwoAllBeen.get(0).getAmount());

                Glide.with(this)
                        .load(mTwoAllBeen.get(1).getPhoto())
                        .into(headerTwoImg);
                headerTwoNameTv.setText(mTwoAllBeen.get(1).getName());
                headerTwoMoneyTv.setText(mTwoAllBeen.get(1).getAmount());

                Glide.with(this)
                        .load(mTwoAllBeen.get(2).getPhoto())
                        .into(headerThreeImg);
                headerThreeNameTv.setText(mTwoAllBeen.get(2).getName());
                headerThreeMoneyTv.setText(mTwoAllBeen.get(2).getAmount());

            }

        }else {
            Tips.show("内容获取失败");
        }
    }

    @Override
    public void showYdAllHongBaoRankError(Throwable throwable) {
        Log.d(TAG, "showYdAllHongBaoRankError: "+throwable);
    }

    @Override
    public void loadMoreAll(YdHongbaoRankBean ydHongbaoRankBean) {
        // Appends a further page to the type-0 list, following the same end and failure rules as
        // loadMore.
        mTwoAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (ydHongbaoRankBean.getStatus() ==1){
            mTwoMoreBeen = new ArrayList<>();
            for (YdHongbaoRankBean.DataBean dataBean :ydHongbaoRankBean.getData()){
                TuHaoRankBean tuHaoRankBean = new TuHaoRankBean();
                tuHaoRankBean.setAmount(dataBean.getAmount());
                tuHaoRankBean.setName(dataBean.getName());
                tuHaoRankBean.setPhoto(dataBean.getPhoto());
                tuHaoRankBean.setRank(dataBean.getRank());
                tuHaoRankBean.setUid(dataBean.getUid());
                mTwoMoreBeen.add(tuHaoRankBean);
            }
            // Advanced only here, after a successful page, so a failed page is re-requested at the
            // same offset.
            twoOffset = twoOffset + twoLimit;
            mTwoAdapter.addData(mTwoMoreBeen);

            // Fewer than twoLimit entries ends paging for the type-0 list.
            if (ydHongbaoRankBean.getData().size() <twoLimit){
                mTwoAdapter.getLoadMoreModule().loadMoreEnd();
            }else {
                mTwoAdapter.getLoadMoreModule().loadMoreComplete();
            }


        }else {
            mTwoAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void loadMoreAllError(Throwable throwable) {
        Log.d(TAG, "laodMoreAllError: "+throwable);
        // Lets the user retry the type-0 page from the footer.
        mTwoAdapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * Needs at least three entries, since it reads indices 0 to 2. It inflates with oneRv as
     * parent only for layout params, without attaching. The locals shadow the bound podium fields,
     * so all writes go to the new header view.
     */
    private View getOneHeaderView(List<TuHaoRankBean> list, View.OnClickListener listener){
        View view = getLayoutInflater().inflate(R.layout.header_tu_rank, oneRv, false);

        ImageView oneImg = view.findViewById(R.id.one_head_img);
        ImageView twoImg = view.findViewById(R.id.two_head_img);
        ImageView threeImg = view.findViewById(R.id.three_head_img);

        TextView oneNameTv = view.findViewById(R.id.one_name_tv);
        TextView twoNameTv = view.findViewById(R.id.two_name_tv);
        TextView threeNameTv = view.findViewById(R.id.three_name_tv);

        TextView oneMoneyTv = view.findViewById(R.id.one_num_tv);
        TextView twoMoneyTv = view.findViewById(R.id.two_num_tv);
        TextView threeMoneyTv = view.findViewById(R.id.three_num_tv);

        // Glide.with(this) ties each image load to the activity's lifecycle.
        Glide.with(this)
                .load(list.get(0).getPhoto())
                .into(oneImg);
        oneNameTv.setText(list.get(0).getName());
        oneMoneyTv.setText(list.get(0).getAmount());

        Glide.with(this)
                .load(list.get(1).getPhoto())
                .into(twoImg);
        twoNameTv.setText(list.get(1).getName());
        twoMoneyTv.setText(list.get(1).getAmount());

        Glide.with(this)
                .load(list.get(2).getPhoto())
                .into(threeImg);
        threeNameTv.setText(list.get(2).getName());
        threeMoneyTv.setText(list.get(2).getAmount());


        // The listener is applied to the whole header view; both callers pass one that does
        // nothing.
        view.setOnClickListener(listener);

        return view;
    }

    /**
     * Builds the type-0 header from the same layout, needing at least three entries and inflating
     * against twoRv.
     */
    private View getTwoHeaderView(List<TuHaoRankBean> list, View.OnClickListener listener){
        View view = getLayoutInflater().inflate(R.layout.header_tu_rank, twoRv, false);

        ImageView oneImg = view.findViewById(R.id.one_head_img);
        ImageView twoImg = view.findViewById(R.id.two_head_img);
        ImageView threeImg = view.findViewById(R.id.three_head_img);

        TextView oneNameTv = view.findViewById(R.id.one_name_tv);
        TextView twoNameTv = view.findViewById(R.id.two_name_tv);
        TextView threeNameTv = view.findViewById(R.id.three_name_tv);

        TextView oneNumTv = view.findViewById(R.id.one_num_tv);
        TextView twoNumTv = view.findViewById(R.id.two_num_tv);
        TextView threeNumTv = view.findViewById(R.id.three_num_tv);

        // Only first place is circle-cropped and falls back to the default head image on error,
        // and it loads through the application context rather than the activity.
        Glide.with(App.getContext()).load(list.get(0).getPhoto())
                .apply(RequestOptions.circleCropTransform()).error(R.mipmap.ic_default_head)
                .into(oneImg);
        oneNameTv.setText(list.get(0).getName());
        oneNumTv.setText(list.get(0).getAmount());

        Glide.with(this)
                .load(list.get(1).getPhoto())
                .into(twoImg);
        twoNameTv.setText(list.get(1).getName());
        twoNumTv.setText(list.get(1).getAmount());

        Glide.with(this)
                .load(list.get(2).getPhoto())
                .into(threeImg);
        threeNameTv.setText(list.get(2).getName());
        threeNumTv.setText(list.get(2).getAmount());


        view.setOnClickListener(listener);

        return view;
    }




    /**
     * Inflated against oneRv for layout params. The no-op click listener makes the view clickable,
     * so taps on it are consumed rather than reaching views beneath.
     */
    private View getOneEmptyDataView() {
        View view = getLayoutInflater().inflate(R.layout.empty_view, oneRv, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }

    /**
     * Same as getOneEmptyDataView but inflated against twoRv.
     */
    private View getTwoEmptyDataView() {
        View view = getLayoutInflater().inflate(R.layout.empty_view, twoRv, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }


    /**
     * Summed vertical scroll in pixels for each list, starting at the top (0). They are fed to
     * changeAlpha on every scroll and tab switch.
     */
    private int oneScrollPos = 0 ;
    private int twoScrollPos = 0 ;
    private int oneAlpha,twoAlpha;


    /**
     * Maps a scroll position to bgRl's background alpha. Up to 50 px gives fully transparent,
     * beyond 500 px gives fully opaque, and values in between scale linearly over the remaining
     * 450 px.
     */
    public void changeAlpha(int scrollPos){
        int alpha;
        if (scrollPos <=50){
            alpha =0;
        } else if (scrollPos > 500){
            alpha = 255;
        }else {
            // Integer arithmetic: a position of 275 gives 225*255/450 = 127, and 51 still gives 0,
            // so the fade starts just above 51 px.
            alpha = (scrollPos - 50)*255/450;
        }
        // The two ends use plain white, while intermediate alphas take their RGB from the
        // view_white color resource.
        if (alpha<=0){
            bgRl.setBackgroundColor(Color.argb(0,255,255,255));
        } else if (alpha >=255){
            bgRl.setBackgroundColor(Color.argb(255,255,255,255));
        }else {
            int color = getResources().getColor(R.color.view_white);
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            bgRl.setBackgroundColor(Color.argb(alpha,red,green,blue));
        }
    }

}

/*
 * Shows a filterable, paged list of books for one zone, whose name arrives through the fragment
 * arguments. initView asks the presenter for the zone's filter options, and showZhuanQuType fills
 * four label rows from them, takes the first option of each row as the default and then requests
 * the first page of the list. Label clicks, pull-to-refresh and load-more all call getZqList with
 * the same shared filter fields, and differ only in how they set offset. The list request is only
 * issued once a type response with status 1 arrives, so a failed type request leaves the list
 * unrequested. Replies come back through showZqList, loadMore and their error callbacks.
 */
package com.renteren.adq.mvp.ui.fragment.reading;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.customview.LabelsView;
import com.renteren.adq.customview.dialog.ProgressDialog;
import com.renteren.adq.mvp.contract.ZqAllContract;
import com.renteren.adq.mvp.model.adapter.ZqAllListAdapter;
import com.renteren.adq.mvp.model.bean.ZhuanQuTypeBean;
import com.renteren.adq.mvp.model.bean.yuedu.YdLibraryBean;
import com.renteren.adq.mvp.presenter.ZqAllPresenter;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 专区全部fragment
 */
public class ZqAllFragment extends BaseMVPFragment<ZqAllContract.Presenter>
        implements ZqAllContract.View {

    /**
     * Log tag for every debug line written by this fragment.
     */
    private String TAG = "专区全部";

    @BindView(R.id.type_ll)
    LinearLayout typeLl;
    @BindView(R.id.one_ll)
    LinearLayout oneFlowLl;
    @BindView(R.id.one_flow)
    LabelsView oneFlowLv;
    @BindView(R.id.two_ll)
    LinearLayout twoFlowLl;
    @BindView(R.id.two_flow)
    LabelsView twoFlowLv;
    @BindView(R.id.three_ll)
    LinearLayout threeLl;
    @BindView(R.id.three_flow)
    LabelsView threeFlowLv;
    @BindView(R.id.four_ll)
    LinearLayout fourLl;
    @BindView(R.id.four_flow)
    LabelsView fourFlowLv;
    @BindView(R.id.control_tv)
    TextView controlTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;

    /**
     * Shown before the first list request and before label-triggered requests; dismissed in
     * showZqList and showZqListError. Refresh and load-more do not show it.
     */
    private ProgressDialog mProgressDialog;//进度弹窗

    private String partition;//专区名称
    /**
     * Each filter value stays "" until showZhuanQuType finds a non-empty option list for that row,
     * and then it holds the first option's value.
     */
    private String sortId = "";//分类id
    private String fullflag = "";//书的状态
    private String payStatus = "";//是否付费
    private String order = "";//排序方式
    /**
     * Nothing in this class changes it, so every request is sent with "desc".
     */
    private String sort = "desc";//倒序还是顺序
    /**
     * Page size; load-more advances offset by this amount.
     */
    private int limit = 20;//数量
    /**
     * Reset to 0 on a filter change or refresh, and raised by limit on load-more. For example, two
     * load-mores after a reset request offset 20 and then 40.
     */
    private int offset = 0;//偏移量
    /**
     * Set to 1 by refresh() and never set back to 0; showZqList reads it to decide whether to
     * attach the adapter again.
     */
    private int refresh = 0;//是否刷新过，0否1是

    /**
     * Created in initView but attached to rv only when the first non-empty page arrives in
     * showZqList.
     */
    private ZqAllListAdapter mAdapter;

    /**
     * 创建fragment
     */
    public static ZqAllFragment newInstance(String partition) {
        // initView reads the "partition" argument back without a null check, so the fragment has
        // to be created through this factory.
        ZqAllFragment fragment = new ZqAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("partition", partition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ZqAllContract.Presenter bindPresenter() {
        return new ZqAllPresenter();
    }

    @Override
    protected void initView() {
        // Requires the arguments set by newInstance; without them getArguments() is null and this
        // line throws.
        partition = getArguments().getString("partition");
        //设置标签单选
        oneFlowLv.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
        twoFlowLv.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
        threeFlowLv.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
        fourFlowLv.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
        //加载框
        mProgressDialog = new ProgressDialog(getContext());
        //适配器初始化
        mAdapter = new ZqAllListAdapter();
        // Only the layout manager is set here; the adapter is attached later, once data exists.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        //专区分类数据请求
        mPresenter.getZhuanQuType(VersionUtils.getVerName(getContext()),partition);
    }

    @Override
    protected void initData() {
        // Both the header and the footer have to be set before pull-to-refresh and load-more can
        // show their indicators.
        srl.setRefreshHeader(new MaterialHeader(getContext()));
        srl.setRefreshFooter(new ClassicsFooter(getContext()));
        initRefreshLayout();
        initLoadMore();
        // Toggles rows two to four together while row one stays as laid out. Because isBriefOpen
        // starts false, the first tap takes the else branch, shows the rows and switches the label
        // text.
        controlTv.setOnClickListener(v->{
            if(isBriefOpen){
                twoFlowLl.setVisibility(View.GONE);
                threeLl.setVisibility(View.GONE);
                fourLl.setVisibility(View.GONE);
                isBriefOpen = false;
                controlTv.setText("展开");
            }else{
                twoFlowLl.setVisibility(View.VISIBLE);
                threeLl.setVisibility(View.VISIBLE);
                fourLl.setVisibility(View.VISIBLE);
                isBriefOpen = true;
                controlTv.setText("收起");
            }

        });
        // Row one selects the category. The click stores the new value, resets offset to 0 so the
        // results start from the first page, and re-requests the list with all four current
        // filters.
        oneFlowLv.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The cast holds because showZhuanQuType fills this row with the SortidBean list.
                ZhuanQuTypeBean.DataBean.SortidBean bean = (ZhuanQuTypeBean.DataBean.SortidBean) data;
                //记录参数
                sortId = bean.getValue();
                //记录参数后重新请求数据
                offset = 0;
                //弹框
                mProgressDialog.show();
                //数据请求
                mPresenter.getZqList(
                        VersionUtils.getVerName(getContext()),
                        partition,
                        sortId,
                        fullflag,
                        payStatus,
                        order,
                        sort,
                        limit,
                        offset);
            }
        });
        // Row two selects the book status in the same way, and its cast matches the FullflagBean
        // list set in showZhuanQuType.
        twoFlowLv.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                ZhuanQuTypeBean.DataBean.FullflagBean bean = (ZhuanQuTypeBean.DataBean.FullflagBean) data;
                //记录参数
                fullflag = bean.getValue();
                //记录参数后重新请求数据
                offset = 0;
                //弹框
                mProgressDialog.show();
                //数据请求
                mPresenter.getZqList(
                        VersionUtils.getVerName(getContext()),
                        partition,
                        sortId,
                        fullflag,
                        payStatus,
                        order,
                        sort,
                        limit,
                        offset);
            }
        });
        // Row three selects the payment status in the same way, and also logs the full filter set
        // before requesting.
        threeFlowLv.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                ZhuanQuTypeBean.DataBean.PaymentStatusBean bean = (ZhuanQuTypeBean.DataBean.PaymentStatusBean) data;
                //记录参数
                payStatus = bean.getValue();
                //记录参数后重新请求数据
                offset = 0;
                //弹框
                mProgressDialog.show();
                Log.d(TAG, "onLabelClick: partition:"+partition+
                        ">>sortId:"+sortId+
                        ">>fullflag:"+fullflag+
                        ">>payStatus:"+payStatus+
                        ">>order:"+order+
                        ">>sort:"+sort);
                //数据请求
                mPresenter.getZqList(
                        VersionUtils.getVerName(getContext()),
                        partition,
                        sortId,
                        fullflag,
                        payStatus,
                        order,
                        sort,
                        limit,
                        offset
                );
            }
        });
        // Row four selects the ordering in the same way; sort is still sent as "desc".
        fourFlowLv.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                ZhuanQuTypeBean.DataBean.OrderBean bean = (ZhuanQuTypeBean.DataBean.OrderBean) data;
                //记录参数
                order = bean.getValue();
                //记录参数后重新请求数据
                offset = 0;
                //弹框
                mProgressDialog.show();
                //数据请求
                mPresenter.getZqList(
                        VersionUtils.getVerName(getContext()),
                        partition,
                        sortId,
                        fullflag,
                        payStatus,
                        order,
                        sort,
                        limit,
                        offset
                );
            }
        });
        //监听上下滑动
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(-1)) {
                    Log.d(TAG, "onScrolled: 滑动到顶部");
                } else if (!recyclerView.canScrollVertically(1)) {
                    Log.d(TAG, "onScrolled: 滑动到底部");
                } else if (dy < 0) {
                    Log.d(TAG, "onScrolled: 向上滑动");
                } else if (dy > 0) {
                    Log.d(TAG, "onScrolled: 向下滑动");
                }
            }
        });
        // Opens the detail screen for the tapped book. The numeric aid is turned into a String
        // through concatenation before it is put under "bookId".
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                YdLibraryBean.DataBean.ListBean listBean = (YdLibraryBean.DataBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                intent.putExtra("bookId",""+listBean.getAid());
                startActivity(intent);
            }
        });
    }

    /**
     * 刷新界面
     */
    private void initRefreshLayout() {
        // finishRefresh(1000) ends the header animation after a fixed delay, whether or not the
        // request has returned.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    refreshLayout.finishRefresh(1000);
                    refresh();//刷新数据
                } else {
                    Tips.show("网络连接断开");
                    // When offline, no request is made and the header closes in its failed state.
                    refreshLayout.finishRefresh(false);//传入false表示刷新失败
                }
            }
        });
    }

    /**
     * 刷新获取数据
     */
    private void refresh() {
        //请求参数变更
        offset = 0;
        // Marks that a refresh has happened, so showZqList only attaches the adapter if rv still
        // has none.
        refresh = 1;
        //数据请求
        mPresenter.getZqList(
                VersionUtils.getVerName(getContext()),
                partition,
                sortId,
                fullflag,
                payStatus,
                order,
                sort,
                limit,
                offset
        );
    }

    /**
     * 加载
     */
    private void initLoadMore() {
        // finishLoadMore(2000) ends the footer after a fixed delay, separate from the response.
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    refreshLayout.finishLoadMore(2000);
                    loadMore();
                } else {
                    Tips.show("网络连接断开");
                    refreshLayout.finishLoadMore(false);//传入false表示加载失败
                }
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadMore() {
        // The offset is moved forward before the request, and loadMoreError moves it back if the
        // request fails.
        offset = offset + limit;
        mPresenter.getZqList(
                VersionUtils.getVerName(getContext()),
                partition,
                sortId,
                fullflag,
                payStatus,
                order,
                sort,
                limit,
                offset
        );
    }

    /**
     * Tracks whether rows two to four are expanded by controlTv.
     */
    private boolean isBriefOpen = false;//是否打开了收纳

    /**
     * 显示专区类型
     */
    @Override
    public void showZhuanQuType(ZhuanQuTypeBean bean) {
        // Only status 1 fills the rows and starts the list request. Any other status does nothing,
        // and no dialog is shown. Each row is filled only when its list is non-empty, and its
        // filter defaults to the first entry.
        if (bean.getStatus() == 1) {
            //分类数据加载
            if (bean.getData().getSortid() != null && bean.getData().getSortid().size() > 0) {
                oneFlowLv.setLabels(
                        bean.getData().getSortid(),
                        new LabelsView.LabelTextProvider<ZhuanQuTypeBean.DataBean.SortidBean>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, ZhuanQuTypeBean.DataBean.SortidBean data) {
                                return data.getName();
                            }
                        });
                //默认取第一项
                sortId = bean.getData().getSortid().get(0).getValue();
            }
            //状态加载
            if (bean.getData().getFullflag() != null && bean.getData().getFullflag().size() > 0) {
                twoFlowLv.setLabels(
                        bean.getData().getFullflag(),
                        new LabelsView.LabelTextProvider<ZhuanQuTypeBean.DataBean.FullflagBean>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, ZhuanQuTypeBean.DataBean.FullflagBean data) {
                                return data.getName();
                            }
                        });
                fullflag = bean.getData().getFullflag().get(0).getValue();
            }
            //付费状态加载
            if (bean.getData().getPayment_status() != null && bean.getData().getPayment_status().size() > 0) {
                threeFlowLv.setLabels(
                        bean.getData().getPayment_status(),
                        new LabelsView.LabelTextProvider<ZhuanQuTypeBean.DataBean.PaymentStatusBean>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, ZhuanQuTypeBean.DataBean.PaymentStatusBean data) {
                                return data.getName();
                            }
                        });
                payStatus = bean.getData().getPayment_status().get(0).getValue();
            }
            //排序加载
            if (bean.getData().getOrder() != null && bean.getData().getOrder().size() > 0) {
                fourFlowLv.setLabels(
                        bean.getData().getOrder(),
                        new LabelsView.LabelTextProvider<ZhuanQuTypeBean.DataBean.OrderBean>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, ZhuanQuTypeBean.DataBean.OrderBean data) {
                                return data.getName();
                            }
                        });
                order = bean.getData().getOrder().get(0).getValue();
            }
            //专区列表请求
            mPresenter.getZqList(
                    VersionUtils.getVerName(getContext()),
                    partition,
                    sortId,
                    fullflag,
                    payStatus,
                    order,
                    sort,
                    limit,
                    offset
            );
            //弹框
            mProgressDialog.show();
        }
    }

    /**
     * The failure is only logged; the list request is never made, so the list area stays as laid
     * out.
     */
    @Override
    public void showZhuanQuTypeError(Throwable e) {
        Log.d(TAG, "showZhuanQuTypeError: "+e);
    }

    /**
     * 显示专区列表
     */
    @Override
    public void showZqList(YdLibraryBean bean) {
        //关闭弹框
        mProgressDialog.dismiss();
        // With a bad status or null data, the dialog still closes but the visible list and the
        // empty view stay unchanged.
        if (bean.getStatus() == 1 && bean.getData() != null) {
            if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                emptyLl.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                // Replaces the whole contents, which is what refreshes and filter changes need.
                mAdapter.setNewData(bean.getData().getList());
                // Attaches the adapter on a non-empty result before any refresh, or after a
                // refresh when rv has no adapter yet.
                if (refresh==0 || rv.getAdapter() == null){
                    rv.setAdapter(mAdapter);
                }
            } else {
                // An empty page hides the list and shows the empty-state layout.
                emptyLl.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Closes the dialog so a failed request does not leave it on screen; the current list is kept.
     */
    @Override
    public void showZqListError(Throwable e) {
        //关闭弹框
        mProgressDialog.dismiss();
        Log.d(TAG, "showZqListError: "+e);
    }

    @Override
    public void loadMore(YdLibraryBean bean) {
        // Appends only a non-empty page. An empty page adds nothing and leaves offset at its
        // advanced value; for example, an empty page at 40 leaves offset at 40.
        if (bean.getStatus() == 1 && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
            mAdapter.addData(bean.getData().getList());
        }
    }

    @Override
    public void loadMoreError(Throwable e) {
        Log.d(TAG, "loadMoreError: "+e);
        // Undoes the advance made in loadMore(), so a retry asks for the same page. For example, a
        // failed request at 40 returns offset to 20, and the next load-more asks for 40 again.
        offset = offset - limit;
    }

    /**
     * Layout inflated by the base fragment; its view ids must match the ones bound below.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zq_all;
    }
}

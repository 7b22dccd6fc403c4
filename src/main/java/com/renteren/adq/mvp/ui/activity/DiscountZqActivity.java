/*
 * Shows a paged, filterable grid of books and opens a book's detail screen on tap. initView sets
 * up three grids and asks the presenter for the filter options. showEndDiscount then preselects
 * the first discount type and first sort order, stores their ids and requests the first page.
 * Tapping a filter, pulling to refresh and loading more all call getEndDiscountList with the
 * shared discountTypeId, orderTypeId, offset and limit fields. Results arrive through
 * showEndDiscountList, which replaces the grid, or through showEndDiscountListMore, which appends
 * to it.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.DiscountZqActivityContract;
import com.renteren.adq.mvp.model.adapter.DiscountListAdapter;
import com.renteren.adq.mvp.model.adapter.DiscountOrderAdapter;
import com.renteren.adq.mvp.model.adapter.DiscountZqAdapter;
import com.renteren.adq.mvp.model.bean.EndDiscountBean;
import com.renteren.adq.mvp.model.bean.EndDiscountListBean;
import com.renteren.adq.mvp.presenter.DiscountZqActivityPresenter;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.Tips;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 完结三折专区
 */
public class DiscountZqActivity extends BaseMVPActivity<DiscountZqActivityContract.Presenter>
        implements DiscountZqActivityContract.View {

    private String TAG = "完结三折专区";

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.discount_rv)
    RecyclerView discountRv;
    @BindView(R.id.order_rv)
    RecyclerView orderRv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @Override
    protected DiscountZqActivityContract.Presenter bindPresenter() {
        return new DiscountZqActivityPresenter();
    }

    private DiscountZqAdapter mDiscountZqAdapter;//折扣类型适配器
    private DiscountOrderAdapter mDiscountOrderAdapter;//排序类型适配器
    private DiscountListAdapter mDiscountListAdapter;//折扣排行榜适配器

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Gives a white status bar with dark icons, and pans the window rather than resizing it
        // when the soft keyboard opens.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.view_white).statusBarDarkFont(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        titleTv.getPaint().setFakeBoldText(true);
        //初始化分类适配器
        mDiscountZqAdapter = new DiscountZqAdapter();
        // Discount types and sort orders each lay out four per row; the book grid below uses
        // three.
        discountRv.setLayoutManager(new GridLayoutManager(this, 4));
        //初始化排序适配器
        mDiscountOrderAdapter = new DiscountOrderAdapter();
        orderRv.setLayoutManager(new GridLayoutManager(this, 4));
        //初始化榜单适配器
        mDiscountListAdapter = new DiscountListAdapter();
        // Three-column decoration with zero spacing and no edge spacing, matching the three-span
        // layout manager set next.
        rv.addItemDecoration(new GridSpacingItemDecoration(3, 0, false));
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        // Only the filter options are requested here; the first book page follows from
        // showEndDiscount once the default ids are known.
        mPresenter.getEndDiscount();
    }

    @Override
    protected void initData() {
        srl.setRefreshHeader(new MaterialHeader(this));
        srl.setRefreshFooter(new ClassicsFooter(this));

        initRefreshLayout();
        initLoadMore();

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The filter adapters only receive data in showEndDiscount, so these handlers can only
        // fire after orderBeen and typeBeen have been assigned.
        mDiscountOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EndDiscountBean.DataBean.OrderTypeBean orderTypeBean = (EndDiscountBean.DataBean.OrderTypeBean) adapter.getItem(position);
                orderTypeId = orderTypeBean.getId();
                // Marks only the tapped item as selected and clears the rest; tapping the already
                // selected item keeps it selected and still reloads. orderBeen refers to the list
                // that showEndDiscount passed to setNewData, and notifyDataSetChanged below
                // redraws it.
                for (int i = 0; i < orderBeen.size(); i++) {
                    if (i == position) {
                        if (!orderTypeBean.isSelect()) {
                            orderBeen.get(i).setSelect(true);
                        }
                    } else {
                        orderBeen.get(i).setSelect(false);
                    }
                }
                mDiscountOrderAdapter.notifyDataSetChanged();
                // A new filter restarts paging from the first page, so the next load-more then
                // asks for offset 21.
                offset = 0;
                refresh = 1;
                mPresenter.getEndDiscountList(discountTypeId, orderTypeId, offset, limit);

            }
        });
        mDiscountZqAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EndDiscountBean.DataBean.DiscountTypeBean typeBean = (EndDiscountBean.DataBean.DiscountTypeBean) adapter.getItem(position);
                discountTypeId=typeBean.getId();
                // Same single-selection pass as the order filter, applied to discount types; the
                // current orderTypeId is kept, so both filters combine in the next request.
                for (int i = 0; i < typeBeen.size(); i++) {
                    if (i == position) {
                        if (!typeBean.isSelect()) {
                            typeBeen.get(i).setSelect(true);
                        }
                    } else {
                        typeBeen.get(i).setSelect(false);
                    }
                }
                mDiscountZqAdapter.notifyDataSetChanged();
                offset = 0;
                refresh = 1;
                mPresenter.getEndDiscountList(discountTypeId, orderTypeId, offset, limit);

            }
        });

        mDiscountListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EndDiscountListBean.DataBean dataBean = (EndDiscountListBean.DataBean) adapter.getItem(position);
                Intent intent = new Intent(DiscountZqActivity.this, NovelDetailsActivity.class);
                // The book id is turned into text before it goes into the extra, so the detail
                // screen receives a String.
                intent.putExtra("bookId", dataBean.getBookid() + "");
                startActivity(intent);
            }
        });

    }

    /**
     * 加载更多
     */
    private void initLoadMore() {
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With a connection, the footer is closed on a two-second timer rather than when
                // the page arrives. Without one, the load is marked failed at once and offset is
                // left untouched.
                if (NetworkUtils.isAvailable()) {
                    refreshLayout.finishLoadMore(2000);
                    loadMore();
                } else {
                    Tips.show("网络连接断开");
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Advances by one page before requesting: from 0, the first call asks for offset 21 and
        // the next for 42. showEndDiscountListMoreError undoes the step if the request fails.
        offset += limit;
        mPresenter.getEndDiscountList(discountTypeId, orderTypeId, offset, limit);
    }


    /**
     * 下拉刷新
     */
    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    // The header is closed after one second, whatever happens with the response.
                    refreshLayout.finishRefresh(1000);
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    refreshLayout.finishRefresh(false);
                }

            }
        });
    }

    /**
     * 下拉刷新
     */
    private void refresh() {
        // Restarts from offset 0 with the current filters, so a pull-to-refresh after several
        // load-mores fetches only the first 21 items.
        offset = 0;
        refresh = 1;//下拉刷新
        mPresenter.getEndDiscountList(discountTypeId, orderTypeId,offset, limit);
    }



    /**
     * Set in showEndDiscount to the lists given to the two filter adapters, or to empty lists when
     * the response has none; null before that.
     */
    private List<EndDiscountBean.DataBean.OrderTypeBean> orderBeen;
    private List<EndDiscountBean.DataBean.DiscountTypeBean> typeBeen;
    /**
     * Index of the first item of the last requested page; in the shown code it is always a
     * multiple of limit.
     */
    private int offset = 0;
    private int limit = 21;//每页数量
    private int discountTypeId;//折扣类型id
    private int orderTypeId;//排序类型id
    /**
     * This stays 0 until any reload sets it to 1. showEndDiscountList attaches the adapter to rv
     * while rv has none.
     */
    private int refresh = 0;//是否是刷新操作

    @Override
    public void showEndDiscount(EndDiscountBean discountBean) {
        // Any status other than 1 is ignored, which leaves both filter grids without adapters and
        // sends no book request.
        if (discountBean.getStatus() == 1) {
            orderBeen = new ArrayList<>();
            typeBeen = new ArrayList<>();
            if (discountBean.getData() != null) {
                // The first entry is marked selected and its id becomes the default filter. With a
                // null or empty list the id keeps its previous value, which is 0 on first load.
                if (discountBean.getData().getDiscountType() != null && discountBean.getData().getDiscountType().size() > 0) {
                    discountBean.getData().getDiscountType().get(0).setSelect(true);
                    mDiscountZqAdapter.setNewData(discountBean.getData().getDiscountType());
                    discountRv.setAdapter(mDiscountZqAdapter);
                    discountTypeId = discountBean.getData().getDiscountType().get(0).getId();
                    typeBeen = discountBean.getData().getDiscountType();
                }
                if (discountBean.getData().getOrderType() != null && discountBean.getData().getOrderType().size() > 0) {
                    discountBean.getData().getOrderType().get(0).setSelect(true);
                    mDiscountOrderAdapter.setNewData(discountBean.getData().getOrderType());
                    orderRv.setAdapter(mDiscountOrderAdapter);
                    orderTypeId = discountBean.getData().getOrderType().get(0).getId();
                    orderBeen = discountBean.getData().getOrderType();
                }
                // Sent only after both defaults are set, using the current offset, which is 0 on
                // first load.
                mPresenter.getEndDiscountList(discountTypeId, orderTypeId, offset, limit);
            }
        }
    }

    @Override
    public void showEndDiscountError(Throwable error) {
        // A failed options request is only logged, so the filter grids stay empty.
        Log.d(TAG, "showEndDiscountError: " + error);
    }

    @Override
    public void showEndDiscountList(EndDiscountListBean listBean) {
        if (listBean.getStatus() == 1) {
            // A null or empty page clears the adapter's current data and sets the empty view.
            if (listBean.getData() != null&&listBean.getData().size()>0) {
                mDiscountListAdapter.setNewData(listBean.getData());
            }else {
                mDiscountListAdapter.setNewData(new ArrayList<EndDiscountListBean.DataBean>());
                mDiscountListAdapter.setEmptyView(getEmptyDataView());
            }
            // The grid gets its adapter on the first successful response only; later responses
            // just change the adapter's data.
            if (rv.getAdapter() == null) {
                rv.setAdapter(mDiscountListAdapter);
            }

        }
    }

    @Override
    public void showEndDiscountListError(Throwable error) {
        // A failed list request is only logged, and the grid keeps its previous contents.
        Log.d(TAG, "showEndDiscountListError: " + error);
    }

    @Override
    public void showEndDiscountListMore(EndDiscountListBean discountListBeanAddMore) {
        if (discountListBeanAddMore.getStatus() == 1) {
            if (discountListBeanAddMore.getData() != null&&discountListBeanAddMore.getData().size()>0) {
                // An empty or null page appends nothing but leaves offset advanced, so the next
                // load-more asks for the page after it.
                mDiscountListAdapter.addData(discountListBeanAddMore.getData());
            }
        }
    }

    @Override
    public void showEndDiscountListMoreError(Throwable error) {
        Log.d(TAG, "showEndDiscountListMoreError: " + error);
        // Steps offset back one page so that a retry requests the page that failed. For example, a
        // failed load at 42 returns offset to 21, and the next load-more asks for 42 again.
        offset = offset - limit;
    }

    private View getEmptyDataView() {
        // Inflated against rv to get its layout parameters but not attached to it; the adapter
        // displays it while its list is empty.
        View view = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        // A do-nothing click listener makes the empty view clickable, so taps on it are absorbed.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_zq;
    }
}

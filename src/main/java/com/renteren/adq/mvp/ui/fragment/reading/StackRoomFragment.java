/*
 * Shows a paged, filterable book library in a two-column staggered grid, with a header of
 * recommended covers above it. Every request goes through the presenter with the current filter
 * (rGroup, fullflag, order) and paging window (limit, offset). Pull-to-refresh and a filter change
 * reset offset to 0. Load-more moves offset forward, and the load-more callbacks move it back when
 * they fail. A status-1 response in showYdLibrary is stored as JSON in a SQL cache, and a failed
 * or non-1 response is replaced by that cached copy, or by the no-network panel when there is
 * none. The fragment registers with EventBus in initView and unregisters in onDestroy.
 */
package com.renteren.adq.mvp.ui.fragment.reading;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.customview.dialog.YdLibraryDialog;
import com.renteren.adq.mvp.contract.StackRoomContract;
import com.renteren.adq.mvp.model.adapter.homeYd.YdLibraryAdapter;
import com.renteren.adq.mvp.model.bean.SqlCacheBean;
import com.renteren.adq.mvp.model.bean.reading.NewStackRoomBean;
import com.renteren.adq.mvp.model.bean.yuedu.MyYdLibraryBean;
import com.renteren.adq.mvp.model.event.VpChangeCallBackEvent;
import com.renteren.adq.mvp.model.event.VpChangeEvent;
import com.renteren.adq.mvp.presenter.StackRoomPresenter;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.mvp.ui.activity.stackroom.NovelByActivity;
import com.renteren.adq.mvp.ui.activity.stackroom.SkDetailsActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StackRoomFragment extends BaseMVPFragment<StackRoomContract.Presenter> implements StackRoomContract.View {
    @BindView(R.id.stack_room_rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.change_img)
    ImageView changeImg;
    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R.id.refresh_rl)
    RelativeLayout refreshRl;
    private String TAG = "阅读书库";//日志tag
    /**
     * Created in initView but attached to rv only when the first result or cached copy is shown.
     */
    private YdLibraryAdapter mAdapter;
    private NewStackRoomBean mYdLibraryBean;
    private YdLibraryDialog mLibraryDialog;
    /**
     * Rebuilt for each response and holds only that response's items, which setNewData shows in
     * place of the old list or addData appends.
     */
    private List<MyYdLibraryBean> mMyYdLibraryBeen;
    private SqlCacheBean mSqlCacheBean;
    private Date mDate;
    /**
     * Seconds timestamp taken once in initView; in this class it is only written to the log.
     */
    private int nowTime;
    /**
     * Last page position received through VpChangeEvent.
     */
    private int nowFragmentPos;

    /**
     * Current filter, sent with every request; the dialog is pre-filled with these three values
     * and its save callback replaces them.
     */
    private int rGroup = 1;
    /**
     * Page size and start of the requested page: load-more adds limit to offset, and a failed
     * load-more subtracts it. With limit 20, two good load-mores leave offset at 40, and a failed
     * third moves it from 60 back to 40.
     */
    private int limit = 20;
    private int offset = 0;
    /**
     * 0 until pull-to-refresh or a filter change sets it to 1.
     */
    private int refresh = 0;
    private int fullflag = 0;
    private int order =1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stack_room;
    }

    @Override
    protected StackRoomContract.Presenter bindPresenter() {
        return new StackRoomPresenter();
    }

    @Override
    protected void initView() {
        // Dark status bar icons, and the window pans rather than resizes when the soft keyboard
        // opens.
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        // The check avoids a second registration if initView runs again for the same instance;
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mLibraryDialog=new YdLibraryDialog(getContext());
        mDate = new Date();
        nowTime = StringUtils.getSecondTimestamp(mDate);
        Log.d("当前时间",""+nowTime);
        mAdapter = new YdLibraryAdapter();
        // Two columns scrolling vertically; the adapter is set only once data arrives.
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    protected void initData() {
        // Relies on initView having created mAdapter and mLibraryDialog, which the listeners below
        // use.
        srl.setRefreshHeader(new MaterialHeader(getContext()));
        srl.setRefreshFooter(new ClassicsFooter(getContext()));
        initRefreshLayout();
        initLoadMore();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyYdLibraryBean item = (MyYdLibraryBean) adapter.getItem(position);
                Intent intent=new Intent(getContext(), NovelDetailsActivity.class);
                // The book id is converted to a String before it is passed on.
                intent.putExtra("bookId",""+item.getListBean().getBookid());
                getContext().startActivity(intent);
            }
        });
        changeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the dialog showing the filter now in use, so an unchanged save repeats the
                // same query from the first page.
                mLibraryDialog.setrGroupId(rGroup);
                mLibraryDialog.setFullflag(fullflag);
                mLibraryDialog.setOrder(order);
                mLibraryDialog.show();
            }
        });
        mLibraryDialog.setListener(new YdLibraryDialog.SaveListener() {
            @Override
            public void click(int rGroupId, int order, int fullflag) {
                rGroup=rGroupId;
                StackRoomFragment.this.order=order;
                StackRoomFragment.this.fullflag=fullflag;
                // offset goes back to 0 so the new filter is fetched from its first page.
                offset = 0;
                refresh =1;
                mPresenter.getYdLibrary(rGroup,fullflag,StackRoomFragment.this.order,limit,offset);
                mLibraryDialog.dismiss();
            }
        });
        refreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the no-network panel restores the content views and requests the page
                // at the current offset, which stays as it was.
                if (NetworkUtils.isAvailable()){
                    noNetLl.setVisibility(View.GONE);
                    changeImg.setVisibility(View.VISIBLE);
                    srl.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.VISIBLE);
                    mPresenter.getYdLibrary(rGroup,fullflag,StackRoomFragment.this.order,limit,offset);
                }else {
                    Toast.makeText(getContext(),"网络连接断开",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 刷新
     */
    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()){
                    // Closes the refresh header after 500 ms without waiting for the response,
                    // which arrives separately through the view callbacks.
                    refreshLayout.finishRefresh(500);
                    noNetLl.setVisibility(View.GONE);
                    changeImg.setVisibility(View.VISIBLE);
                    srl.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.VISIBLE);
                    // Pull-to-refresh always returns to the first page.
                    offset = 0;
                    refresh =1;
                    mPresenter.getYdLibrary(rGroup,fullflag,order,limit,offset);
                }else {
                    Tips.show("网络连接断开");
                    // false marks the refresh as failed; offset is not touched.
                    refreshLayout.finishRefresh(false);
                }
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
                if (NetworkUtils.isAvailable()){
                    // As with refresh, the footer closes after 500 ms regardless of the response.
                    refreshLayout.finishLoadMore(500);
                    loadMore();
                }else {
                    Tips.show("网络连接断开");
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * 加载更多数据
     */
    private void loadMore() {
        // offset moves forward before the request, e.g. from 0 to 20 with limit 20. loadMore with
        // a non-1 status and loadMoreError take that step back.
        offset += limit;
        mPresenter.getYdLibrary(rGroup,fullflag,order,limit,offset);
    }

    @Override
    public void showYdLibrary(NewStackRoomBean resultBean) {
        Log.d(TAG,"showYdLibrary: "+new Gson().toJson(resultBean));
        if (resultBean.getStatus()==1){
            // The whole response is stored as JSON under the same name getCacheBean reads;
            // saveSqlCache is called only here, with a status-1 response.
            String stringLibraryData = new Gson().toJson(resultBean);
            mSqlCacheBean=new SqlCacheBean();
            mSqlCacheBean.setJson(stringLibraryData);
            mSqlCacheBean.setName("首页书库");
            HwjnRepository.getInstance().saveSqlCache(mSqlCacheBean);
            // The full header needs at least two recommend groups, a non-null first group and at
            // least two entries in the second group's data; otherwise a placeholder header is
            // used. Removing existing headers first keeps repeated loads from stacking headers.
            if (resultBean.getData().getRecommend()!=null&&resultBean.getData().getRecommend().size()>1&&resultBean.getData().getRecommend().get(0)!=null
                    &&resultBean.getData().getRecommend().get(1).getData()!=null&&resultBean.getData().getRecommend().get(1).getData().size()>1) {
                View headerView = getHeaderView(resultBean.getData().getRecommend());
                mAdapter.removeAllHeaderView();
                mAdapter.addHeaderView(headerView);
            }else {
                View hearderEmptyView = getHearderEmptyView();
                mAdapter.removeAllHeaderView();
                mAdapter.addHeaderView(hearderEmptyView);
            }
            // Each item gets type 2 when its image is non-empty and does not contain nocover2,
            // else type 1; e.g. an image path containing nocover2 gives type 1.
            if (resultBean.getData()!=null&&resultBean.getData().getList().size()>0){
                mMyYdLibraryBeen = new ArrayList<>();
                for (NewStackRoomBean.DataBean.ListBean libraryBean:resultBean.getData().getList()){
                    if (!libraryBean.getImage().contains("nocover2") && !libraryBean.getImage().equals("") ){
                        mMyYdLibraryBeen.add(new MyYdLibraryBean(2,libraryBean));
                    }else{
                        mMyYdLibraryBeen.add(new MyYdLibraryBean(1,libraryBean));
                    }
                }
                // Replaces everything shown, including pages appended by earlier load-mores.
                mAdapter.setNewData(mMyYdLibraryBeen);
                // setAdapter runs once; later responses only change the adapter's data.
                if (rv.getAdapter()==null){
                    rv.setAdapter(mAdapter);
                }
            }else {
                mAdapter.setEmptyView(getEmptyDataView());
                if (rv.getAdapter()==null){
                    rv.setAdapter(mAdapter);
                }
            }
        }else {
            // A non-1 status falls back to the cached copy, just as a request error does.
            getCacheBean();
        }
    }

    @Override
    public void loadMore(NewStackRoomBean resultBean) {
        if (resultBean.getStatus()==1){
            // Uses the same cover rule as showYdLibrary.
            mMyYdLibraryBeen = new ArrayList<>();
            for (NewStackRoomBean.DataBean.ListBean libraryBean:resultBean.getData().getList()){
                if (!libraryBean.getImage().contains("nocover2") && !libraryBean.getImage().equals("") ){
                    mMyYdLibraryBeen.add(new MyYdLibraryBean(2,libraryBean));
                }else{
                    mMyYdLibraryBeen.add(new MyYdLibraryBean(1,libraryBean));
                }
            }
            // Appends to the list already shown. A status other than 1 leaves the list as it was
            // and steps offset back, so the next load-more asks for the same page.
            mAdapter.addData(mMyYdLibraryBeen);
        }else {
            offset -= limit;
        }
    }

    @Override
    public void loadMoreError(Throwable throwable) {
        Log.d(TAG,"loadMoreError: "+throwable);
        // Undoes the step loadMore() took, e.g. from 40 back to 20, so the next load-more asks for
        // offset 40 again.
        offset -= limit;
        Toast.makeText(getContext(),"网络请求失败，请稍后再试",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showYdLibraryError(Throwable throwable) {
        Log.d(TAG,"showYdLibraryError: "+throwable);
        // A failed request shows the last cached response, or the no-network panel if none is
        // stored.
        getCacheBean();
    }

    private View getEmptyDataView() {
        // Inflated with rv as parent for its layout params but not attached; the adapter places
        // it.
        View noDataView = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        return noDataView;
    }

    /**
     * 获取头部布局
     */
    private View getHeaderView(List<NewStackRoomBean.DataBean.RecommendBean> recommendItem) {
        View view = getLayoutInflater().inflate(R.layout.header_yd_library,rv ,false);
        ImageView headOneImg = (ImageView) view.findViewById(R.id.head_one_img);
        ImageView headTwoImg = (ImageView) view.findViewById(R.id.head_two_img);
        ImageView headThreeImg = (ImageView) view.findViewById(R.id.head_three_img);
        // Each cover loads only if its entry exists, so a partial recommend list leaves the
        // missing images blank.
        if (recommendItem!=null&&recommendItem.size()>0){
            if (recommendItem.get(0)!=null){
                Glide.with(getContext()).load(recommendItem.get(0).getImage()).into(headOneImg);
            }
            if (recommendItem.size()>1&&recommendItem.get(1)!=null&&recommendItem.get(1).getData()!=null&&recommendItem.get(1).getData().size()>0){
                if (recommendItem.get(1).getData().get(0)!=null){
                    Glide.with(getContext()).load(recommendItem.get(1).getData().get(0).getImage()).into(headTwoImg);
                }
                if (recommendItem.get(1).getData().size()>1&&recommendItem.get(1).getData().get(1)!=null){
                    Glide.with(getContext()).load(recommendItem.get(1).getData().get(1).getImage()).into(headThreeImg);
                }
            }
            // Opens NovelByActivity without extras.
            headOneImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getContext(), NovelByActivity.class);
                    startActivity(intent);
                }
            });
            headTwoImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getContext(),SkDetailsActivity.class);
                    // Reads the entry at click time; callers build this header only when the
                    // second group holds at least two entries.
                    intent.putExtra("id",recommendItem.get(1).getData().get(0).getId());
                    intent.putExtra("title",recommendItem.get(1).getData().get(0).getTitle());
                    startActivity(intent);
                }
            });
            headThreeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getContext(),SkDetailsActivity.class);
                    intent.putExtra("id",recommendItem.get(1).getData().get(1).getId());
                    intent.putExtra("title",recommendItem.get(1).getData().get(1).getTitle());
                    startActivity(intent);
                }
            });
        }
        return view;
    }

    /**
     * 获取heanderEmptyView
     */
    private View getHearderEmptyView() {
        View emptyHead = getLayoutInflater().inflate(R.layout.header_yd_empty_library, rv, false);
        return emptyHead;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void VpChangeEvent(VpChangeEvent event) {
        // Only position 3 gets an answer, by posting VpChangeCallBackEvent(0, 3); ThreadMode.MAIN
        // delivers this on the main thread.
        nowFragmentPos = event.getPostion();
        if (nowFragmentPos==3){
            EventBus.getDefault().post(new VpChangeCallBackEvent(0, 3));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the destroyed fragment stops receiving
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // First request, using the current filter and offset.
        mPresenter.getYdLibrary(rGroup,fullflag,order,limit,offset);
    }
    //获取缓存
    private void getCacheBean() {
        mYdLibraryBean = new NewStackRoomBean();
        mSqlCacheBean = HwjnRepository.getInstance().getCacheBean("首页书库");
        // null means nothing is stored under that name.
        if (mSqlCacheBean != null) {
            // Content views are made visible again in case an earlier failure showed the
            // no-network panel.
            noNetLl.setVisibility(View.GONE);
            changeImg.setVisibility(View.VISIBLE);
            srl.setVisibility(View.VISIBLE);
            rv.setVisibility(View.VISIBLE);
            // The cached JSON goes through the same header and list handling as a live response,
            // including the check before setAdapter.
            mYdLibraryBean = StringUtils.jsonToObject(mSqlCacheBean.getJson(), NewStackRoomBean.class);
            if (mYdLibraryBean.getData().getRecommend()!=null&&mYdLibraryBean.getData().getRecommend().size()>1&&mYdLibraryBean.getData().getRecommend().get(0)!=null
                    &&mYdLibraryBean.getData().getRecommend().get(1).getData()!=null&&mYdLibraryBean.getData().getRecommend().get(1).getData().size()>1) {
                View headerView = getHeaderView(mYdLibraryBean.getData().getRecommend());
                mAdapter.removeAllHeaderView();
                mAdapter.addHeaderView(headerView);
            }else {
                View hearderEmptyView = getHearderEmptyView();
                mAdapter.removeAllHeaderView();
                mAdapter.addHeaderView(hearderEmptyView);
            }
            if (mYdLibraryBean.getData()!=null&&mYdLibraryBean.getData().getList().size()>0){
                mMyYdLibraryBeen = new ArrayList<>();
                for (NewStackRoomBean.DataBean.ListBean libraryBean:mYdLibraryBean.getData().getList()){
                    if (!libraryBean.getImage().contains("nocover2") && !libraryBean.getImage().equals("") ){
                        mMyYdLibraryBeen.add(new MyYdLibraryBean(2,libraryBean));
                    }else{
                        mMyYdLibraryBeen.add(new MyYdLibraryBean(1,libraryBean));
                    }
                }
                mAdapter.setNewData(mMyYdLibraryBeen);
                if (rv.getAdapter()==null){
                    rv.setAdapter(mAdapter);
                }
            }else {
                mAdapter.setEmptyView(getEmptyDataView());
                if (rv.getAdapter()==null){
                    rv.setAdapter(mAdapter);
                }
            }
        }else {
            // No cache: only the no-network panel stays visible, and its retry control, refreshRl,
            // repeats the request.
            noNetLl.setVisibility(View.VISIBLE);
            changeImg.setVisibility(View.GONE);
            srl.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
        }    }

}

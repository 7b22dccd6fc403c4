/*
 * Shows the user's subscription records in two switchable lists: one for books and one for audio
 * ("listen") items. Each list has pull-to-refresh, paged loading, and rows that expand to show
 * paged child records. initView reads uid and token from SPUtils, creates both adapters and sends
 * each list's first page request; initData then wires the tab buttons, refresh, load-more and row
 * listeners. Requests go to the presenter with an offset and a limit, and the presenter answers
 * through the show, loadMore and Error callbacks, which fill or extend the adapters. Offsets,
 * refresh flags and the index of the row whose children were last requested are fields shared by
 * the request side and those callbacks.
 */
package com.renteren.adq.mvp.ui.fragment.hwmark;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.MySubscribeMarkContract;
import com.renteren.adq.mvp.model.adapter.SubscribeMarkAdapter;
import com.renteren.adq.mvp.model.bean.SubscribeMarkBean;
import com.renteren.adq.mvp.model.bean.SubscribeMarkSonBean;
import com.renteren.adq.mvp.presenter.MySubscribeMarkPresenter;
import com.renteren.adq.mvp.ui.activity.ListenBookDetailsActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;

/**
 * @description: 订阅记录
 **/
public class MySubscribeMarkFragment extends BaseMVPFragment<MySubscribeMarkContract.Presenter> implements MySubscribeMarkContract.View{

    /**
     * Log tag used by every Log.d call in this class.
     */
    private String TAG = "订阅记录";
    @BindView(R.id.book_btn)
    RadioButton bookBtn;

    @BindView(R.id.listen_btn)
    RadioButton listenBtn;

    @BindView(R.id.book_rl)
    RelativeLayout bookRl;

    @BindView(R.id.listen_rl)
    RelativeLayout listenRl;

    @BindView(R.id.book_srl)
    SwipeRefreshLayout bookSrl;

    @BindView(R.id.listen_srl)
    SwipeRefreshLayout listenSrl;

    @BindView(R.id.book_rv)
    RecyclerView bookRv;

    @BindView(R.id.listen_rv)
    RecyclerView listenRv;

    /**
     * Shown by the list callbacks when a first load returns a failed status before any
     * pull-to-refresh, and hidden once a page with rows arrives.
     */
    @BindView(R.id.empty_comment_ll)
    LinearLayout emptyLl;
    @BindView(R.id.empty_listen_ll)
    LinearLayout emptyListenLl;
    /**
     * Holds the view most recently built by getEmptyDataView.
     */
    private View notDataView;

    /**
     * User id read from SPUtils in initView, 0 when none is stored; it is passed with the token to
     * every presenter request.
     */
    private int uid;

    private SubscribeMarkAdapter bookAdapter;
    private SubscribeMarkAdapter listenAdapter;

    /**
     * Start index of the last top-level page requested for each list. It moves in steps of limit,
     * e.g. 0, 12, 24.
     */
    private int bookOffset = 0;
    private int listenOffset = 0;
    private int limit = 12;
    /**
     * Stays 0 until that list's first pull-to-refresh, then 1. A failed status shows emptyLl only
     * while it is still 0.
     */
    private int bookRefresh = 0;
    private int listenRefresh = 0;
    /**
     * Offset of the next child page request: 0 for a fresh expand, otherwise the number of
     * children the tapped row already holds.
     */
    private int bookSonOffset = 0;
    private int listenSonOffset = 0;
    private int sonLimit = 12;
    /**
     * Adapter index of the row whose children were last requested, or -1 when there is none.
     * Refresh resets it to -1, so child responses arriving afterwards are dropped instead of
     * written into a row of the reloaded list.
     */
    private int bookItemPos = -1;
    private int listenItemPos = -1;
    /**
     * Set to the tapped row's article id when a book cover is tapped, and sent to
     * NovelDetailsActivity as "bookId".
     */
    private String bookSonId = "-1";
    /**
     * Read from SPUtils under "newToken" in initView. It is an empty string until then and is sent
     * with every request.
     */
    private String token="";

    @Override
    protected MySubscribeMarkContract.Presenter bindPresenter() {
        return new MySubscribeMarkPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_subscribemark;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        // uid and token must be read before getBookData and getListenData run, because those
        // methods send the first requests with them.
        uid = (Integer) SPUtils.get(getContext(), "uid", 0);
        Object newToken = SPUtils.get(getContext(), "newToken", "");
        token = (String) newToken;
        bookBtn.setChecked(true);
        getBookData();
        getListenData();
    }

    @Override
    protected void initData() {
        bookRefreshLayout();
        bookLoadMoreLayout();
        listenRefreshLayout();
        listenLoadMoreLayout();
        // The two tab buttons only swap which container is visible; switching tabs reloads no
        // data.
        bookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookRl.setVisibility(View.VISIBLE);
                listenRl.setVisibility(View.GONE);
            }
        });
        listenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookRl.setVisibility(View.GONE);
                listenRl.setVisibility(View.VISIBLE);
            }
        });
        //点击事件
        bookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                SubscribeMarkBean.DataBeanX.DataBean item = (SubscribeMarkBean.DataBeanX.DataBean) adapter.getItem(i);
                bookItemPos = i;
                // A tap on an expanded row collapses it locally without a request. A tap on a
                // collapsed row asks for the first child page, and the child response then expands
                // that row.
                if (item.isVisible()){
                    item.setVisible(false);
                    bookAdapter.notifyItemChanged(bookItemPos);
                    return;
                }
                //获取子订阅
                bookSonOffset = 0;
                // The first child page uses limit as its page size, while later child pages use
                // sonLimit; both are 12.
                mPresenter.getSonBookSubscribeMark(token,uid,item.getArticleId(),bookSonOffset,limit);
            }
        });
        // Registers the cover image and the more-children area as child click targets, so the
        // child click listener below receives taps on them.
        bookAdapter.addChildClickViewIds(R.id.book_img,R.id.more_son_rl);
        bookAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // A cover tap opens the book details screen. A tap on the more-children area
                // requests the next child page for that row.
                SubscribeMarkBean.DataBeanX.DataBean item = (SubscribeMarkBean.DataBeanX.DataBean) adapter.getItem(i);
                switch (view.getId()){
                    case R.id.book_img:
                        bookSonId = ""+item.getArticleId();
                        Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                        intent.putExtra("bookId",""+bookSonId);
                        startActivity(intent);
                        break;
                    case R.id.more_son_rl:
                        bookItemPos = i;
                        // The child offset is the number of children already loaded for the tapped
                        // row, e.g. 12 after the first page, then 24.
                        bookSonOffset = item.getSonBeen().size();
                        mPresenter.getSonBookSubscribeMark(token,uid,item.getArticleId(),bookSonOffset,sonLimit);
                        break;
                }
            }
        });
        //点击事件
        listenAdapter.addChildClickViewIds(R.id.book_img,R.id.more_son_rl);
        // Mirrors the book child click handling: a cover tap opens ListenBookDetailsActivity with
        // "soundId", and the more-children area pages the row's children.
        listenAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                SubscribeMarkBean.DataBeanX.DataBean item = (SubscribeMarkBean.DataBeanX.DataBean) adapter.getItem(i);
                switch (view.getId()){
                    case R.id.book_img:
                        Intent intent = new Intent(getContext(), ListenBookDetailsActivity.class);
                        intent.putExtra("soundId",""+item.getArticleId());
                        startActivity(intent);
                        break;
                    case R.id.more_son_rl:
                        listenItemPos = i;
                        // Asks for the children after those already loaded for the tapped row.
                        listenSonOffset = item.getSonBeen().size();
                        mPresenter.getSonSoundSubscribeMark(token,uid,item.getArticleId(),listenSonOffset,sonLimit);
                        break;
                }
            }
        });
        //点击事件
        listenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Same toggle as the book list: an expanded row collapses without a request, and a
                // collapsed row requests child page 0.
                SubscribeMarkBean.DataBeanX.DataBean item = (SubscribeMarkBean.DataBeanX.DataBean) adapter.getItem(i);
                listenItemPos = i;
                if (item.isVisible()){
                    item.setVisible(false);
                    listenAdapter.notifyItemChanged(listenItemPos);
                    return;
                }
                //获取子订阅
                listenSonOffset = 0;
                mPresenter.getSonSoundSubscribeMark(token,uid,item.getArticleId(),listenSonOffset,limit);
            }
        });
    }

    /**
     * Pull-to-refresh for the book list. When offline, it stops the spinner and leaves load-more
     * enabled itself, because no response will arrive to reset them.
     */
    private void bookRefreshLayout() {
        bookSrl.setColorSchemeColors(Color.rgb(47, 223, 189));
        bookSrl.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (NetworkUtils.isAvailable()){
                            bookRefresh();
                        }else{
                            Tips.show("网络连接断开");
                            bookSrl.setRefreshing(false);
                            bookAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                    }
                });
    }

    /**
     * Restarts book paging from offset 0. Load-more stays off until showBookMark or
     * showBookMarkError turns it back on, so no load-more request runs while the offset is being
     * reset. Setting bookRefresh to 1 keeps a failed reply from showing the first-load empty
     * layout.
     */
    private void bookRefresh(){
        bookAdapter.getLoadMoreModule().setEnableLoadMore(false);
        bookItemPos = -1;
        bookOffset = 0;
        bookRefresh = 1;
        Log.d(TAG, "bookRefresh>>>uid:"+uid);
        mPresenter.getBookSubscribeMark(token,uid,bookOffset,limit);
    }

    /**
     * When offline, bookLoadMore is skipped, so bookOffset is untouched; loadMoreFail lets the
     * user retry the same page.
     */
    private void bookLoadMoreLayout() {
        bookAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (NetworkUtils.isAvailable()){
                    bookLoadMore();
                }else{
                    Tips.show("网络连接断开");
                    bookAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private void bookLoadMore() {
        // The offset advances before the request, e.g. from 0 to 12; loadMoreBookMarkError undoes
        // the step if the request fails.
        bookOffset = bookOffset+limit;
        Log.d(TAG, "bookLoadMore>>>uid:"+uid);
        mPresenter.getBookSubscribeMark(token,uid,bookOffset,limit);
    }

    private void listenRefreshLayout() {
        // Pull-to-refresh for the audio list, with the same offline handling as the book list.
        listenSrl.setColorSchemeColors(Color.rgb(47, 223, 189));
        listenSrl.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (NetworkUtils.isAvailable()){
                            listenRefresh();
                        }else{
                            Tips.show("网络连接断开");
                            listenSrl.setRefreshing(false);
                            listenAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                    }
                });
    }

    /**
     * Restarts audio paging from offset 0 and disables load-more until a reply arrives. It clears
     * listenItemPos so late child responses are ignored.
     */
    private void listenRefresh(){
        listenAdapter.getLoadMoreModule().setEnableLoadMore(false);
        listenItemPos = -1;
        listenOffset = 0;
        listenRefresh = 1;
        Log.d(TAG, "listenRefresh>>>uid:"+uid);
        mPresenter.getSoundSubscribeMark(token,uid,listenOffset,limit);
    }

    /**
     * When offline, listenOffset is not advanced, and loadMoreFail allows a retry of the same
     * page.
     */
    private void listenLoadMoreLayout() {
        listenAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (NetworkUtils.isAvailable()){
                    listenLoadMore();
                }else{
                    Tips.show("网络连接断开");
                    listenAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private void listenLoadMore() {
        // Advances by limit before the request; loadMoreListenMarkError steps it back on failure.
        listenOffset = listenOffset+limit;
        Log.d(TAG, "listenLoadMore>>>uid:"+uid);
        mPresenter.getSoundSubscribeMark(token,uid,listenOffset,limit);
    }

    /**
     * Configures the book list and creates bookAdapter but does not attach it; showBookMark
     * attaches it on the first reply with status 1. It then requests the first page at bookOffset,
     * which is 0 here.
     */
    private void getBookData() {
        bookRv.setHasFixedSize(true);
        bookRv.setLayoutManager(new LinearLayoutManager(getContext()));
        bookAdapter = new SubscribeMarkAdapter();
        bookAdapter.setAnimationEnable(true);
        //加载数据
        Log.d(TAG, "getBookData>>>uid:"+uid);
        mPresenter.getBookSubscribeMark(token,uid,bookOffset,limit);
    }

    /**
     * Configures the audio list and creates listenAdapter without attaching it; showListenMark
     * attaches it. It then requests the first page of audio records.
     */
    private void getListenData() {
        listenRv.setHasFixedSize(true);
        listenRv.setLayoutManager(new LinearLayoutManager(getContext()));
        listenAdapter = new SubscribeMarkAdapter();
        listenAdapter.setAnimationEnable(true);
        //加载数据
        Log.d(TAG, "getListenData>>>uid:"+uid);
        mPresenter.getSoundSubscribeMark(token,uid,bookOffset,limit);
    }

    @Override
    public void showBookMark(SubscribeMarkBean bean) {
        bookSrl.setRefreshing(false);
        bookAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (bean.getStatus()==1){
            //有数据
            if (bean.getData()!=null){
                if (bean.getData().getData()!=null&&bean.getData().getData().size()>0){
                    emptyLl.setVisibility(View.GONE);
                    bookAdapter.setNewData(bean.getData().getData());
                }else{
                    //空页面时
                    bookAdapter.setEmptyView(getEmptyDataView("book"));
                }
            }else{
                //空页面时
                bookAdapter.setEmptyView(getEmptyDataView("book"));
            }
            // The adapter is attached to the list only while none is. Later refreshes update the
            // adapter that is already attached.
            if (bookRv.getAdapter()==null){
                bookRv.setAdapter(bookAdapter);
            }
        }else {
            //加载失败
            if (bookRefresh==0){
                emptyLl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showBookMarkError(Throwable e) {
        Log.d(TAG, "showBookMarkError: "+e);
        bookSrl.setRefreshing(false);
        bookAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    @Override
    public void loadMoreBookMark(SubscribeMarkBean bean) {
        bookSrl.setRefreshing(false);
        bookAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (bean.getStatus()==1){
            if (bean.getData()!=null){
                if (bean.getData().getData()!=null&&bean.getData().getData().size()>0) {
                    bookAdapter.addData(bean.getData().getData());
                    if (bean.getData().getData().size() < limit) {
                        //数据全部加载完毕
                        bookAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        //成功获取更多数据
                        bookAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }else{
                    bookAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }else{
                bookAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }else{
            bookAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void loadMoreBookMarkError(Throwable e) {
        Log.d(TAG, "loadMoreBookMarkError: "+e);
        bookOffset = bookOffset-limit;
        bookAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void showBookSonMark(SubscribeMarkSonBean bean) {
        if (bookItemPos<0){
            return;
        }
        if (bean.getStatus()==1){
            if (bean.getData()!=null){
                if (bean.getData().getData()!=null&&bean.getData().getData().size()>0) {
                    //更新数据
                    bookAdapter.getData().get(bookItemPos).setSonBeen(bean.getData().getData());
                    bookAdapter.getData().get(bookItemPos).setVisible(true);
                    // haveInfo records whether more children may exist. A page shorter than limit,
                    // e.g. 5 of 12, means all children are loaded.
                    if (bean.getData().getData().size() < limit) {
                        //已全部加载
                        bookAdapter.getData().get(bookItemPos).setHaveInfo(false);
                    } else {
                        //数据未加载完毕
                        bookAdapter.getData().get(bookItemPos).setHaveInfo(true);
                    }
                    bookAdapter.notifyItemChanged(bookItemPos);
                }
            }else{
                Toast.makeText(getContext(),bean.getMsg(),Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(getContext(),bean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadMoreBookSonMark(SubscribeMarkSonBean bean) {
        if (bookItemPos<0){
            return;
        }
        if (bean.getStatus()==1){
            if (bean.getData()!=null){
                if (bean.getData().getData()!=null&&bean.getData().getData().size()>0) {
                    //更新数据
                    bookAdapter.getData().get(bookItemPos).getSonBeen().addAll(bookAdapter.getData().get(bookItemPos).getSonBeen().size(),bean.getData().getData());
                    bookAdapter.getData().get(bookItemPos).setVisible(true);
                    if (bean.getData().getData().size() < limit) {
                        //已全部加载
                        bookAdapter.getData().get(bookItemPos).setHaveInfo(false);
                    } else {
                        //数据未加载完毕
                        bookAdapter.getData().get(bookItemPos).setHaveInfo(true);
                    }
                    bookAdapter.notifyItemChanged(bookItemPos,"sonMore");
                }
            }else{
                Toast.makeText(getContext(),bean.getMsg(),Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(getContext(),bean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showBookSonMarkError(Throwable e) {
        Log.d(TAG, "showBookSonMarkError: "+e);
    }

    @Override
    public void loadMoreBookSonMarkError(Throwable e) {
        Log.d(TAG, "loadMoreBookSonMarkError: "+e);
    }

    @Override
    public void showListenMark(SubscribeMarkBean bean) {
        listenSrl.setRefreshing(false);
        listenAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (bean.getStatus()==1){
            //有数据
            if (bean.getData()!=null){
                if (bean.getData().getData()!=null&&bean.getData().getData().size()>0){
                    emptyLl.setVisibility(View.GONE);

                    listenAdapter.setNewData(bean.getData().getData());
                }else{
                    //空页面时
                    listenAdapter.setEmptyView(getEmptyDataView("listen"));
                }
            }else{
                //空页面时
                listenAdapter.setEmptyView(getEmptyDataView("listen"));
            }
            // The adapter is attached only while none is.
            if (listenRv.getAdapter()==null){
                listenRv.setAdapter(listenAdapter);
            }
        }else {
            //加载失败
            if (listenRefresh==0){
                emptyLl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showListenMarkError(Throwable e) {
        Log.d(TAG, "showListenMarkError: "+e);
        listenSrl.setRefreshing(false);
        listenAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    @Override
    public void loadMoreListenMark(SubscribeMarkBean bean) {
        listenSrl.setRefreshing(false);
        listenAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (bean.getStatus()==1){
            if (bean.getData()!=null){
                if (bean.getData().getData()!=null&&bean.getData().getData().size()>0) {
                    listenAdapter.addData(bean.getData().getData());
                    if (bean.getData().getData().size() < limit) {
                        //数据全部加载完毕
                        listenAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        //成功获取更多数据
                        listenAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }else{
                    listenAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }else{
                listenAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }else{
            listenAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void loadMoreListenMarkError(Throwable e) {
        Log.d(TAG, "loadMoreListenMarkError: "+e);
        listenOffset = listenOffset-limit;
        listenAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void showListenSonMark(SubscribeMarkSonBean bean) {
        if (listenItemPos<0){
            return;
        }
        if (bean.getStatus()==1){
            if (bean.getData()!=null){
                if (bean.getData().getData()!=null&&bean.getData().getData().size()>0) {
                    //更新数据
                    listenAdapter.getData().get(listenItemPos).setSonBeen(bean.getData().getData());
                    listenAdapter.getData().get(listenItemPos).setVisible(true);
                    if (bean.getData().getData().size() < limit) {
                        //已全部加载
                        listenAdapter.getData().get(listenItemPos).setHaveInfo(false);
                    } else {
                        //数据未加载完毕
                        listenAdapter.getData().get(listenItemPos).setHaveInfo(true);
                    }
                    listenAdapter.notifyItemChanged(listenItemPos);
                }
            }else{
                Toast.makeText(getContext(),bean.getMsg(),Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(getContext(),bean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadMoreListenSonMark(SubscribeMarkSonBean bean) {
        if (listenItemPos<0){
            return;
        }
        if (bean.getStatus()==1){
            if (bean.getData()!=null){
                if (bean.getData().getData()!=null&&bean.getData().getData().size()>0) {
                    //更新数据
                    listenAdapter.getData().get(listenItemPos).getSonBeen().addAll(listenAdapter.getData().get(listenItemPos).getSonBeen().size(),bean.getData().getData());
                    listenAdapter.getData().get(listenItemPos).setVisible(true);
                    if (bean.getData().getData().size() < limit) {
                        //已全部加载
                        listenAdapter.getData().get(listenItemPos).setHaveInfo(false);
                    } else {
                        //数据未加载完毕
                        listenAdapter.getData().get(listenItemPos).setHaveInfo(true);
                    }
                    listenAdapter.notifyItemChanged(listenItemPos,"sonMore");
                }
            }else{
                Toast.makeText(getContext(),bean.getMsg(),Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(getContext(),bean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showListenSonMarkError(Throwable e) {
        Log.d(TAG, "showListenSonMarkError: "+e);
    }

    @Override
    public void loadMoreListenSonMarkError(Throwable e) {
        Log.d(TAG, "loadMoreListenSonMarkError: "+e);
    }

    /**
     * Inflates a new empty layout on each call, using the matching list as the layout parent
     * without attaching it, so its layout params suit that list. The click listener has no body. A
     * type other than book or listen returns whatever notDataView already held, which is null if
     * nothing was built yet.
     */
    private View getEmptyDataView(String type) {
        if ("book".equals(type)){
            notDataView = getLayoutInflater().inflate(R.layout.empty_view, bookRv, false);
            notDataView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }else if ("listen".equals(type)){
            notDataView = getLayoutInflater().inflate(R.layout.empty_view, listenRv, false);
            notDataView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        return notDataView;
    }
}

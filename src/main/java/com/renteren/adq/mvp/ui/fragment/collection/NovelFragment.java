/*
 * Shows the signed-in account's collected novels in a three-column grid and keeps a local database
 * copy in step with the server. On start, and on each refresh, the presenter is asked for
 * collection changes since the last stored sync time. showNewNovelCollection writes updated, new
 * and deleted books into the repository and saves the server's maxtime. It then reloads the list
 * from the database in the current sort order. When that list is empty, a top panel shows a
 * recommended novel and the account's book lists; otherwise a header view carries them. Event-bus
 * subscriptions switch the account, re-run refresh after changes, and clear update flags.
 */
package com.renteren.adq.mvp.ui.fragment.collection;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.customview.dialog.AddBookListDialog;
import com.renteren.adq.customview.dialog.ReadSendCommentDialog;
import com.renteren.adq.customview.pop.NovelCollectionPop;
import com.renteren.adq.mvp.contract.NovelfragmentContract;
import com.renteren.adq.mvp.model.adapter.BookListAdapter;
import com.renteren.adq.mvp.model.adapter.collection.NovelCollectionAdapter;
import com.renteren.adq.mvp.model.bean.AddBookListBean;
import com.renteren.adq.mvp.model.bean.BookListBean;
import com.renteren.adq.mvp.model.bean.NewBookCollectionBean;
import com.renteren.adq.mvp.model.bean.collection.SqlLastRequestTimeBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlCollectionBookBean;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.model.event.NewAddBookListEvent;
import com.renteren.adq.mvp.model.event.NovelCollectionRefreshEvent;
import com.renteren.adq.mvp.model.event.ShowBarEvent;
import com.renteren.adq.mvp.model.event.SignOutEvent;
import com.renteren.adq.mvp.model.event.UpdateEvent;
import com.renteren.adq.mvp.presenter.NovelFragmentPresenter;
import com.renteren.adq.mvp.ui.activity.BookListActivity;
import com.renteren.adq.mvp.ui.activity.DelCollectionActivity;
import com.renteren.adq.mvp.ui.activity.FindRecommendActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收藏小说fragemnt
 */
public class NovelFragment extends BaseMVPFragment<NovelfragmentContract.Presenter> implements NovelfragmentContract.View {
    /**
     * Grid of collected books, fed by mAdapter from mBeen. It is made visible when the sorted
     * local list has rows, and hidden in favour of topLl when that list is empty.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    //上面的view使用相关
    @BindView(R.id.book_img)
    ImageView topBookImg;
    @BindView(R.id.introduce_tv)
    TextView topIntorduceTv;
    @BindView(R.id.more_rl)
    RelativeLayout topMoreRl;
    @BindView(R.id.top_cv)
    CardView topCv;
    @BindView(R.id.add_novel_rl)
    RelativeLayout topAddRl;
    @BindView(R.id.novel_menu_tv)
    TextView topMenuTv;
    @BindView(R.id.booklist_cv)
    CardView topBookListCv;
    @BindView(R.id.book_rv)
    RecyclerView topBookListRv;
    /**
     * Container switched against rv. It is set VISIBLE when mBeen is empty and GONE when mBeen has
     * rows, both in initView's offline branch and in showNewNovelCollection.
     */
    @BindView(R.id.top_ll)
    LinearLayout topLl;


    /**
     * Log tag for every Log.d call in this class.
     */
    private String TAG = "收藏小说";



    /**
     * Book id of the recommended novel, kept as a string. It is overwritten by every response or
     * header build that carries recommendation data, and read only when a card is clicked. So a
     * card opens whichever book was named last, not necessarily the one it was built with.
     */
    private String tjBookId;
    /**
     * Account id passed to every repository read and write, so each account's rows stay apart. It
     * is 0 when preferences hold no "uid". loginSuccess and the sign-out event replace it, and
     * several request paths reread it from preferences.
     */
    private int uid;
    /**
     * Set in initView and by loginSuccess. The request calls in this class read "newToken" from
     * preferences again instead of using this field.
     */
    private String token;
    /**
     * Sort key for the local list: "0" is 综合排序, "1" 最近收藏, "2" 最近更新 and "3" 最近阅读, matching the menu
     * texts in getHeaderView2. It selects the repository query that fills mBeen, is sent with
     * every collection request, and is passed to DelCollectionActivity. The pop listeners store
     * whatever type string the pop hands them.
     */
    private String orderName = "0";
    /**
     * Sync time sent with a collection request; 0 asks for the whole collection. Before a request
     * it is loaded from the stored time row, and after a successful response it is replaced by the
     * response's maxtime.
     */
    private int lastupdateTime = 0;
    //排序数据
    private List<SqlCollectionBookBean> mBeen;
    /**
     * Sort menu pop, created once in initView and shared. Each getHeaderView2 call replaces its
     * four listeners, so they write into the menu text of the most recently built header.
     */
    private NovelCollectionPop mNovelCollectionPop;

    /**
     * Page values for incremental requests. refresh and the repeat-login path send limit 1000 with
     * offset 0, while the first-login full pull sends 0 for limit.
     */
    private int limit = 1000;
    private int offset = 0;
    private int refresh = 0;
    private int mType = 0;
    private NovelCollectionAdapter mAdapter;
    /**
     * Placement for showPopup: the pop opens below its anchor, aligned START, with no x or y
     * offset.
     */
    private int mGravity = Gravity.START;
    private int mOffsetX = 0;
    private int mOffsetY = 0;

    //booklist数据
    private SqlCollectionBookBean mBean;
    /**
     * The per-uid row holding the last sync time. It is reloaded before each request and again
     * after each successful response, and showNewNovelCollection creates it when it is missing.
     */
    private SqlLastRequestTimeBean mLastRequestTimeBean;
    /**
     * Local book lists for the top panel. When it holds one or two entries, a placeholder with id
     * 0 is appended to this same list before it is handed to bookListAdapter.
     */
    private List<BookListBean> bookListBeen;
    //推荐小说
    private NewBookCollectionBean.DataBean.RecommdataBean mTjNovelBean;
    private Date date;
    private SqlCollectionBookBean noDataBean;
    /**
     * Most recently created add-book-list dialog. Each add entry builds a new one and its
     * listeners dismiss this field, so the field matches the dialog they belong to while only one
     * dialog is open.
     */
    private AddBookListDialog addBookListDialog;
    /**
     * Adapter for book-list cells. It is shared by the top panel grid and by the header grid built
     * in getHeaderView, so data set from either place changes what both hold.
     */
    private BookListAdapter bookListAdapter;
    private boolean hasBeen = false;
    private ReadSendCommentDialog sendCommentDialog;
    private boolean isRequest = false;
    /**
     * Preference flag read at start. It is "" before any successful collection response and "1"
     * once showNewNovelCollection stores it. An empty flag while a time row exists makes initView
     * wipe the local collection and request everything again.
     */
    private String isFirstCollection = "";//是否首次请求拉取


    /**
     * Creates the presenter behind this view. Its results come back through
     * showNewNovelCollection, showNewNovelCollectionError, showAddOrEditBookList and
     * showAddOrEditBookListError.
     */
    @Override
    protected NovelfragmentContract.Presenter bindPresenter() {
        return new NovelFragmentPresenter();
    }


    /**
     * Builds both grids and the sort pop, reads the account from preferences, then takes one of
     * two paths. Online, it sends a collection request and the screen is filled when the response
     * arrives. Offline, it fills the screen straight from the database. It must run before
     * initData, which attaches listeners to the adapters created here.
     */
    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy. EventBus rejects a second register of the same
        // subscriber, so this must run only once per fragment instance.
        EventBus.getDefault().register(this);

        // Adjust-pan mode keeps the add-book-list dialog's text field visible by panning the
        // window when the keyboard opens, rather than resizing the layout.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                //点击输入框出现键盘时 页面不会被覆盖
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();

        date = new Date();
        //1.小说
        mAdapter = new NovelCollectionAdapter();
        //设置动画
        mAdapter.setAnimationEnable(true);
        //设置分割线
        rv.addItemDecoration(new GridSpaceItemDecoration(3, 10, true));
        // The spacing decoration above and this layout manager both use 3 columns. Change them
        // together when altering the column count, or the spacing will not line up with the cells.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mNovelCollectionPop = new NovelCollectionPop(getContext());
        // A transparent background means only the pop's own content view is drawn.
        mNovelCollectionPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //测量高宽值，以便于展示在正确的位置
        mNovelCollectionPop.getContentView().measure(makeDropDownMeasureSpec(mNovelCollectionPop.getWidth()),
                makeDropDownMeasureSpec(mNovelCollectionPop.getHeight()));

        //2.booklist
        bookListAdapter = new BookListAdapter();
        bookListAdapter.setAnimationEnable(true);
        topBookListRv.addItemDecoration(new GridSpaceItemDecoration(3, 1, true));
        // Grid for the top panel's book lists, also 3 columns, with a narrower spacing than the
        // novel grid.
        topBookListRv.setLayoutManager(new GridLayoutManager(getContext(), 3));


        // Account id, defaulting to 0 when preferences have none.
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        token = (String) SPUtils.get(getContext(), "newToken", "");
        //查询用户第一次登录
        isFirstCollection = (String) SPUtils.get(getContext(), "isFirstCollection", "");
        // Online, the request is only sent here and the screen is built later in
        // showNewNovelCollection. Offline, the screen is built now from stored rows.
        if (NetworkUtils.isAvailable()) {
            // 查询上次请求时间
            mLastRequestTimeBean = HwjnRepository.getInstance().getLastRequetTimeBean(uid);
            if (mLastRequestTimeBean != null) {
                //首次登录?
                if (StringUtils.isEmpty(isFirstCollection)) {
                    //存时间为0
                    lastupdateTime = 0;
                    //清空本地收藏
                    HwjnRepository.getInstance().clearBookCollectionBeen(uid);
                    //更新实体
                    mLastRequestTimeBean.setBookLastRequestTime(lastupdateTime);
                    HwjnRepository.getInstance().updateLastRequestTimeBean(mLastRequestTimeBean);

                    //请求拉取全部收藏
                    String token = (String) SPUtils.get(getContext(), "newToken", "");
                    uid = (int) SPUtils.get(getContext(), "uid", 0);
                    // The full pull sends 0 for limit, offset and time, whereas the incremental
                    // call below sends limit 1000.
                    mPresenter.getNewNovelCollection(token, uid, 0, 0, 0, orderName);

                } else {
                    //非首次 按上次请求时间增量拉取
                    lastupdateTime = mLastRequestTimeBean.getBookLastRequestTime();
                    String token = (String) SPUtils.get(getContext(), "newToken", "");
                    uid = (int) SPUtils.get(getContext(), "uid", 0);
                    // Incremental request from the stored time, with limit 1000 and offset 0.
                    mPresenter.getNewNovelCollection(token, uid, limit, offset, lastupdateTime, orderName);
                }

            } else {
                //为空证明第一次请求，请求接口，存数据
                lastupdateTime = 0;
                String token = (String) SPUtils.get(getContext(), "newToken", "");
                uid = (int) SPUtils.get(getContext(), "uid", 0);
                // No time row yet: the request sends time 0, and showNewNovelCollection creates
                // the row from the response's maxtime.
                mPresenter.getNewNovelCollection(token, uid, 0, offset, 0, orderName);
            }
        } else {
            // The recommendation card is filled only from a server response, so it is hidden when
            // offline.
            topCv.setVisibility(View.GONE);
            // orderName starts as "0", so on first display this picks the 综合排序 query. The other
            // branches apply only if the key has been changed before this runs. Each branch throws
            // away the new ArrayList and keeps the repository's result.
            if ("0".equals(orderName)) {
                mBeen = new ArrayList<>();
                mBeen = HwjnRepository.getInstance().getAllSdZhpxBookBeen(uid, "0");
            } else if ("1".equals(orderName)) {
                mBeen = new ArrayList<>();
                mBeen = HwjnRepository.getInstance().getAllSdCollectionBookBeen(uid, "0");
            } else if ("2".equals(orderName)) {
                mBeen = new ArrayList<>();
                mBeen = HwjnRepository.getInstance().getAllSdUpdateCollectionBookBeen(uid, "0");
            } else if ("3".equals(orderName)) {
                mBeen = new ArrayList<>();
                mBeen = HwjnRepository.getInstance().getAllSdReadTimeCollectionBookBeen(uid, "0");
            }
            // Non-empty list: the grid replaces topLl, and the stored book lists go into a header.
            if (mBeen.size() > 0) {
                Log.d(TAG, "showNewNovelCollection: 有数据");
                rv.setVisibility(View.VISIBLE);
                topLl.setVisibility(View.GONE);
                bookListBeen = new ArrayList<>();
                // Stored book lists for this account; the header built below is only added when
                // there is at least one.
                bookListBeen = HwjnRepository.getInstance().getBookListBeen(uid);
                if (bookListBeen.size() > 0) {
                    // The header gets an empty DataBean. With no network, getHeaderView skips its
                    // recommendation and book-list filling, so the header keeps its layout's
                    // default content.
                    View headerView = getHeaderView(new NewBookCollectionBean.DataBean(), bookListBeen);
                    // Clearing first stops repeated calls from stacking several headers on the
                    // adapter.
                    mAdapter.removeAllHeaderView();
                    //添加头布局
                    mAdapter.addHeaderView(headerView);
                }
                // Data is set before the adapter is attached, so the grid's first layout already
                // has the rows.
                mAdapter.setNewData(mBeen);
                rv.setAdapter(mAdapter);
            } else {
                // Empty list: rv is hidden and topLl shows the book-list panel instead.
                Log.d(TAG, "showNewNovelCollection: 没有有数据");
                rv.setVisibility(View.GONE);
                topLl.setVisibility(View.VISIBLE);
                //显示booklist生成界面
                bookListBeen = new ArrayList<>();
                // Stored book lists for the top panel.
                bookListBeen = HwjnRepository.getInstance().getBookListBeen(uid);
                if (bookListBeen != null && bookListBeen.size() > 0) {
                    topBookListCv.setVisibility(View.VISIBLE);
                    topAddRl.setVisibility(View.GONE);
                    // Three or more lists are shown as they are. One or two get an extra cell with
                    // id 0, which the click handler in initData treats as "create a list". For
                    // example, 2 stored lists become 3 cells, and the last one opens
                    // AddBookListDialog.
                    if (bookListBeen.size() >= 3) {
                        bookListAdapter.setNewData(bookListBeen);
                    } else {
                        // The placeholder has a uid and id 0 but no name; the id alone marks it as
                        // the add cell.
                        BookListBean bookListBean = new BookListBean();
                        bookListBean.setUid(uid);
                        bookListBean.setBookListId(0L);
                        bookListBeen.add(bookListBean);
                        bookListAdapter.setNewData(bookListBeen);
                    }
                    topBookListRv.setAdapter(bookListAdapter);
                } else {
                    // No lists at all: the grid card is hidden and the add row is shown instead.
                    topBookListCv.setVisibility(View.GONE);
                    topAddRl.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Only delegates to the base class; nothing is reloaded on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }



    /**
     * Attaches click handlers to views and adapters that initView created, after setting up
     * pull-to-refresh.
     */
    @Override
    protected void initData() {
        //下拉刷新相关
        initRefreshLayout();
        // The "more" area of the top panel opens the recommendation list screen.
        topMoreRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), FindRecommendActivity.class);
                startActivity(intent);
            }
        });
        // tjBookId is read when the card is clicked, so it carries the id from the latest response
        // or header build.
        topCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                intent.putExtra("bookId", tjBookId);
                startActivity(intent);
            }
        });
        //item点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SqlCollectionBookBean item = (SqlCollectionBookBean) adapter.getItem(position);
                // Only the database row is changed here. The row object mAdapter displays keeps
                // its flag until the list is reloaded or an UpdateEvent clears it.
                mBean = HwjnRepository.getInstance().getCollectionBookBean(uid, item.getBookId());
                if (mBean != null) {
                    mBean.setShowUpdate("false");
                    HwjnRepository.getInstance().updateCollectionBook(mBean);
                }
                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                // The book id goes to NovelDetailsActivity as a string extra under "bookId".
                intent.putExtra("bookId", item.getBookId());
                startActivity(intent);
            }
        });
        //长按删除
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                SqlCollectionBookBean item = (SqlCollectionBookBean) adapter.getItem(position);
                //跳到删除页面
                Intent intent = new Intent(getContext(), DelCollectionActivity.class);
                intent.putExtra("bookId", item.getBookId());
                // Type 1 and the current sort key travel with the book id.
                intent.putExtra("type", 1);
                intent.putExtra("order", orderName);
                startActivity(intent);
                // Returning true marks the long press as handled.
                return true;
            }
        });

        //书单点击
        bookListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BookListBean item = (BookListBean) adapter.getItem(position);
                // Id 0 marks the placeholder add cell appended when there are fewer than three
                // lists.
                if (item.getBookListId() == 0) {
                    addBookListDialog = new AddBookListDialog(getContext());
                    addBookListDialog.show();
                    //dialg设置监听
                    addBookListDialog.setSaveListener(new AddBookListDialog.SaveListener() {
                        @Override
                        public void click(String listName) {
                            // Checks run in order: network first, then name. In both failure cases
                            // the dialog stays open and only a toast appears.
                            if (NetworkUtils.isAvailable()) {
                                if (StringUtils.isEmpty(listName)) {
                                    hideInput();
                                    Toast.makeText(getContext(), "请输入书单名字", Toast.LENGTH_SHORT).show();
                                } else {
                                    //新建书单
                                    String token = (String) SPUtils.get(getContext(), "newToken", "");
                                    // Id 0 with a name creates a new list. The result reaches
                                    // showAddOrEditBookList, which runs refresh on success.
                                    mPresenter.addOrEditBookList(token, uid, 0, listName);
                                    addBookListDialog.dismiss();
                                    hideInput();
                                }
                            } else {
                                hideInput();
                                Toast.makeText(getContext(), "网络链接断开", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    addBookListDialog.setCancelListener(new AddBookListDialog.CancelListener() {
                        @Override
                        public void click() {
                            // Cancel only dismisses; no request is sent.
                            addBookListDialog.dismiss();
                        }
                    });
                } else {
                    //进入到booklist中
                    Intent intent = new Intent(getContext(), BookListActivity.class);
                    // The Long id passes through its string form to an Integer so the extra is an
                    // int. A value outside int range would make Integer.valueOf throw
                    // NumberFormatException.
                    intent.putExtra("bookListId", Integer.valueOf(item.getBookListId() + ""));
                    intent.putExtra("bookListName", item.getBookListName());
                    startActivity(intent);
                }
            }
        });
    }

    private void initRefreshLayout() {
        // Spinner colour, RGB 47, 223, 189.
        srl.setColorSchemeColors(Color.rgb(47, 223, 189));
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Online, the spinner keeps turning until showNewNovelCollection or
                // showNewNovelCollectionError stops it.
                if (NetworkUtils.isAvailable()) {
                    //发请求
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    // Offline, no callback will come, so the spinner is stopped here.
                    srl.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Sends an incremental collection request from the stored time row. It serves pull-to-refresh,
     * the add-book-list success path, and the login and collection-change events. Unlike initView,
     * it ignores isFirstCollection and sends limit 1000 even when the time is 0.
     */
    private void refresh() {
        // Set to 1 each time this method runs.
        refresh = 1;
        // The row is looked up with the current uid field before uid is reread from preferences
        // below. Both must name the same account for the request to carry that account's time.
        mLastRequestTimeBean = HwjnRepository.getInstance().getLastRequetTimeBean(uid);
        if (mLastRequestTimeBean != null) {
            lastupdateTime = mLastRequestTimeBean.getBookLastRequestTime();
        } else {
            // No row means time 0, so everything is requested; the response then creates the row.
            lastupdateTime = 0;
        }
        String token = (String) SPUtils.get(getContext(), "newToken", "");
        // Account and token come from preferences again, so values set by an event are overridden
        // by what is stored.
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        Log.d(TAG, "refresh: uid:" + uid + ">>orderName:" + orderName + ">>>lasttime" + lastupdateTime);
        // The response arrives in showNewNovelCollection, or in showNewNovelCollectionError on
        // failure.
        mPresenter.getNewNovelCollection(token, uid, limit, offset, lastupdateTime, orderName);
    }


    /**
     * Applies a collection response to the database, then rebuilds the screen from the database in
     * the current order. With status 1 it marks the first pull done, saves maxtime, and merges
     * book changes. With any other status it skips the merge but still redraws from what is
     * stored.
     */
    @Override
    public void showNewNovelCollection(NewBookCollectionBean bean) {
        // Stopped first, so the spinner stops on every path through this method.
        srl.setRefreshing(false);
        Log.d(TAG, "showNewNovelCollection: " + new Gson().toJson(bean));
        if (bean.getStatus() == 1) {
            // Once set, later initView calls take the incremental path instead of wiping local
            // rows.
            SPUtils.put(getContext(), "isFirstCollection", "1");
            if (bean.getData() != null) {
                // maxtime becomes the time sent with the next request.
                lastupdateTime = bean.getData().getMaxtime();
                mLastRequestTimeBean = HwjnRepository.getInstance().getLastRequetTimeBean(uid);
                if (mLastRequestTimeBean != null) {
                    // An existing row is only advanced when maxtime is non-zero, so a response
                    // reporting 0 keeps the previous time. A new row stores the value even when it
                    // is 0.
                    if (lastupdateTime != 0) {
                        mLastRequestTimeBean.setBookLastRequestTime(lastupdateTime);
                        HwjnRepository.getInstance().updateLastRequestTimeBean(mLastRequestTimeBean);
                    }
                } else {
                    mLastRequestTimeBean = new SqlLastRequestTimeBean();
                    mLastRequestTimeBean.setUid(uid);
                    mLastRequestTimeBean.setBookLastRequestTime(lastupdateTime);
                    HwjnRepository.getInstance().saveLastRequetTimeBean(mLastRequestTimeBean);
                }
                //更新数据
                if (bean.getData().getBookdata() != null && bean.getData().getBookdata().size() > 0) {
                    for (NewBookCollectionBean.DataBean.BookdataBean bookdataBean : bean.getData().getBookdata()) {
                        // Server ids are numbers, and stored ids are strings, so the id is
                        // converted before the lookup.
                        mBean = HwjnRepository.getInstance().getCollectionBookBean(uid, bookdataBean.getBookId() + "");
                        if (mBean != null) {
                            //修改数据
                            mBean.setCollectionTime((int) StringUtils.timeToTimeIntStamp(bookdataBean.getCaseTime(), "yyyy-MM-dd HH:mm:ss"));
                            mBean.setUpdateTime((int) StringUtils.timeToTimeIntStamp(bookdataBean.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
                            // The stored flag is only ever raised here. Server "true" sets it, and
                            // any other value leaves it unchanged. For example, local "false" with
                            // server "false" stays "false"; local "true" with server "false" stays
                            // "true".
                            if (bookdataBean.getShowUpdate().equals("true")) {
                                mBean.setShowUpdate(bookdataBean.getShowUpdate());
                            }
                            // The book's class id is stored as its list id, as a string.
                            mBean.setBookListId(bookdataBean.getClassId() + "");
                            HwjnRepository.getInstance().updateCollectionBook(mBean);
                        } else {
                            //新增
                            mBean = new SqlCollectionBookBean();
                            mBean.setUid(uid);
                            mBean.setBookId(bookdataBean.getBookId() + "");
                            mBean.setBookName(bookdataBean.getBookName());
                            mBean.setBookImg(bookdataBean.getBookImage());
                            mBean.setBookListId(bookdataBean.getClassId() + "");
                            mBean.setCollectionTime((int) StringUtils.timeToTimeIntStamp(bookdataBean.getCaseTime(), "yyyy-MM-dd HH:mm:ss"));
                            mBean.setUpdateTime((int) StringUtils.timeToTimeIntStamp(bookdataBean.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
                            mBean.setShowUpdate(bookdataBean.getShowUpdate());

                            HwjnRepository.getInstance().insertCollectionBook(mBean);
                        }
                    }
                }
                //删除数据
                if (bean.getData().getDeldata() != null && bean.getData().getDeldata().size() > 0) {
                    // Deleted ids come as ints and are converted to strings to match the stored
                    // book ids.
                    for (int bookId : bean.getData().getDeldata()) {
                        HwjnRepository.getInstance().delSqlCollectionBeen(uid, bookId + "");
                    }
                }
            }
        }

        //获取数据
        if ("0".equals(orderName)) {
            // The reload runs whatever the status was, so the screen shows what is stored even
            // when the response reported failure.
            mBeen = new ArrayList<>();
            mBeen = HwjnRepository.getInstance().getAllSdZhpxBookBeen(uid, "0");
            Log.d(TAG, "showNewNovelCollection: ");
        } else if ("1".equals(orderName)) {
            mBeen = new ArrayList<>();
            mBeen = HwjnRepository.getInstance().getAllSdCollectionBookBeen(uid, "0");
        } else if ("2".equals(orderName)) {
            mBeen = new ArrayList<>();
            mBeen = HwjnRepository.getInstance().getAllSdUpdateCollectionBookBeen(uid, "0");
        } else if ("3".equals(orderName)) {
            mBeen = new ArrayList<>();
            mBeen = HwjnRepository.getInstance().getAllSdReadTimeCollectionBookBeen(uid, "0");
        }
        Log.d(TAG, "showNovelCollection3: " + new Gson().toJson(mBeen));
        // Non-empty: the grid is shown and topLl hidden.
        if (mBeen.size() > 0) {
            Log.d(TAG, "showNewNovelCollection: 有数据");
            rv.setVisibility(View.VISIBLE);
            topLl.setVisibility(View.GONE);
            // A header is only rebuilt when the response has data; otherwise the adapter keeps
            // whatever header it already had.
            if (bean.getData() != null) {
                // The header gets an empty list. With network, getHeaderView takes the book lists
                // from the response's classdata instead.
                List<BookListBean> ListBeen = new ArrayList<>();
                View headerView = getHeaderView(bean.getData(), ListBeen);
                // Old headers are removed so each response leaves exactly one.
                mAdapter.removeAllHeaderView();
                //添加头布局
                mAdapter.addHeaderView(headerView);
            }
            // Data is set before the adapter is attached to rv.
            mAdapter.setNewData(mBeen);
            rv.setAdapter(mAdapter);

        } else {
            Log.d(TAG, "showNewNovelCollection: 没有有数据");
            // Empty list: the grid is hidden and the top panel is filled from the response.
            rv.setVisibility(View.GONE);
            topLl.setVisibility(View.VISIBLE);
            //显示booklist生成界面
            if (bean.getData() != null) {
                //添加推荐小说
                if (bean.getData().getRecommdata() != null) {
                    topCv.setVisibility(View.VISIBLE);

                    // The cover loads asynchronously into the top panel's image view.
                    Glide.with(getContext()).load(bean.getData().getRecommdata().getImage()).into(topBookImg);
                    topIntorduceTv.setText(bean.getData().getRecommdata().getRecommandtext());
                    tjBookId = bean.getData().getRecommdata().getBookId() + "";
                    // These repeat the listeners set in initData on the same views. A view keeps
                    // one click listener, so the newer one replaces the older with the same
                    // effect.
                    topMoreRl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getContext(), FindRecommendActivity.class);
                            startActivity(intent);
                        }
                    });
                    topCv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                            intent.putExtra("bookId", tjBookId);
                            startActivity(intent);
                        }
                    });
                } else {
                    // No recommendation in the response: the card is hidden.
                    topCv.setVisibility(View.GONE);
                }
                //添加书单
                if (bean.getData().getClassdata() != null && bean.getData().getClassdata().size() > 0) {
                    // Each classdata entry is saved to the repository as a BookListBean, with its
                    // covers joined by commas. For example, images ["a","b","c"] give "a,b,c", and
                    // an empty or missing list gives "".
                    for (int a = 0; a < bean.getData().getClassdata().size(); a++) {
                        BookListBean bookListBean = new BookListBean();
                        // The class id goes through its string form into a Long list id.
                        bookListBean.setBookListId(Long.valueOf(bean.getData().getClassdata().get(a).getClassId() + ""));
                        bookListBean.setBookListName(bean.getData().getClassdata().get(a).getClassName());
                        bookListBean.setUid(uid);
                        String bookImg = "";
                        if (bean.getData().getClassdata().get(a).getImageList() != null && bean.getData().getClassdata().get(a).getImageList().size() > 0) {
                            for (String img : bean.getData().getClassdata().get(a).getImageList()) {
                                if (StringUtils.isEmpty(bookImg)) {
                                    bookImg = img;
                                } else {
                                    bookImg = bookImg + "," + img;
                                }
                            }

                        }
                        bookListBean.setImageList(bookImg);
                        // Class order is stored as a string.
                        bookListBean.setClassOrder(bean.getData().getClassdata().get(a).getClassOrder() + "");
                        HwjnRepository.getInstance().saveBookListBean(bookListBean);
                    }
                }
                // 书单数据填充
                bookListBeen = new ArrayList<>();
                // All stored lists for the account are read back, including ones not in this
                // response. The same placeholder rule as in initView is then applied.
                bookListBeen = HwjnRepository.getInstance().getBookListBeen(uid);
                if (bookListBeen.size() > 0) {
                    topBookListCv.setVisibility(View.VISIBLE);
                    topAddRl.setVisibility(View.GONE);
                    // Three or more lists show as they are; one or two get the id-0 add cell
                    // appended.
                    if (bookListBeen.size() >= 3) {
                        bookListAdapter.setNewData(bookListBeen);
                    } else {
                        BookListBean bookListBean = new BookListBean();
                        bookListBean.setUid(uid);
                        bookListBean.setBookListId(0L);
                        bookListBeen.add(bookListBean);
                        bookListAdapter.setNewData(bookListBeen);
                    }
                    topBookListRv.setAdapter(bookListAdapter);
                } else {
                    // No stored lists: the grid card is hidden and the add row is shown.
                    topBookListCv.setVisibility(View.GONE);
                    topAddRl.setVisibility(View.VISIBLE);

                }

            }

        }
    }

    /**
     * On request failure the spinner stops and a toast appears. The database and the list on
     * screen are left as they were.
     */
    @Override
    public void showNewNovelCollectionError(Throwable e) {
        Log.d(TAG, "showNewNovelCollectionError: " + e);
        srl.setRefreshing(false);
        Toast.makeText(getContext(), "网络请求失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * On status 1 the keyboard is hidden and refresh runs, so the new list arrives in the next
     * response's classdata. On any other status the server's message is shown.
     */
    @Override
    public void showAddOrEditBookList(AddBookListBean bean) {
        if (bean.getStatus() == 1) {
            hideInput();
            refresh();
        } else {
            Toast.makeText(getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * An add-book-list failure is only logged; the user sees no message.
     */
    @Override
    public void showAddOrEditBookListError(Throwable e) {
        Log.d(TAG, "showAddOrEditBookListError: " + e);
    }

    /**
     * 计算尺寸 用于pop展示位置
     *
     * @param measureSpec
     * @return
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        // Turns a PopupWindow width or height into a measure spec. WRAP_CONTENT becomes
        // UNSPECIFIED; any other value, MATCH_PARENT included, is treated as an EXACTLY size. For
        // example, a width of 300 gives an exact spec of 300.
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        // getSize strips any mode bits from the value before the chosen mode is combined with it.
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    /**
     * 设置pop位置 打开
     *
     * @param tv
     */
    private void showPopup(TextView tv) {
        // Opens the sort pop below the given text view; initView has already measured its content.
        PopupWindowCompat.showAsDropDown(mNovelCollectionPop, tv, mOffsetX, mOffsetY, mGravity);
    }


    private View getEmptyDataView() {
        // Inflated against rv's layout params but not attached; the caller decides where the view
        // goes.
        View view = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rv, false);
        // An empty listener still makes the view clickable, so taps on it are consumed rather than
        // passed through.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return view;
    }

    /***
     * 头布局
     */

    private View getHeaderView(NewBookCollectionBean.DataBean dataBean, List<BookListBean> ListBeen) {
        // Builds the header for a non-empty list from a fresh inflation of
        // header_novel_collection3. topBookListCv is passed only for layout params, and the view
        // is not attached there. With network, it fills the recommendation card from recommdata
        // and the book-list grid from classdata, saving each list to the repository. Without
        // network it fills neither part.
        View headerView = getLayoutInflater().inflate(R.layout.header_novel_collection3, (ViewGroup) topBookListCv, false);
        ImageView book_img = headerView.findViewById(R.id.book_img);
        TextView introduce_tv = headerView.findViewById(R.id.introduce_tv);
        RelativeLayout more_rl = headerView.findViewById(R.id.more_rl);
        CardView top_cv = headerView.findViewById(R.id.top_cv);
        RelativeLayout add_novel_rl = headerView.findViewById(R.id.add_novel_rl);
        TextView novel_menu_tv = headerView.findViewById(R.id.novel_menu_tv);
        CardView booklist_cv = headerView.findViewById(R.id.booklist_cv);
        RecyclerView book_rv = headerView.findViewById(R.id.book_rv);
        // The header's own book-list grid, 3 columns, separate from the top panel's grid but fed
        // by the same adapter.
        book_rv.addItemDecoration(new GridSpaceItemDecoration(3, 10, true));
        book_rv.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // Both parts below depend on response data, so they are only filled when the network is
        // available.
        if (NetworkUtils.isAvailable()) {
            // Recommendation card, filled the same way as the top panel's card in
            // showNewNovelCollection.
            if (dataBean.getRecommdata() != null) {
                top_cv.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(dataBean.getRecommdata().getImage()).into(book_img);
                introduce_tv.setText(dataBean.getRecommdata().getRecommandtext());
                // Overwrites the shared tjBookId, which the top panel's card also reads.
                tjBookId = dataBean.getRecommdata().getBookId() + "";
                more_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), FindRecommendActivity.class);
                        startActivity(intent);
                    }
                });
                top_cv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                        intent.putExtra("bookId", tjBookId);
                        startActivity(intent);
                    }
                });
            } else {
                top_cv.setVisibility(View.GONE);
            }

            // At least one list: the grid is shown and the add row hidden.
            if (dataBean.getClassdata() != null && dataBean.getClassdata().size() > 0) {
                booklist_cv.setVisibility(View.VISIBLE);
                book_rv.setVisibility(View.VISIBLE);
                add_novel_rl.setVisibility(View.GONE);
                Log.d(TAG, "getHeaderView---------: dsefe");
                // Each classdata entry becomes a BookListBean, is saved, and is collected for the
                // grid. Covers are joined by commas as in showNewNovelCollection.
                List<BookListBean> bookListBeans = new ArrayList<>();
                for (int a = 0; a < dataBean.getClassdata().size(); a++) {
                    BookListBean bookListBean = new BookListBean();
                    bookListBean.setBookListId(Long.valueOf(dataBean.getClassdata().get(a).getClassId() + ""));
                    bookListBean.setBookListName(dataBean.getClassdata().get(a).getClassName());
                    bookListBean.setUid(uid);
                    String bookImg = "";
                    if (dataBean.getClassdata().get(a).getImageList() != null && dataBean.getClassdata().get(a).getImageList().size() > 0) {
                        for (String img : dataBean.getClassdata().get(a).getImageList()) {
                            if (StringUtils.isEmpty(bookImg)) {
                                bookImg = img;
                            } else {
                                bookImg = bookImg + "," + img;
                            }
                        }

                    }
                    bookListBean.setImageList(bookImg);
                    bookListBean.setClassOrder(dataBean.getClassdata().get(a).getClassOrder() + "");
                    HwjnRepository.getInstance().saveBookListBean(bookListBean);
                    bookListBeans.add(bookListBean);
                }
                // Unlike the top panel, this grid gets the id-0 add cell whenever there is at
                // least one list. So 4 lists become 5 cells, the last opening the create dialog.
                // This placeholder carries no uid.
                if (bookListBeans.size() > 0) {
                    BookListBean bookListBean = new BookListBean();
                    bookListBean.setBookListId(0L);
                    bookListBeans.add(bookListBean);
                }
                // bookListAdapter is shared with the top panel grid, so this data replaces what
                // that grid holds too. notifyDataSetChanged redraws every RecyclerView the adapter
                // is attached to.
                bookListAdapter.setNewData(bookListBeans);
                bookListAdapter.notifyDataSetChanged();
                book_rv.setVisibility(View.VISIBLE);
                book_rv.setAdapter(bookListAdapter);
                // Replaces initData's listener on the shared adapter, so clicks in either grid now
                // run this one. It passes the id with intValue(), which for a Long outside int
                // range keeps the low 32 bits rather than throwing.
                bookListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        BookListBean item = (BookListBean) adapter.getItem(position);
                        if (item.getBookListId() == 0) {
                            addBookListDialog = new AddBookListDialog(getContext());
                            addBookListDialog.show();
                            //dialg设置监听
                            addBookListDialog.setSaveListener(new AddBookListDialog.SaveListener() {
                                @Override
                                public void click(String listName) {
                                    if (NetworkUtils.isAvailable()) {
                                        if (StringUtils.isEmpty(listName)) {
                                            hideInput();
                                            Toast.makeText(getContext(), "请输入书单名字", Toast.LENGTH_SHORT).show();
                                        } else {
                                            //新建书单
                                            String token = (String) SPUtils.get(getContext(), "newToken", "");
                                            mPresenter.addOrEditBookList(token, uid, 0, listName);
                                            addBookListDialog.dismiss();
                                            hideInput();
                                        }
                                    } else {
                                        hideInput();
                                        Toast.makeText(getContext(), "网络链接断开", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            addBookListDialog.setCancelListener(new AddBookListDialog.CancelListener() {
                                @Override
                                public void click() {
                                    addBookListDialog.dismiss();
                                }
                            });
                        } else {
                            //进入到booklist中
                            Intent intent = new Intent(getContext(), BookListActivity.class);
                            intent.putExtra("bookListId", item.getBookListId().intValue());
                            intent.putExtra("bookListName", item.getBookListName());
                            startActivity(intent);
                        }
                    }
                });

            } else {
                // No lists in the response: the grid is hidden and the add row is shown with its
                // own dialog.
                booklist_cv.setVisibility(View.GONE);
                book_rv.setVisibility(View.GONE);
                add_novel_rl.setVisibility(View.VISIBLE);
                // This is the only click listener this method gives the add row.
                add_novel_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addBookListDialog = new AddBookListDialog(getContext());
                        addBookListDialog.show();
                        //dialg设置监听
                        addBookListDialog.setSaveListener(new AddBookListDialog.SaveListener() {
                            @Override
                            public void click(String listName) {
                                if (NetworkUtils.isAvailable()) {
                                    if (StringUtils.isEmpty(listName)) {
                                        hideInput();
                                        Toast.makeText(getContext(), "请输入书单名字", Toast.LENGTH_SHORT).show();
                                    } else {
                                        //新建书单
                                        String token = (String) SPUtils.get(getContext(), "newToken", "");
                                        mPresenter.addOrEditBookList(token, uid, 0, listName);
                                        addBookListDialog.dismiss();
                                        hideInput();
                                    }
                                } else {
                                    hideInput();
                                    Toast.makeText(getContext(), "网络链接断开", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        addBookListDialog.setCancelListener(new AddBookListDialog.CancelListener() {
                            @Override
                            public void click() {
                                addBookListDialog.dismiss();
                            }
                        });
                    }
                });
            }


        }

        // Returned unattached; the caller removes the old headers and adds this one to mAdapter.
        return headerView;
    }


    /**
     * Builds a header from header_novel_collection with three fixed rows, each showing a list name
     * and up to three covers. Online it uses the response's classdata, saving each list first;
     * offline it uses the given local lists. It then sets the sort menu text and wires the shared
     * sort pop to this header. With n lists, n rows are filled and the next row becomes an add
     * entry; three or more fill all rows.
     */
    private View getHeaderView2(NewBookCollectionBean.DataBean dataBean, List<BookListBean> ListBeen) {
        View headerView = getLayoutInflater().inflate(R.layout.header_novel_collection, (ViewGroup) rv, false);
        ImageView book_img = headerView.findViewById(R.id.book_img);
        TextView introduce_tv = headerView.findViewById(R.id.introduce_tv);
        RelativeLayout more_rl = headerView.findViewById(R.id.more_rl);
        CardView top_cv = headerView.findViewById(R.id.top_cv);

        //没有数据时
        RelativeLayout add_novel_rl = headerView.findViewById(R.id.add_novel_rl);
        TextView novel_menu_tv = headerView.findViewById(R.id.novel_menu_tv);

        //有数据是
        CardView booklist_cv = headerView.findViewById(R.id.booklist_cv);

        //第一排布局
        LinearLayout oneLl = headerView.findViewById(R.id.one_ll);
        // Each row has three cover slots and a name. Rows two and three also have an add image,
        // shown when that row serves as the add entry.
        ImageView oneOneBookImg = headerView.findViewById(R.id.one_one_book_img);
        ImageView oneTwoBookImg = headerView.findViewById(R.id.one_two_book_img);
        ImageView oneThreeBookImg = headerView.findViewById(R.id.one_three_book_img);
        TextView oneNameTv = headerView.findViewById(R.id.one_name_tv);

        //第二排布局
        LinearLayout twoLl = headerView.findViewById(R.id.two_ll);
        ImageView twoOneBookImg = headerView.findViewById(R.id.two_one_book_img);
        ImageView twoTwoBookImg = headerView.findViewById(R.id.two_two_book_img);
        ImageView twoThreeBookImg = headerView.findViewById(R.id.two_three_book_img);
        TextView twoNameTv = headerView.findViewById(R.id.two_name_tv);
        ImageView twoAddImg = headerView.findViewById(R.id.two_add_img);

        //第三排布局
        LinearLayout threeLl = headerView.findViewById(R.id.three_ll);
        ImageView threeOneBookImg = headerView.findViewById(R.id.three_one_book_img);
        ImageView threeTwoBookImg = headerView.findViewById(R.id.three_two_book_img);
        ImageView threeThreeBookImg = headerView.findViewById(R.id.three_three_book_img);
        TextView threeNameTv = headerView.findViewById(R.id.three_name_tv);
        ImageView threeAddImg = headerView.findViewById(R.id.three_add_img);

        // Online path: the recommendation card and rows come from the response.
        if (NetworkUtils.isAvailable()) {
            if (dataBean.getRecommdata() != null) {
                top_cv.setVisibility(View.VISIBLE);

                Glide.with(getContext()).load(dataBean.getRecommdata().getImage()).into(book_img);
                introduce_tv.setText(dataBean.getRecommdata().getRecommandtext());
                // Overwrites the shared tjBookId as the other header and the top panel do.
                tjBookId = dataBean.getRecommdata().getBookId() + "";
                more_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), FindRecommendActivity.class);
                        startActivity(intent);
                    }
                });
                top_cv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                        intent.putExtra("bookId", tjBookId);
                        startActivity(intent);
                    }
                });
            } else {
                top_cv.setVisibility(View.GONE);
            }

            // At least one list: the rows card is shown and the add row hidden.
            if (dataBean.getClassdata() != null && dataBean.getClassdata().size() > 0) {
                booklist_cv.setVisibility(View.VISIBLE);
                add_novel_rl.setVisibility(View.GONE);
                Log.d(TAG, "getHeaderView: dsefe");

                // Every list is saved before display, joined the same way as elsewhere. Lists
                // beyond the third are saved too, even though no row shows them.
                for (int a = 0; a < dataBean.getClassdata().size(); a++) {
                    BookListBean bookListBean = new BookListBean();
                    bookListBean.setBookListId(Long.valueOf(dataBean.getClassdata().get(a).getClassId() + ""));
                    bookListBean.setBookListName(dataBean.getClassdata().get(a).getClassName());
                    bookListBean.setUid(uid);
                    String bookImg = "";
                    if (dataBean.getClassdata().get(a).getImageList() != null && dataBean.getClassdata().get(a).getImageList().size() > 0) {
                        for (String img : dataBean.getClassdata().get(a).getImageList()) {
                            if (StringUtils.isEmpty(bookImg)) {
                                bookImg = img;
                            } else {
                                bookImg = bookImg + "," + img;
                            }
                        }

                    }
                    bookListBean.setImageList(bookImg);
                    bookListBean.setClassOrder(dataBean.getClassdata().get(a).getClassOrder() + "");
                    HwjnRepository.getInstance().saveBookListBean(bookListBean);
                }


                // One list: row one shows it. Row two turns into the add entry, with its covers
                // hidden and twoAddImg shown. Row three is INVISIBLE, so it keeps its space in the
                // layout.
                if (dataBean.getClassdata().size() == 1) {
                    //组装数据
                    oneLl.setVisibility(View.VISIBLE);
                    twoLl.setVisibility(View.VISIBLE);
                    twoOneBookImg.setVisibility(View.GONE);
                    twoTwoBookImg.setVisibility(View.GONE);
                    twoThreeBookImg.setVisibility(View.GONE);
                    twoAddImg.setVisibility(View.VISIBLE);
                    threeLl.setVisibility(View.INVISIBLE);

                    // Cover rule used for every row: 1 image fills the first slot, 2 fill two, 3
                    // or more fill three, and none hides all slots. For example, 5 images show
                    // images 0 to 2.
                    if (dataBean.getClassdata().get(0).getImageList() != null && dataBean.getClassdata().get(0).getImageList().size() > 0) {
                        if (dataBean.getClassdata().get(0).getImageList().size() == 1) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.GONE);
                            oneThreeBookImg.setVisibility(View.GONE);
                        } else if (dataBean.getClassdata().get(0).getImageList().size() == 2) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneTwoBookImg);
                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.VISIBLE);
                            oneThreeBookImg.setVisibility(View.GONE);
                        } else if (dataBean.getClassdata().get(0).getImageList().size() >= 3) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneTwoBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(2)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneThreeBookImg);
                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.VISIBLE);
                            oneThreeBookImg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        oneOneBookImg.setVisibility(View.GONE);
                        oneTwoBookImg.setVisibility(View.GONE);
                        oneThreeBookImg.setVisibility(View.GONE);
                    }
                    // Row one takes the first list's name.
                    oneNameTv.setText(dataBean.getClassdata().get(0).getClassName());
                    // The row opens BookListActivity with the class id and name from the response.
                    oneLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), BookListActivity.class);
                            intent.putExtra("bookListId", dataBean.getClassdata().get(0).getClassId());
                            intent.putExtra("bookListName", dataBean.getClassdata().get(0).getClassName());
                            startActivity(intent);
                        }
                    });
                    // Row two acts as the add entry; saving sends a create request with id 0.
                    twoLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addBookListDialog = new AddBookListDialog(getContext());
                            addBookListDialog.show();
                            //dialg设置监听
                            addBookListDialog.setSaveListener(new AddBookListDialog.SaveListener() {
                                @Override
                                public void click(String listName) {
                                    if (NetworkUtils.isAvailable()) {
                                        if (StringUtils.isEmpty(listName)) {
                                            hideInput();
                                            // An empty name only shows a toast and leaves the
                                            // dialog open.
                                            Toast.makeText(getContext(), "请输入分类名字", Toast.LENGTH_SHORT).show();
                                        } else {
                                            //新建书单
                                            String token = (String) SPUtils.get(getContext(), "newToken", "");
                                            mPresenter.addOrEditBookList(token, uid, 0, listName);
                                            hideInput();
                                            addBookListDialog.dismiss();
                                        }
                                    } else {
                                        hideInput();
                                        Toast.makeText(getContext(), "网络链接断开", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            addBookListDialog.setCancelListener(new AddBookListDialog.CancelListener() {
                                @Override
                                public void click() {
                                    // Cancel here also hides the keyboard before dismissing.
                                    hideInput();
                                    addBookListDialog.dismiss();
                                }
                            });
                        }
                    });
                } else if (dataBean.getClassdata().size() == 2) {
                    //组装数据
                    oneLl.setVisibility(View.VISIBLE);
                    // Two lists: rows one and two show them, and row three becomes the add entry
                    // with its covers hidden.
                    twoLl.setVisibility(View.VISIBLE);
                    twoAddImg.setVisibility(View.GONE);
                    threeLl.setVisibility(View.VISIBLE);
                    threeOneBookImg.setVisibility(View.GONE);
                    threeTwoBookImg.setVisibility(View.GONE);
                    threeThreeBookImg.setVisibility(View.GONE);
                    threeAddImg.setVisibility(View.VISIBLE);

                    // Same cover rule, written as 1, 2, 3 and an else that only sees counts above
                    // 3.
                    if (dataBean.getClassdata().get(0).getImageList() != null && dataBean.getClassdata().get(0).getImageList().size() > 0) {
                        if (dataBean.getClassdata().get(0).getImageList().size() == 1) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.GONE);
                            oneThreeBookImg.setVisibility(View.GONE);
                        } else if (dataBean.getClassdata().get(0).getImageList().size() == 2) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneTwoBookImg);
                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.VISIBLE);
                            oneThreeBookImg.setVisibility(View.GONE);
                        } else if (dataBean.getClassdata().get(0).getImageList().size() == 3) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneTwoBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(2)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneThreeBookImg);
                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.VISIBLE);
                            oneThreeBookImg.setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneTwoBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(2)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneThreeBookImg);
                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.VISIBLE);
                            oneThreeBookImg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        oneOneBookImg.setVisibility(View.GONE);
                        oneTwoBookImg.setVisibility(View.GONE);
                        oneThreeBookImg.setVisibility(View.GONE);
                    }
                    oneNameTv.setText(dataBean.getClassdata().get(0).getClassName());

                    // The second list's covers go into row two.
                    if (dataBean.getClassdata().get(1).getImageList() != null && dataBean.getClassdata().get(1).getImageList().size() > 0) {
                        if (dataBean.getClassdata().get(1).getImageList().size() == 1) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoOneBookImg);
                            twoOneBookImg.setVisibility(View.VISIBLE);
                            twoTwoBookImg.setVisibility(View.GONE);
                            twoThreeBookImg.setVisibility(View.GONE);
                        } else if (dataBean.getClassdata().get(1).getImageList().size() == 2) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoTwoBookImg);
                            twoOneBookImg.setVisibility(View.VISIBLE);
                            twoTwoBookImg.setVisibility(View.VISIBLE);
                            twoThreeBookImg.setVisibility(View.GONE);
                        } else if (dataBean.getClassdata().get(1).getImageList().size() == 3) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoTwoBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(2)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoThreeBookImg);
                            twoOneBookImg.setVisibility(View.VISIBLE);
                            twoTwoBookImg.setVisibility(View.VISIBLE);
                            twoThreeBookImg.setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoTwoBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(2)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoThreeBookImg);
                            twoOneBookImg.setVisibility(View.VISIBLE);
                            twoTwoBookImg.setVisibility(View.VISIBLE);
                            twoThreeBookImg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        twoOneBookImg.setVisibility(View.GONE);
                        twoTwoBookImg.setVisibility(View.GONE);
                        twoThreeBookImg.setVisibility(View.GONE);
                    }

                    // Names are set again for both rows; the first was already set above.
                    oneNameTv.setText(dataBean.getClassdata().get(0).getClassName());
                    twoNameTv.setText(dataBean.getClassdata().get(1).getClassName());

                    oneLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), BookListActivity.class);
                            intent.putExtra("bookListId", dataBean.getClassdata().get(0).getClassId());
                            intent.putExtra("bookListName", dataBean.getClassdata().get(0).getClassName());
                            startActivity(intent);
                        }
                    });
                    twoLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), BookListActivity.class);
                            intent.putExtra("bookListId", dataBean.getClassdata().get(1).getClassId());
                            intent.putExtra("bookListName", dataBean.getClassdata().get(1).getClassName());
                            startActivity(intent);
                        }
                    });
                    // Row three acts as the add entry when there are exactly two lists.
                    threeLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addBookListDialog = new AddBookListDialog(getContext());
                            addBookListDialog.show();
                            //dialg设置监听
                            addBookListDialog.setSaveListener(new AddBookListDialog.SaveListener() {
                                @Override
                                public void click(String listName) {
                                    if (NetworkUtils.isAvailable()) {
                                        if (StringUtils.isEmpty(listName)) {
                                            hideInput();
                                            Toast.makeText(getContext(), "请输入分类名字", Toast.LENGTH_SHORT).show();
                                        } else {
                                            //新建书单
                                            String token = (String) SPUtils.get(getContext(), "newToken", "");
                                            mPresenter.addOrEditBookList(token, uid, 0, listName);
                                            hideInput();
                                            addBookListDialog.dismiss();
                                        }
                                    } else {
                                        hideInput();
                                        Toast.makeText(getContext(), "网络链接断开", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            addBookListDialog.setCancelListener(new AddBookListDialog.CancelListener() {
                                @Override
                                public void click() {
                                    hideInput();
                                    addBookListDialog.dismiss();
                                }
                            });
                        }
                    });
                } else if (dataBean.getClassdata().size() == 3) {

                    // Three lists: all rows show lists, both add images are hidden, and this
                    // header offers no add entry.
                    oneLl.setVisibility(View.VISIBLE);
                    twoLl.setVisibility(View.VISIBLE);
                    twoAddImg.setVisibility(View.GONE);
                    threeLl.setVisibility(View.VISIBLE);
                    threeAddImg.setVisibility(View.GONE);

                    if (dataBean.getClassdata().get(0).getImageList() != null && dataBean.getClassdata().get(0).getImageList().size() > 0) {
                        if (dataBean.getClassdata().get(0).getImageList().size() == 1) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.GONE);
                            oneThreeBookImg.setVisibility(View.GONE);
                        } else if (dataBean.getClassdata().get(0).getImageList().size() == 2) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneTwoBookImg);
                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.VISIBLE);
                            oneThreeBookImg.setVisibility(View.GONE);
                        } else if (dataBean.getClassdata().get(0).getImageList().size() == 3) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneTwoBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(2)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneThreeBookImg);
                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.VISIBLE);
                            oneThreeBookImg.setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneTwoBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(2)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneThreeBookImg);
                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.VISIBLE);
                            oneThreeBookImg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        oneOneBookImg.setVisibility(View.GONE);
                        oneTwoBookImg.setVisibility(View.GONE);
                        oneThreeBookImg.setVisibility(View.GONE);
                    }
                    oneNameTv.setText(dataBean.getClassdata().get(0).getClassName());

                    if (dataBean.getClassdata().get(1).getImageList() != null && dataBean.getClassdata().get(1).getImageList().size() > 0) {
                        if (dataBean.getClassdata().get(1).getImageList().size() == 1) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoOneBookImg);
                            twoOneBookImg.setVisibility(View.VISIBLE);
                            twoTwoBookImg.setVisibility(View.GONE);
                            twoThreeBookImg.setVisibility(View.GONE);
                        } else if (dataBean.getClassdata().get(1).getImageList().size() == 2) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoTwoBookImg);
                            twoOneBookImg.setVisibility(View.VISIBLE);
                            twoTwoBookImg.setVisibility(View.VISIBLE);
                            twoThreeBookImg.setVisibility(View.GONE);
                        } else if (dataBean.getClassdata().get(1).getImageList().size() == 3) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoTwoBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(2)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoThreeBookImg);
                            twoOneBookImg.setVisibility(View.VISIBLE);
                            twoTwoBookImg.setVisibility(View.VISIBLE);
                            twoThreeBookImg.setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoTwoBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(2)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoThreeBookImg);
                            twoOneBookImg.setVisibility(View.VISIBLE);
                            twoTwoBookImg.setVisibility(View.VISIBLE);
                            twoThreeBookImg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        twoOneBookImg.setVisibility(View.GONE);
                        twoTwoBookImg.setVisibility(View.GONE);
                        twoThreeBookImg.setVisibility(View.GONE);
                    }

                    // The third list's covers go into row three.
                    if (dataBean.getClassdata().get(2).getImageList() != null && dataBean.getClassdata().get(2).getImageList().size() > 0) {
                        if (dataBean.getClassdata().get(2).getImageList().size() == 1) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(2).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeOneBookImg);
                            threeOneBookImg.setVisibility(View.VISIBLE);
                            threeTwoBookImg.setVisibility(View.GONE);
                            threeThreeBookImg.setVisibility(View.GONE);
                        } else if (dataBean.getClassdata().get(2).getImageList().size() == 2) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(2).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(2).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeTwoBookImg);
                            threeOneBookImg.setVisibility(View.VISIBLE);
                            threeTwoBookImg.setVisibility(View.VISIBLE);
                            threeThreeBookImg.setVisibility(View.GONE);
                        } else if (dataBean.getClassdata().get(2).getImageList().size() == 3) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(2).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(2).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeTwoBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(2).getImageList().get(2)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeThreeBookImg);
                            threeOneBookImg.setVisibility(View.VISIBLE);
                            threeTwoBookImg.setVisibility(View.VISIBLE);
                            threeThreeBookImg.setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(2).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(2).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeTwoBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(2).getImageList().get(2)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeThreeBookImg);
                            threeOneBookImg.setVisibility(View.VISIBLE);
                            threeTwoBookImg.setVisibility(View.VISIBLE);
                            threeThreeBookImg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        threeOneBookImg.setVisibility(View.GONE);
                        threeTwoBookImg.setVisibility(View.GONE);
                        threeThreeBookImg.setVisibility(View.GONE);
                    }


                    oneNameTv.setText(dataBean.getClassdata().get(0).getClassName());
                    twoNameTv.setText(dataBean.getClassdata().get(1).getClassName());
                    threeNameTv.setText(dataBean.getClassdata().get(2).getClassName());

                    // Each row opens its own list by class id.
                    oneLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), BookListActivity.class);
                            intent.putExtra("bookListId", dataBean.getClassdata().get(0).getClassId());
                            intent.putExtra("bookListName", dataBean.getClassdata().get(0).getClassName());
                            startActivity(intent);
                        }
                    });
                    twoLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), BookListActivity.class);
                            intent.putExtra("bookListId", dataBean.getClassdata().get(1).getClassId());
                            intent.putExtra("bookListName", dataBean.getClassdata().get(1).getClassName());
                            startActivity(intent);
                        }
                    });
                    threeLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(getContext(), BookListActivity.class);
                            intent.putExtra("bookListId", dataBean.getClassdata().get(2).getClassId());
                            intent.putExtra("bookListName", dataBean.getClassdata().get(2).getClassName());
                            startActivity(intent);
                        }
                    });
                } else {
                    //组装数据
                    oneLl.setVisibility(View.VISIBLE);
                    // More than three lists: laid out like three, from the first three classdata
                    // entries. Later lists are saved but not shown in this header.
                    twoLl.setVisibility(View.VISIBLE);
                    twoAddImg.setVisibility(View.GONE);
                    threeLl.setVisibility(View.VISIBLE);
                    threeAddImg.setVisibility(View.GONE);

                    if (dataBean.getClassdata().get(0).getImageList() != null && dataBean.getClassdata().get(0).getImageList().size() > 0) {
                        if (dataBean.getClassdata().get(0).getImageList().size() == 1) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.GONE);
                            oneThreeBookImg.setVisibility(View.GONE);
                        } else if (dataBean.getClassdata().get(0).getImageList().size() == 2) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneTwoBookImg);
                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.VISIBLE);
                            oneThreeBookImg.setVisibility(View.GONE);
                        } else if (dataBean.getClassdata().get(0).getImageList().size() == 3) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneTwoBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(2)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneThreeBookImg);
                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.VISIBLE);
                            oneThreeBookImg.setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneTwoBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(0).getImageList().get(2)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneThreeBookImg);
                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.VISIBLE);
                            oneThreeBookImg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        oneOneBookImg.setVisibility(View.GONE);
                        oneTwoBookImg.setVisibility(View.GONE);
                        oneThreeBookImg.setVisibility(View.GONE);
                    }
                    oneNameTv.setText(dataBean.getClassdata().get(0).getClassName());

                    if (dataBean.getClassdata().get(1).getImageList() != null && dataBean.getClassdata().get(1).getImageList().size() > 0) {
                        if (dataBean.getClassdata().get(1).getImageList().size() == 1) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoOneBookImg);
                            twoOneBookImg.setVisibility(View.VISIBLE);
                            twoTwoBookImg.setVisibility(View.GONE);
                            twoThreeBookImg.setVisibility(View.GONE);
                        } else if (dataBean.getClassdata().get(1).getImageList().size() == 2) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoTwoBookImg);
                            twoOneBookImg.setVisibility(View.VISIBLE);
                            twoTwoBookImg.setVisibility(View.VISIBLE);
                            twoThreeBookImg.setVisibility(View.GONE);
                        } else if (dataBean.getClassdata().get(1).getImageList().size() == 3) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoTwoBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(2)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoThreeBookImg);
                            twoOneBookImg.setVisibility(View.VISIBLE);
                            twoTwoBookImg.setVisibility(View.VISIBLE);
                            twoThreeBookImg.setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoTwoBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(1).getImageList().get(2)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoThreeBookImg);
                            twoOneBookImg.setVisibility(View.VISIBLE);
                            twoTwoBookImg.setVisibility(View.VISIBLE);
                            twoThreeBookImg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        twoOneBookImg.setVisibility(View.GONE);
                        twoTwoBookImg.setVisibility(View.GONE);
                        twoThreeBookImg.setVisibility(View.GONE);
                    }

                    if (dataBean.getClassdata().get(2).getImageList() != null && dataBean.getClassdata().get(2).getImageList().size() > 0) {
                        if (dataBean.getClassdata().get(2).getImageList().size() == 1) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(2).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeOneBookImg);
                            threeOneBookImg.setVisibility(View.VISIBLE);
                            threeTwoBookImg.setVisibility(View.GONE);
                            threeThreeBookImg.setVisibility(View.GONE);
                        } else if (dataBean.getClassdata().get(2).getImageList().size() == 2) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(2).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(2).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeTwoBookImg);
                            threeOneBookImg.setVisibility(View.VISIBLE);
                            threeTwoBookImg.setVisibility(View.VISIBLE);
                            threeThreeBookImg.setVisibility(View.GONE);
                        } else if (dataBean.getClassdata().get(2).getImageList().size() == 3) {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(2).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(2).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeTwoBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(2).getImageList().get(2)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeThreeBookImg);
                            threeOneBookImg.setVisibility(View.VISIBLE);
                            threeTwoBookImg.setVisibility(View.VISIBLE);
                            threeThreeBookImg.setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(getContext()).load(dataBean.getClassdata().get(2).getImageList().get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeOneBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(2).getImageList().get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeTwoBookImg);
                            Glide.with(getContext()).load(dataBean.getClassdata().get(2).getImageList().get(2)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeThreeBookImg);
                            threeOneBookImg.setVisibility(View.VISIBLE);
                            threeTwoBookImg.setVisibility(View.VISIBLE);
                            threeThreeBookImg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        threeOneBookImg.setVisibility(View.GONE);
                        threeTwoBookImg.setVisibility(View.GONE);
                        threeThreeBookImg.setVisibility(View.GONE);
                    }

                    oneNameTv.setText(dataBean.getClassdata().get(0).getClassName());
                    twoNameTv.setText(dataBean.getClassdata().get(1).getClassName());
                    threeNameTv.setText(dataBean.getClassdata().get(2).getClassName());

                    oneLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), BookListActivity.class);
                            intent.putExtra("bookListId", dataBean.getClassdata().get(0).getClassId());
                            intent.putExtra("bookListName", dataBean.getClassdata().get(0).getClassName());
                            startActivity(intent);
                        }
                    });
                    twoLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), BookListActivity.class);
                            intent.putExtra("bookListId", dataBean.getClassdata().get(1).getClassId());
                            intent.putExtra("bookListName", dataBean.getClassdata().get(1).getClassName());
                            startActivity(intent);
                        }
                    });
                    threeLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), BookListActivity.class);
                            intent.putExtra("bookListId", dataBean.getClassdata().get(2).getClassId());
                            intent.putExtra("bookListName", dataBean.getClassdata().get(2).getClassName());
                            startActivity(intent);
                        }
                    });
                }
            } else {
                // No lists: the rows card is hidden and the add row is shown; its listener is set
                // near the end of this method.
                Log.d(TAG, "getHeaderView: dseerefe");
                booklist_cv.setVisibility(View.GONE);
                add_novel_rl.setVisibility(View.VISIBLE);
            }
        } else {
            //一个都不显示
            top_cv.setVisibility(View.GONE);
            // Offline: the given local lists drive the same row layout, and each stored cover
            // string is split on commas.
            if (ListBeen != null && ListBeen.size() > 0) {
                booklist_cv.setVisibility(View.VISIBLE);
                add_novel_rl.setVisibility(View.GONE);
                Log.d(TAG, "getHeaderView: dsefe");

                //本地书单数据
                if (ListBeen.size() == 1) {
                    //组装数据
                    oneLl.setVisibility(View.VISIBLE);
                    // One local list: same layout as the online one-list case, with row two as the
                    // add entry and row three INVISIBLE.
                    twoLl.setVisibility(View.VISIBLE);
                    twoOneBookImg.setVisibility(View.GONE);
                    twoTwoBookImg.setVisibility(View.GONE);
                    twoThreeBookImg.setVisibility(View.GONE);
                    twoAddImg.setVisibility(View.VISIBLE);
                    threeLl.setVisibility(View.INVISIBLE);

                    List<String> imageList1 = new ArrayList<>();
                    // A stored string "a,b" splits into ["a","b"]. An empty or missing string
                    // leaves the empty list, so all slots are hidden.
                    if (!StringUtils.isEmpty(ListBeen.get(0).getImageList())) {
                        imageList1 = Arrays.asList(ListBeen.get(0).getImageList().split(","));
                    }


                    if (imageList1 != null && imageList1.size() > 0) {
                        if (imageList1.size() == 1) {
                            Glide.with(getContext()).load(imageList1.get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.GONE);
                            oneThreeBookImg.setVisibility(View.GONE);
                        } else if (imageList1.size() == 2) {
                            Glide.with(getContext()).load(imageList1.get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            Glide.with(getContext()).load(imageList1.get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneTwoBookImg);

                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.VISIBLE);
                            oneThreeBookImg.setVisibility(View.GONE);
                        } else if (imageList1.size() >= 3) {
                            Glide.with(getContext()).load(imageList1.get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            Glide.with(getContext()).load(imageList1.get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneTwoBookImg);
                            Glide.with(getContext()).load(imageList1.get(2)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneThreeBookImg);
                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.VISIBLE);
                            oneThreeBookImg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        oneOneBookImg.setVisibility(View.GONE);
                        oneTwoBookImg.setVisibility(View.GONE);
                        oneThreeBookImg.setVisibility(View.GONE);
                    }
                    oneNameTv.setText(ListBeen.get(0).getBookListName());
                    oneLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), BookListActivity.class);
                            // The Long id passes through its string form to an Integer; a value
                            // outside int range would make Integer.valueOf throw.
                            intent.putExtra("bookListId", Integer.valueOf(ListBeen.get(0).getBookListId() + ""));
                            intent.putExtra("bookListName", ListBeen.get(0).getBookListName());
                            startActivity(intent);
                        }
                    });
                    twoLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addBookListDialog = new AddBookListDialog(getContext());
                            addBookListDialog.show();
                            //dialg设置监听
                            addBookListDialog.setSaveListener(new AddBookListDialog.SaveListener() {
                                @Override
                                public void click(String listName) {
                                    if (NetworkUtils.isAvailable()) {
                                        if (StringUtils.isEmpty(listName)) {
                                            hideInput();
                                            Toast.makeText(getContext(), "请输入分类名字", Toast.LENGTH_SHORT).show();
                                        } else {
                                            //新建书单
                                            String token = (String) SPUtils.get(getContext(), "newToken", "");
                                            mPresenter.addOrEditBookList(token, uid, 0, listName);
                                            hideInput();
                                            addBookListDialog.dismiss();
                                        }
                                    } else {
                                        hideInput();
                                        Toast.makeText(getContext(), "网络链接断开", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            addBookListDialog.setCancelListener(new AddBookListDialog.CancelListener() {
                                @Override
                                public void click() {
                                    hideInput();
                                    addBookListDialog.dismiss();
                                }
                            });
                        }
                    });
                } else if (ListBeen.size() == 2) {
                    //组装数据
                    oneLl.setVisibility(View.VISIBLE);
                    // Two local lists: rows one and two show them, and row three becomes the add
                    // entry.
                    twoLl.setVisibility(View.VISIBLE);
                    twoAddImg.setVisibility(View.GONE);
                    threeLl.setVisibility(View.VISIBLE);
                    threeOneBookImg.setVisibility(View.GONE);
                    threeTwoBookImg.setVisibility(View.GONE);
                    threeThreeBookImg.setVisibility(View.GONE);
                    threeAddImg.setVisibility(View.VISIBLE);
                    List<String> imageList1 = new ArrayList<>();
                    if (!StringUtils.isEmpty(ListBeen.get(0).getImageList())) {
                        imageList1 = Arrays.asList(ListBeen.get(0).getImageList().split(","));
                    }

                    List<String> imageList2 = new ArrayList<>();
                    if (!StringUtils.isEmpty(ListBeen.get(1).getImageList())) {
                        imageList2 = Arrays.asList(ListBeen.get(1).getImageList().split(","));
                    }


                    if (imageList1 != null && imageList1.size() > 0) {
                        if (imageList1.size() == 1) {
                            Glide.with(getContext()).load(imageList1.get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.GONE);
                            oneThreeBookImg.setVisibility(View.GONE);
                        } else if (imageList1.size() == 2) {
                            Glide.with(getContext()).load(imageList1.get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            Glide.with(getContext()).load(imageList1.get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneTwoBookImg);

                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.VISIBLE);
                            oneThreeBookImg.setVisibility(View.GONE);
                        } else if (imageList1.size() >= 3) {
                            Glide.with(getContext()).load(imageList1.get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            Glide.with(getContext()).load(imageList1.get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneTwoBookImg);
                            Glide.with(getContext()).load(imageList1.get(2)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneThreeBookImg);
                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.VISIBLE);
                            oneThreeBookImg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        oneOneBookImg.setVisibility(View.GONE);
                        oneTwoBookImg.setVisibility(View.GONE);
                        oneThreeBookImg.setVisibility(View.GONE);
                    }
                    oneNameTv.setText(ListBeen.get(0).getBookListName());

                    // Row two uses the second list's split covers under the same cover rule.
                    if (imageList2.size() > 0) {
                        if (imageList2.size() == 1) {
                            Glide.with(getContext()).load(imageList2.get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoOneBookImg);
                            twoOneBookImg.setVisibility(View.VISIBLE);
                            twoTwoBookImg.setVisibility(View.GONE);
                            twoThreeBookImg.setVisibility(View.GONE);
                        } else if (imageList2.size() == 2) {
                            Glide.with(getContext()).load(imageList2.get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoOneBookImg);
                            Glide.with(getContext()).load(imageList2.get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoTwoBookImg);

                            twoOneBookImg.setVisibility(View.VISIBLE);
                            twoTwoBookImg.setVisibility(View.VISIBLE);
                            twoThreeBookImg.setVisibility(View.GONE);
                        } else if (imageList2.size() >= 3) {
                            Glide.with(getContext()).load(imageList2.get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoOneBookImg);
                            Glide.with(getContext()).load(imageList2.get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoTwoBookImg);
                            Glide.with(getContext()).load(imageList2.get(2)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoThreeBookImg);
                            twoOneBookImg.setVisibility(View.VISIBLE);
                            twoTwoBookImg.setVisibility(View.VISIBLE);
                            twoThreeBookImg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        twoOneBookImg.setVisibility(View.GONE);
                        twoTwoBookImg.setVisibility(View.GONE);
                        twoThreeBookImg.setVisibility(View.GONE);
                    }
                    // Names for both rows, the first set again.
                    oneNameTv.setText(ListBeen.get(0).getBookListName());
                    twoNameTv.setText(ListBeen.get(1).getBookListName());
                    oneLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), BookListActivity.class);
                            intent.putExtra("bookListId", Integer.valueOf(ListBeen.get(0).getBookListId() + ""));
                            intent.putExtra("bookListName", ListBeen.get(0).getBookListName());
                            startActivity(intent);
                        }
                    });
                    twoLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), BookListActivity.class);
                            intent.putExtra("bookListId", Integer.valueOf(ListBeen.get(1).getBookListId() + ""));
                            intent.putExtra("bookListName", ListBeen.get(1).getBookListName());
                            startActivity(intent);
                        }
                    });
                    threeLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addBookListDialog = new AddBookListDialog(getContext());
                            addBookListDialog.show();
                            //dialg设置监听
                            addBookListDialog.setSaveListener(new AddBookListDialog.SaveListener() {
                                @Override
                                public void click(String listName) {
                                    if (NetworkUtils.isAvailable()) {
                                        if (StringUtils.isEmpty(listName)) {
                                            hideInput();
                                            Toast.makeText(getContext(), "请输入分类名字", Toast.LENGTH_SHORT).show();
                                        } else {
                                            //新建书单
                                            String token = (String) SPUtils.get(getContext(), "newToken", "");
                                            mPresenter.addOrEditBookList(token, uid, 0, listName);
                                            hideInput();
                                            addBookListDialog.dismiss();
                                        }
                                    } else {
                                        hideInput();
                                        Toast.makeText(getContext(), "网络链接断开", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            addBookListDialog.setCancelListener(new AddBookListDialog.CancelListener() {
                                @Override
                                public void click() {
                                    hideInput();
                                    addBookListDialog.dismiss();
                                }
                            });
                        }
                    });
                } else if (ListBeen.size() >= 3) {

                    // Three or more local lists: the first three fill the rows, and no add entry
                    // is shown.
                    oneLl.setVisibility(View.VISIBLE);
                    twoLl.setVisibility(View.VISIBLE);
                    twoAddImg.setVisibility(View.GONE);
                    threeLl.setVisibility(View.VISIBLE);
                    threeAddImg.setVisibility(View.GONE);
                    List<String> imageList1 = new ArrayList<>();
                    if (!StringUtils.isEmpty(ListBeen.get(0).getImageList())) {
                        imageList1 = Arrays.asList(ListBeen.get(0).getImageList().split(","));
                    }

                    List<String> imageList2 = new ArrayList<>();
                    if (!StringUtils.isEmpty(ListBeen.get(1).getImageList())) {
                        imageList2 = Arrays.asList(ListBeen.get(1).getImageList().split(","));
                    }

                    List<String> imageList3 = new ArrayList<>();
                    if (!StringUtils.isEmpty(ListBeen.get(2).getImageList())) {
                        imageList3 = Arrays.asList(ListBeen.get(2).getImageList().split(","));
                    }


                    if (imageList1 != null && imageList1.size() > 0) {
                        if (imageList1.size() == 1) {
                            Glide.with(getContext()).load(imageList1.get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.GONE);
                            oneThreeBookImg.setVisibility(View.GONE);
                        } else if (imageList1.size() == 2) {
                            Glide.with(getContext()).load(imageList1.get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            Glide.with(getContext()).load(imageList1.get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneTwoBookImg);

                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.VISIBLE);
                            oneThreeBookImg.setVisibility(View.GONE);
                        } else if (imageList1.size() >= 3) {
                            Glide.with(getContext()).load(imageList1.get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneOneBookImg);
                            Glide.with(getContext()).load(imageList1.get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneTwoBookImg);
                            Glide.with(getContext()).load(imageList1.get(2)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(oneThreeBookImg);
                            oneOneBookImg.setVisibility(View.VISIBLE);
                            oneTwoBookImg.setVisibility(View.VISIBLE);
                            oneThreeBookImg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        oneOneBookImg.setVisibility(View.GONE);
                        oneTwoBookImg.setVisibility(View.GONE);
                        oneThreeBookImg.setVisibility(View.GONE);
                    }
                    oneNameTv.setText(ListBeen.get(0).getBookListName());

                    if (imageList2.size() > 0) {
                        if (imageList2.size() == 1) {
                            Glide.with(getContext()).load(imageList2.get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoOneBookImg);
                            twoOneBookImg.setVisibility(View.VISIBLE);
                            twoTwoBookImg.setVisibility(View.GONE);
                            twoThreeBookImg.setVisibility(View.GONE);
                        } else if (imageList2.size() == 2) {
                            Glide.with(getContext()).load(imageList2.get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoOneBookImg);
                            Glide.with(getContext()).load(imageList2.get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoTwoBookImg);

                            twoOneBookImg.setVisibility(View.VISIBLE);
                            twoTwoBookImg.setVisibility(View.VISIBLE);
                            twoThreeBookImg.setVisibility(View.GONE);
                        } else if (imageList2.size() >= 3) {
                            Glide.with(getContext()).load(imageList2.get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoOneBookImg);
                            Glide.with(getContext()).load(imageList2.get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoTwoBookImg);
                            Glide.with(getContext()).load(imageList2.get(2)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(twoThreeBookImg);
                            twoOneBookImg.setVisibility(View.VISIBLE);
                            twoTwoBookImg.setVisibility(View.VISIBLE);
                            twoThreeBookImg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        twoOneBookImg.setVisibility(View.GONE);
                        twoTwoBookImg.setVisibility(View.GONE);
                        twoThreeBookImg.setVisibility(View.GONE);
                    }
                    twoNameTv.setText(ListBeen.get(1).getBookListName());

                    // Row three uses the third list's split covers.
                    if (imageList3 != null && imageList3.size() > 0) {
                        if (imageList3.size() == 1) {
                            Glide.with(getContext()).load(imageList3.get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeOneBookImg);
                            threeOneBookImg.setVisibility(View.VISIBLE);
                            threeTwoBookImg.setVisibility(View.GONE);
                            threeThreeBookImg.setVisibility(View.GONE);
                        } else if (imageList3.size() == 2) {
                            Glide.with(getContext()).load(imageList3.get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeOneBookImg);
                            Glide.with(getContext()).load(imageList3.get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeTwoBookImg);

                            threeOneBookImg.setVisibility(View.VISIBLE);
                            threeTwoBookImg.setVisibility(View.VISIBLE);
                            threeThreeBookImg.setVisibility(View.GONE);
                        } else if (imageList3.size() >= 3) {
                            Glide.with(getContext()).load(imageList3.get(0)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeOneBookImg);
                            Glide.with(getContext()).load(imageList3.get(1)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeTwoBookImg);
                            Glide.with(getContext()).load(imageList3.get(2)).placeholder(R.mipmap.ic_defult_book_img).error(R.mipmap.ic_defult_book_img).into(threeThreeBookImg);
                            threeOneBookImg.setVisibility(View.VISIBLE);
                            threeTwoBookImg.setVisibility(View.VISIBLE);
                            threeThreeBookImg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        threeOneBookImg.setVisibility(View.GONE);
                        threeTwoBookImg.setVisibility(View.GONE);
                        threeThreeBookImg.setVisibility(View.GONE);
                    }
                    threeNameTv.setText(ListBeen.get(2).getBookListName());

                    oneLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), BookListActivity.class);
                            intent.putExtra("bookListId", Integer.valueOf(ListBeen.get(0).getBookListId() + ""));
                            intent.putExtra("bookListName", ListBeen.get(0).getBookListName());
                            startActivity(intent);
                        }
                    });
                    twoLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), BookListActivity.class);
                            intent.putExtra("bookListId", Integer.valueOf(ListBeen.get(1).getBookListId() + ""));
                            intent.putExtra("bookListName", ListBeen.get(1).getBookListName());
                            startActivity(intent);
                        }
                    });
                    threeLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), BookListActivity.class);
                            intent.putExtra("bookListId", Integer.valueOf(ListBeen.get(2).getBookListId() + ""));
                            intent.putExtra("bookListName", ListBeen.get(2).getBookListName());
                            startActivity(intent);
                        }
                    });
                }

            } else {
                // No local lists: the rows card is hidden and the add row is shown.
                Log.d(TAG, "getHeaderView: dseerefe");
                booklist_cv.setVisibility(View.GONE);
                add_novel_rl.setVisibility(View.VISIBLE);
            }
        }

        if ("0".equals(orderName)) {
            // Menu text follows orderName: "0" 综合排序, "1" 最近收藏, "2" 最近更新, "3" 最近阅读. Any other key
            // leaves the layout's own text.
            novel_menu_tv.setText("综合排序");
        } else if ("1".equals(orderName)) {
            novel_menu_tv.setText("最近收藏");
        } else if ("2".equals(orderName)) {
            novel_menu_tv.setText("最近更新");
        } else if ("3".equals(orderName)) {
            novel_menu_tv.setText("最近阅读");
        }
        // One listener serves the add row in both the online and offline empty cases; saving sends
        // a create request with id 0.
        add_novel_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBookListDialog = new AddBookListDialog(getContext());
                addBookListDialog.show();
                //dialg设置监听
                addBookListDialog.setSaveListener(new AddBookListDialog.SaveListener() {
                    @Override
                    public void click(String listName) {
                        if (NetworkUtils.isAvailable()) {
                            if (StringUtils.isEmpty(listName)) {
                                hideInput();
                                Toast.makeText(getContext(), "请输入分类名字", Toast.LENGTH_SHORT).show();
                            } else {
                                //新建书单
                                String token = (String) SPUtils.get(getContext(), "newToken", "");
                                mPresenter.addOrEditBookList(token, uid, 0, listName);
                                hideInput();
                                addBookListDialog.dismiss();
                            }
                        } else {
                            hideInput();
                            Toast.makeText(getContext(), "网络链接断开", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                addBookListDialog.setCancelListener(new AddBookListDialog.CancelListener() {
                    @Override
                    public void click() {
                        hideInput();
                        addBookListDialog.dismiss();
                    }
                });
            }
        });
        // A local copy handed to the listeners below, so each one writes its title into this
        // header's menu text.
        TextView novel_menu_tv_ = novel_menu_tv;
        // Tapping the menu text opens the shared sort pop anchored under it.
        novel_menu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示相关pop
                showPopup(novel_menu_tv_);
            }
        });

        //综合排序点击
        mNovelCollectionPop.setmZhpxListener(new NovelCollectionPop.ZhpxListener() {
            // Each of the four pop listeners stores the type the pop passes as orderName, reloads
            // mBeen with the matching query, shows the title, and dismisses the pop. The adapter
            // only gets the new list when it is non-empty. An empty result therefore leaves the
            // previous rows on screen, while mBeen already holds the empty list.
            @Override
            public void click(String type, String title) {
                //0 综合排序
                orderName = type;
                mBeen = new ArrayList<>();
                mBeen = HwjnRepository.getInstance().getAllSdZhpxBookBeen(uid, "0");
                novel_menu_tv_.setText(title);
                Log.d(TAG, "click: mBeen:" + new Gson().toJson(mBeen));
                // Empty results are not pushed to the adapter; the old rows stay visible.
                if (mBeen.size() > 0) {
                    mAdapter.setNewData(mBeen);
                    rv.setAdapter(mAdapter);
                }
                mNovelCollectionPop.dismiss();
            }
        });
        //最近更新
        mNovelCollectionPop.setZjgxListener(new NovelCollectionPop.ZjgxListener() {
            // 最近更新 uses the same update-time query that orderName "2" selects elsewhere.
            @Override
            public void click(String zjgxType, String title) {
                orderName = zjgxType;
                mBeen = new ArrayList<>();
                mBeen = HwjnRepository.getInstance().getAllSdUpdateCollectionBookBeen(uid, "0");
                novel_menu_tv_.setText(title);
                if (mBeen.size() > 0) {
                    mAdapter.setNewData(mBeen);
                    rv.setAdapter(mAdapter);
                }
                mNovelCollectionPop.dismiss();
            }
        });

        //最近阅读
        mNovelCollectionPop.setZjydListener(new NovelCollectionPop.ZjydListener() {
            // 最近阅读 uses the read-time query that orderName "3" selects elsewhere.
            @Override
            public void click(String zjydOrder, String title) {
                orderName = zjydOrder;
                mBeen = new ArrayList<>();
                mBeen = HwjnRepository.getInstance().getAllSdReadTimeCollectionBookBeen(uid, "0");
                novel_menu_tv_.setText(title);
                if (mBeen.size() > 0) {
                    mAdapter.setNewData(mBeen);
                    rv.setAdapter(mAdapter);
                }
                mNovelCollectionPop.dismiss();
            }
        });

        //最近收藏
        mNovelCollectionPop.setZxsclistener(new NovelCollectionPop.Zxsclistener() {
            // 最近收藏 uses the collection-time query that orderName "1" selects elsewhere.
            @Override
            public void click(String zxscType, String title) {
                orderName = zxscType;
                mBeen = new ArrayList<>();
                mBeen = HwjnRepository.getInstance().getAllSdCollectionBookBeen(uid, "0");
                novel_menu_tv_.setText(title);
                if (mBeen.size() > 0) {
                    mAdapter.setNewData(mBeen);
                    rv.setAdapter(mAdapter);
                }
                mNovelCollectionPop.dismiss();
            }
        });

        // Returned unattached, like the other header builders.
        return headerView;
    }


    /********************************   切换登录账号收藏更新 ******************************/

    //登录uid 变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userIdEventBus(SignOutEvent event) {
        //改变uid
        uid = event.getUserId();
    }

    //登录成功切换
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        // Takes the new account from the event. refresh then looks up the time row with this uid,
        // and afterwards rereads uid and the token from preferences.
        uid = event.getUid();
        token = event.getNewToken();
        //重新请求
        refresh();
    }


    /********************************   添加booklist成功刷新收藏 ******************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NewAddBookListEvent(NewAddBookListEvent event) {
        //调取刷新操作
        refresh();
    }

    /**
     * Subscribed with an empty body, so a ShowBarEvent changes nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowBarEvent(ShowBarEvent event) {
    }


    /********************************   添加更新收藏 ******************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CollectionRefresh(NovelCollectionRefreshEvent event) {
        //调取刷新操作
        if (NetworkUtils.isAvailable()) {
            // Offline, the event is dropped without any message or later retry.
            refresh();
        }
    }

    /********************************   点击小说事件更新 ******************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateShow(UpdateEvent event) {
        //清除对应小说的更新标记
        if (mBeen != null && mBeen.size() > 0) {
            // Clears the in-memory update flag on each row whose id equals the event's id, so
            // duplicates are all cleared. An empty event id matches nothing, and each match
            // redraws the whole adapter.
            for (int a = 0; a < mBeen.size(); a++) {
                if (!StringUtils.isEmpty(event.getBookId()) && event.getBookId().equals(mBeen.get(a).getBookId())) {
                    mBeen.get(a).setShowUpdate("false");
                    mAdapter.notifyDataSetChanged();
                    SqlCollectionBookBean bean = HwjnRepository.getInstance().getCollectionBookBean(uid, event.getBookId());
                    if (bean != null) {
                        bean.setShowUpdate("false");
                    }
                }
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_novel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super pairs with the register in initView, so no events reach a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 隐藏软键盘
     */
    protected void hideInput() {
        // The keyboard is hidden using the window token of the activity's focused view. Nothing
        // happens when no view has focus or the focused view has no window token.
        View v = getActivity().getCurrentFocus();
        if (v != null && v.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

}

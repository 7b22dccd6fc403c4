/*
 * Shows one book's chapter catalog for the current user by merging the server's chapter list into
 * the local repository and rendering the stored rows, with a horizontal strip of 50-chapter range
 * tabs above the list. On view creation it first draws whatever the repository already holds
 * (getCacheBean(1)) and then asks the presenter for the server catalog. showUserBookCatalog
 * inserts or updates each chapter, re-reads the stored list and displays it, while errors and
 * empty replies fall back to the stored list through getCacheBean(2). The fields order and
 * selectCatalogBeen are shared by the load, tab and order-change paths, and each of those reverses
 * the shown list when order is 1.
 */
package com.renteren.adq.mvp.ui.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.mvp.contract.CatalogFragmentContract;
import com.renteren.adq.mvp.model.adapter.catalog.CatalogSelectAdapter;
import com.renteren.adq.mvp.model.adapter.readbookdetails.UserReadBookCatalogAdapter;
import com.renteren.adq.mvp.model.bean.CatalogNumBean;
import com.renteren.adq.mvp.model.bean.read.BookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.read.BookInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.UserReadBookCatalog;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlUserCatalogBean;
import com.renteren.adq.mvp.model.event.CatalogOrderEvent;
import com.renteren.adq.mvp.model.event.CatalogToReadEvent;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.model.event.RequestExternalPermissionEvent;
import com.renteren.adq.mvp.presenter.CatalogFragmentPresenter;
import com.renteren.adq.mvp.ui.activity.BuyAndDownBookActivity;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.mvp.ui.activity.ReadActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CatalogFragment extends BaseMVPFragment<CatalogFragmentContract.Presenter>
        implements CatalogFragmentContract.View {

    @BindView(R.id.catalog_select_rv)
    RecyclerView selectRv;
    @BindView(R.id.rv)
    RecyclerView catalogRv;
    @BindView(R.id.last_update_time_tv)
    TextView lastUpdateTimeTv;
    @BindView(R.id.last_update_chapter_tv)
    TextView lastUpdateChapterTv;
    @BindView(R.id.buy_btn)
    Button buyBtn;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R.id.refresh_rl)
    RelativeLayout refreshRl;
    @BindView(R.id.net_rl)
    RelativeLayout netRl;

    private String bookId;
    private String bookImgUrl;
    private BookInfoBean mBookInfoBean;
    private String bookName;
    private UserReadBookCatalogAdapter mUserAdapter;
    private LinearLayoutManager mManager;
    /**
     * Session token read from SPUtils under "newToken" in initView and replaced by loginSuccess,
     * and sent with every catalog request.
     */
    private String token = "";
    /**
     * Holds the most recent range label built by setCatalogItem, e.g. "51-100".
     */
    private String num = "";

    /**
     * 最后章节
     */
    private String lastChapter;
    /**
     * 是否为作者
     */
    private boolean isAuthor;
    /**
     * 当前阅读的章节ID
     */
    private String readChapterId;
    /**
     * Rows last read from the repository for bookId and uid; after a load this is the same list
     * object as selectCatalogBeen, so an in-place reverse of one changes both.
     */
    private List<SqlUserCatalogBean> been;
    private List<CatalogNumBean> numList;
    private CatalogSelectAdapter selectAdapter;
    /**
     * Entry guard for setCatalogItem; that method resets it to 0 before returning, so each call
     * finds it at 0 and rebuilds the tabs.
     */
    private int allSize;
    /**
     * Working catalog row shared by the merge loop, saveCatalog and updateCatalog; updateCatalog
     * overwrites whatever row the loop last looked up here.
     */
    private SqlUserCatalogBean bean;
    private BookChapterInfoBean bookChapterInfoBean;
    /**
     * 0 means tapping a chapter opens ReadActivity; any other value means the reader is already
     * open, so a tap posts the chapter back and closes this screen.
     */
    private int isRead;

    /**
     * 0：正序
     * 1：倒序
     */
    private int order = 0;

    /**
     * Packs the launch values into the arguments Bundle; initView reads them back with the same
     * keys, so a renamed key must change in both places.
     */
    public static CatalogFragment newInstance(String bookId,
                                              String bookName,
                                              String bookImgUrl,
                                              boolean isAuthor,
                                              String lastChapter,
                                              String readChapterId,
                                              int isRead) {
        CatalogFragment fragment = new CatalogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bookId", bookId);
        bundle.putString("bookName", bookName);
        bundle.putString("bookImgUrl", bookImgUrl);
        bundle.putString("lastChapter", lastChapter);
        bundle.putBoolean("isAuthor", isAuthor);
        bundle.putString("readChapterId", readChapterId);
        bundle.putInt("isRead", isRead);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String TAG = "目录";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_catalog;
    }

    /**
     * 0 stands for no logged-in user: the buy button sends such users to LoginActivity, and
     * loginSuccess replaces the value.
     */
    private int uid = 0;

    @Override
    protected CatalogFragmentContract.Presenter bindPresenter() {
        return new CatalogFragmentPresenter();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams
                        .SOFT_INPUT_ADJUST_PAN)
                .init();
        // Registers for the two @Subscribe handlers below (order changes and login); onDestroy
        // unregisters, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        //读取用户信息
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        token = (String) SPUtils.get(getContext(), "newToken", "");
        // These reads assume the fragment was made with newInstance; getArguments() returns null
        // for a fragment created without arguments.
        bookId = getArguments().getString("bookId");
        bookName = getArguments().getString("bookName");
        bookImgUrl = getArguments().getString("bookImgUrl");
        lastChapter = getArguments().getString("lastChapter");
        isAuthor = getArguments().getBoolean("isAuthor");
        readChapterId = getArguments().getString("readChapterId");
        isRead = getArguments().getInt("isRead");
        // The adapter is created here but attached to catalogRv only once a non-empty list exists,
        // in showUserBookCatalog or getCacheBean.
        mUserAdapter = new UserReadBookCatalogAdapter();
        mManager = new LinearLayoutManager(getContext());
        catalogRv.setLayoutManager(mManager);
        // Draws the stored catalog before the network reply arrives; with source 1 an empty cache
        // leaves every view untouched, so the screen keeps its layout defaults until the reply.
        getCacheBean(1);
        // The reply reaches showUserBookCatalog, or showUserBookCatalogError on failure; the retry
        // view, pull-to-refresh and loginSuccess send this same request.
        mPresenter.getUserBookCatalog(VersionUtils.getVerName(getContext()),
                token, bookId, uid, 0, 0, 0, false);
    }

    @Override
    protected void initData() {
        // Retry tap on the failure view: it re-requests only when NetworkUtils reports a
        // connection, otherwise it shows a toast.
        refreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isAvailable()) {
                    mPresenter.getUserBookCatalog(VersionUtils.getVerName(getContext()),
                            token, bookId, uid, 0, 0, 0, false);
                } else {
                    Toast.makeText(getContext(), "网络链接断开", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mUserAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FastClickUtils.isFastClick()) {
                    SqlUserCatalogBean been = (SqlUserCatalogBean) adapter.getItem(position);
                    if (isRead == 0) {
                        Intent intent = new Intent(getContext(), ReadActivity.class);
                        //操作书籍信息
                        mBookInfoBean = HwjnRepository.getInstance().getBookInfo(uid, Long.valueOf(been.getBookId()));
                        // With no stored BookInfoBean for this user and book, a minimal one is
                        // built from the launch arguments so the reader always receives a non-null
                        // bean.
                        if (mBookInfoBean == null) {
                            mBookInfoBean = new BookInfoBean();
                            mBookInfoBean.setUid(uid);
                            mBookInfoBean.setBookId(Long.valueOf(bookId));
                            mBookInfoBean.setBookName(bookName);
                            mBookInfoBean.setBookImg(bookImgUrl);
                        }
                        intent.putExtra("bookInfoBean", mBookInfoBean);
                        intent.putExtra("bookName", bookName);
                        intent.putExtra("bookId", bookId);
                        // The chapter id goes to the reader as a String, built by concatenating it
                        // with "".
                        intent.putExtra("chapterId", "" + been.getChapterId());
                        intent.putExtra("lastChapter", lastChapter);
                        intent.putExtra("bookImg", bookImgUrl);
                        intent.putExtra("isAuthor", isAuthor);
                        startActivity(intent);
                    } else {
                        // If the tapped chapter is the one the reader already shows, the activity
                        // just closes; otherwise CatalogToReadEvent tells the reader to switch
                        // chapters before it closes.
                        if (been.getChapterId().equals(CatalogFragment.this.readChapterId)) {
                            CatalogFragment.this.getActivity().finish();
                        } else {
                            EventBus.getDefault().post(new CatalogToReadEvent(been.getChapterId(), 0, false));
                            CatalogFragment.this.getActivity().finish();
                        }
                    }
                }
            }
        });
        srl.setRefreshHeader(new MaterialHeader(getContext()));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (NetworkUtils.isAvailable()) {
                    // The refresh header closes after 2000 ms whatever the request returns; the
                    // list itself updates only when the presenter answers.
                    refreshLayout.finishRefresh(2000);
                    mPresenter.getUserBookCatalog(VersionUtils.getVerName(getContext()),
                            token, bookId, uid, 0, 0, 0, false);
                } else {
                    Tips.show("网络连接断开");
                    // finishRefresh(false) closes the header and marks the refresh as failed when
                    // there is no connection.
                    refreshLayout.finishRefresh(false);
                }
            }
        });
        buyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (uid == 0) {
                    toLogin();
                } else {
                    // Opening the buy-and-download screen needs write access to external storage;
                    // without it a RequestExternalPermissionEvent is posted, and whichever
                    // subscriber handles it must ask for the permission.
                    if (checkPermission()) {
                        //购买全文
                        Intent intent = new Intent(getContext(), BuyAndDownBookActivity.class);
                        intent.putExtra("bookId", bookId);
                        intent.putExtra("bookImgUrl", bookImgUrl);
                        intent.putExtra("bookName", bookName);
                        startActivity(intent);
                    } else {
                        //请求相关的权限
                        EventBus.getDefault().post(new RequestExternalPermissionEvent("小说目录"));
                    }
                }
            }
        });
    }

    /**
     * 去登陆
     */
    private void toLogin() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void showUserBookCatalog(UserReadBookCatalog catalog) {
        Log.d(TAG, "showUserBookCatalog: " + catalog);
        // Only status 1 with a non-empty chapter list is merged; every other reply, including an
        // empty list, is handled the same way as a request error.
        if (catalog.getStatus() == 1) {
            if (catalog.getData() != null && catalog.getData().getChapterlist() != null && catalog.getData().getChapterlist().size() > 0) {
                emptyLl.setVisibility(View.GONE);
                noNetLl.setVisibility(View.GONE);
                netRl.setVisibility(View.VISIBLE);
                //存储目录
                been = new ArrayList<>();
                // Each server chapter is looked up by chapter id and uid. A found row is updated
                // in place through this.bean, and a missing one is inserted.
                for (UserReadBookCatalog.DataBean.ChapterlistBean bean : catalog.getData().getChapterlist()) {
                    //存储目录
                    this.bean = HwjnRepository.getInstance().getSqlUserCatalogBean("" + bean.getChapterId(), uid);
                    if (this.bean != null) {
                        updateCatalog(bean);
                    } else {
                        saveCatalog(bean);
                    }
                    //存储章节信息
                    if (!"1".equals(bean.getChapterType())) {
                        // Chapters whose type string is "1" get no BookChapterInfoBean row; every
                        // other chapter gets one inserted or updated.
                        bookChapterInfoBean = HwjnRepository.getInstance().getBookChapterSingle("" + bean.getChapterId(), uid);
                        if (bookChapterInfoBean == null) {
                            saveBookChapterInfo(bean);
                        } else {
                            updateBookChapterInfo(bean, bookChapterInfoBean);
                        }
                    }
                }
                // The list is re-read from the repository after the merge, so what is shown is the
                // stored rows rather than the raw reply.
                been = HwjnRepository.getInstance().getBookCatalogBeen(bookId, uid);
                if (been != null && been.size() > 0) {
                    // Marks the row matching readChapterId as selected and records its index in
                    // readCatalogPos; if no row matches, readCatalogPos keeps its previous value.
                    if (!StringUtils.isEmpty(readChapterId)) {
                        for (int i = 0; i < been.size(); i++) {
                            if (("" + been.get(i).getChapterId()).equals(readChapterId)) {
                                readCatalogPos = i;
                                been.get(i).setIsSelected(true);
                            } else {
                                been.get(i).setIsSelected(false);
                            }
                        }
                    }
                    // Runs before any reversal, so the "last update" labels use the final stored
                    // row and not the first row of a reversed list.
                    setSelectData(been);
                    selectCatalogBeen = new ArrayList<>();
                    selectCatalogBeen = been;
                    if (order == 0) {
                        // Jumps to the chapter being read only in ascending order; in descending
                        // order the list is reversed and no scroll is made.
                        mManager.scrollToPositionWithOffset(readCatalogPos, 0);
                        mManager.setStackFromEnd(false);
                        mUserAdapter.setNewData(selectCatalogBeen);
                    } else {
                        Collections.reverse(selectCatalogBeen);
                        mUserAdapter.setNewData(selectCatalogBeen);
                    }
                    catalogRv.setAdapter(mUserAdapter);
                } else {
                    emptyLl.setVisibility(View.VISIBLE);
                    noNetLl.setVisibility(View.GONE);
                    netRl.setVisibility(View.GONE);
                }
            } else {
                // A successful status with no chapters falls back to the stored catalog, or to the
                // no-network view when nothing is stored.
                getCacheBean(2);
            }
        } else {
            getCacheBean(2);
        }
    }

    /**
     * Builds the range-tab strip and fills the last-chapter name and time from the final element,
     * so the list must be non-empty and still in ascending order.
     */
    private void setSelectData(List<SqlUserCatalogBean> been) {
        //设置分段
        selectAdapter = new CatalogSelectAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        selectRv.setLayoutManager(manager);
        lastUpdateChapterTv.setText(been.get(been.size() - 1).getChapterName());
        lastUpdateTimeTv.setText("" + been.get(been.size() - 1).getUpdateTime());
        setCatalogItem(been.size(), selectRv);
        selectAdapter.setListener(new CatalogSelectAdapter.CatalogSelectListener() {
            @Override
            public void click(int pos, int page, String label) {
                // The page index becomes a row offset: page 2 gives num 100, which selects rows
                // 100 to 149, that is chapters 101 to 150.
                int num = 50 * page;
                // Each tab tap re-reads the full stored catalog, so the slice is always taken from
                // ascending repository order and never from a list that was reversed earlier.
                selectCatalogBeen = HwjnRepository.getInstance().getBookCatalogBeen(bookId, uid);
                // With fewer than 50 rows every tab shows the whole list.
                if (selectCatalogBeen.size() < 50) {
                    selectCatalogBeen = selectCatalogBeen.subList(0, selectCatalogBeen.size());
                } else {
                    if (label.equals("查看全部")) {
                        selectCatalogBeen = selectCatalogBeen;
                    } else {
                        //筛选目录
                        selectCatalogBeen = num + 50 >= selectCatalogBeen.size() ?
                                selectCatalogBeen.subList(num, selectCatalogBeen.size()) :
                                selectCatalogBeen.subList(num, num + 50);
                    }
                }
                if (order == 0) {
                    mUserAdapter.setNewData(selectCatalogBeen);
                } else {
                    // A descending order reverses the slice in place before it is shown, so tab
                    // taps respect the current order.
                    Collections.reverse(selectCatalogBeen);
                    mUserAdapter.setNewData(selectCatalogBeen);
                }
                mUserAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showUserBookCatalogError(Throwable e) {
        Log.d(TAG, "showUserBookCatalogError: " + e);
        // Any request failure shows the stored catalog, or the no-network view when nothing is
        // stored.
        getCacheBean(2);
    }

    /**
     * Inserts a new catalog row for one server chapter. An empty chapterType is stored as 0;
     * otherwise Integer.valueOf parses it and throws NumberFormatException on non-numeric text.
     */
    private void saveCatalog(UserReadBookCatalog.DataBean.ChapterlistBean bean) {
        this.bean = new SqlUserCatalogBean();
        this.bean.setBookId(bean.getBookId());
        this.bean.setChapterId("" + bean.getChapterId());
        this.bean.setChapterName(bean.getChapterName());

        if (StringUtils.isEmpty(bean.getChapterType())) {
            this.bean.setChapterType(0);
        } else {
            this.bean.setChapterType(Integer.valueOf(bean.getChapterType()));
        }
        this.bean.setUpdateTime(bean.getUpdateTime());
        this.bean.setSize(bean.getSize());
        // Non-VIP chapters are always recorded as bought. An unbought VIP chapter is forced to
        // not-downloaded, and a bought VIP chapter keeps the new row's default download flag.
        if (bean.isIsVip()) {
            this.bean.setIsVip(bean.isIsVip());
            this.bean.setIsBuy(bean.isIsBuy());
            if (!bean.isIsBuy()) {
                this.bean.setIsDown(false);
            }
        } else {
            this.bean.setIsVip(bean.isIsVip());
            this.bean.setIsBuy(true);
        }
        this.bean.setDisplay(bean.getDisplay());
        this.bean.setLock(bean.getLock());
        this.bean.setStatus(bean.getStatus());
        this.bean.setLastupdate(bean.getLastupdate());
        this.bean.setChapterOrder(bean.getChapterOrder());
        this.bean.setBuytime(bean.getBuytime());
        this.bean.setIsVipMonthBuy(bean.isIsVipMonthBuy());
        this.bean.setUid(uid);
        // A newly inserted row is never flagged as updated.
        this.bean.setIsUpdate(false);
        HwjnRepository.getInstance().saveBookCatalog(this.bean);
    }

    /**
     * Overwrites the row found by the merge loop (this.bean) with the server values and writes it
     * back; it relies on the loop having just set this.bean to that row.
     */
    private void updateCatalog(UserReadBookCatalog.DataBean.ChapterlistBean bean) {
        this.bean.setBookId(bean.getBookId());
        this.bean.setChapterId("" + bean.getChapterId());
        this.bean.setChapterName(bean.getChapterName());
        if (StringUtils.isEmpty(bean.getChapterType())) {
            this.bean.setChapterType(0);
        } else {
            this.bean.setChapterType(Integer.valueOf(bean.getChapterType()));
        }
        this.bean.setUpdateTime(bean.getUpdateTime());
        this.bean.setSize(bean.getSize());
        if (bean.isIsVip()) {
            this.bean.setIsVip(bean.isIsVip());
            this.bean.setIsBuy(bean.isIsBuy());
            if (!bean.isIsBuy()) {
                this.bean.setIsDown(false);
            }
        } else {
            this.bean.setIsVip(bean.isIsVip());
            this.bean.setIsBuy(true);
        }
        this.bean.setDisplay(bean.getDisplay());
        this.bean.setLock(bean.getLock());
        this.bean.setStatus(bean.getStatus());
        if (bean.getLastupdate() > this.bean.getLastupdate()) {
            this.bean.setIsUpdate(true);
        } else {
            this.bean.setIsUpdate(false);
        }
        this.bean.setLastupdate(bean.getLastupdate());
        this.bean.setChapterOrder(bean.getChapterOrder());
        this.bean.setBuytime(bean.getBuytime());
        this.bean.setIsVipMonthBuy(bean.isIsVipMonthBuy());
        this.bean.setUid(uid);
        HwjnRepository.getInstance().updateBookCatalog(this.bean);
    }

    //存储下载章节
    private void saveBookChapterInfo(UserReadBookCatalog.DataBean.ChapterlistBean bean) {
        // Creates the chapter-info row for one chapter. Here isVip is the string "1" or "0" and
        // isBuy and isVipMonthBuy are 1 or 0, unlike the booleans in the catalog row.
        bookChapterInfoBean = new BookChapterInfoBean();
        bookChapterInfoBean.setUid(uid);
        bookChapterInfoBean.setBookId(bean.getBookId());
        String chapterId = "" + bean.getChapterId();
        if (!StringUtils.isEmpty(chapterId)) {
            bookChapterInfoBean.setChapterId("" + bean.getChapterId());
        }
        bookChapterInfoBean.setChapterTitle(bean.getChapterName());
        bookChapterInfoBean.setStatus(bean.getStatus());
        if (bean.isIsVip()) {
            bookChapterInfoBean.setIsVip("1");
            if (bean.isIsBuy()) {
                bookChapterInfoBean.setIsBuy(1);
            } else {
                bookChapterInfoBean.setIsBuy(0);
            }
        } else {
            bookChapterInfoBean.setIsVip("0");
            bookChapterInfoBean.setIsBuy(1);
        }
        bookChapterInfoBean.setLastupdate(bean.getLastupdate());
        bookChapterInfoBean.setIsUpdate(false);
        if (bean.isIsVipMonthBuy()) {
            bookChapterInfoBean.setIsVipMonthBuy(1);
        } else {
            bookChapterInfoBean.setIsVipMonthBuy(0);
        }
        bookChapterInfoBean.setChapterOrder(bean.getChapterOrder());
        HwjnRepository.getInstance().saveDownChapter(bookChapterInfoBean);
    }

    /**
     * Updates an existing chapter-info row with the same mapping as saveBookChapterInfo and leaves
     * its stored content as it was.
     */
    private void updateBookChapterInfo(UserReadBookCatalog.DataBean.ChapterlistBean bean, BookChapterInfoBean bookChapterInfoBean) {
        bookChapterInfoBean.setUid(uid);
        bookChapterInfoBean.setBookId(bean.getBookId());
        String chapterId = "" + bean.getChapterId();
        if (!StringUtils.isEmpty(chapterId)) {
            bookChapterInfoBean.setChapterId("" + bean.getChapterId());
        }
        bookChapterInfoBean.setChapterTitle(bean.getChapterName());
        bookChapterInfoBean.setStatus(bean.getStatus());
        bookChapterInfoBean.setChapterContent(bookChapterInfoBean.getChapterContent());
        if (bean.isIsVip()) {
            bookChapterInfoBean.setIsVip("1");
            if (bean.isIsBuy()) {
                bookChapterInfoBean.setIsBuy(1);
            } else {
                bookChapterInfoBean.setIsBuy(0);
            }
        } else {
            bookChapterInfoBean.setIsVip("0");
            bookChapterInfoBean.setIsBuy(1);
        }
        if (bean.getLastupdate() > bookChapterInfoBean.getLastupdate()) {
            bookChapterInfoBean.setIsUpdate(true);
        } else {
            bookChapterInfoBean.setIsUpdate(false);
        }
        if (bean.isIsVipMonthBuy()) {
            bookChapterInfoBean.setIsVipMonthBuy(1);
        } else {
            bookChapterInfoBean.setIsVipMonthBuy(0);
        }
        bookChapterInfoBean.setChapterOrder(bean.getChapterOrder());
        bookChapterInfoBean.setLastupdate(bean.getLastupdate());
        HwjnRepository.getInstance().updateDownChapter(bookChapterInfoBean);
    }

    /**
     * Fills the range tabs in 50-chapter steps, then adds a "查看全部" tab. For 120 chapters: page 2,
     * remainder 20, labels "1-50", "51-100", "101-120" and then "查看全部" at index 3.
     */
    private void setCatalogItem(int size, RecyclerView view) {
        numList = new ArrayList<>();
        if (allSize == 0) {
            allSize = size;
            // Exactly 50 chapters or fewer takes the else branch: 30 chapters gives "1-30" and
            // then "查看全部".
            if (allSize > 50) {
                //页数
                int page = allSize / 50;
                //余数
                int more = allSize % 50;
                if (more > 0) {
                    for (int i = 1; i < page + 2; i++) {
                        if (i == page + 1) {
                            num = 1 + 50 * (i - 1) + "-" + allSize;
                        } else {
                            num = 1 + 50 * (i - 1) + "-" + 50 * i;
                        }
                        numList.add(i - 1, new CatalogNumBean(i - 1, num, false));
                    }
                    numList.add(page + 1, new CatalogNumBean(page + 1, "查看全部", true));
                } else {
                    // With no remainder, e.g. 100 chapters, only full ranges are made ("1-50",
                    // "51-100") and "查看全部" sits at index page.
                    for (int i = 1; i < page + 1; i++) {
                        String label = 1 + 50 * (i - 1) + "-" + 50 * i;
                        numList.add(i - 1, new CatalogNumBean(i - 1, label, false));
                    }
                    numList.add(page, new CatalogNumBean(page, "查看全部", true));
                }
            } else {
                num = 1 + "-" + allSize;
                numList.add(0, new CatalogNumBean(0, num, false));
                numList.add(1, new CatalogNumBean(1, "查看全部", true));
            }
            selectAdapter.setBeen(numList);
            view.setAdapter(selectAdapter);
            view.setNestedScrollingEnabled(false);
            // Resetting to 0 means the else branch below is reached only if allSize was set by
            // some other path.
            allSize = 0;
        } else {
            Log.d(TAG, "setCatalogItem: " + allSize);
        }
    }

    /**
     * The list currently handed to mUserAdapter; the order handler reverses this object in place.
     */
    private List<SqlUserCatalogBean> selectCatalogBeen;
    /**
     * Index of the chapter being read within the ascending list; used only for the initial scroll.
     */
    private int readCatalogPos = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CatalogOrderEvent(CatalogOrderEvent event) {
        // Stored first so later loads and tab taps apply the new direction as well.
        order = event.getOrder();
        // Flips whatever list is currently shown, in place, rather than sorting by the event's
        // order value. This relies on each event switching direction relative to what is on
        // screen. Before any catalog load sets selectCatalogBeen, only the order is recorded.
        if (selectCatalogBeen == null) {
            return;
        }
        Collections.reverse(selectCatalogBeen);
        mUserAdapter.setNewData(selectCatalogBeen);
        mUserAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        // Takes the new user id and token from the event and reloads the catalog for that user;
        // the values live only in these fields.
        uid = event.getUid();
        token = event.getNewToken();
        Log.d(TAG, "loginSuccess: token: " + token);
        mPresenter.getUserBookCatalog(VersionUtils.getVerName(getContext()),
                token, bookId, uid, 0, 0, 0, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 检测存储卡权限
     */
    public boolean checkPermission() {
        // Checked on every buy tap, because the permission can be revoked while the screen is
        // open.
        return ContextCompat.checkSelfPermission(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 获取缓存中的章节
     *
     * @param source 1：初始化  2：网络请求出错
     */
    private void getCacheBean(int source) {
        // Reads every stored row for this book and user. Source 1 (startup) changes nothing when
        // the cache is empty, and source 2 (after a failed or empty reply) then shows the
        // no-network view.
        been = HwjnRepository.getInstance().getBookCatalogBeen(bookId, uid);
        if (source == 1) {
            if (been != null && been.size() > 0) {
                netRl.setVisibility(View.VISIBLE);
                noNetLl.setVisibility(View.GONE);
                emptyLl.setVisibility(View.GONE);
                setSelectData(been);
                selectCatalogBeen = new ArrayList<>();
                selectCatalogBeen = been;
                if (order == 0) {
                    mUserAdapter.setNewData(been);
                } else {
                    // been and selectCatalogBeen are the same list object, so reversing been also
                    // reverses what is passed to the adapter.
                    Collections.reverse(been);
                    mUserAdapter.setNewData(selectCatalogBeen);
                }
                catalogRv.setAdapter(mUserAdapter);
            }
        } else {
            if (been != null && been.size() > 0) {
                netRl.setVisibility(View.VISIBLE);
                noNetLl.setVisibility(View.GONE);
                emptyLl.setVisibility(View.GONE);
                setSelectData(been);
                selectCatalogBeen = new ArrayList<>();
                selectCatalogBeen = been;
                if (order == 0) {
                    mUserAdapter.setNewData(been);
                } else {
                    Collections.reverse(been);
                    mUserAdapter.setNewData(selectCatalogBeen);
                }
                catalogRv.setAdapter(mUserAdapter);
            } else {
                netRl.setVisibility(View.GONE);
                emptyLl.setVisibility(View.GONE);
                noNetLl.setVisibility(View.VISIBLE);
            }
        }
    }
}

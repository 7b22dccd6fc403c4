/*
 * Shows an author's drafts and released chapters for one novel in two switchable lists, and keeps
 * a local copy in HwjnRepository so either list can still be shown without a network. On start it
 * reads uid and token from SPUtils and novelId from the intent, then asks the presenter for the
 * delete permission, the drafts and the released chapters. The presenter answers through the show…
 * callbacks, which write server data into the local store and rebuild the adapters. Drafts with
 * unsaved local changes are uploaded with newOrChangeDraft first, and getDraft replaces the local
 * copy only after that reply. EventBus events from list rows and other screens open popups,
 * dialogs and editors, and the row chosen in a popup is kept in fields such as choiceJuanId,
 * choiceChapterId and formItemPosition until a listener or a later reply reads it.
 */
package com.renteren.adq.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.AddNewJuanDialog;
import com.renteren.adq.customview.dialog.DelNoticeDialog;
import com.renteren.adq.customview.dialog.DelReleaseChapterDialog;
import com.renteren.adq.customview.dialog.ZzyhsDialog;
import com.renteren.adq.customview.dialog.wirtemodel.SureDelJuanDialog;
import com.renteren.adq.customview.dialog.zuopingguanli.DelDraftDialog;
import com.renteren.adq.customview.pop.ReleaseJuanMorePop;
import com.renteren.adq.customview.pop.ReleaseMorePop;
import com.renteren.adq.mvp.contract.WriteNovelActivityContract;
import com.renteren.adq.mvp.model.adapter.authorworks.DraftListAdapter;
import com.renteren.adq.mvp.model.adapter.authorworks.ReleaseListAdapter;
import com.renteren.adq.mvp.model.bean.AuthorWorksCanDelBean;
import com.renteren.adq.mvp.model.bean.authorworks.ChangeJuanBean;
import com.renteren.adq.mvp.model.bean.authorworks.ChangeSorfBean;
import com.renteren.adq.mvp.model.bean.authorworks.DelDraftBean;
import com.renteren.adq.mvp.model.bean.authorworks.DraftSaveBean;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseChapterNameBean;
import com.renteren.adq.mvp.model.bean.authorworks.releaseChpater.ReleaseJuanNameBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.AddReleaseJuanBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.ChangeReleaseJuanNameBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.DelReleaseChapterBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.DelReleaseJuanBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.DraftBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.ReleaseBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.SqlDraftSaveBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.SqlReleaseChapterBean;
import com.renteren.adq.mvp.model.bean.authorworks.wirtenovel.SqlReleaseJuanBean;
import com.renteren.adq.mvp.model.bean.read.BookInfoBean;
import com.renteren.adq.mvp.model.event.AddNewJuanEvent;
import com.renteren.adq.mvp.model.event.ChangeDraftEvent;
import com.renteren.adq.mvp.model.event.ChangeReleaseChapterEvent;
import com.renteren.adq.mvp.model.event.NewAddDraftEvent;
import com.renteren.adq.mvp.model.event.ReleaseJuanMoreEvent;
import com.renteren.adq.mvp.model.event.ReleaseMoreEvent;
import com.renteren.adq.mvp.model.event.SendDraftEvent;
import com.renteren.adq.mvp.model.event.SendNewReleaseChapterEvent;
import com.renteren.adq.mvp.model.event.ToReleaseChapterDetailsEvent;
import com.renteren.adq.mvp.model.event.WorksDelRefreshEvent;
import com.renteren.adq.mvp.presenter.WriteNovelActivityPresenter;
import com.renteren.adq.mvp.ui.activity.zuopingguanli.ChangeDraftChapterActivity;
import com.renteren.adq.mvp.ui.activity.zuopingguanli.ChangeReleaseChapterActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 写小说界面
 */

public class WriteNovelActivity extends BaseMVPActivity<WriteNovelActivityContract.Presenter> implements WriteNovelActivityContract.View {

    /**
     * cgBtn and yfbBtn only switch which of draftRl and releaseRl is visible (see initData);
     * switching tabs does not reload either list.
     */
    @BindView(R.id.cg_btn)
    RadioButton cgBtn;
    @BindView(R.id.yfb_btn)
    RadioButton yfbBtn;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.write_rl)
    RelativeLayout writeRl;
    /**
     * draftRv is refreshed through swipeRefreshLayout, and releaseRv through releaseSrl; each pair
     * has its own refresh path and its own error handling.
     */
    @BindView(R.id.draft_rv)
    RecyclerView draftRv;
    @BindView(R.id.swipelayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.draft_rl)
    RelativeLayout draftRl;
    @BindView(R.id.release_rl)
    RelativeLayout releaseRl;
    @BindView(R.id.release_rv)
    RecyclerView releaseRv;
    @BindView(R.id.release_srl)
    SwipeRefreshLayout releaseSrl;


    /**
     * Log tag shared by every debug line in this activity.
     */
    private static final String TAG = "写作界面";
    /**
     * Taken from the "novelId" intent extra with a default of 0, and passed to every repository
     * query and presenter request that is scoped to a novel.
     */
    private int novelId;
    //草稿列表
    private DraftListAdapter draftListAdapter;
    /**
     * Local drafts the repository reports as not yet saved; they are sent to the server as one
     * Gson JSON array before any fresh draft list is fetched.
     */
    private List<SqlDraftSaveBean> sqlDraftNotSaveBeen;
    private String token;
    /**
     * 0 until refresh() first runs, then 1 for the rest of the activity's life, because nothing
     * sets it back; draft replies use it to decide whether the adapter still needs attaching and
     * whether to stop the spinner.
     */
    private int refresh = 0;
    private int uid;
    private Date mDate;
    private int lastUpdate;
    private SqlDraftSaveBean sqlDraftAllBean;
    /**
     * The list last handed to draftListAdapter.setNewData; adapter positions from row clicks are
     * used as indexes into it in showDelDraft and sendNewReleaseChapter, so it must match the
     * order shown on screen.
     */
    private List<SqlDraftSaveBean> sqlDraftAllBeen;
    private DelDraftDialog mDelDraftDialog;

    //发布列表
    private ReleaseListAdapter releaseListAdapter;
    /**
     * Top-level nodes of the released list: one ReleaseJuanNameBean per juan, each holding its
     * ReleaseChapterNameBean children.
     */
    private List<BaseNode> juanBeen;
    private List<BaseNode> chapterBeen;
    private ReleaseChapterNameBean releaseChapterNameBean;
    private ReleaseJuanNameBean releaseJuanNameBean;
    private SqlReleaseJuanBean sqlReleaseJuanBean;
    private List<SqlReleaseJuanBean> sqlReleaseJuanAllBeen;
    private SqlReleaseChapterBean sqlReleaseChapterBean;
    /**
     * Scratch list that getSqlChapterBeen reloads from the repository; the move-up, move-down and
     * picker handlers read it straight after reloading, so its contents are only meaningful right
     * after that call.
     */
    private List<SqlReleaseChapterBean> sqlReleaseChapterFormJuanBeen;
    private ReleaseJuanMorePop juanMorePop;
    private AddNewJuanDialog addNewJuanDialog;
    /**
     * choiceJuanId, choiceChapterId and formItemPosition are set by each juan or chapter popup
     * event and read later, at click time, by the popup listeners and by showReleaseChapter; a
     * newer event overwrites them.
     */
    private int choiceJuanId;
    private SureDelJuanDialog mSureDelJuanDialog;
    private DelNoticeDialog mDelNoticeDialog;

    private ReleaseMorePop chapterMorePop;
    private int choiceChapterId;
    /**
     * Set only by showCanDel and false until that reply arrives; it chooses between a plain
     * confirm dialog and a dialog that asks for text, and decides whether a delete reply triggers
     * a refresh.
     */
    private boolean canDel = false;
    private DelReleaseChapterDialog delReleaseChapterDialog;
    private OptionsPickerView pvOptions;
    /**
     * Choices for the move-to-juan picker, rebuilt by getSqlJuanBeen; juans with id 0 are left
     * out, so the picker never offers them.
     */
    private List<ChangeJuanBean> changeJuanBeen;
    private int formItemPosition;
    private int changeChapterPos;
    private int toItemPosition;
    private int toChapterPos;
    /**
     * Stays 0 until a move up or move down sets it, and nothing here sets it back; showSorfSave
     * picks its message branch from it.
     */
    private long toChapterId = 0;
    /**
     * Raised by the move-up and move-down listeners so that the next showReleaseChapter replaces
     * only the affected juan's children instead of the whole list; cleared there, or at once when
     * the move is refused.
     */
    private boolean isChangeChapter = false;


    /**
     * The presenter created here is the one that answers through the show… callbacks below.
     */
    @Override
    protected WriteNovelActivityContract.Presenter bindPresenter() {
        return new WriteNovelActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_writenovel;
    }

    /**
     * Sets up the status bar, the popups and the adapters, then starts the first requests; the
     * order matters because the requests read novelId and the adapters.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Registered here and unregistered in onDestroy; every @Subscribe method below runs on the
        // main thread.
        EventBus.getDefault().register(this);
        // uid defaults to 0 and token to "" when nothing was stored; several replies read uid
        // again before writing to the local store.
        uid = (int) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");

        // Each popup's content is measured once here so that getMeasuredHeight already holds a
        // value when a popup must open above its anchor.
        chapterMorePop = new ReleaseMorePop(this);
        chapterMorePop.setBackgroundDrawable(this.getResources().getDrawable(android.R.color.transparent));                 //设置pop窗体背景色
        chapterMorePop.getContentView().measure(makeDropDownMeasureSpec(chapterMorePop.getWidth()),
                makeDropDownMeasureSpec(chapterMorePop.getHeight()));


        juanMorePop = new ReleaseJuanMorePop(this);
        juanMorePop.setBackgroundDrawable(this.getResources().getDrawable(android.R.color.transparent));                 //设置pop窗体背景色
        juanMorePop.getContentView().measure(makeDropDownMeasureSpec(juanMorePop.getWidth()),
                makeDropDownMeasureSpec(juanMorePop.getHeight()));

        // Must be read before draftNetStatus and releaseNetStatus, because both query the
        // repository by novelId.
        novelId = getIntent().getIntExtra("novelId", 0);
        draftListAdapter = new DraftListAdapter();
        draftRv.setLayoutManager(new LinearLayoutManager(this));

        releaseListAdapter = new ReleaseListAdapter();

        releaseRv.setLayoutManager(new LinearLayoutManager(this));

        mDelDraftDialog = new DelDraftDialog(this);

        // The reply lands in showCanDel; until then canDel stays false, so a chapter delete
        // started early goes through the dialog that asks for text.
        mPresenter.authorWorksCanDel(token, uid, novelId);

        mDelNoticeDialog = new DelNoticeDialog(this);
        // Both adapters already exist at this point; each method attaches its adapter to its
        // RecyclerView either directly when offline or from a later reply.
        draftNetStatus();
        releaseNetStatus();
    }


    //本地草稿列表网络情况判断
    private void draftNetStatus() {
        // Both local lists are loaded up front: the full list to show when offline, and the
        // unsaved list to upload when online.
        sqlDraftAllBeen = new ArrayList<>();
        sqlDraftNotSaveBeen = new ArrayList<>();
        sqlDraftAllBeen = HwjnRepository.getInstance().getDraftAllBeen(novelId);
        sqlDraftNotSaveBeen = HwjnRepository.getInstance().getDraftNotSaveBeen(novelId);
        // Online with unsaved drafts, they are uploaded first and showSaveDraft then calls
        // getDraft; with none, getDraft is called straight away and the reply lands in showDraft.
        if (NetworkUtils.isAvailable()) {
            if (sqlDraftNotSaveBeen.size() > 0) {
                Log.d(TAG, "draftNetStatus: ");
                Gson gson = new Gson();
                String draftArray = gson.toJson(sqlDraftNotSaveBeen);
                Log.d(TAG, "draftNetStatus: uid:" + uid + ">>>draftArray:" + draftArray);
                mPresenter.newOrChangeDraft(token, uid, draftArray);
            } else {
                mDate = new Date();
                lastUpdate = StringUtils.getSecondTimestamp(mDate);
                mPresenter.getDraft(token, uid, novelId);
                Log.d(TAG, "initView: uid:" + uid + ">>>noveId:" + novelId + ">>lastUpdate:" + lastUpdate);
            }
        } else {
            // Offline, the stored drafts are shown or, if there are none, the empty view; the
            // adapter is attached in both branches, so later replies find it in place.
            if (sqlDraftAllBeen != null && sqlDraftAllBeen.size() > 0) {
                draftListAdapter.setNewData(sqlDraftAllBeen);
                draftRv.setAdapter(draftListAdapter);
            } else {
                draftListAdapter.setEmptyView(getEmptyDataView());
                draftRv.setAdapter(draftListAdapter);
            }
        }

    }

    //本地发布列表网络判断
    private void releaseNetStatus() {
        // Fills sqlReleaseJuanAllBeen and the picker choices in changeJuanBeen before either
        // branch runs, so the picker also works offline.
        getSqlJuanBeen();
        sqlReleaseChapterFormJuanBeen = new ArrayList<>();
        if (NetworkUtils.isAvailable()) {
            // The reply lands in showReleaseChapter, which stores the data and rebuilds the tree.
            mPresenter.getReleaseChapter(token, uid, novelId, "sortall");
        } else {
            if (sqlReleaseJuanAllBeen != null && sqlReleaseJuanAllBeen.size() > 0) {
                juanBeen = new ArrayList<>();
                // Offline, the tree is rebuilt from the local store: for each stored juan, its
                // chapters are loaded into the shared scratch list and wrapped as child nodes, and
                // the juan node is built around them.
                for (int i = 0; i < sqlReleaseJuanAllBeen.size(); i++) {
                    sqlReleaseJuanBean = new SqlReleaseJuanBean();
                    sqlReleaseJuanBean = sqlReleaseJuanAllBeen.get(i);
                    // getSqlChapterBeen replaces sqlReleaseChapterFormJuanBeen, so the inner loop
                    // must read it before the next juan is loaded.
                    getSqlChapterBeen(sqlReleaseJuanBean.getJuanid());
                    chapterBeen = new ArrayList<>();
                    for (int j = 0; j < sqlReleaseChapterFormJuanBeen.size(); j++) {
                        sqlReleaseChapterBean = new SqlReleaseChapterBean();
                        sqlReleaseChapterBean = sqlReleaseChapterFormJuanBeen.get(j);
                        releaseChapterNameBean = new ReleaseChapterNameBean(sqlReleaseChapterBean);
                        chapterBeen.add(releaseChapterNameBean);
                    }
                    releaseJuanNameBean = new ReleaseJuanNameBean(chapterBeen, sqlReleaseJuanBean);
                    juanBeen.add(releaseJuanNameBean);
                }
                releaseListAdapter.setNewData(juanBeen);
                releaseRv.setAdapter(releaseListAdapter);
            } else {
                releaseListAdapter.setEmptyView(getReleaseEmptyDataView());
                releaseRv.setAdapter(releaseListAdapter);
            }

        }
    }

    @Override
    protected void initData() {
        // The tabs only toggle visibility; the data of both lists is loaded once in initView and
        // on refresh.
        cgBtn.setOnClickListener(v -> {
            draftRl.setVisibility(View.VISIBLE);
            releaseRl.setVisibility(View.GONE);
        });
        yfbBtn.setOnClickListener(v -> {
            draftRl.setVisibility(View.GONE);
            releaseRl.setVisibility(View.VISIBLE);
        });
        backRl.setOnClickListener(v -> this.finish());
        // Opens the new-chapter screen for this novel; only the novel id is passed along.
        writeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WriteNovelActivity.this, NewAddActivity.class);
                intent.putExtra("novelId", novelId);
                startActivity(intent);

            }
        });

        //草稿列表条目点击
        draftListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SqlDraftSaveBean sqlDraftSaveBean = draftListAdapter.getItem(position);
                Intent intent = new Intent(WriteNovelActivity.this, ChangeDraftChapterActivity.class);
                intent.putExtra("novelId", novelId);
                intent.putExtra("draftId", sqlDraftSaveBean.getDraftid());
                intent.putExtra("pk", sqlDraftSaveBean.getPk());
                intent.putExtra("isSave", sqlDraftSaveBean.getIsSave());
                intent.putExtra("juanId", sqlDraftSaveBean.getVolumeid());
                intent.putExtra("juanName", sqlDraftSaveBean.getVolumename());
                intent.putExtra("draftPos", position);
                startActivity(intent);
            }
        });

        // Registering del_img as a child click id is what lets the child listener below receive
        // taps on it.
        draftListAdapter.addChildClickViewIds(R.id.del_img);
        draftListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SqlDraftSaveBean sqlDraftSaveBean = draftListAdapter.getItem(position);
                if (view.getId() == R.id.del_img) {
                    mDelDraftDialog.show();
                    // The single mDelDraftDialog gets fresh listeners on every tap, so the save
                    // button always acts on the row tapped last, through the captured
                    // sqlDraftSaveBean and position.
                    mDelDraftDialog.setSaveListener(new DelDraftDialog.SaveListener() {
                        @Override
                        public void click() {
                            if (NetworkUtils.isAvailable()) {
                                // Offline, the dialog stays open and only a toast is shown;
                                // online, the position goes with the request so showDelDraft can
                                // drop the same row.
                                mPresenter.delDraft(token, uid, sqlDraftSaveBean.getDraftid(), position);
                                mDelDraftDialog.dismiss();
                            } else {
                                Tips.show("网络连接断开");
                            }

                        }
                    });
                    mDelDraftDialog.setCancelListener(new DelDraftDialog.CancelListener() {
                        @Override
                        public void click() {
                            mDelDraftDialog.dismiss();
                        }
                    });
                }
            }
        });
        // The two pull-to-refresh layouts are set up after the click listeners; each one checks
        // the network on every pull.
        initRefresh();
        initReleaseRefresh();

    }

    private void initReleaseRefresh() {
        // Same accent colour as the draft refresh; a pull while offline only shows a toast and
        // stops the spinner, leaving the list unchanged.
        releaseSrl.setColorSchemeColors(Color.rgb(47, 223, 189));
        releaseSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkUtils.isAvailable()) {
                    releaseRefresh();
                } else {
                    Tips.show("网络连接断开");
                    releaseSrl.setRefreshing(false);
                }

            }
        });
    }

    private void initRefresh() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Offline, the stored drafts are shown again and load-more is switched back on,
                // because refresh() would otherwise have been the one to disable it.
                if (NetworkUtils.isAvailable()) {
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    sqlDraftAllBeen = new ArrayList<>();
                    sqlDraftAllBeen = HwjnRepository.getInstance().getDraftAllBeen(novelId);
                    if (sqlDraftAllBeen.size() > 0) {
                        draftListAdapter.setNewData(sqlDraftAllBeen);
                        draftRv.setAdapter(draftListAdapter);
                    } else {
                        draftListAdapter.setEmptyView(getEmptyDataView());
                        draftRv.setAdapter(draftListAdapter);
                    }

                    swipeRefreshLayout.setRefreshing(false);
                    draftListAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
    }

    /**
     * Load-more stays off until a reply or showLocalDrafts turns it back on, and refresh is set to
     * 1, so later replies know a refresh is underway and the adapter was attached before.
     */
    private void refresh() {
        draftListAdapter.getLoadMoreModule().setEnableLoadMore(false);
        sqlDraftNotSaveBeen = HwjnRepository.getInstance().getDraftNotSaveBeen(novelId);
        refresh = 1;
        // Same two-step order as draftNetStatus: unsaved drafts go up first and their reply
        // fetches the list, so the wipe in showDraft never runs before they are uploaded.
        if (sqlDraftNotSaveBeen != null && sqlDraftNotSaveBeen.size() > 0) {
            Gson gson = new Gson();
            String draftArray = gson.toJson(sqlDraftNotSaveBeen);
            mPresenter.newOrChangeDraft(token, uid, draftArray);
        } else {
            mDate = new Date();
            lastUpdate = StringUtils.getSecondTimestamp(mDate);
            Log.d(TAG, "refresh: uid:" + uid + ">>>noveId:" + novelId + ">>lastUpdate:" + lastUpdate);
            mPresenter.getDraft(token, uid, novelId);
        }
    }

    /**
     * Every refresh of the released list, including those after juan, chapter and order changes,
     * reloads the whole novel with the "sortall" argument.
     */
    private void releaseRefresh() {
        mPresenter.getReleaseChapter(token, uid, novelId, "sortall");
    }

    @Override
    public void showDraft(DraftBean draftBean) {
        Log.d(TAG, "showDraft: " + new Gson().toJson(draftBean));
        // The spinner is stopped and load-more restored whether or not the status is 1.
        swipeRefreshLayout.setRefreshing(false);
        draftListAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (draftBean.getStatus() == 1) {
            // On success the novel's stored drafts are cleared and rebuilt from the server copy;
            // the paths that reach getDraft upload any unsaved drafts first.
            HwjnRepository.getInstance().delSqlDraftSaveBeen(novelId);
            // uid is read again from SPUtils so every rebuilt row carries the current account.
            uid = (int) SPUtils.get(this, "uid", 0);
            sqlDraftAllBeen = new ArrayList<>();
            if (draftBean.getData() != null) {
                if (draftBean.getData().getData() != null && draftBean.getData().getData().size() > 0) {
                    for (DraftBean.DataBeanX.DataBean dataBean : draftBean.getData().getData()) {
                        sqlDraftAllBean = new SqlDraftSaveBean();
                        sqlDraftAllBean.setDraftid(dataBean.getDraftid());
                        sqlDraftAllBean.setChaptername(dataBean.getChaptername());
                        sqlDraftAllBean.setChaptercontent(dataBean.getChaptercontent());
                        sqlDraftAllBean.setNotice(dataBean.getNotice());
                        sqlDraftAllBean.setIspub(dataBean.getIspub());
                        sqlDraftAllBean.setArticleid(dataBean.getArticleid());
                        sqlDraftAllBean.setArticlename(dataBean.getArticlename());
                        sqlDraftAllBean.setIsvip(dataBean.getIsvip());
                        sqlDraftAllBean.setPostdate(dataBean.getPostdate());
                        sqlDraftAllBean.setLastupdate(dataBean.getLastupdate());
                        sqlDraftAllBean.setPubdate(dataBean.getPubdate());
                        sqlDraftAllBean.setSize(dataBean.getSize());
                        sqlDraftAllBean.setVolumeid(dataBean.getVolumeid());
                        sqlDraftAllBean.setVolumename(dataBean.getVolumename());
                        // Rows rebuilt from the server are marked with isSave 1, the saved state,
                        // and each one is written to the store and kept in the list that is about
                        // to be shown.
                        sqlDraftAllBean.setIsSave(1);
                        sqlDraftAllBean.setUid(uid);
                        HwjnRepository.getInstance().insertDraft(sqlDraftAllBean);
                        sqlDraftAllBeen.add(sqlDraftAllBean);
                    }

                }
                Log.d(TAG, "showDraft: sqlDraftAllBeen:" + new Gson().toJson(sqlDraftAllBeen));
                // With no server drafts the empty view is used, and the old adapter data is not
                // cleared here.
                if (sqlDraftAllBeen != null && sqlDraftAllBeen.size() > 0) {
                    draftListAdapter.setNewData(sqlDraftAllBeen);
                } else {
                    draftListAdapter.setEmptyView(getEmptyDataView());
                }

                // The adapter is attached on the first reply, and also whenever draftRv has none
                // yet, such as when a pull-to-refresh ran before any reply arrived.
                if (refresh == 0 || draftRv.getAdapter() == null) {
                    draftRv.setAdapter(draftListAdapter);
                } else {
                    Log.d(TAG, "showDraft: 1111");
                }
            }
        } else {
            // A failure status falls back to the stored drafts; both refresh branches show a toast
            // and attach the adapter, and the refresh branch also stops the spinner and turns
            // load-more on again.
            sqlDraftAllBeen = HwjnRepository.getInstance().getDraftAllBeen(novelId);
            if (refresh == 0) {
                Toast.makeText(this, draftBean.getMsg(), Toast.LENGTH_SHORT).show();
                if (sqlDraftAllBeen != null && sqlDraftAllBeen.size() > 0) {
                    draftListAdapter.setNewData(sqlDraftAllBeen);
                    draftRv.setAdapter(draftListAdapter);
                } else {
                    draftListAdapter.setEmptyView(getEmptyDataView());
                    draftRv.setAdapter(draftListAdapter);
                }

            } else {
                swipeRefreshLayout.setRefreshing(false);
                draftListAdapter.getLoadMoreModule().setEnableLoadMore(true);
                Toast.makeText(this, draftBean.getMsg(), Toast.LENGTH_SHORT).show();
                if (sqlDraftAllBeen != null && sqlDraftAllBeen.size() > 0) {
                    draftListAdapter.setNewData(sqlDraftAllBeen);
                    draftRv.setAdapter(draftListAdapter);
                } else {
                    draftListAdapter.setEmptyView(getEmptyDataView());
                    draftRv.setAdapter(draftListAdapter);
                }


            }

        }
    }

    @Override
    public void showDraftError(Throwable e) {
        // Network or parse failures fall back to the stored drafts through showLocalDrafts.
        Log.d(TAG, "showDraftError: " + e);
        showLocalDrafts();
    }

    @Override
    public void showReleaseChapter(ReleaseBean releaseBean) {
        // The spinner stops for both success and failure statuses; a status other than 1 only
        // shows the server message and leaves the list as it was.
        releaseSrl.setRefreshing(false);
        if (releaseBean.getStatus() == 1) {
            uid = (int) SPUtils.get(this, "uid", 0);
            if (releaseBean.getData() != null) {
                // juanBeen is rebuilt only when data is present; the other fields keep their
                // values from the last build.
                juanBeen = new ArrayList<>();
                if (releaseBean.getData().getData() != null && releaseBean.getData().getData().size() > 0) {
                    for (int i = 0; i < releaseBean.getData().getData().size(); i++) {

                        //本地存储卷
                        if (releaseBean.getData().getData().get(i).getChaptername().equals("")) {
                            releaseBean.getData().getData().get(i).setChaptername("未分卷");
                        }
                        sqlReleaseJuanBean = new SqlReleaseJuanBean();
                        // The top-level item's chapterid is stored as the juan id; its children
                        // carry the same value in setJuanid below, which is how getSqlChapterBeen
                        // finds them later.
                        sqlReleaseJuanBean.setJuanid(releaseBean.getData().getData().get(i).getChapterid());
                        sqlReleaseJuanBean.setArticleid(novelId);
                        sqlReleaseJuanBean.setArticlename(releaseBean.getData().getData().get(i).getArticlename());
                        sqlReleaseJuanBean.setIsvip(releaseBean.getData().getData().get(i).getIsvip());
                        sqlReleaseJuanBean.setPostdate(releaseBean.getData().getData().get(i).getPostdate());
                        sqlReleaseJuanBean.setLastupdate(releaseBean.getData().getData().get(i).getLastupdate());
                        sqlReleaseJuanBean.setChaptername(releaseBean.getData().getData().get(i).getChaptername());
                        sqlReleaseJuanBean.setChaptertype(releaseBean.getData().getData().get(i).getChaptertype());
                        sqlReleaseJuanBean.setChapterorder(releaseBean.getData().getData().get(i).getChapterorder());
                        sqlReleaseJuanBean.setSize(releaseBean.getData().getData().get(i).getSize());
                        sqlReleaseJuanBean.setLock(releaseBean.getData().getData().get(i).getLock());
                        // A missing check status on a juan is stored as 0.
                        if (releaseBean.getData().getData().get(i).getCheck_status() != null) {
                            sqlReleaseJuanBean.setCheck_status(releaseBean.getData().getData().get(i).getCheck_status());
                        } else {
                            sqlReleaseJuanBean.setCheck_status(0);
                        }
                        sqlReleaseJuanBean.setUid(uid);
                        HwjnRepository.getInstance().saveReleaseJuan(sqlReleaseJuanBean);

                        //本地存储章节

                        chapterBeen = new ArrayList<>();
                        // Each child item is one released chapter; j, its index inside the juan,
                        // becomes chapterPos, which the move-up and move-down listeners compare
                        // against.
                        for (int j = 0; j < releaseBean.getData().getData().get(i).getData().size(); j++) {
                            sqlReleaseChapterBean = HwjnRepository.getInstance().getReleaseChapterBean(releaseBean.getData().getData().get(i).getData().get(j).getChapterid());
                            if (sqlReleaseChapterBean != null) {
                                // A stored chapter with isSave 0 has unsaved local edits, so only
                                // the fields the server controls (lock, type, check status, juan,
                                // position, uid) are updated and its name and other stored fields
                                // are kept.
                                if (sqlReleaseChapterBean.getIsSave() == 0) {
                                    sqlReleaseChapterBean.setLock(releaseBean.getData().getData().get(i).getData().get(j).getLock());
                                    sqlReleaseChapterBean.setChaptertype(releaseBean.getData().getData().get(i).getData().get(j).getChaptertype());
                                    sqlReleaseChapterBean.setCheck_status(releaseBean.getData().getData().get(i).getData().get(j).getCheck_status());
                                    sqlReleaseChapterBean.setJuanid(releaseBean.getData().getData().get(i).getChapterid());
                                    sqlReleaseChapterBean.setChapterPos(j);
                                    sqlReleaseChapterBean.setUid(uid);
                                    HwjnRepository.getInstance().saveReleaseChapter(sqlReleaseChapterBean);
                                } else {
                                    sqlReleaseChapterBean.setChapterid((long) releaseBean.getData().getData().get(i).getData().get(j).getChapterid());
                                    sqlReleaseChapterBean.setArticleid(releaseBean.getData().getData().get(i).getData().get(j).getArticleid());
                                    sqlReleaseChapterBean.setArticlename(releaseBean.getData().getData().get(i).getData().get(j).getArticlename());
                                    sqlReleaseChapterBean.setIsvip(releaseBean.getData().getData().get(i).getData().get(j).getIsvip());
                                    sqlReleaseChapterBean.setPostdate(releaseBean.getData().getData().get(i).getData().get(j).getPostdate());
                                    sqlReleaseChapterBean.setLastupdate(releaseBean.getData().getData().get(i).getData().get(j).getLastupdate());
                                    sqlReleaseChapterBean.setChaptername(releaseBean.getData().getData().get(i).getData().get(j).getChaptername());
                                    sqlReleaseChapterBean.setChaptertype(releaseBean.getData().getData().get(i).getData().get(j).getChaptertype());
                                    sqlReleaseChapterBean.setChapterorder(releaseBean.getData().getData().get(i).getData().get(j).getChapterorder());
                                    sqlReleaseChapterBean.setSize(releaseBean.getData().getData().get(i).getData().get(j).getSize());
                                    sqlReleaseChapterBean.setLock(releaseBean.getData().getData().get(i).getData().get(j).getLock());
                                    sqlReleaseChapterBean.setCheck_status(releaseBean.getData().getData().get(i).getData().get(j).getCheck_status());
                                    sqlReleaseChapterBean.setChapterPos(j);
                                    sqlReleaseChapterBean.setIsSave(1);
                                    sqlReleaseChapterBean.setUid(uid);
                                    sqlReleaseChapterBean.setJuanid(releaseBean.getData().getData().get(i).getChapterid());
                                    HwjnRepository.getInstance().saveReleaseChapter(sqlReleaseChapterBean);
                                }

                            } else {
                                // A chapter not yet stored is created from the server data and
                                // marked as saved.
                                sqlReleaseChapterBean = new SqlReleaseChapterBean();
                                sqlReleaseChapterBean.setChapterid((long) releaseBean.getData().getData().get(i).getData().get(j).getChapterid());
                                sqlReleaseChapterBean.setArticleid(releaseBean.getData().getData().get(i).getData().get(j).getArticleid());
                                sqlReleaseChapterBean.setArticlename(releaseBean.getData().getData().get(i).getData().get(j).getArticlename());
                                sqlReleaseChapterBean.setIsvip(releaseBean.getData().getData().get(i).getData().get(j).getIsvip());
                                sqlReleaseChapterBean.setPostdate(releaseBean.getData().getData().get(i).getData().get(j).getPostdate());
                                sqlReleaseChapterBean.setLastupdate(releaseBean.getData().getData().get(i).getData().get(j).getLastupdate());
                                sqlReleaseChapterBean.setChaptername(releaseBean.getData().getData().get(i).getData().get(j).getChaptername());
                                sqlReleaseChapterBean.setChaptertype(releaseBean.getData().getData().get(i).getData().get(j).getChaptertype());
                                sqlReleaseChapterBean.setChapterorder(releaseBean.getData().getData().get(i).getData().get(j).getChapterorder());
                                sqlReleaseChapterBean.setSize(releaseBean.getData().getData().get(i).getData().get(j).getSize());
                                sqlReleaseChapterBean.setLock(releaseBean.getData().getData().get(i).getData().get(j).getLock());
                                sqlReleaseChapterBean.setCheck_status(releaseBean.getData().getData().get(i).getData().get(j).getCheck_status());
                                sqlReleaseChapterBean.setChapterPos(j);
                                sqlReleaseChapterBean.setIsSave(1);
                                sqlReleaseChapterBean.setUid(uid);
                                sqlReleaseChapterBean.setJuanid(releaseBean.getData().getData().get(i).getChapterid());
                                HwjnRepository.getInstance().saveReleaseChapter(sqlReleaseChapterBean);
                            }


                            // Every child node wraps the stored bean, so the tree shows the
                            // locally kept name of a chapter that has unsaved edits.
                            releaseChapterNameBean = new ReleaseChapterNameBean(sqlReleaseChapterBean);
                            chapterBeen.add(releaseChapterNameBean);

                        }
                        releaseJuanNameBean = new ReleaseJuanNameBean(chapterBeen, sqlReleaseJuanBean);
                        juanBeen.add(releaseJuanNameBean);

                    }
                }

                // Ids listed under del are removed from the store; empty strings are skipped
                // before the Integer conversion.
                if (releaseBean.getData().getDel() != null && releaseBean.getData().getDel().size() > 0) {
                    for (String delId : releaseBean.getData().getDel()) {
                        if (!StringUtils.isEmpty(delId)) {
                            HwjnRepository.getInstance().delReleaseChapterBean(Integer.valueOf(delId));
                        }

                    }
                }


                // When the server returns no juans, the displayed list and the picker choices are
                // left as they were.
                if (releaseBean.getData().getData() != null && releaseBean.getData().getData().size() > 0) {
                    if (isChangeChapter == true) {
                        // After a move, formItemPosition (the flat adapter position of the tapped
                        // chapter) is mapped to its parent juan node, whose children are then
                        // replaced with the freshly stored order of choiceJuanId.
                        int pos = releaseListAdapter.findParentNode(formItemPosition);
                        Log.d(TAG, "showReleaseChapter: pos:" + pos);
                        List<BaseNode> baseNodes = new ArrayList<>();
                        List<SqlReleaseChapterBean> sqlReleaseChapterBeen;
                        sqlReleaseChapterBeen = HwjnRepository.getInstance().getReleaseChapterFormJuanBean(choiceJuanId, novelId);
                        for (int j = 0; j < sqlReleaseChapterBeen.size(); j++) {
                            ReleaseChapterNameBean releaseChapterNameBean = new ReleaseChapterNameBean(sqlReleaseChapterBeen.get(j));
                            baseNodes.add(releaseChapterNameBean);
                        }

                        //替换进入卷的章节
                        releaseListAdapter.nodeReplaceChildData(releaseListAdapter.getData().get(pos), baseNodes);

                        isChangeChapter = false;
                    } else {
                        // Any other successful reload replaces the whole tree and attaches the
                        // adapter again.
                        releaseListAdapter.setNewData(juanBeen);
                        releaseRv.setAdapter(releaseListAdapter);
                    }
                    // The juan list and the picker choices are reloaded so that they include any
                    // juan this reply added or renamed.
                    getSqlJuanBeen();
                }
            }
        } else {
            Toast.makeText(this, releaseBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showReleaseChapterError(Throwable e) {
        Log.d(TAG, "showReleaseChapterError: " + e);
        releaseSrl.setRefreshing(false);
        // The empty view is attached only when releaseRv has no adapter yet, so a failed refresh
        // keeps a list that is already on screen.
        if (releaseRv.getAdapter() == null) {
            releaseListAdapter.setEmptyView(getReleaseEmptyDataView());
            releaseRv.setAdapter(releaseListAdapter);
        }
    }


    @Override
    public void showDelDraft(DelDraftBean delDraftBean, int pos, int id) {
        // pos is the adapter position captured when the delete icon was tapped; the row is removed
        // from the store by id and from sqlDraftAllBeen by that position.
        if (delDraftBean.getStatus() == 1) {
            HwjnRepository.getInstance().delSqlDraftSaveBean(id);
            sqlDraftAllBeen.remove(pos);
            draftListAdapter.notifyDataSetChanged();
            Toast.makeText(this, delDraftBean.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, delDraftBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDelDraftError(Throwable e) {
        Log.d(TAG, "showDelDraftError: " + e);
    }

    @Override
    public void showAddReleaseJuan(AddReleaseJuanBean addReleaseJuanBean) {
        if (addReleaseJuanBean.getStatus() == 1) {
            // A successful add is followed by a full reload, which stores and shows the new juan;
            // a failure only shows the message.
            mPresenter.getReleaseChapter(token, uid, novelId, "sortall");
            Toast.makeText(this, addReleaseJuanBean.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, addReleaseJuanBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showAddReleaseJuanError(Throwable e) {
        Log.d(TAG, "showAddReleaseJuanError: " + e);

    }

    @Override
    public void showDelReleaseJuan(DelReleaseJuanBean delReleaseJuanBean) {
        if (delReleaseJuanBean.getStatus() == 1) {
            // The stored juan is deleted by choiceJuanId, the juan whose popup was opened last,
            // before the full reload.
            HwjnRepository.getInstance().delJuanBean(choiceJuanId);
            mPresenter.getReleaseChapter(token, uid, novelId, "sortall");
            Tips.show(delReleaseJuanBean.getMsg());
        } else {
            Tips.show(delReleaseJuanBean.getMsg());
        }
    }

    @Override
    public void showDelReleaseJuanError(Throwable e) {
        Log.d(TAG, "showDelReleaseJuanError: " + e);
    }

    @Override
    public void showChangeReleaseJuanName(ChangeReleaseJuanNameBean changeReleaseJuanName) {
        if (changeReleaseJuanName.getStatus() == 1) {
            // A rename is shown only through the full reload that follows it.
            mPresenter.getReleaseChapter(token, uid, novelId, "sortall");
            Tips.show(changeReleaseJuanName.getMsg());
        } else {
            Tips.show(changeReleaseJuanName.getMsg());
        }
    }

    @Override
    public void showChangeReleaseJuanNameError(Throwable e) {
        Log.d(TAG, "showChangeReleaseJuanError: " + e);
    }

    @Override
    public void showDelReleaseChapter(DelReleaseChapterBean delReleaseChapterBean) {
        // The message is shown in every case; a refresh follows only for status 1 when canDel is
        // true, so a delete sent with the text-entry dialog leaves the list unchanged.
        Tips.show(delReleaseChapterBean.getMsg());
        if (delReleaseChapterBean.getStatus() == 1 && canDel == true) {
            releaseRefresh();
        }
    }

    @Override
    public void showDelReleaseChapterError(Throwable e) {
        Log.d(TAG, "showDelReleaseChapterError: " + e);
    }

    @Override
    public void showSaveDraft(DraftSaveBean draftSaveBean) {
        Log.d(TAG, "showSaveDraft: draftSaveBean:" + new Gson().toJson(draftSaveBean));
        // On success each returned entry is matched to its stored draft by pk; entries flagged
        // is_del 1 are removed by draftid, and the others receive their server draftid and the
        // saved mark.
        if (draftSaveBean.getStatus() == 1) {
            uid = (int) SPUtils.get(this, "uid", 0);
            if (draftSaveBean.getData() != null) {
                for (DraftSaveBean.DataBean dataBean : draftSaveBean.getData()) {
                    long pk = dataBean.getPk();
                    // getDraftSaveBean is called for every entry, even those flagged is_del 1,
                    // whose bean is not used.
                    SqlDraftSaveBean sqlDraftSaveBean = HwjnRepository.getInstance().getDraftSaveBean(pk);
                    if (dataBean.getIs_del() == 1) {
                        HwjnRepository.getInstance().delSqlDraftSaveBean(dataBean.getDraftid());
                    } else {
                        sqlDraftSaveBean.setDraftid(dataBean.getDraftid());
                        sqlDraftSaveBean.setIsSave(1);
                        sqlDraftSaveBean.setUid(uid);
                        HwjnRepository.getInstance().saveDraft(sqlDraftSaveBean);
                    }
                }

            }
            // After the upload the server list is fetched, and showDraft then rebuilds the store
            // from it.
            mDate = new Date();
            lastUpdate = StringUtils.getSecondTimestamp(mDate);
            mPresenter.getDraft(token, uid, novelId);
        } else {
            // A failure status falls back to the stored drafts; the refresh branch also stops the
            // spinner and turns load-more back on.
            sqlDraftAllBeen = HwjnRepository.getInstance().getDraftAllBeen(novelId);
            Toast.makeText(this, draftSaveBean.getMsg(), Toast.LENGTH_SHORT).show();
            if (refresh == 0) {
                if (sqlDraftAllBeen != null && sqlDraftAllBeen.size() > 0) {
                    draftListAdapter.setNewData(sqlDraftAllBeen);
                    draftRv.setAdapter(draftListAdapter);
                } else {
                    draftListAdapter.setEmptyView(getEmptyDataView());
                    draftRv.setAdapter(draftListAdapter);
                }

            } else {
                swipeRefreshLayout.setRefreshing(false);
                draftListAdapter.getLoadMoreModule().setEnableLoadMore(true);
                if (sqlDraftAllBeen != null && sqlDraftAllBeen.size() > 0) {
                    draftListAdapter.setNewData(sqlDraftAllBeen);
                    draftRv.setAdapter(draftListAdapter);
                } else {
                    draftListAdapter.setEmptyView(getEmptyDataView());
                    draftRv.setAdapter(draftListAdapter);
                }

            }

        }
    }

    @Override
    public void showSaveDraftError(Throwable e) {
        Log.d(TAG, "showSaveDraftError: " + e);
        // Falls back to the stored drafts the same way a failed draft fetch does.
        showLocalDrafts();
    }

    /**
     * Shared fallback for failed draft requests: it ends any refresh, restores load-more, shows
     * the stored drafts or the empty view, and always attaches the adapter.
     */
    private void showLocalDrafts() {
        swipeRefreshLayout.setRefreshing(false);
        draftListAdapter.getLoadMoreModule().setEnableLoadMore(true);
        sqlDraftAllBeen = HwjnRepository.getInstance().getDraftAllBeen(novelId);
        if (sqlDraftAllBeen != null && sqlDraftAllBeen.size() > 0) {
            draftListAdapter.setNewData(sqlDraftAllBeen);
        } else {
            draftListAdapter.setEmptyView(getEmptyDataView());
        }
        draftRv.setAdapter(draftListAdapter);
    }

    @Override
    public void showReleaseChapterDetails(ReleaseChapterDetailsBean releaseChapterDetailsBean) {
        Log.d(TAG, "showSendReleaseChapter: " + new Gson().toJson(releaseChapterDetailsBean));
        if (releaseChapterDetailsBean.getStatus() == 1) {
            uid = (int) SPUtils.get(this, "uid", 0);
            // The stored chapter for the returned id is marked as saved and given the server lock
            // and name; the bean from getReleaseChapterBean is used without a null check.
            SqlReleaseChapterBean sqlReleaseChapterBeen = HwjnRepository.getInstance().getReleaseChapterBean(releaseChapterDetailsBean.getData().getChapterid());
            sqlReleaseChapterBeen.setIsSave(1);
            sqlReleaseChapterBeen.setUid(uid);
            sqlReleaseChapterBeen.setLock(releaseChapterDetailsBean.getData().getLock());
            sqlReleaseChapterBeen.setChaptername(releaseChapterDetailsBean.getData().getChaptername());
            HwjnRepository.getInstance().saveReleaseChapter(sqlReleaseChapterBeen);
            // The tree nodes wrap the stored beans, so a redraw is enough to show the new name
            // without another fetch.
            releaseListAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void showReleaseChapterDetailsError(Throwable e) {
        Log.d(TAG, "showReleaseChapterDetailsError:" + e);
    }

    @Override
    public void showSorfSave(ChangeSorfBean changeSorfBean) {
        if (changeSorfBean.getStatus() == 1) {
            // Both branches reload the list; the extra toast appears only while toChapterId is
            // still 0, which holds only if no move up or down has run yet.
            if (toChapterId == 0) {
                releaseRefresh();
                Toast.makeText(this, "修改成功，请刷新界面", Toast.LENGTH_SHORT).show();
            } else {
                releaseRefresh();

                Log.d(TAG, "showSorfSave: json:" + new Gson().toJson(releaseListAdapter.getData()));

            }
            Tips.show(changeSorfBean.getMsg());

        } else {
            Tips.show(changeSorfBean.getMsg());
        }
    }

    @Override
    public void showSorfSaveError(Throwable e) {
        Log.d(TAG, "showSorfSaveError: " + e);
    }

    @Override
    public void showCanDel(AuthorWorksCanDelBean canDelBean) {
        // canDel keeps its previous value when the status is not 1 or data is null; any isDel
        // other than 0 allows a direct delete.
        if (canDelBean.getStatus() == 1) {
            if (canDelBean.getData() != null) {
                if (canDelBean.getData().getIsDel() == 0) {
                    canDel = false;
                } else {
                    canDel = true;
                }
            }

        }

    }

    @Override
    public void showCanDelError(Throwable e) {
        Log.d(TAG, "showCanDelError: " + e);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addNewJuanEvent(AddNewJuanEvent addNewJuanEvent) {
        addNewJuanDialog = new AddNewJuanDialog(this);
        addNewJuanDialog.show();
        addNewJuanDialog.setCancelListener(new ZzyhsDialog.CancelListener() {
            @Override
            public void click() {
                addNewJuanDialog.dismiss();
            }
        });
        addNewJuanDialog.setSaveListener(new ZzyhsDialog.SaveListener() {
            @Override
            public void click(String cotent) {
                if (cotent.equals("")) {
                    Toast.makeText(WriteNovelActivity.this, "没有输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    Log.d(TAG, "click: uid:" + uid + ">>novelId:" + novelId + ">>cotent:" + cotent);
                    mPresenter.addReleaseJuan(token, uid, novelId, cotent);
                    addNewJuanDialog.dismiss();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toReleaseChapterDetailsEvent(ToReleaseChapterDetailsEvent toReleaseChapterDetailsEvent) {
        // The chapter id is narrowed from long to int before it goes into the intent, and
        // chapterPos is passed as "releasePos".
        int chapterId = (int) toReleaseChapterDetailsEvent.getChapterId();
        int isSave = toReleaseChapterDetailsEvent.getIsSave();
        int chapterPos = toReleaseChapterDetailsEvent.getChapterPos();
        long juanId = toReleaseChapterDetailsEvent.getJuanId();
        Intent intent = new Intent(this, ChangeReleaseChapterActivity.class);
        intent.putExtra("novelId", novelId);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra("isSave", isSave);
        intent.putExtra("juanId", juanId);
        intent.putExtra("releasePos", chapterPos);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifiDraftList(ChangeDraftEvent changeDraftEvent) {
        // Only the row at the given adapter position is redrawn; the draft list is not reloaded.
        int pos = changeDraftEvent.getDraftPos();
        draftListAdapter.notifyItemChanged(pos);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifiReleaseList(ChangeReleaseChapterEvent changeReleaseChapterEvent) {
        // Redraws one flat adapter position of the released tree, which counts juan nodes and
        // chapter nodes together.
        int pos = changeReleaseChapterEvent.getReleasePos();
        releaseListAdapter.notifyItemChanged(pos);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifiAddDraftList(NewAddDraftEvent newAddDraftEvent) {
        // The new draft is appended to sqlDraftAllBeen and the list is handed to the adapter
        // again, so it shows up without a server round trip.
        SqlDraftSaveBean sqlDraftSaveBean = newAddDraftEvent.getSqlDraftSaveBean();
        Log.d(TAG, "notifiAddDraftList: " + new Gson().toJson(sqlDraftSaveBean));
        sqlDraftAllBeen.add(sqlDraftSaveBean);
        draftListAdapter.setNewData(sqlDraftAllBeen);
        draftListAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendNewReleaseChapter(SendNewReleaseChapterEvent sendNewReleaseChapterEvent) {
        // Status 1 reloads the released list; status 2 also removes the draft at draftPos from
        // sqlDraftAllBeen, since it was sent out from a draft.
        if (sendNewReleaseChapterEvent.getStatus() == 1) {
            releaseRefresh();
        } else if (sendNewReleaseChapterEvent.getStatus() == 2) {
            releaseRefresh();
            Log.d(TAG, "SendNewReleaseChapterEvent: uid:" + uid + ">>>noveId:" + novelId);
            int draftPos = sendNewReleaseChapterEvent.getDraftPos();
            // draftPos must still match sqlDraftAllBeen, so the draft list must not have been
            // rebuilt in a different order since the draft was opened.
            sqlDraftAllBeen.remove(draftPos);
            draftListAdapter.notifyDataSetChanged();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void draftNotif(SendDraftEvent refreshEvent) {
        Log.d(TAG, "draftNotif: 23232到儿都到");
        // Online, this runs the same upload-then-fetch cycle as a pull-to-refresh; offline it
        // shows the stored drafts and resets the spinner and load-more state.
        if (NetworkUtils.isAvailable()) {
            refresh();
        } else {
            Tips.show("网络连接断开");
            sqlDraftAllBeen = new ArrayList<>();
            sqlDraftAllBeen = HwjnRepository.getInstance().getDraftAllBeen(novelId);
            draftListAdapter.setNewData(sqlDraftAllBeen);
            draftRv.setAdapter(draftListAdapter);
            swipeRefreshLayout.setRefreshing(false);
            draftListAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReleaseJuanMore(ReleaseJuanMoreEvent juanMoreEvent) {
        // The ids are narrowed to int and stored in fields, because the popup listeners set below
        // read them only when tapped.
        choiceJuanId = (int) juanMoreEvent.getJuanId();
        choiceChapterId = (int) juanMoreEvent.getChapterId();
        formItemPosition = juanMoreEvent.getItemPosition();
        RelativeLayout moreRl = juanMoreEvent.getMoreRl();
        int viewX = juanMoreEvent.getViewX();
        int viewY = juanMoreEvent.getViewY();
        int srceenHeight = juanMoreEvent.getSrceenHeight();
        // When the anchor sits in the lower half of the screen, the popup is placed above it using
        // the height measured in initView, for example a screen of 2000 and viewY of 1500 with a
        // measured height of 400 puts its top at 1100; otherwise it drops down below the anchor.
        if (viewY > srceenHeight / 2) {
            Log.d(TAG, "ReleaseJuanMore: 向上");
            juanMorePop.showAtLocation(moreRl, Gravity.NO_GRAVITY, viewX, viewY - juanMorePop.getContentView().getMeasuredHeight());
        } else {
            Log.d(TAG, "ReleaseJuanMore: 向下");
            juanMorePop.showAsDropDown(moreRl, 0, 0, Gravity.START);
        }

        //删除卷
        juanMorePop.setScfjListener(new ReleaseJuanMorePop.ScfjListener() {
            @Override
            public void click(int position, String content) {
                mSureDelJuanDialog = new SureDelJuanDialog(WriteNovelActivity.this);
                mSureDelJuanDialog.show();
                mSureDelJuanDialog.setCancelListener(new SureDelJuanDialog.CancelListener() {
                    @Override
                    public void cancelClick() {
                        mSureDelJuanDialog.dismiss();
                    }
                });
                mSureDelJuanDialog.setSaveListener(new SureDelJuanDialog.SaveListener() {
                    @Override
                    public void saveClick() {
                        // choiceJuanId is read when the confirm button is pressed, and
                        // showDelReleaseJuan removes the same id from the store.
                        mPresenter.delReleaseJuan(token, uid, choiceJuanId);
                        mSureDelJuanDialog.dismiss();
                    }
                });
                juanMorePop.dismiss();
            }
        });
        juanMorePop.setXgfjListener(new ReleaseJuanMorePop.XgfjListener() {
            @Override
            public void click(int position, String content) {
                addNewJuanDialog = new AddNewJuanDialog(WriteNovelActivity.this);
                // The rename dialog starts filled with the current juan name from the event; an
                // empty entry keeps it open with a toast.
                addNewJuanDialog.setContent(juanMoreEvent.getJuanName());
                addNewJuanDialog.show();
                addNewJuanDialog.setCancelListener(new ZzyhsDialog.CancelListener() {
                    @Override
                    public void click() {
                        addNewJuanDialog.dismiss();
                    }
                });
                addNewJuanDialog.setSaveListener(new ZzyhsDialog.SaveListener() {
                    @Override
                    public void click(String cotent) {
                        if (cotent.equals("")) {
                            Toast.makeText(WriteNovelActivity.this, "没有输入内容", Toast.LENGTH_SHORT).show();
                        } else {
                            mPresenter.changeReleaseJuanName(token, uid, choiceJuanId, cotent);
                            addNewJuanDialog.dismiss();
                        }

                    }
                });
                juanMorePop.dismiss();
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReleaseChapterMore(ReleaseMoreEvent releaseMoreEvent) {
        // Same field bookkeeping as ReleaseJuanMore, but for a single chapter; formItemPosition is
        // the chapter's flat adapter position that showReleaseChapter later maps to its parent
        // juan.
        choiceJuanId = (int) releaseMoreEvent.getJuanId();
        choiceChapterId = (int) releaseMoreEvent.getChapterId();
        formItemPosition = releaseMoreEvent.getItemPosition();
        RelativeLayout moreRl = releaseMoreEvent.getMoreRl();
        int viewX = releaseMoreEvent.getViewX();
        int viewY = releaseMoreEvent.getViewY();
        int srceenHeight = releaseMoreEvent.getSrceenHeight();
        int popY = makeDropDownMeasureSpec(chapterMorePop.getHeight());
        int allY = viewY - chapterMorePop.getHeight();
        Log.d(TAG, "ReleaseChapterMore: viewY:" + viewY + ">>popY:" + popY + ">>allY:" + allY);
        // Same placement rule as the juan popup: lower half opens upward by the measured content
        // height, upper half drops down.
        if (viewY > srceenHeight / 2) {
            Log.d(TAG, "ReleaseChapterMore: 向上");
            chapterMorePop.showAtLocation(moreRl, Gravity.NO_GRAVITY, viewX, viewY - chapterMorePop.getContentView().getMeasuredHeight());
        } else {
            Log.d(TAG, "ReleaseChapterMore: 向下");
            chapterMorePop.showAsDropDown(moreRl, 0, 0, Gravity.START);
        }


        chapterMorePop.setSqscListener(new ReleaseMorePop.SqscListener() {
            @Override
            public void click(int position, String content) {

                // With canDel the chapter is deleted after a plain confirmation and flag 1;
                // without it the user must enter text, which is sent with flag 0, and an empty
                // entry keeps the dialog open.
                if (canDel == true) {
                    mDelNoticeDialog = new DelNoticeDialog(WriteNovelActivity.this);
                    mDelNoticeDialog.setTitle("删除确认");
                    mDelNoticeDialog.setContent("是否删除,删除后内容将无法恢复");
                    mDelNoticeDialog.show();
                    mDelNoticeDialog.setSaveListener(new DelNoticeDialog.SaveListener() {
                        @Override
                        public void click() {
                            mPresenter.delReleaseChapter(token, uid, choiceChapterId, "", 1);
                            mDelNoticeDialog.dismiss();
                        }
                    });
                    mDelNoticeDialog.setCancelListener(new DelNoticeDialog.CancelListener() {
                        @Override
                        public void click() {
                            mDelNoticeDialog.dismiss();
                        }
                    });
                } else {
                    delReleaseChapterDialog = new DelReleaseChapterDialog(WriteNovelActivity.this);
                    delReleaseChapterDialog.show();
                    delReleaseChapterDialog.setSaveListener(new DelReleaseChapterDialog.SaveListener() {
                        @Override
                        public void click(String cotent) {
                            if (StringUtils.isEmpty(cotent)) {
                                Toast.makeText(WriteNovelActivity.this, "没有输入内容", Toast.LENGTH_SHORT).show();
                            } else {
                                mPresenter.delReleaseChapter(token, uid, choiceChapterId, cotent, 0);
                                delReleaseChapterDialog.dismiss();
                            }
                        }
                    });
                }

                chapterMorePop.dismiss();
            }
        });

        chapterMorePop.setXgfjListener(new ReleaseMorePop.XgfjListener() {
            @Override
            public void click(int position, String content) {
                // The picker opens only when at least one juan with a non-zero id is stored; the
                // list comes from getSqlJuanBeen.
                if (changeJuanBeen != null && changeJuanBeen.size() > 0) {
                    initOptionPicker(choiceChapterId);
                    pvOptions.show();
                } else {
                    Toast.makeText(WriteNovelActivity.this, "暂无分卷", Toast.LENGTH_SHORT).show();
                }

                chapterMorePop.dismiss();
            }

        });

        chapterMorePop.setSyLisnter(new ReleaseMorePop.SyLisnter() {
            @Override
            public void click(int position, String content) {
                // The chapter's juan and the chapter itself are reloaded from the store, and its
                // stored chapterPos (set from the server order in showReleaseChapter) decides the
                // case.
                isChangeChapter = true;
                sqlReleaseChapterFormJuanBeen = new ArrayList<>();
                getSqlChapterBeen(choiceJuanId);
                sqlReleaseChapterBean = new SqlReleaseChapterBean();
                getSqlChapterBean(choiceChapterId);
                changeChapterPos = sqlReleaseChapterBean.getChapterPos();

                // Position 0 cannot move up; position 1 sends the juan id as the anchor; from 2 on
                // the anchor is the chapter two places above, for example in [A, B, C, D] moving C
                // (position 2) sends A's id.
                if (changeChapterPos == 0) {
                    Tips.show("本卷内第一章不能继续上移");
                    isChangeChapter = false;
                } else if (changeChapterPos == 1) {
                    toItemPosition = formItemPosition - 1;
                    toChapterPos = changeChapterPos - 1;
                    toChapterId = sqlReleaseChapterFormJuanBeen.get(toChapterPos).getChapterid();
                    Log.d(TAG, "releaseChapterManageEvent: toItemPosition:" + toItemPosition + ">>>toChapterPos:" + toChapterPos + ">>changeChapterPos:" + changeChapterPos);
                    mPresenter.sorfSave(token, uid, novelId, choiceChapterId, choiceJuanId);
                } else {
                    toItemPosition = formItemPosition - 1;
                    toChapterPos = changeChapterPos - 1;
                    toChapterId = sqlReleaseChapterFormJuanBeen.get(toChapterPos).getChapterid();
                    Log.d(TAG, "releaseChapterManageEvent: toItemPosition:" + toItemPosition + ">>>toChapterPos:" + toChapterPos + ">>changeChapterPos:" + changeChapterPos);
                    long chapterId = sqlReleaseChapterFormJuanBeen.get(changeChapterPos - 2).getChapterid();
                    mPresenter.sorfSave(token, uid, novelId, choiceChapterId, (int) chapterId);

                }

                chapterMorePop.dismiss();
            }
        });

        chapterMorePop.setXyListener(new ReleaseMorePop.XyListener() {
            @Override
            public void click(int position, String content) {
                // Same reload as moving up; the last chapter of the juan (position size - 1) is
                // refused, and otherwise the anchor is the next chapter, for example in [A, B, C,
                // D] moving B sends C's id.
                isChangeChapter = true;
                sqlReleaseChapterFormJuanBeen = new ArrayList<>();
                getSqlChapterBeen(choiceJuanId);
                sqlReleaseChapterBean = new SqlReleaseChapterBean();
                getSqlChapterBean(choiceChapterId);
                changeChapterPos = sqlReleaseChapterBean.getChapterPos();

                if (changeChapterPos == sqlReleaseChapterFormJuanBeen.size() - 1) {
                    Tips.show("本卷内最后一章不能继续下移");
                    isChangeChapter = false;
                } else {
                    toItemPosition = formItemPosition + 1;
                    toChapterPos = changeChapterPos + 1;
                    Log.d(TAG, "releaseChapterManageEvent: toItemPosition:" + toItemPosition + ">>>toChapterPos:" + toChapterPos + ">>changeChapterPos:" + changeChapterPos);
                    toChapterId = sqlReleaseChapterFormJuanBeen.get(toChapterPos).getChapterid();
                    long chapterId = sqlReleaseChapterFormJuanBeen.get(changeChapterPos + 1).getChapterid();
                    mPresenter.sorfSave(token, uid, novelId, choiceChapterId, (int) chapterId);
                }


                chapterMorePop.dismiss();
            }
        });

        chapterMorePop.setDzylListener(new ReleaseMorePop.DzylListener() {
            @Override
            public void click(int position, String content) {
                // The preview opens only when storage permission is already granted; otherwise
                // permission is requested, the popup closes, and the user must tap again after
                // granting it.
                if (checkPermission()) {
                    SqlReleaseChapterBean sqlReleaseChapterBeen = HwjnRepository.getInstance().getReleaseChapterBean(choiceChapterId);
                    if (sqlReleaseChapterBeen != null) {
                        int bookId = sqlReleaseChapterBeen.getArticleid();
                        String bookName = sqlReleaseChapterBeen.getArticlename();
                        // The stored book info for this user and book is reused if present;
                        // otherwise a minimal one is built from the uid, novelId and the chapter's
                        // book name.
                        BookInfoBean bookInfoBean = HwjnRepository.getInstance().getBookInfo(uid, (long) bookId);
                        if (bookInfoBean == null) {
                            bookInfoBean = new BookInfoBean();
                            bookInfoBean.setUid(uid);
                            bookInfoBean.setBookId((long) novelId);
                            bookInfoBean.setBookName(bookName);
                            bookInfoBean.setBookImg("");
                        }
                        Intent intent = new Intent(WriteNovelActivity.this, ReadActivity.class);
                        intent.putExtra("bookInfoBean", bookInfoBean);
                        intent.putExtra("bookName", bookName);
                        // ReadActivity receives the book and chapter ids as strings, with isAuthor
                        // set so it knows the author is previewing.
                        intent.putExtra("bookId", "" + novelId);
                        intent.putExtra("chapterId", "" + choiceChapterId);
                        intent.putExtra("lastChapter", "");
                        intent.putExtra("bookImg", "");
                        intent.putExtra("isAuthor", true);
                        startActivity(intent);
                    }else{
                        Toast.makeText(WriteNovelActivity.this, "查看预览错误", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    requestExternalStoragePermission();
                }
                chapterMorePop.dismiss();
            }
        });

        chapterMorePop.setQcxgListener(new ReleaseMorePop.QcxgListener() {
            @Override
            public void click(int position, String content) {
                Log.d(TAG, "releaseChapterManageEvent: uid:" + uid);
                // The chapter's stored position is refreshed before the detail request, and
                // showReleaseChapterDetails then stores the returned name and lock.
                getSqlChapterBean(choiceChapterId);
                changeChapterPos = sqlReleaseChapterBean.getChapterPos();
                mPresenter.getReleaseChapterDetails(token, uid, choiceChapterId);
                chapterMorePop.dismiss();

            }
        });

    }

    /**
     * Turns a popup's layout width or height into a measure spec: WRAP_CONTENT becomes UNSPECIFIED
     * so the content picks its own size, and any other value becomes EXACTLY with that size, for
     * example 300 gives EXACTLY 300.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorksDelRefresh(WorksDelRefreshEvent worksDelRefreshEvent) {
        // Asks the server again whether direct deletes are allowed, which updates canDel for the
        // next chapter delete.
        mPresenter.authorWorksCanDel(token, uid, novelId);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the register call in initView, so no event reaches the
        // activity after it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getSqlJuanBeen() {
        // Reloads every stored juan of the novel and rebuilds the picker choices from those with a
        // non-zero id, keeping each one's name and id.
        sqlReleaseJuanAllBeen = new ArrayList<>();
        sqlReleaseJuanAllBeen = HwjnRepository.getInstance().getReleaseJuanBeen(novelId);
        changeJuanBeen = new ArrayList<>();
        if (sqlReleaseJuanAllBeen != null && sqlReleaseJuanAllBeen.size() > 0) {
            for (SqlReleaseJuanBean sqlReleaseJuanBean : sqlReleaseJuanAllBeen) {
                if (sqlReleaseJuanBean.getJuanid() != 0) {
                    changeJuanBeen.add(new ChangeJuanBean(sqlReleaseJuanBean.getChaptername(), sqlReleaseJuanBean.getJuanid()));
                }
            }

        }

    }

    private void getSqlChapterBeen(long juanId) {
        // Replaces the shared scratch list with the stored chapters of one juan; callers read it
        // immediately afterwards.
        sqlReleaseChapterFormJuanBeen = HwjnRepository.getInstance().getReleaseChapterFormJuanBean(juanId, novelId);
    }

    private void getSqlChapterBean(long chapterId) {
        // Looks up one stored chapter by id, narrowed to int, into the shared
        // sqlReleaseChapterBean; the result can be null when nothing is stored under that id.
        sqlReleaseChapterBean = HwjnRepository.getInstance().getReleaseChapterBean((int) chapterId);
    }

    /**
     * Builds a fresh single-column picker over changeJuanBeen each time it is opened; the chosen
     * index options1 picks the target juan.
     */
    private void initOptionPicker(int chapterId) {//条件选择器初始化

        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String juanName = changeJuanBeen.get(options1).getJuanName();
                // The target juan's stored chapters are loaded; if it has any, the last chapter's
                // id is the anchor, converted from long to int through its text, and if it has
                // none, the juan id itself is sent.
                sqlReleaseChapterFormJuanBeen = new ArrayList<>();
                getSqlChapterBeen(changeJuanBeen.get(options1).getJuanId());

                if (sqlReleaseChapterFormJuanBeen != null && sqlReleaseChapterFormJuanBeen.size() > 0) {
                    int lastChapterId = Integer.valueOf(sqlReleaseChapterFormJuanBeen.get(sqlReleaseChapterFormJuanBeen.size() - 1).getChapterid() + "");
                    mPresenter.sorfSave(token, uid, novelId, chapterId, lastChapterId);
                } else {
                    mPresenter.sorfSave(token, uid, novelId, chapterId, (int) changeJuanBeen.get(options1).getJuanId());

                }

            }

        })
                .setTitleText("标签")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.parseColor("#FF7E7CFB"))
                .setSubmitColor(Color.parseColor("#FF7E7CFB"))
                .setTextColorCenter(Color.BLACK)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setLabels("", "", "")
                .setOutSideColor(Color.WHITE)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {

                    }
                })
                .build();


        // The picker shows changeJuanBeen directly, so options1 indexes that same list in the
        // select listener above.
        pvOptions.setPicker(changeJuanBeen);//添加数据源
    }

    private View getEmptyDataView() {
        // Inflated against draftRv without attaching; setting a click listener makes the view
        // clickable, so taps on the empty view are taken by it and go no further.
        View notDataView = getLayoutInflater().inflate(R.layout.empty_view, draftRv, false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return notDataView;
    }

    private View getReleaseEmptyDataView() {
        // Same empty view as the draft list, but inflated against releaseRv for the released list.
        View notDataView = getLayoutInflater().inflate(R.layout.empty_view, releaseRv, false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return notDataView;
    }

    /**
     * Request code matched in onRequestPermissionsResult to pick out the storage request.
     */
    private static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_CODE = 1004;

    /**
     * True only when write-external-storage is granted right now; the preview listener checks it
     * before every launch.
     */
    public boolean checkPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }

    }

    //请求在读储存路径权限
    private void requestExternalStoragePermission() {
        // Asks for the permission only if it is still missing; the answer arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_WRITE_EXTERNAL_CODE);
        }

    }

    //用户对权限申请反馈
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a denial triggers a toast explaining that the feature stays unavailable until the
        // permission is granted in settings; a grant shows nothing and does not start the preview
        // by itself.
        if (requestCode == PERMISSIONS_REQUEST_WRITE_EXTERNAL_CODE) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(this, "您拒绝了app的存储权限,将暂时无法使用该功能。可在系统设置中授予所需权限", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
    }

}

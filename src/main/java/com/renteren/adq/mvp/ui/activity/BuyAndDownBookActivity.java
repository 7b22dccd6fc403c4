/*
 * Shows one book's locally stored chapter catalog as a two-level tree and lets the user select
 * chapters to buy, download, or buy and then download. getData splits the catalog into pages of 50
 * and wraps each page in a volume node, with one child node per chapter, for NewBuyAndDownAdapter.
 * The buy and download buttons first collect the selected chapters into selectChapterBeen and join
 * the unbought VIP chapter ids into a comma string. They then call getCatalogChapterMoneyInfo,
 * showGetMoneyInfo opens the payment dialog, a pay choice calls catalogBuyChapter, and
 * showBuyChapter updates the database and the tree. The isMoreDown flag set by the download button
 * makes showBuyChapter also queue a download task. EventBus events, registered in initView and
 * unregistered in onDestroy, feed back the yhj choice and per-chapter download results.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.BuyCatalogChapterDialog;
import com.renteren.adq.customview.dialog.ByUserBuyNoticeDialog;
import com.renteren.adq.customview.dialog.ProgressDialog;
import com.renteren.adq.mvp.contract.BuyAndDownBookActivityContract;
import com.renteren.adq.mvp.model.adapter.NewBuyAndDownAdapter;
import com.renteren.adq.mvp.model.bean.BuyAndDownChapterBean;
import com.renteren.adq.mvp.model.bean.BuyAndDownJuanBean;
import com.renteren.adq.mvp.model.bean.BuyAndDownOneBean;
import com.renteren.adq.mvp.model.bean.BuyAndDownTwoBean;
import com.renteren.adq.mvp.model.bean.CatalogBuyChapterBean;
import com.renteren.adq.mvp.model.bean.CatalogChapterMoneyInfoBean;
import com.renteren.adq.mvp.model.bean.CollectionAddBean;
import com.renteren.adq.mvp.model.bean.down.DownTaskBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlCollectionBookBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlUserCatalogBean;
import com.renteren.adq.mvp.model.event.BookCollectionEvent;
import com.renteren.adq.mvp.model.event.BookDownSuccessEvent;
import com.renteren.adq.mvp.model.event.BuyChapterYhjEvent;
import com.renteren.adq.mvp.model.event.DownErrorEvent;
import com.renteren.adq.mvp.model.event.DownSuccessEvent;
import com.renteren.adq.mvp.model.event.NovelCollectionRefreshEvent;
import com.renteren.adq.mvp.presenter.BuyAndDownActivityPresenter;
import com.renteren.adq.mvp.ui.activity.cbrecharge.CbRechargeActivity;
import com.renteren.adq.mvp.ui.activity.me.ChoiceYhjActivity;
import com.renteren.adq.service.DownService;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.BookDownUtils;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract's View: requests go out through mPresenter, results come back in the show
 * and add callbacks, and the state that one operation needs across those calls is kept in the
 * fields below.
 */
public class BuyAndDownBookActivity extends BaseMVPActivity<BuyAndDownBookActivityContract.Presenter> implements BuyAndDownBookActivityContract.View {
    @BindView(R.id.back_img)
    ImageView backImg;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.control_tv)
    TextView contorTv;

    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.buy_rl)
    RelativeLayout buyRl;
    @BindView(R.id.down_rl)
    RelativeLayout downRl;
    //目录集合
    private List<SqlUserCatalogBean> catalogBeen;
    //卷集合
    private List<BaseNode> juanBeen;
    /**
     * Scratch list that getData rebuilds for every volume; each volume node keeps its own
     * instance, so later reassignment does not touch earlier nodes.
     */
    private List<BaseNode> chapterBeen;
    /**
     * Log tag used by every Log.d call in this class.
     */
    private String TAG = "下载&购买章节";
    private NewBuyAndDownAdapter mNewAdapter;
    /**
     * The four fields from here are builder scratch used only inside getData's loops; after
     * loading they just hold the last volume and chapter created.
     */
    private BuyAndDownJuanBean juanBean;
    private BuyAndDownChapterBean chapterBean;
    private BuyAndDownTwoBean twoBean;
    private BuyAndDownOneBean oneBean;
    //章节分卷集合
    private List<List<SqlUserCatalogBean>> allBeen;
    /**
     * A value of 0 means no yhj is chosen. It is sent with every price and purchase request, and
     * the ToYhj dialog listener resets it to 0 before opening the chooser.
     */
    private int yhjId = 0;
    /**
     * Set from BuyChapterYhjEvent but only read in a log line.
     */
    private int yhjDiscount = 0;
    private String bookId = "";
    private String token = "";
    /**
     * Chapter id string of the most recent price request, either selectBuyChapterId or
     * noBuyChapterId. BuyChapterYhj reuses it to re-query the price for the same chapters after a
     * yhj is picked.
     */
    private String refreshChapterId = "";
    /**
     * Comma-joined ids of the selected VIP chapters not yet bought, built by the buy button and
     * sent when isMoreDown is false.
     */
    private String selectBuyChapterId = "";
    /**
     * Comma-joined ids of every selected chapter for a download. Prefixed with bookName, it is
     * also the key used to look up and delete a DownTaskBean.
     */
    private String selectDownChapterId = "";
    /**
     * Comma-joined ids of the unbought VIP chapters within a download selection. When non-empty,
     * the purchase runs first and is sent with these ids because isMoreDown is true.
     */
    private String noBuyChapterId = "";
    /**
     * A non-empty value makes showGetMoneyInfo pass it to the purchase dialog as the yhj message.
     */
    private String yhqName = "";
    /**
     * Snapshot of the selected chapters taken at the last buy or download click. showBuyChapter
     * reads it after the server replies, so the result applies to that click's selection even if
     * the tree changed meanwhile.
     */
    private List<SqlUserCatalogBean> selectChapterBeen;
    private BuyCatalogChapterDialog mBuyCatalogChapterDialog;
    private ByUserBuyNoticeDialog byUserBuyNoticeDialog;
    /**
     * Marks a purchase that was started from the download button. It is set just before the price
     * request, picks noBuyChapterId in the pay listeners, and is cleared in showBuyChapter after
     * the download task is queued.
     */
    private boolean isMoreDown = false;
    /**
     * Read from SPUtils in initView with 0 as the default when nothing is stored.
     */
    private int uid;
    /**
     * Chapter ids as strings, serialized by Gson into the JSON array passed to createDownloadTask.
     */
    private List<String> chapterIdBeen;
    private DownTaskBean mDownTaskBean;
    private String bookImgUrl = "";
    private String bookName = "";
    /**
     * A new dialog is created before each request, and showGetMoneyInfo and showBuyChapter dismiss
     * whichever instance is current.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Tracks the control button's toggle state; every path that clears selections also sets it
     * back to false and resets the label.
     */
    private boolean isAllSelect = false;


    @Override
    protected BuyAndDownBookActivityContract.Presenter bindPresenter() {
        return new BuyAndDownActivityPresenter();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Status bar setup runs before any views are filled.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.view_white).statusBarDarkFont(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        // Registered here so that the Subscribe handlers below receive events for the whole life
        // of the screen; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        uid = (Integer) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        // The three intent extras feed the repository queries, the download task key and the
        // collection record.
        bookId = getIntent().getStringExtra("bookId");
        bookImgUrl = getIntent().getStringExtra("bookImgUrl");
        bookName = getIntent().getStringExtra("bookName");
        titleTv.setText("购买&下载");
        titleTv.getPaint().setFakeBoldText(true);
        // The adapter must exist before getData fills it, but getData attaches it to rv only when
        // the catalog is non-empty.
        mNewAdapter = new NewBuyAndDownAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        getData();
    }

    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Toggles select-all across the tree. Each volume node is marked, and each chapter under
        // it is marked unless its catalog status is 2. setData and nodeSetData are called so the
        // adapter refreshes the changed rows.
        contorTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: "+ new Gson().toJson(mNewAdapter.getData()));
                if (isAllSelect){
                    isAllSelect = false;
                    contorTv.setText("全选");
                    // With an empty tree, only the flag and label change.
                    if (mNewAdapter!=null&&mNewAdapter.getData()!=null&&
                            mNewAdapter.getData().size()>0){
                        for (int i = 0; i < mNewAdapter.getData().size(); i++) {
                            if (mNewAdapter.getData().get(i).getChildNode() != null && mNewAdapter.getData().get(i).getChildNode().size() > 0) {
                                // The casts hold because getData builds every top-level node as a
                                // BuyAndDownOneBean holding a BuyAndDownJuanBean, with
                                // BuyAndDownTwoBean children holding BuyAndDownChapterBean.
                                BuyAndDownOneBean sdb = (BuyAndDownOneBean) mNewAdapter.getData().get(i);
                                BuyAndDownJuanBean ldb = (BuyAndDownJuanBean) sdb.getBean();
                                ldb.setSelect(false);
                                mNewAdapter.setData(i, sdb);
                                for (int j = 0; j < sdb.getChildNode().size(); j++) {
                                    BuyAndDownTwoBean ljb = (BuyAndDownTwoBean) sdb.getChildNode().get(j);
                                    BuyAndDownChapterBean cb = (BuyAndDownChapterBean) ljb.getBean();
                                    // Chapters with status 2 keep whatever select flag they
                                    // already have.
                                    if (cb.getSqlUserCatalogBean().getStatus()!=2){
                                        cb.setSelect(false);
                                        mNewAdapter.nodeSetData(sdb, j, ljb);
                                    }
                                }
                            }
                        }
                    }

                }else {
                    isAllSelect = true;
                    contorTv.setText("取消");
                    if (mNewAdapter!=null&&
                            mNewAdapter.getData()!=null&&mNewAdapter.getData().size()>0){
                        for (int i = 0; i < mNewAdapter.getData().size(); i++) {
                            if (mNewAdapter.getData().get(i).getChildNode() != null && mNewAdapter.getData().get(i).getChildNode().size() > 0) {
                                BuyAndDownOneBean sdb = (BuyAndDownOneBean) mNewAdapter.getData().get(i);
                                BuyAndDownJuanBean ldb = (BuyAndDownJuanBean) sdb.getBean();
                                ldb.setSelect(true);
                                mNewAdapter.setData(i, sdb);
                                // Reads the same node as sdb through the adapter again; the effect
                                // matches the deselect branch above.
                                for (int j = 0; j < mNewAdapter.getData().get(i).getChildNode().size(); j++) {
                                    BuyAndDownTwoBean ljb = (BuyAndDownTwoBean) mNewAdapter.getData().get(i).getChildNode().get(j);
                                    BuyAndDownChapterBean cb = (BuyAndDownChapterBean) ljb.getBean();
                                    if (cb.getSqlUserCatalogBean().getStatus()!=2){
                                        cb.setSelect(true);
                                        mNewAdapter.nodeSetData(mNewAdapter.getData().get(i), j, ljb);
                                    }
                                }
                            }
                        }
                    }



                }
            }
        });
        // Buy flow: gather the selected chapters, keep only VIP chapters not yet bought, confirm
        // if needed, then request the price for them.
        buyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler does anything only when FastClickUtils.isFastClick() returns true.
                if (FastClickUtils.isFastClick()){
                    // A fresh list per click, so showBuyChapter sees only this click's selection.
                    selectChapterBeen = new ArrayList<>();
                    if (mNewAdapter != null&&mNewAdapter.getData()!=null&&mNewAdapter.getData().size()>0) {
                        for (int i = 0; i < mNewAdapter.getData().size(); i++) {
                            if (mNewAdapter.getData().get(i).getChildNode() != null&&mNewAdapter.getData().get(i).getChildNode().size()>0) {
                                for (int j = 0; j < mNewAdapter.getData().get(i).getChildNode().size(); j++) {
                                    BuyAndDownTwoBean twoBean = (BuyAndDownTwoBean) mNewAdapter.getData().get(i).getChildNode().get(j);
                                    if (twoBean.getBean().isSelect()) {
                                        selectChapterBeen.add(twoBean.getBean().getSqlUserCatalogBean());
                                    }
                                }
                            }
                        }
                        Log.d(TAG, "onClick: 选中的章节："+new Gson().toJson(selectChapterBeen));
                        // Cleared so ids from an earlier click are not appended again.
                        selectBuyChapterId = "";
                        if (selectChapterBeen != null && selectChapterBeen.size() > 0) {
                            //isY 记录最后一个未购买VIP章节是否包月
                            boolean isY = false;
                            // Joins matching ids in tree order. Example: selected chapters 101
                            // (free), 102 (VIP, unbought) and 103 (VIP, unbought) give "102,103".
                            // Here isY ends up as the month-buy flag of chapter 103 only.
                            for (SqlUserCatalogBean sucb : selectChapterBeen) {
                                if (sucb.getIsVip()&&!sucb.getIsBuy()) {
                                    if (StringUtils.isEmpty(selectBuyChapterId)) {
                                        selectBuyChapterId = sucb.getChapterId() + "";
                                    } else {
                                        selectBuyChapterId += "," + sucb.getChapterId();
                                    }
                                    if (sucb.getIsVipMonthBuy()){
                                        isY = true;
                                    }else {
                                        isY = false;
                                    }
                                }
                            }
                            // A selection made up only of free or already bought chapters stops
                            // here with a tip and sends no request.
                            if (StringUtils.isEmpty(selectBuyChapterId)) {
                                Tips.show("未选择VIP章节或已购买");
                                return;
                            }else{
                                // When isY is true, the price request is sent only after the user
                                // confirms in the notice dialog. The return skips the "nothing
                                // selected" tip below.
                                if (isY){
                                    byUserBuyNoticeDialog = new ByUserBuyNoticeDialog(BuyAndDownBookActivity.this);
                                    byUserBuyNoticeDialog.setContent("您已享受包月特权，可免费在线阅读。您确定要付费订阅吗？（付费后可永久阅读）");
                                    byUserBuyNoticeDialog.show();
                                    byUserBuyNoticeDialog.setCancelListener(new ByUserBuyNoticeDialog.CancelListener() {
                                        @Override
                                        public void click() {
                                            byUserBuyNoticeDialog.dismiss();
                                        }
                                    });
                                    byUserBuyNoticeDialog.setSaveListener(new ByUserBuyNoticeDialog.SaveListener() {
                                        @Override
                                        public void click() {
                                            mProgressDialog = new ProgressDialog(BuyAndDownBookActivity.this);
                                            String token = (String) SPUtils.get(BuyAndDownBookActivity.this, "newToken", "");
                                            Log.d(TAG, "onClick: uid:" + uid + ">>bookID:" + bookId + ">>chapterId:" + selectBuyChapterId + ">>yhjId:" + yhjId);
                                            // Stored so that a later BuyChapterYhjEvent can repeat
                                            // this exact price request with the new yhjId.
                                            refreshChapterId = selectBuyChapterId;
                                            mPresenter.getCatalogChapterMoneyInfo(VersionUtils.getVerName(BuyAndDownBookActivity.this), token, uid, bookId, selectBuyChapterId, yhjId);
                                          byUserBuyNoticeDialog.dismiss();
                                            mProgressDialog.show();
                                        }
                                    });
                                    return;
                                }else {
                                    // Without the notice, the price request goes out at once.
                                    mProgressDialog = new ProgressDialog(BuyAndDownBookActivity.this);
                                    String token = (String) SPUtils.get(BuyAndDownBookActivity.this, "newToken", "");
                                    Log.d(TAG, "onClick: uid:" + uid + ">>bookID:" + bookId + ">>chapterId:" + selectBuyChapterId + ">>yhjId:" + yhjId);
                                    refreshChapterId = selectBuyChapterId;
                                    mPresenter.getCatalogChapterMoneyInfo(VersionUtils.getVerName(BuyAndDownBookActivity.this), token, uid, bookId, selectBuyChapterId, yhjId);
                                    mProgressDialog.show();
                                    return;
                                }

                            }
                        }
                        // Reached only when the tree has nodes but no chapter is selected.
                        Tips.show("请选择要购买的章节");
                    }


                }
            }
        });

        // Download flow: if every selected chapter is free or already bought, a download task is
        // queued at once. Otherwise the unbought VIP chapters are bought first, and showBuyChapter
        // queues the download.
        downRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtils.isFastClick()){
                    selectChapterBeen = new ArrayList<>();
                    if (mNewAdapter!=null&&mNewAdapter.getData()!=null&&mNewAdapter.getData().size()>0){
                        for (int i = 0; i < mNewAdapter.getData().size(); i++) {
                            if (mNewAdapter.getData().get(i).getChildNode() != null&&mNewAdapter.getData().get(i).getChildNode().size()>0) {
                                for (int j = 0; j < mNewAdapter.getData().get(i).getChildNode().size(); j++) {
                                    BuyAndDownTwoBean twoBean = (BuyAndDownTwoBean) mNewAdapter.getData().get(i).getChildNode().get(j);
                                    if (twoBean.getBean().isSelect()) {
                                        selectChapterBeen.add(twoBean.getBean().getSqlUserCatalogBean());
                                    }
                                }
                            }
                        }
                        // Both id strings are reset so earlier clicks do not leak into this one.
                        noBuyChapterId = "";
                        selectDownChapterId = "";
                        if (selectChapterBeen != null && selectChapterBeen.size() > 0) {
                            //isY 记录最后一个未购买VIP章节是否包月
                            boolean isY = false;
                            // Uses the same scan as the buy button, but writes into noBuyChapterId
                            // so selectBuyChapterId from a plain purchase is left alone.
                            for (SqlUserCatalogBean sucb : selectChapterBeen) {
                                if (sucb.getIsVip()&&!sucb.getIsBuy()) {
                                    if (StringUtils.isEmpty(noBuyChapterId)) {
                                        noBuyChapterId = sucb.getChapterId() + "";
                                    } else {
                                        noBuyChapterId += "," + sucb.getChapterId();
                                    }
                                    if (sucb.getIsVipMonthBuy()){
                                        isY = true;
                                    }else {
                                        isY = false;
                                    }
                                }
                            }
                            // No unbought VIP chapters remain, so all selected chapters, free ones
                            // included, go straight to download.
                            if (StringUtils.isEmpty(noBuyChapterId)) {
                                //请求下载

                                chapterIdBeen = new ArrayList<>();
                                // Builds both forms of the id set. Example: chapters 7 and 8 give
                                // chapterIdBeen ["7","8"] and selectDownChapterId "7,8".
                                for (SqlUserCatalogBean usc : selectChapterBeen) {
                                    chapterIdBeen.add(usc.getChapterId() + "");
                                    if (StringUtils.isEmpty(selectDownChapterId)) {
                                        selectDownChapterId = usc.getChapterId() + "";
                                    } else {
                                        selectDownChapterId += "," + usc.getChapterId();
                                    }
                                }
                                // The task key is bookName followed by the id string, for example
                                // a book named B with ids "7,8" gives "B7,8". An existing task
                                // with status 4 or 5 is deleted before a new one is created under
                                // the same key.
                                mDownTaskBean = HwjnRepository.getInstance().getDownTaskBean(bookName+selectDownChapterId);
                                if (mDownTaskBean!=null&&(mDownTaskBean.getStatus()==5||mDownTaskBean.getStatus()==4)){
                                    HwjnRepository.getInstance().delDownTaskBeen(bookName+selectDownChapterId);
                                }
                                String listJson = new Gson().toJson(chapterIdBeen);
                                // The ids go to the presenter as the Gson JSON array string
                                // together with the comma string.
                                mPresenter.createDownloadTask(uid, listJson, bookName, bookId, selectDownChapterId);
                                // After queuing, all selections and the select-all toggle are
                                // reset, again skipping chapters with status 2.
                                isAllSelect = false;
                                contorTv.setText("全选");
                                for (int i = 0; i < mNewAdapter.getData().size(); i++) {
                                    if (mNewAdapter.getData().get(i).getChildNode() != null && mNewAdapter.getData().get(i).getChildNode().size() > 0) {
                                        BuyAndDownOneBean sdb = (BuyAndDownOneBean) mNewAdapter.getData().get(i);
                                        BuyAndDownJuanBean ldb = (BuyAndDownJuanBean) sdb.getBean();
                                        ldb.setSelect(false);
                                        mNewAdapter.setData(i, sdb);
                                        for (int j = 0; j < sdb.getChildNode().size(); j++) {
                                            BuyAndDownTwoBean ljb = (BuyAndDownTwoBean) sdb.getChildNode().get(j);
                                            BuyAndDownChapterBean cb = (BuyAndDownChapterBean) ljb.getBean();
                                            if (cb.getSqlUserCatalogBean().getStatus()!=2){
                                                cb.setSelect(false);
                                                mNewAdapter.nodeSetData(sdb, j, ljb);
                                            }
                                        }
                                    }
                                }

                                return;
                            }else{
                                // When isY is true, the notice dialog runs first. isMoreDown is
                                // set only inside its confirm listener, so cancelling leaves no
                                // pending download.
                                if (isY){
                                    byUserBuyNoticeDialog = new ByUserBuyNoticeDialog(BuyAndDownBookActivity.this);
                                    byUserBuyNoticeDialog.setContent("您已享受包月特权，可免费在线阅读。您确定要付费订阅吗？（付费后可永久阅读）");
                                    byUserBuyNoticeDialog.show();
                                    byUserBuyNoticeDialog.setCancelListener(new ByUserBuyNoticeDialog.CancelListener() {
                                        @Override
                                        public void click() {
                                            byUserBuyNoticeDialog.dismiss();
                                        }
                                    });
                                    byUserBuyNoticeDialog.setSaveListener(new ByUserBuyNoticeDialog.SaveListener() {
                                        @Override
                                        public void click() {
                                            mProgressDialog = new ProgressDialog(BuyAndDownBookActivity.this);
                                            // Makes showBuyChapter queue the download after the
                                            // purchase succeeds.
                                            isMoreDown = true;
                                            String token = (String) SPUtils.get(BuyAndDownBookActivity.this, "newToken", "");
                                            Log.d(TAG, "onClick: uid:" + uid + ">>bookID:" + bookId + ">>chapterId:" + noBuyChapterId + ">>yhjId:" + yhjId);
                                            // Unlike the buy button, the price lookup here covers
                                            // only the unbought VIP subset, not the whole download
                                            // selection.
                                            refreshChapterId = noBuyChapterId;
                                            mPresenter.getCatalogChapterMoneyInfo(VersionUtils.getVerName(BuyAndDownBookActivity.this), token, uid, bookId, noBuyChapterId, yhjId);
                                            byUserBuyNoticeDialog.dismiss();
                                            mProgressDialog.show();

                                        }
                                    });
                                    return;
                                }else {
                                    mProgressDialog = new ProgressDialog(BuyAndDownBookActivity.this);
                                    isMoreDown = true;
                                    String token = (String) SPUtils.get(BuyAndDownBookActivity.this, "newToken", "");
                                    Log.d(TAG, "onClick: uid:" + uid + ">>bookID:" + bookId + ">>chapterId:" + noBuyChapterId + ">>yhjId:" + yhjId);
                                    refreshChapterId = noBuyChapterId;
                                    mPresenter.getCatalogChapterMoneyInfo(VersionUtils.getVerName(BuyAndDownBookActivity.this), token, uid, bookId, noBuyChapterId, yhjId);
                                    mProgressDialog.show();
                                    return;
                                }
                            }
                        }
                        // Reached only when the tree has nodes but no chapter is selected.
                        Tips.show("请选择要下载的章节");


                    }

                }
            }
        });
    }

    private void toLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    private void startService() {
        startService(new Intent(this, DownService.class));
    }

    //获取数据
    private void getData() {
        catalogBeen = new ArrayList<>();
        // The repository result replaces the ArrayList created on the line above.
        catalogBeen = HwjnRepository.getInstance().getBookCatalogBeenNoJuan(bookId, uid);
        if (catalogBeen != null && catalogBeen.size() > 0) {
            rv.setVisibility(View.VISIBLE);
            emptyLl.setVisibility(View.GONE);
            allBeen = new ArrayList<>();
            int ListSize = catalogBeen.size();
            int pageListData = 50;
            // Ceiling division gives the page count. Example: 120 chapters give (120 + 49) / 50 =
            // 3 pages.
            int newPageNum = (ListSize + pageListData - 1) / pageListData;
            for (int i = 0; i < newPageNum; i++) {
                // The end index is capped at ListSize, so with 120 chapters page 2 covers indices
                // 100 to 119. subList returns views backed by catalogBeen.
                List<SqlUserCatalogBean> beans = catalogBeen.subList(i * pageListData, (i + 1) * pageListData > ListSize ? ListSize : (i + 1) * pageListData);
                allBeen.add(beans);
            }
            //创建集合容器
            juanBeen = new ArrayList<>();

            for (int i = 0; i < allBeen.size(); i++) {
                //创建卷
                juanBean = new BuyAndDownJuanBean();
                //获取卷数据并添加进对象内
                juanBean.setId(i);
                // Names the range using 1-based chapter positions. Example: i = 2 with 20 chapters
                // gives "第101~120章".
                juanBean.setName("第" + ((i * 50) + 1) + "~" + ((i * 50) + allBeen.get(i).size()) + "章");
                juanBean.setSelect(false);
                juanBean.setShow(true);

                //章节数据
                //创建集合容器
                chapterBeen = new ArrayList<>();

                for (int j = 0; j < allBeen.get(i).size(); j++) {
                    //创建章节
                    chapterBean = new BuyAndDownChapterBean();
                    //获取章节数据并添加进对象内
                    chapterBean.setJuanId(i);
                    chapterBean.setSelect(false);
                    chapterBean.setSqlUserCatalogBean(allBeen.get(i).get(j));
                    twoBean = new BuyAndDownTwoBean(chapterBean);
                    chapterBeen.add(twoBean);
                }

                //创建Onebean
                oneBean = new BuyAndDownOneBean(chapterBeen, juanBean);
                juanBeen.add(oneBean);
            }

            // New data is set before the adapter is attached to rv.
            mNewAdapter.setNewData(juanBeen);
            rv.setAdapter(mNewAdapter);
        } else {
            emptyLl.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGetMoneyInfo(CatalogChapterMoneyInfoBean bean) {
        // The dialog created before the price request is dismissed before any branch runs.
        mProgressDialog.dismiss();
        if (bean.getStatus() == 1) {
            mBuyCatalogChapterDialog = new BuyCatalogChapterDialog(this);
            if (bean.getData() != null) {
                // The two branches differ only in whether the yhj message is passed to the dialog.
                if (StringUtils.isEmpty(yhqName)) {
                    mBuyCatalogChapterDialog.setPayprice(bean.getData().getPayprice() + "");
                    mBuyCatalogChapterDialog.setSumprice(bean.getData().getSumprice() + "");
                    mBuyCatalogChapterDialog.setHascards(bean.getData().isHasCards());
                } else {
                    mBuyCatalogChapterDialog.setPayprice(bean.getData().getPayprice() + "");
                    mBuyCatalogChapterDialog.setSumprice(bean.getData().getSumprice() + "");
                    mBuyCatalogChapterDialog.setYhjMsg(yhqName);
                    mBuyCatalogChapterDialog.setHascards(bean.getData().isHasCards());
                }
                mBuyCatalogChapterDialog.show();
                //sycb支付回调（类型 "0"）
                mBuyCatalogChapterDialog.setSycbPayListener(new BuyCatalogChapterDialog.SycbPayListener() {
                    @Override
                    public void sycbPayClick(String money) {
                        // isMoreDown decides which id string is paid for: noBuyChapterId for a
                        // purchase started by the download button, selectBuyChapterId for a plain
                        // purchase. Pay type "0" goes with this listener.
                        if (isMoreDown) {
                            mProgressDialog = new ProgressDialog(BuyAndDownBookActivity.this);
                            String token = (String) SPUtils.get(BuyAndDownBookActivity.this, "newToken", "");
                            Log.d(TAG, "sycbPayClickDown: uid:" + uid + ">>bookID:" + bookId + ">>chapterId:" + noBuyChapterId + ">>money:" + money + ">>yhjID:" + yhjId);
                            mPresenter.catalogBuyChapter(VersionUtils.getVerName(BuyAndDownBookActivity.this), token, uid, bookId, noBuyChapterId, "0", money, yhjId);
                            mBuyCatalogChapterDialog.dismiss();
                            mProgressDialog.show();

                        } else {
                            mProgressDialog = new ProgressDialog(BuyAndDownBookActivity.this);
                            String token = (String) SPUtils.get(BuyAndDownBookActivity.this, "newToken", "");
                            Log.d(TAG, "sycbPayClick: uid:" + uid + ">>bookID:" + bookId + ">>chapterId:" + selectBuyChapterId + ">>money:" + money + ">>yhjID:" + yhjId);
                            mPresenter.catalogBuyChapter(VersionUtils.getVerName(BuyAndDownBookActivity.this), token, uid, bookId, selectBuyChapterId, "0", money, yhjId);
                            mBuyCatalogChapterDialog.dismiss();
                            mProgressDialog.show();
                        }
                    }
                });
                //ydb支付回调（类型 "1"）
                mBuyCatalogChapterDialog.setYdbPayListener(new BuyCatalogChapterDialog.YdbPayListener() {
                    @Override
                    public void ydbPayClick(String money) {
                        if (isMoreDown) {
                            mProgressDialog = new ProgressDialog(BuyAndDownBookActivity.this);
                            String oldToken = (String) SPUtils.get(BuyAndDownBookActivity.this, "newToken", "");
                            Log.d(TAG, "ydbPayClick1: uid:" + uid + ">>bookID:" + bookId + ">>chapterId:" + noBuyChapterId + ">>money:" + money + ">>yhjID:" + yhjId);
                            mPresenter.catalogBuyChapter(VersionUtils.getVerName(BuyAndDownBookActivity.this), oldToken, uid, bookId, noBuyChapterId, "1", money, yhjId);
                            mBuyCatalogChapterDialog.dismiss();
                        } else {
                            mProgressDialog = new ProgressDialog(BuyAndDownBookActivity.this);
                            String oldToken = (String) SPUtils.get(BuyAndDownBookActivity.this, "newToken", "");
                            Log.d(TAG, "ydbPayClick2: uid:" + uid + ">>bookID:" + bookId + ">>chapterId:" + selectBuyChapterId + ">>money:" + money + ">>yhjID:" + yhjId);
                            mPresenter.catalogBuyChapter(VersionUtils.getVerName(BuyAndDownBookActivity.this), oldToken, uid, bookId, selectBuyChapterId, "1", money, yhjId);
                            mBuyCatalogChapterDialog.dismiss();
                            mProgressDialog.show();
                        }
                    }
                });


                //去使用优惠券
                mBuyCatalogChapterDialog.setToYhjListener(new BuyCatalogChapterDialog.ToYhjListener() {
                    @Override
                    public void click() {
                        // Opens the yhj chooser with type 3, the current yhjId and pageName "目录".
                        // That page name is what BuyChapterYhj checks before it re-queries the
                        // price.
                        Intent intent_yhjuse = new Intent(BuyAndDownBookActivity.this, ChoiceYhjActivity.class);
                        intent_yhjuse.putExtra("yhjType", 3);
                        intent_yhjuse.putExtra("pageName", "目录");
                        intent_yhjuse.putExtra("yhjId", yhjId);
                        startActivity(intent_yhjuse);
                        // The chosen yhj is cleared before leaving. If a new one is picked, its
                        // BuyChapterYhjEvent refills these fields and triggers a fresh price
                        // request.
                        yhqName = "";
                        yhjId = 0;
                        mBuyCatalogChapterDialog.dismiss();

                    }
                });

                //去分享
                mBuyCatalogChapterDialog.setToShareListener(new BuyCatalogChapterDialog.ToShareListener() {
                    @Override
                    public void click() {
                        // Opens YhjShareActivity without closing the purchase dialog.
                        Intent intent_yhjShare = new Intent(BuyAndDownBookActivity.this, YhjShareActivity.class);
                        startActivity(intent_yhjShare);
                    }
                });

            }

        } else {
            // Non-1 status: the server message is shown and no dialog is opened.
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showGetMoneyInfoError(Throwable e) {
        // Only logs and toasts the failure.
        Log.d(TAG, "showGetMoneyInfoError: " + e);
        Toast.makeText(this, "获取价格信息失败，请稍后再试~", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showBuyChapter(CatalogBuyChapterBean bean) {
        mProgressDialog.dismiss();
        if (bean.getStatus() == 1) {
            // Download-triggered purchase: every chapter in selectChapterBeen is marked bought in
            // the database, free ones included, and all of them are queued for download.
            if (isMoreDown) {
                chapterIdBeen = new ArrayList<>();
                selectDownChapterId = "";
                for (SqlUserCatalogBean mubean : selectChapterBeen) {
                    // Chapters with no stored row for this uid are skipped for the database update
                    // but are still queued.
                    SqlUserCatalogBean bean1 = HwjnRepository.getInstance().getSqlUserCatalogBean(mubean.getChapterId(), uid);
                    if (bean1 != null) {
                        bean1.setIsBuy(true);
                        HwjnRepository.getInstance().updateBookCatalog(bean1);
                    }
                    chapterIdBeen.add(mubean.getChapterId() + "");
                    if (StringUtils.isEmpty(selectDownChapterId)) {
                        selectDownChapterId = mubean.getChapterId() + "";
                    } else {
                        selectDownChapterId += "," + mubean.getChapterId();
                    }
                }

                mDownTaskBean = HwjnRepository.getInstance().getDownTaskBean(bookName+selectDownChapterId);
                // Only an existing task with status 4 is deleted here before the task is recreated
                // under the same key.
                if (mDownTaskBean!=null&&mDownTaskBean.getStatus()==4){
                    HwjnRepository.getInstance().delDownTaskBeen(bookName+selectDownChapterId);
                }
                String listJson = new Gson().toJson(chapterIdBeen);
                mPresenter.createDownloadTask(uid, listJson, bookName, bookId, selectDownChapterId);
                for (int i = 0; i < mNewAdapter.getData().size(); i++) {
                    if (mNewAdapter.getData().get(i).getChildNode() != null && mNewAdapter.getData().get(i).getChildNode().size() > 0) {
                        BuyAndDownOneBean sdb = (BuyAndDownOneBean) mNewAdapter.getData().get(i);
                        BuyAndDownJuanBean ldb = (BuyAndDownJuanBean) sdb.getBean();
                        ldb.setSelect(false);
                        mNewAdapter.setData(i, sdb);
                        for (int j = 0; j < sdb.getChildNode().size(); j++) {
                            BuyAndDownTwoBean ljb = (BuyAndDownTwoBean) sdb.getChildNode().get(j);
                            BuyAndDownChapterBean cb = (BuyAndDownChapterBean) ljb.getBean();
                            if (cb.getSqlUserCatalogBean().getStatus()!=2){
                                cb.setSelect(false);

                                // Matches each tree chapter against the snapshot by chapterId; a
                                // match is marked both bought and downloaded in the adapter's copy
                                // of the row.
                                for (int k = 0; k <selectChapterBeen.size() ; k++) {
                                   if (ljb.getBean().getSqlUserCatalogBean().getChapterId().equals(selectChapterBeen.get(k).getChapterId())){
                                       ljb.getBean().getSqlUserCatalogBean().setIsBuy(true);
                                       ljb.getBean().getSqlUserCatalogBean().setIsDown(true);
                                   }
                                }
                                mNewAdapter.nodeSetData(sdb, j, ljb);
                            }
                        }
                    }
                }
                // Resets the download-purchase flag and the selection state so the next click
                // starts fresh.
                isMoreDown = false;
                isAllSelect = false;
                contorTv.setText("全选");
                Toast.makeText(BuyAndDownBookActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();

            } else {
                Log.d(TAG, "showBuyChapter: 普通购买");
                // Plain purchase: only the VIP chapters that were unbought at click time are
                // updated in the database.
                for (SqlUserCatalogBean usc : selectChapterBeen) {
                    if (usc.getIsVip() && !usc.getIsBuy()) {
                        SqlUserCatalogBean userCatalogBean = HwjnRepository.getInstance().getSqlUserCatalogBean(usc.getChapterId(), uid);
                        if (userCatalogBean != null) {
                            userCatalogBean.setIsBuy(true);
                            HwjnRepository.getInstance().updateBookCatalog(userCatalogBean);
                        }
                    }
                }
                //改变多选集合中存在的isbuy为true
                for (int i = 0; i < mNewAdapter.getData().size(); i++) {
                    if (mNewAdapter.getData().get(i).getChildNode() != null && mNewAdapter.getData().get(i).getChildNode().size() > 0) {
                        BuyAndDownOneBean sdb = (BuyAndDownOneBean) mNewAdapter.getData().get(i);
                        BuyAndDownJuanBean ldb = (BuyAndDownJuanBean) sdb.getBean();
                        ldb.setSelect(false);
                        mNewAdapter.setData(i, sdb);
                        for (int j = 0; j < sdb.getChildNode().size(); j++) {
                            BuyAndDownTwoBean ljb = (BuyAndDownTwoBean) sdb.getChildNode().get(j);
                            BuyAndDownChapterBean cb = (BuyAndDownChapterBean) ljb.getBean();
                            if (cb.getSqlUserCatalogBean().getStatus()!=2){
                                cb.setSelect(false);

                                // Every selected chapter found in the tree gets isBuy set, so the
                                // rows show the purchased state without reloading the catalog.
                                for (int k = 0; k <selectChapterBeen.size() ; k++) {
                                    if (ljb.getBean().getSqlUserCatalogBean().getChapterId().equals(selectChapterBeen.get(k).getChapterId())){
                                        ljb.getBean().getSqlUserCatalogBean().setIsBuy(true);
                                    }
                                }
                                mNewAdapter.nodeSetData(sdb, j, ljb);
                            }

                        }
                    }
                }
                contorTv.setText("多选");
                isAllSelect = false;
                // The snapshot is cleared only on this path; the download path keeps it until the
                // next click replaces it.
                selectChapterBeen.clear();
                Toast.makeText(BuyAndDownBookActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }

            //添加收藏
            SqlCollectionBookBean sqlCollectionBookBean = HwjnRepository.getInstance().getCollectionBookBean(uid, bookId);
            if (sqlCollectionBookBean == null) {
                String token = (String) SPUtils.get(this, "newToken", "");
                mPresenter.addCollection(token, bookId, uid);
            }
        } else {
            // Code 1000 opens CbRechargeActivity, and the server message is then shown on every
            // failure.
            if (bean.getCode() == 1000) {
                startActivity(new Intent(this, CbRechargeActivity.class));
            }
            Toast.makeText(BuyAndDownBookActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showBuyChapterError(Throwable e) {
        // Logs and toasts the failure; selections stay as they were.
        Log.d(TAG, "showBuyChapterError: " + e);
        Toast.makeText(this, "购买章节失败，请稍后再试~", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addCollection(CollectionAddBean bean) {
        if (bean.getStatus() == 1) {
            Toast.makeText(BuyAndDownBookActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            SqlCollectionBookBean bookBean = HwjnRepository.getInstance().getCollectionBookBean(uid, bookId);
            // Updates the existing record if one is found, otherwise inserts a new one with the
            // same fields.
            if (bookBean != null) {
                bookBean.setBookId(bookId);
                bookBean.setBookImg(bookImgUrl);
                bookBean.setBookName(bookName);
                bookBean.setUid(uid);
                bookBean.setCollectionTime(StringUtils.getSecondTimestamp(new Date()));
                HwjnRepository.getInstance().updateCollectionBook(bookBean);
            } else {
                SqlCollectionBookBean newBookBean = new SqlCollectionBookBean();
                newBookBean.setBookId(bookId);
                newBookBean.setBookImg(bookImgUrl);
                newBookBean.setBookName(bookName);
                newBookBean.setUid(uid);
                newBookBean.setCollectionTime(StringUtils.getSecondTimestamp(new Date()));
                HwjnRepository.getInstance().insertCollectionBook(newBookBean);
            }
            EventBus.getDefault().post(new BookCollectionEvent(1));
            EventBus.getDefault().post(new NovelCollectionRefreshEvent());
        } else {
            Toast.makeText(BuyAndDownBookActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void addCollectionError(Throwable e) {
        // Failure is only logged; the user sees nothing.
        Log.d(TAG, "addCollectionError: " + e);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BuyChapterYhj(BuyChapterYhjEvent event) {
        yhjId = event.getYhjId();
        yhqName = event.getYhjName();
        yhjDiscount = event.getDiscount();

        if ("目录".equals(event.getPageName())) {
            Log.d(TAG, "BuyChapterYhj: yhjDiscount:" + yhjDiscount + ">>yhjId:" + yhjId);
            String token = (String) SPUtils.get(BuyAndDownBookActivity.this, "newToken", "");
            Log.d(TAG, "onClick: uid:" + uid + ">>bookID:" + bookId + ">>chapterId:" + refreshChapterId + ">>yhjId:" + yhjId);
            mPresenter.getCatalogChapterMoneyInfo(VersionUtils.getVerName(BuyAndDownBookActivity.this), token, uid, bookId, refreshChapterId, yhjId);
        }

    }

    //下载成功任务
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DownSuccess(DownSuccessEvent event) {
        String chapterId = event.getChapterId();
        Log.d(TAG, "DownSuccess: chapterId" +chapterId);
        List<SqlUserCatalogBean> catalogBeen = new ArrayList<>();
        for (int i = 0; i < mNewAdapter.getData().size(); i++) {
            if (mNewAdapter.getData().get(i).getChildNode() != null && mNewAdapter.getData().get(i).getChildNode().size() > 0) {
                BuyAndDownOneBean sdb = (BuyAndDownOneBean) mNewAdapter.getData().get(i);
                for (int j = 0; j < sdb.getChildNode().size(); j++) {
                    BuyAndDownTwoBean ljb = (BuyAndDownTwoBean) sdb.getChildNode().get(j);
                    BuyAndDownChapterBean cb = (BuyAndDownChapterBean) ljb.getBean();
                    if (cb.getSqlUserCatalogBean().getStatus()!=2){
                        // Compares the event's chapterId string against each row's chapterId with
                        // equals, so a match requires equal values of the same type.
                        if (chapterId.equals(cb.getSqlUserCatalogBean().getChapterId())) {
                            cb.getSqlUserCatalogBean().setIsDown(true);
                            mNewAdapter.nodeSetData(sdb, j, ljb);
                        }
                    }

                }
            }
        }
        // Redraws the whole list after the per-node updates.
        mNewAdapter.notifyDataSetChanged();
    }

    //下载成功推送
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BookDownSuccessNotice(BookDownSuccessEvent event) {
        if (event.getResult() == 0) {
            Toast.makeText(BuyAndDownBookActivity.this, "下载完成", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(BuyAndDownBookActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
        }
        BookDownUtils.onDestroy();
    }

    //章节下载失败
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DownError(DownErrorEvent event) {
        // Shows a tip only; the tree's download state is left unchanged.
        Tips.show("章节下载失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so handlers stop receiving events once the screen
        // is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_and_down_book;
    }

}

/*
 * Lists hongbao (reward packets) attached to books and runs the claim flow for whichever one the
 * user taps, with a top-three ranking card above the list. Tapping a grab button sends a status
 * check, and its callback then fetches the packet's details. A dialog chosen by packet type (0 to
 * 3) collects whatever the claim needs, such as a comment, an answer or a guess. The claim is
 * either sent at once or deferred behind a check that the user has collected or bought the book.
 * The item fields captured on the tap (dataBean, pos, packetId, packetType, hbLimit, bookId) are
 * read by every later presenter callback in that chain, so the chain assumes one claim is in
 * progress at a time. EventBus is registered in initView and unregistered in onDestroy, and login,
 * sign-out and publish events reload the data.
 */
package com.renteren.adq.mvp.ui.fragment.reading;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.customview.dialog.BindPhoneDialog;
import com.renteren.adq.customview.dialog.PhoneNoticeDialog;
import com.renteren.adq.customview.dialog.ReadSendCommentDialog;
import com.renteren.adq.customview.dialog.honghao.JcHongBaoDialog;
import com.renteren.adq.customview.dialog.honghao.PlHongBaoDialog;
import com.renteren.adq.customview.dialog.honghao.PtHongBaoDialog;
import com.renteren.adq.customview.dialog.honghao.WdHongBaoDialog;
import com.renteren.adq.mvp.contract.HongBaoContract;
import com.renteren.adq.mvp.model.adapter.reading.ydhongbao.YdHongBaoListAdapter;
import com.renteren.adq.mvp.model.bean.CheckHongBaoStatusBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.BindPhoneBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.CheckHbStatusBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HbInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.QhbInfoBean;
import com.renteren.adq.mvp.model.bean.readinghongbao.YdHongbaoListBean;
import com.renteren.adq.mvp.model.bean.readinghongbao.YdHongbaoRankBean;
import com.renteren.adq.mvp.model.bean.redpacket.SendRedPacketCommentBean;
import com.renteren.adq.mvp.model.event.FhBEvent;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.model.event.SignOutEvent;
import com.renteren.adq.mvp.model.event.VpChangeEvent;
import com.renteren.adq.mvp.presenter.HongBaoPresenter;
import com.renteren.adq.mvp.ui.activity.HezhActivity;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.mvp.ui.activity.TuHaoRankActivity;
import com.renteren.adq.mvp.ui.activity.bookdetailscomment.HongBaoDetailsActivity;
import com.renteren.adq.utils.DeviceIdUtil;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HongBaoSquareFragment extends BaseMVPFragment<HongBaoContract.Presenter>
        implements HongBaoContract.View {
    /**
     * Log tag shared by every Log.d call in this class.
     */
    private String TAG = "红包广场";
    /**
     * Paging cursor for the list request: 0 on the first page, raised by limit on each load-more
     * and lowered again by the list error callback.
     */
    private int offset = 0;
    /**
     * Page size sent with every list request and the step used to move offset, e.g. pages start at
     * 0, 12, 24.
     */
    private int limit = 12;
    /**
     * Stays 0 until the first pull-to-refresh, then stays 1 for the fragment's lifetime;
     * showYdHongBaoRank only touches the header while it is 0, so a refresh never repaints the
     * top-three card.
     */
    private int refresh = 0;
    /**
     * Adapter position of the item whose child button was last tapped; later callbacks refresh
     * this row after changing dataBean.
     */
    private int pos;
    /**
     * Type of the tapped packet (0 to 3); showCheckHbStatus uses it to decide which claim request
     * to send after a deferred check.
     */
    private int packetType;
    /**
     * Id of the tapped packet, used to sign and send the deferred claim requests and to open the
     * details screen.
     */
    private int packetId;
    /**
     * Claim condition copied from the tapped item: 0 claims directly, 1 needs the book collected,
     * 2 needs it bought, as branched in showCheckHbStatus.
     */
    private int hbLimit;
    /**
     * Logged-in user id read from SharedPreferences; 0 means nobody is logged in, and every grab
     * button then opens LoginActivity instead.
     */
    private int uid;
    @BindView(R.id.header_empty)
    View emptyHeader;
    @BindView(R.id.header_rank)
    CardView rankHeader;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private int scrollPos = 0;
    //用户头像
    @BindView(R.id.one_head_img)
    ImageView oneImg;
    @BindView(R.id.two_head_img)
    ImageView twoImg;
    @BindView(R.id.three_head_img)
    ImageView threeImg;
    //用户昵称
    @BindView(R.id.one_name_tv)
    TextView oneNameTv;
    @BindView(R.id.two_name_tv)
    TextView twoNameTv;
    @BindView(R.id.three_name_tv)
    TextView threeNameTv;
    //用户金额
    @BindView(R.id.one_money_tv)
    TextView oneMoneyTv;
    @BindView(R.id.two_money_tv)
    TextView twoMoneyTv;
    @BindView(R.id.three_money_tv)
    TextView threeMoneyTv;

    private YdHongBaoListAdapter mAdapter;
    private ReadSendCommentDialog mReadSendCommentDialog;
    /**
     * Holds either the stored "newToken" value or an MD5 signature built from a fixed prefix, an
     * id and uid; each request path overwrites it just before calling the presenter, so its
     * current value depends on the last path taken.
     */
    private String token;//Md5加密的token
    /**
     * Book id of the tapped item as a string; it is signed into the collection check and the
     * comment request, and sent with the Q&A claim.
     */
    private String bookId;
    private BindPhoneDialog mBindPhoneDialog;
    private PtHongBaoDialog mPtHongBaoDialog;
    private PlHongBaoDialog mPlHongBaoDialog;
    private WdHongBaoDialog mWdHongBaoDialog;
    private JcHongBaoDialog mJcHongBaoDialog;
    /**
     * defaultComment is the packet note of a comment-type packet and prefills the comment dialog;
     * wdComment keeps the Q&A answer when the claim must wait for the collection or purchase
     * check.
     */
    private String defaultComment, wdComment;
    /**
     * Option index picked in the guess dialog, kept so showCheckHbStatus can send it once the book
     * condition passes.
     */
    private int changePos;
    @BindView(R.id.thbd)
    TextView thbdTv;
    /**
     * Item tapped last; the claim callbacks mutate its fields and then notify the adapter so the
     * row redraws as claimed.
     */
    private YdHongbaoListBean.DataBean dataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hongbao;
    }

    @Override
    protected HongBaoContract.Presenter bindPresenter() {
        return new HongBaoPresenter();
    }

    @Override
    protected void initView() {
        // Dark status-bar icons for the light page; ImmersionBar applies this to the host window.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // EventBus throws if the same subscriber registers twice, so registration is guarded in
        // case initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        thbdTv.getPaint().setFakeBoldText(true);
        // Both values come from SharedPreferences with fallbacks 0 and "", so a fresh install
        // loads the list as a signed-out user.
        uid = (int) SPUtils.get(getContext(), "uid", 0);
        token = (String) SPUtils.get(getContext(), "newToken", "");
        // The adapter is created here but attached to rv only when the first successful list
        // response arrives in showYdHongBaoList.
        mAdapter = new YdHongBaoListAdapter();
        mAdapter.setAnimationEnable(true);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The rank and list requests run in parallel, and their results arrive in
        // showYdHongBaoRank and showYdHongBaoList in either order.
        mPresenter.getYdHongBaoRank(VersionUtils.getVerName(getContext()),
                token, 1, 3, offset);
        mPresenter.getYdHongBaoList(VersionUtils.getVerName(getContext()),
                token, limit, offset, uid);
    }

    @Override
    protected void initData() {
        // Header and footer must be set before the refresh and load-more listeners are used, so
        // the two init calls follow these lines.
        srl.setRefreshHeader(new MaterialHeader(getContext()));
        srl.setRefreshFooter(new ClassicsFooter(getContext()));
        initRefreshLayout();
        initLoadMore();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Tapping the row itself, outside the three buttons, opens the book's detail page
                // with the book id (aid) passed as a string.
                YdHongbaoListBean.DataBean bean =
                        (YdHongbaoListBean.DataBean) adapter.getItem(i);
                Intent intent = new Intent(getContext(), NovelDetailsActivity.class);
                intent.putExtra("bookId", bean.getAid() + "");
                startActivity(intent);
            }
        });
        // BaseQuickAdapter only sends clicks to the child listener for ids registered here, so a
        // new button in the row layout must be added to this call.
        mAdapter.addChildClickViewIds(R.id.qhb_img, R.id.yll_img, R.id.qwl_img);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // All of these are stored in fields because the presenter answers asynchronously
                // and the later callbacks read them instead of receiving the item again.
                dataBean = (YdHongbaoListBean.DataBean) adapter.getItem(position);
                pos = position;
                bookId = dataBean.getAid() + "";
                packetType = dataBean.getPackettype();
                packetId = dataBean.getId();
                hbLimit = dataBean.getGetlimit();
                switch (view.getId()) {
                    case R.id.qhb_img:
                        // uid 0 means signed out, so the user is sent to log in; the
                        // LoginSuccessEvent handler then picks up the new uid.
                        if (uid == 0) {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            startActivity(intent);
                        } else {
                            // The status check is signed with MD5 over prefix@packetId@uid, e.g.
                            // packet 57 and user 9 give the digest of "…@57@9"; the result arrives
                            // in showHongBaoStatus.
                            token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + dataBean.getId() + "@" + uid);
                            Log.d(TAG, "onItemChildClick: id:" + packetId + ">>>uid:" + uid);
                            mPresenter.checkHongBaoStatus(VersionUtils.getVerName(getContext()),
                                    token, dataBean.getId(), uid);
                        }
                        break;
                    // The two remaining buttons both open the packet's detail screen for logged-in
                    // users; only the grab button starts a claim.
                    case R.id.yll_img:
                        if (uid == 0) {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            startActivity(intent);
                        } else {
                            toDetails(dataBean.getId());
                        }
                        break;
                    case R.id.qwl_img:
                        if (uid == 0) {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            startActivity(intent);
                        } else {
                            toDetails(dataBean.getId());
                        }
                        break;
                }
            }
        });
        rankHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), TuHaoRankActivity.class);
                startActivity(intent);
            }
        });
    }


    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(2000) closes the header after two seconds whatever the response
                // does; without a network the refresh is closed at once and marked as failed.
                if (NetworkUtils.isAvailable()) {
                    refreshLayout.finishRefresh(2000);
                    refresh();
                } else {
                    Tips.show("网络连接断开");
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    private void refresh() {
        // Resetting offset makes the list request fetch the first page again, and setting refresh
        // to 1 stops the rank callback from repainting the header from then on.
        offset = 0;
        refresh = 1;
        // The token is re-read because a login since the last load may have stored a new one.
        token = (String) SPUtils.get(getContext(), "newToken", "");
        Log.d(TAG, "refresh: uid:" + uid);
        mPresenter.getYdHongBaoList(VersionUtils.getVerName(getContext()), token, limit, offset, uid);
        mPresenter.getYdHongBaoRank(VersionUtils.getVerName(getContext()),
                token, 1, 3, offset);
    }

    private void initLoadMore() {
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Same pattern as refresh: the footer closes after two seconds, or at once as
                // failed when offline.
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

    private void loadMore() {
        // Advances the cursor before the request, e.g. 0 becomes 12; if the request fails,
        // showYdHongBaoListError sets it back to 0 so the same page is asked for again.
        offset += limit;
        token = (String) SPUtils.get(getContext(), "newToken", "");
        mPresenter.getYdHongBaoList(VersionUtils.getVerName(getContext()), token, limit, offset, uid);
    }

    @Override
    public void showYdHongBaoList(YdHongbaoListBean bean) {
        Log.d(TAG, "showYdHongBaoList: " + new Gson().toJson(bean));
        // Only status 1 is handled; any other status leaves the list and adapter unchanged without
        // a message.
        if (bean.getStatus() == 1) {
            // A non-empty page replaces the adapter data, and an empty one installs the empty
            // view, which the adapter shows only while it holds no items.
            if (bean.getData().size() > 0) {
                mAdapter.setNewData(bean.getData());
            } else {
                mAdapter.setEmptyView(getEmptyDataView());
            }
            // The adapter is attached once, on the first successful response, so rv stays blank
            // until then.
            if (rv.getAdapter() == null) {
                rv.setAdapter(mAdapter);
            }
        }
    }

    @Override
    public void showYdHongBaoListError(Throwable e) {
        Log.d(TAG, "showYdHongBaoListError: " + e);
        // Load-more failures arrive here too; the next load-more asks for the failed page again.
        if (offset > 0) {
            offset -= limit;
        }
    }

    @Override
    public void showYdHongBaoRank(YdHongbaoRankBean bean) {
        if (bean.getStatus() == 1) {
            // The header card needs exactly three entries (indexes 0, 1, 2 for first to third
            // place); with fewer, the placeholder header is shown instead.
            if (bean.getData().size() >= 3) {
                // Both branches are skipped once refresh is 1, so after the first pull-to-refresh
                // the card keeps whatever it showed before.
                if (refresh == 0) {
                    emptyHeader.setVisibility(View.GONE);
                    rankHeader.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(bean.getData().get(0).getPhoto()).into(oneImg);
                    oneNameTv.setText(bean.getData().get(0).getName());
                    oneMoneyTv.setText(bean.getData().get(0).getAmount());
                    Glide.with(getContext()).load(bean.getData().get(1).getPhoto()).into(twoImg);
                    twoNameTv.setText(bean.getData().get(1).getName());
                    twoMoneyTv.setText(bean.getData().get(1).getAmount());
                    Glide.with(getContext()).load(bean.getData().get(2).getPhoto()).into(threeImg);
                    threeNameTv.setText(bean.getData().get(2).getName());
                    threeMoneyTv.setText(bean.getData().get(2).getAmount());
                }
            } else {
                if (refresh == 0) {
                    emptyHeader.setVisibility(View.VISIBLE);
                    rankHeader.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void showYdHongBaoRankError(Throwable e) {
        Log.d(TAG, "showYdHongBaoRankError: " + e);
    }

    @Override
    public void loadMoreList(YdHongbaoListBean bean) {
        // Appends rather than replaces, so each page follows the ones already shown.
        if (bean.getStatus() == 1) {
            mAdapter.addData(bean.getData());
        }
    }

    @Override
    public void loadMoreError(Throwable e) {
        Log.d(TAG, "loadMoreError: " + e);
    }

    @Override
    public void showHongBaoStatus(CheckHongBaoStatusBean bean) {
        Log.d(TAG, "showHongBaoStatus: " + new Gson().toJson(bean));
        // A status other than 1 shows the server message; with status 1 the next question is
        // whether the account has a bound phone, and without one the bind dialog opens instead of
        // any claim.
        if (bean.getStatus() == 1) {
            if (bean.isBindPhone()) {
                // Claimable only when the state is "0", the packet is not overdue and the user has
                // not grabbed it yet; then the detail request is signed with prefix@packetId@uid
                // and answered in showHbInfo.
                if (bean.getState().equals("0") && !bean.isIsOverdue() && !bean.isIsRob()) {
                    token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + packetId + "@" + uid);
                    Log.d(TAG, "showHongBaoStatus: 1>>packetId:" + packetId + ">>>uid:" + uid + ">>>packetType:" + packetType);
                    mPresenter.getHbInfo(VersionUtils.getVerName(getContext()),
                            token, uid, packetId + "", packetType + "");
                } else {
                    // When not claimable, the tapped item is marked as grabbed (isrob 1) or
                    // otherwise closed (state 1) so the row redraws, and the server message
                    // explains why.
                    if (bean.isIsRob()) {
                        dataBean.setIsrob(1);
                        mAdapter.notifyItemChanged(pos + 1);
                        Log.d(TAG, "showHongBaoStatus: 2");
                    } else {
                        dataBean.setState(1);
                        mAdapter.notifyItemChanged(pos + 1);
                        Log.d(TAG, "showHongBaoStatus: 3");
                    }

                    Tips.show(bean.getMsg());
                }
            } else {
                showBindPhoneDialog();
            }
        } else {
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showHongBaoStatusError(Throwable e) {
        Log.d(TAG, "showHongBaoStatusError: " + e);
    }

    @Override
    public void showHbInfo(HbInfoBean hbInfoBean) {
        Log.d(TAG, "showHbInfo: " + new Gson().toJson(hbInfoBean));
        // A status other than 1 only shows the server message, and packet types outside 0 to 3
        // open nothing.
        if (hbInfoBean.getStatus() == 1) {
            // Type 0 opens the plain dialog; its grab button claims at once through getWxzHb when
            // getLimit is 0, or otherwise runs the collection or purchase check first.
            if (hbInfoBean.getData().getPacketType() == 0) {
                mPtHongBaoDialog = new PtHongBaoDialog(getContext());
                mPtHongBaoDialog.setHeadUrl(hbInfoBean.getData().getUserImg());
                mPtHongBaoDialog.setName(hbInfoBean.getData().getUserName());
                mPtHongBaoDialog.setPacketAmount(hbInfoBean.getData().getPacketAmount() + "");
                mPtHongBaoDialog.setPacketNum(hbInfoBean.getData().getPacketNum() + "");
                mPtHongBaoDialog.setIntroduce(hbInfoBean.getData().getPacketNote());
                mPtHongBaoDialog.setLimit(hbInfoBean.getData().getGetLimit() + "");
                mPtHongBaoDialog.show();
                mPtHongBaoDialog.setDelListener(new PtHongBaoDialog.DelListener() {
                    @Override
                    public void delClick() {
                        mPtHongBaoDialog.dismiss();
                    }
                });
                mPtHongBaoDialog.setQhbListener(new PtHongBaoDialog.QhbListener() {
                    @Override
                    public void qhbListener() {
                        // The answer arrives in showWxzHb; the dialog is dismissed in both
                        // branches so a second tap cannot send another request.
                        if (hbInfoBean.getData().getGetLimit() == 0) {
                            //调用领取红包接口
                            token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + hbInfoBean.getData().getPacketId() + "@" + uid);
                            Log.d(TAG, "qhbListener: uid:" + uid + ">>packetId:" + hbInfoBean.getData().getPacketId());
                            mPresenter.getWxzHb(VersionUtils.getVerName(getContext()), token, uid, hbInfoBean.getData().getPacketId() + "");
                            mPtHongBaoDialog.dismiss();
                        } else {
                            //调用收藏小说和订阅小说的状态
                            token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + bookId + "@" + uid);
                            Log.d(TAG, "qhbListener: uid:" + uid + ">>packetId:" + hbInfoBean.getData().getPacketId());
                            mPresenter.checkHbStatus(VersionUtils.getVerName(getContext()), token, uid, bookId);
                            mPtHongBaoDialog.dismiss();
                        }
                    }
                });

            } else if (hbInfoBean.getData().getPacketType() == 1) {
                // Type 1 needs a comment: with no book condition the comment dialog opens at once,
                // otherwise it opens only after showCheckHbStatus confirms the condition.
                mPlHongBaoDialog = new PlHongBaoDialog(getContext());
                mPlHongBaoDialog.setHeadUrl(hbInfoBean.getData().getUserImg());
                mPlHongBaoDialog.setName(hbInfoBean.getData().getUserName());
                mPlHongBaoDialog.setPacketAmount(hbInfoBean.getData().getPacketAmount() + "");
                mPlHongBaoDialog.setPacketNum(hbInfoBean.getData().getPacketNum() + "");
                mPlHongBaoDialog.setIntroduce(hbInfoBean.getData().getPacketNote());
                mPlHongBaoDialog.setLimit(hbInfoBean.getData().getGetLimit() + "");
                // The packet note is saved so showCommentDialog can prefill it for the user.
                defaultComment = hbInfoBean.getData().getPacketNote();
                mPlHongBaoDialog.show();
                mPlHongBaoDialog.setDelListener(new PlHongBaoDialog.DelListener() {
                    @Override
                    public void delClick() {
                        mPlHongBaoDialog.dismiss();

                    }
                });
                mPlHongBaoDialog.setQhbListener(new PlHongBaoDialog.QhbListener() {
                    @Override
                    public void qhbListener() {
                        if (hbInfoBean.getData().getGetLimit() == 0) {
                            //弹出评论框
                            mPlHongBaoDialog.dismiss();
                            showCommentDialog(packetType);
                        } else {
                            //调用收藏小说和订阅小说的状态
                            token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + bookId + "@" + uid);
                            Log.d(TAG, "qhbListener: uid:" + uid + ">>packetId:" + hbInfoBean.getData().getPacketId());
                            mPresenter.checkHbStatus(VersionUtils.getVerName(getContext()), token, uid, bookId);
                            mPlHongBaoDialog.dismiss();
                        }
                    }
                });

            } else if (hbInfoBean.getData().getPacketType() == 2) {
                // Type 2 is a question: the dialog shows the question and the minimum answer
                // length (packetAnswerNum), and its grab button returns the typed answer.
                mWdHongBaoDialog = new WdHongBaoDialog(getContext());
                mWdHongBaoDialog.setHeadUrl(hbInfoBean.getData().getUserImg());
                mWdHongBaoDialog.setName(hbInfoBean.getData().getUserName());
                mWdHongBaoDialog.setPacketAmount(hbInfoBean.getData().getPacketAmount() + "");
                mWdHongBaoDialog.setPacketNum(hbInfoBean.getData().getPacketNum() + "");
                mWdHongBaoDialog.setIntroduce(hbInfoBean.getData().getPacketQuestion());
                mWdHongBaoDialog.setLimit(hbInfoBean.getData().getGetLimit() + "");
                mWdHongBaoDialog.setComment(hbInfoBean.getData().getPacketAnswerNum() + "");
                mWdHongBaoDialog.show();
                mWdHongBaoDialog.setDelListener(new WdHongBaoDialog.DelListener() {
                    @Override
                    public void delClick() {
                        mWdHongBaoDialog.dismiss();
                    }
                });
                mWdHongBaoDialog.setQhbListener(new WdHongBaoDialog.QhbListener() {
                    @Override
                    public void qhbListener(String wdComment) {
                        // The length test comes first, e.g. with a minimum of 10 a 6-character
                        // answer is refused; an empty answer reaches the empty test only when the
                        // minimum is 0 or less, because otherwise it already failed on length.
                        if (wdComment.length() < hbInfoBean.getData().getPacketAnswerNum()) {
                            Tips.show("字数不够啊，再写两句！");
                        } else if (wdComment.equals("")) {
                            Tips.show("回答不能为空呀！");
                        } else {
                            if (hbInfoBean.getData().getGetLimit() == 0) {
                                //调用领取红包接口
                                token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + hbInfoBean.getData().getPacketId() + "@" + uid);
                                Log.d(TAG, "qhbListener: uid:" + uid + ">>packetId:" + hbInfoBean.getData().getPacketId());
                                // The Q&A claim also carries the answer, the book id and the
                                // device id, and its result arrives in showWdWxzHb.
                                mPresenter.getWdWxzHb(VersionUtils.getVerName(getContext()), token, uid,
                                        hbInfoBean.getData().getPacketId() + "", wdComment, bookId, DeviceIdUtil.getDeviceId(getContext()));
                                mWdHongBaoDialog.dismiss();
                            } else {
                                // The answer is stored in the field because the deferred claim in
                                // showCheckHbStatus sends it after the asynchronous book check.
                                HongBaoSquareFragment.this.wdComment = wdComment;
                                //调用收藏小说和订阅小说的状态
                                token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + bookId + "@" + uid);
                                Log.d(TAG, "qhbListener: uid:" + uid + ">>packetId:" + hbInfoBean.getData().getPacketId());
                                mPresenter.checkHbStatus(VersionUtils.getVerName(getContext()), token, uid, bookId);
                                mWdHongBaoDialog.dismiss();
                            }

                        }
                    }
                });
            } else if (hbInfoBean.getData().getPacketType() == 3) {
                // Type 3 is a guess: the dialog lists the answer options, and its listener passes
                // back the index of the chosen one as check.
                mJcHongBaoDialog = new JcHongBaoDialog(getContext());
                mJcHongBaoDialog.setHeadUrl(hbInfoBean.getData().getUserImg());
                mJcHongBaoDialog.setName(hbInfoBean.getData().getUserName());
                mJcHongBaoDialog.setPacketAmount(hbInfoBean.getData().getPacketAmount() + "");
                mJcHongBaoDialog.setPacketNum(hbInfoBean.getData().getPacketNum() + "");
                mJcHongBaoDialog.setIntroduce(hbInfoBean.getData().getPacketQuestion());
                mJcHongBaoDialog.setLimit(hbInfoBean.getData().getGetLimit() + "");
                mJcHongBaoDialog.setAnswerList(hbInfoBean.getData().getAnswerList());
                mJcHongBaoDialog.show();
                mJcHongBaoDialog.setDelListener(new JcHongBaoDialog.DelListener() {
                    @Override
                    public void delClick() {
                        mJcHongBaoDialog.dismiss();

                    }
                });
                mJcHongBaoDialog.setQhbListener(new JcHongBaoDialog.QhbListener() {
                    @Override
                    public void qhbListener(String answer1, String answer, int check) {
                        if (hbInfoBean.getData().getGetLimit() == 0) {
                            //调用领取红包接口
                            token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + hbInfoBean.getData().getPacketId() + "@" + uid);
                            Log.d(TAG, "qhbListener: uid:" + uid + ">>packetId:" + hbInfoBean.getData().getPacketId());
                            // Only the option index goes to the server, and the result arrives in
                            // showJcWxzHb.
                            mPresenter.getJcWxzHb(VersionUtils.getVerName(getContext()), token, uid,
                                    hbInfoBean.getData().getPacketId() + "", check);
                            mJcHongBaoDialog.dismiss();
                        } else {
                            // The index is stored so showCheckHbStatus can send it once the book
                            // check passes.
                            changePos = check;
                            //调用收藏小说和订阅小说的状态
                            token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + bookId + "@" + uid);
                            Log.d(TAG, "qhbListener: uid:" + uid + ">>packetId:" + hbInfoBean.getData().getPacketId());
                            mPresenter.checkHbStatus(VersionUtils.getVerName(getContext()), token, uid, bookId);
                            mJcHongBaoDialog.dismiss();
                        }

                    }
                });

            }
        } else {
            Tips.show(hbInfoBean.getMsg());
        }
    }


    @Override
    public void showHbInfoError(Throwable e) {
        Log.d(TAG, "showHbInfoError: " + e);
    }

    @Override
    public void showWxzHb(QhbInfoBean bean) {
        // On success the detail screen opens and the row is redrawn as an already-grabbed plain
        // packet (type 0, isrob 1); on failure only the server message is shown.
        if (bean.getStatus() == 1) {
            Tips.show("领取成功");
            toDetails(dataBean.getId());
            dataBean.setPackettype(0);
            dataBean.setIsrob(1);
            mAdapter.notifyItemChanged(pos);
        } else {
            Tips.show(bean.getMsg());
        }

    }

    @Override
    public void showWxzHbError(Throwable e) {
        Log.d(TAG, "showWxzHbError: " + e);
    }

    @Override
    public void showCheckHbStatus(CheckHbStatusBean bean) {
        // A status other than 1 shows nothing; with status 1, hbLimit picks which flag must be
        // set: 1 means the book is collected, 2 means it is bought, and any other value does
        // nothing.
        if (bean.getStatus() == 1) {
            if (hbLimit == 1) {
                //收藏
                if (bean.getData().getCollection() == 1) {
                    // Once the condition holds, the same per-type claim as in showHbInfo runs,
                    // using the fields stored on the tap because the dialog is gone by now.
                    if (packetType == 0) {
                        token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + packetId + "@" + uid);
                        Log.d(TAG, "showCheckHbStatus: uid:" + uid + ">>packetId:" + packetId);
                        mPresenter.getWxzHb(VersionUtils.getVerName(getContext()), token, uid, packetId + "");
                    } else if (packetType == 1) {
                        //弹出评论框
                        showCommentDialog(packetType);
                    } else if (packetType == 2) {

                        //调用领取红包接口
                        token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + packetId + "@" + uid);
                        Log.d(TAG, "qhbListener: uid:" + uid + ">>packetId:" + packetId);
                        mPresenter.getWdWxzHb(VersionUtils.getVerName(getContext()), token, uid,
                                packetId + "", wdComment, bookId, DeviceIdUtil.getDeviceId(getContext()));
                    } else if (packetType == 3) {
                        //调用领取红包接口
                        token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + packetId + "@" + uid);
                        Log.d(TAG, "qhbListener: uid:" + uid + ">>packetId:" + packetId);
                        mPresenter.getJcWxzHb(VersionUtils.getVerName(getContext()), token, uid, packetId + "",
                                changePos);

                    }

                } else {
                    Tips.show("您未收藏小说，无法领取此红包!");
                }
            } else if (hbLimit == 2) {
                //订阅
                if (bean.getData().getIsBuy() == 1) {
                    // Same dispatch as the collection branch, with the purchase flag (isBuy) as
                    // the condition.
                    if (packetType == 0) {
                        token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + packetId + "@" + uid);
                        Log.d(TAG, "showCheckHbStatus: uid:" + uid + ">>packetId:" + packetId);
                        mPresenter.getWxzHb(VersionUtils.getVerName(getContext()), token, uid, packetId + "");
                    } else if (packetType == 1) {
                        //弹出评论框
                        showCommentDialog(packetType);
                    } else if (packetType == 2) {

                        //调用领取红包接口
                        token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + packetId + "@" + uid);
                        Log.d(TAG, "qhbListener: uid:" + uid + ">>packetId:" + packetId);
                        mPresenter.getWdWxzHb(VersionUtils.getVerName(getContext()), token, uid, packetId + "",
                                wdComment, bookId, DeviceIdUtil.getDeviceId(getContext()));
                    } else if (packetType == 3) {
                        //调用领取红包接口
                        token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + packetId + "@" + uid);
                        Log.d(TAG, "qhbListener: uid:" + uid + ">>packetId:" + packetId);
                        mPresenter.getJcWxzHb(VersionUtils.getVerName(getContext()), token, uid, packetId + "",
                                changePos);

                    }
                } else {
                    Tips.show("您未订阅小说，无法领取此红包!");
                }
            }
        }
    }


    @Override
    public void showCheckHbStatusError(Throwable e) {
        Log.d(TAG, "showCheckHbStatusError: " + e);
    }

    @Override
    public void showWdWxzHb(QhbInfoBean bean) {
        // Like showWxzHb, success marks the row as grabbed and opens details, here keyed by the
        // stored packetId.
        if (bean.getStatus() == 1) {
            Tips.show("领取成功");
            dataBean.setIsrob(1);
            dataBean.setPackettype(0);
            mAdapter.notifyItemChanged(pos);
            toDetails(packetId);
        } else {
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showWdWxzHbError(Throwable e) {
        Log.d(TAG, "showWdWxzHbError: " + e);
    }

    @Override
    public void showJcWxzHb(QhbInfoBean bean) {
        if (bean.getStatus() == 1) {
            // A guess is only recorded at this point, so the message asks the user to wait for the
            // answer, and the row is still shown as grabbed.
            Tips.show("竞猜成功，请等待答案公布");
            dataBean.setPackettype(0);
            dataBean.setIsrob(1);
            mAdapter.notifyItemChanged(pos);
            toDetails(packetId);
        } else {
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showJcWxzHbError(Throwable e) {
        Log.d(TAG, "showJcWxzHbError: " + e);
    }

    @Override
    public void sendRedPacketComment(SendRedPacketCommentBean bean) {
        Log.d(TAG, "sendRedPacketComment: " + new Gson().toJson(bean));
        // The comment was posted, so the claim is now sent, signed with the tapped item's id; the
        // result arrives in showWxzHb.
        if (bean.getStatus() == 1) {
            //调用领取红包接口
            token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + dataBean.getId() + "@" + uid);
            Log.d(TAG, "qhbListener: uid:" + uid + ">>packetId:" + dataBean.getId());
            mPresenter.getWxzHb(VersionUtils.getVerName(getContext()), token, uid, dataBean.getId() + "");

        } else {
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void sendRedPacketCommentError(Throwable e) {
        Log.d(TAG, "sendRedPacketCommentError: " + e);
    }

    @Override
    public void showCode(SendCodeBean bean) {
        // Reply to the verification-code request from the bind dialog; only the server message is
        // shown.
        Tips.show(bean.getMsg());
    }

    @Override
    public void showCodeError(Throwable e) {
        Log.d(TAG, "showCodeError: " + e);
    }

    @Override
    public void showBindPhone(BindPhoneBean bean) {
        // The bind result only shows a message; the user must tap grab again, and the next status
        // check will see the bound phone.
        Tips.show(bean.getMsg());
    }

    @Override
    public void showBindPhoneError(Throwable e) {
        Log.d(TAG, "showBindPhoneError: " + e);
    }

    private View getEmptyDataView() {
        // Inflated with rv as parent but not attached (false), so the adapter can host it as its
        // empty view.
        View view = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        // Setting a listener makes the view clickable, so taps on the empty view do nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return view;

    }

    private View getHeaderView(List<YdHongbaoRankBean.DataBean> data, View.OnClickListener listener, int i) {
        View view;
        if (i == 0) {
            view = getLayoutInflater().inflate(R.layout.header_yd_empty_library, rv, false);
        } else {
            view = getLayoutInflater().inflate(R.layout.header_yd_hongbao, rv, false);
            //用户头像
            ImageView oneHeadImg = view.findViewById(R.id.one_head_img);
            ImageView twoHeadImg = view.findViewById(R.id.two_head_img);
            ImageView threeHeadImg = view.findViewById(R.id.three_head_img);
            //用户昵称
            TextView oneName = view.findViewById(R.id.one_name_tv);
            TextView twoName = view.findViewById(R.id.two_name_tv);
            TextView threeName = view.findViewById(R.id.three_name_tv);
            //用户金额
            TextView oneMoney = view.findViewById(R.id.one_money_tv);
            TextView twoMoney = view.findViewById(R.id.two_money_tv);
            TextView threeMoney = view.findViewById(R.id.three_money_tv);
            Glide.with(getContext()).load(data.get(0).getPhoto()).into(oneHeadImg);
            oneName.setText(data.get(0).getName());
            oneMoney.setText(data.get(0).getAmount());
            Glide.with(getContext()).load(data.get(1).getPhoto()).into(twoHeadImg);
            twoName.setText(data.get(1).getName());
            twoMoney.setText(data.get(1).getAmount());
            Glide.with(getContext()).load(data.get(2).getPhoto()).into(threeHeadImg);
            threeName.setText(data.get(2).getName());
            threeMoney.setText(data.get(2).getAmount());
            view.setOnClickListener(listener);
        }


        return view;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void VpChangeEvent(VpChangeEvent event) {
        event.getPostion();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        // Takes the new uid and token straight from the event and reloads the list from the first
        // page; the rank is not requested again.
        uid = event.getUid();
        Log.d(TAG, "loginSuccess: 1111");
        token = event.getNewToken();
        mPresenter.getYdHongBaoList(VersionUtils.getVerName(getContext()), token, limit, 0, uid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userIdEventBus(SignOutEvent event) {
        // The list is requested with uid 0 passed literally, so it loads as for a signed-out user
        // whatever the event carries.
        uid = event.getUserId();
        Log.d(TAG, "userIdEventBus: 11111");
        mPresenter.getYdHongBaoRank(VersionUtils.getVerName(getContext()),
                token, 1, 3, offset);
        mPresenter.getYdHongBaoList(VersionUtils.getVerName(getContext()), token, limit, 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fhbSuccess(FhBEvent event) {
        // After this event both the rank and the list are fetched again with the current offset
        // and uid.
        token = (String) SPUtils.get(getContext(), "newToken", "");
        mPresenter.getYdHongBaoRank(VersionUtils.getVerName(getContext()),
                token, 1, 3, offset);
        mPresenter.getYdHongBaoList(VersionUtils.getVerName(getContext()), token, limit, offset, uid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded registration in initView so the fragment receives no events after it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Opens the comment dialog for comment-type packets; the text is prefilled only for type 1 and
     * only when the saved note is neither null nor empty.
     */
    private void showCommentDialog(int type) {
        mReadSendCommentDialog = new ReadSendCommentDialog(getContext());
        if (type == 1) {
            if (!("".equals(defaultComment))) {
                if (defaultComment != null) {
                    mReadSendCommentDialog.setDefaultComment(defaultComment);
                }
            }
        }
        mReadSendCommentDialog.show();
        mReadSendCommentDialog.setCancelListener(new ReadSendCommentDialog.DialogCancelListener() {
            @Override
            public void click() {
                mReadSendCommentDialog.dismiss();
            }
        });

        mReadSendCommentDialog.setSendCommentListener(new ReadSendCommentDialog.DialogSendCommentListener() {
            @Override
            public void click(String comment, int cbchecked) {
                // An empty comment is refused locally; otherwise the request is signed with MD5
                // over prefix@bookId@uid@newpost and sent with the checkbox value, the Android id
                // and a fixed 1.
                if ("".equals(comment)) {
                    Toast.makeText(getContext(), "评论内容是空的啊", Toast.LENGTH_SHORT).show();
                } else {
                    String sign = "SIGN_SALT_PLACEHOLDER@" + bookId + "@" + uid + "@newpost";
                    mPresenter.sendRedPacketComment(VersionUtils.getVerName(getContext()), bookId,
                            uid, comment, cbchecked, DeviceIdUtil.getAndroidId(getContext()), 1
                            , MD5Utils.strToMd5By32(sign));
                    mReadSendCommentDialog.dismiss();
                }
            }
        });
    }

    /**
     * Opens the phone-binding dialog when the status check finds no bound phone; its buttons
     * request a code, bind, open HezhActivity or show a notice.
     */
    private void showBindPhoneDialog() {
        mBindPhoneDialog = new BindPhoneDialog(getContext());
        mBindPhoneDialog.show();


        mBindPhoneDialog.setCancelListener(new BindPhoneDialog.CancelListener() {
            @Override
            public void cancelClick() {
                mBindPhoneDialog.dismiss();
            }
        });
        mBindPhoneDialog.setCodeListener(new BindPhoneDialog.CodeListener() {
            @Override
            public void codeClick(String num, String rId) {
                // The code request sends the phone number and rId with an empty third field and
                // uid as a string; its reply arrives in showCode.
                Log.d(TAG, "onSuccess: phone:" + num + ">>rid:" + rId);
                mPresenter.sendCode(VersionUtils.getVerName(getContext()),
                        num, rId + "", "", uid + "");
            }
        });

        mBindPhoneDialog.setHbzhListener(new BindPhoneDialog.HbzhListener() {
            @Override
            public void hbzhClick() {
                Intent intent = new Intent(getContext(), HezhActivity.class);
                startActivity(intent);
            }
        });
        mBindPhoneDialog.setSaveListener(new BindPhoneDialog.SaveListener() {
            @Override
            public void saveClick(String num, String code) {
                // Binding uses the stored token rather than a computed signature, and its result
                // arrives in showBindPhone.
                token = (String) SPUtils.get(getContext(), "newToken", "");
                Log.d(TAG, "setSaveListener: uid:" + uid + ">>phone:" + num);
                mPresenter.bindPhone(token, uid, num, code);
                mBindPhoneDialog.dismiss();
            }
        });
        mBindPhoneDialog.setIntroduceListener(new BindPhoneDialog.IntroduceListener() {
            @Override
            public void introduceClick() {
                // The notice dialog is local and closes itself through its own cancel listener.
                PhoneNoticeDialog mDialog = new PhoneNoticeDialog(getContext());
                mDialog.show();
                mDialog.setListener(new PhoneNoticeDialog.CancelListener() {
                    @Override
                    public void cancelClick() {
                        mDialog.dismiss();
                    }
                });

            }
        });


    }



    /**
     * Opens the packet detail screen and passes the id as an int extra named "packetId".
     */
    private void toDetails(int id) {
        Intent intent = new Intent(getContext(), HongBaoDetailsActivity.class);
        Log.d(TAG, "toDetails: " + id);
        intent.putExtra("packetId", id);
        startActivity(intent);
    }

}

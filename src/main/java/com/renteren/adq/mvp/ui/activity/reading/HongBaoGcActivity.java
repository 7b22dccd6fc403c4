/*
 * Runs the red-packet square: a paged list of red packets tied to books, under a header showing
 * the top three rank entries, and drives the chain of requests that claims a packet. A tap on a
 * row's button stores that row in shared fields (dataBean, pos, bookId, packetType, packetId,
 * hbLimit). The presenter's answers then come back through the View callbacks in order: status
 * check, packet details shown in a dialog for the packet's type, an optional limit check, and
 * finally the claim. Comment packets post a comment before claiming. Each packet request is signed
 * with an MD5 of a fixed prefix and ids joined by "@", written into the shared token field just
 * before the call. Pull-to-refresh, load-more and EventBus login, logout and packet-sent events
 * request the list and rank again.
 */
package com.renteren.adq.mvp.ui.activity.reading;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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
import com.renteren.adq.base.BaseMVPActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HongBaoGcActivity extends BaseMVPActivity<HongBaoContract.Presenter> implements HongBaoContract.View {
    private String TAG = "红包广场Act";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.thbd)
    TextView thbdTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.header_rank)
    CardView rankHeader;
    /**
     * Row offset of the next list page. It starts at 0 and each load-more adds limit, so
     * successive pages start at 0, 12 and 24. The rank requests also pass it as their last
     * argument.
     */
    private int offset = 0;
    /**
     * Page size for every list request. loadMore adds it to offset, and the list error handler
     * subtracts it again.
     */
    private int limit = 12;
    /**
     * Stays 0 until the first pull-to-refresh sets it to 1. After that, showYdHongBaoRank no
     * longer redraws the podium and no longer hides it for a short list.
     */
    private int refresh = 0;
    private int scrollPos = 0;
    /**
     * A value of 0 means nobody is logged in, and every claim or details button then opens the
     * login screen. The value is read from preferences in initView and replaced by the login and
     * sign-out events.
     */
    private int uid;
    /**
     * Shared by all requests. It holds the stored login token for list, rank and bind calls, but
     * packet calls overwrite it with an MD5 signature. That is why refresh, loadMore and the bind
     * handler read the stored token again before using it.
     */
    private String token;
    private YdHongBaoListAdapter mAdapter;
    @BindView(R.id.one_head_img)
    ImageView oneImg;
    @BindView(R.id.one_name_tv)
    TextView oneNameTv;
    @BindView(R.id.one_money_tv)
    TextView oneMoneyTv;
    @BindView(R.id.two_head_img)
    ImageView twoImg;
    @BindView(R.id.two_name_tv)
    TextView twoNameTv;
    @BindView(R.id.two_money_tv)
    TextView twoMoneyTv;
    @BindView(R.id.three_head_img)
    ImageView threeImg;
    @BindView(R.id.three_name_tv)
    TextView threeNameTv;
    @BindView(R.id.three_money_tv)
    TextView threeMoneyTv;
    private BindPhoneDialog mBindPhoneDialog;
    private int packetType;
    private int packetId;
    /**
     * A new dialog is built each time showHbInfo runs. The fields let the listeners dismiss the
     * same instance they were attached to.
     */
    private PtHongBaoDialog mPtHongBaoDialog;
    private PlHongBaoDialog mPlHongBaoDialog;
    private WdHongBaoDialog mWdHongBaoDialog;
    private JcHongBaoDialog mJcHongBaoDialog;
    private ReadSendCommentDialog mReadSendCommentDialog;
    /**
     * The next five fields describe the row tapped last and are set together in onItemChildClick.
     * Later callbacks in the claim chain read them, so they always act on the most recently tapped
     * row.
     */
    private String bookId;
    private YdHongbaoListBean.DataBean dataBean;
    private int pos;
    /**
     * Answer typed into a question packet that has a claim limit. It is kept here while
     * checkHbStatus runs and is sent from showCheckHbStatus.
     */
    private String wdComment;
    /**
     * The comment packet's note, kept so showCommentDialog can prefill the comment input with it.
     */
    private String defaultComment;
    /**
     * Claim restriction of the tapped row. showCheckHbStatus treats 1 as "book must be collected"
     * and 2 as "book must be bought". Any other value makes that callback do nothing.
     */
    private int hbLimit;
    /**
     * Answer index chosen in the guess dialog, kept across the limit check and sent from
     * showCheckHbStatus.
     */
    private int changePos;

    @Override
    protected HongBaoContract.Presenter bindPresenter() {
        return new HongBaoPresenter();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // White status bar with dark icons. Adjust-pan shifts the window instead of resizing it
        // when a dialog's keyboard opens.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        titleTv.getPaint().setFakeBoldText(true);
        thbdTv.getPaint().setFakeBoldText(true);


        // If nothing is stored, uid defaults to 0, the logged-out value that the click handlers
        // test for.
        uid = (Integer) SPUtils.get(this, "uid", 0);
        token = (String) SPUtils.get(this, "newToken", "");
        mAdapter = new YdHongBaoListAdapter();
        mAdapter.setAnimationEnable(true);
        // The adapter is not attached here. showYdHongBaoList attaches it when the first
        // successful list reply arrives.
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Rank is requested with 1 and 3, which matches the three podium slots filled in
        // showYdHongBaoRank. The list request asks for the first page of limit rows for this uid.
        mPresenter.getYdHongBaoRank(VersionUtils.getVerName(this), token, 1, 3, offset);
        mPresenter.getYdHongBaoList(VersionUtils.getVerName(this), token, limit, offset, uid);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hongbaogc;
    }

    @Override
    protected void initData() {
        // Header and footer are set before the listeners so that pull and load-more gestures have
        // indicators from the start.
        srl.setRefreshHeader(new MaterialHeader(this));
        srl.setRefreshFooter(new ClassicsFooter(this));

        initRefreshLayout();
        initLoadMore();


        //Item点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row outside its buttons opens the book, with the row's aid passed as a
                // string extra.
                YdHongbaoListBean.DataBean item = (YdHongbaoListBean.DataBean) adapter.getItem(position);
                Intent intent = new Intent(HongBaoGcActivity.this, NovelDetailsActivity.class);
                intent.putExtra("bookId", "" + item.getAid());
                startActivity(intent);
            }
        });
        // Only these three button ids produce child clicks. They share one handler that branches
        // on the view id.
        mAdapter.addChildClickViewIds(R.id.qhb_img, R.id.yll_img, R.id.qwl_img);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is stored in fields rather than locals because its answers arrive later
                // in separate callbacks, which read these values.
                dataBean = (YdHongbaoListBean.DataBean) adapter.getItem(position);
                pos = position;
                bookId = "" + dataBean.getAid();
                packetType = dataBean.getPackettype();
                packetId = dataBean.getId();
                hbLimit = dataBean.getGetlimit();
                switch (view.getId()) {
                    case R.id.qhb_img:
                        // A logged-out user gets the login screen instead of a dialog. The list
                        // reloads with the new uid when LoginSuccessEvent arrives.
                        if (uid == 0) {
                            //跳转到登录，未登录不能弹窗
                            Intent intent = new Intent(HongBaoGcActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            //判断是否够领取权限
                            token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + dataBean.getId() + "@" + uid);
                            Log.d(TAG, "onItemChildClick: token:" + token + ">>id:" + packetId + ">>>uid:" + uid);
                            mPresenter.checkHongBaoStatus(VersionUtils.getVerName(HongBaoGcActivity.this), token, dataBean.getId(), uid);
                        }
                        break;
                    // Both this button and the next one skip claiming and open the packet details
                    // page, once the user is logged in.
                    case R.id.qwl_img:
                        if (uid == 0) {
                            //跳转到登录，未登录不能弹窗
                            Intent intent = new Intent(HongBaoGcActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            //跳转到详情页
                            toDetails(dataBean.getId());

                        }
                        break;
                    case R.id.yll_img:
                        if (uid == 0) {
                            //跳转到登录，未登录不能弹窗
                            Intent intent = new Intent(HongBaoGcActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            //跳转到详情页
                            toDetails(dataBean.getId());
                        }
                        break;
                }
            }
        });
        //图豪点击事件
        rankHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到图豪
                Intent intent = new Intent(HongBaoGcActivity.this, TuHaoRankActivity.class);
                startActivity(intent);
            }
        });
        //返回
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRefreshLayout() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When online, finishRefresh(2000) closes the header after a fixed two-second
                // delay, whenever the replies arrive. When offline, finishRefresh(false) ends it
                // at once as failed, and no request is sent.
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

    /**
     * Restarts paging at the first page and sets refresh. From then on, rank replies leave the
     * podium as it was.
     */
    private void refresh() {
        offset = 0;
        refresh = 1;
        // The token is read again because packet calls may have replaced the field with a
        // signature.
        token = (String) SPUtils.get(this, "newToken", "");
        Log.d(TAG, "refresh: uid:" + uid);
        mPresenter.getYdHongBaoList(VersionUtils.getVerName(this), token, limit, offset, uid);
        mPresenter.getYdHongBaoRank(VersionUtils.getVerName(this), token, 1, 3, offset);

    }

    private void initLoadMore() {
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Same handling as pull-to-refresh: the footer closes after two seconds when
                // online, and fails at once without a request when offline.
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
        // Offset moves forward before the request, so offset 12 with limit 12 asks for the page
        // starting at row 24.
        offset += limit;
        token = (String) SPUtils.get(this, "newToken", "");
        mPresenter.getYdHongBaoList(VersionUtils.getVerName(this), token, limit, offset, uid);
    }


    @Override
    public void showYdHongBaoList(YdHongbaoListBean bean) {
        Log.d(TAG, "showYdHongBaoList: " + new Gson().toJson(bean));
        // Rows are replaced only when the page is non-empty. A successful empty page keeps the
        // rows already shown.
        if (bean.getStatus() == 1) {
            if (bean.getData().size() > 0) {
                mAdapter.setNewData(bean.getData());
            }
            // The adapter is attached once, on the first successful reply. Later replies only swap
            // its data.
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
        // A failed status always hides the podium, even after a refresh. Fewer than three entries
        // hide it only before the first refresh.
        if (bean.getStatus() == 1) {
            // At least three entries are required because indices 0, 1 and 2 are read directly.
            if (bean.getData().size() >= 3) {
                if (refresh == 0) {
                    rankHeader.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load(bean.getData().get(0).getPhoto())
                            .into(oneImg);
                    oneNameTv.setText(bean.getData().get(0).getName());
                    oneMoneyTv.setText(bean.getData().get(0).getAmount());


                    Glide.with(this)
                            .load(bean.getData().get(1).getPhoto())
                            .into(twoImg);
                    twoNameTv.setText(bean.getData().get(1).getName());
                    twoMoneyTv.setText(bean.getData().get(1).getAmount());


                    Glide.with(this)
                            .load(bean.getData().get(2).getPhoto())
                            .into(threeImg);
                    threeNameTv.setText(bean.getData().get(2).getName());
                    threeMoneyTv.setText(bean.getData().get(2).getAmount());
                }
            } else {
                if (refresh == 0) {
                    //图豪隐藏
                    rankHeader.setVisibility(View.GONE);
                }
            }
        } else {
            //图豪隐藏
            rankHeader.setVisibility(View.GONE);
        }
    }

    @Override
    public void showYdHongBaoRankError(Throwable e) {
        Log.d(TAG, "showYdHongBaoRankError: " + e);
    }

    @Override
    public void loadMoreList(YdHongbaoListBean bean) {
        // A successful page is appended after the current rows. Failed statuses are ignored.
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
        if (bean.getStatus() == 1) {
            // Without a bound phone, no claim goes ahead. The bind-phone dialog opens instead.
            if (bean.isBindPhone()) {
                // Details are fetched only when the state is "0", the packet is not overdue and
                // the user has not taken it. Any other combination updates the row locally and
                // shows the server message.
                if (bean.getState().equals("0") && bean.isIsOverdue() == false && bean.isIsRob() == false) {
                    // Same packet-id signature as the status check. The reply continues in
                    // showHbInfo with the stored packetId and packetType.
                    token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + packetId + "@" + uid);
                    Log.d(TAG, "showHongBaoStatus: 1>>token:" + token + ">>>packetId:" + packetId + ">>>uid:" + uid + ">>>packetType:" + packetType);
                    mPresenter.getHbInfo(VersionUtils.getVerName(this), token, uid, packetId + "", packetType + "");
                } else {
                    // A packet the user already took marks the row as robbed. Otherwise the row's
                    // state is set to 1. Either way the row is redrawn without reloading the list.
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
        if (hbInfoBean.getStatus() == 1) {
            // Each branch fills a new dialog from the details and wires its confirm button.
            // Confirm claims at once when getGetLimit() is 0 and otherwise runs checkHbStatus
            // first. showCheckHbStatus then routes using packetType and hbLimit from the tapped
            // row, not from these details.
            if (hbInfoBean.getData().getPacketType() == 0) {
                //普通红包
                mPtHongBaoDialog = new PtHongBaoDialog(this);
                mPtHongBaoDialog.setHeadUrl(hbInfoBean.getData().getUserImg());
                mPtHongBaoDialog.setName(hbInfoBean.getData().getUserName());
                mPtHongBaoDialog.setPacketAmount(hbInfoBean.getData().getPacketAmount() + "");
                mPtHongBaoDialog.setPacketNum(hbInfoBean.getData().getPacketNum() + "");
                mPtHongBaoDialog.setIntroduce(hbInfoBean.getData().getPacketNote());
                mPtHongBaoDialog.setLimit(hbInfoBean.getData().getGetLimit() + "");
                mPtHongBaoDialog.show();

                //取消
                mPtHongBaoDialog.setDelListener(new PtHongBaoDialog.DelListener() {
                    @Override
                    public void delClick() {
                        mPtHongBaoDialog.dismiss();
                    }
                });
                //确定
                mPtHongBaoDialog.setQhbListener(new PtHongBaoDialog.QhbListener() {
                    @Override
                    public void qhbListener() {
                        // With no limit, the claim goes out at once, signed with the packet id
                        // from the details.
                        if (hbInfoBean.getData().getGetLimit() == 0) {
                            //暂无限制
                            token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + hbInfoBean.getData().getPacketId() + "@" + uid);
                            Log.d(TAG, "qhbListener: token:" + token + ">>uid:" + uid + ">>packetId:" + hbInfoBean.getData().getPacketId());
                            mPresenter.getWxzHb(VersionUtils.getVerName(HongBaoGcActivity.this), token, uid, hbInfoBean.getData().getPacketId() + "");
                            mPtHongBaoDialog.dismiss();
                        } else {
                            //有领取限制
                            token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + bookId + "@" + uid);
                            Log.d(TAG, "qhbListener: token:" + token + ">>uid:" + uid + ">>packetId:" + hbInfoBean.getData().getPacketId());
                            mPresenter.checkHbStatus(VersionUtils.getVerName(HongBaoGcActivity.this), token, uid, bookId);
                            mPtHongBaoDialog.dismiss();
                        }

                    }
                });
            } else if (hbInfoBean.getData().getPacketType() == 1) {
                //评论红包
                mPlHongBaoDialog = new PlHongBaoDialog(HongBaoGcActivity.this);
                mPlHongBaoDialog.setHeadUrl(hbInfoBean.getData().getUserImg());
                mPlHongBaoDialog.setName(hbInfoBean.getData().getUserName());
                mPlHongBaoDialog.setPacketAmount(hbInfoBean.getData().getPacketAmount() + "");
                mPlHongBaoDialog.setPacketNum(hbInfoBean.getData().getPacketNum() + "");
                mPlHongBaoDialog.setIntroduce(hbInfoBean.getData().getPacketNote());
                mPlHongBaoDialog.setLimit(hbInfoBean.getData().getGetLimit() + "");
                // Saved so the comment input that opens later, directly or after the limit check,
                // can be prefilled with the note.
                defaultComment = hbInfoBean.getData().getPacketNote();
                mPlHongBaoDialog.show();

                //取消
                mPlHongBaoDialog.setDelListener(new PlHongBaoDialog.DelListener() {
                    @Override
                    public void delClick() {
                        mPlHongBaoDialog.dismiss();
                    }
                });
                //确定
                mPlHongBaoDialog.setQhbListener(new PlHongBaoDialog.QhbListener() {
                    @Override
                    public void qhbListener() {
                        if (hbInfoBean.getData().getGetLimit() == 0) {
                            //弹出输入评论，无限制
                            mPlHongBaoDialog.dismiss();
                            // The comment dialog gets the tapped row's packetType, so prefilling
                            // happens only when that is 1.
                            showCommentDialog(packetType);
                        } else {
                            //需要检测限制情况
                            token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + bookId + "@" + uid);
                            Log.d(TAG, "qhbListener: token:" + token + ">>uid:" + uid + ">>packetId:" + hbInfoBean.getData().getPacketId());
                            mPresenter.checkHbStatus(VersionUtils.getVerName(HongBaoGcActivity.this), token, uid, bookId);
                            mPlHongBaoDialog.dismiss();
                        }

                    }
                });
            } else if (hbInfoBean.getData().getPacketType() == 2) {
                //问答红包
                mWdHongBaoDialog = new WdHongBaoDialog(HongBaoGcActivity.this);
                mWdHongBaoDialog.setHeadUrl(hbInfoBean.getData().getUserImg());
                mWdHongBaoDialog.setName(hbInfoBean.getData().getUserName());
                mWdHongBaoDialog.setPacketAmount(hbInfoBean.getData().getPacketAmount() + "");
                mWdHongBaoDialog.setPacketNum(hbInfoBean.getData().getPacketNum() + "");
                mWdHongBaoDialog.setIntroduce(hbInfoBean.getData().getPacketQuestion());
                mWdHongBaoDialog.setLimit(hbInfoBean.getData().getGetLimit() + "");
                mWdHongBaoDialog.setComment(hbInfoBean.getData().getPacketAnswerNum() + "");
                mWdHongBaoDialog.show();

                //取消
                mWdHongBaoDialog.setDelListener(new WdHongBaoDialog.DelListener() {
                    @Override
                    public void delClick() {
                        mWdHongBaoDialog.dismiss();
                    }
                });
                //确定
                mWdHongBaoDialog.setQhbListener(new WdHongBaoDialog.QhbListener() {
                    @Override
                    public void qhbListener(String comment) {
                        //需要检测评论字数和无限制情况
                        if (comment.length() < hbInfoBean.getData().getPacketAnswerNum()) {
                            Tips.show("字数不够啊，再写两句！");
                        } else if (comment.equals("")) {
                            Tips.show("回答不能为空呀！");
                        } else {
                            //没有领取限制
                            if (hbInfoBean.getData().getGetLimit() == 0) {
                                // The claim sends the answer, bookId and the device id together
                                // with the packet-id signature.
                                token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + hbInfoBean.getData().getPacketId() + "@" + uid);
                                Log.d(TAG, "qhbListener: token:" + token + ">>uid:" + uid + ">>packetId:" + hbInfoBean.getData().getPacketId());
                                mPresenter.getWdWxzHb(VersionUtils.getVerName(HongBaoGcActivity.this), token, uid,
                                        hbInfoBean.getData().getPacketId() + "", comment, bookId, DeviceIdUtil.getDeviceId(HongBaoGcActivity.this));
                                mWdHongBaoDialog.dismiss();
                            } else {
                                //需要检测限制情况，先保存回答内容，检测通过后再领取
                                wdComment = comment;
                                token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + bookId + "@" + uid);
                                Log.d(TAG, "qhbListener: token:" + token + ">>uid:" + uid + ">>packetId:" + hbInfoBean.getData().getPacketId());
                                mPresenter.checkHbStatus(VersionUtils.getVerName(HongBaoGcActivity.this), token, uid, bookId);
                                mWdHongBaoDialog.dismiss();
                            }
                        }
                    }
                });
            } else if (hbInfoBean.getData().getPacketType() == 3) {
                //竞猜红包
                mJcHongBaoDialog = new JcHongBaoDialog(HongBaoGcActivity.this);
                mJcHongBaoDialog.setHeadUrl(hbInfoBean.getData().getUserImg());
                mJcHongBaoDialog.setName(hbInfoBean.getData().getUserName());
                mJcHongBaoDialog.setPacketAmount(hbInfoBean.getData().getPacketAmount() + "");
                mJcHongBaoDialog.setPacketNum(hbInfoBean.getData().getPacketNum() + "");
                mJcHongBaoDialog.setIntroduce(hbInfoBean.getData().getPacketQuestion());
                mJcHongBaoDialog.setLimit(hbInfoBean.getData().getGetLimit() + "");
                // Choices come from the details. The dialog reports the picked index as pos in its
                // confirm callback.
                mJcHongBaoDialog.setAnswerList(hbInfoBean.getData().getAnswerList());
                mJcHongBaoDialog.show();

                //取消
                mJcHongBaoDialog.setDelListener(new JcHongBaoDialog.DelListener() {
                    @Override
                    public void delClick() {
                        mJcHongBaoDialog.dismiss();
                    }
                });
                //确定
                mJcHongBaoDialog.setQhbListener(new JcHongBaoDialog.QhbListener() {
                    @Override
                    public void qhbListener(String answerA, String answerB, int pos) {
                        if (hbInfoBean.getData().getGetLimit() == 0) {
                            //没有领取限制
                            token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + hbInfoBean.getData().getPacketId() + "@" + uid);
                            Log.d(TAG, "qhbListener: token:" + token + ">>uid:" + uid + ">>packetId:" + hbInfoBean.getData().getPacketId());
                            // The chosen index is sent right away. The saved changePos is used
                            // only on the limited path.
                            mPresenter.getJcWxzHb(VersionUtils.getVerName(HongBaoGcActivity.this), token, uid,
                                    hbInfoBean.getData().getPacketId() + "", pos);
                            mJcHongBaoDialog.dismiss();
                        } else {
                            //需要检测限制情况，先保存所选答案
                            changePos = pos;
                            token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + bookId + "@" + uid);
                            Log.d(TAG, "qhbListener: token:" + token + ">>uid:" + uid + ">>packetId:" + hbInfoBean.getData().getPacketId());
                            mPresenter.checkHbStatus(VersionUtils.getVerName(HongBaoGcActivity.this), token, uid, bookId);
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
        if (bean.getStatus() == 1) {
            Tips.show("领取成功");
            // Details open for the tapped row. The row is then set to type 0 and robbed locally,
            // so it redraws without another list request.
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
        // A failed status, or an hbLimit other than 1 or 2, ends the chain silently.
        if (bean.getStatus() == 1) {
            if (hbLimit == 1) {
                // Passing the check repeats the routing used when no limit applies. Plain,
                // question and guess packets claim now, with the packet-id signature and the saved
                // wdComment or changePos. Comment packets open the comment input instead.
                if (bean.getData().getCollection() == 1) {
                    //收藏过小说，符合领红包条件
                    if (packetType == 0) {
                        //领取普通红包
                        token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + packetId + "@" + uid);
                        Log.d(TAG, "showCheckHbStatus: token:" + token + ">>uid:" + uid + ">>packetId:" + packetId);
                        mPresenter.getWxzHb(VersionUtils.getVerName(this), token, uid, packetId + "");
                    } else if (packetType == 1) {
                        //弹框输入评论
                        showCommentDialog(packetType);
                    } else if (packetType == 2) {
                        //问答红包
                        token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + packetId + "@" + uid);
                        Log.d(TAG, "qhbListener: token:" + token + ">>uid:" + uid + ">>packetId:" + packetId);
                        mPresenter.getWdWxzHb(VersionUtils.getVerName(this), token, uid,
                                packetId + "", wdComment, bookId, DeviceIdUtil.getDeviceId(HongBaoGcActivity.this));

                    } else if (packetType == 3) {
                        //竞猜红包
                        token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + packetId + "@" + uid);
                        Log.d(TAG, "qhbListener: token:" + token + ">>uid:" + uid + ">>packetId:" + packetId);
                        mPresenter.getJcWxzHb(VersionUtils.getVerName(this), token, uid, packetId + "", changePos);


                    }
                } else {
                    Tips.show("您未收藏小说，无法领取此红包!");
                }
            } else if (hbLimit == 2) {
                // Same routing as the collection branch, but gated on getIsBuy() instead.
                if (bean.getData().getIsBuy() == 1) {
                    //订阅过小说，符合领红包条件
                    if (packetType == 0) {
                        //领取普通红包
                        token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + packetId + "@" + uid);
                        Log.d(TAG, "showCheckHbStatus: token:" + token + ">>uid:" + uid + ">>packetId:" + packetId);
                        mPresenter.getWxzHb(VersionUtils.getVerName(this), token, uid, packetId + "");
                    } else if (packetType == 1) {
                        //弹框输入评论
                        showCommentDialog(packetType);
                    } else if (packetType == 2) {
                        //问答红包
                        token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + packetId + "@" + uid);
                        Log.d(TAG, "qhbListener: token:" + token + ">>uid:" + uid + ">>packetId:" + packetId);
                        mPresenter.getWdWxzHb(VersionUtils.getVerName(this), token, uid,
                                packetId + "", wdComment, bookId, DeviceIdUtil.getDeviceId(HongBaoGcActivity.this));

                    } else if (packetType == 3) {
                        //竞猜红包
                        token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + packetId + "@" + uid);
                        Log.d(TAG, "qhbListener: token:" + token + ">>uid:" + uid + ">>packetId:" + packetId);
                        mPresenter.getJcWxzHb(VersionUtils.getVerName(this), token, uid, packetId + "", changePos);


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
        // Same local row update as the plain claim, but details open afterwards and use the
        // packetId field.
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
            // A guess packet is not paid out on success; the message tells the user to wait for
            // the answer. The row is still marked robbed.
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
        // Second step of a comment packet: once the comment is posted, the same claim call used
        // for plain packets runs, signed with the tapped row's id.
        if (bean.getStatus() == 1) {
            //评论成功，再执行领取
            token = MD5Utils.strToMd5By32("SIGN_SALT_PLACEHOLDER@" + dataBean.getId() + "@" + uid);
            Log.d(TAG, "qhbListener: token:" + token + ">>uid:" + uid + ">>packetId:" + dataBean.getId());
            mPresenter.getWxzHb(VersionUtils.getVerName(HongBaoGcActivity.this), token, uid, dataBean.getId() + "");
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
        // The verification code result is only shown as a message.
        Tips.show(bean.getMsg());
    }

    @Override
    public void showCodeError(Throwable e) {
        Log.d(TAG, "showCodeError: " + e);
    }

    @Override
    public void showBindPhone(BindPhoneBean bean) {
        // The bind result is only shown. Nothing retries the claim, so the user has to tap grab
        // again.
        Tips.show(bean.getMsg());
    }

    @Override
    public void showBindPhoneError(Throwable e) {
        Log.d(TAG, "showBindPhoneError: " + e);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        uid = event.getUid();
        Log.d(TAG, "loginSuccess: 1111");
        token = event.getNewToken();
        mPresenter.getYdHongBaoList(VersionUtils.getVerName(this), token, limit, 0, uid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userIdEventBus(SignOutEvent event) {
        uid = event.getUserId();
        Log.d(TAG, "userIdEventBus: 11111");
        mPresenter.getYdHongBaoRank(VersionUtils.getVerName(this), token, 1, 3, offset);
        mPresenter.getYdHongBaoList(VersionUtils.getVerName(this), token, limit, 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fhbSuccess(FhBEvent event) {
        token = (String) SPUtils.get(this, "newToken", "");
        mPresenter.getYdHongBaoRank(VersionUtils.getVerName(this), token, 1, 3, offset);
        mPresenter.getYdHongBaoList(VersionUtils.getVerName(this), token, limit, offset, uid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check makes unregistering happen only for a subscriber that is actually registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void showCommentDialog(int packetType) {
        mReadSendCommentDialog = new ReadSendCommentDialog(this);
        //评论红包时预填红包留言
        if (packetType == 1 && !"".equals(defaultComment)) {
            if (defaultComment != null) {
                mReadSendCommentDialog.setDefaultComment(defaultComment);
            }
        }
        mReadSendCommentDialog.show();
        // 设置弹框取消监听
        mReadSendCommentDialog.setCancelListener(new ReadSendCommentDialog.DialogCancelListener() {
            @Override
            public void click() {
                mReadSendCommentDialog.dismiss();
            }
        });
        //提交监听
        mReadSendCommentDialog.setSendCommentListener(new ReadSendCommentDialog.DialogSendCommentListener() {
            @Override
            public void click(String content, int type) {
                // Empty content is rejected with a toast, and the dialog stays open so the user
                // can type.
                if ("".equals(content)) {
                    Toast.makeText(HongBaoGcActivity.this, "评论内容是空的啊", Toast.LENGTH_SHORT).show();
                } else {
                    // The comment signature covers bookId and uid plus a fixed suffix. It goes out
                    // with the Android id, the fixed value 1 and the type the dialog reports.
                    String md5Comment = "SIGN_SALT_PLACEHOLDER@" + bookId + "@" + uid + "@newpost";
                    mPresenter.sendRedPacketComment(VersionUtils.getVerName(HongBaoGcActivity.this),
                            bookId, uid, content, type, DeviceIdUtil.getAndroidId(HongBaoGcActivity.this),
                            1, MD5Utils.strToMd5By32(md5Comment));
                    mReadSendCommentDialog.dismiss();
                }
            }
        });
    }

    private void showBindPhoneDialog() {
        // Listeners are attached right after show(). They are in place before the user can press
        // anything, because the clicks run later on the main thread.
        mBindPhoneDialog = new BindPhoneDialog(this);
        mBindPhoneDialog.show();
        //取消监听
        mBindPhoneDialog.setCancelListener(new BindPhoneDialog.CancelListener() {
            @Override
            public void cancelClick() {
                mBindPhoneDialog.dismiss();
            }
        });
        //验证码
        mBindPhoneDialog.setCodeListener(new BindPhoneDialog.CodeListener() {
            @Override
            public void codeClick(String phone, String rid) {
                Log.d(TAG, "onSuccess: phone:" + phone + ">>rid:" + rid);
                // rid comes from the dialog and is sent as a string together with the uid. The
                // result arrives in showCode.
                mPresenter.sendCode(VersionUtils.getVerName(HongBaoGcActivity.this), phone, rid + "", "", uid + "");
            }
        });
        mBindPhoneDialog.setHbzhListener(new BindPhoneDialog.HbzhListener() {
            @Override
            public void hbzhClick() {
                //跳转到红包账户
                Intent intent = new Intent(HongBaoGcActivity.this, HezhActivity.class);
                startActivity(intent);
            }
        });
        // 立即绑定监听
        mBindPhoneDialog.setSaveListener(new BindPhoneDialog.SaveListener() {
            @Override
            public void saveClick(String phone, String code) {
                // The bind call uses the stored login token, not the packet signature that may
                // currently sit in the field.
                token = (String) SPUtils.get(HongBaoGcActivity.this, "newToken", "");
                Log.d(TAG, "setSaveListener: uid:" + uid + ">>phone:" + phone);
                mPresenter.bindPhone(token, uid, phone, code);
                mBindPhoneDialog.dismiss();
            }
        });
        //说明
        mBindPhoneDialog.setIntroduceListener(new BindPhoneDialog.IntroduceListener() {
            @Override
            public void introduceClick() {
                //弹出说明弹窗
                PhoneNoticeDialog mDialog = new PhoneNoticeDialog(HongBaoGcActivity.this);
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


    private void toDetails(int packetId) {
        // The packet id is sent as an int extra named "packetId". All detail and post-claim
        // navigation goes through here.
        Intent intent = new Intent(this, HongBaoDetailsActivity.class);
        Log.d(TAG, "toDetails: " + packetId);
        intent.putExtra("packetId", packetId);
        startActivity(intent);
    }
}

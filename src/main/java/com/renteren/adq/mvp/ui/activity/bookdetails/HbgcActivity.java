/*
 * Shows a paged list of red packets, an optional top-three rank header and a notice banner, and
 * runs the claim flow for each packet through the presenter. Tapping a row's claim button copies
 * that row's fields into shared activity fields (dataBean, pos, bookId, packetType, packetId,
 * hbLimit). Each presenter request is then answered by the matching View callback, which chains
 * the steps: packet status, then packet info, then a dialog for that packet type, then an optional
 * collection or purchase check, and finally a claim. A successful claim marks the row as robbed
 * and opens the packet details screen. The paging fields offset, limit and refresh are shared by
 * the refresh, load-more and list callbacks. Login and sign-out events reach the activity through
 * EventBus and reload the list for the new uid.
 */
package com.renteren.adq.mvp.ui.activity.bookdetails;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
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
import com.renteren.adq.mvp.contract.HbgcActivityContract;
import com.renteren.adq.mvp.model.adapter.reading.ydhongbao.YdHongBaoListAdapter;
import com.renteren.adq.mvp.model.bean.CheckHongBaoStatusBean;
import com.renteren.adq.mvp.model.bean.HbyNoticeBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.BindPhoneBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.CheckHbStatusBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HbInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.NewHbyInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.PlCatchPacketBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.QhbInfoBean;
import com.renteren.adq.mvp.model.bean.readinghongbao.YdHongbaoListBean;
import com.renteren.adq.mvp.model.bean.readinghongbao.YdHongbaoRankBean;
import com.renteren.adq.mvp.model.bean.redpacket.SendRedPacketCommentBean;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.model.event.SignOutEvent;
import com.renteren.adq.mvp.presenter.HbgcActivityPresenter;
import com.renteren.adq.mvp.ui.activity.HezhActivity;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.mvp.ui.activity.NovelDetailsActivity;
import com.renteren.adq.mvp.ui.activity.RedPacketRainActivity;
import com.renteren.adq.mvp.ui.activity.SearchRedPacketActivity;
import com.renteren.adq.mvp.ui.activity.TuHaoRankActivity;
import com.renteren.adq.mvp.ui.activity.bookdetailscomment.HongBaoDetailsActivity;
import com.renteren.adq.utils.DeviceIdUtil;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MVP view for the red packet list; the presenter is built in bindPresenter and used from initView
 * onward, so no request is sent before initView runs.
 */
public class HbgcActivity extends BaseMVPActivity<HbgcActivityContract.Presenter>
  implements HbgcActivityContract.View {
  private final String TAG = "详情红包广场";
  @BindView(R.id.back_img)
  ImageView backImg;
  @BindView(R.id.rv)
  RecyclerView rv;
  private YdHongBaoListAdapter mAdapter;
  /**
   * Row index where the next list page starts; it moves up by limit on each load-more and moves
   * back by limit when a later page fails.
   */
  private int offset = 0;
  /**
   * Page size for list requests; loadMoreList also compares against it to decide whether more
   * pages exist.
   */
  private int limit = 12;
  /**
   * Stays 0 until the first pull-to-refresh and is 1 from then on; while it is 1, list responses
   * keep the adapter already attached and rank responses leave the header as it is.
   */
  private int refresh = 0;
  @BindView(R.id.srl)
  SwipeRefreshLayout srl;
  private String token;
  private int uid;
  /**
   * Row whose claim button was tapped last; every claim callback updates this row, so a later tap
   * on another row retargets the pending callbacks.
   */
  private YdHongbaoListBean.DataBean dataBean;
  /**
   * Adapter position of dataBean, used by the claim callbacks to redraw that row.
   */
  private int pos;
  private String bookId;
  private int packetType;
  private int packetId;
  /**
   * Claim restriction copied from the row; showCheckHbStatus handles only 1 (collection required)
   * and 2 (purchase required) and ignores any other value.
   */
  private int hbLimit;
  private PtHongBaoDialog mPtHongBaoDialog;
  private WdHongBaoDialog mWdHongBaoDialog;
  private JcHongBaoDialog mJcHongBaoDialog;
  private PlHongBaoDialog mPlHongBaoDialog;
  /**
   * Answer typed into the Wd dialog, kept so that showCheckHbStatus can resend it after a
   * restriction check passes.
   */
  private String wdComment;
  /**
   * Packet note of a type 1 packet, used to prefill the comment dialog.
   */
  private String defaultComment;
  /**
   * Answer index chosen in the Jc dialog, kept so that showCheckHbStatus can resend it after a
   * restriction check passes.
   */
  private int changePos;
  /**
   * Intent extra "intype"; 0 hides the rank header and skips every rank request made in initView
   * and refresh.
   */
  private int inType;
  @BindView(R.id.header_rank)
  CardView rankHeader;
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
  @BindView(R.id.notice_rl)
  RelativeLayout hbyNoticeRl;
  @BindView(R.id.notice_tv)
  TextView noticeTv;
  @BindView(R.id.empty_ll)
  LinearLayout emptyLl;
  @BindView(R.id.send_redpacket_rl)
  RelativeLayout sendRedPacketRl;
  @BindView(R.id.thbd)
  TextView thbdTv;
  @BindView(R.id.title_tv)
  TextView titleTv;

  @Override
  protected HbgcActivityContract.Presenter bindPresenter() {
    return new HbgcActivityPresenter();
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    // Registered here and unregistered in onDestroy, so the login and sign-out subscribers only
    // fire while the activity exists.
    EventBus.getDefault().register(this);
    ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
    // A uid of 0 means no user is signed in; the claim buttons send the user to login instead of
    // calling the presenter.
    uid = (int) SPUtils.get(this, "uid", 0);
    token = (String) SPUtils.get(this, "newToken", "");
    titleTv.getPaint().setFakeBoldText(true);
    inType = getIntent().getIntExtra("intype", 0);
    mAdapter = new YdHongBaoListAdapter();
    mAdapter.setAnimationEnable(true);
    rv.setLayoutManager(new LinearLayoutManager(this));
    mPresenter.getHbyNotice();
    if (inType == 0) {
      rankHeader.setVisibility(View.GONE);
    } else {
      // Asks for three rank entries to fill the three header slots; showYdHongBaoRank fills the
      // header only when at least three come back.
      mPresenter.getYdHongBaoRank(VersionUtils.getVerName(this), token, 1, 3, offset);
    }
    Log.d(TAG, "initView: limit:" + limit + ">>offset:" + offset + ">>uid:" + uid);
    // First page request with offset 0; the adapter is not attached to rv yet, because
    // showYdHongBaoList attaches it when the first response arrives.
    mPresenter.getYdHongBaoList(VersionUtils.getVerName(this), token, limit, offset, uid);
  }

  @Override
  protected void initData() {
    initRefreshLayout();
    initLoadMore();
    backImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    rankHeader.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The rank screen opens only when FastClickUtils.isFastClick() returns true; the item and
        // child click handlers are guarded the same way.
        if (FastClickUtils.isFastClick()) {
          Intent intent = new Intent(HbgcActivity.this, TuHaoRankActivity.class);
          startActivity(intent);
        }

      }
    });
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View
        view, int position) {
        if (FastClickUtils.isFastClick()) {
          YdHongbaoListBean.DataBean item = (YdHongbaoListBean.DataBean) adapter.getItem(position);
          Intent intent = new Intent(HbgcActivity.this, NovelDetailsActivity.class);
          // The row's aid is sent as a string extra named bookId.
          intent.putExtra("bookId", item.getAid() + "");
          startActivity(intent);
        }

      }
    });
    // Only these three child view ids reach the child click listener below.
    mAdapter.addChildClickViewIds(R.id.qhb_img, R.id.yll_img, R.id.qwl_img);
    mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View
        view, int pos) {
        if (FastClickUtils.isFastClick()) {
          // These fields are written before the switch because the presenter callbacks that follow
          // read them instead of receiving the row as an argument.
          dataBean = (YdHongbaoListBean.DataBean) adapter.getItem(pos);
          HbgcActivity.this.pos = pos;
          bookId = dataBean.getAid() + "";
          packetType = dataBean.getPackettype();
          packetId = dataBean.getId();
          hbLimit = dataBean.getGetlimit();
          switch (view.getId()) {
            case R.id.qhb_img:
              if (uid == 0) {
                Intent intent = new Intent(HbgcActivity.this, LoginActivity.class);
                startActivity(intent);
              } else {
                // Signature built as MD5 of the fixed prefix, the packet id and the uid joined
                // with '@'; this local variable shadows the token field, which is not changed.
                String token = MD5Utils.strToMd5By32("x0XbWB3Tu4L4DQbcGwDWmQ===@" + dataBean.getId() + "@" + uid);
                Log.d(TAG, "onItemChildClick: token:" + token + ">>id:" + packetId + ">>>uid:" + uid);
                mPresenter.checkHongBaoStatus(VersionUtils.getVerName(HbgcActivity.this), token, dataBean
                  .getId(), uid);
              }
              break;
            case R.id.qwl_img:
              if (uid == 0) {
                Intent intent = new Intent(HbgcActivity.this, LoginActivity.class);
                startActivity(intent);
              } else {
                // The qwl and yll buttons share this path: a signed-in user goes straight to the
                // packet details, with no status check.
                toDetails(dataBean.getId());
              }
              break;
            case R.id.yll_img:
              if (uid == 0) {
                Intent intent = new Intent(HbgcActivity.this, LoginActivity.class);
                startActivity(intent);
              } else {
                toDetails(dataBean.getId());
              }
              break;
          }
        }

      }
    });
    sendRedPacketRl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(HbgcActivity.this, SearchRedPacketActivity.class);
        startActivity(intent);
      }
    });
  }

  private void initRefreshLayout() {
    srl.setColorSchemeColors(Color.rgb(47, 223, 189));
    srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // When offline the spinner is stopped at once and load-more is turned back on, because
        // refresh(), which would disable it, is never called.
        if (NetworkUtils.isAvailable()) {
          refresh();
        } else {
          Tips.show("网络连接断开");
          srl.setRefreshing(false);
          mAdapter.getLoadMoreModule()
                  .setEnableLoadMore(true);
        }
      }
    });
  }

  private void refresh() {
    // Load-more is disabled while the first page reloads, so a scroll cannot send a second page
    // request at the same time; showYdHongBaoList turns it back on.
    mAdapter.getLoadMoreModule()
            .setEnableLoadMore(false);
    // Resets paging so the reload starts at row 0; the response replaces the list through
    // setNewData.
    offset = 0;
    refresh = 1;
    if (inType != 0) {
      mPresenter.getYdHongBaoRank(VersionUtils.getVerName(this), token, 1, 3, offset);
    }
    mPresenter.getYdHongBaoList(VersionUtils.getVerName(this), token, limit, offset, uid);
  }

  private void initLoadMore() {
    mAdapter.getLoadMoreModule()
            .setOnLoadMoreListener(new OnLoadMoreListener() {
              @Override
              public void onLoadMore() {
                // When offline the load-more footer is set to failed and offset is left unchanged,
                // since loadMore() is not called.
                if (NetworkUtils.isAvailable()) {
                  loadMore();
                } else {
                  Tips.show("网络连接断开");
                  mAdapter.getLoadMoreModule()
                          .loadMoreFail();
                }
              }
            });
  }

  private void loadMore() {
    // Offset moves forward by one page before the request, for example 0, then 12, then 24 with
    // limit 12; showYdHongBaoListError moves it back if the request fails.
    offset = offset + limit;
    mPresenter.getYdHongBaoList(VersionUtils.getVerName(this), token, limit, offset, uid);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_hbgc;
  }

  @Override
  public void showBindPhone(BindPhoneBean bean) {

  }

  @Override
  public void showBindPhoneError(Throwable e) {

  }

  @Override
  public void showCode(SendCodeBean bean) {

  }

  @Override
  public void showCodeError(Throwable e) {

  }

  @Override
  public void showYdHongBaoList(YdHongbaoListBean bean) {
    Log.d(TAG, "showYdHongBaoList: " + new Gson().toJson(bean));
    // Every response, success or not, stops the spinner and turns load-more back on.
    srl.setRefreshing(false);
    mAdapter.getLoadMoreModule()
            .setEnableLoadMore(true);
    if (bean.getStatus() == 1) {
      if (bean.getData()
              .size() > 0) {
        emptyLl.setVisibility(View.GONE);
        rv.setVisibility(View.VISIBLE);
        // Replaces the adapter data with this page; it does not append.
        mAdapter.setNewData(bean.getData());
      } else {
        // An empty successful page swaps the list for the empty layout; the adapter data is left
        // unchanged.
        emptyLl.setVisibility(View.VISIBLE);
        rv.setVisibility(View.GONE);

      }
      // The adapter is attached on the first load, and also on a refresh when none is attached
      // yet; a refresh with an adapter already attached does not attach it again.
      if (refresh == 0 || rv.getAdapter() == null) {
        rv.setAdapter(mAdapter);
      }
    } else {
      if (refresh != 0) {
        srl.setRefreshing(false);
        mAdapter.getLoadMoreModule()
                .setEnableLoadMore(true);
      }
    }
  }

  @Override
  public void showYdHongBaoListError(Throwable e) {
    Log.d(TAG, "showYdHongBaoListError: " + e);
    srl.setRefreshing(false);
    // A positive offset means a later page failed, so the offset moves back one page (for example
    // 24 becomes 12) and the footer shows failure; at offset 0 only load-more is turned back on.
    if (offset > 0) {
      offset = offset - limit;
      mAdapter.getLoadMoreModule()
              .loadMoreFail();
    } else {
      mAdapter.getLoadMoreModule()
              .setEnableLoadMore(true);
    }
  }

  @Override
  public void loadMoreList(YdHongbaoListBean bean) {
    srl.setRefreshing(false);
    mAdapter.getLoadMoreModule()
            .setEnableLoadMore(true);
    if (bean.getStatus() == 1) {
      mAdapter.addData(bean.getData());
      if (bean.getData()
              .size() < limit) {
        mAdapter.getLoadMoreModule()
                .loadMoreEnd();
      } else {
        mAdapter.getLoadMoreModule()
                .loadMoreComplete();
      }
    } else {
      mAdapter.getLoadMoreModule()
              .loadMoreFail();
    }
  }

  @Override
  public void loadMoreError(Throwable e) {
    Log.d(TAG, "loadMoreError: " + e);
  }

  @Override
  public void showHbInfo(HbInfoBean hbInfoBean) {
    Log.d(TAG, "showHbInfo: " + new Gson().toJson(hbInfoBean));
    if (hbInfoBean.getStatus() == 1) {
      if (hbInfoBean.getData()
                    .getPacketType() == 0) {
        // 普通红包
        packetType = 0;
        mPtHongBaoDialog = new PtHongBaoDialog(HbgcActivity.this);
        mPtHongBaoDialog.setHeadUrl(hbInfoBean.getData()
                                              .getUserImg());
        mPtHongBaoDialog.setName(hbInfoBean.getData()
                                           .getUserName());
        mPtHongBaoDialog.setPacketAmount(hbInfoBean.getData()
                                                   .getPacketAmount() + "");
        mPtHongBaoDialog.setPacketNum(hbInfoBean.getData()
                                                .getPacketNum() + "");
        mPtHongBaoDialog.setIntroduce(hbInfoBean.getData()
                                                .getPacketNote());
        mPtHongBaoDialog.setLimit(hbInfoBean.getData()
                                            .getGetLimit() + "");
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

            // A GetLimit of 0 claims at once with a signature built from the packet id; any other
            // limit first asks checkHbStatus, with a signature built from bookId, and
            // showCheckHbStatus then finishes the claim.
            if (hbInfoBean.getData()
                          .getGetLimit() == 0) {
              //无限制
              String token = MD5Utils.strToMd5By32("x0XbWB3Tu4L4DQbcGwDWmQ===@" + hbInfoBean.getData()
                                                                             .getPacketId() + "@" + uid);
              Log.d(TAG, "qhbListener: token:" + token + ">>uid:" + uid + ">>packetId:" + hbInfoBean
                .getData()
                .getPacketId());
              mPresenter.getWxzHb(VersionUtils.getVerName(HbgcActivity.this), token, uid, hbInfoBean
                .getData()
                .getPacketId() + "");
              mPtHongBaoDialog.dismiss();
            } else {
              String token = MD5Utils.strToMd5By32("x0XbWB3Tu4L4DQbcGwDWmQ===@" + bookId + "@" + uid);
              Log.d(TAG, "qhbListener: token:" + token + ">>uid:" + uid + ">>packetId:" + hbInfoBean
                .getData()
                .getPacketId());
              mPresenter.checkHbStatus(VersionUtils.getVerName(HbgcActivity.this), token, uid, bookId);
              mPtHongBaoDialog.dismiss();
            }
          }
        });
      } else if (hbInfoBean.getData()
                           .getPacketType() == 1) {
        // 普通评论红包
        packetType = 1;
        mPlHongBaoDialog = new PlHongBaoDialog(HbgcActivity.this);
        mPlHongBaoDialog.setHeadUrl(hbInfoBean.getData()
                                              .getUserImg());
        mPlHongBaoDialog.setName(hbInfoBean.getData()
                                           .getUserName());
        mPlHongBaoDialog.setPacketAmount(hbInfoBean.getData()
                                                   .getPacketAmount() + "");
        mPlHongBaoDialog.setPacketNum(hbInfoBean.getData()
                                                .getPacketNum() + "");
        mPlHongBaoDialog.setIntroduce(hbInfoBean.getData()
                                                .getPacketNote());
        mPlHongBaoDialog.setLimit(hbInfoBean.getData()
                                            .getGetLimit() + "");
        // Saved before the dialog opens so that showCommentDialog can prefill it, whichever path
        // leads there.
        defaultComment = hbInfoBean.getData()
                                   .getPacketNote();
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

            // An unrestricted comment packet opens the comment dialog; the claim itself is sent
            // later, from sendRedPacketComment.
            if (hbInfoBean.getData()
                          .getGetLimit() == 0) {
              //无限制
              mPlHongBaoDialog.dismiss();
              showCommentDialog(packetType);
            } else {
              String token = MD5Utils.strToMd5By32("x0XbWB3Tu4L4DQbcGwDWmQ===@" + bookId + "@" + uid);
              Log.d(TAG, "qhbListener: token:" + token + ">>uid:" + uid + ">>packetId:" + hbInfoBean
                .getData()
                .getPacketId());
              mPresenter.checkHbStatus(VersionUtils.getVerName(HbgcActivity.this), token, uid, bookId);
              mPlHongBaoDialog.dismiss();
            }
          }
        });
      } else if (hbInfoBean.getData()
                           .getPacketType() == 2) {
        // 问答红包
        packetType = 2;
        mWdHongBaoDialog = new WdHongBaoDialog(HbgcActivity.this);
        mWdHongBaoDialog.setHeadUrl(hbInfoBean.getData()
                                              .getUserImg());
        mWdHongBaoDialog.setName(hbInfoBean.getData()
                                           .getUserName());
        mWdHongBaoDialog.setPacketAmount(hbInfoBean.getData()
                                                   .getPacketAmount() + "");
        mWdHongBaoDialog.setPacketNum(hbInfoBean.getData()
                                                .getPacketNum() + "");
        mWdHongBaoDialog.setIntroduce(hbInfoBean.getData()
                                                .getPacketQuestion());
        mWdHongBaoDialog.setLimit(hbInfoBean.getData()
                                            .getGetLimit() + "");
        mWdHongBaoDialog.setComment(hbInfoBean.getData()
                                              .getPacketAnswerNum() + "");
        mWdHongBaoDialog.show();
        mWdHongBaoDialog.setDelListener(new WdHongBaoDialog.DelListener() {
          @Override
          public void delClick() {
            mWdHongBaoDialog.dismiss();
          }
        });

        mWdHongBaoDialog.setQhbListener(new WdHongBaoDialog.QhbListener() {
          @Override
          public void qhbListener(String comment) {
            // Answers are checked on the device before any request: an empty answer is refused,
            // and so is an answer shorter than PacketAnswerNum (for example 7 characters when 10
            // are required).
            if (StringUtils.isEmpty(comment)) {
              Toast.makeText(HbgcActivity.this, "回答不能为空呀！", Toast.LENGTH_SHORT)
                   .show();

            } else {

              if (comment.length() < hbInfoBean.getData()
                                               .getPacketAnswerNum()) {
                Toast.makeText(HbgcActivity.this, "字数不够啊，再写两句！", Toast.LENGTH_SHORT)
                     .show();
              } else {
                if (hbInfoBean.getData()
                              .getGetLimit() == 0) {
                  //无限制
                  String token = MD5Utils.strToMd5By32("x0XbWB3Tu4L4DQbcGwDWmQ===@" + hbInfoBean.getData()
                                                                                 .getPacketId() + "@" + uid);
                  Log.d(TAG, "qhbListener: token:" + token + ">>uid:" + uid + ">>packetId:" + hbInfoBean
                    .getData()
                    .getPacketId());
                  mPresenter.getWdWxzHb(VersionUtils.getVerName(HbgcActivity.this), token, uid, hbInfoBean
                                          .getData()
                                          .getPacketId() + "", comment, bookId,
                    DeviceIdUtil.getDeviceId(HbgcActivity.this));

                  mWdHongBaoDialog.dismiss();
                } else {
                  // The answer is stored because this path only sends the restriction check;
                  // showCheckHbStatus sends wdComment with the claim.
                  wdComment = comment;
                  String token = MD5Utils.strToMd5By32("x0XbWB3Tu4L4DQbcGwDWmQ===@" + bookId + "@" + uid);
                  Log.d(TAG, "qhbListener: token:" + token + ">>uid:" + uid + ">>packetId:" + hbInfoBean
                    .getData()
                    .getPacketId());
                  mPresenter.checkHbStatus(VersionUtils.getVerName(HbgcActivity.this), token, uid, bookId);
                  mWdHongBaoDialog.dismiss();
                }
              }
            }
          }
        });

      } else if (hbInfoBean.getData()
                           .getPacketType() == 3) {
        packetType = 3;
        mJcHongBaoDialog = new JcHongBaoDialog(HbgcActivity.this);
        mJcHongBaoDialog.setHeadUrl(hbInfoBean.getData()
                                              .getUserImg());
        mJcHongBaoDialog.setName(hbInfoBean.getData()
                                           .getUserName());
        mJcHongBaoDialog.setPacketAmount(hbInfoBean.getData()
                                                   .getPacketAmount() + "");
        mJcHongBaoDialog.setPacketNum(hbInfoBean.getData()
                                                .getPacketNum() + "");
        mJcHongBaoDialog.setIntroduce(hbInfoBean.getData()
                                                .getPacketQuestion());
        mJcHongBaoDialog.setLimit(hbInfoBean.getData()
                                            .getGetLimit() + "");
        mJcHongBaoDialog.setAnswerList(hbInfoBean.getData()
                                                 .getAnswerList());
        mJcHongBaoDialog.show();
        mJcHongBaoDialog.setDelListener(new JcHongBaoDialog.DelListener() {
          @Override
          public void delClick() {
            mJcHongBaoDialog.dismiss();
          }
        });

        mJcHongBaoDialog.setQhbListener(new JcHongBaoDialog.QhbListener() {
          @Override
          public void qhbListener(String aId, String content, int position) {
            if (hbInfoBean.getData()
                          .getGetLimit() == 0) {
              //无限制
              String token = MD5Utils.strToMd5By32("x0XbWB3Tu4L4DQbcGwDWmQ===@" + hbInfoBean.getData()
                                                                             .getPacketId() + "@" + uid);
              Log.d(TAG, "qhbListener: token:" + token + ">>uid:" + uid + ">>packetId:" + hbInfoBean
                .getData()
                .getPacketId());
              mPresenter.getJcWxzHb(VersionUtils.getVerName(HbgcActivity.this), token, uid, hbInfoBean
                .getData()
                .getPacketId() + "", position);

              mJcHongBaoDialog.dismiss();
            } else {
              // The chosen position is stored because showCheckHbStatus sends the claim later with
              // changePos.
              changePos = position;
              String token = MD5Utils.strToMd5By32("x0XbWB3Tu4L4DQbcGwDWmQ===@" + bookId + "@" + uid);
              Log.d(TAG, "qhbListener: token:" + token + ">>uid:" + uid + ">>packetId:" + hbInfoBean
                .getData()
                .getPacketId());
              mPresenter.checkHbStatus(VersionUtils.getVerName(HbgcActivity.this), token, uid, bookId);
              mJcHongBaoDialog.dismiss();
            }

          }
        });
      } else if (hbInfoBean.getData()
                           .getPacketType() == 4) {
        // 红包雨
        String newToken = (String) SPUtils.get(HbgcActivity.this, "newToken", "");
        mPresenter.getHby(newToken, uid, hbInfoBean.getData()
                                                   .getPacketId());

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
    // On success the row is marked robbed with packet type 0 and redrawn at pos, and the details
    // screen opens for the row's id.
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
    // Runs after the restriction check. If the user meets the restriction set by hbLimit, the
    // claim for the stored packetType is sent, using the saved wdComment or changePos where the
    // type needs them. Otherwise a tip is shown. A status other than 1 does nothing.
    if (bean.getStatus() == 1) {
      if (hbLimit == 1) {
        //收藏限制
        if (bean.getData()
                .getCollection() == 1) {
          // 已收藏
          if (packetType == 0) {
            // 普通红包
            String token = MD5Utils.strToMd5By32("x0XbWB3Tu4L4DQbcGwDWmQ===@" + packetId + "@" + uid);
            Log.d(TAG, "showCheckHbStatus: token:" + token + ">>uid:" + uid + ">>packetId:" + packetId);
            mPresenter.getWxzHb(VersionUtils.getVerName(HbgcActivity.this), token, uid, packetId +
              "");
          } else if (packetType == 1) {
            // 评论红包，弹窗填写信息
            showCommentDialog(packetType);
          } else if (packetType == 2) {
            // 问答红包
            String token = MD5Utils.strToMd5By32("x0XbWB3Tu4L4DQbcGwDWmQ===@" + packetId + "@" + uid);
            Log.d(TAG, "qhbListener: token:" + token + ">>uid:" + uid + ">>packetId:" + packetId);
            mPresenter.getWdWxzHb(VersionUtils.getVerName(HbgcActivity.this), token, uid, packetId + "",
              wdComment, bookId, DeviceIdUtil.getDeviceId(HbgcActivity.this));

          } else if (packetType == 3) {
            String token = MD5Utils.strToMd5By32("x0XbWB3Tu4L4DQbcGwDWmQ===@" + packetId + "@" + uid);
            Log.d(TAG, "qhbListener: token:" + token + ">>uid:" + uid + ">>packetId:" + packetId);
            mPresenter.getJcWxzHb(VersionUtils.getVerName(HbgcActivity.this), token, uid, packetId + "",
              changePos);
          }
        } else {
          // Collection restriction not met.
          Tips.show("您未收藏小说，无法领取此红包!");
        }

      } else if (hbLimit == 2) {
        // 购买限制
        if (bean.getData()
                .getIsBuy() == 1) {
          // 已购买
          if (packetType == 0) {
            // 普通红包
            String token = MD5Utils.strToMd5By32("x0XbWB3Tu4L4DQbcGwDWmQ===@" + packetId + "@" + uid);
            Log.d(TAG, "showCheckHbStatus: token:" + token + ">>uid:" + uid + ">>packetId:" + packetId);
            mPresenter.getWxzHb(VersionUtils.getVerName(HbgcActivity.this), token, uid, packetId +
              "");
          } else if (packetType == 1) {
            // 评论红包，弹窗填写信息
            showCommentDialog(packetType);
          } else if (packetType == 2) {
            // 问答红包
            String token = MD5Utils.strToMd5By32("x0XbWB3Tu4L4DQbcGwDWmQ===@" + packetId + "@" + uid);
            Log.d(TAG, "qhbListener: token:" + token + ">>uid:" + uid + ">>packetId:" + packetId);
            mPresenter.getWdWxzHb(VersionUtils.getVerName(HbgcActivity.this), token, uid, packetId + "",
              wdComment, bookId, DeviceIdUtil.getDeviceId(HbgcActivity.this));

          } else if (packetType == 3) {
            String token = MD5Utils.strToMd5By32("x0XbWB3Tu4L4DQbcGwDWmQ===@" + packetId + "@" + uid);
            Log.d(TAG, "qhbListener: token:" + token + ">>uid:" + uid + ">>packetId:" + packetId);
            mPresenter.getJcWxzHb(VersionUtils.getVerName(HbgcActivity.this), token, uid, packetId + "",
              changePos);
          }
        } else {
          // Purchase restriction not met.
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
    // Same row update as showWxzHb, but the details screen is opened with the stored packetId.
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
    // Same row update as the other claim callbacks, but no success tip is shown.
    if (bean.getStatus() == 1) {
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
  public void showHongBaoStatus(CheckHongBaoStatusBean bean) {
    Log.d(TAG, "showHongBaoStatus: " + new Gson().toJson(bean));
    // Answer to the status check from a claim tap. The packet info is loaded only when the phone
    // is bound, the state is "0", and the packet is neither overdue nor robbed. A packet that
    // cannot be claimed gets its row flags updated and the server message shown, and an unbound
    // phone opens the bind dialog.
    if (bean.getStatus() == 1) {
      if (bean.isBindPhone()) {
        // 已绑定
        if (bean.getState()
                .equals("0") && !bean.isIsOverdue() && !bean.isIsRob()) {
          String token = MD5Utils.strToMd5By32("x0XbWB3Tu4L4DQbcGwDWmQ===@" + packetId + "@" + uid);
          Log.d(TAG, "showHongBaoStatus: 1>>token:" + token + ">>>packetId:" + packetId + ">>>uid:" +
            uid + ">>>packetType:" + packetType);
          // The signature uses packetId and uid; showHbInfo later picks the dialog from the type
          // in the response, not from the type sent here.
          mPresenter.getHbInfo(VersionUtils.getVerName(HbgcActivity.this), token, uid,
            packetId + "", packetType + "");
        } else {
          // Robbed packets get isrob set to 1; any other unclaimable packet gets state 1.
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
  public void sendRedPacketComment(SendRedPacketCommentBean bean) {
    // A posted comment leads to the actual claim, signed with packetId and uid; a failure shows
    // the server message and sends no claim.
    if (bean.getStatus() == 1) {
      String token = MD5Utils.strToMd5By32("x0XbWB3Tu4L4DQbcGwDWmQ===@" + packetId + "@" + uid);
      Log.d(TAG, "sendRedPacketComment: packetId:" + packetId + ">>uid:" + uid + ">>token:" +
        token);
      mPresenter.catchPlPacket(VersionUtils.getVerName(HbgcActivity.this), packetId + "", uid,
        token);
    } else {
      Toast.makeText(HbgcActivity.this, bean.getMsg(), Toast.LENGTH_SHORT)
           .show();
    }
  }

  @Override
  public void sendRedPacketCommentError(Throwable e) {
    Log.d(TAG, "sendRedPacketCommentError: " + e);
  }

  @Override
  public void showCatchPlHb(PlCatchPacketBean bean) {
    // Only success is handled; for any other status nothing is shown.
    if (bean.getStatus() == 1) {
      Log.d(TAG, "showCatchPlHb: " + new Gson().toJson(bean));
      Toast.makeText(HbgcActivity.this, "领取成功", Toast.LENGTH_SHORT)
           .show();
      dataBean.setPackettype(0);
      dataBean.setIsrob(1);
      mAdapter.notifyItemChanged(pos);
      toDetails(packetId);
    }
  }

  @Override
  public void showCatchPlHbError(Throwable e) {
    Log.d(TAG, "showCatchPlHbError: " + e);
  }

  @Override
  public void showYdHongBaoRank(YdHongbaoRankBean bean) {
    // The header is filled only when the server returns at least three entries and no refresh has
    // happened yet; fewer than three hide it under the same refresh condition.
    if (bean.getStatus() == 1) {
      if (bean.getData()
              .size() >= 3) {
        if (refresh == 0) {
          rankHeader.setVisibility(View.VISIBLE);
          Glide.with(HbgcActivity.this)
               .load(bean.getData()
                         .get(0)
                         .getPhoto())

               .into(oneImg);
          oneNameTv.setText(bean.getData()
                                .get(0)
                                .getName());
          oneMoneyTv.setText(bean.getData()
                                 .get(0)
                                 .getAmount());

          Glide.with(HbgcActivity.this)
               .load(bean.getData()
                         .get(1)
                         .getPhoto())

               .into(twoImg);
          twoNameTv.setText(bean.getData()
                                .get(1)
                                .getName());
          twoMoneyTv.setText(bean.getData()
                                 .get(1)
                                 .getAmount());

          Glide.with(HbgcActivity.this)
               .load(bean.getData()
                         .get(2)
                         .getPhoto())

               .into(threeImg);
          threeNameTv.setText(bean.getData()
                                  .get(2)
                                  .getName());
          threeMoneyTv.setText(bean.getData()
                                   .get(2)
                                   .getAmount());
        }

      } else {
        if (refresh == 0) {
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
  public void showGetHby(NewHbyInfoBean bean) {
    Log.d(TAG, "showGetHby: " + new Gson().toJson(bean));
    // On success the row is marked robbed and the rain screen gets status 1 together with the
    // packet data; otherwise it gets status 0 and no data.
    if (bean.getStatus() == 1) {
      dataBean.setIsrob(1);
      dataBean.setPackettype(0);
      mAdapter.notifyItemChanged(pos);
      Intent intent = new Intent(HbgcActivity.this, RedPacketRainActivity.class);
      intent.putExtra("status", 1);
      intent.putExtra("content", bean.getData()
                                     .getContent());
      intent.putExtra("packetMoney", bean.getData()
                                         .getPacketMoney());
      intent.putExtra("articlename", bean.getData()
                                         .getArticlename());
      intent.putExtra("author", bean.getData()
                                    .getAuthor());
      intent.putExtra("packetMsg", bean.getData()
                                       .getPacketMsg());
      startActivity(intent);
    } else {
      Intent intent = new Intent(HbgcActivity.this, RedPacketRainActivity.class);
      intent.putExtra("status", 0);
      startActivity(intent);
    }
  }

  @Override
  public void showGetHbyError(Throwable e) {
    Log.d(TAG, "showGetHbyError: " + e);
  }

  @Override
  public void showHbyNotice(HbyNoticeBean bean) {
    // The banner is shown only for a non-empty notice; this method never hides it again.
    if (bean.getStatus() == 1) {
      if (bean.getData() != null && !StringUtils.isEmpty(bean.getData()
                                                             .getNotice())) {
        hbyNoticeRl.setVisibility(View.VISIBLE);
        noticeTv.setText(bean.getData()
                             .getNotice());
      }
    }
  }

  @Override
  public void showHbyNoticeError(Throwable e) {
    Log.d(TAG, "showHbyNoticeError: " + e);
  }

  private View getEmptyDataView() {
    View view = getLayoutInflater().inflate(R.layout.empty_view, rv, false);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

      }
    });
    return view;
  }

  private BindPhoneDialog mBindPhoneDialog;


  /**
   * Builds a new bind dialog on each call; the send-code button asks the presenter for an SMS
   * code, and the save button submits the phone and code and closes the dialog.
   */
  private void showBindPhoneDialog() {
    mBindPhoneDialog = new BindPhoneDialog(HbgcActivity.this);
    mBindPhoneDialog.show();
    mBindPhoneDialog.setCancelListener(new BindPhoneDialog.CancelListener() {
      @Override
      public void cancelClick() {
        mBindPhoneDialog.dismiss();
      }
    });

    mBindPhoneDialog.setCodeListener(new BindPhoneDialog.CodeListener() {
      @Override
      public void codeClick(String phone, String id) {
        Log.d(TAG, "onSuccess: phone:" + phone + ">>rid:" + id);
        // The phone and the id from the dialog are sent, together with an empty string and the uid
        // as text.
        mPresenter.sendCode(VersionUtils.getVerName(HbgcActivity.this), phone, id + "", "", uid
          + "");
      }
    });
    mBindPhoneDialog.setHbzhListener(new BindPhoneDialog.HbzhListener() {
      @Override
      public void hbzhClick() {
        Intent intent = new Intent(HbgcActivity.this, HezhActivity.class);
        startActivity(intent);
      }
    });
    mBindPhoneDialog.setSaveListener(new BindPhoneDialog.SaveListener() {
      @Override
      public void saveClick(String phone, String code) {
        // The token is read again from stored preferences before binding, so a token saved after
        // initView is used here.
        token = (String) SPUtils.get(HbgcActivity.this, "newToken", "");
        Log.d(TAG, "setSaveListener: uid:" + uid + ">>phone:" + phone);
        mPresenter.bindPhone(token, uid, phone, code);
        mBindPhoneDialog.dismiss();
      }
    });

    mBindPhoneDialog.setIntroduceListener(new BindPhoneDialog.IntroduceListener() {
      @Override
      public void introduceClick() {
        PhoneNoticeDialog mDialog = new PhoneNoticeDialog(HbgcActivity.this);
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

  private ReadSendCommentDialog mReadSendCommentDialog;

  /**
   * Builds a new comment dialog on each call; the note is prefilled only for type 1, when it is
   * not empty.
   */
  private void showCommentDialog(int type) {
    mReadSendCommentDialog = new ReadSendCommentDialog(HbgcActivity.this);
    if (type == 1 && !StringUtils.isEmpty(defaultComment)) {
      mReadSendCommentDialog.setDefaultComment(defaultComment);
    }
    mReadSendCommentDialog.show();
    mReadSendCommentDialog.setCancelListener(new ReadSendCommentDialog.DialogCancelListener() {
      @Override
      public void click() {
        mReadSendCommentDialog.dismiss();
      }
    });
    mReadSendCommentDialog.setSendCommentListener(new ReadSendCommentDialog
      .DialogSendCommentListener() {
      @Override
      public void click(String comment, int anoymous) {

        // Empty comments are refused on the device; any other comment is posted and the dialog
        // closes without waiting for the response.
        if (StringUtils.isEmpty(comment)) {
          Toast.makeText(HbgcActivity.this, "评论内容是空的啊", Toast.LENGTH_SHORT)
               .show();
        } else {
          // The comment signature is MD5 of the prefix, bookId, uid and the literal "newpost"
          // joined with '@', unlike the claim signatures, which use packetId.
          String sign = "x0XbWB3Tu4L4DQbcGwDWmQ===@" + bookId
            + "@" + uid + "@" + "newpost";
          // The device's Android ID and a constant 1 are sent with the comment and the anonymous
          // flag from the dialog.
          mPresenter.sendRedPacketComment(VersionUtils.getVerName(HbgcActivity.this), bookId,
            uid, comment, anoymous, DeviceIdUtil.getAndroidId(HbgcActivity.this),
            1, MD5Utils.strToMd5By32(sign));
          mReadSendCommentDialog.dismiss();
        }

      }
    });
  }

  /**
   * Opens the packet details screen with the id passed in, which is sometimes the row's id and
   * sometimes the stored packetId.
   */
  private void toDetails(int packetId) {
    Intent intent = new Intent(HbgcActivity.this, HongBaoDetailsActivity.class);
    Log.d(TAG, "toDetails: " + packetId);
    intent.putExtra("packetId", packetId);
    startActivity(intent);
  }

  /**
   * Runs on the main thread; it stores the new uid and token, then reloads from offset 0 without
   * changing the offset field.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void loginSuccess(LoginSuccessEvent event) {
    uid = event.getUid();
    Log.d(TAG, "loginSuccess: 1111");
    token = event.getNewToken();
    mPresenter.getYdHongBaoList(VersionUtils.getVerName(HbgcActivity.this), token, limit, 0,
      uid);
  }

  /**
   * Runs on the main thread; it stores the uid from the event, then reloads the rank and requests
   * the first list page with a literal uid of 0.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void userIdEventBus(SignOutEvent event) {
    this.uid = event.getUserId();
    Log.d(TAG, "userIdEventBus: 11111");
    mPresenter.getYdHongBaoRank(VersionUtils.getVerName(HbgcActivity.this), token, 1, 3, offset);
    mPresenter.getYdHongBaoList(VersionUtils.getVerName(HbgcActivity.this), token, limit, 0, 0);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregisters after super.onDestroy(), matching the register call in initView.
    EventBus.getDefault().unregister(this);
  }
}

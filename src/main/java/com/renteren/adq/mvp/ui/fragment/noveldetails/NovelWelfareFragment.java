/*
 * Shows a book's welfare tab: the book name, a paid badge, up to two users who gifted the book,
 * and a list of red packets the user can try to claim. initView reads uid and qsnStatus from
 * SPUtils and, when qsnStatus is 0 and the network is up, asks the presenter for the welfare data;
 * showBookWelfare fills the views and copies the red packets into mHongBaoBeen for the adapter. A
 * claim is a chain of presenter calls and view callbacks: checkHongBaoStatus, then
 * showHongBaoStatus and getHbInfo, then showHbInfo opens a type-specific dialog, then either a
 * direct claim or a limit check in showCheckHbStatus, and finally a success callback that marks
 * the list entry and opens the details screen. The click handler saves packetId, packetType,
 * hbLimit and pos in fields, and every later callback reads those fields, so they always describe
 * the packet clicked most recently. EventBus events for login, sending a packet, sign-out and
 * off-shelf update uid, reload the data or block navigation.
 */
package com.renteren.adq.mvp.ui.fragment.noveldetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPFragment;
import com.renteren.adq.customview.RoundImageView;
import com.renteren.adq.customview.dialog.BindPhoneDialog;
import com.renteren.adq.customview.dialog.PhoneNoticeDialog;
import com.renteren.adq.customview.dialog.ReadSendCommentDialog;
import com.renteren.adq.customview.dialog.honghao.JcHongBaoDialog;
import com.renteren.adq.customview.dialog.honghao.PlHongBaoDialog;
import com.renteren.adq.customview.dialog.honghao.PtHongBaoDialog;
import com.renteren.adq.customview.dialog.honghao.WdHongBaoDialog;
import com.renteren.adq.mvp.contract.NovelWelfareContract;
import com.renteren.adq.mvp.model.adapter.readbookdetails.welfare.HongBaoHistoryAdapter;
import com.renteren.adq.mvp.model.bean.CheckHongBaoStatusBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.me.BindPhoneBean;
import com.renteren.adq.mvp.model.bean.read.novel.SendCommentBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.BookWelfareBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.BuyZyInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.CheckHbStatusBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HbInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HongBaoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.PlCatchPacketBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.QhbInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.ZyInfoBean;
import com.renteren.adq.mvp.model.bean.redpacket.SendRedPacketCommentBean;
import com.renteren.adq.mvp.model.event.BookOffShelfEvent;
import com.renteren.adq.mvp.model.event.FhBEvent;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.model.event.NovelDetailsShowTagEvent;
import com.renteren.adq.mvp.model.event.SignOutEvent;
import com.renteren.adq.mvp.presenter.NovelWelfarePresenter;
import com.renteren.adq.mvp.ui.activity.AllHbActivity;
import com.renteren.adq.mvp.ui.activity.HezhActivity;
import com.renteren.adq.mvp.ui.activity.LoginActivity;
import com.renteren.adq.mvp.ui.activity.QsnOpenCancelActivity;
import com.renteren.adq.mvp.ui.activity.bookdetails.FhbActivity;
import com.renteren.adq.mvp.ui.activity.bookdetails.HbgcActivity;
import com.renteren.adq.mvp.ui.activity.bookdetailscomment.HongBaoDetailsActivity;
import com.renteren.adq.utils.DeviceIdUtil;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NovelWelfareFragment extends BaseMVPFragment<NovelWelfareContract.Presenter>
		implements NovelWelfareContract.View {

	@BindView(R.id.srl)
	SwipeRefreshLayout srl;
	/**
	 * Shown only when both the gifted-user list and the red packet list come back empty.
	 */
	@BindView(R.id.empty_rl)
	RelativeLayout emptyRl;
	@BindView(R.id.content_ll)
	LinearLayout contentLl;
	@BindView(R.id.bottom_ll)
	LinearLayout bottomLl;
	/**
	 * Retry panel, shown when the network is down at start, when the response status is not 1, or
	 * when the request fails.
	 */
	@BindView(R.id.no_net_ll)
	LinearLayout noNetLl;
	@BindView(R.id.book_name_tv)
	TextView bookNameTv;
	@BindView(R.id.book_pay_status_rl)
	RelativeLayout statusRl;
	@BindView(R.id.book_pay_status_tv)
	TextView statusTv;
	@BindView(R.id.fhb_rl)
	RelativeLayout fhbRl;
	/**
	 * Red packet section, shown whenever the response carries at least one red packet.
	 */
	@BindView(R.id.content_hb_ll)
	LinearLayout contentHbRl;
	/**
	 * Shown in place of the red packet section when only gifted users are present.
	 */
	@BindView(R.id.no_hb_rl)
	RelativeLayout noHbRl;
	/**
	 * The first two gifted users fill these two head/name slots; a list of one fills only this
	 * first slot.
	 */
	@BindView(R.id.one_user_head_img)
	RoundImageView oneHeadImg;
	@BindView(R.id.one_user_name_tv)
	TextView oneUserNameTv;
	@BindView(R.id.two_user_head_img)
	RoundImageView twoHeadImg;
	@BindView(R.id.two_user_name_tv)
	TextView twoUserNameTv;
	@BindView(R.id.hb_num_tv)
	TextView hbNumTv;
	@BindView(R.id.hb_rv)
	RecyclerView hbRv;
	@BindView(R.id.more_hb_rl)
	RelativeLayout moreHbRl;
	@BindView(R.id.more_hb_tv)
	TextView moreHbNumTv;
	@BindView(R.id.refresh_rl)
	RelativeLayout refreshRl;
	@BindView(R.id.scroll_view)
	NestedScrollView mScrollView;
	@BindView(R.id.hbgc_rl)
	RelativeLayout hbgcRl;
	@BindView(R.id.wlfhb_rl)
	RelativeLayout wlfhbRl;
	@BindView(R.id.send_hb_rl)
	RelativeLayout sendHbRl;
	/**
	 * Shown instead of all content when the stored qsnStatus is nonzero.
	 */
	@BindView(R.id.qsnms_rl)
	RelativeLayout qsnMsRl;
	/**
	 * Opens QsnOpenCancelActivity with type "qsn".
	 */
	@BindView(R.id.qsnms_cancel_rl)
	RelativeLayout qsnMsCancelRl;

	/**
	 * Created in initView, but hbRv only gets it after a load that returns red packets.
	 */
	private HongBaoHistoryAdapter mAdapter;
	/**
	 * Scratch reference used while copying the response; every loop pass assigns a new instance,
	 * and each one is kept in mHongBaoBeen.
	 */
	private HongBaoBean mHongBaoBean;
	/**
	 * The item from the most recent child click; showHongBaoStatus changes it in place and
	 * refreshes row pos.
	 */
	private HongBaoBean hongBaoBean;
	/**
	 * Null until showBookWelfare builds it; the claim-success callbacks search it by packetId to
	 * update the claimed row.
	 */
	private List<HongBaoBean> mHongBaoBeen;
	private ReadSendCommentDialog mReadSendCommentDialog;
	private BindPhoneDialog mBindPhoneDialog;
	private PlHongBaoDialog mPlHongBaoDialog;
	private PtHongBaoDialog mPtHongBaoDialog;
	private WdHongBaoDialog mWdHongBaoDialog;
	private JcHongBaoDialog mJcHongBaoDialog;


	private String TAG ="详情福利";
	/**
	 * 0 means logged out, and the click handlers then open LoginActivity; login and sign-out
	 * events replace it.
	 */
	private int uid;
	private String bookId,bookName;
	/**
	 * Read once in initView from the key "qsnStatus" plus uid; login events do not read it again.
	 */
	private int qsnStatus;
	//基础数据
	private String token;


	//红包数据
	private String defaultComment;
	/**
	 * Answer typed into a Q&A packet dialog when the packet has a claim limit; showCheckHbStatus
	 * sends it once the limit check passes.
	 */
	private String wdComment;
	/**
	 * pos is the adapter position of the clicked item; changePos comes from the type-3 dialog and
	 * is kept for a claim that waits on the limit check.
	 */
	private int pos,changePos;
	/**
	 * Set from the clicked item, then overwritten by showHbInfo with the server's type: 0 plain, 1
	 * comment, 2 Q&A, 3 answer-list dialog.
	 */
	private int packetType;
	private int packetId;
	/**
	 * Claim limit of the clicked packet: 1 needs getCollection()==1 and 2 needs getIsBuy()==1 in
	 * showCheckHbStatus; any other value gets no claim from that callback.
	 */
	private int hbLimit;

	/**
	 * Puts bookId into the arguments, which initView reads with getArguments(), so build instances
	 * through this factory.
	 */
	public static NovelWelfareFragment newInstance(String bookId) {
		NovelWelfareFragment fragment = new NovelWelfareFragment();
		Bundle bundle = new Bundle();
		bundle.putString("bookId",bookId);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_novel_welfare;
	}

	@Override
	protected NovelWelfareContract.Presenter bindPresenter() {
		return new NovelWelfarePresenter();
	}

	@Override
	protected void initView() {
		// Paired with unregister in onDestroy; EventBus throws if the same object is registered
		// twice, so initView must run only once per instance.
		EventBus.getDefault().register(this);
		ImmersionBar.with(this)
				.fitsSystemWindows(true)
				.statusBarColor(R.color.view_white)
				.statusBarDarkFont(true)
				.keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
				.init();
		// Defaults to 0 when nothing is stored, which the rest of the class treats as logged out;
		// the cast expects the stored value to be an Integer.
		uid = (int) SPUtils.get(getContext(), "uid",0);
		mAdapter = new HongBaoHistoryAdapter();
		hbRv.setLayoutManager(new LinearLayoutManager(getContext()));
		// The list scrolls as part of the outer NestedScrollView, not on its own.
		hbRv.setNestedScrollingEnabled(false);
		// The key depends on uid, e.g. uid 42 reads "qsnStatus42" and a logged-out user reads
		// "qsnStatus0".
		qsnStatus = (int) SPUtils.get(getContext(), "qsnStatus"+uid, 0);
		bookId = getArguments().getString("bookId");
		// A nonzero status skips the network request entirely and shows only the mode panel.
		if(qsnStatus==0){
			qsnMsRl.setVisibility(View.GONE);
			if (NetworkUtils.isAvailable()) {
				noNetLl.setVisibility(View.GONE);
				srl.setVisibility(View.VISIBLE);
				bottomLl.setVisibility(View.VISIBLE);
				mScrollView.setVisibility(View.VISIBLE);
				// The request token is the 32-character MD5 of the fixed prefix, bookId and uid
				// joined by "@", e.g. bookId "15" and uid 42 hash the prefix followed by "@15@42";
				// refresh() and the retry handler build the same token.
				token = MD5Utils.strToMd5By32("YOUR_TOKEN_SALT@" + bookId + "@" + uid);
				Log.d(TAG, "initView: token:" + token + "uid:" + uid + "bookId:" + bookId);
				mPresenter.getBookWelfare(bookId, token,uid);
			} else {
				noNetLl.setVisibility(View.VISIBLE);
				srl.setVisibility(View.GONE);
				bottomLl.setVisibility(View.GONE);
				mScrollView.setVisibility(View.GONE);
			}
		}else{
			qsnMsRl.setVisibility(View.VISIBLE);
			noNetLl.setVisibility(View.GONE);
			srl.setVisibility(View.GONE);
			bottomLl.setVisibility(View.GONE);
			mScrollView.setVisibility(View.GONE);
		}

	}
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void initData() {
		initRefreshLayout();
		// Entry point for sending a packet: a logged-out user goes to login first, and an
		// off-shelf book only gets a toast; wlfhbRl and sendHbRl follow the same rules.
		fhbRl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(uid==0){
					Intent intent = new Intent(getContext(), LoginActivity.class);
					startActivity(intent);
				}else{
					if(isBookOffShelf){
						Toast.makeText(getContext(),"小说已下架",Toast.LENGTH_SHORT).show();
					}else{
						Intent intent = new Intent(getContext(), FhbActivity.class);
						intent.putExtra("bookId",bookId);
						intent.putExtra("bookName",bookName);
						startActivity(intent);
					}
				}
			}
		});
		// Retry button on the offline panel; if the network is still down, nothing happens and the
		// panel stays visible.
		refreshRl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (NetworkUtils.isAvailable()) {
					noNetLl.setVisibility(View.GONE);
					srl.setVisibility(View.VISIBLE);
					bottomLl.setVisibility(View.VISIBLE);
					mScrollView.setVisibility(View.VISIBLE);
					token = MD5Utils.strToMd5By32("YOUR_TOKEN_SALT@" + bookId + "@" + uid);
					Log.d(TAG, "initView: token:" + token + "uid:" + uid + "bookId:" + bookId);
					mPresenter.getBookWelfare(bookId, token,uid);
				}
			}
		});
		qsnMsCancelRl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getContext(), QsnOpenCancelActivity.class);
				intent.putExtra("type","qsn");
				startActivity(intent);
			}
		});
		// Unlike the send buttons, this one has no login check, only the off-shelf check.
		moreHbRl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(isBookOffShelf){
					Toast.makeText(getContext(),"小说已下架",Toast.LENGTH_SHORT).show();
				}else{
					Intent intent = new Intent(getContext(), AllHbActivity.class);
					intent.putExtra("bookId",bookId);
					startActivity(intent);
				}
			}
		});
		// Opens HbgcActivity with intype 0 and does not pass bookId.
		hbgcRl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(isBookOffShelf){
					Toast.makeText(getContext(),"小说已下架",Toast.LENGTH_SHORT).show();
				}else{
					Intent intent = new Intent(getContext(), HbgcActivity.class);
					intent.putExtra("intype",0);
					startActivity(intent);
				}
			}
		});
		wlfhbRl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(uid==0){
					Intent intent = new Intent(getContext(), LoginActivity.class);
					startActivity(intent);
				}else{
					if(isBookOffShelf){
						Toast.makeText(getContext(),"小说已下架",Toast.LENGTH_SHORT).show();
					}else{
						Intent intent = new Intent(getContext(), FhbActivity.class);
						intent.putExtra("bookId",bookId);
						intent.putExtra("bookName",bookName);
						startActivity(intent);
					}
				}
			}
		});
		//红包点击事件
		mAdapter.addChildClickViewIds(R.id.qgl_rl, R.id.qwl_rl, R.id.qq_rl);
		// Only the three child ids registered just above fire this listener.
		mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
				// The item fields are saved before the switch, so clicks that only open details
				// also replace packetId, packetType, hbLimit and pos.
				hongBaoBean = (HongBaoBean) adapter.getItem(pos);
				NovelWelfareFragment.this.pos = pos;
				packetType = hongBaoBean.getPacketType();
				packetId = hongBaoBean.getPacketId();
				hbLimit = hongBaoBean.getGetLimit();
				switch (view.getId()) {
					case R.id.qq_rl://我要抢
						if (uid==0) {
							Intent intent = new Intent(getContext(), LoginActivity.class);
							startActivity(intent);
						} else {
							//检查红包状态，结果中判断是否绑定手机
							token = MD5Utils.strToMd5By32("YOUR_TOKEN_SALT@" + packetId + "@" + uid);
							Log.d(TAG, "onItemChildClick: token:" + token+">>id:"+packetId+">>>uid:"+uid);
							// The token here hashes packetId rather than bookId; the answer
							// arrives in showHongBaoStatus, which also checks whether the user has
							// bound a phone.
							mPresenter.checkHongBaoStatus(VersionUtils.getVerName(getContext()),token, packetId, uid);
						}
						break;
					// Both this and qgl_rl only open the details screen, and both are subject to
					// the off-shelf check.
					case R.id.qwl_rl://查看详情
						toDetails(packetId);
						break;
					case R.id.qgl_rl://查看详情
						toDetails(packetId);
						break;
				}
			}
		});
		sendHbRl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(uid==0){
					Intent intent = new Intent(getContext(), LoginActivity.class);
					startActivity(intent);
				}else{
					if(isBookOffShelf){
						Toast.makeText(getContext(),"小说已下架",Toast.LENGTH_SHORT).show();
					}else{
						Intent intent = new Intent(getContext(), FhbActivity.class);
						intent.putExtra("bookId",bookId);
						intent.putExtra("bookName",bookName);
						startActivity(intent);
					}
				}
			}
		});
	}
	/**
	 * Pull-to-refresh handler; when offline it shows a tip and stops the spinner at once, because
	 * no response will arrive to stop it.
	 */
	private void initRefreshLayout() {
		srl.setColorSchemeColors(Color.rgb(47, 223, 189));
		srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				//检查网络
				if (NetworkUtils.isAvailable()) {
					refresh();
				}else {
					Tips.show("网络连接断开");
					srl.setRefreshing(false);
				}
			}
		});
	}

	/**
	 * Reloads with the same token recipe as initView but leaves panel visibility unchanged.
	 */
	private void refresh() {
		token = MD5Utils.strToMd5By32("YOUR_TOKEN_SALT@" + bookId + "@" + uid);
		Log.d(TAG, "initView: token:"+token+"uid:"+uid+"bookId:"+bookId);
		mPresenter.getBookWelfare(bookId,token,uid);
	}

	@Override
	public void showBookWelfare(BookWelfareBean bean) {
		// Stops the spinner before anything else, so a pull-to-refresh ends whatever the status
		// is.
		srl.setRefreshing(false);
		if (bean.getStatus()==1){
			noNetLl.setVisibility(View.GONE);
			if(bean.isShowIcon()){
				// Lets other screens know about the icon through EventBus; this fragment does
				// nothing else with it.
				EventBus.getDefault().post(new NovelDetailsShowTagEvent());
			}
			// Cached for the FhbActivity intents; it stays null until the first successful load.
			bookName = bean.getBookName();
			bookNameTv.setText(bean.getBookName());
			bookNameTv.getPaint().setFakeBoldText(true);
			if(bean.getIsvip()==1){
				statusRl.setVisibility(View.VISIBLE);
				statusTv.setText("付费");
			}else{
				statusRl.setVisibility(View.GONE);
			}
			// Expects both lists to be non-null; empty lists are the only case that shows the
			// empty panel.
			if(bean.getGivenFreeData().getList().size()==0&&bean.getRedPacketData().getList().size()==0){
				emptyRl.setVisibility(View.VISIBLE);
				contentLl.setVisibility(View.GONE);
			}else{
				emptyRl.setVisibility(View.GONE);
				contentLl.setVisibility(View.VISIBLE);
				// Three cases follow: both lists present, only red packets present, or only gifted
				// users present.
				if(bean.getGivenFreeData().getList().size()!=0&&bean.getRedPacketData().getList().size()!=0){
					//都有数据
					contentHbRl.setVisibility(View.VISIBLE);
					noHbRl.setVisibility(View.GONE);
					bean.getGivenFreeData().getCot();
					if(bean.getGivenFreeData().getList().size()==1){
						Glide.with(getContext())
								.load(bean.getGivenFreeData().getList().get(0).getUserImg())
								.into(oneHeadImg);
						String freeintro = bean.getGivenFreeData().getList().get(0).getFreeintro();
						oneUserNameTv.setText(bean.getGivenFreeData().getList().get(0).getUserName());
					}else if(bean.getGivenFreeData().getList().size()>=2){
						Glide.with(getContext())
								.load(bean.getGivenFreeData().getList().get(0).getUserImg())
								.into(oneHeadImg);
						oneUserNameTv.setText(bean.getGivenFreeData().getList().get(0).getUserName());
						String freeintro = bean.getGivenFreeData().getList().get(0).getFreeintro();
						Glide.with(getContext())
								.load(bean.getGivenFreeData().getList().get(1).getUserImg())
								.into(twoHeadImg);
						twoUserNameTv.setText(bean.getGivenFreeData().getList().get(1).getUserName());
						String freeintro2 = bean.getGivenFreeData().getList().get(1).getFreeintro();
					}
					// The count is wrapped in a colored font tag and rendered with Html.fromHtml,
					// e.g. getCot() 3 gives a colored "3人" followed by the plain text.
					String hbText="<font color=\"#7E7CFB\">"+bean.getRedPacketData().getCot()+"人</font>给本书发了红包";
					hbNumTv.setText(Html.fromHtml(hbText));
					// Every load builds a new list and copies each response item into a
					// HongBaoBean, the type that the adapter and the success callbacks use.
					mHongBaoBeen = new ArrayList<>();
					for(BookWelfareBean.RedPacketDataBean.ListBeanX i:bean.getRedPacketData().getList()){
						mHongBaoBean = new HongBaoBean();
						mHongBaoBean.setPacketId(i.getPacketId());
						mHongBaoBean.setUserId(i.getUserId());
						mHongBaoBean.setUserImg(i.getUserImg());
						mHongBaoBean.setUserName(i.getUserName());
						mHongBaoBean.setPacketType(i.getPacketType());
						mHongBaoBean.setPackettypeName(i.getPackettypeName());
						mHongBaoBean.setGetLimit(i.getGetLimit());
						mHongBaoBean.setGetlimitName(i.getGetlimitName());
						mHongBaoBean.setAmount(i.getAmount());
						mHongBaoBean.setPacketNum(i.getPacketNum());
						mHongBaoBean.setPacketState(i.getPacketState());
						mHongBaoBean.setIsRob(i.getIsRob());
						mHongBaoBeen.add(mHongBaoBean);
					}
					// The list replaces the adapter data, and the adapter is attached again on
					// each load.
					mAdapter.setNewData(mHongBaoBeen);
					hbRv.setAdapter(mAdapter);
				} else if(bean.getGivenFreeData().getList().size()==0){
					//送书员没数据
					contentHbRl.setVisibility(View.VISIBLE);
					noHbRl.setVisibility(View.GONE);
					String hbText="<font color=\"#7E7CFB\">"+bean.getRedPacketData().getCot()+"人</font>给本书发了红包";
					hbNumTv.setText(Html.fromHtml(hbText));
					mHongBaoBeen = new ArrayList<>();
					for(BookWelfareBean.RedPacketDataBean.ListBeanX i:bean.getRedPacketData().getList()){
						mHongBaoBean = new HongBaoBean();
						mHongBaoBean.setPacketId(i.getPacketId());
						mHongBaoBean.setUserId(i.getUserId());
						mHongBaoBean.setUserImg(i.getUserImg());
						mHongBaoBean.setUserName(i.getUserName());
						mHongBaoBean.setPacketType(i.getPacketType());
						mHongBaoBean.setPackettypeName(i.getPackettypeName());
						mHongBaoBean.setGetLimit(i.getGetLimit());
						mHongBaoBean.setGetlimitName(i.getGetlimitName());
						mHongBaoBean.setAmount(i.getAmount());
						mHongBaoBean.setPacketNum(i.getPacketNum());
						mHongBaoBean.setPacketState(i.getPacketState());
						mHongBaoBean.setIsRob(i.getIsRob());
						mHongBaoBeen.add(mHongBaoBean);
					}
					mAdapter.setNewData(mHongBaoBeen);
					hbRv.setAdapter(mAdapter);
				}else{
					//红包没数据
					contentHbRl.setVisibility(View.GONE);
					noHbRl.setVisibility(View.VISIBLE);
					bean.getGivenFreeData().getCot();
					if(bean.getGivenFreeData().getList().size()==1){
						Glide.with(getContext())
								.load(bean.getGivenFreeData().getList().get(0).getUserImg())
								.into(oneHeadImg);
						String freeintro = bean.getGivenFreeData().getList().get(0).getFreeintro();
						oneUserNameTv.setText(bean.getGivenFreeData().getList().get(0).getUserName());
					}else if(bean.getGivenFreeData().getList().size()>=2){
						Glide.with(getContext())
								.load(bean.getGivenFreeData().getList().get(0).getUserImg())
								.into(oneHeadImg);
						oneUserNameTv.setText(bean.getGivenFreeData().getList().get(0).getUserName());
						String freeintro = bean.getGivenFreeData().getList().get(0).getFreeintro();
						Glide.with(getContext())
								.load(bean.getGivenFreeData().getList().get(1).getUserImg())
								.into(twoHeadImg);
						twoUserNameTv.setText(bean.getGivenFreeData().getList().get(1).getUserName());
						String freeintro2 = bean.getGivenFreeData().getList().get(1).getFreeintro();
					}
				}
			}
		} else {
			noNetLl.setVisibility(View.VISIBLE);
			Toast.makeText(getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Failed load: shows the retry panel and stops the spinner, the same end state as a status
	 * other than 1.
	 */
	@Override
	public void showBookWelfareError(Throwable e) {
		noNetLl.setVisibility(View.VISIBLE);
		Toast.makeText(getContext(), "获取信息失败~", Toast.LENGTH_SHORT).show();
		Log.d(TAG, "showBookWelfareError: "+e);
		srl.setRefreshing(false);
	}

	/**
	 * This response causes no view changes; showBuyZy below does the same.
	 */
	@Override
	public void showZyInfo(ZyInfoBean bean) {
		bean.getStatus();
	}

	@Override
	public void showZyInfoError(Throwable e) {
		Log.d(TAG, "showZyInfoError: "+e);
	}

	@Override
	public void showBuyZy(BuyZyInfoBean bean) {
		bean.getStatus();
	}

	@Override
	public void showBuyZyError(Throwable e) {
		Log.d(TAG, "showBuyZyError: "+e);
	}

	/**
	 * Called after getHbInfo. The server's packet type picks one of four dialogs, and
	 * getGetLimit() picks the path: 0 claims at once with a token over packetId, while any other
	 * value first calls checkHbStatus with a token over bookId and leaves the claim to
	 * showCheckHbStatus.
	 */
	@Override
	public void showHbInfo(HbInfoBean hbInfoBean) {
		Log.d(TAG, "showHbInfo: "+new Gson().toJson(hbInfoBean));
		if(hbInfoBean.getStatus()==1){
			if(hbInfoBean.getData().getPacketType()==0){
				// Overwrites the field so that showCheckHbStatus dispatches on the server's type,
				// not the list item's type.
				packetType = 0;
				mPtHongBaoDialog = new PtHongBaoDialog(getContext());
				mPtHongBaoDialog.setHeadUrl(hbInfoBean.getData().getUserImg());
				mPtHongBaoDialog.setName(hbInfoBean.getData().getUserName());
				mPtHongBaoDialog.setPacketAmount(hbInfoBean.getData().getPacketAmount()+"");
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
						// With no limit the claim goes straight to getWxzHb, and showWxzHb handles
						// the result.
						if(hbInfoBean.getData().getGetLimit()==0){
							//无限制直接领取
							token = MD5Utils.strToMd5By32("YOUR_TOKEN_SALT@" + hbInfoBean.getData().getPacketId() + "@" + uid);
							Log.d(TAG, "qhbListener: token:"+token+">>uid:"+uid+">>packetId:"+hbInfoBean.getData().getPacketId());
							mPresenter.getWxzHb(VersionUtils.getVerName(getContext()),token,uid,hbInfoBean.getData().getPacketId()+"");
							mPtHongBaoDialog.dismiss();
						}else{
							//需要判断 检查未订阅
							token = MD5Utils.strToMd5By32("YOUR_TOKEN_SALT@" + bookId + "@" + uid);
							Log.d(TAG, "qhbListener: token:"+token+">>uid:"+uid+">>packetId:"+hbInfoBean.getData().getPacketId());
							mPresenter.checkHbStatus(VersionUtils.getVerName(getContext()),token,uid,bookId);
							mPtHongBaoDialog.dismiss();
						}
					}
				});
			}else if(hbInfoBean.getData().getPacketType()==1){
				packetType = 1;
				mPlHongBaoDialog = new PlHongBaoDialog(getContext());
				mPlHongBaoDialog.setHeadUrl(hbInfoBean.getData().getUserImg());
				mPlHongBaoDialog.setName(hbInfoBean.getData().getUserName());
				mPlHongBaoDialog.setPacketAmount(hbInfoBean.getData().getPacketAmount()+"");
				mPlHongBaoDialog.setPacketNum(hbInfoBean.getData().getPacketNum() + "");
				mPlHongBaoDialog.setIntroduce(hbInfoBean.getData().getPacketNote());
				mPlHongBaoDialog.setLimit(hbInfoBean.getData().getGetLimit() + "");
				// Saved so that showCommentDialog, called either here or from showCheckHbStatus,
				// can pre-fill the packet note.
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
						// Even without a limit, a comment packet is claimed only after a comment
						// is posted: showCommentDialog leads to sendRedPacketComment and then
						// catchPlPacket.
						if(hbInfoBean.getData().getGetLimit()==0){
							//无限制直接领取
							mPlHongBaoDialog.dismiss();
							showCommentDialog(packetType );
						}else{
							//需要判断 检查未订阅
							token = MD5Utils.strToMd5By32("YOUR_TOKEN_SALT@" + bookId + "@" + uid);
							Log.d(TAG, "qhbListener: token:"+token+">>uid:"+uid+">>packetId:"+hbInfoBean.getData().getPacketId());
							mPresenter.checkHbStatus(VersionUtils.getVerName(getContext()),token,uid,bookId);
							mPlHongBaoDialog.dismiss();
						}
					}
				});
			}else if(hbInfoBean.getData().getPacketType()==2){
				packetType = 2;
				mWdHongBaoDialog = new WdHongBaoDialog(getContext());
				mWdHongBaoDialog.setHeadUrl(hbInfoBean.getData().getUserImg());
				mWdHongBaoDialog.setName(hbInfoBean.getData().getUserName());
				mWdHongBaoDialog.setPacketAmount(hbInfoBean.getData().getPacketAmount()+"");
				mWdHongBaoDialog.setPacketNum(hbInfoBean.getData().getPacketNum() + "");
				mWdHongBaoDialog.setIntroduce(hbInfoBean.getData().getPacketQuestion());
				mWdHongBaoDialog.setLimit(hbInfoBean.getData().getGetLimit() + "");
				mWdHongBaoDialog.setComment(hbInfoBean.getData().getPacketAnswerNum()+"");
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
						// The answer must be non-empty and at least getPacketAnswerNum()
						// characters long, e.g. with a minimum of 10, a 6-character answer is
						// rejected and the dialog stays open.
						if(StringUtils.isEmpty(comment)){
							Toast.makeText(getContext(), "回答不能为空呀！", Toast.LENGTH_SHORT).show();
							return;
						}else if(comment.length()<hbInfoBean.getData().getPacketAnswerNum()){
							Toast.makeText(getContext(), "字数不够啊，再写两句！", Toast.LENGTH_SHORT).show();
							return;
						}
						if(hbInfoBean.getData().getGetLimit()==0){
							//无限制直接领取
							token = MD5Utils.strToMd5By32("YOUR_TOKEN_SALT@" + hbInfoBean.getData().getPacketId() + "@" + uid);
							Log.d(TAG, "qhbListener: token:"+token+">>uid:"+uid+">>packetId:"+hbInfoBean.getData().getPacketId());
							// Sends the answer text, bookId and the device id along with the
							// claim.
							mPresenter.getWdWxzHb(VersionUtils.getVerName(getContext()),token,uid,hbInfoBean.getData().getPacketId()+"",comment,bookId, DeviceIdUtil.getDeviceId(getContext()));
							mWdHongBaoDialog.dismiss();
						}else{
							// Kept because the claim is deferred until showCheckHbStatus, after
							// this dialog is gone.
							wdComment = comment;
							//需要判断 检查未订阅
							token = MD5Utils.strToMd5By32("YOUR_TOKEN_SALT@" + bookId + "@" + uid);
							Log.d(TAG, "qhbListener: token:"+token+">>uid:"+uid+">>packetId:"+hbInfoBean.getData().getPacketId());
							mPresenter.checkHbStatus(VersionUtils.getVerName(getContext()),token,uid,bookId);
							mWdHongBaoDialog.dismiss();
						}
					}
				});
			}else if(hbInfoBean.getData().getPacketType()==3){
				packetType = 3;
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
					public void qhbListener(String firstAnswer, String secondAnswer,int changePos) {
						if(hbInfoBean.getData().getGetLimit()==0){
							//无限制直接领取
							token = MD5Utils.strToMd5By32("YOUR_TOKEN_SALT@" + hbInfoBean.getData().getPacketId() + "@" + uid);
							Log.d(TAG, "qhbListener: token:"+token+">>uid:"+uid+">>packetId:"+hbInfoBean.getData().getPacketId());
							mPresenter.getJcWxzHb(VersionUtils.getVerName(getContext()),token,uid,hbInfoBean.getData().getPacketId()+"",changePos);
							mJcHongBaoDialog.dismiss();
						}else{
							//需要判断 检查未订阅
							NovelWelfareFragment.this.changePos = changePos;
							token = MD5Utils.strToMd5By32("YOUR_TOKEN_SALT@" + bookId + "@" + uid);
							Log.d(TAG, "qhbListener: token:"+token+">>uid:"+uid+">>packetId:"+hbInfoBean.getData().getPacketId());
							mPresenter.checkHbStatus(VersionUtils.getVerName(getContext()),token,uid,bookId);
							mJcHongBaoDialog.dismiss();
						}
					}
				});
			}
		}else{
			// Server refused to return packet info, so no dialog opens.
			Tips.show(hbInfoBean.getMsg());
		}
	}

	@Override
	public void showHbInfoError(Throwable e) {
		Log.d(TAG, "showHbInfoError: "+e);
	}
	/**
	 * On success, every list entry whose id matches the packetId field, meaning the clicked packet
	 * rather than an id in the response, is marked state "0" and isRob "true", its row is redrawn,
	 * and the details screen opens.
	 */
	@Override
	public void showWxzHb(QhbInfoBean bean) {
		if(bean.getStatus()==1){
			Toast.makeText(getContext(),"领取成功",Toast.LENGTH_SHORT).show();
			for (int i = 0; i < mHongBaoBeen.size(); i++) {
				if (packetId == mHongBaoBeen.get(i).getPacketId()) {
					//更新
					HongBaoBean hongBaoBeanOld = mHongBaoBeen.get(i);
					hongBaoBeanOld.setPacketState("0");
					hongBaoBeanOld.setIsRob("true");
					mAdapter.notifyItemChanged(i);
				}
			}
			toDetails(packetId);
		}else{
			Tips.show(bean.getMsg());
		}
	}

	@Override
	public void showWxzHbError(Throwable e) {
		Log.d(TAG, "showWxzHbError: "+e);
	}


	/**
	 * Result of the limit check. hbLimit from the click picks the condition (1 needs the book
	 * collected, 2 needs it bought), and packetType from showHbInfo picks the claim call. That
	 * call reuses wdComment or changePos, which the dialog saved before it closed. A status other
	 * than 1 shows nothing.
	 */
	@Override
	public void showCheckHbStatus(CheckHbStatusBean bean) {
		if (bean.getStatus()==1){
			if(hbLimit==1){
				if(bean.getData().getCollection()==1){
					//判读是哪一种类型
					if(packetType ==0){
						//普通
						token = MD5Utils.strToMd5By32("YOUR_TOKEN_SALT@" + packetId + "@" + uid);
						Log.d(TAG, "showCheckHbStatus: token:" + token+">>uid:"+uid+">>packetId:"+packetId);
						// The claim token now hashes packetId, unlike the check token, which used
						// bookId.
						mPresenter.getWxzHb(VersionUtils.getVerName(getContext()),token,uid,packetId+"");
					}else if(packetType ==1){
						//评论
						showCommentDialog(packetType );
					}else if(packetType ==2){
						//问答
						token = MD5Utils.strToMd5By32("YOUR_TOKEN_SALT@" + packetId + "@" + uid);
						Log.d(TAG, "qhbListener: token:"+token+">>uid:"+uid+">>packetId:"+packetId);
						mPresenter.getWdWxzHb(VersionUtils.getVerName(getContext()),token,uid,packetId+"",wdComment,bookId, DeviceIdUtil.getDeviceId(getContext()));
					}else if(packetType ==3){
						token = MD5Utils.strToMd5By32("YOUR_TOKEN_SALT@" + packetId + "@" + uid);
						Log.d(TAG, "qhbListener: token:"+token+">>uid:"+uid+">>packetId:"+packetId);
						mPresenter.getJcWxzHb(VersionUtils.getVerName(getContext()),token,uid,packetId+"",changePos);
					}
				}else{
					Tips.show("您未收藏小说，无法领取此红包!");
				}
			}else if(hbLimit==2){
				// The same dispatch as the collection branch, this time gated on the purchase
				// flag.
				if(bean.getData().getIsBuy()==1){
					//判读是哪一种类型
					if(packetType ==0){
						//普通
						token = MD5Utils.strToMd5By32("YOUR_TOKEN_SALT@" + packetId + "@" + uid);
						Log.d(TAG, "showCheckHbStatus: token:" + token+">>uid:"+uid+">>packetId:"+packetId);
						mPresenter.getWxzHb(VersionUtils.getVerName(getContext()),token,uid,packetId+"");
					}else if(packetType ==1){
						//评论
						showCommentDialog(packetType );
					}else if(packetType ==2){
						//问答
						token = MD5Utils.strToMd5By32("YOUR_TOKEN_SALT@" + packetId + "@" + uid);
						Log.d(TAG, "qhbListener: token:"+token+">>uid:"+uid+">>packetId:"+packetId);
						mPresenter.getWdWxzHb(VersionUtils.getVerName(getContext()),token,uid,packetId+"",wdComment,bookId, DeviceIdUtil.getDeviceId(getContext()));
					}else if(packetType ==3){
						token = MD5Utils.strToMd5By32("YOUR_TOKEN_SALT@" + packetId + "@" + uid);
						Log.d(TAG, "qhbListener: token:"+token+">>uid:"+uid+">>packetId:"+packetId);
						mPresenter.getJcWxzHb(VersionUtils.getVerName(getContext()),token,uid,packetId+"",changePos);
					}
				}else{
					Tips.show("您未订阅小说，无法领取此红包!");
				}
			}
		}
	}

	@Override
	public void showCheckHbStatusError(Throwable e) {
		Log.d(TAG, "showCheckHbStatusError: "+e);
	}

	/**
	 * Same success handling as showWxzHb, for Q&A packets.
	 */
	@Override
	public void showWdWxzHb(QhbInfoBean bean) {
		if(bean.getStatus()==1){
			Toast.makeText(getContext(),"领取成功",Toast.LENGTH_SHORT).show();
			for (int i = 0; i < mHongBaoBeen.size(); i++) {
				if (packetId == mHongBaoBeen.get(i).getPacketId()) {
					//更新
					HongBaoBean hongBaoBeanOld = mHongBaoBeen.get(i);
					hongBaoBeanOld.setPacketState("0");
					hongBaoBeanOld.setIsRob("true");
					mAdapter.notifyItemChanged(i);
				}
			}
			toDetails(packetId);
		}else{
			Tips.show(bean.getMsg());
		}
	}

	@Override
	public void showWdWxzHbError(Throwable e) {
		Log.d(TAG, "showWdWxzHbError: "+e);
	}

	/**
	 * Same update as the other claim callbacks, but no success toast is shown.
	 */
	@Override
	public void showJcWxzHb(QhbInfoBean bean) {
		if(bean.getStatus()==1){
			//更新
			for (int i = 0; i < mHongBaoBeen.size(); i++) {
				if (packetId == mHongBaoBeen.get(i).getPacketId()) {
					//更新
					HongBaoBean hongBaoBeanOld = mHongBaoBeen.get(i);
					hongBaoBeanOld.setPacketState("0");
					hongBaoBeanOld.setIsRob("true");
					mAdapter.notifyItemChanged(i);
				}
			}
			toDetails(packetId);
		}else{
			Tips.show(bean.getMsg());
		}
	}

	@Override
	public void showJcWxzHbError(Throwable e) {
		Log.d(TAG, "showJcWxzHbError: "+e);
	}

	/**
	 * Marks the clicked packet as claimed but does not open the details screen.
	 */
	@Override
	public void showSendComment(SendCommentBean bean) {
		if(bean.getStatus()==1){
			Toast.makeText(getContext(),bean.getMsg(),Toast.LENGTH_SHORT).show();
			for (int i = 0; i < mHongBaoBeen.size(); i++) {
				if (packetId == mHongBaoBeen.get(i).getPacketId()) {
					//更新
					HongBaoBean hongBaoBeanOld = mHongBaoBeen.get(i);
					hongBaoBeanOld.setPacketState("0");
					hongBaoBeanOld.setIsRob("true");
					mAdapter.notifyItemChanged(i);

				}
			}
		}else{
			Tips.show(bean.getMsg());
		}
	}

	@Override
	public void showSendCommentError(Throwable e) {
		Log.d(TAG, "showSendCommentError: "+e);
	}

	/**
	 * First step of a claim. A status other than 1, or a status of 1 with no bound phone (which
	 * opens the bind dialog), stops here. Otherwise the packet opens only when its state is "0",
	 * it is not overdue and not yet taken; then getHbInfo is sent with the packetType from the
	 * click. getState() must not be null.
	 */
	@Override
	public void showHongBaoStatus(CheckHongBaoStatusBean bean) {
		//判断领取状态
		Log.d(TAG, "showHongBaoStatus: "+new Gson().toJson(bean));
		if(bean.getStatus()==1){
			if(bean.isBindPhone()){
				if(bean.getState().equals("0")&&!bean.isIsOverdue()&&!bean.isIsRob()){
					//拆开
					token = MD5Utils.strToMd5By32("YOUR_TOKEN_SALT@" + packetId + "@" + uid);
					Log.d(TAG, "showHongBaoStatus: 1>>token:"+token+">>>packetId:"+packetId+">>>uid:"+uid+">>>packetType:"+packetType);
					mPresenter.getHbInfo(VersionUtils.getVerName(getContext()),token,uid,packetId+"",packetType +"");
				}else{
					// The packet cannot be opened: the clicked row is marked taken (isRob "1") or
					// unavailable (state "1") and redrawn at pos, and the server message is shown.
					if(bean.isIsRob()){
						hongBaoBean.setIsRob("1");
						mAdapter.notifyItemChanged(pos);
						Log.d(TAG, "showHongBaoStatus: 2");
					}else{
						hongBaoBean.setPacketState("1");
						mAdapter.notifyItemChanged(pos);
						Log.d(TAG, "showHongBaoStatus: 3");
					}
					Tips.show(bean.getMsg());
				}
			}else{
				showBindPhoneDialog();
			}
		}else{
			Tips.show(bean.getMsg());
		}
	}

	@Override
	public void showHongBaoStatusError(Throwable e) {
		Log.d(TAG, "showHongBaoStatusError: "+e);
	}

	/**
	 * Second step for comment packets: once the comment is accepted, the packet is caught with a
	 * token over packetId; showCatchPlHb handles the result.
	 */
	@Override
	public void sendRedPacketComment(SendRedPacketCommentBean bean) {
		if(bean.getStatus()==1){
			//评论成功后领取红包
			String catchToken = MD5Utils.strToMd5By32("YOUR_TOKEN_SALT@" + packetId + "@" + uid);
			Log.d(TAG, "sendRedPacketComment: packetId:"+packetId+">>uid:"+uid+">>token:"+catchToken);
			mPresenter.catchPlPacket(VersionUtils.getVerName(getContext()),packetId+"",uid,catchToken);
		}else{
			Toast.makeText(getContext(),bean.getMsg(),Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void sendRedPacketCommentError(Throwable e) {
		Log.d(TAG, "sendRedPacketCommentError: "+e);
	}

	/**
	 * On success, marks the row and opens details like the other claim callbacks; a failure status
	 * shows nothing.
	 */
	@Override
	public void showCatchPlHb(PlCatchPacketBean bean) {
		if(bean.getStatus()==1){
			Log.d(TAG, "showCatchPlHb: "+new Gson().toJson(bean));
			Toast.makeText(getContext(),"领取成功",Toast.LENGTH_SHORT).show();
			for (int i = 0; i < mHongBaoBeen.size(); i++) {
				if (packetId == mHongBaoBeen.get(i).getPacketId()) {
					//更新
					HongBaoBean hongBaoBeanOld = mHongBaoBeen.get(i);
					hongBaoBeanOld.setPacketState("0");
					hongBaoBeanOld.setIsRob("true");
					mAdapter.notifyItemChanged(i);

				}
			}
			toDetails(packetId);
		}
	}

	@Override
	public void showCatchPlHbError(Throwable e) {
		Log.d(TAG, "showCatchPlHbError: "+e);
	}
	/**
	 * Takes the new uid and reloads so the tokens and per-user flags match the account; qsnStatus
	 * is not read again.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void loginSuccess(LoginSuccessEvent event) {
		uid = event.getUid();
		refresh();
	}
	/**
	 * Reloads after a packet is sent, so the new packet appears in the list.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void fhbSuccess(FhBEvent event) {
		refresh();
	}
	/**
	 * Only replaces uid; the displayed data is not reloaded.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void userIdEventBus(SignOutEvent event) {
		uid = event.getUserId();
	}
	/**
	 * Becomes true on the off-shelf event and is never reset here; while true, every navigation
	 * button and toDetails only show a toast.
	 */
	private boolean isBookOffShelf=false;
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void bookOffShelfEvent(BookOffShelfEvent event) {
		isBookOffShelf=true;
	}
	/**
	 * The send-code and bind-phone responses are not shown to the user.
	 */
	@Override
	public void showCode(SendCodeBean bean) {
	}

	@Override
	public void showCodeError(Throwable e) {

	}

	@Override
	public void showBindPhone(BindPhoneBean bean) {
	}

	@Override
	public void showBindPhoneError(Throwable e) {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Builds a new dialog on each call. The code button requests a verification code for the phone
	 * and rid. The save button binds the phone using the "newToken" stored in SPUtils (empty
	 * string if missing) and closes the dialog straight away, without waiting for the response.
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
			public void codeClick(String phone, String rid) {
				Log.d(TAG, "onSuccess: phone:" + phone + ">>rid:" + rid);
				mPresenter.sendCode(VersionUtils.getVerName(getContext()),phone, rid + "", "", uid + "");
			}
		});
		mBindPhoneDialog.setHbzhListener(new BindPhoneDialog.HbzhListener() {
			@Override
			public void hbzhClick() {
				// Opens HezhActivity and leaves the bind dialog showing.
				Intent intent = new Intent(getContext(), HezhActivity.class);
				startActivity(intent);
			}
		});
		mBindPhoneDialog.setSaveListener(new BindPhoneDialog.SaveListener() {
			@Override
			public void saveClick(String phone, String code) {
				token = (String) SPUtils.get(getContext(), "newToken", "");
				Log.d(TAG, "setSaveListener: uid:" + uid + ">>phone:" + phone);
				mPresenter.bindPhone(token, uid, phone, code);
				mBindPhoneDialog.dismiss();
			}
		});
		mBindPhoneDialog.setIntroduceListener(new BindPhoneDialog.IntroduceListener() {
			@Override
			public void introduceClick() {
				// Explanation dialog created fresh on each tap and dismissed by its own cancel
				// listener.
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
	private void showCommentDialog(int type) {
		mReadSendCommentDialog = new ReadSendCommentDialog(getContext());
		if(type==1){
			if(!StringUtils.isEmpty(defaultComment)){
				mReadSendCommentDialog.setDefaultComment(defaultComment);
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
			public void click(String content, int type) {
				// An empty comment only shows a toast and leaves the dialog open for another try.
				if (!StringUtils.isEmpty(content)) {
					//发送评论
					String tokenSource="YOUR_TOKEN_SALT@" + bookId + "@" + uid+"@newpost";
					Log.d(TAG, "click: bookId:"+bookId+">>uid:"+uid+">>content:"+content+">>id:"+DeviceIdUtil.getAndroidId(getContext())+">>token:"+MD5Utils.strToMd5By32(tokenSource));
					mPresenter.sendRedPacketComment(VersionUtils.getVerName(getContext()), bookId, uid, content, type, DeviceIdUtil.getAndroidId(getContext()), 1, MD5Utils.strToMd5By32(tokenSource));
					mReadSendCommentDialog.dismiss();
				} else {
					Toast.makeText(getContext(), "评论内容是空的啊", Toast.LENGTH_SHORT).show();
				}
			}
		});

	}

	/**
	 * Takes packetId as a parameter that hides the field; every caller passes the field itself.
	 */
	private void toDetails(int packetId) {
		if(isBookOffShelf){
			Toast.makeText(getContext(),"小说已下架",Toast.LENGTH_SHORT).show();
		}else{
			Intent intent = new Intent(getContext(), HongBaoDetailsActivity.class);
			intent.putExtra("packetId",packetId);
			startActivity(intent);
		}
	}
}

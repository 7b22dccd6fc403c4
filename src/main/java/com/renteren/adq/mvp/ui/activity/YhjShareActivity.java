/*
 * Drives a sign-in and rewards screen: a daily sign-in button with a month calendar that allows
 * make-up days, a list of everyday tasks with claimable rewards, and a list of still-unused cards.
 * onResume and the day-task refresh event ask the presenter for the whole page. showNewFlBean
 * fills the sign and task sections and then requests the card list, which showWdkj filters. Taps
 * turn into presenter requests or open other screens. Each answer comes back through a show*
 * callback, which patches adapter data in place using state saved at tap time (dayTaskPos,
 * buySignDay, nowMonth, isSign). The activity stays registered on EventBus from initView until
 * onDestroy.
 */
package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.MyYellowProgressBar;
import com.renteren.adq.customview.dialog.BuySignNoticeDialog;
import com.renteren.adq.customview.dialog.GetYhjGiftDialog;
import com.renteren.adq.customview.dialog.ProgressDialog;
import com.renteren.adq.mvp.contract.YhjShareActivityContract;
import com.renteren.adq.mvp.model.adapter.ShareDayTaskAdapter;
import com.renteren.adq.mvp.model.adapter.ShareGetGiftAdapter;
import com.renteren.adq.mvp.model.adapter.ShareJhUserAdapter;
import com.renteren.adq.mvp.model.adapter.SignCalendarAdapter;
import com.renteren.adq.mvp.model.adapter.WdkjAdapter;
import com.renteren.adq.mvp.model.bean.BuySignBean;
import com.renteren.adq.mvp.model.bean.BuySignDayNoticeBean;
import com.renteren.adq.mvp.model.bean.DoEverySignBean;
import com.renteren.adq.mvp.model.bean.FxylBean;
import com.renteren.adq.mvp.model.bean.GetDayTaskResultBean;
import com.renteren.adq.mvp.model.bean.NewFlBean;
import com.renteren.adq.mvp.model.bean.ShareGetGiftBean;
import com.renteren.adq.mvp.model.bean.ShareYhjSucessBean;
import com.renteren.adq.mvp.model.bean.YhjShareUrlBean;
import com.renteren.adq.mvp.model.bean.me.WdkjBean;
import com.renteren.adq.mvp.model.event.DayTaskEndRefreshEvent;
import com.renteren.adq.mvp.model.event.ShareYhjSuccessEvent;
import com.renteren.adq.mvp.model.event.YhjChangeEvent;
import com.renteren.adq.mvp.presenter.YhjShareActivityPresenter;
import com.renteren.adq.mvp.ui.activity.cbrecharge.CbRechargeActivity;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View half of YhjShareActivityContract; mPresenter comes from bindPresenter, and every request to
 * it carries the uid and token fields read once in initView.
 */
public class YhjShareActivity extends BaseMVPActivity<YhjShareActivityContract.Presenter>
        implements YhjShareActivityContract.View {
    private String TAG = "分享有礼";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.refresh_rl)
    RelativeLayout refreshRl;
    @BindView(R.id.no_net_ll)
    LinearLayout noNetLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;



    @BindView(R.id.all_task_rl)
    RelativeLayout allTaskRl;
    @BindView(R.id.task_rv)
    RecyclerView taskRv;

    private int userlogid;
    private WdkjAdapter mAdapter;

    @BindView(R.id.card_rl)
    RelativeLayout cardRl;
    @BindView(R.id.card_rv)
    RecyclerView cardRv;
    private int uid;
    private String token;
    private ShareDayTaskAdapter dayTaskAdapter;
    /**
     * showGetDayTaskResult looks up the row at dayTaskPos in this list. showNewFlBean replaces it
     * only when the server returns a non-empty task list. It starts empty, so a reward result that
     * arrives before any load is skipped by the size check.
     */
    private List<NewFlBean.DataBean.EverydayTaskBean> everydayTaskBeen;
    private int taskId;
    /**
     * Position of the task row last tapped. Both task click listeners set it before requesting a
     * reward, and showGetDayTaskResult reads it to know which row to update.
     */
    private int dayTaskPos;


    @BindView(R.id.sign_rl)
    RelativeLayout signRl;
    @BindView(R.id.sign_btn_rl)
    RelativeLayout signBtn;
    @BindView(R.id.calendar_rv)
    RecyclerView calendarRv;
    @BindView(R.id.sign_num_tv)
    TextView signNumTv;

    @BindView(R.id.month_sign_num_tv)
    TextView monthSignNumTv;


    @BindView(R.id.sign_btn_tv)
    TextView signBtnTv;
    @BindView(R.id.message_tv)
    TextView messageTv;
    private int refresh=0;
    private SignCalendarAdapter mSignCalendarAdapter;
    /**
     * nowDay mirrors the server's today; nowMonth defaults to 1 until showNewFlBean sets it and is
     * sent with every make-up sign request.
     */
    private int nowDay=0;
    private int nowMonth=1;
    /**
     * 0 means today is not signed yet and the sign button sends a request; any other value makes
     * taps do nothing.
     */
    private int isSign=0;
    private int shareNum=0;
    private int shareAllNum=0;
    /**
     * Both come from the latest share-url response and must be non-empty before ShareActivity is
     * opened.
     */
    private String shareLinkId;
    private String shareUrl;
    private ShareJhUserAdapter jhUserAdapter;
    private ShareGetGiftAdapter oneAdapter;
    private ShareGetGiftAdapter twoAdapter;
    private ShareGetGiftAdapter threeAdapter;
    private ShareGetGiftAdapter fourAdapter;
    private GetYhjGiftDialog mDialog;


    @BindView(R.id.myProgressBar)
    MyYellowProgressBar myProgressBar;


    private boolean isYhjShow=false;
    private boolean isTopBeanSHow=false;
    private ProgressDialog mProgressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yhj_share;
    }

    @Override
    protected YhjShareActivityContract.Presenter bindPresenter() {
        return new YhjShareActivityPresenter();
    }

    /**
     * Reloads the whole page each time the screen comes to the front, for example on return from
     * the share, questionnaire or video screens, so task and sign states are fetched fresh rather
     * than patched.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getNewFlBean(token, uid);

    }

    /**
     * Reads uid (default 0) and token (default empty) from SPUtils and builds the adapters and
     * layout managers. The sign calendar and task lists get their adapters only when their data
     * arrives in showNewFlBean, and the card list only in showWdkj.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // 添加android:fitsSystemWindows="true",避免状态栏和布局重叠
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.view_white)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)  //解决软键盘与底部输入框冲突问题
                .init();

        mProgressDialog=new ProgressDialog(this);
        titleTv.getPaint().setFakeBoldText(true);
        // Paired with the unregister in onDestroy; needed for the two @Subscribe handlers at the
        // end of the class.
        EventBus.getDefault().register(this);
        uid = (Integer) SPUtils.get(YhjShareActivity.this, "uid", 0);
        token = (String) SPUtils.get(YhjShareActivity.this, "newToken", "");
        mDialog=new GetYhjGiftDialog(this);

        everydayTaskBeen = new ArrayList<>();
        dayTaskAdapter = new ShareDayTaskAdapter();
        dayTaskAdapter.setAnimationEnable(false);
        // Everyday tasks are listed vertically, one row per task.
        taskRv.setLayoutManager(new LinearLayoutManager(this));


        mSignCalendarAdapter = new SignCalendarAdapter();

        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The calendar scrolls horizontally, so scrollToPosition in showNewFlBean moves it
        // sideways to a day.
        calendarRv.setLayoutManager(manager);



        mAdapter = new WdkjAdapter();

        cardRv.setLayoutManager(new LinearLayoutManager(this));


    }

    /**
     * Wires click listeners onto the adapters created in initView, so it relies on initView having
     * run first.
     */
    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        signBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSign is kept current by showNewFlBean, showDoEveryDaySign and showBuySignDay.
                if (isSign==0){
                    mPresenter.doEveryDaySign(token, uid);
                }
            }
        });

        // Only taps on the two_rl child of a card row are delivered to the listener below.
        mAdapter.addChildClickViewIds(R.id.two_rl);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WdkjBean.DataBean.ListBean simpleBean = (WdkjBean.DataBean.ListBean) adapter.getItem(position);
                if (view.getId() == R.id.two_rl) {
                    // Rows only come from showWdkj's status-0 filter, so the status check passes
                    // for each shown row. Type 0 opens the recharge screen; any other type posts
                    // YhjChangeEvent and closes this screen.
                    if (simpleBean.getType() == 0) {
                        if (simpleBean.getStatus() == 0) {
                            Intent intent = new Intent(YhjShareActivity.this, CbRechargeActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        if (simpleBean.getStatus() == 0) {
                            EventBus.getDefault().post(new YhjChangeEvent());
                            finish();
                        }
                    }
                }
            }
        });

        dayTaskAdapter.addChildClickViewIds(R.id.status_rl);
        dayTaskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //type 1，签到，2分享，3问卷，4看广告
                //status 未完成状态 0:去分享，1：去完成，2领取奖励，3当前任务已经完成，4已领取奖励,5倒计时阶段
                NewFlBean.DataBean.EverydayTaskBean dataBean = (NewFlBean.DataBean.EverydayTaskBean) adapter.getItem(position);
                // Saved before any request so the reward answer can find this row again.
                dayTaskPos=position;
                int type = dataBean.getType();
                int status = dataBean.getStatus();
                // Status 2 on any type claims the reward through getDayTaskResult with the row's
                // userlogid. Status 0 or 1 starts the task: a share URL request for type 2, the
                // questionnaire page for type 3, the ad video with the task id for type 4. Type 1
                // can only claim. For example, a type 2 row with status 1 goes to getYhjShareUrl,
                // whose answer arrives in getYhjShareUrl below. Statuses 3, 4 and 5 do nothing.
                if (type == 1) {
                    if (status == 2) {
                        mPresenter.getDayTaskResult(VersionUtils.getVerName(YhjShareActivity.this),token, uid, dataBean.getUserlogid());
                    }
                } else if (type == 2) {
                    if (status == 0||status==1){
                        Log.d(TAG, "分享onClick: uid:"+uid+">>taskId:"+taskId);
                        mPresenter.getYhjShareUrl(VersionUtils.getVerName(YhjShareActivity.this),token, uid, dataBean.getTaskid());
                    }else if (status == 2) {
                        mPresenter.getDayTaskResult(VersionUtils.getVerName(YhjShareActivity.this),token, uid, dataBean.getUserlogid());
                    }

                } else if (type == 3 ) {//问题调查
                    if (status==0||status==1){
                        Intent intent = new Intent(YhjShareActivity.this, H5Activity.class);
                        intent.putExtra("title", "问卷调查");
                        intent.putExtra("url", dataBean.getLink());
                        startActivity(intent);
                    }else if (status == 2) {
                        mPresenter.getDayTaskResult(VersionUtils.getVerName(YhjShareActivity.this),token, uid, dataBean.getUserlogid());
                    }

                } else if (type == 4) {//视频任务
                    if (status == 0||status==1){
                        Intent intent = new Intent(YhjShareActivity.this, AdvVideoActivity.class);
                        intent.putExtra("taskId", dataBean.getTaskid());
                        startActivity(intent);
                    }else if (status == 2) {
                        mPresenter.getDayTaskResult(VersionUtils.getVerName(YhjShareActivity.this),token, uid, dataBean.getUserlogid());
                    }
                }
            }
        });
        // A tap on the row body, not the status button, only claims a reward, and only when status
        // is 2, whatever the type.
        dayTaskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //type 1，签到，2分享，3问卷，4看广告
                //status 未完成状态 0:去分享，1：去完成，2领取奖励，3当前任务已经完成，4已领取奖励,5倒计时阶段
                NewFlBean.DataBean.EverydayTaskBean dataBean = (NewFlBean.DataBean.EverydayTaskBean) adapter.getItem(position);
                dayTaskPos=position;
                int status = dataBean.getStatus();
                if (status == 2) {
                    mPresenter.getDayTaskResult(VersionUtils.getVerName(YhjShareActivity.this),token, uid, dataBean.getUserlogid());
                }
            }
        });

        // Calendar items are Integer statuses, and position 0 is day 1, so tapping index 4 sets
        // buySignDay to 5. buySignDay is stored before the status check. Only status 2 (make-up
        // allowed) asks buySignDayNotice, with nowMonth, for the confirmation text.
        mSignCalendarAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                //0还未到当天 1表示当天已经签到了 2可补签状态
                int status = (Integer) adapter.getItem(pos);
                buySignDay=pos+1;
                if (status==2){
                    mPresenter.buySignDayNotice(token,uid,buySignDay,nowMonth);
                }
            }
        });
    }

    @Override
    public void showFxyl(FxylBean bean) {

    }

    @Override
    public void showFxylError(Throwable throwable) {
        Log.d(TAG, "showFxylError: "+throwable);
    }

    /**
     * A status of 1 with data and both share fields non-empty opens ShareActivity with shareType
     * 3, the URL and the link id. Empty fields show a failure toast, and a non-1 status toasts the
     * server message. A status of 1 with null data does nothing.
     */
    @Override
    public void getYhjShareUrl(YhjShareUrlBean bean) {
        Log.d(TAG, "getYhjShareUrl: "+new Gson().toJson(bean));
        if (bean.getStatus()==1){
            if (bean.getData()!=null){
                shareLinkId = bean.getData().getShortlinkid();
                shareUrl=bean.getData().getShareurl();
                if (!StringUtils.isEmpty(shareLinkId)&&!StringUtils.isEmpty(shareUrl)){
                    Intent intent = new Intent(YhjShareActivity.this, ShareActivity.class);
                    intent.putExtra("shareType", 3);
                    Log.d(TAG, "getYhjShareUrl: "+"shareUrl:"+shareUrl);
                    intent.putExtra("shareUrl", shareUrl);
                    intent.putExtra("shareLinkId", shareLinkId);
                    startActivity(intent);
                }else {
                    Toast.makeText(this,"获取分享信息失败",Toast.LENGTH_SHORT).show();
                }
            }
        }else {
            Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getYhjShareUrlError(Throwable throwable) {
        Log.d(TAG, "getYhjShareUrlError: "+throwable);
    }

    /**
     * On success the tapped row is updated locally instead of reloading the page. A type 4 row
     * goes to status 5, with the remaining time taken from adShow when present; any other type
     * goes to status 4. notifyItemChanged passes payload 1 so only that row is rebound.
     */
    @Override
    public void showGetDayTaskResult(GetDayTaskResultBean bean) {
        if (bean.getStatus() == 1) {
            Toast.makeText(YhjShareActivity.this,"领取成功",Toast.LENGTH_SHORT).show();
            if (bean.getData()!=null){
                if (everydayTaskBeen!=null&&everydayTaskBeen.size()>0){
                    NewFlBean.DataBean.EverydayTaskBean dataBean = everydayTaskBeen.get(dayTaskPos);
                    if (dataBean.getType()==4){
                        dataBean.setStatus(5);
                        if (bean.getData().getAdShow()!=null){
                            dataBean.setRemainTime(bean.getData().getAdShow().getRamaintime());
                        }
                    }else {
                        dataBean.setStatus(4);
                    }
                    dayTaskAdapter.notifyItemChanged(dayTaskPos,1);
                }

            }
        } else {
            Toast.makeText(YhjShareActivity.this,bean.getMsg(),Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showGetDayTaskResultError(Throwable throwable) {
        Log.d(TAG, "showGetDayTaskResultError: " + throwable);
    }

    /**
     * Closes the progress dialog created in initView.
     */
    @Override
    public void showShareSureGift(ShareGetGiftBean bean) {
        mProgressDialog.dismiss();
    }

    @Override
    public void showShareSureGiftError(Throwable throwable) {
        Log.d(TAG, "showShareSureGiftError: "+throwable);
    }

    @Override
    public void showShareSuccess(ShareYhjSucessBean bean) {
        // The toast needs both status 1 and a message exactly equal to "success".
        if (bean.getStatus()==1){
            if ("success".equals(bean.getMsg())){

                Toast.makeText(this,"分享成功",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showShareSuccessError(Throwable throwable) {
        Log.d(TAG, "shwoShareSuccessError: "+throwable);
    }

    @Override
    public void showFxylRefresh(FxylBean bean) {
        Log.d(TAG, "showFxylRefresh: "+new Gson().toJson(bean));
    }

    @Override
    public void showFxylRefreshError(Throwable throwable) {
        Log.d(TAG, "showFxylRefreshError: "+throwable);
    }


    /**
     * On status 1 with data, fills the sign section when signData is present and the task section
     * when tasks are non-empty, hiding each otherwise, then chains the card request. A non-1
     * status or null data hides both sections and leaves the card section as it was.
     */
    @Override
    public void showNewFlBean(NewFlBean bean) {
        Log.d(TAG, "showNewFlBean: "+new Gson().toJson(bean));
        if (bean.getStatus() == 1) {
            if (bean.getData() != null) {

                if (bean.getData().getSignData()!=null){
                    signRl.setVisibility(View.VISIBLE);
                    // todayIsSign 1 gives isSign 1 with the gray "signed" look; any other value
                    // resets isSign to 0 and shows the active button.
                    if (bean.getData().getSignData().getTodayIsSign()==1){
                        isSign=1;
                        signBtn.setBackground(getResources().getDrawable(R.drawable.shape_18_gray_share));
                        signBtnTv.setText("已签到");
                    }else {
                        isSign=0;
                        signBtn.setBackground(getResources().getDrawable(R.drawable.shape_18_zi));
                        signBtnTv.setText("签到");
                    }
                    int monthCount = bean.getData().getSignData().getMonthCount();
                    int allCount = bean.getData().getSignData().getAllCount();
                    String titleTemplate=bean.getData().getSignData().getTitle();
                    String subtitleTemplate=bean.getData().getSignData().getSubtitle();

                    // The server sends templates with placeholders, and the count is wrapped in a
                    // font tag before Html.fromHtml renders it. For example, "a ${monthCount} b"
                    // with monthCount 3 becomes "a <font color=\"#7E7CFB\">3</font> b", showing 3
                    // in the accent color. A template without the placeholder is shown unchanged.
                    String title = titleTemplate.replace("${monthCount}", "<font color=\"#7E7CFB\">" + monthCount + "</font>");
                    String monthTitle = subtitleTemplate.replace("${allCount}", "<font color=\"#7E7CFB\">" + allCount + "</font>");

                    signNumTv.setText(Html.fromHtml(title));
                    monthSignNumTv.setText(Html.fromHtml(monthTitle));
                    Log.d(TAG, "showNewFlBean: title:"+title+">>>monthTitle:"+monthTitle);
                    messageTv.setText(bean.getData().getSignData().getMessage());

                    int today = bean.getData().getSignData().getToday();
                    int fromShowDay = bean.getData().getSignData().getFromShowDay();
                    // Stored so make-up sign requests and the ad video screen send the month being
                    // shown.
                    nowMonth=bean.getData().getSignData().getShowMonth();
                    nowDay=today;
                    // The calendar adapter is attached only when signArr is non-empty. setToday is
                    // given before the data so items bind against the current day.
                    if (bean.getData().getSignData().getSignArr()!=null&&bean.getData().getSignData().getSignArr().size()>0){
                        mSignCalendarAdapter.setToday(today);
                        mSignCalendarAdapter.setNewData(bean.getData().getSignData().getSignArr());
                        calendarRv.setAdapter(mSignCalendarAdapter);


                        // fromShowDay is treated as a 1-based day. For example, 5 scrolls to index
                        // 4, which is day 5 under the pos+1 mapping; 0 or less is passed through
                        // as is, so 0 scrolls to the first item.
                        if (fromShowDay-1>=0){
                            calendarRv.scrollToPosition(fromShowDay-1);
                        }else {
                            calendarRv.scrollToPosition(fromShowDay);
                        }
                    }
                }else {
                    signRl.setVisibility(View.GONE);
                }


                // An empty or null task list hides the section but leaves everydayTaskBeen holding
                // the previous list.
                if (bean.getData().getEverydayTask() != null && bean.getData().getEverydayTask().size() > 0) {
                    everydayTaskBeen = bean.getData().getEverydayTask();
                    allTaskRl.setVisibility(View.VISIBLE);
                    dayTaskAdapter.setNewData(bean.getData().getEverydayTask());
                    taskRv.setAdapter(dayTaskAdapter);
                } else {
                    allTaskRl.setVisibility(View.GONE);
                }


                // The card list is only requested after a successful page load with data, so
                // showWdkj always follows this callback.
                mPresenter.getWdkj(VersionUtils.getVerName(this), token, uid, 0);


            } else {
                allTaskRl.setVisibility(View.GONE);
                signRl.setVisibility(View.GONE);
            }
        } else {
            allTaskRl.setVisibility(View.GONE);
            signRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNewFlBeanError(Throwable throwable) {
        Log.d(TAG, "showNewFlBeanError: " + throwable);
        allTaskRl.setVisibility(View.GONE);
        signRl.setVisibility(View.GONE);
    }

    /**
     * On success, refreshes the counters and button from the response and marks today as signed in
     * the calendar; on failure it toasts the server message.
     */
    @Override
    public void showDoEveryDaySign(DoEverySignBean bean) {
        if (bean.getStatus() == 1) {
            //签到成功
            if (bean.getData()!=null){

                int monthCount = bean.getData().getMonthCount();
                int allCount = bean.getData().getAllCount();
                String titleTemplate=bean.getData().getTitle();
                String subtitleTemplate=bean.getData().getSubtitle();

                // Same placeholder substitution as in showNewFlBean.
                String title = titleTemplate.replace("${monthCount}", "<font color=\"#7E7CFB\">" + monthCount + "</font>");
                String monthTitle = subtitleTemplate.replace("${allCount}", "<font color=\"#7E7CFB\">" + allCount + "</font>");

                signNumTv.setText(Html.fromHtml(title));
                monthSignNumTv.setText(Html.fromHtml(monthTitle));


                // isSign is taken straight from the response, so a server reply of 0 re-enables
                // the button.
                isSign=bean.getData().getTodayIsSign();
                if (bean.getData().getTodayIsSign()==1){
                signBtn.setBackground(getResources().getDrawable(R.drawable.shape_18_gray_share));
                signBtnTv.setText("已签到");
                }else {
                    signBtn.setBackground(getResources().getDrawable(R.drawable.shape_18_zi));
                    signBtnTv.setText("签到");
                }
                int today = bean.getData().getToday();
                List<Integer> data = mSignCalendarAdapter.getData();
                // Uses the same day-to-index mapping as the calendar listener: today 12 sets index
                // 11 to 1 (signed) and redraws just that item.
                data.set(today-1,1);
                mSignCalendarAdapter.notifyItemChanged(today-1);
            }
        } else {
            Toast.makeText(YhjShareActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDoEveryDaySignError(Throwable throwable) {
        Log.d(TAG, "showDoEveryDaySignError: " + throwable);
        Toast.makeText(YhjShareActivity.this, "签到失败", Toast.LENGTH_SHORT).show();

    }

    /**
     * Keeps only items with status 0. For example, a list with statuses [0, 1, 0] shows two rows.
     * The card section is visible only when at least one item remains; every other path hides it.
     */
    @Override
    public void showWdkj(WdkjBean bean) {
        Log.d(TAG, "showWdkj: " + new Gson().toJson(bean));
        if (bean.getStatus() == 1) {
            if (bean.getData() != null) {
                if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                    List<WdkjBean.DataBean.ListBean> cardBeans=new ArrayList<>();
                    List<WdkjBean.DataBean.ListBean> list = bean.getData().getList();
                    for (WdkjBean.DataBean.ListBean listBean : list) {
                        if (listBean.getStatus() == 0) {
                            cardBeans.add(listBean);
                        }
                    }

                    Log.d(TAG, "showWdkj: cardBeans:"+new Gson().toJson(cardBeans));
                    if (cardBeans.size()>0){

                        mAdapter.setNewData(cardBeans);
                        cardRv.setAdapter(mAdapter);
                        cardRl.setVisibility(View.VISIBLE);
                    }else {
                        cardRl.setVisibility(View.GONE);
                    }
                } else {
                    cardRl.setVisibility(View.GONE);
                }

            } else {
                cardRl.setVisibility(View.GONE);
            }

        } else {
            cardRl.setVisibility(View.GONE);

        }
    }

    @Override
    public void showWdkjError(Throwable throwable) {
        Log.d(TAG, "showWdkjError: " + throwable);
        isYhjShow = false;
        cardRl.setVisibility(View.GONE);
    }

    /**
     * A fresh dialog is built for each notice, and its listeners close it through this field.
     */
    private BuySignNoticeDialog mBuySignNoticeDialog;
    /**
     * The 1-based day chosen in the calendar. It is set before the notice request and read by both
     * the dialog buttons and showBuySignDay.
     */
    private int buySignDay=0;

    /**
     * needAdv 0 lets the confirm button buy the day directly through buySignDay. Any other value
     * makes confirm open the ad video screen with taskId 0 plus signDay and signMonth instead. The
     * listeners read buySignDay and nowMonth when clicked, not when the dialog is built. A non-1
     * status or null data shows nothing.
     */
    @Override
    public void showBuySignDayNotice(BuySignDayNoticeBean bean) {
        if (bean.getStatus()==1){
            if (bean.getData()!=null){
                if (bean.getData().getNeedAdv()==0){
                    mBuySignNoticeDialog = new BuySignNoticeDialog(this);
                    mBuySignNoticeDialog.setContent(bean.getMsg());
                    mBuySignNoticeDialog.show();

                    mBuySignNoticeDialog.setSaveListener(new BuySignNoticeDialog.SaveListener() {
                        @Override
                        public void click() {
                            Log.d(TAG, "click: uid:"+uid+">>>buySignDay:"+buySignDay+">>nowMonth:"+nowMonth);
                            mPresenter.buySignDay(token,uid,buySignDay,nowMonth);
                            mBuySignNoticeDialog.dismiss();
                        }
                    });

                    mBuySignNoticeDialog.setCancelClickListener(new BuySignNoticeDialog.CancelClickListener() {
                        @Override
                        public void click() {
                            mBuySignNoticeDialog.dismiss();
                        }
                    });
                }else {
                    mBuySignNoticeDialog = new BuySignNoticeDialog(this);
                    mBuySignNoticeDialog.setContent(bean.getMsg());
                    mBuySignNoticeDialog.show();

                    mBuySignNoticeDialog.setSaveListener(new BuySignNoticeDialog.SaveListener() {
                        @Override
                        public void click() {
                            Intent intent = new Intent(YhjShareActivity.this, AdvVideoActivity.class);
                            intent.putExtra("taskId", 0);
                            intent.putExtra("signDay", buySignDay);
                            intent.putExtra("signMonth", nowMonth);
                            startActivity(intent);
                            mBuySignNoticeDialog.dismiss();
                        }
                    });

                    mBuySignNoticeDialog.setCancelClickListener(new BuySignNoticeDialog.CancelClickListener() {
                        @Override
                        public void click() {
                            mBuySignNoticeDialog.dismiss();
                        }
                    });
                }

            }
        }
    }

    @Override
    public void showBuySignDayNoticeError(Throwable throwable) {
        Log.d(TAG, "showBuySignDayNoticeError: "+throwable);
    }

    /**
     * The server message is toasted whatever the status. On success, the counters and button are
     * refreshed like in showDoEveryDaySign.
     */
    @Override
    public void showBuySignDay(BuySignBean bean) {
        Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();

        if (bean.getStatus()==1) {
            if (bean.getData()!=null){
                int monthCount = bean.getData().getMonthCount();
                int allCount = bean.getData().getAllCount();
                String titleTemplate=bean.getData().getTitle();
                String subtitleTemplate=bean.getData().getSubtitle();

                String title = titleTemplate.replace("${monthCount}", "<font color=\"#7E7CFB\">" + monthCount + "</font>");
                String monthTitle = subtitleTemplate.replace("${allCount}", "<font color=\"#7E7CFB\">" + allCount + "</font>");

                signNumTv.setText(Html.fromHtml(title));
                monthSignNumTv.setText(Html.fromHtml(monthTitle));

                isSign=bean.getData().getTodayIsSign();
                if (bean.getData().getTodayIsSign()==1){
                    signBtn.setBackground(getResources().getDrawable(R.drawable.shape_18_gray_share));
                    signBtnTv.setText("已签到");
                }else {
                    signBtn.setBackground(getResources().getDrawable(R.drawable.shape_18_zi));
                    signBtnTv.setText("签到");
                }
                bean.getData().getToday();

                List<Integer> data = mSignCalendarAdapter.getData();
                // Marks the day stored at tap time, not a day from the response: buySignDay 5 sets
                // index 4 to 1.
                data.set(buySignDay-1,1);
                mSignCalendarAdapter.notifyItemChanged(buySignDay-1);
            }
        }
    }

    @Override
    public void showBuySignDayError(Throwable throwable) {
        Log.d(TAG, "showBuySignDayError: "+throwable);
    }


    /**
     * Runs on the main thread. It reports the event's link id to the server and skips empty ids;
     * the answer arrives in showShareSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShareYhjSuccess(ShareYhjSuccessEvent event) {
        String shareLinkId = event.getShareLinkId();
        if (!StringUtils.isEmpty(shareLinkId)) {
            mPresenter.getShareYhjSucess(VersionUtils.getVerName(YhjShareActivity.this), shareLinkId);
        }
    }

    /**
     * Reloads the whole page, as onResume does, so task rows pick up their new server state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshDayTask(DayTaskEndRefreshEvent event) {
        mPresenter.getNewFlBean(token, uid);
    }



    /**
     * Unregisters from EventBus to match initView and cancels the task adapter's timers so they
     * stop with the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        dayTaskAdapter.cancelAllTimers();
    }
}

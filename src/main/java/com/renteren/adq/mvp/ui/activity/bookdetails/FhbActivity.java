/*
 * Screen for sending red packets on a book. On start it asks the presenter for the available
 * packet types and claim limits, and shows them in two three-column grids. While the user picks
 * options and edits the count and amount fields, the screen keeps the suggested total and the
 * total label in step. The packet type decides which extra input block is visible: note, comment,
 * question with option count, or guess question with four options and a reveal time. The pay
 * button sends one of three presenter submit calls, and the show callbacks either close the screen
 * or show the server message. Shared fields (hbType, lqType, the three minimums and nowTime) carry
 * state from the listeners to the pay handler.
 */
package com.renteren.adq.mvp.ui.activity.bookdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.mvp.contract.FhbActivityContract;
import com.renteren.adq.mvp.model.adapter.readbookdetails.welfare.HbLqXzAdapter;
import com.renteren.adq.mvp.model.adapter.readbookdetails.welfare.HbTypeAdapter;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HbJcWtBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.HongBaoTypeBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.welfare.SubmitHongBaoBean;
import com.renteren.adq.mvp.model.event.FhBEvent;
import com.renteren.adq.mvp.presenter.FhbActivityPresenter;
import com.renteren.adq.mvp.ui.activity.cbrecharge.CbRechargeActivity;
import com.renteren.adq.utils.GridSpaceItemDecoration;
import com.renteren.adq.utils.MD5Utils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发红包页面
 */
public class FhbActivity extends BaseMVPActivity<FhbActivityContract.Presenter>
        implements FhbActivityContract.View {

    private String TAG = "我要发红包";

    @BindView(R.id.root_view)
    LinearLayout mRootView;

    @BindView(R.id.pay_rl)
    RelativeLayout payRl;

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.hby_rbtn)
    RadioButton hbyBtn;
    @BindView(R.id.book_name_tv)//发送给 《》发红包
            TextView bookNameTv;
    @BindView(R.id.hb_num_edit)//红包数量
            EditText hbNumEdit;
    @BindView(R.id.hb_money_edit)//红包总金额
            EditText hbMoneyEdit;
    @BindView(R.id.hb_type_rv)//红包类型
            RecyclerView hbTypeRv;
    @BindView(R.id.notice_tv)//最低金额提示
            TextView noticeTv;
    @BindView(R.id.lq_rv)//领取限制
            RecyclerView lqxzRv;
    @BindView(R.id.all_money_tv)//总消费
            TextView allMoneyTv;

    //普通红包，评论板块
    @BindView(R.id.fy_rl)//普通红包  评论的布局
            RelativeLayout fyRl;
    @BindView(R.id.fy_edit)//普通红包  评论的输入框
            EditText fyEdit;

    //评论红包
    @BindView(R.id.mrpl_rl)
            RelativeLayout mrplRl;
    @BindView(R.id.mrpl_edit)
            EditText mrplEdit;

    //问答红包  问题  选项数量
    @BindView(R.id.wdhb_rl)
            RelativeLayout wdhbRl;
    @BindView(R.id.wdhb_edit)//输入question
            EditText wdhbEdit;
    @BindView(R.id.wdhb_num_tv)//选项数量
            TextView wdhbNumTv;
    @BindView(R.id.add_img)//选项数量选择
            ImageView wdhbAddImg;
    @BindView(R.id.minus_img)
            ImageView wdhbMinusImg;

    //竞猜问题
    @BindView(R.id.jchb_ll)
    LinearLayout jchbLl;//竞猜布局
    @BindView(R.id.jchb_wt_edit)//竞猜问题
            EditText jchbWtEdit;
    @BindView(R.id.wt_one_edit)//选项一的输入框
            EditText wtOneEdit;
    @BindView(R.id.wt_two_edit)
            EditText wtTwoEdit;
    @BindView(R.id.wt_three_edit)
            EditText wtThreeEdit;
    @BindView(R.id.wt_four_edit)
            EditText wtFourEdit;
    @BindView(R.id.wt_rbtn_one)
            RadioButton oneWtBtn;
    @BindView(R.id.wt_rbtn_two)
            RadioButton twoWtBtn;
    @BindView(R.id.wt_rbtn_three)
            RadioButton threeWtBtn;
    @BindView(R.id.wt_rbtn_four)
            RadioButton fourWtBtn;
    @BindView(R.id.jc_notice_tv)//竞猜提示
            TextView jcNotictTv;

    @BindView(R.id.gbsj_time_tv)//时间选择区域
            TextView gbsjTimeTv;
    @BindView(R.id.gbsj_jchb_num_tv)
            TextView gbsjNumTv;
    @BindView(R.id.gbsj_add_img)
            ImageView gbsjAddImg;
    @BindView(R.id.gbsj_minus_img)
            ImageView gbsjMinusImg;

    /**
     * Book id and name come from the launching Intent; bookName is shown in the header and bookId
     * goes into every token and request.
     */
    private String bookId;
    private String bookName;
    /**
     * Read from SPUtils with default 0 and cast to int, so the stored value must be an Integer for
     * the cast to succeed.
     */
    private int uid;
    private String token;

    /**
     * Null until showHongBaoType gets status 1; the grid click handlers iterate its lists, which
     * is only possible once that method has attached the adapters.
     */
    private HongBaoTypeBean mHongBaoTypeBean;
    private HbTypeAdapter mHbTypeAdapter;
    private HbLqXzAdapter mLqXzAdapter;
    //红包类型
    private int hbType =0;
    //领取限制
    private int lqType =0;

    //提交竞猜里的内容
    private int nowTime;
    /**
     * Captured once in initView, so the default guess reveal time is counted from when the screen
     * opened, not from when the guess type is picked.
     */
    private Date date;
    /**
     * Rebuilt from scratch on every getHbJcWtBeen call.
     */
    private List<HbJcWtBean> mHbJcWtBeen;
    private HbJcWtBean mHbJcWtBean;
    /**
     * Holds the JSON produced by getHbJcWtBeen just before it is passed to submitJcHongBao.
     */
    private String options;//竞猜时下的 竞猜问题选择四个

    //选择红包数量和的输入框数量金额
    private int hbNum;
    //红包金额  的输入金额
    private int hbMoney;

    //红包总金额
    private int allMoney;
    //最低金额的设置
    private int minTypeMoney=2;
    /**
     * Per-packet minimum from the chosen claim limit, paired with minTypeMoney from the chosen
     * packet type. minMoney takes the larger of the two, with a tie going to minLqMoney, and the
     * suggested total is count times minMoney. All three start at 2 until a grid item is clicked.
     */
    private int minLqMoney=2;
    private int minMoney=2;

    @Override
    protected FhbActivityContract.Presenter bindPresenter() {
        return new FhbActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fbh;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        date = new Date();
        ImmersionBar.with(this).keyboardEnable(true).fitsSystemWindows(true)
                .statusBarColor(R.color.view_white).statusBarDarkFont(true).init();
        // Integer uid from preferences; when no value has been stored it is 0 and is still used in
        // the token and requests.
        uid = (int) SPUtils.get(this,"uid", 0);
        bookId = getIntent().getStringExtra("bookId");
        bookName = getIntent().getStringExtra("bookName");
        bookNameTv.setText("给"+bookName+"发红包");

        mHbTypeAdapter = new HbTypeAdapter();
        mHbTypeAdapter.setAnimationEnable(true);
        //设置间距固定值
        hbTypeRv.addItemDecoration(new GridSpaceItemDecoration(3,30,true));
        hbTypeRv.setLayoutManager(new GridLayoutManager(this,3));

        mLqXzAdapter = new HbLqXzAdapter();
        mLqXzAdapter.setAnimationEnable(true);
        //设置间距固定值
        lqxzRv.addItemDecoration(new GridSpaceItemDecoration(3,30,true));
        lqxzRv.setLayoutManager(new GridLayoutManager(this,3));

        //token 加密方式
        token = MD5Utils.strToMd5By32("YOUR_TOKEN_SALT@"+uid+"@"+bookId);
        Log.d(TAG, "initView: uid:"+uid+">>bookId:"+bookId);
        // Asynchronous: the grids get their adapters only when showHongBaoType runs, so both grids
        // stay empty until the response arrives.
        mPresenter.getHongBaoType(VersionUtils.getVerName(this), token, uid,bookId);
    }
    @Override
    protected void initData() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        wdhbMinusImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Parses the option count shown in wdhbNumTv, whose starting value comes from the
               // layout. It steps down by 5 and refuses only when the value is exactly 0, for
               // example 10, then 5, then 0, then the tip.
               int wdhbNumTvInt = Integer.valueOf(wdhbNumTv.getText().toString());
               if (wdhbNumTvInt==0){
                   Tips.show("不能再减啦");
                   return;
               }
               wdhbNumTv.setText(""+(wdhbNumTvInt-5));

            }
        });
        wdhbAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int wdhbNumTvInt = Integer.valueOf(wdhbNumTv.getText().toString());
                // Steps up by 5 and stops only at exactly 50, for example 45, then 50, then the
                // tip on the next click.
                if (wdhbNumTvInt==50){
                    Tips.show("不能再加啦");
                    return;
                }
                wdhbNumTv.setText(""+(wdhbNumTvInt+5));
            }
        });

        //竞猜时间添加
        gbsjAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reveal-hours counter held between 12 and 48. The change only takes effect on the
                // 12→13…48 steps upward, with no tip at the bound.
                int gbsjNumTvInt = Integer.valueOf(gbsjNumTv.getText().toString());
                if (gbsjNumTvInt==48){
                    return;
                }
                gbsjNumTv.setText(""+(gbsjNumTvInt+1));
                // nowTime is in seconds, so each counter step shifts it by one hour and the two
                // stay aligned. For example, counter 12 with open time T gives T+43200; after one
                // add click the counter shows 13 and nowTime is T+46800.
                nowTime = nowTime+3600;
                gbsjTimeTv.setText("小时后  【"+ StringUtils.getTime(nowTime,5)+":00】 公布");
            }
        });
        //竞猜时间减少
        gbsjMinusImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int gbsjNumTvInt = Integer.valueOf(gbsjNumTv.getText().toString());
                if (gbsjNumTvInt==12){
                    return;
                }
                gbsjNumTv.setText(""+(gbsjNumTvInt-1));
                nowTime = nowTime-3600;
                gbsjTimeTv.setText("小时后  【"+ StringUtils.getTime(nowTime,5)+":00】 公布");
            }
        });

        //红包个数焦点变化时
        hbNumEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Both fields are re-parsed on every focus change, with empty text counting as 0;
                // digits beyond int range make Integer.valueOf throw NumberFormatException.
                // allMoney is count times minMoney.
                String hbNumEditString = hbNumEdit.getText().toString();
                String hbMoneyEditString = hbMoneyEdit.getText().toString();
                if (hbMoneyEditString==null||"".equals(hbMoneyEditString)){
                    hbMoney =0;
                }else {
                    hbMoney = Integer.valueOf(hbMoneyEditString);
                }
                if (hbNumEditString==null||"".equals(hbNumEditString)){
                    hbNum =0;
                }else {
                    hbNum  = Integer.valueOf(hbNumEditString);
                }
                allMoney = hbNum * minMoney;//总金额
                //失去焦点时
                if (!hasFocus){
                    //判断个数是否至少两个
                    if (hbNum>=2&&(hbNumEditString!=null&&!("").equals(hbNumEditString))) {
                        if (hbMoney>allMoney){
                            //如果输入总金额大于系统计算总金额
                            hbMoneyEdit.setText(""+hbMoney);
                            allMoneyTv.setText(""+hbMoney);
                        }else {
                            hbMoneyEdit.setText(""+allMoney);
                            allMoneyTv.setText(""+allMoney);
                        }
                    }else{
                        // The count text is reset to 10, but allMoney was already computed from
                        // the old count. For example, count 1 with an empty amount gives allMoney
                        // 2, and since 0 is not greater than 2, the amount field becomes 2.
                        hbNumEdit.setText("10");
                        Tips.show("红包数量最少2个");
                        if (hbMoney>allMoney){
                            //如果输入总金额大于系统计算总金额
                            hbMoneyEdit.setText(""+hbMoney);
                            allMoneyTv.setText(""+hbMoney);
                        }else {
                            hbMoneyEdit.setText(""+allMoney);
                            allMoneyTv.setText(""+allMoney);
                        }
                    }

                }
            }
        });

        //红包金额焦点变化时
        hbMoneyEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same parsing as the count listener; here the rules on blur enforce a 100 floor
                // on the amount.
                String hbNumEditString = hbNumEdit.getText().toString();
                String hbMoneyEditString = hbMoneyEdit.getText().toString();
                if (hbMoneyEditString==null||"".equals(hbMoneyEditString)){
                    hbMoney =0;
                }else {
                    hbMoney = Integer.valueOf(hbMoneyEditString);
                }
                if (hbNumEditString==null||"".equals(hbNumEditString)){
                    hbNum =0;
                }else {
                    hbNum  = Integer.valueOf(hbNumEditString);
                }
                allMoney = hbNum * minMoney;//总金额
                //失去焦点时
                if (!hasFocus){
                    //判断金额是否大于等于100
                    if (hbMoney>=100&&(hbMoneyEditString!=null&&!("").equals(hbMoneyEditString))) {
                        if (hbMoney>allMoney){
                            //如果输入总金额大于系统计算总金额
                            hbMoneyEdit.setText(""+hbMoney);
                            allMoneyTv.setText(""+hbMoney);
                        }else {
                            hbMoneyEdit.setText(""+allMoney);
                            allMoneyTv.setText(""+allMoney);
                        }
                    }else{
                        // Below 100 the field becomes 100 with a tip, unless the computed total is
                        // already at least 100. For example, count 10 with minMoney 2 and typed 50
                        // gives 100; count 60 with typed 50 gives 120.
                        if (allMoney<100){
                            hbMoneyEdit.setText("100");
                            Tips.show("红包最低金额为100虫币");
                            allMoneyTv.setText(""+100);
                        }else {
                            hbMoneyEdit.setText(""+allMoney);
                            allMoneyTv.setText(""+allMoney);
                        }

                    }

                }
            }
        });

        mHbTypeAdapter.addChildClickViewIds(R.id.hb_type_btn);
        mHbTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Type and minimum are server strings parsed with Integer.valueOf and stored
                // before the branches. A type outside "0" to "3" still changes hbType and
                // minTypeMoney but updates no block or total.
                HongBaoTypeBean.RedPacketsBean mRedPacketsBean = (HongBaoTypeBean.RedPacketsBean) adapter.getItem(position);
                String hbNumEditString = hbNumEdit.getText().toString();
                String hbMoneyEditString = hbMoneyEdit.getText().toString();
                hbType = Integer.valueOf(mRedPacketsBean.getType());
                minTypeMoney = Integer.valueOf(mRedPacketsBean.getMinEgold());
                // The typed amount is parsed here, but every branch below overwrites the amount
                // field with the recomputed total.
                if (StringUtils.isEmpty(hbMoneyEditString)){
                    hbMoney=0;
                }else {
                    hbMoney = Integer.valueOf(hbMoneyEditString);
                }
                if (StringUtils.isEmpty(hbNumEditString)){
                    hbNum=0;
                }else {
                    hbNum = Integer.valueOf(hbNumEditString);
                }
                // Each branch shows one of the four input blocks and hides the other three. It
                // then sets the suggested total to count times minMoney, floored at 100. For
                // example, count 10 with type minimum 5 and limit minimum 2 gives minMoney 5 and
                // total 50, so 100 is shown; count 30 gives 150.
                if (mRedPacketsBean.getType().equals("0")){
                    //普通红包
                    //判断最小金额
                    fyRl.setVisibility(View.VISIBLE);
                    mrplRl.setVisibility(View.GONE);
                    wdhbRl.setVisibility(View.GONE);
                    jchbLl.setVisibility(View.GONE);
                    // The notice shows the larger minimum in both arms, so the displayed figure
                    // always equals minMoney.
                    if (minTypeMoney>minLqMoney){
                        minMoney = minTypeMoney;
                        noticeTv.setText("*单红包平均最低"+minTypeMoney+"三叶虫币,不收取任何手续费，72小时后未领取部分自动退还");

                    }else {
                        minMoney = minLqMoney;
                        noticeTv.setText("*单红包平均最低"+minLqMoney+"三叶虫币,不收取任何手续费，72小时后未领取部分自动退还");
                    }
                    allMoney = hbNum*minMoney;
                    if (allMoney<100){
                        allMoney=100;
                    }
                    hbMoneyEdit.setText(""+allMoney);
                    allMoneyTv.setText(""+allMoney);
                }else if (mRedPacketsBean.getType().equals("1")){
                    //评论红包
                    fyRl.setVisibility(View.GONE);
                    mrplRl.setVisibility(View.VISIBLE);
                    wdhbRl.setVisibility(View.GONE);
                    jchbLl.setVisibility(View.GONE);
                    if (minTypeMoney>minLqMoney){
                        minMoney = minTypeMoney;
                        noticeTv.setText("*单红包平均最低"+minTypeMoney+"三叶虫币,不收取任何手续费，72小时后未领取部分自动退还");

                    }else {
                        minMoney = minLqMoney;
                        noticeTv.setText("*单红包平均最低"+minLqMoney+"三叶虫币,不收取任何手续费，72小时后未领取部分自动退还");
                    }
                    allMoney = hbNum*minMoney;
                    if (allMoney<100){
                        allMoney=100;
                    }
                    hbMoneyEdit.setText(""+allMoney);
                    allMoneyTv.setText(""+allMoney);
                }else if (mRedPacketsBean.getType().equals("2")){
                    //问答红包
                    fyRl.setVisibility(View.GONE);
                    mrplRl.setVisibility(View.GONE);
                    wdhbRl.setVisibility(View.VISIBLE);
                    jchbLl.setVisibility(View.GONE);
                    if (minTypeMoney>minLqMoney){
                        minMoney = minTypeMoney;
                        noticeTv.setText("*单红包平均最低"+minTypeMoney+"三叶虫币,不收取任何手续费，72小时后未领取部分自动退还");

                    }else {
                        minMoney = minLqMoney;
                        noticeTv.setText("*单红包平均最低"+minLqMoney+"三叶虫币,不收取任何手续费，72小时后未领取部分自动退还");
                    }
                    allMoney = hbNum*minMoney;
                    if (allMoney<100){
                        allMoney=100;
                    }
                    hbMoneyEdit.setText(""+allMoney);
                    allMoneyTv.setText(""+allMoney);

                }else if (mRedPacketsBean.getType().equals("3")){
                    //竞猜红包
                    fyRl.setVisibility(View.GONE);
                    mrplRl.setVisibility(View.GONE);
                    wdhbRl.setVisibility(View.GONE);
                    jchbLl.setVisibility(View.VISIBLE);
                    if (minTypeMoney>minLqMoney){
                        minMoney = minTypeMoney;
                        noticeTv.setText("*单红包平均最低"+minTypeMoney+"三叶虫币,不收取任何手续费，72小时后未领取部分自动退还");

                    }else {
                        minMoney = minLqMoney;
                        noticeTv.setText("*单红包平均最低"+minLqMoney+"三叶虫币,不收取任何手续费，72小时后未领取部分自动退还");
                    }
                    //默认是12小时后 公布
                    nowTime = StringUtils.getSecondTimestamp(date)+43200;
                    gbsjTimeTv.setText("小时后  【"+ StringUtils.getTime(nowTime,5)+":00】 公布");
                    allMoney = hbNum*minMoney;
                    if (allMoney<100){
                        allMoney=100;
                    }
                    hbMoneyEdit.setText(""+allMoney);
                    allMoneyTv.setText(""+allMoney);
                }
                // The clicked item flips its own flag and all others are cleared. Clicking the
                // already selected item therefore leaves none highlighted, while hbType and the
                // visible block keep that type.
                for (int i = 0; i < mHongBaoTypeBean.getRedPackets().size(); i++) {
                    if (i==position){
                        mRedPacketsBean.setSelect(!mRedPacketsBean.isSelect());
                    }else {
                        mHongBaoTypeBean.getRedPackets().get(i).setSelect(false);
                    }
                }
                mHbTypeAdapter.notifyDataSetChanged();
            }
        });

        mLqXzAdapter.addChildClickViewIds(R.id.hb_type_btn);
        mLqXzAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Mirrors the type handler for claim limits: it stores lqType and minLqMoney,
                // recomputes minMoney, and sets the suggested total floored at 100. A type outside
                // "0" to "2" changes only the highlight.
                HongBaoTypeBean.GetLimitsBean mLimitsBean = (HongBaoTypeBean.GetLimitsBean) adapter.getItem(position);
                String hbNumEditString = hbNumEdit.getText().toString();
                String hbMoneyEditString = hbMoneyEdit.getText().toString();
                if (StringUtils.isEmpty(hbMoneyEditString)){
                    hbMoney=0;
                }else {
                    hbMoney = Integer.valueOf(hbMoneyEditString);
                }
                if (StringUtils.isEmpty(hbNumEditString)){
                    hbNum=0;
                }else {
                    hbNum = Integer.valueOf(hbNumEditString);
                }
                if (mLimitsBean.getType().equals("0")){
                    Log.d(TAG, "onItemChildClick: 无限制");
                    lqType = Integer.valueOf(mLimitsBean.getType());
                    minLqMoney = Integer.valueOf(mLimitsBean.getMinEgold());
                    if (minTypeMoney>minLqMoney){
                        minMoney = minTypeMoney;
                        noticeTv.setText("*单红包平均最低"+minTypeMoney+"三叶虫币,不收取任何手续费，72小时后未领取部分自动退还");

                    }else {
                        minMoney = minLqMoney;
                        noticeTv.setText("*单红包平均最低"+minLqMoney+"三叶虫币,不收取任何手续费，72小时后未领取部分自动退还");
                    }
                    allMoney = hbNum*minMoney;
                    if (allMoney<100){
                        allMoney=100;
                    }
                    hbMoneyEdit.setText(""+allMoney);
                    allMoneyTv.setText(""+allMoney);
                }else if (mLimitsBean.getType().equals("1")){
                    Log.d(TAG, "onItemChildClick: 收藏作品");
                    lqType = Integer.valueOf(mLimitsBean.getType());
                    minLqMoney = Integer.valueOf(mLimitsBean.getMinEgold());
                    if (minTypeMoney>minLqMoney){
                        minMoney = minTypeMoney;
                        noticeTv.setText("*单红包平均最低"+minTypeMoney+"三叶虫币,不收取任何手续费，72小时后未领取部分自动退还");

                    }else {
                        minMoney = minLqMoney;
                        noticeTv.setText("*单红包平均最低"+minLqMoney+"三叶虫币,不收取任何手续费，72小时后未领取部分自动退还");
                    }
                    allMoney = hbNum*minMoney;
                    if (allMoney<100){
                        allMoney=100;
                    }
                    hbMoneyEdit.setText(""+allMoney);
                    allMoneyTv.setText(""+allMoney);
                }else if (mLimitsBean.getType().equals("2")){
                    // The tip text is fixed, while the minimum actually applied is whatever
                    // getMinEgold returns for this item.
                    Tips.show("红包单包金额最低为15三叶虫币");
                    lqType = Integer.valueOf(mLimitsBean.getType());
                    minLqMoney = Integer.valueOf(mLimitsBean.getMinEgold());
                    if (minTypeMoney>minLqMoney){
                        minMoney = minTypeMoney;
                        noticeTv.setText("*单红包平均最低"+minTypeMoney+"三叶虫币,不收取任何手续费，72小时后未领取部分自动退还");

                    }else {
                        minMoney = minLqMoney;
                        noticeTv.setText("*单红包平均最低"+minLqMoney+"三叶虫币,不收取任何手续费，72小时后未领取部分自动退还");
                    }
                    allMoney = hbNum*minMoney;
                    if (allMoney<100){
                        allMoney=100;
                    }
                    hbMoneyEdit.setText(""+allMoney);
                    allMoneyTv.setText(""+allMoney);
                }
                // Same toggle-one, clear-the-rest rule as the type grid, over the limits list of
                // mHongBaoTypeBean.
                for (int i = 0; i < mHongBaoTypeBean.getGetLimits().size(); i++) {
                    if (i==position){
                        mLimitsBean.setSelect(!mLimitsBean.isSelect());
                    }else {
                        mHongBaoTypeBean.getGetLimits().get(i).setSelect(false);
                    }
                }
                mLqXzAdapter.notifyDataSetChanged();
            }
        });

        payRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recomputed on every press from the current hbType and lqType, which are the same
                // values sent as parameters. The local String hbMoney and hbNum below hide the int
                // fields, so the raw field text is what gets submitted.
                token = MD5Utils.strToMd5By32("YOUR_TOKEN_SALT@"+uid+"@"+hbType+"@"+lqType+"@"+bookId);
                //根据红包类型提交
                String hbMoney = hbMoneyEdit.getText().toString();
                String hbNum = hbNumEdit.getText().toString();
                String fyPl = fyEdit.getText().toString();
                String hbWdQuestion = wdhbEdit.getText().toString();
                String hbWdOptionNum = wdhbNumTv.getText().toString();
                String hbJcQuestion = jchbWtEdit.getText().toString();
                String hbMrComment = mrplEdit.getText().toString();
                // Types 0 and 1 share submitPtAndPlHongBao and differ only in which text box
                // supplies the last argument: the note box for 0, the comment box for 1.
                if (hbType==0){
                    //普通红包
                    Log.d(TAG, "onClick:普通或者评论红包 uid:"+uid+">>>bookId:"+bookId+">>hbType:"+hbType+">>lqType:"+lqType+">>amount:"+hbMoney
                    +">>num:"+hbNum+">>note:"+fyPl);

                    mPresenter.submitPtAndPlHongBao(VersionUtils.getVerName(FhbActivity.this), token, uid,bookId,hbType+"",lqType+"",hbMoney,hbNum,fyPl);
                }else if (hbType==1){
                    //评论红包
                    Log.d(TAG, "onClick:普通或者评论红包 uid:"+uid+">>>bookId:"+bookId+">>hbType:"+hbType+">>lqType:"+lqType+">>amount:"+hbMoney
                            +">>num:"+hbNum+">>mrComment:"+hbMrComment);
                    mPresenter.submitPtAndPlHongBao(VersionUtils.getVerName(FhbActivity.this), token, uid,bookId,hbType+"",lqType+"",hbMoney,hbNum,hbMrComment);

                }else if (hbType==2){
                    //问答红包  question  answersize
                    if (hbWdQuestion.equals("")||hbWdQuestion==null){
                        Tips.show("问题不能为空");
                        return;
                    }
                    Log.d(TAG, "onClick:问答红包 uid:"+uid+">>>bookId:"+bookId+">>hbType:"+hbType+">>lqType:"+lqType+">>amount:"+hbMoney
                            +">>num:"+hbNum+">>question:"+hbWdQuestion+">>answersize:"+hbWdOptionNum);

                    // The option count is sent as the text displayed by the plus and minus
                    // buttons.
                    mPresenter.submitWdHongBao(VersionUtils.getVerName(FhbActivity.this), token, uid,bookId,hbType+"",lqType+"",
                            hbMoney,hbNum,hbWdQuestion,hbWdOptionNum);
                }else if (hbType==3){
                    //竞猜红包
                    String opt1 = wtOneEdit.getText().toString();
                    String opt2 = wtTwoEdit.getText().toString();
                    String opt3 = wtThreeEdit.getText().toString();
                    String opt4 = wtFourEdit.getText().toString();
                    if (hbJcQuestion.equals("")||hbJcQuestion==null){
                        Tips.show("问题不能为空");
                        return;
                    }

                    // The correct option is taken from whichever radio button is checked, and only
                    // that option's text must be non-empty; the others are sent as entered, even
                    // if empty. When no radio button is checked, nothing is submitted and no tip
                    // is shown.
                    if (oneWtBtn.isChecked()){
                        if (StringUtils.isEmpty(opt1)){
                            Tips.show("正确选项不能为空");
                            return;
                        }
                        options = getHbJcWtBeen(opt1,opt2,opt3,opt4,1);
                        Log.d(TAG, "onClick:竞猜红包1 uid:"+uid+">>>bookId:"+bookId+">>hbType:"+hbType+">>lqType:"+lqType+">>amount:"+hbMoney
                                +">>num:"+hbNum+">>jcQuestion:"+hbJcQuestion+">>nowTime:"+nowTime);
                        // The reveal time is sent as nowTime in seconds, converted to a string.
                        mPresenter.submitJcHongBao(VersionUtils.getVerName(FhbActivity.this), token, uid,bookId,hbType+"",lqType+"",
                                hbMoney,hbNum,hbJcQuestion,options,nowTime+"");
                    }else if (twoWtBtn.isChecked()){
                        if (StringUtils.isEmpty(opt2)){
                            Tips.show("正确选项不能为空");
                            return;
                        }
                        options = getHbJcWtBeen(opt1,opt2,opt3,opt4,2);
                        Log.d(TAG, "onClick:竞猜红包2 uid:"+uid+">>>bookId:"+bookId+">>hbType:"+hbType+">>lqType:"+lqType+">>amount:"+hbMoney
                                +">>num:"+hbNum+">>jcQuestion:"+hbJcQuestion+">>nowTime:"+nowTime);
                        mPresenter.submitJcHongBao(VersionUtils.getVerName(FhbActivity.this), token, uid,bookId,hbType+"",lqType+"",
                                hbMoney,hbNum,hbJcQuestion,options,nowTime+"");
                    }else if (threeWtBtn.isChecked()){
                        if (StringUtils.isEmpty(opt3)){
                            Tips.show("正确选项不能为空");
                            return;
                        }
                        options = getHbJcWtBeen(opt1,opt2,opt3,opt4,3);
                        Log.d(TAG, "onClick:竞猜红包3 uid:"+uid+">>>bookId:"+bookId+">>hbType:"+hbType+">>lqType:"+lqType+">>amount:"+hbMoney
                                +">>num:"+hbNum+">>jcQuestion:"+hbJcQuestion+">>nowTime:"+nowTime);
                        mPresenter.submitJcHongBao(VersionUtils.getVerName(FhbActivity.this), token, uid,bookId,hbType+"",lqType+"",
                                hbMoney,hbNum,hbJcQuestion,options,nowTime+"");
                    }else if (fourWtBtn.isChecked()){
                        if (StringUtils.isEmpty(opt4)){
                            Tips.show("正确选项不能为空");
                            return;
                        }
                        options = getHbJcWtBeen(opt1,opt2,opt3,opt4,4);
                        Log.d(TAG, "onClick:竞猜红包4 uid:"+uid+">>>bookId:"+bookId+">>hbType:"+hbType+">>lqType:"+lqType+">>amount:"+hbMoney
                                +">>num:"+hbNum+">>jcQuestion:"+hbJcQuestion+">>nowTime:"+nowTime);
                        mPresenter.submitJcHongBao(VersionUtils.getVerName(FhbActivity.this), token, uid,bookId,hbType+"",lqType+"",
                                hbMoney,hbNum,hbJcQuestion,options,nowTime+"");

                    }



                }
            }
        });


    }

    /**
     * Builds four entries in the order opt1 to opt4 and marks only the entry at belectOption, 1 to
     * 4, as correct. For example, 2 gives false, true, false, false. Any other value leaves the
     * list empty, so the result is the JSON for an empty list. Every backslash in Gson's output is
     * then removed before the string is returned.
     */
    private String getHbJcWtBeen(String opt1, String opt2, String opt3,String opt4,int belectOption) {
        Gson gson = new Gson();
        mHbJcWtBeen = new ArrayList<>();
        if (belectOption==1){
            mHbJcWtBeen.add(new HbJcWtBean(opt1,true));
            mHbJcWtBeen.add(new HbJcWtBean(opt2,false));
            mHbJcWtBeen.add(new HbJcWtBean(opt3,false));
            mHbJcWtBeen.add(new HbJcWtBean(opt4,false));
        }else if (belectOption==2){
            mHbJcWtBeen.add(new HbJcWtBean(opt1,false));
            mHbJcWtBeen.add(new HbJcWtBean(opt2,true));
            mHbJcWtBeen.add(new HbJcWtBean(opt3,false));
            mHbJcWtBeen.add(new HbJcWtBean(opt4,false));
        }else if (belectOption==3){
            mHbJcWtBeen.add(new HbJcWtBean(opt1,false));
            mHbJcWtBeen.add(new HbJcWtBean(opt2,false));
            mHbJcWtBeen.add(new HbJcWtBean(opt3,true));
            mHbJcWtBeen.add(new HbJcWtBean(opt4,false));
        }else if (belectOption==4){
            mHbJcWtBeen.add(new HbJcWtBean(opt1,false));
            mHbJcWtBeen.add(new HbJcWtBean(opt2,false));
            mHbJcWtBeen.add(new HbJcWtBean(opt3,false));
            mHbJcWtBeen.add(new HbJcWtBean(opt4,true));
        }
        String str = gson.toJson(mHbJcWtBeen).replace("\\","");
        Log.d(TAG, "getHbJcWtBeen: str:"+str);
        return str;
    }

    /**
     * Requires non-empty type and limit lists, because get(0) throws otherwise. Preselecting the
     * first item only sets its highlight: hbType, lqType and the minimums keep their initial
     * values until an item is clicked. With any status other than 1, the grids stay empty and no
     * message is shown.
     */
    @Override
    public void showHongBaoType(HongBaoTypeBean mHongBaoTypeBean) {
        Log.d(TAG, "showHongBaoType: "+new Gson().toJson(mHongBaoTypeBean));
        if (mHongBaoTypeBean.getStatus()==1){
            this.mHongBaoTypeBean = mHongBaoTypeBean;
            this.mHongBaoTypeBean.getRedPackets().get(0).setSelect(true);
            mHbTypeAdapter.setNewData(this.mHongBaoTypeBean.getRedPackets());
            hbTypeRv.setAdapter(mHbTypeAdapter);
            this.mHongBaoTypeBean.getGetLimits().get(0).setSelect(true);
            mLqXzAdapter.setNewData(this.mHongBaoTypeBean.getGetLimits());
            lqxzRv.setAdapter(mLqXzAdapter);
        }

    }

    @Override
    public void showHongBaoTypeError(Throwable t) {
        Log.d(TAG, "showHongBaoTypeError: "+t);
    }

    @Override
    public void showPtAndPl(SubmitHongBaoBean mSubmitHongBaoBean) {
        Log.d(TAG, "showPtAndPl: "+new Gson().toJson(mSubmitHongBaoBean));
        if (mSubmitHongBaoBean.getStatus()==1){
            EventBus.getDefault().post(new FhBEvent());
            finish();
        }else{
            Tips.show(mSubmitHongBaoBean.getMsg());
            if (mSubmitHongBaoBean.getMsg().equals("虫币余额不足")){
                toCbRecharge();
            }

        }
    }

    @Override
    public void showPtAndPlError(Throwable t) {
        Log.d(TAG, "showPtAndPlError: "+t);
    }

    @Override
    public void showWd(SubmitHongBaoBean mSubmitHongBaoBean) {
        Log.d(TAG, "showWd: "+new Gson().toJson(mSubmitHongBaoBean));
        if (mSubmitHongBaoBean.getStatus()==1){
            EventBus.getDefault().post(new FhBEvent());
            finish();
        }else{
            Tips.show(mSubmitHongBaoBean.getMsg());
            if (mSubmitHongBaoBean.getMsg().equals("虫币余额不足")){
                toCbRecharge();
            }
        }
    }

    @Override
    public void showWdError(Throwable t) {
        Log.d(TAG, "showWdError: "+t);
    }
    @Override
    public void showJc(SubmitHongBaoBean mSubmitHongBaoBean) {
        Log.d(TAG, "showJc: "+new Gson().toJson(mSubmitHongBaoBean));
        if (mSubmitHongBaoBean.getStatus()==1){
            EventBus.getDefault().post(new FhBEvent());
            finish();
        }else{
            Tips.show(mSubmitHongBaoBean.getMsg());
            if (mSubmitHongBaoBean.getMsg().equals("虫币余额不足")){
                toCbRecharge();
            }
        }
    }


    /**
     * Opens recharge on top of this screen, which stays underneath with its inputs, so the user
     * comes back to the filled form.
     */
    private void toCbRecharge() {
        startActivity(new Intent(this, CbRechargeActivity.class));
    }

    @Override
    public void showJcError(Throwable t) {
        Log.d(TAG, "showJcError: "+t);
    }







    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    mRootView.setClickable(true);
                    mRootView.setFocusable(true);
                    mRootView.setFocusableInTouchMode(true);
                    mRootView.requestFocusFromTouch();

                    v.clearFocus();
                }

            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 根据用户手指触摸屏幕的坐标，和定位EditText在屏幕上的坐标
     * 就可以判断出 用户是否真的点击自定义EditText
     */
    private boolean isShouldHideKeyboard(View view, MotionEvent event) {
        // The EditText's window position and size give its rectangle, and the touch is tested with
        // strict inequalities, so a touch exactly on an edge counts as outside. For example, with
        // a field at (40,300) sized 600x120, a touch at (100,350) returns false and one at
        // (100,500) returns true. A null or non-EditText focus returns false.
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


}

package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.dialog.ReadSendCommentDialog;
import com.renteren.adq.customview.dialog.userule.YdbRuleDialog;
import com.renteren.adq.mvp.contract.ReadActivityContract;
import com.renteren.adq.mvp.control.PageLoader;
import com.renteren.adq.mvp.control.PageMode;
import com.renteren.adq.mvp.control.ReadSettingManager;
import com.renteren.adq.mvp.model.bean.read.BookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlBookDetailsBean;
import com.renteren.adq.mvp.ui.activity.cbrecharge.BYRechargeActivity;
import com.renteren.adq.mvp.ui.activity.me.ChoiceYhjActivity;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.FastClickUtils;
import com.renteren.adq.utils.NetworkUtils;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.VersionUtils;
import java.util.Date;
import java.util.List;

/**
 * Reading screen. In scroll mode, chapters are shown in plain TextViews inside a NestedScrollView
 * and navigated with the scroll ids; other page modes go through PageLoader.
 */
public class ReadActivity extends BaseMVPActivity<ReadActivityContract.Presenter> implements ReadActivityContract.View {

    @BindView(R.id.up_down_mode_view)
    NestedScrollView scrollView;
    @BindView(R.id.up_down_mode_rl)
    RelativeLayout upDownRl;
    @BindView(R.id.control_rl)
    RelativeLayout controlRl;
    @BindView(R.id.pre_chapter_rl)
    RelativeLayout preChapterRl;
    @BindView(R.id.read_tv_pre_chapter)
    TextView preChapterTv;
    @BindView(R.id.read_tag_rl)
    RelativeLayout tagRl;//完善标签tag
    @BindView(R.id.shjl_rl)
    RelativeLayout shjlRl;
    @BindView(R.id.up_down_author_say_rl)
    RelativeLayout upDownAuthorSayRl;
    @BindView(R.id.up_down_other_ll)
    LinearLayout upDownOtherLl;
    @BindView(R.id.up_down_pay_rl)
    RelativeLayout upDownPayRl;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.empty_content_tv)
    TextView noDownContentTv;
    @BindView(R.id.suo_content_tv)
    TextView suoContentTv;
    @BindView(R.id.comment_num_rl)
    RelativeLayout commentNumRl;

    @BindView(R.id.read_tv_next_chapter)
    TextView nextChapterTv;
    @BindView(R.id.next_chapter_rl)
    RelativeLayout nextChapterRl;

    private PageLoader pageLoader;
    private YdbRuleDialog mYdbRuleDialog;
    private ReadSettingManager mSettingManager;
    private Animation mTopOutAnim;

    /**
     * Chapter list in reading order. Offline scroll navigation picks neighbours by index in this
     * list.
     */
    private List<BookChapterInfoBean> bookChapterInfoBeen;
    private String bookId;
    private int uid;
    private String vipTime;
    private String token;
    private boolean isHasCards;//是否有优惠劵 =true,代表有卡
    private String nowChapterId;//点击需要查看的章节id
    /**
     * Empty means there is no next chapter, and navigation then shows the end-of-book toast.
     */
    private String scrollNextChapterId;//记录上下翻页时下一章的id
    /**
     * Empty means there is no previous chapter, and navigation then shows the end-of-book toast.
     */
    private String scrollPreChapterId;//记录上下翻页需要查到的 上一章的id
    /**
     * Must be non-null before offline navigation or the comment button is used, since both call
     * equals on it.
     */
    private String scrollNowChapterid;//记录上下翻页时，当前章节的id
    private String scrollNowChapterName;//当前章节的名称


    //自动购买开关
    @BindView(R.id.auto_buy_switch)
    Switch autoBuySwitch;
    @BindView(R.id.auto_buy_rb)
    CheckBox autoBuyCb;

    //自动支付开关
    @BindView(R.id.ydb_pay_switch)
    Switch ydbPaySwitch;
    @BindView(R.id.ydb_pay_rb)
    CheckBox ydbPayCb;
    /**
     * -1 until the state is known; only 0 and 1 let the switch send a request.
     */
    private int autoBuy = -1;//判断自动购买的状态

    @BindView(R.id.up_down_mode_bg)
    RelativeLayout upDownBg;

    @BindView(R.id.up_down_buy_chapter_rl)
    RelativeLayout upDownBuyChapterRl;
    @BindView(R.id.up_down_buy_all_rl)
    RelativeLayout upDownBuyAllRl;
    @BindView(R.id.up_down_open_vip_rl)
    RelativeLayout upDownOpenVipRl;
    @BindView(R.id.up_down_month_ticket_ll)
    LinearLayout upDownMonthTicketLl;
    @BindView(R.id.up_down_recommend_ll)
    LinearLayout upDownRecommendLl;
    @BindView(R.id.up_down_reward_ll)
    LinearLayout upDownRewardLl;
    @BindView(R.id.up_down_ydb_ll)
    LinearLayout upDownYdbLl;
    @BindView(R.id.up_down_to_share_ll)
    LinearLayout upDownToShareLl;

    @BindView(R.id.ydb_notice_img)
    ImageView upDownYdbNoticeImg;

    /**
     * Toggled between 0 and 1 by ydbPaySwitch.
     */
    private int isYdbPay = 0;
    private int yhjId = 0;
    private String yhjName = "";

    /**
     * A value of 0 makes the comment button open the send dialog instead of the comment list.
     */
    private int chapterCommentCount = 0;

    private ReadSendCommentDialog sendCommentDialog;

    //上下滑动模式下各控件的点击事件
    private void upDownClicks(){

        upDownRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the content area toggles the menu. It also closes an open tag panel with
                // its exit animation and hides the keyboard.
                toggleMenu(true);
                if (tagRl.getVisibility() == View.VISIBLE) {//完善标签
                    //退出浮动窗口动画
                    tagRl.setAnimation(mTopOutAnim);
                    tagRl.setVisibility(View.GONE);
                    hideInput();
                }


            }
        });

        upDownBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the background behaves the same as tapping the content area.
                toggleMenu(true);
                //关闭完善标签
                if (tagRl.getVisibility() == View.VISIBLE) {//完善标签
                    //退出浮动窗口动画
                    tagRl.setAnimation(mTopOutAnim);
                    tagRl.setVisibility(View.GONE);
                    hideInput();
                }
            }
        });

        shjlRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //书荒交流
                if (mSettingManager.getPageMode() == PageMode.SCROLL){          //上下翻页
                    Intent intent = new Intent(ReadActivity.this, ShjlActivity.class);
                    intent.putExtra("chapterId", scrollNowChapterid);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(ReadActivity.this, ShjlActivity.class);
                    intent.putExtra("chapterId", nowChapterId);
                    startActivity(intent);
                }
            }
        });

        nextChapterTv.setOnClickListener(v -> {
            // The handler body runs only when FastClickUtils.isFastClick() returns true.
            if (FastClickUtils.isFastClick()){
                // The selection held in yhjName and yhjId is cleared before any chapter change so
                // it is not carried to the next chapter.
                yhjName = "";
                yhjId = 0;
                if (mSettingManager.getPageMode() == PageMode.SCROLL){          //上下翻页
                    // A uid of 0 sends the user to toLogin() before any network or local lookup.
                    if (uid == 0){
                        toLogin();
                        return;
                    }

                    if (NetworkUtils.isAvailable()){             //有网
                        // The online path only sends requests to the presenter. The displayed
                        // chapter and the scroll ids are not changed here, whereas the offline
                        // branch updates them itself.
                        if (StringUtils.isEmpty(scrollNextChapterId)) {
                            Toast.makeText(this, "没有啦，看看其他小说吧", Toast.LENGTH_SHORT).show();
                        }else{

                            // This local shadows the token field and reads the saved value at
                            // click time.
                            String token = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                            Log.d("阅读模块", "onClick: 上下滑下一章 bookId:"+bookId+">>uid:"+uid+">>scrollNextChapterId:"+scrollNextChapterId);


                            // A cached row for this chapter and user supplies its content to the
                            // request. With no row, an empty string is sent instead.
                            BookChapterInfoBean mBookChapterInfoBean =HwjnRepository.getInstance().getBookChapterSingle(scrollNextChapterId,uid);

                            if (mBookChapterInfoBean != null){
                                mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(ReadActivity.this),token, bookId,uid,scrollNextChapterId,mBookChapterInfoBean.getChapterContent());

                            }else {
                                mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(ReadActivity.this),token, bookId,uid,scrollNextChapterId,"");

                            }
                            // This asks for the comment count of the chapter being opened, not the
                            // one currently shown.
                            mPresenter.getChapterReviewsCount(VersionUtils.getVerName(ReadActivity.this),scrollNextChapterId);

                        }
                    }else {         //无网络
                        // This starts as an empty bean rather than null, so the null check further
                        // down fails only if the list itself holds a null element. If
                        // scrollNowChapterid matches no list entry, this empty bean and the
                        // previous scrollNextChapterId are what get used.
                        BookChapterInfoBean mBookChapterInfoBean = new BookChapterInfoBean();

                        //判断 当前的章节id：scrollNowChapterid 的下一章节id
                        if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() >0){
                            //对 当前点击查看的章节的下一章 进行判断
                            for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                                // Ids are compared as strings, so the list id is turned into text
                                // first. The loop does not stop at the first match, so if an id
                                // appears twice, the later position decides the neighbour.
                                if (scrollNowChapterid.equals(""+bookChapterInfoBeen.get(i).getChapterId())){
                                    // The last chapter has no successor. Its id is cleared so that
                                    // the check below shows the end-of-book toast. Neighbours are
                                    // taken by list position, so bookChapterInfoBeen must be in
                                    // reading order.
                                    if (i == bookChapterInfoBeen.size()-1){
                                        scrollNextChapterId = "";
                                    }else{
                                        scrollNextChapterId = ""+bookChapterInfoBeen.get(i+1).getChapterId();
                                        mBookChapterInfoBean = bookChapterInfoBeen.get(i+1);
                                    }

                                }
                            }
                        }
                        //没有下一章
                        if (StringUtils.isEmpty(scrollNextChapterId)) {
                            Toast.makeText(this, "没有啦，看看其他小说吧", Toast.LENGTH_SHORT).show();
                        }else{
                            if (mBookChapterInfoBean != null){

                                // The current chapter id and name are advanced before the
                                // empty-content early return, so the saved history and later
                                // neighbour lookups use the new chapter.
                                scrollNowChapterid = scrollNextChapterId;
                                scrollNowChapterName = mBookChapterInfoBean.getChapterTitle();
                                //判断体为空
                                if (StringUtils.isEmpty(mBookChapterInfoBean.getChapterContent())){
                                    scrollView.scrollTo(0,0);
                                    titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                    contentTv.setText("");

                                    contentTv.setVisibility(View.GONE);
                                    suoContentTv.setVisibility(View.GONE);
                                    noDownContentTv.setVisibility(View.VISIBLE);
                                    noDownContentTv.setText("章节未下载，请联网后重试");

                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    upDownOtherLl.setVisibility(View.GONE);
                                    upDownAuthorSayRl.setVisibility(View.GONE);
                                    upDownPayRl.setVisibility(View.GONE);
                                    controlRl.setVisibility(View.VISIBLE);
                                    //保存阅读记录
                                    saveUpDownHistory();
                                    return;
                                }
                                // Jump to the top so the new chapter is read from its start rather
                                // than from the old scroll offset.
                                scrollView.scrollTo(0,0);
                                //判断 当前章节是否是收费章节
                                if (mBookChapterInfoBean.getIsVip().equals("1")){//第一步、判断是否是VIP章节
                                    if (mBookChapterInfoBean.getIsBuy() == 1){  //第2步判断 本章是否已购买
                                        //已经购买过的，直接免费查看
                                        setScrollPageTextSize(mSettingManager.getTextSize());

                                        titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                        contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));

                                        //显示所有章节，隐藏其他任何广告界面
                                        contentTv.setVisibility(View.VISIBLE);
                                        noDownContentTv.setVisibility(View.GONE);
                                        suoContentTv.setVisibility(View.GONE);

                                    }else{              //未购买第3步、判断是否是包月
                                        // Current time in seconds, compared with the stored
                                        // monthly time below.
                                        int secondTimestamp = StringUtils.getSecondTimestamp(new Date());


                                        //未购买 再判断书籍，是否是包月时间内
                                        SqlBookDetailsBean mSqlBookDetailsBean = HwjnRepository.getInstance().getBookDetailsBean(uid,bookId);
                                        if (mSqlBookDetailsBean != null){
                                            // vipTime is kept as a string and parsed with
                                            // Integer.valueOf below, so the stored monthly time
                                            // must be a decimal that fits in an int.
                                            vipTime = ""+mSqlBookDetailsBean.getMonthlyTime();
                                        }else{
                                            vipTime = "0";
                                        }


                                        // A strict comparison against the current time in seconds.
                                        // With vipTime "1000", a time of 999 unlocks the chapter,
                                        // while 1000 or later falls to the expired branch. A
                                        // missing book row gives "0", which is never ahead of a
                                        // real timestamp, so the chapter stays locked.
                                        if (Integer.valueOf(vipTime)>secondTimestamp){
                                            //包月时间内
                                            setScrollPageTextSize(mSettingManager.getTextSize());
                                            titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                            contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));

                                            //显示所有章节，隐藏其他任何广告界面
                                            noDownContentTv.setVisibility(View.GONE);
                                            suoContentTv.setVisibility(View.GONE);
                                            contentTv.setVisibility(View.VISIBLE);
                                        }else{
                                            //包月时间已过期
                                            setScrollPageTextSize(mSettingManager.getTextSize());
                                            titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                            // Expired or never subscribed: only the title is
                                            // shown, and the body is passed through textPb as
                                            // empty text.
                                            contentTv.setText(textPb(""));

                                            noDownContentTv.setVisibility(View.GONE);
                                            suoContentTv.setVisibility(View.GONE);
                                            contentTv.setVisibility(View.VISIBLE);
                                        }
                                    }



                                }else{
                                    //非vip章节，显示全部，隐藏其他任何广告界面
                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                    contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));

                                    //显示所有章节，隐藏其他任何广告界面
                                    noDownContentTv.setVisibility(View.GONE);
                                    suoContentTv.setVisibility(View.GONE);
                                    contentTv.setVisibility(View.VISIBLE);
                                }

                                noDownContentTv.setVisibility(View.GONE);
                                //保存阅读记录
                                saveUpDownHistory();

                                // Offline display never shows the pay, author-say or other panels;
                                // only the control bar stays visible.
                                upDownOtherLl.setVisibility(View.GONE);
                                upDownAuthorSayRl.setVisibility(View.GONE);
                                upDownPayRl.setVisibility(View.GONE);
                                controlRl.setVisibility(View.VISIBLE);

                            }
                        }
                    }
                }else {
                    // Outside scroll mode, the page loader handles the chapter change; login,
                    // network state and the scroll ids are not consulted.
                    pageLoader.skipNextChapter();//点击区域进行跳转下一章
                }
            }

        });

        preChapterTv.setOnClickListener(v -> {
            if (FastClickUtils.isFastClick()){
                yhjName = "";
                yhjId = 0;
                if (mSettingManager.getPageMode() == PageMode.SCROLL){          //上下翻页

                    if (uid == 0){
                        toLogin();
                        return;
                    }

                    if (NetworkUtils.isAvailable()){             //有网
                        if (StringUtils.isEmpty(scrollPreChapterId)) {
                            Toast.makeText(this, "没有啦，看看其他小说吧", Toast.LENGTH_SHORT).show();
                        }else{

                            String token = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                            Log.d("阅读模块", "onClick: 上下滑上一章 bookId:"+bookId+">>uid:"+uid+">>scrollPreChapterId:"+scrollPreChapterId);

                            BookChapterInfoBean mBookChapterInfoBean =HwjnRepository.getInstance().getBookChapterSingle(scrollPreChapterId,uid);

                            if (mBookChapterInfoBean != null){
                                mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(ReadActivity.this),token, bookId,uid,scrollPreChapterId,mBookChapterInfoBean.getChapterContent());

                            }else {
                                mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(ReadActivity.this),token, bookId,uid,scrollPreChapterId,"");

                            }
                            mPresenter.getChapterReviewsCount(VersionUtils.getVerName(ReadActivity.this),scrollPreChapterId);
                        }
                    }else {         //无网络

                        // This starts as an empty bean rather than null. If scrollNowChapterid
                        // matches no list entry, this bean and the previous scrollPreChapterId are
                        // used below.
                        BookChapterInfoBean mBookChapterInfoBean = new BookChapterInfoBean();

                        //判断 当前的章节id：scrollNowChapterid 的上一章节id
                        if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() > 0){
                            //对 当前点击查看的章节的上一章 进行判断
                            for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                                if (scrollNowChapterid.equals(""+bookChapterInfoBeen.get(i).getChapterId())){
                                    // The first chapter has no predecessor. Its id is cleared so
                                    // that the end-of-book toast shows.
                                    if (i == 0){
                                        scrollPreChapterId = "";
                                    }else{
                                        scrollPreChapterId = ""+bookChapterInfoBeen.get(i-1).getChapterId();
                                        mBookChapterInfoBean = bookChapterInfoBeen.get(i-1);
                                    }

                                }
                            }
                        }
                        //没有上一章
                        if (StringUtils.isEmpty(scrollPreChapterId)) {
                            Toast.makeText(this, "没有啦，看看其他小说吧", Toast.LENGTH_SHORT).show();
                        }else{
                            // Same handling as the next-chapter path: advance the ids, handle
                            // missing content, then apply the VIP and monthly checks.
                            if (mBookChapterInfoBean != null){
                                scrollNowChapterid = scrollPreChapterId;
                                scrollNowChapterName = mBookChapterInfoBean.getChapterTitle();
                                //判断体为空
                                if (StringUtils.isEmpty(mBookChapterInfoBean.getChapterContent())){
                                    scrollView.scrollTo(0,0);
                                    titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                    contentTv.setText("");

                                    contentTv.setVisibility(View.GONE);
                                    suoContentTv.setVisibility(View.GONE);
                                    noDownContentTv.setVisibility(View.VISIBLE);
                                    noDownContentTv.setText("章节未下载，请联网后重试");

                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    upDownOtherLl.setVisibility(View.GONE);
                                    upDownAuthorSayRl.setVisibility(View.GONE);
                                    upDownPayRl.setVisibility(View.GONE);
                                    controlRl.setVisibility(View.VISIBLE);
                                    //保存阅读记录
                                    saveUpDownHistory();
                                    return;
                                }
                                scrollView.scrollTo(0,0);
                                //判断 当前章节是否是收费章节
                                if (mBookChapterInfoBean.getIsVip().equals("1")){//第一步、判断是否是VIP章节
                                    if (mBookChapterInfoBean.getIsBuy() == 1){  //第2步判断 本章是否已购买
                                        //已经购买过的，直接免费查看
                                        setScrollPageTextSize(mSettingManager.getTextSize());

                                        titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                        contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));

                                        //显示所有章节，隐藏其他任何广告界面
                                        contentTv.setVisibility(View.VISIBLE);
                                        noDownContentTv.setVisibility(View.GONE);
                                        suoContentTv.setVisibility(View.GONE);

                                    }else{              //未购买第3步、判断是否是包月
                                        int secondTimestamp = StringUtils.getSecondTimestamp(new Date());


                                        //未购买 再判断书籍，是否是包月时间内
                                        SqlBookDetailsBean mSqlBookDetailsBean = HwjnRepository.getInstance().getBookDetailsBean(uid,bookId);
                                        if (mSqlBookDetailsBean != null){
                                            vipTime = ""+mSqlBookDetailsBean.getMonthlyTime();
                                        }else{
                                            vipTime = "0";
                                        }


                                        // This is the same monthly window test as the next-chapter
                                        // handler. The chapter unlocks only while the stored time
                                        // is strictly greater than now, and a missing book row
                                        // yields "0", which keeps it locked.
                                        if (Integer.valueOf(vipTime)>secondTimestamp){
                                            //包月时间内
                                            setScrollPageTextSize(mSettingManager.getTextSize());
                                            titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                            contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));

                                            //显示所有章节，隐藏其他任何广告界面
                                            contentTv.setVisibility(View.VISIBLE);
                                            noDownContentTv.setVisibility(View.GONE);
                                            suoContentTv.setVisibility(View.GONE);
                                        }else{
                                            //包月时间已过期
                                            setScrollPageTextSize(mSettingManager.getTextSize());
                                            titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                            contentTv.setText(textPb(""));

                                            contentTv.setVisibility(View.VISIBLE);
                                            noDownContentTv.setVisibility(View.GONE);
                                            suoContentTv.setVisibility(View.GONE);
                                        }
                                    }



                                }else{
                                    //非vip章节，显示全部，隐藏其他任何广告界面
                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                    contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));

                                    //显示所有章节，隐藏其他任何广告界面
                                    contentTv.setVisibility(View.VISIBLE);
                                    noDownContentTv.setVisibility(View.GONE);
                                    suoContentTv.setVisibility(View.GONE);
                                }




                                //保存阅读记录
                                saveUpDownHistory();

                                upDownOtherLl.setVisibility(View.GONE);
                                upDownAuthorSayRl.setVisibility(View.GONE);
                                upDownPayRl.setVisibility(View.GONE);
                                controlRl.setVisibility(View.VISIBLE);

                            }
                        }
                    }


                }else {
                    // Outside scroll mode, the page loader handles the chapter change; login,
                    // network state and the scroll ids are not consulted.
                    pageLoader.skipPreChapter();//点击区域进行跳转上一章
                }
            }

        });

        nextChapterRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the text-view handler, this one does not check the page mode and always
                // follows the scroll-mode path.
                if (FastClickUtils.isFastClick()){
                    yhjName = "";
                    yhjId = 0;
                    if (uid == 0){
                        toLogin();
                        return;
                    }

                    if (NetworkUtils.isAvailable()){             //有网
                        if (StringUtils.isEmpty(scrollNextChapterId)) {
                            Toast.makeText(ReadActivity.this, "没有啦，看看其他小说吧", Toast.LENGTH_SHORT).show();
                        }else{

                            String token = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                            Log.d("阅读模块", "onClick: 上下滑下一章 bookId:"+bookId+">>uid:"+uid+">>scrollNextChapterId:"+scrollNextChapterId);


                            BookChapterInfoBean mBookChapterInfoBean =HwjnRepository.getInstance().getBookChapterSingle(scrollNextChapterId,uid);

                            if (mBookChapterInfoBean != null){
                                mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(ReadActivity.this),token, bookId,uid,scrollNextChapterId,mBookChapterInfoBean.getChapterContent());

                            }else {
                                mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(ReadActivity.this),token, bookId,uid,scrollNextChapterId,"");

                            }
                            mPresenter.getChapterReviewsCount(VersionUtils.getVerName(ReadActivity.this),scrollNextChapterId);

                        }
                    }else {         //无网络
                        BookChapterInfoBean mBookChapterInfoBean = new BookChapterInfoBean();

                        //判断 当前的章节id：scrollNowChapterid 的下一章节id
                        if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() >0){
                            //对 当前点击查看的章节的下一章 进行判断
                            for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                                if (scrollNowChapterid.equals(""+bookChapterInfoBeen.get(i).getChapterId())){
                                    // The last chapter has no successor, so clearing the id leads
                                    // to the end-of-book toast.
                                    if (i == bookChapterInfoBeen.size()-1){
                                        scrollNextChapterId = "";
                                    }else{
                                        scrollNextChapterId = ""+bookChapterInfoBeen.get(i+1).getChapterId();
                                        mBookChapterInfoBean = bookChapterInfoBeen.get(i+1);
                                    }

                                }
                            }
                        }
                        //没有下一章
                        if (StringUtils.isEmpty(scrollNextChapterId)) {
                            Toast.makeText(ReadActivity.this, "没有啦，看看其他小说吧", Toast.LENGTH_SHORT).show();
                        }else{
                            if (mBookChapterInfoBean != null){

                                scrollNowChapterid = scrollNextChapterId;
                                scrollNowChapterName = mBookChapterInfoBean.getChapterTitle();
                                //判断体为空
                                if (StringUtils.isEmpty(mBookChapterInfoBean.getChapterContent())){
                                    scrollView.scrollTo(0,0);
                                    titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                    contentTv.setText("");
                                    noDownContentTv.setVisibility(View.VISIBLE);
                                    suoContentTv.setVisibility(View.GONE);
                                    noDownContentTv.setText("章节未下载，请联网后重试");

                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    upDownOtherLl.setVisibility(View.GONE);
                                    upDownAuthorSayRl.setVisibility(View.GONE);
                                    upDownPayRl.setVisibility(View.GONE);
                                    controlRl.setVisibility(View.VISIBLE);
                                    //保存阅读记录
                                    saveUpDownHistory();
                                    return;
                                }
                                scrollView.scrollTo(0,0);
                                //判断 当前章节是否是收费章节
                                if (mBookChapterInfoBean.getIsVip().equals("1")){//第一步、判断是否是VIP章节
                                    if (mBookChapterInfoBean.getIsBuy() == 1){  //第2步判断 本章是否已购买
                                        //已经购买过的，直接免费查看
                                        setScrollPageTextSize(mSettingManager.getTextSize());

                                        titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                        contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));

                                        //显示所有章节，隐藏其他任何广告界面
                                        contentTv.setVisibility(View.VISIBLE);
                                        noDownContentTv.setVisibility(View.GONE);
                                        suoContentTv.setVisibility(View.GONE);

                                    }else{              //未购买第3步、判断是否是包月
                                        int secondTimestamp = StringUtils.getSecondTimestamp(new Date());


                                        //未购买 再判断书籍，是否是包月时间内
                                        SqlBookDetailsBean mSqlBookDetailsBean = HwjnRepository.getInstance().getBookDetailsBean(uid,bookId);
                                        if (mSqlBookDetailsBean != null){
                                            vipTime = ""+mSqlBookDetailsBean.getMonthlyTime();
                                        }else{
                                            vipTime = "0";
                                        }


                                        // This is the same monthly window test. A stored time
                                        // strictly greater than now unlocks the text, and no book
                                        // row means "0" and stays locked.
                                        if (Integer.valueOf(vipTime)>secondTimestamp){
                                            //包月时间内
                                            setScrollPageTextSize(mSettingManager.getTextSize());
                                            titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                            contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));

                                            //显示所有章节，隐藏其他任何广告界面
                                            contentTv.setVisibility(View.VISIBLE);
                                            noDownContentTv.setVisibility(View.GONE);
                                            suoContentTv.setVisibility(View.GONE);
                                        }else{
                                            //包月时间已过期
                                            setScrollPageTextSize(mSettingManager.getTextSize());
                                            titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                            contentTv.setText(textPb(""));

                                            contentTv.setVisibility(View.VISIBLE);
                                            noDownContentTv.setVisibility(View.GONE);
                                            suoContentTv.setVisibility(View.GONE);
                                        }
                                    }



                                }else{
                                    //非vip章节，显示全部，隐藏其他任何广告界面
                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                    contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));

                                    //显示所有章节，隐藏其他任何广告界面
                                    contentTv.setVisibility(View.VISIBLE);
                                    noDownContentTv.setVisibility(View.GONE);
                                    suoContentTv.setVisibility(View.GONE);
                                }

                                noDownContentTv.setVisibility(View.GONE);
                                //保存阅读记录
                                saveUpDownHistory();

                                upDownOtherLl.setVisibility(View.GONE);
                                upDownAuthorSayRl.setVisibility(View.GONE);
                                upDownPayRl.setVisibility(View.GONE);
                                controlRl.setVisibility(View.VISIBLE);

                            }
                        }
                    }
                }


            }
        });

        preChapterRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the text-view handler, this one does not check the page mode and always
                // follows the scroll-mode path.
                if (FastClickUtils.isFastClick()){
                    yhjName = "";
                    yhjId = 0;
                    if (uid == 0){
                        toLogin();
                        return;
                    }

                    if (NetworkUtils.isAvailable()){             //有网
                        if (StringUtils.isEmpty(scrollPreChapterId)) {
                            Toast.makeText(ReadActivity.this, "没有啦，看看其他小说吧", Toast.LENGTH_SHORT).show();
                        }else{

                            String token = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                            Log.d("阅读模块", "onClick: 上下滑上一章 bookId:"+bookId+">>uid:"+uid+">>scrollPreChapterId:"+scrollPreChapterId);

                            BookChapterInfoBean mBookChapterInfoBean =HwjnRepository.getInstance().getBookChapterSingle(scrollPreChapterId,uid);

                            if (mBookChapterInfoBean != null){
                                mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(ReadActivity.this),token, bookId,uid,scrollPreChapterId,mBookChapterInfoBean.getChapterContent());

                            }else {
                                mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(ReadActivity.this),token, bookId,uid,scrollPreChapterId,"");

                            }
                            mPresenter.getChapterReviewsCount(VersionUtils.getVerName(ReadActivity.this),scrollPreChapterId);
                        }
                    }else {         //无网络

                        BookChapterInfoBean mBookChapterInfoBean = new BookChapterInfoBean();

                        //判断 当前的章节id：scrollNowChapterid 的上一章节id
                        if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() > 0){
                            //对 当前点击查看的章节的上一章 进行判断
                            for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                                if (scrollNowChapterid.equals(""+bookChapterInfoBeen.get(i).getChapterId())){
                                    // The first chapter has no predecessor, so clearing the id
                                    // leads to the end-of-book toast.
                                    if (i == 0){
                                        scrollPreChapterId = "";
                                    }else{
                                        scrollPreChapterId = ""+bookChapterInfoBeen.get(i-1).getChapterId();
                                        mBookChapterInfoBean = bookChapterInfoBeen.get(i-1);
                                    }

                                }
                            }
                        }
                        //没有上一章
                        if (StringUtils.isEmpty(scrollPreChapterId)) {
                            Toast.makeText(ReadActivity.this, "没有啦，看看其他小说吧", Toast.LENGTH_SHORT).show();
                        }else{
                            // Same handling as the next-chapter path: advance the ids, handle
                            // missing content, then apply the VIP and monthly checks.
                            if (mBookChapterInfoBean != null){
                                scrollNowChapterid = scrollPreChapterId;
                                scrollNowChapterName = mBookChapterInfoBean.getChapterTitle();
                                //判断体为空
                                if (StringUtils.isEmpty(mBookChapterInfoBean.getChapterContent())){
                                    scrollView.scrollTo(0,0);
                                    titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                    contentTv.setText("");
                                    noDownContentTv.setVisibility(View.VISIBLE);
                                    noDownContentTv.setText("章节未下载，请联网后重试");

                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    upDownOtherLl.setVisibility(View.GONE);
                                    upDownAuthorSayRl.setVisibility(View.GONE);
                                    upDownPayRl.setVisibility(View.GONE);
                                    controlRl.setVisibility(View.VISIBLE);
                                    //保存阅读记录
                                    saveUpDownHistory();
                                    return;
                                }
                                scrollView.scrollTo(0,0);
                                //判断 当前章节是否是收费章节
                                if (mBookChapterInfoBean.getIsVip().equals("1")){//第一步、判断是否是VIP章节
                                    if (mBookChapterInfoBean.getIsBuy() == 1){  //第2步判断 本章是否已购买
                                        //已经购买过的，直接免费查看
                                        setScrollPageTextSize(mSettingManager.getTextSize());

                                        titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                        contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));

                                    }else{              //未购买第3步、判断是否是包月
                                        int secondTimestamp = StringUtils.getSecondTimestamp(new Date());


                                        //未购买 再判断书籍，是否是包月时间内
                                        SqlBookDetailsBean mSqlBookDetailsBean = HwjnRepository.getInstance().getBookDetailsBean(uid,bookId);
                                        if (mSqlBookDetailsBean != null){
                                            vipTime = ""+mSqlBookDetailsBean.getMonthlyTime();
                                        }else{
                                            vipTime = "0";
                                        }


                                        // This is the same monthly window test. A stored time
                                        // strictly greater than now unlocks the text, and no book
                                        // row means "0" and stays locked.
                                        if (Integer.valueOf(vipTime)>secondTimestamp){
                                            //包月时间内
                                            setScrollPageTextSize(mSettingManager.getTextSize());
                                            titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                            contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));
                                        }else{
                                            //包月时间已过期
                                            setScrollPageTextSize(mSettingManager.getTextSize());
                                            titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                            contentTv.setText(textPb(""));
                                        }
                                    }



                                }else{
                                    //非vip章节，显示全部
                                    setScrollPageTextSize(mSettingManager.getTextSize());
                                    titleTv.setText(mBookChapterInfoBean.getChapterTitle());
                                    contentTv.setText(textPb(mBookChapterInfoBean.getChapterContent()));
                                }




                                //保存阅读记录
                                saveUpDownHistory();

                                upDownOtherLl.setVisibility(View.GONE);
                                upDownAuthorSayRl.setVisibility(View.GONE);
                                upDownPayRl.setVisibility(View.GONE);
                                controlRl.setVisibility(View.VISIBLE);

                            }
                        }
                    }
                }


            }
        });


        commentNumRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current chapter name is looked up in the list by scrollNowChapterid, and if
                // nothing matches, the previous name stays. This lookup runs before the login
                // check.
                if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() >0) {
                    //查找当前章节的名称
                    for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                        if (scrollNowChapterid.equals(""+bookChapterInfoBeen.get(i).getChapterId())){
                            scrollNowChapterName = bookChapterInfoBeen.get(i).getChapterTitle();
                        }
                    }
                }

                if (uid == 0){
                    toLogin();
                    return;
                }else{

                    // With no comments yet, a toast is shown and the send dialog opens directly.
                    // Otherwise the comment list screen opens for this chapter with its id and
                    // name.
                    if (chapterCommentCount == 0){
                        Toast.makeText(ReadActivity.this, "本章暂无评论，抢先说点什么吧~", Toast.LENGTH_SHORT).show();

                        if (bookChapterInfoBeen != null && bookChapterInfoBeen.size() >0) {
                            //查找当前章节的名称
                            for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                                if (scrollNowChapterid.equals(""+bookChapterInfoBeen.get(i).getChapterId())){
                                    scrollNowChapterName = bookChapterInfoBeen.get(i).getChapterTitle();
                                }
                            }
                        }

                        sendCommentDialog = new ReadSendCommentDialog(ReadActivity.this);
                        sendCommentDialog.setChapterName(scrollNowChapterName);
                        sendCommentDialog.show();
                        //dialog取消按钮监听
                        sendCommentDialog.setCancelListener(new ReadSendCommentDialog.DialogCancelListener() {
                            @Override
                            public void click() {
                                //取消了就隐藏键盘
                                hideInput();
                                sendCommentDialog.dismiss();

                            }
                        });
                        //dialog发送评论按钮的监听
                        sendCommentDialog.setSendCommentListener(new ReadSendCommentDialog.DialogSendCommentListener() {
                            @Override
                            public void click(String commentData, int isHasCard) {
                                // Empty text is rejected with a toast and the dialog stays open.
                                // Only a sent comment hides the keyboard and closes the dialog.
                                if (StringUtils.isEmpty(commentData)){
                                    Toast.makeText(ReadActivity.this, "评论内容是空的啊", Toast.LENGTH_SHORT).show();
                                }else{
                                    //收起键盘
                                    hideInput();
                                    //发表章节评论
                                    mPresenter.sendNovelChapterComment(token,bookId,uid,commentData,isHasCard,scrollNowChapterid,scrollNowChapterName);
                                    sendCommentDialog.dismiss();
                                }
                            }
                        });

                    }else{
                        ReadActivity.this.startActivity(new Intent(ReadActivity.this,ReadCommentListActivity.class).putExtra("bookId",bookId).putExtra("chapterId",scrollNowChapterid).putExtra("chapterName",scrollNowChapterName));
                    }
                }
            }
        });

        autoBuySwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (uid == 0){
                    toLogin();
                    return;
                }else{
                    // autoBuy starts at -1, so clicks do nothing until it holds 0 or 1. The
                    // request asks for the opposite state, and autoBuy itself is not changed here.
                    if (autoBuy == 0){
                        String token = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                        mPresenter.autoBuy(token,uid,bookId,1);
                    }else if (autoBuy == 1){
                        String token = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                        mPresenter.autoBuy(token,uid,bookId,0);
                    }
                }

            }
        });
        autoBuyCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ydbPaySwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uid == 0){
                    toLogin();
                    return;
                }else{
                    // isYdbPay only flips locally between 0 and 1; no request is sent from this
                    // click.
                    if (isYdbPay == 0){
                        isYdbPay = 1;
                    }else{
                        isYdbPay = 0;
                    }
                }


            }
        });
        ydbPayCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        upDownBuyChapterRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickBuyChapter();
            }
        });

        upDownBuyAllRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uid == 0){
                    toLogin();
                    return;
                }else {
                    // Fresh token read at click time. A uid of 0 goes to login instead of
                    // requesting the buy-all info.
                    String token = (String) SPUtils.get(ReadActivity.this, "newToken", "");
                    Log.d("阅读模块", "buyAllChapterClick: bookId:"+bookId+"uid:"+uid);
                    mPresenter.buyAllChapterInfo(VersionUtils.getVerName(ReadActivity.this),token,bookId,uid);
                }
            }
        });

        upDownOpenVipRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开通VIP
                if (uid == 0){
                    toLogin();
                    return;
                }else {
                    // Opening the recharge screen needs a logged-in user; a uid of 0 goes to
                    // login.
                    Intent intent = new Intent(ReadActivity.this, BYRechargeActivity.class);
                    startActivity(intent);
                }
            }
        });
        upDownMonthTicketLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //月票支持作者
                monthTicketToAuthor();
            }
        });

        upDownRecommendLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //推荐作者
                recommendToAuthor();
            }
        });

        upDownRewardLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打赏作者
                rewardToAuthor();

            }
        });

        upDownYdbLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mYdbRuleDialog must already exist before these views can be clicked.
                mYdbRuleDialog.show();
            }
        });
        upDownYdbNoticeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mYdbRuleDialog.show();
            }
        });

        upDownToShareLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uid == 0){
                    toLogin();
                    return;
                }else{
                    // With isHasCards set, the chooser opens with type 1 and the current yhjId
                    // passed along. Otherwise the share screen opens.
                    if (isHasCards){
                        Intent intent = new Intent(ReadActivity.this, ChoiceYhjActivity.class);
                        intent.putExtra("yhjType",1);
                        intent.putExtra("pageName","单章阅读");
                        intent.putExtra("yhjId",yhjId);
                        ReadActivity.this.startActivity(intent);

                    }else{
                        Intent intent = new Intent(ReadActivity.this, YhjShareActivity.class);
                        ReadActivity.this.startActivity(intent);
                    }
                }
            }
        });

    }

}

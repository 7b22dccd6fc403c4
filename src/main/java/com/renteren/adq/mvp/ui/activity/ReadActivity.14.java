package com.renteren.adq.mvp.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.PageView;
import com.renteren.adq.customview.dialog.TuiJianDialog;
import com.renteren.adq.customview.dialog.YuePiaoDialog;
import com.renteren.adq.mvp.contract.ReadActivityContract;
import com.renteren.adq.mvp.control.PageLoader;
import com.renteren.adq.mvp.control.PageMode;
import com.renteren.adq.mvp.control.ReadSettingManager;
import com.renteren.adq.mvp.model.bean.ReadListenBookBean;
import com.renteren.adq.mvp.model.bean.SaveTuiJianBean;
import com.renteren.adq.mvp.model.bean.SaveYuePiaoBean;
import com.renteren.adq.mvp.model.bean.TuiJianInfoBean;
import com.renteren.adq.mvp.model.bean.YuePiaoBean;
import com.renteren.adq.mvp.model.bean.history.SqlBookHistoryBean;
import com.renteren.adq.mvp.model.bean.history.SqlHistoryBean;
import com.renteren.adq.mvp.model.bean.read.BookInfoBean;
import com.renteren.adq.mvp.model.bean.read.novel.NovelChapterBean;
import com.renteren.adq.mvp.model.bean.read.novel.ReadInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.RewardBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlCollectionBookBean;
import com.renteren.adq.mvp.model.event.BookSendChapterCommentEvent;
import com.renteren.adq.mvp.model.event.LoginSuccessEvent;
import com.renteren.adq.mvp.model.event.SignOutEvent;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;

import java.math.BigDecimal;
import java.util.Date;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReadActivity extends BaseMVPActivity<ReadActivityContract.Presenter> implements ReadActivityContract.View {
    private SqlHistoryBean mHistoryBean;        //本地阅读记录
    /*---------------------控件添加--start--------------------*/
    @BindView(R.id.read_page_view)
    PageView pageView;                          //阅读页面内容加载
    @BindView(R.id.listen_img)
    ImageView listenBookImg;                    //听书按钮

    /*---------------------控件添加--end--------------------*/
    /*---------------------逻辑处理--start------------------*/
    private ReadSettingManager mSettingManager; /*阅读设置*/
    private PageLoader pageLoader;
    /*---------------------逻辑处理--end------------------*/
    /*---------------------阅读模块所需数据--start--------------------*/
    private String bookId;
    private String bookImgUrl;
    private String lastChapterName;
    private String nowChapterId;
    private String scrollNowChapterName;
    private String scrollNowChapterid;
    private NovelChapterBean.DataBean listenBookDataBean;
    private boolean isLisntenBook = false;
    private int monthTicketNum=0;
    private int recommendNum=0;
    private int rewardNum=0;
    private int addMonthTicketNum = 0;
    private int addRecommendNum = 0;
    private int addRewardNum = 0;
    private TuiJianDialog mTuiJianDialog;                                       //推荐票弹窗
    private YuePiaoDialog mYuePiaoDialog;//月票弹窗
    private int chapterCommentCount=0;                                          //章节评论数量
    /*---------------------阅读模块所需数据--end--------------------*/

    private int toastNum = 0;//吐丝次数


    /**
     * 用户登录数据
     */
    private int uid;
    private String token;
    private String userName;
    private boolean isLoginSuccess = false;                                        //用户登录判断


    /**
     * Persists the reading position in four stores, all keyed by uid and bookId. These are the
     * collection's last read time (only if the book is already collected), the reading history
     * row, the last-chapter record, and a book info row. Timestamps are in seconds.
     */
    private void saveUpDownHistory() {
        /*小说最后阅读时间*/
        SqlCollectionBookBean sqlInfoBean = HwjnRepository.getInstance().getCollectionBookBean(uid,""+bookId);
        if (sqlInfoBean !=null){
            Log.d("阅读模块","更新最后阅读时间");
            sqlInfoBean.setLastReadTime(StringUtils.getSecondTimestamp(new Date()));
            HwjnRepository.getInstance().updateCollectionBook(sqlInfoBean);
        }else {
            Log.d("阅读模块","saveUpDownHistory: 更新2");
        }

        /*阅读记录*/
        Date currect_date = new Date();
        // bookId must parse as an int here, and as a long further down.
        SqlHistoryBean sqlHistoryInfo = HwjnRepository.getInstance().getHistoryBean(uid, Integer.valueOf(bookId));
        // Insert and update set the same fields. Only the repository call differs.
        if (sqlHistoryInfo==null){
            sqlHistoryInfo=new SqlHistoryBean();
            sqlHistoryInfo.setBookId(Integer.valueOf(bookId));
            sqlHistoryInfo.setUid(uid);
            sqlHistoryInfo.setBookImg(bookImgUrl);
            sqlHistoryInfo.setBookName(bookName);
            sqlHistoryInfo.setNowChapterName(scrollNowChapterName);
            sqlHistoryInfo.setNowChapterid(scrollNowChapterid);
            sqlHistoryInfo.setLastChapterName(lastChapterName);
            sqlHistoryInfo.setLastReadTime(StringUtils.getSecondTimestamp(currect_date));
            sqlHistoryInfo.setType(0);
            HwjnRepository.getInstance().saveHistoryInfo(sqlHistoryInfo);
        }else {
            sqlHistoryInfo.setBookId(Integer.valueOf(bookId));
            sqlHistoryInfo.setUid(uid);
            sqlHistoryInfo.setBookImg(bookImgUrl);
            sqlHistoryInfo.setBookName(bookName);
            sqlHistoryInfo.setNowChapterName(scrollNowChapterName);
            sqlHistoryInfo.setNowChapterid(scrollNowChapterid);
            sqlHistoryInfo.setLastChapterName(lastChapterName);
            sqlHistoryInfo.setLastReadTime(StringUtils.getSecondTimestamp(currect_date));
            sqlHistoryInfo.setType(0);
            HwjnRepository.getInstance().updateHistoryInfo(sqlHistoryInfo);
        }

        /*最后阅读章节信息*/
        if (!StringUtils.isEmpty(bookId)){
            SqlBookHistoryBean sqlHistoryBean = HwjnRepository.getInstance().getBookHistoryBean(uid, Integer.valueOf(bookId));
            if (sqlHistoryBean!=null){
                sqlHistoryBean.setUid(uid);
                sqlHistoryBean.setBookId(Integer.valueOf(bookId));
                // Chapter position is always stored as 0, so a reopened book starts at the
                // beginning of the saved chapter.
                sqlHistoryBean.setChapterPos(0);
                // An empty scroll chapter id is stored as chapter 0.
                if (StringUtils.isEmpty(scrollNowChapterid)){
                    sqlHistoryBean.setChapterId(0);
                }else {
                    sqlHistoryBean.setChapterId(Integer.valueOf(scrollNowChapterid));
                }
                sqlHistoryBean.setChapterTitle(scrollNowChapterName);
                HwjnRepository.getInstance().upDateBookHistory(sqlHistoryBean);
            }else {
                sqlHistoryBean = new SqlBookHistoryBean();
                sqlHistoryBean.setUid(uid);
                sqlHistoryBean.setBookId(Integer.valueOf(bookId));
                sqlHistoryBean.setChapterPos(0);
                if (StringUtils.isEmpty(scrollNowChapterid)){
                    sqlHistoryBean.setChapterId(0);
                }else {
                    sqlHistoryBean.setChapterId(Integer.valueOf(scrollNowChapterid));
                }
                HwjnRepository.getInstance().saveBookHistory(sqlHistoryBean);
            }
        }

        /*存一条书籍信息*/
        BookInfoBean infoBean = new BookInfoBean();
        infoBean.setUid(uid);
        infoBean.setBookId(Long.valueOf(bookId));
        infoBean.setBookName(bookName);
        infoBean.setBookImg(bookImgUrl);
        HwjnRepository.getInstance().saveBookInfoBean(infoBean);
    }

    @Override
    public void showUpDownGetChapterError(Throwable e) {
        Log.d("阅读模块", "showUpDownGetChapterError: "+e);
    }
    @Override
    public void showOpenFlag(ReadListenBookBean bean) {
        if (bean.getStatus()==1){
            // With status 1, data "3" hides the listen button and any other value shows it. Any
            // other status leaves its visibility as it was.
            if (bean.getData().equals("3")){
                listenBookImg.setVisibility(View.GONE);
            }else {
                listenBookImg.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 小说信息
     */

    private String bookName, authorName;
    @BindView(R.id.one_page_book_name_tv)
    TextView onePageBookNameTv;
    @BindView(R.id.one_page_book_author_tv)
    TextView onePageBookAuthorTv;
    @BindView(R.id.one_page_book_img)
    ImageView onePageImg;
    @BindView(R.id.one_page_book_status_tv)
    TextView onePageStatusTv;
    @BindView(R.id.one_page_book_introduce_tv)
    TextView onePageIntroduceTv;
    @Override
    public void showReadInfo(ReadInfoBean bean) {
        // Only status 1 with non-null data fills the first-page views. Otherwise they keep their
        // previous content.
        if (bean.getStatus() == 1 && bean.getData() != null) {
            bookName = bean.getData().getBookName();
            authorName = bean.getData().getAuthor();
            onePageBookNameTv.setText(bean.getData().getBookName());
            onePageBookAuthorTv.setText(bean.getData().getAuthor());
            Glide.with(this).load(bean.getData().getBookImage()).into(onePageImg);
            String infoResult = "";
            // The status line is built in order: optional shelf time, then size, then end state.
            // For example: "<shelfTime> 上架 | 12.35万字 | 连载中".
            if (bean.getData().isIsShelf()) {
                infoResult = infoResult + bean.getData().getShelfTime() + " 上架 | ";
            }
            if (bean.getData().getBookSize() >= 10000) {
                // Sizes of 10000 or more are shown in units of 万 (ten thousand), rounded half-up
                // to two decimals. For example, 123456 becomes 12.35万字. Because the rounded value
                // goes back through double, 120000 prints as "12.0万字", not "12.00".
                String total_size = new BigDecimal(bean.getData().getBookSize() / 10000.0).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "万字 | ";
                infoResult = infoResult + total_size;
            } else {
                infoResult = infoResult + bean.getData().getBookSize() + "字 | ";
            }
            if (bean.getData().isIsEnd()) {
                infoResult = infoResult + "已完结";
            } else {
                infoResult = infoResult + "连载中";
            }
            onePageStatusTv.setText(infoResult);
            // An empty recommend text leaves the existing introduction unchanged.
            if (!StringUtils.isEmpty(bean.getData().getRecommandText())) {
                onePageIntroduceTv.setText(bean.getData().getRecommandText());
            }

        }
    }

    @Override
    public void showReadInfoError(Throwable e) {
        Log.d("阅读模块", "showReadInfoError: "+e);
    }

    /****************************************翻页模式步骤*******************************************************/
    //奖励
    @BindView(R.id.up_down_reward_tv)
    TextView upDownRewardTv;
    //推荐票
    @BindView(R.id.up_down_recommend_tv)
    TextView upDownRecommendTv;
    //月票
    @BindView(R.id.up_down_month_ticket_tv)
    TextView upDownMonthTicketTv;
    //章节评论数
    @BindView(R.id.read_comment_num)
    TextView chapterCommentNumTv;

    @Override
    public void showBookReward(RewardBean bean) {
        if (bean.getStatus()==1){
            // On success the amount chosen in the dialog is added to the local total, so the
            // number updates without fetching it again. In scroll mode the count lives in a
            // TextView. In other page modes it is stored on the current chapter's category entry,
            // and the current page is redrawn to show it.
            rewardNum+=addRewardNum;
            if (mSettingManager.getPageMode()==PageMode.SCROLL){
                upDownRewardTv.setText(""+rewardNum);
            }else{
                pageLoader.getChapterCategory().get(pageLoader.getChapterPos()).setRewardNumWord(""+rewardNum);
                pageView.drawCurPage(false);
            }
        }
        // The server message is toasted whatever the status.
        Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showBookRewardError(Throwable e) {
        Log.d("阅读模块", "showBookRewardError: "+e);
    }

    @Override
    public void showSaveTuiJian(SaveTuiJianBean bean) {
        // This response reports success as the string "OK". The other ticket responses use status
        // 1.
        if (bean.getStatus().equals("OK")){
            recommendNum+=addRecommendNum;
            if (mSettingManager.getPageMode()==PageMode.SCROLL){
                upDownRecommendTv.setText(""+recommendNum);
            }else{
                pageLoader.getChapterCategory().get(pageLoader.getChapterPos()).setRecommendNum(""+recommendNum);
                pageView.drawCurPage(false);
            }
            Tips.show(bean.getMsg());
        }else {
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showSaveTuiJianError(Throwable e) {
        Log.d("阅读模块", "showSaveTuiJianError: "+e);
    }

    @Override
    public void showSaveYuePiao(SaveYuePiaoBean bean) {
        if (bean.getStatus()==1){
            monthTicketNum+=addMonthTicketNum;
            if (mSettingManager.getPageMode()==PageMode.SCROLL){
                upDownMonthTicketTv.setText(""+monthTicketNum);
            }else{
                pageLoader.getChapterCategory().get(pageLoader.getChapterPos()).setTicketNum(""+monthTicketNum);
                pageView.drawCurPage(false);
            }
            Tips.show(bean.getMsg());
        }else {
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showSaveYuePiaoError(Throwable e) {
        Log.d("阅读模块","showSaveYuePiaoError: "+e);
    }

    @Override
    public void showRecommendTicketInfo(TuiJianInfoBean bean) {
        if (bean.getStatus()==1){
            // A new dialog is built for each successful info response. The listeners are attached
            // after show().
            mTuiJianDialog= new TuiJianDialog(ReadActivity.this);
            mTuiJianDialog.setAllNum(bean.getData().getTicketAllNum());
            mTuiJianDialog.show();
            mTuiJianDialog.setCancelListener(new TuiJianDialog.CancelListener() {
                @Override
                public void cancelClick() {
                    mTuiJianDialog.dismiss();
                }
            });
            mTuiJianDialog.setSaveListener(new TuiJianDialog.SaveListener() {
                @Override
                public void saveClick(String ticketNum) {
                    // Empty input counts as 0. Integer.valueOf throws NumberFormatException on
                    // text that is not numeric. The amount is kept in addRecommendNum so
                    // showSaveTuiJian can add it after the server accepts. The raw string is what
                    // gets sent.
                    if (!StringUtils.isEmpty(ticketNum)){
                        addRecommendNum=Integer.valueOf(ticketNum);
                    }else {
                        addRecommendNum=0;
                    }
                    //保存推荐票
                    String token= (String) SPUtils.get(ReadActivity.this,"newToken","");
                    mPresenter.saveTuiJian(VersionUtils.getVerName(ReadActivity.this),token,bookId,uid,ticketNum);
                    mTuiJianDialog.dismiss();
                }
            });
        }else {
            Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showRecommendTicketInfoError(Throwable e) {
        Log.d("阅读模块", "showRecommendTicketInfoError: "+e);
        Toast.makeText(this,"获取推荐票信息失败,请稍后再试~",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMonthTicketInfo(YuePiaoBean bean) {
        if (bean.getStatus()==1){
            mYuePiaoDialog= new YuePiaoDialog(ReadActivity.this);
            mYuePiaoDialog.setAllNum(bean.getData().getTicketAllNum());
            mYuePiaoDialog.show();
            mYuePiaoDialog.setCancelListener(new YuePiaoDialog.CancelListener() {
                @Override
                public void cancelClick() {
                    mYuePiaoDialog.dismiss();
                }
            });
            mYuePiaoDialog.setSaveListener(new YuePiaoDialog.SaveListener() {
                @Override
                public void saveClick(String ticketNum) {
                    // Same rule as for recommend tickets: empty means 0, and the amount is held
                    // until showSaveYuePiao confirms.
                    if (!StringUtils.isEmpty(ticketNum)){
                        addMonthTicketNum=Integer.valueOf(ticketNum);
                    }else {
                        addMonthTicketNum=0;
                    }
                    //保存月票
                    String token= (String) SPUtils.get(ReadActivity.this,"newToken","");
                    mPresenter.saveYuePiao(VersionUtils.getVerName(ReadActivity.this),token,bookId,uid,ticketNum);
                    mYuePiaoDialog.dismiss();
                }
            });
        }else {
            Tips.show(bean.getMsg());
        }
    }

    @Override
    public void showMonthTicketError(Throwable e) {
        Log.d("阅读模块", "showMonthTicketError: "+e);
        Toast.makeText(this,"获取月票信息失败,请稍后再试~",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showListenBook() {
        if (isLisntenBook){
            // A VIP chapter that is unbought and set to auto-buy does not start speech here.
            // isLisntenBook stays true, so a later call can start it.
            if (listenBookDataBean.getIsvip()==1&&listenBookDataBean.getIsbuy()==0&&listenBookDataBean.getAutobuy()==1){
                Log.d("阅读模块","本章节为付费章节: 自动订阅");
            }else {
                // The flag is cleared before startSpeaking so that repeated calls start speech
                // only once.
                isLisntenBook=false;
                Log.d("阅读模块","本章节为付费章节: start44444");
                startSpeaking();
            }
        }
    }

    /**
     * 小说阅读错误
     *
     * @param bean 后台接口
     */
    @Override
    public void showReadError(NovelChapterBean bean,String chapter_id) {
        Log.d("阅读模块","showReadError: chapterId:"+chapter_id+">>>>nowChapterId:"+nowChapterId);
        // Errors for any chapter other than nowChapterId are logged and otherwise ignored.
        if (chapter_id.equals(nowChapterId)){
            // Only errors for the chapter currently being read reach the counter. The toast shows
            // when the count is 1, stays silent at 2, and the count resets at 3. So failures 1, 4,
            // 7 and so on show a message.
            toastNum++;
            Toast error_toast;
            if (toastNum==1){
                error_toast=Toast.makeText(ReadActivity.this, bean.getMsg(), Toast.LENGTH_SHORT);
                error_toast.show();
            }
            if (toastNum==3){          //每三次错误只吐丝一次，计数清零
                toastNum=0;
            }
        }
    }

    @Override
    public void showGetChapterError(Throwable e) {
        Toast.makeText(ReadActivity.this,"获取章节信息失败~", Toast.LENGTH_SHORT).show();
    }


    /**
     * 跳转到登录页面
     */
    private void toLogin() {
        Intent intent_login = new Intent(ReadActivity.this, LoginActivity.class);
        startActivity(intent_login);
    }

    //去购买页面
    private void toBuyAndDown() {
        Intent intent_to_buy = new Intent(ReadActivity.this, BuyAndDownBookActivity.class);
        intent_to_buy.putExtra("bookId",bookId);
        intent_to_buy.putExtra("bookId",bookId);
        intent_to_buy.putExtra("bookImgUrl",bookImgUrl);
        intent_to_buy.putExtra("bookName",bookName);
        startActivity(intent_to_buy);
    }


    /*************************************************登录eventBus处理*******************************************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        // uid is set before readLogic, so the reload runs for the newly logged-in user.
        uid = event.getUid();
        userName = event.getUserName();
        isLoginSuccess = true;
        readLogic();
        // History is looked up again because records are keyed by uid, and the uid has just
        // changed.
        mHistoryBean = HwjnRepository.getInstance().getHistoryBean(uid, Integer.valueOf(bookId));

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userIdEventBus(SignOutEvent event) {

        // After sign-out the uid comes from the event, the token is re-read from preferences, and
        // the catalog is fetched again for that user.
        uid = event.getUserId();
        token = (String) SPUtils.get(ReadActivity.this, "newToken", "");
        //退出登录
        mPresenter.getUserBookCatalog(VersionUtils.getVerName(ReadActivity.this),token,bookId,uid,0,0,0,false);
    }


    /**
     * 章节评论数量更新
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BookSendChapterComment(BookSendChapterCommentEvent event) {
        //更新单章节评论数量
        chapterCommentCount = event.getSize();
        // The count from the event replaces the shown number. It is not added to it.
        chapterCommentNumTv.setText(""+chapterCommentCount);
    }

}

package com.renteren.adq.mvp.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.renteren.adq.R;
import com.renteren.adq.base.BaseMVPActivity;
import com.renteren.adq.customview.PageView;
import com.renteren.adq.mvp.contract.ReadActivityContract;
import com.renteren.adq.mvp.control.PageLoader;
import com.renteren.adq.mvp.control.PageMode;
import com.renteren.adq.mvp.control.ReadPageStyle;
import com.renteren.adq.mvp.control.ReadSettingManager;
import com.renteren.adq.mvp.model.bean.history.SqlHistoryBean;
import com.renteren.adq.mvp.model.bean.read.BookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.read.novel.AutoBuyBean;
import com.renteren.adq.mvp.model.bean.read.novel.JuBaoBean;
import com.renteren.adq.mvp.model.bean.read.novel.SendCommentBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.UserReadBookCatalog;
import com.renteren.adq.mvp.model.bean.readbookdetails.sqlbean.SqlUserCatalogBean;
import com.renteren.adq.sql.HwjnRepository;
import com.renteren.adq.utils.SPUtils;
import com.renteren.adq.utils.StringUtils;
import com.renteren.adq.utils.Tips;
import com.renteren.adq.utils.VersionUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This is the reader screen. Once the user's catalog arrives, it merges the catalog into the local
 * store. It then picks the chapter to show from the intent's chapterId, else from the reading
 * history, else from the first stored chapter, in either scroll or page-flip layout.
 */
public class ReadActivity extends BaseMVPActivity<ReadActivityContract.Presenter>
        implements ReadActivityContract.View {
    /**
     * 0 means the ydb payment switch is off, and turning auto-buy on forces it back to 0.
     */
    private int isYdbPay = 0;
    private BookChapterInfoBean bookChapterInfoBean;
    @BindView(R.id.scroll_error_rl)
    RelativeLayout scrollErrorRl;
    private List<BookChapterInfoBean> bookChapterInfoBeen;
    private PageLoader pageLoader;
    @BindView(R.id.one_page_book_name_tv)
    TextView onePageBookNameTv;
    @BindView(R.id.one_page_book_author_tv)
    TextView onePageBookAuthorTv;
    @BindView(R.id.one_page_rl)
    RelativeLayout onePageRl;
    private SqlUserCatalogBean mSqlUserCatalogBean;
    private List<SqlUserCatalogBean> mSqlUserCatalogBeen;
    private SqlHistoryBean mHistoryBean;
    private String bookName;
    private String authorName;
    private String bookId;
    private String token;
    private int uid;
    //记录自动购买开关状态
    private int autoBuy = -1;
    //记录是否是登录成功后请求的目录接口，用于登录成功后刷新章节正文
    private boolean isLoginSuccess=false;
    //left_in
    private Animation mLelfInAnim;
    private boolean isMonthBook = false;
    /**
     * This is set from the catalog's monthlyTime each time a catalog with data arrives.
     */
    private boolean isMonthUser = false;
    private ReadSettingManager mSettingManager;

    //上下滑动

    @BindView(R.id.up_down_mode_bg)
    RelativeLayout upDownBg;
    @BindView(R.id.up_down_mode_view)
    NestedScrollView scrollView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.scroll_content_ll)
    LinearLayout scrollContentRl;
    @BindView(R.id.up_down_pay_rl)
    RelativeLayout upDownPayRl;
    @BindView(R.id.ydb_pay_switch)
    Switch ydbPaySwitch;

    //分页
    @BindView(R.id.read_page_view)
    PageView pageView;

    //收到 what == 2 的消息时打开章节
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // This Handler is created with the activity, so it runs on that thread's queue.
            // openChapter therefore runs after the current callback returns, never inside it.
            if (message.what == 2) {
                Log.d("阅读模块", "handleMessage: 打开章节");
                pageLoader.openChapter();
            }
        }
    };

    @Override
    public void showDelTagError(Throwable e) {
        Log.d("阅读模块", "showDelTagError: " + e);
    }

    /**
     * This is raised locally after each successful comment.
     */
    private int chapterCommentCount = 0;

    //记录底部评论数量
    @BindView(R.id.read_comment_num)
    TextView chapterCommentNumTv;

    @Override
    public void showSendComment(SendCommentBean bean) {
        // On success the shown count is raised locally instead of being fetched again.
        if (bean.getStatus() == 1) {
            //发送成功刷新评论数量
            chapterCommentCount++;
            chapterCommentNumTv.setText(chapterCommentCount+"");
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showSendCommentError(Throwable e) {
        Log.d("阅读模块", "showSendCommentError: " + e);
    }

    @Override
    public void showAutoBuy(AutoBuyBean autoBuyBean) {
        if (autoBuyBean.getStatus() == 1) {
            // While autoBuy is still -1, neither branch runs and only the message is shown.
            if (autoBuy == 0) {
                //开启成功
                autoBuy = 1;
                // Auto-buy and the ydb payment switch exclude each other. Turning auto-buy on
                // turns the switch off both in the loader and on screen.
                isYdbPay = 0;
                // The choice is also kept in preferences under "autoBuy" as 1 or 0.
                SPUtils.put(this, "autoBuy", 1);
                // The loader flags must be set before drawCurPage, so the redraw uses the new
                // state.
                pageLoader.setIsYdbOpen(isYdbPay);
                pageLoader.setIsAutoBuy(autoBuy);
                ydbPaySwitch.setChecked(false);
                //重新装载章节
                pageView.drawCurPage(false);
                //直接购买当前章节
                clickBuyChapter();
            } else if (autoBuy == 1) {
                //关闭成功
                autoBuy = 0;
                SPUtils.put(this, "autoBuy", 0);
                pageLoader.setIsAutoBuy(autoBuy);
                //重新装载章节
                pageView.drawCurPage(false);
            }
        }
        // This is shown for any status, so a refusal message from the server reaches the user too.
        Tips.show(autoBuyBean.getMsg());
    }

    @Override
    public void showAutoBuyError(Throwable e) {
        Log.d("阅读模块", "showAutoBuyError: " + e);
        // autoBuy, isYdbPay and the switch keep their previous values.
        Toast.makeText(this,"操作失败~请稍后再试",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showJuBao(JuBaoBean juBaoBean) {
        Tips.show(juBaoBean.getMsg());
    }

    @Override
    public void showJUBaoError(Throwable e) {
        Log.d("阅读模块", "showJUBaoError: " + e);
    }

    @Override
    public void showNormalBookCatalogError(Throwable e) {
        Log.d("阅读模块", "showNormalBookCatalogError: " + e);
    }

    @Override
    public void showUserBookCatalog(UserReadBookCatalog catalogBean) {
       if (catalogBean.getStatus()==1){
           Log.d("阅读模块", "请求网络showUserBookCatalog: "+new Gson().toJson(catalogBean.getData().getChapterlist()));
           mSqlUserCatalogBeen = new ArrayList<>();
           bookChapterInfoBeen=new ArrayList<>();
           if (catalogBean.getData() != null) {
               if (catalogBean.getData().getChapterlist() != null && catalogBean.getData().getChapterlist().size() > 0) {
                   //存储目录和书籍信息
                   for (UserReadBookCatalog.DataBean.ChapterlistBean chapterlistBean : catalogBean.getData().getChapterlist()) {
                       // Catalog rows are keyed by chapter id and uid. An existing row is updated,
                       // otherwise a new one is saved.
                       mSqlUserCatalogBean = HwjnRepository.getInstance().getSqlUserCatalogBean(chapterlistBean.getChapterId() + "", uid);
                       if (mSqlUserCatalogBean != null) {
                           //修改,这里记录更新信息
                          updateCatalog(chapterlistBean);
                       } else {
                           //存储
                           saveCatalog(chapterlistBean);
                       }
                       //对于chapter_type=1的卷章节不进行存储
                       if (!"1".equals(chapterlistBean.getChapterType())){
                           // Only non-volume chapters get a chapter-info row, so positions in
                           // bookChapterInfoBeen do not line up with positions in the catalog. The
                           // bookChapterInfoBean field is overwritten on every pass.
                           bookChapterInfoBean=HwjnRepository.getInstance().getBookChapterSingle(""+chapterlistBean.getChapterId(),uid);
                           if (bookChapterInfoBean!=null){
                               //更新
                               updateBookChapterInfo(chapterlistBean, bookChapterInfoBean);
                           }else {
                               saveBookChapterInfo(chapterlistBean);
                           }
                       }
                   }
               }
               UserReadBookCatalog.DataBean dataBean = catalogBean.getData();
               // monthlyTime is compared with a seconds timestamp of now, and 0 means no
               // subscription at all.
               if (dataBean.getMonthlyTime()==0){
                   //不是包月
                   isMonthUser=false;
               }else {
                   //判断时间
                   int second = StringUtils.getSecondTimestamp(new Date());
                   // Only a time strictly later than now counts as active. With monthlyTime 1000,
                   // a now of 999 gives a month user, but a now of 1000 does not.
                   if (catalogBean.getData().getMonthlyTime()>second){
                       isMonthUser=true;
                   }else {
                       isMonthUser=false;
                   }
               }
           }

           // Both lists are reloaded from the store after the merge, replacing the ones built
           // above. They now hold every stored chapter for this book and uid, including rows and
           // content from earlier sessions.
           mSqlUserCatalogBeen = HwjnRepository.getInstance().getBookCatalogBeen(bookId, uid);
           //获取存储章节信息
           bookChapterInfoBeen=HwjnRepository.getInstance().getDownChapterInfoBeen(bookId,uid);
           pageLoader.getBookInfoBean().setBookChapterInfoBeen(bookChapterInfoBeen);
           pageLoader.refreshChapterList();

           //先取章节ID
           String chapterId = getIntent().getStringExtra("chapterId");
           // bookId must be a numeric string, since Integer.valueOf throws NumberFormatException
           // otherwise. The history is read before any branch, so it is also at hand when
           // chapterId is given.
           mHistoryBean = HwjnRepository.getInstance().getHistoryBean(uid, Integer.valueOf(bookId));
           if (StringUtils.isEmpty(chapterId)) {
               //章节id空，走历史记录
               if (mHistoryBean != null) {
                   // With a history record, the intro panel showing the book name and author is
                   // skipped.
                   onePageRl.setVisibility(View.GONE);
                   if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                       pageView.setVisibility(View.GONE);
                       scrollView.setVisibility(View.VISIBLE);
                       upDownBg.setVisibility(View.VISIBLE);
                       ReadPageStyle readStyle = mSettingManager.getPageStyle();
                       //设置适配颜色
                       @ColorInt int tvColor = ContextCompat.getColor(this,
                               readStyle.getFontColor());
                       @ColorInt int bgColor = ContextCompat.getColor(this,
                               readStyle.getBgColor());
                       scrollView.setBackgroundColor(bgColor);
                       upDownBg.setBackgroundColor(bgColor);
                       upDownPayRl.setBackgroundColor(bgColor);
                       titleTv.setTextColor(tvColor);
                       contentTv.setTextColor(tvColor);
                       setScrollPageTextSize(mSettingManager.getTextSize());
                       //先加载历史阅读记录中的章节
                       BookChapterInfoBean infoBean =new BookChapterInfoBean();
                       // The loop does not stop at a match, so if several stored chapters share
                       // the history id, the last one wins.
                       if (bookChapterInfoBeen!=null&&bookChapterInfoBeen.size()>0&&!StringUtils.isEmpty(mHistoryBean.getNowChapterid())){
                           for (int i = 0; i <bookChapterInfoBeen.size() ; i++) {
                               if ((""+bookChapterInfoBeen.get(i).getChapterId()).equals(mHistoryBean.getNowChapterid())){
                                   infoBean=bookChapterInfoBeen.get(i);
                               }
                           }
                       }
                       if (infoBean!=null){
                           // The token is read from preferences under "newToken" each time,
                           // defaulting to "". This local hides the token field.
                           String token = (String) SPUtils.get(this, "newToken", "");
                           Log.d("阅读模块", "showUserBookCatalog: historyBean:"+new Gson().toJson(mHistoryBean)+">>chapterBean:"+new Gson().toJson(infoBean));
                           Log.d("阅读模块", "showUserBookCatalog：bookId:"+infoBean.getBookId()+">>uid:"+uid+">>chapterid:"+infoBean.getChapterId());
                           mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(this), token,"" + infoBean.getBookId(), uid, "" + infoBean.getChapterId(),infoBean.getChapterContent());
                           mPresenter.getChapterReviewsCount(VersionUtils.getVerName(this), infoBean.getChapterId() + "");

                       }else {
                           if (bookChapterInfoBeen!=null&&bookChapterInfoBeen.size()>0){
                               String token = (String) SPUtils.get(this, "newToken", "");
                               Log.d("阅读模块", "showUserBookCatalog：bookId:" + bookChapterInfoBeen.get(0).getBookId() + ">>uid:" + uid + ">>chapterid:" + bookChapterInfoBeen.get(0).getChapterId());

                               mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(this), token,
                                       "" + bookChapterInfoBeen.get(0).getBookId(),
                                       uid,
                                       bookChapterInfoBeen.get(0).getChapterId() + "",bookChapterInfoBeen.get(0).getChapterContent());
                               mPresenter.getChapterReviewsCount(VersionUtils.getVerName(this), bookChapterInfoBeen.get(0).getChapterId() + "");
                           }else {
                               pageView.setVisibility(View.GONE);
                               scrollView.setVisibility(View.VISIBLE);
                               upDownBg.setVisibility(View.VISIBLE);
                               scrollErrorRl.setVisibility(View.VISIBLE);
                               scrollContentRl.setVisibility(View.GONE);
                           }
                       }
                   } else {
                       //翻页模式
                       pageView.setVisibility(View.VISIBLE);
                       // In flip mode with history, only the views are switched here; no chapter
                       // request is made.
                       scrollView.setVisibility(View.GONE);
                       upDownBg.setVisibility(View.GONE);
                       upDownPayRl.setVisibility(View.GONE);
                   }
               } else {
                   //没有历史记录
                   if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                       // The animation is attached before the panel is made visible, so it plays
                       // as the panel appears. Without history, both readers stay hidden behind
                       // this panel.
                       onePageRl.setAnimation(mLelfInAnim);
                       onePageRl.setVisibility(View.VISIBLE);
                       //判断是否是包月
                       if (isMonthBook) {
                           //是包月，弹出
                           showByPopup();
                       }
                       //上下模式，获取书籍的章节内容
                       onePageBookNameTv.setText(bookName);
                       onePageBookAuthorTv.setText(authorName);
                       //隐藏PageView滑动
                       pageView.setVisibility(View.GONE);
                       // Colours and text size are still applied to the hidden scroll views, so
                       // they are right once those views are shown.
                       scrollView.setVisibility(View.GONE);
                       upDownBg.setVisibility(View.GONE);
                       upDownPayRl.setVisibility(View.GONE);
                       //默认加载第一章内容
                       ReadPageStyle readStyle = mSettingManager.getPageStyle();
                       //设置适配颜色
                       @ColorInt int tvColor = ContextCompat.getColor(this,
                               readStyle.getFontColor());
                       @ColorInt int bgColor = ContextCompat.getColor(this,
                               readStyle.getBgColor());
                       scrollView.setBackgroundColor(bgColor);
                       upDownBg.setBackgroundColor(bgColor);
                       upDownPayRl.setBackgroundColor(bgColor);

                       titleTv.setTextColor(tvColor);
                       contentTv.setTextColor(tvColor);
                       setScrollPageTextSize(mSettingManager.getTextSize());

                       //获取第一章（或缓存）内容
                       if (bookChapterInfoBeen!=null&&bookChapterInfoBeen.size()>0){
                           Log.d("阅读模块", "showUserBookCatalog: 没历史向下滑动翻页：bookId:"+bookId+">>uid:"+uid+">>chapterid:"+bookChapterInfoBeen.get(0).getChapterId());

                           String token = (String) SPUtils.get(this, "newToken", "");
                           // Without history, scroll mode starts at index 0 of the merged stored
                           // list.
                           mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(this), token, bookId,uid, "" + bookChapterInfoBeen.get(0).getChapterId(),bookChapterInfoBeen.get(0).getChapterContent());
                           mPresenter.getChapterReviewsCount(VersionUtils.getVerName(this), bookChapterInfoBeen.get(0).getChapterId() + "");
                       }else {
                           // With no stored chapters, the scroll layout shows its error panel in
                           // place of the content.
                           pageView.setVisibility(View.GONE);
                           scrollView.setVisibility(View.VISIBLE);
                           upDownBg.setVisibility(View.VISIBLE);
                           scrollErrorRl.setVisibility(View.VISIBLE);
                           scrollContentRl.setVisibility(View.GONE);
                       }

                   } else {
                       //翻页模式
                       onePageRl.setAnimation(mLelfInAnim);
                       onePageRl.setVisibility(View.VISIBLE);
                       //书籍内容
                       onePageBookNameTv.setText(bookName);
                       onePageBookAuthorTv.setText(authorName);
                       //判断是否是包月
                       if (isMonthBook) {
                           //是包月，弹出
                           showByPopup();
                       }
                       pageView.setVisibility(View.GONE);
                       scrollView.setVisibility(View.GONE);
                       upDownBg.setVisibility(View.GONE);
                       upDownPayRl.setVisibility(View.GONE);
                   }
               }

           } else {
               //章节id不为空
               //获取传递过来的进度细节
               int progress = getIntent().getIntExtra("progress", 0);

               //判断是上下滑动还是翻页
               if (bookChapterInfoBeen!=null&&bookChapterInfoBeen.size()>0){
                   // Only a stored chapter whose id equals the intent's chapterId is opened. If
                   // none matches, no view is switched and nothing is requested.
                   for (int i = 0; i < bookChapterInfoBeen.size(); i++) {
                       String chapterIdStr = bookChapterInfoBeen.get(i).getChapterId() + "";
                       if (chapterIdStr.equals(chapterId)) {
                           if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                               //上下模式
                               pageView.setVisibility(View.GONE);
                               scrollView.setVisibility(View.VISIBLE);
                               upDownBg.setVisibility(View.VISIBLE);
                               ReadPageStyle readStyle = mSettingManager.getPageStyle();
                               //设置适配颜色
                               @ColorInt int tvColor = ContextCompat.getColor(this,
                                       readStyle.getFontColor());
                               @ColorInt int bgColor = ContextCompat.getColor(this,
                                       readStyle.getBgColor());
                               scrollView.setBackgroundColor(bgColor);
                               upDownBg.setBackgroundColor(bgColor);

                               upDownPayRl.setBackgroundColor(bgColor);
                               titleTv.setTextColor(tvColor);
                               contentTv.setTextColor(tvColor);
                               setScrollPageTextSize(mSettingManager.getTextSize());
                               //请求正文
                               Log.d("阅读模块", "showUserBookCatalog: 带参数向下滑动翻页：bookId:"+bookId+">>uid:"+uid+">>chapterid:"+chapterIdStr);
                               String token = (String) SPUtils.get(this, "newToken", "");
                               mPresenter.getUpDownNovelChapter(VersionUtils.getVerName(this),token, bookId,uid, chapterIdStr,bookChapterInfoBeen.get(i).getChapterContent());
                               mPresenter.getChapterReviewsCount(VersionUtils.getVerName(this), chapterIdStr);
                           } else {
                               //翻页模式
                               pageView.setVisibility(View.VISIBLE);
                               scrollView.setVisibility(View.GONE);
                               upDownBg.setVisibility(View.GONE);
                               upDownPayRl.setVisibility(View.GONE);
                               // i is a position in bookChapterInfoBeen, which holds no volume
                               // entries. progress is applied only after the chapter switch, so it
                               // refers to that chapter; a missing extra gives 0.
                               pageLoader.skipToChapter(i);
                               pageLoader.skipToPage(progress);
                           }
                       }
                   }
               }else {
                   //章节为空
                   if (mSettingManager.getPageMode() == PageMode.SCROLL) {
                       // Only scroll mode has an error panel; page mode falls back to a toast.
                       pageView.setVisibility(View.GONE);
                       scrollView.setVisibility(View.VISIBLE);
                       upDownBg.setVisibility(View.VISIBLE);
                       scrollErrorRl.setVisibility(View.VISIBLE);
                       scrollContentRl.setVisibility(View.GONE);
                   }else {
                       Toast.makeText(this,"获取小说信息失败",Toast.LENGTH_SHORT).show();
                   }

               }
           }
           // The refresh flag is set before the message is queued, so the loader already carries
           // it when openChapter runs on a later pass of the queue.
           if (isLoginSuccess){
               //登录后更新章节信息
               pageLoader.setRefresh(true);
               mHandler.sendEmptyMessage(2);
           }
       }else {
           Toast.makeText(this,catalogBean.getMsg(),Toast.LENGTH_SHORT).show();
           //请求网络，错误或返回非1则加载本地数据
           noNetRead();
       }
    }

    /**
     * 数据库中存放章节信息
     */
    private void saveBookChapterInfo(UserReadBookCatalog.DataBean.ChapterlistBean chapterlistBean) {
        //存储章节到本地
        bookChapterInfoBean=new BookChapterInfoBean();
        bookChapterInfoBean.setUid(uid);
        bookChapterInfoBean.setBookId(chapterlistBean.getBookId());
        if (!StringUtils.isEmpty(chapterlistBean.getChapterId()+""))
            bookChapterInfoBean.setChapterId(chapterlistBean.getChapterId()+"");
        bookChapterInfoBean.setChapterTitle(chapterlistBean.getChapterName());
        bookChapterInfoBean.setStatus(chapterlistBean.getStatus());
        // Non-VIP chapters are stored as bought (isBuy 1), while VIP ones copy the server's
        // purchase flag.
        if (chapterlistBean.isIsVip()){
            bookChapterInfoBean.setIsVip("1");
            if (chapterlistBean.isIsBuy()){
                bookChapterInfoBean.setIsBuy(1);
            }else {
                bookChapterInfoBean.setIsBuy(0);
            }
        }else {
            bookChapterInfoBean.setIsVip("0");
            bookChapterInfoBean.setIsBuy(1);
        }
        bookChapterInfoBean.setLastupdate(chapterlistBean.getLastupdate());
        // A newly stored row is never marked as updated.
        bookChapterInfoBean.setIsUpdate(false);
        if (chapterlistBean.isIsVipMonthBuy()){
            bookChapterInfoBean.setIsVipMonthBuy(1);
        }else {
            bookChapterInfoBean.setIsVipMonthBuy(0);
        }
        // The server's chapter order is stored alongside the row.
        bookChapterInfoBean.setChapterOrder(chapterlistBean.getChapterOrder());
        HwjnRepository.getInstance().saveDownChapter(bookChapterInfoBean);
    }

    /**
     * This rewrites a stored row from the server entry and keeps the content it already has.
     */
    private void updateBookChapterInfo(UserReadBookCatalog.DataBean.ChapterlistBean chapterlistBean, BookChapterInfoBean bookChapterInfoBean) {
        bookChapterInfoBean.setUid(uid);
        bookChapterInfoBean.setBookId(chapterlistBean.getBookId());
        if (!StringUtils.isEmpty(chapterlistBean.getChapterId()+""))
            bookChapterInfoBean.setChapterId(chapterlistBean.getChapterId()+"");
        bookChapterInfoBean.setChapterTitle(chapterlistBean.getChapterName());
        bookChapterInfoBean.setStatus(chapterlistBean.getStatus());
        bookChapterInfoBean.setChapterContent(bookChapterInfoBean.getChapterContent());
        if (chapterlistBean.isIsVip()){
            bookChapterInfoBean.setIsVip("1");
            if (chapterlistBean.isIsBuy()){
                bookChapterInfoBean.setIsBuy(1);
            }else {
                bookChapterInfoBean.setIsBuy(0);
            }
        }else {
            bookChapterInfoBean.setIsVip("0");
            bookChapterInfoBean.setIsBuy(1);
        }
        //判断内容是否更新了
        if (chapterlistBean.getLastupdate()>bookChapterInfoBean.getLastupdate()){
            bookChapterInfoBean.setIsUpdate(true);
        }else {
            bookChapterInfoBean.setIsUpdate(false);
        }
        // The monthly-purchase flag is stored as 1 or 0 and follows the server on every update.
        if (chapterlistBean.isIsVipMonthBuy()){
            bookChapterInfoBean.setIsVipMonthBuy(1);
        }else {
            bookChapterInfoBean.setIsVipMonthBuy(0);
        }
        bookChapterInfoBean.setChapterOrder(chapterlistBean.getChapterOrder());
        // This must come after the lastupdate comparison above, or the stored time is lost before
        // it is compared. For example, a stored 100 and a server 150 set isUpdate true, and 150 is
        // then kept.
        bookChapterInfoBean.setLastupdate(chapterlistBean.getLastupdate());
        HwjnRepository.getInstance().updateDownChapter(bookChapterInfoBean);
    }

}

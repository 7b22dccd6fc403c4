/*
 * Declares the MVP pairing behind the chapter reader. The View's callbacks mostly come in pairs,
 * one taking a response bean and one taking a Throwable. The Presenter is bound to that View
 * through BasePresenter's type parameter. Presenter methods take the request inputs, usually a
 * token, a user id and a book or chapter id, and the View receives the matching bean types. The
 * outer interface adds no members of its own; it only groups View and Presenter.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.AuthorOtherBookBean;
import com.renteren.adq.mvp.model.bean.CatalogBuyChapterBean;
import com.renteren.adq.mvp.model.bean.CollectionAddBean;
import com.renteren.adq.mvp.model.bean.NewUserInfoBean;
import com.renteren.adq.mvp.model.bean.ReadListenBookBean;
import com.renteren.adq.mvp.model.bean.ReadNextUpdateTimeBean;
import com.renteren.adq.mvp.model.bean.SaveTuiJianBean;
import com.renteren.adq.mvp.model.bean.SaveYuePiaoBean;
import com.renteren.adq.mvp.model.bean.TuiJianInfoBean;
import com.renteren.adq.mvp.model.bean.YuePiaoBean;
import com.renteren.adq.mvp.model.bean.read.TxtChapterBean;
import com.renteren.adq.mvp.model.bean.read.novel.AddTagBean;
import com.renteren.adq.mvp.model.bean.read.novel.AutoBuyBean;
import com.renteren.adq.mvp.model.bean.read.novel.ChapterReviewsCountBean;
import com.renteren.adq.mvp.model.bean.read.novel.JuBaoBean;
import com.renteren.adq.mvp.model.bean.read.novel.NovelChapterBean;
import com.renteren.adq.mvp.model.bean.read.novel.ReadInfoBean;
import com.renteren.adq.mvp.model.bean.read.novel.SendCommentBean;
import com.renteren.adq.mvp.model.bean.read.novel.TagListBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.NormalReadBookCatalog;
import com.renteren.adq.mvp.model.bean.readbookdetails.RewardBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.UserReadBookCatalog;
import com.renteren.adq.mvp.model.bean.readmodule.BuyAllChapterBean;
import com.renteren.adq.mvp.model.bean.readmodule.BuyAllChapterInfoBean;
import com.renteren.adq.mvp.model.bean.serialization.CollectionDeleteBean;

import java.util.List;

public interface ReadActivityContract extends BaseContract
{
    /**
     * Most entries pair a bean callback with a Throwable callback of the same stem, such as
     * showTagList and showTagListError, so a new request usually needs two methods here and every
     * implementation must provide both.
     */
    interface View extends BaseContract.BaseView
    {
        void showReadInfo(ReadInfoBean bean);
        void showReadInfoError(Throwable t);
        void showTagList(TagListBean bean);
        void showTagListError(Throwable t);
        void showNextUpdateTime(ReadNextUpdateTimeBean bean);
        void showNextUpdateTimeError(Throwable t);
        void showNormalBookCatalog(NormalReadBookCatalog bean);
        void showNormalBookCatalogError(Throwable t);
        void showUserBookCatalog(UserReadBookCatalog bean);
        void showUserBookCatalogError(Throwable t);
        /**
         * Delete, add and change all deliver an AddTagBean, so the receiving code tells the three
         * outcomes apart only by which method was invoked, not by the bean's type.
         */
        void showDelTag(AddTagBean bean);
        void showDelTagError(Throwable t);
        void showAddTag(AddTagBean bean);
        void showAddTagError(Throwable t);
        void showChangeTag(AddTagBean bean);
        void showChangeTagError(Throwable t);
        void showCommentCount(ChapterReviewsCountBean bean);
        void showCommentCountError(Throwable t);
        void showSendComment(SendCommentBean bean);
        void showSendCommentError(Throwable t);
        /**
         * Reports a read failure with a NovelChapterBean and a message string instead of a
         * Throwable, so this error path can still carry response data to the view.
         */
        void showReadError(NovelChapterBean bean,String msg);
        /**
         * Carries a NovelChapterBean together with a pager string, and has
         * showUpDownGetChapterError as its Throwable counterpart.
         */
        void showUpDownGetChapter(NovelChapterBean bean,String pager);
        void showUpDownGetChapterError(Throwable t);
        /**
         * This interface has no showGetChapter method, so this Throwable callback stands beside
         * finishOpenChapter and netFinishOpenChapter, the chapter-opening callbacks that take a
         * pay flag.
         */
        void showGetChapterError(Throwable t);
        /**
         * Identifies the opened chapter by two ints, position and index, plus a message, while
         * netFinishOpenChapter identifies it by a NovelChapterBean.DataBean; both take a primitive
         * pay flag.
         */
        void finishOpenChapter(int position, int index, boolean pay, String msg);
        void netFinishOpenChapter(NovelChapterBean.DataBean dataBean, boolean pay);
        void showBuyChapterDialog(NovelChapterBean.DataBean bean);
        void showAuthorOtherBook(AuthorOtherBookBean bean);
        void showAuthorOtherBookError(Throwable t);
        void showJuBao(JuBaoBean bean);
        void showJUBaoError(Throwable t);
        /**
         * showListenBook and toLoginActivity take no arguments, so they can act only on state the
         * implementation already holds.
         */
        void showListenBook();
        //用户信息
        void showUserInfo(NewUserInfoBean bean);
        void showUserInfoError(Throwable t);
        void toLoginActivity();
        //月票
        void showMonthTicketError(Throwable t);
        void showMonthTicketInfo(YuePiaoBean bean);
        //推荐票
        void showRecommendTicketInfo(TuiJianInfoBean bean);
        void showRecommendTicketInfoError(Throwable t);
        //保存月票
        void showSaveYuePiao(SaveYuePiaoBean bean);
        void showSaveYuePiaoError(Throwable t);
        //保存推荐票
        void showSaveTuiJian(SaveTuiJianBean bean);
        void showSaveTuiJianError(Throwable t);
        //打赏
        void showBookReward(RewardBean bean);
        void showBookRewardError(Throwable t);
        //订阅
        void showLockChapter(int position);
        /**
         * pay is a boxed Boolean here, unlike the primitive boolean in finishOpenChapter, so it
         * can be null and unboxing it in a plain if would throw NullPointerException.
         */
        void showBuyChapter(NovelChapterBean.DataBean dataBean,int position,String chapterName,Boolean pay);
        void showBuyChapterBean(CatalogBuyChapterBean bean);
        void showBuyChapterBeanError(Throwable t);
        //自动订阅
        void showAutoBuy(AutoBuyBean bean);
        void showAutoBuyError(Throwable t);
        //整本订阅
        void showBuyAllChapterInfo(BuyAllChapterInfoBean bean);
        /**
         * Whole-book purchase has two requests, info and buy, each with its own Throwable
         * callback: showBuyALlChapterInfoError belongs to the info request and
         * showBuyAllChapterError to the purchase.
         */
        void showBuyAllChapter(BuyAllChapterBean bean);
        void showBuyAllChapterError(Throwable t);
        void showBuyALlChapterInfoError(Throwable t);
        //添加删除收藏
        void showBuyBtn(boolean showBtn);
        /**
         * These share names with the Presenter's addCollection and delCollection but not
         * parameters: here they take result beans, there they take token, bookId and uid, so one
         * class can implement both without a clash.
         */
        void addCollection(CollectionAddBean bean);
        void addCollectionError(Throwable t);
        void delCollection(CollectionDeleteBean bean);
        void delCollectionError(Throwable t);
        //显示开关
        void showOpenFlag(ReadListenBookBean bean);


    }
    /**
     * Token and user id appear on most requests, but the user id is a String in some signatures
     * and an int in others, for example getRecommendTicketInfo versus getTagList, so callers
     * convert it per method.
     */
    interface Presenter extends BasePresenter<ReadActivityContract.View>
    {
        /*
        * 获取推荐票信息
        * */
        void getRecommendTicketInfo(String bookId,String userId,String token,int type);
        /*
        * 获取月票信息
        * */
        void getMonthTicketInfo(String bookId,String userId,String token,int type);
        /*
        * 保存推荐票
        * */
        void saveTuiJian(String bookId,String userId,String token,int count,String time);
        /*
        * 保存月票
        * */
        void saveYuePiao(String bookId,String userId,String token,int count,String time);
        /*
        * 同步阅读时间
        * */
        void readTimeStatistics(String articleId,String deviceId,int timerbegin,int timerend,int userId);
        /*
        * 阅读信息
        * */
        void getReadInfoBean(String bookId);
        /*
        * 更新时间
        * */
        void getNextUpdateTime(String bookId);
        //目录
        void getUserBookCatalog(String bookId,String userId,String token,int source,int turn,int sort,int order,boolean flag);
        //标签
        void getTagList(String token, int uid, String bookId,String act,int limit, int offset);
        /**
         * Unlike delChapterTag and changeChapterTag, this ends with an int prog.
         */
        void addChapterTag(String token, int uid, String bookId, String chapterId, String act,int prog);
        /**
         * Same leading parameters as changeChapterTag. changeChapterTag only adds intro.
         */
        void delChapterTag(String token, int uid, String bookId,String chapterId, String act,String markId);
        /**
         * intro sits between act and markId, and all three are Strings, so swapping them compiles
         * without error.
         */
        void changeChapterTag(String token, int uid, String bookId,String chapterId, String act,String intro,String markId);
        //评论
        void getChapterReviewsCount(String version,String chapterId);
        /**
         * The signature is identical to sendNovelChapterComment in ReadCommentActivityContract,
         * and both Views declare showSendComment taking a SendCommentBean, so one implementation
         * body can serve both contracts.
         */
        void sendNovelChapterComment(String token, String articleId, int uid, String content, int grade,String chapterId,String chapterName);
        /*
        * 上下翻页获取章节内容
        * */
        void getUpDownNovelChapter(String version,String token,String bookId,int uid,String chapterId,String content);
        /*
        * 获取章节内容
        * */
        void loadNetChapterContent(String bookId, String chapterId, int position, String cacheMd5,List<TxtChapterBean> data,String userId,String token);
        /*
        * 获取本地章节内容
        * */
        void loadNoNetChapterContent(int tag_id, String md5, List<TxtChapterBean> data,String token,String userId);
        /*
        * 作者其他作品
        * */
        void getOtherBook(String version,String bookId,String token);
        //举报
        void juBao(String token,String bookId,String chapterId,String bookName,String chapterName,int comeType,int type,String content,int uid);
        //整本打开
        void buyAllChapter(String bookId, String userId, String mobileTag, int authorId, int sign);
        /**
         * Takes the same leading four arguments as buyAllChapter, without the trailing int sign.
         */
        void buyAllChapterInfo(String bookId, String userId, String mobileTag, int authorId);
        //自动订阅
        void autoBuy(String bookId,int count, String userId, int flag);
        //订阅单章
        void catalogBuyChapter(String bookId, String userId, int ticket, String chain, String packet, String token, String mobile_tag, int authorId, String packet_plugin_id_str);
        //添加/删除 收藏
        void addCollection(String token, String bookId, int uid);
        /**
         * Mirrors addCollection's parameters exactly; the matching View callbacks take
         * CollectionAddBean and CollectionDeleteBean, the latter imported from a different
         * subpackage.
         */
        void delCollection(String token, String bookId, int uid);
        //打赏
        void bookReward(String bookId, int amount, String content, int category,int type);
        //显示开关
        void getOpenFlag();
        //用户信息
        void getUserInfo(int uid, String token);
        //大数据
        void dataCollect(String version, int ip, int userId, int pageCode, String eventId, String trace, String sessionId, String phoneType, String networkType, String osType, String androidId, String imei, String channel, String pageModel);
    }
}

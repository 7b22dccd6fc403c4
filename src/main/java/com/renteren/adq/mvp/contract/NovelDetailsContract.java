/*
 * Declares the contract for a novel details screen: catalog, collection add and delete, book
 * details, block and whole-book chapter purchases, YuePiao and TuiJian info and saving, rewards,
 * dataCollect and createDownloadTask. The View has a success and a Throwable error callback for
 * each of the other result types, but none for dataCollect or createDownloadTask. Arguments mix
 * styles: the user is a String user_id in the purchase, ticket and reward requests but an int uid
 * in the collection and details requests, so callers may have to convert ids between calls.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.CatalogBuyChapterBean;
import com.renteren.adq.mvp.model.bean.CollectionAddBean;
import com.renteren.adq.mvp.model.bean.SaveTuiJianBean;
import com.renteren.adq.mvp.model.bean.SaveYuePiaoBean;
import com.renteren.adq.mvp.model.bean.TuiJianInfoBean;
import com.renteren.adq.mvp.model.bean.YuePiaoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.BuyBlockChapterInfoBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.BuyBlockChapterMoneyBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.ReadBookDetailsBeanInfo;
import com.renteren.adq.mvp.model.bean.readbookdetails.RewardBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.UserReadBookCatalog;
import com.renteren.adq.mvp.model.bean.readmodule.BuyAllChapterBean;
import com.renteren.adq.mvp.model.bean.readmodule.BuyAllChapterInfoBean;
import com.renteren.adq.mvp.model.bean.serialization.CollectionDeleteBean;

public interface NovelDetailsContract extends BaseContract {
    interface View extends BaseView {
        void showUserBookCatalog(UserReadBookCatalog userReadBookCatalog);

        void showUserBookCatalogError(Throwable e);

        void showCollection(CollectionAddBean collectionAddBean);

        void showCollectionError(Throwable e);

        void showDelCollection(CollectionDeleteBean collectionDeleteBean);

        void showCollectionDelError(Throwable e);


        void showBookDetailsInfo(ReadBookDetailsBeanInfo readBookDetailsBeanInfo);

        void showBookDetailsInfoError(Throwable e);

        void showBuyBlockChapter(CatalogBuyChapterBean catalogBuyChapterBean);

        void showBuyBlockChapterError(Throwable e);

        void showBuyAllChapter(BuyAllChapterBean buyAllChapterBean);

        void showBuyAllChapterError(Throwable e);

        void showBuyAllChapterInfo(BuyAllChapterInfoBean buyAllChapterInfoBean);

        void showBuyALlChapterInfoError(Throwable e);

        void showBuyBlockChapterInfo(BuyBlockChapterInfoBean bean);

        void showBuyBlockChapterInfoError(Throwable e);

        void showBuyBlockChapterMoney(BuyBlockChapterMoneyBean bean);

        void showBuyBlockChapterMoneyError(Throwable e);

        void showYuePiaoInfo(YuePiaoBean bean);

        void showYuePiaoInfoError(Throwable e);

        void showSaveYuePiao(SaveYuePiaoBean bean);

        void showSaveYuePiaoError(Throwable e);

        void showTjInfo(TuiJianInfoBean bean);

        void showTjInfoError(Throwable e);

        void showSaveTuiJian(SaveTuiJianBean bean);

        void showSaveTuiJianError(Throwable e);

        void showBookReward(RewardBean bean);

        void showBookRewardError(Throwable e);

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Paging here is by page and per_page, not offset and limit. sort and type follow as
         * further ints, so the four adjacent ints are easy to swap.
         */
        void getUserBookCatalog(String user_id, String book_id, String book_type, int page, int per_page, int sort, int type, boolean is_need_words);

        void addCollection(String token, String bookId, int uid);

        /**
         * delCollection takes the same arguments in the same order as addCollection.
         */
        void delCollection(String token, String bookId, int uid);

        /**
         * bookId is a String while uid is an int.
         */
        void getReadBookDetailsInfo(String version, String token, String bookId, int uid);

        /**
         * Takes a single String key and nothing else, with no user id or token.
         */
        void buyBlockChapterInfo(String myKey);

        /**
         * end_chapter comes before start_chapter, so a range from chapter 3 to chapter 7 is passed
         * as 7 and then 3.
         */
        void buyBlockChapterMoney(String user_id, String token_name, int end_chapter, int start_chapter, String book_id);

        void buyAllChapterInfo(String user_id, String book_type, String book_id, int app_type);

        /**
         * Takes buyAllChapterInfo's arguments with quan_pay_type inserted before app_type.
         */
        void buyAllChapter(String user_id, String book_type, String book_id, int quan_pay_type, int app_type);

        /**
         * amount is an int, while sign, type, status and msg are Strings, and app_type comes last.
         */
        void catalogBuyChapter(String user_id, String token, int amount, String sign, String type, String status, String msg, int app_type);

        void getYuePiaoInfo(String user_id, String pid, String sign, int status);

        /**
         * app_type is a String here, although the purchase requests take it as an int.
         */
        void saveYuePiao(String user_id, String pid, String type, int piao_number, String app_type);

        /**
         * Has exactly the same parameter list as getYuePiaoInfo: user_id, pid, sign, status.
         */
        void tuijianInfo(String user_id, String pid, String sign, int status);

        /**
         * book_type is an int here, while getUserBookCatalog and the buyAllChapter requests take
         * it as a String.
         */
        void saveTuiJian(String user_id, String book_id, String token_name, int book_type, String name);

        /**
         * per_page comes before page, which is the reverse of the page, per_page order in
         * getUserBookCatalog.
         */
        void bookReward(String user_id, int type, String sign, int per_page, int page);

        /**
         * After the String version come three ints, ip, userId and pageCode, and then ten Strings
         * from eventId to pageModel.
         */
        void dataCollect(String version, int ip, int userId, int pageCode, String eventId, String trace, String sessionId, String phoneType, String networkType, String osType, String androidId, String imei, String channel, String pageModel);

        //下载任务
        void createDownloadTask(int uid, String chapterIdList, String bookName, String bookId, String rarType);
    }
}

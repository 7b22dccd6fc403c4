/*
 * Declares the MVP contract for a listen-book details screen. Its Presenter offers requests for
 * details, catalog, comments, likes, collecting, rewards, reports, chapter purchase, chapter
 * content, share image, whole-book purchase and price. The View has seventeen pairs of a show
 * method and an error method for sixteen Presenter methods. showBuyListenChapterInfo has no
 * Presenter request with a matching name.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.ListenRewardBean;
import com.renteren.adq.mvp.model.bean.ReportCommentContentBean;
import com.renteren.adq.mvp.model.bean.SoundShareImgBean;
import com.renteren.adq.mvp.model.bean.listenbook.AddCollectionBean;
import com.renteren.adq.mvp.model.bean.listenbook.BuyFullSoundBean;
import com.renteren.adq.mvp.model.bean.listenbook.BuyListenChapterBean;
import com.renteren.adq.mvp.model.bean.listenbook.BuyListenChapterInfoBean;
import com.renteren.adq.mvp.model.bean.listenbook.CatalogBuyAllBean;
import com.renteren.adq.mvp.model.bean.listenbook.CheckFullBuyBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCatalogBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookChapterInfoBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookCommentBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenBookDetailsBean;
import com.renteren.adq.mvp.model.bean.listenbook.ListenCommentZanBean;
import com.renteren.adq.mvp.model.bean.listenbook.SoundFullPriceBean;
import com.renteren.adq.mvp.model.bean.listenbook.ZanBean;
import com.renteren.adq.mvp.model.bean.read.novel.JuBaoBean;

public interface ListenBookDetailsActivityContract extends BaseContract {

    interface View extends BaseView{

        /**
         * Result pair for checkFullBuy. Like every View pair here, the show method takes a
         * response bean and the error method takes a Throwable.
         */
        void showCheckFullBuy(CheckFullBuyBean checkFullBuyBean);
        void showCheckFullBuyError(Throwable throwable);

        //听书信息
        void showListenInfo(ListenBookDetailsBean listenBookDetailsBean);
        void showListenInfoError(Throwable throwable);

        //听书目录
        void showListenBookCatalog(ListenBookCatalogBean listenBookCatalogBean);
        void showListenBookCatalogError(Throwable throwable);

        //听书章节信息
        void showListenBookChapterInfo(ListenBookChapterInfoBean listenBookChapterInfoBean);
        void showListenBookChapterInfoError(Throwable throwable);

        //听书评论列表
        void showCommentList(ListenBookCommentBean listenBookCommentBean);
        void showCommentListError(Throwable throwable);

        //听书赞
        void showZanListen(ZanBean zanBean);
        void showZanListenError(Throwable throwable);

        //听书收藏
        void showListenCollection(AddCollectionBean addCollectionBean);
        void showListenCollectionError(Throwable throwable);

        //听书打赏
        void showReward(ListenRewardBean listenRewardBean);
        void showRewardError(Throwable throwable);

        //评论点赞
        void showListenCommentZan(ListenCommentZanBean listenCommentZanBean);
        void showListenCommentZanError(Throwable throwable);

        //举报
        void showJuBao(JuBaoBean juBaoBean);
        /**
         * The error method is spelled showJUBaoError, unlike showJuBao, so implementers must match
         * this exact name.
         */
        void showJUBaoError(Throwable throwable);

        //评论举报 评论取消点赞
        void showReportComment(ReportCommentContentBean reportCommentContentBean);
        void showReportCommentError(Throwable throwable);

        //购买听书章节
        void showBuyListenChapter(BuyListenChapterBean buyListenChapterBean);
        void showBuyListenChapterError(Throwable throwable);

        //获取一个听书的章节内容
        void showBuyListenChapterInfo(BuyListenChapterInfoBean buyListenChapterInfoBean);
        void showBuyListenChapterInfoError(Throwable throwable);

        //分享
        void showShareImg(SoundShareImgBean soundShareImgBean);
        void showShareImgError(Throwable throwable);

        //完本听书详情页-购买全本
        void showBuyFullSound(BuyFullSoundBean buyFullSoundBean);
        void showBuyFullSoundError(Throwable throwable);

        //完本目录直接购买全部章节
        void showCatalogBuyAllChapter(CatalogBuyAllBean catalogBuyAllBean);
        void showCatalogBuyAllChapterError(Throwable throwable);

        /**
         * Result pair for the Presenter's soundFullPrice.
         */
        void showSoundFullPrice(SoundFullPriceBean soundFullPriceBean);
        void showSoundFullPriceError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<View>{

        /**
         * checkFullBuy puts userId first and token last, while getListenBookDetailsInfo and the
         * like calls start with the token. Argument order differs from method to method.
         */
        void checkFullBuy(int userId, String bookId, String token);

        void getListenBookDetailsInfo(String token, int uid, String soundId);
        /**
         * Takes userId and sortId as ints plus a boolean qingsong. Its result arrives on
         * showListenBookCatalog.
         */
        void getNewListenBookCatalog(String bookId, int userId, String token, int sortId, boolean qingsong);
        /**
         * limit comes before offset. type is a String while isApp is an int.
         */
        void getListenBookDetailsComment(String token, int uid,String soundId, int limit, int offset, String type, int isApp);
        void listenZan(String token, int uid, String soundId, int chapterId);
        void listenCollection(String token, int uid, String soundId, String type);
        /**
         * srcIsyy is an int here, while catalogBuyAll and soundFullPrice take isyy as a String.
         */
        void listenReward(String bookId, int userId, String token, int chapterId, int srcIsyy);
        /**
         * soundChapterId is a String, while listenZan takes chapterId as an int.
         */
        void listenCommentZan(int uid, String soundId, String token, String type, String soundChapterId);
        /**
         * juBao has nine positional parameters. comeType, type and uid are ints and the rest are
         * Strings, so the argument order must match exactly.
         */
        void juBao(String token, String bookId, String chapterId, String bookName, String chapterName, int comeType, int type, String content, int uid);
        /**
         * Takes no arguments. Its result goes to showReportComment.
         */
        void getReportComment();
        /**
         * Passes a bookId and a channel but no chapter id.
         */
        void buyListenChapter(int userId, String token, String channel, String bookId);
        /**
         * Matches the catalog screen's getListenBookChapterInfo, but with token first and uid
         * added.
         */
        void getListenBookChapterInfo(String token, int uid, String soundId, String chapterId);
        void getSoundShareImg(String articleId, String type);
        /**
         * Passes a chapterId rather than the bookId that catalogBuyAll and soundFullPrice take.
         */
        void buyFullSound(int userId, String chapterId, String token);
        void catalogBuyAll(int userId, String bookId, String isyy, String channel);
        void soundFullPrice(int userId, String bookId, String isyy);
    }
}

package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.AuthorInfoBean;
import com.renteren.adq.mvp.model.bean.OpenBookBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.SigningBean;
import com.renteren.adq.mvp.model.bean.SigningTipsBean;
import com.renteren.adq.mvp.model.bean.authortool.NoSignArticleBean;

/**
 * Each request has a bean callback and a Throwable callback. The four signing variants below share
 * showSigning and showSigningError.
 */
public interface SigningActivityContract extends BaseContract
{
    interface View extends BaseContract.BaseView
    {
        void showTips(SigningTipsBean bean);
        void showTipsError(Throwable t);
        void showAuthorInfo(AuthorInfoBean bean);
        void showAuthorInfoError(Throwable t);
        void showOpenBook(OpenBookBean bean);
        void showOpenBookError(Throwable t);
        void showSendCode(SendCodeBean bean);
        void showSendCodeError(Throwable t);
        void showSigning(SigningBean bean);
        void showSigningError(Throwable t);
        void showNoSignArticle(NoSignArticleBean bean);
        void showNoSignArticleError(Throwable t);
    }

    interface Presenter extends BasePresenter<SigningActivityContract.View>
    {
        void getTips();
        void getAuthorInfo(String bookId,int authorId);
        void getNoSignArticle(String bookId,String book_id, int book_nickname,String cat,int rows,int c);
        void getOpenBook(int book_id,String book_nickname,String mobileTag,String packetPluginIdStr);
        void sendCode(String smsCode,String type, String cat, String __biz,String mobile);
        /**
         * The Yzm variant takes the same arguments plus sign_chapters before hospitalName.
         */
        void getQySigning(String smsCode,int type, String cat, int __biz,String mobile, String real_name,String latitude,int longitude,String hospitalName);
        void getQyYzmSigning(String smsCode,int type, String cat, int __biz,String mobile, String real_name,String latitude,int longitude,String sign_chapters,String hospitalName);
        /**
         * In both Wqy variants mobile is an int, but in the Qy variants it is a String, so callers
         * must convert per method. The Yzm variant inserts sign_chapters.
         */
        void getWqySigning(String userId,int type, String cat, int __biz,int mobile, String real_name,String latitude,String longitude1,int book_id,String favoriteBookIds);
        void getWqyYzmSigning(String smsCode,int type, String cat, int __biz,int mobile, String real_name,String latitude,String longitude2,String sign_chapters,int book_id,String favoriteBookIds);
    }
}

/*
 * Declares the MVP pair for signing a book. The Presenter fetches tips, author info, unsigned
 * articles and open-book status, sends a code, and submits one of four signing variants. The View
 * has a bean and a Throwable callback for six result types.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.AuthorInfoBean;
import com.renteren.adq.mvp.model.bean.OpenBookBean;
import com.renteren.adq.mvp.model.bean.SendCodeBean;
import com.renteren.adq.mvp.model.bean.SigningBean;
import com.renteren.adq.mvp.model.bean.SigningTipsBean;
import com.renteren.adq.mvp.model.bean.authortool.NoSignArticleBean;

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
        /**
         * The View declares one signing callback pair against the Presenter's four signing
         * requests, so the variants cannot be told apart by callback.
         */
        void showSigning(SigningBean bean);
        void showSigningError(Throwable t);
        void showNoSignArticle(NoSignArticleBean bean);
        void showNoSignArticleError(Throwable t);
    }

    interface Presenter extends BasePresenter<SigningActivityContract.View>
    {
        void getTips();
        void getAuthorInfo(String authorization,int userId);
        void getNoSignArticle(String version,String token, int uid,String type,int page,int pageSize);
        /**
         * getOpenBook puts the int userId first and the token last, reversed from getAuthorInfo
         * above.
         */
        void getOpenBook(int userId,String act,String isContract,String token);
        void sendCode(String version,String mobile, String rid, String deviceId,String uid);
        /**
         * The Yzm variant takes the same arguments plus code before name.
         */
        void getQySigning(String authorization,int userId, String articleid, int signType,String email, String phone,String messageText,int sourceType,String name);
        /**
         * Runs of adjacent Strings such as email, phone and messageText mean a misordered call
         * compiles without error, so argument order must be checked against these declarations.
         */
        void getQyYzmSigning(String authorization,int userId, String articleid, int signType,String email, String phone,String messageText,int sourceType,String code,String name);
        /**
         * The Wqy variants add isElect before signType. The Yzm variant inserts code before
         * messageText.
         */
        void getWqySigning(String authorization,int userId, String articleid, int isElect,int signType, String email,String phone,String messageText,int sourceType,String name);
        /**
         * sourceType follows messageText here, while in getQyYzmSigning sourceType comes before
         * code.
         */
        void getWqyYzmSigning(String authorization,int userId, String articleid, int isElect,int signType, String email,String phone,String code,String messageText,int sourceType,String name);
    }
}

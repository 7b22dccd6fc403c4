/*
 * Declares a comment management contract: a paged comment listing plus delete, read-coin gift, pin
 * and essence actions on comments. The delete, gift and essence results share ManageCommentBean,
 * while pinning returns CommentChangeTopBean. Each action has its own success and Throwable error
 * callbacks.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.CommentChangeTopBean;
import com.renteren.adq.mvp.model.bean.authorworks.ManageCommentBean;
import com.renteren.adq.mvp.model.bean.readbookdetails.comment.AllCommentBean;

public interface NovelCommentManageActivityContract extends BaseContract {
    interface View extends BaseView {
        void showAllComment(AllCommentBean bean);

        void showAllCommentError(Throwable e);

        void loadMoreComment(AllCommentBean bean);

        void loadMoreCommentError(Throwable e);


        void showDelComment(ManageCommentBean bean);

        void showDelCommentError(Throwable e);

        void showCommentGiveReadCoin(ManageCommentBean bean);

        void showCommentGiveReadCoinError(Throwable e);

        void showCommentChangeTop(CommentChangeTopBean bean);

        void showCommentChangeTopError(Throwable e);

        void showCommentChangeEssence(ManageCommentBean bean);

        void showCommentChangeEssenceError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Has the same parameter types and order as NovelCommentContract.getAllComment, with the
         * page size named limit.
         */
        void getAllComment(String token, int uid, String type, String articleId, int isApp, int limit, int offset);

        void commentDel(String tids);

        /**
         * read_coin and type are both ints, with a String reason between them.
         */
        void commentGiveReadCoin(String token_name, int read_coin, String reason, int type);

        /**
         * isTop is a String here, while commentChangeEssence takes its isGood flag as an int.
         */
        void commentChangeTop(String tids,String isTop);

        void commentChangeEssence(String tids,  int isGood);
    }
}

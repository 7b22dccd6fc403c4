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


        /**
         * Delete, coin grant and essence change all report a ManageCommentBean. Only the top
         * change has its own CommentChangeTopBean.
         */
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
         * Same signature as NovelCommentContract.getAllComment, and it reports the same
         * AllCommentBean.
         */
        void getAllComment(String user_id, int book_type, String book_id, String token_name, int type, int id, int app_type);

        void commentDel(String token_name);

        void commentGiveReadCoin(String token_name, int read_coin, String reason, int type);

        void commentChangeTop(String sign,String token_name);

        /**
         * commentChangeEssence takes no token_name, unlike the other management requests.
         */
        void commentChangeEssence(String sign,  int type);
    }
}

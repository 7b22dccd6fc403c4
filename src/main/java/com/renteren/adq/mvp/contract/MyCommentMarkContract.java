/*
 * Declares paged requests for comment marks on novels and on sounds. The View has four pairs: for
 * each kind, a show pair and a loadMore pair, all taking CommentMarkBean. The called method is the
 * only thing that separates a first page from a later one.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.CommentMarkBean;

public interface MyCommentMarkContract extends BaseContract {
    interface Presenter extends BasePresenter<View>{
        /**
         * offset comes before limit here, the reverse of getListenBookDetailsComment. Both
         * requests share the same parameter list.
         */
        void getNovelCommentMark(String token, int uid, int offset, int limit, int isApp);

        void getSoundCommentMark(String token, int uid, int offset, int limit, int isApp);
    }
    interface View extends BaseView{

        void showBookComment(CommentMarkBean commentMarkBean);
        void showBookCommentError(Throwable e);

        void showSoundComment(CommentMarkBean commentMarkBean);
        void showSoundCommentError(Throwable e);

        void bookLoadMore(CommentMarkBean commentMarkBean);
        void bookLoadMoreError(Throwable e);

        void soundLoadMore(CommentMarkBean commentMarkBean);
        void soundLoadMoreError(Throwable e);

    }
}

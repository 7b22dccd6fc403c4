/*
 * Declares two independent requests for one article. One is an end application sent with four int
 * flags and reported back as WorkApplyEnd, and the other fetches a NewEndApplyTgWaBean. Each
 * result has its own Throwable error callback.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.NewEndApplyTgWaBean;
import com.renteren.adq.mvp.model.bean.authorworks.WorkApplyEnd;

public interface NewEndApplyTgActivityContract extends BaseContract {
    interface View extends BaseView {
        void showNovelApplyEnd(WorkApplyEnd bean);

        void showNovelApplyEndError(Throwable e);

        void showWenAn(NewEndApplyTgWaBean bean);

        void showWenAnError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The four flags are adjacent ints, so the compiler cannot catch them being swapped.
         */
        void novelApplyEnd(String token, int uid, int articleId, int fullFlag, int cpsFlag, int monthFlag, int voiceFlag);

        /**
         * The two trailing ints are the uid and articleId that novelApplyEnd also takes first.
         */
        void getWenAn(String token, int uid, int articleId);
    }
}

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
         * Seven arguments, six of them int, so the compiler cannot catch a wrong order. Match each
         * by name.
         */
        void novelApplyEnd(String userId, int book_id, int unfrozen_diamonds_type, int original_or_not, int lowest_word_count, int lowest_chapter_count, int chapter_write_status);

        /**
         * The two trailing ints share their names with the first and last flags of novelApplyEnd.
         */
        void getWenAn(String user_id, int unfrozen_diamonds_type, int chapter_write_status);
    }
}

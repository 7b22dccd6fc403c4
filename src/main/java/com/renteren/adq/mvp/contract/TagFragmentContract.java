package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.read.novel.AddTagBean;

public interface TagFragmentContract extends BaseContract
{
    interface Presenter
            extends BaseContract.BasePresenter<TagFragmentContract.View>
    {
        /**
         * bookId, chapterId, act and markId are strings while uid is an int, so keep both forms
         * when calling.
         */
        void delChapterTag(String token, int uid, String bookId,
                           String chapterId, String act, String markId);
    }
    interface View
            extends BaseContract.BaseView
    {
        void showDelTag(AddTagBean bean);

        void showDelTagError(Throwable e);
    }
}

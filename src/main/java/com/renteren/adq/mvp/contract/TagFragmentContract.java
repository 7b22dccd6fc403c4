package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.read.novel.AddTagBean;

public interface TagFragmentContract extends BaseContract
{
    interface Presenter
            extends BaseContract.BasePresenter<TagFragmentContract.View>
    {
        /**
         * Item id, types, tag and extra are strings while item_type is an int, so keep both forms
         * when calling.
         */
        void delChapterTag(String userId, int item_type, String item_id,
                           String types, String tag, String extra);
    }
    interface View
            extends BaseContract.BaseView
    {
        void showDelTag(AddTagBean bean);

        void showDelTagError(Throwable e);
    }
}

/*
 * Declares a tag MVP pair whose two Presenter requests and four View callbacks copy the tag-list
 * and tag-deletion entries of ReadActivityContract with identical signatures, so the same
 * TagListBean and AddTagBean types flow through both contracts.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.read.novel.AddTagBean;
import com.renteren.adq.mvp.model.bean.read.novel.TagListBean;

public interface ReadTagContract extends BaseContract
{
    interface View extends BaseContract.BaseView
    {
        void showTagList(TagListBean bean);
        void showTagListError(Throwable t);
        void showDelTag(AddTagBean bean);
        void showDelTagError(Throwable t);
    }
    interface Presenter extends BasePresenter<ReadTagContract.View>
    {
        void getTagList(String token, int uid, String bookId,String act,int limit, int offset);
        void delChapterTag(String token, int uid, String bookId,String chapterId, String act,String markId);
    }
}

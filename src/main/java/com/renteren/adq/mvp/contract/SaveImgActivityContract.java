/*
 * Declares the MVP pair for choosing, saving and generating a default cover: the View has bean and
 * Throwable callbacks for DefaultCoverSelectBean, UseDefaultCoverBean and CreateDefaultCoverBean,
 * and the Presenter has one request for each.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.CreateDefaultCoverBean;
import com.renteren.adq.mvp.model.bean.DefaultCoverSelectBean;
import com.renteren.adq.mvp.model.bean.UseDefaultCoverBean;

public interface SaveImgActivityContract extends BaseContract
{
    interface View extends BaseContract.BaseView
    {
        void showDefaultCoverSelectBean(DefaultCoverSelectBean bean);
        void showDefaultCoverSelectBeanError(Throwable t);
        void showSaveDefaultCover(UseDefaultCoverBean bean);
        void showSaveDefaultCoverError(Throwable t);
        void showCreateDefaultCoverSelectBean(CreateDefaultCoverBean bean);
        void showCreateDefaultCoverSelectBeanError(Throwable t);
    }
    interface Presenter extends BasePresenter<SaveImgActivityContract.View>
    {
        void getDefaultCoverSelectBean();
        void saveDefaultCover(String token, int uid, String bookId,String path);
        /**
         * fontType is a String while coverType is an int, both placed after the book's name and
         * author.
         */
        void createDefaultCover(String token, int uid, String bookId, String articleName, String author, String fontType, int coverType);
    }
}

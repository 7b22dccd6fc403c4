/*
 * Declares a View and Presenter pair for image data. There is an AliYun lookup, a change request
 * and two save requests. The change and save results each have a Throwable callback, but the
 * AliYun result does not.
 */
package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.UpdateNovelImgBean;
import com.renteren.adq.mvp.model.bean.authorworks.AliYunBean;
import com.renteren.adq.mvp.model.bean.authorworks.ChangeNovelImgBean;

public interface BookImgUploadActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{

        /**
         * There is no error callback for this result.
         */
        void showAliYun(AliYunBean aliYunBean);

        void showChangeBookImg(ChangeNovelImgBean aliYunBean);

        void showChangeBookImgError(Throwable error);

        void showSaveBookImg(UpdateNovelImgBean aliYunBean);

        void showSaveBookImgError(Throwable error);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        /**
         * Takes no arguments.
         */
        void getAliYun();

        void changeBookImg(String token,int bookId,int uid,String largeImage,String smallImage,
                           int fontType,String fontName,String copyrightImage1,String copyrightImage2);

        /**
         * bookId and uid are adjacent ints, and fontType is an int between two String groups.
         */
        void saveBookImg(String token,int bookId,int uid,String largeImage,String smallImage,
                         int fontType,String fontName);

        /**
         * Takes the same arguments as saveBookImg plus slideFontType and slideFontName. The View
         * has no callback named for it.
         */
        void saveBookImgAndSlide(String token,int bookId,int uid,String largeImage,String smallImage,
                         int fontType,String fontName,int slideFontType,String slideFontName);
    }
}

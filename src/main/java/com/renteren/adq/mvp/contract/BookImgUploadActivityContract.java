package com.renteren.adq.mvp.contract;

import com.renteren.adq.base.BaseContract;
import com.renteren.adq.mvp.model.bean.UpdateNovelImgBean;
import com.renteren.adq.mvp.model.bean.authorworks.AliYunBean;
import com.renteren.adq.mvp.model.bean.authorworks.ChangeNovelImgBean;

public interface BookImgUploadActivityContract extends BaseContract {
    interface View extends BaseContract.BaseView{

        /**
         * getAliYun has only this success callback. The contract declares no error counterpart.
         */
        void showAliYun(AliYunBean aliYunBean);

        void showChangeBookImg(ChangeNovelImgBean aliYunBean);

        void showChangeBookImgError(Throwable error);

        void showSaveBookImg(UpdateNovelImgBean aliYunBean);

        void showSaveBookImgError(Throwable error);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getAliYun();

        void changeBookImg(String Authorization,int Type,int NovelId,String Name,String BookImgType,
                           int HeightIdentification,String ImageUrl,String ImageUrlMd5,String Form);

        void saveBookImg(String Authorization,int UserId,int NovelId,String ImageUrl,String Form,
                         int SmallImageId,String SmallImageUrl);

        /**
         * Takes the same arguments as saveBookImg plus a big image id and URL. The View has no
         * callback named for it.
         */
        void saveBookImgAndSlide(String Authorization,int UserId,int NovelId,String ImageUrl,String Form,
                         int SmallImageId,String SmallImageUrl,int BigImageId,String BigImageUrl);
    }
}

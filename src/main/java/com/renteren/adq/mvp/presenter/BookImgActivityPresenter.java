package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.BookImgUploadActivityContract;
import com.renteren.adq.mvp.model.bean.UpdateNovelImgBean;
import com.renteren.adq.mvp.model.bean.authorworks.AliYunBean;
import com.renteren.adq.mvp.model.bean.authorworks.ChangeNovelImgBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BookImgActivityPresenter extends BasePresenter<BookImgUploadActivityContract.View> implements BookImgUploadActivityContract.Presenter {


    @Override
    public void getAliYun() {

        // A successful result is passed to the view through showAliYun; a failure is reported through showSaveBookImgError.
        RetrofitRepository.getInstance()
                .getAliYun()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AliYunBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onSuccess(AliYunBean aliYunBean) {
                        // The AliYunBean is only handed to the view, and nothing in the presenter
                        // waits for it. If a save depends on this result, the view must call
                        // getAliYun first and wait for showAliYun.
                        mView.showAliYun(aliYunBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSaveBookImgError(e);
                    }
                });
    }

    @Override
    public void saveBookImg(String token, int bookId, int uid, String largeImage, String smallImage, int fontType, String fontName) {
        // The largeImage and smallImage values are forwarded as separate Strings. The caller must
        // supply both in this order.
        RetrofitRepository.getInstance()
                .saveBookImg(token, bookId, uid, largeImage, smallImage, fontType, fontName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.SingleObserver<UpdateNovelImgBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UpdateNovelImgBean addBookBean) {
                        mView.showSaveBookImg(addBookBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed getAliYun also reports through showSaveBookImgError, so this
                        // handler can be reached by three different requests: getAliYun,
                        // saveBookImg and saveBookImgAndSlide.
                        mView.showSaveBookImgError(e);

                    }
                });
    }
    /**
     * 传了视频封面时候的封面更改方法
     */
    @Override
    public void saveBookImgAndSlide(String token, int bookId, int uid, String largeImage, String smallImage, int fontType, String fontName, int slideFontType, String slideFontName) {
        // This variant also sends slideFontType and slideFontName. It uses the same showSaveBookImg
        // and showSaveBookImgError callbacks as saveBookImg, so the view cannot tell which request
        // finished.
        RetrofitRepository.getInstance()
                .saveBookImgAndSlide(token, bookId, uid, largeImage, smallImage, fontType, fontName,slideFontType,slideFontName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.SingleObserver<UpdateNovelImgBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UpdateNovelImgBean addBookBean) {
                        mView.showSaveBookImg(addBookBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSaveBookImgError(e);

                    }
                });
    }

    @Override
    public void changeBookImg(String token,
                              int bookId,
                              int uid,
                              String largeImage,
                              String smallImage,
                              int fontType,
                              String fontName,
                              String copyrightImage1,
                              String copyrightImage2) {
        // largeImage and smallImage come before copyrightImage1 and copyrightImage2. All four are
        // Strings, so swapping them still compiles but sends the wrong values.
        RetrofitRepository.getInstance()
                .changeBookImg(token, bookId, uid, largeImage, smallImage, fontType, fontName, copyrightImage1, copyrightImage2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.SingleObserver<ChangeNovelImgBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ChangeNovelImgBean changeNovelImgBean) {
                        // Unlike the two save methods, this request has its own result type,
                        // ChangeNovelImgBean, and its own pair of callbacks, so the view can tell
                        // its outcome apart from a save.
                        mView.showChangeBookImg(changeNovelImgBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showChangeBookImgError(e);

                    }
                });
    }
}

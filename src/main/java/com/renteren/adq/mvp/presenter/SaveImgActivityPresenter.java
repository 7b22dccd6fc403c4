/*
 * Issues three cover-related requests through the RetrofitRepository singleton: listing the
 * default covers, creating a default cover from book details plus font and cover type, and saving
 * a cover path for a book. Each method builds an RxJava Single, subscribes on the io scheduler,
 * observes on the Android main thread and registers its Disposable through addDisposable. Results
 * and errors go to paired view callbacks, one pair per request. The presenter holds no state
 * between calls, so any order of listing, creating and saving is up to the caller.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.SaveImgActivityContract;
import com.renteren.adq.mvp.model.bean.CreateDefaultCoverBean;
import com.renteren.adq.mvp.model.bean.DefaultCoverSelectBean;
import com.renteren.adq.mvp.model.bean.UseDefaultCoverBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SaveImgActivityPresenter extends BasePresenter<SaveImgActivityContract.View>
        implements SaveImgActivityContract.Presenter {

    @Override
    public void getDefaultCoverSelectBean() {
        // This request needs no token or uid, so the cover list it returns is not tied to a user
        // by anything passed from here.
        RetrofitRepository.getInstance()
                .getDefaultCoverSelectBean()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DefaultCoverSelectBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(DefaultCoverSelectBean defaultCoverSelectBean) {
                        // Called on the main thread because of observeOn, with the whole
                        // DefaultCoverSelectBean passed on.
                        mView.showDefaultCoverSelectBean(defaultCoverSelectBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showDefaultCoverSelectBeanError(e);
                    }
                });
    }

    @Override
    public void createDefaultCover(String token, int uid, String bookId, String articleName, String author, String fontType, int coverType) {
        // All seven arguments reach the repository unchanged. coverType is an int, so callers pass
        // the numeric cover type the request expects.
        RetrofitRepository.getInstance()
                .createDefaultCover(token, uid, bookId, articleName, author, fontType, coverType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CreateDefaultCoverBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(CreateDefaultCoverBean createDefaultCoverBean) {
                        // The view callback names say SelectBean, but this one receives the
                        // CreateDefaultCoverBean from the create request and not the cover list.
                        mView.showCreateDefaultCoverSelectBean(createDefaultCoverBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed create reaches its own error callback, so the view can tell it
                        // apart from a failed list or save.
                        mView.showCreateDefaultCoverSelectBeanError(e);
                    }
                });
    }

    @Override
    public void saveDefaultCover(String token, int uid, String bookId, String path) {
        // bookId and path are forwarded as given, and nothing here checks that they are
        // non-empty.
        RetrofitRepository.getInstance()
                .saveDefaultCover(token, uid, bookId, path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UseDefaultCoverBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(UseDefaultCoverBean useDefaultCoverBean) {
                        // Success hands the UseDefaultCoverBean to showSaveDefaultCover; a failure
                        // goes to showSaveDefaultCoverError instead.
                        mView.showSaveDefaultCover(useDefaultCoverBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showSaveDefaultCoverError(e);
                    }
                });
    }
}

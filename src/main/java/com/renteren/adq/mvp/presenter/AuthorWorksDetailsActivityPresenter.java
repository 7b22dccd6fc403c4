/*
 * Sends four author-side requests about a work or book and reports each reply to the view: loading
 * its details, changing its display setting, querying auto-sign status and renaming the book. Each
 * method follows one pattern. It builds a Single from the RetrofitRepository singleton and
 * subscribes on the RxJava io scheduler, so the network call leaves the main thread. It observes
 * on the Android main thread, so the view callbacks can touch the UI, and it routes success and
 * failure to a paired show and showError method. The class keeps no fields of its own, so the four
 * methods are independent and can be called in any order, each using mView and addDisposable from
 * BasePresenter.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.AuthorWorksDetailsActivityContract;
import com.renteren.adq.mvp.model.bean.ChangeBookNameBean;
import com.renteren.adq.mvp.model.bean.IsAutoSignBean;
import com.renteren.adq.mvp.model.bean.authorworks.AuthorworksDetailsBean;
import com.renteren.adq.mvp.model.bean.authorworks.OpenOrHideBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AuthorWorksDetailsActivityPresenter extends BasePresenter<AuthorWorksDetailsActivityContract.View> implements AuthorWorksDetailsActivityContract.Presenter {
    @Override
    public void getAuthorWorkDetails(String token, int uid, int articleId) {
        // There is no paging here: every result comes back through the same
        // showAuthorWorksDetails callback.
        RetrofitRepository.getInstance().getAuthorWorkDetails(token,uid,articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<AuthorworksDetailsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Every subscription in this class hands its Disposable to addDisposable from
                // BasePresenter as soon as the request starts, before any result can arrive.
                addDisposable(d);
            }

            @Override
            public void onSuccess(AuthorworksDetailsBean authorworksDetailsBean) {
                // A SingleObserver gets exactly one of onSuccess or onError, so the view receives
                // either this call or showAuthorWorksDetailsError, never both.
                mView.showAuthorWorksDetails(authorworksDetailsBean);
            }

            @Override
            public void onError(Throwable e) {
                mView.showAuthorWorksDetailsError(e);
            }
        });
    }

    @Override
    public void openOrHide(String token, int uid, int articleId, int display) {
        // The display flag is forwarded as an int without a range check; whatever value is sent,
        // the server's reply goes to showOpenOrHide as returned.
        RetrofitRepository.getInstance().openOrHide(token,uid,articleId,display)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<OpenOrHideBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(OpenOrHideBean openOrHideBean) {
                        mView.showOpenOrHide(openOrHideBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is passed on unwrapped, so the view sees the raw Throwable,
                        // whatever failure the repository's Single emits.
                        mView.showOpenOrHideError(e);
                    }
                });
    }

    @Override
    public void isAutoSign(String token, int uid, int articleId) {
        RetrofitRepository.getInstance().isAutoSign(token,uid,articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<IsAutoSignBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(IsAutoSignBean isAutoSignBean) {
                        mView.showIsAutoSign(isAutoSignBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showIsAutoSignError(e);
                    }
                });
    }

    @Override
    public void changeBookName(String token, int uid, int bookId, String bookName) {
        // bookName is sent as given, with no trimming or empty check here.
        RetrofitRepository.getInstance().changeBookName(token,uid,bookId,bookName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ChangeBookNameBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ChangeBookNameBean changeBookNameBean) {
                        // No local state is updated on success; the view receives the server's
                        // ChangeBookNameBean as is and decides what to show.
                        mView.showChangeBookName(changeBookNameBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showChangeBookNameError(e);
                    }
                });
    }
}

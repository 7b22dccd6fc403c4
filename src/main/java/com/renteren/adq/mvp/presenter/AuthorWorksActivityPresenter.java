/*
 * Loads an author's works list and works count and creates a new novel, routing each single server
 * reply to a matching View callback. All three methods share one chain. The repository Single is
 * subscribed on the IO scheduler and observed on the Android main thread, and its Disposable is
 * registered through the inherited addDisposable. The methods do not depend on one another, so the
 * list and count can be requested together and their replies may arrive in either order. Nothing
 * here refreshes the list or count after newAddNovel succeeds.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.AuthorWorksActivityContract;
import com.renteren.adq.mvp.model.bean.authorworks.AuthorWorksCountBean;
import com.renteren.adq.mvp.model.bean.authorworks.NewAddNovelBean;
import com.renteren.adq.mvp.model.bean.authorworks.myworks.AuthorWorksBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AuthorWorksActivityPresenter extends BasePresenter<AuthorWorksActivityContract.View>
        implements AuthorWorksActivityContract.Presenter {
    /**
     * type and page are forwarded unchanged, with type as a String and page as an int. The
     * repository receives them in this order: token, authorId, type, page, limit.
     */
    @Override
    public void getAuthorWorks(String token, int authorId, String type, int page, int limit) {
        RetrofitRepository.getInstance().getAuthorWorks(token, authorId, type, page,limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AuthorWorksBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs before the page arrives, so the Disposable is
                        // registered while the list request is pending.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AuthorWorksBean worksBean) {
                        // page is not checked here, so page 1 and page 5 both arrive at
                        // showAuthorWorks.
                        mView.showAuthorWorks(worksBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failed page, first or later, reaches the same showAuthorWorksError
                        // callback.
                        mView.showAuthorWorksError(e);
                    }
                });
    }

    /**
     * No type, page or limit is sent with the count request, unlike getAuthorWorks; only token and
     * authorId go to the repository.
     */
    @Override
    public void getAuthorWorksCount(String token, int authorId) {
        RetrofitRepository.getInstance().getAuthorWorksCount(token, authorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AuthorWorksCountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AuthorWorksCountBean worksCountBean) {
                        // The count reply is delivered on its own and is not combined with any
                        // works list fetched alongside it.
                        mView.showAuthorWorksCount(worksCountBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showAuthorWorksCountError(e);
                    }
                });
    }

    /**
     * Creates a novel on the server. rgroup is a single int and is passed through as it is.
     * Nothing here stops a second call from sending a second create request.
     */
    @Override
    public void newAddNovel(String token, int authorId, String novelName, int novelType, int rgroup) {
        // novelName is sent as the String given, and novelType as an int after it, in the order
        // token, authorId, novelName, novelType, rgroup.
        RetrofitRepository.getInstance().newAddNovel(token, authorId, novelName, novelType, rgroup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewAddNovelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NewAddNovelBean newAddNovelBean) {
                        // The reply goes to showNewAddNovel; this presenter does not refetch works
                        // or count afterwards.
                        mView.showNewAddNovel(newAddNovelBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed create is reported through showNewAddNovelError only and is not
                        // retried.
                        mView.showNewAddNovelError(e);
                    }
                });
    }
}

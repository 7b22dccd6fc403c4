/*
 * Connects NovelfragmentContract.View to the repository with two independent requests: one loads a
 * page of the novel collection, the other adds or edits a book list. Each runs on the io
 * scheduler, reports back on the Android main thread through its own success and error methods,
 * and registers its Disposable through addDisposable. The two share no state, so they can be in
 * flight at the same time.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.NovelfragmentContract;
import com.renteren.adq.mvp.model.bean.AddBookListBean;
import com.renteren.adq.mvp.model.bean.NewBookCollectionBean;
import com.renteren.adq.net.RetrofitRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NovelFragmentPresenter  extends BasePresenter<NovelfragmentContract.View> implements NovelfragmentContract.Presenter {
    @Override
    public void getNewNovelCollection(String token, int uid, int limit,int offset,
                                      int lastUpdate,String orderName) {
        // All six arguments, including lastUpdate and orderName, are forwarded as given. The
        // presenter does not track the paging position.
        RetrofitRepository.getInstance()
                .getNewNovelCollection(token, uid, limit,offset,lastUpdate,orderName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewBookCollectionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NewBookCollectionBean newBookCollectionBean) {
                        // Each response goes to the same showNewNovelCollection, whatever the
                        // offset. Unlike NovelNewsPresenter, this method does not split first
                        // loads from load-more.
                        mView.showNewNovelCollection(newBookCollectionBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showNewNovelCollectionError(e);
                    }
                });
    }

    /**
     * The presenter makes no distinction between adding and editing. classId and the other
     * values go to the repository unchanged, and the single result always goes to
     * showAddOrEditBookList.
     */
    @Override
    public void addOrEditBookList(String token, int uid, int classId, String className) {
        RetrofitRepository.getInstance()
                .addOrEditBookList(token,uid,classId,className)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AddBookListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AddBookListBean addBookListBean) {
                        mView.showAddOrEditBookList(addBookListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors also use one callback for both actions, so the view must remember
                        // whether it asked to add or to edit.
                        mView.showAddOrEditBookListError(e);
                    }
                });
    }

}

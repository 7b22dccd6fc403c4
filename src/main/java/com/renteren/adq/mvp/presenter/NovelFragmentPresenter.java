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

/**
 * Presenter for the novel collection fragment. Both requests run on the io scheduler and report to
 * the view on the main thread, with one callback per request.
 */
public class NovelFragmentPresenter  extends BasePresenter<NovelfragmentContract.View> implements NovelfragmentContract.Presenter {
    @Override
    public void getNewNovelCollection(String user_id, int uid, int book_list_id,int order_type,
                                      int per_page,String sort_type) {
        // All six arguments, including per_page and sort_type, are forwarded as given. The
        // presenter does not track the paging position.
        RetrofitRepository.getInstance()
                .getNewNovelCollection(user_id, uid, book_list_id,order_type,per_page,sort_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NewBookCollectionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NewBookCollectionBean newBookCollectionBean) {
                        mView.showNewNovelCollection(newBookCollectionBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showNewNovelCollectionError(e);
                    }
                });
    }

    /**
     * The presenter makes no distinction between adding and editing. book_list_id and the other
     * values go to the repository unchanged, and the single result always goes to
     * showAddOrEditBookList.
     */
    @Override
    public void addOrEditBookList(String user_id, int book_list_id, int novel_collection_type, String book_list_name) {
        RetrofitRepository.getInstance()
                .addOrEditBookList(user_id,book_list_id,novel_collection_type,book_list_name)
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
                        mView.showAddOrEditBookListError(e);
                    }
                });
    }

}

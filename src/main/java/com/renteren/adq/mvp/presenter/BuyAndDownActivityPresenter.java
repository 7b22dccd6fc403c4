/*
 * Runs the buy-and-download screen's requests: a chapter price lookup, a chapter purchase, adding
 * a book to the collection, and starting a book download. Each network method gets a Single from
 * the RetrofitRepository singleton, runs it on the IO scheduler and delivers the result on the
 * Android main thread. The result then goes to one of a matching pair of view callbacks, one for
 * success and one for failure. Every subscription's Disposable is handed to the base class through
 * addDisposable. createDownloadTask makes no request of its own; it builds a download task and
 * passes it straight to BookDownUtils.
 */
package com.renteren.adq.mvp.presenter;

import com.renteren.adq.base.App;
import com.renteren.adq.base.BasePresenter;
import com.renteren.adq.mvp.contract.BuyAndDownBookActivityContract;
import com.renteren.adq.mvp.model.bean.CatalogBuyChapterBean;
import com.renteren.adq.mvp.model.bean.CatalogChapterMoneyInfoBean;
import com.renteren.adq.mvp.model.bean.CollectionAddBean;
import com.renteren.adq.mvp.model.bean.down.DownTaskBean;
import com.renteren.adq.net.RetrofitRepository;
import com.renteren.adq.utils.BookDownUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BuyAndDownActivityPresenter extends BasePresenter<BuyAndDownBookActivityContract.View> implements BuyAndDownBookActivityContract.Presenter {
    @Override
    public void getCatalogChapterMoneyInfo(String bookId, String chapterIds, int uid, String token, String sign, int type) {
        // subscribeOn keeps the request off the main thread, and observeOn is needed so that the
        // callbacks below may touch the view's widgets.
        RetrofitRepository.getInstance().getCatalogChapterMoneyInfo(bookId,chapterIds,uid,token,sign,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CatalogChapterMoneyInfoBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is registered as soon as the request starts, before any
                        // result comes back, so the base class holds it for the whole time the
                        // call is in flight.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CatalogChapterMoneyInfoBean catalogChapterMoneyInfoBean) {
                        mView.showGetMoneyInfo(catalogChapterMoneyInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A Single ends with exactly one of onSuccess or onError, so the view gets
                        // either the price info or this error, never both.
                        mView.showGetMoneyInfoError(e);
                    }
                });
    }

    @Override
    public void catalogBuyChapter(String bookId, String chapterId, int uid, String sign, String token, String chapterName, String autoPay, int type) {
        // Unlike getCatalogChapterMoneyInfo, this method takes sign before token and forwards them
        // in that same order, so callers must follow each method's own order.
        RetrofitRepository.getInstance().catalogBuyChapter(bookId,chapterId,uid,sign,token,chapterName,autoPay,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CatalogBuyChapterBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CatalogBuyChapterBean catalogBuyChapterBean) {
                        mView.showBuyChapter(catalogBuyChapterBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showBuyChapterError(e);
                    }
                });
    }

    @Override
    public void addCollection(String token, String bookId, int uid) {
        RetrofitRepository.getInstance().addCollection(token,bookId,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CollectionAddBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CollectionAddBean collectionAddBean) {
                        mView.addCollection(collectionAddBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.addCollectionError(e);
                    }
                });
    }


    @Override
    public void createDownloadTask(int uid,String chapterIdList,String bookName, String bookId, String suffix) {
        DownTaskBean downTaskBean = new DownTaskBean();
        // The name is bookName with suffix appended directly, with no separator: bookName "Night"
        // and suffix "_1" give "Night_1".
        downTaskBean.setTaskName(bookName+suffix);
        downTaskBean.setBookId(bookId);
        downTaskBean.setUid(uid);
        downTaskBean.setChapterIdList(chapterIdList);

        // The application context is used here, and this method gives the view no callback for the
        // download's outcome.
        BookDownUtils.DownBook(App.getContext(),downTaskBean);
    }
}

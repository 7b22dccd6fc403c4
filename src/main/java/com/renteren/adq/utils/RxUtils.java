/*
 * Holds one transformer for Single. subscribeOn(io) runs the upstream work on the io pool, and
 * observeOn(mainThread) delivers the success or error on the Android main thread.
 */
package com.renteren.adq.utils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava 的线程切换。
 */
public class RxUtils {

    private RxUtils() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    /**
     * 在 io 线程执行，在主线程回调。用法：single.compose(RxUtils::toSimpleSingle)。
     */
    public static <T> SingleSource<T> toSimpleSingle(Single<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

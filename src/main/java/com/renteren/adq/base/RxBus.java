/*
 * Process-wide singleton around a serialized PublishSubject. Nothing is replayed, so a subscriber
 * gets only the events posted after it subscribes.
 */
package com.renteren.adq.base;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * One app-wide event stream; post hands an event to whoever subscribes to the stream at the time.
 */
public class RxBus {

    private static volatile RxBus sInstance;
    /**
     * toSerialized allows post to be called from several threads at once.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getInstance() {
        // Double-checked locking; the volatile field makes other threads see the instance fully
        // constructed.
        if (sInstance == null) {
            synchronized (RxBus.class) {
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }
}

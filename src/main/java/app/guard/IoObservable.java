package app.guard;

import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;

public class IoObservable<T> extends Observable<T> {
    public IoObservable(Observable.OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    /**
     * Uses the given observable, not this one; work runs on the io scheduler and results arrive on
     * the main-thread scheduler.
     */
    public void subscribeIo(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(MainThreads.scheduler())
                .subscribe(observer);
    }

    /**
     * Same scheduling as the overload above, applied to this observable.
     */
    public void subscribeIo(Observer<T> observer) {
        subscribeOn(Schedulers.io())
                .observeOn(MainThreads.scheduler())
                .subscribe(observer);
    }
}

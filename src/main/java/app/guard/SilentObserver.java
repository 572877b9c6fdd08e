package app.guard;

import rx.Observer;

/**
 * Ignores completion; subclasses still have to implement onNext and onError.
 */
public abstract class SilentObserver<T> implements Observer<T> {
    @Override
    public void onCompleted() {
    }
}

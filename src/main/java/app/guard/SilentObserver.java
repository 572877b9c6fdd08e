package app.guard;

import rxc.Observer;

/**
 * Ignores completion; subclasses still have to implement onNext and onError.
 */
public abstract class SilentObserver<T> implements Observer<T> {
    @Override
    public void onCompleted() {
    }
}

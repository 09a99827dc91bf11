package app.ui;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A presenter's subscriptions, kept together so the screen can dispose them all when it goes.
 */
public final class DisposableBag {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public CompositeDisposable getDisposables() {
        return disposables;
    }
}

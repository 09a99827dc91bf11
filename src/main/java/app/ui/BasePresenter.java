package app.ui;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * A presenter whose subscriptions go into its disposable bag; the screen disposes them through
 * disposablesHolder when it is destroyed.
 */
public abstract class BasePresenter extends LazyHolder {

    public final DisposableBag holder = (DisposableBag) lazy.getValue();

    public final Provider<CompositeDisposable> disposablesHolder = holder::getDisposables;
}

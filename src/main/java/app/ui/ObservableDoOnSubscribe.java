package app.ui;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Passes the source through unchanged, calling onSubscribe with the subscription's Disposable
 * each time an observer subscribes, before any item arrives.
 */
public final class ObservableDoOnSubscribe<T> extends Observable<T> {
    private final ObservableSource<T> source;
    private final Consumer<? super Disposable> onSubscribe;

    public ObservableDoOnSubscribe(ObservableSource<T> source, Consumer<? super Disposable> onSubscribe) {
        this.source = source;
        this.onSubscribe = onSubscribe;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).doOnSubscribe(onSubscribe).subscribe(observer);
    }
}

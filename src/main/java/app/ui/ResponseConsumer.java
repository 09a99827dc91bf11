/*
 * RxJava consumer that calls the presenter's static subscribe handler when it receives a
 * Disposable. The Disposable is cast but not passed on, so a value of any other type throws at the
 * cast.
 */
package app.ui;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class ResponseConsumer implements Consumer {
    private AuthenticatedBasePresenter presenter;

    @Override
    public final void accept(Object value) {
        AuthenticatedBasePresenter authenticatedBasePresenter = this.presenter;
        Disposable disposable = (Disposable) value;
        AuthenticatedBasePresenter.handleSubscribe(authenticatedBasePresenter);
    }

    public ResponseConsumer(AuthenticatedBasePresenter authenticatedBasePresenter) {
        this.presenter = authenticatedBasePresenter;
    }
}

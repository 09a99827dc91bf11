/*
 * RxJava consumer that ignores the emitted value and passes the held presenter to
 * ChannelPresenter's static retry.
 */
package app.ui;

import io.reactivex.functions.Consumer;

public final class PresenterRetryConsumer implements Consumer {
    public PresenterRetryConsumer(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        ChannelPresenter.retry(presenter);
    }

    private ChannelPresenter presenter;
}

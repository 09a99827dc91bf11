/*
 * RxJava consumer that ignores the emitted value and passes the held presenter to
 * ChannelPresenter's static dispose.
 */
package app.ui;

import io.reactivex.functions.Consumer;

public final class PresenterDisposeConsumer implements Consumer {
    public PresenterDisposeConsumer(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        ChannelPresenter.dispose(presenter);
    }

    private ChannelPresenter presenter;
}

package app.ui;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Runs when the amount request is subscribed: the presenter resets, which shows the progress
 * dialog. The disposable itself is not used.
 */
public final class AmountSubscribeHandler implements Consumer<Disposable> {
    private ChannelPresenter presenter;

    public AmountSubscribeHandler(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        ChannelPresenter.reset(presenter);
    }
}

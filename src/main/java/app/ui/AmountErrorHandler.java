package app.ui;

import io.reactivex.functions.Consumer;

/**
 * A failed amount request ends the progress and reports the error; the throwable is not used.
 */
public final class AmountErrorHandler implements Consumer<Throwable> {
    private ChannelPresenter presenter;

    public AmountErrorHandler(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable error) {
        ChannelPresenter.showLoadingAndError(presenter);
    }
}

package app.ui;

import io.reactivex.functions.Consumer;

/**
 * A failed eligibility request reports the error to the presenter; the throwable is not used.
 */
public final class EligibilityErrorHandler implements Consumer<Throwable> {
    private ChannelPresenter presenter;

    public EligibilityErrorHandler(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable error) {
        ChannelPresenter.showError(presenter);
    }
}

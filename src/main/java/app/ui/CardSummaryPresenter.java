/*
 * Keeps the injected UnmaskedClientDetailsTask for a postal address view; CardSummaryListener
 * reads the view through this presenter.
 */
package app.ui;

import javax.inject.Inject;

public final class CardSummaryPresenter extends PresenterHolder<VerifyPostalAddressContract.PostalAddressView>
{
    UnmaskedClientDetailsTask task;

    @Inject
    public CardSummaryPresenter(final UnmaskedClientDetailsTask task)
    {
        this.task = task;
    }
}

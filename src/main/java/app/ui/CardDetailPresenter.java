/*
 * Keeps the injected CardReissueTask, whose account API and account number CardReissueListener
 * uses after a reissue.
 */
package app.ui;

import javax.inject.Inject;

public final class CardDetailPresenter extends PresenterHolder<CardReissueContract.ReissueView>
{
    CardReissueTask cardReissueTask;

    @Inject
    public CardDetailPresenter(final CardReissueTask task)
    {
        cardReissueTask = task;
    }
}

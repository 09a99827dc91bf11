/*
 * Holds the card repository and request pair that the activation screen and its listeners read
 * directly; it has no logic itself.
 */
package app.ui;

import javax.inject.Inject;

/**
 * Presenter for activating a new card.
 */

public final class ActivateCardPresenter extends PresenterHolder<ActivateCardContract.ActivateCardView> {
    CardRepository repository;
    CardRequestPair requestPair;

    @Inject
    public ActivateCardPresenter(CardRepository repository, CardRequestPair helper) {
        this.repository = repository;
        this.requestPair = helper;
    }
}

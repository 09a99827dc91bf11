package app.ui;

/**
 * Presenter for activating a new card.
 */

public final class ActivateCardPresenter extends PresenterHolder<ActivateCardContract.ActivateCardView> {
    CardRepository repository;
    /**
     * May be null. The activity then skips the card reload and the card store update.
     */
    CardRequestPair requestPair;

    @InjectConstructor
    public ActivateCardPresenter(CardRepository repository, CardRequestPair helper) {
        this.repository = repository;
        this.requestPair = helper;
    }
}

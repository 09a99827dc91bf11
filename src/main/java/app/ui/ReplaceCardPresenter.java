package app.ui;

import javax.inject.Inject;

/**
 * Holds the injected model. Callers check the view field for null before they use it.
 */
public final class ReplaceCardPresenter extends CardPresenter<ReplaceCard.ReplaceCardView, ReplaceCardModel> {
    @Inject
    public ReplaceCardPresenter(ReplaceCardModel replaceCardModel) {
        super();
        this.model = replaceCardModel;
    }

    /**
     * The replace screen's start: the card is checked as it opens, as the reissue screen does, so
     * a card that can't be replaced shows its error at once.
     */
    public final void start() {
        validate();
    }

    /** No fraud suspected: the flow moves on to the postal address. */
    public final void continueReplacement() {
        navigateNext();
    }
}

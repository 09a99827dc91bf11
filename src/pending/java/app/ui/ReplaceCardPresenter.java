package app.ui;

import app.ui.Ym;

/**
 * Holds the injected model. Callers check the view field for null before they use it.
 */
public final class ReplaceCardPresenter extends CardPresenter<ReplaceCard.ReplaceCardView, ReplaceCardModel> {
    @Ym
    public ReplaceCardPresenter(ReplaceCardModel replaceCardModel) {
        super();
        this.model = replaceCardModel;
    }
}

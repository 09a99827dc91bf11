/*
 * Presenter for the replace-card screen. The injected model is stored in the inherited model field
 * that the activity and listeners use.
 */
package app.ui;

import javax.inject.Inject;

public final class ReplaceCardPresenter extends CardPresenter<ReplaceCard.ReplaceCardView, ReplaceCardModel> {
    @Inject
    public ReplaceCardPresenter(ReplaceCardModel replaceCardModel) {
        super();
        this.model = replaceCardModel;
    }
}

/*
 * Card presenter for the reissue flow, which receives its ReissueCardModel through constructor
 * injection.
 */
package app.ui;

import javax.inject.Inject;

public final class ReissueCardPresenter extends CardPresenter<ReissueView, ReissueCardModel> {
    @Inject
    public ReissueCardPresenter(ReissueCardModel model) {
        this.model = model;
    }
}

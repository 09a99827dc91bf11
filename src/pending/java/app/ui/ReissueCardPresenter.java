package app.ui;

/**
 * Binds the reissue model to the shared card presenter logic.
 */
public final class ReissueCardPresenter extends CardPresenter<ReissueView, ReissueCardModel> {
    @Injected
    public ReissueCardPresenter(ReissueCardModel model) {
        this.model = model;
    }
}

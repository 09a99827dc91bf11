package app.ui;

/**
 * Holds no logic of its own; the activity reads its attached view to navigate.
 */
public final class ReportLostPresenter extends PresenterHolder<ReportLostContract.ReportLostView> {
    @Injected
    public ReportLostPresenter() {
    }
}

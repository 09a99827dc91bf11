/*
 * Presenter with no logic of its own; callers use only the view it holds.
 */
package app.ui;

import javax.inject.Inject;

public final class ReportLostPresenter extends PresenterHolder<ReportLostContract.ReportLostView> {
    @Inject
    public ReportLostPresenter() {
    }
}

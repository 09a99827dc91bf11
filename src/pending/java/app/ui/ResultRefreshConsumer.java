/*
 * RxJava consumer that drops the emitted value and passes the held presenter to
 * LoanEligibilityPresenter's static onRefresh.
 */
package app.ui;

import io.reactivex.functions.Consumer;

public final class ResultRefreshConsumer implements Consumer {
    public ResultRefreshConsumer(LoanEligibilityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        LoanEligibilityPresenter.onRefresh(this.presenter);
    }

    private LoanEligibilityPresenter presenter;
}

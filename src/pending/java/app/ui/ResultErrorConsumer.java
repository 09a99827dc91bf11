/*
 * RxJava consumer that drops the emitted value and passes the held presenter to
 * LoanEligibilityPresenter's static onResultError.
 */
package app.ui;

import io.reactivex.functions.Consumer;

public final class ResultErrorConsumer implements Consumer {
    public ResultErrorConsumer(LoanEligibilityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        LoanEligibilityPresenter.onResultError(this.presenter);
    }

    private LoanEligibilityPresenter presenter;
}

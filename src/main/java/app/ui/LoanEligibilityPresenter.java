/*
 * Runs the eligibility request for an account and publishes each step as an EligibilityState on
 * state. getEligibility posts SHOW_LOADING_DIALOG, subscribes to the repository's eligibility call
 * on the injected scheduler, and keeps the subscription in a lazily built CompositeDisposable. A
 * result first dismisses the loading dialog, then posts either one error status or
 * ELIGIBLE_TO_CREATE. A failed request dismisses the dialog and posts SHOW_GENERIC_ERROR.
 */
package app.ui;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Named;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Scheduler;

public final class LoanEligibilityPresenter {

    /**
     * Each step sets a new EligibilityState, so active observers see a sequence such as loading,
     * dismiss, result, not one merged value.
     */
    public final MutableLiveData<EligibilityState> state;
    public final InstalmentTermsProvider instalmentTermsProvider;
    public final Lazy lazyDisposables;
    public final Scheduler scheduler;

    @Inject
    public LoanEligibilityPresenter(InstalmentTermsProvider instalmentTermsProvider,
                             @Named("ui") Scheduler scheduler) {
        this.instalmentTermsProvider = instalmentTermsProvider;
        this.scheduler = scheduler;
        // The disposables container is created on the first get() call, by CompositeDisposableFactory.
        lazyDisposables = LazyKt.lazy(CompositeDisposableFactory.INSTANCE);
        state = new MutableLiveData<>();
    }

    public static void showGenericError(LoanEligibilityPresenter presenter) {

        presenter.state.setValue(new EligibilityState(EligibilityState.Status.DISMISS_LOADING_DIALOG));
        presenter.state.setValue(new EligibilityState(EligibilityState.Status.SHOW_GENERIC_ERROR));
    }

    public static void onEligibilityResult(LoanEligibilityPresenter presenter, Outcome result) {

        // Dismiss is posted before any outcome is checked. An Outcome that is neither Value nor
        // Error therefore ends with only the dismiss.
        presenter.state.setValue(new EligibilityState(EligibilityState.Status.DISMISS_LOADING_DIALOG));

        if (result instanceof Outcome.Value) {
            Eligibility eligibility = (Eligibility) ((Outcome.Value) result).value;
            // The checks run in a fixed order and the first match wins: arrears, then limit, then
            // balance. Example: an eligibility that is both in arrears and over its limit shows
            // only SHOW_ARREARS_ERROR.
            if (eligibility.inArrears) {
                presenter.state.setValue(new EligibilityState(EligibilityState.Status.SHOW_ARREARS_ERROR));
                return;
            }
            if (eligibility.limitReached) {
                presenter.state.setValue(new EligibilityState(EligibilityState.Status.SHOW_LIMIT_REACHED_ERROR));
                return;
            }
            if (!eligibility.sufficientBalance) {
                presenter.state.setValue(new EligibilityState(EligibilityState.Status.SHOW_INSUFFICIENT_BALANCE_ERROR));
                return;
            }
            // Only a fully eligible result carries the amount and readyToCreate. Every error
            // status uses the one-argument constructor, which sets the amount to 0.0.
            presenter.state.setValue(new EligibilityState(EligibilityState.Status.ELIGIBLE_TO_CREATE, eligibility.amount, eligibility.readyToCreate));
            return;
        }
        if (result instanceof Outcome.Error) {
            presenter.state.setValue(new EligibilityState(EligibilityState.Status.SHOW_GENERIC_ERROR));
        }
    }

    public static void showLoading(LoanEligibilityPresenter presenter) {

        presenter.state.setValue(new EligibilityState(EligibilityState.Status.SHOW_LOADING_DIALOG));
    }

    /**
     * Asks whether the account may start an instalment plan: the state shows loading, then the
     * result, or the generic error when the request fails.
     */
    public final void getEligibility(String accountNumber) {
        // Loading is set on the calling thread before the request starts. LiveData allows setValue
        // only on the main thread, so this must be called from it. observeOn then moves both
        // callbacks onto the injected scheduler before they call setValue.
        showLoading(this);
        ((CompositeDisposable) lazyDisposables.getValue()).add(instalmentTermsProvider.repository.eligibility(accountNumber)
                .observeOn(scheduler)
                .subscribe(result -> onEligibilityResult(this, result), error -> showGenericError(this)));
    }
}

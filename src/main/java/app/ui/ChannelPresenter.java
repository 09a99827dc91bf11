/*
 * Turns eligibility and loading results into UiEvent values posted on uiEvents. It also keeps the
 * last eligibility and a formatted amount in a MutableLiveData store that is created on first use.
 * The static handlers take the presenter as their first argument. A Value result updates the
 * stored eligibility and amount and posts Success only when readyToCreate is set. An Error result
 * posts Error.
 */
package app.ui;

import javax.inject.Inject;
import javax.inject.Named;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Scheduler;

public final class ChannelPresenter extends LazyHolder {

    /**
     * Null until a Value result arrives. An Error result leaves the previous eligibility in place.
     */
    public Eligibility eligibility;
    public final MutableLiveData<UiEvent> uiEvents;
    public final Lazy lazyStore;
    public final EligibilityProvider eligibilityProvider;
    public final AccountInstalmentsHolder accountInstalmentsHolder;
    public final Scheduler scheduler;
    // The amount screen reads the store as its title, and keeps its requests in the disposables.
    public final Lazy titleState;
    public final Lazy disposables;

    static {
        new Companion((byte) 0);
    }

    @Inject
    public ChannelPresenter(EligibilityProvider eligibilityProvider,
                     AccountInstalmentsHolder accountInstalmentsHolder,
                     @Named("ui") Scheduler scheduler) {
        this.eligibilityProvider = eligibilityProvider;
        this.accountInstalmentsHolder = accountInstalmentsHolder;
        this.scheduler = scheduler;
        uiEvents = new MutableLiveData<>();
        lazyStore = LazyKt.lazy(StoreFactory.INSTANCE);
        // titleState is the same Lazy instance as lazyStore, not a second store, so the amount set
        // in handleEligibilityResult is exactly what titleState observers see.
        titleState = lazyStore;
        // The requests go into the presenter's own disposable bag, made on first use.
        disposables = LazyKt.lazy(() -> ((DisposableBag) lazy.getValue()).getDisposables());
    }

    public static void handleEligibilityResult(ChannelPresenter presenter, Outcome result) {

        // Only Value and Error are handled. Any other Outcome subtype posts nothing.
        if (result instanceof Outcome.Value) {
            Eligibility eligibility = (Eligibility) ((Outcome.Value) result).value;
            presenter.eligibility = eligibility;
            ((MutableLiveData) presenter.lazyStore.getValue()).setValue(Formatting.formatCurrency(eligibility.amount));
            // When readyToCreate is false, the eligibility and amount are still stored, but no
            // Success is posted.
            if (eligibility.readyToCreate) {
                presenter.uiEvents.setValue(new UiEvent.Success());
            }
            return;
        }
        if (result instanceof Outcome.Error) {
            presenter.uiEvents.setValue(new UiEvent.Error());
        }
    }

    public static void handleLoadingResult(ChannelPresenter presenter, Outcome result) {

        // Loading is posted on every call, whatever the outcome. For an Error, Error follows it.
        presenter.uiEvents.setValue(new UiEvent.Loading());

        // a value needs no further event, only an error does
        if (!(result instanceof Outcome.Value) && result instanceof Outcome.Error) {
            presenter.uiEvents.setValue(new UiEvent.Error());
        }
    }

    public static void showLoadingAndError(ChannelPresenter presenter) {

        presenter.uiEvents.setValue(new UiEvent.Loading());
        // Two events in a row: active observers receive both in order, but an observer that
        // becomes active later gets only the latest value, Error.
        presenter.uiEvents.setValue(new UiEvent.Error());
    }

    public static void reset(ChannelPresenter presenter) {

        presenter.uiEvents.setValue(new UiEvent.Reset());
    }

    public static void showError(ChannelPresenter presenter) {

        presenter.uiEvents.setValue(new UiEvent.Error());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}

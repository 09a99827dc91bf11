/*
 * Same wiring as the contact address use case: a merchant presenter kept on top of the API view
 * model base, which gets the precondition and the io then ui schedulers. The nested enum defines a
 * single action type, FETCH_CONTACT_DETAILS.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.Scheduler;

public final class ContactDetailsUseCase extends ApiViewModel {
    public final MerchantPresenter merchantPresenter;

    @Inject
    public ContactDetailsUseCase(MerchantPresenter merchantPresenter, NetworkPrecondition networkPrecondition, @Named("ui") Scheduler uiScheduler, @Named("io") Scheduler ioScheduler) {
        super(networkPrecondition, ioScheduler, uiScheduler);
        Intrinsics.checkNotNull(merchantPresenter, "");
        Intrinsics.checkNotNull(networkPrecondition, "");
        Intrinsics.checkNotNull(uiScheduler, "");
        Intrinsics.checkNotNull(ioScheduler, "");
        this.merchantPresenter = merchantPresenter;
    }

    public enum ContactDetailsAction implements ActionType {
        FETCH_CONTACT_DETAILS;
    }
}

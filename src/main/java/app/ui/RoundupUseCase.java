/*
 * Holds the API service, account API and network precondition, and hands the precondition and the
 * schedulers named io and ui to ApiViewModel. It adds no methods.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.Scheduler;

public final class RoundupUseCase extends ApiViewModel {
    public final AccountApi accountApi;
    public final ApiService apiService;
    private final NetworkPrecondition networkPrecondition;

    @Inject
    public RoundupUseCase(ApiService apiService, NetworkPrecondition networkPrecondition, AccountApi accountApi, @Named("ui") Scheduler uiScheduler, @Named("io") Scheduler ioScheduler) {
        // The super call must come first, so the superclass gets its arguments before the null
        // checks run. The superclass takes io before ui, the reverse of this constructor's order.
        super(networkPrecondition, ioScheduler, uiScheduler);
        Intrinsics.checkNotNull(apiService, "");
        Intrinsics.checkNotNull(networkPrecondition, "");
        Intrinsics.checkNotNull(accountApi, "");
        Intrinsics.checkNotNull(uiScheduler, "");
        Intrinsics.checkNotNull(ioScheduler, "");
        this.apiService = apiService;
        this.networkPrecondition = networkPrecondition;
        this.accountApi = accountApi;
    }
}

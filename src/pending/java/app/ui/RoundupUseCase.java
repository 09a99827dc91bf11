package app.ui;

public final class RoundupUseCase extends ApiViewModel {
    public final AccountApi accountApi;
    public final ApiService apiService;
    private final NetworkPrecondition networkPrecondition;

    @Inject
    public RoundupUseCase(ApiService apiService, NetworkPrecondition networkPrecondition, AccountApi accountApi, @SchedulerQualifier(value = "ui") Scheduler uiScheduler, @SchedulerQualifier(value = "io") Scheduler ioScheduler) {
        // Java requires super first, so the base class receives these arguments before the null
        // checks below run.
        super(networkPrecondition, ioScheduler, uiScheduler);
        Preconditions.checkNotNull(apiService, "");
        Preconditions.checkNotNull(networkPrecondition, "");
        Preconditions.checkNotNull(accountApi, "");
        Preconditions.checkNotNull(uiScheduler, "");
        Preconditions.checkNotNull(ioScheduler, "");
        this.apiService = apiService;
        this.networkPrecondition = networkPrecondition;
        this.accountApi = accountApi;
    }
}

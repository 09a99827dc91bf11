package app.ui;

import app.ui.WG;
import app.ui.Wq;
import app.ui.Yr;

/**
 * Provider-backed factory for StatementOptionsViewModel. Each get() asks every provider again and
 * builds a new view model, so no instance is shared between calls.
 */
public final class StatementOptionsFactory implements Wq {
   private final Yr<AccountApi> accountApi;
   private final Yr<AccountStatusChecker> accountStatusChecker;
   private final Yr<AnalyticsTracker> analyticsTracker;
   private final Yr<ApiService> apiService;
   private final Yr<FingerprintAuthenticator> fingerprintAuthenticator;
   private final Yr<WG> ioScheduler;
   private final Yr<NetworkPrecondition> networkPrecondition;
   private final Yr<StatementRepository> statementRepository;
   private final Yr<WG> uiScheduler;

   private StatementOptionsFactory(Yr<ApiService> apiService, Yr<AccountApi> accountApi, Yr<StatementRepository> statementRepository, Yr<FingerprintAuthenticator> fingerprintAuthenticator, Yr<AnalyticsTracker> analyticsTracker, Yr<AccountStatusChecker> accountStatusChecker, Yr<NetworkPrecondition> networkPrecondition, Yr<WG> ioScheduler, Yr<WG> uiScheduler) {
      this.apiService = apiService;
      this.accountApi = accountApi;
      this.statementRepository = statementRepository;
      this.fingerprintAuthenticator = fingerprintAuthenticator;
      this.analyticsTracker = analyticsTracker;
      this.accountStatusChecker = accountStatusChecker;
      this.networkPrecondition = networkPrecondition;
      this.ioScheduler = ioScheduler;
      this.uiScheduler = uiScheduler;
   }

   /**
    * The argument order matches the view model constructor. ioScheduler and uiScheduler share the
    * type Yr<WG>, so swapping them still compiles but hands each scheduler to the other's
    * parameter.
    */
   public static StatementOptionsFactory create(Yr<ApiService> apiService, Yr<AccountApi> accountApi, Yr<StatementRepository> statementRepository, Yr<FingerprintAuthenticator> fingerprintAuthenticator, Yr<AnalyticsTracker> analyticsTracker, Yr<AccountStatusChecker> accountStatusChecker, Yr<NetworkPrecondition> networkPrecondition, Yr<WG> ioScheduler, Yr<WG> uiScheduler) {
      return new StatementOptionsFactory(apiService, accountApi, statementRepository, fingerprintAuthenticator, analyticsTracker, accountStatusChecker, networkPrecondition, ioScheduler, uiScheduler);
   }

   /**
    * The declared return type is Object, but the value is always a new StatementOptionsViewModel.
    */
   public final Object get() {
      ApiService service = (ApiService)this.apiService.get();
      AccountApi api = (AccountApi)this.accountApi.get();
      StatementRepository repository = (StatementRepository)this.statementRepository.get();
      FingerprintAuthenticator authenticator = (FingerprintAuthenticator)this.fingerprintAuthenticator.get();
      AnalyticsTracker tracker = (AnalyticsTracker)this.analyticsTracker.get();
      AccountStatusChecker statusChecker = (AccountStatusChecker)this.accountStatusChecker.get();
      NetworkPrecondition precondition = (NetworkPrecondition)this.networkPrecondition.get();
      WG io = (WG)this.ioScheduler.get();
      WG ui = (WG)this.uiScheduler.get();
      return new StatementOptionsViewModel(service, api, repository, authenticator, tracker, statusChecker, precondition, io, ui);
   }
}

/*
 * Dagger factory for StatementOptionsViewModel. It stores one Provider per constructor argument,
 * and create wires them in the view model's parameter order. Each get call pulls a value from
 * every provider and builds a new view model from them.
 */
package app.ui;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object and callers must cast.
 */
public final class StatementOptionsFactory implements Factory {
   private final Provider<AccountApi> accountApi;
   private final Provider<AccountStatusChecker> accountStatusChecker;
   private final Provider<AnalyticsTracker> analyticsTracker;
   private final Provider<ApiService> apiService;
   private final Provider<FingerprintAuthenticator> fingerprintAuthenticator;
   private final Provider<Scheduler> ioScheduler;
   private final Provider<NetworkPrecondition> networkPrecondition;
   private final Provider<StatementRepository> statementRepository;
   private final Provider<Scheduler> uiScheduler;

   /**
    * Private, so instances come only through create.
    */
   private StatementOptionsFactory(Provider<ApiService> apiService, Provider<AccountApi> accountApi, Provider<StatementRepository> statementRepository, Provider<FingerprintAuthenticator> fingerprintAuthenticator, Provider<AnalyticsTracker> analyticsTracker, Provider<AccountStatusChecker> accountStatusChecker, Provider<NetworkPrecondition> networkPrecondition, Provider<Scheduler> ioScheduler, Provider<Scheduler> uiScheduler) {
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
    * type Provider<Scheduler>, so swapping them still compiles but hands each scheduler to the other's
    * parameter.
    */
   public static StatementOptionsFactory create(Provider<ApiService> apiService, Provider<AccountApi> accountApi, Provider<StatementRepository> statementRepository, Provider<FingerprintAuthenticator> fingerprintAuthenticator, Provider<AnalyticsTracker> analyticsTracker, Provider<AccountStatusChecker> accountStatusChecker, Provider<NetworkPrecondition> networkPrecondition, Provider<Scheduler> ioScheduler, Provider<Scheduler> uiScheduler) {
      return new StatementOptionsFactory(apiService, accountApi, statementRepository, fingerprintAuthenticator, analyticsTracker, accountStatusChecker, networkPrecondition, ioScheduler, uiScheduler);
   }

   /**
    * Every call resolves all nine providers and builds a fresh StatementOptionsViewModel; whether
    * dependencies are shared across calls depends on each provider, not on this class.
    */
   public final Object get() {
      // Provider.get runs here rather than in the constructor, so dependencies are looked up only
      // when a view model is requested.
      ApiService service = (ApiService)this.apiService.get();
      AccountApi api = (AccountApi)this.accountApi.get();
      StatementRepository repository = (StatementRepository)this.statementRepository.get();
      FingerprintAuthenticator authenticator = (FingerprintAuthenticator)this.fingerprintAuthenticator.get();
      AnalyticsTracker tracker = (AnalyticsTracker)this.analyticsTracker.get();
      AccountStatusChecker statusChecker = (AccountStatusChecker)this.accountStatusChecker.get();
      NetworkPrecondition precondition = (NetworkPrecondition)this.networkPrecondition.get();
      // io is passed before ui to match the constructor, where the first scheduler is the
      // @Named("io") parameter and the second the @Named("ui") one.
      Scheduler io = (Scheduler)this.ioScheduler.get();
      Scheduler ui = (Scheduler)this.uiScheduler.get();
      return new StatementOptionsViewModel(service, api, repository, authenticator, tracker, statusChecker, precondition, io, ui);
   }
}

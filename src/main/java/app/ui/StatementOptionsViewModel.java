/*
 * View model for the statement-option screens, holding the API, account, repository, fingerprint,
 * analytics and status services and passing the network check and schedulers to ApiViewModel. The
 * chosen StatementOption is kept in the statementOptions LiveData, which starts with no value
 * until something sets or posts one. getRepository and getStatementOptionStore give the screens
 * the repository and this model.
 */
package app.ui;

import io.reactivex.Scheduler;
import javax.inject.Inject;
import javax.inject.Named;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class StatementOptionsViewModel extends ApiViewModel {
   private final ApiService apiService;
   public final AccountApi accountApi;
   private final AccountStatusChecker accountStatusChecker;
   private final AnalyticsTracker analyticsTracker;
   private final FingerprintAuthenticator fingerprintAuthenticator;
   public final StatementRepository statementRepository;
   public final MutableLiveData<StatementOption> statementOptions;

   @Inject
   public StatementOptionsViewModel(ApiService apiService, AccountApi accountApi, StatementRepository statementRepository, FingerprintAuthenticator fingerprintAuthenticator, AnalyticsTracker analyticsTracker, AccountStatusChecker accountStatusChecker, NetworkPrecondition networkPrecondition, @Named("io") Scheduler ioScheduler, @Named("ui") Scheduler uiScheduler) {
      // The network precondition and both schedulers go to ApiViewModel and are not kept as fields
      // here.
      super(networkPrecondition, ioScheduler, uiScheduler);
      Intrinsics.checkNotNullParameter(apiService, "");
      Intrinsics.checkNotNullParameter(accountApi, "");
      Intrinsics.checkNotNullParameter(statementRepository, "");
      Intrinsics.checkNotNullParameter(fingerprintAuthenticator, "");
      Intrinsics.checkNotNullParameter(analyticsTracker, "");
      Intrinsics.checkNotNullParameter(accountStatusChecker, "");
      Intrinsics.checkNotNullParameter(networkPrecondition, "");
      Intrinsics.checkNotNullParameter(ioScheduler, "");
      Intrinsics.checkNotNullParameter(uiScheduler, "");
      this.apiService = apiService;
      this.accountApi = accountApi;
      this.statementRepository = statementRepository;
      this.fingerprintAuthenticator = fingerprintAuthenticator;
      this.analyticsTracker = analyticsTracker;
      this.accountStatusChecker = accountStatusChecker;
      // Created without an initial value, so getValue returns null and observers are not called
      // until a value is set.
      this.statementOptions = new MutableLiveData<>();
   }

   /** The statement screens' name for the repository. */
   public final StatementRepository getRepository() {
      return statementRepository;
   }

   /** The chosen option is held here (statementOptions), so this model is its store. */
   public final StatementOptionsViewModel getStatementOptionStore() {
      return this;
   }
}

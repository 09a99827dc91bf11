/*
 * Builds AppSession objects for Dagger. create stores one Provider for each constructor argument,
 * and each get call reads every provider at that moment and passes the values to a new AppSession.
 * No provider is read when the factory is built, so a failing provider shows up only when get
 * runs.
 */
package app.ui;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.util.TokenManagementHelper;
import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppSessionFactory implements Factory {
  private final Provider<INGApplication> application;

  private final Provider<AuthSession> authSession;

  private final Provider<NetworkPrecondition> networkPrecondition;

  /**
   * uiScheduler and ioScheduler have the same type, so only their position tells them apart; a
   * swap would still compile and give AppSession the wrong scheduler.
   */
  private final Provider<Scheduler> uiScheduler;

  private final Provider<Scheduler> ioScheduler;

  private final Provider<AccountApi> accountApi;

  private final Provider<TokenManagementHelper> tokenManagementHelper;

  private final Provider<FeaturesToggle> featuresToggle;

  /**
   * The constructor is private, so callers obtain a factory only through create.
   */
  private AppSessionFactory(
      Provider<INGApplication> application,
      Provider<AuthSession> authSession,
      Provider<NetworkPrecondition> networkPrecondition,
      Provider<Scheduler> uiScheduler,
      Provider<Scheduler> ioScheduler,
      Provider<AccountApi> accountApi,
      Provider<TokenManagementHelper> tokenManagementHelper,
      Provider<FeaturesToggle> featuresToggle)  {
    this.application = application;
    this.authSession = authSession;
    this.networkPrecondition = networkPrecondition;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.accountApi = accountApi;
    this.tokenManagementHelper = tokenManagementHelper;
    this.featuresToggle = featuresToggle;
  }

  public static AppSessionFactory create(
      Provider<INGApplication> application,
      Provider<AuthSession> authSession,
      Provider<NetworkPrecondition> networkPrecondition,
      Provider<Scheduler> uiScheduler,
      Provider<Scheduler> ioScheduler,
      Provider<AccountApi> accountApi,
      Provider<TokenManagementHelper> tokenManagementHelper,
      Provider<FeaturesToggle> featuresToggle) {
    return new AppSessionFactory(
        application, authSession, networkPrecondition, uiScheduler, ioScheduler, accountApi, tokenManagementHelper, featuresToggle);
  }

  @Override
  public final Object get() {  
    // These arguments must follow AppSession's constructor order, which puts ui before io for the
    // two schedulers. Every call builds a new AppSession.
    AppSession instance =
        new AppSession(
        application.get(), authSession.get(), networkPrecondition.get(), uiScheduler.get(), ioScheduler.get(), accountApi.get(), tokenManagementHelper.get(), featuresToggle.get()
    );
    return instance;
  }
}

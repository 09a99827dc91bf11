/*
 * Dagger factory for LoginPresenter that holds six providers and, on every get(), forwards one
 * value from each to the presenter's constructor. create builds the factory, and newInstance is
 * the only place here that calls the constructor.
 */
package au.com.dorvevik.android.features.login;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;

import app.ui.AccountApi;
import dagger.internal.Factory;
import app.ui.FingerprintAuthenticator;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<AccountApi> dbProvider;

  private final Provider<LoginInteractor> interactorProvider;

  private final Provider<FingerprintAuthenticator> fingerprintHelperProvider;

  /**
   * The UI and IO scheduler providers share the type Provider<Scheduler>, so only their position
   * tells them apart. Swapping them in create or in the constructor still compiles and passes each
   * scheduler into the other's parameter.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<FeaturesToggle> featureToggleProvider;

  public LoginPresenter_Factory(Provider<AccountApi> dbProvider,
      Provider<LoginInteractor> interactorProvider,
      Provider<FingerprintAuthenticator> fingerprintHelperProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<FeaturesToggle> featureToggleProvider) {
    this.dbProvider = dbProvider;
    this.interactorProvider = interactorProvider;
    this.fingerprintHelperProvider = fingerprintHelperProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public LoginPresenter get() {
    // Makes six provider lookups in constructor order and builds a new presenter each time, since
    // nothing is cached here.
    return newInstance(dbProvider.get(), interactorProvider.get(), fingerprintHelperProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get(), featureToggleProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<AccountApi> dbProvider,
      Provider<LoginInteractor> interactorProvider,
      Provider<FingerprintAuthenticator> fingerprintHelperProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<FeaturesToggle> featureToggleProvider) {
    return new LoginPresenter_Factory(dbProvider, interactorProvider, fingerprintHelperProvider, uiSchedulerProvider, ioSchedulerProvider, featureToggleProvider);
  }

  public static LoginPresenter newInstance(AccountApi db, LoginInteractor interactor,
      FingerprintAuthenticator fingerprintHelper, Scheduler uiScheduler, Scheduler ioScheduler,
      FeaturesToggle featureToggle) {
    return new LoginPresenter(db, interactor, fingerprintHelper, uiScheduler, ioScheduler, featureToggle);
  }
}

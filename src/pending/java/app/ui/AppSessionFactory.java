package app.ui;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.util.TokenManagementHelper;
import app.ui.WG;
import app.ui.Wq;
import app.ui.Yr;

public final class AppSessionFactory implements Wq {
  private final Yr<INGApplication> application;

  private final Yr<AuthSession> authSession;

  private final Yr<NetworkPrecondition> networkPrecondition;

  private final Yr<WG> uiScheduler;

  private final Yr<WG> ioScheduler;

  private final Yr<AccountApi> accountApi;

  private final Yr<TokenManagementHelper> tokenManagementHelper;

  private final Yr<FeaturesToggle> featuresToggle;

  private AppSessionFactory(
      Yr<INGApplication> application,
      Yr<AuthSession> authSession,
      Yr<NetworkPrecondition> networkPrecondition,
      Yr<WG> uiScheduler,
      Yr<WG> ioScheduler,
      Yr<AccountApi> accountApi,
      Yr<TokenManagementHelper> tokenManagementHelper,
      Yr<FeaturesToggle> featuresToggle)  {
    this.application = application;
    this.authSession = authSession;
    this.networkPrecondition = networkPrecondition;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.accountApi = accountApi;
    this.tokenManagementHelper = tokenManagementHelper;
    this.featuresToggle = featuresToggle;
  }

  /**
   * Static entry point; the constructor is private, so instances come only from here.
   */
  public static AppSessionFactory create(
      Yr<INGApplication> application,
      Yr<AuthSession> authSession,
      Yr<NetworkPrecondition> networkPrecondition,
      Yr<WG> uiScheduler,
      Yr<WG> ioScheduler,
      Yr<AccountApi> accountApi,
      Yr<TokenManagementHelper> tokenManagementHelper,
      Yr<FeaturesToggle> featuresToggle) {
    return new AppSessionFactory(
        application, authSession, networkPrecondition, uiScheduler, ioScheduler, accountApi, tokenManagementHelper, featuresToggle);
  }

  @Override
  public final Object get() {  
    // Every call reads each field's get() again and builds a new AppSession; nothing is cached
    // here. Argument order must match the AppSession constructor, and uiScheduler and ioScheduler
    // share a type, so swapping them still compiles.
    AppSession instance =
        new AppSession(
        application.get(), authSession.get(), networkPrecondition.get(), uiScheduler.get(), ioScheduler.get(), accountApi.get(), tokenManagementHelper.get(), featuresToggle.get()
    );
    return instance;
  }
}

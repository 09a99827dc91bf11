package app.ui;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.util.TokenManagementHelper;
import io.reactivex.Scheduler;
import javax.inject.Inject;
import javax.inject.Named;

public final class AppSession extends AuthenticatedBasePresenter {

  public final AuthSession authSession;
  public final FeaturesToggle featuresToggle;

  private final INGApplication application;
  private final NetworkPrecondition networkPrecondition;
  private final AccountApi accountApi;
  private final TokenManagementHelper tokenManagementHelper;

  /**
   * Both Scheduler parameters share one type and differ only by their "ui" and "io" strings, so each
   * string must stay on its matching parameter.
   */
  @Inject
  public AppSession(
      INGApplication application,
      AuthSession authSession,
      NetworkPrecondition networkPrecondition,
      @Named("ui") Scheduler uiScheduler,
      @Named("io") Scheduler ioScheduler,
      AccountApi accountApi,
      TokenManagementHelper tokenManagementHelper,
      FeaturesToggle featuresToggle) {
    // featuresToggle is the one argument not passed to the superclass, so it is kept only in this
    // class.
    super(application, authSession, networkPrecondition, uiScheduler, ioScheduler, accountApi, tokenManagementHelper);
    this.application = application;
    this.authSession = authSession;
    this.networkPrecondition = networkPrecondition;
    this.accountApi = accountApi;
    this.tokenManagementHelper = tokenManagementHelper;
    this.featuresToggle = featuresToggle;
  }

  /** The help article screen's name for the session whose service it calls. */
  public final AuthSession getRepository() {
    return authSession;
  }

  /** A customer can message the bank from an article while logged in, when the bank offers it. */
  public final boolean canSendMessage() {
    return application.session.loggedIn.get() && featuresToggle.isHelpAndSupportSendMessageOn();
  }
}

/*
 * Wires dependencies into screens and one fragment. For each screen type, a small factory checks
 * the incoming object and returns an injector bound to this component. That injector's inject call
 * casts the object and fills its fields from the component's providers and modules. Every injector
 * first gives the object a dispatching injector built from the component's factory map. It then
 * sets the shared base fields (account API, navigator, permission helper, token helper, security timer), then
 * a view-model factory where the screen uses one, then the screen's own fields or a freshly built
 * presenter. All injectors share the one component and keep no other state.
 */
package app.ui;

import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.di.module.NetworkModule;
import au.com.dorvevik.android.features.contact.ui.ViewContactDetailsFragment;
import au.com.dorvevik.android.features.financialsupport.YourSituationActivity;
import au.com.dorvevik.android.features.riskshield.ui.UnblockCardActivity;
import au.com.dorvevik.android.features.riskshield.ui.VerifyTransactionActivity;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.ui.TransferFundActivity;
import au.com.dorvevik.android.ui.VerificationActivity;
import au.com.dorvevik.android.ui.GlobalMenuActivity;
import au.com.dorvevik.android.ui.GlobalMenuActivity_MembersInjector;
import au.com.dorvevik.android.ui.WelcomeActivity;
import au.com.dorvevik.android.util.OfferHelper;
import au.com.dorvevik.android.util.SignOnHelper;
import au.com.dorvevik.android.util.TokenManagementHelper;

import java.util.Collections;
import java.util.Objects;

/**
 * Holds the modules and providers that every nested injector reads through its appComponent
 * reference. The nested classes are static, so each one must be handed the component explicitly
 * instead of reaching an enclosing instance.
 */
public final class AppComponent implements AppComponent2 {
  /**
   * Read directly, not through a provider: it is passed to NetworkKmFactory each time a
   * VerifyTransactionActivity is injected.
   */
  final NetworkModule networkModule;
  /**
   * Read directly: it is passed with the callback registry to SecondaryProviderFactory each time a
   * WelcomeActivity is injected.
   */
  final AppModule appModule;
  /**
   * The provider fields are not final. Each must be assigned before the first inject call that
   * reads it, because injectors call get() on them with no null check. An unset provider fails
   * with NullPointerException partway through injection, leaving earlier fields set and later ones
   * not.
   */
  Provider<AccountApi> accountApi;
  Provider<FeaturesToggle> featuresToggle;
  Provider<SignOnHelper> signOnHelper;
  Provider<Session> session;
  Provider<FileStore> fileStore;
  Provider<RewardsConfig> rewardsConfig;
  Provider<MessageService> messageService;
  Provider<CallbackRegistry> callbackRegistry;
  Provider<TokenManagementHelper> tokenManagementHelper;
  Provider<UrlLauncher> urlLauncher;
  Provider<Preferences> preferences;
  Provider<PostMessageSink> postMessageSink;
  Provider<ExtraCallbackHolder> extraCallbackHolder;
  Provider<ChannelReadyListener> channelReadyListener;
  Provider<ViewModelFactory> viewModelFactory;
  Provider<EligibleAccountManager> eligibleAccountManager;
  Provider<TransactionService> transactionService;
  Provider<OfferHelper> offerHelper;
  Provider<CallbackService> callbackService;
  Provider<NavigationHandler> navigationHandler;
  Provider<DeviceInfo2> deviceInfo2;
























}

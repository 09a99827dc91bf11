/*
 * Wires screen objects with services held in the outer component's fields, one factory and one
 * members class per screen type. A factory's onMessageChannelReady only checks that the object it
 * receives is non-null and of its screen type, then returns a new members object that holds
 * nothing but the outer component. A members object's onMessageChannelReady casts the screen and
 * writes values into it. Activities first get a android injector call, then the same five base
 * values in a fixed order, then their own extras; fragments get a android injector call,
 * then their own values.
 */
package app.ui;
import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.of.OfInstalmentAddAmountActivity;
import au.com.dorvevik.android.of.OfInstalmentAddAmountActivity_MembersInjector;
import au.com.dorvevik.android.of.OfInstalmentAddAmountFragment;
import au.com.dorvevik.android.of.OfInstalmentPayPlanActivity;
import au.com.dorvevik.android.of.OfInstalmentPayPlanFragment;
import au.com.dorvevik.android.of.OfInstalmentPayPlanFragment_MembersInjector;
import au.com.dorvevik.android.of.OfInstalmentSelectNameFragment;
import au.com.dorvevik.android.of.OfInstalmentSelectTermFragment;
import au.com.dorvevik.android.of.OfSelectNameActivity;
import au.com.dorvevik.android.of.OfSelectTermActivity;
import au.com.dorvevik.android.of.account.pay.OfTransferAddressBookActivity;
import au.com.dorvevik.android.of.account.pay.OfTransferAddressBookActivity_MembersInjector;
import au.com.dorvevik.android.of.account.pay.OfTransferFundActivity;
import au.com.dorvevik.android.of.account.pay.OfTransferFundActivity_MembersInjector;
import au.com.dorvevik.android.ui.OfferActivity;
import au.com.dorvevik.android.ui.OfferFragment;
import au.com.dorvevik.android.ui.OverseasNotificationActivity;
import au.com.dorvevik.android.util.OfferHelper;
import au.com.dorvevik.android.util.TokenManagementHelper;

import java.util.Collections;
import java.util.Objects;

import app.ui.Wd;
import app.ui.Wk;
import app.ui.Wn;
import app.ui.Wp;
import app.ui.Yr;

// Dependency injection component: subcomponent factories and member injectors for the
// add-amount, pay-plan, select-name, select-term, transfer, offer, overseas-notification
// and account-closure screens.
public final class AppComponent implements AppGraph {
  final AppModule appModule;
  /**
   * These provider fields are non-final and are read only when a members class injects, through
   * its outer-component reference. Each one must therefore be assigned before the first injection
   * that uses it, or that get() call throws NullPointerException. get() is called again on every
   * injection, so each screen receives whatever its provider returns at that moment.
   */
  Yr<DataStore> provideDbClientProvider;
  Yr<FeaturesToggle> provideFeatureToggleProvider;
  Yr<Session> sessionProvider;
  Yr<FileStore> provideFileStoreProvider;
  Yr<RewardsConfig> provideRewardsConfigProvider;
  Yr<TokenManagementHelper> provideTokenManagementProvider;
  Yr<Preferences> providePreferencesProvider;
  Yr<PortfolioRepository> providePortfolioRepositoryProvider;
  Yr<AccountStatusChecker> provideAccountStatusCheckerProvider;
  Yr<ApiHolder> providesApiHolderProvider;
  Yr<ChannelReadyListener> channelReadyListenerProvider;
  Yr<ViewModelFactory> provideViewModelFactoryProvider;
  Yr<RoundUpAccounts> provideRoundUpAccountsProvider;
  Yr<TransactionService> provideTransactionServiceProvider;
  Yr<OfferHelper> provideOfferHelperProvider;
  Yr<CallbackService> callbackServiceProvider;
  Yr<NavigationHandler> provideNavigationHandlerProvider;







}

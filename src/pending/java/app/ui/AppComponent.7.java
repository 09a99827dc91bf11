/*
 * Builds per-screen injectors for a set of activities and fragments, each created by a small
 * factory that holds the shared AppComponent. A factory's create checks the screen
 * object's type and that it is non-null, then returns a fresh injector; the injector's own
 * inject casts the same object again and writes dependencies into it. Every
 * injector first hands a new DispatchingAndroidInjector over injectorFactories() and an empty map to
 * the activity or fragment, then fills the base-class fields, then the screen's own fields. All values
 * come from the provider fields of the one AppComponent, and presenters, interactors and view
 * models are built new on every injection.
 */
package app.ui;

import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.di.module.NetworkModule;
import au.com.dorvevik.android.features.account.AccountInteractor;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmInteractor;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmListFragment;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmListFragment_MembersInjector;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmListPresenter;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.features.directdebit.DirectDebitConfirmationActivity;
import au.com.dorvevik.android.features.financialsupport.ConfirmRequestActivity;
import au.com.dorvevik.android.features.financialsupport.DisclaimerActivity;
import au.com.dorvevik.android.features.kyc.model.KycUiMapper;
import au.com.dorvevik.android.features.kyc.ui.preview.DocPreviewActivity;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.ui.ContactUsFragment;
import au.com.dorvevik.android.util.OfferHelper;
import au.com.dorvevik.android.util.TokenManagementHelper;

import java.util.Collections;
import java.util.Objects;

// This part of the class holds the nested factories and injectors that bind each screen's
// dependencies from the shared providers. Members used here but declared in other parts:
//   final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories()
//   final ServiceLocator serviceLocator()
//   static final class DocPreviewInjector
public final class AppComponent implements AppInjectorComponent {

    /**
     * Passed with serviceLocator() to NetworkModuleFactory.create when the direct-debit interactor
     * is built. Being final, it is assigned once when the component is constructed and is the same
     * object for every injection.
     */
    final NetworkModule networkModule;
    /**
     * Passed with the client config to AppModuleFactory.create, and only for the dashboard's
     * account summary presenter. Being final, it never changes after construction.
     */
    final AppModule appModule;

    /**
     * Provider fields are not final and are read with get() only when an injector runs. An
     * injector therefore uses whatever provider is stored at that moment, and a field still null
     * then fails with a NullPointerException in the middle of injection. Every provider used below
     * must be set before any factory here is used.
     */
    Yr<AccountApi> providesAccountApiProvider;
    Yr<FeaturesToggle> providesFeaturesToggleProvider;
    /**
     * These three, with the token, auto-logout and account API providers, are the five values that
     * every activity injector in this class passes to BaseActivityInjector.
     */
    Yr<StatementsNavigator> statementsNavigatorProvider;
    Yr<PermissionChecker> permissionCheckerProvider;
    /**
     * Read by the check-and-confirm, web view, dashboard and account interactor paths. The
     * dashboard reads it twice in one injection: once for its own field and once for the new
     * AccountInteractor.
     */
    Yr<HttpClient> providesHttpClientProvider;
    /**
     * Read only to feed AppModuleFactory.create for the dashboard; no screen receives it directly.
     */
    Yr<ClientConfig> providesClientConfigProvider;

    Yr<TokenManagementHelper> tokenManagementHelperProvider;
    /**
     * The analytics tracker is read by most screens here. It is either injected directly or passed
     * into a presenter built during injection, as on the check-and-confirm and dashboard screens.
     */
    Yr<AnalyticsTrackerImpl> providesAnalyticsTrackerProvider;
    Yr<AutoLogoutManager> autoLogoutManagerProvider;
    Yr<PortfolioRepository> portfolioRepositoryProvider;
    Yr<StringResources> providesStringResourcesProvider;
    Yr<NetworkPrecondition> networkPreconditionProvider;
    /**
     * Both scheduler providers have type WG, so only the field name tells them apart.
     * DirectDebitViewModel takes the observing one before the subscribing one, and swapping them
     * would still compile.
     */
    Yr<WG> provideObservingSchedulerProvider;
    Yr<WG> provideSubscribingSchedulerProvider;
    Yr<AccountStatusChecker> accountStatusCheckerProvider;
    Yr<ApiHolder> apiHolderProvider;
    Yr<CardsRepository> cardsRepositoryProvider;
    /**
     * Read by every fragment injector and by most activity injectors; the AddAmount and Disclaimer
     * injectors never read it.
     */
    Yr<ModelFactory> modelFactoryProvider;
    Yr<EligibleAccountManager> eligibleAccountManagerProvider;
    Yr<RoundUpAccounts> roundUpAccountsProvider;
    Yr<OfferHelper> offerHelperProvider;
    Yr<KycUiMapper> kycUiMapperProvider;
    Yr<MessageHtmlHelper> messageHtmlHelperProvider;
    Yr<CallbackStore> callbackStoreProvider;
    Yr<EventStore> eventStoreProvider;



















}

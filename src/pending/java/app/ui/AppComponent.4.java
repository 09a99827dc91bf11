/*
 * Wires one shared set of application-wide providers into the screens that ask for them. The outer
 * component holds a Provider for each shared service. For each screen type, a small factory checks
 * the instance it is passed and returns an injector bound to the same component. That injector's
 * inject method casts the screen and pushes values into it through static setter helpers. Every
 * activity injector first installs a map-backed injector built from injectorFactories(), then sets
 * five base fields (account API, statements navigator, permission checker, token helper,
 * auto-logout manager), then sets its own screen-specific fields. Presenters, mappers and
 * repositories built inside inject are new objects on every call, while values from the Provider
 * fields are reused or recreated as those providers decide.
 */
package app.ui;

import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.di.module.NetworkModule;
import au.com.dorvevik.android.features.account.AccountInteractor;
import au.com.dorvevik.android.features.account.AccountPresenter;
import au.com.dorvevik.android.features.account.accountclosure.AccountClosureActivity;
import au.com.dorvevik.android.features.account.manage.AccountManageActivity;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.of.AddCardholderDetailsActivity;
import au.com.dorvevik.android.of.AddCardholderDetailsFragment;
import au.com.dorvevik.android.of.AddCardholdersActivity;
import au.com.dorvevik.android.of.AddCardholdersActivity_MembersInjector;
import au.com.dorvevik.android.ui.AccountActivity;
import au.com.dorvevik.android.ui.AccountNameChangeActivity;
import au.com.dorvevik.android.ui.accountdetails.AccountDetailsActivity;
import au.com.dorvevik.android.ui.instalmentplans.AddAmountFragment;
import au.com.dorvevik.android.util.OfferHelper;
import au.com.dorvevik.android.util.TokenManagementHelper;

import java.util.Collections;
import java.util.Objects;

public final class AppComponent implements AppComponent2 {
    final NetworkModule networkModule;
    final AppModule appModule;
    /**
     * None of these Provider fields is assigned in this class body, so all of them must be set
     * before any injector's inject runs. A field left null makes the first get() on it throw
     * NullPointerException partway through injection, leaving the target with only some fields
     * set.
     */
    Provider<AccountApi> accountApi;
    Provider<FeaturesToggle> featuresToggle;
    Provider<StatementsNavigator> statementsNavigator;
    Provider<PermissionChecker> permissionChecker;
    Provider<HttpClient> httpClient;
    Provider<CertificateKeyStore> certificateKeyStore;
    Provider<TokenManagementHelper> tokenManagementHelper;
    Provider<AnalyticsTrackerImpl> analyticsTrackerImpl;
    Provider<AutoLogoutManager> autoLogoutManager;
    Provider<PortfolioRepository> portfolioRepository;
    Provider<StringResources> stringResources;
    Provider<Scheduler> scheduler;
    Provider<ApiHolder> apiHolder;
    Provider<CardPolicy> cardPolicy;
    Provider<CardsRepository> cardsRepository;
    Provider<ModelFactory> modelFactory;
    Provider<EligibleAccountManager> eligibleAccountManager;
    Provider<RoundUpAccounts> roundUpAccounts;
    Provider<TransactionService> transactionService;
    Provider<OfferHelper> offerHelper;
    Provider<InstalmentRepository> instalmentRepository;
    Provider<CallbackStore> callbackStore;
    Provider<EventStore> eventStore;
    /**
     * These three providers are read only through serviceLocator() and accountDetailsRepository(),
     * so the nested injectors never call get() on them directly.
     */
    private Provider<ServiceHandler> serviceHandler;
    private Provider<ApiRequest> apiRequest;
    private Provider<AccountDetailsMapper2> accountDetailsMapper2;




















        }
    }








}

/*
 * Wires shared services into individual screens. The component keeps one field per service, and
 * nests a factory and an injector for each screen type. A caller passes a screen object to a
 * factory's create, which checks its type and that it is non-null, then returns a
 * fresh injector bound to this component. Calling that injector's inject with the
 * same screen reads each service from the component's fields and pushes it into the screen through
 * static inject methods. Activities receive a common block of five services before any
 * screen-specific ones, while fragments receive only a view-model factory.
 */
package app.ui;

import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.features.card.pin.set.SetCardPinInteractor;
import au.com.dorvevik.android.features.scamwarning.ScamWarningActivity;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.ui.SelectCountryActivity;
import au.com.dorvevik.android.ui.SetupActivity;
import au.com.dorvevik.android.ui.SignInActivity;
import au.com.dorvevik.android.util.OfferHelper;
import au.com.dorvevik.android.util.SignOnHelper;
import au.com.dorvevik.android.util.TokenManagementHelper;

import java.util.Collections;
import java.util.Objects;

import app.ui.Wd;
import app.ui.Wk;
import app.ui.Wn;
import app.ui.Wp;
import app.ui.Yr;

/**
 * Component implementation holding the dependency providers and the per-screen
 * injector factories and injectors for activities and fragments.
 */
public final class AppComponent implements AppComponent2 {
    final AppModule appModule;
    /**
     * Every service field is read through get() at the moment an injector runs, not when a factory
     * or injector is built. A screen therefore gets whatever the field yields at that time. The
     * fields are not final, so any field still null when an injector runs makes that injection
     * throw NullPointerException.
     */
    Yr<AccountApi> accountApiProvider;
    Yr<SignOnHelper> signOnHelperProvider;
    /**
     * This field and accountApiProvider, permissionCheckerProvider, tokenManagementHelperProvider
     * and autoLogoutManagerProvider form the block that every activity injector below reads,
     * always in that same order.
     */
    Yr<StatementsNavigator> statementsNavigatorProvider;
    Yr<PermissionChecker> permissionCheckerProvider;
    Yr<TokenManagementHelper> tokenManagementHelperProvider;
    /**
     * Among the injectors here, the ScamWarningActivity, SetupActivity and SignInActivity
     * injectors read this field.
     */
    Yr<AnalyticsTrackerImpl> analyticsTrackerProvider;
    Yr<AutoLogoutManager> autoLogoutManagerProvider;
    Yr<ApiHolder> apiHolderProvider;
    /**
     * Read only by CardPinInjector here, which wraps each value in a new AccountRequestHandler.
     */
    Yr<MerchantDataUseCase> merchantDataUseCaseProvider;
    Yr<CardsRepository> cardsRepositoryProvider;
    /**
     * Among the injectors here, only SelectCountryInjector reads this field.
     */
    Yr<FeaturesToggle> featuresToggleProvider;
    /**
     * Among the injectors here, only SetupInjector reads this field, as its first screen-specific
     * member.
     */
    Yr<DefaultSslConfig> defaultSslConfigProvider;
    /**
     * SelectCountryInjector injects this value directly into the activity, while CardPinInjector
     * passes it to the interactor factory.
     */
    Yr<HttpClient> httpClientProvider;
    /**
     * Read only by CardPinInjector here, as the third argument to
     * SetCardPinInteractorFactory.createInteractor.
     */
    Yr<CertificateKeyStore> certificateKeyStoreProvider;
    /**
     * Every fragment injector reads this field. So do the SecurityTipsActivity,
     * SelectCountryActivity, SignInActivity, InterestEligibilityActivity and
     * InterestEligibilityActivity2 injectors, but not the other activity injectors.
     */
    Yr<ViewModelFactory> modelFactoryProvider;
    /**
     * Among the injectors here, only SetupInjector reads this field.
     */
    Yr<OfferHelper> offerHelperProvider;
    Yr<ConfigRepository> configRepositoryProvider;
    Yr<PreferenceStore> preferenceStoreProvider;

























}

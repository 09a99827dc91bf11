/*
 * Injects shared app-wide dependencies into screens. A Builder takes the application object and
 * builds the component. For each screen type, a factory class and an injector class work as a
 * pair. A caller first hands the screen object to the factory, which checks its type and returns
 * an injector tied to this component. The caller then hands the same object to that injector,
 * which casts it and sets its members one call at a time. Every injector reads the same component
 * fields, so each screen gets whatever those fields' get() returns at injection time, while view
 * models and presenters built with new are fresh for each screen.
 */
package app.ui;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.di.module.DataModule;
import au.com.dorvevik.android.di.module.NetworkModule;
import au.com.dorvevik.android.di.module.ServiceModule;
import au.com.dorvevik.android.di.module.WalletModule;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmFragment;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmFragment_MembersInjector;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmInteractor;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmPresenter;
import au.com.dorvevik.android.features.card.pin.ChangeCardPinActivity;
import au.com.dorvevik.android.features.cardtracker.di.CardTrackerDataModule;
import au.com.dorvevik.android.features.digitalcardissuance.di.CardDetailsDataModule;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.of.account.activation.CardValidationFragment;
import au.com.dorvevik.android.of.account.activation.CardValidationFragment_MembersInjector;
import au.com.dorvevik.android.of.account.viewmodel.CardValidationViewModel;
import au.com.dorvevik.android.of.setpin.viewmodel.CardPinViewModel;
import au.com.dorvevik.android.ui.CMSFragment;
import au.com.dorvevik.android.util.TokenManagementHelper;
import au.com.dorvevik.android.wallet.di.WalletDataModule;
import au.com.dorvevik.android.wallet.ui.screens.consent.CardProvisioningConsentActivity;
import au.com.dorvevik.android.wallet.ui.screens.otp.CardProvisioningSecurityCodeActivity;

import java.util.Collections;
import java.util.Objects;

import app.ui.Wd;
import app.ui.Wk;
import app.ui.Wn;
import app.ui.Wp;
import app.ui.Yr;

/**
 * The fields below are package-private so the nested injector classes can read them directly
 * through their appComponent reference. Renaming or narrowing one means updating every injector
 * that calls its get().
 */
public final class AppComponent implements AppComponent2 {
  final AppModule appModule;

  /**
   * accountApi, statementsNavigator, permissionChecker, tokenManagementHelper and
   * autoLogoutManager form the base set. Every activity target receives this set, in that order,
   * right after the first Wn call.
   */
  Yr<AccountApi> accountApi;

  /**
   * Read only on the change-PIN and check-and-confirm paths, where it is passed into newly built
   * view models and presenters rather than set on the screen itself.
   */
  Yr<FeaturesToggle> featuresToggle;

  Yr<StatementsNavigator> statementsNavigator;

  Yr<PermissionChecker> permissionChecker;

  Yr<HttpClient> httpClient;

  /**
   * Only the change-PIN activity receives this.
   */
  Yr<CertificateKeyStore> certificateKeyStore;

  Yr<TokenManagementHelper> tokenManagementHelper;

  Yr<AnalyticsTrackerImpl> analyticsTrackerImpl;

  Yr<AutoLogoutManager> autoLogoutManager;

  /**
   * Used only when building the check-and-confirm presenter.
   */
  Yr<StringResources> stringResources;

  Yr<ApiHolder> apiHolder;

  /**
   * Set on the two card provisioning activities, through a different injector helper for the
   * consent screen and the security code screen.
   */
  Yr<CardPolicy> cardPolicy;

  private Yr<UciOtpUseCase> uciOtpUseCase;

  /**
   * Passed to the constructors of CardValidationViewModel and CardPinViewModel, so every view
   * model built here gets whatever repository get() returns at that moment.
   */
  Yr<CardsRepository> cardsRepository;

  /**
   * Every activity target gets this through ViewModelFactoryInjector except the change-PIN
   * activity. Every fragment target gets it through BaseFragmentInjector except the PIN change
   * fragment.
   */
  Yr<ViewModelFactory> viewModelFactory;

  Yr<CallbackService> callbackService;

  Yr<EventStore> eventStore;



  static final class CardDetailsInjectorFactory implements ScopedBinder {
    private final AppComponent appComponent;

    private CardDetailsInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
      Objects.requireNonNull((CardDetailsActivity) object);
      return new CardDetailsInjector(appComponent);
    }
  }

  /**
   * Card details activity injector, using the common activity set with no extras.
   */
  static final class CardDetailsInjector implements ScopedMapper {
    private final AppComponent appComponent;

    private final CardDetailsInjector self = this;

    private CardDetailsInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Activity injection order is the android injector first, then the five base members, then the view
     * model factory. Each get() runs here, at injection time, not when the injector is created.
     */
    @Override
    public void inject(Object object) {
      CardDetailsActivity cardDetailsActivity = (CardDetailsActivity) object;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(cardDetailsActivity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(cardDetailsActivity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(cardDetailsActivity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(cardDetailsActivity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(cardDetailsActivity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(cardDetailsActivity, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(cardDetailsActivity, appComponent.viewModelFactoryProvider.get());
    }
  }



  static final class ConsentActivityMarkerFactory implements EntryMarker17 {
    private final AppComponent appComponent;

    private ConsentActivityMarkerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
      Objects.requireNonNull((CardProvisioningConsentActivity) object);
      return new ConsentActivityInjector(appComponent);
    }
  }

  /**
   * Consent screen injector: the common activity set plus walletClient, which is set last through
   * ConsentActivityMembersInjector.
   */
  static final class ConsentActivityInjector implements ScopedSupplier {
    private final AppComponent appComponent;

    private final ConsentActivityInjector self = this;

    private ConsentActivityInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object object) {
      CardProvisioningConsentActivity cardProvisioningConsentActivity = (CardProvisioningConsentActivity) object;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(cardProvisioningConsentActivity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(cardProvisioningConsentActivity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(cardProvisioningConsentActivity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(cardProvisioningConsentActivity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(cardProvisioningConsentActivity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(cardProvisioningConsentActivity, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(cardProvisioningConsentActivity, appComponent.viewModelFactoryProvider.get());
      ConsentActivityMembersInjector.injectWalletClient(cardProvisioningConsentActivity, appComponent.walletModuleBindingProvider.get());
    }
  }

  static final class SecurityCodeActivityInjectorFactory implements ScopedResolver {
    private final AppComponent appComponent;

    private SecurityCodeActivityInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
      Objects.requireNonNull((CardProvisioningSecurityCodeActivity) object);
      return new SecurityCodeActivityInjector(appComponent);
    }
  }

  static final class SecurityCodeActivityInjector implements ScopedWatcher {
    private final AppComponent appComponent;

    private final SecurityCodeActivityInjector self = this;

    private SecurityCodeActivityInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object object) {
      CardProvisioningSecurityCodeActivity cardProvisioningSecurityCodeActivity = (CardProvisioningSecurityCodeActivity) object;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(cardProvisioningSecurityCodeActivity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(cardProvisioningSecurityCodeActivity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(cardProvisioningSecurityCodeActivity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(cardProvisioningSecurityCodeActivity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(cardProvisioningSecurityCodeActivity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(cardProvisioningSecurityCodeActivity, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(cardProvisioningSecurityCodeActivity, appComponent.viewModelFactoryProvider.get());
      // The security code screen gets the same walletClient field as the consent screen but through
      // WalletClientInjector, so a change to how the policy is set has to be made in both helpers.
      WalletClientInjector.injectWalletClient(cardProvisioningSecurityCodeActivity, appComponent.walletModuleBindingProvider.get());
    }
  }















}

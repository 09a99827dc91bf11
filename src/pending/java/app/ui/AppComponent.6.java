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

  /**
   * Collects the single required input before building. extraCallbackWithResult must be called
   * before extraCallback, or the build fails.
   */
  static final class Builder extends AppComponent2.AppComponentBuilder {
    private INGApplication application;

    /**
     * Private, so only code inside AppComponent can create a builder.
     */
    private Builder() {}

    /**
     * Casts the argument to the application type and stores it. An object of another type throws
     * ClassCastException, and null passes the cast but throws NullPointerException at
     * requireNonNull, so neither reaches the build step. Calling this again replaces the stored
     * value.
     */
    @Override
    public void extraCallbackWithResult(Object obj) {
      this.application = Objects.requireNonNull((INGApplication) obj);
    }

    /**
     * Builds a new component on every call, each time with fresh module instances and the same
     * stored application object.
     */
    @Override
    public Wd extraCallback() {
      // Enforces the call order: without a prior extraCallbackWithResult this throws
      // IllegalStateException naming the expected application class.
      if (application == null) {
        throw new IllegalStateException(INGApplication.class.getCanonicalName() + " must be set");
      }
      return new AppComponent(new AppModule(), new DataModule(), new NetworkModule(), new ServiceModule(), new WalletModule(), new WalletDataModule(), new CardTrackerDataModule(), new CardDetailsDataModule(), application);
    }
  }

  /**
   * Factory for the CMS fragment injector. Like every factory here, it holds only the component
   * and keeps no reference to the target it is given.
   */
  static final class CmsFragmentInjectorFactory implements CmsFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    private CmsFragmentInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Wd onMessageChannelReady(Object object) {
      // The cast rejects a wrong target type with ClassCastException and requireNonNull rejects
      // null, so an injector is only created for a non-null CMSFragment. The target is not stored
      // and must be passed again to the injector.
      Objects.requireNonNull((CMSFragment) object);
      return new CmsFragmentInjector(appComponent);
    }
  }

  /**
   * Fragment injector that sets the base fragment member plus an HTTP client.
   */
  static final class CmsFragmentInjector implements CmsFragmentSubcomponent {
    private final AppComponent appComponent;

    private final CmsFragmentInjector self = this;

    private CmsFragmentInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void onMessageChannelReady(Object object) {
      CMSFragment cMSFragment = (CMSFragment) object;
      // Fragment injectors start with Wp.extraCallbackWithResult, where activity injectors use
      // Wn.extraCallback. Both pass the target along with the value Wk.extraCallback returns for
      // the component's injectorFactories() and an empty map, and injectorFactories() is called
      // anew on every injection.
      Wp.extraCallbackWithResult(cMSFragment, Wk.extraCallback(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseFragmentInjector.injectViewModelFactory(cMSFragment, appComponent.viewModelFactory.get());
      // The CMS fragment is the only target that receives httpClient directly; the
      // check-and-confirm screen gets it only inside its interactor.
      CMSFragmentInjector.injectHttpClient(cMSFragment, appComponent.httpClient.get());
    }
  }

  static final class CardDetailsInjectorFactory implements ScopedBinder {
    private final AppComponent appComponent;

    private CardDetailsInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Wd onMessageChannelReady(Object object) {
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
     * Activity injection order is the Wn call first, then the five base members, then the view
     * model factory. Each get() runs here, at injection time, not when the injector is created.
     */
    @Override
    public void onMessageChannelReady(Object object) {
      CardDetailsActivity cardDetailsActivity = (CardDetailsActivity) object;
      Wn.extraCallback(cardDetailsActivity, Wk.extraCallback(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectAccountApi(cardDetailsActivity, appComponent.accountApi.get());
      BaseActivityInjector.injectStatementsNavigator(cardDetailsActivity, appComponent.statementsNavigator.get());
      BaseActivityInjector.injectPermissionChecker(cardDetailsActivity, appComponent.permissionChecker.get());
      BaseActivityInjector.injectTokenManagementHelper(cardDetailsActivity, appComponent.tokenManagementHelper.get());
      BaseActivityInjector.injectAutoLogoutManager(cardDetailsActivity, appComponent.autoLogoutManager.get());
      ViewModelFactoryInjector.injectViewModelFactory(cardDetailsActivity, appComponent.viewModelFactory.get());
    }
  }

  static final class ManageCardInjectorFactory implements ScopedWrapper {
    private final AppComponent appComponent;

    private ManageCardInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Accepts any ManageCardViewModelOwner rather than one concrete screen class, and every such
     * target receives the full activity member set.
     */
    @Override
    public Wd onMessageChannelReady(Object object) {
      Objects.requireNonNull((ManageCardViewModelOwner) object);
      return new ManageCardInjector(appComponent);
    }
  }

  static final class ManageCardInjector implements ScopedFilter {
    private final AppComponent appComponent;

    private final ManageCardInjector self = this;

    private ManageCardInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void onMessageChannelReady(Object object) {
      ManageCardViewModelOwner manageCardViewModelOwner = (ManageCardViewModelOwner) object;
      Wn.extraCallback(manageCardViewModelOwner, Wk.extraCallback(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectAccountApi(manageCardViewModelOwner, appComponent.accountApi.get());
      BaseActivityInjector.injectStatementsNavigator(manageCardViewModelOwner, appComponent.statementsNavigator.get());
      BaseActivityInjector.injectPermissionChecker(manageCardViewModelOwner, appComponent.permissionChecker.get());
      BaseActivityInjector.injectTokenManagementHelper(manageCardViewModelOwner, appComponent.tokenManagementHelper.get());
      BaseActivityInjector.injectAutoLogoutManager(manageCardViewModelOwner, appComponent.autoLogoutManager.get());
      ViewModelFactoryInjector.injectViewModelFactory(manageCardViewModelOwner, appComponent.viewModelFactory.get());
    }
  }

  static final class ConsentActivityMarkerFactory implements ConsentActivityMarkerFactoryBase {
    private final AppComponent appComponent;

    private ConsentActivityMarkerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Wd onMessageChannelReady(Object object) {
      Objects.requireNonNull((CardProvisioningConsentActivity) object);
      return new ConsentActivityInjector(appComponent);
    }
  }

  /**
   * Consent screen injector: the common activity set plus cardPolicy, which is set last through
   * ConsentActivityMembersInjector.
   */
  static final class ConsentActivityInjector implements ScopedSupplier {
    private final AppComponent appComponent;

    private final ConsentActivityInjector self = this;

    private ConsentActivityInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void onMessageChannelReady(Object object) {
      CardProvisioningConsentActivity cardProvisioningConsentActivity = (CardProvisioningConsentActivity) object;
      Wn.extraCallback(cardProvisioningConsentActivity, Wk.extraCallback(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectAccountApi(cardProvisioningConsentActivity, appComponent.accountApi.get());
      BaseActivityInjector.injectStatementsNavigator(cardProvisioningConsentActivity, appComponent.statementsNavigator.get());
      BaseActivityInjector.injectPermissionChecker(cardProvisioningConsentActivity, appComponent.permissionChecker.get());
      BaseActivityInjector.injectTokenManagementHelper(cardProvisioningConsentActivity, appComponent.tokenManagementHelper.get());
      BaseActivityInjector.injectAutoLogoutManager(cardProvisioningConsentActivity, appComponent.autoLogoutManager.get());
      ViewModelFactoryInjector.injectViewModelFactory(cardProvisioningConsentActivity, appComponent.viewModelFactory.get());
      ConsentActivityMembersInjector.injectCardPolicy(cardProvisioningConsentActivity, appComponent.cardPolicy.get());
    }
  }

  static final class SecurityCodeActivityInjectorFactory implements ScopedResolver {
    private final AppComponent appComponent;

    private SecurityCodeActivityInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Wd onMessageChannelReady(Object object) {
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
    public void onMessageChannelReady(Object object) {
      CardProvisioningSecurityCodeActivity cardProvisioningSecurityCodeActivity = (CardProvisioningSecurityCodeActivity) object;
      Wn.extraCallback(cardProvisioningSecurityCodeActivity, Wk.extraCallback(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectAccountApi(cardProvisioningSecurityCodeActivity, appComponent.accountApi.get());
      BaseActivityInjector.injectStatementsNavigator(cardProvisioningSecurityCodeActivity, appComponent.statementsNavigator.get());
      BaseActivityInjector.injectPermissionChecker(cardProvisioningSecurityCodeActivity, appComponent.permissionChecker.get());
      BaseActivityInjector.injectTokenManagementHelper(cardProvisioningSecurityCodeActivity, appComponent.tokenManagementHelper.get());
      BaseActivityInjector.injectAutoLogoutManager(cardProvisioningSecurityCodeActivity, appComponent.autoLogoutManager.get());
      ViewModelFactoryInjector.injectViewModelFactory(cardProvisioningSecurityCodeActivity, appComponent.viewModelFactory.get());
      // The security code screen gets the same cardPolicy field as the consent screen but through
      // WalletClientInjector, so a change to how the policy is set has to be made in both helpers.
      WalletClientInjector.injectCardPolicy(cardProvisioningSecurityCodeActivity, appComponent.cardPolicy.get());
    }
  }

  static final class CardTrackerInjectorFactory implements ScopedValidator {
    private final AppComponent appComponent;

    private CardTrackerInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Wd onMessageChannelReady(Object object) {
      Objects.requireNonNull((CardTrackerActivity) object);
      return new CardTrackerInjector(appComponent);
    }
  }

  /**
   * Card tracker injector with the common activity set and no extras. The learn-more and card list
   * injectors below have the same shape.
   */
  static final class CardTrackerInjector implements CardTrackerMarker {
    private final AppComponent appComponent;

    private final CardTrackerInjector self = this;

    private CardTrackerInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void onMessageChannelReady(Object object) {
      CardTrackerActivity cardTrackerActivity = (CardTrackerActivity) object;
      Wn.extraCallback(cardTrackerActivity, Wk.extraCallback(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectAccountApi(cardTrackerActivity, appComponent.accountApi.get());
      BaseActivityInjector.injectStatementsNavigator(cardTrackerActivity, appComponent.statementsNavigator.get());
      BaseActivityInjector.injectPermissionChecker(cardTrackerActivity, appComponent.permissionChecker.get());
      BaseActivityInjector.injectTokenManagementHelper(cardTrackerActivity, appComponent.tokenManagementHelper.get());
      BaseActivityInjector.injectAutoLogoutManager(cardTrackerActivity, appComponent.autoLogoutManager.get());
      ViewModelFactoryInjector.injectViewModelFactory(cardTrackerActivity, appComponent.viewModelFactory.get());
    }
  }

  static final class LearnMoreInjectorFactory implements LearnMoreMarkerFactory {
    private final AppComponent appComponent;

    private LearnMoreInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Wd onMessageChannelReady(Object object) {
      Objects.requireNonNull((LearnMoreActivity) object);
      return new LearnMoreInjector(appComponent);
    }
  }

  static final class LearnMoreInjector implements LearnMoreMarker {
    private final AppComponent appComponent;

    private final LearnMoreInjector self = this;

    private LearnMoreInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void onMessageChannelReady(Object object) {
      LearnMoreActivity learnMoreActivity = (LearnMoreActivity) object;
      Wn.extraCallback(learnMoreActivity, Wk.extraCallback(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectAccountApi(learnMoreActivity, appComponent.accountApi.get());
      BaseActivityInjector.injectStatementsNavigator(learnMoreActivity, appComponent.statementsNavigator.get());
      BaseActivityInjector.injectPermissionChecker(learnMoreActivity, appComponent.permissionChecker.get());
      BaseActivityInjector.injectTokenManagementHelper(learnMoreActivity, appComponent.tokenManagementHelper.get());
      BaseActivityInjector.injectAutoLogoutManager(learnMoreActivity, appComponent.autoLogoutManager.get());
      ViewModelFactoryInjector.injectViewModelFactory(learnMoreActivity, appComponent.viewModelFactory.get());
    }
  }

  /**
   * The injector this factory returns builds its own view model on each injection, in addition to
   * setting the shared view model factory.
   */
  static final class CardValidationFragmentMarkerFactory implements CardValidationFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    private CardValidationFragmentMarkerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Wd onMessageChannelReady(Object object) {
      Objects.requireNonNull((CardValidationFragment) object);
      return new CardValidationFragmentInjector(appComponent);
    }
  }

  static final class CardValidationFragmentInjector implements CardValidationFragmentSubcomponent {
    private final AppComponent appComponent;

    private final CardValidationFragmentInjector self = this;

    private CardValidationFragmentInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void onMessageChannelReady(Object object) {
      CardValidationFragment cardValidationFragment = (CardValidationFragment) object;
      Wp.extraCallbackWithResult(cardValidationFragment, Wk.extraCallback(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseFragmentInjector.injectViewModelFactory(cardValidationFragment, appComponent.viewModelFactory.get());
      // A new CardValidationViewModel is constructed on every injection, so each injected fragment
      // gets its own view model, built around the repository get() returns at that moment.
      CardValidationFragment_MembersInjector.injectMViewModel(cardValidationFragment, new CardValidationViewModel(appComponent.cardsRepository.get()));
    }
  }

  static final class CardListMarkerFactory implements CardListSubcomponentFactory {
    private final AppComponent appComponent;

    private CardListMarkerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Wd onMessageChannelReady(Object object) {
      Objects.requireNonNull((CardListActivity) object);
      return new CardListMarker(appComponent);
    }
  }

  static final class CardListMarker implements CardListMarkerBase {
    private final AppComponent appComponent;

    private final CardListMarker self = this;

    private CardListMarker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void onMessageChannelReady(Object object) {
      CardListActivity cardListActivity = (CardListActivity) object;
      Wn.extraCallback(cardListActivity, Wk.extraCallback(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectAccountApi(cardListActivity, appComponent.accountApi.get());
      BaseActivityInjector.injectStatementsNavigator(cardListActivity, appComponent.statementsNavigator.get());
      BaseActivityInjector.injectPermissionChecker(cardListActivity, appComponent.permissionChecker.get());
      BaseActivityInjector.injectTokenManagementHelper(cardListActivity, appComponent.tokenManagementHelper.get());
      BaseActivityInjector.injectAutoLogoutManager(cardListActivity, appComponent.autoLogoutManager.get());
      ViewModelFactoryInjector.injectViewModelFactory(cardListActivity, appComponent.viewModelFactory.get());
    }
  }

  static final class ChangeCardPinMarkerFactory implements ChangeCardPinMarkerFactoryBase {
    private final AppComponent appComponent;

    private ChangeCardPinMarkerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Wd onMessageChannelReady(Object object) {
      Objects.requireNonNull((ChangeCardPinActivity) object);
      return new ChangeCardPinMarker(appComponent);
    }
  }

  /**
   * The change-PIN activity injector differs from the other activity injectors. It skips the view
   * model factory and instead receives a directly built view model, an analytics tracker and a
   * certificate key store.
   */
  static final class ChangeCardPinMarker implements ChangeCardPinMarkerBase {
    private final AppComponent appComponent;

    private final ChangeCardPinMarker self = this;

    private ChangeCardPinMarker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void onMessageChannelReady(Object object) {
      ChangeCardPinActivity changeCardPinActivity = (ChangeCardPinActivity) object;
      Wn.extraCallback(changeCardPinActivity, Wk.extraCallback(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectAccountApi(changeCardPinActivity, appComponent.accountApi.get());
      BaseActivityInjector.injectStatementsNavigator(changeCardPinActivity, appComponent.statementsNavigator.get());
      BaseActivityInjector.injectPermissionChecker(changeCardPinActivity, appComponent.permissionChecker.get());
      BaseActivityInjector.injectTokenManagementHelper(changeCardPinActivity, appComponent.tokenManagementHelper.get());
      BaseActivityInjector.injectAutoLogoutManager(changeCardPinActivity, appComponent.autoLogoutManager.get());
      // CardPinViewModel is created here from the repository and the feature toggle, so adding a
      // constructor parameter to it means updating this call.
      ChangeCardPinMembersInjector.injectViewModel(changeCardPinActivity, new CardPinViewModel(appComponent.cardsRepository.get(), appComponent.featuresToggle.get()));
      ChangeCardPinMembersInjector.injectAnalyticsTracker(changeCardPinActivity, appComponent.analyticsTrackerImpl.get());
      ChangeCardPinMembersInjector.injectCertificateKeyStore(changeCardPinActivity, appComponent.certificateKeyStore.get());
    }
  }

  static final class CardPinChangeFragmentMarkerFactory implements CardPinChangeFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    private CardPinChangeFragmentMarkerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Wd onMessageChannelReady(Object object) {
      Objects.requireNonNull((CardPinChangeFragment) object);
      return new CardPinChangeFragmentInjector(appComponent);
    }
  }

  static final class CardPinChangeFragmentInjector implements CardPinChangeFragmentSubcomponent {
    private final AppComponent appComponent;

    private final CardPinChangeFragmentInjector self = this;

    private CardPinChangeFragmentInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The target is still cast, so a caller passing another type gets ClassCastException even
     * though no member is set.
     */
    @Override
    public void onMessageChannelReady(Object object) {
      // This fragment has no members to inject.
      CardPinChangeFragment cardPinChangeFragment = (CardPinChangeFragment) object;
    }
  }

  static final class CharityDetailFragmentMarkerFactory implements CharityDetailFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    private CharityDetailFragmentMarkerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Wd onMessageChannelReady(Object object) {
      Objects.requireNonNull((CharityDetailFragment) object);
      return new CharityDetailFragmentInjector(appComponent);
    }
  }

  /**
   * Charity detail fragment injector that sets only the base fragment member.
   */
  static final class CharityDetailFragmentInjector implements CharityDetailFragmentSubcomponent {
    private final AppComponent appComponent;

    private final CharityDetailFragmentInjector self = this;

    private CharityDetailFragmentInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void onMessageChannelReady(Object object) {
      CharityDetailFragment charityDetailFragment = (CharityDetailFragment) object;
      Wp.extraCallbackWithResult(charityDetailFragment, Wk.extraCallback(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseFragmentInjector.injectViewModelFactory(charityDetailFragment, appComponent.viewModelFactory.get());
    }
  }

  static final class CheckAndConfirmFragmentMarkerFactory implements CheckAndConfirmFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    private CheckAndConfirmFragmentMarkerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Wd onMessageChannelReady(Object object) {
      Objects.requireNonNull((CheckAndConfirmFragment) object);
      return new CheckAndConfirmFragmentInjector(appComponent);
    }
  }

  /**
   * Check-and-confirm fragment injector. Besides the base fragment member, it receives a presenter
   * assembled from five component fields.
   */
  static final class CheckAndConfirmFragmentInjector implements CheckAndConfirmFragmentSubcomponent {
    private final AppComponent appComponent;

    private final CheckAndConfirmFragmentInjector self = this;

    private CheckAndConfirmFragmentInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void onMessageChannelReady(Object object) {
      CheckAndConfirmFragment checkAndConfirmFragment = (CheckAndConfirmFragment) object;
      Wp.extraCallbackWithResult(checkAndConfirmFragment, Wk.extraCallback(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseFragmentInjector.injectViewModelFactory(checkAndConfirmFragment, appComponent.viewModelFactory.get());
      // Builds from the inside out. First a CheckAndConfirmInteractor is made from httpClient and
      // accountApi, then a CheckAndConfirmPresenter from that interactor, the analytics tracker,
      // string resources and feature toggle. Both objects are new for each injection, while their
      // five dependencies come from the shared fields.
      CheckAndConfirmFragment_MembersInjector.injectPresenter(checkAndConfirmFragment, new CheckAndConfirmPresenter(new CheckAndConfirmInteractor(appComponent.httpClient.get(), appComponent.accountApi.get()), appComponent.analyticsTrackerImpl.get(), appComponent.stringResources.get(), appComponent.featuresToggle.get()));
    }
  }
}

/*
 * Pending part of app.ui.AppComponent: the pieces of the wiring constructor that come into the
 * spine (AppComponent.java) only with the screens that need them. For each screen, its field
 * declaration waits in AppComponent.3.java and its injector factory provider here; the view models
 * and the bindings only they read wait here too, with their entries on the view model map. The
 * injector factory providers are listed in the order of injectorFactories(), the view model lines in
 * the order the constructor has to build them.
 */
package app.ui;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.di.module.DataModule;
import au.com.dorvevik.android.di.module.NetworkModule;
import au.com.dorvevik.android.di.module.ServiceModule;
import au.com.dorvevik.android.di.module.WalletModule;
import au.com.dorvevik.android.features.account.accountclosure.reason.ConverterFromAccountToDetails_Factory;
import au.com.dorvevik.android.features.cardtracker.di.CardTrackerDataModule;
import au.com.dorvevik.android.features.digitalcardissuance.di.CardDetailsDataModule;
import au.com.dorvevik.android.features.kyc.model.KycUiMapper_Factory;
import au.com.dorvevik.android.features.payment.biller.BillerViewModel;
import au.com.dorvevik.android.features.payment.biller.BillerViewModel_Factory;
import au.com.dorvevik.android.features.payment.bpay.BPayViewModel;
import au.com.dorvevik.android.features.payment.bpay.BPayViewModel_Factory;
import au.com.dorvevik.android.features.payment.payanyone.PayAnyoneViewModel;
import au.com.dorvevik.android.features.payment.payanyone.PayAnyoneViewModel_Factory;
import au.com.dorvevik.android.features.payment.payee.PayeeViewModel;
import au.com.dorvevik.android.features.payment.payee.PayeeViewModel_Factory;
import au.com.dorvevik.android.features.payment.scheduledpaymet.ScheduledPaymentViewModel;
import au.com.dorvevik.android.features.payment.scheduledpaymet.ScheduledPaymentViewModel_Factory;
import au.com.dorvevik.android.features.payment.transfer.TransferViewModel;
import au.com.dorvevik.android.features.payment.transfer.TransferViewModel_Factory;
import au.com.dorvevik.android.wallet.di.WalletDataModule;

public final class AppComponent implements AppComponent2 {
    // View models and the bindings only view models read; each comes into the spine with the first screen that asks
    // for it, together with its line in the constructor and its entry on the view model map.
    Provider<RoundupUseCase> featureViewModel5Provider;
    Provider<CharityListPresenter> featureViewModel7Provider;
    Provider<FinancialSupportViewModel> featureViewModel8Provider;
    Provider<OffsetsViewModel> featureViewModel10Provider;
    Provider<AccountDetailsPresenter> featureViewModel19Provider;
    Provider<UploadViewModel> featureViewModel23Provider;
    Provider<PushProvisionConsentViewModel> featureViewModel29Provider;
    Provider<CardProvisioningViewModel> featureViewModel30Provider;
    Provider<ScamAmountPresenter> featureViewModel33Provider;
    Provider<CardDetailsViewModel> featureViewModel36Provider;
    Provider<CardDetailsSecurityCodeViewModel> featureViewModel37Provider;
    Provider<FileUploadRepository> binding26Provider;
    Provider<DocumentUploader> binding27Provider;
    Provider<GetUciUseCase> binding31Provider;
    Provider<OtpDetailsUseCase> binding32Provider;
    Provider<UciOtpUseCase> binding34Provider;
    Provider<CardDetailsModel> binding40Provider;
    Provider<CardSingleModel> binding41Provider;
    // AccountsSummaryRepository, which LoginInteractor takes, and the source it is built on; neither class is in the tree yet.
    Provider binding51Provider;
    // Not identified yet: no injector reads these.
    Provider binding53Provider;
    Provider binding54Provider;

    private AppComponent(AppModule appModule, DataModule dataModule, NetworkModule networkModule, ServiceModule serviceModule,
            WalletModule walletModule, WalletDataModule walletDataModule, CardTrackerDataModule cardTrackerDataModule,
            CardDetailsDataModule cardDetailsDataModule, INGApplication application) {
        // Local alias captured by every anonymous provider below; their get() methods reach this
        // instance as component.appComponent, which is the same object.
        AppComponent component = this;
        confirmRequest = new Provider() {
            @Override
            public final Object get() {
                return new ConfirmRequestActivityInjectorFactory(component.appComponent);
            }
        };
        disclaimer = new Provider() {
            @Override
            public final Object get() {
                return new DisclaimerActivityInjectorFactory(component.appComponent);
            }
        };
        docPreview = new Provider() {
            @Override
            public final Object get() {
                return new DocPreviewActivityInjectorFactory(component.appComponent);
            }
        };
        webContent = new Provider() {
            @Override
            public final Object get() {
                return new WebContentInjectorFactory(component.appComponent);
            }
        };
        everydayRoundup = new Provider() {
            @Override
            public final Object get() {
                return new EverydayRoundupActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        offsetAccounts = new Provider() {
            @Override
            public final Object get() {
                return new OffsetAccountsFactory(component.appComponent);
            }
        };
        kyc = new Provider() {
            @Override
            public final Object get() {
                return new KycActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        charityInfo = new Provider() {
            @Override
            public final Object get() {
                return new CharityInfoMarkerFactory(component.appComponent);
            }
        };
            }
        };
            }
        };
        offer = new Provider() {
            @Override
            public final Object get() {
                return new OfferActivityFactory(component.appComponent);
            }
        };
        productList = new Provider() {
            @Override
            public final Object get() {
                return new ProductListActivityInjectorFactory(component.appComponent);
            }
        };
            }
        };
        picker = new Provider() {
            @Override
            public final Object get() {
                return new PickerActivityInjectorFactory(component.appComponent);
            }
        };
        requestSubmitted = new Provider() {
            @Override
            public final Object get() {
                return new RequestSubmittedActivityInjectorFactory(component.appComponent);
            }
        };
        financialSupport = new Provider() {
            @Override
            public final Object get() {
                return new FinancialSupportActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
            }
        };
        supportOptions = new Provider() {
            @Override
            public final Object get() {
                return new SupportOptionsActivityInjectorFactory(component.appComponent);
            }
        };
        offsetLinkConfirm = new Provider() {
            @Override
            public final Object get() {
                return new OffsetLinkConfirmInjectorFactory(component.appComponent);
            }
        };
        changeCreditCard = new Provider() {
            @Override
            public final Object get() {
                return new ChangeCreditCardFactory(component.appComponent);
            }
        };
            }
        };
        aboutBreakCosts = new Provider() {
            @Override
            public final Object get() {
                return new AboutBreakCostsFactory(component.appComponent);
            }
        };
        yourSituation = new Provider() {
            @Override
            public final Object get() {
                return new YourSituationInjectorFactory(component.appComponent);
            }
        };
        cardProvisioningConsent = new Provider() {
            @Override
            public final Object get() {
                return new ConsentActivityMarkerFactory(component.appComponent);
            }
        };
        cardProvisioningSecurityCode = new Provider() {
            @Override
            public final Object get() {
                return new SecurityCodeActivityInjectorFactory(component.appComponent);
            }
        };
            }
        };
        manageDirectDebit = new Provider() {
            @Override
            public final Object get() {
                return new ManageDirectDebitActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        editDirectDebit = new Provider() {
            @Override
            public final Object get() {
                return new EditDirectDebitActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        directDebitConfirmation = new Provider() {
            @Override
            public final Object get() {
                return new DirectDebitActivityInjectorFactory(component.appComponent);
            }
        };
        cardDetails = new Provider() {
            @Override
            public final Object get() {
                return new CardDetailsInjectorFactory(component.appComponent);
            }
        };
        dynamicCvvDetails = new Provider() {
            @Override
            public final Object get() {
                return new DynamicCvvDetailsActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        allCharitiesFragment = new Provider() {
            @Override
            public final Object get() {
                return new AllCharitiesFragmentSubcomponentFactoryImpl(component.appComponent);
            }
        };
            }
        };
        cardSelectionFragment = new Provider() {
            @Override
            public final Object get() {
                return new ScamInjectorFactory(component.appComponent);
            }
        };
        charityFragment = new Provider() {
            @Override
            public final Object get() {
                return new CharityFragmentInjectorFactory(component.appComponent);
            }
        };
        kycCloseFragment = new Provider() {
            @Override
            public final Object get() {
                return new KycCloseFragmentInjectorFactory(component.appComponent);
            }
        };
        introFragment = new Provider() {
            @Override
            public final Object get() {
                return new IntroFragmentSubcomponentFactoryImpl(component.appComponent);
            }
        };
        ooSwitchCardFragment = new Provider() {
            @Override
            public final Object get() {
                return new OOSwitchFragmentInjectorFactory(component.appComponent);
            }
        };
        nationalityFragment = new Provider() {
            @Override
            public final Object get() {
                return new NationalityFragmentFactory(component.appComponent);
            }
        };
        offerFragment = new Provider() {
            @Override
            public final Object get() {
                return new OfferFragmentFactory(component.appComponent);
            }
        };
        ooSwitchFragment = new Provider() {
            @Override
            public final Object get() {
                return new OoSwitchFragmentInjectorFactory(component.appComponent);
            }
        };
        charityListFragment = new Provider() {
            @Override
            public final Object get() {
                return new ScamWarningInjectorFactory3(component.appComponent);
            }
        };
        ooSwitchReasonFragment = new Provider() {
            @Override
            public final Object get() {
                return new OoSwitchReasonFragmentInjectorFactory(component.appComponent);
            }
        };
        supportOptionsFragment = new Provider() {
            @Override
            public final Object get() {
                return new SupportOptionsFragmentInjectorFactory(component.appComponent);
            }
        };
        totalRoundupToCharityFragment = new Provider() {
            @Override
            public final Object get() {
                return new TotalRoundupToCharityFragmentInjectorFactory(component.appComponent);
            }
        };
        charityDetailFragment = new Provider() {
            @Override
            public final Object get() {
                return new CharityDetailFragmentMarkerFactory(component.appComponent);
            }
        };
        featureViewModel5Provider = RoundupUseCaseFactory.create(networkModuleBinding1Provider,
                binding18Provider, dataModuleBinding1Provider, networkModuleBinding2Provider,
                networkModuleBinding3Provider);
        // featureViewModel7 and featureViewModel11 have the same shape except the fifth slot:
        // serviceModuleBinding2 here, serviceModuleBinding1 there; mixing them up changes which
        // service binding that view model receives.
        featureViewModel7Provider = StorageApiModelFactory.create(networkModuleBinding1Provider, binding18Provider,
                (Provider) binding15Provider, serviceModuleBinding4Provider, serviceModuleBinding2Provider, networkModuleBinding2Provider,
                networkModuleBinding3Provider, (Provider) binding11Provider);
        featureViewModel8Provider = TrackedApiModelFactory.create(networkModuleBinding1Provider, binding18Provider,
                networkModuleBinding2Provider, networkModuleBinding3Provider, (Provider) binding11Provider);
        featureViewModel10Provider = NotificationsFactory.create(networkModuleBinding1Provider,
                binding18Provider, (Provider) binding15Provider, serviceModuleBinding4Provider,
                networkModuleBinding2Provider, networkModuleBinding3Provider, (Provider) binding11Provider);
        featureViewModel19Provider = ProviderBundleFactory.create(dataModuleBinding1Provider, networkModuleBinding1Provider,
                binding18Provider, networkModuleBinding2Provider, networkModuleBinding3Provider);
        // Combines binding24, binding10 and binding25; it then passes through binding27, with a
        // raw cast, before reaching featureViewModel23.
        binding26Provider = FileUploadRepositoryFactory.create(binding24Provider,
                binding10Provider, binding25Provider);
        binding27Provider = FileUploadUseCaseFactory.create((Provider) binding26Provider);
        featureViewModel23Provider = UploadViewModel_Factory.create(binding18Provider, networkModuleBinding2Provider,
                networkModuleBinding3Provider, serviceModuleBinding1Provider, serviceModuleBinding2Provider, binding27Provider,
                dataModuleBinding1Provider);
        // binding31 is derived from walletDataModuleBinding5 and is then reused by binding32,
        // binding34 and both wallet view models.
        binding31Provider = GetUciUseCase_Factory.create(walletDataModuleBinding5Provider);
        featureViewModel29Provider = PushProvisionConsentViewModel_Factory.create(apiHolderProvider, binding31Provider,
                (Provider) binding11Provider);
        binding32Provider = OtpDetailsUseCase_Factory.create(walletDataModuleBinding5Provider, binding31Provider);
        binding34Provider = UciOtpUseCase_Factory.create(walletDataModuleBinding5Provider, binding31Provider);
        // Takes nine providers, the widest view model input here: apiHolder, binding31, binding32,
        // service bindings 5 and 6, the wallet module binding, binding34, binding33 and binding11,
        // in that order.
        featureViewModel30Provider = OtpPresenterFactory.create(apiHolderProvider, binding31Provider, binding32Provider, serviceModuleBinding5Provider,
                serviceModuleBinding6Provider, walletModuleBindingProvider, binding34Provider, binding33Provider, (Provider) binding11Provider);
        featureViewModel33Provider = CombinedProviderFactory.create(networkModuleBinding1Provider, binding18Provider);
        // Takes only binding11, so it depends on nothing built from the network or card modules.
        featureViewModel36Provider = CardServiceProvider.create((Provider) binding11Provider);
        binding40Provider = CardDetailsFactory.create(binding38Provider, cardDetailsDataModuleBinding5Provider);
        binding41Provider = CardSingleFactory.create(cardDetailsDataModuleBinding5Provider);
        // Last view model provider; the map built next can include only providers assigned by this
        // point, since its entries are read right away from the fields.
        featureViewModel37Provider = CardViewModelProvider.create((Provider) binding11Provider, binding39Provider,
                binding40Provider, binding41Provider);
        // The entries each goes in with, on the view model map the spine builds.
        mapBuilder.put(RoundupUseCase.class, (Provider) featureViewModel5Provider);
        mapBuilder.put(CharityListPresenter.class, (Provider) featureViewModel7Provider);
        mapBuilder.put(FinancialSupportViewModel.class, (Provider) featureViewModel8Provider);
        mapBuilder.put(OffsetsViewModel.class, (Provider) featureViewModel10Provider);
        mapBuilder.put(AccountDetailsPresenter.class, (Provider) featureViewModel19Provider);
        mapBuilder.put(UploadViewModel.class, (Provider) featureViewModel23Provider);
        mapBuilder.put(PushProvisionConsentViewModel.class, (Provider) featureViewModel29Provider);
        mapBuilder.put(CardProvisioningViewModel.class, (Provider) featureViewModel30Provider);
        mapBuilder.put(ScamAmountPresenter.class, (Provider) featureViewModel33Provider);
        mapBuilder.put(CardDetailsViewModel.class, (Provider) featureViewModel36Provider);
        mapBuilder.put(CardDetailsSecurityCodeViewModel.class, (Provider) featureViewModel37Provider);
        // binding51 and binding53 each derive from binding24, then feed binding52 and binding54
        // respectively, both of which also take networkModuleBinding3.
        binding51Provider = Binding51Factory.create(binding24Provider);
        binding53Provider = DoubleCheck.provider(Binding53Factory.create(binding24Provider));
        binding54Provider = DoubleCheck.provider(Binding54Factory.create((Provider) binding53Provider, networkModuleBinding3Provider));
    }
}

/*
 * Supplies CardProvisioningViewModel instances to Dagger. create stores nine providers, and each
 * get() pulls one value from every provider and passes them to the view model constructor. The
 * factory keeps no state besides those providers, which are fixed once built, so one instance can
 * serve repeated requests.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements the raw dagger.internal.Factory, so get() is declared to return Object even though
 * the value it returns is always a CardProvisioningViewModel.
 */
public final class CardProvisioningViewModelFactory implements Factory {
    private final Provider<ApiHolder> apiHolderProvider;
    private final Provider<CardPolicy> cardPolicyProvider;
    private final Provider<OtpDetailsUseCase> detailsUseCaseProvider;
    private final Provider<RsaEncryptor> encryptorProvider;
    private final Provider<CertificateKeyStore> keyStoreProvider;
    private final Provider<NavigationUseCase> navigationUseCaseProvider;
    /**
     * Holds the GetUciUseCase provider; its value fills the second argument of the view model
     * constructor in get().
     */
    private final Provider<GetUciUseCase> otpRepositoryProvider;
    private final Provider<UciOtpUseCase> otpUseCaseProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Private; instances come from create. Parameters follow the order of create and of the
     * CardProvisioningViewModel constructor, not the order the fields are declared in, so keep the
     * three lists aligned when adding a dependency.
     */
    private CardProvisioningViewModelFactory(Provider<ApiHolder> apiHolderProvider, Provider<GetUciUseCase> otpRepositoryProvider, Provider<OtpDetailsUseCase> detailsUseCaseProvider, Provider<RsaEncryptor> encryptorProvider, Provider<CertificateKeyStore> keyStoreProvider, Provider<CardPolicy> cardPolicyProvider, Provider<UciOtpUseCase> otpUseCaseProvider, Provider<NavigationUseCase> navigationUseCaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.apiHolderProvider = apiHolderProvider;
        this.otpRepositoryProvider = otpRepositoryProvider;
        this.detailsUseCaseProvider = detailsUseCaseProvider;
        this.encryptorProvider = encryptorProvider;
        this.keyStoreProvider = keyStoreProvider;
        this.cardPolicyProvider = cardPolicyProvider;
        this.otpUseCaseProvider = otpUseCaseProvider;
        this.navigationUseCaseProvider = navigationUseCaseProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * This is the only public way to build the factory. It does no checks, so a null provider
     * shows up only when get() calls it.
     */
    public static CardProvisioningViewModelFactory create(Provider<ApiHolder> apiHolderProvider, Provider<GetUciUseCase> otpRepositoryProvider, Provider<OtpDetailsUseCase> detailsUseCaseProvider, Provider<RsaEncryptor> encryptorProvider, Provider<CertificateKeyStore> keyStoreProvider, Provider<CardPolicy> cardPolicyProvider, Provider<UciOtpUseCase> otpUseCaseProvider, Provider<NavigationUseCase> navigationUseCaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new CardProvisioningViewModelFactory(apiHolderProvider, otpRepositoryProvider, detailsUseCaseProvider, encryptorProvider, keyStoreProvider, cardPolicyProvider, otpUseCaseProvider, navigationUseCaseProvider, analyticsTrackerProvider);
    }

    /**
     * Each call reads every provider again and builds a new CardProvisioningViewModel. Whether the
     * dependencies are shared between calls depends only on what each provider returns.
     */
    @Override
    public final Object get() {
        // Providers are read in constructor-argument order. If one provider throws, the providers
        // after it are never called for that get() and no view model is built.
        ApiHolder apiHolder = this.apiHolderProvider.get();
        GetUciUseCase otpRepository = this.otpRepositoryProvider.get();
        OtpDetailsUseCase otpDetails = this.detailsUseCaseProvider.get();
        RsaEncryptor encryptor = this.encryptorProvider.get();
        CertificateKeyStore keyStore = this.keyStoreProvider.get();
        CardPolicy cardPolicy = this.cardPolicyProvider.get();
        UciOtpUseCase otpUseCases = this.otpUseCaseProvider.get();
        NavigationUseCase navigationUseCases = this.navigationUseCaseProvider.get();
        AnalyticsTracker analyticsTracker = this.analyticsTrackerProvider.get();
        // The locals are passed in the order they were read. Reordering the reads above changes
        // only the order the providers are called, not which argument each value fills.
        return new CardProvisioningViewModel(apiHolder, otpRepository, otpDetails, encryptor, keyStore, cardPolicy, otpUseCases, navigationUseCases, analyticsTracker);
    }
}

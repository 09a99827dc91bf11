package app.ui;

import dagger.internal.Factory;

public final class OtpPresenterFactory implements Factory {
    private final InstanceProvider<ApiHolder> apiHolderProvider;
    private final InstanceProvider<CardPolicy> cardPolicyProvider;
    private final InstanceProvider<OtpDetailsUseCase> detailsUseCaseProvider;
    private final InstanceProvider<RsaEncryptor> encryptorProvider;
    private final InstanceProvider<CertificateKeyStore> keyStoreProvider;
    private final InstanceProvider<NavigationUseCase> navigationUseCaseProvider;
    private final InstanceProvider<OtpRepository> otpRepositoryProvider;
    private final InstanceProvider<UciOtpUseCase> otpUseCaseProvider;
    private final InstanceProvider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Private; instances come from create. Parameters follow the order of create and of the
     * CardProvisioningViewModel constructor, not the order the fields are declared in, so keep the
     * three lists aligned when adding a dependency.
     */
    private OtpPresenterFactory(InstanceProvider<ApiHolder> apiHolderProvider, InstanceProvider<OtpRepository> otpRepositoryProvider, InstanceProvider<OtpDetailsUseCase> detailsUseCaseProvider, InstanceProvider<RsaEncryptor> encryptorProvider, InstanceProvider<CertificateKeyStore> keyStoreProvider, InstanceProvider<CardPolicy> cardPolicyProvider, InstanceProvider<UciOtpUseCase> otpUseCaseProvider, InstanceProvider<NavigationUseCase> navigationUseCaseProvider, InstanceProvider<AnalyticsTracker> analyticsTrackerProvider) {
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

    public static OtpPresenterFactory create(InstanceProvider<ApiHolder> apiHolderProvider, InstanceProvider<OtpRepository> otpRepositoryProvider, InstanceProvider<OtpDetailsUseCase> detailsUseCaseProvider, InstanceProvider<RsaEncryptor> encryptorProvider, InstanceProvider<CertificateKeyStore> keyStoreProvider, InstanceProvider<CardPolicy> cardPolicyProvider, InstanceProvider<UciOtpUseCase> otpUseCaseProvider, InstanceProvider<NavigationUseCase> navigationUseCaseProvider, InstanceProvider<AnalyticsTracker> analyticsTrackerProvider) {
        return new OtpPresenterFactory(apiHolderProvider, otpRepositoryProvider, detailsUseCaseProvider, encryptorProvider, keyStoreProvider, cardPolicyProvider, otpUseCaseProvider, navigationUseCaseProvider, analyticsTrackerProvider);
    }

    /**
     * Each call reads every provider again and builds a new CardProvisioningViewModel. Whether the
     * dependencies are shared between calls depends only on what each provider returns.
     */
    @Override
    public final Object get() {
        ApiHolder apiHolder = this.apiHolderProvider.get();
        OtpRepository otpRepository = this.otpRepositoryProvider.get();
        OtpDetailsUseCase otpDetails = this.detailsUseCaseProvider.get();
        RsaEncryptor encryptor = this.encryptorProvider.get();
        CertificateKeyStore keyStore = this.keyStoreProvider.get();
        CardPolicy cardPolicy = this.cardPolicyProvider.get();
        UciOtpUseCase otpUseCases = this.otpUseCaseProvider.get();
        NavigationUseCase navigationUseCases = this.navigationUseCaseProvider.get();
        AnalyticsTracker analyticsTracker = this.analyticsTrackerProvider.get();
        return new CardProvisioningViewModel(apiHolder, otpRepository, otpDetails, encryptor, keyStore, cardPolicy, otpUseCases, navigationUseCases, analyticsTracker);
    }
}

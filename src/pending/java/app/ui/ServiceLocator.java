package app.ui;

import app.ui.YA;
import app.ui.YC;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import app.ui.aaR;
import app.ui.aai;
import app.ui.afh;

/**
 * Holds one YC holder per network dependency. The holders form a chain: sslConfig feeds
 * httpClient, httpClient feeds the three Retrofit holders, and each service holder reads exactly
 * one Retrofit holder.
 */
public final class ServiceLocator
{
    public final YA sslConfig;
    public final YA httpClient;
    public final YA primaryRetrofit;
    final YA secondaryRetrofit;
    final YA tertiaryRetrofit;
    public final YA navigationService;
    public final YA secondaryNavigationService;
    public final YA streamService;
    public final YA accountService;
    public final YA paymentService;
    public final YA settingsService;
    public final YA notificationService;

    /**
     * Every factory receives this locator but reads its fields only inside invoke(), never in its
     * constructor. An invoke() that ran before this constructor finished would find later fields
     * still null, so the assignments follow dependency order: sslConfig, then httpClient, then the
     * Retrofit holders, then the services.
     */
    @Inject
    public ServiceLocator(final AccountApi accountApi, final CertificateKeyStore certificateKeyStore, final ServiceHandler serviceHandler, final AccountLabels accountLabels) {
        Intrinsics.checkNotNullParameter(accountApi, "");
        Intrinsics.checkNotNullParameter(certificateKeyStore, "");
        Intrinsics.checkNotNullParameter(serviceHandler, "");
        Intrinsics.checkNotNullParameter(accountLabels, "");
        // Needs the key store for trust material and accountApi for the client certificate.
        final aai sslConfigInitializer = (aai) new SslConfigFactory(certificateKeyStore, accountApi);
        Intrinsics.checkNotNullParameter(sslConfigInitializer, "");
        this.sslConfig = (YA) new YC<>(sslConfigInitializer);
        // Also receives this locator so invoke() can pull the SSL context out of sslConfig.
        final aai httpClientInitializer = (aai) new HttpClientFactory(serviceHandler, this, certificateKeyStore, accountLabels);
        Intrinsics.checkNotNullParameter(httpClientInitializer, "");
        this.httpClient = (YA) new YC<>(httpClientInitializer);
        // The three Retrofit factories differ only in which base URL field of accountLabels they
        // read; all read the same httpClient holder.
        final aai primaryRetrofitInitializer = (aai) new PrimaryRetrofitFactory(accountLabels, this);
        Intrinsics.checkNotNullParameter(primaryRetrofitInitializer, "");
        this.primaryRetrofit = (YA) new YC<>(primaryRetrofitInitializer);
        final aai secondaryRetrofitInitializer = (aai) new SecondaryRetrofitFactory(accountLabels, this);
        Intrinsics.checkNotNullParameter(secondaryRetrofitInitializer, "");
        this.secondaryRetrofit = (YA) new YC<>(secondaryRetrofitInitializer);
        final aai tertiaryRetrofitInitializer = (aai) new TertiaryRetrofitFactory(accountLabels, this);
        Intrinsics.checkNotNullParameter(tertiaryRetrofitInitializer, "");
        this.tertiaryRetrofit = (YA) new YC<>(tertiaryRetrofitInitializer);
        // Five service holders read primaryRetrofit; only secondaryNavigationService reads
        // secondaryRetrofit and only notificationService reads tertiaryRetrofit.
        final aai navigationServiceInitializer = (aai) new NavigationServiceProvider(this);
        Intrinsics.checkNotNullParameter(navigationServiceInitializer, "");
        this.navigationService = (YA) new YC<>(navigationServiceInitializer);
        final aai secondaryNavigationServiceInitializer = (aai) new SecondaryNavigationServiceProvider(this);
        Intrinsics.checkNotNullParameter(secondaryNavigationServiceInitializer, "");
        this.secondaryNavigationService = (YA) new YC<>(secondaryNavigationServiceInitializer);
        final aai streamServiceInitializer = (aai) new StreamServiceProvider(this);
        Intrinsics.checkNotNullParameter(streamServiceInitializer, "");
        this.streamService = (YA) new YC<>(streamServiceInitializer);
        final aai accountServiceInitializer = (aai) new AccountServiceProvider(this);
        Intrinsics.checkNotNullParameter(accountServiceInitializer, "");
        this.accountService = (YA) new YC<>(accountServiceInitializer);
        final aai paymentServiceInitializer = (aai) new PaymentServiceProvider(this);
        Intrinsics.checkNotNullParameter(paymentServiceInitializer, "");
        this.paymentService = (YA) new YC<>(paymentServiceInitializer);
        final aai settingsServiceInitializer = (aai) new SettingsServiceProvider(this);
        Intrinsics.checkNotNullParameter(settingsServiceInitializer, "");
        this.settingsService = (YA) new YC<>(settingsServiceInitializer);
        final aai notificationServiceInitializer = (aai) new NotificationServiceProvider(this);
        Intrinsics.checkNotNullParameter(notificationServiceInitializer, "");
        this.notificationService = (YA) new YC<>(notificationServiceInitializer);
    }
    
    /**
     * Yields an ApiService built from the primaryRetrofit value; that value must be an afh or the
     * cast throws ClassCastException.
     */
    private final class NavigationServiceProvider extends aaR implements aai
    {
        private ServiceLocator serviceLocator;

        NavigationServiceProvider(final ServiceLocator serviceLocator) {
            this.serviceLocator = serviceLocator;
            super(0);
        }
        
        @Override
        public final Object invoke() {
            final Object value = this.serviceLocator.primaryRetrofit.ICustomTabsCallback();
            Intrinsics.checkNotNullExpressionValue(value, "");
            return (ApiService) ((afh) value).extraCallback(ApiService.class);
        }
    }
    
    /**
     * Yields an AddressService; the only provider that reads secondaryRetrofit.
     */
    private final class SecondaryNavigationServiceProvider extends aaR implements aai
    {
        private ServiceLocator serviceLocator;

        SecondaryNavigationServiceProvider(final ServiceLocator serviceLocator) {
            this.serviceLocator = serviceLocator;
            super(0);
        }
        
        @Override
        public final Object invoke() {
            final Object value = this.serviceLocator.secondaryRetrofit.ICustomTabsCallback();
            Intrinsics.checkNotNullExpressionValue(value, "");
            return (AddressService) ((afh) value).extraCallback(AddressService.class);
        }
    }
    
    /**
     * Yields a PaymentService built from primaryRetrofit.
     */
    private final class StreamServiceProvider extends aaR implements aai
    {
        private ServiceLocator paymentServiceLocator;

        StreamServiceProvider(final ServiceLocator paymentServiceLocator) {
            this.paymentServiceLocator = paymentServiceLocator;
            super(0);
        }
        
        @Override
        public final Object invoke() {
            final Object value = this.paymentServiceLocator.primaryRetrofit.ICustomTabsCallback();
            Intrinsics.checkNotNullExpressionValue(value, "");
            return (PaymentService) ((afh) value).extraCallback(PaymentService.class);
        }
    }
    
    /**
     * Yields a ProvisioningApi built from primaryRetrofit.
     */
    private final class AccountServiceProvider extends aaR implements aai
    {
        private ServiceLocator accountServiceLocator;

        AccountServiceProvider(final ServiceLocator accountServiceLocator) {
            this.accountServiceLocator = accountServiceLocator;
            super(0);
        }
        
        @Override
        public final Object invoke() {
            final Object value = this.accountServiceLocator.primaryRetrofit.ICustomTabsCallback();
            Intrinsics.checkNotNullExpressionValue(value, "");
            return (ProvisioningApi) ((afh) value).extraCallback(ProvisioningApi.class);
        }
    }
    
    /**
     * Yields a PaymentApi from primaryRetrofit, the same holder StreamServiceProvider uses for
     * PaymentService.
     */
    private final class PaymentServiceProvider extends aaR implements aai
    {
        private ServiceLocator paymentServiceLocator;

        PaymentServiceProvider(final ServiceLocator paymentServiceLocator) {
            this.paymentServiceLocator = paymentServiceLocator;
            super(0);
        }
        
        @Override
        public final Object invoke() {
            final Object value = this.paymentServiceLocator.primaryRetrofit.ICustomTabsCallback();
            Intrinsics.checkNotNullExpressionValue(value, "");
            return (PaymentApi) ((afh) value).extraCallback(PaymentApi.class);
        }
    }
    
    /**
     * Yields a MerchantDataApi built from primaryRetrofit.
     */
    private final class SettingsServiceProvider extends aaR implements aai
    {
        private ServiceLocator settingsServiceLocator;

        SettingsServiceProvider(final ServiceLocator settingsServiceLocator) {
            this.settingsServiceLocator = settingsServiceLocator;
            super(0);
        }
        
        @Override
        public final Object invoke() {
            final Object value = this.settingsServiceLocator.primaryRetrofit.ICustomTabsCallback();
            Intrinsics.checkNotNullExpressionValue(value, "");
            return (MerchantDataApi) ((afh) value).extraCallback(MerchantDataApi.class);
        }
    }
    
    /**
     * Yields a CardIssuanceApi; the only provider that reads tertiaryRetrofit.
     */
    private final class NotificationServiceProvider extends aaR implements aai
    {
        private ServiceLocator notificationServiceLocator;

        NotificationServiceProvider(final ServiceLocator notificationServiceLocator) {
            this.notificationServiceLocator = notificationServiceLocator;
            super(0);
        }
        
        @Override
        public final Object invoke() {
            final Object value = this.notificationServiceLocator.tertiaryRetrofit.ICustomTabsCallback();
            Intrinsics.checkNotNullExpressionValue(value, "");
            return (CardIssuanceApi) ((afh) value).extraCallback(CardIssuanceApi.class);
        }
    }
}

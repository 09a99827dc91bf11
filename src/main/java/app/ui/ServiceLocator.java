/*
 * Wires the app's HTTP stack as a graph of Kotlin lazy holders built in the injected constructor.
 * No network object exists until a caller reads a holder. Each holder runs its initializer until
 * one call succeeds and afterwards returns that cached value. The initializers receive this
 * locator but read sibling holders only when invoked, which is why passing this out of the
 * constructor works. Consumers reach the services through the Lazy fields, through the Provider
 * fields that unwrap them, or through getMerchantDataApi.
 */
package app.ui;

import kotlin.Lazy;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import retrofit2.Retrofit;
import javax.inject.Provider;
import kotlin.LazyKt;

/**
 * Holds one Lazy holder per network dependency. The holders form a chain: sslConfig feeds
 * httpClient, httpClient feeds the three Retrofit holders, and each service holder reads exactly
 * one Retrofit holder.
 */
public final class ServiceLocator
{
    /**
     * Caches a ClientCertSslContext; HttpClientFactory reads it for its socket factory, and
     * clientCertSslContextProvider exposes it directly.
     */
    public final Lazy sslConfig;
    /**
     * Caches the one OkHttpClient shared by all three Retrofit holders.
     */
    public final Lazy httpClient;
    /**
     * Read by five of the service providers; whichever runs first builds this Retrofit.
     */
    public final Lazy primaryRetrofit;
    /**
     * Read by SecondaryNavigationServiceProvider to build AddressService.
     */
    final Lazy secondaryRetrofit;
    /**
     * Read by NotificationServiceProvider to build CardIssuanceApi.
     */
    final Lazy tertiaryRetrofit;
    /**
     * Caches an ApiService; apiServiceProvider and sessionApiProvider both unwrap this holder, so
     * they give back the same proxy.
     */
    public final Lazy navigationService;
    public final Lazy secondaryNavigationService;
    /**
     * Caches a PaymentService exposed as paymentServiceProvider, separate from the one held in
     * paymentService.
     */
    public final Lazy streamService;
    public final Lazy accountService;
    /**
     * Caches the PaymentService proxy exposed as bankingApiProvider.
     */
    public final Lazy paymentService;
    /**
     * Caches the MerchantDataApi returned by getMerchantDataApi and merchantDataApiProvider.
     */
    public final Lazy settingsService;
    /**
     * Caches a CardIssuanceApi built from tertiaryRetrofit; cardIssuanceApi points at this same
     * holder.
     */
    public final Lazy notificationService;
    /** The CardIssuanceApi holder under the name the card details module reads. */
    public final Lazy cardIssuanceApi;
    /** The locator itself, as the card tracker module reads it. */
    public final ServiceLocator apiProvider = this;

    // The holders under the names the modules read them by (through apiProvider: the fields are
    // assigned in the constructor, after these are made, and read only when a holder is asked).
    public final Provider<Object> apiServiceProvider = () -> apiProvider.navigationService.getValue();
    /**
     * Each Provider reads its holder on every get(), but the holder returns its cached value, so
     * repeated gets yield one instance.
     */
    public final Provider<Object> addressServiceProvider = () -> apiProvider.secondaryNavigationService.getValue();
    /**
     * paymentServiceProvider unwraps streamService, not the paymentService holder, which
     * bankingApiProvider serves.
     */
    public final Provider<Object> paymentServiceProvider = () -> apiProvider.streamService.getValue();
    public final Provider<Object> provisioningApiProvider = () -> apiProvider.accountService.getValue();
    /**
     * The same Provider object as provisioningApiProvider under a second name, not a new lambda.
     */
    public final Provider<Object> provisioningApi = provisioningApiProvider;
    public final Provider<Object> merchantDataApiProvider = () -> apiProvider.settingsService.getValue();
    public final Provider<Object> notificationApiProvider = () -> apiProvider.notificationService.getValue();
    public final Provider<Object> bankingApiProvider = () -> apiProvider.paymentService.getValue();
    public final Provider<Object> sessionApiProvider = () -> apiProvider.navigationService.getValue();
    /**
     * Reading this builds the SSL context without building the client.
     */
    public final Provider<Object> clientCertSslContextProvider = () -> apiProvider.sslConfig.getValue();

    /**
     * A null argument throws NullPointerException at the checks below, before any holder is made.
     */
    @Inject
    public ServiceLocator(final AccountApi accountApi, final CertificateKeyStore certificateKeyStore, final ServiceHandler serviceHandler, final AccountLabels accountLabels) {
        Intrinsics.checkNotNullParameter(accountApi, "");
        Intrinsics.checkNotNullParameter(certificateKeyStore, "");
        Intrinsics.checkNotNullParameter(serviceHandler, "");
        Intrinsics.checkNotNullParameter(accountLabels, "");
        // Holders are assigned in chain order, but the order matters only for final-field
        // assignment: initializers dereference this locator only when a holder is first read.
        final Function0 sslConfigInitializer = (Function0) new SslConfigFactory(certificateKeyStore, accountApi);
        Intrinsics.checkNotNullParameter(sslConfigInitializer, "");
        this.sslConfig = (Lazy) LazyKt.lazy(sslConfigInitializer);
        // Passing this before every field is set is fine because HttpClientFactory only stores it
        // and reads sslConfig later.
        final Function0 httpClientInitializer = (Function0) new HttpClientFactory(serviceHandler, this, certificateKeyStore, accountLabels);
        Intrinsics.checkNotNullParameter(httpClientInitializer, "");
        this.httpClient = (Lazy) LazyKt.lazy(httpClientInitializer);
        final Function0 primaryRetrofitInitializer = (Function0) new PrimaryRetrofitFactory(accountLabels, this);
        Intrinsics.checkNotNullParameter(primaryRetrofitInitializer, "");
        this.primaryRetrofit = (Lazy) LazyKt.lazy(primaryRetrofitInitializer);
        final Function0 secondaryRetrofitInitializer = (Function0) new SecondaryRetrofitFactory(accountLabels, this);
        Intrinsics.checkNotNullParameter(secondaryRetrofitInitializer, "");
        this.secondaryRetrofit = (Lazy) LazyKt.lazy(secondaryRetrofitInitializer);
        final Function0 tertiaryRetrofitInitializer = (Function0) new TertiaryRetrofitFactory(accountLabels, this);
        Intrinsics.checkNotNullParameter(tertiaryRetrofitInitializer, "");
        this.tertiaryRetrofit = (Lazy) LazyKt.lazy(tertiaryRetrofitInitializer);
        final Function0 navigationServiceInitializer = (Function0) new NavigationServiceProvider(this);
        Intrinsics.checkNotNullParameter(navigationServiceInitializer, "");
        this.navigationService = (Lazy) LazyKt.lazy(navigationServiceInitializer);
        final Function0 secondaryNavigationServiceInitializer = (Function0) new SecondaryNavigationServiceProvider(this);
        Intrinsics.checkNotNullParameter(secondaryNavigationServiceInitializer, "");
        this.secondaryNavigationService = (Lazy) LazyKt.lazy(secondaryNavigationServiceInitializer);
        final Function0 streamServiceInitializer = (Function0) new StreamServiceProvider(this);
        Intrinsics.checkNotNullParameter(streamServiceInitializer, "");
        this.streamService = (Lazy) LazyKt.lazy(streamServiceInitializer);
        final Function0 accountServiceInitializer = (Function0) new AccountServiceProvider(this);
        Intrinsics.checkNotNullParameter(accountServiceInitializer, "");
        this.accountService = (Lazy) LazyKt.lazy(accountServiceInitializer);
        final Function0 paymentServiceInitializer = (Function0) new PaymentServiceProvider(this);
        Intrinsics.checkNotNullParameter(paymentServiceInitializer, "");
        this.paymentService = (Lazy) LazyKt.lazy(paymentServiceInitializer);
        final Function0 settingsServiceInitializer = (Function0) new SettingsServiceProvider(this);
        Intrinsics.checkNotNullParameter(settingsServiceInitializer, "");
        this.settingsService = (Lazy) LazyKt.lazy(settingsServiceInitializer);
        final Function0 notificationServiceInitializer = (Function0) new NotificationServiceProvider(this);
        Intrinsics.checkNotNullParameter(notificationServiceInitializer, "");
        this.notificationService = (Lazy) LazyKt.lazy(notificationServiceInitializer);
        // Aliases the holder rather than wrapping it, so both fields share one cached
        // CardIssuanceApi.
        this.cardIssuanceApi = this.notificationService;
    }
    
    /**
     * Reading it may build sslConfig, httpClient and primaryRetrofit on the way.
     */
    public final MerchantDataApi getMerchantDataApi() {
        return (MerchantDataApi) settingsService.getValue();
    }

    /**
     * Yields an ApiService built from the primaryRetrofit value; that value must be a Retrofit or the
     * cast throws ClassCastException.
     */
    private final class NavigationServiceProvider extends Lambda implements Function0
    {
        private ServiceLocator serviceLocator;

        NavigationServiceProvider(final ServiceLocator serviceLocator) {
            super(0);
            this.serviceLocator = serviceLocator;
        }
        
        @Override
        public final Object invoke() {
            final Object value = this.serviceLocator.primaryRetrofit.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "");
            // Retrofit.create returns a proxy, and because the holder caches it, every reader of
            // navigationService shares that proxy.
            return (ApiService) ((Retrofit) value).create(ApiService.class);
        }
    }
    
    /**
     * Yields an AddressService; this is the one provider here that reads secondaryRetrofit.
     */
    private final class SecondaryNavigationServiceProvider extends Lambda implements Function0
    {
        private ServiceLocator serviceLocator;

        SecondaryNavigationServiceProvider(final ServiceLocator serviceLocator) {
            super(0);
            this.serviceLocator = serviceLocator;
        }
        
        @Override
        public final Object invoke() {
            final Object value = this.serviceLocator.secondaryRetrofit.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "");
            return (AddressService) ((Retrofit) value).create(AddressService.class);
        }
    }
    
    /**
     * Builds the PaymentService behind streamService from primaryRetrofit.
     */
    private final class StreamServiceProvider extends Lambda implements Function0
    {
        private ServiceLocator paymentServiceLocator;

        StreamServiceProvider(final ServiceLocator paymentServiceLocator) {
            super(0);
            this.paymentServiceLocator = paymentServiceLocator;
        }
        
        @Override
        public final Object invoke() {
            final Object value = this.paymentServiceLocator.primaryRetrofit.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "");
            return (PaymentService) ((Retrofit) value).create(PaymentService.class);
        }
    }
    
    /**
     * Builds the ProvisioningApi behind accountService, and so behind provisioningApiProvider and
     * provisioningApi.
     */
    private final class AccountServiceProvider extends Lambda implements Function0
    {
        private ServiceLocator accountServiceLocator;

        AccountServiceProvider(final ServiceLocator accountServiceLocator) {
            super(0);
            this.accountServiceLocator = accountServiceLocator;
        }
        
        @Override
        public final Object invoke() {
            final Object value = this.accountServiceLocator.primaryRetrofit.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "");
            return (ProvisioningApi) ((Retrofit) value).create(ProvisioningApi.class);
        }
    }
    
    /**
     * Yields a second PaymentService from primaryRetrofit, the same holder StreamServiceProvider
     * uses.
     */
    private final class PaymentServiceProvider extends Lambda implements Function0
    {
        private ServiceLocator paymentServiceLocator;

        PaymentServiceProvider(final ServiceLocator paymentServiceLocator) {
            super(0);
            this.paymentServiceLocator = paymentServiceLocator;
        }
        
        @Override
        public final Object invoke() {
            final Object value = this.paymentServiceLocator.primaryRetrofit.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "");
            return (PaymentService) ((Retrofit) value).create(PaymentService.class);
        }
    }
    
    /**
     * Builds the MerchantDataApi behind settingsService from primaryRetrofit.
     */
    private final class SettingsServiceProvider extends Lambda implements Function0
    {
        private ServiceLocator settingsServiceLocator;

        SettingsServiceProvider(final ServiceLocator settingsServiceLocator) {
            super(0);
            this.settingsServiceLocator = settingsServiceLocator;
        }
        
        @Override
        public final Object invoke() {
            final Object value = this.settingsServiceLocator.primaryRetrofit.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "");
            return (MerchantDataApi) ((Retrofit) value).create(MerchantDataApi.class);
        }
    }
    
    /**
     * Builds the CardIssuanceApi behind notificationService and cardIssuanceApi; this is the one
     * provider here that reads tertiaryRetrofit.
     */
    private final class NotificationServiceProvider extends Lambda implements Function0
    {
        private ServiceLocator notificationServiceLocator;

        NotificationServiceProvider(final ServiceLocator notificationServiceLocator) {
            super(0);
            this.notificationServiceLocator = notificationServiceLocator;
        }
        
        @Override
        public final Object invoke() {
            final Object value = this.notificationServiceLocator.tertiaryRetrofit.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "");
            return (CardIssuanceApi) ((Retrofit) value).create(CardIssuanceApi.class);
        }
    }
}

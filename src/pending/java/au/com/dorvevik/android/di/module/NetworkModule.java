package au.com.dorvevik.android.di.module;

import app.ui.AddressService;
import app.ui.ApiService;
import app.BankingApi;
import app.ui.ClientCertSslContext;
import app.IoSchedulers;
import app.ui.Keep;
import app.ui.MerchantDataApi;
import app.ui.Named;
import app.NotificationApi;
import app.ui.PaymentService;
import app.Preconditions;
import app.ui.ProvisioningApi;
import app.Scheduler;
import app.ui.ServiceLocator;
import app.SessionApi;
import app.UiSchedulers;

/**
 * Every provider delegates to a scheduler holder or a ServiceLocator provider. Only the io
 * scheduler and the banking API are null-checked after they are fetched.
 */
public final class NetworkModule {

    /**
     * Both Scheduler bindings share one type, so the "io" or "ui" qualifier alone decides which
     * one an injection point receives.
     */
    @Named(value = "io")
    @Keep
    public final Scheduler provideIoScheduler() {
        Scheduler scheduler = IoSchedulers.get();
        Preconditions.checkNotNull(scheduler, "");
        return scheduler;
    }

    @Named(value = "ui")
    @Keep
    public final Scheduler provideUiScheduler() {
        return UiSchedulers.get();
    }

    /**
     * The locator's provider returns an untyped value, and a mismatched type surfaces here as a
     * ClassCastException when it is provided.
     */
    public final MerchantDataApi provideMerchantDataApi(ServiceLocator serviceLocator) {
        Preconditions.checkParameterNotNull(serviceLocator, "");
        return (MerchantDataApi) serviceLocator.merchantDataApiProvider.get();
    }

    public final ApiService provideApiService(ServiceLocator serviceLocator) {
        Preconditions.checkParameterNotNull(serviceLocator, "");
        return (ApiService) serviceLocator.apiServiceProvider.get();
    }

    public final AddressService provideAddressService(ServiceLocator serviceLocator) {
        Preconditions.checkParameterNotNull(serviceLocator, "");
        return (AddressService) serviceLocator.addressServiceProvider.get();
    }

    public final ProvisioningApi provideProvisioningApi(ServiceLocator serviceLocator) {
        Preconditions.checkParameterNotNull(serviceLocator, "");
        return (ProvisioningApi) serviceLocator.provisioningApiProvider.get();
    }

    public final SessionApi provideSessionApi(ServiceLocator serviceLocator) {
        Preconditions.checkParameterNotNull(serviceLocator, "");
        return (SessionApi) serviceLocator.sessionApiProvider.get();
    }

    public final NotificationApi provideNotificationApi(ServiceLocator serviceLocator) {
        Preconditions.checkParameterNotNull(serviceLocator, "");
        return (NotificationApi) serviceLocator.notificationApiProvider.get();
    }

    public final PaymentService providePaymentService(ServiceLocator serviceLocator) {
        Preconditions.checkParameterNotNull(serviceLocator, "");
        return (PaymentService) serviceLocator.paymentServiceProvider.get();
    }

    public final ClientCertSslContext provideClientCertSslContext(ServiceLocator serviceLocator) {
        Preconditions.checkParameterNotNull(serviceLocator, "");
        return (ClientCertSslContext) serviceLocator.clientCertSslContextProvider.get();
    }

    public final BankingApi provideBankingApi(ServiceLocator serviceLocator) {
        Preconditions.checkParameterNotNull(serviceLocator, "");
        // Null is rejected before the cast, so a missing banking API fails here and not at its
        // first use.
        Object bankingApi = serviceLocator.bankingApiProvider.get();
        Preconditions.checkNotNull(bankingApi, "");
        return (BankingApi) bankingApi;
    }
}

/*
 * Supplies two RxJava schedulers, named "io" and "ui", and nine network services. Each service
 * comes from its own ServiceLocator provider and is cast to the requested type, so whether an
 * instance is shared depends on that provider's get().
 */
package au.com.dorvevik.android.di.module;

import app.ui.AddressService;
import app.ui.ApiService;
import app.ui.PaymentService;
import app.ui.ClientCertSslContext;
import io.reactivex.schedulers.Schedulers;
import androidx.annotation.Keep;
import app.ui.MerchantDataApi;
import javax.inject.Named;
import app.ui.CardIssuanceApi;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ProvisioningApi;
import io.reactivex.Scheduler;
import app.ui.ServiceLocator;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class NetworkModule {

    @Named(value = "io")
    @Keep
    public final Scheduler provideScheduler() {
        // Schedulers.io() is a shared, growing thread pool meant for blocking work such as network
        // calls.
        Scheduler scheduler = Schedulers.io();
        Intrinsics.checkNotNull(scheduler, "");
        return scheduler;
    }

    @Named(value = "ui")
    @Keep
    public final Scheduler provideSecondaryScheduler() {
        // Main-thread scheduler for delivering results to Android views; unlike the io scheduler,
        // its result is not null-checked.
        return AndroidSchedulers.mainThread();
    }

    public final MerchantDataApi provideMerchantDataApi(ServiceLocator serviceLocator) {
        Intrinsics.checkNotNullParameter(serviceLocator, "");
        return (MerchantDataApi) serviceLocator.merchantDataApiProvider.get();
    }

    public final ApiService provideApiService(ServiceLocator serviceLocator) {
        Intrinsics.checkNotNullParameter(serviceLocator, "");
        return (ApiService) serviceLocator.apiServiceProvider.get();
    }

    public final AddressService provideAddressService(ServiceLocator serviceLocator) {
        Intrinsics.checkNotNullParameter(serviceLocator, "");
        return (AddressService) serviceLocator.addressServiceProvider.get();
    }

    public final ProvisioningApi provideProvisioningApi(ServiceLocator serviceLocator) {
        Intrinsics.checkNotNullParameter(serviceLocator, "");
        return (ProvisioningApi) serviceLocator.provisioningApiProvider.get();
    }

    /**
     * Returns the same ApiService type as provideApiService, but from sessionApiProvider, a
     * different locator provider.
     */
    public final ApiService provideSessionApi(ServiceLocator serviceLocator) {
        Intrinsics.checkNotNullParameter(serviceLocator, "");
        return (ApiService) serviceLocator.sessionApiProvider.get();
    }

    /**
     * Takes notificationApiProvider and returns it cast as CardIssuanceApi.
     */
    public final CardIssuanceApi provideNotificationApi(ServiceLocator serviceLocator) {
        Intrinsics.checkNotNullParameter(serviceLocator, "");
        return (CardIssuanceApi) serviceLocator.notificationApiProvider.get();
    }

    public final PaymentService providePaymentService(ServiceLocator serviceLocator) {
        Intrinsics.checkNotNullParameter(serviceLocator, "");
        return (PaymentService) serviceLocator.paymentServiceProvider.get();
    }

    public final ClientCertSslContext provideClientCertSslContext(ServiceLocator serviceLocator) {
        Intrinsics.checkNotNullParameter(serviceLocator, "");
        return (ClientCertSslContext) serviceLocator.clientCertSslContextProvider.get();
    }

    /**
     * Returns a PaymentService like providePaymentService, but from bankingApiProvider. Only this
     * provider null-checks the locator's result before casting, so a null banking API throws
     * NullPointerException here instead of reaching the code that receives it.
     */
    public final PaymentService provideBankingApi(ServiceLocator serviceLocator) {
        Intrinsics.checkNotNullParameter(serviceLocator, "");
        Object bankingApi = serviceLocator.bankingApiProvider.get();
        Intrinsics.checkNotNull(bankingApi, "");
        return (PaymentService) bankingApi;
    }
}

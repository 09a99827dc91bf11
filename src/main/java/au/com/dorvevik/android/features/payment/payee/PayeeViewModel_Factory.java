/*
 * Builds PayeeViewModel instances for Dagger by pulling a payment service, a network precondition
 * and two schedulers from their providers at the moment get() is called. create() wraps four
 * providers in a factory, while newInstance() skips providers and passes ready objects straight to
 * the constructor.
 */
package au.com.dorvevik.android.features.payment.payee;

import dagger.internal.Factory;
import app.ui.NetworkPrecondition;
import app.ui.PaymentService;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class PayeeViewModel_Factory implements Factory<PayeeViewModel> {
  private final Provider<PaymentService> ingPaymentApiProvider;

  private final Provider<NetworkPrecondition> connectivityInterceptorProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Providers are stored without null checks, and nothing is fetched from them until get() runs.
   */
  public PayeeViewModel_Factory(Provider<PaymentService> ingPaymentApiProvider,
      Provider<NetworkPrecondition> connectivityInterceptorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.ingPaymentApiProvider = ingPaymentApiProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public final PayeeViewModel get() {
    // Each call asks every provider again and builds a new view model, so two calls give two
    // distinct instances.
    return newInstance(ingPaymentApiProvider.get(), connectivityInterceptorProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static PayeeViewModel_Factory create(Provider<PaymentService> ingPaymentApiProvider,
      Provider<NetworkPrecondition> connectivityInterceptorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new PayeeViewModel_Factory(ingPaymentApiProvider, connectivityInterceptorProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  /**
   * The two Scheduler arguments share a type, so swapping the I/O and UI schedulers would still
   * compile.
   */
  public static PayeeViewModel newInstance(PaymentService ingPaymentApi,
      NetworkPrecondition connectivityInterceptor, Scheduler ioScheduler, Scheduler uiScheduler) {
    return new PayeeViewModel(ingPaymentApi, connectivityInterceptor, ioScheduler, uiScheduler);
  }
}

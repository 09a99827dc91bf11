/*
 * Dagger factory for BPayViewModel. The four providers are kept until get(), which reads each one
 * once and passes the values to newInstance, and newInstance builds the view model with its
 * constructor. Static create and newInstance let the factory and the view model be made
 * separately.
 */
package au.com.dorvevik.android.features.payment.bpay;

import app.ui.NetworkPrecondition;
import app.ui.PaymentService;
import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BPayViewModel_Factory implements Factory<BPayViewModel> {
  private final Provider<PaymentService> ingPaymentApiProvider;

  private final Provider<NetworkPrecondition> connectivityInterceptorProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Only keeps the providers. Nothing is fetched until get(), where a null provider throws a
   * NullPointerException.
   */
  public BPayViewModel_Factory(Provider<PaymentService> ingPaymentApiProvider,
      Provider<NetworkPrecondition> connectivityInterceptorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.ingPaymentApiProvider = ingPaymentApiProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public BPayViewModel get() {
    // The io and ui schedulers share type Scheduler, so only their position tells them apart. A swapped
    // pair compiles and runs on the wrong scheduler.
    return newInstance(ingPaymentApiProvider.get(), connectivityInterceptorProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  /**
   * Parameter order matches the constructor exactly.
   */
  public static BPayViewModel_Factory create(
      Provider<PaymentService> ingPaymentApiProvider,
      Provider<NetworkPrecondition> connectivityInterceptorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new BPayViewModel_Factory(ingPaymentApiProvider, connectivityInterceptorProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  /**
   * Constructs a fresh BPayViewModel on every call with nothing cached, so two get() calls yield
   * two distinct objects.
   */
  public static BPayViewModel newInstance(PaymentService ingPaymentApi,
      NetworkPrecondition connectivityInterceptor, Scheduler ioScheduler, Scheduler uiScheduler) {
    return new BPayViewModel(ingPaymentApi, connectivityInterceptor, ioScheduler, uiScheduler);
  }
}

/*
 * Dagger factory for PayAnyoneViewModel. It holds four providers, and get() asks each for a value
 * once and forwards them to newInstance, which runs the constructor. Both create and newInstance
 * are static, so the factory can be made without a view model and the view model without a
 * factory.
 */
package au.com.dorvevik.android.features.payment.payanyone;

import app.ui.NetworkPrecondition;
import app.ui.PaymentService;
import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayAnyoneViewModel_Factory implements Factory<PayAnyoneViewModel> {
  private final Provider<PaymentService> ingPaymentApiProvider;

  private final Provider<NetworkPrecondition> connectivityInterceptorProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Keeps the providers without calling them. Dependencies are fetched only in get(), where a null
   * provider throws a NullPointerException.
   */
  public PayAnyoneViewModel_Factory(Provider<PaymentService> ingPaymentApiProvider,
      Provider<NetworkPrecondition> connectivityInterceptorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.ingPaymentApiProvider = ingPaymentApiProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public PayAnyoneViewModel get() {
    // The io and ui schedulers share type Scheduler, so only their position tells them apart. A swapped
    // pair still compiles and runs on the wrong scheduler.
    return newInstance(ingPaymentApiProvider.get(), connectivityInterceptorProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  /**
   * Expects the providers in the constructor's order.
   */
  public static PayAnyoneViewModel_Factory create(
      Provider<PaymentService> ingPaymentApiProvider,
      Provider<NetworkPrecondition> connectivityInterceptorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new PayAnyoneViewModel_Factory(ingPaymentApiProvider, connectivityInterceptorProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  /**
   * Calls the constructor directly and caches nothing, so each call, and therefore each get(),
   * produces a separate PayAnyoneViewModel.
   */
  public static PayAnyoneViewModel newInstance(PaymentService ingPaymentApi,
      NetworkPrecondition connectivityInterceptor, Scheduler ioScheduler, Scheduler uiScheduler) {
    return new PayAnyoneViewModel(ingPaymentApi, connectivityInterceptor, ioScheduler, uiScheduler);
  }
}

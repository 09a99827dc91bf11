/*
 * Dagger factory for BillerViewModel. It keeps four providers, and on each get() it pulls one
 * value from each and hands them to newInstance, which calls the constructor. Because create and
 * newInstance are static, the factory and the view model can each be built without the other.
 */
package au.com.dorvevik.android.features.payment.biller;

import app.ui.NetworkPrecondition;
import app.ui.PaymentService;
import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BillerViewModel_Factory implements Factory<BillerViewModel> {
  private final Provider<PaymentService> ingPaymentApiProvider;

  private final Provider<NetworkPrecondition> connectivityInterceptorProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Stores the providers only. No dependency is fetched until get() runs, and a null provider
   * fails there.
   */
  public BillerViewModel_Factory(Provider<PaymentService> ingPaymentApiProvider,
      Provider<NetworkPrecondition> connectivityInterceptorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.ingPaymentApiProvider = ingPaymentApiProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public BillerViewModel get() {
    // Both scheduler providers have type Scheduler, so only the argument order decides which one is io
    // and which is ui. Swapping them still compiles.
    return newInstance(ingPaymentApiProvider.get(), connectivityInterceptorProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  /**
   * Takes the same four providers in the same order as the constructor.
   */
  public static BillerViewModel_Factory create(
      Provider<PaymentService> ingPaymentApiProvider,
      Provider<NetworkPrecondition> connectivityInterceptorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new BillerViewModel_Factory(ingPaymentApiProvider, connectivityInterceptorProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  /**
   * Makes a plain constructor call with no caching, so every invocation, including each get(),
   * returns a new view model.
   */
  public static BillerViewModel newInstance(PaymentService ingPaymentApi,
      NetworkPrecondition connectivityInterceptor, Scheduler ioScheduler, Scheduler uiScheduler) {
    return new BillerViewModel(ingPaymentApi, connectivityInterceptor, ioScheduler, uiScheduler);
  }
}

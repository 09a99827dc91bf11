/*
 * Creates TransferViewModel objects on request for Dagger. It holds four providers (payment
 * service, network precondition, I/O scheduler and UI scheduler) and resolves them only when get()
 * is invoked. The static create() returns a factory over given providers, and newInstance() is the
 * plain constructor call that get() delegates to.
 */
package au.com.dorvevik.android.features.payment.transfer;

import dagger.internal.Factory;
import app.ui.NetworkPrecondition;
import app.ui.PaymentService;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class TransferViewModel_Factory implements Factory<TransferViewModel> {
  /**
   * All four provider fields are final and are set once by the constructor.
   */
  private final Provider<PaymentService> ingPaymentApiProvider;

  private final Provider<NetworkPrecondition> connectivityInterceptorProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public TransferViewModel_Factory(Provider<PaymentService> ingPaymentApiProvider,
      Provider<NetworkPrecondition> connectivityInterceptorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.ingPaymentApiProvider = ingPaymentApiProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public final TransferViewModel get() {
    // Provider values are taken fresh on each call and combined into a new TransferViewModel.
    return newInstance(ingPaymentApiProvider.get(), connectivityInterceptorProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static TransferViewModel_Factory create(Provider<PaymentService> ingPaymentApiProvider,
      Provider<NetworkPrecondition> connectivityInterceptorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new TransferViewModel_Factory(ingPaymentApiProvider, connectivityInterceptorProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  /**
   * Both Scheduler parameters have the same type, so the order ioScheduler then uiScheduler is
   * kept by position only.
   */
  public static TransferViewModel newInstance(PaymentService ingPaymentApi,
      NetworkPrecondition connectivityInterceptor, Scheduler ioScheduler, Scheduler uiScheduler) {
    return new TransferViewModel(ingPaymentApi, connectivityInterceptor, ioScheduler, uiScheduler);
  }
}

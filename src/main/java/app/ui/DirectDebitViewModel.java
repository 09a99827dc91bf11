/*
 * View model created by injection with a dependencies holder, a network precondition and the named
 * ui and io schedulers.
 */
package app.ui;

import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.Scheduler;

public final class DirectDebitViewModel extends ApiViewModel {
  public final DirectDebitDependencies dependencies;

  @Inject
  public DirectDebitViewModel(DirectDebitDependencies dependencies, NetworkPrecondition network,
      @Named(
      	value = "ui"
      ) Scheduler uiScheduler, @Named(
      	value = "io"
      ) Scheduler ioScheduler) {
    // The superclass takes the io scheduler before the ui scheduler, the reverse of this
    // constructor's order.
    super(network, ioScheduler, uiScheduler);
    this.dependencies = dependencies;
  }
}

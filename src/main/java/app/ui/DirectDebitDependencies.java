/*
 * Injectable holder that exposes the PaymentService given to its constructor as a public final
 * field.
 */
package app.ui;

import javax.inject.Inject;

public final class DirectDebitDependencies {
  public final PaymentService paymentService;

  @Inject
  public DirectDebitDependencies(PaymentService paymentService) {
    this.paymentService = paymentService;
  }
}

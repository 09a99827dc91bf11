package au.com.dorvevik.android.of;

import au.com.dorvevik.android.data.service.model.GenericRes;

/**
 * listener for validate funds api call
 * 
 *
 */
public interface IOfInstalmentRepaymentListener {

  /**
   * handle instalment payment final event
   * 
   * @param response GenericRes
   */
  public void repaymentEventReceived(GenericRes response);

  /**
   * handle validate funds event
   * 
   * @param response GenericRes
   */
  public void validateRepaymentEventReceived(GenericRes response);
}

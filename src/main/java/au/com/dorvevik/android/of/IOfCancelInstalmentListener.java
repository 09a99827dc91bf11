/*
 * Callback invoked with the service result after an instalment plan is cancelled.
 */
package au.com.dorvevik.android.of;

import au.com.dorvevik.android.data.service.model.GenericRes;

public interface IOfCancelInstalmentListener {

  public void handleInstalmentPlanCancelled(GenericRes res);
}

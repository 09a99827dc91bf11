/*
 * Callback invoked with the service result after an instalment plan is saved.
 */
package au.com.dorvevik.android.of;

import au.com.dorvevik.android.data.service.model.GenericRes;

public interface IOfSaveInstalmentPlanListener {

  public void handleSaveInstalmentPlan(GenericRes res);
}

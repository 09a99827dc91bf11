/*
 * Callback invoked with the service result after an instalment plan is edited.
 */
package au.com.dorvevik.android.of;

import au.com.dorvevik.android.data.service.model.GenericRes;

public interface IOfEditInstalmentListener {

  public void handleInstalmentPlanEdited(GenericRes res);
}

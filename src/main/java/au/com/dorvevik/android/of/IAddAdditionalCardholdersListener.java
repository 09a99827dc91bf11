/*
 * Callback that receives the service result of submitting additional cardholders, wrapped in
 * GenericRes.
 */
package au.com.dorvevik.android.of;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.AddCardholdersResponse;

public interface IAddAdditionalCardholdersListener {

  public void handleAddCardholdersResponse(GenericRes<AddCardholdersResponse> res);
}

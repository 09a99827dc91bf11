package au.com.dorvevik.android.of;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.OfInstalmentTermDetailsResponse;

/**
 * listener interface to perform any actions when instalment term details obtained
 * 
 *
 */
public interface IOfInstalmentTermDetailsListener {

  /**
   * Receives the term details result in GenericRes, typed with OfInstalmentTermDetailsResponse.
   */
  public void handleInstalmentTermDetails(GenericRes<OfInstalmentTermDetailsResponse> eligibilty);
}

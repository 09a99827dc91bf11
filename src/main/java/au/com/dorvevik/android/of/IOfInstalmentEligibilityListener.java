package au.com.dorvevik.android.of;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.OfGetInstalmentEligibilityDetailsResponse;

/**
 * listener interface for performing any actions when instalment elegibility obtained
 * 
 *
 */
public interface IOfInstalmentEligibilityListener {

  /**
   * Receives the eligibility result in GenericRes, typed with the eligibility details body.
   */
  public void handleOfInstalmentEligibility(GenericRes<OfGetInstalmentEligibilityDetailsResponse> eligibilty);
}

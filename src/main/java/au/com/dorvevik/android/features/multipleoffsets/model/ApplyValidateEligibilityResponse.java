/*
 * Response wrapper whose payload type is ApplyValidateEligibility, adding nothing further.
 */
package au.com.dorvevik.android.features.multipleoffsets.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

public final class ApplyValidateEligibilityResponse extends GenericRes<ApplyValidateEligibility> {

}

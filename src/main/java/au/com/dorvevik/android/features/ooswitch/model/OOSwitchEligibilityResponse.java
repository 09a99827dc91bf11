package au.com.dorvevik.android.features.ooswitch.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

/**
 * Response wrapping the switch eligibility of an OO account
 */
public final class OOSwitchEligibilityResponse extends GenericRes<OOSwitchEligibility> {
}

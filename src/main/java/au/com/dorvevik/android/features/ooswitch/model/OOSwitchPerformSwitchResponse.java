package au.com.dorvevik.android.features.ooswitch.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

/**
 * Response for performing the switch of an OO account
 */
public final class OOSwitchPerformSwitchResponse extends GenericRes<performOOSwitchResponse> {
}

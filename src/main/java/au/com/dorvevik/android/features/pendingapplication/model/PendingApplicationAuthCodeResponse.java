/*
 * Response type that fixes the GenericRes payload to a PendingApplicationAuthCode.
 */
package au.com.dorvevik.android.features.pendingapplication.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

public final class PendingApplicationAuthCodeResponse
    extends GenericRes<PendingApplicationAuthCode> {
}

/*
 * Response type whose payload is typed as EligibleNotificationAccountsData through GenericRes.
 */
package au.com.dorvevik.android.features.notifications.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

public final class ApiGetNotificationAccountsResponse extends GenericRes<EligibleNotificationAccountsData> {
}

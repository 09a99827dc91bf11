/*
 * Response wrapper whose GenericRes payload is typed as AccountDetailsResponse.
 */
package au.com.dorvevik.android.features.account.accountclosure.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

public final class AccountDetailResponse extends GenericRes<AccountDetailsResponse> {
}

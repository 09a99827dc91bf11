/*
 * Declares two conversions: raw API account details into a stored model, and that model into
 * CardAccountDetails.
 */
package app.ui;

import au.com.dorvevik.android.data.accountdetails.AccountDetailsModel;
import au.com.dorvevik.android.data.accountdetails.model.ApiAccountDetails;

public interface AccountDetailsConverter {

  AccountDetailsModel toModel(ApiAccountDetails object);

  CardAccountDetails toAccountDetails(AccountDetailsModel object);
}

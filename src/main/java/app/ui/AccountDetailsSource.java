/*
 * Fetches API account details for a key, as a value or a string error.
 */
package app.ui;

import au.com.dorvevik.android.data.accountdetails.model.ApiAccountDetails;

public interface AccountDetailsSource {
  Outcome<String, ApiAccountDetails> getAccountDetails(String key);
}

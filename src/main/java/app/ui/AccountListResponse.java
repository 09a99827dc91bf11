/*
 * Specializes GenericRes with a FinancialSupportAccountsData payload and adds no members.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;

public final class AccountListResponse extends GenericRes<FinancialSupportAccountsData> {
}

/*
 * Wraps an AccountOpenDate in the GenericRes envelope and forwards row conversion to it. A
 * companion factory builds a successful envelope directly from a raw date string.
 */
package au.com.dorvevik.android.features.statements.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountOpenDateResponse
extends GenericRes<AccountOpenDate> {
    public static final Companion Companion = new Companion(null);

    /**
     * Returns null when there is no payload, so callers must allow for a missing open-date row.
     */
    public final SomUiData toSomUiData(String accountNumber) {
        Intrinsics.checkNotNullParameter(accountNumber, "");
        AccountOpenDate accountOpenDate = (AccountOpenDate)this.getResponse();
        return accountOpenDate == null ? null : accountOpenDate.toSomUiData(accountNumber);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds a response from a date already held locally, such as the latest statement end
         * date in GetStatementsResponse. A null or empty string gives null; otherwise Result is
         * set true and no status codes are added.
         */
        public final AccountOpenDateResponse create(String response) {
            boolean isEmpty = response == null || response.length() == 0;
            if (isEmpty) {
                return null;
            }
            AccountOpenDateResponse accountOpenDateResponse = new AccountOpenDateResponse();
            accountOpenDateResponse.Result = true;
            accountOpenDateResponse.setResponse(new AccountOpenDate(response));
            return accountOpenDateResponse;
        }
    }
}

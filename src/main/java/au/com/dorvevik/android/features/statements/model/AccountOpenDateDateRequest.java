/*
 * Request body carrying a single account number under the JSON key AccountNumber. The constructors
 * reject null and default it to the empty string.
 */
package au.com.dorvevik.android.features.statements.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountOpenDateDateRequest {

    @SerializedName("AccountNumber")
    private final String accountNumber;

    public AccountOpenDateDateRequest(String accountNumber) {
        Intrinsics.checkNotNullParameter(accountNumber, "");
        this.accountNumber = accountNumber;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public AccountOpenDateDateRequest() {
        this(null, 1, null);
    }

    /**
     * Kotlin default-argument bridge: bit 0 of n set means the empty string replaces the passed
     * value.
     */
    public AccountOpenDateDateRequest(String accountNumber, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this((n & 1) != 0 ? "" : accountNumber);
    }
}

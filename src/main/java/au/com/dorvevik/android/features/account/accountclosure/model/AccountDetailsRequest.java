/*
 * Holds a paged account-details request: the account number plus a page number and a page size,
 * which Gson sends as "AccountNumber", "PageNumber" and "PageSize". The first constructor stores
 * all three values as given. The second constructor takes a bit mask that swaps in fixed defaults
 * and then delegates to the first.
 */
package au.com.dorvevik.android.features.account.accountclosure.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AccountDetailsRequest implements IBaseRequestInterface {

    @SerializedName("AccountNumber")
    private final String accountNumber;

    @SerializedName("PageNumber")
    private final int pageNumber;

    @SerializedName("PageSize")
    private final int pageSize;

    public AccountDetailsRequest(final String accountNumber, final int pageNumber, final int pageSize) {
        this.accountNumber = accountNumber;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    // Bits of defaultMask select the default page number (0) and page size (25).
    public AccountDetailsRequest(final String accountNumber, final int pageNumber, final int pageSize,
                                 final int defaultMask, final DefaultConstructorMarker marker) {
        // Example: with mask 6 (bits 2 and 4), the call ("123", 9, 9, 6, null) gives page 0 and
        // size 25. With mask 2 it gives page 0 and keeps size 9. The account number is passed
        // through whatever the mask is.
        this(accountNumber, (defaultMask & 2) != 0 ? 0 : pageNumber, (defaultMask & 4) != 0 ? 25 : pageSize);
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }
}

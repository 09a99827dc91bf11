/*
 * Immutable request for one page of an account's transaction history. The first constructor serves
 * plain paging. The second adds a search query and filter with a larger page.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;
import au.com.dorvevik.android.features.search.model.TransactionSearchFilter;

import com.google.gson.annotations.SerializedName;

import app.ui.Formatting;

public final class TransactionHistoryRequest implements IBaseRequestInterface {

    @SerializedName("AccountNumber")
    private final String accountNumber;

    @SerializedName("PageNumber")
    private final int pageNumber;

    @SerializedName("PageSize")
    private final int pageSize;

    /**
     * Not final, yet only the search constructor sets it. It stays null for plain paging.
     */
    @SerializedName("SearchQuery")
    private String searchQuery;

    @SerializedName("Filter")
    private TransactionSearchFilter filter;

    /**
     * Pads the account number through Formatting.padAccountNumber, uses 10 rows a page and leaves
     * searchQuery and filter null.
     */
    public TransactionHistoryRequest(String accountNo, int pageNo) {
        this.accountNumber = Formatting.padAccountNumber(accountNo);
        this.pageNumber = pageNo;
        this.pageSize = 10;
    }

    /**
     * Uses the account number as given, with no padding, and 25 rows a page. The same account may
     * therefore need padding by the caller to match the other constructor.
     */
    public TransactionHistoryRequest(String accountNumber, int pageNumber, String searchQuery, TransactionSearchFilter filter) {
        this.accountNumber = accountNumber;
        this.pageNumber = pageNumber;
        this.pageSize = 25;
        this.searchQuery = searchQuery;
        this.filter = filter;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final int getPageNumber() {
        return this.pageNumber;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final String getSearchQuery() {
        return this.searchQuery;
    }

    public final TransactionSearchFilter getFilter() {
        return this.filter;
    }
}

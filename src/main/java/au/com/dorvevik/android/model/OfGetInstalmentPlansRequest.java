package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

/**
 * Model class encapsulates request to get details of all instalment plans of an account.
 */
public class OfGetInstalmentPlansRequest implements IBaseRequestInterface {

        @SerializedName("AccountNumber")
        private String accountNumber;
        /**
         * As a primitive, the page number is always written to the JSON, even when it was never
         * set.
         */
        @SerializedName("PageNumber")
        private int pageNumber;

        /**
         * Requests default to page 0. Fetching any later page needs an explicit setPageNumber
         * call.
         */
        public OfGetInstalmentPlansRequest() {
            pageNumber = 0;
        }

        /**
         * Returns account number selected
         */
        public String getAccountNumber() {
            return accountNumber;
        }

        /**
         * Sets account number selected
         */
        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        /**
         * Returns page number for loading instalments
         */
        public int getPageNumber() {
            return pageNumber;
        }

        /**
         * Sets page number of instalments to be fetched
         */
        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

}

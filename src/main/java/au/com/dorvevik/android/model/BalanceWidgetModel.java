/*
 * Builds the flat row list that a balance widget displays. Header rows carry a profile name, and
 * account rows carry an account name and a balance. Rows are appended in call order, so calling
 * addBalanceHeaderItem before a profile's addBalanceItem calls places the header above those
 * accounts. Both add methods recreate the list if it was set to null, and a refresh status string
 * is kept alongside the rows.
 */
package au.com.dorvevik.android.model;

import java.util.ArrayList;

public class BalanceWidgetModel {
    public ArrayList<AccountBalanceDetails> getBalanceDetails() {
        return balanceDetails;
    }

    public void setBalanceDetails(ArrayList<AccountBalanceDetails> balanceDetails) {
        this.balanceDetails = balanceDetails;
    }


    private String refreshStatus = "";

    public String getRefreshStatus() {
        return refreshStatus;
    }

    public void setRefreshStatus(String refreshStatus) {
        this.refreshStatus = refreshStatus;
    }

    private ArrayList<AccountBalanceDetails> balanceDetails = new ArrayList<>();


    /**
     * Header rows leave the account name and balance empty and set isHeader, so the flag alone
     * tells them apart from account rows.
     */
    public void addBalanceHeaderItem( String profileName ){
        AccountBalanceDetails details = new  AccountBalanceDetails();
        details.setAccountBalance("");
        details.setAccountName("");
        details.setProfileName(profileName);
        details.setHeader(true);
        // Recreates the list after setBalanceDetails(null), so adding never dereferences a null
        // list.
        if (balanceDetails == null)
            balanceDetails = new ArrayList<>();
        balanceDetails.add(details);
    }

    /**
     * The balance is stored exactly as the string given, with no parsing or formatting; the
     * profile name is cleared so that only header rows carry one.
     */
    public void addBalanceItem( String accountDescription, String accountBalance ){
        AccountBalanceDetails details = new  AccountBalanceDetails();
        details.setAccountBalance(accountBalance);
        details.setAccountName(accountDescription);
        details.setProfileName("");
        details.setHeader(false);
        if (balanceDetails == null)
            balanceDetails = new ArrayList<>();
        balanceDetails.add(details);
    }

    /**
     * An inner class, so instances are created through an enclosing model, as both add methods do.
     */
    public class AccountBalanceDetails {
        private String accountName = "";
        /**
         * A row built directly keeps "0.0" as its balance until it is set; both add methods
         * overwrite it.
         */
        private String accountBalance = "0.0";
        private String profileName = "";
        private boolean isHeader = false;

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(String accountBalance) {
            this.accountBalance = accountBalance;
        }

        public String getProfileName() {
            return profileName;
        }

        public void setProfileName(String profileName) {
            this.profileName = profileName;
        }

        public boolean isHeader() {
            return isHeader;
        }

        public void setHeader(boolean header) {
            isHeader = header;
        }
    }
}

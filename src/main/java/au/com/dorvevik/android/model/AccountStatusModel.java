package au.com.dorvevik.android.model;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui.AccountApi;
import app.ui.Bundleable;

/**
 * Wraps one AccountDetailModel with the view state of its account screen: the expanded sections,
 * the selected tab and the transaction page. The dashboard getters and setters read and write
 * straight through to the wrapped model.
 */
public class AccountStatusModel implements Bundleable {

    public AccountDetailModel mDetailInstance;
    public boolean isPendingTransactionsOpen = false;
    public boolean isInterestOpen = false;
    public boolean isRewardsOpen = false;
    public boolean isBalanceShow = false;
    public boolean isPromptEnable = true;
    public int mCurrentTab = 0;
    /**
     * Paging starts at 1, not 0.
     */
    public Integer mCurrentPage = 1;

    public static final int TRANSACTION_NUM_PER_REQ = 10;
    public static final int TRANSACTION_NUM_PER_SEARCH_REQ = 25;


    /**
     * instance must not be null. The selected tab is copied once here and is not kept in sync
     * afterwards.
     */
    public AccountStatusModel(AccountDetailModel instance) {
        mDetailInstance = instance;
        mCurrentTab = mDetailInstance.selectedTab;
    }

    public boolean isAccountActive() {
        return !(mDetailInstance == null) && mDetailInstance.isActive();
    }

    /* START - Account Dashboard properties */
    public boolean getAccountStatusForDashboard() {
        return this.mDetailInstance.accountStatusForDashboard;
    }

    public void setAccountStatusForDashboard(boolean isChecked) {
        this.mDetailInstance.accountStatusForDashboard = isChecked;
    }

    public boolean getAccountDashBoardItemEnable() {
        return this.mDetailInstance.accountDashBoardItemEnabled;
    }

    public void setAccountDashBoardItemEnable(boolean isChecked) {
        this.mDetailInstance.accountDashBoardItemEnabled = isChecked;
    }
    /* END - Account Dashboard properties */

    /**
     * @return true if the current non-pending transaction number is less than the total number of available transactions, otherwise false
     */
    public boolean hasMoreTransaction() {
        // Returns false at every missing level: no model, no transaction holder or no list. For
        // example, 10 loaded of a total of 25 gives true, and 25 of 25 gives false.
        return !(mDetailInstance == null
                || mDetailInstance.AccountTransactions == null
                || mDetailInstance.AccountTransactions.getTransactions() == null)
                && mDetailInstance.AccountTransactions.getTransactions().size() < mDetailInstance.AccountTransactions.getTotalCount();
    }

    /**
     * Requires both mDetailInstance and its AccountTransactions to be non-null.
     */
    public void setTotalNonPendingTransactionNumber(int count) {
        mDetailInstance.AccountTransactions.setTotalCount(count);
    }

    /**
     * Copies the account number and masked name of the current data into the new data.
     *
     * @param currentData The current data
     * @param newData     The data to be updated
     * @return newData merged with currentData
     */
    private static AccountDetailModel merge(AccountStatusModel currentData, AccountDetailModel newData) {
        // Changes and returns newData itself, so the saved account number, in its saved letter
        // case, replaces the one from the service. currentData must hold a non-null model.
        newData.setAccountNumber(currentData.mDetailInstance.getAccountNumber());
        newData.AccountNameMaskedDisplay = currentData.mDetailInstance.AccountNameMaskedDisplay;
        return newData;
    }

    /**
     * Notice that (isPendingDisplay ?) and the pageNumber are not considered.
     * The available balance and current balance are considered during comparison
     * in order to notify balance change.
     *
     * @param prev The prev data
     * @param post The data to be updated
     * @return True if no meaningful changes are made
     */
    private static boolean hasSameValue(AccountDetailModel prev, AccountDetailModel post) {

        // Balances are compared exactly, so any difference, however small, counts as a change.
        if (prev.AvailableBalance != post.AvailableBalance) return false;

        if (prev.CurrentBalance != post.CurrentBalance) return false;

        // prev's display name and disclaimer must be non-null, or this throws.
        if (!prev.AccountNameDisplay.equals(post.AccountNameDisplay)) return false;

        if (!prev.Disclaimer.equals(post.Disclaimer)) return false;

        return true;
    }


    /**
     * Merges the saved list with the accounts returned by the service, keeping the saved
     * order and appending new accounts.
     */
    public static ArrayList<AccountStatusModel> mergeDataForPreBalance(ArrayList<AccountStatusModel> addressBookPreCheck, ArrayList<AccountDetailModel> addressBookPostCheck, AccountApi callback) {

        // A null service list returns an empty list without any callback, not even cancel.
        if (addressBookPostCheck == null) {
            return new ArrayList<>();
        }

        ArrayList<AccountStatusModel> localArray = new ArrayList<>();

        if (addressBookPreCheck != null) {

            // keep only the saved accounts that are still returned by the service

            for (AccountStatusModel preCheckItem : addressBookPreCheck) {
                boolean exist = false;
                for (AccountDetailModel postCheckItem : addressBookPostCheck) {
                    // Account numbers match case-insensitively. Every saved model needs a non-null
                    // account number.
                    if (preCheckItem.mDetailInstance.getAccountNumber().equalsIgnoreCase(postCheckItem.getAccountNumber())) {
                        exist = true;
                        break;
                    }
                }
                if (exist) {
                    // The saved AccountStatusModel is kept as it is. Refreshed data reaches only
                    // the callback below, so the returned entry still wraps the previous detail
                    // model.
                    localArray.add(preCheckItem);
                }
            }

            // Accounts are reported in service order, and new ones are appended after the kept
            // saved ones. If the service lists an account twice, each copy matches the first saved
            // entry, and an account not yet saved is added twice.
            for (AccountDetailModel postCheckItemEntity : addressBookPostCheck) {

                boolean dataHasChange = false;
                for (AccountStatusModel preCheckItem : addressBookPreCheck) {

                    if (postCheckItemEntity.getAccountNumber().equalsIgnoreCase(preCheckItem.mDetailInstance.getAccountNumber())) {

                        // Here the flag means "found in the saved list", not "changed". The
                        // changed flag is computed separately in the call below.
                        dataHasChange = true;

                        // report the merged account, flagged as changed only if its values differ
                        callback.saveAccountDetail(postCheckItemEntity.getAccountNumber(), merge(preCheckItem, postCheckItemEntity), !hasSameValue(preCheckItem.mDetailInstance, postCheckItemEntity));
                        break;
                    }
                }

                if (!dataHasChange) {
                    callback.saveAccountDetail(postCheckItemEntity.getAccountNumber(), postCheckItemEntity, true);
                    localArray.add(new AccountStatusModel(postCheckItemEntity));
                }
            }

            // Callback order: per-account events first, then the whole list, then cancel.
            callback.saveAccountOrder(localArray);


        } else {

            // There is no saved list yet.
            for (AccountDetailModel postCheckItemEntity : addressBookPostCheck) {

                callback.saveAccountDetail(postCheckItemEntity.getAccountNumber(), postCheckItemEntity, true);
                localArray.add(new AccountStatusModel(postCheckItemEntity));
            }

            callback.saveAccountOrder(localArray);

        }

        callback.updateLastUpdateTime();

        //return the merge data

        return localArray;

    }


    /**
     * Merges the saved list with the accounts returned by the service.
     *
     * @param localArray       The current saved data
     * @param postCheckedArray The data to be updated
     * @return the merged list
     */
    public static ArrayList<AccountStatusModel> mergeDataForAccountDetail(ArrayList<AccountStatusModel> localArray, ArrayList<AccountDetailModel> postCheckedArray, AccountApi callback) {
        if (postCheckedArray == null) {
            return new ArrayList<>();
        }
        ArrayList<AccountStatusModel> resultArray = new ArrayList<>();

        // An empty service list still reports an empty list and cancels, unlike a null one.
        if (postCheckedArray.isEmpty()) {
            callback.saveAccountOrder(resultArray);
            callback.updateLastUpdateTime();
            return resultArray;
        }

        // An empty saved list is treated like no saved list, so the service accounts are ordered
        // by product type.
        if (localArray != null && localArray.size() > 0) {

            // 先移除preCheckList中已经不存在于postCheckArray的账户.
            // 换言之, 仅保留还存在于服务器的账户

            for (AccountStatusModel preCheckItem : localArray) {
                boolean exist = false;
                for (AccountDetailModel postCheckItem : postCheckedArray) {
                    if (preCheckItem.mDetailInstance.getAccountNumber().equalsIgnoreCase(postCheckItem.getAccountNumber())) {
                        exist = true;
                        break;
                    }
                }
                if (exist) {
                    resultArray.add(preCheckItem);
                }
            }

            for (AccountDetailModel preCheckItemEntity : postCheckedArray) {
                boolean dataHasChange = false;

                for (AccountStatusModel preCheckItem : localArray) {

                    if (preCheckItemEntity.getAccountNumber().equalsIgnoreCase(preCheckItem.mDetailInstance.getAccountNumber())) {
                        dataHasChange = true;

                        // report the merged account, flagged as changed only if its values differ
                        callback.saveAccountDetail(preCheckItemEntity.getAccountNumber(), merge(preCheckItem, preCheckItemEntity), !hasSameValue(preCheckItem.mDetailInstance, preCheckItemEntity));
                        break; // 结束前面针对列表的循环
                    }
                }


                if (!dataHasChange) {
                    callback.saveAccountDetail(preCheckItemEntity.getAccountNumber(), preCheckItemEntity, true);
                    resultArray.add(new AccountStatusModel(preCheckItemEntity));
                }
            }

            // merge data and return the result for pull-down refresh .
            callback.saveAccountOrder(resultArray);

        } else {

            // There is no saved list yet; order the accounts by product type.

            final int types[] = {3, 6, 1, 7, 2, 4, 5};
            // Accounts are grouped in the order of types, keeping service order within a type, so
            // an account of type 3 always comes before one of type 1. Accounts whose type is not
            // in types are dropped.
            ArrayList<AccountDetailModel> sortedArray = new ArrayList<>();

            for (int type : types) {
                for (AccountDetailModel item : postCheckedArray) {
                    // accounts without a product are skipped
                    if (item.Product != null && item.Product.getProductType() == type) {
                        sortedArray.add(item);
                    }
                }
            }

            for (AccountDetailModel item : sortedArray) {

                callback.saveAccountDetail(item.getAccountNumber(), item, true);
                resultArray.add(new AccountStatusModel(item));
            }

            callback.saveAccountOrder(resultArray);

        }

        // Cancel always follows the full list, as in mergeDataForPreBalance.
        callback.updateLastUpdateTime();

        return resultArray;
    }

    public boolean hasProduct() {
        return !(mDetailInstance == null) && mDetailInstance.Product != null;

    }
}

/*
 * Merges pending card transactions into an account's posted transaction list, working in place on
 * the given AccountStatusModel. mapTransactions turns each pending entry into a Transaction
 * flagged as pending and inserts it. It then sorts the whole list newest date first with
 * DescendingDateTransactionSorter. Finally it clears the pending list, so the merge happens only
 * once.
 */
package au.com.dorvevik.android.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PendingTransactionToTransactionMapper {

    /**
     * Map pending transaction to transaction.
     *
     * @param accountStatus - AccountStatusModel
     * @return AccountStatusModel
     */
    public AccountStatusModel mapTransactions(AccountStatusModel accountStatus) {

        // When the model, its detail instance or the pending list is missing or empty, nothing
        // changes and the same reference, possibly null, is returned.
        if (!isTransactionDetailEmpty(accountStatus)) {
            // The transaction container and its list are created on demand so the insert below
            // always has a list to add to.
            if (accountStatus.mDetailInstance.AccountTransactions == null) {
                accountStatus.mDetailInstance.AccountTransactions = new AccountTransactions();
            }
            if (accountStatus.mDetailInstance.AccountTransactions.getTransactions() == null) {
                accountStatus.mDetailInstance.AccountTransactions.setTransactions(
                        new ArrayList<Transaction>());
            }

            //decreasing order

            for (PendingVisaTransactions pVT : accountStatus.mDetailInstance.PendingVisaTransaction) {
                Transaction t = new Transaction();
                t.setTransactionPending(true);
                t.setAmount(pVT.getAmount());
                // The purchase date becomes the transaction date, which is the key the sort below
                // orders by; the time display is kept as the extended description.
                t.setTransactionDate(pVT.getPurchaseDate());
                t.setTransactionDetails(pVT.getTransactionDetails());
                t.setExtendedDescription(pVT.getTimeDisplay());

                // Each item goes to the front, so pending [A, B] become [B, A, posted...]; because
                // Collections.sort is stable, that order survives among entries with equal dates.
                accountStatus.mDetailInstance.AccountTransactions.getTransactions().add(0, t);
            }

            Collections.sort(accountStatus.mDetailInstance.AccountTransactions.getTransactions(),
                    new DescendingDateTransactionSorter());

            // Clearing the pending list makes a second call see it as empty and return without
            // adding the same transactions again.
            accountStatus.mDetailInstance.PendingVisaTransaction = null;
        }
        return accountStatus;
    }

    /**
     * Check if Transaction details is empty.
     *
     * @param accountStatus - AccountStatusModel
     * @return boolean
     */
    private boolean isTransactionDetailEmpty(AccountStatusModel accountStatus) {
        return accountStatus == null || accountStatus.mDetailInstance == null
                || accountStatus.mDetailInstance.PendingVisaTransaction == null
                || accountStatus.mDetailInstance.PendingVisaTransaction.size() <= 0;
    }

    /**
     * Descending Date Transaction Sorter.
     */
    public class DescendingDateTransactionSorter
            implements Comparator<Transaction> {

        /**
         * Compare descending date.
         *
         * @param transaction    - Transaction
         * @param anotherPerson  - Transaction
         * @return int
         */
        public int compare(Transaction transaction, Transaction anotherPerson) {
            // The operands are swapped to reverse natural order: if A's date is later than B's,
            // compare(A, B) is negative and A sorts first.
            return anotherPerson.getTransactionDate()
                    .compareTo(transaction.getTransactionDate());
        }
    }
}

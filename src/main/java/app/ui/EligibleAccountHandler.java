/*
 * Callback that searches the loaded eligible-account data for a source account allowed to transfer
 * into the stored account number. If it finds one, it opens the transfer screen for it; otherwise
 * it shows an error dialog. The activity and account number are fixed at construction. The nested
 * loops stop at the first match, so list order decides which source account is used.
 */
package app.ui;

import android.app.Activity;

import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.EligibleAccount;
import au.com.dorvevik.android.model.EligibleAccountResponseStruct;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.ui.TransferFundActivity;

public final class EligibleAccountHandler implements EligibleAccountCallback {
    private Activity activity;
    private String accountNumber;

    public EligibleAccountHandler(Activity activity, String accountNumber) {
        this.activity = activity;
        this.accountNumber = accountNumber;
    }

    @Override
    public final void onEligibleAccountsLoaded(EligibleAccountResponseStruct eligibleAccountResponseStruct) {
        // A null response, a false Result or a missing entry list all go straight to the error
        // dialog without searching.
        if (eligibleAccountResponseStruct == null || !eligibleAccountResponseStruct.Result || eligibleAccountResponseStruct.getEntries() == null) {
            showError();
            return;
        }

        // find the first source account that may transfer to the given account number
        EligibleAccount eligibleAccount = null;
        for (EligibleAccount sourceAccount : eligibleAccountResponseStruct.getEntries()) {
            if (sourceAccount.getEligibleToAccounts() != null) {
                for (EligibleAccount targetAccount : sourceAccount.getEligibleToAccounts()) {
                    // A target matches only if its BSB passes StringUtils.isValidBsb and its
                    // account number equals the stored one ignoring case. Sources whose
                    // eligible-target list is null are skipped by the check above.
                    if (StringUtils.isValidBsb(targetAccount.getCustomerAccount().getBsb())
                            && targetAccount.getCustomerAccount().getAccountNumber().equalsIgnoreCase(this.accountNumber)) {
                        eligibleAccount = sourceAccount;
                        break;
                    }
                }
            }
            // The inner break only leaves the target loop, so this check is what ends the outer
            // loop once a source is found.
            if (eligibleAccount != null) {
                break;
            }
        }

        // The found source account, not the matched target, is wrapped in the model for the
        // transfer screen.
        if (eligibleAccount != null) {
            AccountTransferModel accountTransferModel = new AccountTransferModel(eligibleAccount);
            TransferFundActivity.start(this.activity, accountTransferModel);
            return;
        }
        showError();
    }

    /**
     * Builds an ErrorDialog for error registry entry "E80" and calls build() before show().
     */
    private void showError() {
        ErrorObject errorObject = ErrorRegistry.getError("E80");
        ErrorDialog errorDialog = new ErrorDialog(this.activity);
        if (errorObject == null) {
            errorDialog.errorObject = ErrorRegistry.getError("E80");
        } else {
            errorDialog.errorObject = errorObject;
        }
        errorDialog.build();
        errorDialog.show();
    }
}

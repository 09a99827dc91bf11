package app.ui;

import au.com.dorvevik.android.model.AccountStatusModel;

import java.util.Arrays;
import java.util.List;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Used to determine the status of user's accounts
 */

@Singleton
public class AccountStatusChecker {
    private final AccountApi accountApi;


    @Inject
    public AccountStatusChecker(AccountApi accountApi) {
        this.accountApi = accountApi;
    }


    /**
     * Sets the account status flag if any account has one of the listed product codes and account statuses.
     * @param accountList the accounts to check
     */
    public final void checkAccountStatus(List<AccountStatusModel> accountList){
        // An account sets the flag only when its status and its product code both match these
        // lists.
        List<Integer> ChkAccountStatusForbearance = Arrays.asList(1);
        List<String> ChkProductCodeForbearance = Arrays.asList("4400", "4700", "4800", "1047");

        // reset the flag before checking
        accountApi.setAccountStatusFlag(false);

        // An empty list leaves the flag false; a null list throws here.
        if (accountList.size() > 0) {

            for (AccountStatusModel accountStatusModel: accountList){

                // Every account needs a detail instance and a product, or this throws.
                String productCode = accountStatusModel.mDetailInstance.Product.getProductCode();
                int accountStatus = accountStatusModel.mDetailInstance.AccountStatus;
                if ( ChkProductCodeForbearance.contains(productCode) && ((ChkAccountStatusForbearance.contains(accountStatus))) ) {
                    accountApi.setAccountStatusFlag(true);
                    // Stops at the first match, so the flag cannot go back to false within one
                    // call.
                    return;
                }
            }
        }
    }

}

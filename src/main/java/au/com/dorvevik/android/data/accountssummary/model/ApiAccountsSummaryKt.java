/*
 * Converts an accounts summary response into a new list of AccountOptions, one entry per account
 * detail, in the order the response's list gives them. For each account, four optional sections
 * are copied field by field into freshly made option objects: auto-pay, cash advance, account
 * information and cash back. A section missing from the response stays null on the output rather
 * than becoming an empty object. The method keeps no state, so calls do not affect one another.
 */
package au.com.dorvevik.android.data.accountssummary.model;

import au.com.dorvevik.android.of.account.model.AccountOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the accounts summary API response to account options.
 */

public final class ApiAccountsSummaryKt {

    /**
     * Throws NullPointerException if summary is null, because getAccountList is called on it
     * without a check; a null account list instead yields an empty list.
     */
    public static final List<AccountOptions> apiToModel(ApiAccountsSummary summary) {
        // Created up front so the method returns an empty, modifiable list rather than null when
        // there are no accounts.
        List<AccountOptions> list = (List<AccountOptions>) new ArrayList<AccountOptions>();
        List<ApiAccountDetails> accountList = summary.getAccountList();
        if (accountList != null) {
            for (ApiAccountDetails apiAccountDetails : accountList) {
                AccountOptions accountOptions = new AccountOptions();
                ApiAutoPayDetails autoPay;
                // Assigns and tests in one step. When auto-pay is present, the new option is set
                // before getAutoPay() is chained to fill it, so that setter must stay first.
                if ((autoPay = apiAccountDetails.getAutoPay()) == null) {
                    accountOptions.setAutoPay((AccountOptions.AutoPayOption) null);
                } else {
                    accountOptions.setAutoPay(new AccountOptions.AutoPayOption());
                    accountOptions.getAutoPay().setOn(autoPay.isOn());
                }
                ApiCashAdvanceDetails cashAdvance;
                // Cash advance copies three values: available balance, the on flag and the limit.
                // Values pass through unchanged, with no conversion or range check.
                if ((cashAdvance = apiAccountDetails.getCashAdvance()) == null) {
                    accountOptions.setCashAdvance((AccountOptions.CashAdvanceOption) null);
                } else {
                    accountOptions.setCashAdvance(new AccountOptions.CashAdvanceOption());
                    accountOptions.getCashAdvance().setAvailableBalance(cashAdvance.getAvailableBalance());
                    accountOptions.getCashAdvance().setOn(cashAdvance.isOn());
                    accountOptions.getCashAdvance().setLimit(cashAdvance.getLimit());
                }
                ApiOtherAccountDetails accountInformation;
                // Account information copies eight fields one to one, including the arrears,
                // hardship and activation flags. A field added to either type needs its own line
                // here, since nothing is copied automatically.
                if ((accountInformation = apiAccountDetails.getAccountInformation()) == null) {
                    accountOptions.setAccountInformation((AccountOptions.AccountInformation) null);
                } else {
                    accountOptions.setAccountInformation(new AccountOptions.AccountInformation());
                    accountOptions.getAccountInformation().setAccountNumber(accountInformation.getAccountNumber());
                    accountOptions.getAccountInformation().setAmountOverdue(accountInformation.getAmountOverdue());
                    accountOptions.getAccountInformation().setCardLimit(accountInformation.getCardLimit());
                    accountOptions.getAccountInformation().setActivationFlow(accountInformation.isActivationFlow());
                    accountOptions.getAccountInformation().setInArrears(accountInformation.isInArrears());
                    accountOptions.getAccountInformation().setInHardship(accountInformation.isInHardship());
                    accountOptions.getAccountInformation().setRewardsOptinTobeDisplayed(accountInformation.isRewardsOptinTobeDisplayed());
                    accountOptions.getAccountInformation().setOverLimitAmount(accountInformation.getOverLimitAmount());
                }
                ApiCashBackDetails cashBack;
                // Cash back copies annual fee, monthly cap and rate as they are, following the
                // same set-then-fill order as the sections above.
                if ((cashBack = apiAccountDetails.getCashBack()) == null) {
                    accountOptions.setCashBack((AccountOptions.CashBackDetails) null);
                } else {
                    accountOptions.setCashBack(new AccountOptions.CashBackDetails());
                    accountOptions.getCashBack().setAnnualFee(cashBack.getAnnualFee());
                    accountOptions.getCashBack().setMonthlyCap(cashBack.getMonthlyCap());
                    accountOptions.getCashBack().setRate(cashBack.getRate());
                }
                // Added even when all four sections are null, so the output size equals the input
                // list size for any call that returns normally.
                list.add(accountOptions);
            }
        }
        return list;
    }
}

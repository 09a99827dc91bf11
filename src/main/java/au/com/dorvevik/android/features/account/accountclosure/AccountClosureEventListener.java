/*
 * Callbacks the account-closure fragments use to drive their host: advancing a step, setting the
 * title, dialling the contact centre and ending with a refresh.
 */
package au.com.dorvevik.android.features.account.accountclosure;

import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.ClosingAccountDetails;

public interface AccountClosureEventListener {
    void callContactCenter();

    void onNextButtonClicked(ClosingAccountDetails closingAccountDetails);

    void onNextClickedAfterSelectingClosureReason(DetailsForCheckAndConfirmScreenUIModel detailsForCheckAndConfirmScreenUIModel);

    void refreshAccount();

    void updateActionBarTitle(String str);
}

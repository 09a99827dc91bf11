/*
 * Callbacks driven by the reason screen's presenter: show and hide a loader while closure reasons
 * load, fill the option list or report a fetch error message, react to a normal or "other" option
 * being picked, show the closing account's details, and move to the check-and-confirm screen with
 * a prepared UI model.
 */
package au.com.dorvevik.android.features.account.accountclosure.reason;

import au.com.dorvevik.android.features.account.accountclosure.BaseView;
import au.com.dorvevik.android.features.account.accountclosure.DetailsForCheckAndConfirmScreenUIModel;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.ClosingAccountDetails;

import java.util.List;

public interface ReasonView extends BaseView {
    void showLoadingDialogWhileFetchingReasons();
    void dismissLoadingDialogWhileFetchingReasons();
    void onErrorFetchingListOfAccountClosingReasons(String str);
    void onOptionSelected();
    void populateListOfAccountClosureOptions(List<String> list);
    void proceedToCheckAndConfirmDetailsScreen(DetailsForCheckAndConfirmScreenUIModel detailsForCheckAndConfirmScreenUIModel);
    void showClosingAccountDetails(ClosingAccountDetails closingAccountDetails);
    void onOptionOtherSelected();
}

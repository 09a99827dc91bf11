/*
 * Callbacks the check-and-confirm screen exposes: showing and dismissing loading and confirmation
 * dialogs, warnings and the completed view, and filling the UI from a screen model plus two
 * strings.
 */
package au.com.dorvevik.android.features.account.accountclosure.checkandconfirm;

import au.com.dorvevik.android.features.account.accountclosure.BaseView;
import au.com.dorvevik.android.features.account.accountclosure.DetailsForCheckAndConfirmScreenUIModel;

public interface CheckAndConfirmView extends BaseView {
    void showCloseAccountConfirmDialog(String str);

    void showCompleteViewOnSuccessfulLoading();

    void showWarningMessageOnAccountClosure(String str);

    void updateUI(DetailsForCheckAndConfirmScreenUIModel detailsForCheckAndConfirmScreenUIModel, String str, String str2);

    void showCloseAccountLoadingDialog();

    void dismissLoadingDialogGettingAccountClosureAmount();

    void dismissCloseAccountDialogOnSuccess(String str);
}

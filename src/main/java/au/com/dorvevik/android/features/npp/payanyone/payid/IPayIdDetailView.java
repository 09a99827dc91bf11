/*
 * Declares what the PayId detail screen must do for its presenter: show or hide loading and
 * errors, set up the type spinner, fill and limit the input field, switch the verify button on or
 * off, and go to the pay-anyone screen. It also has callbacks for the start, success and failure
 * of edit and delete requests, and for menu and dialog buttons.
 */
package au.com.dorvevik.android.features.npp.payanyone.payid;

import android.content.Context;
import android.view.View;

import au.com.dorvevik.android.model.ErrorObject;

public interface IPayIdDetailView {

    Context getViewContext();

    void hideErrorMessage();

    void showLoading();

    void hideLoading();

    void showErrorMessage(String errorMessage);

    void goToPayAnyoneScreen(String payIdName, String payIdValue, String readablePayIdType, String transType);

    void showPayIdValueContainer();

    /**
     * Takes the type as ready-made text, while the overload at setPayIdType(int) takes the numeric
     * type.
     */
    void setPayIdType(String selectedPayIdType);

    void showErrorDialog(ErrorObject errorObject);

    void initialisePayIdTypeSpinner(String[] payIdTypeList);

    void setLimit(int maxPayIdLimit);

    void disableVerifyButton();

    void enableVerifyButton();

    void clearInputField();

    void setPayIdValue(String payIdAddressValue);

    void setPayIdType(int payIdType);

    /**
     * The numeric PayId type selects how the input field accepts text, so it should agree with the
     * type passed to setPayIdType.
     */
    void setInputType(int payIdType);

    void onDeleteMenuButtonPressed();

    void onSaveMenuButtonPressed();

    void onDialogOkButtonPressedOnVerificationDialog();

    void onErrorDeletePayIdRequest(String message);

    void onErrorEditPayIdRequest(String message);

    void onStartDeletePayIdRequest();

    void onSuccessDeletePayIdRequest();

    void onStartEditPayIdRequest();

    void onSuccessEditPayIdRequest();

    void onPrimaryButtonPressedOnDeleteDialog();

    /**
     * The caller supplies all text and the click listener, so the view itself decides nothing
     * about what confirming does.
     */
    void showConfirmPopup(String title, String message, String buttonText, View.OnClickListener listener);

}

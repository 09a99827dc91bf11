/*
 * Shows a fixed error dialog for card activation failures and routes both of its buttons to one
 * listener supplied by the caller.
 */
package au.com.dorvevik.android.of.account.service;

import android.app.Activity;
import android.view.View;

import au.com.dorvevik.android.model.ErrorObject;

import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;

/**
 * Handles error for credit card operations
 */
public class CardActivationErrorController {

    private Activity mActivity;
    private ErrorDialog mErrorDialog;

    public CardActivationErrorController(Activity activity, ErrorDialog errorDialog) {
        mActivity = activity;
        mErrorDialog = errorDialog;
    }

    /**
     * Looks up error E2017, shows a new dialog and replaces mErrorDialog with it. The same
     * listener is set on both buttons, so it must tell them apart by view id; a missing button is
     * skipped.
     */
    public void showOtherErrorsDialog(View.OnClickListener onclickListener) {
        ErrorObject errObj = ErrorRegistry.getError("E2017");
        mErrorDialog = ErrorDialog.createAndShow(mActivity, errObj);
        mErrorDialog.positiveListener = onclickListener;
        final View btn1 = mErrorDialog.positiveButton;
        if (btn1 != null) {
            btn1.setOnClickListener(onclickListener);
        }
        mErrorDialog.negativeListener = onclickListener;
        final View btn2 = mErrorDialog.negativeButton;
        if (btn2 != null) {
            btn2.setOnClickListener(onclickListener);
        }
    }

    public void dismiss() {
        mErrorDialog.dismiss();
    }

}

/*
 * Base registration screen that reacts to RegistrationViewModel navigation events through
 * handleEvent. Each event first dismisses the loading dialog. A success goes to the
 * onRegistrationStarted hook, and error codes pass along onErrorCode, onServiceError and
 * showError. An unsupported-app event shows an error whose secondary button calls
 * DialogUtils.openPlayStore. showErrorDialog keeps the one open error dialog in mDialog.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import au.com.dorvevik.android.core.platform.BaseViewModelActivity;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.StartRegistrationResponseStruct;
import au.com.dorvevik.android.ui.SetupActivity;

public class RegistrationStatusActivity extends BaseViewModelActivity {

    public RegistrationViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if(supportActionBar != null){
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle("");
        }
        viewModel = getViewModel(RegistrationViewModel.class);
        viewModel.getOnNavigationEvent().observe(this, this::handleEvent);
    }

    @Override
    public TransitionType onGetTransitionType() {
        return TransitionType.NONE;
    }

    /**
     * Hook for a started registration that does nothing here, so a screen that must move on
     * overrides it.
     */
    protected void onRegistrationStarted(StartRegistrationResponseStruct struct) {
        //NO-OP
    }

    public void showError(String message){
        showErrorDialog(message);
    }

    public final ErrorDialog showErrorDialog(String message){
        // Both base dialogs are cleared and the old reference is dropped before building, so
        // mDialog ends up pointing only at the new error dialog.
        dismissBaseLoadingDialog();
        dismissBaseDialog();
        mDialog = null;
        // The raw message is first translated to a registry key, and the ErrorObject stored under
        // that key is what the dialog shows.
        String error = RegistrationCodeMapper.mapCode(message);
        ErrorObject errorObject = ErrorRegistry.getError(error);
        ErrorDialog dialog = ErrorDialog.createAndShow(this, errorObject);
        mDialog = dialog;
        return dialog;
    }

    protected final void handleEvent(RegistrationViewEvent event) {

        // Dismissed for every event type, including ignored ones, so no spinner outlives a
        // response.
        dismissBaseLoadingDialog();

        switch (event.type) {
            case REGISTRATION_SUCCESS:
                onRegistrationStarted(event.struct);
                break;
            case SHOW_ERROR:
                onErrorCode(event.message);
                break;
            case UNSUPPORTED_APP:
                ErrorDialog errorDialog = showErrorDialog(event.message);
                // The listener is stored on the dialog and also bound to the button if that view
                // already exists. It dismisses through mDialog, which showErrorDialog has just set
                // to this dialog.
                View.OnClickListener listener = errorDialog.negativeListener = v -> {
                    mDialog.dismiss();
                    DialogUtils.openPlayStore(this, "com.example.mobilebank");
                };
                View secondaryButton = errorDialog.negativeButton;
                if (secondaryButton != null) {
                    secondaryButton.setOnClickListener(listener);
                }
                break;
            default:
                //do nothing;
        }
    }

    @Override
    public boolean onHomeOptionsItemClicked() {
        SetupActivity.start(this, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f01002b, au.com.dorvevik.android.R.anim.anim_7f01002c);
        finish();
        return true;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f01002b, au.com.dorvevik.android.R.anim.anim_7f01002c);
    }

    /** An error code from a registration step; shows it unless a screen handles it itself. */
    public void onErrorCode(String errorCode) {
        onServiceError(errorCode);
    }

    /**
     * The default chain ends in showError, so overriding onErrorCode, onServiceError or showError
     * changes how an error code is surfaced.
     */
    public void onServiceError(String errorCode) {
        showError(errorCode);
    }
}

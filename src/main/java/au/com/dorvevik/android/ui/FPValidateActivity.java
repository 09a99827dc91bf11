/*
 * Collects a numeric access code through a custom keypad, requests a PIN login token with it, and
 * then validates fingerprint setup against the session token. The activate button and the keypad's
 * '#' key both start the same token request, which is backed by a FingerprintMigrationCallback.
 * onTokenResult branches on the returned code: code "0" runs fingerprint validation on a
 * background thread and posts a ResultRunnable back to the UI thread, and any other code shows a
 * mapped error. statusDialog and pinEditText are package-visible because ResultRunnable,
 * TimeoutRunnable and the click listeners read or reset them.
 */
package au.com.dorvevik.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.EnumerationModel;
import au.com.dorvevik.android.util.TokenManagementHelper;

import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.FingerprintAuthenticator;
import app.ui.FingerprintMigrationCallback;
import app.ui.FingerprintTermsActivity;
import app.ui.InputEditText;
import javax.inject.Inject;
import app.ui.LoginEventCallback;
import app.ui.NumberKeypadView;
import app.ui.RegistrationCodeMapper;
import app.ui.StatusDialog;
import app.ui.TokenRequestTask;

public class FPValidateActivity extends BaseActionBarActivity implements LoginEventCallback {

    private Button activateButton;
    private NumberKeypadView keypad;
    /**
     * Created anew each time validation starts and dismissed on every result path, so it is null
     * until the first attempt.
     */
    StatusDialog statusDialog;

    InputEditText pinEditText;

    @Inject
    public FingerprintAuthenticator fingerprintHelper;

    @Inject
    public TokenManagementHelper tokenManagementHelper;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FPValidateActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setupActionBar("Access Code");
        setContentView(2131558462);

        pinEditText = (InputEditText) findViewById(R.id.fingerprint_pin_text_view);
        pinEditText.setPasswordFlag(true);
        // Not focusable, so text arrives only through the keypad's appendChar and deleteLast
        // calls.
        pinEditText.setFocusable(false);
        final FPValidateActivity activity = this;
        pinEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // At least four characters enable submit, and KeypadHandler caps input at six, so
                // codes run from 4 to 6 characters. For example, length 3 keeps both controls
                // disabled and length 4 enables them.
                boolean enableButton = pinEditText.getText() != null && pinEditText.getText().length() > 3;
                keypad.setActionEnable(enableButton);
                activateButton.setEnabled(enableButton);
            }
        });

        KeypadHandler keyEventListener = new KeypadHandler();

        keypad = (NumberKeypadView) findViewById(R.id.validate_pin_keypad);
        keypad.setKeyType(5);
        keypad.setKeypadClickListener(keyEventListener);
        // The keypad action and the activate button both start disabled until the watcher sees
        // four characters.
        keypad.setActionEnable(false);

        activateButton = (Button) findViewById(R.id.fingerprint_activate_button);
        activateButton.setEnabled(false);
        activateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusDialog = new StatusDialog(activity);
                statusDialog.setMessage("Validating");
                statusDialog.show();
                // Stored tokens are cleared before the new token request is started.
                mDB.clearTokens();

                String accessCode = pinEditText.getText().toString();
                // The keypad's '#' branch in KeypadHandler repeats this same sequence, so any
                // change here must also be made there.
                new TokenRequestTask(activity, tokenManagementHelper, false, false, EnumerationModel.LoginTypeEnum.PIN, new FingerprintMigrationCallback(activity, accessCode)).execute(new String[] { accessCode });
            }
        });

        View info = findViewById(R.id.fingerprint_pin_info_image);
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // closeOnClick is false, so dismissing this info dialog keeps the user on this
                // screen.
                activity.showErrorDialog("E29", false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back and the action bar home item both exit through here, clearing
        // FingerprintTermsActivity state before finishing.
        FingerprintTermsActivity.clear(this);
        finish();
        overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                // Other menu items are left unhandled by returning false.
                return false;
        }
    }

    @Override
    public void onTokenResult(String code, EnumerationModel.LoginTypeEnum loginType) {
        // Codes 20020 and 20040 get a dialog with a rewired button, code "0" goes on to
        // fingerprint validation, and any other code, including null, only clears the input and
        // shows the mapped error.
        if (code != null && (code.equalsIgnoreCase("20020") || code.equalsIgnoreCase("20040"))) {
            pinEditText.setText("");
            statusDialog.dismiss();
            ErrorDialog dialog = ErrorDialog.createAndShow(this, ErrorRegistry.getError(RegistrationCodeMapper.mapCode(code)));
            // dismissing this error restarts the auto logout timer
            CancelClickListener listener = new CancelClickListener(this, dialog);
            // The listener is stored on the dialog and also set on the button if it already
            // exists, so it applies whether or not createAndShow has built the button.
            dialog.positiveListener = listener;
            if (dialog.positiveButton != null) {
                dialog.positiveButton.setOnClickListener(listener);
            }

        } else {
            if (code != null && code.equalsIgnoreCase("0")) {
                final FPValidateActivity activity = this;
                // Validation runs off the UI thread, and runOnUiThread hands the result to
                // ResultRunnable because that runnable changes views and dialogs.
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        String token = INGApplication.getInstance().session.token.get();
                        // Checks the current session token against the entered access code.
                        boolean success = fingerprintHelper.validate(token, pinEditText.getText().toString());
                        activity.runOnUiThread(new ResultRunnable(activity, success));
                    }
                });

            } else {
                pinEditText.setText("");
                statusDialog.dismiss();
                ErrorDialog.createAndShow(this, ErrorRegistry.getError(RegistrationCodeMapper.mapCode(code)));
            }
        }
    }

    /*
     * Shows the error for the given code; with closeOnClick its button leaves this screen.
     */
    final void showErrorDialog(String code, boolean closeOnClick) {
        ErrorDialog dialog = ErrorDialog.createAndShow(this, ErrorRegistry.getError(code));
        if (closeOnClick) {
            DoneClickListener listener = new DoneClickListener(this, dialog);
            dialog.positiveListener = listener;
            if (dialog.positiveButton != null) {
                dialog.positiveButton.setOnClickListener(listener);
            }
        }
    }

    /**
     * Maps keypad keys: '#' starts validation just as the activate button does, '*' deletes the
     * last character, and any other key is appended.
     */
    final class KeypadHandler implements NumberKeypadView.KeypadClickListener, NumberKeypadView.KeypadListener {

        private FPValidateActivity activity = FPValidateActivity.this;

        @Override
        public void onClick(char key) {
            if(key == '#')
            {
                activity.statusDialog = new StatusDialog(activity);
                activity.statusDialog.setMessage("Validating");
                activity.statusDialog.show();
                activity.mDB.clearTokens();

                String accessCode = activity.pinEditText.getText().toString();
                new TokenRequestTask(activity, activity.tokenManagementHelper, false, false, EnumerationModel.LoginTypeEnum.PIN, new FingerprintMigrationCallback(activity, accessCode)).execute(new String[] { accessCode });
            }
            else if(key == '*')
            {
                activity.pinEditText.deleteLast();
            }
            else
            {
                if (pinEditText.getText() != null) {
                    // Caps the code at six characters; for example, at length 6 a seventh digit is
                    // ignored.
                    if (activity.pinEditText.getText().length() < 6) {
                        activity.pinEditText.appendChar(key);
                    }
                }
            }
        }
    }

}

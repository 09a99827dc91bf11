/*
 * Runs the screen where a user types a new numeric access code twice on an on-screen keypad and
 * submits it. Each text change rechecks both fields, and the confirm button is enabled only when
 * both fields hold exactly codeLength characters and match. Confirming encrypts the code with a
 * public key from the key store, pairs it with the certificate digest, and sends it on a
 * background task whose answer arrives in onResult. Success shows a message and returns to login;
 * failures show error dialogs. Back, home and some errors return to ResetAccessCodeActivity with
 * the profile extra passed to start.
 */
package au.com.dorvevik.android.ui.accesscode;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.model.ResetAccessCodeRequest;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.data.service.model.StatusCode;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.GenericDGResponse;
import au.com.dorvevik.android.ui.BaseActionBarActivity;
import au.com.dorvevik.android.ui.LoginActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;

import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.ErrorReporter;
import app.ui.Formatting;
import app.ui.AdobeAnalyticsTracker;
import app.ui.ResetAccessCodeTask;
import app.ui.ServiceBundle;
import app.ui.StringUtils;
import javax.inject.Inject;
import app.ui.FingerprintAuthenticator;
import app.ui.HttpResultCallback;
import app.ui.CertificateKeyStore;
import app.ui.RsaEncryptor;
import app.ui.InputEditText;
import app.ui.NumberKeypadView;
import app.ui.StatusDialog;
import app.ui.ResetAccessCodeActivity;

/**
 * Implements HttpResultCallback so the ResetAccessCodeTask started from the confirm button can
 * hand its response back to onResult on this instance.
 */
public class ResetActivity extends BaseActionBarActivity implements HttpResultCallback {

    /**
     * Its enabled state is recomputed by updateConfirmButtonState after every change to either
     * field, and once at the end of onCreate.
     */
    private Button confirmButton;

    TextInputLayout pin1Layout;
    InputEditText pin1Text;

    TextInputLayout pin2Layout;
    InputEditText pin2Text;

    private NumberKeypadView keypad;
    private StatusDialog statusDialog;

    /**
     * Starts at 4 but onCreate replaces it with the stored length. Every listener reads this field
     * when it fires, so the stored value governs all checks.
     */
    int codeLength = 4;

    /**
     * The four injected helpers are used only by the confirm handler and onResult: this one is
     * handed to the task, and fingerprintHelper is used only after a successful reset.
     */
    @Inject
    public ServiceBundle resetAccessCodeHelper;
    @Inject
    public CertificateKeyStore keyStoreHelper;
    @Inject
    public RsaEncryptor cryptUtil;
    @Inject
    public FingerprintAuthenticator fingerprintHelper;

    /**
     * The extra stored under "PROFILE_NAME_EXTRA" is read back by leaveResetFlow, so it is carried
     * through to the previous screen whenever the user leaves.
     */
    public static void start(Activity activity, String strCrnHash) {
        Intent intent = new Intent(activity, ResetActivity.class);
        intent.putExtra("PROFILE_NAME_EXTRA", strCrnHash);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the anonymous click listener can register this activity as the task's result
        // callback.
        final ResetActivity screen = this;

        super.setupActionBar("Choose access code");
        setContentView(2131558429);

        keypad = (NumberKeypadView) findViewById(R.id.reset_code_keyboard);
        keypad.setKeypadClickListener(new KeypadHandler());

        pin1Layout = (TextInputLayout) findViewById(R.id.reset_code_pin1_layout);
        pin1Text = (InputEditText) findViewById(R.id.reset_code_pin1_text);
        // When the first field reaches full length (the fourth digit, if codeLength is 4), focus
        // moves to the second field so entry continues there without a tap.
        pin1Text.setPasswordFlag(true);
        pin1Text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (pin1Text.getText().toString().length() == codeLength) {
                    pin2Text.requestFocus();
                }
                updateConfirmButtonState();
            }
        });

        pin1Text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Key type 1 marks the first field as active, so '#' on the keypad moves on to
                    // the second field instead of hiding the keypad.
                    keypad.setKeyType(1);
                    keypad.setActionEnable(true);
                    keypad.setVisibility(View.VISIBLE);
                }
            }
        });

        pin2Layout = (TextInputLayout) findViewById(R.id.reset_code_pin2_layout);
        pin2Text = (InputEditText) findViewById(R.id.reset_code_pin2_text);
        pin2Text.setPasswordFlag(true);
        pin2Text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // A stale mismatch error is cleared only if the field is empty, so an error on
                    // a filled second field stays visible while it has focus.
                    if (pin2Text.getText().length() == 0) {
                        pin2Layout.setError(null);
                    }
                    keypad.setKeyType(2);
                    keypad.setActionEnable(true);
                    keypad.setVisibility(View.VISIBLE);
                } else {
                    // Leaving the second field while the two codes differ empties it. That text
                    // change also runs its watcher, which recomputes the button state.
                    if (!pin1Text.getText().toString().equalsIgnoreCase(pin2Text.getText().toString())) {
                        pin2Text.setText("");
                    }
                }
            }
        });

        pin2Text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The mismatch error appears only once the second field is full, so a partly typed
                // confirmation shows no error.
                updateConfirmButtonState();
                if (pin2Text.getText().length() == codeLength) {
                    if (!pin1Text.getText().toString().equalsIgnoreCase(pin2Text.getText().toString())) {
                        pin2Layout.setError("Your access codes don't match, please try again.");
                    } else {
                        pin2Layout.setError(null);
                    }
                }
            }
        });

        confirmButton = (Button) findViewById(R.id.reset_code_confirm_button);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three rules are checked every time so each field shows its own message.
                // processData records whether any rule failed.
                boolean processData = true;
                if (pin1Text.getText().length() != codeLength) {
                    pin1Layout.setError("The access code must be " + codeLength + " digits.");
                    processData = false;
                } else {
                    pin1Layout.setError(null);
                }

                if (pin2Text.getText().length() != codeLength) {
                    pin2Layout.setError("Please confirm your access code.");
                    processData = false;
                } else {
                    pin2Layout.setError(null);
                }

                // This check runs last and overwrites the second field's message. If pin1 is
                // "1234" and pin2 is "12", the length message is replaced by the mismatch message.
                // If both are empty they match, so pin2's error is cleared and only pin1 shows
                // one.
                if (!pin1Text.getText().toString().equalsIgnoreCase(pin2Text.getText().toString())) {
                    pin2Layout.setError("Your access codes don't match, please try again.");
                    processData = false;
                } else {
                    pin2Layout.setError(null);
                }

                // After any failure both fields are emptied and focus goes back to the first
                // field. Its focus listener then shows the keypad in type 1.
                if (!processData) {
                    pin1Text.setText("");
                    pin2Text.setText("");
                    pin1Text.requestFocus();
                }

                if (processData) {
                    try {
                        if (false) {
                            throw (GeneralSecurityException) null;
                        }
                        if (false) {
                            throw (IOException) null;
                        }
                        // The status dialog is shown before encryption starts. It is dismissed
                        // either in the catch block below or in onResult.
                        statusDialog = new StatusDialog(ResetActivity.this);
                        statusDialog.setMessage("Processing");
                        statusDialog.show();

                        Key key = keyStoreHelper.getPublicKey();
                        // The second field is encrypted. The checks above have just confirmed it
                        // equals the first.
                        String accessCode = cryptUtil.encrypt(key, pin2Text.getText().toString());
                        String primaryPublicToken = keyStoreHelper.getCertificateDigest();
                        ResetAccessCodeRequest resetAccessCodeRequest
                                = new ResetAccessCodeRequest(accessCode, primaryPublicToken);
                        ResetAccessCodeTask resetAccessCodeTask
                                = new ResetAccessCodeTask(resetAccessCodeHelper);
                        // The callback must be set before execution so the task's result can reach
                        // onResult.
                        resetAccessCodeTask.resultCallback = screen;
                        resetAccessCodeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                                resetAccessCodeRequest);
                    } catch (GeneralSecurityException | IOException e) {
                        // A key-store, encryption or I/O failure stops the request before it is
                        // sent. The dialog is closed, the error is reported and the generic E80
                        // message is shown.
                        statusDialog.dismiss();
                        ErrorReporter.reportError();
                        ErrorDialog.createAndShow(ResetActivity.this, ErrorRegistry.getError("E80"));
                    }
                }
            }
        });

        // A stored length of zero or less shows E80 through showError, whose OK button leaves the
        // reset flow. A positive length caps both fields at that many characters and fills it into
        // the first field's hint.
        codeLength = mDB.getAccessLength();
        if (codeLength <= 0) {
            showError("E80");
        } else {
            pin1Text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
            pin1Layout.setHint(getString(2131887774, codeLength));
            pin2Text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        }
        // With a positive length and empty fields this leaves the button disabled.
        updateConfirmButtonState();
        AdobeAnalyticsTracker.trackPage("native_app:login:reset_access_code:set_pin", null);
    }

    @Override
    public final void onResult(HttpResponseStruct response) {
        pin1Text.setText("");
        pin2Text.setText("");
        pin1Text.requestFocus();

        statusDialog.dismiss();

        // A null response and any unlisted status code show E80. No connection shows E110. A
        // public-token error goes through showError, so acknowledging it leaves the flow. Only OK
        // has its body parsed.
        if (response != null) {
            if (response.resCode == HttpConfig.HTTPStatus.NO_INTERNET_CONNECTION) {
                ErrorDialog.createAndShow(ResetActivity.this, ErrorRegistry.getError("E110"));
            } else if (response.resCode == HttpConfig.HTTPStatus.PUBLIC_TOKEN_ERROR) {
                showError("E1025");
            } else if (response.resCode == HttpConfig.HTTPStatus.OK) {
                GenericDGResponse genericResponse
                        = (GenericDGResponse) Formatting.fromJson(response.resStr, GenericDGResponse.class);
                // The parsed body's Result flag marks success. A body that fails to parse as
                // GenericDGResponse takes the E80 branch below.
                if (genericResponse != null && genericResponse.Result) {
                    // Fingerprint login is cleared only when a fingerprint user is stored and it
                    // equals the session's crn, ignoring case.
                    if (!StringUtils.isEmpty((CharSequence) mDB.getFingerprintUser())) {
                        // Reset fingerprint usage when the stored CRN is the current one
                        String loginData = mDB.getFingerprintUser();
                        String currentCRN = INGApplication.getInstance().session.crn.get();
                        if (loginData.equalsIgnoreCase(currentCRN)) {
                            fingerprintHelper.clearFingerprint(
                                    INGApplication.getInstance().session.crn.get());
                        }
                    }
                    AdobeAnalyticsTracker.trackPage("native_app:login:reset_access_code:success", null);
                    AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE, AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE, "Reset access code");
                    // Success text comes from E1024, with E80 used if that entry is absent. Its OK
                    // button returns to the login screen with FLAG_ACTIVITY_CLEAR_TOP and finishes
                    // this activity.
                    ErrorObject errorObject = ErrorRegistry.getError("E1024");
                    final ErrorDialog errorDialog = new ErrorDialog(ResetActivity.this);
                    if (errorObject == null) {
                        errorDialog.errorObject = ErrorRegistry.getError("E80");
                    } else {
                        errorDialog.errorObject = errorObject;
                    }

                    errorDialog.positiveListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            errorDialog.dismiss();
                            LoginActivity.start(ResetActivity.this,
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            finish();
                            overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
                        }
                    };
                    // If the dialog already holds a positive button, the listener is also attached
                    // to it directly before build and show.
                    View button = errorDialog.positiveButton;
                    if (button != null) {
                        button.setOnClickListener(errorDialog.positiveListener);
                    }
                    errorDialog.build();
                    errorDialog.show();
                } else if (genericResponse != null && genericResponse.StatusCodes != null
                        && genericResponse.StatusCodes.size() > 0) {
                    // When Result is false, the code of the first status entry, turned into a
                    // string, becomes the error key.
                    ErrorDialog.createAndShow(ResetActivity.this, ErrorRegistry.getError(
                            String.valueOf(((StatusCode) genericResponse.StatusCodes.get(0)).getCode())));
                } else {
                    ErrorDialog.createAndShow(ResetActivity.this, ErrorRegistry.getError("E80"));
                }
            } else {
                ErrorDialog.createAndShow(ResetActivity.this, ErrorRegistry.getError("E80"));
            }
        } else {
            ErrorDialog.createAndShow(ResetActivity.this, ErrorRegistry.getError("E80"));
        }
    }

    /**
     * Looks up the given error and falls back to E80 when the registry has no entry for it. Unlike
     * the createAndShow calls, its OK button also leaves the reset flow through leaveResetFlow.
     */
    private void showError(String strErrorCode) {
        ErrorObject errorObject = ErrorRegistry.getError(strErrorCode);
        final ErrorDialog errorDialog = new ErrorDialog(ResetActivity.this);
        if (errorObject == null) {
            errorDialog.errorObject = ErrorRegistry.getError("E80");
        } else {
            errorDialog.errorObject = errorObject;
        }
        final ResetActivity screen = this;
        errorDialog.positiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorDialog.dismiss();
                leaveResetFlow(screen);
            }
        };
        View button = errorDialog.positiveButton;
        if (button != null) {
            button.setOnClickListener(errorDialog.positiveListener);
        }
        errorDialog.build();
        errorDialog.show();
    }

    /**
     * Only the home or up item is handled, and it leaves the flow. Any other item returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            {
                leaveResetFlow(this);
                return true;
            }
        }
        return false;
    }

    /**
     * A first back press only hides a visible keypad. A back press with the keypad hidden leaves
     * the flow.
     */
    @Override
    public void onBackPressed() {
        if (keypad.getVisibility() == View.VISIBLE) {
            keypad.setVisibility(View.GONE);
        }
        else {
            leaveResetFlow(this);
        }
    }

    /**
     * With codeLength 4, "1234" and "1234" enable the button, while "1234" and "123", or "1234"
     * and "1243", disable it.
     */
    public final void updateConfirmButtonState() {
        boolean enabled =
                pin1Text.getText().length() == codeLength &&
                        pin2Text.getText().length() == codeLength &&
                        pin1Text.getText().toString().equalsIgnoreCase(pin2Text.getText().toString());
        confirmButton.setEnabled(enabled);
    }

    /**
     * Reopens ResetAccessCodeActivity with the profile extra this activity was started with, then
     * finishes this activity with its own transition. It takes the activity as a parameter so
     * anonymous listeners can call it with a captured reference.
     */
    static void leaveResetFlow(ResetActivity activity) {
        ResetAccessCodeActivity.start(activity, activity.getIntent()
                .getStringExtra("PROFILE_NAME_EXTRA"));
        activity.finish();

        activity.overridePendingTransition(
                R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }

    /**
     * Turns keypad presses into edits of whichever code field has focus.
     */
    final class KeypadHandler implements NumberKeypadView.KeypadClickListener,
            NumberKeypadView.KeypadListener {
        /**
         * Captured once when the handler is built in onCreate, so it always refers to the activity
         * that created it.
         */
        private ResetActivity activity = ResetActivity.this;

        @Override
        public void onClick(char key) {
            InputEditText currentEditText;

            // The target field follows focus: the first field if it is focused, otherwise the
            // second. The keypad's key type is reset to match, so the checks below agree with the
            // field being edited.
            if (activity.pin1Text.isFocused()) {
                currentEditText = activity.pin1Text;
                activity.keypad.setKeyType(1);
            } else {
                currentEditText = activity.pin2Text;
                activity.keypad.setKeyType(2);
            }
            int curKeyType = activity.keypad.getKeyType();

            // '#' acts as next on the first field and as done on the second, where it hides the
            // keypad. '*' deletes the last character. Any other key is treated as a digit: '5'
            // (char 53) becomes 53 - 48 + 7 = 12, the key code for 5, sent as a single key-down
            // event.
            if (key == '#') {
                if (curKeyType == 1) {
                    activity.pin2Text.requestFocus();
                } else if (curKeyType == 2) {
                    activity.keypad.setVisibility(View.GONE);
                }
            } else if (key == '*') {
                currentEditText.deleteLast();
            } else {
                // Digit keys map onto KEYCODE_0..KEYCODE_9
                currentEditText.dispatchKeyEvent(
                        new KeyEvent(KeyEvent.ACTION_DOWN, key - 48 + 7));

            }
        }
    }
}

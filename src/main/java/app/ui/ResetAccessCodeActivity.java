/*
 * Form where a user resets their access code by entering a date of birth and a mother's maiden
 * name for the profile named in the launching intent. onCreate selects the matching stored profile
 * and wires the fields, and ResetFormTextWatcher keeps Next enabled only while both fields hold
 * text. Next validates again, shows a progress dialog and runs a ResetAccessCodeTokenTask on a
 * thread pool, with onTokenResult as its callback. A returned token is saved and opens
 * ResetActivity; no token shows an error dialog. Back, Up and a missing profile name return to
 * LoginActivity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.service.model.TokenResponseStruct;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.ResetAccessCodeTokenRequest;
import au.com.dorvevik.android.ui.BaseActionBarActivity;
import au.com.dorvevik.android.ui.LoginActivity;
import au.com.dorvevik.android.ui.accesscode.ResetActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.Executor;

public class ResetAccessCodeActivity extends BaseActionBarActivity implements TokenCallback {
    EditText dobText;
    TextInputLayout dobLayout;
    EditText maidenNameText;
    TextInputLayout maidenNameLayout;

    private TextView profileNameText;
    private Button nextButton;
    private StatusDialog messageDialog;
    /** The running token request, cancelled when the screen is destroyed so its result reaches no dead window. */
    ResetAccessCodeTokenTask tokenTask;
    /**
     * The date needs any character, while the maiden name needs a non-space one; for example, a
     * name of three spaces keeps Next disabled.
     */
    public final void updateNextButtonState() {
        boolean enabled = dobText.getText().length() > 0
                && maidenNameText.getText().toString().trim().length() >  0;
                nextButton.setEnabled(enabled);
    }

    /**
     * onCreate requires the nickname stored under PROFILE_NAME_EXTRA and leaves for login without
     * it.
     */
    public static void start(final Activity activity, final String profileName) {
        final Intent intent = new Intent(activity, ResetAccessCodeActivity.class);
        intent.putExtra("PROFILE_NAME_EXTRA", profileName);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setupActionBar("Reset access code");
        this.setContentView(2131558506);
        this.messageDialog = new StatusDialog(this);
        final String stringExtra = this.getIntent().getStringExtra("PROFILE_NAME_EXTRA");
        // Without a profile name the form cannot be tied to a user, so setup is skipped and the
        // view fields stay null.
        if (TextUtils.isEmpty((CharSequence)stringExtra)) {
            LoginActivity.start(this, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.finish();
            this.overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
        }
        else {
            // Each stored user's nickname is compared with the extra, ignoring case. The loop does
            // not stop at a match, so with two matches the later user in getUsersInOrder ends up
            // as the selected profile.
            for (final String next : mDB.getUsersInOrder()) {
                if (mDB.getUserNickname(next).equalsIgnoreCase(stringExtra)) {
                    final INGApplication application = INGApplication.getInstance();
                    application.userSession.selectedProfile.set(next);
                    AdobeAnalyticsTracker.thumbprint = application.dbClient.getThumbprint();
                }
            }
            (this.profileNameText= (TextView)this.findViewById(R.id.reset_code_profile_text)).setText((CharSequence)stringExtra);
            // Focus goes to the profile name so that the date field does not take it on launch,
            // because a focused date field would open the picker through its focus listener.
            this.profileNameText.setFocusable(true);
            this.profileNameText.setFocusableInTouchMode(true);
            this.profileNameText.requestFocus();
            this.maidenNameLayout = (TextInputLayout)this.findViewById(R.id.reset_code_maiden_name_layout);
            this.maidenNameText = (EditText)this.findViewById(R.id.reset_code_maiden_name_text);
            final ResetAccessCodeActivity resetAccessCodeActivity = this;
            this.maidenNameText.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    if (resetAccessCodeActivity.maidenNameText != null) {
                        ((InputMethodManager)resetAccessCodeActivity.getSystemService("input_method")).hideSoftInputFromWindow(maidenNameText.getWindowToken(), 0);
                    }
                }
            });
            this.maidenNameText.addTextChangedListener(new ResetFormTextWatcher(this));
            // The date field below gets TYPE_NULL, so the soft keyboard cannot edit it; the field
            // is handed to the picker instead.
            this.dobLayout = (TextInputLayout)this.findViewById(R.id.reset_code_dob_layout);
            (this.dobText = (EditText)this.findViewById(R.id.reset_code_dob_text)).setInputType(InputType.TYPE_NULL);
            // A click and a focus gain both open the picker. A tap that moves focus into the field
            // fires the focus listener, and a tap on the already focused field fires the click
            // listener. Each first hides the keyboard opened for the maiden name.
            this.dobText.setOnClickListener(v -> {
                if (resetAccessCodeActivity.maidenNameText != null) {
                    ((InputMethodManager)resetAccessCodeActivity.getSystemService("input_method"))
                    .hideSoftInputFromWindow(resetAccessCodeActivity.maidenNameText.getWindowToken(), 0);
                }
                showDatePicker(resetAccessCodeActivity);
            });
            this.dobText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    if (resetAccessCodeActivity.maidenNameText != null) {
                        ((InputMethodManager)resetAccessCodeActivity.getSystemService("input_method"))
                            .hideSoftInputFromWindow(resetAccessCodeActivity.maidenNameText.getWindowToken(), 0);
                    }
                    showDatePicker(resetAccessCodeActivity);
                }
            });
            this.dobText.addTextChangedListener(new ResetFormTextWatcher(this));
            (this.nextButton = (Button)this.findViewById(R.id.reset_code_button_next)).setOnClickListener(v->{
                // n is a flag, and both fields are checked before it is read so both errors can
                // show at once. An empty date with a name of only spaces marks both layouts and
                // sends nothing.
                int n = 1;
                if (dobText.getText().length() <= 0) {
                    this.dobLayout.setError("Date of birth is mandatory.");
                    n = 0;
                }
                else {
                    this.dobLayout.setError((CharSequence)null);
                }
                if (this.maidenNameText.getText().toString().trim().length() <= 0) {
                    this.maidenNameLayout.setError("Mother's maiden name is mandatory.");
                    n = 0;
                }
                else {
                    this.maidenNameLayout.setError((CharSequence)null);
                }
                if (n != 0) {
                    this.messageDialog.setMessage("Validating");
                    this.messageDialog.show();
                    final ResetAccessCodeTokenRequest resetAccessCodeTokenRequest = new ResetAccessCodeTokenRequest();
                    final String text = dobText.getText().toString();
                    resetAccessCodeTokenRequest.setDob(text);
                    // The maiden name is sent as typed; the trim is used only for the emptiness
                    // check.
                    final String text2 = this.maidenNameText.getText().toString();
                    resetAccessCodeTokenRequest.setMotherMaidenName(text2);
                    // The activity passes itself as the TokenCallback, so the task is given
                    // onTokenResult for its result.
                    final ResetAccessCodeTokenTask resetAccessCodeTokenTask = new ResetAccessCodeTokenTask(resetAccessCodeActivity.tokenManagementHelper, (TokenCallback)resetAccessCodeActivity);
                    // THREAD_POOL_EXECUTOR runs the request in parallel instead of queuing it on
                    // AsyncTask's default serial executor.
                    final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
                    final ResetAccessCodeTokenRequest[] array = { resetAccessCodeTokenRequest };
                    // Stored before execution so that onDestroy can cancel the task while it is
                    // still running.
                    this.tokenTask = resetAccessCodeTokenTask;
                    resetAccessCodeTokenTask.executeOnExecutor(executor, array);
                }
            });
            // Run once here because the watchers react only to later edits.
            this.updateNextButtonState();
            AdobeAnalyticsTracker.trackPage("native_app:login:reset_access_code", null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        boolean b;
        // Only the Up arrow is consumed; any other item returns false.
        if (menuItem.getItemId() != android.R.id.home) {
            b = false;
        }
        else {
            // Clear-top removes the screens above an existing login activity before this one
            // finishes.
            LoginActivity.start(this, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.finish();
            this.overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
            b = true;
        }
        return b;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        LoginActivity.start(this, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.finish();
        this.overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }

    @Override
    public void onDestroy() {
        // tokenTask stays null when Next never sent a request. cancel(true) may also interrupt the
        // worker thread.
        if (this.tokenTask != null) {
            this.tokenTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public final void onTokenResult(TokenResponseStruct struct) {

        // The progress dialog opened by Next is closed for both outcomes.
        this.messageDialog.dismiss();
        // A missing response or a blank token counts as a failure. No response gives E80, a Result
        // equal to 10056 in any case gives 10056, and any other Result gives E1023.
        if (struct == null || TextUtils.isEmpty((CharSequence)struct.getToken())) {
            String result;
            if (struct != null) {
                if (!struct.Result.equalsIgnoreCase("10056")) {
                    result = "E1023";
                }
                else {
                    result = "10056";
                }
            }
            else {
                result = "E80";
            }

            AdobeAnalyticsTracker.trackEvent("native_app:login:reset_access_code:incorrect_details", null);

            final ErrorObject error = ErrorRegistry.getError(result);
            final ErrorDialog errorDialog = new ErrorDialog(this);
            // A code without a registry entry still shows a dialog, using the E80 entry in its
            // place.
            if (error == null) {
                errorDialog.errorObject = ErrorRegistry.getError("E80");
            }
            else {
                errorDialog.errorObject = error;
            }
            // For every code but 10056, the positive button dismisses the dialog and goes to
            // login. For 10056 the button keeps whatever ErrorDialog sets up. The listener is also
            // attached directly if the button view already exists.
            if (!result.equalsIgnoreCase("10056")) {
                errorDialog.positiveListener = new DismissAndExitListener(this,errorDialog);
                final View primaryButton = errorDialog.positiveButton;
                if (primaryButton != null) {
                    primaryButton.setOnClickListener(errorDialog.positiveListener);
                }
            }
            errorDialog.build();
            errorDialog.show();
        }
        else {
            // On success the token is saved, the fields are cleared, and ResetActivity opens with
            // the profile name shown on this screen.
            mDB.savePublicToken(struct.getToken());
            this.dobText.setText("");
            this.maidenNameText.setText("");
            ResetActivity.start(this, this.profileNameText.getText().toString());
            this.finish();
            this.overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
        }
    }

    // Opens the date of birth picker, limited to the last 120 years and defaulting to 30 years ago
    static void showDatePicker(final ResetAccessCodeActivity resetAccessCodeActivity) {
        // Field 1 is Calendar.YEAR, so the earliest selectable date is 120 years before now and
        // the latest is one year before now, both in the fixed zone.
        final Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
        instance.add(1, -120);
        final Calendar instance2 = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
        instance2.add(1, -1);
        // With no date entered, the picker opens at 1 January thirty years back; in year Y that is
        // 01/01/(Y-30).
        String dobValue = new StringBuilder().append("01/01/").append(String.valueOf(Calendar.getInstance().get(1) - 30)).toString();
        // An existing entry takes precedence, so reopening the picker starts from the date already
        // chosen.
        if (!TextUtils.isEmpty((CharSequence)resetAccessCodeActivity.dobText.getText().toString())) {
            dobValue = resetAccessCodeActivity.dobText.getText().toString();
        }
        final EditText dobText = resetAccessCodeActivity.dobText;
        DateSelectionDialog.showDatePicker(resetAccessCodeActivity, dobValue, dobText, "Select your date of birth", DateUtils.getMillis(instance), DateUtils.getMillis(instance2), true);
    }

    /**
     * DismissAndExitListener uses this so an error dialog leaves to login with the same flag and
     * transition as Back.
     */
    static void navigateToLogin(final ResetAccessCodeActivity resetAccessCodeActivity) {
        LoginActivity.start(resetAccessCodeActivity, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        resetAccessCodeActivity.finish();
        resetAccessCodeActivity.overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }
}

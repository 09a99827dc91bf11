/*
 * Collects a mobile number through an on-screen number keypad and a day and month of birth through
 * a date picker, and enables the done button only when both are acceptable. The number and birth
 * listeners write the shared numberValid flag, and updateNextButton reads it. Tapping done runs
 * RegisterTask in the background, which posts both values to the register-for-security-code
 * endpoint and returns a result code. A "0" result asks the view model to start registration.
 * onRegistrationStarted then opens VerificationActivity with the returned mobile number and closes
 * this screen, and any other code goes to onErrorCode.
 */
package au.com.dorvevik.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.AndroidPayModel;
import au.com.dorvevik.android.model.RegisterForSecurityCodeStruct;
import au.com.dorvevik.android.model.StartRegistrationResponseStruct;
import au.com.dorvevik.android.model.ValidationResponseStruct;
import au.com.dorvevik.android.util.SignOnHelper;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

import app.ui.A2aIntentReader;
import androidx.appcompat.app.ActionBar;
import app.ui.AdobeAnalyticsTracker;
import app.ui.ApiClient;
import app.ui.DateSelectionDialog;
import app.ui.ErrorRegistry;
import app.ui.Formatting;
import javax.inject.Inject;
import app.ui.InputEditText;
import app.ui.NetworkChecker;
import app.ui.NumberKeypadView;
import kotlin.jvm.internal.Intrinsics;
import app.ui.RegistrationStatusActivity;
import app.ui.RetryableStatuses;

public class PhoneUpdateActivity extends RegistrationStatusActivity {
    /**
     * Number keypad whose keys reach numberField through KeypadListener. It is shown at once and
     * slid in again by animationHandler.
     */
    private NumberKeypadView keypad                  = null;
    InputEditText            numberField;
    private TextInputLayout  numberLayout;
    private Button           doneButton;
    /**
     * True only when the number text starts with "04" and is exactly ten characters long. It is
     * written by the number field's focus and text listeners and read by updateNextButton.
     */
    private boolean          numberValid             = false;
    private String           nickName;
    /**
     * Taken from the "key_code_length" extra, or 0 when the extra is absent, and passed on
     * unchanged to VerificationActivity.
     */
    private int              codeLength;

    /**
     * Held so onDestroy can cancel a request that has not finished.
     */
    RegisterTask             registerTask;
    EditText birthField;

    @Inject
    public SignOnHelper mHelper;

    /**
     * Handles the single delayed message sent at the end of onCreate and ignores its contents. It
     * slides the keypad in with the loaded animation, forced to 200 ms and a linear interpolator.
     */
    private final Handler animationHandler = new Handler(new Handler.Callback() {
        @Override
        public final boolean handleMessage(Message msg) {
            Animation slideUp = AnimationUtils.loadAnimation(PhoneUpdateActivity.this, R.anim.anim_7f010010);
            slideUp.setDuration(200);
            slideUp.setInterpolator(new LinearInterpolator());
            keypad.startAnimation(slideUp);
            keypad.setVisibility(View.VISIBLE);
            return true;
        }
    });
    private KeypadListener keypadListener;

    /**
     * Clears activities above this one and passes the nick name and code length. When the caller's
     * decoded shared text parses to a valid AndroidPayModel, the raw shared text is forwarded as
     * EXTRA_TEXT under the ".a2a" action.
     */
    public static void start(Activity callingActivity, String nickName, int codeLength) {
        Intent intent = new Intent(callingActivity, PhoneUpdateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("key_user_nick_name", nickName);
        intent.putExtra("key_code_length", codeLength);

        final A2aIntentReader reader = new A2aIntentReader(callingActivity);
        AndroidPayModel androidPayModel = Formatting.fromJson(reader.readDecodedText(), AndroidPayModel.class);
        if (androidPayModel != null && androidPayModel.isValid()) {
            intent.putExtra(Intent.EXTRA_TEXT, reader.readSharedText());
            intent.setAction(".a2a");
        }

        callingActivity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nickName = getIntent().getStringExtra("key_user_nick_name");
        codeLength = getIntent().getIntExtra("key_code_length", 0);
        setContentView(2131558497);

        final PhoneUpdateActivity activity = this;

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(2131887962);
        }

        keypadListener = new KeypadListener();

        keypad = (NumberKeypadView) findViewById(R.id.phoneupdate_keypad);
        keypad.setKeypadClickListener(keypadListener);
        keypad.setVisibility(View.VISIBLE);
        keypad.setKeyType(1);

        numberLayout = (TextInputLayout) findViewById(R.id.phoneupdate_number_layout);
        numberField = (InputEditText) findViewById(R.id.phoneupdate_number);
        // Gaining focus shows the keypad. Losing focus checks the whole value, showing the "E97"
        // error unless it starts with "04" and has ten characters.
        numberField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    keypad.setVisibility(View.VISIBLE);
                } else {
                    String value = numberField.getText().toString();
                    if (value.startsWith("04") && value.length() == 10) {
                        numberValid = true;

                    } else {
                        numberLayout.setError(ErrorRegistry.getErrorMessage("E97"));

                        numberValid = false;
                    }
                    updateNextButton();
                }
            }
        });
        // onTextChanged clears any error on every edit, and afterTextChanged re-evaluates from
        // scratch. For example, "0" is invalid with no error, "05" shows the error, "0412" is
        // still invalid with no error, "0412345678" is valid, and eleven characters shows the
        // error.
        numberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                numberLayout.setError(null);
                numberLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = numberField.getText().toString();
                numberValid = false;
                if (value.length()>=2) {
                    if (!value.startsWith("04") || value.length() > 10) {
                        numberLayout.setError(ErrorRegistry.getErrorMessage("E97"));

                    } else if (value.length() == 10) {
                        numberValid = true;
                    }
                }
                updateNextButton();
            }
        });
        birthField = (EditText) findViewById(R.id.phoneupdate_birth);
        // No soft keyboard is attached, so text reaches this field only through the date picker.
        birthField.setInputType(InputType.TYPE_NULL);
        // The click and focus listeners both hide the keypad and open the picker. Focus covers
        // reaching the field by focus, as the keypad's '#' key does, and click covers taps when
        // the field already has focus.
        birthField.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                keypad.setVisibility(View.GONE);
                updateNextButton();
                showBirthDatePicker(activity);
            }
        });
        birthField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    keypad.setVisibility(View.GONE);
                    updateNextButton();
                    showBirthDatePicker(activity);
                }
            }
        });
        // The picker writes its result into this field, so each change re-checks the done button.
        birthField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateNextButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        doneButton = (Button) findViewById(R.id.phoneupdate_btn_done);
        // The birth text is passed first and the number second, matching how doInBackground reads
        // params[0] and params[1].
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                activity.showBaseLoadingDialog("Logging in…");
                activity.registerTask = activity.new RegisterTask();
                activity.registerTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                        birthField.getText().toString(), numberField.getText().toString());
            }
        });

        // The number field starts with focus, so keypad presses land there first.
        numberField.requestFocus();

        // Sends the one message animationHandler acts on, after 500 ms.
        animationHandler.sendEmptyMessageDelayed(1, 500);
        updateNextButton();
    }

    /**
     * Enables done only when numberValid is true and the birth field is not empty.
     */
    private void updateNextButton() {
        if (numberValid && birthField.getText().length() > 0) {
            doneButton.setEnabled(true);
        } else {
            doneButton.setEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels a pending or running task so that its onPostExecute, which checks isCancelled,
        // does nothing after the screen is gone.
        if (registerTask != null && (registerTask.getStatus() == AsyncTask.Status.RUNNING
                || registerTask.getStatus() == AsyncTask.Status.PENDING)) {
            registerTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always goes to SignInActivity rather than the previous screen, and this screen
        // closes with a slide transition.
        SignInActivity.start(this, 0);
        finish();
        overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }

    @Override
    public final void onServiceError(String errorCode) {
        super.onServiceError(errorCode);
        AdobeAnalyticsTracker.trackPage("native_app:set_up:register_security_code", null);
    }

    /**
     * Opens the picker on the current value, or on "01/01/2000" when the field is empty. A filled
     * field is taken to hold "dd/MM", so "15/07" opens as "15/07/2000". The year is fixed, so only
     * day and month matter.
     */
    static void showBirthDatePicker(PhoneUpdateActivity parentActivity) {
        DateSelectionDialog.showDatePicker(parentActivity,
                TextUtils.isEmpty(parentActivity.birthField.getText().toString()) ? "01/01/2000" : parentActivity.birthField.getText().toString() + "/2000",
                parentActivity.birthField, "Select day and month", null, null, false);
    }

    /**
     * The '#' key moves focus to the birth field, whose focus listener then opens the picker. The
     * '*' key deletes the last character, and every other key is appended to the number.
     */
    final class KeypadListener implements NumberKeypadView.KeypadClickListener, NumberKeypadView.KeypadListener {
        @Override
        public final void onClick(char keyCode) {
            if (keyCode == '#') {
                birthField.requestFocus();
            } else if (keyCode == '*') {
                numberField.deleteLast();
            } else {
                numberField.appendChar(keyCode);
            }
        }
    }

    @Override
    public final void onRegistrationStarted(StartRegistrationResponseStruct res) {
        VerificationActivity.startWithFlags(PhoneUpdateActivity.this, 0, nickName, res.getMobileNumber(), codeLength);
        Intrinsics.checkNotNullExpressionValue(this, "");
        overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
        finish();

        AdobeAnalyticsTracker.trackPage("native_app:set_up:register_security_code", null);
    }

    /**
     * Takes the birth text and the number as params and returns the service result code, or an "E"
     * code chosen locally.
     */
    final class RegisterTask extends AsyncTask<String, Void, String> {
        private final PhoneUpdateActivity activity = PhoneUpdateActivity.this;

        @Override
        protected final String doInBackground(String... params) {
            RegisterForSecurityCodeStruct param = new RegisterForSecurityCodeStruct();
            // The birth text must have at least five characters, with the day at 0-1 and the month
            // at 3-4. For example, "15/07" becomes "07" + "15" = "0715".
            param.setDob(params[0]);
            // "dd/MM" is sent as "MMdd"
            param.setDob(param.getDob().substring(3, 5) + param.getDob().substring(0, 2));
            param.setMobileNumber(params[1]);

            SignOnHelper helper = activity.mHelper;
            BaseStatusDataContract res = new ValidationResponseStruct();
            // With no connection, "E90" is returned without sending a request.
            if (!NetworkChecker.isConnected(helper.context)) {
                res.Result = "E90";
            } else {
                Map<String, String> headers = helper.buildHeaders();
                ApiClient client = helper.apiClient;
                String body = Formatting.toJson(param);
                HttpResponseStruct response = client.sendRequest(client.getUrl(ApiURL.REGISTER_FOR_SECURITY_CODE),
                        headers, body, HttpConfig.HTTPRequestType.POST, HttpConfig.HTTPTimeOut.TIME_OUT_VAR, null);
                res = new ValidationResponseStruct();
                // An OK status parses the body, and an unparsable body becomes "E80". A retryable
                // status gives "E110", and any other status gives "E80".
                if (response.resCode == HttpConfig.HTTPStatus.OK) {
                    res = Formatting.fromJson(response.resStr, ValidationResponseStruct.class);
                    if (res == null) {
                        res = new ValidationResponseStruct();
                        res.Result = "E80";
                    }
                } else if (RetryableStatuses.isRetryable(response.resCode)) {
                    res.Result = "E110";
                } else {
                    res.Result = "E80";
                }
            }
            return res.Result;
        }

        @Override
        protected final void onPostExecute(String errorCode) {
            if (!isCancelled()) {
                // Only "0", ignoring case, counts as success, and it starts registration with the
                // helper's cif and pin. A null code is reported as "E80".
                if ("0".equalsIgnoreCase(errorCode)) {
                    activity.viewModel.startRegistration(activity.mHelper.cif, activity.mHelper.pin);
                } else {
                    activity.onErrorCode(errorCode == null ? "E80" : errorCode);
                }
            }
        }
    }
}

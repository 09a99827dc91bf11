/*
 * Reads a card-token payload from the launching intent, matches its last four digits against the
 * user's stored account cards, and reveals the registration layout only when a matching active
 * card is found; otherwise a registry error dialog ends the screen. Tapping Register sends an
 * activation request on a background task, which hands its outcome to onActivationResult: success
 * closes the screen after a short delay, failure shows an error. The androidPayModel field is the
 * state shared between the card lookup in onCreate and the click handler. Back and Up both open a
 * confirmation dialog rather than closing at once.
 */
package au.com.dorvevik.android.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.AndroidPayActivationRequest;
import au.com.dorvevik.android.model.AndroidPayActivationResponseStruct;
import au.com.dorvevik.android.model.AndroidPayModel;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.ErrorObject;

import app.ui.A2aIntentReader;
import app.ui.AndroidPayActivationTask;
import app.ui.AndroidPayListener;
import app.ui.AdobeAnalyticsTracker;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.Formatting;
import app.ui.HttpClient;
import javax.inject.Inject;
import app.ui.StatusDialog;
import app.ui.StringUtils;

public class StepUpAuthenticationActivity extends BaseActionBarActivity implements AndroidPayListener {

    private RelativeLayout layout;

    private TextView headerText;
    private TextView promptText;

    private Button registerButton;

    @Inject
    public HttpClient communicator;

    /**
     * Parsed payload after the card lookup; the Register click reads it and does nothing while it
     * is null or its flags are false.
     */
    private AndroidPayModel androidPayModel;

    /**
     * Progress dialog shown during activation; showError and onDestroy dismiss it.
     */
    private StatusDialog statusDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar("Google Pay Registration");
        setContentView(2131558516);

        statusDialog = new StatusDialog(this);

        layout = (RelativeLayout) findViewById(R.id.step_up_authentication_layout);
        // Stays hidden unless a matching active card is found, so Register is never offered for an
        // unusable token.
        layout.setVisibility(View.GONE);

        headerText = (TextView) findViewById(R.id.step_up_authentication_header);
        headerText.setText("Google Pay Registration");

        promptText = (TextView) findViewById(R.id.step_up_authentication_prompt);
        promptText.setText("Simply tap the Register button below and you\'ll be able to start using Google Pay soon");

        registerButton = (Button) findViewById(R.id.step_up_authentication_register_button);
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-checks the flags set by the card search, so a tap on a model that failed the
                // lookup sends nothing.
                if (androidPayModel != null && androidPayModel.isValid() &&
                        androidPayModel.cardExists && androidPayModel.canProvisionInAndroidPay) {
                    AndroidPayActivationRequest activationRequest = new AndroidPayActivationRequest();
                    activationRequest.setTokenReferenceId(androidPayModel.tokenReferenceID);
                    activationRequest.setTokenRequestorId(androidPayModel.tokenRequestorID);
                    activationRequest.setPanLast4(androidPayModel.panLast4);

                    statusDialog.setMessage("Activating...");
                    statusDialog.show();
                    AndroidPayActivationTask task = new AndroidPayActivationTask(communicator,
                            StepUpAuthenticationActivity.this, activationRequest);
                    // This activity is passed to the task as its AndroidPayListener, and the
                    // outcome arrives in onActivationResult. The thread pool executor keeps this
                    // task from queuing behind other AsyncTasks on the default serial executor.
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }
        });

        final String payload = new A2aIntentReader(this).readDecodedText();
        final AndroidPayModel model = Formatting.fromJson(payload, AndroidPayModel.class);

        String errorCode = null;
        if (model != null && model.isValid()) {
            // Both flags are reset so only the card search below can set them, whatever the
            // payload held.
            model.cardExists = false;
            model.canProvisionInAndroidPay = false;
            // Look for one of the user's cards whose last four digits match the token
            List<AccountStatusModel> acctStatuses = INGApplication.getInstance().dbClient.getAccounts();
            // Scanning continues past a matched but inactive card and stops at the first active
            // match. For example, with two cards ending 1234, the first inactive and the second
            // active, the flags end as cardExists true and canProvisionInAndroidPay true.
            for (AccountStatusModel acctStatus : acctStatuses) {
                CardsDetailModel cardDetail = INGApplication.getInstance().dbClient.getAccountCard(
                        acctStatus.mDetailInstance.getAccountNumber());
                if (cardDetail != null && model.isValid() &&
                        StringUtils.getSuffix(cardDetail.MaskedCardNumber, 4).equalsIgnoreCase(model.panLast4)) {
                    model.cardExists = true;
                    model.canProvisionInAndroidPay = cardDetail.isActive();
                    if (model.canProvisionInAndroidPay) {
                        break;
                    }
                }
            }

            if (model.cardExists && model.canProvisionInAndroidPay) {
                layout.setVisibility(View.VISIBLE);
            } else {
                // No matching card gives E1031, and a match that is never active gives E1019. A
                // missing or invalid payload also gives E1031.
                if (!model.cardExists) {
                    errorCode = "E1031";
                } else if (!model.canProvisionInAndroidPay) {
                    errorCode = "E1019";
                }
            }
        } else {
            errorCode = "E1031";
        }

        if (errorCode != null) {
            showError(errorCode);
        }

        // Assigned even when the lookup failed; the click handler's checks keep such a model
        // inert.
        androidPayModel = model;

        AdobeAnalyticsTracker.trackPage("native_app:banking:android_pay_activation", null);

    }

    private void showError(String errorCode) {
        // Dismissed first because an activation failure calls this while "Activating..." is still
        // on screen.
        if (statusDialog != null) {
            statusDialog.dismiss();
        }

        final StepUpAuthenticationActivity activity = this;

        View.OnClickListener buttonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                // Clearing the pending flag before finishing leaves LoginActivity with no
                // activation still marked pending.
                LoginActivity.pendingAndroidPayActivation = false;
                activity.finish();
            }
        };

        // If the registry has no entry for the code, the screen finishes at once without a dialog,
        // still clearing the pending flag.
        ErrorObject error = ErrorRegistry.getError(errorCode);
        if (error != null) {
            mDialog = new ErrorDialog(this);
            if (error == null) {
                mDialog.errorObject = ErrorRegistry.getError("E80");
            } else {
                mDialog.errorObject = error;
            }
            mDialog.positiveListener = buttonListener;
            View positiveButton = mDialog.positiveButton;
            if (positiveButton != null) {
                positiveButton.setOnClickListener(buttonListener);
            }
            mDialog.build();
            mDialog.show();
        }
        else {
            this.finish();
            LoginActivity.pendingAndroidPayActivation = false;
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity's window.
        if (statusDialog != null) {
            statusDialog.dismiss();
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        leaveRegistration();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Up is handled like Back; any other item returns false without calling the
            // superclass.
            case android.R.id.home:
                leaveRegistration();
                return true;
        }
        return false;
    }

    /**
     * Asks for confirmation using E1032: the positive button finishes, and the negative one only
     * dismisses so the user stays. Unlike showError, this path leaves
     * LoginActivity.pendingAndroidPayActivation unchanged. If the registry lacks E1032, the screen
     * finishes directly.
     */
    private void leaveRegistration() {
        final StepUpAuthenticationActivity activity = this;

        View.OnClickListener positiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                activity.finish();
            }
        };

        View.OnClickListener negativeListener = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        };

        ErrorObject error = ErrorRegistry.getError("E1032");
        if (error != null) {
            mDialog = new ErrorDialog(this);
            if (error == null) {
                mDialog.errorObject = ErrorRegistry.getError("E80");
            } else {
                mDialog.errorObject = error;
            }
            mDialog.positiveListener = positiveListener;
            View positiveButton = mDialog.positiveButton;
            if (positiveButton != null) {
                positiveButton.setOnClickListener(positiveListener);
            }
            mDialog.negativeListener = negativeListener;
            View negativeButton = mDialog.negativeButton;
            if (negativeButton != null) {
                negativeButton.setOnClickListener(negativeListener);
            }
            mDialog.build();
            mDialog.show();
        }
        else {
            this.finish();
        }
    }

    @Override
    public void onActivationResult(AndroidPayActivationResponseStruct response) {
        // On success the action is tracked and the success message is shown on the same status
        // dialog that displayed progress.
        if (response.Result) {
            AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE,
                    AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE, "Android pay activated");
            statusDialog.showSuccess("Nice one! You are now registered for Google Pay!", null);
            // The 1500 ms delay keeps the success message visible before the activity closes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1500);

        }
        else {
            // A missing connection gives E110, and every other failure gives E1021; both go
            // through showError, which finishes the screen once acknowledged.
            if (response.resCode == HttpConfig.HTTPStatus.NO_INTERNET_CONNECTION) {
                showError("E110");
            }
            else {
                showError("E1021");
            }
        }
    }
}

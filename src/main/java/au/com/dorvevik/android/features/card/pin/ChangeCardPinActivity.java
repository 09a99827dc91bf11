/*
 * Runs the card PIN set or change flow: it hosts a PIN-entry fragment and hands the PIN to an
 * injected view model. onCreate builds a CardPinStateModel from intent extras, registers
 * cardPinEvent and binds the model to mViewModel, and the fragment then calls back into
 * onCardPinEntered. The view model answers through the cardPinEvent callbacks: a success plays an
 * animation before calling pinChangeSucceed, a parked operation opens an access-code challenge,
 * and errors show dialogs. Completion ends in the overridden finish, which either returns
 * RESULT_OK or relaunches the account screen.
 */
package au.com.dorvevik.android.features.card.pin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.auth.challenge.NumericCodeChallengeActivity;
import au.com.dorvevik.android.features.auth.challenge.model.ParkedOperation;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.SetCardPinResponse;
import au.com.dorvevik.android.of.AddCardholdersActivity;
import au.com.dorvevik.android.of.mvvm.BaseStateModel;
import au.com.dorvevik.android.of.setpin.viewmodel.CardPinStateModel;
import au.com.dorvevik.android.of.setpin.viewmodel.CardPinViewModel;
import au.com.dorvevik.android.of.setpin.viewmodel.ICardPinEvent;
import au.com.dorvevik.android.ui.AccountActivity;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.AnalyticsTracker;
import app.ui.CardPinChangeFragment;
import app.ui.CardAccessibilityFocusRunnable;
import app.ui.CertificateKeyStore;
import app.ui.CompleteParkedOperationUiModel;
import app.ui.EditTextItem;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.NumericCodeChallengeParam;
import app.ui.SimpleDialog;
import app.ui.SingleButtonItem;
import app.ui.StatusDialog;
import android.text.TextUtils;
import app.ui.TextViewItem;

public class ChangeCardPinActivity extends BaseActionBarActivity implements CardPinChangeFragment.CardPinListener {
    /**
     * Built once in onCreate and shared with mViewModel through bindData; the callbacks read the
     * account number and credit flag from it, so they rely on onCreate having run first.
     */
    private CardPinStateModel cardPinStateModel;

    /**
     * Stays 0 when the extra is absent; it is passed on to AccountActivity in finish and to
     * AddCardholdersActivity when not launched from manage card.
     */
    private int accountPositionInList = 0;

    private boolean showAddCardholders;
    private double additionalCardholderFee;
    /**
     * Decides whether finish returns RESULT_OK or relaunches AccountActivity, and which
     * AddCardholdersActivity.launch overload is used.
     */
    private boolean launchedFromManageCard;
    @Inject
    public CertificateKeyStore keyStoreHelper;

    @Inject
    public CardPinViewModel mViewModel;
    /**
     * Registered in onCreate and unregistered in onDestroy, so these callbacks only reach a live
     * activity.
     */
    private ICardPinEvent cardPinEvent = new ICardPinEvent() {
        @Override
        public void onDataBound(CardPinStateModel model) {
            CardPinStateModel stateModel = (CardPinStateModel) model;
        }

        @Override
        public void onSetPinChanged(SetCardPinResponse response) {
            // False marks the path that had no access-code challenge; onActivityResult passes true
            // after one.
            showPinChangeSuccess(false);
        }

        @Override
        public void onParkedOperation(ParkedOperation operation) {
            // Dismisses the "Processing" dialog from onCardPinEntered before another screen takes
            // over.
            dismissBaseLoadingDialog();

            TextViewItem textField = new TextViewItem(
                    "For security purposes please enter your 'Access Code' to change your card PIN.", null, 2131165355, false);
            EditTextItem editField = new EditTextItem("", null, 2131165355, "Enter Access Code",
                    6, true, 2131231035, "E29");
            SingleButtonItem submitButton = new SingleButtonItem("Confirm", false);

            // The parked operation is converted using the certificate digest from keyStoreHelper,
            // so the challenge screen gets what it needs to complete the held request.
            CompleteParkedOperationUiModel completeParkedOperationUiModel = operation.toUiModel(keyStoreHelper.getCertificateDigest());

            NumericCodeChallengeActivity.start(ChangeCardPinActivity.this, new NumericCodeChallengeParam("Enter access code", 2,
                    textField, editField, submitButton, "key_change_card_pin", completeParkedOperationUiModel, productName));
        }

        @Override
        public void onSetPinCompleted() {
            if (showAddCardholders) {
                // The refresh broadcast goes out before AddCardholdersActivity opens, so the
                // account screens reload their card data.
                Intent refreshIntent = new Intent("au.com.dorvevik.android.REFRESH_DATA");
                refreshIntent.putExtra("key_card_update", true);
                // Only receivers holding this permission get the broadcast.
                sendBroadcast(refreshIntent, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
                if (launchedFromManageCard) {
                    AddCardholdersActivity.launch(ChangeCardPinActivity.this, cardPinStateModel.getAccountNumber(),
                            additionalCardholderFee, launchedFromManageCard);
                } else {
                    AddCardholdersActivity.launch(ChangeCardPinActivity.this, cardPinStateModel.getAccountNumber(),
                            additionalCardholderFee, accountPositionInList);
                }
            } else {
                SimpleDialog dialog = new SimpleDialog(ChangeCardPinActivity.this);
                dialog.headerText = "Good to go!";
                dialog.bodyText = "Your card is now ready for use. Please spend with care.";
                dialog.buttonText = "Close";
                dialog.button1Listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The refresh and finish happen only when the user taps Close, so the
                        // dialog stays until it is acknowledged.
                        Intent refreshIntent = new Intent("au.com.dorvevik.android.REFRESH_DATA");
                        refreshIntent.putExtra("key_card_update", true);
                        sendBroadcast(refreshIntent, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
                        finish();
                    }
                };
                dialog.build();
                dialog.show();
                omnitureService.trackScreen("native_app:banking:account_detail:Credit Card_activated", null);
                omnitureService.trackAction("Set Credit Card PIN");
            }
        }

        @Override
        public void onChangePinCompleted(boolean passedAxway) {
            // Only non-credit cards record analytics here, but every card reaches finish.
            if (!cardPinStateModel.isCredit()) {
                if (passedAxway) {
                    omnitureService.trackEvent("native_app:banking:account_detail:" + productName + ":trusted_device:pin_reset:success", "Reset PIN - Remove restraint");
                } else {
                    omnitureService.trackAction("Reset PIN");
                }
            }
            finish();
        }

        @Override
        public void onCardPinError(String errorCode) {
            dismissBaseLoadingDialog();

            // PIN rejected as not secure enough: clear the entry fields and show the error
            if ("302109".equals(errorCode)) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                Fragment fragment = fragmentManager.findFragmentByTag("Change PIN");
                if (fragment != null && fragment instanceof CardPinChangeFragment) {
                    CardPinChangeFragment pinChangeFragment = (CardPinChangeFragment) fragment;
                    pinChangeFragment.pinValid = false;
                    pinChangeFragment.pinEdit1.setText("");
                    pinChangeFragment.pinEdit2.setText("");
                    pinChangeFragment.pinEdit1.requestFocus();
                    // pinValid has just been set to false, so this disables the confirm button
                    // until the fragment marks a new PIN valid.
                    pinChangeFragment.confirmButton.setEnabled(pinChangeFragment.pinValid && pinChangeFragment.pinsMatch);
                    TextInputLayout pinInputLayout = pinChangeFragment.pinEdit1Layout;
                    pinInputLayout.setError("Please choose a more secure PIN.");
                    // With accessibility on, focus moves to the input layout after 200 ms so a
                    // screen reader can announce the error.
                    if (((AccessibilityManager) pinChangeFragment.getActivity().getSystemService("accessibility")).isEnabled()) {
                        pinChangeFragment.handler.postDelayed(
                                new CardAccessibilityFocusRunnable(pinChangeFragment, pinInputLayout), 200L);
                    }
                }
                // Returning here keeps the generic error dialog from also appearing.
                return;
            }
            ErrorObject errorObject = ErrorRegistry.getError(errorCode);
            // For this code only, the registry's header and body are replaced with a call-us
            // message and an ineligibility screen is tracked.
            if ("700400".equals(errorCode)) {
                omnitureService.trackScreen("native_app:banking:account_detail:" + productName + ":trusted_device:pin_reset:ineligible", null);
                errorObject.header = "Easy to fix";
                errorObject.body = "Call us to reset your PIN. It can be sorted in just a few minutes - call us on 555 0199.";
            }
            ErrorDialog.createAndShow(ChangeCardPinActivity.this, errorObject);
        }
    };

    @Inject
    public AnalyticsTracker omnitureService;
    private String productName = "";

    /**
     * The caller's intent is retargeted at this class, so any extras already on it become this
     * screen's inputs.
     */
    public static void start(Activity activity, Intent data) {
        data.setClass(activity, ChangeCardPinActivity.class);
        activity.startActivity(data);
    }

    /**
     * Uses request code 10019, the same code that onActivityResult answers by finishing.
     */
    public static void startForResult(Activity activity, Intent data) {
        data.setClass(activity, ChangeCardPinActivity.class);
        activity.startActivityForResult(data, 10019);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String accountNumber = getIntent().getStringExtra("key_account_no");
        String hashedCardNumber = getIntent().getStringExtra("key_hashed_card_no");
        boolean isCredit = getIntent().getBooleanExtra("key_is_credit", false);
        boolean isNeedToSetPin = getIntent().getBooleanExtra("key_is_pin_setup", false);
        boolean isOnceOff = getIntent().getBooleanExtra("key_is_oe", false);

        accountPositionInList = getIntent().getIntExtra("account_position_in_list", 0);


        cardPinStateModel = new CardPinStateModel(accountNumber, hashedCardNumber, isCredit, isNeedToSetPin, isOnceOff);
        mViewModel.registerEvent(cardPinEvent);
        mViewModel.bindData(cardPinStateModel);

        showAddCardholders = getIntent().getBooleanExtra("au.com.dorvevik.android.SHOW_ADD_CARDHOLDERS", false);
        // Falls back to a fee of 20 when the extra is missing.
        additionalCardholderFee = getIntent().getDoubleExtra("au.com.dorvevik.android.ADDITIONAL_CARDHOLDER_FEE", 20);
        launchedFromManageCard = getIntent().getBooleanExtra("extra_is_launched_from_managecard", false);

        // The title depends on whether a PIN is being set for the first time or changed.
        super.setupActionBar(cardPinStateModel.isNeedToSetPin() ? getString(2131887862) : getString(2131886417));
        setContentView(2131558444);

        // Adds the fragment only on first creation; after a recreation the fragment manager
        // restores it under the "Change PIN" tag that onCardPinError looks up.
        if (savedInstanceState == null) {
            CardPinChangeFragment pinChangeFragment = new CardPinChangeFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("key_is_credit", cardPinStateModel.isCredit());
            pinChangeFragment.setArguments(bundle);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction changePinFragment = fragmentManager.beginTransaction();
            changePinFragment.replace(R.id.fragment_container, pinChangeFragment, "Change PIN");
            changePinFragment.commit();
        }

        // Replaces the empty default; TextUtils.isEmpty is true for both null and "", and in
        // either case no screen is tracked.
        productName = getIntent().getStringExtra("product_name");
        boolean setPin = TextUtils.isEmpty((CharSequence) productName);
        if (!setPin) {
            omnitureService.trackScreen("native_app:banking:account_detail:" + productName + "_set_pin", null);
        }
    }

    @Override
    public final void onCardPinEntered(String pin) {
        // The loading dialog is later cleared by the success animation or by the error and
        // parked-operation callbacks.
        showBaseLoadingDialog("Processing");
        // The PIN must be stored on the model before setPin is called, because that call takes its
        // input from the bound model.
        mViewModel.getModel().setPin(pin);
        mViewModel.setPin();
    }

    private void showPinChangeSuccess(boolean passedAxway) {
        showBaseLoadingDialog("Done!");
        // The listener is attached before showSuccess so it is in place when the animation ends.
        mBaseLoadingDialog.animationEndListener = new StatusDialog.AnimationEndListener() {
            @Override
            public void onSucceedAnimationEnd() {
                // Waits 200 ms after the animation, then dismisses the dialog and lets the view
                // model report completion, passing along whether the challenge was passed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissBaseLoadingDialog();
                        mViewModel.pinChangeSucceed(passedAxway);
                    }
                }, 200L);
            }
        };
        mBaseLoadingDialog.showSuccess("Done!", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the view model from calling back into a destroyed activity.
        mViewModel.unregisterEvent(cardPinEvent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is handled, and it finishes the screen; any other item returns
        // false.
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
        }
        return false;
    }

    @Override
    public void finish() {
        // Every exit in this class goes through this override: the callbacks, the home button and
        // onActivityResult all call finish.
        if (launchedFromManageCard) {
            setResult(Activity.RESULT_OK);
        } else {
            Intent intent = new Intent();
            // CLEAR_TOP with SINGLE_TOP brings back an existing AccountActivity instead of
            // stacking a new one, and passes it the list position to restore.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("account_position_in_list", accountPositionInList);
            AccountActivity.launch(this, intent);
        }
        super.finish();
        // The custom transition has to be set right after super.finish to replace the default exit
        // animation.
        overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028);
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // A successful result for request 11 runs the success path with passedAxway set to true.
        if (requestCode == 11 && responseCode == RESULT_OK) {
            showPinChangeSuccess(true);
        }
        if (requestCode == 10019 && responseCode == RESULT_OK) {
            finish();
        }
    }
}

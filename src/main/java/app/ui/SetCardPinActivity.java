/*
 * PIN-setting screen of the replacement-card flow. onCreate reads the launch extras and preloads
 * the account and card details into the presenter's interactor. onPinConfirmed encrypts the PIN
 * with the stored certificate's public key and sends it with those details as a background
 * request; SetPinTaskListener then calls back into showSuccess or onError. Error codes choose
 * between an inline message, a dialog that can return to the account or dashboard, and a dialog
 * that finishes with RESULT_OK. Finishing with RESULT_OK under request code 10018 tells the
 * launching confirmation screen to close too.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.features.card.model.LostOrStolenCardSetPinRequest;
import au.com.dorvevik.android.features.card.model.OECardPin;
import au.com.dorvevik.android.features.card.pin.set.SetCardPinInteractor;
import au.com.dorvevik.android.features.card.pin.set.SetCardPinResponseType;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.service.BaseGenericTask;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;
import au.com.dorvevik.android.ui.AccountActivity;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;

public class SetCardPinActivity extends PinEntryActivity<SetCardPinPresenter> implements SetCardPinContract.SetPinView {

    /**
     * These are the same key strings VerifyPostalAddressActivity uses, so extras keep the same
     * names across the flow.
     */
    public static final String ACCOUNT_NUMBER = "key_account_no";
    public static final String ACCOUNT_POSITION = "account_position_in_list";
    public static final String EXTRA_IS_FROM_DASHBOARD = "extra_is_launched_from_dashboard";

    /**
     * Chooses where navigateBack returns: the dashboard when true, otherwise the account screen at
     * accountPosition.
     */
    private boolean launchedFromDashboard;

    private int accountPosition;

    public static void start(Activity activity, String accountNo, int accountPosition, boolean launchedFromDashboard) {
        Intent intent = new Intent(activity, SetCardPinActivity.class);
        intent.putExtra(ACCOUNT_NUMBER, accountNo);
        intent.putExtra(ACCOUNT_POSITION, accountPosition);
        intent.putExtra(EXTRA_IS_FROM_DASHBOARD, launchedFromDashboard);
        // Request code 10018 is what ConfirmPostalAddressActivity checks in onActivityResult to
        // finish itself after success.
        activity.startActivityForResult(intent, 10018);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setupActionBar("Set PIN");
        // Defaults to position 0 and not-from-dashboard when the extras are missing.
        accountPosition = getIntent().getIntExtra(ACCOUNT_POSITION, 0);
        launchedFromDashboard = getIntent().getBooleanExtra(EXTRA_IS_FROM_DASHBOARD, false);

        String accountNumber = getIntent().getStringExtra(ACCOUNT_NUMBER);
        AdobeAnalyticsTracker.trackPage("native_app:banking: replacement_card:set_pin", null);
        SetCardPinInteractor interactor = mPresenter.interactor;
        // With an empty account number nothing is preloaded and the interactor keeps whatever
        // account and card it already held; if those are unset, a later PIN submit reports
        // onError(null).
        if (!StringUtils.isEmpty(accountNumber)) {
            AccountDetailModel account = interactor.accountApi.getAccountDetail(accountNumber);
            interactor.accountDetail = account;
            // The card lookup needs a found account; when getAccountDetail returns null,
            // accountDetail is set to null and cardsDetail is left untouched.
            if (account != null) {
                interactor.cardsDetail = interactor.accountApi.getAccountCard(account.getAccountNumber());
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Calls through to the parent but always returns true, so the menu is shown whatever the
        // parent returned.
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item is handled, and it closes the screen through the overridden
        // finish; other items return false.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so any call to finish on this screen, including the result
        // paths, uses the same exit transition.
        overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028);
    }

    @Override
    public final void onError(String errorCode) {
        // A null code means no server code is available, for example after missing details, failed
        // encryption or no response body. Show the dialog from showDialog with no error object,
        // whose positive button finishes with RESULT_OK.
        if (errorCode == null) {
            ErrorDialog errorDialog = ErrorDialog.showDialog(this, null);
            // The listener is stored on the dialog and attached to the positive button only when
            // that view exists.
            View.OnClickListener listener = errorDialog.positiveListener = view -> {
                setResult(RESULT_OK);
                finish();
            };
            View primaryButton = errorDialog.positiveButton;
            if (primaryButton != null) {
                primaryButton.setOnClickListener(listener);
            }
            return;
        }
        switch (errorCode) {
            // The server rejected the PIN as too weak, so show an inline message without closing
            // the screen.
            case "302109": {
                showError("Please choose a more secure PIN.");
                break;
            }
            case "40128": {
                // 40128 - cancelled but in ordering process
                mPresenter.interactor.updateBannerState(CardsDetailModel.BannerLocalStateFlags.STATE_CARD_CANCELED_BUT_ERROR_IN_ORDERING_NEW_CARD);
                ErrorObject errorObject = ErrorRegistry.getError("40128");
                ErrorDialog errorDialog = new ErrorDialog(this);
                // Fall back to the generic error when none is registered for this code
                if (errorObject == null) {
                    errorDialog.errorObject = ErrorRegistry.getError("E80");
                } else {
                    errorDialog.errorObject = errorObject;
                }
                // The secondary button goes back to the dashboard or account screen through
                // navigateBack.
                View.OnClickListener backListener = errorDialog.negativeListener = v -> navigateBack();
                View secondaryButton = errorDialog.negativeButton;
                if (secondaryButton != null) {
                    secondaryButton.setOnClickListener(backListener);
                }
                // The primary button gets a PinDialogClickListener built from this activity and
                // the dialog.
                PinDialogClickListener pinListener = new PinDialogClickListener(this, errorDialog);
                errorDialog.positiveListener = pinListener;
                View primaryButton = errorDialog.positiveButton;
                if (primaryButton != null) {
                    primaryButton.setOnClickListener(pinListener);
                }
                // This dialog is constructed rather than obtained from showDialog, so build and
                // show are called here after both listeners are set.
                errorDialog.build();
                errorDialog.show();
                break;
            }
            // Any other code gets the same finish-with-RESULT_OK dialog as the null case.
            default: {
                ErrorDialog errorDialog = ErrorDialog.showDialog(this, null);
                View.OnClickListener listener = errorDialog.positiveListener = view -> {
                    setResult(RESULT_OK);
                    finish();
                };
                View primaryButton = errorDialog.positiveButton;
                if (primaryButton != null) {
                    primaryButton.setOnClickListener(listener);
                }
            }
        }
    }

    @Override
    public final void onPinConfirmed(String pin) {
        // Disabled first to block a second submit while encryption and the request run; this
        // method re-enables it only when encryption fails.
        findViewById(R.id.confirmButton).setEnabled(false);
        try {
            if (false) {
                throw (GeneralSecurityException) null;
            }
            if (false) {
                throw (IOException) null;
            }
            // Encrypts the PIN with the public key from the certificate key store, and the
            // encrypted form is what gets sent.
            String pin64 = RsaEncryptor.getInstance().encrypt(CertificateKeyStore.getInstance(this).getPublicKey(), pin);
            SetCardPinPresenter presenter = mPresenter;
            // With no attached view, nothing is sent and no callback fires.
            if (presenter.view != null) {
                presenter.view.showProcessing();
                SetCardPinInteractor interactor = presenter.interactor;
                SimpleTaskListener listener = new SetPinTaskListener(presenter);
                CardsDetailModel card = interactor.cardsDetail;
                // Both the hashed card number and the account number must be present; otherwise
                // control falls through to listener.onError(null), which hides progress and
                // reports a null code to onError.
                if (!StringUtils.isEmpty(card == null ? null : card.HashedCardNumber)) {
                    AccountDetailModel account = interactor.accountDetail;
                    if (!StringUtils.isEmpty(account == null ? null : account.getAccountNumber())) {
                        // One OECardPin, built from the encrypted PIN and the key store's
                        // certificate digest, fills both PIN arguments of the request.
                        OECardPin cardPin = new OECardPin(pin64, interactor.certificateKeyStore.getCertificateDigest());
                        String accountNumber = interactor.accountDetail == null ? null : interactor.accountDetail.getAccountNumber();
                        String hashedCardNumber = interactor.cardsDetail == null ? null : interactor.cardsDetail.HashedCardNumber;
                        LostOrStolenCardSetPinRequest request = new LostOrStolenCardSetPinRequest(accountNumber,
                                hashedCardNumber, cardPin, cardPin);
                        // The response is parsed with SetCardPinResponseType bound to the
                        // interactor, and the listener routes success to showSuccess and failure
                        // to onError.
                        new BaseGenericTask<>(interactor.httpClient, listener)
                                .setUrl(ApiURL.CARD_REPLACEMENT_SET_NEW_PIN).setRequest(request)
                                .setTypeToken(new SetCardPinResponseType(interactor).getType())
                                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        // Returning here means the fallback error below runs only when details are
                        // missing.
                        return;
                    }
                }
                listener.onError(null);
            }
        } catch (GeneralSecurityException | IOException e) {
            // On an encryption or key-store failure, report it, re-enable the button for a retry
            // and show the null-code error dialog.
            ErrorReporter.reportError();
            findViewById(R.id.confirmButton).setEnabled(true);
            onError(null);
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing dashboard or account screen in the task forward
     * and removes the screens above it, instead of stacking a new copy.
     */
    public final void navigateBack() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (launchedFromDashboard) {
            intent.putExtra("extra_close_drawer_dashboard", true);
            DashboardActivity.start(this, intent);
        } else {
            // Passes the list position back under the same key it was received with.
            intent.putExtra(ACCOUNT_POSITION, accountPosition);
            AccountActivity.launch(this, intent);
        }
    }

    @Override
    public final void showProcessing() {
        showProgress("Processing\u2026");
    }

    @Override
    public final void showSuccess() {
        // Shows the success message for 3000 ms. When its animation ends, tracking runs, the
        // dialog is dismissed and cleared, and then the user returns to the dashboard or account
        // screen.
        statusDialog.showForDuration("Card cancelled. Your new card is on the way!", new StatusDialog.AnimationEndListener() {
            @Override public void onSucceedAnimationEnd() {
                trackSuccess();
                statusDialog.dismiss();
                // Cleared so this activity no longer holds the finished dialog.
                statusDialog = null;
                navigateBack();
            }
        }, 3000);
    }

    /**
     * Records the success page with a self-service property and action; being static, it reads no
     * activity state.
     */
    public static void trackSuccess() {
        HashMap<String, Object> props = new HashMap<>();
        props.put(AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE.toString(),
                "Replacement card without fraud");
        props.put("a.action",
                AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE.toString());
        AdobeAnalyticsTracker.trackPage("native_app:banking:replacement_card:success", props);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 from a child screen sends the user back to the dashboard or account
        // screen, whatever its result code.
        if (requestCode == 1) {
            navigateBack();
        }
    }
}

/*
 * Screen where the user types a verification code on a number keypad and submits it. initPresenter
 * builds the presenter's state from intent extras, and onCreate wires up the field, the keypad and
 * two buttons. The presenter then calls back through the view methods here to show state, errors
 * and results. Each edit is copied into presenter.state.code, and the keypad action and done
 * button turn on only when the code reaches the expected length; both then call verifyOtp. Resend
 * comes back after a delay through a handler that onDestroy clears, and success returns the
 * selection as the activity result.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import au.com.dorvevik.android.features.npp.registration.setup.payidcreate.model.PayIdCreationResponse;
import au.com.dorvevik.android.infra.mvp.BaseMvpActivity;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.of.view.OnAfterTextChanged;
import au.com.dorvevik.android.ui.VerificationActivity;

import com.google.android.material.textfield.TextInputLayout;

public class SecureCodeActivity
        extends BaseMvpActivity<PayIdOtpPresenter>
        implements PayIdContract.PayIdContractView {

    /**
     * With codeLength 6, typing 123 leaves submit disabled because 3 < 6, while 123456 enables it.
     * The length filter stops typing past codeLength. The code is stored even when no view is
     * attached; only the enable update is skipped.
     */
    private final TextWatcher textWatcher = new OnAfterTextChanged() {
        @Override
        public void afterTextChanged(Editable s) {
            PayIdOtpPresenter presenter = mPresenter;
            presenter.state.code = s.toString();
            if (presenter.view != null) {
                PayIdState state = presenter.state;
                // submitting needs a code of the full length
                presenter.view.setSubmitEnabled(!(StringUtils.isEmpty(state.code)
                        || state.code.length() < state.codeLength));
            }
        }
    };

    private InputEditText secureCodeInput;
    private Button resendButton;
    private Button doneButton;
    private TextView greetingText;
    private NumberKeypadView2 keypadView;
    /**
     * Uses the looper of the thread that builds the activity, and runs the delayed resend enable.
     */
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558496);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(2131887581);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Number keypad
        PinKeypadListener pinKeyListener = new PinKeypadListener(this);
        keypadView = findViewById(au.com.dorvevik.android.R.id.verification_keypad);
        // The action key starts disabled and changes only through setSubmitEnabled, so it follows
        // the same code-length rule as the done button.
        keypadView.setActionEnable(false);
        keypadView.setVisibility(View.VISIBLE);
        keypadView.setKeypadListener(pinKeyListener);

        // Verification code input
        secureCodeInput = findViewById(au.com.dorvevik.android.R.id.verification_secure_code);
        secureCodeInput.setPasswordFlag(false);
        secureCodeInput.addTextChangedListener(textWatcher);
        secureCodeInput.requestFocus();
        greetingText = findViewById(au.com.dorvevik.android.R.id.verification_greeting);

        // Buttons
        resendButton = findViewById(au.com.dorvevik.android.R.id.verification_smsfailed);
        // Resend starts disabled. showResendState enables it after the delay, and showFailure
        // enables it at once.
        resendButton.setEnabled(false);
        resendButton.setOnClickListener(new SecureCodeResendClickListener(this));
        doneButton = findViewById(au.com.dorvevik.android.R.id.verification_done);
        doneButton.setEnabled(false);
        doneButton.setOnClickListener(new DoneClickListener(this));

        // Fills the views from the presenter's state; this is skipped when the presenter has no
        // view attached.
        if (mPresenter.view != null) {
            mPresenter.view.showPayIdState(mPresenter.state);
        }
        // A code is requested only on the first creation. After recreation the code already sent
        // stays valid, and resend is re-enabled after the usual delay.
        if (savedInstanceState == null) {
            mPresenter.requestOtp();
        } else {
            showResendState(mPresenter.state);
        }
    }

    @Override
    public void onDestroy() {
        // Drops any pending resend enable so it cannot run against the views of a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Leaving through the up arrow sets no result, so the caller receives
                // RESULT_CANCELED.
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void initPresenter() {
        super.initPresenter();

        // A missing extra gives 0, and a LengthFilter of 0 rejects every typed character, so
        // submit can then never be enabled.
        int codeLength = getIntent().getIntExtra("key_code_length", 0);
        PayIdSelection payIdSelection = getIntent().getParcelableExtra("key_payid");
        PayIdCreationResponse.PayIdCreation payIdCreation = getIntent().getParcelableExtra("key_high_risk");
        // Either parcelable may be null if its extra is absent; showPayIdState handles a null
        // selection by using an empty auth method.
        PayIdState payIdState = new PayIdState(payIdCreation, payIdSelection);
        payIdState.codeLength = codeLength;
        mPresenter.state = payIdState;

        // This is the text that showLoading displays.
        mPresenter.message = "Processing";
    }

    @Override
    public final void showPayIdState(PayIdState payIdState) {
        // With no selection or no matching type, authMethod falls back to an empty string for the
        // resend label.
        PayIdType payIdType = payIdState.selection == null
                ? null
                : PayIdType.typeOf(payIdState.selection.payIdType);

        String authMethod = payIdType != null
                ? payIdType.getAuthMethod() : "";

        // Copies the field's hint into its content description before the layout hint is blanked
        // below.
        secureCodeInput.setContentDescription(secureCodeInput.getHint());

        // remove hint
        TextInputLayout textInputLayout = findViewById(au.com.dorvevik.android.R.id.verification_secure_code_layout);
        textInputLayout.setHint(" ");

        // set code length from state
        secureCodeInput.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(payIdState.codeLength)});

        // update greetings
        greetingText.setText(getString(2131887582, payIdState.payIdValue));

        // update smsfailed
        resendButton.setText(getString(2131887583, authMethod));
        // Showing the state resets both buttons to disabled and leaves the keypad action as it
        // was.
        resendButton.setEnabled(false);

        doneButton.setEnabled(false);
    }

    @Override
    public final void showError(ErrorObject errorObject) {
        // Progress is hidden even when errorObject is null, and then no dialog appears.
        hideProgress();
        if (errorObject != null) {
            ErrorDialog dialog = new ErrorDialog(SecureCodeActivity.this);
            if (errorObject == null) {
                errorObject = ErrorRegistry.getError("E80");
            }

            dialog.errorObject = errorObject;
            dialog.build();
            dialog.show();
        }
    }

    @Override
    public final void setSubmitEnabled(boolean enable) {
        // Keeps the keypad action key and the done button in step.
        keypadView.setActionEnable(enable);
        doneButton.setEnabled(enable);
    }

    @Override
    public final void finishWithSelection(PayIdSelection payIdSelection) {
        hideProgress();
        Intent intent = new Intent();
        // The selection goes back under the same key that initPresenter read it from.
        intent.putExtra("key_payid", payIdSelection);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f01002b, au.com.dorvevik.android.R.anim.anim_7f01002c);
    }

    @Override
    public final void showResendState(final PayIdState payIdState) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // payIdState is captured when the post is made. Resend stays off only when it is
                // limited with none left. Limited with 0 remaining gives disabled, limited with 2
                // gives enabled, and unlimited gives enabled whatever the count.
                resendButton.setEnabled(!(payIdState.resendLimited && payIdState.resendsRemaining <= 0));
            }
        }, VerificationActivity.RESEND_DELAY);
    }

    @Override
    public final void showConfirmDialog(String payId, String authMethod) {
        final ConfirmDialogBuilder dialog = new ConfirmDialogBuilder(SecureCodeActivity.this);
        // Confirming closes the dialog and asks the presenter for a fresh code.
        dialog.confirmListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mPresenter.requestOtp();
            }
        };
        dialog.setDetails(authMethod, payId).build();
        dialog.show();
    }

    @Override
    public final void showFailure(ErrorObject errorObject) {
        hideProgress();
        if (errorObject != null) {
            ErrorDialog dialog = new ErrorDialog(SecureCodeActivity.this);
            if (errorObject == null) {
                errorObject = ErrorRegistry.getError("E80");
            }

            dialog.errorObject = errorObject;
            dialog.build();
            dialog.show();
        }

        // After a failed verification a new code may be requested
        resendButton.setEnabled(true);
        // Done stays off until the watcher sees a full-length code again.
        doneButton.setEnabled(false);
    }

    @Override
    public final void clearCode() {
        // Detached so that clearing the field does not run the watcher. The presenter's state.code
        // is cleared, and the buttons and keypad action are disabled directly below. It is reattached
        // at the end so later typing is tracked again.
        secureCodeInput.removeTextChangedListener(textWatcher);
        secureCodeInput.setText("");
        mPresenter.state.code = "";
        resendButton.setEnabled(false);
        setSubmitEnabled(false);
        secureCodeInput.addTextChangedListener(textWatcher);
    }

    @Override
    public final void showLoading() {
        // Shows the message that initPresenter set, through the base activity's showMessage.
        showMessage(mPresenter.message);
    }
}

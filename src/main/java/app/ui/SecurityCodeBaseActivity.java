/*
 * Runs a security-code entry screen: it renders a lazily inflated view binding, forwards
 * keystrokes and submits to a subclass-supplied view model, and reacts to that view model's
 * LiveData streams. onCreate must run first. It passes the serialized intent extra to the view
 * model, subscribes the observers, then wires the keypad, input field, resend link and submit
 * button. Loading, error and success states swap dialogs and button enablement, while a separate
 * stream shows or hides the resend confirmation dialog. closeEvent and dialEvent end the screen,
 * and the static helpers are the entry points that the click-listener objects call to post into
 * the view model.
 */
package app.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import au.com.dorvevik.android.core.platform.BaseViewModelActivity;
import au.com.dorvevik.android.of.view.OnAfterTextChanged;
import au.com.dorvevik.android.ui.model.UIViewState;
import au.com.dorvevik.android.wallet.ui.screens.otp.model.OTPCompletedModel;
import au.com.dorvevik.android.wallet.ui.screens.otp.model.OTPModel;
import au.com.dorvevik.android.wallet.ui.screens.otp.model.ResendDialogModel;

import com.google.android.material.textfield.TextInputLayout;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.text.TextUtils;

public abstract class SecurityCodeBaseActivity<T extends Serializable, RESULT_DATA extends Serializable, VIEW_MODEL extends OtpViewModelBase<T, RESULT_DATA>> extends BaseViewModelActivity {
    /**
     * The binding is inflated on the first getValue, which happens in onCreate through
     * setContentView. NONE mode does no locking, so the binding must only be read on the UI
     * thread.
     */
    private final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new VerificationBindingInitializer(this));
    /**
     * These three fields track the currently shown dialogs so a later state can dismiss them. Each
     * is null until its dialog is first shown.
     */
    private ConfirmDialogBuilder confirmDialog;
    private ErrorDialogFragment errorDialog;
    private StatusDialog loadingDialog;
    private final TextWatcher textWatcher;

    /**
     * viewModel() is called on every event instead of being cached. Observers, submits and resend
     * actions therefore reach the same state only if it returns one instance for the activity's
     * lifetime.
     */
    public abstract VIEW_MODEL viewModel();

    public SecurityCodeBaseActivity() {
        final SecurityCodeBaseActivity<T, RESULT_DATA, VIEW_MODEL> securityCodeBaseActivity = this;
        this.textWatcher = new OnAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                VIEW_MODEL viewModel = securityCodeBaseActivity.viewModel();
                String editable = s.toString();
                // Every edit posts submit data built from the whole current text. This includes
                // the clear() calls in the error and success branches, so an emptied field also
                // emits an event with "".
                viewModel.codeEvent.setValue(viewModel.buildSubmitData(editable));
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((VerificationBinding) this.binding.getValue()).rootView);
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle or a missing key both yield null, and that null is passed on to
        // onModelLoaded.
        Serializable serializable2 = extras == null ? null : extras.getSerializable("security_code_data");
        Serializable serializable3 = serializable2 instanceof Serializable ? serializable2 : null;
        // The cast to T is unchecked, so an extra of the wrong type only fails where the view
        // model uses it. The model is loaded before the observers attach, and LiveData delivers
        // the latest value once the activity is started.
        viewModel().onModelLoaded((T) serializable3);
        observeViewModel();
        TextResource title = viewModel().getTitle();
        Resources resources = getResources();
        setupActionBar(TextResolver.resolve(title, resources));
        // The keypad's action key submits the full current input text, the same path the submit
        // button takes through onSubmitClicked.
        NumberKeypadView2.KeypadListener keypadListener = () ->
                viewModel().onCodeSubmitted(((VerificationBinding) this.binding.getValue()).codeInput.getEditableText().toString());
        NumberKeypadView2 numberKeypadView2 = ((VerificationBinding) this.binding.getValue()).keypad;
        // The action key starts disabled. The submitEnabled observer later toggles it together
        // with the submit button.
        numberKeypadView2.setActionEnable(false);
        numberKeypadView2.setVisibility(View.VISIBLE);
        numberKeypadView2.setKeypadListener(keypadListener);
        InputEditText inputEditText = ((VerificationBinding) this.binding.getValue()).codeInput;
        inputEditText.setPasswordFlag(false);
        inputEditText.addTextChangedListener(this.textWatcher);
        inputEditText.requestFocus();
        TextResource contentDescription = viewModel().getMessage();
        Resources resources2 = inputEditText.getResources();
        // The view model's message becomes the field's accessibility description.
        inputEditText.setContentDescription(TextResolver.resolve(contentDescription, resources2));
        // The edit text gets a blank hint because the visible hint is set on inputLayout when a
        // Success state arrives.
        inputEditText.setHint(" ");
        ((VerificationBinding) this.binding.getValue()).resendView.setOnClickListener(new ResendClickListener(this));
        Button button = ((VerificationBinding) this.binding.getValue()).submitButton;
        // Submit stays disabled until submitEnabled emits true.
        button.setEnabled(false);
        button.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * Registers five lifecycle-bound observers, so each call adds another full set. It is meant to
     * be called once, from onCreate.
     */
    public void observeViewModel() {
        LiveData uiState = viewModel().uiState;
        uiState.observe(this, (Observer<UIViewState>) state -> {
            if (state == null) {
                return;
            }
            // Loading shows a message dialog and disables submit and resend, so no second request
            // can start while one is running.
            if (state instanceof UIViewState.Loading) {
                UIViewState.Loading loading = (UIViewState.Loading) state;
                TextResource message = loading.getMessage();
                Resources resources = getResources();
                String resolve = TextResolver.resolve(message, resources);
                this.loadingDialog = DialogUtils.showMessage(this, resolve);
                ((VerificationBinding) this.binding.getValue()).submitButton.setEnabled(false);
                ((VerificationBinding) this.binding.getValue()).resendView.setEnabled(false);
            } else if (state instanceof UIViewState.Error) {
                // Before building a new error dialog, any loading dialog and any previous error
                // dialog are dismissed, so only one is on screen.
                Dialog dialog = this.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ErrorDialogFragment errorDialogFragment = this.errorDialog;
                if (errorDialogFragment != null) {
                    errorDialogFragment.dismiss();
                }
                ((VerificationBinding) this.binding.getValue()).codeInput.getEditableText().clear();
                ((VerificationBinding) this.binding.getValue()).resendView.setEnabled(true);
                ErrorDialogFragment.Factory companion = ErrorDialogFragment.Factory;
                ErrorDialogFragment.Builder factory = new ErrorDialogFragment.Builder(this);
                // The error payload must be an ErrorState; any other type throws
                // ClassCastException here. Each optional field below is applied only when it is
                // non-null.
                ErrorState errorState = (ErrorState) ((UIViewState.Error) state).getError();
                Integer iconResId = errorState.iconResId;
                if (iconResId != null) {
                    factory.option = new DialogOption(iconResId.intValue(), null, null, 4094);
                }
                factory.setTitle(errorState.title);
                ErrorDialogFragment.DialogListener listener = errorState.listener;
                if (listener != null) {
                    factory.listener = listener;
                }
                TextResource message2 = errorState.message;
                if (message2 != null) {
                    Resources resources2 = getResources();
                    factory.setMessage(TextResolver.resolve(message2, resources2));
                }
                // The action text is added as an extra dialog item only when actionText is set.
                if (errorState.actionText != null) {
                    TextResource actionText = errorState.actionText;
                    Resources resources3 = getResources();
                    factory.addItem(new DialogItem(Integer.valueOf(28), null, TextResolver.resolve(actionText, resources3), false, 0, 0, true, null, null, null, null, null, Integer.valueOf(12), null, 12218));
                }
                TextResource subtitle = errorState.subtitle;
                if (subtitle != null) {
                    Resources resources5 = getResources();
                    // The subtitle is shown as the dialog's bold title.
                    factory.setBoldTitle(TextResolver.resolve(subtitle, resources5));
                }
                TextResource buttonText = errorState.buttonText;
                if (buttonText != null) {
                    Resources resources6 = getResources();
                    factory.setNegativeButtonText(TextResolver.resolve(buttonText, resources6));
                }
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                // The shown fragment is kept, under errorState.tag, so the next state change can
                // dismiss it.
                this.errorDialog = factory.show(supportFragmentManager, errorState.tag);
            } else if (state instanceof UIViewState.Success) {
                OTPModel oTPModel = (OTPModel) ((UIViewState.Success) state).getData();
                ((VerificationBinding) this.binding.getValue()).codeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(oTPModel.getOtpLength())});
                TextView textView = ((VerificationBinding) this.binding.getValue()).resendView;
                Resources resources = getResources();
                // string resource formatted with the resolved auth method
                textView.setText((CharSequence) getString(2131887771, new Object[]{TextResolver.resolve(oTPModel.getAuthMethod(), resources)}));
                TextView greetingView = ((VerificationBinding) this.binding.getValue()).greetingView;
                Resources resources1 = getResources();
                greetingView.setText((CharSequence) TextResolver.resolve(oTPModel.getGreeting(), resources1));
                TextInputLayout inputLayout = ((VerificationBinding) this.binding.getValue()).inputLayout;
                Resources resources2 = getResources();
                inputLayout.setHint((CharSequence) TextResolver.resolve(oTPModel.getHint(), resources2));
                // Dialogs are dismissed only after the views are updated. Resend is then
                // re-enabled and the input cleared for a fresh code.
                Dialog dialog2 = this.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                ErrorDialogFragment errorDialogFragment2 = this.errorDialog;
                if (errorDialogFragment2 != null) {
                    errorDialogFragment2.dismiss();
                }
                ((VerificationBinding) this.binding.getValue()).resendView.setEnabled(true);
                ((VerificationBinding) this.binding.getValue()).codeInput.getEditableText().clear();
            }
        });
        // When show is true, a new ConfirmDialogBuilder is built with the confirm button routed to
        // PrimaryActionClickListener and the secondary button to HideResendDialogAction. When show
        // is false, the tracked dialog is dismissed instead.
        viewModel().dialogModel.observe(this, (Observer<ResendDialogModel>) resendDialogModel -> {
            String str = "";
            if (resendDialogModel != null) {
                ConfirmDialogBuilder confirmDialogBuilder = null;
                String str2 = null;
                if (resendDialogModel.getShow()) {
                    confirmDialogBuilder = new ConfirmDialogBuilder(this);
                    confirmDialogBuilder.confirmListener = new PrimaryActionClickListener(this);
                    confirmDialogBuilder.secondaryListener = new HideResendDialogAction(this);
                    TextResource authMethod = resendDialogModel.getAuthMethod();
                    if (authMethod != null) {
                        Resources resources = getResources();
                        str2 = TextResolver.resolve(authMethod, resources);
                    }
                    // A null authMethod or sendTo becomes an empty string, so setDetails never
                    // receives null.
                    String message = str2 == null ? "" : str2;
                    String sendTo = resendDialogModel.getSendTo();
                    confirmDialogBuilder.setDetails(message, sendTo != null ? sendTo : str).build();
                    confirmDialogBuilder.show();
                } else {
                    BaseDialog messageDialog = this.confirmDialog;
                    if (messageDialog != null) {
                        messageDialog.dismiss();
                    }
                }
                // confirmDialog is overwritten in both branches: with the new builder when
                // showing, and with null after hiding. A second hide therefore finds nothing to
                // dismiss.
                this.confirmDialog = confirmDialogBuilder;
            }
        });
        // A null value is ignored, and true or false drives both the submit button and the keypad
        // action key.
        viewModel().submitEnabled.observe(this, (Observer<Boolean>) bool -> {
            if (bool != null) {
                boolean booleanValue = bool.booleanValue();
                ((VerificationBinding) this.binding.getValue()).submitButton.setEnabled(booleanValue);
                ((VerificationBinding) this.binding.getValue()).keypad.setActionEnable(booleanValue);
            }
        });
        viewModel().closeEvent.observe(this, (Observer<OTPCompletedModel>) completedModel -> {
            if (completedModel != null) {
                // A cancelled completion reports RESULT_CANCELED; anything else reports RESULT_OK.
                int i = completedModel.isCancelled() ? RESULT_CANCELED : RESULT_OK;
                Intent intent = new Intent();
                // The data extra is attached only when the key is non-empty and the data is
                // non-null. Otherwise the result intent carries no extras.
                if (!TextUtils.isEmpty(completedModel.getIntentDataKey()) && completedModel.getData() != null) {
                    intent.putExtra(completedModel.getIntentDataKey(), (Serializable) completedModel.getData());
                }
                // The result is set before finish so the caller receives it. All three tracked
                // dialogs are dismissed so none is left attached to a finishing activity.
                setResult(i, intent);
                Dialog dialog = this.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ErrorDialogFragment errorDialogFragment = this.errorDialog;
                if (errorDialogFragment != null) {
                    errorDialogFragment.dismiss();
                }
                BaseDialog messageDialog2 = this.confirmDialog;
                if (messageDialog2 != null) {
                    messageDialog2.dismiss();
                }
                finish();
            }
        });
        viewModel().dialEvent.observe(this, (Observer<TextResource>) textResource -> {
            if (textResource != null) {
                Resources resources = getResources();
                String number = TextResolver.resolve(textResource, resources);
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed.
                    startActivity(new Intent("android.intent.action.DIAL", Uri.parse(DialerUtils.formatTelNumber(number))));
                } catch (ActivityNotFoundException ignored) {
                    // No app on this device can dial; nothing to open.
                }
                // The activity finishes even when no dialer was found. No result is set on this
                // path, so the caller gets RESULT_CANCELED unless a result was set earlier.
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button cancels and finishes. Any other item returns false without calling super.
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back is treated like the up button: a cancelled result, then finish.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Submits the full current input text, the same as the keypad action key.
     */
    public static void onSubmitClicked(SecurityCodeBaseActivity activity) {
        activity.viewModel().onCodeSubmitted(((VerificationBinding) activity.binding.getValue()).codeInput.getEditableText().toString());
    }

    /**
     * Posts a hidden resend model with no details, then tells the view model the dialog was
     * dismissed.
     */
    public static void hideResendDialog(SecurityCodeBaseActivity activity) {
        OtpViewModelBase viewModel = activity.viewModel();
        viewModel.resendEvent.setValue(new ResendDialogModel(false, null, null));
        viewModel.onDialogDismissed();
    }

    public static void onResendClicked(SecurityCodeBaseActivity activity) {
        OtpViewModelBase viewModel = activity.viewModel();
        EventLiveData resendEvent = viewModel.resendEvent;
        OTPModel otpModel = viewModel.otpModel;
        // Both details are null when no otpModel has been loaded yet, and they are posted that
        // way.
        TextResource authMethod = otpModel == null ? null : otpModel.getAuthMethod();
        OTPModel otpModel2 = viewModel.otpModel;
        String sendTo = otpModel2 != null ? otpModel2.getSendTo() : null;
        resendEvent.setValue(new ResendDialogModel(true, authMethod, sendTo));
    }

    /**
     * The resend dialog's confirm button: hides the dialog and asks the view model for a new code.
     */
    public static void onPrimaryActionClicked(SecurityCodeBaseActivity activity) {
        OtpViewModelBase viewModel = activity.viewModel();
        viewModel.resendEvent.setValue(new ResendDialogModel(false, null, null));
        // Unlike hideResendDialog, this path does not call onDialogDismissed; it requests a new
        // code instead.
        viewModel.onResendClicked();
    }
}

/*
 * Collects the auto-pay settings for a card being activated and then starts the activation. The
 * settings are a repayment source account and a choice between paying the closing balance ("F")
 * and the minimum payment due ("M"). The host supplies the arguments through newInstance and
 * receives results through IAutoPaySetupListener. The injected CardAutoPayViewModel holds the
 * state: setupView builds the widgets, then binds a CardAutoPayStateModel, and the view model
 * reports back through the inner CardAutoPayEvent. A picked account comes in through
 * onActivityResult or repaymentSelected and goes to the view model. Confirm shows a loading dialog
 * until the activation completes.
 */
package au.com.dorvevik.android.of.account.activation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.of.account.model.RepaymentAccount;
import au.com.dorvevik.android.of.account.model.TransferEligibleAccount;
import au.com.dorvevik.android.of.account.service.CardActivationErrorController;
import au.com.dorvevik.android.of.account.viewmodel.CardAutoPayStateModel;
import au.com.dorvevik.android.of.account.viewmodel.CardAutoPayViewModel;
import au.com.dorvevik.android.of.account.viewmodel.ICardAutoPayEvent;
import au.com.dorvevik.android.ui.BaseFragment;

import app.ui.AccountApi;
import app.ui.AccountSelectorView;
import app.ui.AdobeAnalyticsTracker;
import androidx.core.content.ContextCompat;
import app.ui.ErrorDialog;
import javax.inject.Inject;
import app.ui.StatusDialog;

public class AutoPaySetupFragment extends BaseFragment {

    /**
     * Created in onCreate and shown by startLoadingDialog while activation runs. It is dismissed
     * when the event reports completion, or in onDetach.
     */
    protected StatusDialog mLoadingDialog;

    private RadioButton mClosingBalanceRadio;
    private RadioButton mMinimumPaymentRadio;
    private AccountSelectorView mFromAccountView;

    private Button mConfirmButton;

    /**
     * Set only when the host activity implements the interface, and cleared in onDetach, so every
     * call through it is null-checked.
     */
    private IAutoPaySetupListener mAutoPaySetupListener;

    private ErrorDialog mErrorDialog;

    private AccountDetailModel mAccount;

    /**
     * The chosen repayment account, null until one is chosen. Its payment option is kept equal to
     * the radio selection, and activateAccount does nothing while it is null.
     */
    private RepaymentAccount mAutoPayAccount;

    /**
     * Passed to the view model in bindData; CardAutoPayEvent reads isFullPayment from it when the
     * option changes.
     */
    private CardAutoPayStateModel mStateModel;

    /**
     * Filled by AutoPaySetupFragment_MembersInjector and used by activateAccount to reload the
     * card before activation.
     */
    @Inject
    AccountApi mDB;

    @Inject
    CardAutoPayViewModel mViewModel;

    /**
     * The framework recreates fragments through this no-argument constructor, so all inputs travel
     * in the arguments Bundle that newInstance sets.
     */
    public AutoPaySetupFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param account Account
     * @param autopayAccount RepaymentAccount
     * @return A new instance of fragment AutoPaySetupFragment.
     */
    public static AutoPaySetupFragment newInstance(
            AccountDetailModel account,
            RepaymentAccount autopayAccount,
            String lastFourDigits) {
        AutoPaySetupFragment fragment = new AutoPaySetupFragment();
        Bundle args = new Bundle();
        // These keys must match the ones setupView reads back: the account is stored as
        // Serializable and the repayment account as Parcelable.
        args.putSerializable("key_account_no", account);
        args.putParcelable("key_repay_account", autopayAccount);
        args.putString("key_last_four_digits", lastFourDigits);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after onAttach, so getActivity is non-null here; creating the dialog this
        // early gives the start and stop helpers a dialog to use.
        mLoadingDialog = new StatusDialog(getActivity());
        // Records a page view each time the fragment is created, which includes recreation.
        AdobeAnalyticsTracker.trackPage("native_app:banking:account_detail:Credit Card_confirm_autopay", null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves the listener null, and every
        // callback to it is then skipped.
        if (context instanceof IAutoPaySetupListener) {
            mAutoPaySetupListener = (IAutoPaySetupListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves adding the view to the fragment manager rather than attaching it to
        // the container here.
        View view = inflater.inflate(2131558610, container, false);
        setupView(view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Closes a loading dialog that is still up from an activation in progress, so it is not
        // left showing once the fragment leaves its activity.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        mAutoPaySetupListener = null;
    }

    private void setupView(View view) {
        Bundle arguments = getArguments();
        // This needs the fragment to have been built by newInstance, because getArguments is only
        // set there.
        mAccount = (AccountDetailModel) arguments.getSerializable("key_account_no");
        mAutoPayAccount = arguments.getParcelable("key_repay_account");
        String lastFourDigits = arguments.getString("key_last_four_digits");

        TextView closingBalance = (TextView) view.findViewById(R.id.autopay_closing_balance_summary);
        TextView minimumPaymentDue = (TextView) view.findViewById(R.id.autopay_minimum_payment_due_summary);
        // Tapping a summary text does not check a radio directly; it asks the view model to change
        // the option, and the radios follow in onAutoPayOptionChanged.
        closingBalance.setOnClickListener(mTexViewClickListener);
        minimumPaymentDue.setOnClickListener(mTexViewClickListener);
        initFromAccountView(view);
        initButtons(view);
        initAutoPayAccount();
        // The view model is set up last because the event callbacks registered there use
        // mFromAccountView, mConfirmButton and the radios, which must exist by then.
        setupViewModel(lastFourDigits);
    }

    private void setupViewModel(String lastFourDigits) {
        // The event is registered before bindData so the view model has a target for any callback
        // raised while binding.
        ICardAutoPayEvent event = new CardAutoPayEvent();
        mViewModel.registerEvent(event);
        CardActivationErrorController controller = new CardActivationErrorController(getActivity(), mErrorDialog);
        mViewModel.setCardActivationController(controller);
        mStateModel = new CardAutoPayStateModel();
        mStateModel.setAccountDetailModel(mAccount);
        mStateModel.setAccount(mAutoPayAccount);
        mStateModel.setLastFourDigit(lastFourDigits);
        mViewModel.bindData(mStateModel);
    }

    private void initFromAccountView(View view) {
        mFromAccountView = (AccountSelectorView) view.findViewById(R.id.autopay_transfer_from);

        mFromAccountView.getAccountView().setBackgroundColor(
                ContextCompat.getColor(getContext(), 2131099873));

        mFromAccountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host opens an account picker; its choice returns through onActivityResult or
                // repaymentSelected.
                if (mAutoPaySetupListener != null) {
                    mAutoPaySetupListener.pickupRepaymentAccount();
                }
            }
        });
    }

    private void initButtons(View view) {
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.autopay_preference);
        mClosingBalanceRadio = (RadioButton) view.findViewById(R.id.autopay_closing_balance_radio);
        mMinimumPaymentRadio = (RadioButton) view.findViewById(R.id.autopay_minimum_payment_due_radio);
        mConfirmButton = (Button) view.findViewById(R.id.autopay_confirmation_button);

        // Checked before the group listener is attached, so it sets the default "F" without
        // tagging or notifying anything.
        mClosingBalanceRadio.setChecked(true);

        // This also fires when code calls setChecked on a radio in the group, as
        // updateRadioButtons and onAutoPayOptionChanged do, so those changes also retag the
        // account and notify the host.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // With no account chosen yet there is nothing to tag; onRepaymentAccountSelected
                // applies the current option when an account arrives.
                if (mAutoPayAccount != null) {
                    mAutoPayAccount.setPaymentOption(getAutoPayOptionText());
                    notifyRepayAccountChanged();
                }
            }
        });

        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activateAccount();
            }
        });

        // Confirm stays disabled until updateFromAutoPayAccountView receives an account.
        mConfirmButton.setEnabled(false);
    }

    /**
     * Maps each summary view id to its option code; any other id does nothing.
     */
    private View.OnClickListener mTexViewClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.autopay_closing_balance_summary:
                    mViewModel.onAutoPayOptionChange("F");
                    break;
                case R.id.autopay_minimum_payment_due_summary:
                    mViewModel.onAutoPayOptionChange("M");
                    break;
            }
        }
    };

    private void updateRadioButtons(boolean isFullPayment) {
        mClosingBalanceRadio.setChecked(isFullPayment);
        mMinimumPaymentRadio.setChecked(!isFullPayment);
    }

    /**
     * The field is assigned first so that notifyRepayAccountChanged passes the new account to the
     * host.
     */
    private void setAutoPayAccount(RepaymentAccount autoPayAccount) {
        mAutoPayAccount = autoPayAccount;
        // The wrapper built here is never null, so each call enables Confirm.
        updateFromAutoPayAccountView(new TransferEligibleAccount(autoPayAccount));
        notifyRepayAccountChanged();
    }


    private void updateFromAutoPayAccountView(TransferEligibleAccount account) {
        mFromAccountView.setTransferEligibleAccount(account);
        mConfirmButton.setEnabled(account != null);
    }

    private String getAutoPayOptionText() {
        // For example, with Minimum Payment checked this returns "M".
        return mClosingBalanceRadio.isChecked() ? "F" : "M";
    }

    private void notifyRepayAccountChanged() {
        if (mAutoPaySetupListener != null) {
            mAutoPaySetupListener.onRepayAccountSelected(mAutoPayAccount);
        }
    }

    private void activateAccount() {
        if (mAutoPayAccount == null) {
            return;
        }

        // Disabled to stop a second tap from starting another activation;
        // onCardActivationCompleted enables it again.
        mConfirmButton.setEnabled(false);
        String maskedAccountNumber = mAccount.getAccountNumber();
        // The card is reloaded from AccountApi by account number unless a card is already present
        // and isCardNotOverwrittenByLocalFlag returns true.
        if (mAccount.card == null || !mAccount.card.isCardNotOverwrittenByLocalFlag()) {
            mAccount.card = mDB.getAccountCard(maskedAccountNumber);
        }

        // The dialog is shown before the request starts so that it covers the whole activation.
        startLoadingDialog();
        mViewModel.onActivateCard();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Only an OK result for request code 7 is handled; the picked account is read from the
            // "key_account_model" extra.
            if (requestCode == 7) {
                TransferEligibleAccount autoPayAccount = data.getParcelableExtra("key_account_model");
                if (autoPayAccount != null) {
                    mViewModel.onRepaymentAccountSelect(autoPayAccount);
                }
            }
        }
    }

    public void repaymentSelected(TransferEligibleAccount autoPayAccount) {
        // Takes the same path as onActivityResult, for hosts that hand the picked account over
        // directly.
        mViewModel.onRepaymentAccountSelect(autoPayAccount);

    }

    private void startLoadingDialog() {
        if (mLoadingDialog != null) {
            // The message ends in a single ellipsis character, not three dots.
            mLoadingDialog.setMessage("Validating\u2026");
            mLoadingDialog.show();
        }
    }

    private void stopLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    private void initAutoPayAccount() {

    }

    /**
     * Callbacks the host must implement to pick an account, receive the chosen account and learn
     * how activation ended.
     */
    public interface IAutoPaySetupListener {
        void pickupRepaymentAccount();
        void onRepayAccountSelected(RepaymentAccount repaymentAccount);
        void onAutoPaySetupSuccess();
        void onActivationFailed();
    }


    /**
     * Receives the view model's callbacks and applies them to this fragment's widgets, fields and
     * listener.
     */
    class CardAutoPayEvent implements ICardAutoPayEvent {

        @Override
        public void onRepaymentAccountSelected(RepaymentAccount repaymentAccount) {
            // The incoming account is tagged with the current radio option before it is stored.
            repaymentAccount.setPaymentOption(getAutoPayOptionText());
            // setAutoPayAccount notifies the listener.
            setAutoPayAccount(repaymentAccount);
        }

        @Override
        public void onAutoPayOptionChanged(String autoPayOption) {
            // Reads the option from the state model and ignores the string argument.
            boolean isFullPayment = mStateModel.isFullPayment();
            mClosingBalanceRadio.setChecked(isFullPayment);
            mMinimumPaymentRadio.setChecked(!isFullPayment);
        }

        @Override
        public void onCardActivationCompleted() {
            stopLoadingDialog();
            // Re-enabled after every activation, whatever the outcome, so the user can try again.
            mConfirmButton.setEnabled(true);
        }

        @Override
        public void onCardActivated() {
            if (mAutoPaySetupListener != null) {
                mAutoPaySetupListener.onAutoPaySetupSuccess();
            }
        }

        @Override
        public void onCardActivationError() {
            if (mAutoPaySetupListener != null) {
                mAutoPaySetupListener.onActivationFailed();
            }
        }

        @Override
        public void onRetryCardActivate() {
            // A retry goes through the full activateAccount path again, including the card reload
            // and the loading dialog.
            activateAccount();
        }

        @Override
        public void onDataBound(CardAutoPayStateModel stateModel) {
            // The account and option are restored only when the bound state already holds a
            // repayment account.
            if (stateModel.getRepaymentAccount() != null) {
                setAutoPayAccount(stateModel.getRepaymentAccount());
                updateRadioButtons(stateModel.isFullPayment());
            }
        }
    }
}

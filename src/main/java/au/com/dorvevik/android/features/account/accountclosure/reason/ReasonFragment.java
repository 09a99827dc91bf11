/*
 * Screen where the user picks a reason for closing an account and then moves on to the next
 * closure step. onViewCreated reads the account number and product name from the fragment
 * arguments and starts an eligibility check in the presenter. The ReasonView callbacks below are
 * how results come back: eligibility, the reason list that fills the spinner, option toggling,
 * errors, and the account details that are handed to the hosting activity's
 * AccountClosureEventListener. The view binding exists only between onCreateView and
 * onDestroyView, and any callback that touches views must arrive inside that window.
 */
package au.com.dorvevik.android.features.account.accountclosure.reason;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.account.accountclosure.AccountClosureEventListener;
import au.com.dorvevik.android.features.account.accountclosure.DetailsForCheckAndConfirmScreenUIModel;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.ClosingAccountDetails;
import au.com.dorvevik.android.ui.BaseFragment;

import java.util.List;

import app.ui.AccountClosingReasonBinding;
import app.ui.DialogUtils;
import app.ui.HighlightingArrayAdapter;
import app.ui.MessageDialog;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ShowKeyboardTask;
import app.ui.SpinnerWithDetailsView;
import app.ui.StatusDialog;

import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReasonFragment extends BaseFragment implements ReasonView {

    public static final Companion Companion = new Companion(null);

    @Inject
    public ReasonPresenter presenter;

    /**
     * Set by showLoadingDialogWhileFetchingReasons and dismissed by the not-eligible callbacks. A
     * dismiss before any show does nothing because of the null check.
     */
    private StatusDialog loadingDialog;
    /**
     * Set only when the host context implements AccountClosureEventListener. Otherwise it stays
     * null, and the title update and both navigation callbacks are skipped silently.
     */
    private AccountClosureEventListener eventListener;

    private AccountClosingReasonBinding _binding;

    /**
     * Intrinsics.checkNotNull throws if this is called while _binding is null, that is, before
     * onCreateView or after onDestroyView.
     */
    private AccountClosingReasonBinding getBinding() {
        AccountClosingReasonBinding binding = _binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * Passes the spinner's selected item and the free text to the presenter, hides the keyboard,
     * then requests the account details. The product name defaults to "" when the key is absent.
     * If there are no arguments, the reason is stored but no details are requested.
     */
    private final View.OnClickListener nextButtonOnClickListener = v -> {
        getPresenter().setReasonForClosingAccount(getBinding().reasonSpinner.getINGSpinnerSelectedItem().toString(),
                String.valueOf(getBinding().reasonInput.getText()));
        ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(v.getWindowToken(), 0);
        Bundle args = getArguments();
        if (args != null) {
            getPresenter().getAccountDetailsForClosure(args.getString("key_product_name", ""));
        }
    };

    /**
     * On focus gain, posts a ShowKeyboardTask to run 100 ms later instead of showing the keyboard
     * at once. On focus loss, hides the keyboard right away.
     */
    private final View.OnFocusChangeListener onFocusChangeListener = (v, hasFocus) -> {
        if (hasFocus) {
            v.postDelayed(new ShowKeyboardTask(v), 100);
        } else {
            ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    };

    private final View.OnTouchListener onTouchListenerToHideKeypad = (v, event) -> {
        ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(v.getWindowToken(), 0);
        // Returning false leaves the touch unconsumed, so the spinner still handles it normally
        // after the keyboard is hidden.
        return false;
    };

    public ReasonPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(ReasonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AccountClosureEventListener) {
            eventListener = (AccountClosureEventListener) context;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // The presenter gets this view again each time a view is created, before any presenter
        // call that could report back to it.
        getPresenter().setView(this);
        if (eventListener != null) {
            eventListener.updateActionBarTitle(getString(R.string.account_closure_reason_page_title));
        }
        _binding = AccountClosingReasonBinding.inflate(inflater, container);
        return getBinding().root;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();

        // The eligibility check runs only when arguments exist and hold an account number.
        // Otherwise no reasons are ever loaded on this screen.
        if (arguments != null) {
            String accountNumber = arguments.getString("key_account_no");
            if (accountNumber != null) {
                ReasonPresenter presenter = getPresenter();
                Bundle bundle = getArguments();
                String productName = "";
                if (bundle != null) {
                    productName = bundle.getString("key_product_name", "");
                }
                presenter.performEligibilityCheck(accountNumber, productName);
            }
        }
        getBinding().nextButton.setOnClickListener(nextButtonOnClickListener);
        getBinding().reasonInput.setOnFocusChangeListener(onFocusChangeListener);
        // Starts the free-text reason empty whenever the view is created.
        getBinding().reasonInput.setText("");
        getPresenter().sendOmnitureTagForViewEnter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so destroyed views are not held. Any later getBinding call will throw.
        this._binding = null;
    }

    @Override
    public void onErrorFetchingListOfAccountClosingReasons(final String errorCode) {
        DialogUtils.showAlertDialog(this, errorCode, null, true, 2);
    }

    @Override
    public void onAccountEligibleForClosure() {
        // The product name here comes from the hosting activity's intent extras, not from the
        // fragment arguments. If the activity, intent or extra is missing, no reasons are
        // requested.
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                String productNameFromThePreviousScreen = intent.getStringExtra("key_product_name");
                if (productNameFromThePreviousScreen != null) {
                    getPresenter().getListOfAccountClosingReasons(productNameFromThePreviousScreen);
                }
            }
        }
    }

    @Override
    public void onAccountNotEligibleForClosureWithErrorCode(final int errorCode) {
        // Dismisses the loading dialog before the alert so it does not stay on screen.
        dismissLoadingDialogWhileFetchingReasons();
        DialogUtils.showAlertDialog(this, String.valueOf(errorCode), null, true, 2);
    }

    @Override
    public void onAccountNotEligibleForClosureWithErrorCodeAndText(final int errorCode,
                                                                   final String errorText) {
        dismissLoadingDialogWhileFetchingReasons();
        DialogUtils.showAlertDialog(this, String.valueOf(errorCode), errorText, true);
    }

    @Override
    public void onAccountNotEligibleForClosure(final String generalErrorMessage) {
        dismissLoadingDialogWhileFetchingReasons();
        showPaymentAgreementLinkedError(generalErrorMessage);
    }

    private void showPaymentAgreementLinkedError(String errorMessage) {
        // The message must be assigned before build(), and build() must run before show().
        final MessageDialog dialog = new MessageDialog((Activity) getActivity());
        dialog.message = errorMessage;
        dialog.setFinishOnDismiss(true);
        dialog.build();
        dialog.show();
    }

    @Override
    public void showGenericErrorMessage() {
        DialogUtils.showAlertDialog(this, null, null, true, 3);
    }

    @Override
    public void populateListOfAccountClosureOptions(final List<String> closureList) {
        // Each string in closureList becomes one spinner row, in the same order.
        final ArrayAdapter<String> adapter = new HighlightingArrayAdapter<>(getActivity(), closureList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        getBinding().reasonSpinner.setAdapter(adapter);
        getBinding().reasonSpinner.setOnTouchListener(onTouchListenerToHideKeypad);

        // The selected index is mapped back into closureList, and the presenter decides from the
        // text whether to toggle the free-text view.
        getBinding().reasonSpinner.setOnItemSelectedListener(new SpinnerWithDetailsView.SpinnerListener() {
            @Override
            public void onItemSelected(final int i) {
                getPresenter().toggleOtherView(closureList.get(i));
            }

            @Override
            public void onDetails(final String details){
                // not implemented
            }

            @Override
            public boolean isSpecifyDetails(final int i) {
                // Returns false for every row, so no row asks for extra details and onDetails is
                // never used here.
                return false;
            }
        });
    }

    @Override
    public void proceedToCheckAndConfirmDetailsScreen(final DetailsForCheckAndConfirmScreenUIModel viewDataModel) {
        // Hands the prepared model to the host. Nothing happens if the host is not a listener.
        if (eventListener != null) {
            eventListener.onNextClickedAfterSelectingClosureReason(viewDataModel);
        }
    }

    @Override
    public void showClosingAccountDetails(final ClosingAccountDetails closingAccountDetails) {
        if (eventListener != null) {
            eventListener.onNextButtonClicked(closingAccountDetails);
        }
    }

    private void hideVisibilityWithSpinnerSelection() {
        getBinding().otherReasonLayout.setVisibility(View.GONE);
    }

    @Override
    public void dismissLoadingDialogWhileFetchingReasons() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoadingDialogWhileFetchingReasons() {
        // Replaces the stored reference, so a later dismiss only closes the most recent dialog.
        loadingDialog = DialogUtils.showMessage(this, getString(R.string.status_dialog_message));
    }

    @Override
    public void onOptionSelected() {
        // Clears any previously typed free text so it is not sent with a listed reason.
        getBinding().reasonInput.setText("");
        hideVisibilityWithSpinnerSelection();
        getBinding().nextButton.setEnabled(true);
    }

    @Override
    public void onOptionOtherSelected() {
        // The layout is hidden and then shown, so it ends up visible. requestFocus can trigger the
        // focus listener, which shows the keyboard after 100 ms. Next is enabled even while the
        // text is still empty.
        hideVisibilityWithSpinnerSelection();
        getBinding().otherReasonLayout.setVisibility(View.VISIBLE);
        getBinding().reasonInput.requestFocus();
        getBinding().nextButton.setEnabled(true);
    }

    public static final ReasonFragment newInstance(String accountNumber, String productName) {
        return Companion.newInstance(accountNumber, productName);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Stores the two values under "key_account_no" and "key_product_name", the keys that
         * onViewCreated and the Next listener read back.
         */
        public final ReasonFragment newInstance(String accountNumber, String productName) {
            ReasonFragment fragment = new ReasonFragment();
            Bundle bundle = new Bundle();
            bundle.putString("key_account_no", accountNumber);
            bundle.putString("key_product_name", productName);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Ignores the marker and delegates to the private constructor. This is the constructor the
         * static Companion field uses.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Drives the PayID type and account step of registration through an injected presenter that holds
 * the shared state. Creating the view links the presenter to this fragment, shows any account
 * already picked and starts a background request for the PayID options. Choosing a spinner entry
 * stores the matching option on the presenter and starts a second request for that option's
 * details. Account choice and secure code entry run as activities started for a result, with
 * request codes 3 and 2; their results update the presenter's account or move the host to the next
 * step. Errors appear in a dialog whose buttons retry through the presenter or ask the host to
 * close.
 */
package au.com.dorvevik.android.features.npp.registration.setup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.SpinnerAdapter;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericReq;
import au.com.dorvevik.android.features.npp.registration.setup.account.PayIdEligibleAccountActivity;
import au.com.dorvevik.android.features.npp.registration.setup.payidcreate.model.PayIdCreationResponse;
import au.com.dorvevik.android.features.npp.registration.setup.payidinfo.model.PayIdInformationRequest;
import au.com.dorvevik.android.features.npp.registration.setup.payidoption.model.PayIdOption;
import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.service.BaseGenericTask;
import au.com.dorvevik.android.ui.BaseFragment;

import app.ui.AccountSelectorView;
import app.ui.ErrorDialog;
import app.ui.ApiContext;
import app.ui.PayIdOptionsTypeToken;
import app.ui.ErrorRegistry;
import androidx.fragment.app.Fragment;
import app.ui.HighlightingArrayAdapter;
import javax.inject.Inject;
import app.ui.MessageDialog;
import app.ui.PayIdInfoTask;
import app.ui.PayIdRegistrationPresenter;
import app.ui.PayIdRegistrationOptionsCallback;
import app.ui.PayIdRegistrationInfoCallback;
import app.ui.PayIdRegistrationView;
import app.ui.PayIdSelection;
import app.ui.PaymentStepListener;
import app.ui.PromptSpinner;
import app.ui.SecureCodeActivity;
import app.ui.StringUtils;

public class PayIdRegistrationPayIdTypeFragment extends BaseFragment implements PayIdRegistrationView {

    /**
     * Shared state lives here: view, accountTransferModel, selectedPayIdOption, payIdOptions and
     * apiContext. The fragment reads and writes these fields directly.
     */
    @Inject
    public PayIdRegistrationPresenter mPresenter;

    private HighlightingArrayAdapter typeAdapter;

    private PromptSpinner payIdTypeSpinner;
    private View accountContainer;
    private AccountSelectorView accountSelector;
    private Button nextButton;
    private MessageDialog progressDialog;
    private PaymentStepListener listener;

    /**
     * Stays null until an account comes back with request code 3. Keeping it on the fragment lets
     * onCreateView push it back into the presenter when the view is rebuilt.
     */
    private AccountTransferModel selectedAccount;

    public static Fragment newInstance() {
        return new PayIdRegistrationPayIdTypeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558638, container, false);
        payIdTypeSpinner = view.findViewById(R.id.payid_registration_select_type);
        accountContainer = view.findViewById(R.id.payid_registration_account_container);
        accountSelector = view.findViewById(R.id.payid_registration_account);
        accountSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayIdOption payId = mPresenter.selectedPayIdOption;
                PayIdRegistrationPayIdTypeFragment.this.startAccountSelection(payId);
            }
        });
        nextButton = view.findViewById(R.id.payid_registration_next_button);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.onNextClicked();
            }
        });

        // The presenter's view must be set before showAccount is called through it. On first
        // creation selectedAccount is null, so showAccount leaves Next disabled.
        mPresenter.view = this;
        mPresenter.accountTransferModel = selectedAccount;
        mPresenter.view.showAccount(selectedAccount);

        // Load the available PayID options
        mPresenter.view.showLoading();
        // Each call to onCreateView starts a new options request. The type token tells the task
        // how to parse the reply, and the callback reports the result to the presenter.
        PayIdRegistrationOptionsCallback optionsCallback = new PayIdRegistrationOptionsCallback(mPresenter);
        ApiContext apiContext = mPresenter.apiContext;
        // THREAD_POOL_EXECUTOR runs the task in parallel instead of queueing it behind other
        // AsyncTasks on the default serial executor.
        new BaseGenericTask<>(apiContext.context, optionsCallback).setUrl(ApiURL.REQUEST_NPP_PAYID_OPTION)
                .setRequest(new GenericReq()).setTypeToken(new PayIdOptionsTypeToken(apiContext).getType())
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PaymentStepListener) {
            listener = (PaymentStepListener) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter = null;
        listener = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return early, so data is only read when the result is
        // RESULT_OK.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            // Code 2 is the secure code screen started in showTwoFactorAuth. The returned selection
            // moves the flow to the F2A step, but only while the fragment is attached.
            case 2: {
                if (listener != null) {
                    if (isAdded()) {
                        PayIdSelection payId = data.getParcelableExtra("key_payid");
                        listener.navigateTo(PaymentStepListener.PaymentStep.F2A, payId);
                    }
                }
                break;
            }
            // Code 3 comes from startAccountSelection. The account is rebuilt from the returned
            // extras and marked internal; the balance falls back to 0 when absent. It is stored on
            // both the fragment and the presenter, then showAccount checks again whether Next is
            // enabled.
            case 3: {
                AccountTransferModel account = new AccountTransferModel();
                account.setInternalAccount(true);
                account.setBsb(data.getStringExtra("bsb"));
                account.setAccountNumber(data.getStringExtra("account_num"));
                account.setAccountNameDisplay(data.getStringExtra("account_name_display"));
                account.setAvailableBalance(data.getDoubleExtra("available_balance", 0));
                selectedAccount = account;
                mPresenter.accountTransferModel = selectedAccount;
                mPresenter.view.showAccount(selectedAccount);
                break;
            }
        }
    }

    /**
     * The isAdded check stops getActivity from being used while the fragment is detached.
     */
    private void startAccountSelection(PayIdOption payId) {
        if (isAdded()) {
            Intent intent = new Intent(getActivity(), PayIdEligibleAccountActivity.class);
            intent.putExtra("payid", payId);
            startActivityForResult(intent, 3);
            getActivity().overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
        }
    }

    /**
     * Spinner positions index directly into presenter.payIdOptions, so types must list the options
     * in the same order and number.
     */
    @Override
    public void showPayIdTypes(String[] types) {
        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                PayIdRegistrationPresenter presenter = mPresenter;
                presenter.view.showLoading();
                // For example, choosing the second entry (position 1) stores payIdOptions.get(1).
                // Its parent type and value then build the info request.
                presenter.selectedPayIdOption = presenter.payIdOptions.get(position);
                // The account section stays hidden until the info callback reports on the new
                // option.
                presenter.view.showPayIdAvailable(false);
                PayIdInformationRequest request = new PayIdInformationRequest(
                        presenter.selectedPayIdOption.getParentType(), presenter.selectedPayIdOption.getPayIdValue());
                PayIdRegistrationInfoCallback infoCallback = new PayIdRegistrationInfoCallback(presenter);
                ApiContext apiContext = presenter.apiContext;
                new PayIdInfoTask(apiContext.context, request, infoCallback)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Nothing
            }
        };

        payIdTypeSpinner.setOnItemSelectedListener(listener);
        typeAdapter = new HighlightingArrayAdapter<>(getContext(), types);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        payIdTypeSpinner.setAdapter(typeAdapter);
        payIdTypeSpinner.setPromptId(2131887547);
    }

    @Override
    public void showPayIdAvailable(boolean hasAccount) {
        if (hasAccount) {
            accountContainer.setVisibility(View.VISIBLE);
        } else {
            accountContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Next is enabled only for a non-null account whose number StringUtils.isEmpty does not treat
     * as empty; a null account, as on first display, disables it.
     */
    @Override
    public void showAccount(AccountTransferModel account) {
        accountSelector.setData(account);
        nextButton.setEnabled(account != null &&
                !StringUtils.isEmpty(account.getAccountNumber()));
    }

    @Override
    public void showErrorDialog(ErrorObject error) {
        showErrorDialog(error, null, null);
    }

    @Override
    public void showPayIdCreated(PayIdSelection payId) {
        if (listener != null) {
            listener.navigateTo(PaymentStepListener.PaymentStep.COMPLETE, payId);
        }
    }

    /**
     * Creates one dialog the first time and reuses it afterwards; later calls only show it again.
     */
    @Override
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new MessageDialog(getActivity());
            getResources();
            progressDialog.setMessage("Processing");
        }
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * The positive button retries by calling onNextClicked again. The negative button asks the
     * host to close the flow.
     */
    @Override
    public void showTechnicalError() {
        View.OnClickListener theListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onNextClicked();
            }
        };
        View.OnClickListener errorListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PayIdRegistrationPayIdTypeFragment.this.listener != null) {
                    PayIdRegistrationPayIdTypeFragment.this.listener.onCloseRequested();
                }
            }
        };
        showErrorDialog(ErrorRegistry.getError("600125"), theListener, errorListener);
    }

    @Override
    public void resetPayIdType() {
        // Setting the adapter again resets the spinner's selection
        SpinnerAdapter adapter = payIdTypeSpinner.getAdapter();
        payIdTypeSpinner.setAdapter(adapter);
        // Hides the account section, as a new type selection does until its details load.
        accountContainer.setVisibility(View.GONE);
    }

    /**
     * The secure code screen is told to expect six digits and receives the selection and creation
     * response. Request code 2 matches the case in onActivityResult that forwards to the F2A step.
     */
    @Override
    public void showTwoFactorAuth(PayIdSelection payId, PayIdCreationResponse.PayIdCreation payIdCreation) {
        if (!isAdded()) return;
        Intent intent = new Intent(getActivity(), SecureCodeActivity.class);
        intent.putExtra("key_code_length", 6);
        intent.putExtra("key_payid", payId);
        intent.putExtra("key_high_risk", payIdCreation);
        startActivityForResult(intent, 2);
        getActivity().overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
    }

    @Override
    public void showError(String errorCode) {
        View.OnClickListener errorListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PayIdRegistrationPayIdTypeFragment.this.listener != null) {
                    PayIdRegistrationPayIdTypeFragment.this.listener.onCloseRequested();
                }
            }
        };
        // The close handler is passed as the positive listener and nothing as the negative one.
        // The positive button therefore ends the flow, while the negative button only closes the
        // dialog.
        showErrorDialog(ErrorRegistry.getError(errorCode), errorListener, null);
    }

    /**
     * Closes the progress dialog first so it does not stay above the error. A null error falls
     * back to the registry entry "E80".
     */
    private void showErrorDialog(ErrorObject error, final View.OnClickListener retryListener,
                                 final View.OnClickListener dismissListener) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ErrorDialog dialog = new ErrorDialog(getActivity());
        if (error == null) {
            dialog.errorObject = ErrorRegistry.getError("E80");
        } else {
            dialog.errorObject = error;
        }
        // Each button closes the dialog before running the caller's listener, which may be null.
        dialog.positiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (retryListener != null) {
                    retryListener.onClick(v);
                }
            }
        };
        // Buttons that already exist get the listeners straight away; the listeners are also
        // stored on the dialog before build() runs.
        if (dialog.positiveButton != null) {
            dialog.positiveButton.setOnClickListener(dialog.positiveListener);
        }
        dialog.negativeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (dismissListener != null) {
                    dismissListener.onClick(v);
                }
            }
        };
        if (dialog.negativeButton != null) {
            dialog.negativeButton.setOnClickListener(dialog.negativeListener);
        }
        dialog.build();
        dialog.show();
    }
}

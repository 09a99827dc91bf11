/*
 * Keeps per-account options, mainly a cash advance on/off flag, in the local AccountApi store and
 * keeps them in step with the service. getOptions fetches the accounts summary on a thread pool,
 * and handleAccountOptions saves each account's options and two customer-level values, then
 * notifies listeners. populateCashAdvanceDialog reads the stored flag and shows a confirmation
 * dialog. Confirming calls updateCashAdvanceEnabled with the opposite value; only after the
 * service succeeds is the new value written locally through setCashAdvanceEnabled and listeners
 * told. Listeners go into a list that is created on the first addAccountOptionsListener call.
 */
package au.com.dorvevik.android.of.account.options;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericReq;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.of.account.model.AccountOptions;
import au.com.dorvevik.android.of.account.model.OoAccountsSummary;
import au.com.dorvevik.android.service.GenericTask;
import au.com.dorvevik.android.service.listener.DoneTaskListener;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;

import java.util.ArrayList;

import app.ui.AccountApi;
import app.ui.AccountsSummaryTypeToken;
import app.ui.AdobeAnalyticsTracker;
import app.ui.CashAdvanceOptionsTypeToken;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.PortfolioRepository;

public class AccountOptionsManager {

    /**
     * onGetAccountOptions fires after a summary is handled; onCashAdvanceOptionChanged fires after
     * a remote update succeeds.
     */
    public interface IAccountOptionsListener {
        void onGetAccountOptions();
        void onCashAdvanceOptionChanged(String accountNumber);
    }

    /**
     * No-op implementation, so a caller can override just the callback it needs.
     */
    public static class SimpleAccountOptionsListener implements IAccountOptionsListener {
        @Override
        public void onGetAccountOptions() {
        }

        @Override
        public void onCashAdvanceOptionChanged(String accountNumber) {
        }
    }

    private final Activity mActivity;
    private final AccountApi mDB;
    private final PortfolioRepository accountHelper;

    /**
     * Replaced on every populateCashAdvanceDialog call; the click listener reads this field, so it
     * dismisses the latest dialog.
     */
    private ErrorDialog mDialog;

    /**
     * Never assigned here, so both setText overloads do nothing while it is null.
     */
    private TextView mTextView;

    /**
     * Null until the first listener is added, hence the null checks before each notification loop.
     */
    private ArrayList<IAccountOptionsListener> mAccountOptionsListener;


    public AccountOptionsManager(Activity activity, PortfolioRepository accountHelper, AccountApi db) {
        this.mActivity = activity;
        this.accountHelper = accountHelper;
        this.mDB = db;
    }


    public void setText(String s) {
        if (mTextView != null) {
            mTextView.setText(s);
        }
    }

    /**
     * The int is a string resource id, not a number to display.
     */
    public void setText(int s) {
        if (mTextView != null) {
            mTextView.setText(s);
        }
    }

    /***
     * Call Webservice: get account Options Data.
     */
    public void getOptions() {
        // Only success is handled here; failures fall to SimpleTaskListener's own behaviour.
        SimpleTaskListener<OoAccountsSummary> getOptionsListener = new SimpleTaskListener<OoAccountsSummary>() {
            @Override
            public void onSuccess(OoAccountsSummary result) {
                handleAccountOptions(result);
            }
        };

        // Runs on the thread pool executor, so the reply arrives later and may overlap other
        // tasks.
        new GenericTask<OoAccountsSummary>(accountHelper.apiClient).setRequestURL(ApiURL.REQUEST_OF_GET_ACCOUNTS_SUMMARY)
                .setTypeToken(new AccountsSummaryTypeToken(accountHelper).getType()).setListener(getOptionsListener)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /***
     * Return Cash Advance option for account (eg. on/off)
     */
    public boolean getCashAdvanceEnabled(final String accountNumber) {
        // A missing record and a record without a cash advance entry both read as disabled.
        AccountOptions options = mDB.getAccountOptions(accountNumber);
        if (options == null || options.getCashAdvance() == null) {
            return false;
        }
        return options.getCashAdvance().isOn();
    }

    /***
     * Set locally Cash Advance option for an account (on/off)
     */
    public void setCashAdvanceEnabled(final String accountNumber, final boolean toEnabled) {
        AccountOptions options = mDB.getAccountOptions(accountNumber);
        // With no stored record the options are loaded again from the service, which then holds
        // the new state; a record without a cash advance entry gets one.
        if (options == null) {
            getOptions();
            return;
        }
        if (options.getCashAdvance() == null) {
            options.setCashAdvance(new AccountOptions.CashAdvanceOption());
        }
        options.getCashAdvance().setOn(toEnabled);
        mDB.saveAccountOptions(accountNumber, options);
    }

    /**
     * Update Account Options data remotelly (eg. update cash advance)
     */
    public void updateCashAdvanceEnabled(final String accountNumber, final boolean enabled) {
        /***
         * Listener: after the update request completes.
         */
        DoneTaskListener updateCashAdvanceListener = new DoneTaskListener(mActivity) {
            @Override
            public void onSuccess(Object result) {
                // The label names the requested new state: enabled true gives "Enable cash
                // advance".
                String label = enabled ? "Enable cash advance" : "Disable cash advance";
                AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE,
                        AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE, label);

                // Update values locally
                setCashAdvanceEnabled(accountNumber, enabled);

                // Listeners run in the order they were added.
                if (mAccountOptionsListener != null && !mAccountOptionsListener.isEmpty()) {
                    for(IAccountOptionsListener currentListener : mAccountOptionsListener) {
                        currentListener.onCashAdvanceOptionChanged(accountNumber);
                    }
                }
            }

            @Override
            public void onError(GenericRes result) {
                // On failure the stored flag is left unchanged and listeners are not called.
                displayError(result);
            }
        };

        // Body carries AccountNumber and IsOn; asking to enable gives IsOn true.
        GenericReq request = GenericReq.newInstance("AccountNumber", accountNumber);
        request.put("IsOn", enabled);
        new GenericTask<>(accountHelper.apiClient).setRequestURL(ApiURL.REQUEST_UPDATE_CASH_ADVANCE_OPTIONS)
                .setRequest(request).setTypeToken(new CashAdvanceOptionsTypeToken(accountHelper).getType())
                .setListener(updateCashAdvanceListener)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /***
     * Handle retrieve of Account Options data from WS.
     */
    private void handleAccountOptions(OoAccountsSummary accountOptionDATA) {
        // A null summary, null list or empty list skips saving; each entry is saved under its own
        // account number, replacing any earlier record.
        if (accountOptionDATA != null && accountOptionDATA.getAccountList() != null
                && !accountOptionDATA.getAccountList().isEmpty()) {
            for (AccountOptions mOptions : accountOptionDATA.getAccountList()) {
                mDB.saveAccountOptions(mOptions.getAccountInformation().getAccountNumber(), mOptions);
            }
        }

        // Saved whenever the summary is non-null, even with an empty account list.
        if (accountOptionDATA != null) {
            mDB.setOrangeAdvantageCustomer(accountOptionDATA.isOrangeAdvantageCustomer());
            mDB.setAdditionalCardholderAnnualFee(accountOptionDATA.getAchAnnualFee());
        }

        // Listeners are notified even when the summary was null.
        if (mAccountOptionsListener != null && !mAccountOptionsListener.isEmpty()) {
            for(IAccountOptionsListener currentListener : mAccountOptionsListener) {
                currentListener.onGetAccountOptions();
            }
        }
    }

    /***
     * Populates and display dialog for cash advance action.
     */
    public void populateCashAdvanceDialog(final String accountNumber) {
        final boolean enabled = getCashAdvanceEnabled(accountNumber);

        // The stored state picks the message: currently on uses E2015, currently off uses E2014.
        final String errorCode = enabled ? "E2015" : "E2014";
        final ErrorObject errorObject = ErrorRegistry.getError(errorCode);

        mDialog = new ErrorDialog(mActivity);
        // Falls back to E80 when the registry has no entry for the chosen code.
        if (errorObject == null) {
            mDialog.errorObject = ErrorRegistry.getError("E80");
        } else {
            mDialog.errorObject = errorObject;
        }

        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }

                // Sends the opposite of the state read when the dialog was built; the flag is not
                // read again at click time.
                updateCashAdvanceEnabled(accountNumber, !enabled);
            }
        };

        // The listener is kept on the dialog and, if the button already exists, attached to it
        // directly as well.
        mDialog.positiveListener = clickListener;

        if (mDialog.positiveButton != null) {
            mDialog.positiveButton.setOnClickListener(clickListener);
        }

        // Display dynamic data
        if (!enabled) {
            // Only when enabling: the body is used as a format string with two arguments, "10%"
            // and "$500".
            mDialog.message = String.format(mDialog.errorObject.body, "10%", "$500");
        }

        // build runs after errorObject, listener and message are set, so it can use them.
        mDialog.build();
        mDialog.show();
    }

    /***
     * Return correct String resource for cash advance enabled/disabled.
     */
    public int getContextualTextId(final String accountNumber) {
        final boolean enabled = getCashAdvanceEnabled(accountNumber);
        // Returns the action on offer: a currently enabled account gets the disable menu text.
        return (enabled ? R.string.cash_advance_disable_menu : R.string.cash_advance_enable_menu);
    }

    /***
     * Add listener for Account Options callback.
     */
    public void addAccountOptionsListener(IAccountOptionsListener listener) {
        // Duplicates are not filtered; a listener added twice is called twice.
        if (mAccountOptionsListener == null) {
            mAccountOptionsListener = new ArrayList<>();
        }
        mAccountOptionsListener.add(listener);
    }

}

/*
 * Keeps the inputs of the account closure screen: amounts, the account being closed, the paying
 * account, the chosen account type, a threshold and an external id. Setters write these fields
 * directly and nothing is recomputed until buildState runs. buildState turns them into an
 * AccountClosureState and also rebuilds closureType, the PLAccountClosureType the current choice
 * amounts to. closureType stays null while the choice is incomplete, so read it only after
 * buildState. Analytics events go through the injected tracker.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.placcountclosure.PLAccountClosureType;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.AccountTransferModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.Scheduler;

public final class AccountClosureViewModel extends ApiViewModel {

    final AccountApi accountApi;
    final ApiService apiService;
    private final NetworkPrecondition networkPrecondition;

    /**
     * Only the outstanding amount drives the waive decision and goes into a closure type; balance
     * and interest are only formatted for display.
     */
    double balance;
    double interest;
    double outstanding;
    AccountTransferModel primaryAccount;
    AccountTransferModel secondaryAccount;
    List<? extends AccountStatusModel> accountStatuses;
    /**
     * An outstanding amount strictly below this is waived; at or above it, the user must choose
     * how to pay.
     */
    double waiveThreshold;
    /**
     * Null until a type is chosen; in the pay branch that keeps Next disabled.
     */
    AccountType accountType;
    int externalId;
    /**
     * Result of the last buildState call; null whenever the choice is incomplete.
     */
    PLAccountClosureType closureType;

    private final AnalyticsTracker analyticsTracker;

    @Inject
    public AccountClosureViewModel(AccountApi accountApi, ApiService apiService,
                                   NetworkPrecondition networkPrecondition,
                                   @Named("ui") Scheduler uiScheduler,
                                   @Named("io") Scheduler ioScheduler,
                                   AnalyticsTracker analyticsTracker) {
        super(networkPrecondition, ioScheduler, uiScheduler);

        Intrinsics.checkParameterIsNotNull(accountApi, "");
        Intrinsics.checkParameterIsNotNull(apiService, "");
        Intrinsics.checkParameterIsNotNull(networkPrecondition, "");
        Intrinsics.checkParameterIsNotNull(uiScheduler, "");
        Intrinsics.checkParameterIsNotNull(ioScheduler, "");
        Intrinsics.checkParameterIsNotNull(analyticsTracker, "");
        
        this.accountApi = accountApi;
        this.apiService = apiService;
        this.networkPrecondition = networkPrecondition;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Builds the view state from the entered values and sets {@link #closureType} when the choice is complete.
     */
    public final AccountClosureState buildState() {
        boolean nextButtonEnabled;
        int accountTypeSpinnerVisibility;
        int wavingTextVisibility;
        int accountContainerVisibility;
        int goodNewsTextViewVisibility;
        int howToPayVisibility;
        String balanceAmount = Formatting.formatCurrency(balance);
        String interestAmount = Formatting.formatCurrency(interest);
        String outstandingAmount = Formatting.formatCurrency(outstanding);
        AccountTransferModel primaryAccount = this.primaryAccount;
        AccountTransferModel secondaryAccount = this.secondaryAccount;
        // Reset first so a type left over from an earlier, now incomplete choice cannot survive
        // this call.
        closureType = null;

        // Example: outstanding 3.50 with threshold 5.00 takes the waive branch, hiding the account
        // choice and enabling Next. Outstanding 5.00 does not, because the test is strict.
        if(outstanding < waiveThreshold) {
            accountTypeSpinnerVisibility = View.GONE;
            accountContainerVisibility = View.GONE;
            wavingTextVisibility = View.VISIBLE;
            goodNewsTextViewVisibility = View.VISIBLE;
            howToPayVisibility = View.GONE;
            nextButtonEnabled = true;
            // Next is enabled even with no account selected, but closureType stays null until one
            // is set.
            if(secondaryAccount != null) {
                closureType = (PLAccountClosureType)new PLAccountClosureType.Waive(outstanding, secondaryAccount);
            }

        } else {
            Integer value;
            goodNewsTextViewVisibility = View.GONE;
            wavingTextVisibility = View.GONE;
            // Maps the enum to 1 or 2 so that a null type fails both later tests and leaves Next
            // disabled.
            if(accountType != null) {
                switch(accountType) {
                    case INTERNAL:
                        value = 1;
                        break;
                    case EXTERNAL:
                        value = 2;
                        break;
                    default:
                        value = null;
                }

            } else {
                value = null;
            }

            nextButtonEnabled = false;
            accountTypeSpinnerVisibility = View.VISIBLE;
            howToPayVisibility = View.VISIBLE;
            // An internal payment shows the account container and needs a paying account before
            // Next is enabled; its closure type also needs the account being closed.
            if((value != null) && (value.intValue() == 1)) {
                accountContainerVisibility = View.VISIBLE;
                if(!(primaryAccount == null)) {
                    nextButtonEnabled = true;
                    if(!(secondaryAccount == null)) {
                        closureType = (PLAccountClosureType)new PLAccountClosureType.Internal(outstanding, primaryAccount, secondaryAccount);
                    }
                }

            } else {
                // For an external type or no type, no paying account is shown. Only the external
                // choice enables Next, and its closure type carries externalId.
                accountContainerVisibility = View.GONE;
                if((value != null) && (value.intValue() == 2)) {
                    nextButtonEnabled = true;
                    if(!(secondaryAccount == null)) {
                        closureType = (PLAccountClosureType)new PLAccountClosureType.External(outstanding, externalId, secondaryAccount);
                    }
                }
            }
        }

        // Fails here if formatting returned null, before the state constructor would reject it.
        Intrinsics.checkExpressionValueIsNotNull(balanceAmount, "");
        Intrinsics.checkExpressionValueIsNotNull(interestAmount, "");
        Intrinsics.checkExpressionValueIsNotNull(outstandingAmount, "");
        
        // The field primaryAccount is passed, and it still equals the local copy because nothing
        // in this method changes it.
        return new AccountClosureState(balanceAmount, interestAmount, outstandingAmount, wavingTextVisibility,
                howToPayVisibility, accountTypeSpinnerVisibility, accountContainerVisibility, this.primaryAccount,
                goodNewsTextViewVisibility, nextButtonEnabled);
    }

    /**
     * Static helper that takes the view model explicitly and sends the event name to the tracker
     * with null attributes.
     */
    public static void trackEvent(AccountClosureViewModel $receiver, String eventName) {
        Intrinsics.checkParameterIsNotNull(eventName, "");
        $receiver.analyticsTracker.track(eventName, null);

    }

    // The names the personal loan closure screen reads and sets these values by: the loan being
    // closed is the secondary account, the account that pays it the primary one, the total to pay
    // the outstanding amount, the payment threshold the waive threshold, and the days to pay by
    // the external id.

    public final AccountTransferModel getSelectedAccount() { return secondaryAccount; }

    /**
     * Changing either account does not refresh closureType; call buildState again afterwards.
     */
    public final void setSelectedAccount(AccountTransferModel account) { secondaryAccount = account; }

    public final AccountTransferModel getTransferAccount() { return primaryAccount; }

    public final void setTransferAccount(AccountTransferModel account) { primaryAccount = account; }

    public final List<? extends AccountStatusModel> getAccounts() { return accountStatuses; }

    public final void setAccounts(List<? extends AccountStatusModel> accounts) { accountStatuses = accounts; }

    public final double getTotalBalance() { return outstanding; }

    public final void setTotalBalance(double totalBalance) { outstanding = totalBalance; }

    public final double getPaymentThreshold() { return waiveThreshold; }

    public final void setPaymentThreshold(double paymentThreshold) { waiveThreshold = paymentThreshold; }

    public final int getPaymentDueDateThreshold() { return externalId; }

    /**
     * This value becomes the external id of an External closure type in buildState.
     */
    public final void setPaymentDueDateThreshold(int paymentDueDateThreshold) { externalId = paymentDueDateThreshold; }

    public final AccountApi getAccountStore() { return accountApi; }

    public final ApiService getRepository() { return apiService; }

    /**
     * Sends the screen name as an ordinary analytics event.
     */
    public final void trackScreen(String screenName) { trackEvent(this, screenName); }
}

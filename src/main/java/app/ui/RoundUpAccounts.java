/*
 * Turns round-up data from AccountApi into lists and lookups, and starts the background fetch that
 * refreshes it. fetchDetails runs a RoundUpTask that posts a get-details request and, on the main
 * thread, passes the parsed EverydayRoundUpResponse to accountApi.saveRoundUpInfo and to the
 * callback. The other methods call accountApi.getRoundUpInfo() on every call: getEligibleAccounts
 * merges the SM, MS and OA lists and copies each entry into an EligibleAccount, findOeAccount
 * searches only the OE list, and getProductTypeName searches only the merged three.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.model.CustomerAccountStruct;
import au.com.dorvevik.android.model.EligibleAccount;
import au.com.dorvevik.android.model.EverydayRoundUpResponse;
import au.com.dorvevik.android.model.EverydayRoundUpTaskRequest;
import au.com.dorvevik.android.model.IEverydayRoundUpTaskRequest;

import java.util.AbstractCollection;
import java.util.ArrayList;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per injector; it holds no state beyond its two injected collaborators.
 */
@Singleton
public class RoundUpAccounts {
    private final ApiClient httpClient;
    public final AccountApi accountApi;

    @Inject
    public RoundUpAccounts(final ApiClient httpClient, final AccountApi accountApi) {
        this.httpClient = httpClient;
        this.accountApi = accountApi;
    }

    public final ArrayList<EligibleAccount> getEligibleAccounts() {
        final EverydayRoundUpResponse everydayRoundUpResponse = this.accountApi.getRoundUpInfo();
        // Null when there is no response or all three lists are null; lists that are present but
        // empty give an empty result instead.
        if (everydayRoundUpResponse == null || (everydayRoundUpResponse.getEligibleSMAccounts() == null && everydayRoundUpResponse.getEligibleMSAccounts() == null && everydayRoundUpResponse.getEligibleOAAccounts() == null)) {
            return null;
        }

        final ArrayList<EverydayRoundUpResponse.EligibleAccounts> arrayList = collectEligibleAccounts(everydayRoundUpResponse);

        return toEligibleAccounts(arrayList);
    }

    /**
     * Concatenates SM, then MS, then OA entries, skipping null or empty lists; duplicates are kept
     * and the result is never null.
     */
    public static ArrayList<EverydayRoundUpResponse.EligibleAccounts> collectEligibleAccounts(final EverydayRoundUpResponse everydayRoundUpResponse) {
        final ArrayList<EverydayRoundUpResponse.EligibleAccounts> arrayList = new ArrayList<>();
        final AbstractCollection<EverydayRoundUpResponse.EligibleAccounts> eligibleSMAccounts = everydayRoundUpResponse.getEligibleSMAccounts();
        if (eligibleSMAccounts != null && !eligibleSMAccounts.isEmpty()) {
            arrayList.addAll(eligibleSMAccounts);
        }

        final AbstractCollection<EverydayRoundUpResponse.EligibleAccounts> eligibleMSAccounts = everydayRoundUpResponse.getEligibleMSAccounts();
        if (eligibleMSAccounts != null && !eligibleMSAccounts.isEmpty()) {
            arrayList.addAll(eligibleMSAccounts);
        }

        final AbstractCollection<EverydayRoundUpResponse.EligibleAccounts> eligibleOAAccounts = everydayRoundUpResponse.getEligibleOAAccounts();
        if (eligibleOAAccounts != null && !eligibleOAAccounts.isEmpty()) {
            arrayList.addAll(eligibleOAAccounts);
        }
        return arrayList;
    }

    public static ArrayList<EligibleAccount> toEligibleAccounts(final ArrayList<EverydayRoundUpResponse.EligibleAccounts> accounts) {
        final ArrayList<EligibleAccount> list = new ArrayList<>();

        if (accounts != null) {
            for (final EverydayRoundUpResponse.EligibleAccounts account : accounts) {
                // Every entry gets a new CustomerAccountStruct even when the source has none, so
                // getCustomerAccount() on the result is never null.
                final EligibleAccount eligibleAccount = new EligibleAccount();
                eligibleAccount.setCustomerAccount(new CustomerAccountStruct());
                eligibleAccount.setAccountNameDisplay(account.getAccountNameDisplay());
                if (account.getCustomerAccount() != null) {
                    eligibleAccount.getCustomerAccount().setBsb(account.getCustomerAccount().getBsb());
                    eligibleAccount.getCustomerAccount().setAccountNumber(account.getCustomerAccount().getAccountNumber());
                    eligibleAccount.getCustomerAccount().setAvailableBalance(account.getCustomerAccount().getAvailableBalance());
                    eligibleAccount.setCardNumberDisplay(account.getCustomerAccount().getDisplayCardNumber());
                    // Marked internal only when the source carries a customer account; otherwise
                    // the flag keeps EligibleAccount's default.
                    eligibleAccount.setInternalAccount(true);
                }

                if (account.getRoundupSettings() != null) {
                    // Without round-up settings the enabled flag keeps its default.
                    eligibleAccount.setRoundUpEnabled(account.getRoundupSettings().isRoundUpEnabled());
                }
                if (account.getProductType() != null) {
                    final CustomerAccountStruct customerAccount = eligibleAccount.getCustomerAccount();
                    // ProductForEligibleAccount is an inner class, so it is created through the
                    // CustomerAccountStruct that will hold it.
                    final CustomerAccountStruct.ProductForEligibleAccount productForEligibleAccount = customerAccount.new ProductForEligibleAccount();
                    productForEligibleAccount.setProductAbbreviation(account.getProductType().getName());
                    eligibleAccount.getCustomerAccount().setProduct(productForEligibleAccount);
                }
                list.add(eligibleAccount);
            }
        }
        return list;
    }

    public final EverydayRoundUpResponse.EligibleAccounts findOeAccount(final String accountNumber) {
        final EverydayRoundUpResponse everydayRoundUpResponse = this.accountApi.getRoundUpInfo();
        if (everydayRoundUpResponse == null || everydayRoundUpResponse.getEligibleOEAccounts() == null) {
            return null;
        }

        // Returns the first OE entry whose number matches ignoring case; entries without a
        // customer account are skipped.
        for (final EverydayRoundUpResponse.EligibleAccounts account : everydayRoundUpResponse.getEligibleOEAccounts()) {
            if (account.getCustomerAccount() != null && account.getCustomerAccount().getAccountNumber().equalsIgnoreCase(accountNumber)) {
                return account;
            }
        }

        return null;
    }

    public final void fetchDetails(final RoundUpCallback roundUpCallback) {
        final EverydayRoundUpTaskRequest everydayRoundUpTaskRequest = new EverydayRoundUpTaskRequest();
        everydayRoundUpTaskRequest.setTaskType(IEverydayRoundUpTaskRequest.TaskTypeEnum.GetDetails);

        final RoundUpTask roundUpTask = new RoundUpTask(everydayRoundUpTaskRequest, roundUpCallback);
        // The task's constructor does not take these, so they are set here before execution;
        // doInBackground and onPostExecute both read them.
        roundUpTask.httpClient = this.httpClient;
        roundUpTask.accountApi = this.accountApi;

        // The thread-pool executor lets this run alongside other AsyncTasks instead of queueing
        // behind them on the serial default.
        roundUpTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    public final String getProductTypeName(final String accountNumber) {
        final EverydayRoundUpResponse everydayRoundUpResponse = this.accountApi.getRoundUpInfo();

        if (everydayRoundUpResponse != null) {
            for (final EverydayRoundUpResponse.EligibleAccounts account : collectEligibleAccounts(everydayRoundUpResponse)) {
                // accountNumber is the receiver here, so it must not be null; the first match in
                // SM, MS, OA order wins.
                if (accountNumber.equalsIgnoreCase(account.getCustomerAccount().getAccountNumber())) {
                    return account.getProductType().getName();
                }
            }
        }
        return null;
    }
}

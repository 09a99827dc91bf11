package app.ui;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.of.account.model.AccountOptions;
import au.com.dorvevik.android.of.account.model.OoAccountsSummary;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import androidx.annotation.Keep;
import io.reactivex.Scheduler;

/**
 * The Orange One accounts summary the login loads for customers with a credit account. The options
 * of each account are stored through accountApi, as the account options screen stores them, and
 * handed on as the list of account options.
 */
@Keep
public final class AccountsSummaryRepository {
    private final ApiRequest apiRequest;
    private final AccountApi accountApi;
    /** The scheduler the summary is delivered on. */
    public final Scheduler scheduler;

    @Inject
    public AccountsSummaryRepository(ApiRequest apiRequest, AccountApi accountApi, @Named("io") Scheduler scheduler) {
        this.apiRequest = apiRequest;
        this.accountApi = accountApi;
        this.scheduler = scheduler;
    }

    /** The summary, or the error code of the request. */
    public static Outcome<String, OoAccountsSummary> fetchAccountsSummary(AccountsSummaryRepository repository) {
        repository.apiRequest.responseType = new TypeToken<GenericRes<OoAccountsSummary>>() {
        }.getType();
        return repository.apiRequest.execute(ApiURL.REQUEST_OF_GET_ACCOUNTS_SUMMARY, null);
    }

    /** A summary becomes its stored list of account options; an error passes through. */
    public static Outcome toOrangeOneAccounts(AccountsSummaryRepository repository, Outcome summaryOutcome) {
        if (!(summaryOutcome instanceof Outcome.Value)) {
            return summaryOutcome;
        }
        OoAccountsSummary summary = (OoAccountsSummary) ((Outcome.Value) summaryOutcome).value;
        ArrayList<AccountOptions> accounts = summary == null || summary.getAccountList() == null
                ? new ArrayList<>() : summary.getAccountList();
        for (AccountOptions options : accounts) {
            repository.accountApi.saveAccountOptions(options.getAccountInformation().getAccountNumber(), options);
        }
        if (summary != null) {
            repository.accountApi.setOrangeAdvantageCustomer(summary.isOrangeAdvantageCustomer());
            repository.accountApi.setAdditionalCardholderAnnualFee(summary.getAchAnnualFee());
        }
        return new Outcome.Value<>(accounts);
    }
}

/*
 * Runs instalment gateway calls on an injected scheduler, turns each gateway Outcome into an
 * app-level Outcome, and stores successful results for later reads. Terms and eligibility go into
 * apiHolder.accountApi's cache under a fixed prefix plus the account id, while instalment plans go
 * through accountApi.saveAccountInstalments. getCachedEligibility reads back what getEligibility
 * stored, so it finds an entry only after a successful getEligibility for the same account. Each
 * query emits a single Outcome, which the Single variants at the end expose, and error payloads
 * pass through unchanged.
 */
package app.ui;

import au.com.dorvevik.android.data.instalmentplans.model.ApiCreateInstalmentPlanEligibility;
import au.com.dorvevik.android.data.instalmentplans.model.ApiInstalmentPlans;
import au.com.dorvevik.android.data.instalmentplans.model.ApiInstalmentPlansKt;
import au.com.dorvevik.android.data.instalmentplans.model.ApiInstalmentTermDetails;
import au.com.dorvevik.android.data.instalmentplans.model.ApiInstalmentTerms;
import au.com.dorvevik.android.model.OfAccountInstalmentsModel;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import javax.inject.Named;
import kotlin.NoWhenBranchMatchedException;
import androidx.annotation.Keep;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Observable;
import io.reactivex.Single;

@Keep
public final class InstalmentRepository implements ObservableInstalmentRepository {

    private final InstalmentPlansGateway gateway;
    private final InstalmentMapper mapper;
    private final ApiHolder apiHolder;
    private final AccountApi accountApi;
    /**
     * Scheduler bound under the name io; the three gateway queries subscribe on it, the cache read
     * does not.
     */
    private final Scheduler scheduler;

    @Inject
    public InstalmentRepository(
        InstalmentPlansGateway gateway,
        InstalmentMapper mapper,
        ApiHolder apiHolder,
        AccountApi accountApi,
        @Named("io") Scheduler scheduler
    ) {

        this.gateway = gateway;
        this.mapper = mapper;
        this.apiHolder = apiHolder;
        this.accountApi = accountApi;
        this.scheduler = scheduler;
    }

    @Override
    public Observable<Outcome<String, InstalmentTerms>> getInstalmentTerms(
        String accountId,
        double instalmentAmount
    ) {

        // fromCallable defers the gateway call until subscription and repeats it for each new
        // subscription; a null result becomes a NullPointerException error.
        return Observable

            .fromCallable(

                () -> gateway.fetchInstalmentTerms(
                    accountId,
                    instalmentAmount
                )

            )

            .<Outcome<String, InstalmentTerms>>map(

                result -> {

                    if (result instanceof Outcome.Value) {

                        // The Outcome generics are not checked at runtime, so a value of another
                        // type fails here with ClassCastException, which reaches the subscriber as
                        // an error.
                        ApiInstalmentTerms model = (ApiInstalmentTerms) ((Outcome.Value) result).value;

                        List<InstalmentTermDetailModel> termDetailModelList = new ArrayList<>();

                        // A null term list from the API is treated as no terms, giving an empty
                        // list.
                        if (model.getInstalmentTerms() != null) {

                            for (ApiInstalmentTermDetails ooModel : model.getInstalmentTerms()) {

                                InstalmentTermDetailModel detailModel = new InstalmentTermDetailModel(

                                    ooModel.getInstalmentTermMonthLength(),
                                    ooModel.getInstalmentTermYearLength(),
                                    ooModel.getMonthlyInstalmentAmount(),
                                    ooModel.getFirstRepaymentDueDate(),
                                    ooModel.getInterestRate(),
                                    ooModel.getTotalInterestCharges(),
                                    ooModel.getTotalAmountToBeRepaid(),
                                    ooModel.getCreateDate(),
                                    ooModel.getEndDate(),
                                    ooModel.getStartDate()
                                );

                                termDetailModelList.add(detailModel);
                            }
                        }

                        InstalmentTermsModel instalmentTermsModel = new InstalmentTermsModel(

                            model.getInstalmentPlanAmount(),
                            model.getAvailableInstalmentBalance(),
                            termDetailModelList,
                            model.getInstalmentPlanNames()
                        );

                        // Stored before mapping, keyed by prefix plus account id; for example
                        // account 42 gives key_oo_instalment_terms42, and a later success for the
                        // same account overwrites it.
                        apiHolder.accountApi.putCached(

                            "key_oo_instalment_terms" + accountId,
                            instalmentTermsModel
                        );

                        // The caller receives the mapped domain type, not the cached model.
                        return (Outcome) new Outcome.Value<>(mapper.toInstalmentTerms(instalmentTermsModel));

                    }

                    if (result instanceof Outcome.Error) {

                        Object error = ((Outcome.Error) result).error;
                        // The error object is rewrapped as it is, so its type is whatever the
                        // gateway produced.
                        return (Outcome) new Outcome.Error<>(error);
                    }

                    // Reached only if the gateway returns an Outcome that is neither Value nor
                    // Error; the exception ends the stream with an error.
                    throw new NoWhenBranchMatchedException();

                }
            )

            .subscribeOn(scheduler);
    }

    @Override
    public Observable<Outcome<String, Eligibility>> getCachedEligibility(String accountId) {

        // Maybe.fromCallable completes empty when the cache returns null, so for a missing entry
        // the E80 error comes from defaultIfEmpty rather than from the null check in map. With no
        // subscribeOn, this read runs on the subscribing thread.
        return Maybe

            .fromCallable(

                () -> (EligibilityModel) apiHolder.accountApi.getCached(

                    "key_oo_instalment_plan_eligibility" + accountId,
                    null
                )

            )

            .<Outcome<String, Eligibility>>map(

                eligibility -> {

                    if (eligibility != null) {

                        return (Outcome) new Outcome.Value<>(mapper.toEligibility(eligibility));
                    }

                    return (Outcome) new Outcome.Error<>("E80");

                }
            )

            .defaultIfEmpty((Outcome) new Outcome.Error<>("E80"))

            .toObservable();
    }

    @Override
    public Observable<Outcome<String, Eligibility>> getEligibility(String accountId) {

        return Observable

            .fromCallable(

                () -> gateway.fetchEligibility(accountId)
            )

            .<Outcome<String, Eligibility>>map(

                result -> {

                    if (result instanceof Outcome.Value) {

                        ApiCreateInstalmentPlanEligibility eligibility = (ApiCreateInstalmentPlanEligibility) ((Outcome.Value) result).value;

                        // Arguments follow the constructor order: first instalment, limit reached,
                        // in arrear, balance available, then the amount. Swapping two booleans
                        // would still compile.
                        EligibilityModel eligibilityModel = new EligibilityModel(

                            eligibility.isFirstInstalment(),
                            eligibility.isInstalmentsLimitReached(),
                            eligibility.isAccountInArrear(),
                            eligibility.isBalanceAvailableForInstalment(),
                            eligibility.getAvailableInstalmentBalance()

                        );

                        // This write is what getCachedEligibility and eligibilityStatus later
                        // read.
                        apiHolder.accountApi.putCached(

                            "key_oo_instalment_plan_eligibility" + accountId,
                            eligibilityModel
                        );

                        return (Outcome) new Outcome.Value<>(mapper.toEligibility(eligibilityModel));
                    }

                    if (result instanceof Outcome.Error) {

                        Object error = ((Outcome.Error) result).error;
                        return (Outcome) new Outcome.Error<>(error);

                    }

                    throw new NoWhenBranchMatchedException();
                }

            )

            .subscribeOn(scheduler);
    }

    @Override
    public Observable<Outcome<String, OfAccountInstalmentsModel>> getInstalmentPlans(String accountId) {

        return Observable

            .fromCallable(
                () -> gateway.fetchInstalmentPlans(
                    accountId
                )
            )

            .<Outcome<String, OfAccountInstalmentsModel>>map(

                result -> {

                    if (result instanceof Outcome.Value) {

                        ApiInstalmentPlans apiInstalmentPlans = (ApiInstalmentPlans) ((Outcome.Value) result).value;

                        // apiToModel does the conversion, and the resulting model is both saved
                        // and returned.
                        OfAccountInstalmentsModel model = ApiInstalmentPlansKt.apiToModel(apiInstalmentPlans);

                        // Saved through the injected accountApi, a separate dependency from the
                        // apiHolder.accountApi that the other queries use.
                        accountApi.saveAccountInstalments(

                            model,
                            accountId
                        );

                        return (Outcome) new Outcome.Value<>(model);
                    }

                    if (result instanceof Outcome.Error) {

                        Object error = ((Outcome.Error) result).error;
                        return (Outcome) new Outcome.Error<>(error);

                    }

                    throw new NoWhenBranchMatchedException();
                }

            )

            .subscribeOn(scheduler);

    }

    // The InstalmentDataRepository queries: each is the Observable query above, which emits one
    // Outcome, taken as a Single.

    @Override
    public Single<Outcome<String, OfAccountInstalmentsModel>> accountInstalments(String accountId) {
        return getInstalmentPlans(accountId).singleOrError();
    }

    @Override
    public Single<Outcome<String, Eligibility>> eligibility(String accountId) {
        return getEligibility(accountId).singleOrError();
    }

    @Override
    public Single<Outcome<String, Eligibility>> eligibilityStatus(String accountId) {
        // Reads only the cache, so no gateway call is made.
        return getCachedEligibility(accountId).singleOrError();
    }

    @Override
    public Single<Outcome<String, InstalmentTerms>> instalmentTerms(String accountId, double instalmentAmount) {
        return getInstalmentTerms(accountId, instalmentAmount).singleOrError();
    }
}

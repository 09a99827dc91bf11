package app.ui;

import au.com.dorvevik.android.model.OfAccountInstalmentsModel;

import io.reactivex.Observable;

/**
 * The instalment queries as Observables, each emitting one Outcome with a String error side. The
 * same queries answer as Singles under the InstalmentDataRepository names.
 */
public interface ObservableInstalmentRepository extends InstalmentDataRepository {

    Observable<Outcome<String, InstalmentTerms>> getInstalmentTerms(String accountId, double instalmentAmount);

    Observable<Outcome<String, Eligibility>> getCachedEligibility(String accountId);

    Observable<Outcome<String, Eligibility>> getEligibility(String accountId);

    Observable<Outcome<String, OfAccountInstalmentsModel>> getInstalmentPlans(String accountId);
}

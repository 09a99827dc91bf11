/*
 * Implements InstalmentPlansGateway by pushing every lookup through one injected ApiRequest. Each
 * method keeps the same order: reject a null account number, set ApiRequest.responseType to the
 * Gson type of the expected GenericRes reply, pad the account number with
 * Formatting.padAccountNumber, then execute the matching ApiURL with a request body built from the
 * padded number. The three methods differ only in endpoint, token type and request class.
 */
package app.ui;

import au.com.dorvevik.android.data.instalmentplans.model.ApiCreateInstalmentPlanEligibility;
import au.com.dorvevik.android.data.instalmentplans.model.ApiFetchInstalmentPlansRequest;
import au.com.dorvevik.android.data.instalmentplans.model.ApiInstalmentPlans;
import au.com.dorvevik.android.data.instalmentplans.model.ApiInstalmentTerms;
import au.com.dorvevik.android.data.instalmentplans.model.ApiInstalmentTermsRequest;
import au.com.dorvevik.android.data.model.AccountNumberRequest;
import au.com.dorvevik.android.data.model.ApiURL;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class InstalmentPlansRepository implements InstalmentPlansGateway {
  /**
   * Shared by all three methods; its responseType is overwritten on each call, so it has to hold
   * the right type at the moment execute runs.
   */
  private final ApiRequest apiRequest;

  @Inject
  public InstalmentPlansRepository(ApiRequest apiRequest) {
    Intrinsics.checkNotNull(apiRequest, "");
    this.apiRequest = apiRequest;
  }

  @Override
  public final Outcome<String, ApiCreateInstalmentPlanEligibility> fetchEligibility(
      String accountNumber) {
    Intrinsics.checkNotNull(accountNumber, "");
    // Must come before execute; without it the reply would be parsed with whatever type the
    // previous call left in responseType.
    apiRequest.responseType = new EligibilityTypeToken().getType();
    String formattedAccountNumber = Formatting.padAccountNumber(accountNumber);
    // The padded value is checked for null too, since it is passed straight into the request body.
    Intrinsics.checkNotNullExpressionValue(formattedAccountNumber, "");
    return apiRequest.execute(ApiURL.REQUEST_OF_GET_INSTALMENT_ELIGIBILITY_DETAILS, new
        AccountNumberRequest(formattedAccountNumber));
  }

  @Override
  public final Outcome<String, ApiInstalmentTerms> fetchInstalmentTerms(String accountNumber,
      double d) {
    Intrinsics.checkNotNull(accountNumber, "");
    apiRequest.responseType = new InstalmentTermsTypeToken().getType();
    String formattedAccountNumber = Formatting.padAccountNumber(accountNumber);
    Intrinsics.checkNotNullExpressionValue(formattedAccountNumber, "");
    // d goes into the terms request unchanged as the amount.
    return apiRequest.execute(ApiURL.REQUEST_OF_GET_INSTALMENT_TERMS_AND_DETAILS, new
        ApiInstalmentTermsRequest(formattedAccountNumber, d));
  }

  @Override
  public final Outcome<String, ApiInstalmentPlans> fetchInstalmentPlans(String accountNumber) {
    Intrinsics.checkNotNull(accountNumber, "");
    apiRequest.responseType = new InstalmentPlansTypeToken().getType();
    String formattedAccountNumber = Formatting.padAccountNumber(accountNumber);
    Intrinsics.checkNotNullExpressionValue(formattedAccountNumber, "");
    // The second argument of ApiFetchInstalmentPlansRequest is always 0 from this method.
    return apiRequest.execute(ApiURL.REQUEST_OF_GET_INSTALMENT_PLANS, new
        ApiFetchInstalmentPlansRequest(formattedAccountNumber, 0));
  }
}

/*
 * Abstracts the three instalment lookups for one account; each returns an Outcome typed String
 * first and the parsed API model second.
 */
package app.ui;

import au.com.dorvevik.android.data.instalmentplans.model.ApiCreateInstalmentPlanEligibility;
import au.com.dorvevik.android.data.instalmentplans.model.ApiInstalmentPlans;
import au.com.dorvevik.android.data.instalmentplans.model.ApiInstalmentTerms;

public interface InstalmentPlansGateway {
  Outcome<String, ApiInstalmentPlans> fetchInstalmentPlans(String accountNumber);

  Outcome<String, ApiInstalmentTerms> fetchInstalmentTerms(String accountNumber, double amount);

  Outcome<String, ApiCreateInstalmentPlanEligibility> fetchEligibility(String accountNumber);
}

/*
 * Captures the full generic type GenericRes<ApiCreateInstalmentPlanEligibility> so Gson can parse
 * eligibility replies into it.
 */
package app.ui;

import au.com.dorvevik.android.data.instalmentplans.model.ApiCreateInstalmentPlanEligibility;
import au.com.dorvevik.android.data.service.model.GenericRes;

import com.google.gson.reflect.TypeToken;

public final class EligibilityTypeToken extends
    TypeToken<GenericRes<ApiCreateInstalmentPlanEligibility>> {
  EligibilityTypeToken() {
  }
}

/*
 * Captures GenericRes<ApiInstalmentPlans> as a runtime type so Gson can parse plan-list replies
 * into it.
 */
package app.ui;

import au.com.dorvevik.android.data.instalmentplans.model.ApiInstalmentPlans;
import au.com.dorvevik.android.data.service.model.GenericRes;

import com.google.gson.reflect.TypeToken;

public final class InstalmentPlansTypeToken extends TypeToken<GenericRes<ApiInstalmentPlans>> {
  InstalmentPlansTypeToken() {
  }
}

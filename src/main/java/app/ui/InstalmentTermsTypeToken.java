/*
 * Captures GenericRes<ApiInstalmentTerms> as a runtime type so Gson can parse instalment-term
 * replies into it.
 */
package app.ui;

import au.com.dorvevik.android.data.instalmentplans.model.ApiInstalmentTerms;
import au.com.dorvevik.android.data.service.model.GenericRes;

import com.google.gson.reflect.TypeToken;

public final class InstalmentTermsTypeToken extends TypeToken<GenericRes<ApiInstalmentTerms>> {
  InstalmentTermsTypeToken() {
  }
}

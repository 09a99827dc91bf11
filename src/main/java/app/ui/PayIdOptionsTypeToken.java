/*
 * Gson type token for a GenericRes that wraps a list of PayIdOption; Gson reads the generic type
 * from this subclass's superclass.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.features.npp.registration.setup.payidoption.model.PayIdOption;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PayIdOptionsTypeToken extends TypeToken<GenericRes<List<PayIdOption>>> {
  private ApiContext apiContext;

  public PayIdOptionsTypeToken(ApiContext apiContext) {
    this.apiContext = apiContext;
  }
}

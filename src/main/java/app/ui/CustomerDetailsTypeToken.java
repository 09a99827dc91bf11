/*
 * Captures GenericRes<Object> as a runtime type for Gson response parsing.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;

import com.google.gson.reflect.TypeToken;

public final class CustomerDetailsTypeToken extends TypeToken<GenericRes<Object>> {
    CustomerDetailsTypeToken() {
    }

}

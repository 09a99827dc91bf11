/*
 * Fixes GenericRes's type argument to GetFaqSuggestions as a concrete class.
 */
package au.com.dorvevik.android.data.helpandsupport.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

public final class ApiGetFaqSuggestions extends GenericRes<GetFaqSuggestions> {}

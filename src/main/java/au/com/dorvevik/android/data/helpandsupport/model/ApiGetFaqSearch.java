/*
 * Fixes GenericRes's type argument to GetFaqSearch as a concrete class.
 */
package au.com.dorvevik.android.data.helpandsupport.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

public final class ApiGetFaqSearch extends GenericRes<GetFaqSearch> {}

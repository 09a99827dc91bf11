/*
 * Fixes GenericRes's type argument to GetFaqDetails as a concrete class.
 */
package au.com.dorvevik.android.data.helpandsupport.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

public final class ApiGetFaqDetails extends GenericRes<GetFaqDetails> {}

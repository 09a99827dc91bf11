/*
 * Binds GenericRes to ValidateBSBResponse and adds no fields.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

public class ValidateBSBResponseDgStruct extends GenericRes<ValidateBSBResponse> {

}

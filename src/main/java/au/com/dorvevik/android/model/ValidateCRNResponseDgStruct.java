/*
 * Generic service reply typed to carry a CRN check payload.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

public class ValidateCRNResponseDgStruct extends GenericRes<ValidateCRNResponse> {
}

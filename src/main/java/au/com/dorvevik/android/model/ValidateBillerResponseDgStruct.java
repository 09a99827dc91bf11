/*
 * Generic service reply typed to carry a biller lookup payload.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

public class ValidateBillerResponseDgStruct extends GenericRes<ValidateBillerResponse> {
}

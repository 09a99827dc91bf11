/*
 * Response type binding BaseDGStatusDataContract to itself and adding no fields of its own.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseDGStatusDataContract;

public class GenericDGResponse extends BaseDGStatusDataContract<GenericDGResponse> {

}

/*
 * Response type whose GenericRes payload is a single Boolean value.
 */
package au.com.dorvevik.android.features.placcountclosure.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

public final class PLAccountClosureProcessEarlyClosureResponse extends GenericRes<Boolean> {
}

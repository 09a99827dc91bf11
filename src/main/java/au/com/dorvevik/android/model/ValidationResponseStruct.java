/*
 * Status contract with no payload of its own; it adds nothing to its base class.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;

public class ValidationResponseStruct extends BaseStatusDataContract {
}

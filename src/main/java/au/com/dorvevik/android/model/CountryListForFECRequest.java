/*
 * Request type with no fields of its own; only its IBaseRequestInterface type is passed along.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

public class CountryListForFECRequest implements IBaseRequestInterface {

}

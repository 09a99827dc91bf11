/*
 * Response type that binds its BaseDGStatusDataContract type parameter to itself and adds a public
 * resCode field of HttpConfig.HTTPStatus.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseDGStatusDataContract;
import au.com.dorvevik.android.data.service.model.HttpConfig;

public class SaveBirthDetailsResponseStruct extends BaseDGStatusDataContract<SaveBirthDetailsResponseStruct> {
	public HttpConfig.HTTPStatus resCode;
}

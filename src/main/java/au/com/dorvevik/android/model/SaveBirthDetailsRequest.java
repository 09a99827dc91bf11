/*
 * Request body with a place and a country of birth. Both are set once in the constructor and have
 * no getters, so they are only read when the object is serialized.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class SaveBirthDetailsRequest implements IBaseRequestInterface {

	@SerializedName("PlaceOfBirth")
	private String placeOfBirth;

	@SerializedName("CountryOfBirth")
	private String countryOfBirth;

	public SaveBirthDetailsRequest(String placeOfBirth, String countryOfBirth) {
		this.placeOfBirth = placeOfBirth;
		this.countryOfBirth = countryOfBirth;
	}
}

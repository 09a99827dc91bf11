/*
 * Response built on BaseDGStatusDataContract with a String type argument that also exposes a
 * ParkedOperation mapped from the JSON key ParkedOperation.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseDGStatusDataContract;
import au.com.dorvevik.android.features.auth.challenge.model.ParkedOperation;

import com.google.gson.annotations.SerializedName;

public class SetCardPinResponse extends BaseDGStatusDataContract<String> {

	@SerializedName("ParkedOperation")
	public ParkedOperation parkedOperation;
}

/*
 * Response model for a limit change, read by Gson: each field is filled from the JSON key in its
 * SerializedName, and the status fields come from BaseDGStatusDataContract. Callers read the
 * updated account details and limits, and only the parked operation can also be replaced after
 * parsing.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseDGStatusDataContract;
import au.com.dorvevik.android.features.auth.challenge.model.ParkedOperation;

import app.ui.PayAnyoneLimits;

import com.google.gson.annotations.SerializedName;

public class ChangeLimitResponseStruct extends BaseDGStatusDataContract<ChangeLimitResponseStruct> {

	@SerializedName("UpdatedAccountDetails")
	private UpdatedAccountDetailsStruct updatedAccountDetails;
	@SerializedName("UpdatedLimits")
	private PayAnyoneLimits updatedLimits;
	@SerializedName("ParkedOperation")
	private ParkedOperation parkedOperation;

	public ChangeLimitResponseStruct() {
	}

	public UpdatedAccountDetailsStruct getUpdatedAccountDetails() {
		return updatedAccountDetails;
	}

	public PayAnyoneLimits getUpdatedLimits() {
		return updatedLimits;
	}

	public ParkedOperation getParkedOperation() {
		return parkedOperation;
	}

	public void setParkedOperation(ParkedOperation parkedOperation) {
		this.parkedOperation = parkedOperation;
	}

	/**
	 * Inner non-static class, so each instance is tied to an enclosing response; its two fields
	 * are mapped from JSON but have no accessors here.
	 */
	public class UpdatedAccountDetailsStruct {
		@SerializedName("AccountNumber")
		private String accountNumber;

		@SerializedName("BSB")
		private String bsb;

	}

}

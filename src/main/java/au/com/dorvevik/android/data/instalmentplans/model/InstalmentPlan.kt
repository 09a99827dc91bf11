/*
 * Holds one instalment plan as read from JSON, with Gson mapping each capitalised JSON key named
 * in @SerializedName onto a Kotlin property; dates stay unparsed strings.
 */
package au.com.dorvevik.android.data.instalmentplans.model

import com.google.gson.annotations.SerializedName

/**
 * Four String? parameters have no default, so Kotlin generates no no-argument constructor and Gson
 * builds instances without running this one. A key missing from the JSON therefore yields the JVM
 * default (null, 0, 0.0f or false), which matches every default declared here.
 */
data class InstalmentPlan constructor(
	@SerializedName(value="CreateDate") val createDate: String?,
	@SerializedName(value="Name") val name: String?,
	@SerializedName(value="Status") val status: Int = 0,
	@SerializedName(value="CurrentBalance") val currentBalance: Float = 0.0f,
	@SerializedName(value="MonthlyInstalmentAmount") val monthlyInstalmentAmount: Float = 0.0f,
	@SerializedName(value="Identifier") val identifier: Int = 0,
	@SerializedName(value="EndDate") val endDate: String?,
	@SerializedName(value="NextPaymentDueDate") val nextPaymentDueDate: String?,
	@SerializedName(value="RemainingRepaymentCount") val remainingRepaymentCount: Int = 0,
	@SerializedName(value="TotalInterestCharges") val totalInterestCharges: Float = 0.0f,
	@SerializedName(value="TotalAmountToBeRepaid") val totalAmountToBeRepaid: Float = 0.0f,
	@SerializedName(value="InstalmentTermMonthLength") val instalmentTermMonthLength: Int = 0,
	@SerializedName(value="InstalmentTermYearLength") val instalmentTermYearLength: Int = 0,
	@SerializedName(value="NumberOfEditsRemaining") val numberOfEditsRemaining: Int = 0,
	@SerializedName(value="IsEditable") val isEditable: Boolean = false,
	@SerializedName(value="IsDeletable") val isDeletable: Boolean = false,
	@SerializedName(value="IsPayable") val isPayable: Boolean = false,
	@SerializedName(value="InstalmentType") val instalmentType: Int = 0
)

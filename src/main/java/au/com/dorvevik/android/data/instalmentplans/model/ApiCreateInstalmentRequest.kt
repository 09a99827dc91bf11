/*
 * Request body for creating an instalment plan.
 */
package au.com.dorvevik.android.data.instalmentplans.model

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface

import com.google.gson.annotations.SerializedName

data class ApiCreateInstalmentRequest(
    @field:SerializedName("AccountNumber")
    var accountNumber: String,

    @field:SerializedName("CreateDate")
    var createDate: String,

    @field:SerializedName("InterestRate")
    var interestRate: Float,

    @field:SerializedName("PlanAmount")
    var planAmount: Double,

    @field:SerializedName("Name")
    var name: String,

    @field:SerializedName("Term")
    var term: Int,

    @field:SerializedName("RepaymentDate")
    var repaymentDate: String,

    @field:SerializedName("StartDate")
    var startDate: String
) : IBaseRequestInterface

/*
 * Gson-mapped response listing instalment plans with their count and an arrears flag; the plan
 * list is nullable, so callers must handle null.
 */
package au.com.dorvevik.android.data.instalmentplans.model

import com.google.gson.annotations.SerializedName

data class ApiInstalmentPlans(@SerializedName("InstalmentPlanCount")
                              val instalmentPlanCount: Int,
                              @SerializedName("InstalmentPlans")
                              val instalmentPlans: List<InstalmentPlan>?,
                              @SerializedName("IsAccountInArrears")
                              val isAccountInArrears: Boolean)

/*
 * Gson maps a response of term options for an instalment plan amount, with the available
 * instalment balance and plan names; each term is an ApiInstalmentTermDetails.
 */
package au.com.dorvevik.android.data.instalmentplans.model

import com.google.gson.annotations.SerializedName

/**
 * Both lists may be null, and the term count is a separate field, not taken from the list size.
 */
data class ApiInstalmentTerms(@SerializedName("InstalmentTermCount")
                              var instalmentTermCount: Int = 0,
                              @SerializedName("AvailableInstalmentBalance")
                              var availableInstalmentBalance: Double = 0.0,
                              @SerializedName("InstalmentPlanAmount")
                              var instalmentPlanAmount: Double = 0.0,
                              @SerializedName("InstalmentTerms")
                              var instalmentTerms: List<ApiInstalmentTermDetails>?,
                              @SerializedName("InstalmentPlanNames")
                              var instalmentPlanNames: List<String>?)

/*
 * Request body for fetching an account's instalment plans one page at a time.
 */
package au.com.dorvevik.android.data.instalmentplans.model

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface

import com.google.gson.annotations.SerializedName

/**
 * When no page is given, pageNumber defaults to 0 and is still serialized as "PageNumber".
 */
data class ApiFetchInstalmentPlansRequest(
    @field:SerializedName("AccountNumber")
    val accountNumber: String,

    @field:SerializedName("PageNumber")
    val pageNumber : Int=0
) : IBaseRequestInterface

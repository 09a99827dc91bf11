package au.com.dorvevik.android.features.contact.model

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface
import com.google.gson.annotations.SerializedName

/**
 * Data object to pass the moniker parameter for Get Details request
 *
 */
data class ApiAddressDetailsRequest(@SerializedName("moniker") val query: String) :
    IBaseRequestInterface

package au.com.dorvevik.android.features.contact.model

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface
import com.google.gson.annotations.SerializedName

/**
 * Data object to pass a search query parameter for Search address request
 *
 */
data class ApiSearchAddressRequest(@SerializedName("query") val query: String) :
    IBaseRequestInterface

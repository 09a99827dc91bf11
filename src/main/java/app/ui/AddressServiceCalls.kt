package app.ui

import au.com.dorvevik.android.features.contact.model.ApiAddressDetailsRequest
import au.com.dorvevik.android.features.contact.model.GetAddressDetails
import retrofit2.Response

/** The full address of one search result, under the name the address details loader uses. */
suspend fun AddressService.fetchAddressDetails(request: ApiAddressDetailsRequest): Response<GetAddressDetails> =
    getAddressDetails(request)

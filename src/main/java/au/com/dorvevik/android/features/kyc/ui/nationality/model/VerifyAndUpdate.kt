/*
 * Converts a chosen country, nationality document type and document number into a customer-details
 * verification request. Each supported document type maps to its own list of keyed fields, and
 * each of those lists ends with a terms field set to "on".
 */
package au.com.dorvevik.android.features.kyc.ui.nationality.model

import au.com.dorvevik.android.data.kyc.service.model.AustralianCitizenshipGreenIdKey
import au.com.dorvevik.android.data.kyc.service.model.AustralianPassportGreenIdKey
import au.com.dorvevik.android.data.kyc.service.model.InternationalGreenIdKey
import au.com.dorvevik.android.data.kyc.service.model.KeyValuePair
import au.com.dorvevik.android.data.kyc.service.model.VerifyAndUpdateCustomerDetailsRequest
import au.com.dorvevik.android.data.model.CountryModel

/**
 * acquisitionDate defaults to empty and is read only in the Australian citizenship branch, so
 * passport requests ignore it.
 */
data class VerifyAndUpdate(
    val country: CountryModel,
    val docType: NationalityDocType,
    val docNumber: String,
    val acquisitionDate: String = ""
) {

    fun mapToVerifyAndUpdateCustomerDetailsRequest(): VerifyAndUpdateCustomerDetailsRequest {

        // Fields are listed in branch order. For example, an Australian passport yields two pairs,
        // the number and then the terms flag, while citizenship inserts the acquisition date for
        // three.
        val keyValuePairs = when (docType) {
            NationalityDocType.AUSTRALIAN_PASSPORT ->
                listOf(
                    KeyValuePair(
                        AustralianPassportGreenIdKey.PASSPORT_NUMBER.key,
                        docNumber
                    ),
                    KeyValuePair(
                        AustralianPassportGreenIdKey.PASSPORT_TNC.key,
                        TNC_ON
                    )
                )
            NationalityDocType.AUSTRALIAN_CITIZENSHIP ->
                listOf(
                    KeyValuePair(
                        AustralianCitizenshipGreenIdKey.CITIZENSHIP_STOCK_NUMBER.key,
                        docNumber
                    ),
                    KeyValuePair(
                        AustralianCitizenshipGreenIdKey.CITIZENSHIP_ACQUISITION_DATE.key,
                        acquisitionDate
                    ),
                    KeyValuePair(
                        AustralianCitizenshipGreenIdKey.CITIZENSHIP_TNC.key,
                        TNC_ON
                    )
                )
            // This branch sends country.code as the issuing country, so the code appears both here
            // and in promptFieldVal.
            NationalityDocType.INTERNATIONAL_PASSPORT ->
                listOf(
                    KeyValuePair(
                        InternationalGreenIdKey.COUNTRY_OF_ISSUE.key,
                        country.code
                    ),
                    KeyValuePair(
                        InternationalGreenIdKey.PASSPORT_NUMBER.key,
                        docNumber
                    ),
                    KeyValuePair(
                        InternationalGreenIdKey.PASSPORT_TNC.key,
                        TNC_ON
                    )
                )
            else -> emptyList()
        }

        // promptFieldId is fixed, and promptFieldVal carries country.code for every document type.
        // A doc type outside the three branches still builds a request, only with an empty
        // fieldSet.
        return VerifyAndUpdateCustomerDetailsRequest(
            promptFieldId = "KYC001",
            promptFieldVal = country.code,
            docType = docType.greenIdType,
            fieldSet = keyValuePairs
        )
    }

    companion object {
        /**
         * This value is sent for every terms field.
         */
        const val TNC_ON = "on"
    }
}

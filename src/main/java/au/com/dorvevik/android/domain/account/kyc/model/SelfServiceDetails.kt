/*
 * Groups three KYC self-service field sets and works out from their statuses whether an income
 * assessment or a document upload is still needed.
 */
package au.com.dorvevik.android.domain.account.kyc.model

data class SelfServiceDetails(
    val nationality: SelfServiceFieldSet = SelfServiceFieldSet(),
    val sourcesOfWealth: SelfServiceFieldSet = SelfServiceFieldSet(),
    val sourcesOfFunds: SelfServiceFieldSet = SelfServiceFieldSet(),
    val shouldShowKycPrompt: Boolean = false
) {
    /**
     * Both sets must be INITIAL; the default CAPTURED status makes this false.
     */
    fun incomeAssessRequired(): Boolean = sourcesOfWealth.isInitial() && sourcesOfFunds.isInitial()

    fun docUploadRequired(): Boolean = nationality.isPendingDocUpload()
}

/*
 * Saves the year-to-date round-up tally and stores it on the view model, only when the
 * repository's reply reports success.
 */
package app.ui

internal class RoundUpAmountUpdater(private val viewModel: BenefitsViewModel) {

    fun update() {
        // A null repository gives null data, which skips the update.
        val data = viewModel.interestRepository?.everydayRoundUp()

        if (data?.Result == true) {
            viewModel.accountApi.saveRoundUpTally(
                data.roundUpAmountYearToDate,
                viewModel.accountStatus?.mDetailInstance?.accountNumber
            )

            viewModel.roundUpAmountYearToDate = data.roundUpAmountYearToDate
        }
    }
}

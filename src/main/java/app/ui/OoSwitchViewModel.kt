/*
 * Holds the rules and helpers behind the card-switch screens: whether a chosen reason is allowed
 * for the current product, the eligibility request, analytics events, and text for amounts and
 * credit limits. Its dependencies are injected, and the date and the no-limit text are resolved
 * once, when the view model is built.
 */
package app.ui

import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.ooswitch.model.OOSwitchEligibilityRequest
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.Scheduler

class OoSwitchViewModel @Inject constructor(
    internal val apiService: ApiService,
    private val networkPrecondition: NetworkPrecondition,
    internal val resourceResolver: ResourceResolver,
    internal val httpClient: HttpClient,
    @Named("ui") uiScheduler: Scheduler,
     @Named("io") ioScheduler: Scheduler,
    internal val analyticsTracker: AnalyticsTracker
) : ApiViewModel(networkPrecondition, ioScheduler, uiScheduler) {
    /**
     * Captured at construction, so it keeps the creation time rather than the time it is read.
     */
    internal val formattedDate = Formatting.format(Calendar.getInstance().time)
    private val noLimitText = resourceResolver.getString(R.string.ooswitch_no_limits)

    // -1 means the selected reason allows the switch, otherwise it is an error code for the dialog
    internal fun getSelectionIndex(currentProductName: String, selectedPosition: Int): Int {
        // Only the two product-name constants are checked, and each error code equals the position
        // it blocks. For the low-rate product, position 2 gives ERROR_TO_LR_NOT_ALLOWED (2) and
        // position 0 gives -1. The rewards product is blocked only at position 0.
        return if (currentProductName == ORANGE_ONE_REWARDS_PLATINUM &&
            selectedPosition == 0) {
            ERROR_TO_RGOLD_NOT_ALLOWED
        } else if (currentProductName == ORANGE_ONE_LOW_RATE_PLATINUM) {
            when (selectedPosition) {
                1 -> {
                    ERROR_TO_RALP_NOT_ALLOWED
                }
                2 -> {
                    ERROR_TO_LR_NOT_ALLOWED
                }
                else -> {
                    OOSWITCH_REASON_ELIGIBLE_FOR_CHANGE_POS
                }
            }
        } else {
            OOSWITCH_REASON_ELIGIBLE_FOR_CHANGE_POS
        }
    }

    /**
     * A null product code is sent as an empty string, and the credit limit defaults to 0.
     */
    fun checkEligibility(productCode: String?, creditLimit: Int = 0) = request(apiService.send(OOSwitchEligibilityRequest(productCode.orEmpty(), creditLimit)))

    internal fun sendAnalytics(string: String) = analyticsTracker.track(string, null)

    internal fun formatAmount(amount: String): String {
        val x = try {
            // Parsing as a float and then truncating drops any fraction: "1500.75" becomes
            // "$1500", and text that is not a number gives an empty string.
            amount.toFloat().toInt()
        } catch (ignore: NumberFormatException) {
            return ""
        }
        return "$$x"
    }

    internal fun getCreditLimitText(fmtAmt: String): String {
        val x = try {
            fmtAmt.toFloat().toInt()
        } catch (ignore: NumberFormatException) {
            return ""
        }
        // Zero after truncation, such as "0.4", counts as having no limit; "2500" is passed as
        // "2500" into the has-limit text.
        return if (x == 0) {
            noLimitText
        } else {
            resourceResolver.getString(R.string.ooswitch_has_limit_app, x.toString())
        }
    }

    internal fun getEventName(validationResult: Int): String {
        // Codes 102 to 105 and 108 each get an event name built from their own number; every other
        // result shares one fallback name.
        return when (validationResult) {
            102 -> {
                "ooswitch102"
            }
            103 -> {
                "ooswitch103"
            }
            104 -> {
                "ooswitch104"
            }
            105 -> {
                "ooswitch105"
            }
            108 -> {
                "ooswitch108"
            }
            else -> {
                "E80"
            }
        }
    }

    companion object {
        internal const val ORANGE_ONE_REWARDS_PLATINUM = "Orange One Rewards Platinum"
        internal const val ORANGE_ONE_LOW_RATE_PLATINUM = "Orange One Low Rate Platinum"

        internal const val OOSWITCH_REASON_ELIGIBLE_FOR_CHANGE_POS = -1
        internal const val ERROR_TO_RGOLD_NOT_ALLOWED = 0
        internal const val ERROR_TO_RALP_NOT_ALLOWED = 1
        internal const val ERROR_TO_LR_NOT_ALLOWED = 2
    }
}

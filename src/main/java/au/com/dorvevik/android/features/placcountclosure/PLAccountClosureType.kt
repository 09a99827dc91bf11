/*
 * Describes the ways a personal loan can be closed early. For each, it builds the styled text for
 * the confirmation screens and the request that starts closure. Each variant keeps only the values
 * passed to its constructor. Its toConfirmState and toEarlyClosureRequest read only those values,
 * so they can be called in any order and as often as needed. Variants are Parcelable so they can
 * travel between Android components; each writeToParcel and Parcel constructor pair must keep the
 * same field order. Every date shown is built by the shared formatDateOffset helper, which counts
 * whole days from now in the Australia/Sydney zone.
 */
package au.com.dorvevik.android.features.placcountclosure

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.style.AbsoluteSizeSpan
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import au.com.dorvevik.android.features.placcountclosure.model.PLAccountClosureProcessEarlyClosureRequest
import au.com.dorvevik.android.model.AccountTransferModel
import app.ui.ClosureConfirmState
import app.ui.ClosureNearlyThereState
import app.ui.closureConfirmState
import app.ui.closureNearlyThereState
import androidx.core.content.ContextCompat
import app.ui.Formatting
import app.ui.SpanStyle
import app.ui.plus
import app.ui.span
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Sealed, so a when over the variants below is exhaustive within the module. Each subclass
 * supplies its own Parcelable CREATOR, because the parent declares no parcel layout of its own.
 */
sealed class PLAccountClosureType : Parcelable {
    /**
     * Builds the data for the confirm screen: labels, formatted amounts, account lines and the
     * agreement text as styled spans.
     */
    abstract fun toConfirmState(): ClosureConfirmState
    /**
     * Builds the request that starts closure. Every variant sends the destination account number
     * plus a fixed consent code string.
     */
    abstract fun toEarlyClosureRequest(): PLAccountClosureProcessEarlyClosureRequest

    /**
     * Closure paid by moving the outstanding balance from one of the customer's own accounts
     * (source) into the loan account (destination).
     */
    class Internal(
        val outstanding: Double,
        val source: AccountTransferModel,
        val destination: AccountTransferModel
    ) : PLAccountClosureType() {

        /**
         * Only the destination account number goes into the request; source and outstanding are
         * used for display only.
         */
        override fun toEarlyClosureRequest(): PLAccountClosureProcessEarlyClosureRequest {
            val destinationAccNo: String = destination.accountNumber
            return PLAccountClosureProcessEarlyClosureRequest(destinationAccNo, "APPLY_CONSENT_INTERNAL_MOB")
        }

        /**
         * The from line shows the source account and the to line the destination, each with a
         * fixed BSB prefix before the account number.
         */
        override fun toConfirmState(): ClosureConfirmState {
            val balance = Formatting.formatCurrency(outstanding)
            // Offset 0 gives the current day in Sydney, so the screen shows payment on the day the
            // customer confirms.
            val paymentDue = formatDateOffset(0)

            // The bold heading ends with two newlines so the explanatory sentence starts as a
            // separate paragraph within one styled string.
            val agreementTitle = span(
                "Let’s check the details" + "\n\n",
                SpanStyle(StyleSpan(Typeface.BOLD))
            ) + span(
                "In order to pay off and close your Examplebank Personal Loan, we will transfer the total outstanding balance " +
                    "from your ${source.accountNameDisplay} account. To proceed, please confirm the below."
            )

            // Each bullet item ends with a newline so BulletSpan draws a separate bullet per line.
            // The last item has no trailing newline, so no empty bullet follows it.
            val agreement = span(
                "By clicking ‘Close Account’ I confirm:" + "\n\n",
                SpanStyle(StyleSpan(Typeface.BOLD))
            ) + span(
                "That I want to pay off my Examplebank Personal Loan, and authorise Examplebank to initiate the Personal Loan account closure process.\n",
                SpanStyle(BulletSpan(20, Color.BLACK))
            ) + span(
                "That I understand Examplebank will cancel any existing direct debit requests related to my Examplebank Personal Loan.\n",
                SpanStyle(BulletSpan(20, Color.BLACK))
            ) + span(
                "I understand that I am required to transfer the outstanding balance into my Personal Loan within 7 days" + "\n",
                SpanStyle(BulletSpan(20, Color.BLACK))
            ) + span(
                "I understand that I continue to be liable for all repayments and any associated fees under my Examplebank Personal Loan agreement until " +
                    "Examplebank has confirmed that my loan has been repaid in full.",
                SpanStyle(BulletSpan(20, Color.BLACK))
            )

            // The paymentDue string appends a Sydney Time note because formatDateOffset computes
            // the day in that zone, not the device's zone.
            return closureConfirmState(
                agreementTitle = agreementTitle,
                outstandingLabel = "Total outstanding",
                outstandingValue = balance.toString(),
                fromLabel = "From",
                fromAccountName = source.accountNameDisplay.toString(),
                fromAccountNumber = "BSB 923100  ACC ${source.accountNumber}",
                toLabel = "To (closing)",
                toAccountName = destination.accountNameDisplay.toString(),
                toAccountNumber = "BSB 923100  ACC ${destination.accountNumber}",
                paymentDueLabel = "To be paid on",
                paymentDue = "$paymentDue (Sydney Time)",
                agreement = agreement
            )
        }

        /**
         * Reads in the same order writeToParcel writes: double, then source, then destination. The
         * !! throws if either account was written as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readParcelable(AccountTransferModel::class.java.classLoader)!!,
            parcel.readParcelable(AccountTransferModel::class.java.classLoader)!!
        )

        /**
         * The field order here must stay matched with the Parcel constructor above; reordering
         * either side would misassign the two accounts.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(outstanding)
            parcel.writeParcelable(source, flags)
            parcel.writeParcelable(destination, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the Android Parcelable machinery can find it as a static field on
         * Internal.
         */
        companion object CREATOR : Parcelable.Creator<Internal> {
            override fun createFromParcel(parcel: Parcel): Internal {
                return Internal(parcel)
            }

            override fun newArray(size: Int): Array<Internal?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Closure where the customer pays the balance from an account outside the app.
     * paymentDueDateThreshold is the number of days from today by which payment is due.
     */
    class External(
        private val outstanding: Double,
        private val paymentDueDateThreshold: Int,
        private val destination: AccountTransferModel
    ) : PLAccountClosureType() {

        /**
         * Uses a different consent code from Internal; the amount is not sent, only the
         * destination account number.
         */
        override fun toEarlyClosureRequest(): PLAccountClosureProcessEarlyClosureRequest {
            val destinationAccNo: String = destination.accountNumber
            return PLAccountClosureProcessEarlyClosureRequest(destinationAccNo, "APPLY_CONSENT_EXTERNAL_MOB")
        }

        /**
         * No source account exists here, so the from line is a fixed label with an empty account
         * number.
         */
        override fun toConfirmState(): ClosureConfirmState {
            val balance = Formatting.formatCurrency(outstanding)
            // With a threshold of 7, the due date is seven calendar days after today in Sydney,
            // and it rolls over month and year ends as needed.
            val paymentDueDate = formatDateOffset(paymentDueDateThreshold)

            val agreementTitle = span(
                "Let’s check the details" + "\n\n",
                SpanStyle(StyleSpan(Typeface.BOLD))
            ) + span(
                "In order to pay off and close your Examplebank Personal Loan, you will need to transfer the total outstanding " +
                    "balance from your external account by $paymentDueDate. To proceed, please confirm the below."
            )

            val agreement = span(
                "By clicking ‘Close Account’ I confirm:" + "\n\n",
                SpanStyle(StyleSpan(Typeface.BOLD))
            ) + span(
                "That I want to pay off my Examplebank Personal Loan, and authorise Examplebank to initiate the Personal Loan account closure process.\n",
                SpanStyle(BulletSpan(20, Color.BLACK))
            ) + span(
                "That I understand Examplebank will cancel any existing direct debit requests related to my Examplebank Personal Loan.\n",
                SpanStyle(BulletSpan(20, Color.BLACK))
            ) + span(
                "I understand that I am required to transfer the outstanding balance into my Personal Loan within 7 days" + "\n",
                SpanStyle(BulletSpan(20, Color.BLACK))
            ) + span(
                "I understand that I continue to be liable for all repayments and any associated fees under my Examplebank Personal Loan agreement until " +
                    "Examplebank has confirmed that my loan has been repaid in full.",
                SpanStyle(BulletSpan(20, Color.BLACK))
            )

            // The same due date string appears in the heading sentence above and in paymentDue, so
            // both always agree.
            return closureConfirmState(
                agreementTitle = agreementTitle,
                outstandingLabel = "Total outstanding",
                outstandingValue = balance.toString(),
                fromLabel = "From",
                fromAccountName = "External account",
                fromAccountNumber = "",
                toLabel = "To (closing)",
                toAccountName = destination.accountNameDisplay.toString(),
                toAccountNumber = "BSB 923100  ACC ${destination.accountNumber}",
                paymentDueLabel = "Payment due date:",
                paymentDue = "$paymentDueDate (Sydney Time)",
                agreement = agreement
            )
        }

        /**
         * Builds the follow-up screen of numbered steps. It needs a Context only to resolve the
         * colour used for the step numbers; the date and balance are recomputed here rather than
         * shared with toConfirmState.
         */
        fun toNearlyThereState(context: Context): ClosureNearlyThereState {
            val balance = Formatting.formatCurrency(outstanding)
            val paymentDueDate = formatDateOffset(paymentDueDateThreshold)

            val message = span(
                "Please follow the steps below to close your personal loan."
            )

            // Each step starts with a bold, coloured 18dp number, then a bold 18dp title on the
            // same line, then plain body text. The true argument to AbsoluteSizeSpan makes the
            // size density-independent.
            val step1 = span(
                "1 ",
                SpanStyle(StyleSpan(Typeface.BOLD)),
                SpanStyle(AbsoluteSizeSpan(18, true)),
                SpanStyle(ForegroundColorSpan(ContextCompat.getColor(context, 2131099869)))
            ) + span(
                "Closing Balance" + "\n",
                SpanStyle(StyleSpan(Typeface.BOLD)),
                SpanStyle(AbsoluteSizeSpan(18, true))
            ) + span(
                "Take note of the balance below." + "\n"
            ) + span(balance.toString())

            // Repeats the destination name, BSB and account number as separate lines so the
            // customer can copy them into an external transfer.
            val step2 = span(
                "2 ",
                SpanStyle(StyleSpan(Typeface.BOLD)),
                SpanStyle(AbsoluteSizeSpan(18, true)),
                SpanStyle(ForegroundColorSpan(ContextCompat.getColor(context, 2131099869)))
            ) + span(
                "Transfer amount" + "\n",
                SpanStyle(StyleSpan(Typeface.BOLD)),
                SpanStyle(AbsoluteSizeSpan(18, true))
            ) + span(
                "Transfer the total outstanding balance to the details below by $paymentDueDate" + "\n\n"
            ) + span(
                "${destination.accountNameDisplay}" + "\n",
                SpanStyle(StyleSpan(Typeface.BOLD)),
                SpanStyle(AbsoluteSizeSpan(18, true))
            ) + span(
                "BSB: 923100" + "\n"
            ) + span(
                "ACC: ${destination.accountNumber}"
            )

            val step3 = span(
                "3 ",
                SpanStyle(StyleSpan(Typeface.BOLD)),
                SpanStyle(AbsoluteSizeSpan(18, true)),
                SpanStyle(ForegroundColorSpan(ContextCompat.getColor(context, 2131099869)))
            ) + span(
                "Closure Confirmation" + "\n",
                SpanStyle(StyleSpan(Typeface.BOLD)),
                SpanStyle(AbsoluteSizeSpan(18, true))
            ) + span(
                "Your Personal Loan will close within 1 day of receiving the outstanding balance. You will receive confirmation upon successful closure of your account."
            )

            // Each step is passed as a separate field, so the screen can lay out the three blocks
            // independently.
            return closureNearlyThereState(
                message = message,
                closingBalance = step1,
                transferAccountDetails = step2,
                closeAccountDetails = step3
            )
        }

        /**
         * Reads double, int and account in the same order writeToParcel writes them below.
         */
        constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readParcelable(AccountTransferModel::class.java.classLoader)!!
        ) {
        }

        /**
         * The int between the two other values must stay in this position to match the Parcel
         * constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(outstanding)
            parcel.writeInt(paymentDueDateThreshold)
            parcel.writeParcelable(destination, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<External> {
            override fun createFromParcel(parcel: Parcel): External {
                return External(parcel)
            }

            override fun newArray(size: Int): Array<External?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Closure where the outstanding balance is covered for the customer, so no source account or
     * due date is kept.
     */
    class Waive(
        private val outstanding: Double,
        private val destination: AccountTransferModel
    ) : PLAccountClosureType() {

        /**
         * Uses the same consent code string as Internal, with the destination account number.
         */
        override fun toEarlyClosureRequest(): PLAccountClosureProcessEarlyClosureRequest {
            val destinationAccNo: String = destination.accountNumber
            return PLAccountClosureProcessEarlyClosureRequest(destinationAccNo, "APPLY_CONSENT_INTERNAL_MOB")
        }

        /**
         * The from line names a fixed funding label with no account number. The payment due label
         * and value are empty strings because no customer payment is scheduled.
         */
        override fun toConfirmState(): ClosureConfirmState {
            val balance = Formatting.formatCurrency(outstanding)
            formatDateOffset(0)

            val agreementTitle = span(
                "Let’s check the details" + "\n\n",
                SpanStyle(StyleSpan(Typeface.BOLD))
            ) + span(
                "In order to close your Examplebank Personal Loan, we will waive the total outstanding " +
                    "balance. To proceed, please confirm the below."
            )

            val agreement = span(
                "By clicking ‘Close Account’ I confirm:" + "\n\n",
                SpanStyle(StyleSpan(Typeface.BOLD))
            ) + span(
                "That I want to close my Examplebank Personal Loan, and authorise Examplebank to initiate the Personal Loan account closure process.\n",
                SpanStyle(BulletSpan(20, Color.BLACK))
            ) + span(
                "That Examplebank will cancel any existing direct debit requests related to my Examplebank Personal Loan.\n",
                SpanStyle(BulletSpan(20, Color.BLACK))
            ) + span(
                "I understand that Examplebank will pay the outstanding balance for me." + "\n",
                SpanStyle(BulletSpan(20, Color.BLACK))
            ) + span(
                "I understand that I continue to be liable for all repayments and any associated fees under my Examplebank Personal Loan agreement until " +
                    "Examplebank has confirmed that my loan has been repaid in full." + "\n\n",
                SpanStyle(BulletSpan(20, Color.BLACK))
            ) + span(
                "Note: ",
                SpanStyle(StyleSpan(Typeface.BOLD))
            ) + span(
                "Your Personal Loan will close within 1 day " +
                    "and you will receive an email confirmation upon successful closure of your account."
            )

            // Unlike the other variants, the agreement here ends with a bold Note and a closing
            // sentence, so the last bullet ends with two newlines.
            return closureConfirmState(
                agreementTitle = agreementTitle,
                outstandingLabel = "Total outstanding",
                outstandingValue = balance.toString(),
                fromLabel = "From",
                fromAccountName = "Examplebank Goodwill",
                fromAccountNumber = "",
                toLabel = "To (closing)",
                toAccountName = destination.accountNameDisplay.toString(),
                toAccountNumber = "BSB 923100  ACC ${destination.accountNumber}",
                paymentDueLabel = "",
                paymentDue = "",
                agreement = agreement
            )
        }

        /**
         * Reads the double, then the account, matching writeToParcel below; !! throws if the
         * account was written as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readParcelable(AccountTransferModel::class.java.classLoader)!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(outstanding)
            parcel.writeParcelable(destination, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Waive> {
            override fun createFromParcel(parcel: Parcel): Waive {
                return Waive(parcel)
            }

            override fun newArray(size: Int): Array<Waive?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * Returns a day, an abbreviated month and a four-digit year for now plus daysToOffset
         * days. Zero gives today, and negative values count backwards. Month names follow the
         * device's default locale, because no Locale is passed to SimpleDateFormat.
         */
        protected fun formatDateOffset(daysToOffset: Int): String {
            val dateFormatUtc = SimpleDateFormat("dd MMM yyyy")
            // The formatter must use the same zone as the calendar below. Otherwise, near
            // midnight, the printed day could differ from the computed Sydney day.
            dateFormatUtc.timeZone = TimeZone.getTimeZone("Australia/Sydney")

            // Starting in the Sydney zone makes day arithmetic follow Sydney's calendar, including
            // daylight-saving changes, rather than the device's zone.
            val dateSydney: Calendar = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"))
            dateSydney.time = Date()
            // DAY_OF_MONTH addition carries into month and year. For example, the last day of a
            // 31-day month plus 1 yields the 1st of the next month.
            dateSydney.add(Calendar.DAY_OF_MONTH, daysToOffset)

            // Formats the resulting instant; because both objects use the same zone, the printed
            // date is the Sydney calendar date after the offset.
            return dateFormatUtc.format(dateSydney.time)
        }
    }
}

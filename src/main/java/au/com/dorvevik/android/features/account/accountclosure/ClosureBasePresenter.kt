/*
 * Holds the shared logic for account-closure presenters: it reduces lists of numeric eligibility
 * and warning codes to a single code using fixed priority orders, then routes an eligibility code
 * to one of the abstract view callbacks that subclasses implement. The nullable Int returned by
 * getErrorCodeWithHighestPriority matches the parameter type of
 * checkAndDisplayAccountClosureEligibilityMessage, so the two can be chained. The nested enums map
 * codes to analytics tags, and getOmnitureTagForErrorScenario and sendOmnitureTagOnFailure pass
 * those tags to the omnitureService field. The only state the class holds is that constructor
 * field.
 */
package au.com.dorvevik.android.features.account.accountclosure

import app.ui.AnalyticsTracker
import app.ui.StringUtils

/**
 * The omnitureService field is used in this class only by sendOmnitureTagOnFailure; subclasses can
 * also reach it because it is a public val.
 */
abstract class ClosureBasePresenter(val omnitureService: AnalyticsTracker) {

    abstract fun sendOmnitureTagForViewEnter()

    abstract fun onAccountEligibleForClosure()

    /**
     * checkAndDisplayAccountClosureEligibilityMessage does not always pass on the code it was
     * given: ten codes are collapsed to 1003, and some unmatched codes become 1203.
     */
    abstract fun onAccountNotEligibleForClosureWithErrorCode(cancelCode: Int)

    /**
     * Within this class, this is called only when checkAndDisplayAccountClosureEligibilityMessage
     * matches no known branch and valuableStatus is not "OO".
     */
    abstract fun showGenericError()

    /**
     * showWarningMessages and ignoreWarningAndContinueWithAccountClosure are declared here but
     * never called within this class.
     */
    abstract fun showWarningMessages(warningCode: Int)

    abstract fun ignoreWarningAndContinueWithAccountClosure()

    /**
     * The fixed array sets the priority, not the order of the input list. Each array entry is
     * tested in turn, and the first one present in errorCodes wins. Example: for [1005, 1011],
     * JOINT_ACCOUNT (1011) comes before BALANCE_MORE_THAN_10K (1005) in the array, so 1011 is
     * returned. ELIGIBLE (1000) comes first, so it wins over any error that appears beside it. An
     * empty list, or a list with no known codes, returns null.
     */
    fun getErrorCodeWithHighestPriority(errorCodes: ArrayList<Int>?): Int? {
        if (errorCodes != null) {
            return (arrayOf(
                    // No Errors codes Case
                    AccountClosureEligibilityCodes.ELIGIBLE.eligibilityCode,
                    // Priority Error Codes
                    AccountClosureEligibilityCodes.HAS_ACTIVE_PAYMENT_AGREEMENTS.eligibilityCode,
                    AccountClosureEligibilityCodes.HAS_ACTIVE_PAYMENT_AGREEMENTS_WITH_ANOTHER_OE_ACCOUNT.eligibilityCode,
                    AccountClosureEligibilityCodes.JOINT_ACCOUNT.eligibilityCode,
                    AccountClosureEligibilityCodes.ACCOUNT_LBA_OF_OTHER_ACCOUNT.eligibilityCode,
                    AccountClosureEligibilityCodes.ACCOUNT_LINKED_TO_OO_AUTO_PAY.eligibilityCode,
                    AccountClosureEligibilityCodes.FUNDS_TO_BE_CLEARED.eligibilityCode,
                    AccountClosureEligibilityCodes.NEED_ONE_ACTIVE_ACCOUNT.eligibilityCode,
                    AccountClosureEligibilityCodes.ACCOUNT_INCORRECT_STATE.eligibilityCode,
                    AccountClosureEligibilityCodes.BALANCE_MORE_THAN_10K.eligibilityCode,
                    AccountClosureEligibilityCodes.ARREARS_ON_THE_ACCOUNT.eligibilityCode,
                    AccountClosureEligibilityCodes.ARREARS_ON_THE_ACCOUNT_INTEREST_ACCRUED_OVERDRAFT.eligibilityCode,
                    AccountClosureEligibilityCodes.LBA_CHANGED_IN_30_DAYS.eligibilityCode,
                    AccountClosureEligibilityCodes.ADDRESS_CHANGED_IN_30_DAYS.eligibilityCode,
                    AccountClosureEligibilityCodes.NO_LBA.eligibilityCode,
                    AccountClosureEligibilityCodes.ING_LBA_ACCOUNT_INCORRECT_STATE.eligibilityCode,
                    AccountClosureEligibilityCodes.NO_OTHER_ACTIVE_OE.eligibilityCode,
                    AccountClosureEligibilityCodes.INSUFFICIENT_AUTOPAY_ACCOUNT_BALANCE.eligibilityCode,
                    AccountClosureEligibilityCodes.PENDING_TRANSACTIONS_ON_CREDIT_CARD.eligibilityCode,
                    AccountClosureEligibilityCodes.INACTIVE_AUTOPAY_ACCOUNT.eligibilityCode)
                    ).firstOrNull {
                // contains compares values, so a duplicate in errorCodes changes nothing. Each
                // call scans the whole list, so the total work is the array size times the list
                // size.
                errorCodes.contains(it)
            }
        }
        // This line is reached only when errorCodes is null. For a non-null list, the firstOrNull
        // result is returned above, even when it is null.
        return null
    }

    /**
     * This works the same way as getErrorCodeWithHighestPriority but checks only the five warning
     * codes. Eligibility codes in the list are ignored. Example: [1005, 2030, 2010] returns 2010,
     * because NOT_ELIGIBLE_TO_SWITCH_PBB_TO_NEW_ACCOUNT is listed first. A list with no warning
     * codes returns null.
     */
    fun getWarningCodesWithHighestPriority(errorCodes: ArrayList<Int>?): Int? {
        if (errorCodes != null) {
            return (arrayOf(
                    // Warnings -> User To choose
                    AccountClosureEligibilityWarningCodes.NOT_ELIGIBLE_TO_SWITCH_PBB_TO_NEW_ACCOUNT.eligibilityCode,
                    AccountClosureEligibilityWarningCodes.EXCEPTION_IN_SWITCHING_PBB.eligibilityCode,
                    AccountClosureEligibilityWarningCodes.NPP_CLOSE_PAY_ID_FAILED.eligibilityCode,
                    AccountClosureEligibilityWarningCodes.SEND_MESSAGE_FAILED.eligibilityCode,
                    AccountClosureEligibilityWarningCodes.VDC_CANCEL_FAILED.eligibilityCode)).firstOrNull {
                errorCodes.contains(it)
            }
        }
        return null
    }

    /**
     * The branches are tested in order: eligible, then six codes passed through unchanged, then
     * ten codes collapsed to one, and finally a fallback that depends on valuableStatus. The
     * function is open, so a subclass can replace this routing.
     */
    open fun checkAndDisplayAccountClosureEligibilityMessage(eligibilityCode: Int?,
                                                             valuableStatus: String = "") {
        when {
            // Only exactly 1000 counts as eligible. A null code never matches any branch and
            // always reaches the fallback.
            eligibilityCode != null && eligibilityCode == AccountClosureEligibilityCodes.ELIGIBLE.eligibilityCode -> {
                onAccountEligibleForClosure()
            }
            // Codes 1011, 1012, 1010, 1014, 1202 and 1201 reach the view as they are. Example:
            // 1202 calls onAccountNotEligibleForClosureWithErrorCode(1202).
            eligibilityCode != null && eligibilityCode == AccountClosureEligibilityCodes.JOINT_ACCOUNT.eligibilityCode
                    || (eligibilityCode != null && eligibilityCode == AccountClosureEligibilityCodes.ACCOUNT_LBA_OF_OTHER_ACCOUNT.eligibilityCode)
                    || (eligibilityCode != null && eligibilityCode == AccountClosureEligibilityCodes.ACCOUNT_LINKED_TO_OO_AUTO_PAY.eligibilityCode)
                    || (eligibilityCode != null && eligibilityCode == AccountClosureEligibilityCodes.FUNDS_TO_BE_CLEARED.eligibilityCode)
                    || (eligibilityCode != null && eligibilityCode == AccountClosureEligibilityCodes.INSUFFICIENT_AUTOPAY_ACCOUNT_BALANCE.eligibilityCode)
                    || (eligibilityCode != null && eligibilityCode == AccountClosureEligibilityCodes.PENDING_TRANSACTIONS_ON_CREDIT_CARD.eligibilityCode) -> {
                onAccountNotEligibleForClosureWithErrorCode(eligibilityCode)
            }
            else -> {
                // Each of these ten codes is reported as NEED_ONE_ACTIVE_ACCOUNT. Example: 1005
                // (balance over the limit) reaches the view as 1003, so the view cannot tell these
                // causes apart.
                if (eligibilityCode != null && eligibilityCode == AccountClosureEligibilityCodes.NEED_ONE_ACTIVE_ACCOUNT.eligibilityCode
                        ||
                        (eligibilityCode != null && eligibilityCode == AccountClosureEligibilityCodes.ACCOUNT_INCORRECT_STATE.eligibilityCode)
                        ||
                        (eligibilityCode != null && eligibilityCode == AccountClosureEligibilityCodes.BALANCE_MORE_THAN_10K.eligibilityCode)
                        ||
                        (eligibilityCode != null && eligibilityCode == AccountClosureEligibilityCodes.ARREARS_ON_THE_ACCOUNT.eligibilityCode)
                        ||
                        (eligibilityCode != null && eligibilityCode == AccountClosureEligibilityCodes.ARREARS_ON_THE_ACCOUNT_INTEREST_ACCRUED_OVERDRAFT.eligibilityCode)
                        ||
                        (eligibilityCode != null && eligibilityCode == AccountClosureEligibilityCodes.LBA_CHANGED_IN_30_DAYS.eligibilityCode)
                        ||
                        (eligibilityCode != null && eligibilityCode == AccountClosureEligibilityCodes.ADDRESS_CHANGED_IN_30_DAYS.eligibilityCode)
                        ||
                        (eligibilityCode != null && eligibilityCode == AccountClosureEligibilityCodes.NO_LBA.eligibilityCode)
                        ||
                        (eligibilityCode != null && eligibilityCode == AccountClosureEligibilityCodes.ING_LBA_ACCOUNT_INCORRECT_STATE.eligibilityCode)
                        ||
                        (eligibilityCode != null && eligibilityCode == AccountClosureEligibilityCodes.NO_OTHER_ACTIVE_OE.eligibilityCode)) {
                    onAccountNotEligibleForClosureWithErrorCode(AccountClosureEligibilityCodes.NEED_ONE_ACTIVE_ACCOUNT.eligibilityCode)
                } else if (valuableStatus != "OO") {
                    showGenericError()
                } else {
                    // Only when valuableStatus is exactly "OO" does an unmatched code become
                    // INACTIVE_AUTOPAY_ACCOUNT (1203).
                    onAccountNotEligibleForClosureWithErrorCode(AccountClosureEligibilityCodes.INACTIVE_AUTOPAY_ACCOUNT.eligibilityCode)
                }
            }
        }
    }

    /**
     * MASTER LIST -
     *
     * 1000 -> Eligible
     * 1011 -> Account is in Joint name
     * 1012 -> Account is LBA of another OE account
     * 1010 -> Account is linked to another OE account OO Autopay
     * 1014 -> Funds are required to be cleared or withdrawn before closing account
     * 1003 -> You need to have at least one active account
     * 1004 -> This account is not in correct state
     * 1005 -> Balance is more than $10K
     * 1006 -> Account is in arrears
     * 1007 -> LBA is changed within past 30 days
     * 1008 -> Contact details changed in past 30 days
     * 1009 -> needs to have only one LBA
     * 1013 -> LBA account has incorrect state
     * 1201 -> Pending transactions on the Credit Card
     */

    /**
     * These codes however are going to go through different filters.
     * Inside fun getErrorCodeWithHighestPriority -> This method will compare the priority of errorCode through an array.
     * Inside fun checkAndDisplayAccountClosureEligibilityMessage -> We will have a various different condition to satisfy and show the message accordingly
     */
    enum class AccountClosureEligibilityCodes(val eligibilityCode: Int, val omnitureTag: String) {
        /**
         * Every eligibilityCode in this enum is distinct, so getEligibilityByCode finds at most
         * one entry. ELIGIBLE has an empty tag. Some tags are shared: 1012 and 1010 use the same
         * tag, and so do 1006 and 1101.
         */
        ELIGIBLE(1000, ""),
        HAS_ACTIVE_PAYMENT_AGREEMENTS(1301, "native_app:banking:close_account:has_active_payment_agreement"),
        HAS_ACTIVE_PAYMENT_AGREEMENTS_WITH_ANOTHER_OE_ACCOUNT(1302, "native_app:banking:close_account:has_active_payment_agreement_with_another_oe_account"),
        JOINT_ACCOUNT(1011, "native_app:banking:close_account:fail_eligibility_joint_account"),
        ACCOUNT_LBA_OF_OTHER_ACCOUNT(1012, "native_app:banking:close_account:fail_eligibility_linked_account"),
        ACCOUNT_LINKED_TO_OO_AUTO_PAY(1010, "native_app:banking:close_account:fail_eligibility_linked_account"),
        FUNDS_TO_BE_CLEARED(1014, "native_app:banking:close_account:fail_eligibility_pending_transaction"),
        NEED_ONE_ACTIVE_ACCOUNT(1003, "native_app:banking:close_account:fail_eligibility_last_account"),
        ACCOUNT_INCORRECT_STATE(1004, "native_app:banking:close_account:fail_eligibility_account_status"),
        BALANCE_MORE_THAN_10K(1005, "native_app:banking:close_account:fail_eligibility_balance_more_than_10k"),
        ARREARS_ON_THE_ACCOUNT(1006, "native_app:banking:close_account:fail_eligibility_in_arrears"),
        ARREARS_ON_THE_ACCOUNT_INTEREST_ACCRUED_OVERDRAFT(1101, "native_app:banking:close_account:fail_eligibility_in_arrears"),
        LBA_CHANGED_IN_30_DAYS(1007, "native_app:banking:close_account:fail_eligibility_LBA_changed_30days"),
        ADDRESS_CHANGED_IN_30_DAYS(1008, "native_app:banking:close_account:fail_eligibility_contact_changed_30days"),
        NO_LBA(1009, "native_app:banking:close_account:fail_eligibility_more_than_one_LBA"),
        ING_LBA_ACCOUNT_INCORRECT_STATE(1013, "native_app:banking:close_account:fail_eligibility_LBA_status"),
        NO_OTHER_ACTIVE_OE(1100, "native_app:banking:close_account:fail_eligibility_only_one_OE"),
        INSUFFICIENT_AUTOPAY_ACCOUNT_BALANCE(1202, "native_app:banking:close_account:fail_eligibility_balance_greater_than_autopay"),
        PENDING_TRANSACTIONS_ON_CREDIT_CARD(1201, "native_app:banking:close_account:fail_eligibility_pending_authorisations"),
        INACTIVE_AUTOPAY_ACCOUNT(1203, "native_app:banking:close_account:fail_eligibility_inactive_autopay_account");

        companion object {
            /**
             * This does a linear scan over all entries. It returns null for any code not in this
             * enum, including every warning code in the 2000 range.
             */
            fun getEligibilityByCode(eligibilityCode: Int) = values().firstOrNull { it.eligibilityCode == eligibilityCode }
        }
    }

    /**
     * MASTER LIST
     *
     * 2010 -> Not eligible to switch PBB to the new account
     * 2011 -> Switch PBB failed/Exception!
     * 2020 -> NPP Close Pay Id failed!
     * 2030 -> Send Message failed has occurred!
     * 2050 -> VDC ISSUE/VDC Cancel Failed/Exception!
     */
    enum class AccountClosureEligibilityWarningCodes(val eligibilityCode: Int) {
        /**
         * Warning entries carry no analytics tag and do not appear in
         * AccountClosureEligibilityCodes, so getOmnitureTagForErrorScenario returns "" for them.
         */
        NOT_ELIGIBLE_TO_SWITCH_PBB_TO_NEW_ACCOUNT(2010),
        EXCEPTION_IN_SWITCHING_PBB(2011),
        NPP_CLOSE_PAY_ID_FAILED(2020),
        SEND_MESSAGE_FAILED(2030),
        VDC_CANCEL_FAILED(2050);
    }

    /**
     * The result is "" both for an unknown code and for ELIGIBLE, since ELIGIBLE's tag is empty.
     * Example: 1011 returns its fail_eligibility_joint_account tag, while 2010 returns "".
     */
    fun getOmnitureTagForErrorScenario(errorCode: Int): String {
        val eligibilityCodeForErrorCode = AccountClosureEligibilityCodes.getEligibilityByCode(errorCode)
        return (eligibilityCodeForErrorCode?.omnitureTag) ?: ""
    }

    /**
     * The name is tracked only when StringUtils.isBlank returns false for it. It is then passed to
     * trackScreen with null as the second argument. The result of getOmnitureTagForErrorScenario
     * can be given straight to this method.
     */
    fun sendOmnitureTagOnFailure(screenName: String) {
        if (!StringUtils.isBlank(screenName)) {
            omnitureService.trackScreen(screenName, null)
        }
    }
}

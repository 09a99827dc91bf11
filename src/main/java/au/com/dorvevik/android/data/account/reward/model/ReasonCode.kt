package au.com.dorvevik.android.data.account.reward.model

import au.com.dorvevik.android.R

/**
 * Why an account is, or is not yet, eligible for rewards in a month, as the server codes it
 * (ReasonCodeForCurrMonth, ReasonCodeForNextMonth). The tag names the code in analytics; the
 * tooltip lists are what the account screen's info icons show for the everyday (GCB) and bonus
 * (PBB) rewards: this month's basis, next month's two conditions (the card purchases and the
 * deposits, ticked or crossed by TooltipHelper) and the next-month title.
 */
enum class ReasonCode(val tag: String) {
    HL("HL"),
    YOC("YOC"),
    YON("YON"),
    XL("XL"),
    JOINT("JOINT"),
    CAMPAIGN("CAMPAIGN");

    /*
     * The same six codes under the names the rewards tooltip (RewardsFragment) reads them by: the
     * three the presenter words by code (HL, this month's YOC, next month's YON), the one that never
     * earns (XL) and the two whose grace and eligibility flags decide (JOINT, CAMPAIGN).
     */
    companion object {
        @JvmField val REL_TO_PREV_2W = HL
        @JvmField val REL_TO_PREV_4W = YOC
        @JvmField val TO_prev_SAV_NO_REW = YON
        @JvmField val TO_prev_GEN_OFFER = XL
        @JvmField val NA_MIN_SAV = JOINT
        @JvmField val SAV_BELOW_MIN_GR = CAMPAIGN
    }

    val gcbThisMonthTooltip: ArrayList<TooltipItem>
        get() = arrayListOf(TooltipItem(text = R.string.rewards_tooltip_this_month))

    val gcbNextMonthTooltip: ArrayList<TooltipItem>
        get() = arrayListOf(
            TooltipItem(text = R.string.rewards_tooltip_next_month),
            TooltipItem(layoutMarginTop = 10, iconItem = IconItem(iconSize = IconSize(24, 24), marginEnd = 8),
                text = R.string.rewards_tooltip_card_purchases),
            TooltipItem(layoutMarginTop = 10, iconItem = IconItem(iconSize = IconSize(24, 24), marginEnd = 8),
                isAmount = true, text = R.string.rewards_tooltip_deposits, showLastUpdatedDate = true)
        )

    val gcbTitleYes: TooltipItem
        get() = TooltipItem(text = R.string.rewards_tooltip_eligible)

    val gcbTitleNo: TooltipItem
        get() = TooltipItem(text = R.string.rewards_tooltip_not_eligible)

    val pbbThisMonthTooltip: ArrayList<TooltipItem>
        get() = gcbThisMonthTooltip

    val pbbNextMonthTooltip: ArrayList<TooltipItem>
        get() = gcbNextMonthTooltip

    val pbbTitleYes: TooltipItem
        get() = gcbTitleYes

    val pbbTitleNo: TooltipItem
        get() = gcbTitleNo
}

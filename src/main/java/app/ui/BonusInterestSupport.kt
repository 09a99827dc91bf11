package app.ui

/*
 * The bonus interest view model under the names the interest loaders use, and a date's fields as
 * the view model takes them apart.
 */

typealias BenefitsViewModel = BonusInterestViewModel

operator fun DateFields.component1() = year
operator fun DateFields.component2() = month
operator fun DateFields.component3() = day
operator fun DateFields.component4() = hour
operator fun DateFields.component5() = minute
operator fun DateFields.component6() = second

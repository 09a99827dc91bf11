package app.ui

/**
 * The bonus interest accounts of one account, as BenefitsViewModel builds them from the
 * AdditionalAccountDetails response and DBClient caches them per account number.
 */
data class AdditionalAccountDetails(val bonusInterestAccounts: List<BonusInterestAccount>)

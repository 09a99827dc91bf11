package app.ui

/**
 * Account numbers come with and without spaces, dashes and leading zeros; the normalized form
 * keeps the digits only, without leading zeros, so two forms of one number compare equal.
 */
object AccountNumberUtils {
    @JvmStatic
    fun normalized(accountNumber: String?): String =
        accountNumber.orEmpty().filter { it.isDigit() }.trimStart('0')
}

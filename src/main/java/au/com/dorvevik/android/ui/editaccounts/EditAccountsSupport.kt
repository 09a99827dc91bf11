package au.com.dorvevik.android.ui.editaccounts

import app.ui.AvailableProduct
import app.ui.StatementPrefs

/*
 * The statement preferences under the names the customise-accounts screen's statement option reads
 * them by.
 */

/** The email address e-statements go to. */
val StatementPrefs.email: String
    get() = emailAddress.orEmpty()

/** The product's abbreviation ("HL" for home loans). */
val AvailableProduct.productCode: String?
    get() = productAbbreviation

/** The product's statement option ("Paper" or "Online"). */
val AvailableProduct.label: String?
    get() = statementOption

/*
 * Drives the account screen: it decides whether account-closure and statement options are shown,
 * and it reports screen and offer events to analytics. The view is attached through setView and
 * held as a nullable reference, so each call on it is skipped while none is attached. Closure
 * availability for each product code comes from the interactor's remote toggle. Statement
 * availability combines the local feature toggle with product exclusions, and onShowPopupMenu uses
 * it to set whether the statements entry is visible.
 */
package au.com.dorvevik.android.features.account

import app.ui.AdobeAnalyticsTracker.AnalyticsAction.NAV_OFFER_CLICK
import app.ui.AdobeAnalyticsTracker.AnalyticsAction.NAV_OFFER_VIEW
import app.ui.AnalyticsTracker
import javax.inject.Inject
import app.ui.ProductPredicates
import au.com.dorvevik.android.features.account.menu.AccountPopupMenuUiModel
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle
import au.com.dorvevik.android.model.AccountDetailModel
import au.com.dorvevik.android.model.OfferModel

class AccountPresenter @Inject constructor(
    private val featuresToggle: FeaturesToggle,
    private val interactor: AccountInteractor,
    private val omnitureService: AnalyticsTracker
) {
    companion object {
        const val KEY_PAYID_REGISTRATION_ELIGIBILITY = "key_payid_registration_eligibility"
    }

    private var view: IAccountView? = null

    fun getToggleStatusForAccountClosure(): Map<String, Boolean> {
        // The result is a map keyed by code, for example 4000 to true, 4500 to false and 4400 to
        // true, with one interactor query per code.
        val productCodes = listOf("4000", "4500", "4400")
        return productCodes.map {
            it to isRemoteToggleEnabledForAccountClosure(it)
        }.toMap()
    }

    fun setView(view: IAccountView) {
        this.view = view
    }

    private fun isRemoteToggleEnabledForAccountClosure(productCode: String): Boolean {
        return interactor.isRemoteToggleEnabledForAccountClosure(productCode)
    }

    fun isStatementAvailable(accountDetailModel: AccountDetailModel?): Boolean {
        // A missing model or product means no statements.
        val product = accountDetailModel?.Product ?: return false

        val isSuper = product.isSuperProduct()
        val isEligibleProduct = ProductPredicates.isEligibleProduct(product)
        // The match ignores case, so bo or Bo also counts.
        val isBankOne = product.productAbbreviation.equals("BO", true)

        // Statements are only offered when none of the exclusions apply
        val isEligibleForStatement = listOf(isSuper, isEligibleProduct, isBankOne).none { it }

        // Example: with the toggle on, a product that is not super and not eligible but has
        // abbreviation bo gives false.
        return featuresToggle.isStatementsOn() && isEligibleForStatement
    }

    fun showCloseAccountOptions(productCode: String) {
        if (isRemoteToggleEnabledForAccountClosure(productCode))
            view?.showOptionForAccountClosure()
    }

    fun onShowPopupMenu(accountDetailModel: AccountDetailModel?) {
        // Starts from the default menu model and changes only whether the statements entry is
        // visible.
        val popupMenuUiModel = AccountPopupMenuUiModel().run {
            copy(statements = statements.copy(visible = isStatementAvailable(accountDetailModel)))
        }
        view?.onShowAccountPopupMenu(popupMenuUiModel)
    }

    fun sendShowPopupMenuOmnitureTag() =
        omnitureService.trackScreen("native_app:banking:account_details:manage_account", null)

    fun sendOmnitureTagForSettingsIcon() =
        omnitureService.trackScreen("native_app:banking:account_editing", null)

    fun sendOmnitureTagForProductAndOfferLayout(offer: OfferModel) =
        omnitureService.trackAction(NAV_OFFER_CLICK, offer)

    fun sendOmnitureTagForProductAndOfferLayoutView(offer: OfferModel) =
        omnitureService.trackAction(NAV_OFFER_VIEW, offer)

    fun sendOmnitureForFingerPrintDisabled() =
        omnitureService.trackSelfService("Disable Touch ID")
}

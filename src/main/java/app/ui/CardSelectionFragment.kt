/*
 * Shows the credit cards an account can switch to and passes the chosen one back to the hosting
 * activity. On activity creation it reads the account number from the arguments and asks the view
 * model to check eligibility. Each unhandled result from the view model's apiState goes to
 * handleResult: Loading shows a status dialog, Success turns every eligible product into an
 * EligibleCardViewData row, and Error shows an error dialog. The cards list is shared by the
 * result handler and the click listener, so a tapped row's position indexes straight into it.
 */
package app.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.ooswitch.model.EligibleCardViewData
import au.com.dorvevik.android.features.ooswitch.model.OOSwitchEligibility
import au.com.dorvevik.android.features.ooswitch.model.OOSwitchEligibilityResponse
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import app.ui.DialogUtils.showErrorDialog
import app.ui.DialogUtils.showMessage

class CardSelectionFragment : RecyclerListFragment() {
    /**
     * The observer is attached inside the lazy initializer, so it is registered once, the first
     * time viewModel is read, which is the checkEligibility call in onActivityCreated.
     */
    private val viewModel: OoSwitchViewModel by lazy {
        val factory: ModelFactory = viewModelFactory
        val result = ViewModelProvider(this, factory as ViewModelProvider.Factory).get(OoSwitchViewModel::class.java)
        result.apiState.observe(this, CurrencyModelObserver(this))
        result
    }
    /**
     * Starts empty and is replaced as a whole on each Success; getDataSource and the click
     * listener both read it.
     */
    private var cards: List<EligibleCardViewData> = ArrayList()
    private var accountNumber: String = ""
    private var statusDialog: StatusDialog? = null

    override fun getDataSource(): List<EligibleCardViewData> = cards

    @SuppressWarnings("MagicNumber")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing bundle or key falls back to an empty string, and the eligibility check still
        // runs with it.
        accountNumber = arguments?.getString("key_account_no") ?: ""

        viewModel.checkEligibility(accountNumber)

        adapter.listener = CardClickListener(this)

        // If the view or the link is absent, the safe calls skip it and no compare handler is set.
        view?.findViewById<TextView>(R.id.compareCardsLink)?.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                openCompareCards(this@CardSelectionFragment)
            }
        })
    }

    override fun getLayoutId(): Int = 2131558647

    /**
     * Copies the tapped card's product and rate fields onto the host activity, then pops the back
     * stack to leave this screen. The host must be a ChangeCreditCardActivity, or the cast throws.
     */
    private class CardClickListener(private val fragment: CardSelectionFragment) : OnListItemClickListener {
        override fun onListItemClicked(view: View, category: ListItem, position: Int) {
            val activity: ChangeCreditCardActivity = fragment.activity as ChangeCreditCardActivity
            // Position is valid because cards and the adapter's items are set together in
            // handleResult.
            val card = fragment.cards[position]
            activity.productName = card.productName
            activity.annualFee = card.annualFee
            activity.purchaseRate = card.purchaseRate
            activity.cashAdvanceRate = card.cashAdvanceRate
            activity.interestRate = card.interestRate
            activity.installmentRate = card.installmentRate
            activity.ruleId = card.ruleId
            activity.currentFee = card.currentFee
            activity.currentInterestRate = card.currentInterestRate
            with(activity.supportFragmentManager) {
                popBackStack()
            }
        }
    }

    /**
     * Fills the name, description and four bullet points from one card; the item must be an
     * EligibleCardViewData, or the cast throws.
     */
    class CardViewHolder(layoutResId: Int,
                         parent: ViewGroup) : ListItemViewHolder<ListItem>(layoutResId, parent) {

        override fun bind(item: ListItem) {
            val card = item as EligibleCardViewData
            itemView.findViewById<TextView>(R.id.select_card_product_name).text = card.productName
            itemView.findViewById<TextView>(R.id.select_card_product_description).text = card.description
            itemView.findViewById<BulletPointView>(R.id.select_card_point1).setText(card.point1)
            itemView.findViewById<BulletPointView>(R.id.select_card_point2).setText(card.point2)
            itemView.findViewById<BulletPointView>(R.id.select_card_point3).setText(card.point3)
            itemView.findViewById<BulletPointView>(R.id.select_card_point4).setText(card.point4)
        }
    }

    private class CurrencyModelObserver(private val fragment: CardSelectionFragment) : Observer<ValueHolder<ApiResult<*>>?> {

        /**
         * A null holder, or null content from getContentIfNotHandled, is ignored, so only real
         * results reach handleResult.
         */
        override fun onChanged(value: ValueHolder<ApiResult<*>>?) {
            value?.getContentIfNotHandled()?.let {
                handleResult(fragment, it)
            }
        }
    }

    companion object {

        private fun handleResult(fragment: CardSelectionFragment, r: ApiResult<*>) {
            if (r is ApiResult.Loading) {
                // The dialog is kept so a later Success or Error can dismiss it; a second Loading
                // replaces the reference.
                fragment.statusDialog = showMessage(fragment, fragment.getString(2131887712))
            } else if (r is ApiResult.Success<*>) {
                fragment.statusDialog?.dismiss()

                val oOSwitchViewModel = fragment.viewModel
                // The Success payload must be an OOSwitchEligibilityResponse, or the cast throws.
                val oOSwitchResponse: OOSwitchEligibility = (r.data as OOSwitchEligibilityResponse).response

                val eligibleCards = ArrayList<EligibleCardViewData>()

                val currentProduct = oOSwitchResponse.currentProductDetails

                // The current product's fee and interest are read once and copied into every card;
                // missing values become empty strings.
                val annualFee: String = currentProduct?.annualFee ?: ""

                val interest: String = currentProduct?.interestRate ?: ""

                // A null product list adds no cards, so the adapter is cleared to an empty list.
                oOSwitchResponse.eligibleProductsDetails?.forEach { eligibleProduct ->

                    val rule: Int = eligibleProduct.ruleId?.toInt() ?: 0

                    // the rule id picks the product name and description texts
                    val point: Pair<String, String> = when (rule) {
                        // Only rule ids 1 and 2 get texts; a missing ruleId becomes 0 and, like
                        // any other id, gives an empty name and description.
                        1 ->
                            Pair(oOSwitchViewModel.resourceResolver.getString(2131887487), oOSwitchViewModel.resourceResolver.getString(2131887504))
                        2 ->
                            Pair(oOSwitchViewModel.resourceResolver.getString(2131887490), oOSwitchViewModel.resourceResolver.getString(2131887512))
                        else ->
                            Pair("", "")
                    }

                    val targetProductDetails = eligibleProduct.targetProductDetails

                    // Each target field becomes an empty string when the details object or that
                    // field is null.
                    val fee: String = targetProductDetails?.annualFee ?: ""

                    val purchase: String = targetProductDetails?.purchaseRate ?: ""

                    val cashAdvance: String = targetProductDetails?.cashAdvanceRate ?: ""

                    val interestCompare: String = targetProductDetails?.interestRate ?: ""

                    val installment: String = targetProductDetails?.instalmentRate ?: ""

                    // A null minimumCredit formats as 0, and a null formatting result becomes an
                    // empty string.
                    val credit = Formatting.formatWholeCurrency(targetProductDetails?.minimumCredit?.toInt() ?: 0) ?: ""

                    // The four bullets show, in order, minimum credit, purchase and cash advance
                    // rates, instalment rate and the formatted fee.
                    val point1: String? = oOSwitchViewModel.resourceResolver.getFormattedString(2131887503, credit)

                    val point2: String? = oOSwitchViewModel.resourceResolver.getFormattedString(2131887495, purchase, cashAdvance)

                    val point3: String? = oOSwitchViewModel.resourceResolver.getFormattedString(2131887502, installment)

                    val point4: String? = oOSwitchViewModel.formatAmount(fee)

                    // Arguments are positional: rule, name, description, then target fee,
                    // purchase, instalment, cash advance and interest, then the current fee and
                    // interest, then the four bullets. Swapping two strings would still compile.
                    val item = EligibleCardViewData(
                            rule,
                            point.first,
                            point.second,
                            fee,
                            purchase,
                            installment,
                            cashAdvance,
                            interestCompare,
                            annualFee,
                            interest,
                            point1,
                            point2,
                            point3,
                            point4)
                    eligibleCards.add(item)
                }

                // Updated together with the adapter so click positions line up with the rows
                // shown; the adapter gets its own new ArrayList, not the list stored here.
                fragment.cards = eligibleCards
                val adapter: SimpleRecyclerAdapter = fragment.adapter

                adapter.setItems(ArrayList(eligibleCards))
                adapter.notifyDataSetChanged()

            } else if (r is ApiResult.Error) {
                fragment.statusDialog?.dismiss()

                // Dismisses any loading dialog first, so it does not stay up behind the error.
                showErrorDialog(fragment, 10001, "E80")
            }
        }

        private fun openCompareCards(fragment: CardSelectionFragment) {
            // The link is the client's base URL plus a fixed compare path and query.
            val configUrl = fragment.viewModel.httpClient.getBaseUrl() + "/credit-cards/compare-credit-cards.html?appType=mobileapp"
            WebNavigator.navigate(fragment, configUrl)
        }
    }
}

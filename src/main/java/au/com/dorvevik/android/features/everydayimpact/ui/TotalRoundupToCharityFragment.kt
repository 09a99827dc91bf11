/*
 * Shows the charity that now receives the account's round-ups and its year-to-date donation total,
 * with two links. onCreateView inflates the binding with the host activity as context.
 * onActivityCreated reads the host's roundupProvider, fills both text fields when a value exists,
 * and wires two listeners that call back into the companion. handleClick launches
 * EverydayRoundupActivity with the account detail for key_account_no, and handleAltClick opens a
 * search page through ACTION_VIEW. onResume sets the host's action bar title.
 */
package au.com.dorvevik.android.features.everydayimpact.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.dorvevik.android.data.account.reward.model.Roundup
import app.ui.RewardsTooltipActivity as OERefreshTooltipActivity
import au.com.dorvevik.android.ui.BaseFragment
import au.com.dorvevik.android.ui.EverydayRoundupActivity
import app.ui.AccountApi
import app.ui.TotalRoundupToCharityBinding as AccountClosingDetailsBinding
import app.ui.Formatting
import app.ui.TotalRoundupAltClickListener
import app.ui.TotalRoundupClickListener
import javax.inject.Inject
import kotlin.math.abs

class TotalRoundupToCharityFragment : BaseFragment() {

    private var _binding: AccountClosingDetailsBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    @Inject lateinit var mDB: AccountApi

    /**
     * The host must be an OERefreshTooltipActivity; the cast runs on the first read.
     */
    private val rewardsActivity: Lazy<OERefreshTooltipActivity> = lazy { activity as OERefreshTooltipActivity }
    /**
     * Read once, on first access, from the key_account_no argument.
     */
    private val accountNo = lazy { arguments?.getString("key_account_no") as String }
    private lateinit var roundup : Roundup

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        rewardsActivity.value.run {
            // With no value, both text fields keep their layout text and roundup stays unset, but
            // the listeners are still wired.
            if (roundupProvider.value != null) {
                this@TotalRoundupToCharityFragment.roundup = roundupProvider.value!!
                binding.charityName.text = this@TotalRoundupToCharityFragment.roundup.currentCharityName ?: "None"
                // A null total counts as 0, and abs drops the sign, so -12.5 is formatted from
                // 12.5.
                binding.donationAmount.text = Formatting.formatSignedCurrency(abs(this@TotalRoundupToCharityFragment.roundup.totalDonationsYearToDate ?: 0F))
            }
        }
        binding.alternateButton.setOnClickListener (TotalRoundupAltClickListener(this))
        binding.totalRoundupButton.setOnClickListener (TotalRoundupClickListener(this))
    }

    companion object {
        /** The change-charity link opens the round-up settings; the other link searches the site. */
        @JvmStatic
        fun handleClick(fragment: TotalRoundupToCharityFragment) = fragment.openRoundup()

        @JvmStatic
        fun handleAltClick(fragment: TotalRoundupToCharityFragment) = fragment.openSearch()

        @JvmStatic
        fun TotalRoundupToCharityFragment.openRoundup() {
            EverydayRoundupActivity.launchWithAccount(rewardsActivity.value, mDB.getAccountDetail(accountNo.value), true)
        }

        @JvmStatic
        fun TotalRoundupToCharityFragment.openSearch() {
            val url = "https://www.bank.example/search-list.html?term=Everyday+Round+Up+Charity"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            // context!! throws if the fragment is detached when the link is tapped.
            context!!.startActivity(i)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates through the host activity rather than the inflater passed in.
        _binding = AccountClosingDetailsBinding.inflate(LayoutInflater.from(rewardsActivity.value), container)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        rewardsActivity.value.setActionBarTitle(getString(2131886843))
    }
}

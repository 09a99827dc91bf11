/*
 * Collects the user's situation for a financial support request through four pickers, then passes
 * it with the earlier answers to SupportOptionsActivity. onCreate reads a FinancialSupportData
 * parcel from the launching intent, fills each picker with its items' values formatted for
 * display, and registers this activity as each filled picker's selection listener. Every selection
 * checks all four pickers again to enable or disable Next. openSupportOptions, reached through
 * onContinueClicked, maps each shown label back to its item and forwards the incoming extras
 * unchanged.
 */
package au.com.dorvevik.android.features.financialsupport

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import au.com.dorvevik.android.ui.BaseActionBarActivity
import app.ui.AnalyticsTracker
import app.ui.FinancialSupportData
import app.ui.FinancialSupportItem
import app.ui.PickerView
import app.ui.ScrollFormViewHolder
import app.ui.YourSituationClickListener
import java.util.Locale
import javax.inject.Inject

class YourSituationActivity : BaseActionBarActivity(), PickerView.OptionSelectListener {
    /**
     * NONE skips locking, so the binding must only be touched on the main thread; its first use is
     * setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ScrollFormViewHolder.inflate(
                layoutInflater)
    }

    /**
     * Assigned in onCreate and read again by openSupportOptions, so that method must not run
     * before onCreate.
     */
    private lateinit var financialSupportData: FinancialSupportData

    @Inject
    lateinit var omnitureService: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar("Financial support")

        setContentView(binding.root)

        binding.buttonNext.setOnClickListener(YourSituationClickListener(this))

        // The double-bang means launching this screen without the parcel throws here, so every
        // caller must supply it.
        financialSupportData = intent.getParcelableExtra<FinancialSupportData>("au.com.dorvevik.android.key_financial_support_data")!!

        financialSupportData.apply {
            val reasonOptions = reasonsForImpact
            val employmentOptions = employmentTypes
            val industryOptions = industryTypes
            val occupationOptions = occupations

            // A null list leaves that picker empty and without this activity as listener (see
            // setSpinnerOptions).
            binding.spinnerReason.setSpinnerOptions(reasonOptions)
            binding.spinnerEmployment.setSpinnerOptions(employmentOptions)
            binding.spinnerIndustry.setSpinnerOptions(industryOptions)
            binding.spinnerOccupation.setSpinnerOptions(occupationOptions)
        }

        // Runs on each onCreate, so a recreated activity, for example after rotation, tracks the
        // view again.
        omnitureService.track("native_app:set_up:banking:financial_support:details", null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the screen but still falls through to super, whose result is returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A null list sets nothing. Each label is lowercased, then its first letter is capitalised in
     * the default locale, so "FULL TIME" shows as "Full time"; a null value shows as an empty
     * label.
     */
    @Suppress("DEPRECATION_ERROR")
    private fun PickerView.setSpinnerOptions(options: List<FinancialSupportItem>?) {
        options?.let {
            this.setOptions(options.map { option -> option.value?.toLowerCase()?.capitalize(Locale.getDefault()) ?: "" }.toTypedArray())
            this.setOnOptionSelectListener(this@YourSituationActivity)
        }
    }

    // Next is enabled only once every picker has a selection
    override fun onOptionSelected(option: String) {
        // Reads all four pickers rather than the option passed in, so the result does not depend
        // on which picker fired.
        binding.buttonNext.isEnabled = binding.spinnerReason.selectedOption != ""
                && binding.spinnerEmployment.selectedOption != ""
                && binding.spinnerIndustry.selectedOption != ""
                && binding.spinnerOccupation.selectedOption != ""
    }

    fun openSupportOptions() {
        // The double-bang reads throw if the extra is missing; the two flags fall back to false.
        val accountNo = intent.getStringExtra("key_account_no")!!
        val hasCovidImpact = intent.getBooleanExtra("au.com.dorvevik.android.key_financial_support_covid_status", false)
        val hasAssistance = intent.getBooleanExtra("au.com.dorvevik.android.key_financial_support_govt_assist_status", false)
        val typeOfAssistance = intent.getParcelableExtra<FinancialSupportItem>("au.com.dorvevik.android.key_financial_support_govt_assist_type")!!
        val otherAssistanceType = intent.getStringExtra("au.com.dorvevik.android.key_financial_support_govt_assist_type_other")!!

        // Labels were reformatted for display, so the match ignores case: "Full time" finds the
        // item whose value is "FULL TIME". With no match or a null list the result is null.
        val reason: FinancialSupportItem? = binding.spinnerReason.selectedOption.let {
            financialSupportData.reasonsForImpact?.find { e -> e.value.equals(it, true) }
        }

        val employment: FinancialSupportItem? = binding.spinnerEmployment.selectedOption.let {
            financialSupportData.employmentTypes?.find { e -> e.value.equals(it, true) }
        }

        val occupation: FinancialSupportItem? = binding.spinnerOccupation.selectedOption.let {
            financialSupportData.occupations?.find { e -> e.value.equals(it, true) }
        }

        val industry: FinancialSupportItem? = binding.spinnerIndustry.selectedOption.let {
            financialSupportData.industryTypes?.find { e -> e.value.equals(it, true) }
        }

        val supportOptionsIntent = Intent(this, SupportOptionsActivity::class.java)
        supportOptionsIntent.putExtra("key_account_no", accountNo)
        supportOptionsIntent.putExtra("au.com.dorvevik.android.key_financial_support_covid_status", hasCovidImpact)
        supportOptionsIntent.putExtra("au.com.dorvevik.android.key_financial_support_govt_assist_status", hasAssistance)
        supportOptionsIntent.putExtra("au.com.dorvevik.android.key_financial_support_govt_assist_type", typeOfAssistance)
        supportOptionsIntent.putExtra("au.com.dorvevik.android.key_financial_support_govt_assist_type_other", otherAssistanceType)
        // An unmatched pick is sent as a placeholder item with blank fields, so the next screen
        // always receives a non-null item under each key.
        supportOptionsIntent.putExtra("KEY_REASON", reason ?: FinancialSupportItem("", ""))
        supportOptionsIntent.putExtra("KEY_EMPLOYMENT", employment ?: FinancialSupportItem("", ""))
        supportOptionsIntent.putExtra("KEY_OCCUPATION", occupation ?: FinancialSupportItem("", ""))
        supportOptionsIntent.putExtra("KEY_INDUSTRY", industry ?: FinancialSupportItem("", ""))
        startActivity(supportOptionsIntent)
    }

    companion object {
        /** The Next button's click handler continues to the support options. */
        @JvmStatic
        fun onContinueClicked(activity: YourSituationActivity) {
            activity.openSupportOptions()
        }
    }
}

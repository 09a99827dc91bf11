/*
 * Builds a financial-support form in which two spinners from string arrays and a third,
 * server-filled spinner of help types, plus an optional free-text field, decide whether Next is
 * enabled. On create, the screen asks the view model for its data, and the observed result either
 * fills the help-type spinner and its cache or shows an error alert. Every spinner selection and
 * text edit funnels into updateNextEnabled, which re-checks the whole form. Next only proceeds
 * once a Success result has been stored, and then it packs the stored response and the derived
 * answers into an Intent for YourSituationActivity.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import au.com.dorvevik.android.core.platform.BaseViewModelActivity
import au.com.dorvevik.android.features.financialsupport.YourSituationActivity
import java.util.Locale

class FinancialSupportActivity : BaseViewModelActivity() {

    private lateinit var binding: ScrollInputBinding
    /**
     * Lazy, so the apiState observer is attached once, on first access, which happens at the
     * request call in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(FinancialSupportViewModel::class.java)
            .also {
                it.apiState.observe(this, StateObserver<Any>(this))
            }
    }

    /**
     * Holds the last Success response and is read by openNext, which checks that it is initialized
     * before using it.
     */
    private lateinit var submitResult: SubmitResultResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar("Financial support")

        binding = ScrollInputBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        with(binding) {
            govtAssistanceStatusSpinner.setAdapter(HighlightingArrayAdapter(
                this@FinancialSupportActivity,
                resources.getStringArray(2130903050)).also {
                it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            })
            // Property initializers run at construction, before onCreate, so spinnerListener and
            // textWatcher are already set here even though they are declared below.
            govtAssistanceStatusSpinner.setOnItemSelectedListener(spinnerListener)
            govtAssistanceTypesSpinner.setAdapter(HighlightingArrayAdapter(
                this@FinancialSupportActivity,
                resources.getStringArray(2130903051)).also {
                it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            })
            govtAssistanceTypesSpinner.setOnItemSelectedListener(GovtAssistanceListener(this@FinancialSupportActivity))
            nextButton.setOnClickListener {
                openNext()
            }
        }
        // Each edit of the free text re-checks Next, since an Other help type needs non-empty
        // text.
        binding.govtAssistanceOtherText.addTextChangedListener(textWatcher)
        viewModel.request(viewModel.apiService.getFinancialSupportData())
        viewModel.analytics.track("native_app:set_up:banking:financial_support:landing_next", null)
    }

    private val spinnerListener = object : SpinnerWithDetailsView.SpinnerListener {
        override fun isSpecifyDetails(selectedPosition: Int): Boolean {
            return false
        }

        override fun onDetails(details: String) {

        }

        override fun onItemSelected(position: Int) {
            onStatusChanged()
        }
    }

    /**
     * Nested rather than inner, so it takes the activity explicitly; Kotlin still lets it call the
     * activity's private onGovtTypeSelected.
     */
    class GovtAssistanceListener(private val activity: FinancialSupportActivity) : SpinnerWithDetailsView.SpinnerListener {
        override fun isSpecifyDetails(selectedPosition: Int): Boolean {
            return false
        }

        override fun onDetails(details: String) {

        }

        override fun onItemSelected(position: Int) {
            activity.onGovtTypeSelected(position)
        }
    }

    private fun onStatusChanged() {
        updateNextEnabled()
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onOtherTextChanged()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    private fun onOtherTextChanged() {
        updateNextEnabled()
    }

    @Suppress("DEPRECATION_ERROR")
    private fun populateGovtTypes(govtTypes: List<FinancialSupportItem>) {
        binding.financialHelpSpinner.setAdapter(HighlightingArrayAdapter(
            this@FinancialSupportActivity,
            govtTypes.map {
                // Lower-cases and then capitalises each value, so "FOOD AID" shows as "Food aid";
                // a null value becomes an empty label.
                it.value?.toLowerCase()?.capitalize(Locale.getDefault()) ?: ""
            }).also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        })
        binding.financialHelpSpinner.setOnItemSelectedListener(object : SpinnerWithDetailsView.SpinnerListener {
            override fun isSpecifyDetails(selectedPosition: Int): Boolean {
                return false
            }

            override fun onDetails(details: String) {

            }

            override fun onItemSelected(position: Int) {
                updateOtherVisibility()
            }
        })
    }

    private fun onGovtTypeSelected(position: Int) {
        // Position 0 refills the help spinner from the cached types and shows it; any other
        // position hides both the help spinner and the free-text layout.
        when (position) {
            0 -> {
                populateGovtTypes(viewModel.govtTypes)
                setGovtOtherVisible(true)
            }
            else -> {
                setGovtOtherVisible(false)
                binding.govtAssistanceOtherLayout.visibility = View.GONE
            }
        }
        updateNextEnabled()
    }

    private fun updateOtherVisibility() {
        // Compared ignoring case, so "Other" or "OTHER" shows the free-text layout.
        val otherSelected = "other".equals(binding.financialHelpSpinner.getINGSpinnerSelectedItem() as String?, true)

        if (otherSelected) {
            binding.govtAssistanceOtherLayout.visibility = View.VISIBLE
        } else {
            binding.govtAssistanceOtherLayout.visibility = View.GONE
        }
        updateNextEnabled()
    }

    /**
     * Only toggles the help-type spinner; the free-text layout is hidden separately where needed.
     */
    private fun setGovtOtherVisible(visible: Boolean) {
        binding.financialHelpSpinner.visibility = when (visible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    private fun updateNextEnabled() {
        val status = binding.govtAssistanceStatusSpinner.getINGSpinnerSelectedItem()
        val govtStatus = binding.govtAssistanceTypesSpinner.getINGSpinnerSelectedItem()
        // Next needs a selection in both fixed spinners plus isOtherValid.
        val nextEnabled = status != null && govtStatus != null && isOtherValid()

        binding.nextButton.isEnabled = nextEnabled
    }

    private fun isOtherValid(): Boolean {
        val govtStatus = (binding.govtAssistanceTypesSpinner.getINGSpinnerSelectedItem() as String?) ?: return false
        val helpType = (binding.financialHelpSpinner.getINGSpinnerSelectedItem() as String?)

        // checks for details and other
        return "No".equals(govtStatus, true)
            || !("Yes".equals(govtStatus, true) && helpType.isNullOrEmpty())
            && (("Yes".equals(govtStatus, true) && !"other".equals(helpType, true))
            || ("Yes".equals(govtStatus, true) && "other".equals(helpType, true) && hasOtherText()))
    }

    private fun hasOtherText(): Boolean {
        return !binding.govtAssistanceOtherText.text.isNullOrEmpty()
    }

    class StateObserver<T>(private val activity: FinancialSupportActivity) : Observer<Any> {
        override fun onChanged(t: Any?) {
            // A null value returns early; otherwise handleIfNotAlreadyHandled decides whether the
            // wrapped result reaches onSubmitResult.
            val event = t as ValueHolder<*>? ?: return
            event.handleIfNotAlreadyHandled { apiResult ->
                activity.onSubmitResult(apiResult as ApiResult<*>)
            }
        }
    }

    private fun onSubmitResult(apiResult: ApiResult<*>) {
        when (apiResult) {
            is ApiResult.Loading -> {
                showBaseLoadingDialog("Loading")
            }
            is ApiResult.Success -> {
                dismissBaseLoadingDialog()
                // The Success data is cast to SubmitResultResponse, and its response to
                // FinancialSupportData; stored before use so openNext can read it later.
                val submitResult = (apiResult.data as SubmitResultResponse)
                this@FinancialSupportActivity.submitResult = submitResult
                val govtAssistance = (submitResult.response as FinancialSupportData)

                // The view-model cache is replaced with these types, and then the spinner is filled
                // from this response alone.
                govtAssistance.govtAssistanceTypes?.let {
                    this@FinancialSupportActivity.viewModel.govtTypes.clear()
                    this@FinancialSupportActivity.viewModel.govtTypes.addAll(it)
                    this@FinancialSupportActivity.populateGovtTypes(it)
                }
            }
            is ApiResult.Error -> {
                dismissBaseLoadingDialog()
                // The alert text is looked up from ErrorRegistry by the error's code.
                DialogUtils.showAlertDialog(this@FinancialSupportActivity, ErrorRegistry.getError(apiResult.error.errorCode), null, null, null, false)
            }
        }
    }

    private fun openNext() {
        // submitResult is lateinit, so it is only set once a Success result has been handled.
        // Until then Next does nothing.
        if (!::submitResult.isInitialized) return
        val submitResult = this@FinancialSupportActivity.submitResult
        val financialSupportData = submitResult.response as FinancialSupportData
        // The launching Intent must carry key_account_no, since !! throws when it is absent.
        val accountNo = intent.getStringExtra("key_account_no")!!

        val covid = (binding.govtAssistanceStatusSpinner.getINGSpinnerSelectedItem() as String?)
        // A substring match ignoring case, so a label such as "Yes, affected" counts as true.
        val covidStatus = (covid != null && covid.contains("Yes", true))
        val gov = (binding.govtAssistanceTypesSpinner.getINGSpinnerSelectedItem() as String?)
        val govtAssistStatus = (gov != null && gov.contains("Yes", true))
        val helpType = (binding.financialHelpSpinner.getINGSpinnerSelectedItem() as String?)
        // Matches ignoring case, so the capitalised label "Food aid" still finds the cached item
        // whose value is "FOOD AID"; with no match, an item with two empty strings is sent
        // instead.
        val govtAssistType = this.viewModel.govtTypes.firstOrNull {
            it.value.equals(helpType, true)
        } ?: FinancialSupportItem("", "")

        // The typed text is sent only when Other is the selected help type and the field is
        // non-empty; otherwise an empty string is sent.
        val govtAssistTypeOther = when ("other".equals(binding.financialHelpSpinner.getINGSpinnerSelectedItem() as String?, true) && hasOtherText()) {
            true -> binding.govtAssistanceOtherText.text.toString()
            else -> ""
        }


        val intent = Intent(this@FinancialSupportActivity, YourSituationActivity::class.java).apply {
            putExtra("au.com.dorvevik.android.key_financial_support_data", financialSupportData)
            putExtra("key_account_no", accountNo)
            putExtra("au.com.dorvevik.android.key_financial_support_covid_status", covidStatus)
            putExtra("au.com.dorvevik.android.key_financial_support_govt_assist_status", govtAssistStatus)
            putExtra("au.com.dorvevik.android.key_financial_support_govt_assist_type", govtAssistType)
            putExtra("au.com.dorvevik.android.key_financial_support_govt_assist_type_other", govtAssistTypeOther)
        }

        startActivity(intent)
    }

    companion object {
        /** The back button's click listener leaves the screen as back does. */
        @JvmStatic
        fun navigateBack(activity: FinancialSupportActivity) = activity.onBackPressed()
    }
}

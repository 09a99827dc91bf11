/*
 * Builds a transaction search form with a free-text query, a choice between a preset period and an
 * explicit date range, and an amount range, and passes the chosen values to a search callback.
 * Spinner selections arrive through onItemSelected and text changes arrive through watchers. Both
 * write into the fragment's private fields and then call updateSearchButton, which recomputes
 * whether the search button is enabled. Date fields accept no typed input and open a bounded date
 * picker instead, and each field's bounds come from the other field's current text. The
 * companion's static functions are the entry points the external field listeners call, and
 * submitSearch reads the same fields to build the search request.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import app.ui.Formatting.DateFormatPattern
import au.com.dorvevik.android.R
import au.com.dorvevik.android.of.view.OnAfterTextChanged

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class TransactionSearchFragment : ToolbarFragment(), AdapterView.OnItemSelectedListener {

    private lateinit var binding: FormLayoutBinding
    /**
     * True while the period-type spinner is on DATE_RANGE. It switches updateSearchButton between
     * requiring both dates and the preset rule.
     */
    private var isDateRange = false
    /**
     * Selected entry indexes of the amount and preset-period spinners, passed unchanged to
     * onSearch by submitSearch.
     */
    private var amountPosition = 0
    private var datePresetPosition = 0
    /**
     * Copies of the date fields' text kept by StartDateWatcher and EndDateWatcher. showDatePicker
     * parses each one to bound the other field's picker, so an empty string means no bound from
     * that side.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Trimmed query text. The raw field text is used only for the remaining-character count.
     */
    private var query = ""
    /**
     * Set once a search is handed to the callback and cleared by any spinner selection. While it
     * is set, showDateRange does not refill default dates.
     */
    private var searchSubmitted = false
    private val touchListener: View.OnTouchListener = InputFieldTouchListener.INSTANCE
    override fun onResume() {
        super.onResume()
        // The keyboard is shown only if the query field kept focus, and the request is posted on
        // that view with a 100 ms delay instead of being made directly.
        if (binding.queryEditText.isFocused) {
            val view: View = binding.queryEditText
            view.postDelayed(ShowKeyboardTask(binding.queryEditText), 100L)
        }
    }

    override fun onPause() {
        // Hides the keyboard for whichever view holds focus before pausing. With no activity or no
        // focused view, nothing is hidden.
        val activity = activity
        if (activity != null) {
            val currentFocus = activity.currentFocus
            currentFocus?.let { hideKeyboard(it) }
        }
        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(2131558651, container, false)

        // every view of the layout is required
        fun <T : View> requiredView(id: Int): T =
            root.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(id)
                )

        // Each child is looked up once here. A missing ID throws NullPointerException naming the
        // resource, and the cast of the root to RelativeLayout throws if the layout's root has a
        // different type.
        binding = FormLayoutBinding(
            root as RelativeLayout,
            requiredView<TextView>(R.id.amountHint),
            requiredView<PromptSpinner>(R.id.amountSpinner),
            requiredView<TextView>(R.id.countText),
            requiredView<TextInputEditText>(R.id.endDateEditText),
            requiredView<TextView>(R.id.optionPeriodHint),
            requiredView<TextView>(R.id.periodHint),
            requiredView<PromptSpinner>(R.id.periodOptionSpinner),
            requiredView<PromptSpinner>(R.id.periodSpinner),
            requiredView<TextInputEditText>(R.id.queryEditText),
            requiredView<Button>(R.id.searchButton),
            requiredView<TextInputLayout>(R.id.search_end_date_input_layout),
            requiredView<RelativeLayout>(R.id.searchEndDateLayout),
            requiredView<TextInputLayout>(R.id.search_query_layout),
            requiredView<TextInputLayout>(R.id.search_start_date_input_layout),
            requiredView<RelativeLayout>(R.id.searchStartDateLayout),
            requiredView<TextInputEditText>(R.id.startDateEditText)
        )
        // Runs on every view creation, so a recreated view records the page again.
        AdobeAnalyticsTracker.trackPage("native_app:banking:search_transactions", null)

        // restore the period from the bundle if this is a config change - otherwise default to the last 12 months
        var period: Int = DateRangePreset.LAST_12_MONTHS.ordinal
        val dateRangeType: Int = SearchPeriodType.PERIOD.ordinal
        var amount: Int = AmountRange.ANY.ordinal
        // Only a recreated view reads the period back, and it reads it from the arguments that
        // submitSearch replaces, not from savedInstanceState. If the arguments lack the key,
        // getInt yields 0.
        if (savedInstanceState != null) {
            arguments?.let {
                period = it.getInt("KEY_PERIOD_POSITION")
            }
        }

        // the search period options
        val searchPeriodOptions: Array<DateRangePreset> = TransactionSearchPresenter.getDatePresets()
        // Labels are built in the same order as the presets, so a spinner position is the preset's
        // index in getDatePresets.
        val searchPeriodOptionsStrings =
            searchPeriodOptions.map { getString(it.optionStringId) }.toTypedArray()

        // the preset period options
        val arrayAdapter: ArrayAdapter<String?> =
            HighlightingArrayAdapter(activity, searchPeriodOptionsStrings)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // All three spinners share this fragment's onItemSelected, which tells them apart by the
        // parent's view ID.
        binding.periodSpinner.onItemSelectedListener = this
        binding.periodSpinner.adapter = arrayAdapter
        binding.periodSpinner.setSelection(period)
        binding.periodSpinner.setOnTouchListener(touchListener)
        binding.periodHint.text = "When"

        // the type options (preset, date range)
        val arrayAdapter2: ArrayAdapter<String?> = HighlightingArrayAdapter(
            activity, searchPeriodTypes.map { getString(it.option) }.toTypedArray()
        )
        arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.periodOptionSpinner.onItemSelectedListener = this
        binding.periodOptionSpinner.adapter = arrayAdapter2
        // Starts in preset mode. Choosing the date-range entry later calls showDateRange, which
        // swaps the preset spinner for the two date fields.
        binding.periodOptionSpinner.setSelection(dateRangeType)
        binding.periodOptionSpinner.setOnTouchListener(touchListener)
        binding.periodOptionSpinner.visibility = View.VISIBLE
        binding.optionPeriodHint.visibility = View.VISIBLE
        // Each date field gets its own watcher, so picked or default text lands in startDate or
        // endDate respectively.
        setupDateField(binding.startDateEditText, true, StartDateWatcher(this))
        setupDateField(binding.endDateEditText, false, EndDateWatcher(this))

        // the amount options
        val results: List<String> = TransactionSearchPresenter.getAmountRanges().map { range ->
            val format = getString(range.optionStringId)
            // Each amount label is a format string filled with the range's minimum and maximum
            // descriptions, in that order.
            String.format(format, range.minAmountDesc, range.maxAmountDesc)
        }
        val spinnerArrayAdapter: ArrayAdapter<String?> =
            HighlightingArrayAdapter(activity, results.toTypedArray())
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.amountSpinner.onItemSelectedListener = this
        binding.amountSpinner.adapter = spinnerArrayAdapter
        binding.amountSpinner.setSelection(amount)
        binding.amountSpinner.setOnTouchListener(touchListener)
        binding.amountSpinner.visibility = View.VISIBLE
        binding.amountHint.visibility = View.VISIBLE

        // query
        binding.queryEditText.requestFocus()
        binding.queryEditText.addTextChangedListener(object : OnAfterTextChanged() {
            override fun afterTextChanged(editable: Editable) {
                // trim whitespace and control characters from both ends
                val charSequence: CharSequence = editable.toString()
                // Walks inward from the start until it finds a non-blank character, then inward
                // from the end, treating every character up to and including space as blank.
                var startFound = false
                var start = 0
                var end = charSequence.length - 1
                while (start <= end) {
                    val isBlank = charSequence[if (!startFound) start else end] <= ' '
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true
                        } else {
                            start++
                        }
                    } else if (!isBlank) {
                        break
                    } else {
                        end--
                    }
                }
                // For "  ab c " the loop stops with start 2 and end 5, which gives "ab c". Text
                // that is empty or all blank leaves start at end + 1, which gives an empty query.
                query = charSequence.subSequence(start, end + 1).toString()
                updateSearchButton()
                // The counter uses the untrimmed length, so typing 5 characters including spaces
                // shows 15.
                binding.countText.text =
                    String.format("%d", 20 - editable.length)
            }
        })
        // The button's click handling lives in InputFieldClearListener, which receives this
        // fragment.
        binding.searchButton.setOnClickListener(InputFieldClearListener(this))
        return root
    }

    private fun updateSearchButton() {
        var enable = false
        // A trimmed query of 1 or 2 characters keeps the button disabled. An empty query, or one
        // of 3 or more characters, passes this check.
        if (query.isEmpty() || query.length >= 3) {
            // In date-range mode, both date fields must hold some text. Their content is not
            // checked for validity here.
            if (isDateRange) {
                val startDate = binding.startDateEditText.text
                if (startDate != null && startDate.isNotEmpty()) {
                    val endDate = binding.endDateEditText.text
                    if (endDate != null && endDate.isNotEmpty()) {
                        enable = true
                    }
                }
            } else if (datePresetPosition >= 0 || amountPosition > 0 || query.length >= 3) {
                enable = true
            }
        }
        binding.searchButton.isEnabled = enable
    }

    /**
     * TYPE_NULL stops the soft keyboard from editing the field, so text arrives only from the date
     * picker or setDefaultDate. Focus and click both route through companion functions to
     * showDatePicker.
     */
    private fun setupDateField(
        editText: EditText,
        isStart: Boolean,
        dateInputWatcher: TextWatcher
    ) {
        editText.inputType = InputType.TYPE_NULL
        editText.onFocusChangeListener = InputFieldFocusListener(this, editText, isStart)
        editText.setOnClickListener(InputFieldClickListener(this, editText, isStart))
        editText.addTextChangedListener(dateInputWatcher)
    }

    private fun showDatePicker(editText: EditText, isStart: Boolean) {
        val template = getString(2131887843)
        // The title template is filled with the lowercased label for the start or end field.
        val title = String.format(
            template,
            (if (isStart) getString(2131887844) else getString(2131887827))
                .lowercase(Locale.getDefault())
        )
        // Both bounds start at the current moment in a fixed Sydney time zone, not the device's
        // zone.
        val startCalendar = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"))
        val endCalendar = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"))
        if (isStart) {
            // Start picker: the earliest date is five years back, and the latest is the chosen end
            // date or, with no end date, today.
            startCalendar.add(Calendar.YEAR, -5)
            if (endDate.isNotEmpty()) {
                val max = parseDate(endDate)
                // Only the year, month and day are copied, so the bound keeps the current time of
                // day.
                endCalendar[max[Calendar.YEAR], max[Calendar.MONTH]] = max[Calendar.DAY_OF_MONTH]
            }
        } else {
            // End picker: the earliest date is the chosen start date or five years back, and the
            // latest is always today.
            if (startDate.isEmpty()) {
                startCalendar.add(Calendar.YEAR, -5)
            } else {
                val min = parseDate(startDate)
                startCalendar[min[Calendar.YEAR], min[Calendar.MONTH]] = min[Calendar.DAY_OF_MONTH]
            }
        }
        // The field's current text is passed as the picker's starting value, together with both
        // bounds.
        TextFieldHelper.showDatePickerDialog(
            editText,
            title,
            "",
            editText.text.toString(),
            startCalendar,
            endCalendar
        )
    }

    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Dispatches on the spinner's view ID, so each spinner updates only its own field.
        when (parent.id) {
            R.id.amountSpinner -> amountPosition = position
            R.id.periodOptionSpinner -> showDateRange(position)
            R.id.periodSpinner -> datePresetPosition = position
            else -> {
                // Any other spinner resets the form to preset mode, the last 12 months and amount
                // entry 0.
                showDateRange(0)
                datePresetPosition = DateRangePreset.LAST_12_MONTHS.ordinal
                amountPosition = 0
            }
        }
        updateSearchButton()
        // Any selection change clears searchSubmitted, so a later switch to date range can fill in
        // defaults again.
        searchSubmitted = false
    }

    private fun showDateRange(position: Int) {
        // Compares against the enum ordinal, which relies on onCreateView building the type
        // entries from SearchPeriodType.values() in order.
        isDateRange = position == SearchPeriodType.DATE_RANGE.ordinal
        if (isDateRange) {
            binding.searchEndDateLayout.visibility = View.VISIBLE
            binding.searchStartDateLayout.visibility = View.VISIBLE
            binding.periodSpinner.visibility = View.GONE
            binding.optionPeriodHint.visibility = View.GONE
            // Defaults are written only before a search is submitted, and setDefaultDate also
            // skips fields that already hold text. Writing text fires the date watchers, which
            // update startDate, endDate and the button.
            if (!searchSubmitted) {
                setDefaultDate(binding.startDateEditText, true)
                setDefaultDate(binding.endDateEditText, false)
            }
        } else {
            // Leaving date-range mode hides the fields but keeps their text, along with startDate
            // and endDate, which submitSearch still sends.
            binding.searchEndDateLayout.visibility = View.GONE
            binding.searchStartDateLayout.visibility = View.GONE
            binding.optionPeriodHint.visibility = View.VISIBLE
            binding.periodSpinner.visibility = View.VISIBLE
        }
    }

    override fun titleResId(): Int = 2131887845

    override fun onNothingSelected(parent: AdapterView<*>) {
        // nop
    }

    /**
     * Copies the start field's text into startDate after every change, then refreshes the button.
     */
    internal class StartDateWatcher(private val transactionSearchFragment: TransactionSearchFragment) :
        OnAfterTextChanged() {
        override fun afterTextChanged(editable: Editable) {
            transactionSearchFragment.startDate = editable.toString()
            transactionSearchFragment.updateSearchButton()
        }
    }

    /**
     * Copies the end field's text into endDate after every change, then refreshes the button.
     */
    internal class EndDateWatcher(private val transactionSearchFragment: TransactionSearchFragment) :
        OnAfterTextChanged() {
        override fun afterTextChanged(editable: Editable) {
            transactionSearchFragment.endDate = editable.toString()
            transactionSearchFragment.updateSearchButton()
        }
    }

    companion object {
        /**
         * Cached once and used to build the period-type labels in onCreateView.
         */
        private val searchPeriodTypes = SearchPeriodType.values()

        // The form's field listeners call these.

        @JvmStatic
        fun submitSearch(transactionSearchFragment: TransactionSearchFragment) {
            // Without a transactionSearchView, nothing is sent and searchSubmitted stays
            // unchanged.
            val callback = transactionSearchFragment.transactionSearchView
            if (callback != null) {
                // save the last selected search period for when the view is recreated
                val bundle = Bundle()
                // This replaces the whole arguments bundle, and onCreateView reads the key back
                // when the view is recreated.
                bundle.putInt("KEY_PERIOD_POSITION", transactionSearchFragment.datePresetPosition)
                transactionSearchFragment.arguments = bundle
                // Arguments in order: trimmed query, preset index, start text, end text and amount
                // index. The date texts are sent whichever mode is active.
                callback.onSearch(
                    transactionSearchFragment.query,
                    transactionSearchFragment.datePresetPosition,
                    transactionSearchFragment.startDate,
                    transactionSearchFragment.endDate,
                    transactionSearchFragment.amountPosition
                )
                transactionSearchFragment.searchSubmitted = true
            }
        }

        @JvmStatic
        fun hideKeyboard(view: View): Boolean {
            // Hides the soft keyboard for the window holding this view, and returns false in every
            // case.
            val im = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(view.windowToken, 0)
            return false
        }


        @JvmStatic
        fun showDatePickerIf(
            transactionSearchFragment: TransactionSearchFragment,
            editText: EditText,
            isStart: Boolean,
            hasFocus: Boolean
        ) {
            // Opens the picker only when the field gains focus, not when it loses it.
            if (hasFocus) {
                transactionSearchFragment.showDatePicker(editText, isStart)
            }
        }

        @JvmStatic
        fun showDatePickerFor(
            transactionSearchFragment: TransactionSearchFragment,
            editText: EditText,
            isStart: Boolean
        ) {
            // Opens on click even when the field already has focus, a case where the focus
            // listener does not fire again.
            transactionSearchFragment.showDatePicker(editText, isStart)
        }

        private fun setDefaultDate(editText: EditText, startDate: Boolean) {
            // Only an empty field is filled, so dates the user picked are never overwritten.
            if (editText.text.isEmpty()) {
                val today: Calendar = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"))
                if (startDate) {
                    today.add(Calendar.YEAR, -1)
                }
                val date = StringBuilder()
                // Calendar.MONTH is zero-based, hence the + 1. Day 5 of month index 2 gives
                // "05/03/" followed by the four-digit year. Start fields get the date one year
                // before today.
                date.append(today[Calendar.DAY_OF_MONTH].toTwoDigits())
                    .append('/')
                    .append((today[Calendar.MONTH] + 1).toTwoDigits())
                    .append('/')
                    .append(today[Calendar.YEAR])
                editText.setText(date.toString())
            }
        }

        private fun parseDate(date: String): Calendar {
            // Parses with the DateFormatPattern.dd_MM_yy pattern in the default locale and time
            // zone. On ParseException, it reports the error and keeps the calendar's current time,
            // so the picker bound falls back to now.
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = try {
                @SuppressLint("SimpleDateFormat") val dateFormat = SimpleDateFormat(
                    DateFormatPattern.dd_MM_yy.toString()
                )
                dateFormat.parse(date)
            } catch (e: ParseException) {
                ErrorReporter.reportError()
                calendar.time
            }
            return calendar
        }
    }
}

/** Two digits, with a leading zero below ten (5 gives "05"). */
private fun Int.toTwoDigits(): String = Formatting.twoDigit(this)

/*
 * Runs a form where the user picks a departure date, a return date and one or more countries, then
 * creates, edits or cancels an overseas card-use notification. onCreate loads the country list,
 * from the local database or through CountriesViewModel, and sends a VIEW request for the current
 * plan through ComparisonViewModel. The two readiness flags make setupIfReady wire the form only
 * after both results are in. Date and country changes go through text watchers that call
 * updateAddButton. The visibility of editDeleteLayout decides whether a send is CREATE or EDIT.
 * Every server result comes back through one observer, which switches on CrudAction.
 */
package au.com.dorvevik.android.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import au.com.dorvevik.android.R
import au.com.dorvevik.android.core.platform.BaseViewModelActivity
import au.com.dorvevik.android.data.model.CountryModel
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle
import au.com.dorvevik.android.model.NotifyTravelPlanRequest
import au.com.dorvevik.android.model.TravelPlanCountry
import au.com.dorvevik.android.model.TravelPlanModel
import app.ui.AccountStatusChecker as AccountEligibilityChecker
import app.ui.AdobeAnalyticsTracker
import app.ui.ApiResult
import app.ui.ComparisonViewModel
import app.ui.CountriesViewModel
import app.ui.CreditCardResponse
import app.ui.CrudAction
import app.ui.DateSelectionDialog
import app.ui.DateUtils
import app.ui.DialogItem
import app.ui.DialogLayout
import app.ui.ErrorDialog
import app.ui.ErrorDialogFragment
import app.ui.ErrorRegistry
import app.ui.ErrorReporter
import app.ui.Formatting
import app.ui.ListItem
import app.ui.OverseasNotification
import app.ui.OverseasNotificationViewRequest
import app.ui.StatusDialog
import app.ui.StringUtils
import com.google.android.material.textfield.TextInputLayout
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import androidx.recyclerview.widget.RecyclerView

/**
 * Implements ErrorDialogFragment.DialogListener so that the success dialog built after a create or
 * edit reports its button clicks to this activity.
 */
open class OverseasNotificationActivity: BaseViewModelActivity(), ErrorDialogFragment.DialogListener {
    @Inject lateinit var overseasNotificationHelper: AccountEligibilityChecker

    /**
     * Enabled only when updateAddButton accepts the form, and disabled again right after a
     * successful create or edit.
     */
    lateinit var addButton: Button
    /**
     * Its visibility also acts as state: VISIBLE means a plan exists, so addButton sends EDIT
     * instead of CREATE and a tap on this layout offers to cancel the plan.
     */
    lateinit var editDeleteLayout: LinearLayout

    // Picker, date, and travel plan controls
    lateinit var countryTextView: TextView

    private lateinit var startDateLayout: TextInputLayout
    /**
     * Holds the departure date as dd/MM/yyyy text, filled only by the date picker and parsed later
     * with dateFormat.
     */
    lateinit var startDateEditText: EditText

    lateinit var endDateLayout: TextInputLayout
    /**
     * Holds the return date in the same text form; it stays disabled until a departure date is
     * set.
     */
    lateinit var endDateEditText: EditText

    // The original travel plan (if any)
    private var travelPlan = TravelPlanModel()

    /**
     * Assigned only when the local database has no countries, so it must not be read on the path
     * where the database already had them.
     */
    private lateinit var countriesViewModel: CountriesViewModel
    /**
     * Country models used to turn selected names into codes and ids; reloaded from the database in
     * buildRequest.
     */
    private var countries: ArrayList<CountryModel>? = null

    /**
     * Handles VIEW, CREATE, EDIT and DELETE; its observer in onCreate tells them apart by the
     * CrudAction attached to each result.
     */
    lateinit var comparisonViewModel: ComparisonViewModel
    /**
     * Fixed dd/MM/yyyy pattern in Sydney time, used to fill the start date when it is empty and to
     * parse both fields.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy").apply {
        timeZone = TimeZone.getTimeZone("Australia/Sydney")
    }

    /**
     * One progress dialog reused for the first load and for sending and cancelling; each path that
     * shows it must dismiss it, on success or on error.
     */
    lateinit var statusDialog: StatusDialog

    /**
     * Display names of the chosen countries, taken from the VIEW result or from the picker result;
     * null until one of them arrives.
     */
    var selectedCountries: ArrayList<String>? = null

    /**
     * Kept so the negative-button callback can dismiss the success dialog before closing.
     */
    var confirmDialog: ErrorDialogFragment? = null

    @Inject lateinit var featuresToggle: FeaturesToggle


    companion object {

        @JvmStatic
        fun start(activity: Activity) {
            // Plain explicit intent with no extras; the screen loads everything it needs itself.
            val intent = Intent(activity, OverseasNotificationActivity::class.java)
            activity.startActivity(intent)
        }

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        super.setupActionBar("Use card overseas")

        setContentView(R.layout.activity_overseas_notification)

        // Shown at once and kept up until setupIfReady sees both readiness flags set.
        statusDialog = StatusDialog(this).apply {
            setMessage("Loading")
            show()
        }

        editDeleteLayout = findViewById(R.id.edit_delete_overseas_notification_layout)

        countryTextView = findViewById(R.id.select_country_text_view)
        // With no key listener, typing cannot change the text; it changes only through the picker
        // result or the VIEW result.
        countryTextView.keyListener = null

        addButton = findViewById<Button>(R.id.add_overseas_notification_button)
        startDateEditText = findViewById(R.id.overseas_notification_start_date)
        endDateEditText = findViewById(R.id.overseas_notification_end_date)

        startDateLayout = findViewById(R.id.overseas_notification_start_date_layout)
        endDateLayout = findViewById(R.id.overseas_notification_end_date_layout)

        // A non-empty local list counts as ready at once; otherwise the countries are fetched and
        // readiness waits for the result.
        countries = mDB.getCountryList()
        if ((countries?.size ?: 0) > 0) {
            countriesReady = true
            setupIfReady()
        } else {

            countriesViewModel = getViewModel(CountriesViewModel::class.java)
            countriesViewModel.apiState.observe(this, Observer {
                (it?.getContentIfNotHandled())?.let {
                    when(it) {
                        is ApiResult.Success<*> -> {
                            // On success the fetched countries are not kept here; buildRequest
                            // reads them again from the database.
                            countriesReady = true
                            setupIfReady()
                        }
                        is ApiResult.Error -> {
                            // Errors also mark the countries as ready so the loading dialog does
                            // not block the form; the user still sees a generic error.
                            countriesReady = true
                            setupIfReady()
                            ErrorDialog.showGenericError(this@OverseasNotificationActivity)
                        }
                    }
                }
            })
            // Called after the observer is registered so that the result is delivered to it.
            countriesViewModel.loadCountries()
        }

        // Get the travel plan model to initialize
        comparisonViewModel = getViewModel(ComparisonViewModel::class.java)

        comparisonViewModel.apiState.observe(this, Observer {
            (it?.getContentIfNotHandled())?.let {
                when (it) {
                    is ApiResult.ErrorWithEventType<*> -> {
                        when (it.eventType) {
                            // A failed VIEW still opens the form as if no plan existed, with a
                            // generic error on top.
                            CrudAction.VIEW -> {
                                // Can still move forward with a view failure
                                this.travelPlanReady = true
                                setupIfReady()
                                ErrorDialog.showGenericError(this@OverseasNotificationActivity)
                            }
                            else -> {
                                // Create, edit and delete failures only need the sending dialog
                                // closed and an error shown; the form keeps its values.
                                statusDialog.dismiss()
                                ErrorDialog.showGenericError(this@OverseasNotificationActivity)
                            }
                        }

                    }
                    is ApiResult.SuccessWithEventType<*> -> {
                        when (it.eventType as CrudAction) {
                            CrudAction.VIEW -> {
                                // The payload is cast to OverseasNotification; a null payload or
                                // one with no countries counts as no existing plan.
                                val travelPlan = it.data as CreditCardResponse

                                val s = travelPlan.response as OverseasNotification?

                                if (s != null && s.countries.size > 0) {
                                    // Server timestamps are converted from the
                                    // yyyy_MM_dd_HH_mm_ssS pattern to the dd_MM_yy pattern before
                                    // display.
                                    startDateEditText.setText(s.startDate.let {
                                        Formatting.convertDateFormat(
                                            it,
                                            Formatting.DateFormatPattern.yyyy_MM_dd_HH_mm_ssS,
                                            Formatting.DateFormatPattern.dd_MM_yy
                                        )
                                    })

                                    endDateEditText.setText(s.endDate.let {
                                        Formatting.convertDateFormat(
                                            it,
                                            Formatting.DateFormatPattern.yyyy_MM_dd_HH_mm_ssS,
                                            Formatting.DateFormatPattern.dd_MM_yy
                                        )
                                    })
                                    // Get selected countries
                                    if (s.countries.size > 0) {
                                        // Rebuilt through StringUtils.formatName so the selection
                                        // sent to the picker and to requests matches the names
                                        // shown.
                                        selectedCountries = ArrayList()
                                        s.countries.forEach {
                                            selectedCountries!!.add(StringUtils.formatName(it.name))
                                        }

                                        countryTextView.text =
                                            TextUtils.join(", ", selectedCountries!!)
                                        // Marks that a plan exists, which turns later sends into
                                        // EDIT and allows deletion.
                                        editDeleteLayout.visibility = View.VISIBLE
                                    }
                                } else {
                                    // No plan: hide edit and delete, and keep the return date
                                    // locked until the start-date watcher enables it.
                                    editDeleteLayout.visibility = View.GONE
                                    endDateEditText.isEnabled = false
                                }
                                // Set on both the plan and no-plan branches so setupIfReady can go
                                // ahead either way.
                                this@OverseasNotificationActivity.travelPlanReady = true
                                setupIfReady()
                            }
                            CrudAction.CREATE, CrudAction.EDIT -> {
                                statusDialog.dismiss()

                                AdobeAnalyticsTracker.trackAction(
                                    AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE,
                                    AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE,
                                    "Overseas notification"
                                )

                                // Disabled until a later change to a watched field runs
                                // updateAddButton again.
                                addButton.isEnabled = false
                                // The plan now exists, so a further send is an EDIT.
                                editDeleteLayout.visibility = View.VISIBLE

                                // Built from the current field texts; apostrophes are removed from
                                // the country text because the item is rendered as HTML.
                                val message = getString(
                                    R.string.overseas_notification_success,
                                    startDateEditText.text.toString(),
                                    endDateEditText.text.toString(),
                                    countryTextView.text.toString().replace("'",""))

                                // Its negative callback closes this screen; the positive callback
                                // does nothing here.
                                confirmDialog = ErrorDialogFragment.Builder(this)
                                    .setTitle(this.getString(R.string.alert_title_success))
                                    .setButtonType(DialogLayout.SINGLE_INDIGO)
                                    .addItem(DialogItem(10, text = message, htmlFormatText = true))
                                    .setPositiveButtonText(this.getString(R.string.ok_button))
                                    .show(supportFragmentManager, "overseasNotificationConfirmDialog")
                            }
                            CrudAction.DELETE -> {
                                // Clearing the fields fires their text watchers, so the add button
                                // is checked again as part of the reset.
                                editDeleteLayout.visibility = View.GONE
                                countryTextView.text = ""
                                startDateEditText.setText("")
                                endDateEditText.setText("")

                                statusDialog.showSuccess("Done!", null)
                                statusDialog.animationListener = object : StatusDialog.OnAnimationListener {
                                    override fun onSucceedAnimationEnd() {
                                        // Waits 300 ms after the success animation ends, then
                                        // closes with the same back transition used elsewhere.
                                        Handler().postDelayed({
                                            statusDialog.dismiss()
                                            finish()
                                            overridePendingTransition(R.anim.hold, R.anim.show_previous)
                                        }, 300)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })

        // Grab the latest view of the travel plan
        Handler().postDelayed({comparisonViewModel.request(comparisonViewModel.service.fetch(OverseasNotificationViewRequest()), CrudAction.VIEW)}, 100)
    }

    /**
     * Set by the country load; together with travelPlanReady it gates setupIfReady, so whichever
     * result arrives second wires the form.
     */
    private var countriesReady = false
    /**
     * Set on both success and failure of the VIEW request.
     */
    private var travelPlanReady = false

    private fun setupIfReady() {
        if (countriesReady && travelPlanReady){
            statusDialog.dismiss()
            // The helper is an inner class, so its listeners read and write the activity's views
            // and fields directly.
            val helper = FormHelper()

            editDeleteLayout.setOnClickListener {
                // Takes the confirmation text from the registry under E1008 and falls back to E80
                // when that entry is missing.
                var title = ErrorRegistry.getError("E1008")

                mDialog = ErrorDialog(this).apply {
                    if (title == null) {
                        title = ErrorRegistry.getError("E80")
                    }
                    errorObject = title
                    positiveClickListener = View.OnClickListener {
                        mDialog.dismiss()
                        statusDialog.setMessage("Cancelling \nnotification")
                        statusDialog.show()
                        // Sends the current fields as a DELETE; the observer clears the form and
                        // closes the screen on success.
                        comparisonViewModel.notifyTravelPlan(CrudAction.DELETE, selectedCountries, startDateEditText.text.toString(), endDateEditText.text.toString())
                    }
                    positiveButton?.setOnClickListener(positiveClickListener)
                    negativeClickListener = View.OnClickListener {
                        mDialog.dismiss()
                    }
                    negativeButton?.setOnClickListener(negativeClickListener)
                    build()
                    show()
                }
            }

            helper.setupEndDate()
            helper.setupStartDate()
            helper.setupCountryPicker()
            addButton.setOnClickListener {

                // Obliterate any errors on the text fields
                startDateLayout.error = null
                startDateLayout.isErrorEnabled = false

                endDateLayout.error = null
                endDateLayout.isErrorEnabled = false

                statusDialog.setMessage("Sending \nnotification")
                statusDialog.show()

                // VISIBLE means a plan was loaded or was just created, so it is updated rather
                // than created again.
                val crudAction =
                    if (editDeleteLayout.visibility == View.VISIBLE) CrudAction.EDIT else CrudAction.CREATE

                // Passes the selected names and raw date texts; the view model builds the request
                // sent to the server.
                comparisonViewModel.notifyTravelPlan(crudAction,selectedCountries, startDateEditText.text.toString(), endDateEditText.text.toString())
            }
        }

    }

    /**
     * Wires the date fields, the country picker and the add-button check; the methods share the
     * activity's views and the endDateAutoAdjust flag.
     */
    inner class FormHelper {
        fun setupEndDate() {
            // Setup the end date
            endDateEditText.inputType = InputType.TYPE_NULL
            // With TYPE_NULL no keyboard appears, so focusing the field is turned into a click
            // that opens the picker.
            endDateEditText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    v.performClick()
                }
            }

            endDateEditText.setOnClickListener {
                // Marks the next end-date change as picked by the user, which lets the watcher
                // open the country picker.
                endDateAutoAdjust = true
                try {
                    // An empty or unparsable start date throws ParseException, which is reported
                    // and no picker is shown.
                    val startDate = dateFormat.parse(startDateEditText.text.toString())
                    // Allowed window: from the day after departure up to one year after it, both
                    // in Sydney time.
                    val minDate = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney")).apply {
                        time = startDate
                        add(Calendar.DATE, 1)
                    }
                    val maxDate = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney")).apply {
                        time = startDate
                        add(Calendar.YEAR, 1)
                    }
                    DateSelectionDialog.showDateRangePicker(
                            this.outer(),
                            endDateEditText.text.toString(),
                            endDateEditText,
                            "Select return date",
                            "Your return date must fall within 12 months from your departure date (Sydney time).",
                            minDate,
                            maxDate,
                            true
                    )
                } catch (e: ParseException) {
                    ErrorReporter.reportError()
                }
            }
            endDateEditText.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(editable: Editable?) {

                    // Obliterate any errors on the text fields
                   endDateLayout.error = null
                    endDateLayout.isErrorEnabled = false
                    // Checks the add button after every end-date change, including changes made by
                    // the start-date watcher.
                    updateAddButton()

                    val start = startDateEditText.text.toString()
                    val end = endDateEditText.text.toString()

                    // Open the country selection dialog once the end date is after the start date
                   if (endDateEditText.text.length >= 0 && DateUtils.isAfter(end, start)) {
                        // Don't open again if at least one country is selected
                        if (countryTextView.text.isEmpty() && endDateAutoAdjust) {
                            // Opens the country picker only when no country is shown yet and the
                            // end date came from the user's own pick.
                            countryTextView.performClick()
                        }
                    }
                }
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            })
        }

        fun setupStartDate() {
            // Setup the start date
            startDateEditText.inputType = InputType.TYPE_NULL
            startDateEditText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    v.performClick()
                }
            }
            startDateEditText.setOnClickListener {
                // Departure window: today to one month ahead in Sydney time; an empty field opens
                // the picker at today.
                val today = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"))
                val maxDate = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney")).apply {
                    add(Calendar.MONTH, 1)
                }
                DateSelectionDialog.showDateRangePicker(
                        this.outer(),
                        if (startDateEditText.text.toString().isEmpty()) dateFormat.format(Date(today.timeInMillis)) else startDateEditText.text.toString(),
                        startDateEditText,
                        "Select departure date",
                        "Your departure date must fall within 1 month from today (Sydney time).",
                        today,
                        maxDate,
                        true
                )
            }

            startDateEditText.addTextChangedListener(object:TextWatcher {
                override fun afterTextChanged(editable: Editable?) {

                    // Obliterate any errors on the text fields
                   startDateLayout.error = null
                    startDateLayout.isErrorEnabled = false
                    // Checks the add button after every start-date change.
                    updateAddButton()

                    val start = startDateEditText.text.toString()
                    val end = endDateEditText.text.toString()

                    // If start date is set re-enabled end date
                    endDateEditText.isEnabled = startDateEditText.text.toString().isNotEmpty()

                    // If the end date is empty or not after the start date, move it to the day after the start date and focus it
                   if (endDateEditText.text.isEmpty() || DateUtils.isAfter(start, end) || start.equals(end, ignoreCase = true)) {
                        // An empty end date is left empty and only focused, which opens its
                        // picker; a set one is moved to the day after the start.
                        if (endDateEditText.text.isNotEmpty()) {
                            try {
                                val startDate = dateFormat.parse(start)
                                // Example: a start moved onto or past the current end makes the
                                // end become start plus 1 day.
                                val startCal = Calendar.getInstance().apply {
                                    time = startDate
                                    add(Calendar.DATE, 1)
                                }
                                // Cleared so that this automatic end-date change does not open the
                                // country picker.
                                endDateAutoAdjust = false
                                endDateEditText.setText(dateFormat.format(startCal.timeInMillis))
                            } catch (e: ParseException) {
                                ErrorReporter.reportError()
                            }
                        }
                        // Focus goes to the end field, whose focus listener turns it into a click
                        // and opens the return-date picker.
                        endDateEditText.requestFocus()
                    }
                }
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            })
        }

        fun setupCountryPicker() {

            countryTextView.movementMethod = ScrollingMovementMethod()
            countryTextView.movementMethod = LinkMovementMethod()

            countryTextView.setOnClickListener {

                // Clears focus from both date fields so that neither holds focus while the picker
                // screen is open.
                endDateEditText.clearFocus()
                startDateEditText.clearFocus()

                // Sends the current selection to the picker; the new selection comes back through
                // onActivityResult.
                SelectCountryActivity.start(
                    this@OverseasNotificationActivity,
                    selectedCountries
                )
                overridePendingTransition(R.anim.show_next, R.anim.stay)
            }

            countryTextView.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    // Any change to the shown countries checks the add button again.
                    updateAddButton()
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

            })
        }

        /**
         * Builds the request from travelPlan's ids, the parsed field dates and the country models
         * that match the selected names.
         */
        fun buildRequest() : NotifyTravelPlanRequest {
            // Construct the request
            val request = NotifyTravelPlanRequest()
            request.id = travelPlan.id
            request.alertId = travelPlan.alertId
            try {
                request.startDate = dateFormat.parse(startDateEditText.text.toString())
                request.endDate = dateFormat.parse(endDateEditText.text.toString())
            } catch (e: ParseException) {
                // A bad date is turned into IllegalArgumentException, so callers get that
                // exception, not ParseException.
                throw IllegalArgumentException("Invalid start or end date format")
            }

            // Reloaded so that countries saved to the database after onCreate can also be matched.
            this@OverseasNotificationActivity.countries = mDB.getCountryList()

                request.countries = ArrayList()
                // Find the model matching the country selected in the search list
                selectedCountries?.let {sel ->
                    countries?.let { cnt ->

                        if (sel.isNotEmpty() && cnt.isNotEmpty()) {
                            // Names are compared case-insensitively; a selected name with no match
                            // adds nothing, and repeated matches add repeated entries.
                            for (cstr in sel) {
                                for (ctry in cnt) {
                                    if (cstr.equals(ctry.name, ignoreCase = true)){
                                        request.countries.add(TravelPlanCountry().apply {
                                            countryCode = ctry.code
                                            countryName = ctry.name
                                            this.id = ctry.id
                                        })
                                    }
                                }
                            }
                        }

                    }
                }

            return request
        }

        /**
         * Sets the button state and returns it: both dates and a country are required, and the end
         * date must be after the start date.
         */
        private fun updateAddButton(): Boolean {
            val start = startDateEditText.text.toString()
            val end = endDateEditText.text.toString()
            val country = countryTextView.text.toString()

            var enabled = start.isNotEmpty() && end.isNotEmpty() &&
                    country.isNotEmpty() && DateUtils.isAfter(end, start)

            // An existing travel plan can only be sent again when something has changed
            if (enabled && travelPlan != null && travelPlan.id > 0) {
                // Builds a request so the form values can be compared with the stored plan.
                val request = buildRequest()
                var changed = true
                // Dates are compared by their Date.toString text, and the country lists must have
                // the same size.
                if (request.startDate.toString().equals(travelPlan.startDate.toString(), ignoreCase = true) &&
                    request.endDate.toString().equals(travelPlan.endDate.toString(), ignoreCase = true) &&
                    request.countries != null && travelPlan.countries != null &&
                    request.countries.size == travelPlan.countries.size) {
                    val oldcountries = arrayListOf<String>()
                    travelPlan.countries.forEach {
                        oldcountries.add(it.countryName)
                    }
                    val newcountries = arrayListOf<String>()
                    request.countries.forEach {
                        newcountries.add(it.countryName)
                    }
                    // Order does not matter: stored A and B against new B and A counts as
                    // unchanged, so the button stays disabled.
                    if (oldcountries.all { newcountries.contains(it) } && newcountries.all { oldcountries.contains(it) }) {
                        changed = false
                    }
                }
                enabled = changed
            }

            addButton.isEnabled = enabled
            return enabled
        }

        /**
         * Gives DateSelectionDialog the activity itself, since this inside the helper's listeners
         * is the helper.
         */
        fun outer() = this@OverseasNotificationActivity
    }

    // Whether a change of the end date may open the country picker;
    // false after the start date has moved the end date
    private var endDateAutoAdjust = true

    /**
     * Handles only results sent under request code 111 with RESULT_OK, so a cancelled pick keeps
     * the current selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            val resultCountryList = data!!.getBundleExtra("result_country_list")

            if (resultCountryList != null) {

                val countriesSelected = resultCountryList.getStringArrayList(
                    "selected_items")

                // The new list replaces the old selection; an empty list clears the text, which
                // disables the add button through its watcher.
                selectedCountries = countriesSelected


                if (countriesSelected!!.size > 0) {
                    countryTextView!!.text = TextUtils.join(", ", countriesSelected)
                } else {
                    countryTextView!!.text = ""
                }
            } else {
                // With no result bundle only the shown text is cleared, and the watcher disables
                // the add button.
                countryTextView.text = ""
            }
        }
    }

    override fun onBackPressed() {
        // Finishes explicitly after super so the back transition below is applied.
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.hold, R.anim.show_previous)
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            // The action-bar home arrow closes the screen with the same transition as the back
            // button; other items return false.
            android.R.id.home -> {
                finish()
                overridePendingTransition(R.anim.hold, R.anim.show_previous)
                return true
            }
        }
        return false
    }

    /**
     * List items in the success dialog need no handling here.
     */
    override fun onDialogListItemClick(dialogFragment: ErrorDialogFragment, which: Int, holder: RecyclerView?, item: ListItem, position: Int) {
        return
    }

    /**
     * The positive button of the success dialog needs no handling here.
     */
    override fun onDialogPositiveButtonClick(dialogFragment: ErrorDialogFragment, which: Int) {
        return
    }

    /**
     * Closes the success dialog if it exists, then closes this screen with the back transition.
     */
    override fun onDialogNegativeButtonClick(dialogFragment: ErrorDialogFragment, which: Int) {
        if (confirmDialog != null) {
            confirmDialog!!.dismiss()
        }
        finish()
        overridePendingTransition(R.anim.hold, R.anim.show_previous)
    }
}

/*
 * Edits a customer's other phone, email, residential and postal address, and saves them through a
 * use case. The same form serves card address updates (the OTP flows), where the phone and email
 * sections are hidden. Flags read from arguments in onCreate pick the analytics names, the title
 * and how details load. Details come from the activity-scoped view model, or from a fetch issued
 * once in onResume whose result passes through handleFetchResult and handleContactDetails into
 * bindContactDetails. onResume detaches the listeners before binding and reattaches them
 * afterwards, so only user edits mark hasChanges, and that enables the confirm button. Submitting
 * validates the fields and sends a save request; handleSaveResult turns the result into a dialog,
 * an analytics event and, after two seconds, navigation.
 */
package au.com.dorvevik.android.features.contact.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import au.com.dorvevik.android.features.contact.model.ApiGetContactDetails
import au.com.dorvevik.android.features.contact.model.ContactAddressType
import au.com.dorvevik.android.features.contact.model.ContactDetails
import au.com.dorvevik.android.features.contact.model.ContactDetailsRequest
import au.com.dorvevik.android.features.contact.model.SaveContactDetailsRequest
import au.com.dorvevik.android.ui.BaseFragment
import app.ui.AnalyticsTracker
import app.ui.ApiResult
import app.ui.ContactAddressUseCase
import app.ui.ContactDetailsUseCase
import app.ui.ContactDetailsViewModel
import app.ui.DialogUtils
import app.ui.Formatting
import app.ui.NavigationCallbacks
import app.ui.SignInFormHolder
import app.ui.StatusDialog
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern
import javax.inject.Inject

class EditContactDetailsFragment : BaseFragment() {

    @Inject lateinit var omnitureService: AnalyticsTracker

    private var holder: SignInFormHolder? = null
    /**
     * Read from arguments in onCreate. When true it selects other analytics names and a different
     * title, hides the phone and email sections, and uses the fetch path in onResume.
     */
    private var isOtpFlow: Boolean = false
    /**
     * Set once the fetch is issued, so onResume requests details only once per fragment instance
     * rather than on every resume.
     */
    private var hasLoadedDetails: Boolean = false
    private var isDamageCardFlow: Boolean = false
    private var isUpdateAddressFlow: Boolean = false
    /**
     * Replaced on every Loading result. It is dismissed at once on error, or after the delay on
     * success.
     */
    private var progressDialog: StatusDialog? = null
    private lateinit var viewModel: ContactDetailsViewModel
    private lateinit var contactDetailsUseCase: ContactDetailsUseCase
    private lateinit var contactAddressUseCase: ContactAddressUseCase
    /**
     * One watcher instance is shared by both text fields, so onResume can remove it from each
     * field by reference.
     */
    private lateinit var formWatcher: TextWatcher
    private lateinit var contactDetails: ContactDetails
    private lateinit var mailingCheckedListener: CompoundButton.OnCheckedChangeListener
    private lateinit var otherPhoneFocusListener: View.OnFocusChangeListener
    private lateinit var emailFocusListener: View.OnFocusChangeListener
    /**
     * Set in onAttach but cleared in onDestroyView. If the view is recreated without a new attach,
     * title updates and navigation calls are skipped through the safe calls.
     */
    private var navigationCallbacks: NavigationCallbacks? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SignInFormHolder.inflate(inflater, container, false)
        holder = binding
        // onCreate runs before onCreateView, so the flow flags are already read from arguments
        // when the screen name is chosen here.
        if (isOtpFlow) {
            if (isDamageCardFlow) {
                omnitureService.trackScreen("native_app:banking:reissue_card:update_address", null)
            }else{
                omnitureService.trackScreen("native_app:banking:replacement_card:update_address", null)
            }
        }else{
            omnitureService.trackScreen("native_app:banking:contact_details:edit", null)
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the fragment, unlike the activity-scoped models in onViewCreated. Its observer
        // uses the fragment's own lifecycle, so it is registered once per instance and outlives
        // view recreation.
        contactAddressUseCase = ViewModelProvider(this, viewModelFactory).get(ContactAddressUseCase::class.java)

        // When getContentIfNotHandled returns null, nothing is done.
        contactAddressUseCase.apiState.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let { result ->
                handleSaveResult(result)
            }
        })

        arguments?.apply {
            isOtpFlow = getBoolean("isOTPFlow")
            isDamageCardFlow = getBoolean("isDamageCardFlow")
            isUpdateAddressFlow = getBoolean("isUpdateAddressFlow")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement NavigationCallbacks; any other context makes this cast throw
        // ClassCastException.
        navigationCallbacks = context as NavigationCallbacks
        navigationCallbacks?.updateActionBarTitle(getString(2131886746))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view models are shared with the hosting activity
        activity?.run {
            viewModel = ViewModelProvider(this, viewModelFactory).get(ContactDetailsViewModel::class.java)

            // Only ever enables the confirm button. Nothing here disables it again, so after one
            // change it stays enabled until the view is recreated.
            viewModel.hasChangesLiveData.observe(viewLifecycleOwner, {
                if (it) {
                    holder!!.confirmButton.isEnabled = true
                }
            })

            contactDetailsUseCase = ViewModelProvider(this, viewModelFactory).get(ContactDetailsUseCase::class.java)

            contactDetailsUseCase.apiState.observe(viewLifecycleOwner, Observer { event ->
                event?.getContentIfNotHandled()?.let { result ->
                    handleFetchResult(result)
                }
            })
        }

        // Starts disabled on every new view until the view model reports a change.
        holder!!.confirmButton.isEnabled = false

        val formHolder = holder!!
        val vm = viewModel

        mailingCheckedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            onSameAsResidentialChanged(vm, formHolder, isChecked)
        }

        otherPhoneFocusListener = View.OnFocusChangeListener { _, hasFocus ->
            onOtherPhoneFocusChanged(vm, formHolder, hasFocus)
        }

        emailFocusListener = View.OnFocusChangeListener { _, hasFocus ->
            onEmailFocusChanged(vm, formHolder, hasFocus)
        }

        formWatcher = FormChangeWatcher(vm)

        val h = holder!!

        // The save button shows a fixed error dialog; saving goes through the confirm button.
        h.saveButton.setOnClickListener { showErrorDialog() }
        h.confirmButton.setOnClickListener { submitForm(h) }
        h.residentialAddressEdit.setOnClickListener { onResidentialAddressSelected(h) }
        h.postalAddressEdit.setOnClickListener { onPostalAddressSelected(h) }
    }

    override fun onResume() {
        super.onResume()

        navigationCallbacks?.updateActionBarTitle(if (isOtpFlow) getString(2131886745) else getString(2131886746))

        // setText and setChecked on these views fire their listeners and watchers, which would
        // mark hasChanges for values the user never typed, so all of them are removed before
        // binding. Each branch below reattaches them once values are in place, except a first
        // fetch, which leaves them off until handleContactDetails binds.
        holder!!.sameAsResidentialToggle.setOnCheckedChangeListener(null)
        holder!!.otherPhoneEdit.onFocusChangeListener = null
        holder!!.emailEdit.onFocusChangeListener = null

        holder!!.otherPhoneEdit.removeTextChangedListener(formWatcher)
        holder!!.emailEdit.removeTextChangedListener(formWatcher)

        // In the card address flows, unsaved changes are rebound from the view model and the first
        // resume fetches the unmasked details. Later resumes keep the views as they are and, once
        // details have loaded, only reattach listeners.
        if (isOtpFlow || isUpdateAddressFlow) {
            if (viewModel.hasChangesLiveData.value == true) {
                bindContactDetails()
            } else if (!hasLoadedDetails) {
                contactDetailsUseCase.request(
                    contactDetailsUseCase.merchantPresenter.apiService.getUnmaskedClientDetails(),
                    ContactDetailsUseCase.ContactDetailsAction.FETCH_CONTACT_DETAILS
                )
                hasLoadedDetails = true
            } else if (::contactDetails.isInitialized) {
                setMailingCheckedListener()
                setFocusListeners()
                addTextWatchers()
            }
        } else {
            // Other flows always bind from the view model.
            bindContactDetails()
        }
    }

    private fun addTextWatchers() {
        holder!!.otherPhoneEdit.addTextChangedListener(formWatcher)
        holder!!.emailEdit.addTextChangedListener(formWatcher)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // requireActivity still succeeds here because the fragment is attached. holder is then
        // null, so any later holder!! throws.
        hideKeyboard()
        holder = null
        navigationCallbacks = null
    }

    /**
     * If contactDetailsData holds no value the views are left untouched, but listeners are still
     * attached at the end.
     */
    private fun bindContactDetails() {
        {
            viewModel.contactDetailsData.value
        }()?.let {
            holder!!.run {
                saveButton.text = it.mobilePhone

                otherPhoneEdit.setText(it.otherPhone)
                // In the card address flows the mobile, other phone and email sections are hidden
                // and guideline2 is shown.
                setMobileVisibility(if (isOtpFlow) View.GONE else View.VISIBLE)
                guideline2.visibility = if (isOtpFlow) View.VISIBLE else View.GONE

                emailEdit.setText(it.emailAddress)

                residentialAddressEdit.setText(ContactAddressUseCase.formatAddress(it.residentialAddress))
                // Both addresses are validated on bind, so their errors show as soon as the
                // details load.
                validateResidentialAddress()

                sameAsResidentialToggle.isChecked = it.isMailingAddressSameAsResidential
                updateSameAsResidentialLabel(sameAsResidentialToggle.isChecked)

                // With same-as-residential on, the postal field is emptied;
                // updateSameAsResidentialLabel has already hidden its layout.
                if (it.isMailingAddressSameAsResidential)
                    postalAddressEdit.setText(null)
                else {
                    postalAddressEdit.setText(ContactAddressUseCase.formatAddress(it.mailingAddress))
                    validatePostalAddress()
                }
            }
        }

        setMailingCheckedListener()
        setFocusListeners()
        addTextWatchers()
    }

    private fun setMobileVisibility(visibility: Int) {
        holder!!.mobileTitle.visibility = visibility
        holder!!.saveButton.visibility = visibility
        holder!!.otherPhoneLayout.visibility = visibility
        holder!!.emailLayout.visibility = visibility
    }

    private fun setMailingCheckedListener() {
        holder!!.sameAsResidentialToggle.setOnCheckedChangeListener(mailingCheckedListener)
    }

    private fun updateSameAsResidentialLabel(isChecked: Boolean) {
        // Checked hides the postal layout. The content description joins the title text with one
        // of two strings for the toggle state.
        val labelState = if (isChecked) {
            holder!!.postalAddressLayout.visibility = View.GONE
            getString(2131887299)
        } else {
            holder!!.postalAddressLayout.visibility = View.VISIBLE
            getString(2131887300)
        }

        holder!!.sameAsResidentialTitle.contentDescription =
            "${holder!!.sameAsResidentialTitle.text} is $labelState"
    }

    private fun setFocusListeners() {
        holder!!.otherPhoneEdit.onFocusChangeListener = otherPhoneFocusListener
        holder!!.emailEdit.onFocusChangeListener = emailFocusListener
    }

    /**
     * Copies the typed phone, email and toggle into the view model before leaving for address
     * entry. On return, onResume can rebind them from contactDetailsData when hasChangesLiveData
     * is true.
     */
    private fun saveAddressAndFocus(addressType: ContactAddressType, nextFocus: TextInputLayout) {
        val h = holder!!
        val data = viewModel.contactDetailsData.value

        data?.let {
            it.otherPhone = h.otherPhoneEdit.text.toString()
            it.emailAddress = h.emailEdit.text.toString()
            it.isMailingAddressSameAsResidential = h.sameAsResidentialToggle.isChecked
            viewModel.hasChanges.value = true
        }

        // Records which address is being edited even when there is no data to copy.
        viewModel.addressType.value = addressType
        nextFocus.requestFocus()
        hideKeyboard()
        navigationCallbacks?.onAddressSaved()
    }

    private fun handleSaveResult(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Loading -> {
                progressDialog = DialogUtils.showMessage(
                    this,
                    getString(2131887712)
                )
            }
            is ApiResult.Success<*> -> {

                if (isOtpFlow) {
                    if (isDamageCardFlow) {
                        omnitureService.trackEvent("native_app:banking:reissue_card:address_confirmed", "Reissue Card Address Updated")
                    }else{
                        omnitureService.trackEvent("native_app:banking:replacement_card:address_confirmed", "Replacement Card Address Updated")
                    }
                }else{
                    omnitureService.trackEvent("native_app:banking:contact_details:updated", "Updated Personal Details")
                }

                progressDialog?.apply {
                    // The success message is passed only while the fragment has an activity.
                    showSuccess(if (activity != null) "Changes saved" else null, null)
                }
                // After 2000 ms the dialog closes and the host is told the contact was saved. If
                // the view was destroyed in the meantime, navigationCallbacks is null and the
                // navigation call is skipped.
                Handler(Looper.getMainLooper()).postDelayed({
                    progressDialog?.dismiss()
                    navigationCallbacks?.onContactSaved()
                }, 2000)
            }
            is ApiResult.Error<*> -> {
                progressDialog?.dismiss()
                // Uses the error code carried by the result, unlike the fetch path's fixed code.
                DialogUtils.showErrorDialog(this, 0, result.error.errorCode)
            }
            else -> Unit
        }
    }

    private fun handleFetchResult(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Loading,
            ApiResult.LoadingWithEventType<Any>(ContactDetailsUseCase.ContactDetailsAction.FETCH_CONTACT_DETAILS) -> {
                progressDialog = DialogUtils.showMessage(
                    this,
                    getString(2131887712)
                )
            }
            is ApiResult.Success<*> -> {
                progressDialog?.dismiss()
                handleContactDetails(result.data)
            }
            is ApiResult.SuccessWithEventType<*> -> {
                progressDialog?.dismiss()
                handleContactDetails(result.data)
            }
            is ApiResult.Error<*> -> {
                progressDialog?.dismiss()
                // Fetch errors show a fixed code whatever the result holds.
                DialogUtils.showErrorDialog(this, 10001, "E80")
            }
            is ApiResult.ErrorWithEventType<*> -> {
                progressDialog?.dismiss()
                DialogUtils.showErrorDialog(this, 10001, "E80")
            }
            else -> Unit
        }
    }

    /**
     * Only ApiGetContactDetails is acted on and any other data is ignored. hasChanges is reset so
     * freshly loaded values don't count as edits.
     */
    private fun handleContactDetails(result: Any) {
        when (result) {
            is ApiGetContactDetails -> {
                contactDetails = result.response
                viewModel.contactDetails.value = contactDetails
                viewModel.hasChanges.value = false
                bindContactDetails()
            }
        }
    }

    private fun submitForm(h: SignInFormHolder) {
        // Because || short-circuits, validators after the first failure don't run, so only the
        // first bad field shows an error. For example, with an invalid other phone and a blank
        // email, only the phone error appears.
        if (!validateOtherPhone() || !validateEmail() || !validateResidentialAddress() || !validatePostalAddress()) {
            return
        }

        // Mobile phone and both addresses come from the view model; other phone, email and the
        // toggle come from the views. The mailing address is sent as null when the toggle is on,
        // and nothing is sent when the view model has no data.
        viewModel.contactDetailsData.value?.let {
            contactAddressUseCase.request(
                contactAddressUseCase.merchantPresenter.apiService.saveClientDetails(
                    SaveContactDetailsRequest(
                        ContactDetailsRequest(
                            mobilePhone = it.mobilePhone,
                            otherPhone = h.otherPhoneEdit.text.toString(),
                            emailAddress = h.emailEdit.text.toString(),
                            isMailingAddressSameAsResidential = h.sameAsResidentialToggle.isChecked,
                            mailingAddress = if (!h.sameAsResidentialToggle.isChecked) it.mailingAddress else null,
                            residentialAddress = it.residentialAddress
                        )
                    )
                )
            )
        }
    }

    private fun validatePostalAddress(): Boolean {
        val h = holder!!
        // Passes when the postal field has text or same-as-residential is on, since then no postal
        // address is needed.
        return if ((!h.postalAddressEdit.text.isNullOrBlank()) || h.sameAsResidentialToggle.isChecked) {
            h.postalAddressLayout.error = null
            true
        } else {
            h.postalAddressLayout.error = getString(2131886553)
            false
        }
    }

    private fun onPostalAddressSelected(h: SignInFormHolder) {
        saveAddressAndFocus(ContactAddressType.POSTAL, h.postalAddressLayout)
    }

    private fun onOtherPhoneFocusChanged(vm: ContactDetailsViewModel, h: SignInFormHolder, hasFocus: Boolean) {
        if (!hasFocus) {
            // Copies and validates on focus loss only, and only when data exists; hasChanges is
            // left to the text watcher.
            vm.contactDetailsData.value?.let {
                it.otherPhone = h.otherPhoneEdit.text.toString()
                validateOtherPhone()
            }
        }
    }

    private fun onSameAsResidentialChanged(vm: ContactDetailsViewModel, h: SignInFormHolder, isChecked: Boolean) {
        updateSameAsResidentialLabel(isChecked)
        vm.contactDetailsData.value?.let { data ->
            data.isMailingAddressSameAsResidential = isChecked
            vm.hasChanges.value = true
            // Turning the toggle on drops the mailing address. Turning it off again leaves the
            // postal field blank, and validatePostalAddress fails until a new address is entered.
            if (isChecked) {
                data.mailingAddress = null
                h.postalAddressEdit.text?.clear()
            }
        }
    }

    private fun validateResidentialAddress(): Boolean {
        val h = holder!!
        // Blank is checked first, so an empty field gets the required message even if the stored
        // address has a PO box number.
        return if (h.residentialAddressEdit.text.isNullOrBlank()) {
            h.residentialAddressLayout.error = getString(2131886553)
            false
        } else if (!viewModel.contactDetailsData.value?.residentialAddress?.poBoxNumber.isNullOrEmpty()) {
            // A residential address with a PO box number is rejected
            h.residentialAddressLayout.error = getString(2131886557)
            false
        } else {
            h.residentialAddressLayout.error = null
            true
        }
    }

    private fun onResidentialAddressSelected(h: SignInFormHolder) {
        saveAddressAndFocus(ContactAddressType.RESIDENTIAL, h.residentialAddressLayout)
    }

    private fun onEmailFocusChanged(vm: ContactDetailsViewModel, h: SignInFormHolder, hasFocus: Boolean) {
        if (!hasFocus) {
            vm.contactDetailsData.value?.let {
                it.emailAddress = h.emailEdit.text.toString()
                validateEmail()
            }
        }
    }

    private fun validateEmail(): Boolean {
        val h = holder!!
        return when {
            (!h.emailEdit.text.isNullOrBlank()) && (!Formatting.isValidEmail(h.emailEdit.text.toString())) -> {
                h.emailLayout.error = getString(2131886554)
                false
            }
            h.emailEdit.text.isNullOrBlank() -> {
                h.emailLayout.error = getString(2131886555)
                false
            }
            else -> {
                h.emailLayout.error = null
                true
            }
        }
    }

    private fun validateOtherPhone(): Boolean {
        val h = holder!!
        return when {
            // Other phone is optional: blank passes and clears any error.
            h.otherPhoneEdit.text.isNullOrBlank() -> {
                h.otherPhoneLayout.error = null
                true
            }
            // Needs exactly ten digits, starting with 0, with a second digit other than 0 or 4.
            // For example, 0298765432 passes, 0412345678 fails on its second digit, and 029876543
            // fails with only nine digits.
            Pattern.compile("^0[1-35-9]\\d{8}$", Pattern.CASE_INSENSITIVE)
                .matcher(h.otherPhoneEdit.text.toString()).matches() -> {
                h.otherPhoneLayout.error = null
                true
            }
            else -> {
                h.otherPhoneLayout.error = getString(2131886556)
                false
            }
        }
    }

    private fun showErrorDialog() {
        DialogUtils.showErrorDialog(this, 10001, "E10131")
    }

    private fun hideKeyboard() {
        val context = requireActivity() as Context
        val view = requireActivity().currentFocus
        // Does nothing when no view in the activity has focus.
        if (view != null) {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }
    }

    companion object {
    }
}

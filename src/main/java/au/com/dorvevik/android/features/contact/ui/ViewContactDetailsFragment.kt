/*
 * Loads the client's unmasked contact details each time the fragment resumes and shows the mobile,
 * other phone, email, residential and postal address in the form. Requests go through the
 * fragment-scoped addressUseCase, whose apiState events reach handleResult. handleResult manages
 * the loading dialog, shows an error dialog on failure, and on success writes the details into the
 * activity-scoped ContactDetailsViewModel and into the form. The edit button navigates only once
 * that view model has given this fragment non-null details.
 */
package au.com.dorvevik.android.features.contact.ui

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.ui.AdobeAnalyticsTracker
import app.ui.ApiResult
import app.ui.ContactAddressUseCase
import app.ui.ContactDetailsViewModel
import app.ui.DetailsFormHolder
import app.ui.NavigationCallbacks
import app.ui.LinkSpanHandler
import app.ui.SpanUtils
import app.ui.StatusDialog
import app.ui.showErrorDialog
import app.ui.showLoadingDialog
import au.com.dorvevik.android.features.contact.model.ApiGetContactDetails
import au.com.dorvevik.android.features.contact.model.ContactDetails
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle
import au.com.dorvevik.android.ui.BaseFragment
import javax.inject.Inject

class ViewContactDetailsFragment : BaseFragment(), LinkSpanHandler {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if used outside the
     * view's lifetime.
     */
    private var formHolder: DetailsFormHolder? = null
    private val binding get() = formHolder!!
    private var navigationCallbacks: NavigationCallbacks? = null
    private var progressDialog: StatusDialog? = null
    /**
     * Last non-null value seen from the shared view model; it is never set back to null, and it
     * gates the edit button.
     */
    private var loadedDetails: ContactDetails? = null
    private lateinit var fetchedDetails: ContactDetails

    private lateinit var addressUseCase: ContactAddressUseCase
    private lateinit var viewModel: ContactDetailsViewModel

    @Inject
    lateinit var featuresToggle: FeaturesToggle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so the observer and the use case exist before onResume sends the
        // first request.
        addressUseCase = ViewModelProvider(
            this,
            viewModelFactory
        )[ContactAddressUseCase::class.java]
        // Each API state event is handled only once
        addressUseCase.apiState.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { result ->
                handleResult(result)
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        formHolder = DetailsFormHolder.inflate(inflater, container, false)
        // Taken again here as onDestroyView drops it and a view rebuilt from the back stack gets no onAttach.
        navigationCallbacks = requireContext() as NavigationCallbacks
        navigationCallbacks?.updateActionBarTitle(getString(2131886552))
        AdobeAnalyticsTracker.trackPage("native_app:banking:contact_details", null)
        return formHolder!!.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement NavigationCallbacks.
        navigationCallbacks = context as NavigationCallbacks
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { activity ->
            viewModel = ViewModelProvider(activity, viewModelFactory)[ContactDetailsViewModel::class.java]
            // Tied to viewLifecycleOwner so the observer ends with the view; null emissions are
            // skipped so loadedDetails keeps the last real value.
            viewModel.contactDetails.observe(viewLifecycleOwner) {
                if (it != null) {
                    loadedDetails = it
                }
            }
        }
        binding.btnEdit.setOnClickListener { notifyDetailsLoaded() }

        binding.help.apply {
            // Wraps the help text with a clickable span and passes this fragment as the
            // LinkSpanHandler.
            text = SpanUtils.addClickableSpan(
                SpannableString(getString(2131886363)),
                requireActivity(),
                getString(2131886362),
                this@ViewContactDetailsFragment
            )
            // Without LinkMovementMethod the TextView does not pass taps to its ClickableSpans.
            movementMethod = LinkMovementMethod.getInstance()
        }
        binding.groupUpdateMobileNumberText.isVisible = featuresToggle.isContactDetailsUpdateMobileTextEnabled()
    }

    override fun onResume() {
        super.onResume()
        navigationCallbacks?.updateActionBarTitle(getString(2131886552))
        // Sent on every resume, so coming back to this screen reloads the details; the result
        // arrives through the apiState observer.
        addressUseCase.request(addressUseCase.merchantPresenter.apiService.getUnmaskedClientDetails())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        formHolder = null
        navigationCallbacks = null
    }

    private fun handleResult(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Loading -> {
                // Kept so that a later Success or Error can dismiss it.
                progressDialog = showLoadingDialog(getString(2131887712))
            }
            is ApiResult.Success<*> -> {
                progressDialog?.dismiss()
                // Only an ApiGetContactDetails payload updates the screen; any other success
                // payload just closes the dialog.
                when (val response = result.data) {
                    is ApiGetContactDetails -> {
                        fetchedDetails = response.response
                        // Setting the shared value triggers the onViewCreated observer, which
                        // fills loadedDetails and enables the edit button; hasChanges is reset
                        // because this is a fresh server copy.
                        viewModel.contactDetails.value = fetchedDetails
                        viewModel.hasChanges.value = false
                        val details = fetchedDetails
                        with(binding) {
                            mobileNumber.text = details.mobilePhone
                            otherPhone.apply {
                                text = details.otherPhone
                                // Null and empty strings both hide the value and its title, so
                                // otherPhone = "" leaves neither on screen.
                                if (details.otherPhone.isNullOrEmpty()) {
                                    isGone = true
                                    binding.otherPhoneTitle.isGone = true
                                } else {
                                    isVisible = true
                                    binding.otherPhoneTitle.isVisible = true
                                }

                            }
                            email.text = details.emailAddress
                            residentialAddress.text = ContactAddressUseCase.formatAddress(details.residentialAddress)
                            // When the flag is set, a fixed string is shown and mailingAddress is
                            // not formatted.
                            if (details.isMailingAddressSameAsResidential) {
                                postalAddress.text = getString(2131887784)
                            } else {
                                postalAddress.text = ContactAddressUseCase.formatAddress(details.mailingAddress)
                            }
                        }
                    }
                    else -> {
                        // ignore
                    }
                }
            }
            is ApiResult.Error<*> -> {
                progressDialog?.dismiss()
                // Uses the same request code 10001 as refresh, with its own error code.
                showErrorDialog(requestCode = 10001, errorCode = "E80")
            }
        }
    }

    override fun refresh() {
        // Shows an error dialog instead of reloading the details.
        showErrorDialog(requestCode = 10001, errorCode = "E10121")
    }

    private fun notifyDetailsLoaded() {
        // A tap before the view model has emitted any details does nothing.
        if (loadedDetails != null) {
            navigationCallbacks?.onContactDetailsLoaded()
        }
    }
}

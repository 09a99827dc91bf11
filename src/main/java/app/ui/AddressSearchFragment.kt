/*
 * Lets the user type an address, searches as they type, lists the close matches and, once one is
 * picked, loads its full details and stores them in the shared contact details as the residential
 * or mailing address. Typed text goes through a debounced filter into startSearch. Its result
 * comes back through viewModel.result and onSearchResult, then launchResult, to showSuggestions.
 * Picking a row starts a details load on addressDetailsController, whose result goes through
 * onDetailsResult and launchResult to applySelectedAddress, which then pops the back stack. The
 * fragment's own coroutine scope runs these steps, and its children are cancelled when the view is
 * destroyed.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.contact.model.ApiSearchAddressResponse
import au.com.dorvevik.android.features.contact.model.ContactAddress
import au.com.dorvevik.android.features.contact.model.ContactAddressType
import au.com.dorvevik.android.features.contact.model.GetAddressDetails
import au.com.dorvevik.android.ui.BaseFragment
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

internal class AddressSearchFragment : BaseFragment() {

    /**
     * Inflated once on first use and kept for the life of the fragment instance, so every later
     * onCreateView returns the same view hierarchy.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentAddressSearchBinding.inflate(layoutInflater)
    }

    /**
     * Set by the text pipeline just before each search; as a lateinit, reading it before the first
     * qualifying input throws.
     */
    private lateinit var searchText: String
    private lateinit var addressSelectionListener: AddressSearchAdapter.AddressSelectionListener

    private lateinit var adapter: AddressSearchAdapter
    lateinit var viewModel: AddressSearchViewModel
    private lateinit var contactDetailsViewModel: ContactDetailsViewModel
    private lateinit var addressDetailsController: AddressDetailsController
    private var navigationCallbacks: NavigationCallbacks? = null
    /**
     * Picks which address applySelectedAddress fills, and sets the hint and action bar title;
     * defaults to residential.
     */
    @JvmField
    var addressType = ContactAddressType.RESIDENTIAL
    private var messageDialog: StatusDialog? = null
    /**
     * SupervisorJob keeps one failing child from cancelling the others; the base dispatcher is IO,
     * so view work must switch to Main as the launches below do.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val owner = this
        val factory = viewModelFactory

        // Both view models are scoped to this fragment, so their results are observed only while
        // the fragment is alive.
        viewModel = ViewModelProvider(owner, factory).get(AddressSearchViewModel::class.java)
        addressDetailsController =
            ViewModelProvider(owner, factory).get(AddressDetailsController::class.java)

        viewModel.result.observe(
            this,
            EventObserver { apiResult ->
                onSearchResult(apiResult)
            }
        )

        addressDetailsController.result.observe(
            this,
            EventObserver { apiResult ->
                onDetailsResult(apiResult)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        with(binding.recyclerView) {
            setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(context)
            setLayoutManager(layoutManager)
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            )
        }
        return binding.container
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement NavigationCallbacks.
        navigationCallbacks = context as NavigationCallbacks
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // Scoped to the activity, so this is the same ContactDetailsViewModel instance that
            // other fragments of that activity get.
            contactDetailsViewModel =
                ViewModelProvider(it, viewModelFactory).get(ContactDetailsViewModel::class.java)
            contactDetailsViewModel.addressType.observe(
                viewLifecycleOwner, ContactAddressTypeObserver(this)
            )
        }

        binding.searchAddress.apply {
            // The lowercased type name is put into the hint, for example RESIDENTIAL becomes
            // "residential".
            hint = getString(R.string.address_search_hint, addressType.toString().lowercase(Locale.getDefault()))
            requestFocus()
            context.getSystemService(Context.INPUT_METHOD_SERVICE)
                .let { it as InputMethodManager }
                .showSoftInput(this, 0)
        }

        // Searches start only after 500 ms without typing, with a changed value, and with at least
        // three characters. If "abc" was just searched and the user adds and removes a "d" within
        // 500 ms, "abc" comes out again and distinctUntilChanged drops it.
        scope.launch(Dispatchers.Main) {
            binding.searchAddress
                .textChangeFlow()
                .debounce(500)
                .distinctUntilChanged()
                .filter { it.length >= 3 } // only search once at least three characters are typed
                .mapLatest {
                    // Stores the text in the field that collectLatest reads next, so the search
                    // uses the latest value.
                    searchText = it
                }
                .collectLatest { // Auto cancels previous job
                    startSearch(searchText)
                }
        }
    }

    override fun onResume() {
        super.onResume()
        navigationCallbacks?.apply {
            // RESIDENTIAL gets the residential title; any other type gets the mailing title.
            if (addressType == ContactAddressType.RESIDENTIAL) {
                updateActionBarTitle(getString(R.string.ac_residential_address))
            } else {
                updateActionBarTitle(getString(R.string.ac_mailing_address))
            }
        }
    }

    /**
     * Only a Success result reaches the suggestion list; other results leave the current list as
     * it is.
     */
    private fun onSearchResult(apiResult: ApiResult<*>) {
        when (apiResult) {
            is ApiResult.Success<*> -> launchResult(apiResult.data)
        }

    }

    /**
     * Any result other than Success dismisses the loading dialog shown when a row was picked.
     */
    private fun onDetailsResult(apiResult: ApiResult<*>) {
        when (apiResult) {
            is ApiResult.Success<*> -> launchResult(apiResult.data)
            else -> messageDialog?.dismiss()
        }
    }

    private fun launchResult(result: Any?) {
        // Switches to Main because both branches touch views or the fragment manager; the branch
        // is chosen by the runtime type of data.
        scope.launch(scope.coroutineContext + Dispatchers.Main) {
            when (result) {
                is ApiSearchAddressResponse -> showSuggestions(result.result)
                is GetAddressDetails -> applySelectedAddress(result)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // cancelChildren stops running work but keeps the scope usable when a new view is created.
        scope.coroutineContext.cancelChildren()
    }

    override fun onDestroy() {
        super.onDestroy()
        navigationCallbacks = null
    }

    private fun startSearch(searchText: String) {
        viewModel.apply {
            // The job is built from the view model's own coroutine context plus IO and stored on
            // the view model.
            job = CoroutineScope(Dispatchers.IO + viewModel.coroutineContext).launch {
                val asyncThread = AddressSearchTask(viewModel, searchText).load()
            }
        }
    }

    private fun applySelectedAddress(details: GetAddressDetails) {
        val hostActivity = requireActivity()
        // Hides the keyboard using the focused view's window token; nothing is done when no view
        // has focus.
        requireActivity().currentFocus?.let {
            val imm =
                hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }

        // Fields are passed by position, so this order must match the ContactAddress constructor's
        // parameter order.
        val contactAddress = details.run {
            ContactAddress(
                allotmentNumber,
                buildingLevelNumber,
                buildingName,
                country,
                dpId,
                addressLine1,
                addressLine2,
                poBoxNumber,
                postCode,
                stateCode,
                streetName,
                streetNumber,
                streetType,
                subBuildingNumber,
                suburb,
                unitOrFlatNumber
            )
        }

        // The change is made inside the current contactDetails value; if that value is null,
        // nothing is stored. Any type other than RESIDENTIAL replaces the mailing address and
        // clears the same-as-residential flag.
        when (addressType) {
            ContactAddressType.RESIDENTIAL -> contactDetailsViewModel.apply {
                contactDetails.value?.residentialAddress = contactAddress
            }

            else -> contactDetailsViewModel.apply {
                contactDetails.value?.mailingAddress = contactAddress
                contactDetails.value?.isMailingAddressSameAsResidential = false
            }
        }

        messageDialog?.dismiss()

        requireActivity().supportFragmentManager.popBackStack()
    }

    private fun showSuggestions(list: List<ApiSearchAddressResponse.Result>) {
        scope.launch(Dispatchers.Main) {
            // A new listener is made for every result set and handed to the new adapter.
            addressSelectionListener = object : AddressSearchAdapter.AddressSelectionListener {
                override fun onAddressSelected(result: ApiSearchAddressResponse.Result) {
                    scope.launch(Dispatchers.Main) {
                        messageDialog =
                            DialogUtils.showMessage(this@AddressSearchFragment, getString(R.string.loading_get_address))

                        // A null moniker cannot be looked up, so the dialog is dismissed at once.
                        result.moniker?.also { moniker ->
                            addressDetailsController.apply {
                                job = CoroutineScope(Dispatchers.IO + coroutineContext).launch {
                                    val asyncThread = AddressDetailsLoadCoroutine(
                                        addressDetailsController,
                                        moniker
                                    ).load()
                                }
                            }
                        } ?: messageDialog?.dismiss()
                    }
                }
            }

            // Keeps only results scoring at least 85, and a null score is dropped. For example,
            // scores 92, 85, 70 and null leave the first two.
            val filteredList =
                list.filter { result -> result.score?.let { it >= 85 } ?: false }

            // A new adapter for each result set replaces the list shown before.
            adapter = AddressSearchAdapter(filteredList, addressSelectionListener, navigationCallbacks)
            binding.recyclerView.adapter = adapter
        }
    }
}

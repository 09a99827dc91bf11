/*
 * Fragment screen where the user picks one nationality and submits it, with the injected presenter
 * holding the state it shares with the listeners: selectedCountry, model and eventHandler.
 * onViewCreated sets this fragment as the presenter's eventHandler and makes the nationality input
 * read-only, so a tap or focus emits PickNationality, which launches SelectCountryActivity for a
 * result. onActivityResult maps the chosen country, stores it on the presenter and emits
 * NationalitySelected, which fills the input and enables submit. The submit button's listener and
 * the companion submit then show loading and run the KYC update off the main thread. onEvent
 * handles the SubmitSuccess and SubmitError outcomes by closing the screen or showing an alert.
 */
package au.com.dorvevik.android.features.kyc.ui.nationality

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import au.com.dorvevik.android.features.kyc.model.NationalityUiModel
import au.com.dorvevik.android.features.kyc.ui.nationality.model.NationalityViewEvent
import au.com.dorvevik.android.ui.BaseFragment
import au.com.dorvevik.android.ui.SelectCountryActivity

import javax.inject.Inject

import org.jetbrains.anko.internals.AnkoInternals
import app.ui.AnimationHelper
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.AnkoAsyncContext
import app.ui.ErrorRegistry
import app.ui.KycUpdateRepository
import app.ui.NationalityCallback
import app.ui.ResultHandler
import app.ui.DialogUtils
import app.ui.Navigator
import app.ui.NationalityClickListener
import app.ui.NationalityEventHandler
import app.ui.NationalityPresenter
import app.ui.StatusDialog
import app.ui.TextInputBinding

class NationalityFragment : BaseFragment(), NationalityEventHandler {

    @Inject
    lateinit var presenter: NationalityPresenter

    /**
     * Set from the host in onAttach and cleared in onDetach, so every use goes through ?. and is
     * skipped while detached.
     */
    private var navigator: Navigator? = null
    /**
     * Assigned by ShowLoading; SubmitSuccess and SubmitError act on it only if it was set.
     */
    private var loadingDialog: StatusDialog? = null
    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in onViewCreated and
     * NationalitySelected depend on that window.
     */
    private var binding: TextInputBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement Navigator, otherwise attaching fails with
        // IllegalArgumentException.
        navigator = context as? Navigator
            ?: throw IllegalArgumentException("Activity did not implement KycFragmentListener")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only validates that the argument exists and fails fast otherwise; the value itself is
        // read again in onViewCreated.
        requireNotNull(arguments?.getParcelable<NationalityUiModel>(NATIONALITY)) {
            "Country list should be passed."
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inputBinding = TextInputBinding.inflate(inflater, container, false)
        binding = inputBinding

        return inputBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigator?.setToolbarTitle(getString(2131887107))

        val eventHandler = this
        // Set before the listeners are attached so that events raised by clicks reach this
        // fragment.
        presenter.eventHandler = eventHandler

        presenter.model = arguments?.getParcelable(NATIONALITY) ?: NationalityUiModel()

        binding!!.run {

            nationalityInput.run {
                val clickHandler = PickNationalityClickListener(this, fragment = this@NationalityFragment)
                // Removing the key listener and using TYPE_NULL stop typing, and the focus
                // listener turns focus into a click, so tapping or focusing both open the picker.
                setKeyListener(null)
                setInputType(InputType.TYPE_NULL)
                onFocusChangeListener = FocusClickListener
                setOnClickListener(clickHandler)
            }

            submitButton.run {
                // Stays disabled until a NationalitySelected event arrives with a non-null country
                // name.
                isEnabled = false
                setOnClickListener(NationalityClickListener(this@NationalityFragment))
            }
        }

        presenter.tracker.trackScreen("native_app:banking:defaultNationality:landing", null)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onDetach() {
        super.onDetach()

        navigator = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker leaves the previous selection and button state untouched.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {

            PICK_NATIONALITY_REQUEST -> {
                val selectedItemsBundle = data?.getBundleExtra("result_country_list")

                // Nothing happens if the bundle or extra is missing or the mapped list is empty;
                // only the first country is used, and picking the same code again emits no event.
                selectedItemsBundle?.getSerializable("selected_items_country_model")?.let { serializable ->

                    presenter.mapper.serializableToCountryModel(serializable)
                        .takeIf { it.isNotEmpty() }
                        ?.first()
                        ?.let { selectedCountry ->

                            if (selectedCountry.code != presenter.selectedCountry.code) {

                                // save new selected country
                                presenter.selectedCountry = selectedCountry

                                // create new UiModel
                                val model = presenter.model.copy(savedValue = selectedCountry.code)
                                presenter.model = model

                                // notify user
                                presenter.eventHandler?.onEvent(
                                    NationalityViewEvent.NationalitySelected(selectedCountry)
                                )
                            }
                        }
                }
            }

            else -> {
                // do nothing
            }
        }
    }

    override fun onEvent(viewEvent: NationalityViewEvent) {
        when (viewEvent) {
            is NationalityViewEvent.PickNationality -> {

                // The saved country's name is sent as the entry the picker shows at the top.
                val selectedItems = viewEvent.defaultNationality.run {
                    getSavedCountry().name
                }

                // max_select 1 with an empty selected_items list makes the picker a fresh single
                // choice.
                val args = arrayOf(
                    "ARG_COUNTRY_LIST" to viewEvent.defaultNationality.countries,
                    "selected_items" to ArrayList<String>(),
                    "max_select" to 1,
                    "arg_default_country_at_top" to selectedItems,
                    "ARG_CALLER" to 2
                )

                // With no host activity, no picker is launched.
                activity?.let { hostActivity ->

                    val intent =
                        AnkoInternals.createIntent(hostActivity, SelectCountryActivity::class.java, args)

                    startActivityForResult(intent, PICK_NATIONALITY_REQUEST)
                }

            }

            is NationalityViewEvent.NationalitySelected -> {
                binding!!.run {
                    // Disabling first means a selected country with a null name leaves the old
                    // text in place but keeps submit disabled.
                    submitButton.isEnabled = false

                    if (viewEvent.countryModel.name != null) {
                        nationalityInput.setText(viewEvent.countryModel.name)
                        submitButton.isEnabled = true
                    }

                }
            }

            is NationalityViewEvent.ShowLoading -> {
                // Each ShowLoading replaces the stored reference with the newly shown dialog.
                loadingDialog = DialogUtils.showMessage(this, viewEvent.loadingText)
            }

            is NationalityViewEvent.SubmitSuccess -> {
                // Shows the success message on the loading dialog for a quarter-second duration,
                // then asks the navigator to show the close screen.
                loadingDialog?.showThenRun(viewEvent.message, AnimationHelper.Duration.QuarterSecond.value.toLong()) {
                    navigator?.showCloseScreen()
                }
            }

            is NationalityViewEvent.SubmitError -> {
                // The loading dialog is dismissed before the alert appears; the alert's action
                // callback only dismisses it.
                loadingDialog?.dismiss()

                // show error
                DialogUtils.showAlertDialog(requireActivity(), ErrorRegistry.getError(viewEvent.errorCode), null, { it.dismiss() }, null, false)
            }
        }

    }

    companion object {

        /**
         * Argument key under which the NationalityUiModel is passed and read back in onCreate and
         * onViewCreated.
         */
        private const val NATIONALITY = "Nationality"
        /**
         * Request code that onActivityResult matches to recognise the picker's result.
         */
        private const val PICK_NATIONALITY_REQUEST = 211

        /**
         * Submits the selected nationality when the selected country has a non-empty code.
         */
        @JvmStatic
        fun submit(fragment: NationalityFragment) {

            fragment.presenter.run {

                val code = selectedCountry.code

                if (!code.isNullOrEmpty()) {
                    eventHandler?.onEvent(
                        NationalityViewEvent.ShowLoading(resourceResolver.getString(2131887712))
                    )

                    // The request is built from the model's promptId and the country code; Anko
                    // doAsync runs UpdateKycAction on a background thread, and its result goes to
                    // a NationalityCallback wrapping this presenter.
                    val request = mapper.countryToUpdateKYCCustomerDetailsRequest(model.promptId, selectedCountry.code)
                    repository.doAsync(null,
                        app.ui.UpdateKycAction(repository, request, NationalityCallback(this) as ResultHandler<String, Any>)
                            as AnkoAsyncContext<KycUpdateRepository>.() -> Unit
                    )
                }
            }
        }
    }
}

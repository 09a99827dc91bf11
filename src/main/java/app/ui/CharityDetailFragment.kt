/*
 * Shows one charity's details, lets the user pick it as the activity's result, and downloads a PDF
 * for "learn more". newInstance puts the Charity in the fragment arguments, and the lazy charity
 * property reads it back on first use. getDataSource turns milestones into list rows and also
 * creates the presenter, so its apiState observer exists before any download starts. The companion
 * helpers take the fragment as a parameter, so other classes can finish the activity or start the
 * download. Download states come back through the observer into handleResult, which shows a
 * loading dialog, opens the file, or shows an error.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.everydayimpact.model.Charity
import au.com.dorvevik.android.features.everydayimpact.ui.EverydayImpactActivity
import java.io.File

class CharityDetailFragment : RecyclerListFragment() {

    companion object {

        /**
         * The same key is written by newInstance and read by the lazy charity property.
         */
        private const val KEY_CHARITY = "key_charity"

        fun newInstance(charity: Charity): CharityDetailFragment {
            val fragment = CharityDetailFragment()
            val args = Bundle()
            // The Charity is stored serialized in the arguments bundle, which Android restores
            // when it recreates the fragment.
            args.putSerializable(KEY_CHARITY, charity)
            fragment.arguments = args
            return fragment
        }

        /**
         * Hands the charity's id and name back to whoever started the activity, with RESULT_OK,
         * then finishes it. A null id or name is sent as an empty string. If the fragment is
         * detached, nothing happens.
         */
        fun setResultAndFinish(fragment: CharityDetailFragment) {
            with(fragment) {
                val response = charity
                activity?.let {
                    val data = Intent()
                    data.putExtra("extra_charity_id", response.id ?: "")
                    data.putExtra("extra_charity_name", response.displayName ?: "")
                    it.setResult(Activity.RESULT_OK, data)
                    it.finish()
                }
            }
        }

        fun showLearnMore(fragment: CharityDetailFragment) {
            // Only starts the request. The progress, the file and any error arrive later through
            // the apiState observer and handleResult.
            fragment.presenter.downloadPdf(fragment.getString(2131887349))
        }
    }

    /**
     * The cast is non-null, so first access throws if the arguments hold no charity. The fragment
     * must therefore be built with newInstance.
     */
    private val charity by lazy {
        arguments?.getSerializable(KEY_CHARITY) as Charity
    }

    /**
     * Lazy, so one observer is attached per fragment instance. It observes with this fragment as
     * lifecycle owner. handleResult runs only when getIfNotHandled returns
     * non-null.
     */
    private val presenter by lazy {
        ViewModelProvider(this, viewModelFactory)[CharityListPresenter::class.java].apply {
            apiState.observe(this@CharityDetailFragment, Observer { result ->
                result?.getContentIfNotHandled()?.let {
                    handleResult(it)
                }
            })
        }
    }

    /**
     * Null until the first Loading result. It is dismissed on Success or Error.
     */
    private var loadingDialog: StatusDialog? = null

    private lateinit var confirmButton: Button
    private lateinit var charityNameView: TextView
    private lateinit var descriptionView: ExpandingTextView
    private lateinit var logoView: ImageView
    private lateinit var impactView: TextView
    private lateinit var dividerView: View
    private lateinit var titleView: TextView
    private lateinit var learnMoreView: TextView

    override fun getDataSource(): List<ListItem> {
        // Resolving the presenter here also starts observing its API state
        val presenter = this.presenter
        // Null milestones give an empty list rather than an error.
        return charity.milestones?.map { CharityListPresenter.toBulletpoint(it) } ?: emptyList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The child views are cached in lateinit fields here, so onResume depends on onCreateView
        // having run first.
        val view = inflater.inflate(2131558613, container, false)
        with(view) {
            confirmButton = findViewById(R.id.button_confirm)
            charityNameView = findViewById(R.id.charityName)
            descriptionView = findViewById(R.id.body)
            learnMoreView = findViewById(R.id.informationBody7)
            logoView = findViewById(R.id.charityLogo)
            impactView = findViewById(R.id.impactOfDollar)
            dividerView = findViewById(R.id.divider)
            titleView = findViewById(R.id.informationTitle)
        }
        return view
    }

    override fun onResume() {
        super.onResume()

        (activity as EverydayImpactActivity).setActionBarTitle(charity.displayName)
        // Binding is skipped when there is no view. The confirm listener below is still attached,
        // using the field set in onCreateView.
        view?.let {
            charityNameView.text = charity.displayName
            descriptionView.text = charity.description ?: ""
            learnMoreView.setOnClickListener(CharityDetailAltClickListener(this@CharityDetailFragment))

            ImageLoader.load(
                    logoView.context,
                    charity.logo,
                    logoView,
                    2131231006,
                    2131231006
            )

            // Null and empty milestones both count as none. For example, with milestones = [], the
            // impact text and divider become INVISIBLE and still keep their space, and the title
            // is re-anchored below divider2.
            val hasMilestones = charity.milestones?.isNotEmpty() == true
            impactView.visibility = if (hasMilestones) View.VISIBLE else View.INVISIBLE
            dividerView.visibility = if (hasMilestones) View.VISIBLE else View.INVISIBLE
            (titleView.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = if (hasMilestones) R.id.divider else R.id.divider2
                // Setting layoutParams again is what makes the changed constraint take effect.
                titleView.layoutParams = this
            }
        }
        confirmButton.setOnClickListener(CharityDetailClickListener(this))
    }

    private fun handleResult(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Loading -> {
                // Each Loading result replaces the stored dialog reference, so only the latest
                // dialog is dismissed later.
                loadingDialog = DialogUtils.showMessage(this, getString(2131887712))
            }
            is ApiResult.Success<*> -> {
                loadingDialog?.dismiss()

                // A successful result's data must be a File, or this cast throws. The file is
                // opened with the PDF MIME type.
                val file = result.data as File
                val activity = activity as EverydayImpactActivity
                DialogUtils.openFile(activity, file, "application/pdf")
            }
            is ApiResult.Error<*> -> {
                loadingDialog?.dismiss()
                // Both the error dialog code and its label are fixed, whatever the cause of the
                // error.
                DialogUtils.showErrorDialog(this, 10001, "E80")
            }
            else -> {}
        }
    }
}

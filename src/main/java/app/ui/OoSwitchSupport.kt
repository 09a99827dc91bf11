package app.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import au.com.dorvevik.android.R

/*
 * The credit card switch flow (ChangeCreditCardActivity and its fragments) under the names its
 * fragments give the classes and helpers they use.
 */

/** The confirm step: OoSwitchFragment reads the arguments the select-card step puts. */
typealias OoSwitchConfirmFragment = OoSwitchFragment

/** The flow's host activity. */
typealias OOSwitchActivity = ChangeCreditCardActivity

/** The message dialog the select-card step shows for an eligibility error. */
object InfoDialogFragment {
    @Suppress("FunctionName")
    fun Builder(context: Context) = ErrorDialogFragment.Builder(context)
}

/** The adapter of a RecyclerListFragment. */
typealias SimpleRecyclerAdapter = ItemListAdapter

/** Puts the arguments [block] fills on the fragment and returns it. */
fun <T : Fragment> T.withArgs(block: (Bundle) -> Unit): T = apply {
    arguments = Bundle().also(block)
}

/**
 * Shows the next step of the flow in place of the one shown, on the back stack: back shows the
 * step before again, built anew (the select-card step then reads the card picked).
 */
fun FragmentActivity.replaceFragment(fragment: Fragment) =
    supportFragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit()

/** The progress dialog, shown over the fragment's activity. */
fun Fragment.showLoading(message: String): StatusDialog = DialogUtils.showMessage(this, message)

/** The error dialog of [code] (an ErrorRegistry code), with the dialog's request code. */
fun Fragment.showError(requestCode: Int, code: String) = DialogUtils.showErrorDialog(this, requestCode, code)

/** Opens a page of the bank's site in the app's web screen. */
object WebNavigator {
    fun navigate(fragment: Fragment, url: String) =
        WebContentActivity.start(fragment.requireActivity(), url, false)
}

/** The analytics keys the switch flow sends. */
object AnalyticsConstants {
    object Key {
        val SELF_SERVICE = AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE
    }
}

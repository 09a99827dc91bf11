/*
 * A base fragment that installs its view's toolbar as the host activity's action bar, titled from
 * a string resource that the subclass supplies. Between onAttach and onDestroy, a host activity
 * that implements TransactionSearchView is held and exposed to subclasses.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import au.com.dorvevik.android.R
import au.com.dorvevik.android.ui.BaseActionBarActivity
import au.com.dorvevik.android.ui.BaseFragment

abstract class ToolbarFragment : BaseFragment() {
    private var searchCallback: TransactionSearchView? = null

    protected val transactionSearchView: TransactionSearchView?
        get() = searchCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        return super.onViewCreated(view, savedInstanceState).also {
            // The layout must contain a Toolbar with this id; the cast fails otherwise.
            val toolbar = view.findViewById<View>(R.id.search_activity_toolbar) as Toolbar

            (activity as? BaseActionBarActivity)?.let {
                it.setSupportActionBar(toolbar)
                it.setupActionBar(it.getString(titleResId()))
            }
        }
    }

    override fun onAttach(context: Context) {
        return super.onAttach(context).also {
            // Other hosts leave the callback null.
            if (context is TransactionSearchView) searchCallback = context
        }
    }

    override fun onDestroy() {
        return super.onDestroy().also {
            searchCallback = null
        }
    }

    /**
     * Subclasses override either this function or the property. The default reads the property,
     * whose own default is 0.
     */
    protected open fun titleResId(): Int = titleResId

    /** The toolbar title, for fragments that give it as a property. */
    protected open val titleResId: Int
        get() = 0
}

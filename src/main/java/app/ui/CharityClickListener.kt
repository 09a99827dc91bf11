/*
 * Opens a charity's detail screen when a row in the charity list is tapped. Only Charity items
 * react, and only while the fragment is attached to an activity. The detail screen replaces the
 * container and is added to the back stack, so Back returns to the list.
 */
package app.ui

import android.view.View
import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.everydayimpact.model.Charity
import au.com.dorvevik.android.features.everydayimpact.ui.EverydayImpactActivity

class CharityClickListener(private val fragment: CharityListFragment) : OnListItemClickListener {
    override fun onListItemClicked(view: View, item: ListItem, position: Int) {
        fragment.activity?.let {
            if (item is Charity) {
                // Resolves the tapped row against the activity's charity list by display name,
                // with a null name searched as an empty string; if the lookup yields null, nothing
                // opens.
                val charity = CharityListPresenter.filter((fragment.activity as EverydayImpactActivity).charities, item.displayName ?: "")
                charity?.let { charity ->
                    val newFragment = CharityDetailFragment.newInstance(charity)
                    it.supportFragmentManager
                            .beginTransaction()
                            .setCustomAnimations(R.anim.anim_7f010033, R.anim.anim_7f010035, R.anim.anim_7f01002b, R.anim.anim_7f01002c)
                            .replace(R.id.container, newFragment)
                            .addToBackStack(null)
                            .commit()
                }
            }
        }
    }

}

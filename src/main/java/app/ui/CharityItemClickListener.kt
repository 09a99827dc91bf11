/*
 * Opens the detail screen for a tapped charity. If the fragment is still attached and the item is
 * a Charity, it looks the charity up again by display name in the activity's full list. On a
 * match, it replaces the container's fragment with an animated detail fragment and adds that
 * change to the back stack.
 */
package app.ui

import android.view.View
import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.everydayimpact.model.Charity
import au.com.dorvevik.android.features.everydayimpact.ui.EverydayImpactActivity

class CharityItemClickListener(private val fragment: CharityFragment)
    : OnListItemClickListener {
    override fun onListItemClicked(view: View, relatedModel: ListItem, index: Int) {
        // When the fragment is detached, the tap does nothing.
        fragment.activity?.let {
            if (relatedModel is Charity) {
                val allCharities = (fragment.activity as EverydayImpactActivity).charities
                // A null display name is looked up as "". When no charity matches, no navigation
                // happens.
                CharityListPresenter.filter(allCharities, relatedModel.displayName ?: "")?.let { charity ->
                    it.supportFragmentManager.beginTransaction()
                            .setCustomAnimations(R.anim.anim_7f010033, R.anim.anim_7f010035, R.anim.anim_7f01002b, R.anim.anim_7f01002c)
                            .replace(R.id.container, CharityDetailFragment.newInstance(charity))
                            .addToBackStack(null)
                            .commit()
                }
            }
        }
    }
}

/*
 * Keeps the page indicator and the view model's selected card in step with the pager when the user
 * swipes to another page.
 */
package au.com.dorvevik.android.features.digitalcardissuance

import androidx.viewpager2.widget.ViewPager2

class ManageCardActivityPageChangeListener(private val activity: ManageCardActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.pagerIndicator.setCurrent(position)
        activity.viewModel.value.selectCard(position)
    }
}

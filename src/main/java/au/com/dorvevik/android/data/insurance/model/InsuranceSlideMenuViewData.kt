/*
 * Holds a list of category name strings as a Bundleable value.
 */
package au.com.dorvevik.android.data.insurance.model

import app.ui.Bundleable

data class InsuranceSlideMenuViewData(
    val categoryList: List<String>
) : Bundleable

package au.com.dorvevik.android.features.everydayimpact.model

import com.google.gson.annotations.SerializedName

data class ListOfCharitiesAndMissions(

    @SerializedName("Charities")
    val charities: List<Charity>?,

    @SerializedName("Milestone")
    val milestone: List<Milestone>?
) {
    /**
     * This logic is to make sure that we do not access charities data
     * when it is null
     * */
    val listOfCategories: List<CategoryAndMilestones>
        get() {
            // Rebuilt on every access; cache the result if read often.
            val categoriesList = mutableListOf<CategoryAndMilestones>()
            charities?.forEach { charity ->
                categoriesList.addAll(charity.categories ?: listOf())
            }
            // Duplicates collapse only when id, name and imageUrl all match; null names sort
            // first, case-sensitive.
            return categoriesList.distinct()
                .sortedBy { it.name }
        }
}

/*
 * Orders category names by their index in NotificationsRepository.categoryOrder(), so unlisted
 * names (index -1) sort first.
 */
package app.ui

class DefaultCategoryComparator : Comparator<String> {
    override fun compare(s1: String?, s2: String?): Int {
        val o1 = NotificationsRepository.categoryOrder().indexOf(s1)
        val o2 = NotificationsRepository.categoryOrder().indexOf(s2)

        return if (o1 == o2) 0 else o1.compareTo(o2)
    }
}

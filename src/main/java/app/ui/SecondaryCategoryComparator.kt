/*
 * Sorts category names by position in NotificationsRepository.categoryOrder(); names absent from
 * it get -1 and come first.
 */
package app.ui

class SecondaryCategoryComparator : Comparator<String> {
    override fun compare(s1: String?, s2: String?): Int {
        val o1 = NotificationsRepository.categoryOrder().indexOf(s1)
        val o2 = NotificationsRepository.categoryOrder().indexOf(s2)

        return if (o1 == o2) 0 else o1.compareTo(o2)
    }
}

package app.ui

/** True for text that holds something besides white space; null and blank text hold no value. */
fun hasValue(value: String?): Boolean = !value.isNullOrBlank()

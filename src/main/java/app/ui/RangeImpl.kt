package app.ui

/**
 * A closed range of comparable values (dates of a statement period), from start to end included.
 */
class RangeImpl<T : Comparable<T>>(override val start: T, override val endInclusive: T) : ClosedRange<T>

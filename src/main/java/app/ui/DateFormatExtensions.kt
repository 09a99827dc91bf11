package app.ui

import java.util.Date

/*
 * The statement screens' date shorthands: a date written in a pattern, and a text read in one.
 */

fun Date.format(pattern: String): String = Formatting.format(this, pattern)

fun String.parse(pattern: String): Date = DateUtils.parseDate(this, pattern)
